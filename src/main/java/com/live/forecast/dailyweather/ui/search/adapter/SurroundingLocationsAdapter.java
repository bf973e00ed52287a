/*
 * Binds each nearby AddressBean to a tag showing its name. A click hands that same bean to the
 * listener given at construction.
 */
package com.live.forecast.dailyweather.ui.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.weather_sdk.core.model.address.AddressBean;
import com.live.forecast.dailyweather.base.BaseAdapter;
import com.live.forecast.dailyweather.databinding.ItemTagSurroundingLocationBinding;

/**
 * The places around the current location, one tag each; tapping a tag picks that place.
 */
public class SurroundingLocationsAdapter extends BaseAdapter<AddressBean, ItemTagSurroundingLocationBinding> {
    final Context context;
    private final OnNeighborsLocationClickListener itemClickListener;

    public SurroundingLocationsAdapter(Context context, OnNeighborsLocationClickListener onNeighborsLocationClickListener) {
        this.context = context;
        this.itemClickListener = onNeighborsLocationClickListener;
    }

    @Override
    public void bind(@NonNull ItemTagSurroundingLocationBinding binding, @NonNull AddressBean obj, int position, @NonNull BaseViewHolder<ItemTagSurroundingLocationBinding> viewHolder) {
        binding.tvTagSurroundingLocation.setText(obj.addressName);
        // The click listener is set again on every bind and captures the current item, so a
        // recycled view always reports the place it now shows.
        binding.cardAbc.setOnClickListener(v -> itemClickListener.onItemClickNeighbors(obj));
    }

    @Override
    public ItemTagSurroundingLocationBinding getBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int type) {
        return ItemTagSurroundingLocationBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Called with the tapped place's AddressBean.
     */
    public interface OnNeighborsLocationClickListener {
        void onItemClickNeighbors(AddressBean addressBean);
    }
}
