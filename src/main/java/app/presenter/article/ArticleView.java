/*
 * Callbacks for the agreement text: the parsed ArticleVo, or an error message.
 */
package app.presenter.article;

import com.yy.base.entity.ArticleVo;

import app.login.BaseView;

public interface ArticleView extends BaseView {
    void showArticle(ArticleVo articleVo);

    void showError(String errorMsg);
}
