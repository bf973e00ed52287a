/*
 * A process-wide singleton that the app calls for stored data, server loads and location
 * detection. Stored reads go straight to DataUtils or AddressHelper. Server loads run either
 * inside a new AmoWeatherHelper or through ApiUtils.get on an RxJava io thread. Every callback is
 * posted through one main-thread Handler, with showProgress posted before the work starts and
 * hideProgress posted after the result. All calls share one application context, so initAmoSdk or
 * a method taking a Context must run before the weather, air quality, radar layer and location
 * methods, which read that field directly. Location detection reads a last known fix, resolves it
 * to a server place, stores that place as the current address and loads its weather before telling
 * the delegate.
 */
package com.example.weather_sdk.avn.titles;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.example.weather_sdk.R;
import com.example.weather_sdk.avn.helper.AddressHelper;
import com.example.weather_sdk.avn.helper.AmoWeatherHelper;
import com.example.weather_sdk.avn.interfaces.AddressTaskCallback;
import com.example.weather_sdk.avn.interfaces.AirQualityCallback;
import com.example.weather_sdk.avn.interfaces.GetAqiResult;
import com.example.weather_sdk.avn.interfaces.GetPreviewResult;
import com.example.weather_sdk.avn.interfaces.GetWeatherResult;
import com.example.weather_sdk.avn.interfaces.LocationDelegate;
import com.example.weather_sdk.avn.interfaces.RadarLayerCallback;
import com.example.weather_sdk.avn.interfaces.RadarPointCallback;
import com.example.weather_sdk.avn.interfaces.StormTaskCallback;
import com.example.weather_sdk.avn.interfaces.WeatherPreviewCallback;
import com.example.weather_sdk.avn.interfaces.WeatherTaskCallback;
import com.example.weather_sdk.avn.map.AmoMapView;
import com.example.weather_sdk.avn.task.ApiUtils;
import com.example.weather_sdk.avn.task.DataUtils;
import com.example.weather_sdk.core.communication.fields.LayerType;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.address.accu.AccurateLocation;
import com.example.weather_sdk.core.model.radar.LayerBean;
import com.example.weather_sdk.core.model.radar.RadarBean;
import com.example.weather_sdk.core.model.storm.AdvisoryInfo;
import com.example.weather_sdk.core.model.storm.StormBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.DailyInfo;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.example.weather_sdk.core.utils.WeatherUtils;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The weather SDK's entry point for the app: stored settings and addresses, the weather of an
 * address (through a new AmoWeatherHelper per request), air quality, place lists, storms, radar
 * layers and the detection of the current location. Every callback runs on the main thread.
 */
public class AmoEngine {

    private static final String TAG = "AmoEngine";

    /**
     * Created lazily by getInstance and never reset, so the context and the layer cache live as
     * long as the process.
     */
    private static AmoEngine instance;

    /**
     * Bound to the main looper, so callback code runs on the main thread even when the work ran on
     * an io thread; posts run in the order they were made.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until initAmoSdk or a Context-taking method sets it; the methods without a Context
     * parameter use it as is.
     */
    private Context context;
    private String languageCode;
    /**
     * Built once by getListLayerRadars and then handed to every caller.
     */
    private List<LayerBean> layerRadars;

    private AmoEngine() {
    }

    /**
     * Synchronized so that two threads calling at the same moment still share one engine.
     */
    public static synchronized AmoEngine getInstance() {
        if (instance == null) {
            instance = new AmoEngine();
        }
        return instance;
    }

    /**
     * Keeps the application context of the first call that passes one.
     */
    private void keepContext(Context context) {
        if (this.context == null) {
            // getApplicationContext means the singleton never holds on to an Activity a caller
            // passed in.
            this.context = context.getApplicationContext();
        }
    }

    /**
     * Sets the application context the engine works with (other calls keep theirs only when none
     * is set yet).
     */
    public void initAmoSdk(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Kept as given: the server's requests carry no language (the stand-in answers in English).
     */
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public AppSettings getAppSettings(Context context) {
        // Kept here so that later calls that take no Context, such as getWeatherDataWithAddress,
        // have one to use.
        keepContext(context);
        return DataUtils.getAppSettings(context);
    }

    public AddressBean getCurrentAddress(Context context) {
        keepContext(context);
        return AddressHelper.getCurrentAddress(context);
    }

    public AddressBean getAddressById(Context context, String id) {
        keepContext(context);
        return DataUtils.getAddressById(context, id);
    }

    public List<AddressBean> getAddressListWithOutCurrentLocations(Context context) {
        keepContext(context);
        return AddressHelper.getAddressListWithOutCurrentLocations(context);
    }

    public void removeAddress(Context context, AddressBean addressBean) {
        keepContext(context);
        AddressHelper.removeAddress(context, addressBean);
    }

    /**
     * The stored weather of the address (saved with the address by its first load).
     */
    public WeatherBean getWeatherWithAddressId(Context context, String addressId) {
        keepContext(context);
        // Null means nothing is stored under that id; detectCurrentLocation uses the same check to
        // decide whether a place still needs its weather.
        return DataUtils.getWeatherEntity(context, addressId);
    }

    /**
     * An address without an id gets one first, since its weather is stored under it.
     */
    public void getWeatherDataWithAddress(AddressBean address, WeatherTaskCallback callback) {
        // Posted before the request starts, so on the FIFO main queue it runs before the result
        // even if the helper answers at once.
        handler.post(callback::showProgress);
        // The caller's own object gets the new id and keeps it afterwards; a null address skips
        // this step and reaches the helper as it is.
        if (address != null && TextUtils.isEmpty(address.id)) {
            address.id = WeatherUtils.getRandomId();
        }
        // Each request gets its own helper, built from the engine's context field, which must
        // already be set.
        new AmoWeatherHelper(context).getWeatherDataWithSource(address, new GetWeatherResult() {
            @Override
            public void onGetWeatherSuccess(WeatherBean weatherBean) {
                // The data and hideProgress run in one posted block, so the screen never sees the
                // progress hidden before the data arrives.
                handler.post(() -> {
                    callback.onWeatherDataLoaded(weatherBean);
                    callback.hideProgress();
                });
            }

            @Override
            public void onGetWeatherError(String msg) {
                handler.post(() -> {
                    callback.onWeatherDataFail(msg);
                    callback.hideProgress();
                });
            }
        });
    }

    public void getWeatherPreview(AddressBean address, WeatherPreviewCallback callback) {
        handler.post(callback::showProgress);
        // GetPreviewResult names its failure method onGetAqiError; here that failure still reaches
        // the caller through onDailyInfoFail.
        new AmoWeatherHelper(context).getPreviewWeather(address, new GetPreviewResult() {
            @Override
            public void onGetPreviewResult(DailyInfo dailyInfo) {
                handler.post(() -> {
                    callback.onDailyInfoLoaded(dailyInfo);
                    callback.hideProgress();
                });
            }

            @Override
            public void onGetAqiError(String msg) {
                handler.post(() -> {
                    callback.onDailyInfoFail(msg);
                    callback.hideProgress();
                });
            }
        });
    }

    /**
     * Loads an AirQualityBean.
     */
    public void getAirQualityCurrent(AddressBean address, AirQualityCallback callback) {
        handler.post(callback::showProgress);
        new AmoWeatherHelper(context).getAqiCurrent(address, airQualityResult(callback));
    }

    /**
     * Loads a List&lt;AirQualityBean&gt;, one per hour from now.
     */
    public void getAirQualityForecast(AddressBean address, AirQualityCallback callback) {
        handler.post(callback::showProgress);
        new AmoWeatherHelper(context).getAqiForecast(address, airQualityResult(callback));
    }

    /**
     * Shared by the current and forecast loads. The generic data goes to onAirQualityLoaded
     * unchanged, so the callback must expect the shape it asked for: one bean or a list.
     */
    private GetAqiResult airQualityResult(AirQualityCallback callback) {
        return new GetAqiResult() {
            @Override
            public <T> void onGetAqiResult(T data) {
                handler.post(() -> {
                    callback.onAirQualityLoaded(data);
                    callback.hideProgress();
                });
            }

            @Override
            public void onGetAqiError(String msg) {
                handler.post(() -> {
                    callback.onAirQualityFail(msg);
                    callback.hideProgress();
                });
            }
        };
    }

    /**
     * The storms active now, worldwide.
     */
    public void getStormRadar(StormTaskCallback callback) {
        handler.post(callback::showProgress);
        // Only the network call and its parsing run on the io thread; each outcome is posted back.
        // IOException is the only exception handled here.
        Schedulers.io().scheduleDirect(() -> {
            try {
                StormBean stormBean = DataUtils.parserObject(ApiUtils.get("storms"), StormBean.class);
                handler.post(() -> {
                    callback.onStormLoaded(stormBean);
                    callback.hideProgress();
                });
            } catch (IOException e) {
                // The failure text is the exception message, which can be null.
                handler.post(() -> {
                    callback.onStormLoadFail(e.getMessage());
                    callback.hideProgress();
                });
            }
        });
    }

    /**
     * The best-known place of each country.
     */
    public void getAddressListPopulars(AddressTaskCallback callback) {
        getAddressList("locations/popular", callback);
    }

    /**
     * The places nearest to the address, nearest first.
     */
    public void getAddressListNeighbors(AddressBean address, AddressTaskCallback callback) {
        // Fails at once without posting showProgress, so no hideProgress is owed.
        if (address == null) {
            handler.post(() -> callback.onAddressDataFail("no address"));
            return;
        }
        // The coordinates go into the query as plain numbers: latitude 10.5 and longitude 20.25
        // give locations/nearby?lat=10.5&lon=20.25.
        getAddressList("locations/nearby?lat=" + address.latitude + "&lon=" + address.longitude, callback);
    }

    /**
     * The places whose name contains the text.
     */
    public void getAddressListSearch(String text, AddressTaskCallback callback) {
        // The text is encoded, so spaces or an ampersand in it cannot break the query.
        getAddressList("locations/search?q=" + ApiUtils.encode(text), callback);
    }

    /**
     * Shared by the popular, nearby and search lists. The path picks the list, and the answer is
     * always parsed as an array of AddressBean.
     */
    private void getAddressList(String path, AddressTaskCallback callback) {
        handler.post(callback::showProgress);
        Schedulers.io().scheduleDirect(() -> {
            try {
                List<AddressBean> addressList = WeatherUtils.toList(ApiUtils.get(path), AddressBean.class);
                handler.post(() -> {
                    callback.onAddressListLoaded(addressList);
                    callback.hideProgress();
                });
            } catch (IOException e) {
                handler.post(() -> {
                    callback.onAddressDataFail(e.getMessage());
                    callback.hideProgress();
                });
            }
        });
    }

    /**
     * Detects the current location with GPS first (location settings confirmed), saves it as the
     * current address (a new place with its weather), then calls the delegate (also when no
     * location could be found).
     */
    public void detectCurrentLocationAfter(LocationDelegate delegate) {
        // The providers are tried in this order: GPS, then network, then passive.
        detectCurrentLocation(delegate, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                LocationManager.PASSIVE_PROVIDER);
    }

    /**
     * As detectCurrentLocationAfter(LocationDelegate); the listener gets the current address.
     */
    public void detectCurrentLocationAfter(Consumer<AddressBean> listener) {
        // The current address is read after the delegate fires on the main thread. The listener
        // therefore sees the newly saved place, or the earlier current address when detection
        // saved nothing.
        detectCurrentLocationAfter(() -> listener.accept(getCurrentAddress(context)));
    }

    /**
     * Detects the current location with the network provider first (no GPS confirmed).
     */
    public void detectCurrentLocationNetwork(LocationDelegate delegate) {
        detectCurrentLocation(delegate, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER,
                LocationManager.GPS_PROVIDER);
    }

    public void detectCurrentLocationNetwork(Consumer<AddressBean> listener) {
        detectCurrentLocationNetwork(() -> listener.accept(getCurrentAddress(context)));
    }

    /**
     * The whole detection runs on an io thread. Neither a missing fix nor a failed save stops the
     * delegate from being called.
     */
    private void detectCurrentLocation(LocationDelegate delegate, String... providers) {
        Schedulers.io().scheduleDirect(() -> {
            Location location = getLastKnownLocation(providers);
            if (location != null) {
                try {
                    // A failed lookup is only logged, and the earlier current address stays in
                    // place.
                    saveCurrentAddress(location);
                } catch (IOException e) {
                    Log.e(TAG, "detectCurrentLocation: " + e.getMessage());
                }
            }
            // The screens show every address with its stored weather, so a newly detected place
            // gets its weather before the delegate is called.
            AddressBean currentAddress = AddressHelper.getCurrentAddress(context);
            // An address that already has stored weather skips the load and goes straight to the
            // delegate.
            if (currentAddress != null && DataUtils.getWeatherEntity(context, currentAddress.id) == null) {
                new AmoWeatherHelper(context).getWeatherDataWithSource(currentAddress, new GetWeatherResult() {
                    @Override
                    public void onGetWeatherSuccess(WeatherBean weatherBean) {
                        handler.post(delegate::updateReceived);
                    }

                    @Override
                    public void onGetWeatherError(String msg) {
                        handler.post(delegate::updateReceived);
                    }
                });
                // Without this return the delegate would be called twice: once below and once when
                // the weather arrives.
                return;
            }
            handler.post(delegate::updateReceived);
        });
    }

    private Location getLastKnownLocation(String... providers) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The first non-null fix wins, whatever its age. With the order GPS, network, passive, a
        // null GPS fix and a present network fix return the network fix.
        for (String provider : providers) {
            try {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            } catch (SecurityException e) {
                // A SecurityException, which a missing location permission causes, is logged and
                // the next provider is tried. Null comes back when no provider gives a fix.
                Log.e(TAG, "getLastKnownLocation: " + e.getMessage());
            }
        }
        return null;
    }

    /**
     * The current address is the nearest place of the server's list (its key, name and time zone)
     * at the detected coordinates. It keeps its id while that place stays the same, so its stored
     * weather stays valid.
     */
    private void saveCurrentAddress(Location location) throws IOException {
        // The key is looked up from the raw fix. It is then split on its comma, with the first
        // part read as latitude and the second as longitude.
        String locationKey = DataUtils.parserObject(ApiUtils.get("location/key?lat=" + location.getLatitude()
                + "&lon=" + location.getLongitude()), AccurateLocation.class).locationKey;
        // Example: the key 21.03,105.85 gives latLon [21.03, 105.85], so the nearby query asks at
        // about 21.02 and 105.85.
        String[] latLon = locationKey.split(",");
        // The nearby list leaves out places within 1 km of its point: asked 0.01° (1.1 km) south of
        // the place, it holds the place itself.
        List<AddressBean> around = WeatherUtils.toList(ApiUtils.get("locations/nearby?lat="
                + (Double.parseDouble(latLon[0]) - 0.01) + "&lon=" + latLon[1]), AddressBean.class);
        // Only the entry whose key equals the detected key is saved. If none matches, nothing is
        // saved and the earlier current address stays.
        for (AddressBean address : around) {
            if (locationKey.equals(address.locationKey)) {
                AddressBean previous = AddressHelper.getCurrentAddress(context);
                boolean samePlace = previous != null && previous.isCurrentAddress
                        && locationKey.equals(previous.locationKey);
                // A new place gets a fresh id with no stored weather, so detectCurrentLocation
                // then loads weather for it.
                address.id = samePlace ? previous.id : WeatherUtils.getRandomId();
                // The saved position is the device's own fix, not the place's listed coordinates.
                address.latitude = location.getLatitude();
                address.longitude = location.getLongitude();
                address.isCurrentAddress = true;
                address.created = System.currentTimeMillis();
                AddressHelper.saveCurrentAddress(context, address);
                return;
            }
        }
    }

    /**
     * Every radar layer, in LayerType order.
     */
    public List<LayerBean> getListLayerRadars() {
        // Built on the first call only. Later calls return the same list and beans, so any change
        // a caller makes to them stays.
        if (layerRadars == null) {
            List<LayerBean> list = new ArrayList<>();
            for (LayerType layerType : LayerType.values()) {
                LayerBean layerBean = new LayerBean();
                layerBean.layerType = layerType;
                list.add(layerBean);
            }
            layerRadars = list;
        }
        return layerRadars;
    }

    public String getLayerTypeRadar() {
        return DataUtils.getLayerTypeRadar(context);
    }

    public void saveLayerTypeRadar(String layerType) {
        DataUtils.saveLayerTypeRadar(context, layerType);
    }

    /**
     * The frames of the saved radar layer (the map view's context is kept like other calls').
     */
    public void getRadarTileData(AmoMapView amoMapView, RadarLayerCallback callback) {
        // Only sets the context if none is set yet, so that getLayerTypeRadar below has a context
        // to read from.
        keepContext(amoMapView.getContext());
        // Read on the calling thread before the io work starts, so a layer saved after this call
        // does not change this load.
        String layerType = getLayerTypeRadar();
        handler.post(callback::showProgress);
        Schedulers.io().scheduleDirect(() -> {
            try {
                // The layer name is encoded into the query.
                RadarBean radarBean = DataUtils.parserObject(ApiUtils.get("radar?layer=" + ApiUtils.encode(layerType)),
                        RadarBean.class);
                handler.post(() -> {
                    callback.setDataRadarBean(radarBean);
                    callback.hideProgress();
                });
            } catch (IOException e) {
                // A failure only logs and hides the progress; setDataRadarBean is not called.
                Log.e(TAG, "getRadarTileData: " + e.getMessage());
                handler.post(callback::hideProgress);
            }
        });
    }

    /**
     * A marker on the map view's map for each storm active now, its icon by category.
     */
    public void addOnStormMap(AmoMapView amoMapView, RadarPointCallback callback) {
        addPointsOnMap(amoMapView, "storms", callback, json -> {
            List<MarkerOptions> markers = new ArrayList<>();
            // Each storm's title is its name and its icon comes from getStormIcon.
            for (AdvisoryInfo storm : DataUtils.parserObject(json, StormBean.class).advisoryInfo) {
                markers.add(new MarkerOptions().position(new LatLng(storm.latitude, storm.longitude))
                        .title(storm.name).icon(BitmapDescriptorFactory.fromResource(getStormIcon(storm))));
            }
            return markers;
        });
    }

    /**
     * A marker on the map view's map for each wildfire burning now.
     */
    public void addOnWildFireMap(AmoMapView amoMapView, RadarPointCallback callback) {
        addPointsOnMap(amoMapView, "wildfires", callback, json -> {
            List<MarkerOptions> markers = new ArrayList<>();
            // Expects a top-level array of objects with latitude and longitude. A missing field
            // throws JSONException, which drops the whole batch so that no marker is added.
            JSONArray fires = new JSONArray(json);
            for (int i = 0; i < fires.length(); i++) {
                JSONObject fire = fires.getJSONObject(i);
                markers.add(new MarkerOptions().position(new LatLng(fire.getDouble("latitude"), fire.getDouble("longitude")))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_fire_map)));
            }
            return markers;
        });
    }

    /**
     * A marker on the map view's map for each earthquake of the last 24 hours, titled with its
     * magnitude.
     */
    public void addOnEarthQuakeMap(AmoMapView amoMapView, RadarPointCallback callback) {
        addPointsOnMap(amoMapView, "earthquakes", callback, json -> {
            List<MarkerOptions> markers = new ArrayList<>();
            JSONArray quakes = new JSONArray(json);
            for (int i = 0; i < quakes.length(); i++) {
                JSONObject quake = quakes.getJSONObject(i);
                // A quake with magnitude 5.4 is titled M 5.4.
                markers.add(new MarkerOptions().position(new LatLng(quake.getDouble("latitude"), quake.getDouble("longitude")))
                        .title("M " + quake.getDouble("magnitude"))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_quake_map)));
            }
            return markers;
        });
    }

    /**
     * Lets a parser throw the checked JSONException, which java.util.function.Function cannot
     * declare.
     */
    private interface MarkerParser {
        List<MarkerOptions> parse(String json) throws JSONException;
    }

    /**
     * GETs the points and adds their markers to the map on the main thread; a failure only hides
     * the progress.
     */
    private void addPointsOnMap(AmoMapView amoMapView, String path, RadarPointCallback callback, MarkerParser parser) {
        handler.post(callback::showProgress);
        Schedulers.io().scheduleDirect(() -> {
            try {
                // The markers are built on the io thread. Only adding them to the map is posted to
                // the main thread.
                List<MarkerOptions> markers = parser.parse(ApiUtils.get(path));
                handler.post(() -> {
                    for (MarkerOptions marker : markers) {
                        amoMapView.getMap().addMarker(marker);
                    }
                    callback.hideProgress();
                });
            } catch (IOException | JSONException e) {
                Log.e(TAG, "addPointsOnMap " + path + ": " + e.getMessage());
                handler.post(callback::hideProgress);
            }
        });
    }

    private static int getStormIcon(AdvisoryInfo storm) {
        // Compares the text form of typeCode, so the values 1 to 5 pick a category icon. Any other
        // value, and a null read as the text null, falls to the default case.
        switch (String.valueOf(storm.typeCode)) {
            case "1":
                return R.drawable.hurricane_category_1;
            case "2":
                return R.drawable.hurricane_category_2;
            case "3":
                return R.drawable.hurricane_category_3;
            case "4":
                return R.drawable.hurricane_category_4;
            case "5":
                return R.drawable.hurricane_category_5;
            default:
                // Only the exact type Tropical Storm gets the tropical storm icon; any other type,
                // null included, gets the depression icon.
                return "Tropical Storm".equals(storm.type) ? R.drawable.hurricane_tropical_storm
                        : R.drawable.hurricane_tropical_dipression;
        }
    }
}
