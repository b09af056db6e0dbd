/*
 * A fragment that shows a car's configuration values. The CarData given to the constructor goes
 * into the arguments bundle and is read back in onCreateView, which also inflates the binding.
 * Then onViewCreated calls fillCarInfo to copy the car's fields into the bound text views.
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
import com.mivivio.luxury.databinding.FragmentParamBinding;
import com.yy.base.entity.CarData;

/**
 * 配置参数
 */
public class ParamFragment extends Fragment {

    public CarData carData;

    public FragmentParamBinding binding;

    /** For the fragment manager, which re-creates the fragment with its arguments. */
    public ParamFragment() {
    }

    /**
     * Stores the car under "carData" so that a copy re-created through the no-argument constructor
     * still finds it in onCreateView.
     */
    public ParamFragment(CarData carData) {
        this.carData = carData;
        Bundle arguments = new Bundle();
        arguments.putSerializable("carData", carData);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if no arguments were set, so a fragment built with the
        // no-argument constructor needs a bundle before its view is created.
        carData = (CarData) requireArguments().getSerializable("carData");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_param, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fillCarInfo();
    }

    /**
     * Needs the binding from onCreateView. With no car, the views keep their inflated text. Seat
     * and engine go through format strings, with the value as the only argument.
     */
    public final void fillCarInfo() {
        if (carData == null) {
            return;
        }
        binding.carExterior.setText(carData.getExterior());
        binding.carInterior.setText(carData.getInterior());
        binding.carSeat.setText(getString(R.string.car_num, carData.getSeat()));
        binding.carModel.setText(carData.getType());
        binding.carGear.setText(carData.getGear());
        binding.carEngine.setText(getString(R.string.car_oil, carData.getEngine()));
    }

}
