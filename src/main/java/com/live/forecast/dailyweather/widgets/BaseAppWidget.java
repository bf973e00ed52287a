/*
 * Base provider for the weather home-screen widgets. On each update it reads the current address
 * from AmoEngine. For every widget id it then either builds a no-location layout that opens
 * location search, or lets the subclass fill the getLayoutId views through updateWidget before it
 * shows the refresh icon and pushes the views. A refresh tap returns as a broadcast to the same
 * provider class carrying WIDGET_ACTION; that shows the progress bar and enqueues WidgetWork as
 * unique WorkManager work. The remoteViews and appWidgetId fields are shared by onUpdate, its 300
 * ms Handler posts and the helpers subclasses call, so appWidgetId must be set before updateWidget
 * runs.
 */
package com.live.forecast.dailyweather.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.example.weather_sdk.avn.titles.AmoEngine;
import com.example.weather_sdk.core.model.address.AddressBean;
import com.example.weather_sdk.core.model.units.AppSettings;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.ui.main.MainActivity;
import com.live.forecast.dailyweather.ui.search.SearchLocationActivity;
import com.live.forecast.dailyweather.widgets.helper.WidgetWork;

import java.util.concurrent.TimeUnit;

public abstract class BaseAppWidget extends AppWidgetProvider {
    /**
     * Views last built or replaced by onUpdate, buildRemoteViewsEmpty or showLoadingRemoteViews;
     * onUpdate's delayed posts read this field when they run, 300 ms later, not when they are
     * posted.
     */
    protected RemoteViews remoteViews;
    protected Context mContext;
    /**
     * Widget id the helpers and subclasses act on: set for each id in onUpdate's loop, and in
     * onReceive from EXTRA_APPWIDGET_ID.
     */
    protected int appWidgetId;

    /**
     * Called only for ids whose address has a non-empty name, with the shared remoteViews; the
     * caller pushes the views afterwards, and subclasses read appWidgetId for the id being filled.
     */
    public abstract void updateWidget(Context context, RemoteViews views, AppSettings appSettings);

    /**
     * Layout used for the normal, no-location and loading views alike.
     */
    public abstract int getLayoutId();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        this.mContext = context;
        // Read once per call, so every id in appWidgetIds shows the same location and takes the
        // same branch below.
        AddressBean address = AmoEngine.getInstance().getCurrentAddress(context);
        // A single RemoteViews object serves every id in this call; updateWidget fills the same
        // object for each one.
        remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());

        for (int widgetId : appWidgetIds) {
            try {
                this.appWidgetId = widgetId;
                if (address != null) {
                    // A null addressName throws here, and the catch below skips this id.
                    if (address.addressName.isEmpty()) {
                        // Replaces the shared field, so the final delayed post pushes the
                        // no-location views too; buildRemoteViewsEmpty has already posted its own
                        // update for this id.
                        remoteViews = buildRemoteViewsEmpty(mContext, appWidgetManager);
                        continue;
                    }
                } else {
                    remoteViews = buildRemoteViewsEmpty(mContext, appWidgetManager);
                    continue;
                }

                // Settings are read per id, so the temperature unit is current for each widget
                // filled.
                AppSettings appSettings = AmoEngine.getInstance().getAppSettings(mContext);

                updateWidget(context, remoteViews, appSettings);
                // Pushes for widgetId, the loop variable, but sends whatever remoteViews holds 300
                // ms from now.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (remoteViews == null) return;
                        appWidgetManager.updateAppWidget(widgetId, remoteViews);
                    }
                }, 300);
                // Shows the refresh icon, hides the progress bar and pushes at once for
                // appWidgetId, which equals widgetId at this point.
                hideLoadingRemoteViews(remoteViews, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs once after the loop for the field appWidgetId, which by then holds the last id in
        // the array, e.g. ids {5, 9} push to 9; an empty array leaves the earlier value.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (remoteViews == null) return;
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }, 300);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super dispatches the standard widget actions, so for an update broadcast onUpdate has
        // already run when the extras below are checked.
        super.onReceive(context, intent);
        if (intent != null && intent.getExtras() != null) {
            // A missing extra (an update carries EXTRA_APPWIDGET_IDS) keeps the id onUpdate left
            // for its delayed posts.
            appWidgetId = intent.getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            // WIDGET_ACTION is set by getPendingSelfIntent; only the value WIDGET_REFRESH,
            // compared case-insensitively, triggers anything.
            if (intent.getExtras().containsKey("WIDGET_ACTION")) {
                String action = String.valueOf(intent.getExtras().getString("WIDGET_ACTION", ""));
                if (action.equalsIgnoreCase("WIDGET_REFRESH")) {
                    // The progress bar is shown first so it stays visible until a later full
                    // update replaces the views.
                    showLoadingRemoteViews(context, appWidgetId);
                    refreshWidgets(context);
                }
            }
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    /**
     * Views for the no-location state: tapping the widget root opens location search. The update
     * is posted 300 ms later for the appWidgetId the views were built for.
     */
    private RemoteViews buildRemoteViewsEmpty(Context context, AppWidgetManager appWidgetManager) {
        // Built fresh rather than reusing the shared field, so none of the subclass content or
        // click targets carry over.
        RemoteViews views = new RemoteViews(context.getPackageName(), getLayoutId());
        Intent intent = new Intent(context, SearchLocationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and above require a mutability flag; request code 0 and an intent with no
            // per-widget data mean all widgets share one PendingIntent.
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(R.id.view_widget, pendingIntent);

        // Captured now so the post targets the id these views were built for, even if the field
        // changes within the 300 ms.
        final int targetId = appWidgetId;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (views == null) return;
                appWidgetManager.updateAppWidget(targetId, views);
            }
        }, 300);
        return views;
    }

    public void startActivityWithPendingIntent(Context context, int appWidgetId, int resId, RemoteViews views) {
        Intent intent = new Intent(context, MainActivity.class);
        // Extras are ignored when PendingIntents are matched, so the id as action keeps each
        // widget's intent distinct despite the shared request code 0; widget 12 gets action "12".
        intent.setAction(String.valueOf(appWidgetId));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // Binds the tap on resId to open MainActivity carrying this widget's id.
        views.setOnClickPendingIntent(resId, pendingIntent);
    }

    public PendingIntent getPendingSelfIntent(Context context, int appWidgetId, String viewId, String addressId) {
        // getClass() addresses the broadcast to the concrete subclass, so that provider's
        // onReceive handles the tap.
        Intent intent = new Intent(context, getClass());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("WIDGET_ACTION", viewId);
        intent.putExtra("ADDRESS_ID", addressId);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The action is per widget and per view, e.g. "WIDGET_REFRESH" with id 7 gives
        // "WIDGET_REFRESH7".
        intent.setAction(viewId + appWidgetId);
        // The low 32 bits of the clock serve as the request code, so calls made at different
        // milliseconds yield separate PendingIntents.
        int currentTime = (int) System.currentTimeMillis();
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(context, currentTime, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(context, currentTime, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    /**
     * Returns the default WorkManager; if getting it throws or yields null, it initializes one
     * with a default Configuration and retries, returning null only if both attempts fail.
     */
    private static WorkManager getWorkManager(final Context context) {
        WorkManager instance = null;
        try {
            instance = WorkManager.getInstance(context);
        } catch (final Throwable ignored) {
        }
        if (instance == null) {
            try {
                WorkManager.initialize(context, new Configuration.Builder().build());
                instance = WorkManager.getInstance(context);
            } catch (final Throwable ignored) {
            }
        }
        return instance;
    }

    /**
     * Cancels work tagged WIDGET_UPDATED, then enqueues WidgetWork with no input, no delay and no
     * constraints under the unique name WIDGET_UPDATED, with REPLACE superseding any pending run;
     * any exception, including a null WorkManager, is caught and ignored.
     */
    private synchronized void refreshWidgets(Context context) {
        try {
            final WorkManager workManager = getWorkManager(context);
            workManager.cancelAllWorkByTag("WIDGET_UPDATED");

            final Data.Builder inputDataBuilder = new Data.Builder();
            final Data inputData = inputDataBuilder.build();
            final OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(WidgetWork.class)
                    .setInputData(inputData)
                    .setInitialDelay(0, TimeUnit.MILLISECONDS)
                    .setConstraints(new Constraints.Builder().build());
            final OneTimeWorkRequest request = requestBuilder.build();
            workManager.enqueueUniqueWork("WIDGET_UPDATED", ExistingWorkPolicy.REPLACE, request);
        } catch (Exception ex) {
        }
    }

    public void showLoadingRemoteViews(Context context, int appWidgetId) {
        // Fresh views that change only visibility; a partial update leaves the widget's other
        // content as it is, and the shared field is replaced.
        remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        remoteViews.setViewVisibility(R.id.iv_update_data_widget, View.GONE);
        remoteViews.setViewVisibility(R.id.progress_bar_widget, View.VISIBLE);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
    }

    public void hideLoadingRemoteViews(RemoteViews views, Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        views.setViewVisibility(R.id.iv_update_data_widget, View.VISIBLE);
        views.setViewVisibility(R.id.progress_bar_widget, View.GONE);
        // A full update to the field appWidgetId, not an id passed in; onUpdate sets that field
        // before calling this.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Sends ACTION_APPWIDGET_UPDATE holding only this id to the provider class registered for it,
     * so that provider's onUpdate redraws just this widget; an id with no provider info returns
     * quietly.
     */
    public void reloadWidgetWithId(Context context, int id) {
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(id);
        if (info == null) return;
        try {
            Intent intent = new Intent(context, Class.forName(info.provider.getClassName()));
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id});
            context.sendBroadcast(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

}
