/*
 * Draws a segmented selector whose look comes from styled attributes, with theme colours and 14sp
 * text as defaults. setLabels rebuilds one ToggleSwitchButton per label inside the inflated
 * container. checkedPosition is the only selection state, and updateButtons restyles every button
 * from it after any change. setLabels and setCheckedTogglePosition can be called in either order,
 * because both end by restyling all buttons. Only user taps on a different button reach the
 * listener.
 */
package com.live.forecast.dailyweather.ui.customviews.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.WidgetToggleSwitchBinding;
import com.live.forecast.dailyweather.ui.customviews.widgets.util.ToggleSwitchButton;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of labelled buttons of which one is checked, e.g. °F | °C. Tapping a button checks it,
 * unchecks the others and tells the listener.
 */
public class ToggleSwitch extends LinearLayout {

    /**
     * Called only after a tap on an unchecked button, with the new position; isChecked is always
     * true.
     */
    public interface OnToggleSwitchChangeListener {
        void onToggleSwitchChangeListener(int position, boolean isChecked);
    }

    private final LinearLayout toggleSwitchesContainer;
    private final List<ToggleSwitchButton> buttons = new ArrayList<>();

    private final int activeBgColor;
    private final int activeTextColor;
    private final int inactiveBgColor;
    private final int inactiveTextColor;
    private final int separatorColor;
    private final float textSize;
    private final float cornerRadius;
    private final int toggleWidth;

    /**
     * -1 means none is checked. Any position outside the button range leaves every button
     * unchecked.
     */
    private int checkedPosition = -1;
    private OnToggleSwitchChangeListener onToggleSwitchChangeListener;

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleSwitchOptions);
        activeBgColor = a.getColor(R.styleable.ToggleSwitchOptions_activeBgColor,
                ContextCompat.getColor(context, R.color.color_primary05));
        activeTextColor = a.getColor(R.styleable.ToggleSwitchOptions_activeTextColor,
                ContextCompat.getColor(context, R.color.white));
        inactiveBgColor = a.getColor(R.styleable.ToggleSwitchOptions_inactiveBgColor,
                ContextCompat.getColor(context, R.color.color_neutral09));
        inactiveTextColor = a.getColor(R.styleable.ToggleSwitchOptions_inactiveTextColor,
                ContextCompat.getColor(context, R.color.color_neutral04));
        separatorColor = a.getColor(R.styleable.ToggleSwitchOptions_separatorColor,
                ContextCompat.getColor(context, R.color.color_neutral07));
        // The 14sp default is converted to pixels here and later applied with COMPLEX_UNIT_PX, so
        // it is not scaled twice.
        textSize = a.getDimension(R.styleable.ToggleSwitchOptions_android_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        cornerRadius = a.getDimension(R.styleable.ToggleSwitchOptions_cornerRadius, 0f);
        // 0 shares the width equally between the buttons
        toggleWidth = a.getDimensionPixelSize(R.styleable.ToggleSwitchOptions_toggleWidth, 0);
        a.recycle();
        // Inflates the switch layout into this view and keeps its container, which holds the
        // buttons.
        toggleSwitchesContainer = WidgetToggleSwitchBinding.inflate(LayoutInflater.from(context), this, true)
                .toggleSwitchesContainer;
    }

    /**
     * One button per label, in order; the checked position is kept.
     */
    public void setLabels(ArrayList<String> labels) {
        // Old buttons and their click listeners are dropped; each new listener captures its own
        // position.
        toggleSwitchesContainer.removeAllViews();
        buttons.clear();
        for (int i = 0; i < labels.size(); i++) {
            ToggleSwitchButton button = new ToggleSwitchButton(getContext());
            button.getTextView().setText(labels.get(i));
            button.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            button.getSeparator().setBackgroundColor(separatorColor);
            final int position = i;
            button.getView().setOnClickListener(v -> onButtonClicked(position));
            // Without a fixed toggleWidth, zero width with weight 1 splits the container evenly,
            // e.g. three labels take a third each.
            LayoutParams params = toggleWidth > 0
                    ? new LayoutParams(toggleWidth, LayoutParams.MATCH_PARENT)
                    : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            toggleSwitchesContainer.addView(button.getView(), params);
            buttons.add(button);
        }
        updateButtons();
    }

    /**
     * Checks the button at position without telling the listener.
     */
    public void setCheckedTogglePosition(int position) {
        checkedPosition = position;
        updateButtons();
    }

    public void setOnToggleSwitchChangeListener(OnToggleSwitchChangeListener listener) {
        onToggleSwitchChangeListener = listener;
    }

    private void onButtonClicked(int position) {
        // A tap on the checked button changes nothing and doesn't call the listener.
        if (position == checkedPosition) {
            return;
        }
        // The buttons are restyled before the listener runs, so the listener sees the new state.
        setCheckedTogglePosition(position);
        if (onToggleSwitchChangeListener != null) {
            onToggleSwitchChangeListener.onToggleSwitchChangeListener(position, true);
        }
    }

    private void updateButtons() {
        // With no buttons last is -1 and the loop does nothing.
        int last = buttons.size() - 1;
        for (int i = 0; i <= last; i++) {
            ToggleSwitchButton button = buttons.get(i);
            boolean checked = i == checkedPosition;
            // The outer corners of the first and last buttons are rounded.
            float start = i == 0 ? cornerRadius : 0f;
            float end = i == last ? cornerRadius : 0f;
            // Each button gets its own drawable, because the corners and colour differ per button.
            GradientDrawable background = new GradientDrawable();
            background.setColor(checked ? activeBgColor : inactiveBgColor);
            // The radii are x/y pairs for top-left, top-right, bottom-right and bottom-left, so
            // start rounds the left corners and end the right ones. Example, radius 8: the first
            // of three buttons gets {8,8,0,0,0,0,8,8}; a single button is rounded all round.
            background.setCornerRadii(new float[]{start, start, end, end, end, end, start, start});
            button.getView().setBackground(background);
            button.getTextView().setTextColor(checked ? activeTextColor : inactiveTextColor);
            // No separator after the last button nor beside the checked one.
            if (i == last || checked || i + 1 == checkedPosition) {
                button.hideSeparator();
            } else {
                button.showSeparator();
            }
        }
    }
}
