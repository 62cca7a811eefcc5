/*
 * Builds contact sections for the search screen. Each phone row is added to its contact's section,
 * found through a LinkedHashMap keyed by contact id. The sections are then sorted by name before
 * SearchPresenter tags them.
 */
package presenter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.solrenia.seach.activity.AbstractSearchActivity;
import com.solrenia.seach.model.ContactsBean;
import com.solrenia.seach.model.ContactsSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches the contacts provider's phone numbers: one section per contact (its id is the
 * contact's id), holding its numbers in the provider's order. Sections are sorted by name,
 * ignoring case; contacts without a name sort last.
 */
public class ContactsPresenter extends SearchPresenter<ContactsSection> {
    public static final String[] PROJECTION = {
            ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER};

    public ContactsPresenter(AbstractSearchActivity activity) {
        super(activity);
    }

    @Override
    public List<ContactsSection> loadSections(ContentResolver resolver) {
        Map<Long, ContactsSection> byContact = new LinkedHashMap<>();
        // No sort order is requested, so rows, and with them a contact's numbers, come in the
        // provider's order.
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                PROJECTION, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    long contactId = cursor.getLong(0);
                    String name = cursor.getString(1);
                    String number = cursor.getString(2);
                    ContactsSection section = byContact.get(contactId);
                    // The first row of a contact fixes its section's name; later rows of the same
                    // contact only add numbers.
                    if (section == null) {
                        section = new ContactsSection(contactId, name);
                        byContact.put(contactId, section);
                    }
                    section.add(new ContactsBean(contactId, name, number));
                }
            } finally {
                cursor.close();
            }
        }
        List<ContactsSection> result = new ArrayList<>(byContact.values());
        // Null names go last and compare equal to each other; all other names compare ignoring
        // case. Example: bob, null, Alice sorts as Alice, bob, null.
        Collections.sort(result, (a, b) -> {
            if (a.name == null || b.name == null) {
                return a.name == null ? (b.name == null ? 0 : 1) : -1;
            }
            return a.name.compareToIgnoreCase(b.name);
        });
        return result;
    }
}
