/*
 * Binds ScanBean items to grid cells. Each cell's first ImageView gets the file at getFilePath
 * through Glide and is faded to 40% opacity when isRecovery is true. The static findImageView
 * locates that ImageView in any item layout, and MediaRestoreAdapter uses it too.
 */
package com.solrenia.seach.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solrenia.seach.model.ScanBean;

import java.util.List;

/**
 * Grid of found or recovered photos and videos: each cell shows the file's thumbnail, dimmed once
 * the file has been recovered.
 */
public class ScanAdapter extends BaseQuickAdapter<ScanBean, BaseViewHolder> {

    /**
     * Passed to Glide.with for every load and held for the adapter's whole life.
     */
    private final Context context;

    public ScanAdapter(int layoutResId, List<ScanBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ScanBean bean) {
        ImageView imageView = findImageView(holder.itemView);
        // If the item layout has no ImageView anywhere, the cell is left unbound.
        if (imageView == null) {
            return;
        }
        Glide.with(context).load(bean.getFilePath()).into(imageView);
        // Alpha is set in both cases because a recycled cell keeps the alpha of the item it last
        // showed.
        imageView.setAlpha(bean.isRecovery() ? 0.4f : 1f);
    }

    /**
     * The cell's thumbnail: the first ImageView in the item layout.
     */
    static ImageView findImageView(View view) {
        // Searches depth-first, pre-order: first the view itself, then each child's whole subtree
        // in child order. Example: a FrameLayout holding a LinearLayout with ImageView A, followed
        // by ImageView B, returns A. Returns null when no ImageView exists.
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
