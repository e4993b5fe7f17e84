/*
 * Shows each integer of the list as a centred text row built in code, with no layout file.
 */
package com.android.app.haidaishop.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Locale;

/**
 * The common discount presets of DiscountDialog, stored in hundredths (85 = 85%) and shown in the
 * usual "折" form (85 → "8.5折").
 */
public class CommonDiscountsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public CommonDiscountsAdapter() {
        // Layout id 0 is never inflated, because onCreateDefViewHolder builds the row view itself.
        super(0);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        // The padding is 24 raw pixels, not dp, so the row height changes with screen density.
        text.setPadding(0, 24, 0, 24);
        return createBaseViewHolder(text);
    }

    /**
     * For 85, 85 % 10 is 5, so 85 / 10.0 gives "8.5折". For 90 the remainder is 0, so 90 / 10 gives
     * "9折" with no ".0".
     */
    @Override
    protected void convert(BaseViewHolder holder, Integer discount) {
        ((TextView) holder.itemView).setText(
                String.format(Locale.getDefault(), "%s折", discount % 10 == 0 ? String.valueOf(discount / 10) : String.valueOf(discount / 10.0)));
    }
}
