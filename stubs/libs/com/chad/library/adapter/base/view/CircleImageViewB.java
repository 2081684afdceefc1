// Stand-in for the app's BRVAH fork view CircleImageViewB (com.chad.library), written from this app's calls.
package com.chad.library.adapter.base.view;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 圆形图片: a round ImageView, inflated from the layouts; Picasso loads into it.
 */
public class CircleImageViewB extends CircleImageView {

    public CircleImageViewB(Context context) {
        super(context);
    }

    public CircleImageViewB(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageViewB(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
