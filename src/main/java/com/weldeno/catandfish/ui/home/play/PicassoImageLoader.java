package com.weldeno.catandfish.ui.home.play;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载: the banner's images are either a drawable id (the local fallback) or an ad url;
 * both are loaded with Picasso.
 */
public class PicassoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // An Integer is loaded as a drawable resource id, such as the local fallback.
        if (path instanceof Integer) {
            Picasso.with(context).load((Integer) path).into(imageView);
        } else {
            // Every other path, a url or not, goes through String.valueOf and loads as a string.
            Picasso.with(context).load(String.valueOf(path)).into(imageView);
        }
    }
}
