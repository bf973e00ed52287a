/*
 * Shows a bottom sheet about notification permission and reports which button was pressed.
 * newInstance stores the caller's callback and onCreateView inflates the binding. onViewCreated
 * then sets the window animation and wires both buttons through DialogClickListener to the static
 * handlers here. Each button dismisses the sheet first, then calls continueDialog or closeDialog
 * on the callback if one was given. onStart stops outside taps from cancelling the sheet, so such
 * a tap neither closes it nor reaches the callback.
 */
package com.live.forecast.dailyweather.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.DialogNotificationPermissionBinding;

public class NotificationPermissionDialog extends BottomSheetDialogFragment {
    public static final String TAG = "11NotificationPermissionDialog";
    private DialogNotificationPermissionBinding binding;
    Context context;
    /**
     * Set only by newInstance and not saved in the fragment arguments. A sheet the system
     * recreates after a configuration change therefore has a null listener, and its buttons only
     * dismiss.
     */
    private OnClickListener onClickListener;

    public static void handleContinueClick(NotificationPermissionDialog dialog, View view) {
        dialog.onContinueClicked(view);
    }

    public static void handleCloseClick(NotificationPermissionDialog dialog, View view) {
        dialog.onCloseClicked(view);
    }

    /**
     * Dismisses before notifying, so the sheet is already closing when the callback runs. With a
     * null listener only the dismissal happens.
     */
    private void onContinueClicked(View view) {
        dismiss();
        if (onClickListener != null) {
            onClickListener.continueDialog();
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
        if (onClickListener != null) {
            onClickListener.closeDialog();
        }
    }

    public static NotificationPermissionDialog newInstance(Context context, OnClickListener listener) {
        NotificationPermissionDialog dialog = new NotificationPermissionDialog();
        dialog.onClickListener = listener;
        dialog.context = context;
        return dialog;
    }

    private void setClick() {
        binding.btnContinue.setOnClickListener(new DialogClickListener(this, 0));
        binding.btnClose.setOnClickListener(new DialogClickListener(this, 1));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container argument is unused and the binding is inflated without a parent. The
        // binding is kept for setClick, which needs it.
        binding = DialogNotificationPermissionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // getDialog returns null when the fragment is not shown as a dialog, and in that case the
        // flag is not set.
        final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            // Don't dismiss on touches outside the sheet
            dialog.setCanceledOnTouchOutside(false);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Writing into the attributes object sets the animation style that the sheet's window
            // uses.
            getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;
        }
        // Replaces the context stored by newInstance with the host context available now.
        context = getContext();
        // Must run after onCreateView has assigned binding, because setClick dereferences it.
        setClick();
    }

    @Override
    public int getTheme() {
        // Style applied to the bottom sheet dialog created for this fragment.
        return R.style.BottomDialogPermission;
    }

    public interface OnClickListener {
        void continueDialog();

        void closeDialog();
    }

}
