/*
 * Fills search-result rows from a list of AddressBean items and reports a row tap to the
 * OnSearchLocationClickListener given at construction. It reuses the popular-location row layout.
 * BaseAdapter gets each row's views from getBinding and fills them through bind. A tap passes
 * through the static onItemClicked and the private notifyItemClick, which hands only the bean to
 * the listener.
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

public class LocationSearchAdapter extends BaseAdapter<AddressBean, ItemPopularLocationBinding> {
    final Context context;
    private final OnSearchLocationClickListener itemClickListener;

    public LocationSearchAdapter(Context context, OnSearchLocationClickListener onSearchLocationClickListener) {
        this.context = context;
        this.itemClickListener = onSearchLocationClickListener;
    }

    public static void onItemClicked(LocationSearchAdapter adapter, AddressBean addressBean, View view) {
        adapter.notifyItemClick(addressBean, view);
    }

    private void notifyItemClick(AddressBean addressBean, View view) {
        this.itemClickListener.onItemClick(addressBean);
    }

    @Override
    public void bind(@NonNull ItemPopularLocationBinding binding, @NonNull AddressBean obj, int position, @NonNull BaseViewHolder<ItemPopularLocationBinding> viewHolder) {
        binding.txtPopularCity.setText(obj.addressName);
        // The second text view, named for the nation, shows matchingName here rather than the
        // country code shown by the popular adapter.
        binding.txtPopularNation.setText(obj.matchingName);
        // Rebinding replaces the click listener, so a reused row always reports its current bean.
        binding.itemPopularLocation.setOnClickListener(v -> onItemClicked(this, obj, v));
    }

    @Override
    public ItemPopularLocationBinding getBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int type) {
        return ItemPopularLocationBinding.inflate(inflater, viewGroup, false);
    }

    public interface OnSearchLocationClickListener {
        void onItemClick(AddressBean addressBean);
    }
}
