/*
 * Receives a preview result as one DailyInfo, or an error message.
 */
package com.example.weather_sdk.avn.interfaces;

import com.example.weather_sdk.core.model.weather.DailyInfo;

public interface GetPreviewResult {

    void onGetPreviewResult(DailyInfo dailyInfo);

    void onGetAqiError(String msg);
}
