/*
 * Stand-in for XPopup's image loader (not served by a registry). Loads a picture into an image viewer's ImageView with Glide.
 */
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class SmartGlideImageLoader {

    /**
     * Loads the picture at url (a path, Uri or model Glide accepts) into the view.
     */
    public void loadImage(Object url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
