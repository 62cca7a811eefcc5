/*
 * Draws one dot per pager page into a LinearLayout and marks the current page's dot as selected.
 * The constructor builds and adds the dots; onPageSelected repaints them, while the two scroll
 * callbacks do nothing.
 */
package com.solrenia.seach.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.game.recycle.bin.restore.data.R;

import java.util.ArrayList;
import java.util.List;

public class PageIndicator implements ViewPager.OnPageChangeListener {
    /**
     * Converts density-independent pixels to pixels using the device density, so the dots keep the
     * same size across screens.
     */
    public final int dpToPx(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public List<ImageView> indicatorViews = new ArrayList<>();

    public Drawable selectedDrawable;
    public Drawable unselectedDrawable;

    public PageIndicator(Context context, LinearLayout linearLayout, int countOfPages, int currentPage) {
        int indicatorSize = dpToPx(5);

        selectedDrawable = ContextCompat.getDrawable(context, R.drawable.qb);
        unselectedDrawable = ContextCompat.getDrawable(context, R.drawable.qc);

        // A single LayoutParams object is shared by every dot: 5dp square with 4dp on each side,
        // so neighbouring dots sit 8dp apart.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dpToPx(4);
        layoutParams.rightMargin = dpToPx(4);
        layoutParams.width = indicatorSize;
        layoutParams.height = indicatorSize;

        for (int index = 0; index < countOfPages; index++) {
            ImageView imageView = new ImageView(context);
            // With countOfPages 3 and currentPage 1 the middle dot is selected; a currentPage
            // outside 0 to countOfPages-1 leaves all dots unselected.
            if (index == currentPage) {
                imageView.setImageDrawable(selectedDrawable);
            } else {
                imageView.setImageDrawable(unselectedDrawable);
            }
            linearLayout.addView(imageView, layoutParams);
            indicatorViews.add(imageView);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int newPage) {
        // Repaints every dot, not just the old and new ones: with 4 dots and newPage 2, index 2
        // gets the selected drawable and 0, 1 and 3 get the other one.
        int pagerCount = indicatorViews.size();
        for (int index = 0; index < pagerCount; index++) {
            if (newPage == index) {
                indicatorViews.get(newPage).setImageDrawable(selectedDrawable);
            } else {
                indicatorViews.get(index).setImageDrawable(unselectedDrawable);
            }
        }
    }
}
