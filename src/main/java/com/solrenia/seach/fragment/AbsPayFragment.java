/*
 * Fills one shared pay page layout from three subclass hooks: the headline, subtitle and icon are
 * read in onViewCreated and written into views found in that layout.
 */
package com.solrenia.seach.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import np.NPFog;

public abstract class AbsPayFragment extends AbsBaseFragment {

    @Override
    public int getLayoutId() {
        return 2131558562;
    }

    public abstract int getIconResId();
    public abstract String getSubtitle();
    public abstract String getHeadline();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three views must exist in the layout, because setText and setImageResource below are
        // called on them without a null check.
        TextView headlineTextView = view.findViewById(NPFog.d(2127511486));
        TextView subtitleTextView = view.findViewById(NPFog.d(2127511127));
        ImageView iconImageView = view.findViewById(NPFog.d(2127509759));

        headlineTextView.setText(getHeadline());
        subtitleTextView.setText(getSubtitle());
        iconImageView.setImageResource(getIconResId());
        // CENTER draws the icon at its own size without scaling it.
        iconImageView.setScaleType(ImageView.ScaleType.CENTER);
    }
}
