/*
 * Shows a RecyclerView list of radar layer choices, each row with a title, description and icon
 * looked up from its layerType, and outlines the row whose layer name matches the stored type.
 * setLayerRadarList supplies both the list and that type, then rebinds everything. A tap on a row
 * hands its LayerBean to the listener and then rebinds all rows, so the outline follows whatever
 * mLayerType holds at that moment.
 */
package com.live.forecast.dailyweather.ui.radar.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.weather_sdk.core.model.radar.LayerBean;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.ItemLayerRadarStyleBinding;
import com.live.forecast.dailyweather.utils.Utils;

import java.util.List;

public class LayerRadarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private List<LayerBean> layerRadarList;
    /**
     * Matched case-insensitively against each row's layerType.getName(); it changes only through
     * setLayerRadarList.
     */
    private String mLayerType = "";
    ClickLayerRadarListener clickListener;

    public LayerRadarAdapter(Context context, ClickLayerRadarListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Rebinds every row; the LayerBean argument is not read.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void notifyDataSetItem(LayerBean data) {
        notifyDataSetChanged();
    }

    public interface ClickLayerRadarListener {
        void clickLayerRadar(LayerBean bean);
    }

    @Override
    public int getItemCount() {
        // Before setLayerRadarList is first called the list is null, so the adapter reports zero
        // rows and onBindViewHolder is never reached.
        return layerRadarList != null ? layerRadarList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a LayerRadarViewHolder for every view
        // type.
        LayerRadarViewHolder layerRadarHolder = (LayerRadarViewHolder) holder;
        LayerBean layerRadar = layerRadarList.get(position);
        layerRadarHolder.bindData(layerRadar, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemLayerRadarStyleBinding binding = ItemLayerRadarStyleBinding.inflate(inflater, parent, false);
        return new LayerRadarViewHolder(binding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setLayerRadarList(List<LayerBean> layerRadarList, String layerType) {
        this.layerRadarList = layerRadarList;
        this.mLayerType = layerType;
        notifyDataSetChanged();
    }

    public class LayerRadarViewHolder extends RecyclerView.ViewHolder {
        private final ItemLayerRadarStyleBinding binding;


        public LayerRadarViewHolder(ItemLayerRadarStyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(LayerBean layerRadar, int position) {
            binding.txtLayerRadar.setText(Utils.getTitleLayerRadar(context, layerRadar.layerType));
            binding.txtLayerRadarDes.setText(Utils.getDesLayerRadar(context, layerRadar.layerType));

            Glide.with(context).load(Utils.getIconLayerRadar(context, layerRadar.layerType)).centerCrop().into(binding.icLayerRadar);

            // For example, with mLayerType "RADAR" a bean whose name is "radar" gets the 4-wide
            // coloured stroke. Every other row is set back to 0, because a recycled view keeps the
            // stroke from its last binding.
            if (layerRadar.layerType.getName().equalsIgnoreCase(mLayerType)) {
                binding.btnLayerRadar.setStrokeWidth(4);
                binding.btnLayerRadar.setStrokeColor(ContextCompat.getColor(context, R.color.color_primary05));
            } else {
                binding.btnLayerRadar.setStrokeWidth(0);
            }

            binding.btnLayerRadar.setOnClickListener(v -> {
                clickListener.clickLayerRadar(layerRadar);
                notifyDataSetItem(layerRadar);
            });
        }

    }
}
