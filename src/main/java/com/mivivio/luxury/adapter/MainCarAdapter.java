/*
 * Fills a list of cars with title, daily price and a horizontal strip of images. Each bound row
 * gets its own MainCarItemAdapter, and a tap on any image in the strip is reported through this
 * adapter's own item click listener as a tap on the car row. The itemAdapter and itemList fields
 * are overwritten on every bind, so they only refer to the last bound row.
 */
package com.mivivio.luxury.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivivio.luxury.R;
import com.mivivio.luxury.utils.SizeUtil;
import com.mivivio.luxury.utils.SpacesItemDecoration;
import com.yy.base.entity.CarData;

import java.util.List;

public class MainCarAdapter extends BaseQuickAdapter<CarData, BaseViewHolder> {

    public Context context;

    public MainCarItemAdapter itemAdapter;
    public RecyclerView itemList;

    public MainCarAdapter(Context context, int layoutResId, @Nullable List<CarData> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CarData item) {

        holder.setText(R.id.carTitle, item.getTitle());
        // A price of 500 is shown as "¥ 500/天".
        holder.setText(R.id.price, "¥ " + item.getPrice() + "/天");

        itemAdapter = new MainCarItemAdapter(R.layout.main_car_item_image, item.getImgurls());
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer position drops header rows, so with one header the row at adapter
                // position 3 reports index 2. An outer item click listener must be set before any
                // image is tapped, because it is called without a null check.
                getOnItemClickListener().onItemClick(MainCarAdapter.this, holder.getView(R.id.carTitle), holder.getAdapterPosition() - getHeaderLayoutCount());
            }
        });

        itemList = holder.getView(R.id.imageList);

        // The strip scrolls horizontally, so its images sit side by side in one row.
        itemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Recycled rows keep their decoration, so it is only added the first time to avoid
        // stacking the 7 dp spacing.
        if (itemList.getItemDecorationCount() == 0) {

            itemList.addItemDecoration(new SpacesItemDecoration(SizeUtil.dp2px(context, 7.0f), 0));
        }

        itemList.setAdapter(itemAdapter);
    }
}
