/*
 * Forwards a click to a language row holder, picked by the fixed kind given at construction.
 */
package com.live.forecast.dailyweather.lan;

import android.view.View;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final ChangeLanguageAdapter.ViewHolder holder;

    public ViewHolderClickListener(ChangeLanguageAdapter.ViewHolder holder, int viewKind) {
        this.kind = viewKind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the row handler, which also fires the callback. Any other value runs the
        // radio handler.
        switch (kind) {
            case 0:
                holder.onItemClick(view);
                return;
            default:
                holder.onSelectClick(view);
        }
    }
}
