/*
 * Sixteen constants 22.5 degrees apart (360 / 16), so ordinal n stands for n × 22.5 degrees
 * clockwise from north: ordinal 4, direction_east, is 90°.
 */
package com.example.weather_sdk.core.communication.fields;

/**
 * The 16 compass directions, clockwise from north; the names match the app's direction_* strings.
 */
public enum WindDirection {
    direction_north,
    direction_north_north_east,
    direction_north_east,
    direction_east_north_east,
    direction_east,
    direction_east_south_east,
    direction_south_east,
    direction_south_south_east,
    direction_south,
    direction_south_south_west,
    direction_south_west,
    direction_west_south_west,
    direction_west,
    direction_west_north_west,
    direction_north_west,
    direction_north_norh_west
}
