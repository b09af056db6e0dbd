/*
 * Fills a news list with each item's title and thumbnail, where the thumbnail path may be absolute
 * or relative to the config's static URL.
 */
package com.mivivio.luxury.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivivio.luxury.R;
import com.mivivio.luxury.utils.GlideUtil;
import com.yy.base.entity.News;
import com.yy.base.utils.AppUtil;

import java.util.List;

public class InformationAdapter  extends BaseQuickAdapter<News, BaseViewHolder> {
    public InformationAdapter(int layoutResId, @Nullable List<News> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, News item) {

        String litpic ;
        // Any path containing "http" is used as it is; otherwise, for example, "a.jpg" becomes the
        // static URL followed by "a.jpg". getLitpic must not be null here.
        if(item.getLitpic().contains("http")){
             litpic =item.getLitpic();
        }else {
             litpic = AppUtil.getSuperCarConfig().getStaticUrl() + item.getLitpic();
        }
        helper.setText(R.id.title, item.getTitle());
        // The last argument is true here, while the banner and car image adapters pass false.
        GlideUtil.setImage(helper.getView(R.id.image), litpic, true);
    }
}
