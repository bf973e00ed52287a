/*
 * Plain holder; epochDateTime is the outlook's timestamp, and categoryValue is the numeric level
 * behind the category text.
 */
package com.example.weather_sdk.core.model.weather;

/**
 * One outlook of a day (e.g. a pollen count): its value, category text and category level 1..5.
 */
public class OutlookBean {

    public int id;
    public int categoryValue;
    public String name;
    public String category;
    public long epochDateTime;
    public double value;

    public OutlookBean() {
    }
}
