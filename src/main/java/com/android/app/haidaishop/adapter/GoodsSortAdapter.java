/*
 * Builds and shows a fixed list of sort choices for the goods list, with one entry per field and
 * direction and a "recently updated" entry always first and selected at start. The constructor
 * flag chooses the short restocking set or the full shelf set. Tapping a row makes it the single
 * selected entry, tells the listener and redraws all rows; setDefSelect restores a choice by
 * alias.
 */
package com.android.app.haidaishop.adapter;

import android.view.View;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.GoodsSortBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsSortAdapter extends BaseQuickAdapter<GoodsSortBean, BaseViewHolder> {

    private final String[] sortType = {"goodsSerial", "saleNum", "stockNum", "sailingPrice", "onSaleTime",
            "substandardNum", "oweNum"};
    private final String[] sortName = {"货号", "销量", "正品库存", "价格", "上架时间", "次品数", "欠货"};
    private final String[] sort = {"ASC", "DESC"};
    private final String[] importSortType = {"goodsSerial", "sailingPrice"};
    private final String[] importSortName = {"货号", "价格"};
    /**
     * The selected entry is compared by reference in convert, so it must be one of the objects in
     * the adapter's own data.
     */
    private GoodsSortBean selectBean;
    private OnSelectListener onSelectListener;

    public GoodsSortAdapter(boolean isImport) {
        super(R.layout.list_item_goods_shelf_sort);
        setNewInstance(initList(isImport));
    }

    /**
     * Each field gets an ascending and a descending entry, and both share one background that
     * alternates field by field through index ^= 1. The full set gives 1 + 7 × 2 = 15 rows and the
     * restocking set gives 1 + 2 × 2 = 5.
     */
    private List<GoodsSortBean> initList(boolean isImport) {
        List<GoodsSortBean> goodsSortBeans = new ArrayList<>();
        selectBean = new GoodsSortBean("updatedTime", "最近更新", "DESC", "最近更新");
        selectBean.color = R.color.color_f5faff;
        goodsSortBeans.add(selectBean);
        String[] types = isImport ? importSortType : sortType;
        String[] names = isImport ? importSortName : sortName;
        int index = 0;
        for (int i = 0; i < types.length; i++) {
            for (String s : sort) {
                String name;
                // Sale time gets earliest and newest wording, the serial field adds letter-order
                // hints, and every other field adds plain ascending or descending suffixes.
                if (types[i].equals("onSaleTime")) {
                    name = s.equals("ASC") ? "最早上架" : "最新上架";
                } else if (types[i].equals("goodsSerial")) {
                    name = names[i] + (s.equals("ASC") ? "-升序ABC" : "-降序ZYX");
                } else {
                    name = names[i] + (s.equals("ASC") ? "-升序" : "-降序");
                }
                GoodsSortBean bean = new GoodsSortBean(types[i], name, s,
                        name);
                bean.color = index == 0 ? R.color.white : R.color.color_f5faff;
                goodsSortBeans.add(bean);
            }
            index ^= 1;
        }
        return goodsSortBeans;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSortBean item) {

        TextView name = helper.getView(R.id.sort_name);

        name.setText(item.sortName);
        boolean isSelect = item == selectBean;
        name.setSelected(isSelect);
        helper.setImageDrawable(R.id.sort_select, isSelect ?
                getContext().getResources().getDrawable(R.mipmap.icon_select_tick) : null);
        helper.itemView.setBackgroundColor(getContext().getResources().getColor(item.color));
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redrawing every row clears the tick from the old choice and puts it on the new
                // one.
                selectBean = item;
                if (onSelectListener != null) {
                    onSelectListener.onSelect(item);
                }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Picks the entry whose alias equals the given value and redraws; alias must not be null, and
     * if several entries match, the last one wins.
     */
    public void setDefSelect(String alias) {
        for (GoodsSortBean bean : getData()) {
            if (alias.equals(bean.alias)) {
                selectBean = bean;
                notifyDataSetChanged();
            }
        }
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(GoodsSortBean sortBean);
    }
}
