/*
 * Bridges a LiveData of Integer positions to ScanBaseFragment.recoverAt, passing each value with
 * the fragment it holds.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.solrenia.seach.fragment.ScanBaseFragment;

/**
 * Gets each "item_position" value and marks that item of the fragment as recovered.
 */
public final class PositionObserver implements Observer<Integer> {
    public final ScanBaseFragment fragment;

    public PositionObserver(ScanBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer position) {
        ScanBaseFragment.recoverAt(fragment, position);
    }
}
