/*
 * Converts the three store-config enums to and from their constant names so Room can store them in
 * text columns. A stored name converts back only while the enum still has a constant with exactly
 * that name.
 */
package com.android.app.haidaishop.database;

import androidx.room.TypeConverter;

import com.android.app.haidaishop.bean.StoreConfigDataEnum;
import com.android.app.haidaishop.bean.StoreConfigGroupEnum;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;

public class EnumConverter {

    @TypeConverter
    public String storeConfigTypeEnum(StoreConfigTypeEnum value) {
        return value.name();
    }

    @TypeConverter
    public StoreConfigTypeEnum storeConfigTypeEnum(String value) {
        // valueOf throws IllegalArgumentException for a name with no matching constant and
        // NullPointerException for null.
        return StoreConfigTypeEnum.valueOf(value);
    }

    @TypeConverter
    public String storeConfigGroupEnum(StoreConfigGroupEnum value) {
        return value.name();
    }

    @TypeConverter
    public StoreConfigGroupEnum storeConfigGroupEnum(String value) {
        return StoreConfigGroupEnum.valueOf(value);
    }

    @TypeConverter
    public String storeConfigDataEnum(StoreConfigDataEnum value) {
        return value.name();
    }

    @TypeConverter
    public StoreConfigDataEnum storeConfigDataEnum(String value) {
        return StoreConfigDataEnum.valueOf(value);
    }
}
