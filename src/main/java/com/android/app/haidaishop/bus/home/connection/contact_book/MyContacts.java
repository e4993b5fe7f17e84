package com.android.app.haidaishop.bus.home.connection.contact_book;

import com.android.app.haidaishop.widget.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * One phone of the device's address book. Indexed (IndexBar) by name; handed back to the caller
 * as an intent extra, hence Serializable.
 */
public class MyContacts extends BaseIndexPinyinBean implements Serializable {
    public String name;
    public String phone;

    public MyContacts(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String getTarget() {
        return name;
    }
}
