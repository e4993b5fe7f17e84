/*
 * Drives the bottom summary bar of the stock-control screens and the shared record of which goods
 * are selected for each operation type. A static map links each type to a ViewBean holding the
 * registered bar and two parallel lists of the selected goods and their ids, so any code can
 * change a selection by type without holding the view. setType registers a bar, labels the submit
 * button and picks which counters show. Every setData, addData and removeData call ends in update,
 * which recounts the selected sizes, drops goods with nothing selected and refreshes the counters
 * and the submit button. getData turns the selection into StockGoodsItem lists for submitting.
 */
package com.android.app.haidaishop.widget.stockcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bean.StockGoodsItem;
import com.android.app.haidaishop.bean.StockSkuItem;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StockControlBottomView extends FrameLayout {

    /**
     * Operation types used as keys of the static map; TYPE_CHANGE and TYPE_SUBSTANDARD_CHANGE
     * switch the bar to added/removed counters, and StockControlItemView relies on the three
     * substandard types after TYPE_SUBSTANDARD_RECORD being the larger values.
     */
    public final static int TYPE_IN = 0;
    public final static int TYPE_OUT = 1;
    public final static int TYPE_CHANGE = 2;
    public final static int TYPE_SUBSTANDARD_RECORD = 3;
    public final static int TYPE_SUBSTANDARD_OUT = 4;
    public final static int TYPE_SUBSTANDARD_RECOVER = 5;
    public final static int TYPE_SUBSTANDARD_CHANGE = 6;

    private TextView styleNum;
    private TextView goodsNum;
    private TextView priceTotal;
    private TextView submit;
    private TextView addNum;
    private TextView minusNum;
    private LinearLayout addMinusLayout;

    private TextView goodsNumChangeText;

    /**
     * Stays 0, the same as TYPE_IN, until setType is called; the instance overloads of getData,
     * setData and removeData all pass this value.
     */
    private int type;
    private OnSubmitListener onSubmitListener;

    // Selected goods and the bottom view, kept per stock-control type
    private static Map<Integer, ViewBean> map = new HashMap<>();

    public StockControlBottomView(Context context) {
        super(context);
        init();
    }

    public StockControlBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StockControlBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with attachToRoot true returns this FrameLayout itself, so the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_stock_control_bottom, this, true);
        styleNum = view.findViewById(R.id.style_num);
        goodsNum = view.findViewById(R.id.goods_num);
        priceTotal = view.findViewById(R.id.price_total);
        submit = view.findViewById(R.id.submit);
        addNum = view.findViewById(R.id.add_num);
        minusNum = view.findViewById(R.id.minus_num);
        addMinusLayout = view.findViewById(R.id.add_minus_layout);
        goodsNumChangeText = view.findViewById(R.id.goods_num_change_text);
        // The type is read when the click happens, so a later setType changes what the listener
        // receives.
        submit.setOnClickListener(view1 -> {
            if (onSubmitListener != null) {
                onSubmitListener.onSubmit(type);
            }
        });
    }

    /**
     * An unknown type leaves the button text as it was and uses the price layout, because
     * isAddMinus stays false.
     */
    public void setType(int type) {
        this.type = type;
        boolean isAddMinus = false;
        switch (type) {
            case TYPE_IN:
                submit.setText("入库");
                isAddMinus = false;
                break;
            case TYPE_OUT:
                submit.setText("出库");
                isAddMinus = false;
                break;
            case TYPE_CHANGE:
                submit.setText("调整");
                isAddMinus = true;
                break;
            case TYPE_SUBSTANDARD_RECORD:
                submit.setText("记录次品");
                isAddMinus = false;
                break;
            case TYPE_SUBSTANDARD_OUT:
                submit.setText("次品出库");
                isAddMinus = false;
                break;
            case TYPE_SUBSTANDARD_RECOVER:
                submit.setText("次品复原");
                isAddMinus = false;
                break;
            case TYPE_SUBSTANDARD_CHANGE:
                submit.setText("确定调整");
                isAddMinus = true;
                break;
        }
        // Change types show added and removed counts in place of the price total; the other types
        // show the price total.
        addMinusLayout.setVisibility(isAddMinus ? View.VISIBLE : View.GONE);
        priceTotal.setVisibility(isAddMinus ? View.GONE : View.VISIBLE);
        goodsNumChangeText.setVisibility(isAddMinus ? View.VISIBLE : View.GONE);

        // Only the first view to call setType for a type is stored; a later view with the same
        // type keeps the existing entry, so static updates keep going to the stored view until
        // onDestroy removes it.
        if (!map.containsKey(type)) {
            map.put(type, new ViewBean(this));
            // On the new empty lists this sets every counter to 0 and disables the submit button.
            update(type);
        }
    }

    public List<StoreGoodsListItemDo> getDataToType() {
        return getDataToType(type);
    }

    /**
     * Returns the live list held in the map, not a copy, or null when no view has registered the
     * type.
     */
    public static List<StoreGoodsListItemDo> getDataToType(int t) {
        ViewBean viewBean = map.get(t);
        return viewBean != null ? viewBean.goodsList : null;
    }

    public List<StockGoodsItem> getData() {
        return getData(type);
    }

    /**
     * Builds one StockGoodsItem per selected goods, with one StockSkuItem for each size whose
     * selectCount is non-zero and not marked isOne; for example sizes counted 2, 0 and -1 give two
     * items carrying 2 and -1. Returns null when the type is not registered.
     */
    public static List<StockGoodsItem> getData(int t) {
        ViewBean viewBean = map.get(t);
        if (viewBean != null) {
            List<StockGoodsItem> stockGoodsItemList = new ArrayList<>();
            for (StoreGoodsListItemDo goodsItemDo : viewBean.goodsList) {
                List<ColorBean> colorBeanList = goodsItemDo.colorBeanList;
                List<StockSkuItem> stockSkuItems = new ArrayList<>();
                for (ColorBean colorBean : colorBeanList) {
                    List<SizeBean> sizeBeanList = colorBean.sizes;
                    for (SizeBean sizeBean : sizeBeanList) {
                        if (sizeBean.selectCount == 0 || sizeBean.isOne) {
                            continue;
                        }
                        stockSkuItems.add(new StockSkuItem(sizeBean.skuId, sizeBean.selectCount));
                    }
                }
                stockGoodsItemList.add(new StockGoodsItem(goodsItemDo.id, goodsItemDo.remark, stockSkuItems));
            }
            return stockGoodsItemList;
        }
        return null;
    }

    public int getType() {
        return type;
    }

    /**
     * Removes the entry for this type when this view registered it, so every static call for the
     * type becomes a no-op until setType registers it again.
     */
    public void onDestroy() {
        ViewBean viewBean = map.get(type);
        if (viewBean != null && viewBean.bottomView == this) {
            map.remove(type);
        }
    }

    private void setStyleNum(int num) {
        styleNum.setText(String.valueOf(num));
    }

    private void setGoodsNum(int num) {
        goodsNum.setText(String.valueOf(num));
    }

    private void setPriceTotal(int total) {
        priceTotal.setText("合计 ¥" + total);
    }

    public void setData(Map<Long, StoreGoodsListItemDo> map) {
        setData(type, map);
    }

    /**
     * Replaces both lists with the map's values in the map's iteration order, then update removes
     * any goods that has no selected size.
     */
    public static void setData(int t, Map<Long, StoreGoodsListItemDo> map) {
        ViewBean viewBean = StockControlBottomView.map.get(t);
        if (viewBean != null) {
            List<StoreGoodsListItemDo> goodsList = viewBean.goodsList;
            List<Long> goodsIdList = viewBean.goodsIdList;
            goodsList.clear();
            goodsIdList.clear();
            for (StoreGoodsListItemDo goodsItemDo : map.values()) {
                goodsList.add(goodsItemDo);
                goodsIdList.add(goodsItemDo.id);
            }
            update(t);
        }
    }

    /**
     * Same as the map overload but keeps the order of the given list.
     */
    public static void setData(int t, List<StoreGoodsListItemDo> goodsItemDos) {
        ViewBean viewBean = map.get(t);
        if (viewBean != null) {
            List<StoreGoodsListItemDo> goodsList = viewBean.goodsList;
            List<Long> goodsIdList = viewBean.goodsIdList;
            goodsList.clear();
            goodsIdList.clear();
            for (StoreGoodsListItemDo goodsItemDo : goodsItemDos) {
                goodsList.add(goodsItemDo);
                goodsIdList.add(goodsItemDo.id);
            }
            update(t);
        }
    }

    /**
     * Appends a goods whose id is new; a known id is replaced in place at the same index, so its
     * position and the id list stay unchanged.
     */
    public static void addData(int t, StoreGoodsListItemDo goodsItemDo) {
        ViewBean viewBean = map.get(t);
        if (viewBean != null) {
            List<StoreGoodsListItemDo> goodsList = viewBean.goodsList;
            List<Long> goodsIdList = viewBean.goodsIdList;
            int index = goodsIdList.indexOf(goodsItemDo.id);
            if (index == -1) {
                goodsList.add(goodsItemDo);
                goodsIdList.add(goodsItemDo.id);
            } else {
                goodsList.remove(index);
                goodsList.add(index, goodsItemDo);
            }
            update(t);
        }
    }

    public void removeData(StoreGoodsListItemDo goodsItemDo) {
        removeData(type, goodsItemDo);
    }

    /**
     * Zeroes every size count, including isOne sizes, and the goods-level counters on the passed
     * object before removing it, so the object shows no selection if it is displayed again.
     */
    public static void removeData(int t, StoreGoodsListItemDo goodsItemDo) {
        ViewBean viewBean = map.get(t);
        if (viewBean != null) {
            List<ColorBean> colorBeans = goodsItemDo.colorBeanList;
            for (ColorBean colorBean : colorBeans) {
                List<SizeBean> sizeBeanList = colorBean.sizes;
                for (SizeBean sizeBean : sizeBeanList) {
                    sizeBean.selectCount = 0;
                }
            }
            goodsItemDo.addCount = 0;
            goodsItemDo.minusCount = 0;
            goodsItemDo.goodsCount = 0;

            viewBean.goodsList.remove(goodsItemDo);
            // The explicit Long makes this a remove-by-value on the id list rather than a
            // remove-by-index.
            viewBean.goodsIdList.remove(Long.valueOf(goodsItemDo.id));
            update(t);
        }
    }

    public void removeData() {
        removeData(type);
    }

    /**
     * Zeroes the counts on every goods object before clearing the lists, so screens still showing
     * those objects show them as unselected.
     */
    public static void removeData(int t) {
        ViewBean viewBean = map.get(t);
        if (viewBean != null) {
            List<StoreGoodsListItemDo> goodsList = viewBean.goodsList;
            for (StoreGoodsListItemDo goodsItemDo : goodsList) {
                List<ColorBean> colorBeanList = goodsItemDo.colorBeanList;
                for (ColorBean colorBean : colorBeanList) {
                    List<SizeBean> sizeBeanList = colorBean.sizes;
                    for (SizeBean sizeBean : sizeBeanList) {
                        sizeBean.selectCount = 0;
                    }
                }
                goodsItemDo.addCount = 0;
                goodsItemDo.minusCount = 0;
                goodsItemDo.goodsCount = 0;
            }
            viewBean.goodsList.clear();
            viewBean.goodsIdList.clear();
            update(t);
        }
    }

    /**
     * Change types count added and removed units separately; every other type sums counts and
     * prices.
     */
    public static void update(int t) {
        ViewBean viewBean = map.get(t);
        if (viewBean != null) {
            if (t == TYPE_SUBSTANDARD_CHANGE || t == TYPE_CHANGE) {
                addMinusChange(viewBean);
            } else {
                numChange(viewBean);
            }
        }
    }

    /**
     * Counts may be negative here. Each size adds its absolute value to the goods total, positives
     * go to addCount and negatives to minusCount. For example +3 and -2 give goodsCount 5, added 3
     * and removed 2, and because absolute values are used, opposite counts never cancel into an
     * empty goods.
     */
    private static void addMinusChange(ViewBean viewBean) {
        List<StoreGoodsListItemDo> goodsList = viewBean.goodsList;
        List<Long> goodsIdList = viewBean.goodsIdList;
        int goodsList_size = goodsList.size();
        List<String> pos = new ArrayList<>();
        int nums = 0;
        int addCount = 0, minusCount = 0;
        for (int i = 0; i < goodsList_size; i++) {
            StoreGoodsListItemDo goodsItemDo = goodsList.get(i);
            List<ColorBean> colorBeanList = goodsItemDo.colorBeanList;
            int goodsCount = 0;
            for (ColorBean colorBean : colorBeanList) {
                List<SizeBean> sizeBeanList = colorBean.sizes;
                for (SizeBean sizeBean : sizeBeanList) {
                    if (sizeBean.selectCount == 0 || sizeBean.isOne) {
                        continue;
                    }
                    goodsCount += Math.abs(sizeBean.selectCount);
                    if (sizeBean.selectCount < 0) {
                        minusCount += sizeBean.selectCount;
                    } else {
                        addCount += sizeBean.selectCount;
                    }
                }
            }
            // Indexes are collected in ascending order, which the back-to-front removal below
            // depends on.
            if (goodsCount == 0) {
                pos.add(String.valueOf(i));
            }
            nums += goodsCount;
        }
        // drop goods without any selection, from the back so indexes stay valid
        int pos_size = pos.size();
        if (pos_size > 0) {
            int p;
            for (int i = pos_size - 1; i >= 0; i--) {
                p = Integer.parseInt(pos.get(i));
                goodsList.remove(p);
                // p is an int, so this removes by position, keeping the id list aligned with
                // goodsList.
                goodsIdList.remove(p);
            }
        }
        // minusCount is a sum of negative counts, so its absolute value is what the bar shows.
        viewBean.bottomView.addNum.setText(String.valueOf(addCount));
        viewBean.bottomView.minusNum.setText(String.valueOf(Math.abs(minusCount)));
        viewBean.bottomView.setGoodsNum(nums);
        viewBean.bottomView.setStyleNum(goodsList.size());

        // With nothing selected the button is disabled and drawn at half opacity.
        viewBean.bottomView.submit.setEnabled(nums != 0);
        viewBean.bottomView.submit.setAlpha(nums != 0 ? 1F : .5F);
    }

    /**
     * Counts are summed with their sign, so a goods whose sizes net to zero counts as unselected
     * and is removed.
     */
    private static void numChange(ViewBean viewBean) {
        List<StoreGoodsListItemDo> goodsList = viewBean.goodsList;
        List<Long> goodsIdList = viewBean.goodsIdList;
        int goodsList_size = goodsList.size();
        List<String> pos = new ArrayList<>();
        int nums = 0, prices = 0;
        for (int i = 0; i < goodsList_size; i++) {
            StoreGoodsListItemDo goodsItemDo = goodsList.get(i);
            List<ColorBean> colorBeanList = goodsItemDo.colorBeanList;
            int goodsCount = 0;
            for (ColorBean colorBean : colorBeanList) {
                List<SizeBean> sizeBeanList = colorBean.sizes;
                for (SizeBean sizeBean : sizeBeanList) {
                    if (sizeBean.selectCount == 0 || sizeBean.isOne) {
                        continue;
                    }
                    goodsCount += sizeBean.selectCount;
                }
            }
            if (goodsCount == 0) {
                pos.add(String.valueOf(i));
            }
            nums += goodsCount;
            // intValue drops any fraction of costPrice before multiplying; for example counts 2
            // and 3 with a cost of 49.9 give 5 * 49 = 245.
            prices += goodsCount * goodsItemDo.costPrice.intValue();
        }
        // drop goods without any selection, from the back so indexes stay valid
        int pos_size = pos.size();
        if (pos_size > 0) {
            int p;
            for (int i = pos_size - 1; i >= 0; i--) {
                p = Integer.parseInt(pos.get(i));
                goodsList.remove(p);
                goodsIdList.remove(p);
            }
        }
        viewBean.bottomView.setPriceTotal(prices);
        viewBean.bottomView.setGoodsNum(nums);
        viewBean.bottomView.setStyleNum(goodsList.size());

        viewBean.bottomView.submit.setEnabled(nums != 0);
        viewBean.bottomView.submit.setAlpha(nums != 0 ? 1F : .5F);
    }

    public TextView getSubmitBtn() {
        return submit;
    }

    public void matchData(StoreGoodsListItemDo goodsItemDo) {
        matchData(type, goodsItemDo);
    }

    /**
     * When a newly loaded goods object has an id that is already selected, this copies the stored
     * selection onto it (the same colorBeanList reference, the counters and the remark) and puts
     * it at the stored index, so later counting reads the new object. It does not call update, and
     * the id list needs no change because the id is the same.
     */
    public static void matchData(int t, StoreGoodsListItemDo goodsItemDo) {
        ViewBean viewBean = StockControlBottomView.map.get(t);
        if (viewBean != null) {
            int index = viewBean.goodsIdList.indexOf(goodsItemDo.id);
            if (index != -1) {
                StoreGoodsListItemDo stockDo = viewBean.goodsList.get(index);
                goodsItemDo.colorBeanList = stockDo.colorBeanList;
                goodsItemDo.addCount = stockDo.addCount;
                goodsItemDo.minusCount = stockDo.minusCount;
                goodsItemDo.goodsCount = stockDo.goodsCount;
                goodsItemDo.remark = stockDo.remark;

                viewBean.goodsList.remove(stockDo);
                viewBean.goodsList.add(index, goodsItemDo);
            }
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    public interface OnSubmitListener {
        void onSubmit(int type);
    }


    /**
     * goodsList and goodsIdList are parallel: index i of each refers to the same goods, and every
     * method that changes one also changes the other.
     */
    public static class ViewBean {
        public StockControlBottomView bottomView;
        public List<StoreGoodsListItemDo> goodsList;
        public List<Long> goodsIdList;

        public ViewBean(StockControlBottomView bottomView) {
            this.bottomView = bottomView;
            goodsList = new ArrayList<>();
            goodsIdList = new ArrayList<>();
        }

    }
}
