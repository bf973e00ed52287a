/*
 * Keeps the user's language choice in private SharedPreferences as two independent values: a list
 * position for the picker and a language code. setLocale re-applies the stored code and
 * setNewLocale stores a new code and applies it; both return a new context rather than changing
 * the one given. In the picker list, position i above 0 matches LANGUAGE_CODES[i - 1]. The
 * position and code are written by separate calls, and nothing here keeps them in agreement.
 */
package com.live.forecast.dailyweather.lan;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.live.forecast.dailyweather.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The chosen app language: its list position and code are stored, and every context the app
 * creates is wrapped with it. Position 0 ("Default") follows the device language.
 */
public class LocaleHelper {
    private static final String PREFS_NAME = "LocaleHelper";
    private static final String KEY_LANGUAGE_CODE = "KEY_LANGUAGE_CODE";
    private static final String KEY_LANGUAGE_POSITION = "KEY_LANGUAGE_POSITION";
    // Offered languages after "Default", by code.
    private static final String[] LANGUAGE_CODES = {"en", "es", "fr", "de", "it", "pt", "ru", "tr", "ar", "hi", "ja", "ko", "zh", "vi"};

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static Context setLocale(Context context) {
        // An empty code, which is also the value when nothing is stored, leaves the context as it
        // is, so the device language applies.
        String code = prefs(context).getString(KEY_LANGUAGE_CODE, "");
        return code.isEmpty() ? context : updateResources(context, code);
    }

    public static Context setNewLocale(Context context, String languageCode) {
        prefs(context).edit().putString(KEY_LANGUAGE_CODE, languageCode).apply();
        return updateResources(context, languageCode);
    }

    /**
     * Changes the application context's resources in place, unlike setLocale and setNewLocale,
     * which return a new context; the code is not stored.
     */
    public static void applyLanguageForApplicationContext(String languageCode, Context context) {
        Context app = context.getApplicationContext();
        Resources resources = app.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(toLocale(languageCode));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String getLanguage(Context context) {
        // The stored position indexes the 15-entry list, so it must be between 0 and 14; position
        // 2, for example, returns the display name for es.
        return getListCountries(context).get(getSelectedLanguagePosition(context));
    }

    public static int getSelectedLanguagePosition(Context context) {
        return prefs(context).getInt(KEY_LANGUAGE_POSITION, 0);
    }

    public static void setSelectedLanguagePosition(int position, Context context) {
        prefs(context).edit().putInt(KEY_LANGUAGE_POSITION, position).apply();
    }

    // "Default" maps to the empty code: the device language.
    public static String getLanguageCodeByDisplayName(String displayName, Context context) {
        for (String code : LANGUAGE_CODES) {
            if (displayName(code).equals(displayName)) {
                return code;
            }
        }
        return "";
    }

    public static ArrayList<String> getListCountries(Context context) {
        ArrayList<String> list = new ArrayList<>();
        list.add(context.getString(R.string.lbl_default));
        for (String code : LANGUAGE_CODES) {
            list.add(displayName(code));
        }
        return list;
    }

    private static String displayName(String code) {
        Locale locale = new Locale(code);
        String name = locale.getDisplayLanguage(locale);
        // Capitalises only the first character, using the language's own rules; "español" becomes
        // "Español".
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }

    private static Locale toLocale(String languageCode) {
        // Resources.getSystem() gives the device configuration, so an empty or null code resolves
        // to the device language, not the app's current one.
        return languageCode == null || languageCode.isEmpty() ? Resources.getSystem().getConfiguration().locale : new Locale(languageCode);
    }

    private static Context updateResources(Context context, String languageCode) {
        Locale locale = toLocale(languageCode);
        // Also sets the JVM-wide default locale, so Locale-sensitive formatting anywhere in the
        // process follows the chosen language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
