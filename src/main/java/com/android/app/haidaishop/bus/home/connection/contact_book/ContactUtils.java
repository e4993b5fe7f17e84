package com.android.app.haidaishop.bus.home.connection.contact_book;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Reads the address book through the contacts provider (needs READ_CONTACTS, which the callers
 * request before opening ConnectBookActivity).
 */
public class ContactUtils {

    /**
     * Every phone number with its contact's display name, one entry per number. Spaces and dashes
     * are dropped from the number; numbers that end up empty are skipped.
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> contacts = new ArrayList<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
            if (cursor == null) {
                return contacts;
            }
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                phone = phone == null ? "" : phone.replaceAll("[\\s-]", "");
                if (TextUtils.isEmpty(phone)) {
                    continue;
                }
                contacts.add(new MyContacts(TextUtils.isEmpty(name) ? phone : name, phone));
            }
        }
        return contacts;
    }
}
