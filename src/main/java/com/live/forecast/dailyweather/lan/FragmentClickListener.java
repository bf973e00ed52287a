/*
 * Forwards a click to one of the language dialog's three handlers, picked by the fixed kind given
 * at construction.
 */
package com.live.forecast.dailyweather.lan;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeLanguageDialogFragment fragment;

    public FragmentClickListener(ChangeLanguageDialogFragment fragment, int buttonKind) {
        this.kind = buttonKind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 runs cancel and 1 runs OK; any other value, including 2, runs the background handler.
        switch (kind) {
            case 0:
                fragment.onCancelClick(view);
                return;
            case 1:
                fragment.onOkClick(view);
                return;
            default:
                fragment.onBackgroundClick(view);
        }
    }
}
