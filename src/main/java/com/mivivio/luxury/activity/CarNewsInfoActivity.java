/*
 * Displays one news item received through ARouter: the title, a cover image loaded with GlideUtil,
 * and the HTML content rendered in a WebView. bindNews reads the News without a null check, so it
 * must be injected first.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ActivityCarNewsInfoBinding;
import com.mivivio.luxury.utils.GlideUtil;
import com.mivivio.luxury.utils.WebViewSettingUtil;
import com.yy.base.BaseActivity;
import com.yy.base.entity.News;
import com.yy.base.utils.AppUtil;

/**
 * 资讯详情: 标题, 封面图, 正文(HTML)
 */
@Route(path = "/app/car_news_info_activity")
public class CarNewsInfoActivity extends BaseActivity {

    public ActivityCarNewsInfoBinding binding;

    @Autowired(name = "carNews")
    public News news;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_news_info);
        // Runs after setContentView but before bindNews, which needs news to be set.
        ARouter.getInstance().inject(this);
        bindNews();
    }

    /**
     * 封面图与列表页相同: 完整地址直接用, 否则拼在 staticUrl 之后
     */
    public final void bindNews() {
        binding.titleText.setText(news.getTitle());

        String litpic = news.getLitpic();
        // Any litpic containing http anywhere is taken as complete, while a relative value such as
        // img/a.jpg becomes staticUrl followed by img/a.jpg.
        if (!litpic.contains("http")) {
            // This relies on AppUtil already holding the global configuration when the screen
            // opens.
            litpic = AppUtil.getSuperCarConfig().getStaticUrl() + litpic;
        }
        GlideUtil.setImage(binding.image, litpic, true);

        WebViewSettingUtil.setWebViewSetting(binding.webView.getSettings());
        // With a null base URL, relative references inside the HTML do not resolve against any
        // site.
        binding.webView.loadDataWithBaseURL(null, news.getContent(), "text/html", "UTF-8", null);
    }
}
