/*
 * Checks the address-book screen against Contacts, which is registered under the contacts
 * authority so the screen's queries get the four PHONES entries. The test waits for three rows,
 * taps the first one and reads the result the activity set: RESULT_OK and a MyContacts under the
 * extra "data". HomeFixture.closeAll runs after each test.
 */
package com.android.app.haidaishop.home;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.Finger;
import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.connection.contact_book.ConnectBookActivity;
import com.android.app.haidaishop.bus.home.connection.contact_book.MyContacts;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.android.app.haidaishop.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The address book lists the phone's contacts by index letter; a tap hands the contact back. */
@RunWith(AppTestRunner.class)
public class ConnectBookTest {

    /** The phone's contacts provider: name and number of each phone entry. */
    public static class Contacts extends ContentProvider {
        /**
         * Four entries in mixed order, with spaced, dashed and empty numbers. The entry with no
         * number is left off the list, so three rows show and Alice comes first.
         */
        static final String[][] PHONES = {{"王五", "138 0000 0003"}, {"Alice", "139-0000-0001"}, {"张三", "13800000001"}, {"无号码", ""}};

        @Override
        public boolean onCreate() {
            // Returning true tells the framework that the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns come from the caller's projection. Selection, arguments and sort order are
            // ignored, so any filtering or ordering the list shows is the screen's own.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] phone : PHONES) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Any projected column other than Phone.NUMBER gets the name, so the screen
                    // may ask for the name under any column.
                    row[i] = ContactsContract.CommonDataKinds.Phone.NUMBER.equals(projection[i]) ? phone[1] : phone[0];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not kept: insert gives no uri, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void closeScreens() {
        HomeFixture.closeAll();
    }

    @Test
    public void listsContactsWithNumbersAndReturnsTheTappedOne() {
        // Registered before the activity opens, so its first query reaches this provider.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        ConnectBookActivity book = HomeFixture.open(ConnectBookActivity.class, null);
        RecyclerView list = book.findViewById(R.id.connect_ls);
        // Three rows, not four: the entry with an empty number is not listed.
        HomeFixture.until("the contacts", () -> list.getAdapter().getItemCount() == 3);

        // Row 0 is Alice, because the list is ordered by index letter and A sorts before the
        // letters of the Chinese names.
        HomeFixture.tap(Finger.row(list, 0));

        assertEquals(Activity.RESULT_OK, shadowOf(book).getResultCode());
        MyContacts picked = (MyContacts) shadowOf(book).getResultIntent().getSerializableExtra("data");
        assertEquals("Alice", picked.getName());
        // The dashes of 139-0000-0001 are gone from the number handed back.
        assertEquals("13900000001", picked.getPhone());
    }
}
