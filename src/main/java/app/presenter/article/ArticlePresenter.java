/*
 * Fetches the common parameters through UserRequests.requestCommonParams, parses them as an
 * ArticleVo and shows them. On failure only the error message reaches the view.
 */
package app.presenter.article;

import app.login.BasePresenter;
import app.net.api.CallbackWrapper;
import app.net.api.UserRequests;

import com.yy.base.entity.ArticleVo;
import com.yy.base.entity.BaseResult;
import com.yy.base.utils.GsonUtil;

/**
 * 协议文案
 */
public class ArticlePresenter implements BasePresenter {
    private ArticleView view;

    public ArticlePresenter(ArticleView view) {
        this.view = view;
    }

    public void loadArticle() {
        UserRequests.requestCommonParams(new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override
            public void onSuccess(BaseResult jsonResult) {
                view.showArticle(GsonUtil.GsonToBean(jsonResult.getResult(), ArticleVo.class));
            }

            @Override
            public void onError(BaseResult baseResult, String errorMsg) {
                // The BaseResult is discarded here, and showError receives just the text.
                view.showError(errorMsg);
            }
        }));
    }

}
