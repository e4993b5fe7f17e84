/*
 * Holds one MyContacts entry picked from the phone's contact book. Unlike the toolbar events it
 * has a setter, so the contact can be replaced after construction.
 */
package com.android.app.haidaishop.utils.event;

import com.android.app.haidaishop.bus.home.connection.contact_book.MyContacts;

/**
 * Description : 从手机通讯簿中选择联系人
 */
public class SelContactFromBook {
    private MyContacts myContacts;

    public SelContactFromBook(MyContacts myContacts) {
        this.myContacts = myContacts;
    }

    public MyContacts getMyContacts() {
        return myContacts;
    }

    public void setMyContacts(MyContacts myContacts) {
        this.myContacts = myContacts;
    }
}
