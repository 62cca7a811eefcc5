/*
 * Shared fields of all entries; both are public and mutable, and subclasses without a date pass 0,
 * as ContactsBean does.
 */
package com.solrenia.seach.model;

/**
 * Base of the contact, call log and SMS entries: the row id in its provider and the entry's date
 * in ms (0 when it has none).
 */
public class Bean {
    public long id;
    public long date;

    public Bean(long id, long date) {
        this.id = id;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public long getDate() {
        return date;
    }
}
