/*
 * Edits the SKU counts of one goods item in a dialog fragment that works on a detached copy of the
 * goods. newInstance packs a StorageData into the arguments; init reads it back, binds the header
 * texts and lists the copy's child nodes, except the first, in a StorageAdapter. Add and minus
 * clicks change a SKU's count, then onUpdate recounts the goods totals and rebinds the header. The
 * OK button passes the StorageData to OnSelectListener only when the selected total is nonzero,
 * while closing or pausing discards the copy. StorageData builds the copy and links its SKU nodes
 * as observers of one another.
 */
package com.android.app.haidaishop.bus.repertory.dialog;

import android.os.Bundle;
import android.text.TextUtils;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.repertory.SortFiltrateSearchFragment;
import com.android.app.haidaishop.bus.repertory.adapter.StorageAdapter;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsNode;
import com.android.app.haidaishop.bus.repertory.adapter.node.StorageGoodsSkuNode;
import com.android.app.haidaishop.bus.repertory.adapter.provider.StorageGoodsSkuProvider;
import com.android.app.haidaishop.bus.repertory.observer.Observer;
import com.android.app.haidaishop.bus.repertory.observer.OnUpdateListener;
import com.android.app.haidaishop.databinding.DialogStorageSkuBinding;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageSkuDialog extends BindDialogFragment<DialogStorageSkuBinding> implements OnUpdateListener<StorageGoodsSkuNode> {
    private StorageAdapter adapter;
    private OnSelectListener onSelectListener;
    /**
     * Detached copy of the goods being edited; clicks and remarks write to it, not to the node the
     * caller passed in.
     */
    private StorageData storageData;

    public static StorageSkuDialog newInstance(StorageData storageData) {
        Bundle args = new Bundle();
        // StorageData is Serializable, so it travels in the arguments Bundle, and init reads it
        // back under the same key.
        args.putSerializable("data", storageData);
        StorageSkuDialog fragment = new StorageSkuDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        storageData = (StorageData) getArguments().getSerializable("data");
        binding.setData(storageData);
        binding.setStockText(storageData.getSkuBarStockText());
        binding.close.setOnClickListener(v -> dismiss());

        binding.remark.setOnClickListener(v -> openRemarkDialog());

        binding.selectOkBtn.setOnClickListener(v -> {
            // hasSelect counts any nonzero total as a selection, so in change types a negative net
            // total is accepted too.
            if (storageData.hasSelect()) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect(storageData);
                }
                dismiss();
            } else {
                ToastUtils.show("请输入数量");
            }
        });
        adapter = new StorageAdapter(false, storageData.getType());
        // This fragment is the provider's update callback, so count edits inside a row reach
        // onUpdate; the change flag of the copied goods decides whether counts may go negative.
        adapter.addItemProvider(new StorageGoodsSkuProvider(this, storageData.goods.isChangeType(), false));
        adapter.addChildClickViewIds(R.id.remark, R.id.add_btn, R.id.minus_btn, R.id.logo);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            Object item = adapter.getItem(position);
            if (id == R.id.add_btn) {
                StorageGoodsSkuNode skuItem = (StorageGoodsSkuNode) item;
                skuItem.setSelectCount(skuItem.getSkuCount() + 1);
                skuItem.update(skuItem);
                onUpdate(position, skuItem);
            } else if (id == R.id.minus_btn) {
                StorageGoodsSkuNode skuItem = (StorageGoodsSkuNode) item;
                // Outside the change types, a count already at zero is not decreased further.
                if (!storageData.goods.isChangeType() && skuItem.getSkuCount() == 0) {
                    return;
                }
                skuItem.setSelectCount(skuItem.getSkuCount() - 1);
                skuItem.update(skuItem);
                onUpdate(position, skuItem);
            } else if (id == R.id.logo) {
                // The logo click casts the row to StorageGoodsNode and opens the image viewer for
                // its goods id.
                ImagePagerViewActivity.start(requireContext(), view, ((StorageGoodsNode) this.adapter.getItem(position)).getGoodsId());
            }
        });
        binding.skuListView.setAdapter(adapter);
        final List<BaseNode> childNode = storageData.goods.getChildNode();
        // Shows every child node except the first; subList(1, size) throws when the goods has no
        // child nodes, so at least one is required.
        adapter.setNewInstance(childNode.subList(1, childNode.size()));
    }

    private void openRemarkDialog() {
        StorageGoodsNode goodsItem = storageData.goods;
        RemarkDialog dialog = RemarkDialog.newInstance(goodsItem.getRemark());
        dialog.show(getChildFragmentManager());
        // The listener is attached after show; on submit the remark is stored on the copy, and
        // rebinding refreshes the remark views.
        dialog.setOnSubmitListener(remark -> {
            goodsItem.setRemark(remark);
            binding.setData(storageData);
            dialog.dismiss();
        });
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onUpdate(int position, StorageGoodsSkuNode skuItem) {
        // Recomputes the copied goods' totals with changeCount, then rebinding refreshes the texts
        // read from StorageData, such as addNum, minusNum and getSelectNum.
        storageData.goods.changeCount();
        binding.setData(storageData);
    }

    @Override
    public void onPause() {
        // Closing on pause means a dialog sent to the background does not come back; its edits are
        // dropped because onSelect fires only from the OK button.
        dismiss();
        super.onPause();
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_storage_sku;
    }

    /**
     * Serializable holder for the copied goods node, with the getters the layout binds to.
     */
    public static class StorageData implements Serializable {
        private final StorageGoodsNode goods;

        public StorageData(StorageGoodsNode goods) {
            Gson gson = new Gson();
            // The goods data object is copied by a Gson round trip into a new
            // StoreGoodsListItemDo, and wrapped in a new node of the same type, so the copy is
            // built from its own data object rather than the source's.
            this.goods = new StorageGoodsNode(gson.fromJson(gson.toJson(goods.getGoods()), new TypeToken<StoreGoodsListItemDo>() {
            }.getType()), goods.getType());
            final List<BaseNode> data = new ArrayList<>();
            final List<Observer<StorageGoodsSkuNode>> observers = new ArrayList<>();
            StorageGoodsSkuNode oneSku = null;
            List<BaseNode> childNodes = goods.getChildNode();
            for (BaseNode baseNode : childNodes) {
                if (baseNode instanceof StorageGoodsSkuNode) {
                    // Each SKU child is copied with createNew, while other child nodes are added
                    // as they are, shared with the source. A SKU marked isOne becomes the current
                    // head and is collected; each following non-one SKU is added as an observer of
                    // the latest head.
                    StorageGoodsSkuNode skuItem = StorageGoodsSkuNode.createNew((StorageGoodsSkuNode) baseNode);
                    if (skuItem.isOne()) {
                        oneSku = skuItem;
                        observers.add(oneSku);
                    } else {
                        if (oneSku != null) {
                            oneSku.addObserver(skuItem);
                        }
                    }
                    data.add(skuItem);
                } else {
                    data.add(baseNode);
                }
            }
            // Second pass: every non-one SKU observes all collected heads, so the links run both
            // ways. Example: children [A (one), b, c] give A the observers b and c, and b and c
            // each observe A; a non-one SKU placed before any head gets only these second-pass
            // links.
            for (BaseNode baseNode : data) {
                if (baseNode instanceof StorageGoodsSkuNode) {
                    StorageGoodsSkuNode skuItem = (StorageGoodsSkuNode) baseNode;
                    if (!skuItem.isOne()) {
                        skuItem.addAllObserver(observers);
                    }
                }
            }
            this.goods.setSkuList(data);
        }

        public StorageGoodsNode getGoods() {
            return goods;
        }

        public int getType() {
            return goods.getType();
        }

        public String getTitle() {
            return goods.getGoodsName();
        }

        public String getLogo() {
            return goods.getGoodsImg();
        }

        public String getStockNum() {
            return goods.getStockText();
        }

        public boolean isChange() {
            return goods.isChangeType();
        }

        public String addNum() {
            return "增加" + goods.getAddCount();
        }

        public String minusNum() {
            // The minus total is shown without its sign, so a minus count of -2 appears as 2 after
            // the label.
            return "减少" + Math.abs(goods.getMinusCount());
        }

        /**
         * The prefix depends on type: stock-in gets one label, stock-out and substandard-out share
         * another, and all other types use the default. The selected count follows the prefix.
         */
        public String getSelectNum() {
            // Example: a stock-in type with a selected count of 3 gives the stock-in label
            // followed by 3.
            StringBuffer stringBuffer = new StringBuffer();
            switch (goods.getType()) {
                case SortFiltrateSearchFragment.TYPE_REPERTORY_IN:
                    stringBuffer.append("入库");
                    break;
                case SortFiltrateSearchFragment.TYPE_REPERTORY_OUT:
                case SortFiltrateSearchFragment.TYPE_SUBSTANDARD_OUT:
                    stringBuffer.append("出库");
                    break;
                default:
                    stringBuffer.append("数量");
                    break;
            }
            return stringBuffer.append(goods.getSelectCount()).toString();
        }

        public boolean hasSelect() {
            // Nonzero rather than positive, since change types can total below zero.
            return goods.getSelectCount() != 0;
        }

        public String getRemark() {
            return goods.getRemark();
        }

        public boolean hasRemark() {
            return !TextUtils.isEmpty(getRemark());
        }

        /**
         * Read once, in init, for the stock label; count changes do not refresh it.
         */
        public String getSkuBarStockText() {
            switch (goods.getType()) {
                case SortFiltrateSearchFragment.TYPE_SUBSTANDARD_RECOVER:
                case SortFiltrateSearchFragment.TYPE_SUBSTANDARD_CHANGE:
                case SortFiltrateSearchFragment.TYPE_SUBSTANDARD_OUT:
                    return "次品数";
            }
            // Null for every type except substandard out, recover and change, so the layout must
            // cope with a null stock label.
            return null;
        }
    }

    public interface OnSelectListener {
        void onSelect(StorageData storageData);
    }
}
