/*
 * Binds a list of relative image paths into a banner and shows each page's place as a counter.
 * Each path is appended to the config's static URL, and holders come from the
 * banner_image_title_num layout.
 */
package com.mivivio.luxury.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.luxury.R;
import com.mivivio.luxury.utils.GlideUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.yy.base.utils.AppUtil;

import java.util.List;

/**
 * Banner 图片 标题Adapter
 *
 */
public class BannerImageTitleNumAdapter extends BannerAdapter<String, BannerImageTitleNumAdapter.ImageNumHolder> {

    public BannerImageTitleNumAdapter(List<String> mDatas) {
        //设置数据
        super(mDatas);
    }

    @Override
    public void onBindView(ImageNumHolder holder, String data, int position, int size) {
        // Each path is relative, so it only works while the stored config supplies a static URL.
        String imgUrl = AppUtil.getSuperCarConfig().getStaticUrl() + data;
        GlideUtil.setImage(holder.image,imgUrl,false);

        // Position is zero-based, so the first of five pages reads "1/5" and the last reads "5/5".
        holder.indexText.setText((position + 1) + "/" + size);
    }

    @Override
    public ImageNumHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);
        return new ImageNumHolder(view);
    }

    /**
     * Holds the image and indexText views found in the inflated item.
     */
    public class ImageNumHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView indexText;

        public ImageNumHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            indexText = itemView.findViewById(R.id.indexText);
        }
    }
}
