/*
 * Stateless static conversions from the units the beans are kept in (°F/°C, km, mph, inches, mbar)
 * to other units; each is a single multiply or divide by a fixed factor.
 */
package com.example.weather_sdk.core.utils;

/**
 * Unit conversions for the weather values.
 */
public class UnitUtils {

    public static double convertFtoC(double fahrenheit) {
        // Example: 212 °F gives 180 × 5 / 9 = 100 °C.
        return (fahrenheit - 32) * 5 / 9;
    }

    public static double convertCtoF(double celsius) {
        return celsius * 9 / 5 + 32;
    }

    public static double convertKmToMi(double km) {
        return km / 1.609344;
    }

    public static double convertMiToKm(double mi) {
        return mi * 1.609344;
    }

    /**
     * Miles per hour to kilometres per hour.
     */
    public static double convertMiToKph(double mph) {
        return mph * 1.609344;
    }

    /**
     * Miles per hour to metres per second.
     */
    public static double convertMihToMs(double mph) {
        // Example: 10 mph gives 16093.44 / 3600 = 4.4704 m/s.
        return mph * 1609.344 / 3600;
    }

    /**
     * Miles per hour to feet per second.
     */
    public static double convertMihToFts(double mph) {
        // Example: 60 mph gives 316800 / 3600 = 88 ft/s.
        return mph * 5280 / 3600;
    }

    public static double convertInToMillimet(double inches) {
        return inches * 25.4;
    }

    /**
     * One millibar is one hectopascal.
     */
    public static double convertMbarToHpa(double mbar) {
        return mbar;
    }

    public static double convertMbarToInHg(double mbar) {
        // Example: 1013.25 mbar gives about 29.92 inHg.
        return mbar * 0.0295299830714;
    }

    public static double convertMbarToMmHg(double mbar) {
        // Example: 1013.25 mbar gives about 760 mmHg.
        return mbar * 0.750061683;
    }
}
