/*
 * Renders the category chips in a RecyclerView and keeps a single selection. The list arrives
 * through setListTypePollen and is stored by reference, so flag changes are visible to the caller.
 * Each bound chip reports taps to the OnClickTypePollen listener, marks itself selected and clears
 * every other chip. A full rebind then restyles all the chips.
 */
package com.live.forecast.dailyweather.ui.alleryoutlook;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.ItemPollenTypeBinding;

import java.util.List;

public class PollenTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final OnClickTypePollen onClickTypePollen;
    /**
     * Null until setListTypePollen is called; getItemCount reports 0 until then.
     */
    private List<PollenType> mListTypePollen;


    public PollenTypeAdapter(Context context, OnClickTypePollen onClickTypePollen) {
        this.context = context;
        this.onClickTypePollen = onClickTypePollen;

    }

    @SuppressLint("NotifyDataSetChanged")
    private void handlePollenTypeClick(PollenType pollenType) {
        for (int i = 0; i < mListTypePollen.size(); i++) {
            if (pollenType != mListTypePollen.get(i)) {
                mListTypePollen.get(i).setTypeSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public interface OnClickTypePollen {
        void typePollenClick(PollenType pollenType);
    }

    @Override
    public int getItemCount() {
        return mListTypePollen != null ? mListTypePollen.size() : 0;
    }

    public List<PollenType> getListTypePollen() {
        return mListTypePollen;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always returns a PollenTypeViewHolder, so this cast holds.
        PollenTypeViewHolder holderItem = (PollenTypeViewHolder) holder;
        holderItem.bindData(mListTypePollen.get(position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ItemPollenTypeBinding itemBinding = ItemPollenTypeBinding.inflate(inflater, parent, false);
        return new PollenTypeViewHolder(itemBinding);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setListTypePollen(List<PollenType> listTypePollen) {
        this.mListTypePollen = listTypePollen;
        notifyDataSetChanged();
    }

    public class PollenTypeViewHolder extends RecyclerView.ViewHolder {
        private final ItemPollenTypeBinding binding;

        public PollenTypeViewHolder(ItemPollenTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(PollenType pollenType) {
            binding.txtPollenType.setText(pollenType.getPollenTypeName());
            // The listener is set on every bind so it captures the current row's item. The
            // callback runs first, then the tapped chip is selected and the others are cleared, so
            // tapping the already-selected chip keeps it selected.
            binding.cardPollenType.setOnClickListener(view -> {
                onClickTypePollen.typePollenClick(pollenType);
                pollenType.setTypeSelected(true);
                handlePollenTypeClick(pollenType);
            });

            // Selected chips get the filled background and light text; unselected ones get a thin
            // outline, a transparent fill and muted text.
            if (pollenType.isTypeSelected()) {
                binding.bgPollenType.setBackground(ContextCompat.getDrawable(context, R.drawable.color_primary03));
                binding.txtPollenType.setTextColor(ContextCompat.getColor(context, R.color.color_neutral08));
            } else {
                binding.cardPollenType.setStrokeWidth(1);
                binding.cardPollenType.setStrokeColor(ContextCompat.getColor(context, R.color.color_65728B));
                binding.bgPollenType.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                binding.txtPollenType.setTextColor(ContextCompat.getColor(context, R.color.color_neutral06));
            }
        }
    }
}
