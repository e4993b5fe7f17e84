package com.android.app.haidaishop.bus.print.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Check box list of print options. The checked options are tracked by adapter position in
 * mCheckOptions; an unchecked row's position holds null.
 */
public class PrintOptionsAdapter extends BaseQuickAdapter<DeptPrintConfigDo, PrintOptionsAdapter.CheckBoxViewHolder> {

    private final SparseArray<DeptPrintConfigDo> mCheckOptions;

    public PrintOptionsAdapter() {
        super(R.layout.item_print_option);
        mCheckOptions = new SparseArray<>();
    }

    @Override
    protected void convert(CheckBoxViewHolder helper, DeptPrintConfigDo item) {
        // JSON_OBJECT rows use the image info text as the label, JSON_ARRAY rows use a fixed
        // footer label, and any other type sets no label.
        switch (item.configDateType) {
            case "JSON_OBJECT":
                DeptPrintConfigDo.ImageInfoBean infoBean = item.getImageInfoBean();
                if (infoBean != null) {
                    helper.setText(R.id.cb_option, infoBean.TEXT);
                }
                break;
            case "JSON_ARRAY":
                helper.setText(R.id.cb_option, "自定义页脚");
                break;
        }
        CheckBox checkBox = helper.getView(R.id.cb_option);
        // A row is checked when first bound; bound again, it shows what the user left it at.
        // setChecked fires onCheckedChanged only on a change (a recycled box may already be
        // checked), so a checked row is put into mCheckOptions here as well.
        int position = helper.getAdapterPosition();
        boolean checked = mCheckOptions.indexOfKey(position) < 0 || mCheckOptions.get(position) != null;
        checkBox.setChecked(checked);
        if (checked) {
            mCheckOptions.put(position, item);
        }
    }

    public class CheckBoxViewHolder extends BaseViewHolder implements CompoundButton.OnCheckedChangeListener {

        public CheckBoxViewHolder(View view) {
            super(view);
            CheckBox checkBox = view.findViewById(R.id.cb_option);
            checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            final int position = getAdapterPosition();
            if (isChecked) {
                // Rows are keyed by position. An unchecked row keeps its key with no option, so a
                // rebind leaves it unchecked.
                mCheckOptions.put(position, getItem(position));
            } else {
                mCheckOptions.put(position, null);
            }
        }
    }

    public List<StoreConfigTypeEnum> getCheckedOption() {
        List<StoreConfigTypeEnum> options = new ArrayList<>();
        // The result follows SparseArray key order, meaning ascending position rather than the
        // order the boxes were checked.
        for (int i = 0; i < mCheckOptions.size(); i++) {
            if (mCheckOptions.valueAt(i) != null) {
                options.add(mCheckOptions.valueAt(i).type);
            }
        }
        return options;
    }
}
