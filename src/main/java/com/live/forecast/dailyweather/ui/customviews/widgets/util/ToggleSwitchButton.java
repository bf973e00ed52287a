/*
 * Wraps one inflated toggle-switch item view and looks up its label and separator once, so callers
 * can set the text and show or hide the separator through the kept references.
 */
package com.live.forecast.dailyweather.ui.customviews.widgets.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.live.forecast.dailyweather.R;

public class ToggleSwitchButton {

    private final View view;
    private final TextView textView;
    private final View separator;

    public ToggleSwitchButton(Context context) {
        // Inflating with no parent returns the root detached, and its own layout parameters are
        // not applied.
        this(LayoutInflater.from(context).inflate(R.layout.item_widget_toggle_switch, null));

    }

    public ToggleSwitchButton(final View view) {
        this.view = view;
        this.textView = view.findViewById(R.id.text_view);
        this.separator = view.findViewById(R.id.separator);
    }

    public View getSeparator() {
        return separator;
    }

    public TextView getTextView() {
        return textView;
    }

    public View getView() {
        return view;
    }

    /**
     * INVISIBLE keeps the separator's space, so hiding it does not shift the item's content.
     */
    public void hideSeparator() {
        getSeparator().setVisibility(View.INVISIBLE);
    }

    public void showSeparator() {
        getSeparator().setVisibility(View.VISIBLE);
    }
}
