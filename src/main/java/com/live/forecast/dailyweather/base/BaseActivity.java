/*
 * Generic base for screens built on view binding: a subclass supplies inflateBinding and overrides
 * the two hooks, which can use mBinding because the content is already set when they run. It also
 * applies the saved locale before any resource is read, and it offers two helpers: edge-to-edge
 * drawing under the status bar and the notification permission request.
 */
package com.live.forecast.dailyweather.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.live.forecast.dailyweather.lan.LocaleHelper;

/**
 * Screen base: inflates the binding, sets it as content, then runs initViews and onClickViews,
 * all inside onCreate.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    protected B mBinding;
    private ActivityResultLauncher<String> notificationPermissionLauncher;

    public abstract int getLayoutActivity();

    public abstract B inflateBinding(LayoutInflater layoutInflater);

    public void initViews() {
    }

    public void onClickViews() {
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleHelper.setLocale(context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered on every onCreate, before the activity is started, as the result API
        // requires; the result is ignored, so a denial changes nothing here.
        notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        });
        mBinding = inflateBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        onClickViews();
    }

    public void hideNavigationBar() {
        // Lets the content draw behind a transparent status bar; LAYOUT_STABLE keeps the insets
        // fixed as the system bars show or hide.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    // Notifications need a runtime grant from Android 13 on.
    public void askNotificationPermission() {
        // Nothing happens below Android 13 or when the permission is already granted; call this
        // only after onCreate, once the launcher exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
