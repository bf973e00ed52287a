/*
 * Mutable pair of a pollen type name and a selected flag. Either can be changed after construction
 * through its setter.
 */
package com.live.forecast.dailyweather.data;

public class PollenType {
    private String pollenTypeName;
    private boolean isTypeSelected;

    public PollenType(String pollenTypeName, boolean isTypeSelected) {
        this.pollenTypeName = pollenTypeName;
        this.isTypeSelected = isTypeSelected;
    }

    public String getPollenTypeName() {
        return pollenTypeName;
    }

    public boolean isTypeSelected() {
        return isTypeSelected;
    }

    public void setPollenTypeName(String pollenTypeName) {
        this.pollenTypeName = pollenTypeName;
    }

    public void setTypeSelected(boolean typeSelected) {
        isTypeSelected = typeSelected;
    }
}
