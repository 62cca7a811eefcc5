/*
 * Shows one SMS conversation as a chat-style list. onCreate reads a sectionId extra and takes the
 * section and its messages from the registered SmsActivity presenter. It inserts one date header
 * per calendar day, sorts everything by timestamp and binds the result to SmsDetailedAdapter. The
 * adapter maps item types 1 and 2 to two message layouts and type 3 to a date header.
 */
package com.solrenia.seach.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.ActivityRegistry;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.recycle.bin.restore.data.R;
import com.jaeger.library.StatusBarUtil;
import com.solrenia.seach.model.Bean;
import com.solrenia.seach.model.SMSBean;
import com.solrenia.seach.model.SMSection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import lb.DateUtils;

import np.NPFog;

public class SmsDetailedActivity extends AppCompatActivity {

    public TextView addressView;
    public SMSection section;
    public RecyclerView recyclerView;
    public RelativeLayout contentLayout;
    public SmsDetailedAdapter adapter;

    /**
     * Each SMSBean's getItemType picks one of the three layouts registered in the constructor. A
     * type without a registered layout has no view to inflate.
     */
    public class SmsDetailedAdapter extends BaseMultiItemQuickAdapter<SMSBean, BaseViewHolder> {

        public SimpleDateFormat timeFormat;
        public SimpleDateFormat dateFormat;

        public SmsDetailedAdapter(List<SMSBean> data) {
            super(data);
            // Both formats use the default locale; a message at 14:05 shows as "02:05 PM" and its
            // header as "2024-03-09"-style year-month-day.
            timeFormat = new SimpleDateFormat("hh:mm a");
            dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            addItemType(1, R.layout.item_sms_me);
            addItemType(2, R.layout.item_sms_stranger);
            addItemType(3, R.layout.item_sms_date);
        }

        @Override
        public void convert(BaseViewHolder helper, SMSBean item) {
            // Headers fill only the date view. Message rows fill the body and reuse tv_sms_date
            // for the time of day.
            if (3 == item.getItemType()) {
                helper.setText(R.id.tv_sms_date, dateFormat.format(item.getDate()));
            } else {
                helper.setText(R.id.tv_sms, item.getBody())
                        .setText(R.id.tv_sms_date, timeFormat.format(item.getDate()));
            }
        }
    }

    /**
     * cacheSize sets the item view cache size; onCreate passes 1.
     */
    public RecyclerView setupRecyclerView(SmsDetailedAdapter adapter, int viewId, int cacheSize) {
        recyclerView = findViewById(viewId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(cacheSize);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    public void setContentAlpha(boolean opaque) {
        // Anything false fades the content to 10% opacity without hiding it; true restores full
        // opacity.
        if (opaque) contentLayout.setAlpha(1.0f);
        else contentLayout.setAlpha(0.1f);
    }

    public ActionBar setupActionBar(int resId) {
        ActionBar actionBar = getSupportActionBar();
        // Without a support action bar nothing is configured and null is returned.
        // DISPLAY_SHOW_CUSTOM puts the inflated resId layout in place of the default title, and
        // the up arrow it enables is handled in onOptionsItemSelected.
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(resId);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0);
        }
        return actionBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2127051711));
        setupActionBar(R.layout.actionbar_sms_detail);
        addressView = (TextView) findViewById(NPFog.d(2127510125));
        contentLayout = (RelativeLayout) findViewById(NPFog.d(2127511211));
        // A missing extra gives 0, which is passed to findSection like any other id.
        long id = getIntent().getLongExtra("sectionId", 0);
        // The section and its messages come from the SmsActivity presenter held in ActivityRegistry
        // at index 3. That SmsActivity must still be on the stack when this opens, or the screen
        // closes.
        SmsActivity smsActivity = (SmsActivity) ActivityRegistry.getInstance().getActivity(3);
        if (smsActivity == null) {
            finish();
            return;
        }
        try {
            section = smsActivity.presenter.findSection(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        addressView.setText(section.address);
        addressView.setSingleLine(true);
        StatusBarUtil.setColor(this, getResources().getColor(NPFog.d(2126723809)));
        // Holds the day-start timestamps already given a header, so each calendar day gets exactly
        // one.
        HashSet seenDays = new HashSet();
        List<SMSBean> items = new ArrayList<>();
        List<Bean> messages = smsActivity.presenter.getMessages(section);
        // Add one date header item for each distinct day
        for (Bean message : messages) {
            // Messages at 09:00 and 18:00 on one day share the same day start and produce one
            // header. Because that header's date equals the day start, the sort places it before
            // that day's messages.
            long date = DateUtils.getDayStart(message.date);
            if (!seenDays.contains(date)) {
                seenDays.add(date);
                SMSBean dateBean = new SMSBean(date);
                items.add(dateBean);
            }
            items.add((SMSBean) message);
        }
        try {
            // Orders by timestamp with nulls first. Collections.sort is stable, so a header added
            // before a message with the same timestamp stays ahead of it.
            Collections.sort(items, new Comparator<SMSBean>() {
                @Override
                public int compare(SMSBean first, SMSBean second) {
                    if (first == null && second == null) {
                        return 0;
                    } else if (first == null) {
                        return -1;
                    } else if (second == null) {
                        return 1;
                    }
                    return Long.compare(first.getDate(), second.getDate());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = new SmsDetailedAdapter(items);
        // A view cache of one item, as documented on setupRecyclerView.
        setupRecyclerView(adapter, R.id.recycler_view, 1);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow from setupActionBar closes this screen and returns to the list below
            // it.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
