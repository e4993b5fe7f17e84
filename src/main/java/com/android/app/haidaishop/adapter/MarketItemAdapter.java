/*
 * Shows one city's markets as name cells. The cell whose id equals target is drawn bold and marked
 * selected. A tap only reports the tapped market to the listener and does not change target, so
 * the caller has to store the new target and rebind.
 */
package com.android.app.haidaishop.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.SysMarketBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MarketItemAdapter extends BaseQuickAdapter<SysMarketBean, BaseViewHolder> {

    private Long target;
    private OnChangeCheckListener onChangeCheckListener;

    public MarketItemAdapter(List<SysMarketBean> data) {
        super(R.layout.list_item_market_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SysMarketBean item) {
        helper.setText(R.id.market_name, item.name);
        // A null target never equals an id, so in that case no cell is highlighted.
        boolean isTarget = item.id.equals(target);
        final TextView textView = helper.getView(R.id.market_name);
        textView.setTypeface(isTarget ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // Sets the view's selected state, which state-list drawables and colors in the layout can
        // react to.
        helper.getView(R.id.market_name).setSelected(isTarget);
        // The listener is read at click time, so one set after binding still receives taps.
        helper.getView(R.id.market_name).setOnClickListener(v -> {
            if (onChangeCheckListener != null) {
                onChangeCheckListener.onChange(item);
            }
        });
    }

    public void setTarget(Long target) {
        // Does not refresh the list on its own. It must be set before the adapter binds, as
        // MarketAdapter does before attaching it.
        this.target = target;
    }

    /**
     * Same linear search as MarketAdapter.getSelect, limited to this adapter's list.
     */
    public SysMarketBean getSelect() {
        for (SysMarketBean item : getData()) {
            if (item.id.equals(target)) {
                return item;
            }
        }
        return null;
    }

    public void setOnChangeCheckListener(OnChangeCheckListener onChangeCheckListener) {
        this.onChangeCheckListener = onChangeCheckListener;
    }

    public interface OnChangeCheckListener {
        void onChange(SysMarketBean item);
    }
}
