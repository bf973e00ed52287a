/*
 * Shows a full-screen, transparent dialog listing languages from LocaleHelper, with the stored
 * choice preselected. OK compares the adapter's selection with the stored index. If they differ,
 * it saves the new index and resolves the language code from the display name. It then hands that
 * code to AmoEngine, the activity locale and the application context. Finally it dismisses the
 * dialog and, one second later, relaunches SplashActivity in a fresh task and ends the process.
 * Cancel, OK with an unchanged choice, and a tap on the background image all just dismiss.
 */
package com.live.forecast.dailyweather.lan;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.live.forecast.dailyweather.databinding.DialogLanguageFragmentBinding;
import com.live.forecast.dailyweather.ui.splash.SplashActivity;

public class ChangeLanguageDialogFragment extends DialogFragment implements ChangeLanguageAdapter.OnClickItemLanguage {

    private DialogLanguageFragmentBinding binding;
    private ChangeLanguageAdapter adapter;
    private Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window tweaks are applied to the base dialog before any content is set; requestFeature
        // has to come before content is added.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            ColorDrawable cd = new ColorDrawable(android.graphics.Color.TRANSPARENT);
            int inset = 0;
            // A zero inset lets the transparent background reach the window edges, matching the
            // MATCH_PARENT layout below.
            InsetDrawable back = new InsetDrawable(cd, inset);
            dialog.getWindow().setBackgroundDrawable(back);
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // Here the back key and outside taps do close the dialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogLanguageFragmentBinding.inflate(inflater, container, false);
        // The context is captured before initData, which needs it for the adapter and for
        // LocaleHelper.
        mContext = getContext();
        initData();
        setClick();
        return binding.getRoot();
    }

    public void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The index is stored first, then the code is looked up from the displayed name and applied to
     * the engine, the activity and the application context, and the restart runs last.
     */
    private void changeLanguage(int languageIndex, String languageName) {
        LocaleHelper.setSelectedLanguagePosition(languageIndex, mContext);
        String languageCode = LocaleHelper.getLanguageCodeByDisplayName(languageName, mContext);
        AmoEngine.getInstance().setLanguageCode(languageCode);
        LocaleHelper.setNewLocale(getActivity(), languageCode);
        LocaleHelper.applyLanguageForApplicationContext(languageCode, mContext);
        restartToApplyLanguage();
    }

    public void onOkClick(View view) {
        // Example: stored index 0 and the user picks 3, so the language changes. If the user picks
        // 0 again, the dialog just closes.
        if (adapter.selectedLanguagePosition != LocaleHelper.getSelectedLanguagePosition(mContext)) {
            changeLanguage(adapter.selectedLanguagePosition, adapter.getSelectedLanguage());
        } else {
            dismiss();
        }
    }

    public void onBackgroundClick(View view) {
        dismiss();
    }

    private void initData() {
        adapter = new ChangeLanguageAdapter(mContext, this);
        // The stored index is seeded before the list is set, so the first bind already checks the
        // current language.
        adapter.selectedLanguagePosition = LocaleHelper.getSelectedLanguagePosition(mContext);
        adapter.updateData(LocaleHelper.getListCountries(mContext));
        binding.rvCountryDialog.setAdapter(adapter);

    }

    /**
     * Required by the adapter interface. Row taps only move the selection, and OK applies it.
     */
    @Override
    public void clickItemLanguage() {
    }

    /**
     * Starts the target as the root of a cleared new task, then ends the process with status 0. A
     * null activity does nothing.
     */
    public static void restartApp(FragmentActivity activity, Class<?> mainActivityClass) {
        if (activity != null) {
            Intent intent = new Intent(activity, mainActivityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            Runtime.getRuntime().exit(0);
        }
    }

    private void restartToApplyLanguage() {
        // The activity is captured before dismiss, since getActivity() can return null once the
        // fragment detaches. The no-argument Handler posts to the calling thread's looper after
        // 1000 ms.
        FragmentActivity currentActivity = getActivity();
        dismiss();
        new Handler().postDelayed(() -> restartToSplash(currentActivity), 1000);
    }

    private static void restartToSplash(FragmentActivity fragmentActivity) {
        restartApp(fragmentActivity, SplashActivity.class);
    }

    /**
     * Kind 0 is cancel, 1 is OK, and 2 is the background image.
     */
    private void setClick() {
        binding.tvCancel.setOnClickListener(new FragmentClickListener(this, 0));
        binding.tvOk.setOnClickListener(new FragmentClickListener(this, 1));
        binding.ivBackgroundDialog.setOnClickListener(new FragmentClickListener(this, 2));
    }
}
