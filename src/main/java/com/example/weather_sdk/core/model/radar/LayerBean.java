/*
 * Holds one LayerType; it stays null until a layer is assigned.
 */
package com.example.weather_sdk.core.model.radar;

import com.example.weather_sdk.core.communication.fields.LayerType;

/**
 * One radar layer the user can pick.
 */
public class LayerBean {

    public LayerType layerType;

    public LayerBean() {
    }
}
