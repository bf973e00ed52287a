/*
 * Shows the home screen's hourly cells, each with a time, an icon and a temperature, and keeps one
 * selected cell highlighted. The static dispatchItemClick forwards to the private onItemClick,
 * which stores the position, informs the OnItemClickListener and redraws all rows so the highlight
 * moves. setSelectedItem lets the owner move the highlight without the callback, and setDataHours
 * replaces the list and redraws every row.
 */
package com.live.forecast.dailyweather.ui.hourly.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.weather.DataHour;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.ItemHourlyBinding;
import com.live.forecast.dailyweather.ui.airquality.adapter.HourlyHolderClickListener;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class HourlyHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<DataHour> dataHours;
    private final Context context;
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemHourlyClick(DataHour data, int pos);
    }

    /**
     * Remains NO_POSITION until the first bind turns it into 0, so the first cell is highlighted
     * by default.
     */
    private int selectedItem = RecyclerView.NO_POSITION;

    int offsetTime = 0;

    public HourlyHomeAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataHours != null ? dataHours.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DataHour hour = dataHours.get(position);
        HourlyHomeHolder hourlyHolder = (HourlyHomeHolder) holder;
        hourlyHolder.bindData(hour, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemHourlyBinding binding = ItemHourlyBinding.inflate(layoutInflater, parent, false);
        return new HourlyHomeHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDataHours(List<DataHour> data) {
        this.dataHours = data;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setOffsetTime(int offsetTime) {
        // Rows on screen are not notified; the new offset appears only as rows rebind.
        this.offsetTime = offsetTime;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
        // Only the new position is redrawn, so the row highlighted before keeps its background
        // until something else rebinds it.
        notifyItemChanged(selectedItem);
    }

    public class HourlyHomeHolder extends RecyclerView.ViewHolder {
        private final ItemHourlyBinding mBinding;

        public HourlyHomeHolder(ItemHourlyBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        // Entry point used by the item click listener
        public static void dispatchItemClick(HourlyHomeHolder holder, int pos, DataHour datum, View v) {
            holder.onItemClick(pos, datum, v);
        }

        @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
        public void bindData(DataHour datum, int pos) {
            // The hour offset becomes milliseconds; for example, 3 gives 10,800,000 ms added to
            // the timestamp in seconds times 1000.
            String timestamp = TimeUtils.getDateTimeByOffSet((datum.time * 1000L), (offsetTime * 60 * 60 * 1000), "HH:mm");
            mBinding.tvTimeHourly.setText(timestamp);

            int temperature = WeatherUtils.getTemperatureWithAppSettings(datum.temperature, AmoEngine.getInstance().getAppSettings(context));
            int icon = Utils.getIconStatusWeather(WeatherUtils.getWeatherStatus(datum.icon));
            mBinding.txtHourlyData.setText(temperature + "°");

            mBinding.iconStatusHourly.setImageResource(icon);

            if (selectedItem == RecyclerView.NO_POSITION) {
                selectedItem = 0;
            }

            // The first cell replaces its formatted time with the "now" label and shows both texts
            // in bold.
            if (pos == 0) {
                mBinding.tvTimeHourly.setText(R.string.lbl_now);
                mBinding.tvTimeHourly.setTypeface(null, Typeface.BOLD);
                mBinding.txtHourlyData.setTypeface(null, Typeface.BOLD);
            }
            // Compared on every bind, so after a full redraw only the row at selectedItem keeps
            // the highlight background.
            if (pos == selectedItem) {
                mBinding.bgItemHourly.setBackgroundResource(R.drawable.custom_background_item_hourly);
            } else {
                mBinding.bgItemHourly.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
            }

            // The text colours are set again on each bind, so recycled holders do not keep colours
            // from an earlier row.
            mBinding.tvTimeHourly.setTextColor(ContextCompat.getColor(context, R.color.color_neutral08));
            mBinding.txtHourlyData.setTextColor(ContextCompat.getColor(context, R.color.color_neutral08));

            // A new listener is created on each bind and captures this row's position and hour, so
            // a click reports the data the row currently shows.
            mBinding.bgItemHourly.setOnClickListener(new HourlyHolderClickListener(this, pos, datum));

        }

        /**
         * The owner is told before the redraw, and notifyDataSetChanged then rebinds every row so
         * the old highlight clears and the new one is drawn.
         */
        private void onItemClick(int pos, DataHour datum, View v) {
            selectedItem = pos;
            mListener.onItemHourlyClick(datum, pos);
            notifyDataSetChanged();
        }


    }

}
