/*
 * Shows a list of preview locations in a RecyclerView and fills each row with that location's
 * weather once it loads. setListLocationPreview replaces the list and redraws. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder hands each AddressBean to its holder. The holder
 * fills the name, the local time and the current-location icon at once. It then asks AmoEngine for
 * a weather preview; the result is converted on a new thread and posted to the host Activity's UI
 * thread. Tapping a card passes the address to the OnClickLocationPreview given at construction.
 */
package com.live.forecast.dailyweather.ui.preview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.interfaces.WeatherPreviewCallback;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.DailyInfo;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.databinding.ItemPreviewLocationBinding;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class PreviewLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Set only through setListLocationPreview and null until then, which getItemCount reports as
     * zero rows.
     */
    private List<AddressBean> mListLocationPreview;
    private final OnClickLocationPreview onClickLocationPreview;

    public PreviewLocationAdapter(Context context, OnClickLocationPreview onClickLocationPreview) {
        this.context = context;
        this.onClickLocationPreview = onClickLocationPreview;
    }

    @Override
    public int getItemCount() {
        return mListLocationPreview != null ? mListLocationPreview.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only LocationPreviewViewHolder
        // instances.
        LocationPreviewViewHolder previewLocationViewHolder = (LocationPreviewViewHolder) holder;
        AddressBean addressBean = mListLocationPreview.get(position);
        previewLocationViewHolder.bindData(addressBean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemPreviewLocationBinding binding = ItemPreviewLocationBinding.inflate(inflater, parent, false);
        return new LocationPreviewViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setListLocationPreview(List<AddressBean> listLocationPreview) {
        // The list is stored as given, not copied, and the whole list is redrawn without per-item
        // change events.
        this.mListLocationPreview = listLocationPreview;
        notifyDataSetChanged();
    }

    public class LocationPreviewViewHolder extends RecyclerView.ViewHolder {
        private final ItemPreviewLocationBinding binding;
        /**
         * The address this holder was last bound to; async weather results compare against it, so
         * a recycled holder ignores results meant for an earlier address.
         */
        private AddressBean boundAddress;

        public LocationPreviewViewHolder(ItemPreviewLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(AddressBean addressBean) {
            boundAddress = addressBean;
            binding.txtLocation.setText(addressBean.addressName);
            // Treats offset as whole hours, e.g. 7 gives 7 * 3,600,000 = 25,200,000 ms, and -5
            // gives -18,000,000 ms.
            int offsetMillis = addressBean.offset * 60 * 60 * 1000;
            // Shows the created timestamp in the location's own time as hour:minute, then
            // day/month.
            String dateTime = TimeUtils.getDateTimeByOffSet(addressBean.created, offsetMillis, "HH:mm, dd/MM");
            binding.txtTime.setText(dateTime);
            binding.icMyLocation.setVisibility(addressBean.isCurrentAddress ? View.VISIBLE : View.GONE);
            // Each bind starts a new request, and nothing here cancels earlier ones; the
            // boundAddress check below discards stale results.
            AmoEngine.getInstance().getWeatherPreview(addressBean, new WeatherPreviewCallback() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onDailyInfoLoaded(DailyInfo dailyInfo) {
                    try {
                        // Each result gets a fresh thread; the try only covers starting the
                        // thread, not exceptions thrown inside dispatchDailyInfo.
                        new Thread(() -> dispatchDailyInfo(dailyInfo)).start();
                    } catch (Exception e) {
                        Log.d("Exception", "onDailyInfoLoaded: "+e.getMessage());
                    }
                }

                // Runs on a background thread and posts the results to the UI thread of the activity.
                private void dispatchDailyInfo(DailyInfo dailyInfo) {
                    String summary = dailyInfo.summary;
                    int iconStatus = Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(dailyInfo.icon));
                    int bgStatus = Utils.getBgStatusMiniWeather(WeatherUtils.getWeatherStatus(dailyInfo.icon));
                    double temperatureMinDaily = dailyInfo.temperatureMin;
                    // App settings are read again for each temperature, so both values use the
                    // unit settings current at conversion time.
                    int temperatureMin = WeatherUtils.getTemperatureWithAppSettings(temperatureMinDaily, AmoEngine.getInstance().getAppSettings(context));
                    double temperatureMaxDaily = dailyInfo.temperatureMax;
                    int temperatureMax = WeatherUtils.getTemperatureWithAppSettings(temperatureMaxDaily, AmoEngine.getInstance().getAppSettings(context));
                    // Results reach the views only when the context is an Activity that is neither
                    // finishing nor destroyed; otherwise they are dropped.
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        if (!activity.isFinishing() && !activity.isDestroyed())
                            activity.runOnUiThread(() -> {
                                // Reference comparison: if the holder was rebound to another
                                // address while this request ran, the result is thrown away.
                                if (boundAddress != addressBean) return;
                                binding.txtWeatherStatus.setText(summary);
                                binding.imgWeatherStatus.setImageResource(iconStatus);
                                binding.bgStatus.setBackgroundResource(bgStatus);
                                binding.txtTemperatureHigh.setText(temperatureMax + "°");
                                binding.txtTemperatureLow.setText(temperatureMin + "°");
                            });
                    }
                }

                // Failure and progress callbacks do nothing, so on failure the weather views keep
                // whatever they already show.
                @Override
                public void onDailyInfoFail(String error) {

                }

                @Override
                public void showProgress() {

                }

                @Override
                public void hideProgress() {

                }
            });
            // The listener is replaced on every bind, so a tap reports the address currently
            // shown, not one bound earlier.
            binding.cardLocation.setOnClickListener(v -> {
                onClickLocationPreview.locationPreviewClick(addressBean);
            });
        }
    }

    public interface OnClickLocationPreview {
        void locationPreviewClick(AddressBean addressBean);
    }
}
