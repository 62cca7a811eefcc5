/*
 * Reads its entries only through getCopy, so the subtitle is built from one consistent snapshot
 * even while a search adds calls.
 */
package com.solrenia.seach.model;

import android.app.Activity;

import com.solrenia.seach.activity.CalllogsDetailedActivity;

import java.util.List;

/**
 * The call log entries of one number; name is the contact's name, or the number when unknown.
 */
public class CalllogsSection extends AbstractSection<CalllogsBean> {
    public String name;

    public CalllogsSection(long id, String name) {
        super(id);
        this.name = name;
    }

    @Override
    public String getTitle() {
        return name;
    }

    /** The number and how many calls it has. */
    @Override
    public String getSubtitle() {
        List<CalllogsBean> copy = getCopy();
        // Three calls from 555 give "555 (3)"; the number comes from the first entry, and an empty
        // section shows an empty line.
        return copy.isEmpty() ? "" : copy.get(0).getNumber() + " (" + copy.size() + ")";
    }

    @Override
    public Class<? extends Activity> getDetailActivity() {
        return CalllogsDetailedActivity.class;
    }
}
