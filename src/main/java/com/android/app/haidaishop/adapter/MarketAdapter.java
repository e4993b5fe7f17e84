/*
 * Lists markets grouped by city, one row per group, and each row holds a nested three-column grid
 * backed by a MarketItemAdapter. A single selected market id, target, is shared across all rows:
 * setTarget stores it and rebinds every row, convert hands it to each new inner adapter, and
 * getSelect searches every group for it. Taps in any grid go to the one listener passed to the
 * constructor, which is responsible for choosing the new target.
 */
package com.android.app.haidaishop.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.SysMarketBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapter extends BaseQuickAdapter<ArrayList<SysMarketBean>, BaseViewHolder> {

    /**
     * Id of the selected market. While it is null, no item matches, so nothing is highlighted and
     * getSelect returns null.
     */
    private Long target;
    private final MarketItemAdapter.OnChangeCheckListener onChangeCheckListener;

    public MarketAdapter(MarketItemAdapter.OnChangeCheckListener onChangeCheckListener) {
        super(R.layout.list_item_market);
        this.onChangeCheckListener = onChangeCheckListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrayList<SysMarketBean> item) {
        // The first market of each group names the whole row, so each group must be non-empty; an
        // empty list throws on get(0).
        String city_name = item.get(0).city;
        // A city of "市辖区", or one whose name ends in "县", falls back to the province name. For
        // example, city "市辖区" with province P shows P.
        if (city_name.equals("市辖区") || city_name.endsWith("县")) {
            city_name = item.get(0).province;
        }
        helper.setText(R.id.city_name, city_name);
        RecyclerView serviceRecyclerView = helper.getView(R.id.recycler_view);
        // A fresh inner adapter is built on every bind, so it always picks up the current target
        // and listener.
        MarketItemAdapter itemAdapter = new MarketItemAdapter(item);
        itemAdapter.setTarget(target);
        itemAdapter.setOnChangeCheckListener(onChangeCheckListener);
        serviceRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        serviceRecyclerView.setAdapter(itemAdapter);
        // A recycled row keeps the decoration from its earlier bind, so adding it again on each
        // bind would stack the offsets.
        if (serviceRecyclerView.getItemDecorationCount() == 0) {
            serviceRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                           @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Gives the column within the 3-wide grid. For example, adapter position 4
                    // gives 4 % 3 = 1, so it is the middle column and gets 10 on each side.
                    int itemPosition = parent.getChildAdapterPosition(view) % 3;
                    if (itemPosition == 0) {
                        // The left column gets 20 on its right and the right column gets 20 on its
                        // left, while the middle splits it 10/10. Every cell also gets 20 on top.
                        outRect.right = 20;
                    } else if (itemPosition == 2) {
                        outRect.left = 20;
                    } else {
                        outRect.left = 10;
                        outRect.right = 10;
                    }
                    outRect.top = 20;
                }
            });
        }
    }

    public void setTarget(Long target) {
        this.target = target;
        // A full refresh is needed because each row builds a new inner adapter carrying the target
        // only during convert.
        notifyDataSetChanged();
    }

    /**
     * Linear search over every group that returns the first market whose id equals target. It
     * returns null when nothing matches or when target is null.
     */
    public SysMarketBean getSelect() {
        for (List<SysMarketBean> list : getData()) {
            for (SysMarketBean item : list) {
                if (item.id.equals(target)) {
                    return item;
                }
            }
        }
        return null;
    }
}
