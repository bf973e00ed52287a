/*
 * Adapts the search activity to three callback interfaces: as an Observable source it emits the
 * bundled city list, as a snackbar action it opens network settings, and as a location listener it
 * continues the current-location flow.
 */
package com.live.forecast.dailyweather.ui.search;

import com.example.weather_sdk.avn.interfaces.LocationDelegate;
import com.live.forecast.dailyweather.utils.Utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class SearchLocationDelegate implements ObservableOnSubscribe, Utils.MyFunction, LocationDelegate {

    private final SearchLocationActivity activity;
    /**
     * Read only by doSomething and updateReceived; subscribe ignores it. Mode 1 picks the
     * address-tap settings path, and mode 3 picks the toast.
     */
    private final int mode;

    public SearchLocationDelegate(SearchLocationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        activity.emitCitiesAsync(emitter);
    }

    @Override
    public final void doSomething() {
        switch (mode) {
            case 1:
                activity.gotoNetworkSettingsForAddress();
                break;
            default:
                activity.gotoNetworkSettings();
        }
    }

    @Override
    public final void updateReceived() {
        switch (mode) {
            case 3:
                activity.showAddressExistToast();
                break;
            default:
                activity.selectCurrentLocation();
        }
    }
}
