/*
 * Binds the item_hourly_detail layout and exposes each of its views as a typed field. The layout
 * is a LinearLayout root holding an ad container, two images, a ConstraintLayout, a nested
 * LinearLayout, fourteen text views and a plain View. inflate produces a detached root, optionally
 * adds it to the parent, and hands it to bind. bind looks up nineteen children by id in a fixed
 * order and constructs the binding only once all of them are found; the first absent id ends the
 * search with a NullPointerException naming it. The root must be a LinearLayout for the final
 * cast.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.core.adslib.sdk.viewcustom.OneNativeSmallContainer;
import com.live.forecast.dailyweather.R;

public final class ItemHourlyDetailBinding implements ViewBinding {
    /**
     * This is the root itself, whereas layoutDetail is a separate child found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as OneNativeSmallContainer, so the view with id fr_ads_item must be of that class or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final OneNativeSmallContainer frAdsItem;

    @NonNull
    public final ImageView imgTemperature;

    @NonNull
    public final ImageView imgWeatherStatus;

    @NonNull
    public final ConstraintLayout layoutActionViewDetail;

    @NonNull
    public final LinearLayout layoutDetail;

    @NonNull
    public final TextView timeDetail;

    @NonNull
    public final TextView txtCloundCover;

    @NonNull
    public final TextView txtFeelsLike;

    @NonNull
    public final TextView txtHumidity;

    @NonNull
    public final TextView txtIndexDewPoint;

    @NonNull
    public final TextView txtIndexFeelsLike;

    @NonNull
    public final TextView txtIndexPressure;

    @NonNull
    public final TextView txtIndexRain;

    @NonNull
    public final TextView txtIndexTemperature;

    @NonNull
    public final TextView txtIndexVisibility;

    @NonNull
    public final TextView txtIndexWindSpeed;

    @NonNull
    public final TextView txtTemperature;

    @NonNull
    public final TextView txtUVIndex;

    @NonNull
    public final TextView txtWindChill;

    /**
     * Declared as plain View, so any view type carrying view_detail_line satisfies the lookup.
     */
    @NonNull
    public final View viewDetailLine;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ItemHourlyDetailBinding(@NonNull LinearLayout rootView,
            @NonNull OneNativeSmallContainer frAdsItem, @NonNull ImageView imgTemperature,
            @NonNull ImageView imgWeatherStatus, @NonNull ConstraintLayout layoutActionViewDetail,
            @NonNull LinearLayout layoutDetail, @NonNull TextView timeDetail,
            @NonNull TextView txtCloundCover, @NonNull TextView txtFeelsLike,
            @NonNull TextView txtHumidity, @NonNull TextView txtIndexDewPoint,
            @NonNull TextView txtIndexFeelsLike, @NonNull TextView txtIndexPressure,
            @NonNull TextView txtIndexRain, @NonNull TextView txtIndexTemperature,
            @NonNull TextView txtIndexVisibility, @NonNull TextView txtIndexWindSpeed,
            @NonNull TextView txtTemperature, @NonNull TextView txtUVIndex,
            @NonNull TextView txtWindChill, @NonNull View viewDetailLine) {
        this.rootView = rootView;
        this.frAdsItem = frAdsItem;
        this.imgTemperature = imgTemperature;
        this.imgWeatherStatus = imgWeatherStatus;
        this.layoutActionViewDetail = layoutActionViewDetail;
        this.layoutDetail = layoutDetail;
        this.timeDetail = timeDetail;
        this.txtCloundCover = txtCloundCover;
        this.txtFeelsLike = txtFeelsLike;
        this.txtHumidity = txtHumidity;
        this.txtIndexDewPoint = txtIndexDewPoint;
        this.txtIndexFeelsLike = txtIndexFeelsLike;
        this.txtIndexPressure = txtIndexPressure;
        this.txtIndexRain = txtIndexRain;
        this.txtIndexTemperature = txtIndexTemperature;
        this.txtIndexVisibility = txtIndexVisibility;
        this.txtIndexWindSpeed = txtIndexWindSpeed;
        this.txtTemperature = txtTemperature;
        this.txtUVIndex = txtUVIndex;
        this.txtWindChill = txtWindChill;
        this.viewDetailLine = viewDetailLine;
    }

    /**
     * Returns the root passed to bind; every child field sits beneath it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHourlyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHourlyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself;
        // attachment, if requested, is done by addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_hourly_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Freshly inflated views also go through bind, so a layout missing a required id fails
        // here at inflation time rather than later at use.
        return bind(root);
    }

    /**
     * Accepts any view, not only one from inflate, so an already inflated item_hourly_detail root
     * can be bound.
     */
    @NonNull
    public static ItemHourlyDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.fr_ads_item;
            // findChildViewById is generic and takes its type from the variable, so a view with
            // this id but another class fails with ClassCastException here rather than with the
            // missing-view message.
            OneNativeSmallContainer frAdsItem = ViewBindings.findChildViewById(rootView, id);
            if (frAdsItem == null) {
                break missingId;
            }

            id = R.id.img_temperature;
            ImageView imgTemperature = ViewBindings.findChildViewById(rootView, id);
            if (imgTemperature == null) {
                break missingId;
            }

            id = R.id.img_weather_status;
            ImageView imgWeatherStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgWeatherStatus == null) {
                break missingId;
            }

            id = R.id.layout_action_view_detail;
            // The same rule applies to each lookup below: the id must exist under rootView, and
            // its view must match the declared class.
            ConstraintLayout layoutActionViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionViewDetail == null) {
                break missingId;
            }

            id = R.id.layout_detail;
            // Searched by id like the other children, even though it has the same type as the
            // root.
            LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.time_detail;
            TextView timeDetail = ViewBindings.findChildViewById(rootView, id);
            if (timeDetail == null) {
                break missingId;
            }

            id = R.id.txt_clound_cover;
            TextView txtCloundCover = ViewBindings.findChildViewById(rootView, id);
            if (txtCloundCover == null) {
                break missingId;
            }

            id = R.id.txt_feels_like;
            TextView txtFeelsLike = ViewBindings.findChildViewById(rootView, id);
            if (txtFeelsLike == null) {
                break missingId;
            }

            id = R.id.txt_humidity;
            TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
            if (txtHumidity == null) {
                break missingId;
            }

            id = R.id.txt_index_dew_point;
            TextView txtIndexDewPoint = ViewBindings.findChildViewById(rootView, id);
            if (txtIndexDewPoint == null) {
                break missingId;
            }

            id = R.id.txt_index_feels_like;
            TextView txtIndexFeelsLike = ViewBindings.findChildViewById(rootView, id);
            if (txtIndexFeelsLike == null) {
                break missingId;
            }

            id = R.id.txt_index_pressure;
            TextView txtIndexPressure = ViewBindings.findChildViewById(rootView, id);
            if (txtIndexPressure == null) {
                break missingId;
            }

            id = R.id.txt_index_rain;
            TextView txtIndexRain = ViewBindings.findChildViewById(rootView, id);
            if (txtIndexRain == null) {
                break missingId;
            }

            id = R.id.txt_index_temperature;
            TextView txtIndexTemperature = ViewBindings.findChildViewById(rootView, id);
            if (txtIndexTemperature == null) {
                break missingId;
            }

            id = R.id.txt_index_visibility;
            TextView txtIndexVisibility = ViewBindings.findChildViewById(rootView, id);
            if (txtIndexVisibility == null) {
                break missingId;
            }

            id = R.id.txt_index_wind_speed;
            TextView txtIndexWindSpeed = ViewBindings.findChildViewById(rootView, id);
            if (txtIndexWindSpeed == null) {
                break missingId;
            }

            id = R.id.txt_temperature;
            TextView txtTemperature = ViewBindings.findChildViewById(rootView, id);
            if (txtTemperature == null) {
                break missingId;
            }

            id = R.id.txt_UV_index;
            TextView txtUVIndex = ViewBindings.findChildViewById(rootView, id);
            if (txtUVIndex == null) {
                break missingId;
            }

            id = R.id.txt_wind_chill;
            TextView txtWindChill = ViewBindings.findChildViewById(rootView, id);
            if (txtWindChill == null) {
                break missingId;
            }

            id = R.id.view_detail_line;
            // This is the last check; reaching the constructor below means all nineteen lookups
            // returned non-null views.
            View viewDetailLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDetailLine == null) {
                break missingId;
            }

            // The root is cast only here, after every child was found, so a wrong root type is
            // reported only for a layout that has all nineteen ids.
            return new ItemHourlyDetailBinding((LinearLayout) rootView, frAdsItem, imgTemperature,
                    imgWeatherStatus, layoutActionViewDetail, layoutDetail, timeDetail,
                    txtCloundCover, txtFeelsLike, txtHumidity, txtIndexDewPoint, txtIndexFeelsLike,
                    txtIndexPressure, txtIndexRain, txtIndexTemperature, txtIndexVisibility,
                    txtIndexWindSpeed, txtTemperature, txtUVIndex, txtWindChill, viewDetailLine);
        }
        // For example, if layout_detail is absent but the four earlier lookups succeeded, id was
        // last set to R.id.layout_detail, so its name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
