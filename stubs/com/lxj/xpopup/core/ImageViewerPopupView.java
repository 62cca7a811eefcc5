/*
 * Stand-in for com.lxj.xpopup.core.ImageViewerPopupView (XPopup, not served by a registry): a
 * full-screen popup showing one picture, with the subclass's layout laid over it. The picture
 * starts as the source view's image and is then loaded from its url by the image loader.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.SmartGlideImageLoader;

public abstract class ImageViewerPopupView extends BasePopupView {
    public ImageView srcView;
    public Object url;
    public SmartGlideImageLoader imageLoader;
    /** Whether a save button is offered; this stand-in offers none either way. */
    public boolean isShowSaveBtn = true;
    public ImageView imageView;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    /** The thumbnail the viewer opens from, and the url of the full picture. */
    public ImageViewerPopupView setSourceView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.url = url;
        return this;
    }

    public ImageViewerPopupView setImageLoader(SmartGlideImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setShowSave(boolean showSave) {
        this.isShowSaveBtn = showSave;
        return this;
    }

    @Override
    protected void initPopupContent() {
        imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setBackgroundColor(Color.BLACK);
        // Below the subclass's layout, which stays on top.
        addView(imageView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (srcView != null && srcView.getDrawable() != null) {
            imageView.setImageDrawable(srcView.getDrawable());
        }
        if (imageLoader != null && url != null) {
            imageLoader.loadImage(url, imageView);
        }
    }

    @Override
    protected void applyWindowLayout(Window window) {
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
