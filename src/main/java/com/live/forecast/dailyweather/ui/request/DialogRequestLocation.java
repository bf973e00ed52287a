/*
 * Shows a non-cancelable location-permission prompt inset from the screen edges. Its Continue and
 * Close buttons each dismiss it and then call the matching method of the OnClickListener given to
 * the constructor. The binding and click handlers are created in onCreate, so they exist only once
 * the dialog has been shown.
 */
package com.live.forecast.dailyweather.ui.request;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.DialogLocationPermissionBinding;

public class DialogRequestLocation extends Dialog {
    private DialogLocationPermissionBinding binding;
    private final AppCompatActivity context;
    private final DialogRequestLocation.OnClickListener onClickListener;


    public DialogRequestLocation(@NonNull AppCompatActivity context, OnClickListener onClickListener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void continueDialog();
        void closeDialog();
    }

    public static int convertDPtoPixel(Context context, int dp) {
        // applyDimension scales by the display density and the int cast truncates, so 10 dp at
        // density 2.625 is 26.25 and returns 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void setClick() {
        binding.btnContinue.setOnClickListener(v -> {
            dismiss();
            onClickListener.continueDialog();
        });
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
            onClickListener.closeDialog();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLocationPermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back presses and outside touches do not close the dialog, so the user leaves it only
        // through the two buttons.
        setCancelable(false);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        int margin = convertDPtoPixel(context, 16);
        // A transparent background inset by 16 dp on every side leaves that margin between the
        // dialog content and the window edges.
        InsetDrawable insetDrawable = new InsetDrawable(colorDrawable, margin);
        getWindow().setBackgroundDrawable(insetDrawable);

        setClick();
    }

    public void showDialog() {
        try {
            // Exceptions from show, such as when the owning activity's window is already gone, are
            // printed instead of crashing the app.
            show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
