/*
 * Shows a fixed list of buy, sell and exchange posts. onCreate fills entities through initData,
 * then builds a BuyExchangeAdapter over that same list and attaches it to the RecyclerView with
 * item spacing. The activity itself receives child clicks, and a tap on an item's select view
 * opens the car selection screen. All entries are local text, and nothing is loaded from the
 * network.
 */
package com.mivivio.luxury.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivivio.luxury.R;
import com.mivivio.luxury.adapter.BuyExchangeAdapter;
import com.mivivio.luxury.databinding.ActivityBuyExchangeBinding;
import com.mivivio.luxury.entity.BuyExchangeEntity;
import com.mivivio.luxury.utils.SizeUtil;
import com.mivivio.luxury.utils.SpacesItemDecoration;
import com.yy.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 买卖置换: 求购与置换信息列表, 每条的选车按钮进入豪车选择
 */
@Route(path = "/app/buy_exchange_activity")
public class BuyExchangeActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    public ActivityBuyExchangeBinding binding;
    public BuyExchangeAdapter adapter;
    /**
     * Starts empty and is filled only by initData.
     */
    public List<BuyExchangeEntity> entities = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_exchange);

        // 顶部栏(返回)关闭页面
        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs before the adapter is built, so the adapter starts with the full list of ten posts.
        initData();
        adapter = new BuyExchangeAdapter(R.layout.buy_exchange_item, entities);
        // Routes clicks on item child views to onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // Both spacings are given in dp and converted through SizeUtil.dp2px, so the gaps scale
        // with screen density.
        binding.recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(getBaseContext(), 15), SizeUtil.dp2px(getBaseContext(), 10)));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 列表内容; 日期由 BuyExchangeAdapter 按位置给出(今天, 昨天, 前天...)
     */
    public final void initData() {
        // Each entry pairs a title with a description, and inserting one shifts the shown date of
        // every entry after it.
        entities.add(new BuyExchangeEntity("求购 宾利添越", "预算180万左右，2019年后上牌，原版原漆，无事故，可全款。"));
        entities.add(new BuyExchangeEntity("置换 奔驰S450换劳斯莱斯古思特", "本人2020款奔驰S450，行驶3万公里，车况极佳，诚意置换，差价面议。"));
        entities.add(new BuyExchangeEntity("出售 保时捷卡宴", "2018款卡宴，白色外观，红色内饰，4S店保养记录齐全。"));
        entities.add(new BuyExchangeEntity("求购 劳斯莱斯库里南", "要求黑色外观，公里数5万以内，手续齐全，可上门看车。"));
        entities.add(new BuyExchangeEntity("置换 宝马X7换宾利飞驰", "宝马X7行驶2万公里，一手车，可补差价，欢迎联系。"));
        entities.add(new BuyExchangeEntity("出售 迈巴赫S480", "2021款迈巴赫S480，个人一手，全程4S店保养，价格可谈。"));
        entities.add(new BuyExchangeEntity("求购 兰博基尼Urus", "预算250万以内，颜色不限，车况要求良好，可分期。"));
        entities.add(new BuyExchangeEntity("置换 路虎揽胜换奔驰G500", "2019款揽胜行政版，无事故无泡水，诚心置换。"));
        entities.add(new BuyExchangeEntity("出售 法拉利Portofino", "敞篷跑车，行驶8千公里，车况如新，非诚勿扰。"));
        entities.add(new BuyExchangeEntity("求购 阿斯顿马丁DBX", "要求2021年后车型，里程少，手续齐全，可全款。"));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the select view reacts. position is unused because every item opens the same
        // selection screen.
        if (view.getId() == R.id.selectView) {
            ARouter.getInstance().build("/app/luxury_car_select_activity").navigation();
        }
    }
}
