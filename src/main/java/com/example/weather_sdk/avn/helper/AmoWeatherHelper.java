/*
 * Fetches weather, air quality and one-day preview data for an AddressBean by wrapping ApiUtils
 * callback requests in RxJava observables and parsing their JSON responses into the core model
 * beans. Full weather takes one of three paths: offline or fresh-cache reads return the entity
 * stored by DataUtils; otherwise the current, daily and hourly requests run together, are merged
 * into one WeatherBean, stamped with address fields and saved before delivery. An address without
 * a locationKey is first resolved from its coordinates. The daily request chains a second outlook
 * request before it emits. Results reach the caller on the Android main thread, and the
 * full-weather callback is also kept in a shared field that each request captures when it starts.
 */
package com.example.weather_sdk.avn.helper;

import android.content.Context;
import android.text.TextUtils;

import com.example.weather_sdk.avn.interfaces.GetAqiResult;
import com.example.weather_sdk.avn.interfaces.GetPreviewResult;
import com.example.weather_sdk.avn.interfaces.GetWeatherResult;
import com.example.weather_sdk.avn.interfaces.RequestCallBack;
import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.avn.titles.AmoRequest;
import com.example.weather_sdk.avn.titles.EndpointType;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.address.accu.AccurateLocation;
import com.example.weather_sdk.core.model.aqi.AirQualityBean;
import com.example.weather_sdk.core.model.weather.CurrentBean;
import com.example.weather_sdk.core.model.weather.DailyBean;
import com.example.weather_sdk.core.model.weather.DailyInfo;
import com.example.weather_sdk.core.model.weather.DataDay;
import com.example.weather_sdk.core.model.weather.DataHour;
import com.example.weather_sdk.core.model.weather.HourlyBean;
import com.example.weather_sdk.core.model.weather.OutlookBean;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.UnitUtils;
import com.example.weather_sdk.core.utils.WeatherUtils;
import com.utility.UtilsLib;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds a Context, used for the network check and for reading and saving stored
 * entities, plus the callback of the latest getWeatherDataWithSource call.
 */
public class AmoWeatherHelper {

    private Context context;
    /**
     * Overwritten by every getWeatherDataWithSource call; the private fetch paths copy it into a
     * local at entry so that a later call does not redirect the results of a request already
     * running.
     */
    private GetWeatherResult getWeatherResult;

    public AmoWeatherHelper(Context context) {
        this.context = context;
    }

    /**
     * The request is sent only when subscribe runs, on an io thread; the parsed bean or the error
     * message is handed to getAqiResult on the main thread. A failure reported by ApiUtils arrives
     * as an Exception whose message is the failure body.
     */
    public void getAqiCurrent(AddressBean addressBean, GetAqiResult getAqiResult) {
        observableAqiCurrent(addressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AirQualityBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AirQualityBean airQualityBean) {
                        getAqiResult.onGetAqiResult(airQualityBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getAqiResult.onGetAqiError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Same flow as getAqiCurrent, but the whole forecast list arrives in one onNext call; an empty
     * data array gives an empty list rather than an error.
     */
    public void getAqiForecast(AddressBean addressBean, GetAqiResult getAqiResult) {
        observableAqiForecast(addressBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AirQualityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<AirQualityBean> airQualityBeans) {
                        getAqiResult.onGetAqiResult(airQualityBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getAqiResult.onGetAqiError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Delivers a DailyInfo built from the first day of the at-day endpoint; any error goes to the
     * preview callback's onGetAqiError with the exception message.
     */
    public void getPreviewWeather(AddressBean address, GetPreviewResult previewResult) {
        observableDailyInfo(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DailyInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DailyInfo dailyInfo) {
                        previewResult.onGetPreviewResult(dailyInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        previewResult.onGetAqiError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The callback is stored on the instance before the null check and each request keeps the
     * callback it started with; a null address returns without calling back at all.
     */
    public void getWeatherDataWithSource(AddressBean address, GetWeatherResult getWeatherResult) {
        this.getWeatherResult = getWeatherResult;
        if (address == null) {
            return;
        }
        // TextUtils.isEmpty is true for both null and empty keys, and either means the key must
        // first be looked up from latitude and longitude; otherwise the weather requests can use
        // the key directly.
        if (TextUtils.isEmpty(address.locationKey)) {
            getWeatherDataWithLatLng(address);
        } else {
            getWeatherData(address);
        }
    }

    private void getWeatherDataWithLatLng(AddressBean address) {
        // Captured now because the lookup is asynchronous and a newer getWeatherDataWithSource
        // call may replace the field before the lookup completes.
        final GetWeatherResult getWeatherResult = this.getWeatherResult;
        // The lookup request is built from coordinates with withAddress(true); only the location
        // key is read from its response here.
        AmoRequest request =
                getRequest(EndpointType.LOCATION_ACCURATE_ADDRESS, address.latitude, address.longitude)
                        .withAddress(true);
        ApiUtils.getAddressFromAccurate(request, new RequestCallBack() {
            @Override
            public void onSuccess(EndpointType type, String json) {
                if (EndpointType.LOCATION_ACCURATE_ADDRESS.equals(type)) {
                    AccurateLocation accurateLocation = DataUtils.parserObject(json, AccurateLocation.class);
                    // An unparsable lookup response ends the request here, and neither success nor
                    // error reaches the callback.
                    if (accurateLocation == null) {
                        return;
                    }
                    // String concatenation turns the parsed key into text. The key is written back
                    // onto the caller's AddressBean, so a later getWeatherDataWithSource call with
                    // the same bean goes straight to getWeatherData.
                    address.locationKey = accurateLocation.locationKey + "";
                    // getWeatherData reads the instance field, so it is reset to the callback
                    // captured at the start; without this the weather would go to whichever
                    // callback was registered last.
                    AmoWeatherHelper.this.getWeatherResult = getWeatherResult;
                    getWeatherData(address);
                }
            }

            @Override
            public void onFailure(EndpointType type, String json) {
                // Only lookup failures are reported, with an empty message; callbacks tagged with
                // other endpoint types are ignored.
                if (EndpointType.LOCATION_ACCURATE_ADDRESS.equals(type)) {
                    if (getWeatherResult != null) {
                        getWeatherResult.onGetWeatherError("");
                    }
                }
            }
        });
    }

    private void getWeatherData(AddressBean address) {
        // Captured once so every branch below, including the asynchronous onError fallback,
        // reports to the callback that was current at entry.
        final GetWeatherResult getWeatherResult = this.getWeatherResult;
        // When offline, no request is attempted: the entity saved under address.id is returned if
        // there is one, otherwise an error with an empty message.
        boolean isNetworkConnect = UtilsLib.isNetworkConnect(context);
        if (!isNetworkConnect) {
            WeatherBean weather = DataUtils.getWeatherEntity(context, address.id);
            if (null != weather) {
                getWeatherResult.onGetWeatherSuccess(weather);
            } else {
                getWeatherResult.onGetWeatherError("");
            }
            return;
        }
        // When DataUtils judges the stored data still usable it is returned without a network
        // call; if nothing is stored under address.id, execution falls through to a fresh
        // download.
        if (DataUtils.isCacheWeatherData(address)) {
            WeatherBean weatherEntity = DataUtils.getWeatherEntity(context, address.id);
            if (weatherEntity != null) {
                getWeatherResult.onGetWeatherSuccess(weatherEntity);
                return;
            }
        }
        // zip waits for one item from each of the three sources; a failed request errors its
        // source, so onError below falls back to the stored entity.
        Observable.zip(
                observableCurrently(address),
                observableDaily(address),
                observableHourly(address), (currentWeather, dailyWeather, hourlyWeather) -> {
                    // Each source bean carries only its own part, so one new bean takes current
                    // from the first, daily from the second and hourly from the third; address
                    // details are added afterwards by observableSaveWeatherData.
                    WeatherBean weatherBean = new WeatherBean();
                    weatherBean.currentBean = currentWeather.currentBean;
                    weatherBean.dailyBean = dailyWeather.dailyBean;
                    weatherBean.hourlyBean = hourlyWeather.hourlyBean;
                    return weatherBean;
                })
                .flatMap((Function<WeatherBean, ObservableSource<WeatherBean>>) weather -> observableSaveWeatherData(weather, address))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeatherBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeatherBean weather) {
                        if (getWeatherResult != null) {
                            getWeatherResult.onGetWeatherSuccess(weather);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        WeatherBean weather = DataUtils.getWeatherEntity(context, address.id);
                        if (null != weather) {
                            getWeatherResult.onGetWeatherSuccess(weather);
                        } else {
                            getWeatherResult.onGetWeatherError("");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getWeatherDataWeatherBit(AddressBean address) {
    }

    private void getWeatherDataAppleSource() {
    }

    /**
     * Builds the hourly request now but sends it only on subscribe; index 0 routes to fetchHourly,
     * which emits a bean that holds only hourlyBean.
     */
    private Observable<WeatherBean> observableHourly(AddressBean address) {
        AmoRequest request = getRequest(context, address, EndpointType.WEATHER_HOURLY);
        return Observable.create(new WeatherOnSubscribe(AmoWeatherHelper.this, request, 0));
    }

    /**
     * Stamps the bean with the current wall-clock time in milliseconds and copies offset,
     * coordinates, the current-location flag, time zone and name from the address. It then stores
     * the bean under address.id before emitting it once and completing. Fields the bean already
     * got from the requests are left as they are.
     */
    public Observable<WeatherBean> observableSaveWeatherData(WeatherBean weatherBean, AddressBean address) {
        return Observable.create(new ObservableOnSubscribe<WeatherBean>() {
            @Override
            public void subscribe(ObservableEmitter<WeatherBean> emitter) throws Exception {
                long updatedTime = System.currentTimeMillis();
                weatherBean.updatedTime = updatedTime;
                weatherBean.offset = address.offset;
                weatherBean.latitude = address.latitude;
                weatherBean.longitude = address.longitude;
                weatherBean.isCurrentLocation = address.isCurrentAddress;
                weatherBean.timeZone = address.timeZone;
                weatherBean.addressName = address.addressName;
                DataUtils.saveWeatherEntity(context, address.id, weatherBean);
                emitter.onNext(weatherBean);
                emitter.onComplete();
            }
        });
    }

    /**
     * Index 1 routes to fetchCurrently; the emitted bean holds only currentBean.
     */
    private Observable<WeatherBean> observableCurrently(AddressBean address) {
        AmoRequest request = getRequest(context, address, EndpointType.WEATHER_CURRENT);
        return Observable.create(new WeatherOnSubscribe(this, request, 1));
    }

    /**
     * The daily source needs the address as well as the request, for the follow-up outlook
     * request, so it calls fetchDaily through a lambda instead of through WeatherOnSubscribe.
     */
    private Observable<WeatherBean> observableDaily(AddressBean address) {
        AmoRequest request = getRequest(context, address, EndpointType.WEATHER_DAILY);
        return Observable.create(emitter -> AmoWeatherHelper.this.fetchDaily(request, address, emitter));
    }

    /**
     * Index 2 routes to fetchAqiForecast. The index must match this observable's element type
     * because WeatherOnSubscribe passes its emitter through unchecked.
     */
    private Observable<List<AirQualityBean>> observableAqiForecast(AddressBean address) {
        AmoRequest request = getRequest(context, address, EndpointType.WEATHER_AQI_FORECAST);
        return Observable.create(new WeatherOnSubscribe(this, request, 2));
    }

    /**
     * Index 4 routes to fetchAqiCurrent, which emits a single AirQualityBean.
     */
    private Observable<AirQualityBean> observableAqiCurrent(AddressBean address) {
        AmoRequest request = getRequest(context, address, EndpointType.WEATHER_AQI);
        return Observable.create(new WeatherOnSubscribe(this, request, 4));
    }

    /**
     * Index 3 routes to fetchDailyInfo, which emits a single DailyInfo.
     */
    private Observable<DailyInfo> observableDailyInfo(AddressBean address) {
        AmoRequest request = getRequest(context, address, EndpointType.WEATHER_AT_DAY);
        return Observable.create(new WeatherOnSubscribe(this, request, 3));
    }

    /**
     * Finishes the daily source: fetches the outlook array, appends its entries day by day to the
     * days already parsed, then emits the bean once. For the outlook endpoint, success, a parse
     * failure and a request failure all emit the bean and complete, so a missing outlook never
     * fails the whole weather download.
     */
    private void addMoreOutlook(AddressBean address, WeatherBean weatherBean, ObservableEmitter<WeatherBean> emitter) {
        final EndpointType endpointType = EndpointType.WEATHER_OUTLOOK;
        AmoRequest request = getRequest(context, address, endpointType);
        ApiUtils.getWeatherOutlook(request,
                new RequestCallBack() {
                    @Override
                    public void onSuccess(EndpointType type, String json) {
                        if (type.equals(endpointType)) {
                            try {
                                List<DataDay> dataDays = weatherBean.dailyBean.dataDays;
                                JSONArray outlooks = new JSONArray(json);
                                // Outlook i is paired with day i by position. With 5 days and 3
                                // outlooks, days 0 to 2 each gain one entry after their four
                                // pollen entries, days 3 and 4 keep only those four, and outlooks
                                // past the last day are dropped.
                                for (int i = 0; i < dataDays.size(); i++) {
                                    DataDay dataDay = dataDays.get(i);
                                    if (i < outlooks.length()) {
                                        JSONObject outlook = outlooks.getJSONObject(i);
                                        OutlookBean outlookBean = getOutlookBeanWithApi(outlook);
                                        dataDay.outLooks.add(outlookBean);
                                    }
                                }
                                emitter.onNext(weatherBean);
                                emitter.onComplete();
                            } catch (JSONException e) {
                                emitter.onNext(weatherBean);
                                emitter.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(EndpointType type, String json) {
                        if (type.equals(endpointType)) {
                            emitter.onNext(weatherBean);
                            emitter.onComplete();
                        }
                    }
                });
    }

    /**
     * Parses the daily forecast response into a DailyBean with one DataDay per DailyForecasts
     * element, in response order, then hands the bean to addMoreOutlook instead of emitting it. A
     * missing key anywhere in the loop raises JSONException, which errors this source and, through
     * zip, the whole download.
     */
    private void fetchDaily(AmoRequest request, AddressBean address, ObservableEmitter<WeatherBean> emitter) throws Exception {
        final EndpointType endpointType = EndpointType.WEATHER_DAILY;
        ApiUtils.getWeatherDaily(request,
                new RequestCallBack() {
                    @Override
                    public void onSuccess(EndpointType type, String json) {
                        WeatherBean weatherBean = new WeatherBean();
                        if (type.equals(endpointType)) {
                            try {
                                DailyBean dailyBean = new DailyBean();
                                JSONObject response = new JSONObject(json);
                                JSONArray dailyForecasts = response.getJSONArray("DailyForecasts");
                                // Summary and category come from the response-wide Headline, not
                                // from any single day.
                                dailyBean.summary = response.getJSONObject("Headline").getString("Text");
                                dailyBean.category = response.getJSONObject("Headline").getString("Category");
                                for (int i = 0; i < dailyForecasts.length(); i++) {
                                    DataDay dataDay = new DataDay();
                                    JSONObject dailyForecast = dailyForecasts.getJSONObject(i);

                                    // Fallback sun times: if Sun.EpochRise or Sun.EpochSet is
                                    // missing or JSON null (isNull is true for both), the field
                                    // keeps the System.currentTimeMillis() value read here.
                                    double epochRise = System.currentTimeMillis();
                                    double epochSet = System.currentTimeMillis();
                                    if (!dailyForecast.getJSONObject("Sun").isNull("EpochRise")) {
                                        epochRise = dailyForecast.getJSONObject("Sun").getDouble("EpochRise");
                                    }
                                    if (!dailyForecast.getJSONObject("Sun").isNull("EpochSet")) {
                                        epochSet = dailyForecast.getJSONObject("Sun").getDouble("EpochSet");
                                    }

                                    dataDay.sunriseSun = epochRise;
                                    dataDay.sunsetSun = epochSet;

                                    // Reset before the moon block so that a null moon time does
                                    // not inherit the sun value read above.
                                    epochRise = System.currentTimeMillis();
                                    epochSet = System.currentTimeMillis();
                                    if (!dailyForecast.getJSONObject("Moon").isNull("EpochRise")) {
                                        epochRise = dailyForecast.getJSONObject("Moon").getDouble("EpochRise");
                                    }
                                    if (!dailyForecast.getJSONObject("Moon").isNull("EpochSet")) {
                                        epochSet = dailyForecast.getJSONObject("Moon").getDouble("EpochSet");
                                    }

                                    dataDay.sunriseMoon = epochRise;
                                    dataDay.sunsetMoon = epochSet;

                                    dataDay.icon = dailyForecast.getJSONObject("Day").getInt("Icon");
                                    dataDay.summary = dailyForecast.getJSONObject("Day").getString("IconPhrase");
                                    // The cast truncates: a RainProbability of 45.9 is stored as
                                    // 45.
                                    dataDay.rainProbability = (int) dailyForecast.getJSONObject("Day").getDouble("RainProbability");
                                    dataDay.precipitationIntensity = dailyForecast.getJSONObject("Day").getJSONObject("Rain").getDouble("Value");
                                    // Pressure and dew point are set to zero rather than read from
                                    // this response.
                                    dataDay.pressure = 0D;
                                    dataDay.dewPoint = 0D;
                                    dataDay.cloudCover = dailyForecast.getJSONObject("Day").getDouble("CloudCover");
                                    // The daily minimum and maximum, and the RealFeel pair below,
                                    // pass through UnitUtils.convertFtoC, unlike the current
                                    // readings, which are taken from the Metric objects as they
                                    // are.
                                    dataDay.temperatureMin = UnitUtils.convertFtoC(dailyForecast.getJSONObject("Temperature").getJSONObject("Minimum").getDouble("Value"));
                                    dataDay.temperatureMax = UnitUtils.convertFtoC(dailyForecast.getJSONObject("Temperature").getJSONObject("Maximum").getDouble("Value"));
                                    dataDay.apparentTemperatureMin = UnitUtils.convertFtoC(dailyForecast.getJSONObject("RealFeelTemperature").getJSONObject("Minimum").getDouble("Value"));
                                    dataDay.apparentTemperatureMax = UnitUtils.convertFtoC(dailyForecast.getJSONObject("RealFeelTemperature").getJSONObject("Maximum").getDouble("Value"));
                                    dataDay.moonPhase = WeatherUtils.moonPhase(dailyForecast.getJSONObject("Moon").getInt("Age"));
                                    dataDay.windSpeed = dailyForecast.getJSONObject("Day").getJSONObject("Wind").getJSONObject("Speed").getDouble("Value");
                                    dataDay.windBearing = dailyForecast.getJSONObject("Day").getJSONObject("Wind").getJSONObject("Direction").getDouble("Degrees");
                                    dataDay.humidity = dailyForecast.getJSONObject("Day").getJSONObject("RelativeHumidity").getDouble("Average");
                                    // The day time is the response's EpochDate; it is also the
                                    // timestamp given to the four pollen outlooks below.
                                    dataDay.time = dailyForecast.getLong("EpochDate");
                                    // Entries are read by fixed position: index 0 gives aqi, index
                                    // 5 gives uvIndex, and indexes 1 to 4 become the first four
                                    // outlook entries in that order. An array shorter than six
                                    // raises JSONException.
                                    JSONArray airAndPollen = dailyForecast.getJSONArray("AirAndPollen");
                                    dataDay.uvIndex = airAndPollen.getJSONObject(5).getInt("Value");
                                    dataDay.aqi = airAndPollen.getJSONObject(0).getInt("Value");
                                    OutlookBean grass = getOutlookBean(airAndPollen.getJSONObject(1), dataDay.time);
                                    OutlookBean mold = getOutlookBean(airAndPollen.getJSONObject(2), dataDay.time);
                                    OutlookBean ragweed = getOutlookBean(airAndPollen.getJSONObject(3), dataDay.time);
                                    OutlookBean tree = getOutlookBean(airAndPollen.getJSONObject(4), dataDay.time);
                                    dataDay.outLooks.add(grass);
                                    dataDay.outLooks.add(mold);
                                    dataDay.outLooks.add(ragweed);
                                    dataDay.outLooks.add(tree);
                                    dailyBean.dataDays.add(dataDay);
                                }
                                weatherBean.dailyBean = dailyBean;
                                // The daily result is emitted from addMoreOutlook once the
                                // outlook request finishes, so zip receives the day lists with
                                // the outlook entries already added.
                                addMoreOutlook(address, weatherBean, emitter);
                            } catch (JSONException e) {
                                emitter.onError(e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(EndpointType type, String json) {
                        if (type.equals(endpointType)) {
                            // The failure body becomes the error message; through zip it reaches
                            // getWeatherData's onError fallback.
                            emitter.onError(new Exception(json));
                        }
                    }
                });
    }

    /**
     * Parses a top-level JSON array into one DataHour per element, in response order, and emits a
     * bean that carries only hourlyBean. Temperatures pass through convertFtoC while dew point is
     * stored as read, and pressure is set to zero.
     */
    private void fetchHourly(AmoRequest request, ObservableEmitter<WeatherBean> emitter) throws Exception {
        final EndpointType endpointType = EndpointType.WEATHER_HOURLY;
        ApiUtils.getWeatherHourly(request,
                new RequestCallBack() {
                    @Override
                    public void onSuccess(EndpointType type, String json) {
                        if (type.equals(endpointType)) {
                            try {
                                WeatherBean weatherBean = new WeatherBean();
                                HourlyBean hourlyBean = new HourlyBean();
                                // A response that is not a JSON array, or any element missing a
                                // key read below, raises JSONException, which is reported through
                                // onError and also printed.
                                JSONArray dataHours = new JSONArray(json);
                                for (int i = 0; i < dataHours.length(); i++) {
                                    JSONObject hourJson = dataHours.getJSONObject(i);
                                    DataHour dataHour = new DataHour();
                                    dataHour.summary = hourJson.getString("IconPhrase");
                                    dataHour.icon = hourJson.getInt("WeatherIcon");
                                    dataHour.pressure = 0D;
                                    dataHour.time = hourJson.getLong("EpochDateTime");
                                    dataHour.temperature = UnitUtils.convertFtoC(hourJson.getJSONObject("Temperature").getDouble("Value"));
                                    dataHour.apparentTemperature = UnitUtils.convertFtoC(hourJson.getJSONObject("RealFeelTemperature").getDouble("Value"));
                                    dataHour.cloudCover = hourJson.getDouble("CloudCover");
                                    dataHour.visibility = hourJson.getJSONObject("Visibility").getDouble("Value");
                                    dataHour.uvIndex = hourJson.getInt("UVIndex");
                                    dataHour.humidity = hourJson.getDouble("RelativeHumidity");
                                    dataHour.rainProbability = hourJson.getInt("RainProbability");
                                    dataHour.windSpeed = hourJson.getJSONObject("Wind").getJSONObject("Speed").getDouble("Value");
                                    dataHour.windBearing = hourJson.getJSONObject("Wind").getJSONObject("Direction").getDouble("Degrees");
                                    dataHour.dewPoint = hourJson.getJSONObject("DewPoint").getDouble("Value");
                                    hourlyBean.dataHours.add(dataHour);
                                }
                                weatherBean.hourlyBean = hourlyBean;
                                emitter.onNext(weatherBean);
                                emitter.onComplete();
                            } catch (JSONException e) {
                                emitter.onError(e);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(EndpointType type, String json) {
                        if (type.equals(endpointType)) {
                            emitter.onError(new Exception(json));
                        }
                    }
                });
    }

    /**
     * Reads only the first element of the response array; an empty array makes getJSONObject(0)
     * throw JSONException, which errors the source. Every numeric reading except wind bearing
     * comes from a Metric sub-object and is stored without conversion.
     */
    private void fetchCurrently(AmoRequest request, ObservableEmitter<WeatherBean> emitter) throws Exception {
        final EndpointType endpoindType = EndpointType.WEATHER_CURRENT;
        ApiUtils.getWeatherCurrent(request,
                new RequestCallBack() {
                    @Override
                    public void onSuccess(EndpointType type, String json) {
                        if (type.equals(endpoindType)) {
                            try {
                                WeatherBean weatherBean = new WeatherBean();
                                CurrentBean currentBean = new CurrentBean();
                                JSONArray response = new JSONArray(json);
                                JSONObject currentObj = response.getJSONObject(0);
                                currentBean.summary = currentObj.getString("WeatherText");
                                // A JSON null (nothing falling now) reads as the text "null", which
                                // WeatherUtils.getPrecipitationType takes as rain.
                                currentBean.precipitationType = currentObj.getString("PrecipitationType");
                                currentBean.icon = currentObj.getInt("WeatherIcon");
                                currentBean.cloudCover = currentObj.getDouble("CloudCover");
                                currentBean.uvIndex = currentObj.getInt("UVIndex");
                                currentBean.humidity = currentObj.getDouble("RelativeHumidity");
                                currentBean.time = currentObj.getLong("EpochTime");
                                currentBean.temperature = currentObj.getJSONObject("Temperature").getJSONObject("Metric").getDouble("Value");
                                currentBean.pressure = currentObj.getJSONObject("Pressure").getJSONObject("Metric").getDouble("Value");
                                currentBean.visibility = currentObj.getJSONObject("Visibility").getJSONObject("Metric").getDouble("Value");
                                currentBean.feelLike = currentObj.getJSONObject("ApparentTemperature").getJSONObject("Metric").getDouble("Value");
                                currentBean.dewPoint = currentObj.getJSONObject("DewPoint").getJSONObject("Metric").getDouble("Value");
                                JSONObject wind = currentObj.getJSONObject("Wind");
                                currentBean.windSpeed = wind.getJSONObject("Speed").getJSONObject("Metric").getDouble("Value");
                                currentBean.windBearing = wind.getJSONObject("Direction").getDouble("Degrees");
                                weatherBean.currentBean = currentBean;
                                emitter.onNext(weatherBean);
                                emitter.onComplete();
                            } catch (JSONException e) {
                                emitter.onError(e);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(EndpointType type, String json) {
                        if (type.equals(endpoindType)) emitter.onError(new Exception(json));
                    }
                });
    }

    /**
     * Builds a one-day preview from DailyForecasts element 0 plus the Headline text. isRain is the
     * day's HasPrecipitation flag, and both temperatures pass through convertFtoC. An empty
     * DailyForecasts array raises JSONException and errors the preview.
     */
    private void fetchDailyInfo(AmoRequest request, ObservableEmitter<DailyInfo> emitter) throws Exception {
        final EndpointType endpointType = EndpointType.WEATHER_AT_DAY;
        ApiUtils.getWeatherAtDay(request,
                new RequestCallBack() {
                    @Override
                    public void onSuccess(EndpointType type, String json) {
                        if (type.equals(endpointType)) {
                            try {
                                DailyInfo dailyInfo = new DailyInfo();
                                JSONObject response = new JSONObject(json);
                                dailyInfo.icon = response.getJSONArray("DailyForecasts").getJSONObject(0).getJSONObject("Day").getInt("Icon");
                                dailyInfo.isRain = response.getJSONArray("DailyForecasts").getJSONObject(0).getJSONObject("Day").getBoolean("HasPrecipitation");
                                double maxTemperature = response.getJSONArray("DailyForecasts").getJSONObject(0).getJSONObject("Temperature").getJSONObject("Maximum").getDouble("Value");
                                double minTemperature = response.getJSONArray("DailyForecasts").getJSONObject(0).getJSONObject("Temperature").getJSONObject("Minimum").getDouble("Value");
                                dailyInfo.temperatureMax = UnitUtils.convertFtoC(maxTemperature);
                                dailyInfo.temperatureMin = UnitUtils.convertFtoC(minTemperature);
                                dailyInfo.time = response.getJSONArray("DailyForecasts").getJSONObject(0).getLong("EpochDate");
                                dailyInfo.summary = response.getJSONObject("Headline").getString("Text");
                                emitter.onNext(dailyInfo);
                                emitter.onComplete();
                            } catch (JSONException e) {
                                emitter.onError(e);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(EndpointType type, String json) {
                        if (type.equals(endpointType)) {
                            emitter.onError(new Exception(json));
                        }
                    }
                });
    }

    /**
     * Each element of the data array is serialised back to text and parsed by
     * DataUtils.parserObject into an AirQualityBean, keeping response order; the list is emitted
     * once as a whole.
     */
    private void fetchAqiForecast(AmoRequest request, ObservableEmitter<List<AirQualityBean>> emitter) throws Exception {
        final EndpointType endpointType = EndpointType.WEATHER_AQI_FORECAST;
        ApiUtils.getAqiForecast(request, new RequestCallBack() {
            @Override
            public void onSuccess(EndpointType type, String json) {
                if (type.equals(endpointType)) {
                    try {
                        List<AirQualityBean> results = new ArrayList<>();
                        JSONObject response = new JSONObject(json);
                        JSONArray data = response.getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject aqiJson = data.getJSONObject(i);
                            AirQualityBean airQualityBean = DataUtils.parserObject(aqiJson.toString(), AirQualityBean.class);
                            results.add(airQualityBean);
                        }
                        emitter.onNext(results);
                        emitter.onComplete();
                    } catch (JSONException e) {
                        emitter.onError(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(EndpointType type, String json) {
                if (type.equals(endpointType)) {
                    emitter.onError(new Exception(json));
                }
            }
        });
    }

    /**
     * Parses the data object into one AirQualityBean. The catch covers any Exception, not only
     * JSONException, so a failure inside parserObject also reaches onError instead of escaping the
     * callback.
     */
    private void fetchAqiCurrent(AmoRequest request, ObservableEmitter<AirQualityBean> emitter) throws Exception {
        final EndpointType endpointType = EndpointType.WEATHER_AQI;
        ApiUtils.getAqiCurrent(request, new RequestCallBack() {
            @Override
            public void onSuccess(EndpointType type, String json) {
                if (type.equals(endpointType)) {
                    try {
                        JSONObject response = new JSONObject(json);
                        JSONObject data = response.getJSONObject("data");
                        AirQualityBean airQualityBean = DataUtils.parserObject(data.toString(), AirQualityBean.class);
                        emitter.onNext(airQualityBean);
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onError(e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(EndpointType type, String json) {
                if (type.equals(endpointType)) {
                    emitter.onError(new Exception(json));
                }
            }
        });
    }

    /**
     * Uses only the address's locationKey, so the key must be resolved before the request is
     * built; getWeatherDataWithLatLng does this for full weather.
     */
    public static AmoRequest getRequest(Context context, AddressBean address,
                                        EndpointType type) {
        return getRequest(context, address.locationKey, type);
    }

    public static AmoRequest getRequest(Context context, String locationKey,
                                        EndpointType type) {
        return new AmoRequest(type, locationKey);
    }

    /**
     * Coordinate-based request of the kind used for the location lookup. Here the endpoint type
     * comes last; the overload below takes it first and builds the same request without a Context.
     */
    public static AmoRequest getRequest(Context context, double latitude, double longitude,
                                        EndpointType type) {
        return new AmoRequest(type, latitude, longitude);
    }

    public static AmoRequest getRequest(EndpointType type, double latitude,
                                        double longitude) {
        return new AmoRequest(type, latitude, longitude);
    }

    /**
     * Maps an outlook-endpoint object field by field, taking the id and timestamp from the
     * object's own ID and EpochDateTime.
     */
    private OutlookBean getOutlookBeanWithApi(JSONObject outlook) throws JSONException {
        OutlookBean outlookBean = new OutlookBean();
        outlookBean.id = outlook.getInt("ID");
        outlookBean.name = outlook.getString("Name");
        outlookBean.epochDateTime = outlook.getLong("EpochDateTime");
        outlookBean.value = outlook.getDouble("Value");
        outlookBean.category = outlook.getString("Category");
        outlookBean.categoryValue = outlook.getInt("CategoryValue");
        return outlookBean;
    }

    /**
     * Maps an AirAndPollen entry, which carries no id or time: the id is derived from Name through
     * WeatherUtils.getIdOutlookWithName, and the time is the owning day's EpochDate.
     */
    private OutlookBean getOutlookBean(JSONObject outlook, long epochDateTime) throws JSONException {
        OutlookBean outlookBean = new OutlookBean();
        outlookBean.id = WeatherUtils.getIdOutlookWithName(outlook.getString("Name"));
        outlookBean.name = outlook.getString("Name");
        outlookBean.epochDateTime = epochDateTime;
        outlookBean.value = outlook.getDouble("Value");
        outlookBean.category = outlook.getString("Category");
        outlookBean.categoryValue = outlook.getInt("CategoryValue");
        return outlookBean;
    }

    // Runs the fetch method selected by index when the observable is subscribed.
    private static class WeatherOnSubscribe implements ObservableOnSubscribe {
        /**
         * Built when the observable is created, so every subscription to that observable reuses
         * this one request object.
         */
        final AmoRequest request;
        AmoWeatherHelper parent;
        /**
         * Selects the fetch method in subscribe, as listed in the cases below.
         */
        int index;

        WeatherOnSubscribe(AmoWeatherHelper parent, AmoRequest request, int index) {
            this.parent = parent;
            this.request = request;
            this.index = index;
        }

        @Override
        public void subscribe(ObservableEmitter emitter) throws Exception {
            switch (index) {
                case 0:
                    parent.fetchHourly(request, emitter);
                    break;
                case 1:
                    parent.fetchCurrently(request, emitter);
                    break;
                case 2:
                    parent.fetchAqiForecast(request, emitter);
                    break;
                case 3:
                    parent.fetchDailyInfo(request, emitter);
                    break;
                case 4:
                    parent.fetchAqiCurrent(request, emitter);
                    break;
                // An index outside 0 to 4 sends no request and signals nothing to the subscriber.
                default:
                    break;
            }
        }
    }
}
