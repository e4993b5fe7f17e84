/*
 * Region with a code and name; the picker shows the name as the row's text.
 */
package com.android.app.haidaishop.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class RegionBean implements IPickerViewData {
    public String code;
    public String name;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
