/*
 * Shows one car image per row, loading the config's static URL followed by the row's relative
 * image path.
 */
package com.mivivio.luxury.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivivio.luxury.R;
import com.mivivio.luxury.utils.GlideUtil;
import com.yy.base.utils.AppUtil;

import java.util.List;

public class MainCarItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MainCarItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {

        GlideUtil.setImage(holder.getView(R.id.carImage),
            AppUtil.getSuperCarConfig().getStaticUrl() + item, false);
    }
}
