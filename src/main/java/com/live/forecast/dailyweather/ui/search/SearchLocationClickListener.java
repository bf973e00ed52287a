/*
 * Routes a click to one of three SearchLocationActivity actions chosen by the index fixed at
 * construction, so one listener class can serve several views of the activity.
 */
package com.live.forecast.dailyweather.ui.search;

import android.view.View;

public final class SearchLocationClickListener implements View.OnClickListener {

    public final int index;
    public final SearchLocationActivity activity;

    public SearchLocationClickListener(SearchLocationActivity searchLocationActivity, int index) {
        this.index = index;
        this.activity = searchLocationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchLocationActivity searchLocationActivity = this.activity;
        // Index 0 opens the search view and 1 closes the activity; any other value, such as 2 or
        // -1, falls through to the locate handler.
        switch (this.index) {
            case 0:
                searchLocationActivity.openSearchView(view);
                return;
            case 1:
                searchLocationActivity.closeActivity(view);
                return;
            default:
                searchLocationActivity.handleLocateClick(view);
                return;
        }
    }
}
