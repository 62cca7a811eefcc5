package com.whale.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's native ad container. No native ad loads here, so it is a plain
 * FrameLayout that layouts can hold.
 */
public class AppNativeAdView extends FrameLayout {

    public AppNativeAdView(Context context) {
        super(context);
    }

    public AppNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppNativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
