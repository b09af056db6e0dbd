/*
 * Shows a paged list of news from InformationPresenter and opens a detail screen for a tapped
 * item. onCreate requests page 1, and each result comes back through onNewsLoaded into showNews.
 * showNews builds the adapter on the first non-empty page and appends later pages. The adapter's
 * load-more callback raises page before asking for the next page, so page names the last page
 * requested.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.mvp.feature.car.data.information.InformationPresenter;
import app.mvp.feature.car.data.information.InformationView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.adapter.InformationAdapter;
import com.mivivio.luxury.databinding.ActivityInformationBinding;
import com.mivivio.luxury.utils.SizeUtil;
import com.mivivio.luxury.utils.SpacesItemDecoration;
import com.yy.base.BaseActivity;
import com.yy.base.entity.BaseResult;
import com.yy.base.entity.News;

import java.util.List;

@Route(path = "/app/information_activity")
public class InformationActivity extends BaseActivity implements InformationView, BaseQuickAdapter.OnItemClickListener {
    public ActivityInformationBinding binding;
    public InformationPresenter presenter;
    /**
     * Counts from 1 and is advanced only by the load-more callback.
     */
    public int page = 1;
    public int pageSize = 10;
    public InformationAdapter adapter;

    public final void loadNews(){
        presenter.requestNews(page, pageSize);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setLightStatusBar();
        presenter = new InformationPresenter(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_information);
        binding.setInformation(new InformationClickHandler());
        loadNews();
    }

    @Override
    public void onNewsLoaded(List<News> t) {
        showNews(t);
    }

    /**
     * Left empty, so generic results give no feedback on this screen.
     */
    @Override
    public void onResult(BaseResult t, String message) {

    }

    public final void showNews(List<News> t){
        // A null or empty page is treated as the end of the list. If the very first page is empty,
        // no adapter is made, so nothing is shown and no further page is ever requested.
        if (t == null || t.size() <= 0){
            showToast(getString(R.string.error_server_data));
            if (adapter != null){
                adapter.loadMoreEnd();
            }
        }else{
            if (adapter == null){
                adapter = new InformationAdapter(R.layout.information_item,t);
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // The pre-increment sends the next page: after page 1, the first scroll to
                        // the end asks for page 2.
                        presenter.requestNews(++page, pageSize);
                    }
                }, binding.recyclerView);
                adapter.setOnItemClickListener(this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                // Spacings of 15dp and 10dp, converted to pixels for the current screen density.
                binding.recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getBaseContext(), 15), SizeUtil.dp2px(getBaseContext(), 10)));
                binding.recyclerView.setAdapter(adapter);
            }else {
                adapter.addData(t);
                // Clears the loading footer so the next scroll to the end can trigger another
                // request.
                adapter.loadMoreComplete();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter passed to the listener and forwards the item as a Serializable
        // under the key carNews.
        News news = (News) adapter.getData().get(position);
        ARouter.getInstance().build("/app/car_news_info_activity").withSerializable("carNews", news).navigation();
    }

    public class InformationClickHandler {
        public void onBackClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
            }
        }
    }
}
