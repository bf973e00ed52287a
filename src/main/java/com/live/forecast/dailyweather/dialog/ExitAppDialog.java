/*
 * Shows a confirmation dialog over an activity that the back key and outside taps cannot close.
 * The exit button dismisses the dialog, then 300 ms later on the main thread destroys ads through
 * ConstantAds and finishes the activity. The other button only dismisses. The window background is
 * transparent and inset by 12 dp on every side.
 */
package com.live.forecast.dailyweather.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.core.adslib.sdk.ConstantAds;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.DialogExitAppBinding;
import com.live.forecast.dailyweather.utils.Utils;

@SuppressLint("NonConstantResourceId")
public class ExitAppDialog extends Dialog {

    private DialogExitAppBinding binding;
    /**
     * The hosting activity: it sizes the inset and is finished by the exit button.
     */
    private final AppCompatActivity context;
    private final Lifecycle lifecycle;

    public ExitAppDialog(AppCompatActivity activity, Lifecycle lifecycle) {
        super(activity, R.style.DialogTheme);
        context = activity;
        this.lifecycle = lifecycle;
    }

    /**
     * Dismissal runs at once, while ad teardown and finishing the activity wait 300 ms on the main
     * looper, so the dialog closes before the activity goes away.
     */
    private void onExitClick(View view) {
        dismiss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            ConstantAds.destroyAds();
            context.finish();
        }, 300);
    }

    private void onNoClick(View view) {
        dismiss();
    }

    private void setClick() {
        binding.btnExitApp.setOnClickListener(this::onExitClick);
        binding.btnNo.setOnClickListener(this::onNoClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogExitAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With cancel off, only the two buttons can close the dialog.
        setCancelable(false);
        ColorDrawable cd = new ColorDrawable(Color.TRANSPARENT);
        // 12 dp is converted to pixels and rounded. The transparent inset leaves that margin
        // between the window edge and the inflated content.
        int inset = Math.round(Utils.convertDPtoPixel(context, 12));
        InsetDrawable back = new InsetDrawable(cd, inset);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(back);
        }
        setClick();
    }

    /**
     * Any exception thrown by show() is logged under the tag "Exception" and not rethrown, so
     * callers need no guard.
     */
    public void showDialog() {
        try {
            show();
        } catch (Exception e) {
            Log.e("Exception", "showDialog: ", e);
        }
    }

}
