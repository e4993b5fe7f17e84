package com.android.app.haidaishop.widget;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Three linked wheels, such as province, city and district: the second wheel shows the list that
 * belongs to the item chosen on the first, and the third the list that belongs to the first two.
 */
public class WheelOptions<T> {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    /**
     * true: when a wheel changes, the wheels after it go back to their first item. false: they keep
     * their index when the new list is long enough.
     */
    private final boolean isRestoreItem;

    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private OnOptionsSelectChangeListener optionsSelectChangeListener;

    public WheelOptions(WheelView option1, WheelView option2, WheelView option3, boolean isRestoreItem) {
        this.wvOption1 = option1;
        this.wvOption2 = option2;
        this.wvOption3 = option3;
        this.isRestoreItem = isRestoreItem;
    }

    /**
     * options2Items.get(i) lists the second-wheel items under first item i, and
     * options3Items.get(i).get(j) the third-wheel items under second item j of it.
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;

        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption1.setCurrentItem(0);
        updateOption2(0);

        wvOption1.setOnItemSelectedListener(index -> {
            updateOption2(index);
            notifyChanged();
        });
        wvOption2.setOnItemSelectedListener(index -> {
            updateOption3(wvOption1.getCurrentItem(), index);
            notifyChanged();
        });
        wvOption3.setOnItemSelectedListener(index -> notifyChanged());
    }

    public void setCyclic(boolean cyclic) {
        wvOption1.setCyclic(cyclic);
        wvOption2.setCyclic(cyclic);
        wvOption3.setCyclic(cyclic);
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener optionsSelectChangeListener) {
        this.optionsSelectChangeListener = optionsSelectChangeListener;
    }

    private void updateOption2(int option1) {
        List<T> items = itemAt(options2Items, option1);
        if (items == null) {
            return;
        }
        int option2 = keptIndex(wvOption2, items.size());
        wvOption2.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption2.setCurrentItem(option2);
        updateOption3(option1, option2);
    }

    private void updateOption3(int option1, int option2) {
        List<T> items = itemAt(itemAt(options3Items, option1), option2);
        if (items == null) {
            return;
        }
        int option3 = keptIndex(wvOption3, items.size());
        wvOption3.setAdapter(new ArrayWheelAdapter<>(items));
        wvOption3.setCurrentItem(option3);
    }

    private int keptIndex(WheelView wheel, int newSize) {
        if (isRestoreItem || wheel.getAdapter() == null) {
            return 0;
        }
        return Math.min(wheel.getCurrentItem(), Math.max(newSize - 1, 0));
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void notifyChanged() {
        if (optionsSelectChangeListener != null) {
            optionsSelectChangeListener.onOptionsSelectChanged(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem());
        }
    }
}
