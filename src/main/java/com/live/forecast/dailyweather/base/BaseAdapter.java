/*
 * A subclass supplies getBinding to create a row's binding and bind to fill it; the adapter owns
 * the item list, makes holders that keep their binding, and on each bind passes the row's item,
 * position and holder. The row count is always the list size.
 */
package com.live.forecast.dailyweather.base;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over items of type T, each row shown through a binding of type B.
 */
public abstract class BaseAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder<B>> {
    protected final List<T> items = new ArrayList<>();

    public abstract void bind(@NonNull B binding, @NonNull T obj, int position, @NonNull BaseViewHolder<B> viewHolder);

    public abstract B getBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, int type);

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<T> items) {
        // Copies the given items into the adapter's own list, so later changes to the caller's
        // list don't show until setItems is called again; null leaves the list empty.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is handed on to getBinding, so one adapter can return a different binding for
        // each row type.
        return new BaseViewHolder<>(getBinding(LayoutInflater.from(parent.getContext()), parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<B> holder, int position) {
        bind(holder.binding, items.get(position), position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BaseViewHolder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BaseViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
