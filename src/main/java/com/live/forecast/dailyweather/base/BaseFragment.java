/*
 * Each time the fragment's view is recreated, for example on return from the back stack, a new
 * binding is inflated and initViews then onClickViews run again, so both hooks must be safe to
 * repeat.
 */
package com.live.forecast.dailyweather.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment base: the binding is inflated in onCreateView; initViews and onClickViews run once the
 * view exists.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    protected B mBinding;

    public abstract B inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract int getLayoutFragment();

    public void initViews() {
    }

    public void onClickViews() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned root becomes the fragment's view, and the fragment system attaches it to
        // container itself.
        mBinding = inflateBinding(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        onClickViews();
    }
}
