/*
 * Fills popular-location rows from a list of AddressBean items, showing each address name with its
 * country code, and reports a row tap to the OnPopularLocationClickListener given at construction.
 * BaseAdapter asks getBinding for each row's views and calls bind to fill them. bind installs a
 * click lambda that goes through the static onItemClicked and the private notifyItemClick, and
 * only the bean, not the clicked view, reaches the listener.
 */
package com.live.forecast.dailyweather.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.weather_sdk.core.model.address.AddressBean;
import com.live.forecast.dailyweather.base.BaseAdapter;
import com.live.forecast.dailyweather.databinding.ItemPopularLocationBinding;

public class LocationPopularAdapter extends BaseAdapter<AddressBean, ItemPopularLocationBinding> {
    final Context context;
    private final OnPopularLocationClickListener itemClickListener;

    public LocationPopularAdapter(Context context, OnPopularLocationClickListener onPopularLocationClickListener) {
        this.context = context;
        this.itemClickListener = onPopularLocationClickListener;
    }

    public static void onItemClicked(LocationPopularAdapter adapter, AddressBean addressBean, View view) {
        adapter.notifyItemClick(addressBean, view);
    }

    /**
     * The view argument is accepted but not passed on; the listener only needs the tapped address.
     */
    private void notifyItemClick(AddressBean addressBean, View view) {
        this.itemClickListener.onItemClickPopular(addressBean);
    }

    @Override
    public void bind(@NonNull ItemPopularLocationBinding binding, @NonNull AddressBean obj, int position, @NonNull BaseViewHolder<ItemPopularLocationBinding> viewHolder) {
        binding.txtPopularCity.setText(obj.addressName);
        binding.txtPopularNation.setText(obj.countryCode);
        // The listener is set again on every bind, so a reused row reports the bean it shows now
        // rather than one it showed earlier.
        binding.itemPopularLocation.setOnClickListener(v -> onItemClicked(this, obj, v));
    }

    @Override
    public ItemPopularLocationBinding getBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int type) {
        // Passing false inflates the row without attaching it to the parent, leaving it for the
        // list to add.
        return ItemPopularLocationBinding.inflate(inflater, viewGroup, false);
    }

    public interface OnPopularLocationClickListener {
        void onItemClickPopular(AddressBean addressBean);
    }
}
