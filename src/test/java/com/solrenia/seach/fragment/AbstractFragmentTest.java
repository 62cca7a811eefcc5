/*
 * Tests the lazy loading and grid setup of AbstractFragment through a minimal subclass hosted in a
 * Robolectric FragmentActivity. The first test drives visibility hints and lifecycle transitions.
 * It checks that loadData runs once per created view and that a later restart delivers a message
 * to the fragment's handler. The second test builds a sectioned adapter and checks the span sizes
 * that setupRecyclerView gives headers and items, with the full-row header option on and off.
 */
package com.solrenia.seach.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.recycle.bin.restore.data.R;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AbstractFragmentTest {

    /**
     * A subclass that counts loadData calls and records the what code of every handled message, so
     * the tests can observe when the base class triggers them.
     */
    public static class ListFragment extends AbstractFragment<RecyclerView.Adapter> {
        public int loads;
        public final List<Integer> messages = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return R.layout.fragment_album;
        }

        @Override
        public void initViews(View rootView) {
        }

        @Override
        public void loadData() {
            loads++;
        }

        @Override
        public int getSpanCount() {
            return 4;
        }

        @Override
        public void handleMessage(Message message) {
            messages.add(message.what);
        }
    }

    @Test
    public void loadsOncePerViewWhenVisibleAndSignalsLaterStarts() {
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        ListFragment fragment = new ListFragment();
        // The hint is set to false before the fragment is added, so creating the view alone must
        // not trigger loadData; the count stays 0 until the hint turns true.
        fragment.setUserVisibleHint(false);
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.rootView);
        assertEquals(0, fragment.loads);

        fragment.setUserVisibleHint(true);
        // Repeating the true hint leaves the count at 1, so loading is guarded per view rather
        // than run on every hint call.
        fragment.setUserVisibleHint(true);
        assertEquals(1, fragment.loads);

        // The first start is skipped; the next one sends message 5 to the fragment's handler.
        controller.pause().stop().start().resume();
        // Idling the main looper delivers the posted message before the assertion reads the
        // recorded codes.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(5), fragment.messages);

        // A new view loads again.
        controller.get().getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        controller.get().getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(2, fragment.loads);
    }

    @Test
    public void gridLookupGivesHeadersTheWholeRow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        // The section has a header and 3 content items, so adapter position 0 is the header and
        // positions 1 to 3 are items.
        SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
        adapter.addSection(new Section(R.layout.fragment_album, R.layout.fragment_album) {
            @Override
            public int getContentItemsTotal() {
                return 3;
            }

            @Override
            public RecyclerView.ViewHolder getItemViewHolder(View view) {
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            }
        });

        RecyclerView grid = fragment.setupRecyclerView(adapter, R.id.vc, 4, true);
        GridLayoutManager.SpanSizeLookup lookup =
                ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        // With the flag true, the lookup gives the header at position 0 all 4 spans and the item
        // at position 1 a single span.
        assertEquals(4, lookup.getSpanSize(0));
        assertEquals(1, lookup.getSpanSize(1));
        assertEquals(adapter, grid.getAdapter());

        // With the flag false, every position, header included, gets one span.
        RecyclerView plain = fragment.setupRecyclerView(adapter, R.id.vc, 4, false);
        assertEquals(1, ((GridLayoutManager) plain.getLayoutManager()).getSpanSizeLookup()
                .getSpanSize(0));
    }
}
