/*
 * Sends a view click to one of two static handlers on the dialog's nested click class, chosen by
 * the index fixed at construction: 0 goes to the deny handler, and any other value, including
 * negatives, goes to the grant handler.
 */
package com.live.forecast.dailyweather.notifsi;

import android.view.View;

// Routes a click to one of the dialog's handlers, chosen by index.
public final class DialogFsiPermissionClickListener implements View.OnClickListener {
    public final int which;
    public final DialogFsiPermission dialog;

    public DialogFsiPermissionClickListener(DialogFsiPermission dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                DialogFsiPermission.DialogFsiPermissionClick.handleDenyClick(this.dialog, view);
                return;
            default:
                DialogFsiPermission.DialogFsiPermissionClick.handleGrantClick(this.dialog, view);
                return;
        }
    }
}
