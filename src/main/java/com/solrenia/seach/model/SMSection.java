/*
 * Represents one SMS thread in a section list. Its title is the address and its subtitle is the
 * body of its newest message. Opening it for details starts SmsDetailedActivity.
 */
package com.solrenia.seach.model;

import android.app.Activity;

import com.solrenia.seach.activity.SmsDetailedActivity;

/**
 * One SMS conversation (a thread) with its address and messages.
 */
public class SMSection extends AbstractSection<SMSBean> {
    public String address;

    public SMSection(long id, String address) {
        super(id);
        this.address = address;
    }

    @Override
    public String getTitle() {
        return address;
    }

    /** The latest message's text. */
    @Override
    public String getSubtitle() {
        SMSBean latest = null;
        for (SMSBean sms : getCopy()) {
            // Strict greater-than keeps the first of several messages that share the newest date.
            // An empty section yields "" rather than null.
            if (latest == null || sms.date > latest.date) {
                latest = sms;
            }
        }
        return latest == null ? "" : latest.getBody();
    }

    @Override
    public Class<? extends Activity> getDetailActivity() {
        return SmsDetailedActivity.class;
    }
}
