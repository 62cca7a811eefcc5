/*
 * Loads every SMS from the provider into SMSBean rows and groups them by thread into SMSection
 * objects through an insertion-ordered map. It then orders the sections and the messages by date.
 * getMessages queries one thread again by its id, and findSection turns a missing thread from
 * getSection into an exception.
 */
package hb;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.Telephony;

import com.solrenia.seach.activity.AbstractSearchActivity;
import com.solrenia.seach.model.Bean;
import com.solrenia.seach.model.SMSBean;
import com.solrenia.seach.model.SMSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import presenter.SearchPresenter;

/**
 * Searches the SMS provider (content://sms): one section per conversation thread, whose id is the
 * thread id and whose address is that of its newest message. Sections are sorted by their newest
 * message, newest first; the messages within them by date, oldest first.
 */
public class SmsDao extends SearchPresenter<SMSection> {
    /**
     * The column order here fixes the cursor indexes 0 to 5 read in query, so a change to either
     * must match the other.
     */
    public static final String[] PROJECTION = {
            Telephony.Sms._ID,
            Telephony.Sms.THREAD_ID,
            Telephony.Sms.ADDRESS,
            Telephony.Sms.BODY,
            Telephony.Sms.TYPE,
            Telephony.Sms.DATE};

    public SmsDao(AbstractSearchActivity activity) {
        super(activity);
    }

    @Override
    public List<SMSection> loadSections(ContentResolver resolver) {
        // With no selection this returns all messages, which the provider gives oldest first.
        List<SMSBean> messages = query(resolver, null, null);
        // Newest first, so each thread's first message gives its address and the map keeps the
        // threads in newest-message order.
        Collections.sort(messages, (a, b) -> Long.compare(b.date, a.date));
        Map<Long, SMSection> byThread = new LinkedHashMap<>();
        for (SMSBean sms : messages) {
            // With messages A (thread 1, newest), B (thread 2) and C (thread 1), the map gets
            // thread 1 and then thread 2, and thread 1 holds A and C.
            SMSection section = byThread.get(sms.threadId);
            if (section == null) {
                section = new SMSection(sms.threadId, sms.address);
                byThread.put(sms.threadId, section);
            }
            section.add(sms);
        }
        List<SMSection> sections = new ArrayList<>(byThread.values());
        for (SMSection section : sections) {
            // Each section holds its messages oldest first, like getMessages.
            Collections.sort(section.list, (a, b) -> Long.compare(a.date, b.date));
        }
        return sections;
    }

    /**
     * The section of the thread with the given id.
     *
     * @throws IllegalArgumentException when the search found no such thread
     */
    public SMSection findSection(long threadId) {
        SMSection section = getSection(threadId);
        if (section == null) {
            throw new IllegalArgumentException("No SMS thread " + threadId);
        }
        return section;
    }

    /**
     * Reads the messages of the section's thread from the provider again, oldest first.
     */
    public List<Bean> getMessages(SMSection section) {
        // The thread id goes in as a bound argument, not joined into the selection text.
        List<SMSBean> messages = query(activity.getContentResolver(),
                Telephony.Sms.THREAD_ID + " = ?", new String[]{String.valueOf(section.id)});
        // The provider already returns them oldest first; sorting again keeps that order whatever
        // the cursor did.
        Collections.sort(messages, (a, b) -> Long.compare(a.date, b.date));
        return new ArrayList<>(messages);
    }

    /**
     * The messages that match selection, whose values come in selectionArgs.
     */
    public List<SMSBean> query(ContentResolver resolver, String selection, String[] selectionArgs) {
        List<SMSBean> messages = new ArrayList<>();
        // The resolver may return null, for example when the provider is unavailable, and the
        // result is then an empty list.
        Cursor cursor = resolver.query(Telephony.Sms.CONTENT_URI, PROJECTION, selection,
                selectionArgs, Telephony.Sms.DATE + " ASC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    messages.add(new SMSBean(cursor.getLong(0), cursor.getLong(1),
                            cursor.getString(2), cursor.getString(3), cursor.getInt(4),
                            cursor.getLong(5)));
                }
            } finally {
                // Closed in finally, so a failing read does not leave the cursor open.
                cursor.close();
            }
        }
        return messages;
    }
}
