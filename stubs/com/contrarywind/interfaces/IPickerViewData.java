package com.contrarywind.interfaces;

/**
 * Stand-in for WheelView (com.contrarywind, of Android-PickerView), which no registry serves: only
 * the members this app calls. An item that gives WheelView the text it shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
