/*
 * Binds car items into a banner, showing each car's first image and its title. The image URL is
 * the config's static URL followed by the first relative path, and holders come from the
 * banner_image_title layout.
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
import com.yy.base.entity.CarData;
import com.yy.base.utils.AppUtil;

import java.util.List;

/**
 * Banner 图片 标题Adapter
 *
 */
public class BannerImageTitleAdapter extends BannerAdapter<CarData, BannerImageTitleAdapter.ImageTitleHolder> {

    public BannerImageTitleAdapter(List<CarData> mDatas) {
        //设置数据
        super(mDatas);
    }

    @Override
    public void onBindView(ImageTitleHolder holder, CarData data, int position, int size) {
        // With a null or empty image list the URL stays empty and GlideUtil is handed "" for that
        // page.
        String imgUrl = "";
        if (data.getImgurls() != null && data.getImgurls().size() > 0) {
            // Only the first path is used, so a car with three images shows the static URL plus
            // imgurls[0].
            imgUrl = AppUtil.getSuperCarConfig().getStaticUrl() + data.getImgurls().get(0);
        }
        GlideUtil.setImage(holder.image,imgUrl,false);
        holder.title.setText(data.getTitle());
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }

    /**
     * Looks up the image and bannerTitle views once per holder so binding does not search the view
     * tree again.
     */
    public class ImageTitleHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ImageTitleHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.bannerTitle);
        }
    }
}
