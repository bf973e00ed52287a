/*
 * Shows each saved location's weather as a swipeable row in a RecyclerView, with a native ad
 * hosted in the first row. The adapter keeps the list it is given, and updateData can later
 * replace it. On each bind it re-reads the app settings from AmoEngine and looks up the row's
 * address by address_id before the holder fills the views. Tapping a row's status background sends
 * the address id to the listener. The swipe-out delete button removes the entry from the same list
 * object and then reports the removed position, so the caller's list shrinks as well.
 */
package com.live.forecast.dailyweather.ui.mylocation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.AdManager;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.WeatherStatus;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.google.android.adslib.R;
import com.live.forecast.dailyweather.databinding.ItemLocationBinding;
import com.live.forecast.dailyweather.ui.mylocation.MyLocationActivity;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied: onRemoveClicked removes from this same list object, so
     * whoever passed it in sees the removal too.
     */
    private List<WeatherBean> mListLocation;

    private final OnMyLocationListClickListener itemClickListener;

    /**
     * Assigned in onBindViewHolder just before bindData runs, because bindData reads it for both
     * the temperature conversion and the unit label.
     */
    private AppSettings appSettings;

    public LocationAdapter(Context mContext, List<WeatherBean> mListLocation, OnMyLocationListClickListener itemClickListener) {
        this.context = mContext;
        this.mListLocation = mListLocation;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return mListLocation != null ? mListLocation.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder weatherViewHolder = (LocationViewHolder) holder;
        appSettings = AmoEngine.getInstance().getAppSettings(context);

        // Out-of-range positions and null entries are skipped, so such a row is not bound at all.
        if (mListLocation != null && mListLocation.size() > position && mListLocation.get(position) != null) {
            WeatherBean weatherBean = mListLocation.get(position);
            // The address supplies the current-location marker and the id that a row tap reports.
            AddressBean addressBean = AmoEngine.getInstance().getAddressById(context, weatherBean.address_id);
            weatherViewHolder.bindData(position, weatherBean, addressBean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemLocationBinding binding = ItemLocationBinding.inflate(inflater, parent, false);
        return new LocationViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<WeatherBean> list) {
        // Replaces the reference and redraws every row, since no per-item diff is computed.
        mListLocation = list;
        Log.d("mListLocation", "mListLocation" + mListLocation.size());
        notifyDataSetChanged();
    }


    public class LocationViewHolder extends RecyclerView.ViewHolder {
        private final ItemLocationBinding binding;

        public LocationViewHolder(ItemLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Only the address id leaves the adapter; with no listener or no address the tap is just
         * logged.
         */
        private void onBindItemClicked(AddressBean addressBean, View view) {
            if (itemClickListener != null && addressBean != null) {
                itemClickListener.onItemClickListMyLocationToMain(addressBean.id);
            } else {
                Log.e("LocationAdapter", "AddressBean is null. Cannot proceed with item click.");
            }

        }

        @SuppressLint("SetTextI18n")
        public void bindData(int position, WeatherBean weatherBean, AddressBean addressBean) {
            // The location marker appears only for the entry flagged as the device's current
            // address.
            binding.icMyLocation.setVisibility(addressBean.isCurrentAddress ? View.VISIBLE : View.GONE);

            WeatherStatus statusEnum = WeatherUtils.getWeatherStatus(weatherBean.currentBean.icon);
            int statusIcon = Utils.getIconStatusWeather(statusEnum);
            String statusWeather = weatherBean.currentBean.summary;

            // Low and high are taken from the first day of the daily forecast and converted by
            // WeatherUtils according to the current appSettings.
            DataDay dataDay = weatherBean.dailyBean.dataDays.get(0);
            int tempIntMin = WeatherUtils.getTemperatureWithAppSettings(dataDay.temperatureMin, appSettings);
            int tempIntMax = WeatherUtils.getTemperatureWithAppSettings(dataDay.temperatureMax, appSettings);


            // Bind data to views using binding
            binding.txtLocation.setText(weatherBean.addressName);
            binding.imgWeatherStatus.setImageResource(statusIcon);
            binding.txtWeatherStatus.setText(statusWeather);
            binding.txtTemperatureLow.setText(tempIntMin + " " + appSettings.temperature);
            binding.txtTemperatureHigh.setText(tempIntMax + " " + appSettings.temperature);

            binding.txtTime.setVisibility(View.GONE);
            int bgStatus = Utils.getBgStatusMiniWeather(statusEnum);
            binding.bgStatus.setBackgroundResource(bgStatus);

            // Row 0 is locked against swiping; a recycled holder is unlocked at other positions.
            binding.swipeRevealLayout.setLockDrag(position == 0);

            // Listeners are reassigned on every bind, so a recycled holder reports the address of
            // the row it now shows, not the one it showed before.
            binding.bgStatus.setOnClickListener(view -> onBindItemClicked(addressBean, view));
            binding.deleteLayout.setOnClickListener(view -> onRemoveClicked(view));

            // Casting context to MyLocationActivity means this adapter works only inside that
            // activity. Other rows clear the ad frame, so a holder recycled from row 0 does not
            // carry the ad along.
            if (position == 0) {
                binding.frAdsItem.setVisibility(View.VISIBLE);
                AdManager adManager = ((MyLocationActivity) context).getAdManager();
                adManager.initNativeOther(binding.frAdsItem , R.layout.layout_adsnative_google_small_2);
            } else {
                binding.frAdsItem.removeAllViews();
                binding.frAdsItem.setVisibility(View.GONE);
            }


        }

        private void onRemoveClicked(View view) {
            // Uses the holder's current adapter position rather than the bound one, because
            // earlier removals shift rows; NO_POSITION while a layout is pending means the tap is
            // ignored.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                // With one entry left the row is kept and only a toast is shown, so the list never
                // becomes empty through this button.
                if (mListLocation.size() <= 1) {
                    Toast.makeText(context, "Bạn phải giữ lại ít nhất 1 vị trí !", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The list is changed before notifyItemRemoved, as RecyclerView requires; for
                // example, deleting row 2 of 4 leaves 3 rows and passes 2 to
                // onItemMyLocationRemove.
                mListLocation.remove(position);
                notifyItemRemoved(position);
                if (itemClickListener != null) {
                    itemClickListener.onItemMyLocationRemove(position);
                }
            }
        }
    }

    /**
     * Implemented by the host screen to react to row taps and deletions.
     */
    public interface OnMyLocationListClickListener {
        void onItemClickListMyLocationToMain(String address_id);

        void onItemMyLocationRemove(int position);
    }

}
