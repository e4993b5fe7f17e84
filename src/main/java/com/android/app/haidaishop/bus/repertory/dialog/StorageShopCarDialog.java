/*
 * Shows the shopping-cart contents as a full-screen PopupWindow: a flat StorageAdapter list of
 * goods rows, each of which can expand into its SKU rows, over a background view. The host fills
 * it with setShopCarData, which keeps each goods row's expanded state, and hears back through
 * OnClearListener, OnUpdateListener and OnShowSkuListener. Row clicks go through onItemChildClick,
 * which can expand or collapse a row, hand a goods row to the host for editing, delete a goods row
 * after confirmation, or step a SKU count up or down. After each count change, onUpdate recounts
 * the SKU's parent goods row, found by walking up the flat list, and the expand-all toggle is
 * resynced after single-row toggles.
 */
package com.android.app.haidaishop.bus.repertory.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.repertory.SortFiltrateSearchFragment;
import com.android.app.haidaishop.bus.repertory.adapter.StorageAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageGoodsSkuProvider;
import com.android.app.haidaishop.databinding.ListItemTransferShopFlexBinding;
import com.android.app.haidaishop.utils.SystemUtility;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class StorageShopCarDialog extends PopupWindow
        implements com.android.app.haidaishop.bus.repertory.observer.OnUpdateListener<StorageGoodsSkuNode> {
    private final BaseFragment fragment;
    private final Context context;
    /**
     * Host view whose height is copied onto the bottom spacer in init.
     */
    private final View bottomView;
    /**
     * List type passed to StorageAdapter; through isChange it also decides whether SKU counts may
     * drop below zero.
     */
    private final int type;
    /**
     * Background and content panel driven by anim: the content slides on Y while the background
     * alpha fades.
     */
    private View bgView, contentView;
    private ListItemTransferShopFlexBinding flexBinding;
    private StorageAdapter adapter;
    public OnClearListener onClearListener;
    private OnUpdateListener onUpdateListener;
    private OnShowSkuListener onShowSkuListener;

    public StorageShopCarDialog(Context context, BaseFragment fragment, View bottomView, int type) {
        super(context);
        this.fragment = fragment;
        this.context = context;
        this.bottomView = bottomView;
        this.type = type;
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.dialog_repertory, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        // A ColorDrawable with no color set gives the popup a transparent window background, so
        // only the layout's own views are seen.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(false);
        setFocusable(true);
        setAnimationStyle(R.style.AlphaAnim);
        bgView = view.findViewById(R.id.bg_view);
        contentView = view.findViewById(R.id.content);

        View layout = view.findViewById(R.id.shop_flex_layout);
        flexBinding = DataBindingUtil.bind(layout);
        // The expand-all flag starts off; allFlexListener flips it and updateAllFlexState resyncs
        // it after single-row toggles.
        flexBinding.setFlex(false);
        flexBinding.allFlex.setOnClickListener(v -> allFlexListener());

        // The height is read once, at construction, so bottomView must already be laid out;
        // otherwise getHeight is 0 and the spacer collapses.
        view.findViewById(R.id.bottom).getLayoutParams().height = bottomView.getHeight();

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new StorageAdapter(true, type);
        // The provider gets this popup as its update callback, so count changes made inside a SKU
        // row reach onUpdate; isChange() fixes here whether rows allow negative counts.
        adapter.addItemProvider(new StorageGoodsSkuProvider(this, isChange(), true));
        adapter.addChildClickViewIds(R.id.flex_btn, R.id.item_layout, R.id.edit_btn, R.id.delete, R.id.add_btn, R.id.minus_btn);

        adapter.setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(adapter, view1, position));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // A click on the root that no child with its own listener consumes closes the popup, the
        // same as the close button.
        view.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.clear).setOnClickListener(v -> {
            if (this.onClearListener != null) {
                onClearListener.onClear();
            }
        });
    }

    /**
     * Flips the expand-all flag and applies it to every goods row. Both loops run from the end
     * toward the start: expanding or collapsing row i inserts or removes SKU rows after i, so the
     * indexes of earlier goods rows stay valid. Example: for [G0, G1], G1 at 1 is handled first,
     * then G0 at 0, which shifts only G1, already done.
     */
    private void allFlexListener() {
        final boolean b = !flexBinding.getFlex();
        flexBinding.setFlex(b);
        int size = adapter.getData().size();
        if (b) {
            for (int i = size - 1; i >= 0; i--) {
                if (adapter.getData().get(i) instanceof StorageGoodsNode) {
                    adapter.expand(i);
                }
            }
        } else {
            for (int i = size - 1; i >= 0; i--) {
                if (adapter.getData().get(i) instanceof StorageGoodsNode) {
                    adapter.collapse(i);
                }
            }
        }
    }

    /**
     * Sets the expand-all flag to true only when no goods row is collapsed; an empty list also
     * yields true.
     */
    private void updateAllFlexState() {
        for (BaseNode baseNode : adapter.getData()) {
            if (baseNode instanceof StorageGoodsNode && !((StorageGoodsNode) baseNode).isExpanded()) {
                flexBinding.setFlex(false);
                return;
            }
        }
        flexBinding.setFlex(true);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // When SystemUtility.isFastClick reports a rapid repeat, the click is dropped before any
        // row is touched.
        if (SystemUtility.isFastClick()) {
            return;
        }
        int id = view.getId();
        // The item is read now; the delete confirmation callback below uses this captured node and
        // this position.
        Object item = adapter.getItem(position);
        if (id == R.id.flex_btn || id == R.id.item_layout) {
            // Toggles just this goods row, then resyncs the expand-all flag because this row may
            // have been the last one that differed from it.
            this.adapter.expandOrCollapse(position, true, true, 1);
            updateAllFlexState();
        } else if (R.id.edit_btn == id) {
            StorageGoodsNode goodsItem = (StorageGoodsNode) item;
            if (this.onShowSkuListener != null) {
                onShowSkuListener.onShow(goodsItem);
            }
        } else if (id == R.id.delete) {
            ClearDialog dialog = ClearDialog.newInstance("删除货品", "确定删除选择货品", "删除");
            dialog.setOnSubmitListener(() -> {
                StorageGoodsNode goodsItem = (StorageGoodsNode) item;
                // Runs only on confirmation. Every SKU count of the goods is zeroed and the goods
                // totals are recomputed before the row is removed.
                final List<BaseNode> childNode = goodsItem.getChildNode();
                if (childNode == null) {
                    return;
                }
                for (BaseNode baseNode : childNode) {
                    if (baseNode instanceof StorageGoodsSkuNode) {
                        ((StorageGoodsSkuNode) baseNode).setSelectCount(0);
                    }
                }
                goodsItem.changeCount();
                // Collapsing first removes the SKU rows below it, so that only the goods row
                // remains at this position and a one-row remove notification matches the data.
                if (goodsItem.isExpanded()) {
                    this.adapter.collapse(position);
                }
                this.adapter.getData().remove(goodsItem);
                adapter.notifyItemRangeRemoved(position, 1);
                if (this.onUpdateListener != null) {
                    // The removed goods id is handed to the host through onDelete.
                    onUpdateListener.onDelete(goodsItem.getGoodsId());
                }
                // Deleting the last goods row closes the popup.
                if (adapter.getData().size() == 0) {
                    dismiss();
                }
            });
            dialog.show(fragment.getChildFragmentManager(), getClass().getSimpleName());
        } else if (id == R.id.add_btn) {
            // Add and minus buttons sit in SKU rows, so the item is a StorageGoodsSkuNode; the new
            // select count is getSkuCount plus one.
            StorageGoodsSkuNode skuItem = (StorageGoodsSkuNode) item;
            skuItem.setSelectCount(skuItem.getSkuCount() + 1);
            skuItem.update(skuItem);
            onUpdate(position, skuItem);
            if (this.onUpdateListener != null) {
                onUpdateListener.onUpdate();
            }
        } else if (id == R.id.minus_btn) {
            StorageGoodsSkuNode skuItem = (StorageGoodsSkuNode) item;
            // For types other than the two change types the count stops at zero; change types keep
            // going, so 0 becomes -1.
            if (!isChange() && skuItem.getSkuCount() == 0) {
                return;
            }
            skuItem.setSelectCount(skuItem.getSkuCount() - 1);
            skuItem.update(skuItem);
            onUpdate(position, skuItem);
            if (this.onUpdateListener != null) {
                onUpdateListener.onUpdate();
            }
        }
    }

    /**
     * Only the two change types allow negative counts.
     */
    private boolean isChange() {
        return type == SortFiltrateSearchFragment.TYPE_REPERTORY_CHANGE || type == SortFiltrateSearchFragment.TYPE_SUBSTANDARD_CHANGE;
    }

    /**
     * Replaces the list with new StorageGoodsNode wrappers built from each given node. A new
     * wrapper whose goods id equals an old row's id takes over that row's expanded state, so a
     * refresh does not fold rows the user opened. The expand-all toggle is hidden when the cart is
     * empty.
     */
    public void setShopCarData(List<StorageGoodsNode> shopCarDataList) {
        final List<BaseNode> nodes = new ArrayList<>();
        for (StorageGoodsNode storageAnalyseItem : shopCarDataList) {
            StorageGoodsNode node = new StorageGoodsNode(storageAnalyseItem);
            nodes.add(node);
        }
        for (BaseNode baseNode : nodes) {
            if(baseNode instanceof StorageGoodsNode){
                for (BaseNode oldBaseNode : adapter.getData()) {
                    if(oldBaseNode instanceof StorageGoodsNode){
                        if(((StorageGoodsNode) baseNode).getGoodsId().equals(((StorageGoodsNode) oldBaseNode).getGoodsId())){
                            ((StorageGoodsNode) baseNode).setExpanded(((StorageGoodsNode) oldBaseNode).isExpanded());
                        }
                    }
                }
            }
        }
        adapter.setNewInstance(nodes);
        flexBinding.getRoot().setVisibility(nodes.size() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    @Override
    public void onUpdate(int position, StorageGoodsSkuNode skuItem) {
        List<BaseNode> data = adapter.getData();
        for (int i = position - 1; i >= 0; i--) {
            BaseNode baseNode = data.get(i);
            if (baseNode instanceof StorageGoodsNode) {
                ((StorageGoodsNode) baseNode).changeCount();
                adapter.notifyItemRangeChanged(i, 1);
                break;
            }
        }
        if (this.onUpdateListener != null) {
            onUpdateListener.onUpdate();
        }
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public void setOnShowSkuListener(OnShowSkuListener onShowSkuListener) {
        this.onShowSkuListener = onShowSkuListener;
    }

    /**
     * A second call while showing is ignored. The popup matches the parent in both directions, so
     * anchoring at the top with zero offsets covers the window that view belongs to.
     */
    public void show(View view) {
        if (isShowing()) {
            return;
        }
        showAtLocation(view, Gravity.TOP, 0, 0);
    }

    /**
     * Slides the content panel from fromY to toY over 200 ms while the background alpha is half
     * the animated fraction: 0 to 0.5 on show, 0.5 to 0 on dismiss. At fraction 0.4, alpha is 0.2,
     * or 0.3 when dismissing.
     */
    private void anim(float fromY, float toY, boolean dismiss) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(fromY, toY);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            contentView.setY(value);
            contentView.requestLayout();
            float alpha = (animation.getAnimatedFraction() / 2F);
            if (dismiss) {
                alpha = 0.5F - alpha;
            }
            bgView.setAlpha(alpha);
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
        if (dismiss) {
            // PopupWindow's own dismiss runs only when the slide-out ends, so the panel stays
            // visible while it moves; the listener is added in the same call as start, before the
            // 200 ms have passed, so it still gets the end event.
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    StorageShopCarDialog.super.dismiss();
                }
            });
        }
    }

    public interface OnClearListener {
        void onClear();
    }

    public interface OnUpdateListener {
        void onUpdate();

        /**
         * Receives the goods id of a row removed through the delete confirmation.
         */
        void onDelete(long id);
    }

    public interface OnShowSkuListener {
        void onShow(StorageGoodsNode goodsItem);
    }
}
