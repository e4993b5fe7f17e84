package com.bigkoo.pickerview.listener;

/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: only the
 * members this app calls. Told the indexes of the three linked wheels when one of them changes.
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
