package com.solrenia.seach.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * onViewCreated looks its views up by NPFog ids, so the pages are checked below that step: each
 * inflates the shared pay layout and names an icon that resolves.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFragmentTest {

    @Test
    public void payPagesInflateThePayLayoutAndNameTheirIcons() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        AbsPayFragment[] pages = {new PayOneFragment(), new PayTwoFragment(), new PayThreeFragment()};
        for (AbsPayFragment page : pages) {
            ViewGroup view = (ViewGroup) page.onCreateView(inflater, null, null);
            assertEquals(3, view.getChildCount());
            assertEquals(ImageView.class, view.getChildAt(0).getClass());
            assertEquals(TextView.class, view.getChildAt(1).getClass());
            assertNotNull(activity.getDrawable(page.getIconResId()));
        }
    }
}
