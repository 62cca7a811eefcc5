/*
 * Holds one member of a duplicate group. Every field except chosen is final, so the selection flag
 * is the only state a screen can toggle, and it starts false.
 */
package com.solrenia.seach.model.duplicate;

/**
 * One photo of a duplicate group: photos in a group have the same content (same size and MD5).
 * chosen marks it for deletion.
 */
public class DuplicateBean {
    public final String path;
    public final long size;
    public final long date;
    public final String md5;
    public boolean chosen;

    public DuplicateBean(String path, long size, long date, String md5) {
        this.path = path;
        this.size = size;
        this.date = date;
        this.md5 = md5;
    }

}
