/*
 * Mutable chip model holding a category name and a selected flag. The activity marks the first
 * chip selected, the adapter's click handler changes the flags, and bindData reads the flag to
 * style each chip.
 */
package com.live.forecast.dailyweather.ui.alleryoutlook;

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
