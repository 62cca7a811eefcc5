/*
 * Holds either one SMS row or a date header for a multi-type list adapter. getItemType picks the
 * row layout. The constructor derives itemType once from the provider message type, and it never
 * changes because the field is final.
 */
package com.solrenia.seach.model;

import android.provider.Telephony;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One SMS, or a date header in the conversation list. Item types: 1 a message the user sent, 2 a
 * received message, 3 a date header.
 */
public class SMSBean extends Bean implements MultiItemEntity {
    public static final int ITEM_ME = 1;
    public static final int ITEM_STRANGER = 2;
    public static final int ITEM_DATE = 3;

    public String address;
    public String body;
    /** The provider's message type, such as Telephony.Sms.MESSAGE_TYPE_INBOX. */
    public int type;
    public long threadId;
    public final int itemType;

    /**
     * A date header for the day starting at date.
     */
    public SMSBean(long date) {
        // Headers get id 0 and keep default address, body, type and threadId, so getBody returns
        // null for them.
        super(0, date);
        this.itemType = ITEM_DATE;
    }

    public SMSBean(long id, long threadId, String address, String body, int type, long date) {
        super(id, date);
        this.threadId = threadId;
        this.address = address;
        this.body = body;
        this.type = type;
        // Sent and outbox messages render as the user's own. Every other provider type, inbox
        // included, falls to ITEM_STRANGER.
        this.itemType = type == Telephony.Sms.MESSAGE_TYPE_SENT
                || type == Telephony.Sms.MESSAGE_TYPE_OUTBOX ? ITEM_ME : ITEM_STRANGER;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getBody() {
        return body;
    }

    public int getType() {
        return type;
    }
}
