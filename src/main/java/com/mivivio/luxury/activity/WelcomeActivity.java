/*
 * Runs the launch screen as a chain of network steps that ends in navigation. On start it loads
 * problem data on a background thread, then either fetches an API URL or, when one is stored,
 * submits device info. A successful init response or an error with code 10010 is cached by
 * saveLoadData, which then loads the car config; onConfigLoaded stores it and navigateHome picks
 * the main or start route by the login flag. Any other init error clears the API URL and starts
 * the URL request again.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import app.constant.IconUrls;
import app.car.core.module.home.config.CarConfigPresenter;
import app.car.core.module.home.config.CarConfigView;
import app.net.api.ApiClient;
import app.presenter.load.LoadDataPresenter;
import app.presenter.load.LoadDataView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.utils.ProblemDataUtil;
import com.yy.base.BaseUrlActivity;
import com.yy.base.entity.BaseResult;
import com.yy.base.entity.LoadDataEntity;
import com.yy.base.entity.SuperCarConfig;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;
import com.yy.base.utils.SharedPreferencesUtil;
import com.yy.base.utils.SystemUtil;
import com.yy.base.utils.UrlValueUtils;

public class WelcomeActivity extends BaseUrlActivity implements LoadDataView, CarConfigView {

    public LoadDataPresenter presenter;
    public CarConfigPresenter splashPresenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarTransparent();
        setContentView(R.layout.activity_welcome);

        presenter = new LoadDataPresenter(this);
        splashPresenter = new CarConfigPresenter(this);

        /**
         * 初始化问题数据
         */
        new Thread() {
            @Override public void run() {
                // This runs alongside the network chain below, and nothing waits for it to finish.
                ProblemDataUtil.getInstance().initData();
            }
        }.start();

        // An empty stored API URL means the URL must be resolved first; urlCallback then stores it
        // and calls submitDeviceInfo.
        if ("".equals(UrlValueUtils.getApiUrl())) {
            requestUrl(IconUrls.mainUrl, IconUrls.spareUrl, urlCallback);
        } else {
            submitDeviceInfo();
        }
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for a back key press, which consumes it so the launch screen cannot be left
        // mid-load.
        return (keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN);
    }

    /**
     * 提交设备信息
     */
    public final void submitDeviceInfo() {
        String packageName = getPackageName();
        String version = SystemUtil.getAppVersion(getBaseContext());
        String channel = SystemUtil.getAppChannelData(getBaseContext());
        String appName = getString(R.string.app_name);
        String uniqueId = "";
        // A stored uuid of 0 is treated as none, so the request carries an empty uniqueId;
        // otherwise the number is sent as text.
        if (SharedPreferencesUtil.getSPLong("UniquedId", "uuid") != 0) {
            uniqueId = SharedPreferencesUtil.getSPLong("UniquedId", "uuid").toString();
        }
        presenter.loadData(packageName, version, channel, appName, uniqueId);
    }

    @Override public void showData(LoadDataEntity loadDataEntity) {
        if (loadDataEntity != null) {
            saveLoadData(loadDataEntity);
        }
    }

    @Override
    public void showLoadError(BaseResult baseResult, String msg) {
        // Code 10010 still carries usable init data in its result, so it is parsed and cached like
        // a success.
        if (baseResult != null && baseResult.getCode() == 10010) {
            LoadDataEntity loadDataEntity = GsonUtil.GsonToBean(baseResult.getResult(), LoadDataEntity.class);
            saveLoadData(loadDataEntity);
        } else {
            // The client is reset and the URL cleared before the new request, so the retry does
            // not reuse the failed endpoint.
            ApiClient.getInstance().reset();
            UrlValueUtils.setApiUrl("");
            requestUrl(IconUrls.mainUrl, IconUrls.spareUrl, urlCallback);
        }
    }

    @Override
    public void onDataError(BaseResult baseResult, String msg) {
        showToast(msg);
    }

    /**
     * 获取api_url操作
     */
    public UrlCallback urlCallback = new UrlCallback() {
        @Override
        public void success(String url) {
            // The URL is stored before submitDeviceInfo, because the init request depends on it.
            UrlValueUtils.setApiUrl(url);
            submitDeviceInfo();
        }

        @Override public void fail() {

        }
    };

    /**
     * 缓存init接口返回的数据
     *
     * @param loadDataEntity 实体类
     */
    public final void saveLoadData(LoadDataEntity loadDataEntity) {
        AppUtil.saveLoadData(loadDataEntity);
        // The server's unique id is saved so the next launch sends it back in submitDeviceInfo.
        SharedPreferencesUtil.saveSPLong("UniquedId", "uuid",
            loadDataEntity.getUniqueId());
        // The config request is the next step, and its callback is what leads to navigateHome.
        splashPresenter.loadConfig();
    }

    @Override
    public void onConfigLoaded(SuperCarConfig superCarConfig) {
        AppUtil.saveSuperCarConfig(superCarConfig);
        navigateHome();
    }

    public final void navigateHome() {
        if (SharedPreferencesUtil.getSPBoolean("IsLogin", "isLogin")) {
            ARouter.getInstance().build("/app/main").navigation();
        } else {
            ARouter.getInstance().build("/app/start_activity").navigation();
        }
        // The transition is set right after starting the next screen, and finish keeps this screen
        // off the back stack.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
