/*
 * Shows one goods row's SKUs in a dialog where the user changes each SKU count with add and minus
 * buttons and edits the remark, then confirms or leaves. init snapshots the remark, the goods
 * total and every SKU count from the GoodsNode in the arguments. Each count change recounts the
 * goods total from the non-isOne SKU nodes and rebinds the view. Confirming sets selectFlag and
 * calls the listener. Any other dismissal, including the one forced in onPause, makes onDismiss
 * write the snapshot back, which drops the edits. TransferSkuData wraps the GoodsNode and builds
 * the texts the layout binds to, chosen by goods type.
 */
package com.android.app.haidaishop.bus.transfer.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsNode;
import com.android.app.haidaishop.bus.transfer.adapter.note.GoodsSkuNode;
import com.android.app.haidaishop.bus.transfer.adapter.provider.ApplyGoodsSkuProvider;
import com.android.app.haidaishop.databinding.DialogTransferSkuBinding;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Create it through newInstance so the arguments hold the goods data; Android needs the public
 * no-argument constructor to recreate the fragment.
 */
public class TransferSkuDialog extends BindDialogFragment<DialogTransferSkuBinding> {
    private OnSelectListener onSelectListener;
    private ApplyTransferAdapter transferAdapter;
    private TransferSkuData skuData;
    /**
     * Count of each non-isOne SKU when the dialog opened, keyed by skuId; onDismiss reads it back
     * unless the selection was confirmed.
     */
    private final Map<Long, Integer> skuCountMap = new HashMap<>();
    /**
     * Same snapshot for isOne SKU nodes, keyed by colorName, so two such nodes sharing a colorName
     * keep only the later count.
     */
    private final Map<String, Integer> oneCountMap = new HashMap<>();

    /**
     * Remark at open. A submitted remark also overwrites this, so a new remark survives even when
     * the dialog is closed without confirming.
     */
    private String remarkData;
    /**
     * Goods total at open, written back when the dialog closes without confirm.
     */
    private int goodsSkuCount;

    /**
     * Set only by the confirm button; it decides whether onDismiss keeps or reverts the edits.
     */
    private boolean selectFlag = false;

    public TransferSkuDialog() {

    }

    /**
     * Stores the goods under "data", the key init reads back; a fragment built without this has no
     * arguments for init to read.
     */
    public static TransferSkuDialog newInstance(TransferSkuData goodsData) {
        Bundle args = new Bundle();
        args.putSerializable("data", goodsData);
        TransferSkuDialog fragment = new TransferSkuDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_transfer_sku;
    }

    @Override
    protected void init() {
        skuData = (TransferSkuData) getArguments().getSerializable("data");
        remarkData = skuData.goodsNode.remark;
        goodsSkuCount = skuData.goodsNode.selectNum;
        // Nodes that are not GoodsSkuNode are skipped here and in the restore loop, so only SKU
        // counts are snapshotted.
        for (BaseNode skuNode : skuData.goodsNode.childNode) {
            if (skuNode instanceof GoodsSkuNode) {
                GoodsSkuNode node = (GoodsSkuNode) skuNode;
                if (node.isOne) {
                    oneCountMap.put(node.colorName, node.selectNum);
                } else {
                    skuCountMap.put(node.skuId, node.selectNum);
                }
            }
        }

        binding.setData(skuData);

        // Passes every row's count view to SoftKeyboardUtil before dismissing; selectFlag is still
        // false, so this close reverts the edits.
        binding.close.setOnClickListener(v -> {
            List<View> views = new ArrayList<>();
            for (int i = 0; i < transferAdapter.getItemCount(); i++) {
                views.add(transferAdapter.getViewByPosition(i, R.id.count));
            }
            SoftKeyboardUtil.hideSoftKeyboard(requireContext(), views);
            dismiss();
        });

        binding.remark.setOnClickListener(v -> {
            if (SystemUtility.isFastClick()) return;
            GoodsNode goodsNode = skuData.goodsNode;
            RemarkDialog remarkDialog = RemarkDialog.newInstance(goodsNode.remark);
            // On submit the remark goes to both the node and the snapshot, then the view is
            // rebound so the remark display updates.
            remarkDialog.setOnSubmitListener(remark -> {
                remarkData = remark;
                goodsNode.remark = remark;
                binding.setData(skuData);
                remarkDialog.dismiss();
            });
            remarkDialog.show(getChildFragmentManager());
        });

        binding.logo.setOnClickListener(v -> {
            ImagePagerViewActivity.start(requireActivity(), v, skuData.goodsNode.goodsId);
        });

        // Confirm needs GoodsNode.hasSelect to be true; otherwise a toast asks for a quantity and
        // the dialog stays open.
        binding.selectOkBtn.setOnClickListener(v -> {
            if (skuData.hasSelect()) {
                if (onSelectListener != null) {
                    onSelectListener.onSelect();
                }
                // Set before dismiss so onDismiss, which dismiss triggers, keeps the edited
                // counts.
                selectFlag = true;
                dismiss();
            } else {
                ToastUtils.show("请选择数量");
            }
        });

        transferAdapter = new ApplyTransferAdapter(false);
        //item 的 child click
        transferAdapter.addChildClickViewIds(R.id.flex_btn, R.id.add_btn, R.id.minus_btn);
        // The provider's callback also recounts the goods total, so changes it reports reach the
        // header the same way button clicks do.
        transferAdapter.addNodeProvider(new ApplyGoodsSkuProvider(false, pos -> updateGoodsInfo()));
        binding.skuListView.setAdapter(transferAdapter);

        transferAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final int id = view.getId();
            BaseNode node = transferAdapter.getItem(position);

            if (id == R.id.add_btn) {
                GoodsSkuNode skuNode = (GoodsSkuNode) node;
                // Add has no upper bound here; e.g. selectNum 3 becomes 4 and the total is
                // recounted.
                skuNode.update(skuNode.selectNum + 1);
                updateGoodsInfo();
            } else if (id == R.id.minus_btn) {
                GoodsSkuNode skuNode = (GoodsSkuNode) node;
                int finalCount = skuNode.selectNum - 1;
                // Counts stop at zero: a tap at 0 would give -1 and is ignored, with no recount.
                if (finalCount < 0) return;
                skuNode.update(finalCount);
                updateGoodsInfo();
            }
        });
        List<BaseNode> children = skuData.goodsNode.childNode;
        // The first child is left out of the list. subList is a view over childNode, so the rows
        // edit the same nodes that the snapshot and the recount read.
        transferAdapter.setNewInstance(children.subList(1, children.size()));
    }

    private void updateGoodsInfo() {
        // Recomputes the total from scratch rather than adjusting it, so every path that changes a
        // count gives the same result.
        skuData.goodsNode.selectNum = getSelectCount(skuData.goodsNode);
        binding.setData(skuData);
    }

    /**
     * Sums selectNum over GoodsSkuNode children that are not isOne; e.g. SKUs at 2 and 3 plus an
     * isOne node at 5 give 5. A null child list gives 0.
     */
    private Integer getSelectCount(GoodsNode goodsNode) {
        if (goodsNode.getChildNode() == null) return 0;
        int selectCount = 0;
        for (BaseNode node : goodsNode.getChildNode()) {
            if (!(node instanceof GoodsSkuNode)) continue;
            GoodsSkuNode skuNode = (GoodsSkuNode) node;
            if (skuNode.isOne) continue;
            selectCount += skuNode.selectNum;
        }
        return selectCount;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Restores the snapshot whenever the dialog closes by any way but confirm, writing back
        // the remark, the total and each SKU count by its key.
        if (!selectFlag) {
            skuData.goodsNode.remark = remarkData;
            skuData.goodsNode.selectNum = goodsSkuCount;
            for (BaseNode skuNode : skuData.goodsNode.childNode) {
                if (skuNode instanceof GoodsSkuNode) {
                    GoodsSkuNode node = (GoodsSkuNode) skuNode;
                    if (node.isOne) {
                        node.selectNum = oneCountMap.get(node.colorName);
                    } else {
                        node.selectNum = skuCountMap.get(node.skuId);
                    }
                }
            }
        }
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.onSelectListener = selectListener;
    }

    @Override
    public void onPause() {
        // Dismissing on pause closes the dialog whenever the host leaves the foreground; without a
        // confirm, that close reverts the edits.
        dismiss();
        super.onPause();
    }

    /**
     * Called on confirm before the dialog dismisses, with no arguments.
     */
    public interface OnSelectListener {
        void onSelect();
    }

    /**
     * Wraps a GoodsNode for data binding; every getter reads the node at call time, so rebinding
     * after a change shows the new counts.
     */
    public static class TransferSkuData implements Serializable {
        private final GoodsNode goodsNode;

        public TransferSkuData(GoodsNode goodsNode) {
            this.goodsNode = goodsNode;
        }

        public String getLogo() {
            return goodsNode.imgPath;
        }

        public String getTitle() {
            return goodsNode.goodsName;
        }

        public boolean hasSelect() {
            return goodsNode.hasSelect();
        }

        /**
         * Transfer out gives "申请数"+applyNum. Transfer in adds the apply part only when applyNum is
         * non-null and non-zero: applyNum 4 and outNum 5 give "申请数4/出库数5", and applyNum 0 gives
         * "出库数5".
         * Other types show stock.
         */
        public String getStockNum() {
            // 申请数 4 / 出库数 5

            StringBuffer stringBuffer = new StringBuffer();
            if (isTransferOut()) {
                stringBuffer.append("申请数").append(goodsNode.applyNum);
                return stringBuffer.toString();
            }
            if (isTransferIn()) {
                if (goodsNode.applyNum != null && goodsNode.applyNum != 0) {
                    stringBuffer.append("申请数");
                    stringBuffer.append(goodsNode.applyNum);
                    stringBuffer.append("/");
                }
                stringBuffer.append("出库数").append(goodsNode.outNum);
                return stringBuffer.toString();
            } else {
                stringBuffer.append("正品库存").append(goodsNode.stockNum);
            }
            return stringBuffer.toString();
        }

        public String getSelectNum() {
            StringBuffer stringBuffer = new StringBuffer();
            // Any other type gets no prefix, only the number.
            if (isDirect() || isTransferOut()) {
                stringBuffer.append("出库");
            } else if (isTransferIn()) {
                stringBuffer.append("入库");
            } else if (isApply()) {
                stringBuffer.append("申请数");
            }
            // e.g. a transfer-in node with selectNum 3 gives "入库3".
            stringBuffer.append(goodsNode.selectNum);
            return stringBuffer.toString();
        }

        /**
         * False for a null or empty remark.
         */
        public boolean hasRemark() {
            return !TextUtils.isEmpty(goodsNode.remark);
        }

        /**
         * Type codes are ApplyTransferAdapter's goods row types, as set by GoodsNodeFactory.
         */
        public boolean isDirect() {
            return goodsNode.type == ApplyTransferAdapter.TYPE_DIRECT_GOODS;
        }

        public boolean isApply() {
            return goodsNode.type == ApplyTransferAdapter.TYPE_APPLY_GOODS;
        }

        public boolean isTransferIn() {
            return goodsNode.type == ApplyTransferAdapter.TYPE_TRANSFER_IN;
        }

        public boolean isTransferOut() {
            return goodsNode.type == ApplyTransferAdapter.TYPE_TRANSFER_OUT;
        }

        /**
         * Column header for the text built by getStockNum. The same applyNum rule picks the
         * transfer-in label.
         */
        public String skuBarStockText() {
            if (isTransferIn()) {
                if (goodsNode.applyNum != null && goodsNode.applyNum != 0) return "申请/出库";
                else return "出库数";
            } else if (isTransferOut()) {
                return "申请/库存";
            }
            return "正品库存";
        }

    }

}
