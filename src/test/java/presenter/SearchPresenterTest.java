/*
 * Tests the contacts and call-log presenters over rows served by RowsProvider, a ContentProvider
 * double registered with Robolectric's resolver, and checks how call-log detail rows are
 * formatted. Each list test builds the activity without its lifecycle, calls initPresenter and
 * search, and inspects the sections. It then uses openDetail to click a section row and confirm
 * that the started detail screen resolves the same section through ActivityRegistry and the
 * sectionId extra. openDetail and RowsProvider are public static so that other tests can reuse
 * them.
 */
package presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog.Calls;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.game.recycle.bin.restore.data.R;
import com.solrenia.seach.activity.AbstractSearchActivity;
import com.solrenia.seach.activity.CalllogsActivity;
import com.solrenia.seach.activity.CalllogsDetailedActivity;
import com.solrenia.seach.activity.ConstactsDetailedActivity;
import com.solrenia.seach.activity.ContactsActivity;
import com.solrenia.seach.model.AbstractSection;
import com.solrenia.seach.model.CalllogsBean;
import com.solrenia.seach.model.CalllogsSection;
import com.solrenia.seach.model.ContactsSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.ActivityRegistry;

/**
 * Contacts and call logs. Their screens stop at hidden NPFog ids in onCreate, so
 * the tests run the presenter that the screen makes (initPresenter) over provider rows, and open
 * a section's row as the list does, finding it again as the detail screen does.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPresenterTest {

    @Test
    public void contactsGivesOneSectionPerContactForItsDetailScreen() {
        // Contact 7 has two number rows, which must merge into one section.
        RowsProvider.register(Phone.CONTENT_URI)
                .add(Phone.CONTACT_ID, 7L, Phone.DISPLAY_NAME, "bob", Phone.NUMBER, "555 01")
                .add(Phone.CONTACT_ID, 3L, Phone.DISPLAY_NAME, "Alice", Phone.NUMBER, "555 02")
                .add(Phone.CONTACT_ID, 7L, Phone.DISPLAY_NAME, "bob", Phone.NUMBER, "555 03");
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).get();
        activity.initPresenter();
        activity.presenter.search();

        List<ContactsSection> sections = activity.presenter.getSections();
        assertEquals(2, sections.size());
        assertEquals("Alice", sections.get(0).getTitle());
        // total counts provider rows, 3, not sections, 2.
        assertEquals(3, activity.presenter.total);
        // search posts a progress message; it stays queued because the main looper is never idled
        // here.
        assertTrue(activity.handler.hasMessages(SearchPresenter.EVENT_PROGRESS));

        ContactsSection bob = (ContactsSection) openDetail(activity, sections.get(1),
                ConstactsDetailedActivity.class, 4);
        assertEquals("bob", bob.name);
        // A merged contact keeps its numbers in row order.
        assertEquals("555 01", bob.getCopy().get(0).getPhoneNumber());
        assertEquals("555 03", bob.getCopy().get(1).getPhoneNumber());
    }

    @Test
    public void contactsSortByNameIgnoringCaseWithNamelessLast() {
        RowsProvider.register(Phone.CONTENT_URI)
                .add(Phone.CONTACT_ID, 1L, Phone.DISPLAY_NAME, "carl", Phone.NUMBER, "1")
                .add(Phone.CONTACT_ID, 2L, Phone.DISPLAY_NAME, null, Phone.NUMBER, "2")
                .add(Phone.CONTACT_ID, 3L, Phone.DISPLAY_NAME, "Bea", Phone.NUMBER, "3")
                .add(Phone.CONTACT_ID, 4L, Phone.DISPLAY_NAME, "adam", Phone.NUMBER, "4")
                .add(Phone.CONTACT_ID, 5L, Phone.DISPLAY_NAME, null, Phone.NUMBER, "5");
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).get();
        activity.initPresenter();

        // loadSections is called directly, so no handler messages or search state are involved.
        List<ContactsSection> sections = activity.presenter.loadSections(activity.getContentResolver());

        long[] ids = new long[sections.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = sections.get(i).id;
        }
        // Names sort ignoring case, so adam (4), Bea (3) and carl (1) come first, followed by the
        // nameless contacts 2 and 5 in row order.
        assertEquals("[4, 3, 1, 2, 5]", Arrays.toString(ids));
    }

    @Test
    public void calllogsGivesOneSectionPerNumberForItsDetailScreen() {
        // Number 111 has two calls dated 100 and 200, and 222 has one dated 300.
        RowsProvider.register(Calls.CONTENT_URI)
                .add(Calls._ID, 1L, Calls.NUMBER, "111", Calls.CACHED_NAME, "Ann",
                        Calls.TYPE, Calls.INCOMING_TYPE, Calls.DURATION, 30, Calls.DATE, 100L)
                .add(Calls._ID, 2L, Calls.NUMBER, "222", Calls.CACHED_NAME, null,
                        Calls.TYPE, Calls.MISSED_TYPE, Calls.DURATION, 0, Calls.DATE, 300L)
                .add(Calls._ID, 3L, Calls.NUMBER, "111", Calls.CACHED_NAME, "Ann",
                        Calls.TYPE, Calls.OUTGOING_TYPE, Calls.DURATION, 0, Calls.DATE, 200L);
        CalllogsActivity activity = Robolectric.buildActivity(CalllogsActivity.class).get();
        activity.initPresenter();
        activity.presenter.search();

        // Newest call first: 222 (no cached name, so titled by its number), then 111 under the
        // id of its newest call.
        List<CalllogsSection> sections = activity.presenter.getSections();
        assertEquals(2, sections.size());
        assertEquals("222", sections.get(0).getTitle());
        assertEquals(2, sections.get(0).id);
        // The section for 111 takes id 3 from its newest call, dated 200.
        assertEquals(3, sections.get(1).id);

        CalllogsSection ann = (CalllogsSection) openDetail(activity, sections.get(1),
                CalllogsDetailedActivity.class, 5);
        assertEquals("Ann", ann.name);
        List<CalllogsBean> calls = ann.getCopy();
        assertEquals(2, calls.size());
        // A number's calls are listed newest first: the outgoing call id 3 (date 200) comes before
        // the incoming one with its 30-second duration.
        assertEquals("111", calls.get(0).getNumber());
        assertEquals(Calls.OUTGOING_TYPE, calls.get(0).getType());
        assertEquals(30, calls.get(1).getDuration());
    }

    /** A call's row on the detail screen shows when it was made, to the minute. */
    @Test
    public void calllogDetailRowShowsHourAndMinute() {
        Calendar at = Calendar.getInstance();
        // The seconds are set so that the expected text shows they are dropped.
        at.set(2024, Calendar.MARCH, 9, 14, 5, 30);
        CalllogsDetailedActivity detail = Robolectric.buildActivity(CalllogsDetailedActivity.class).get();
        View row = LayoutInflater.from(detail).inflate(R.layout.e1, null);
        // CalllogsAdapter is an inner class, so it is created on the activity instance; convert
        // fills the inflated row directly.
        detail.new CalllogsAdapter(new ArrayList<>()).convert(new BaseViewHolder(row),
                new CalllogsBean(1L, "Ann", "111", Calls.INCOMING_TYPE, 30, at.getTimeInMillis()));
        // 14:05 is shown on a 12-hour clock as 02:05 PM, to the minute only.
        assertEquals("03月 09,2024,02:05 PM", ((TextView) row.findViewById(R.id.v8)).getText().toString());
    }

    /** A row reused for a missed call shows no duration of the call it showed before. */
    @Test
    public void recycledCalllogRowDropsTheOldDuration() {
        CalllogsDetailedActivity detail = Robolectric.buildActivity(CalllogsDetailedActivity.class).get();
        View row = LayoutInflater.from(detail).inflate(R.layout.e1, null);
        BaseViewHolder holder = new BaseViewHolder(row);
        CalllogsDetailedActivity.CalllogsAdapter adapter = detail.new CalllogsAdapter(new ArrayList<>());
        adapter.convert(holder, new CalllogsBean(1L, "Ann", "111", Calls.INCOMING_TYPE, 65, 0L));
        // 65 seconds is split into whole minutes and remaining seconds.
        assertEquals("1 min 5 sec", ((TextView) row.findViewById(R.id.v3)).getText().toString());
        // The same holder is reused for a missed call with zero duration, and the old duration
        // text must be cleared rather than left in place.
        adapter.convert(holder, new CalllogsBean(2L, "Ann", "111", Calls.MISSED_TYPE, 0, 0L));
        assertEquals("", ((TextView) row.findViewById(R.id.v3)).getText().toString());
    }

    /**
     * Registers the list screen under its scan id, taps the section's row as the list shows it,
     * and returns the section that the started detail screen finds under detailScanId.
     */
    public static AbstractSection<?> openDetail(AbstractSearchActivity<?> activity, AbstractSection<?> section,
                                                Class<? extends Activity> detail, int detailScanId) {
        // Registering under the scan id lets a detail screen look the list screen up later.
        ActivityRegistry.getInstance().register(activity.getScanId(), activity);
        // A generic two-line platform layout serves as the row view for the section's holder,
        // bound at position 0.
        View row = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, null);
        section.onBindItemViewHolder(section.getItemViewHolder(row), 0);
        // The click listener set during binding starts the detail screen; Robolectric records the
        // intent instead of launching it.
        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(detail.getName(), intent.getComponent().getClassName());
        // The lookup uses detailScanId, so the list must be registered under that id for this cast
        // and lookup to work; a missing sectionId extra falls back to 0.
        AbstractSearchActivity<?> list = (AbstractSearchActivity<?>) ActivityRegistry.getInstance()
                .getActivity(detailScanId);
        return list.presenter.getSection(intent.getLongExtra("sectionId", 0));
    }

    /**
     * The rows a test adds, for one content URI. A query gives the asked columns (each must be in
     * the rows) in the order added, keeping only the rows whose column equals the argument of a
     * "column = ?" selection. Sort orders are not applied.
     */
    public static class RowsProvider extends ContentProvider {
        public final Uri uri;
        /**
         * Each row maps column name to value; a query asking for a column the row lacks fails its
         * assertion.
         */
        public final List<Map<String, Object>> rows = new ArrayList<>();

        public RowsProvider(Uri uri) {
            this.uri = uri;
        }

        public static RowsProvider register(Uri uri) {
            RowsProvider provider = new RowsProvider(uri);
            // Every query whose URI has this authority reaches this provider instance.
            ShadowContentResolver.registerProviderInternal(uri.getAuthority(), provider);
            return provider;
        }

        /** Adds a row given as column, value, column, value ... */
        public RowsProvider add(Object... columnsAndValues) {
            Map<String, Object> row = new HashMap<>();
            // Values are read in pairs at i and i+1, so an odd-length argument list runs past the
            // end of the array, and a non-String column name fails the cast.
            for (int i = 0; i < columnsAndValues.length; i += 2) {
                row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
            }
            rows.add(row);
            return this;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                            String sortOrder) {
            assertEquals(this.uri, uri);
            // Only a single "column = ?" selection is understood: "thread_id = ?" becomes
            // "thread_id", matched against selectionArgs[0].
            String column = selection == null ? null : selection.replace("= ?", "").trim();
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : rows) {
                // Comparing through String.valueOf lets a stored Long 1 match the argument "1"; a
                // stored null becomes "null".
                if (column != null && !String.valueOf(row.get(column)).equals(selectionArgs[0])) {
                    continue;
                }
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Every projected column must exist in the row, so a query for a column the
                    // test never supplied fails loudly instead of yielding null.
                    assertTrue("no column " + projection[i], row.containsKey(projection[i]));
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as created.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only queries are supported; every write operation throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException();
        }
    }
}
