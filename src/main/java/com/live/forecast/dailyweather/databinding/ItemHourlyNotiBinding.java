/*
 * Binds the item_hourly_noti layout, exposing its RelativeLayout root, a status image and three
 * text views as typed fields. inflate makes a detached root, optionally adds it to the parent, and
 * passes it to bind. bind checks img_weather_status, tv_hourly_change_of_rain, tv_time_hourly and
 * txt_hourly_temp in that order. The binding is built only when all four are found; otherwise bind
 * throws a NullPointerException naming the first absent id.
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

public final class ItemHourlyNotiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgWeatherStatus;

    /**
     * Set by bind from the cast root, so it is the same view as rootView.
     */
    @NonNull
    public final RelativeLayout itemDailyNoti;

    @NonNull
    public final TextView tvHourlyChangeOfRain;

    @NonNull
    public final TextView tvTimeHourly;

    @NonNull
    public final TextView txtHourlyTemp;

    private ItemHourlyNotiBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgWeatherStatus, @NonNull RelativeLayout itemDailyNoti,
            @NonNull TextView tvHourlyChangeOfRain, @NonNull TextView tvTimeHourly,
            @NonNull TextView txtHourlyTemp) {
        this.rootView = rootView;
        this.imgWeatherStatus = imgWeatherStatus;
        this.itemDailyNoti = itemDailyNoti;
        this.tvHourlyChangeOfRain = tvHourlyChangeOfRain;
        this.tvTimeHourly = tvTimeHourly;
        this.txtHourlyTemp = txtHourlyTemp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHourlyNotiBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHourlyNotiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done apart from inflate, so bind receives the layout root rather than the
        // parent; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_hourly_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHourlyNotiBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.img_weather_status;
            ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherStatus == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, and only after
            // img_weather_status was found.
            RelativeLayout itemDailyNoti = (RelativeLayout) rootView;

            id = R.id.tv_hourly_change_of_rain;
            TextView tvHourlyChangeOfRain = ViewBindings.findChildViewById(rootView, id);
            if (tvHourlyChangeOfRain == null) {
                break missingId;
            }

            id = R.id.tv_time_hourly;
            TextView tvTimeHourly = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHourly == null) {
                break missingId;
            }

            id = R.id.txt_hourly_temp;
            TextView txtHourlyTemp = ViewBindings.findChildViewById(rootView, id);
            if (txtHourlyTemp == null) {
                break missingId;
            }

            return new ItemHourlyNotiBinding((RelativeLayout) rootView, imgWeatherStatus,
                    itemDailyNoti, tvHourlyChangeOfRain, tvTimeHourly, txtHourlyTemp);
        }
        // Reached only by a break; with the image and tv_hourly_change_of_rain present but
        // tv_time_hourly absent, id equals R.id.tv_time_hourly and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
