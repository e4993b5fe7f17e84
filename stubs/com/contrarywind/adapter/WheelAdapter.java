package com.contrarywind.adapter;

/**
 * Stand-in for WheelView (com.contrarywind, of Android-PickerView), which no registry serves: only
 * the members this app calls. The items of a WheelView.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
