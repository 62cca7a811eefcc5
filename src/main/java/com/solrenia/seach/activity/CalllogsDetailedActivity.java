/*
 * Shows one call-log section. onCreate reads the "sectionId" extra, fetches that section from the
 * presenter of the CalllogsActivity registered under id 5, shows the section's name and its first
 * entry's number, and lists the section's entries. The nested adapter picks an icon and a label
 * for each call type and formats each entry's date and duration. The up arrow closes the screen.
 */
package com.solrenia.seach.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.ActivityRegistry;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.recycle.bin.restore.data.R;
import com.jaeger.library.StatusBarUtil;
import com.solrenia.seach.model.CalllogsBean;
import com.solrenia.seach.model.CalllogsSection;

import java.text.SimpleDateFormat;
import java.util.List;

import np.NPFog;

public class CalllogsDetailedActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public CalllogsAdapter adapter;
    /**
     * Set in onCreate from the presenter. Its getCopy list feeds both the number in the header and
     * the adapter.
     */
    public CalllogsSection section;

    public TextView nameText;
    public TextView numberText;
    public RelativeLayout container;


    /**
     * Sets a fixed size, an off-screen view cache of cacheSize items, the drawing cache and no
     * nested scrolling, then a vertical LinearLayoutManager. The field is assigned and also
     * returned.
     */
    public RecyclerView setupRecyclerView(CalllogsAdapter adapter, int resId,
                                          int cacheSize) {
        recyclerView = findViewById(resId);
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

    /**
     * Must run after setContentView; only the name, number and container views are looked up.
     */
    public final void bindViews() {
        nameText = (TextView) findViewById(NPFog.d(2127509835));
        numberText = (TextView) findViewById(NPFog.d(2127509834));
        container = (RelativeLayout) findViewById(NPFog.d(2127511211));
    }

    /**
     * Works like the base screen's version, but also tints the up-arrow drawable with a colour
     * resource using SRC_ATOP.
     */
    public ActionBar setupActionBar(int resId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(resId);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0);
            Drawable upArrow = getResources().getDrawable(NPFog.d(2127379083));
            upArrow.setColorFilter(getResources().getColor(NPFog.d(2126723804)), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }
        return actionBar;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before bindViews so findViewById can resolve its views.
        setContentView(NPFog.d(2127051506));
        setupActionBar(R.layout.c1);

        bindViews();
        long id = getIntent().getLongExtra("sectionId", 0);
        // Needs CalllogsActivity still registered under id 5; without it the screen closes. A
        // missing extra means section id 0. If another type is registered under 5, the cast throws.
        CalllogsActivity calllogsActivity = (CalllogsActivity) ActivityRegistry.getInstance().getActivity(5);
        if (calllogsActivity == null) {
            finish();
            return;
        }
        section = calllogsActivity.presenter.getSection(id);
        nameText.setText(section.name);
        // get(0) needs the copied list to hold at least one entry, or it throws
        // IndexOutOfBoundsException.
        numberText.setText(section.getCopy().get(0).getNumber());
        StatusBarUtil.setColor(this, getResources().getColor(NPFog.d(2126723809)));
        adapter = new CalllogsAdapter(section.getCopy());
        recyclerView = setupRecyclerView(adapter, R.id.vz, 1);
    }


    public class CalllogsAdapter extends BaseQuickAdapter<CalllogsBean, BaseViewHolder> {
        /**
         * Gives the month, a literal character, the day and year, then 12-hour time with an AM/PM
         * marker, all in the default locale.
         */
        public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月 dd,yyyy,hh:mm a");

        public CalllogsAdapter(List<CalllogsBean> data) {
            super(R.layout.e1, data);
        }

        @Override
        public void convert(BaseViewHolder helper, CalllogsBean item) {
            // Incoming calls get their own icon and label. Outgoing calls split on whether the
            // duration is positive, and every other type, missed included, takes the last pair.
            if (item.getType() == CallLog.Calls.INCOMING_TYPE) {
                helper.setImageResource(R.id.v4, R.drawable.rq);
                helper.setText(R.id.v7, R.string.jq);
            } else if (item.getType() == CallLog.Calls.OUTGOING_TYPE) {
                if (item.getDuration() > 0) {
                    helper.setImageResource(R.id.v4, R.drawable.rr);
                    helper.setText(R.id.v7, R.string.nb);
                } else {
                    helper.setImageResource(R.id.v4, R.drawable.rt);
                    helper.setText(R.id.v7, R.string.j2);

                }
            } else {
                helper.setImageResource(R.id.v4, R.drawable.rs);
                helper.setText(R.id.v7, R.string.la);
            }

            helper.setText(R.id.v8, dateFormat.format(item.getDate()));


            // Splits seconds into parts and omits zero parts. For example 3725 gives "1 hour 2 min
            // 5 sec" and 3600 gives "1 hour ". A duration of 0 or less leaves v3 empty.
            helper.setText(R.id.v3, "");
            int duration = item.getDuration();
            if (duration > 0) {
                int h = 0, m = 0, s = 0;
                if (duration >= 3600) {
                    h = duration / 3600;
                    duration -= h * 3600;
                }
                if (duration >= 60) {
                    m = duration / 60;
                    duration -= m * 60;
                }
                s = duration;
                StringBuffer sb = new StringBuffer();
                if (h > 0) {
                    sb.append(h).append(" hour ");
                }
                if (m > 0) {
                    sb.append(m).append(" min ");
                }
                if (s > 0) {
                    sb.append(s).append(" sec");
                }
                // Missed calls never show a duration, even a positive one.
                if (item.getType() != CallLog.Calls.MISSED_TYPE) {
                    helper.setText(R.id.v3, sb.toString());
                }
            }

            // Logs each bound row's type and duration at error level.
            LogUtils.e("type = " + item.getType() + " duration=" + item.getDuration());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
