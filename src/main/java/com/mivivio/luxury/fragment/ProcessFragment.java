/*
 * A fragment whose only work is to inflate its data-bound layout and keep the binding in a public
 * field for code that fills or reads the views.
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
import com.mivivio.luxury.databinding.FragmentProcessBinding;

public class ProcessFragment extends Fragment {

    public FragmentProcessBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_process, container, false);
        return binding.getRoot();
    }
}
