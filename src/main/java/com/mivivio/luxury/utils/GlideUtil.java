/*
 * Image helpers: one reads a drawable resource's size without decoding its pixels, and the other
 * loads an image string into an ImageView through Glide.
 */
package com.mivivio.luxury.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.mivivio.luxury.R;

public class GlideUtil {


    public static int getImageWidthHeightRatio(Context context, int image) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), image, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        // This is integer division, so the ratio is truncated. For example, width 300 and height
        // 200 give 1, and width 200 and height 300 give 0.
        return imageWidth / imageHeight;
    }

    public static void setImage(ImageView iv, String img, boolean skipMemoryCache) {
        // skipMemoryCache is passed straight into the request; the same placeholder resource is
        // used for all three image slots.
        RequestBuilder<Drawable> request = Glide.with(iv).asDrawable().skipMemoryCache(skipMemoryCache);
        // The request is center-cropped, and the placeholder also appears while loading, on error
        // and when img is null.
        request.load(img);
        request.placeholder(R.mipmap.icon_placeholder).error(R.mipmap.icon_placeholder).fallback(R.mipmap.icon_placeholder).centerCrop().into(iv);
    }

}
