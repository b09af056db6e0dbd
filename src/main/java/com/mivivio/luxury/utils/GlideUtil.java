package com.mivivio.luxury.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import b.c.a.b_2;
import b.c.a.i;

import com.mivivio.luxury.R;

public class GlideUtil {


    /**
     * Only the bounds are decoded, so no bitmap memory is allocated. The division is integer, so
     * 300x200 gives 1.
     */
    public static int getImageWidthHeightRatio(Context context, int image) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), image, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        return imageWidth / imageHeight;
    }

    public static void setImage(ImageView iv, String img, boolean flag) {
        // The boolean flag is passed straight into the request; the same placeholder resource is
        // used for all three image slots.
        i request = (i) b_2.a(iv).d().a(flag);
        request.a(img);
        ((i) ((i) ((i) ((i) request.d(R.mipmap.icon_placeholder)).a(R.mipmap.icon_placeholder)).b(R.mipmap.icon_placeholder)).b()).a(iv);
    }

}
