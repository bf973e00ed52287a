/*
 * Sends checked-state changes to a handler picked by a fixed index. For indices 0 to 3, the target
 * must be a BottomSheetRadarFragment and the change goes to its first to fourth option handler.
 * Any other index casts the target to Chip and calls Chip.a.
 */
package com.live.forecast.dailyweather.ui.radar;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class RadarCheckedChangeListener implements  android.widget.CompoundButton.OnCheckedChangeListener{
    public final int index;

    public final Object target;

    public RadarCheckedChangeListener(Object object, int index) {
        this.index = index;
        this.target = object;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Each case returns at once, so exactly one handler runs for each change.
        switch (index) {
            case 0:
                BottomSheetRadarFragment.onFirstOptionChecked((BottomSheetRadarFragment) target, compoundButton, b);
                return;
            case 1:
                BottomSheetRadarFragment.onSecondOptionChecked((BottomSheetRadarFragment)target, compoundButton, b);
                return;
            case 2:
                BottomSheetRadarFragment.onThirdOptionChecked((BottomSheetRadarFragment)target, compoundButton, b);
                return;
            case 3:
                BottomSheetRadarFragment.onFourthOptionChecked((BottomSheetRadarFragment)target, compoundButton, b);
                return;
            default:
                Chip.a((Chip)target, compoundButton, b);
                return;
        }
    }
}
