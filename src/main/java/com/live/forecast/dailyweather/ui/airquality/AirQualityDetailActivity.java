/*
 * Shows an hourly air-quality bar chart for one saved address. initViews reads the address id from
 * the launching intent, sets up the pollutant type list and chart styling, and asks the SDK engine
 * for the forecast; its callback sorts readings from at most 24 hourly entries into one list per
 * pollutant and draws the NO₂ list. Tapping a pollutant in the adapter redraws the chart from that
 * pollutant's list, bars coloured by BarDataAirQualitySet and x labels for 24 hours starting at
 * the current hour. The back and radar buttons finish the activity or open the radar screen on the
 * PM10 layer.
 */
package com.live.forecast.dailyweather.ui.airquality;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.weather_sdk.avn.interfaces.AirQualityCallback;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.communication.fields.LayerType;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.aqi.AirQualityBean;
import com.example.weather_sdk.core.model.aqi.Pollutants;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.databinding.ActivityAirQualityDetailBinding;
import com.live.forecast.dailyweather.ui.airquality.adapter.AirQualityTypeAdapter;
import com.live.forecast.dailyweather.ui.radar.RadarActivity;
import com.live.forecast.dailyweather.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AirQualityDetailActivity extends BaseActivity<ActivityAirQualityDetailBinding> implements AirQualityTypeAdapter.OnClickTypeAirQuality {
    /**
     * Intent extra key for the address id that initViews resolves through DataUtils;
     * getDataAirQuality returns without loading when that lookup yields null.
     */
    public static final String AIR_QUALITY_ADDRESS_ID = "AIR_QUALITY_ADDRESS_ID";
    private Context mContext;
    BarDataAirQualitySet barDataAirQualitySet;
    private AirQualityTypeAdapter airQualityTypeAdapter;
    /**
     * Reused on each redraw: cleared, then refilled with one entry per element of the chosen
     * pollutant list.
     */
    List<BarEntry> barEntriesAQI = new ArrayList<>();
    /**
     * One list per pollutant, filled in forecast order by the load callback, so index i holds the
     * reading for hour slot i.
     */
    List<Pollutants> no2List = new ArrayList<>();
    List<Pollutants> o3List = new ArrayList<>();
    List<Pollutants> pm10List = new ArrayList<>();
    List<Pollutants> pm2_5List = new ArrayList<>();
    List<Pollutants> coList = new ArrayList<>();
    List<Pollutants> so2List = new ArrayList<>();
    BarData barData;
    /**
     * Resource ids for the six severity bands that BarDataAirQualitySet.getColor picks from,
     * lowest band first; setColors resolves them against this activity.
     */
    public static final int[] STATUS_COLORS = {
            R.color.color_scale01,
            R.color.color_scale02,
            R.color.color_scale03,
            R.color.color_scale04,
            R.color.color_scale05,
            R.color.color_scale06
    };

    private void getDataAirQuality(AddressBean addressBean) {
        if (addressBean == null) {
            return;
        }
        AmoEngine.getInstance().getAirQualityForecast(addressBean, new AirQualityCallback() {
            @Override
            public <T> void onAirQualityLoaded(T data) {
                List<AirQualityBean> airQualityBeans = (List<AirQualityBean>) data;
                // Requires at least one forecast entry: the first entry's pollutants populate the
                // type list.
                airQualityTypeAdapter.setListTypeAirQuality(airQualityBeans.get(0).pollutants);
                // Keeps only the first 24 entries to match the 24 hour labels on the x axis; for
                // example 48 entries become indexes 0 to 23.
                if(airQualityBeans.size()>24) {
                    airQualityBeans = airQualityBeans.subList(0, 24);
                }
                for (int i = 0; i < airQualityBeans.size(); i++) {
                    for (int j = 0; j < airQualityBeans.get(i).pollutants.size(); j++) {
                        Pollutants pollutant = airQualityBeans.get(i).pollutants.get(j);
                        // Matching is on the display name from Utils.getPollutantsName, so these
                        // literals must equal what it returns, subscript characters included; a
                        // name matching none is skipped.
                        switch (Utils.getPollutantsName(AirQualityDetailActivity.this,pollutant.name)) {
                            case "O₃":
                                o3List.add(pollutant);
                                break;
                            case "PM10":
                                pm10List.add(pollutant);
                                break;
                            case "PM2.5":
                                pm2_5List.add(pollutant);
                                break;
                            case "CO":
                                coList.add(pollutant);
                                break;
                            case "SO₂":
                                so2List.add(pollutant);
                                break;
                            case "NO₂":
                                no2List.add(pollutant);
                                break;
                        }
                        // Runs after every pollutant but each time draws the NO₂ list, so NO₂ is
                        // what the chart shows once loading ends.
                        drawPollutantChart(AirQualityDetailActivity.this,mBinding.chartAirQuality, no2List);
                    }
                }
            }
            // Failure and progress callbacks do nothing, so a failed load leaves the chart without
            // data.
            @Override
            public void onAirQualityFail(String errorMessage) {

            }

            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }
        });
    }

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_air_quality_detail;

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initViews() {
        super.initViews();
        mContext = this;
        airQualityTypeAdapter = new AirQualityTypeAdapter(this,this);
        mBinding.recAirQuality.setAdapter(airQualityTypeAdapter);
        String addressId = getIntent().getStringExtra(AIR_QUALITY_ADDRESS_ID);
        AddressBean addressBean = DataUtils.getAddressById(mContext, addressId);
        getDataAirQuality(addressBean);
        mBinding.chartAirQuality.getLegend().setEnabled(false);
        mBinding.chartAirQuality.getAxisLeft().setAxisMinimum(0);
        // The left axis is pinned to 0 to 200 whatever values the data holds.
        mBinding.chartAirQuality.getAxisLeft().setAxisMaximum(200);
        mBinding.chartAirQuality.getAxisLeft().setTextColor(Color.WHITE);
        mBinding.chartAirQuality.getAxisLeft().setDrawGridLines(false);
        mBinding.chartAirQuality.getAxisRight().setDrawLabels(false);
        mBinding.chartAirQuality.getAxisRight().setDrawGridLines(false);
        mBinding.chartAirQuality.getAxisRight().setDrawAxisLine(false);
        // Bar value labels are drawn only while no more than 24 bars are visible.
        mBinding.chartAirQuality.setMaxVisibleValueCount(24);
        mBinding.chartAirQuality.setDrawGridBackground(false);
        mBinding.chartAirQuality.setExtraOffsets(5f, 20f, 20f, 20f);
        mBinding.chartAirQuality.setBackground(ContextCompat.getDrawable(this,R.drawable.bg_chart));
        mBinding.chartAirQuality.animateY(3000);
        mBinding.chartAirQuality.getDescription().setEnabled(false);
        mBinding.btnBack.setOnClickListener(view -> {
            finish();
        });
        // While a finger is down the enclosing scroll view is told not to intercept, so horizontal
        // drags pan the chart instead of scrolling the page; returning false lets the chart still
        // handle the event.
        mBinding.chartAirQuality.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mBinding.scrollView.requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mBinding.scrollView.requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        });
        mBinding.btnGoRadarAir.setOnClickListener(view -> {
            goRadar();
        });
    }
    private void goRadar(){
        // Opens radar on the PM10 layer whichever pollutant is selected.
        startActivity(RadarActivity.getStartIntentRadar(mContext, LayerType.AQI_PM10.getName()));
    }

    /**
     * Static entry points used by AirQualityClickListener, taking the activity explicitly.
     */
    public static void handleBackClick(AirQualityDetailActivity activity, View view) {
        activity.finish();
    }

    public static void handleRadarClick(AirQualityDetailActivity activity, View view) {
        activity.goRadar();
    }

    public static AirQualityTypeAdapter getAirQualityTypeAdapter(AirQualityDetailActivity activity) {
        return activity.airQualityTypeAdapter;
    }


    @Override
    public ActivityAirQualityDetailBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityAirQualityDetailBinding.inflate(layoutInflater);
    }

    @Override
    public void typeAirQualityClick(Pollutants pollutants) {
        // Uses the same name mapping as the load callback; an unmatched name leaves the chart as
        // it was.
        switch (Utils.getPollutantsName(AirQualityDetailActivity.this,pollutants.name)) {
            case "O₃":
                setDataPollutantForChart(mBinding.chartAirQuality, o3List);
                break;
            case "PM10":
                setDataPollutantForChart(mBinding.chartAirQuality,pm10List);
                break;
            case "PM2.5":
                setDataPollutantForChart(mBinding.chartAirQuality, pm2_5List);
                break;
            case "CO":
                setDataPollutantForChart(mBinding.chartAirQuality, coList);
                break;
            case "SO₂":
                setDataPollutantForChart(mBinding.chartAirQuality, so2List);
                break;
            case "NO₂":
                setDataPollutantForChart(mBinding.chartAirQuality, no2List);
                break;
        }
    }
    public static void drawPollutantChart(AirQualityDetailActivity activity,BarChart chart,List<Pollutants> pollutantsList)
    {
        activity.setDataPollutantForChart(chart,pollutantsList);
    }

    /**
     * Builds one bar per list element at x = i with the pollutant's plumeLabsIndex as its height,
     * then labels the x axis with 24 hourly times starting now.
     */
    private void setDataPollutantForChart(BarChart barChart, List<Pollutants> pollutants) {
        barEntriesAQI.clear();
        for (int i = 0; i < pollutants.size(); i++) {
            BarEntry barEntry = new BarEntry(i, (float) pollutants.get(i).plumeLabsIndex);
            barEntriesAQI.add(barEntry);
        }
        barDataAirQualitySet = new BarDataAirQualitySet(barEntriesAQI, "Air Quality");
        barDataAirQualitySet.setColors(STATUS_COLORS,this);
        barDataAirQualitySet.setValueTextColor(Color.WHITE);
        barDataAirQualitySet.setValueTextSize(16f);
        barData = new BarData(barDataAirQualitySet);
        barChart.setData(barData);
        barChart.animateY(3000);

        final ArrayList<String> xLabel = new ArrayList<>();
        // Formats to the hour only; at 14:37, for example, the labels run 14:00, 15:00 and on to
        // 13:00 the next day, 24 in all.
        DateFormat formatter = new SimpleDateFormat("HH:00", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            xLabel.add(formatter.format(calendar.getTime()));
            for (int i = 0; i < 23; i++) {
                // add carries into the day field, so labels wrap past midnight, 23:00 followed by
                // 00:00.
                calendar.add(Calendar.HOUR, 1);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                xLabel.add(formatter.format(calendar.getTime()));
            }
        } catch (Exception e) {
            Log.d("Exception", "setDataPollutantForChart: ");
        }


        XAxis xAxis = barChart.getXAxis();
        xAxis.setTextColor(Color.WHITE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        // All 24 slots fall inside the axis range; only 12 are visible at once and, with scaling
        // off, later hours are reached by dragging.
        xAxis.setAxisMaximum(xLabel.size() - 1f);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        // One label per slot; IndexAxisValueFormatter maps x value i to xLabel[i], so bar i sits
        // under hour i from now.
        xAxis.setLabelCount(xLabel.size());
        xAxis.setLabelRotationAngle(45f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabel));
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        // notifyDataSetChanged recomputes the axis range that setVisibleXRangeMaximum scales
        // against, so it must come first; invalidate then redraws.
        barChart.notifyDataSetChanged();
        barChart.setVisibleXRangeMaximum(11f);
        barChart.invalidate();
    }

}
