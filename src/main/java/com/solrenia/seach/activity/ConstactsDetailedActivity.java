/*
 * Shows one contacts section. onCreate reads the "sectionId" extra, fetches that section from the
 * presenter of the ContactsActivity registered under id 4, shows its name and lists each entry's
 * phone number. The up arrow closes the screen.
 */
package com.solrenia.seach.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.recycle.bin.restore.data.R;
import com.jaeger.library.StatusBarUtil;
import com.solrenia.seach.model.ContactsBean;
import com.solrenia.seach.model.ContactsSection;

import java.util.List;

import np.NPFog;

public class ConstactsDetailedActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ContactsAdapter adapter;
    /**
     * Set in onCreate from the presenter; its getCopy list feeds the adapter.
     */
    public ContactsSection section;

    public TextView nameText;
    public RelativeLayout container;


    /**
     * Uses the same list setup as the call-log detail screen: fixed size, a cache of cacheSize
     * off-screen views, the drawing cache, no nested scrolling and a vertical LinearLayoutManager.
     * The field is assigned and also returned.
     */
    public RecyclerView setupRecyclerView(ContactsAdapter adapter, int resId,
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
     * Must run after setContentView; it looks up only the name and container views.
     */
    public final void bindViews() {
        nameText = (TextView) findViewById(NPFog.d(2127509835));
        container = (RelativeLayout) findViewById(NPFog.d(2127511211));
    }

    /**
     * Returns nothing, unlike the base screen's version, and also tints the up-arrow drawable with
     * a colour resource using SRC_ATOP.
     */
    public void setupActionBar(int resId) {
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
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before bindViews so findViewById can resolve its views.
        setContentView(NPFog.d(2127051466));
        setupActionBar(R.layout.c1);

        bindViews();
        long id = getIntent().getLongExtra("sectionId", 0);
        // Needs ContactsActivity still registered under id 4; without it the screen closes. A
        // missing extra means section id 0. If another type is registered under 4, the cast throws.
        ContactsActivity contactsActivity = (ContactsActivity) ActivityRegistry.getInstance().getActivity(4);
        if (contactsActivity == null) {
            finish();
            return;
        }
        section = contactsActivity.presenter.getSection(id);
        // Only the section name goes in the header; no number is shown here.
        nameText.setText(section.name);
        StatusBarUtil.setColor(this, getResources().getColor(NPFog.d(2126723809)));
        adapter = new ContactsAdapter(section.getCopy());
        recyclerView = setupRecyclerView(adapter, R.id.vz, 1);
    }


    /**
     * Each row uses the e2 layout and shows only the entry's phone number in v7.
     */
    public class ContactsAdapter extends BaseQuickAdapter<ContactsBean, BaseViewHolder> {
        public ContactsAdapter(List<ContactsBean> data) {
            super(R.layout.e2, data);
        }

        @Override
        public void convert(BaseViewHolder helper, ContactsBean item) {
            helper.setText(R.id.v7, item.getPhoneNumber());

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
