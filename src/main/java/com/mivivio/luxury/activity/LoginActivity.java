/*
 * Login gate that shows the agreement text and a required authorisation dialog, both loaded
 * through ArticlePresenter. The user can continue only after ticking the agreement box.
 * ButterKnife binds the checkbox, the agreement text and the two click targets. The article
 * arrives in showArticle, which fills the agreement line and then opens the dialog. Continuing
 * goes to quick registration when no user id is stored, otherwise to the main screen.
 */
package com.mivivio.luxury.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.presenter.article.ArticlePresenter;
import app.presenter.article.ArticleView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.dialog.PPDialog;
import com.mivivio.luxury.utils.ContentParse;
import com.yy.base.BaseActivity;
import com.yy.base.entity.ArticleVo;
import com.yy.base.utils.AppUtil;

@Route(path = "/app/login")
public class LoginActivity extends BaseActivity implements ArticleView {
    @BindView(R.id.checkbox)
    public ImageView checkbox;
    @BindView(R.id.agreementAndPrivacy)
    public TextView agreementAndPrivacy;

    /**
     * Starts unticked on every launch and flips on each tap of checkboxToggle.
     */
    public boolean agreed = false;

    public ArticlePresenter presenter;
    public ArticleVo article;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setContentView(R.layout.activity_login);
        // Must follow setContentView, since binding looks the views up in the layout just set.
        ButterKnife.bind(this);
        presenter = new ArticlePresenter(this);
        presenter.loadArticle();
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showArticle(ArticleVo t) {
        article = t;
        // 设置富文本
        agreementAndPrivacy.setText(ContentParse.getRichText(this, article.getPactTipTitle()));
        // Needed for links inside the rich text to respond to taps.
        agreementAndPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        showAuthDialog();
    }

    /**
     * Reads article, so it must run after showArticle has stored it.
     */
    public final void showAuthDialog(){
        PPDialog ppDialog = new PPDialog(this);
        ppDialog.titleView.setText(article.getUserAuthTipTitle());
        ppDialog.subtitleView.setText(ContentParse.getRichText(this, article.getUserAuthTip()));
        ppDialog.subtitleView.setMovementMethod(LinkMovementMethod.getInstance());
        // The dialog is not cancelable, so back presses and outside taps do not close it; only the
        // two buttons do, and both simply dismiss it.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(ppDialog)
                .setCancelable(false)
                .create();
        // The transparent window background means only the custom view's own drawing shows.
        alertDialog.getWindow().setBackgroundDrawableResource(R.color.colorTransparent);

        ppDialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        ppDialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @OnClick({R.id.loginButton, R.id.checkboxToggle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.checkboxToggle:
                agreed = !agreed;
                checkbox.setImageResource(agreed ? R.mipmap.icon_check_selected : R.mipmap.icon_check_unselected);
                break;
            case R.id.loginButton:
                if (!agreed){
                    showToast(getString(R.string.check_agree_pact_first));
                    return;
                }else if (AppUtil.getUserSelfId() == 0){
                    ARouter.getInstance().build("/app/quick_register_activity").navigation();
                }else{
                    ARouter.getInstance().build("/app/main").navigation();
                    finish();
                }
                break;
        }
    }
}
