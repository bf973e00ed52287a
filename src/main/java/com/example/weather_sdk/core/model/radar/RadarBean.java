/*
 * Each frame pairs a time with a tile URL template; to get a tile, put zoom 3, column 4 and row 2
 * in place of {z}, {x} and {y}.
 */
package com.example.weather_sdk.core.model.radar;

import java.util.ArrayList;
import java.util.List;

/**
 * The radar tile data handed to RadarLayerCallback.setDataRadarBean: the frames of one layer,
 * oldest first.
 */
public class RadarBean {

    public List<Frame> frames = new ArrayList<>();

    public RadarBean() {
    }

    /**
     * One moment of the layer: its time (epoch seconds) and its tile URL, with {z}, {x} and {y}
     * standing for the tile's zoom and coordinates.
     */
    public static class Frame {

        /**
         * Multiply by 1000 before passing it to TimeUtils, which takes epoch millis.
         */
        public long time;
        public String url;

        public Frame() {
        }
    }
}
