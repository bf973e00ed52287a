/*
 * Wraps the item_daily_widget layout, exposing its RelativeLayout root plus one image and two text
 * children as typed fields. Both inflate overloads feed the inflated root into bind. bind checks
 * img_weather_status, tv_time_daily and txt_daily_min_max_temp in that order and builds the
 * binding only if all three exist. A missing child makes bind throw a NullPointerException
 * carrying that view's resource name.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class ItemDailyWidgetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgWeatherStatus;

    /**
     * Filled by casting the root in bind, so it refers to the same view as rootView.
     */
    @NonNull
    public final RelativeLayout itemDailyWidget;

    @NonNull
    public final TextView tvTimeDaily;

    @NonNull
    public final TextView txtDailyMinMaxTemp;

    private ItemDailyWidgetBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgWeatherStatus, @NonNull RelativeLayout itemDailyWidget,
            @NonNull TextView tvTimeDaily, @NonNull TextView txtDailyMinMaxTemp) {
        this.rootView = rootView;
        this.imgWeatherStatus = imgWeatherStatus;
        this.itemDailyWidget = itemDailyWidget;
        this.tvTimeDaily = tvTimeDaily;
        this.txtDailyMinMaxTemp = txtDailyMinMaxTemp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to inflate but attachToRoot stays false, so the layout root is returned;
        // attaching is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_daily_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyWidgetBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.img_weather_status;
            ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherStatus == null) {
                break missingId;
            }

            // A root of another type throws ClassCastException here, after img_weather_status was
            // found but before the text views are checked.
            RelativeLayout itemDailyWidget = (RelativeLayout) rootView;

            id = R.id.tv_time_daily;
            TextView tvTimeDaily = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDaily == null) {
                break missingId;
            }

            id = R.id.txt_daily_min_max_temp;
            TextView txtDailyMinMaxTemp = ViewBindings.findChildViewById(rootView, id);
            if (txtDailyMinMaxTemp == null) {
                break missingId;
            }

            return new ItemDailyWidgetBinding((RelativeLayout) rootView, imgWeatherStatus,
                    itemDailyWidget, tvTimeDaily, txtDailyMinMaxTemp);
        }
        // Reached only through a break, so id holds the first absent id in check order; with
        // tv_time_daily and txt_daily_min_max_temp both missing, the message names tv_time_daily.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
