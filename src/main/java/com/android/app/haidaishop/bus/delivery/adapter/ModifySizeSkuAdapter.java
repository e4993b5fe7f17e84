/*
 * Shows size SKUs with stock/owe counts and a quantity field, and keeps a selection of at most two
 * rows in selectedItem. A tap on a row's select icon posts payload 100, and the partial bind for
 * it toggles the row in selectedSku. Typing in a row's field goes through the holder's text
 * watcher. The watcher stores the number on the typed row and its negation on the other selected
 * row, then posts payload 200 to that row. Both paths report to SkuSelectedListener whether a
 * usable pair exists.
 */
package com.android.app.haidaishop.bus.delivery.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.databinding.ItemModifySizeSkuBinding;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import java.util.List;

/**
 * 商品尺码
 * 订单尺码
 * 规则：可选择两个商品，这两个商品数量变化值为相反数
 */
public class ModifySizeSkuAdapter extends BaseQuickAdapter<OrderGoodsSize, ModifySizeSkuAdapter.SkuBaseDataBindingHolder<ItemModifySizeSkuBinding>> implements OnItemChildClickListener {
    /**
     * Keyed by adapter position, so rows must not be inserted, removed or moved while a selection
     * exists. The gate in onItemChildClick keeps at most two entries.
     */
    private final SparseArray<OrderGoodsSize> selectedItem = new SparseArray<>(2);
    private SkuSelectedListener mOnSkuSelectedListener;

    public ModifySizeSkuAdapter() {
        super(R.layout.item_modify_size_sku);
        // The adapter handles its own clicks on the select icon.
        addChildClickViewIds(R.id.iv_select);
        setOnItemChildClickListener(this);
    }

    @Override
    protected void convert(SkuBaseDataBindingHolder<ItemModifySizeSkuBinding> holder, OrderGoodsSize item) {
        ItemModifySizeSkuBinding dataBinding = holder.getDataBinding();
        dataBinding.setNum(TextViewUtils.changeStockAndOweTextStyle(item.data.getStockNum() + "/" + item.data.getOweNum()));
        dataBinding.setColorName(item.goodsSize.colorName);
        dataBinding.setSize(item.goodsSize.name);
        // The selection state and the last-row flag both come from the holder's position, not from
        // the item.
        int adapterPosition = holder.getAdapterPosition();
        OrderGoodsSize orderGoodsSize = selectedItem.get(adapterPosition);
        dataBinding.setSelected(orderGoodsSize != null);
        dataBinding.setModifyNum(item.data.getModifySizeNum());
        if (adapterPosition == getData().size() - 1) {
            dataBinding.setIsLast(true);
        } else {
            int index = adapterPosition + 1;
            if (index < getData().size()) {
                // A row is drawn as last when the next row carries a colour name.
                boolean isLast = !TextUtils.isEmpty(getItem(index).goodsSize.colorName);
                dataBinding.setIsLast(isLast);
            }
        }
    }

    @Override
    protected void convert(SkuBaseDataBindingHolder<ItemModifySizeSkuBinding> holder, OrderGoodsSize item, List<?> payloads) {
        ItemModifySizeSkuBinding dataBinding = holder.getDataBinding();
        for (Object payload : payloads) {
            // Payload 100 comes from onItemChildClick. Payload 200 comes from the text watcher of
            // the other selected row.
            if (payload instanceof Integer && (Integer) payload == 100) {
                selectedSku(holder, item, dataBinding);
            } else if (payload instanceof Integer && (Integer) payload == 200) {
                dataBinding.setModifyNum(item.data.getModifySizeNum());
                if (mOnSkuSelectedListener != null) {
                    // This report uses only this row's value, unlike selectedSku, which also needs
                    // two selections.
                    mOnSkuSelectedListener.selected(item.data.modifySizeNum != 0);
                }
            }
        }
    }


    private void selectedSku(SkuBaseDataBindingHolder<ItemModifySizeSkuBinding> holder, OrderGoodsSize item, ItemModifySizeSkuBinding dataBinding) {
        int adapterPosition = holder.getAdapterPosition();
        OrderGoodsSize orderGoodsSize = selectedItem.get(adapterPosition);
        dataBinding.setSelected(orderGoodsSize == null);
        if (orderGoodsSize == null) {//未选择 => 选择
            // If the first pick holds 3, the second pick is set to -3.
            if (selectedItem.size() == 1) {//如果选择了第一条，设置第二条修改尺码的值(第一个修改的值 * -1)
                int firstItemKey = selectedItem.keyAt(0);
                OrderGoodsSize data = selectedItem.get(firstItemKey);
                item.data.modifySizeNum = data.data.modifySizeNum * -1;
                dataBinding.setModifyNum(item.data.getModifySizeNum());
            }
            selectedItem.put(adapterPosition, item);
        } else {//取消选择
            // Focus is dropped first so the text watcher, which ignores unfocused fields, does not
            // act on the field being cleared.
            if (dataBinding.etGoodsNum.hasFocus()) {
                dataBinding.etGoodsNum.clearFocus();
            }
            selectedItem.remove(adapterPosition);
            item.data.modifySizeNum = 0;
            dataBinding.setModifyNum("");
        }
        if (mOnSkuSelectedListener != null) {
            // valueAt(0) is the entry with the lower position. The pair holds opposite values, so
            // checking one of them is enough.
            mOnSkuSelectedListener.selected(selectedItem.size() == 2 && selectedItem.valueAt(0).data.modifySizeNum != 0);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectedItem.size() < 2 || selectedItem.get(position) != null) {//如果选中的数量小于2，或者点击的是已选中的，就执行Sku选中逻辑
            // Posting payload 100 instead of toggling here lets selectedSku work on the bound
            // holder's views. A tap on a third, unselected row does nothing.
            notifyItemChanged(position, 100);
        }
    }

    /**
     * Returns the live map, not a copy.
     */
    public SparseArray<OrderGoodsSize> getSelectedItem() {
        return selectedItem;
    }

    public void setOnSkuSelectedListener(SkuSelectedListener onSkuSelectedListener) {
        mOnSkuSelectedListener = onSkuSelectedListener;
    }

    public interface SkuSelectedListener {
        void selected(boolean isSelected);
    }

    /**
     * An inner class, so the watcher can reach selectedItem and the adapter's notifyItemChanged.
     */
    public class SkuBaseDataBindingHolder<DB extends ViewDataBinding> extends BaseDataBindingHolder<DB> implements TextWatcher {

        private final ItemModifySizeSkuBinding binding;

        public SkuBaseDataBindingHolder(View view) {
            super(view);
            binding = (ItemModifySizeSkuBinding) getDataBinding();
            // The watcher is added once, when the holder is created, so recycling never stacks
            // watchers.
            binding.etGoodsNum.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String strNum = s.toString();
            // Only typing by the user goes on from here. Text that binding sets on the other,
            // unfocused row returns at this point, which stops the two rows from updating each
            // other in a loop.
            if (!binding.etGoodsNum.hasFocus())
                return;
            // A lone minus sign would make parseInt throw.
            if (strNum.equals("-")) {
                s.replace(0, 1, "");
                strNum = "";
            }
            // Editing s calls afterTextChanged again, so leading zeros go one per call. 007
            // becomes 07 and then 7, and 0 becomes empty, which is read as 0.
            int index = strNum.indexOf("0");
            if (index == 0) {
                s.delete(0, 1);
                strNum = s.toString();
            }
            // Input is capped at six characters by dropping any after the sixth, which keeps the
            // value within int range.
            if (strNum.length() > 6) {
                s.delete(6, strNum.length());
                strNum = s.toString();
            }
            int position = getAdapterPosition();
            int inputNum = TextUtils.isEmpty(strNum) ? 0 : Integer.parseInt(strNum);
            // With rows 2 and 5 selected, typing 4 in row 2 stores 4 there and -4 on row 5, and
            // row 5 is refreshed with payload 200.
            for (int i = 0; i < selectedItem.size(); i++) {//更新【选中】数据源中修改尺码的数量（第一个的修改尺码的数量 * -1）
                int itemPosition = selectedItem.keyAt(i);
                OrderGoodsSize selectedData = selectedItem.get(itemPosition);
                if (itemPosition == position) {
                    selectedData.data.modifySizeNum = inputNum;
                } else {
                    selectedData.data.modifySizeNum = inputNum * -1;
                    notifyItemChanged(itemPosition, 200);
                }
            }
        }
    }
}
