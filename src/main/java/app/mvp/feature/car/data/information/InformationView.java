/*
 * Callbacks for the news list: a parsed page of News, or a failed result with its message.
 */
package app.mvp.feature.car.data.information;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.News;

import java.util.List;

import app.login.BaseView;

public interface InformationView extends BaseView {
    void onNewsLoaded(List<News> t);

    void onResult(BaseResult t, String message);
}
