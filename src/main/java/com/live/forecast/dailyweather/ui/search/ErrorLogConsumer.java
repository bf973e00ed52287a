/*
 * Routes each error from the bundled city load to the activity's static logger.
 */
package com.live.forecast.dailyweather.ui.search;

import io.reactivex.functions.Consumer;

final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object error) {
        SearchLocationActivity.logLoadError((Throwable) error);
    }
}
