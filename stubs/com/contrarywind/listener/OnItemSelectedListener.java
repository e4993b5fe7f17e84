package com.contrarywind.listener;

/**
 * Stand-in for WheelView (com.contrarywind, of Android-PickerView), which no registry serves: only
 * the members this app calls. Told the index a WheelView stops at after the user scrolls it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
