/*
 * Inflates the special-service layout through data binding and keeps the binding public, so the
 * views can be reached once onCreateView has run.
 */
package com.mivivio.luxury.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.FragmentSpecialServiceBinding;

/**
 * 特别的服务
 */
public class SpecialServiceFragment extends Fragment {

    public FragmentSpecialServiceBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is returned unattached, because the fragment manager adds it to the container
        // after onCreateView returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_special_service, container, false);
        return binding.getRoot();
    }
}
