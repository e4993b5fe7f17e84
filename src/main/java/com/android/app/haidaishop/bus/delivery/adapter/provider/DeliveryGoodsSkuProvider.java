/*
 * Binds each SKU row of the delivery tree and turns button taps and typed counts into changes to
 * orderGoodsSize.data.selectCount. Every change goes through changeCount, which stores the new
 * count and refreshes the row with the UPDATE_SKU payload. It then adjusts the neighbouring rows.
 * A whole-hand (isOne) row copies its count into the following rows up to the next whole-hand row,
 * while any other row zeroes the nearest preceding whole-hand row. The resulting delta goes to the
 * listener and is added to each ancestor's deliveryNum, and those rows are refreshed with
 * UPDATE_DELIVERY_NUM. Methods work with data indexes and add the header count only when notifying
 * the adapter.
 */
package com.android.app.haidaishop.bus.delivery.adapter.provider;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.delivery.adapter.OweGoodsAdapter;
import com.android.app.haidaishop.bus.delivery.adapter.bean.BaseDeliveryNode;
import com.android.app.haidaishop.bus.delivery.adapter.bean.DeliveryGoodsSkuNodeBean;
import com.android.app.haidaishop.databinding.ItemDeliveryChooseGoodsSkuBinding;
import com.android.app.haidaishop.service.data.OrderGoodsVo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class DeliveryGoodsSkuProvider extends BaseNodeProvider {
    /**
     * Told of each count change with the data position and the delta that is also added to the
     * ancestors. It may be null.
     */
    private final OnSkuClickListener mSkuClickListener;

    public DeliveryGoodsSkuProvider(OnSkuClickListener listener) {
        this.mSkuClickListener = listener;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onViewHolderCreated(viewHolder, viewType);
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the layout here so every holder is a SkuViewHolder, which wires the buttons and
        // the text watcher once at creation.
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), parent, false);
        SkuViewHolder holder = new SkuViewHolder(view);
        return holder;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode baseNode) {
        ItemDeliveryChooseGoodsSkuBinding binding = DataBindingUtil.findBinding(holder.itemView);
        OrderGoodsVo.OrderGoodsSize orderGoodsSize = ((DeliveryGoodsSkuNodeBean) baseNode).orderGoodsSize;
        binding.setColorName(orderGoodsSize.goodsSize.colorName);
        binding.setSize(orderGoodsSize.goodsSize.name);
        if (!orderGoodsSize.isOne) {
            // A missing stock record shows as stock 0. Example: stock 8 and shortage 3 show "8/3".
            int stockNum = orderGoodsSize.data.storeGoodsSkuStockDo != null ? orderGoodsSize.data.storeGoodsSkuStockDo.stockNum : 0;
            binding.setNum(stockNum + "/" + orderGoodsSize.data.getShortageNum());
        } else {
            // 关闭数量展示
            binding.setNum(null);
        }
        binding.setIsOnHand(orderGoodsSize.isOne);

        // isLast is true for the last data row, for a row followed by a non-SKU node, and for a
        // row whose next SKU row has a non-empty colorName.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == getAdapter().getData().size() - 1) {
            binding.setIsLast(true);
        } else if (adapterPosition + 1 < getAdapter().getData().size()) {
            BaseNode baseNode1 = getAdapter().getItem(adapterPosition + 1);
            if (baseNode1 instanceof DeliveryGoodsSkuNodeBean) {
                binding.setIsLast(!TextUtils.isEmpty(((DeliveryGoodsSkuNodeBean) baseNode1).orderGoodsSize.goodsSize.colorName));
            } else {
                binding.setIsLast(true);
            }
        }
        binding.setCount(orderGoodsSize.data.selectCount);
        holder.setImageResource(R.id.iv_minus, orderGoodsSize.isOne ? R.mipmap.icon_one_minus : R.mipmap.icon_num_minus);
        holder.setImageResource(R.id.iv_add, orderGoodsSize.isOne ? R.mipmap.icon_one_add : R.mipmap.icon_num_add);
        setOperatingBtnBg(binding, orderGoodsSize);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode baseNode, List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int payType = (int) payload;
                // Only UPDATE_SKU, count changed, is handled. Whole-hand rows also redo the
                // button backgrounds, because those depend on the count.
                if (payType == OweGoodsAdapter.UPDATE_SKU) {
                    ItemDeliveryChooseGoodsSkuBinding binding = DataBindingUtil.findBinding(helper.itemView);
                    DeliveryGoodsSkuNodeBean deliveryGoodsSkuNode = ((DeliveryGoodsSkuNodeBean) baseNode);
                    binding.setCount(deliveryGoodsSkuNode.orderGoodsSize.data.selectCount);
                    if (deliveryGoodsSkuNode.orderGoodsSize.isOne) {
                        setOperatingBtnBg(binding, deliveryGoodsSkuNode.orderGoodsSize);
                    }
                }
            }
        }
    }

    /**
     * Whole-hand rows get plain colors. Minus uses color_EFEFEF at count 0, add uses color_EFEFEF
     * once the count reaches a positive shortage, and both use color_cccccc otherwise. Other rows
     * use bg_selector_sku on both buttons. Example: shortage 4 and count 4 give add color_EFEFEF
     * and minus color_cccccc.
     */
    private void setOperatingBtnBg(ItemDeliveryChooseGoodsSkuBinding binding, OrderGoodsVo.OrderGoodsSize item) {
        if (item.isOne) {
            int minusBg = 0;
            if (item.data.selectCount == 0) {
                minusBg = R.color.color_EFEFEF;
            } else {
                minusBg = R.color.color_cccccc;
            }
            binding.ivMinus.setBackgroundColor(ContextCompat.getColor(getContext(), minusBg));
            int addBg = 0;
            if (item.data.getShortageNum() > 0 && item.data.selectCount == item.data.getShortageNum()) {
                addBg = R.color.color_EFEFEF;
            } else {
                addBg = R.color.color_cccccc;
            }
            binding.ivAdd.setBackgroundColor(ContextCompat.getColor(getContext(), addBg));
        } else {
            binding.ivMinus.setBackgroundResource(R.drawable.bg_selector_sku);
            binding.ivAdd.setBackgroundResource(R.drawable.bg_selector_sku);
        }
    }

    private void addCount(int position, DeliveryGoodsSkuNodeBean data) {
        changeCount(data, 1, position, false);
    }

    private void minusCount(int position, DeliveryGoodsSkuNodeBean data) {
        changeCount(data, -1, position, false);
    }

    /**
     * count is a delta when it comes from the buttons but an absolute value when isInput is true.
     * The input branch turns it into a delta before anything downstream sees it.
     */
    private void changeCount(DeliveryGoodsSkuNodeBean skuNodeBean, int count, int position, boolean isInput) {
        OrderGoodsVo.OrderGoodsSize orderGoodsSize = skuNodeBean.orderGoodsSize;
        // Stops a minus at zero and an add at the shortage. Typed input skips the upper check
        // because afterTextChanged has already clamped the value to shortageNum.
        if ((count < 0 && orderGoodsSize.data.selectCount == 0)
                ||
                (count > 0 && orderGoodsSize.data.selectCount == orderGoodsSize.data.getShortageNum() && !isInput)
        ) {
            return;
        }
        if (isInput) {
            // Example: selectCount 2 and a typed 5 give changeCount 3, selectCount 5, and a delta
            // of 3 passed on.
            int changeCount = count - orderGoodsSize.data.selectCount;
            orderGoodsSize.data.selectCount = count;
            count = changeCount;
        } else {
            orderGoodsSize.data.selectCount += count;
        }

        // Positions here are data indexes, so the header count is added to reach the adapter
        // position.
        getAdapter().notifyItemChanged(getAdapter().getHeaderLayoutCount() + position, OweGoodsAdapter.UPDATE_SKU);
        if (orderGoodsSize.isOne) {
            // For whole-hand rows, the delta passed on becomes the sum of the changes made to the
            // following rows, not this row's own change.
            count = updateSkuCount(orderGoodsSize, position);
        } else {
            // 非整手数量改动时，清零前面已选的整手数量
            setOneHandToZero(position);
        }
        if (mSkuClickListener != null)
            mSkuClickListener.onClick(position, count);

        updateParentDeliveryNum(position, count);
    }

    /**
     * Walks forward from the row after position, copying this row's selectCount into each
     * following non-whole-hand row and into the final data row, and sums each change into
     * addCount. It stops at the first non-SKU node, the next whole-hand row or the last row, and
     * refreshes the i - position rows after position. Example: count set to 2, then two rows at 1,
     * then a non-SKU node: both rows become 2, addCount is 2 and three rows are refreshed. If
     * position is the last row, nothing changes and 0 is returned.
     */
    private int updateSkuCount(OrderGoodsVo.OrderGoodsSize item, int position) {
        int addCount = 0;
        int i;
        List<BaseNode> data = getAdapter().getData();
        for (i = position + 1; i < data.size(); i++) {
            BaseNode item2 = getAdapter()
                    .getItem(i);
            if (!(item2 instanceof DeliveryGoodsSkuNodeBean)) {
                getAdapter().notifyItemRangeChanged(position + 1 + getAdapter().getHeaderLayoutCount(), i - position, OweGoodsAdapter.UPDATE_SKU);
                break;
            }
            OrderGoodsVo.OrderGoodsSize size = ((DeliveryGoodsSkuNodeBean) item2).orderGoodsSize;
            if (!size.isOne || i == data.size() - 1) {
                addCount = addCount - size.data.selectCount + item.data.selectCount;
                size.data.selectCount = item.data.selectCount;
            }
            if (size.isOne || i == data.size() - 1) {
                getAdapter().notifyItemRangeChanged(position + 1 + getAdapter().getHeaderLayoutCount(), i - position, OweGoodsAdapter.UPDATE_SKU);
                break;
            }
        }
        return addCount;
    }

    /**
     * Walks back from the row before position until it meets a non-SKU node. It zeroes and
     * refreshes only the nearest whole-hand row whose count is positive.
     */
    private void setOneHandToZero(int position) {
        int i;
        for (i = position - 1; i >= 0; i--) {
            BaseNode item2 = getAdapter()
                    .getItem(i);
            if (!(item2 instanceof DeliveryGoodsSkuNodeBean)) {
                break;
            }
            OrderGoodsVo.OrderGoodsSize size = ((DeliveryGoodsSkuNodeBean) item2).orderGoodsSize;
            if (size.isOne && size.data.selectCount > 0) {
                size.data.selectCount = 0;
                getAdapter().notifyItemChanged(i + getAdapter().getHeaderLayoutCount(), OweGoodsAdapter.UPDATE_SKU);
                break;
            }
        }
    }

    /**
     * 逐级刷新父节点的发货数
     */
    private void updateParentDeliveryNum(int position, int count) {
        // Adds the same delta to each ancestor in turn and refreshes it with UPDATE_DELIVERY_NUM,
        // ending when findParentNode returns -1. Every ancestor must be a BaseDeliveryNode for the
        // cast to hold.
        int parentNode = getAdapter().findParentNode(position);
        if (parentNode == -1) return;
        BaseDeliveryNode deliveryNode = (BaseDeliveryNode) getAdapter().getItem(parentNode);
        // Example: a delta of 2 raises the deliveryNum of every ancestor up to the root by 2.
        deliveryNode.deliveryNum = deliveryNode.deliveryNum + count;
        getAdapter().notifyItemChanged(getAdapter().getHeaderLayoutCount() + parentNode, OweGoodsAdapter.UPDATE_DELIVERY_NUM);
        updateParentDeliveryNum(parentNode, count);
    }

    @Override
    public int getItemViewType() {
        return OweGoodsAdapter.TYPE_DELIVERY_SKU;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_delivery_choose_goods_sku;
    }

    public interface OnSkuClickListener {
        void onClick(int position, int count);
    }

    /**
     * Listeners are attached once in the constructor and look up the node by the holder's current
     * position on each event, so they act on whatever node the holder is bound to.
     */
    public class SkuViewHolder extends BaseViewHolder implements View.OnClickListener,
            TextWatcher {
        private final EditText editText;

        public SkuViewHolder(View view) {
            super(view);
            view.findViewById(R.id.iv_minus).setOnClickListener(this);
            view.findViewById(R.id.iv_add).setOnClickListener(this);
            editText = view.findViewById(R.id.tv_goods_count);
            editText.addTextChangedListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // getAdapterPosition counts headers, so subtracting the header count gives the data
            // index. Out-of-range results, including those from a holder with no position, return
            // early.
            int position = getAdapterPosition() - getAdapter().getHeaderLayoutCount();
            if (position < 0 || position > getAdapter().getData().size() - 1)
                return;
            BaseNode baseNode = getAdapter().getItem(position);
            if (!(baseNode instanceof DeliveryGoodsSkuNodeBean)) return;
            DeliveryGoodsSkuNodeBean data = ((DeliveryGoodsSkuNodeBean) baseNode);
            EditText editText = getView(R.id.tv_goods_count);
            // Focus is taken off the count field before the button changes the count.
            if (editText.hasFocus()) editText.clearFocus();

            if (id == R.id.iv_minus) {
                minusCount(position, data);
            } else if (id == R.id.iv_add) {
                addCount(position, data);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String result = s.toString();
            // A lone "0" is removed from the field, and that replace fires this watcher again with
            // empty text, which is read as 0. This outer call still parses "0".
            if (result.length() == 1 && result.equals("0")) {
                s.replace(0, 1, "");
            }
            if (TextUtils.isEmpty(result)) {
                result = "0";
            }
            // 修改数量
            int newCount = Integer.parseInt(result);
            int position = getAdapterPosition() - getAdapter().getHeaderLayoutCount();
            if (position < 0 || position > getAdapter().getData().size() - 1)
                return;
            BaseNode baseNode = getAdapter().getItem(position);
            if (!(baseNode instanceof DeliveryGoodsSkuNodeBean)) return;

            DeliveryGoodsSkuNodeBean skuNodeBean = ((DeliveryGoodsSkuNodeBean) baseNode);
            // Counts above shortageNum show a toast and are clamped. Writing the clamped value
            // back into the field fires this watcher again with that value.
            if (skuNodeBean.orderGoodsSize.data.shortageNum < newCount) {
                ToastUtils.show("发货数不能超过欠货数");
                newCount = skuNodeBean.orderGoodsSize.data.shortageNum;
                s.replace(0, result.length(), String.valueOf(newCount));
            }

            // Returning on an equal count makes a value that is already stored a no-op, so a
            // re-entered or rebound count is applied only once.
            if (skuNodeBean.orderGoodsSize.data.selectCount == newCount) return;
            changeCount(skuNodeBean, newCount, position, true);
        }
    }
}
