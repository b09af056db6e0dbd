/*
 * Shows the home screen: a paged list of cars under a header banner, plus a drop-down menu that
 * opens other screens. onCreate binds the layout and asks the presenter for page 1. The presenter
 * answers through onCarsLoaded, which on the first batch moves its first three cars into carList
 * for the banner and passes the rest to showCars. showCars builds the adapter, header and
 * load-more hook once, then appends later pages. The load-more hook bumps page and calls the
 * presenter again, closing the loop, and banner clicks, row clicks and menu picks all end in
 * ARouter navigation.
 */
package com.mivivio.luxury.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.core.app.car.api.luxury.LuxuryCarPresenter;
import com.core.app.car.api.luxury.LuxuryCarView;
import app.dialog.listener.OnIndexSelectedListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.adapter.BannerImageTitleAdapter;
import com.mivivio.luxury.adapter.MainCarAdapter;
import com.mivivio.luxury.databinding.ActivityMainBinding;
import com.mivivio.luxury.utils.SizeUtil;
import com.mivivio.luxury.view.MainMenuPopupWindow;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.yy.base.BaseActivity;
import com.yy.base.entity.CarData;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements
        LuxuryCarView, BaseQuickAdapter.OnItemClickListener, OnIndexSelectedListener {

    public ActivityMainBinding binding;
    public LuxuryCarPresenter presenter;

    /**
     * Cars shown in the header banner; the banner adapter holds this same list, and only
     * onCarsLoaded adds to it, and only while it is still empty.
     */
    public List<CarData> carList = new ArrayList<>();
    /**
     * Stays null until the first non-empty batch arrives; showCars uses null here to tell the
     * first page from later ones.
     */
    public MainCarAdapter carAdapter;

    public MainMenuPopupWindow menuPopup;

    /**
     * One-based page number sent to the presenter; the load-more hook increments it before each
     * request and nothing resets it.
     */
    public int page = 1;

    public int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();
        setLightStatusBar();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setViewModel(new MenuClickHandler());

        // The presenter reports back through this activity's LuxuryCarView callbacks, so binding
        // must already exist before loadCars runs.
        presenter = new LuxuryCarPresenter(this);

        loadCars();
    }

    public final void loadCars() {
        presenter.loadCars(page, pageSize);
    }

    /**
     * 展示汽车数据
     */
    public final void showCars(List<CarData> list) {

        // A null or empty batch means the end: a toast is shown and, if the list already exists,
        // load-more is marked finished so the hook stops firing. page keeps the value already
        // incremented for that request.
        if (list == null || list.size() <= 0) {
            showToast(getString(R.string.no_more_data));
            if (carAdapter != null) {
                carAdapter.loadMoreEnd();
            }
            return;
        }

        if (carAdapter == null) {
            View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.layout_main_header, null, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            Banner banner = view.findViewById(R.id.banner);
            // The banner reads carList, which onCarsLoaded filled just before this call, so on the
            // first page it holds the three cars split off the response.
            BannerImageTitleAdapter adapter = new BannerImageTitleAdapter(carList);
            banner.setAdapter(adapter);
            banner.setIndicator(new RectangleIndicator(this))
                    .setIndicatorHeight(SizeUtil.dp2px(getBaseContext(), 4.0F))
                    .setIndicatorWidth(SizeUtil.dp2px(getBaseContext(), 10.0F), SizeUtil.dp2px(getBaseContext(), 10.0F))
                    .setIndicatorNormalColor(Color.parseColor("#42FFFFFF"))
                    .setIndicatorSelectedColor(Color.parseColor("#F3B467"))
                    .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                    .setIndicatorMargins(new IndicatorConfig.Margins(0, 0,
                            SizeUtil.dp2px(getBaseContext(), 14.0F), SizeUtil.dp2px(getBaseContext(), 10.0F)))
                    .setIndicatorRadius(SizeUtil.dp2px(getBaseContext(), 2.0F));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    CarData carData = (CarData) data;
                    navigateToCarInfo(carData);
                }
            });

            carAdapter = new MainCarAdapter(getBaseContext(), R.layout.main_car_item, list);
            carAdapter.addHeaderView(view);
            carAdapter.setOnItemClickListener(this);
            // Each load-more request fetches the next page, and its result comes back through
            // onCarsLoaded into the else branch below.
            carAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    page++;
                    presenter.loadCars(page, pageSize);
                }
            }, binding.recyclerView);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
            binding.recyclerView.setAdapter(carAdapter);
        } else {
            // Later pages are appended, and load-more is released so the next scroll to the end
            // can request again.
            carAdapter.addData(list);
            carAdapter.loadMoreComplete();
            carAdapter.notifyDataSetChanged();
        }
    }

    // WRAP_CONTENT is measured unconstrained, any other size exactly
    public static int measureSpec(int realSpec) {
        // Example: a popup width of WRAP_CONTENT gives an UNSPECIFIED spec, so the view reports
        // its natural size; a fixed width such as 300 gives EXACTLY 300.
        int mode = (realSpec == ViewGroup.LayoutParams.WRAP_CONTENT) ?
                View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;

        return View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(realSpec), mode);
    }

    /**
     * 按钮点击事件处理
     */
    public class MenuClickHandler {

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.more_image:
                    // The icon is turned 90 degrees while the menu is open; the dismiss listener
                    // set in showMenuPopup turns it back.
                    binding.imageView.setRotation(90);
                    showMenuPopup();
                    break;
            }
        }

    }

    /**
     * 显示菜单
     *
     */
    public final void showMenuPopup() {

        // The popup is created once and reused, with this activity as its listener, so picks
        // arrive in onIndexSelected.
        if (menuPopup == null) {
            menuPopup = new MainMenuPopupWindow(this);
            menuPopup.setListener(this);
        }
        View contentView = menuPopup.getContentView();
        // The content is measured first because its width is needed for the x offset before the
        // popup has been laid out.
        contentView.measure(measureSpec(menuPopup.getWidth()),
                measureSpec(menuPopup.getHeight()));

        // The x offset puts the popup's right edge 13dp, in pixels, inside the container's right
        // edge. For a container 1080 wide, content 400 wide and 13dp equal to 39px, x is 1080 -
        // 400 - 39 = 641.
        PopupWindowCompat.showAsDropDown(menuPopup, binding.container,
                binding.container.getMeasuredWidth() - contentView.getMeasuredWidth() -
                        SizeUtil.dp2px(getBaseContext(), 13.0F),
                0, Gravity.START);

        // Set on every show, replacing the previous listener; it runs however the popup closes,
        // including the dismiss in onIndexSelected.
        menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.imageView.setRotation(0);
            }
        });

    }

    @Override
    public void onCarsLoaded(List<CarData> carDataList) {
        // The split happens only while carList is empty and only for batches of more than three;
        // smaller batches go to the list untouched. Example: a first page of 10 puts its first
        // three cars in carList and leaves 7 for the list.
        if (carList.size() <= 0) {
            if (carDataList != null && carDataList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    carList.add(carDataList.get(0));
                    carDataList.remove(0);
                }
            }
        }
        showCars(carDataList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarData carData = (CarData) adapter.getData().get(position);
        navigateToCarInfo(carData);
    }

    /**
     * 跳转到汽车详情页
     *
     * @param carData 汽车数据
     */
    public final void navigateToCarInfo(CarData carData) {
        // The car travels as a Serializable extra under the key carData, so the detail screen must
        // read that key.
        ARouter.getInstance().build("/app/car_info_activity")
                .withSerializable("carData", carData)
                .navigation();
    }

    @Override
    public void onIndexSelected(int id) {
        switch (id) {
            case R.id.about_text:
                ARouter.getInstance().build("/app/about_mine_activity").navigation();
                break;
            case R.id.luxury_car_select:
                ARouter.getInstance().build("/app/luxury_car_select_activity").navigation();
                break;
            case R.id.buy_exchange:
                ARouter.getInstance().build("/app/buy_exchange_activity").navigation();
                break;
            case R.id.information:
                ARouter.getInstance().build("/app/information_activity").navigation();
                break;
        }
        // The popup is closed after any pick, known id or not, which also fires the dismiss
        // listener that resets the icon rotation.
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    }
}
