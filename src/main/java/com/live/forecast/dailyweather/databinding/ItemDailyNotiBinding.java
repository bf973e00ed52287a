/*
 * Wraps the item_daily_noti layout so its root and four child views can be reached as typed fields
 * instead of repeated lookups. Callers either inflate the layout here or pass an already inflated
 * root to bind, and both paths end in bind. bind finds each required child by id and builds the
 * binding only when all of them are present. The first missing child makes bind throw a
 * NullPointerException naming that id, and a root that is not a RelativeLayout fails its cast with
 * a ClassCastException.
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

public final class ItemDailyNotiBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the same object as itemDailyNoti.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgWeatherStatus;

    /**
     * Not a separate child: bind fills it by casting the root, so it always refers to the root
     * view.
     */
    @NonNull
    public final RelativeLayout itemDailyNoti;

    @NonNull
    public final TextView tvDailyChangeOfRain;

    @NonNull
    public final TextView tvTimeDaily;

    @NonNull
    public final TextView txtDailyMinMaxTemp;

    private ItemDailyNotiBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgWeatherStatus, @NonNull RelativeLayout itemDailyNoti,
            @NonNull TextView tvDailyChangeOfRain, @NonNull TextView tvTimeDaily,
            @NonNull TextView txtDailyMinMaxTemp) {
        this.rootView = rootView;
        this.imgWeatherStatus = imgWeatherStatus;
        this.itemDailyNoti = itemDailyNoti;
        this.tvDailyChangeOfRain = tvDailyChangeOfRain;
        this.tvTimeDaily = tvTimeDaily;
        this.txtDailyMinMaxTemp = txtDailyMinMaxTemp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyNotiBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyNotiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflate returns the layout root
        // instead of the parent; a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_daily_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyNotiBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.img_weather_status;
            ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherStatus == null) {
                break missingId;
            }

            RelativeLayout itemDailyNoti = (RelativeLayout) rootView;

            id = R.id.tv_daily_change_of_rain;
            TextView tvDailyChangeOfRain = ViewBindings.findChildViewById(rootView, id);
            if (tvDailyChangeOfRain == null) {
                break missingId;
            }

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

            return new ItemDailyNotiBinding((RelativeLayout) rootView, imgWeatherStatus,
                    itemDailyNoti, tvDailyChangeOfRain, tvTimeDaily, txtDailyMinMaxTemp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
