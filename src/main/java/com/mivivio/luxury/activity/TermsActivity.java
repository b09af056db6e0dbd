/*
 * Shows either the user agreement or the secrecy protocol as HTML in a WebView, chosen by the
 * injected articleType. onCreate injects the route extras and binds the views, then initView sets
 * the title and asks ArticlePresenter to load the article. The presenter calls back into
 * showArticle or showError, and showArticle picks the matching text from the returned ArticleVo.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import app.presenter.article.ArticlePresenter;
import app.presenter.article.ArticleView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.utils.WebViewSettingUtil;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ArticleVo;

@Route(path = "/app/terms_activity")
public class TermsActivity extends BaseActivity implements ArticleView {

    /**
     * Value 0 selects the user protocol and any other value selects the secrecy protocol, both for
     * the title and for the loaded HTML.
     */
    @Autowired(name = "type") public int articleType = 0;

    @BindView(R.id.title) public TextView title;
    @BindView(R.id.web_view) public WebView webView;

    public ArticlePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        // Injection must run before initView, because the title and the later article choice both
        // read articleType.
        ARouter.getInstance().inject(this);
        // Binding must follow setContentView so the views exist when they are looked up.
        ButterKnife.bind(this);

        initView();
    }

    public final void initView() {
        title.setText(articleType == 0 ? "用户协议" : "隐私政策");

        presenter = new ArticlePresenter(this);
        presenter.loadArticle();
    }

    @OnClick({R.id.backView})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showArticle(ArticleVo articleVo) {
        // A null result is ignored, which leaves the WebView empty.
        if (articleVo == null) {
            return;
        }
        String articleData = articleType == 0 ? articleVo.getUserProtocol() : articleVo.getSecrecyProtocol();
        WebViewSettingUtil.setWebViewSetting(webView.getSettings());
        // The HTML is loaded with a null base URL, so the page has no origin to resolve relative
        // links against.
        webView.loadDataWithBaseURL(null, articleData, "text/html", "UTF-8",null);
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }
}
