/*
 * Opens the soft keyboard for a view. Focus is requested first so the input method has a target,
 * and nothing happens if the system returns no input method service.
 */
package com.live.forecast.dailyweather.utils.ext;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardExt {

    public static void showSoftInput(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
