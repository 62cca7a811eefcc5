/*
 * Builds call-log sections for the search screen. loadSections reads every call once and orders
 * the calls newest first. It then groups them by number in a LinkedHashMap, whose insertion order
 * becomes the section order. It is called by SearchPresenter.search, which tags and posts the
 * returned list.
 */
package presenter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.solrenia.seach.activity.AbstractSearchActivity;
import com.solrenia.seach.model.CalllogsBean;
import com.solrenia.seach.model.CalllogsSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches the call log: one section per number, newest call first within it. A section's id is
 * the row id of its newest call and its name is the cached contact name, or the number when there
 * is none. Sections are sorted by their newest call, newest first.
 */
public class CalllogsPresenter extends SearchPresenter<CalllogsSection> {
    public static final String[] PROJECTION = {
            CallLog.Calls._ID,
            CallLog.Calls.NUMBER,
            CallLog.Calls.CACHED_NAME,
            CallLog.Calls.TYPE,
            CallLog.Calls.DURATION,
            CallLog.Calls.DATE};

    public CalllogsPresenter(AbstractSearchActivity activity) {
        super(activity);
    }

    @Override
    public List<CalllogsSection> loadSections(ContentResolver resolver) {
        List<CalllogsBean> calls = new ArrayList<>();
        // No selection is passed, so all calls are read; a null cursor leaves calls empty, and the
        // result is then an empty list.
        Cursor cursor = resolver.query(CallLog.Calls.CONTENT_URI, PROJECTION, null, null,
                CallLog.Calls.DATE + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // Indexes follow PROJECTION: 0 id, 1 number, 2 cached name, 3 type, 4
                    // duration, 5 date. The bean takes the name before the number.
                    calls.add(new CalllogsBean(cursor.getLong(0), cursor.getString(2),
                            cursor.getString(1), cursor.getInt(3), cursor.getInt(4),
                            cursor.getLong(5)));
                }
            } finally {
                // Closed in finally, so the cursor is released even when a read throws.
                cursor.close();
            }
        }
        // Sorted here as well, whatever order the provider gave: newest first, so each number's
        // first call gives its section id and the map keeps the sections in newest-call order.
        Collections.sort(calls, (a, b) -> Long.compare(b.date, a.date));
        Map<String, CalllogsSection> byNumber = new LinkedHashMap<>();
        for (CalllogsBean call : calls) {
            // Calls with no number share the empty-string key, so together they form one section.
            String key = call.number == null ? "" : call.number;
            CalllogsSection section = byNumber.get(key);
            if (section == null) {
                // Example: number A called at 300 and 100 and B at 200 give section A (id of the
                // 300 call), then B. The name falls back to the number when the cached name is
                // null or empty.
                section = new CalllogsSection(call.id,
                        TextUtils.isEmpty(call.name) ? call.number : call.name);
                byNumber.put(key, section);
            }
            section.add(call);
        }
        return new ArrayList<>(byNumber.values());
    }
}
