/*
 * Feeds three SMS rows across two threads through a RowsProvider at the SMS content URI and checks
 * the presenter that SmsActivity makes. Sections are grouped by thread id, ordered by their newest
 * message, and titled and subtitled from that message. Opening a section reaches
 * SmsDetailedActivity, whose messages come back oldest first, with inbox and sent messages mapped
 * to different item types. An unknown section id throws.
 */
package hb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.provider.Telephony.Sms;

import com.solrenia.seach.activity.SmsActivity;
import com.solrenia.seach.activity.SmsDetailedActivity;
import com.solrenia.seach.model.Bean;
import com.solrenia.seach.model.SMSBean;
import com.solrenia.seach.model.SMSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import presenter.SearchPresenterTest;
import presenter.SearchPresenterTest.RowsProvider;

/**
 * SMS. The screens stop at hidden NPFog ids in onCreate, so the test runs SmsActivity's
 * SmsDao over the rows of content://sms, opens a thread's row as the list does and reads its
 * messages as SmsDetailedActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsDaoTest {

    @Test
    public void smsGivesOneSectionPerThreadWithItsMessagesOldestFirst() {
        // The rows are added newest first and the provider applies no sort order, so any ordering
        // checked below comes from the presenter; thread 1 holds ids 1 and 3, dated 100 and 300.
        RowsProvider.register(Sms.CONTENT_URI)
                .add(Sms._ID, 3L, Sms.THREAD_ID, 1L, Sms.ADDRESS, "+15550100", Sms.BODY, "yo",
                        Sms.TYPE, Sms.MESSAGE_TYPE_SENT, Sms.DATE, 300L)
                .add(Sms._ID, 2L, Sms.THREAD_ID, 2L, Sms.ADDRESS, "5550200", Sms.BODY, "hey",
                        Sms.TYPE, Sms.MESSAGE_TYPE_INBOX, Sms.DATE, 200L)
                .add(Sms._ID, 1L, Sms.THREAD_ID, 1L, Sms.ADDRESS, "5550100", Sms.BODY, "hi",
                        Sms.TYPE, Sms.MESSAGE_TYPE_INBOX, Sms.DATE, 100L);
        // The activity is built without running its lifecycle, and the presenter is created
        // directly.
        SmsActivity activity = Robolectric.buildActivity(SmsActivity.class).get();
        activity.initPresenter();
        activity.presenter.search();

        // Threads by their newest message; the address is that of the newest message.
        List<SMSection> sections = activity.presenter.getSections();
        assertEquals(2, sections.size());
        // Thread 2's newest message is dated 200, below thread 1's 300, so it comes second.
        assertEquals(2, sections.get(1).id);
        assertEquals("+15550100", sections.get(0).getTitle());
        assertEquals("yo", sections.get(0).getSubtitle());

        SMSection opened = (SMSection) SearchPresenterTest.openDetail(activity, sections.get(0),
                SmsDetailedActivity.class, 3);
        SMSection thread = activity.presenter.findSection(opened.id);
        List<Bean> messages = activity.presenter.getMessages(thread);
        assertEquals(2, messages.size());
        assertEquals("hi", ((SMSBean) messages.get(0)).getBody());
        // The inbox message dated 100 comes first and maps to ITEM_STRANGER; the sent one maps to
        // ITEM_ME.
        assertEquals(SMSBean.ITEM_STRANGER, ((SMSBean) messages.get(0)).getItemType());
        assertEquals(SMSBean.ITEM_ME, ((SMSBean) messages.get(1)).getItemType());
        assertEquals(1L, thread.getCopy().get(0).id);

        // Id 9 matches no thread, so the lookup throws rather than returning null.
        assertThrows(IllegalArgumentException.class, () -> activity.presenter.findSection(9));
    }
}
