/*
 * Routes clicks from the permission sheet's two buttons to its static handlers, using the type
 * code fixed when the listener is built.
 */
package com.live.forecast.dailyweather.ui.main;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final NotificationPermissionDialog dialog;

    public DialogClickListener(NotificationPermissionDialog notificationPermissionDialog, int type) {
        this.type = type;
        this.dialog = notificationPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to the continue handler. Any other value goes to the close handler,
        // including the 1 that setClick passes for the close button.
        switch (this.type) {
            case 0:
                NotificationPermissionDialog.handleContinueClick(this.dialog, view);
                return;
            default:
                NotificationPermissionDialog.handleCloseClick(this.dialog, view);
                return;
        }
    }
}
