/*
 * Shows a paged list of cars from LuxuryCarPresenter and opens the car detail screen for the
 * tapped one. onCreate requests page 1, and results reach showCars through onCarsLoaded. There the
 * first non-empty page builds the adapter and later pages are appended. Scrolling to the end
 * raises page and requests the next one.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.feature.car.data.select.LuxuryCarPresenter;
import app.mvp.feature.car.data.select.LuxuryCarView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.adapter.MainCarAdapter;
import com.mivivio.luxury.databinding.ActivityLuxuryCarSelectBinding;
import com.yy.base.BaseActivity;
import com.yy.base.entity.CarData;

import java.util.List;

@Route(path = "/app/luxury_car_select_activity")
public class LuxuryCarSelectActivity extends BaseActivity implements LuxuryCarView, BaseQuickAdapter.OnItemClickListener {
    public ActivityLuxuryCarSelectBinding binding;
    public LuxuryCarPresenter presenter;
    public int page = 1;
    public int pageSize = 10;
    public MainCarAdapter adapter;

    public final void loadCars(){
        // The presenter is created here rather than in onCreate, so loadCars must run before the
        // load-more callback uses presenter.
        presenter = new LuxuryCarPresenter(this);
        presenter.requestCars(page, pageSize);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_luxury_car_select);
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadCars();
    }

    public final void showCars(List<CarData> t){
        // A null or empty page ends loading. If it is the first page, no adapter exists, so the
        // list stays empty and no further page is requested.
        if (t == null || t.size() <= 0){
            showToast(getString(R.string.error_server_data));
            if (adapter != null){
                adapter.loadMoreEnd();
            }
        }else{
            if (adapter == null){
                adapter = new MainCarAdapter(getBaseContext(), R.layout.main_car_item, t);
                adapter.setOnItemClickListener(this);
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // The pre-increment means that after page 1 the first load-more asks for
                        // page 2.
                        presenter.requestCars(++page, pageSize);
                    }
                }, binding.recyclerView);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                binding.recyclerView.setAdapter(adapter);
            }else {
                adapter.addData(t);
                // Clears the loading footer so the next scroll to the end can load again.
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCarsLoaded(List<CarData> t) {
        showCars(t);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarData carData = (CarData) adapter.getData().get(position);
        // Passes the tapped car whole, as a Serializable, under the key carData.
        ARouter.getInstance().build("/app/car_info_activity").withSerializable("carData",carData).navigation();
    }
}
