/*
 * Loads one page of news with CarRequests.loadNews, parses the payload as a list of News and
 * passes it to the view. On failure the error result and message go to onResult.
 */
package app.mvp.feature.car.data.information;

import app.car.api.CarRequests;
import app.login.BasePresenter;
import app.net.api.CallbackWrapper;

import com.yy.base.entity.BaseResult;
import com.yy.base.entity.News;
import com.yy.base.utils.GsonUtil;

/**
 * 资讯列表
 */
public class InformationPresenter implements BasePresenter {
    private InformationView view;

    public InformationPresenter(InformationView view) {
        this.view = view;
    }

    /**
     * page and size are forwarded to loadNews exactly as given.
     */
    public void requestNews(int page, int size) {
        CarRequests.loadNews(page, size, new CallbackWrapper(new CallbackWrapper.ResultCallback() {
            @Override
            public void onSuccess(BaseResult jsonResult) {
                view.onNewsLoaded(GsonUtil.GsonToList(jsonResult.getResult(), News.class));
            }

            @Override
            public void onError(BaseResult baseResult, String errorMsg) {
                // This presenter calls onResult only on failure, while success goes through
                // onNewsLoaded.
                view.onResult(baseResult, errorMsg);
            }
        }));
    }

}
