package com.android.app.haidaishop.database.converter;

import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AddressListConverter {

    /**
     * Gson writes a null list as "null", and stringToList turns that back into null.
     */
    public static String listToString(List<ConnectAddressDo> list) {
        return new Gson().toJson(list);
    }

    /**
     * TypeToken keeps the element type, so items come back as ConnectAddressDo objects, not generic
     * maps.
     */
    public static List<ConnectAddressDo> stringToList(String string) {
        return new Gson().fromJson(string, new TypeToken<List<ConnectAddressDo>>() {
        }.getType());
    }
}
