/*
 * Shows a seven-day allergy outlook for one saved address. It looks up the address whose id
 * arrives in the launching intent and requests that address's weather from the engine. When the
 * data loads, today's outlooks are sorted from highest to lowest value and become selectable type
 * chips, with the first chip selected. Each category's outlooks from at most seven days are
 * gathered into their own list, and the highest-ranked category is drawn as a bar chart. Tapping a
 * chip calls back into typePollenClick, which shows that category's advice layout and redraws the
 * chart from its list.
 */
package com.live.forecast.dailyweather.ui.alleryoutlook;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.OutlookBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.base.BaseActivity;
import com.live.forecast.dailyweather.databinding.ActivityAlleryOutlookDetailBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AlleryOutlookDetailActivity extends BaseActivity<ActivityAlleryOutlookDetailBinding> implements PollenTypeAdapter.OnClickTypePollen {
    /**
     * Intent extra key holding the id of the address to show; initViews reads it with
     * getStringExtra.
     */
    public static final String ALLERGY_ADDRESS_ID = "ALLERGY_ADDRESS_ID";
    private PollenTypeAdapter pollenTypeAdapter;
    /**
     * Five color resources for the bar levels; MyBarDataSet picks among them by bar value, so
     * their order and count matter.
     */
    public static final int[] STATUS_COLORS = {R.color.color_scale01, R.color.color_scale02, R.color.color_scale03, R.color.color_scale04, R.color.color_scale05};
    /**
     * Reused buffer for chart entries; setDataForChart clears it before each refill.
     */
    List<BarEntry> barEntriesArrayList = new ArrayList<>();
    MyBarDataSet barDataSet;
    Context mContext;
    BarData barData;
    /**
     * Per-category outlooks, filled by the weather callback and read by typePollenClick, each kept
     * in day order.
     */
    List<OutlookBean> treeList = new ArrayList<>();
    List<OutlookBean> moldList = new ArrayList<>();
    List<OutlookBean> grassList = new ArrayList<>();
    List<OutlookBean> ragweedList = new ArrayList<>();
    List<OutlookBean> dustList = new ArrayList<>();

    @Override
    public int getLayoutActivity() {
        return R.layout.activity_allery_outlook_detail;
    }

    @Override
    public void initViews() {
        super.initViews();

        mContext = this;
        // When the lookup yields null, getDataAllergyOutlook returns early, so no chips or bars
        // appear.
        String idAddress = getIntent().getStringExtra(ALLERGY_ADDRESS_ID);
        AddressBean addressBean = DataUtils.getAddressById(mContext, idAddress);

        // The activity is the click listener, so chip taps reach typePollenClick.
        pollenTypeAdapter = new PollenTypeAdapter(mContext, this);
        mBinding.recAllergyStyle.setAdapter(pollenTypeAdapter);

        getDataAllergyOutlook(addressBean);

        // X labels come from generateDateList, so bar index i is labelled with the date i days
        // from today.
        XAxis xAxis = mBinding.chartAllergy.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(generateDateList()));
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);

        mBinding.chartAllergy.getLegend().setEnabled(false);

        mBinding.chartAllergy.getAxisLeft().setDrawLabels(false);
        // The left axis is pinned to 0–5 so bar heights stay on the same scale whichever category
        // is shown.
        mBinding.chartAllergy.getAxisLeft().setAxisMinimum(0f);
        mBinding.chartAllergy.getAxisLeft().setAxisMaximum(5f);
        mBinding.chartAllergy.getAxisLeft().setDrawGridLines(false);
        mBinding.chartAllergy.getAxisLeft().setDrawAxisLine(false);

        mBinding.chartAllergy.getAxisRight().setDrawLabels(false);
        mBinding.chartAllergy.getAxisRight().setDrawGridLines(false);
        mBinding.chartAllergy.getAxisRight().setDrawAxisLine(false);

        // MPAndroidChart draws value labels only while no more than seven entries are visible,
        // which covers the seven-day cap.
        mBinding.chartAllergy.setMaxVisibleValueCount(7);
        mBinding.chartAllergy.setDrawGridBackground(false);
        mBinding.chartAllergy.setExtraOffsets(20f, 20f, 20f, 20f);
        mBinding.chartAllergy.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_chart));
        mBinding.chartAllergy.animateY(3000);

        mBinding.chartAllergy.getDescription().setEnabled(false);
    }


    @Override
    public void onClickViews() {
        super.onClickViews();
        mBinding.btnBack.setOnClickListener(v -> finish());
    }

    /**
     * Maps a category name to the case number used by the chart switch in onWeatherDataLoaded.
     * Names must match the outlook names exactly; any other name gives -1, which matches no case,
     * so no chart is drawn.
     */
    private int getIndexByCategoryName(String categoryName) {
        return switch (categoryName) {
            case "Tree" -> 3;
            case "Mold" -> 2;
            case "Grass" -> 4;
            case "Ragweed" -> 1;
            case "Dust & Dander Forecast" -> 0;
            default -> -1;
        };
    }

    private void getDataAllergyOutlook(AddressBean addressBean) {
        // Without an address nothing is requested, so the chip list and chart stay empty.
        if (addressBean == null)
            return;

        AmoEngine.getInstance().getWeatherDataWithAddress(addressBean, new WeatherTaskCallback() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onWeatherDataLoaded(WeatherBean data) {
                // Assumes at least one day, and below at least one outlook for today; get(0)
                // throws on an empty list.
                List<DataDay> dataDays = data.dailyBean.dataDays;
                List<OutlookBean> todayOutlooks = dataDays.get(0).outLooks;

                List<PollenType> pollenTypeList = new ArrayList<>();
                List<DataDay> dataDayList = data.dailyBean.dataDays;
                // Sorting in place reorders the same list the loop below reads for day 0.
                // Bucketing does not depend on order within a day, so only the chip order changes.
                todayOutlooks.sort(new CategoryValueComparator());

                for (int i = 0; i < todayOutlooks.size(); i++) {
                    pollenTypeList.add(new PollenType(todayOutlooks.get(i).name, false));
                }

                // The first chip is the highest-valued category; it is marked selected before the
                // list reaches the adapter, so it is drawn highlighted.
                pollenTypeList.get(0).setTypeSelected(true);
                pollenTypeAdapter.setListTypePollen(pollenTypeList);

                // Caps the chart at seven days to match the seven date labels: ten days become a
                // subList of days 0–6, while five days stay as five.
                int sizeOutlook = 7;
                if (dataDayList.size() > 7)
                    dataDayList = dataDayList.subList(0, sizeOutlook);

                for (int i = 0; i < dataDayList.size(); i++) {
                    for (int j = 0; j < dataDayList.get(i).outLooks.size(); j++) {
                        String categoryName = dataDayList.get(i).outLooks.get(j).name;
                        OutlookBean outlook = dataDayList.get(i).outLooks.get(j);
                        // Names other than the five known ones fall through and are ignored. Each
                        // list gets entries in day order, so its index i is the i-th day that
                        // reported that category.
                        switch (categoryName) {
                            case "Tree" -> treeList.add(outlook);
                            case "Mold" -> moldList.add(outlook);
                            case "Grass" -> grassList.add(outlook);
                            case "Ragweed" -> ragweedList.add(outlook);
                            case "Dust & Dander Forecast" -> dustList.add(outlook);
                        }
                    }
                }

                String type = pollenTypeList.get(0).getPollenTypeName();
                // Charts the top category at load time; an unrecognized name gives -1 and skips
                // charting.
                switch (getIndexByCategoryName(type)) {
                    case 0 -> setDataForChart(mBinding.chartAllergy, dustList);
                    case 1 -> setDataForChart(mBinding.chartAllergy, ragweedList);
                    case 2 -> setDataForChart(mBinding.chartAllergy, moldList);
                    case 3 -> setDataForChart(mBinding.chartAllergy, treeList);
                    case 4 -> setDataForChart(mBinding.chartAllergy, grassList);
                }
            }

            @Override
            public void onWeatherDataFail(String error) {

            }
        });
    }

    /**
     * Rebuilds the chart from one category. Entry x is the position in the list and y is its
     * categoryValue, so values [2, 4] become bars (0, 2) and (1, 4), colored with the second and
     * fourth STATUS_COLORS entries by MyBarDataSet.
     */
    private void setDataForChart(BarChart chart, List<OutlookBean> data) {
        barEntriesArrayList.clear();
        for (int i = 0; i < data.size(); i++) {
            barEntriesArrayList.add(new BarEntry(i, data.get(i).categoryValue));
        }

        barDataSet = new MyBarDataSet(barEntriesArrayList, "");
        // This overload resolves the color resource ids through the context; MyBarDataSet then
        // indexes these five colors.
        barDataSet.setColors(STATUS_COLORS, this);
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setValueTextSize(16f);

        barData = new BarData(barDataSet);
        chart.setData(barData);

        // Each redraw replays the three-second rise, and invalidate forces the chart to draw the
        // new data.
        chart.animateY(3000);
        chart.invalidate();
    }

    @Override
    public ActivityAlleryOutlookDetailBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityAlleryOutlookDetailBinding.inflate(layoutInflater);
    }

    @Override
    public void typePollenClick(PollenType pollenType) {
        // Exactly one of the five advice layouts is made visible for the chosen name, and the
        // chart is redrawn from the matching list; a name outside these five changes nothing.
        switch (pollenType.getPollenTypeName()) {
            case "Dust & Dander Forecast" -> {
                mBinding.layoutAdvisePollenTree.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenGrass.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenRagweed.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenDust.setVisibility(View.VISIBLE);
                mBinding.layoutAdvisePollenMold.setVisibility(View.GONE);
                setDataForChart(mBinding.chartAllergy, dustList);
            }
            case "Ragweed" -> {
                mBinding.layoutAdvisePollenTree.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenGrass.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenRagweed.setVisibility(View.VISIBLE);
                mBinding.layoutAdvisePollenDust.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenMold.setVisibility(View.GONE);
                setDataForChart(mBinding.chartAllergy, ragweedList);
            }
            case "Tree" -> {
                mBinding.layoutAdvisePollenTree.setVisibility(View.VISIBLE);
                mBinding.layoutAdvisePollenGrass.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenRagweed.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenDust.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenMold.setVisibility(View.GONE);
                setDataForChart(mBinding.chartAllergy, treeList);
            }
            case "Mold" -> {
                mBinding.layoutAdvisePollenTree.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenGrass.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenRagweed.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenDust.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenMold.setVisibility(View.VISIBLE);
                setDataForChart(mBinding.chartAllergy, moldList);
            }
            case "Grass" -> {
                mBinding.layoutAdvisePollenTree.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenGrass.setVisibility(View.VISIBLE);
                mBinding.layoutAdvisePollenRagweed.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenDust.setVisibility(View.GONE);
                mBinding.layoutAdvisePollenMold.setVisibility(View.GONE);
                setDataForChart(mBinding.chartAllergy, grassList);
            }
        }
    }

    /**
     * Builds seven MM/dd labels starting today in the default locale; Calendar.add carries into
     * the next month or year, so the labels cross month ends.
     */
    private List<String> generateDateList() {
        List<String> dates = new ArrayList<>();
        DateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        for (int i = 0; i < 7; i++) {
            String date = dateFormat.format(calendar.getTime());
            dates.add(date);
            calendar.add(Calendar.DATE, 1);
        }

        return dates;
    }
}
