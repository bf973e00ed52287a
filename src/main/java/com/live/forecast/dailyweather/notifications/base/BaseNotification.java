/*
 * Shared base for the app's weather notifications. The constructor applies the app locale, builds
 * a tap action that opens SplashActivity with extras marking a notification launch, and prepares a
 * NotificationCompat.Builder on the given channel. Subclasses implement notification(), which
 * reads a WeatherBean and AppSettings, adds a small icon and RemoteViews to that shared builder,
 * and builds the Notification. getSmallIcon maps a weather or temperature code to a drawable, and
 * getTemperatureLevel turns a temperature into a level-list index.
 */
package com.live.forecast.dailyweather.notifications.base;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.weather_sdk.core.model.aqi.AirQualityBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.example.weather_sdk.core.model.weather.WeatherBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.lan.LocaleHelper;
import com.live.forecast.dailyweather.notifications.helper.NotificationHelper;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;

/**
 * Each instance owns one builder and one PendingIntent. Calling notification() more than once on
 * the same instance reuses both, so a later call's icon and views overwrite the earlier ones on
 * that builder.
 */
public abstract class BaseNotification {

    /**
     * Both context fields hold the same Context passed to the constructor, and getContext returns
     * this one.
     */
    protected Context mContext;
    protected Context context;
    /**
     * The constructor creates and configures the builder. Subclasses finish it in notification()
     * with a small icon and content views, then call build().
     */
    protected NotificationCompat.Builder builder;


    /**
     * Starts null and changes only through setAirQualityBean or direct assignment, since the field
     * is public.
     */
    public AirQualityBean airQualityBean;

    public BaseNotification(Context mContext, String channelId) {
        this.mContext = mContext;
        this.context = mContext;
        // Runs first, so any effect it has on mContext's resources is in place before subclasses
        // read strings through this Context.
        LocaleHelper.setLocale(mContext);

        // A tap always opens SplashActivity, whichever subclass built the notification.
        Intent intent = new Intent(mContext, SplashActivity.class);
        // NEW_TASK lets the activity start from a non-activity Context such as a service or
        // receiver. CLEAR_TASK finishes whatever was already in the app's task, so the splash
        // screen starts a fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The first extra is derived from the channel id by NotificationHelper, so the launched
        // screen receives a value tied to the channel. The second is a fixed true flag.
        intent.putExtra("KEY_OPEN_APP_FROM_NOTIFICATION", NotificationHelper.getAppComeFromNotification(channelId));
        intent.putExtra("KEY_OPEN_PREVIEW_FROM_NOTIFICATION", true);

        // The millisecond clock is cast to int, dropping its high bits, so the code can be
        // negative. Notifications built in different milliseconds get different codes, which keeps
        // their PendingIntents distinct instead of one replacing another's extras. Two built in
        // the same millisecond share a code.
        int requestCodePendingIntent = (int) System.currentTimeMillis();

        // From API 31 a PendingIntent must declare its mutability, so FLAG_MUTABLE is passed
        // there. Below that, FLAG_UPDATE_CURRENT replaces the extras of any matching earlier
        // intent with this one's.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, requestCodePendingIntent, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        ? PendingIntent.FLAG_MUTABLE
                        : PendingIntent.FLAG_UPDATE_CURRENT);

        builder = new NotificationCompat.Builder(this.mContext, channelId);
        // Not ongoing, so the user can swipe the notification away.
        builder.setOngoing(false);

        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH); //Important level
        // On API 26 and later the channel's importance decides how intrusive the notification is.
        // The priority set above only takes effect below that.
        builder.setCategory(NotificationCompat.CATEGORY_CALL);
        // Tapping does not dismiss the notification here. NotificationAlertChangeOfRain turns
        // dismissal back on by setting FLAG_AUTO_CANCEL on the built Notification; the other two
        // subclasses leave it off.
        builder.setAutoCancel(false);
        // The group key is built from the same per-build request code, so each notification gets
        // its own group and notifications from separate builds are not bundled under one summary.
        builder.setGroup("unique_group_" + requestCodePendingIntent);
        builder.setContentIntent(pendingIntent);
        // Notification channels exist only from API 26. The builder already received channelId in
        // its constructor, and this sets it again on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }

    }


    public AirQualityBean getAirQualityBean() {
        return airQualityBean;
    }

    /**
     * Returns the constructor's Context. Subclasses read strings, layouts and the package name
     * through it.
     */
    public Context getContext() {
        return mContext;
    }


    /**
     * Subclasses pass this as the package of their RemoteViews layouts.
     */
    public String getPackageName() {
        return mContext.getPackageName();
    }

    public void setAirQualityBean(AirQualityBean airQualityBean) {
        this.airQualityBean = airQualityBean;
    }

    /**
     * Each implementation shown reads today's data at dataDays index 0, so an empty day list
     * throws IndexOutOfBoundsException. The returned Notification is built but not posted here.
     */
    public abstract Notification notification(WeatherBean weatherBean, AppSettings appSettings);

    /**
     * Level of the temp_image_c / temp_image_f level-lists for a temperature already in the user's
     * unit: -60..-1 give levels 0..59 (ft60..ft1) and 0..140 give levels 60..200 (f0..f140), the same
     * pictures getSmallIcon picks.
     */
    protected int getTemperatureLevel(AppSettings settings, int temperature) {
        // No clamping is done. For example, -5 gives 55 and 20 gives 80, but 150 gives 210,
        // outside the documented 0..200 range. The settings argument does not change the result.
        return temperature + 60;
    }

    /**
     * Maps a code to a drawable by exact match. Codes -60..-1 give ft1..ft60 by absolute value (-7
     * gives ft7), 0..140 give f0..f140, and 141..160 give weather_new_141..weather_new_160. Code
     * 23 has no case of its own and reaches default, which returns f23. Any other value, such as
     * 161 or -61, also shows f23. Case order has no effect because every label is distinct.
     */
    public int getSmallIcon(int iconCode) {
        switch (iconCode) {
            case 1:
                return R.drawable.f1;
            case 2:
                return R.drawable.f2;
            case 3:
                return R.drawable.f3;
            case 4:
                return R.drawable.f4;
            case 5:
                return R.drawable.f5;
            case 6:
                return R.drawable.f6;
            case 7:
                return R.drawable.f7;
            case 8:
                return R.drawable.f8;
            case 9:
                return R.drawable.f9;
            case 10:
                return R.drawable.f10;
            case 11:
                return R.drawable.f11;
            case 12:
                return R.drawable.f12;
            case 13:
                return R.drawable.f13;
            case 14:
                return R.drawable.f14;
            case 15:
                return R.drawable.f15;
            case 16:
                return R.drawable.f16;
            case 17:
                return R.drawable.f17;
            case 18:
                return R.drawable.f18;
            case 19:
                return R.drawable.f19;
            case -60:
                return R.drawable.ft60;
            case -59:
                return R.drawable.ft59;
            case -58:
                return R.drawable.ft58;
            case -57:
                return R.drawable.ft57;
            case -56:
                return R.drawable.ft56;
            case -55:
                return R.drawable.ft55;
            case -54:
                return R.drawable.ft54;
            case -53:
                return R.drawable.ft53;
            case -52:
                return R.drawable.ft52;
            case -51:
                return R.drawable.ft51;
            case -50:
                return R.drawable.ft50;
            case -49:
                return R.drawable.ft49;
            case -48:
                return R.drawable.ft48;
            case -47:
                return R.drawable.ft47;
            case -46:
                return R.drawable.ft46;
            case -45:
                return R.drawable.ft45;
            case -44:
                return R.drawable.ft44;
            case -43:
                return R.drawable.ft43;
            case -42:
                return R.drawable.ft42;
            case -41:
                return R.drawable.ft41;
            case -40:
                return R.drawable.ft40;
            case 20:
                return R.drawable.f20;
            case 21:
                return R.drawable.f21;
            case 22:
                return R.drawable.f22;
            case 24:
                return R.drawable.f24;
            case 25:
                return R.drawable.f25;
            case 26:
                return R.drawable.f26;
            case 29:
                return R.drawable.f29;
            case 0:
                return R.drawable.f0;
            case -39:
                return R.drawable.ft39;
            case -30:
                return R.drawable.ft30;
            case -31:
                return R.drawable.ft31;
            case -32:
                return R.drawable.ft32;
            case -37:
                return R.drawable.ft37;
            case -34:
                return R.drawable.ft34;
            case -35:
                return R.drawable.ft35;
            case -36:
                return R.drawable.ft36;
            case -33:
                return R.drawable.ft33;
            case -38:
                return R.drawable.ft38;
            case 40:
                return R.drawable.f40;
            case 41:
                return R.drawable.f41;
            case 42:
                return R.drawable.f42;
            case 43:
                return R.drawable.f43;
            case 44:
                return R.drawable.f44;
            case 45:
                return R.drawable.f45;
            case 46:
                return R.drawable.f46;
            case 47:
                return R.drawable.f47;
            case 48:
                return R.drawable.f48;
            case 49:
                return R.drawable.f49;
            case 50:
                return R.drawable.f50;
            case 58:
                return R.drawable.f58;
            case 51:
                return R.drawable.f51;
            case 52:
                return R.drawable.f52;
            case 53:
                return R.drawable.f53;
            case 57:
                return R.drawable.f57;
            case 54:
                return R.drawable.f54;
            case 55:
                return R.drawable.f55;
            case 56:
                return R.drawable.f56;
            case 59:
                return R.drawable.f59;
            case 27:
                return R.drawable.f27;
            case 28:
                return R.drawable.f28;
            case 30:
                return R.drawable.f30;
            case 74:
                return R.drawable.f74;
            case 75:
                return R.drawable.f75;
            case 78:
                return R.drawable.f78;
            case 79:
                return R.drawable.f79;
            case 80:
                return R.drawable.f80;
            case 81:
                return R.drawable.f81;
            case 82:
                return R.drawable.f82;
            case 83:
                return R.drawable.f83;
            case 84:
                return R.drawable.f84;
            case 85:
                return R.drawable.f85;
            case 86:
                return R.drawable.f86;
            case 87:
                return R.drawable.f87;
            case 88:
                return R.drawable.f88;
            case 89:
                return R.drawable.f89;
            case 90:
                return R.drawable.f90;
            case 91:
                return R.drawable.f91;
            case 92:
                return R.drawable.f92;
            case 39:
                return R.drawable.f39;
            case 38:
                return R.drawable.f38;
            case 37:
                return R.drawable.f37;
            case 36:
                return R.drawable.f36;
            case 35:
                return R.drawable.f35;
            case 34:
                return R.drawable.f34;
            case 33:
                return R.drawable.f33;
            case 32:
                return R.drawable.f32;
            case 31:
                return R.drawable.f31;
            case 60:
                return R.drawable.f60;
            case 61:
                return R.drawable.f61;
            case 70:
                return R.drawable.f70;
            case 71:
                return R.drawable.f71;
            case 72:
                return R.drawable.f72;
            case 73:
                return R.drawable.f73;
            case 62:
                return R.drawable.f62;
            case 63:
                return R.drawable.f63;
            case 64:
                return R.drawable.f64;
            case 65:
                return R.drawable.f65;
            case 66:
                return R.drawable.f66;
            case 67:
                return R.drawable.f67;
            case 68:
                return R.drawable.f68;
            case 69:
                return R.drawable.f69;
            case 99:
                return R.drawable.f99;
            case 98:
                return R.drawable.f98;
            case 97:
                return R.drawable.f97;
            case 96:
                return R.drawable.f96;
            case 95:
                return R.drawable.f95;
            case 94:
                return R.drawable.f94;
            case 93:
                return R.drawable.f93;
            case 100:
                return R.drawable.f100;
            case -29:
                return R.drawable.ft29;
            case -28:
                return R.drawable.ft28;
            case -27:
                return R.drawable.ft27;
            case -25:
                return R.drawable.ft25;
            case -24:
                return R.drawable.ft24;
            case -23:
                return R.drawable.ft23;
            case -21:
                return R.drawable.ft21;
            case -20:
                return R.drawable.ft20;
            case -18:
                return R.drawable.ft18;
            case -17:
                return R.drawable.ft17;
            case -14:
                return R.drawable.ft14;
            case -12:
                return R.drawable.ft12;
            case -7:
                return R.drawable.ft7;
            case -5:
                return R.drawable.ft5;
            case -3:
                return R.drawable.ft3;
            case -1:
                return R.drawable.ft1;
            case -26:
                return R.drawable.ft26;
            case -22:
                return R.drawable.ft22;
            case -19:
                return R.drawable.ft19;
            case -16:
                return R.drawable.ft16;
            case -15:
                return R.drawable.ft15;
            case -13:
                return R.drawable.ft13;
            case -11:
                return R.drawable.ft11;
            case -10:
                return R.drawable.ft10;
            case -9:
                return R.drawable.ft9;
            case -8:
                return R.drawable.ft8;
            case -6:
                return R.drawable.ft6;
            case -4:
                return R.drawable.ft4;
            case -2:
                return R.drawable.ft2;
            case 76:
                return R.drawable.f76;
            case 77:
                return R.drawable.f77;
            case 101:
                return R.drawable.f101;
            case 102:
                return R.drawable.f102;
            case 103:
                return R.drawable.f103;
            case 104:
                return R.drawable.f104;
            case 105:
                return R.drawable.f105;
            case 106:
                return R.drawable.f106;
            case 107:
                return R.drawable.f107;
            case 108:
                return R.drawable.f108;
            case 109:
                return R.drawable.f109;
            case 110:
                return R.drawable.f110;
            case 111:
                return R.drawable.f111;
            case 112:
                return R.drawable.f112;
            case 113:
                return R.drawable.f113;
            case 114:
                return R.drawable.f114;
            case 115:
                return R.drawable.f115;
            case 116:
                return R.drawable.f116;
            case 117:
                return R.drawable.f117;
            case 118:
                return R.drawable.f118;
            case 119:
                return R.drawable.f119;
            case 120:
                return R.drawable.f120;
            case 121:
                return R.drawable.f121;
            case 122:
                return R.drawable.f122;
            case 123:
                return R.drawable.f123;
            case 124:
                return R.drawable.f124;
            case 125:
                return R.drawable.f125;
            case 126:
                return R.drawable.f126;
            case 127:
                return R.drawable.f127;
            case 128:
                return R.drawable.f128;
            case 129:
                return R.drawable.f129;
            case 130:
                return R.drawable.f130;
            case 131:
                return R.drawable.f131;
            case 132:
                return R.drawable.f132;
            case 133:
                return R.drawable.f133;
            case 134:
                return R.drawable.f134;
            case 135:
                return R.drawable.f135;
            case 136:
                return R.drawable.f136;
            case 137:
                return R.drawable.f137;
            case 138:
                return R.drawable.f138;
            case 139:
                return R.drawable.f139;
            case 140:
                return R.drawable.f140;
            case 141:
                return R.drawable.weather_new_141;
            case 142:
                return R.drawable.weather_new_142;
            case 143:
                return R.drawable.weather_new_143;
            case 144:
                return R.drawable.weather_new_144;
            case 145:
                return R.drawable.weather_new_145;
            case 146:
                return R.drawable.weather_new_146;
            case 147:
                return R.drawable.weather_new_147;
            case 148:
                return R.drawable.weather_new_148;
            case 149:
                return R.drawable.weather_new_149;
            case 150:
                return R.drawable.weather_new_150;
            case 151:
                return R.drawable.weather_new_151;
            case 152:
                return R.drawable.weather_new_152;
            case 153:
                return R.drawable.weather_new_153;
            case 154:
                return R.drawable.weather_new_154;
            case 155:
                return R.drawable.weather_new_155;
            case 156:
                return R.drawable.weather_new_156;
            case 157:
                return R.drawable.weather_new_157;
            case 158:
                return R.drawable.weather_new_158;
            case 159:
                return R.drawable.weather_new_159;
            case 160:
                return R.drawable.weather_new_160;
            // Reached by 23 and by every code outside -60..160.
            default:
                return R.drawable.f23;
        }
    }


}
