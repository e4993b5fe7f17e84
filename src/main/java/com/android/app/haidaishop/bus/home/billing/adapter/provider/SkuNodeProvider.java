/*
 * Draws GoodsSkuNode rows (TYPE_COLOR) through data binding and picks the count's text color from
 * the node's type and selected count. In shop-car mode the row shows a read-only count. Otherwise
 * the count field is editable: typed text goes into node.update, then the optional
 * OnUpdateGoodsListener is told the row position. The node's own update callback rebinds the row.
 * A "change" payload refreshes only the bound data.
 */
package com.android.app.haidaishop.bus.home.billing.adapter.provider;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.adapter.GoodsSkuNodeAdapter;
import com.android.app.haidaishop.bus.home.billing.data.GoodsSkuNode;
import com.android.app.haidaishop.databinding.ListItemNodeGoodsSkuBinding;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SkuNodeProvider extends BaseNodeProvider {
    /**
     * Null when the no-argument constructor is used, as GoodsSkuNodeAdapter does, and is
     * null-checked before use.
     */
    private OnUpdateGoodsListener onUpdateGoodsListener;

    public SkuNodeProvider() {
    }

    public SkuNodeProvider(OnUpdateGoodsListener onUpdateGoodsListener) {
        this.onUpdateGoodsListener = onUpdateGoodsListener;
    }

    @Override
    public int getItemViewType() {
        return GoodsSkuNodeAdapter.TYPE_COLOR;
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_node_goods_sku;
    }

    @Override
    public void onViewHolderCreated(@NonNull BaseViewHolder baseViewHolder, int viewType) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    /**
     * Empty payloads mean a full bind. Otherwise only the first payload is examined, and anything
     * other than TYPE_CHANGE leaves the row untouched.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode item, @NotNull List<?> payloads) {
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads);
            return;
        }

        Object payload = payloads.get(0);
        if (TYPE_CHANGE.equals(payload)) {
            ListItemNodeGoodsSkuBinding binding = DataBindingUtil.getBinding(holder.itemView);
            GoodsSkuNode node = (GoodsSkuNode) item;
            binding.setData(node);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ListItemNodeGoodsSkuBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        GoodsSkuNode node = (GoodsSkuNode) baseNode;

        binding.setData(node);
        // The cast means this provider must be attached to a GoodsSkuNodeAdapter, even though the
        // check below also tests with instanceof.
        binding.setIsShopCar(((GoodsSkuNodeAdapter) getAdapter()).isShopCar());
        int color;
        // TYPE_BUY rows with a count of zero or more use blue. All other rows use red.
        if (node.type == GoodsSkuNode.TYPE_BUY && node.sizeBean.selectCount >= 0) {
            color = getContext().getResources().getColor(R.color.color_1678FF);
        } else {
            color = getContext().getResources().getColor(R.color.color_ff3715);
        }

        BaseNodeAdapter adapter = getAdapter();
        // Shop-car mode hides the plus/minus editor and shows only the colored count text.
        if (adapter instanceof GoodsSkuNodeAdapter && ((GoodsSkuNodeAdapter) adapter).isShopCar()) {
            binding.addMinusLayout.setVisibility(View.GONE);
            binding.skuCount.setVisibility(View.VISIBLE);
            binding.skuCount.setTextColor(color);
        } else {
            // Each bind replaces the node's listener. The identity check stops a binding that now
            // shows a different node, after recycling, from being overwritten with this node.
            node.setOnUpdateListener((goodsSkuNode, count, isAdd) -> {
                if (binding.getData() == null || goodsSkuNode == binding.getData()) {
                    binding.setData(goodsSkuNode);
                }
            });
            binding.count.setTextColor(color);
            // Reacts only when isInput is true. The text must parse as an integer, since
            // Integer.parseInt throws NumberFormatException on empty or non-numeric text. For
            // example, typing "3" on a TYPE_RETURN_GOODS row calls update(-3), and on any other
            // type it calls update(3).
            binding.count.setOnTextChangeListener((text, isInput) -> {
                if (isInput) {
                    // TYPE_RETURN_GOODS counts are stored as negative values
                    node.update(Integer.parseInt(text) * (node.type == GoodsSkuNode.TYPE_RETURN_GOODS ? -1 : 1));
                    if (onUpdateGoodsListener != null) {
                        // The position is read when the text changes, not when the row was bound.
                        // RecyclerView reports NO_POSITION (-1) if the row is no longer attached
                        // to the adapter.
                        onUpdateGoodsListener.onUpdate(baseViewHolder.getAdapterPosition());
                    }
                }
            });
            // The last row gets a Done key and all others get Next, so the keyboard moves on to
            // the following count field. This is decided at bind time, so rows added later do not
            // update it until the row is rebound.
            boolean lastItem = baseViewHolder.getAdapterPosition() == getAdapter().getItemCount() - 1;
            binding.count.setImeOptions(lastItem ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        }
    }

    /**
     * Receives the adapter position of a row whose count was typed in.
     */
    public interface OnUpdateGoodsListener {
        void onUpdate(int position);
    }

    /**
     * Payload marker passed with notifyItemChanged to rebind only a SKU row's data without redoing
     * its listeners and colors.
     */
    public static final String TYPE_CHANGE = "change";
}
