/*
 * Builds its subtitle from one getCopy snapshot, so the count and the first number agree even
 * while a search adds numbers.
 */
package com.solrenia.seach.model;

import android.app.Activity;

import com.solrenia.seach.activity.ConstactsDetailedActivity;

import java.util.List;

/**
 * One contact with its phone numbers.
 */
public class ContactsSection extends AbstractSection<ContactsBean> {
    public String name;

    public ContactsSection(long id, String name) {
        super(id);
        this.name = name;
    }

    @Override
    public String getTitle() {
        return name;
    }

    /** The first number, and how many more there are. */
    @Override
    public String getSubtitle() {
        List<ContactsBean> copy = getCopy();
        if (copy.isEmpty()) {
            return "";
        }
        String first = copy.get(0).getPhoneNumber();
        // Numbers A, B and C give "A +2"; a single number gives just "A".
        return copy.size() > 1 ? first + " +" + (copy.size() - 1) : first;
    }

    @Override
    public Class<? extends Activity> getDetailActivity() {
        return ConstactsDetailedActivity.class;
    }
}
