/*
 * Has no setters. Gson fills the private fields by reflection, matching JSON keys to the field
 * names exactly as written. Renaming a field makes its key read as absent.
 */
package com.core.support.baselib;

/**
 * Per-app settings of the ads library, read back from AppPrefs (a JSON object). Absent values read
 * as 0 or null, which every reader in AdsTestUtils treats as "not configured".
 */
public class AppInfo {
    /**
     * A key whose value is not a number makes Gson reject the whole object, and AppPrefs.getUapps
     * then returns null.
     */
    private int ismyads;
    private int timepopshow;
    private int exittype;
    private int isservices;
    private int timeafterintall;
    private int debug;
    private int shortcut;
    private String admob_fil;
    private String packId;

    public int getIsmyads() {
        return ismyads;
    }

    public int getTimepopshow() {
        return timepopshow;
    }

    public int getExittype() {
        return exittype;
    }

    public int getIsservices() {
        return isservices;
    }

    public int getTimeafterintall() {
        return timeafterintall;
    }

    public int getDebug() {
        return debug;
    }

    public int getShortcut() {
        return shortcut;
    }

    public String getAdmob_fil() {
        return admob_fil;
    }

    public String getPackId() {
        return packId;
    }
}
