/*
 * Checks that PageIndicator, registered as a page-change listener on a three-page ViewPager, keeps
 * its dot ImageViews in a LinearLayout showing the selected drawable for the current page and the
 * unselected one elsewhere.
 */
package com.solrenia.seach.fragment;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageIndicatorTest {

    @Test
    public void dotsFollowThePagerPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout dots = new LinearLayout(activity);
        // The helper below reads three ImageView children from dots, so the indicator must have
        // filled the layout with them.
        PageIndicator indicator = new PageIndicator(activity, dots, 3, 0);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is its own key object, because instantiateItem returns the page view
                // itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        pager.addOnPageChangeListener(indicator);

        // The assertion follows at once, so the indicator's onPageSelected must run before
        // setCurrentItem returns.
        pager.setCurrentItem(2);
        assertDots(dots, indicator, 2);
        // A page outside the dots leaves every dot unselected.
        indicator.onPageSelected(5);
        assertDots(dots, indicator, -1);
    }

    private static void assertDots(LinearLayout dots, PageIndicator indicator, int selected) {
        // assertSame compares by identity, so each dot must hold exactly the drawable instance the
        // indicator exposes; passing -1 as selected expects the unselected one on every dot.
        for (int i = 0; i < 3; i++) {
            assertSame(i == selected ? indicator.selectedDrawable : indicator.unselectedDrawable,
                    ((ImageView) dots.getChildAt(i)).getDrawable());
        }
    }
}
