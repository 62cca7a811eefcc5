/*
 * Supplies one pay page's icon and two strings to AbsPayFragment; getString needs the fragment
 * attached, which holds by the time onViewCreated runs.
 */
package com.solrenia.seach.fragment;

import com.game.recycle.bin.restore.data.R;

import np.NPFog;

public class PayThreeFragment extends AbsPayFragment{

    @Override
    public int getIconResId() {
        return R.drawable.qq;
    }

    @Override
    public String getHeadline() {
        return getString(NPFog.d(2128034494));
    }

    @Override
    public String getSubtitle() {
        return getString(NPFog.d(2128034491));
    }
}
