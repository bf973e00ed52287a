/*
 * Each unit choice holds its display string. getType() returns that string, and getList() collects
 * the strings of all values() in declaration order. Adding, removing or reordering a constant
 * therefore changes both the list length and the label at each toggle position.
 */
package com.example.weather_sdk.core.communication.fields;

import java.util.ArrayList;

/**
 * The unit strings stored in AppSettings. Each enum lists its units in the order of the positions
 * of its settings toggle; getList() gives the toggle labels.
 */
public class AppSettingsFields {

    /**
     * TEMPERATURE_F comes first, so it is position 0 with the label °F, and TEMPERATURE_C is
     * position 1 with °C.
     */
    public enum Temperature {
        TEMPERATURE_F("°F"),
        TEMPERATURE_C("°C");

        private final String type;

        Temperature(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        /**
         * Builds a new list on every call, so a caller may change it without affecting the enum or
         * later calls; here it is [°F, °C].
         */
        public static ArrayList<String> getList() {
            ArrayList<String> list = new ArrayList<>();
            for (Temperature value : values()) list.add(value.type);
            return list;
        }
    }

    public enum Distance {
        DISTANCE_KM("km"),
        DISTANCE_MI("mi");

        private final String type;

        Distance(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static ArrayList<String> getList() {
            ArrayList<String> list = new ArrayList<>();
            for (Distance value : values()) list.add(value.type);
            return list;
        }
    }

    public enum Precipitation {
        PRECIPITATION_IN("in"),
        PRECIPITATION_MM("mm");

        private final String type;

        Precipitation(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static ArrayList<String> getList() {
            ArrayList<String> list = new ArrayList<>();
            for (Precipitation value : values()) list.add(value.type);
            return list;
        }
    }

    /**
     * KPH and KM are separate constants with the labels kph and km/h, so a toggle built from
     * getList() shows five positions, two of them for the same speed unit.
     */
    public enum WindSpeed {
        WIND_SPEED_KPH("kph"),
        WIND_SPEED_MPH("mph"),
        WIND_SPEED_KM("km/h"),
        WIND_SPEED_MS("m/s"),
        WIND_SPEED_FT("ft/s");

        private final String type;

        WindSpeed(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static ArrayList<String> getList() {
            ArrayList<String> list = new ArrayList<>();
            for (WindSpeed value : values()) list.add(value.type);
            return list;
        }
    }

    /**
     * getList() gives [mBar, inHg, hPa, mmHg], which are positions 0 to 3.
     */
    public enum Pressure {
        PRESSURE_MINI_BAR("mBar"),
        PRESSURE_INHG("inHg"),
        PRESSURE_HPA("hPa"),
        PRESSURE_MMHG("mmHg");

        private final String type;

        Pressure(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static ArrayList<String> getList() {
            ArrayList<String> list = new ArrayList<>();
            for (Pressure value : values()) list.add(value.type);
            return list;
        }
    }
}
