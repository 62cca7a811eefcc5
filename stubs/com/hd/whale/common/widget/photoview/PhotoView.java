/*
 * Stand-in for com.hd.whale.common.widget.photoview.PhotoView (whale common library, not served by
 * a registry). An ImageView that fits the whole picture inside its bounds; zooming is left out.
 */
package com.hd.whale.common.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
