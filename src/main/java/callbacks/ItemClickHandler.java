/*
 * Adapts the adapter library's OnItemClickListener to ScanBaseFragment.openWithInsertAd, passing
 * the fragment and tag it was built with plus the click's adapter, view and position.
 */
package callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.solrenia.seach.fragment.ScanBaseFragment;

/**
 * Item click on the scan grid: opens the item through the fragment, after an interstitial when
 * one is ready.
 */
public final class ItemClickHandler implements OnItemClickListener {
    public final ScanBaseFragment fragment;
    public final String tag;

    public ItemClickHandler(ScanBaseFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Nothing is decided here; the ad and opening logic sits in openWithInsertAd.
        ScanBaseFragment.openWithInsertAd(fragment, tag, adapter, view, position);
    }
}
