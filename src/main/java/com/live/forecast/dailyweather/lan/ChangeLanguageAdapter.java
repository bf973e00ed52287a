/*
 * Lists language names as single-choice radio rows in a RecyclerView. Every holder reads and
 * writes the adapter's shared selectedLanguagePosition. A tap stores the holder's bound position,
 * asks the adapter to rebind the previously selected row so it unchecks, and checks the tapped
 * radio directly. A tap on the row itself also fires the OnClickItemLanguage callback, while a tap
 * on the radio does not. updateData swaps the whole list and redraws every row.
 */
package com.live.forecast.dailyweather.lan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.live.forecast.dailyweather.BaseApplication;
import com.live.forecast.dailyweather.R;
import com.live.forecast.dailyweather.databinding.ItemLanDialogBinding;

import java.util.ArrayList;

public class ChangeLanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OnClickItemLanguage onClickItemLanguage;
    /**
     * Starts empty and is replaced wholesale by updateData.
     */
    ArrayList<String> item = new ArrayList<>();
    Context context;
    /**
     * Index into item of the checked row. It is public so an owner can seed it before data
     * arrives, and nothing here bounds it to the list size.
     */
    public int selectedLanguagePosition = 0;

    public interface OnClickItemLanguage {
        void clickItemLanguage();
    }

    public ChangeLanguageAdapter(Context context, OnClickItemLanguage onClickItemLanguage) {
        this.context = context;
        this.onClickItemLanguage = onClickItemLanguage;
    }

    @Override
    public int getItemCount() {
        return item.size();
    }

    /**
     * With a non-empty list this returns the name at the selected index. With an empty list it
     * falls back to the lbl_default string from the application context.
     */
    public String getSelectedLanguage() {
        if (!CollectionUtils.isEmpty(item)) {
            return item.get(selectedLanguagePosition);
        }
        Context context = BaseApplication.getAppContext();
        return context.getString(R.string.lbl_default);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindView(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ViewHolder(ItemLanDialogBinding.inflate(inflater, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(ArrayList<String> listCountry) {
        // Keeps the caller's list reference instead of copying it, then redraws every row.
        this.item = listCountry;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemLanDialogBinding binding;
        /**
         * Position recorded by the last bindView call and read by both click handlers.
         */
        private int position;
        public boolean isSelected = false;

        public ViewHolder(ItemLanDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Example: selection is 2 and the user taps row 5. The shared index becomes 5, row 2 is
         * rebound and shows unchecked, row 5's radio is checked without a rebind, and then the
         * callback fires.
         */
        public void onItemClick(View view) {
            int oldSelectedPosition = selectedLanguagePosition;
            selectedLanguagePosition = position;
            notifyItemChanged(oldSelectedPosition);

            // Update the clicked item immediately
            binding.rbCheckCountry.setChecked(true);
            onClickItemLanguage.clickItemLanguage();
        }

        /**
         * Same selection move as onItemClick, but no callback is sent.
         */
        public void onSelectClick(View view) {
            int oldSelectedPosition = selectedLanguagePosition;
            selectedLanguagePosition = position;
            notifyItemChanged(oldSelectedPosition);

            // Update the clicked item immediately
            binding.rbCheckCountry.setChecked(true);
        }

        public void bindView(int position) {
            this.position = position;
            String country = item.get(position);
            binding.tvItemCountry.setText(country);
            // The check state is recomputed from the shared index on every bind, which is how
            // notifyItemChanged clears the old row.
            isSelected = (position == selectedLanguagePosition);
            binding.rbCheckCountry.setChecked(isSelected);

            // Listeners are set again on each bind because recycled holders move between
            // positions.
            binding.llItemCountry.setOnClickListener(this::onItemClick);
            binding.rbCheckCountry.setOnClickListener(this::onSelectClick);
        }
    }

}
