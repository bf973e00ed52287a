/*
 * Shows a 24-hour UV index line chart for the address whose id arrives in the launching intent.
 * initViews looks that address up, asks the weather engine for its data and wires the back and
 * radar buttons through UvIndexClickListener. The engine's success callback hides the progress
 * bar, trims and adjusts the hourly UV values in place and passes them to setDataForLineChart.
 * That method builds one filled cubic line, fixes the left axis to 0–12 and labels the x axis with
 * the start hour and the time of every fourth hour.
 */
package com.live.forecast.dailyweather.ui.uvindex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.LayerType;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.DataHour;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.databinding.ActivityUvIndexDetailBinding;
import com.live.forecast.dailyweather.ui.radar.RadarActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UvIndexDetailActivity extends BaseActivity<ActivityUvIndexDetailBinding> {
    Context mContext;
    /**
     * Intent extra key whose string value is the address id that initViews resolves through
     * DataUtils.getAddressById.
     */
    public static final String UV_ADDRESS_ID = "UV_ADDRESS_ID";

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_uv_index_detail;
    }

    @Override
    public void initViews() {
        super.initViews();
        mContext = this;
        Intent intent = getIntent();
        String idAddress = intent.getStringExtra(UV_ADDRESS_ID);
        AddressBean addressBean = DataUtils.getAddressById(mContext, idAddress);
        // Loading starts before the buttons are wired; results arrive later through the callback,
        // which writes to mBinding.
        getCurrentWeather(addressBean);

        // Action id 0 routes to onBackClick and 1 to onRadarClick, matching the switch in
        // UvIndexClickListener.
        mBinding.btnBack.setOnClickListener(new UvIndexClickListener(this, 0));
        // With touch disabled the chart cannot be panned or zoomed, so the fixed 0–12 axis and
        // hour labels stay as set.
        mBinding.chartUvIndex.setTouchEnabled(false);
        mBinding.btnGoRadarUv.setOnClickListener(new UvIndexClickListener(this, 1));

    }

    @Override
    public ActivityUvIndexDetailBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityUvIndexDetailBinding.inflate(layoutInflater);
    }

    void onRadarClick(View view) {
        // Opens the radar screen with the UV forecast layer, passed by its name string.
        startActivity(RadarActivity.getStartIntentRadar(mContext, LayerType.UV_FORECAST.getName()));
    }

    void onBackClick(View view) {
        finish();
    }

    private void getCurrentWeather(AddressBean addressBean) {
        // With no address the engine is never asked, so no callback runs and the chart is never
        // filled.
        if (addressBean == null) {
            return;
        }
        AmoEngine.getInstance().getWeatherDataWithAddress(addressBean, new WeatherTaskCallback() {
            @Override
            public void onWeatherDataLoaded(WeatherBean weatherBean) {
                mBinding.progressbarUVChart.setVisibility(View.GONE);
                mBinding.chartUvIndex.setVisibility(View.VISIBLE);

                List<DataHour> dataHours = weatherBean.hourlyBean.dataHours;
                // The label start hour comes from the engine's current address, not from the
                // addressBean being charted.
                AddressBean addressCurrent = AmoEngine.getInstance().getCurrentAddress(getApplicationContext());
                // offset is scaled by 3,600,000, turning hours into milliseconds; an offset of 7
                // becomes 25,200,000.
                String timeOffNow = TimeUtils.getDateTimeByOffSet(addressCurrent.created, addressCurrent.offset * 60 * 60 * 1000, "HH:00");
                // Only the first 24 hours are charted, giving x values 0 through 23.
                if (dataHours.size() > 24) {
                    dataHours = dataHours.subList(0, 24);
                }
                // Raise values slightly and keep them below the axis maximum
                for (DataHour dataHour : dataHours) {
                    if (dataHour.uvIndex < 11) {
                        dataHour.uvIndex = dataHour.uvIndex + 0.5;
                    }
                    if (dataHour.uvIndex > 12) {
                        dataHour.uvIndex = 11.5;
                    }
                }
                setDataForLineChart(mBinding.chartUvIndex, dataHours, timeOffNow);
            }

            @Override
            public void onWeatherDataFail(String err) {
                // On failure the chart is shown with no data set, so the library's empty-chart
                // state appears instead of the spinner.
                Log.e("ZZZZ", "onWeatherDataFailUV: " + err);
                mBinding.progressbarUVChart.setVisibility(View.GONE);
                mBinding.chartUvIndex.setVisibility(View.VISIBLE);
            }

            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }
        });

    }

    /**
     * hourFuture index i becomes the x value i, so x positions double as list indices for the
     * x-axis formatter below.
     */
    private void setDataForLineChart(LineChart lineChart, List<DataHour> hourFuture, String timeOffNow) {
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < hourFuture.size(); i++) {
            double uvIndexDouble = hourFuture.get(i).uvIndex;
            // Entry stores floats, so the double UV value is narrowed here.
            float uvIndex = (float) uvIndexDouble;
            entries.add(new Entry(i, uvIndex));
        }
        Log.d("entries", "entries: " + entries);
        LineDataSet lineDataSet = new LineDataSet(entries, "UV Index");
        lineDataSet.setColor(Color.BLUE);
        int valueColor = Color.RED;
        lineDataSet.setValueTextColor(valueColor);
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setDrawValues(false);
        lineDataSet.setDrawCircles(false);

        // The cast requires the gradient_uv_index drawable to inflate as a GradientDrawable; any
        // other drawable type throws ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) ContextCompat.getDrawable(this, R.drawable.gradient_uv_index);
        lineDataSet.setFillDrawable(gradientDrawable);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillAlpha(200);
        LineData lineData = new LineData(lineDataSet);
        lineChart.setData(lineData);
        Description description = lineChart.getDescription();
        description.setEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(Color.WHITE);
        // Granularity 1 with bounds 0 and 12 places ticks on whole numbers, one per UV level.
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(12f);
        leftAxis.setTextSize(12f);

        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The 0 and 12 bounds get no label; DecimalFormat("#") prints the rest as whole
                // numbers, so 4.0 becomes "4".
                if (value == 0 || value == 12) {
                    return "";
                }
                DecimalFormat format= new DecimalFormat("#");
                return format.format(value);
            }
        });

        ArrayList<String> labelsList = new ArrayList<>();
        SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        labelsList.add(timeOffNow); // Thêm timeOffset vào đầu danh sách (0)

        Calendar calendar = Calendar.getInstance();
        try {
            // timeOffNow has the form "HH:00", which the "HH:mm" pattern parses; "14:00" starts
            // the loop, which appends 15:00 through 23:00 and then wraps to 00:00.
            calendar.setTime(hourMinuteFormat.parse(timeOffNow));
            for (int i = 0; i < 23; i++) {
                calendar.add(Calendar.HOUR, 1); // Tăng giờ lên 1
                calendar.set(Calendar.MINUTE, 0); // Đặt phút là 0
                calendar.set(Calendar.SECOND, 0); // Đặt giây là 0
                String time = hourMinuteFormat.format(calendar.getTime());
                labelsList.add(time); // Tạo label thời gian
            }
        } catch (ParseException e) {
            // If parsing fails, only timeOffNow precedes the per-hour labels added next.
            Log.e("ZZZZ", "setDataForLineChart: ");
        }
        for (DataHour dataHour : hourFuture) {
            // time is in seconds; multiplying by 1000L gives milliseconds in long arithmetic, so
            // 1,700,000,000 becomes 1,700,000,000,000.
            long timestamp = dataHour.time * 1000L;
            Date date = new Date(timestamp);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Minutes and seconds are zeroed so each label falls on the whole hour.
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            String time = hourMinuteFormat.format(cal.getTime());
            labelsList.add(time);
        }

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        // The requested label count equals the list size: up to 24 generated labels plus one per
        // hour of data.
        xAxis.setLabelCount(labelsList.size());
        xAxis.setTextSize(12f);

        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelsList));
        // x = 0 shows the start hour; x = 4, 8, 12, 16 and 20 show that hour's timestamp as HH:mm
        // in the device time zone; every other tick shows an empty label.
        xAxis.setValueFormatter(new ValueFormatter() {
            private final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Kiểm tra nếu giá trị là 0, hiển thị timeOffset
                if (value == 0) {
                    return timeOffNow;
                }

                // Kiểm tra nếu giá trị chia hết cho 4
                if (value % 4 == 0) {
                    // Each x value is an index into hourFuture, because entries were created with
                    // x equal to their list position.
                    int index = (int) value;
                    DataHour dataHour = hourFuture.get(index);
                    long timestamp = dataHour.time * 1000L;
                    Date date = new Date(timestamp);
                    Log.d("sdf.format", "sdf.format(date): " + sdf.format(date));
                    return sdf.format(date);
                } else {
                    return "";
                }
            }
        });
        YAxis rightAxis = lineChart.getAxisRight();
        // The right axis is hidden, so the left axis alone carries the 0–12 scale.
        rightAxis.setEnabled(false);

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        // invalidate redraws the chart with the new data and axis settings.
        lineChart.invalidate();


    }
}
