/*
 * Binds the item_hourly layout, whose LinearLayout root is exposed both as the root and as
 * bgItemHourly, along with an icon and two text views. inflate creates the detached root,
 * optionally adds it to the parent, and passes it to bind. bind casts the root first and then
 * looks up icon_status_hourly, tv_time_hourly and txt_hourly_data in order. It throws a
 * NullPointerException named after the first one not found.
 */
package com.live.forecast.dailyweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.forecast.dailyweather.R;

public final class ItemHourlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; bind sets it from the cast root rather than looking it up by id.
     */
    @NonNull
    public final LinearLayout bgItemHourly;

    @NonNull
    public final ImageView iconStatusHourly;

    @NonNull
    public final TextView tvTimeHourly;

    @NonNull
    public final TextView txtHourlyData;

    private ItemHourlyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgItemHourly,
            @NonNull ImageView iconStatusHourly, @NonNull TextView tvTimeHourly,
            @NonNull TextView txtHourlyData) {
        this.rootView = rootView;
        this.bgItemHourly = bgItemHourly;
        this.iconStatusHourly = iconStatusHourly;
        this.tvTimeHourly = tvTimeHourly;
        this.txtHourlyData = txtHourlyData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHourlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHourlyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_hourly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHourlyBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any child is checked.
            LinearLayout bgItemHourly = (LinearLayout) rootView;

            id = R.id.icon_status_hourly;
            // findChildViewById returns null when no view under rootView has this id; the null
            // check turns that into the labelled break.
            ImageView iconStatusHourly = ViewBindings.findChildViewById(rootView, id);
            if (iconStatusHourly == null) {
                break missingId;
            }

            id = R.id.tv_time_hourly;
            TextView tvTimeHourly = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHourly == null) {
                break missingId;
            }

            id = R.id.txt_hourly_data;
            TextView txtHourlyData = ViewBindings.findChildViewById(rootView, id);
            if (txtHourlyData == null) {
                break missingId;
            }

            return new ItemHourlyBinding((LinearLayout) rootView, bgItemHourly, iconStatusHourly,
                    tvTimeHourly, txtHourlyData);
        }
        // id is the last value assigned before the break, for example tv_time_hourly when the icon
        // was found but the time view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
