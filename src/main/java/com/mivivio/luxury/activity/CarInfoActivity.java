/*
 * Shows one car's details from a CarData passed in through ARouter. onCreate binds the layout,
 * injects carData and fills the title, price and image banner. It then sets up a three-page
 * ViewPager whose current page is mirrored by three tab layouts. Tab taps move the pager, page
 * changes reselect the tabs, and the reserve view forwards the same CarData to the destine screen.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.adapter.BannerImageTitleNumAdapter;
import com.mivivio.luxury.adapter.ViewPageAdapter;
import com.mivivio.luxury.databinding.ActivityCarInfoBinding;
import com.mivivio.luxury.fragment.ParamFragment;
import com.mivivio.luxury.fragment.ProcessFragment;
import com.mivivio.luxury.fragment.SpecialServiceFragment;
import com.yy.base.BaseActivity;
import com.yy.base.entity.CarData;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆详情: 车名, 日租价, 图片轮播(序号/总数), 配置参数 / 租车流程 / 特别服务 三个标签页, 预定入口
 */
@Route(path = "/app/car_info_activity")
public class CarInfoActivity extends BaseActivity {

    public ActivityCarInfoBinding binding;

    /**
     * Filled by ARouter's inject from the extra named carData, and it stays null when the caller
     * passed none.
     */
    @Autowired(name = "carData")
    public CarData carData;

    /**
     * The order of this list fixes the page indexes used by selectTab and by the click handler.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_info);
        binding.setCarInfo(new CarInfoClickHandler());
        // Must run before bindCarInfo and initPager, because both read carData.
        ARouter.getInstance().inject(this);
        bindCarInfo();
        initPager();
    }

    /**
     * 车名, 价格与图片轮播; carData 为空时不显示
     */
    public final void bindCarInfo() {
        if (carData == null) {
            return;
        }
        binding.titleText.setText(carData.getTitle());
        // getString formats the price into the dates_car_price_des template.
        binding.carPriceText.setText(getString(R.string.dates_car_price_des, carData.getPrice()));

        // A missing image list becomes an empty one, so the banner adapter always receives a list.
        List<String> images = carData.getImgurls() == null ? new ArrayList<String>() : carData.getImgurls();
        // Registering this activity as lifecycle observer ties the banner to the activity's
        // lifecycle.
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(new BannerImageTitleNumAdapter(images));
    }

    /**
     * 三个标签页: 0 配置参数, 1 租车流程, 2 特别服务
     */
    public final void initPager() {
        // carData is passed as is, so ParamFragment receives null when no car was supplied.
        fragments.add(new ParamFragment(carData));
        fragments.add(new ProcessFragment());
        fragments.add(new SpecialServiceFragment());
        binding.pager.setAdapter(new ViewPageAdapter(fragments, getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in sync when the user swipes between pages instead of tapping a
                // tab.
                selectTab(position);
            }
        });
        // The page-change listener only fires on a change, so the first tab is marked by hand for
        // the initial page.
        selectTab(0);
    }

    /**
     * 选中的标签(连同其文字与下划线)处于 selected 状态, 由布局的选择器显示
     */
    public final void selectTab(int position) {
        // For positions 0 to 2 exactly one tab is selected, and any other value clears all three.
        binding.priceLayout.setSelected(position == 0);
        binding.carNameLayout.setSelected(position == 1);
        binding.carTypeLayout.setSelected(position == 2);
    }

    /**
     * 返回: backImage; 标签: priceLayout(配置参数), carNameLayout(租车流程), carTypeLayout(特别服务);
     * 预定: contentLayout
     */
    public class CarInfoClickHandler {
        public void onClick(View view) {
            if (view == binding.backImage) {
                finish();
            } else if (view == binding.priceLayout) {
                binding.pager.setCurrentItem(0);
            } else if (view == binding.carNameLayout) {
                binding.pager.setCurrentItem(1);
            } else if (view == binding.carTypeLayout) {
                binding.pager.setCurrentItem(2);
            } else if (view == binding.contentLayout) {
                // carData goes out as a Serializable extra under the same key this screen reads,
                // so it may be null.
                ARouter.getInstance().build("/app/destine_car_activity")
                        .withSerializable("carData", carData)
                        .navigation();
            }
        }
    }
}
