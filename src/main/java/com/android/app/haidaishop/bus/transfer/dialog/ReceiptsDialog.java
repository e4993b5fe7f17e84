/*
 * Collects the header of a transfer receipt (date, department, remark and a label) and hands it to
 * a confirm listener. A caller builds a ReceiptsData, passes it through newInstance, and init
 * reads it back from the arguments, fills in a default date and sets which rows show, the button
 * texts and the label grid, all by type. The layout calls the ReceiptsHandler methods, which open
 * child pickers. Each picker callback writes into the same receiptsData and calls checkSubmit,
 * which turns the confirm button on or off. Confirm gives that receiptsData to OnAffirmListener,
 * so set the listener (and setEdit) before the dialog is shown.
 */
package com.android.app.haidaishop.bus.transfer.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.goods_md.common_pro.AddDialog;
import com.android.app.haidaishop.bus.goods_md.common_pro.EditDialog;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.attr_m.constanst.DictTypes;
import com.android.app.haidaishop.bus.receipts.adapter.ReceiptsLabelAdapter;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.bus.transfer.ApplyTransferActivity;
import com.android.app.haidaishop.bus.transfer.TransferInOutActivity;
import com.android.app.haidaishop.databinding.DialogReceiptsBinding;
import com.android.app.haidaishop.service.base.UpAwayService;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.data.StoreDictDo;
import com.android.app.haidaishop.service.req.StoreDictReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReceiptsDialog extends BindDialogFragment<DialogReceiptsBinding> {

    /**
     * The one piece of state that every picker callback changes and that confirm hands out; init
     * reads it from the arguments.
     */
    ReceiptsData receiptsData;
    /**
     * Stays null for the apply type, because initLabelView returns before creating it.
     */
    ReceiptsLabelAdapter labelAdapter;

    /**
     * Built on the first date tap and then reused, so later taps only move its selection.
     */
    private DateSelDialog dateSelDialog;

    /**
     * When true, the date row has no arrow and date taps do nothing. The arrow is set only in
     * init, so set this before init runs.
     */
    private boolean isEdit = false;

    /**
     * Stores the data under the "data" key, which init reads back.
     */
    public static ReceiptsDialog newInstance(ReceiptsData data) {
        Bundle b = new Bundle();
        b.putSerializable("data", data);
        ReceiptsDialog dialog = new ReceiptsDialog();
        dialog.setArguments(b);
        return dialog;
    }

    /**
     * While null, a confirm tap does nothing.
     */
    private OnAffirmListener onAffirmListener;

    @Override
    protected int layoutId() {
        return R.layout.dialog_receipts;
    }

    @Override
    protected void init() {
        receiptsData = (ReceiptsData) getArguments().getSerializable("data");
        if (TextUtils.isEmpty(receiptsData.date)) {
            // When no date is given, the end of today from SystemUtility.timeToEnd is used. A date
            // is then present from the start, and getDateString on the next lines gets a non-null
            // value.
            receiptsData.date = SystemUtility.timeToEnd(Calendar.getInstance());
        }
        // The layout calls the handler methods, so the handler must be bound before any tap.
        binding.setHandler(new ReceiptsHandler());
        binding.setLifecycleOwner(this);
        // Every type except apply shows labels. Only apply, direct out and apply out show the
        // department row.
        binding.setShowLabel(receiptsData.type != ApplyTransferActivity.TYPE_APPLY_IN);
        binding.setShowDept(receiptsData.type == ApplyTransferActivity.TYPE_DIRECT_OUT || receiptsData.type == ApplyTransferActivity.TYPE_APPLY_IN|| receiptsData.type == TransferInOutActivity.TYPE_APPLY_OUT);

        binding.date.setText(receiptsData.getDateString());
        binding.date.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isEdit ? 0 : R.mipmap.icon_goto, 0);
        binding.remark.setText(receiptsData.getRemark());
        binding.store.setText(receiptsData.getDeptName());
        // Apply out shows the department but locks it, with no arrow.
        binding.store.setEnabled(receiptsData.type != TransferInOutActivity.TYPE_APPLY_OUT);
        binding.store.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, receiptsData.type == TransferInOutActivity.TYPE_APPLY_OUT ? 0 : R.mipmap.icon_goto, 0);
        String affirmText = null, labelTitle = null;
        // Any other type leaves both texts null. isSubmit is false for it, so confirm stays
        // disabled.
        switch (receiptsData.type) {
            case ApplyTransferActivity.TYPE_APPLY_IN:
                affirmText = "确定申请";
                break;
            case ApplyTransferActivity.TYPE_DIRECT_OUT:
                affirmText = "确定出库";
                labelTitle = "出库标签";
                break;
            case TransferInOutActivity.TYPE_APPLY_IN:
            case TransferInOutActivity.TYPE_DIRECT_IN:
                affirmText = "确定入库";
                labelTitle = "入库标签";
                break;
            case TransferInOutActivity.TYPE_APPLY_OUT:
                affirmText = "确定出库";
                labelTitle = "出库标签";
                break;
            default:
                break;
        }
        // A type the switch does not cover leaves both views with null text.
        binding.affirm.setText(affirmText);
        binding.labelTitle.setText(labelTitle);

        // Builds the label grid first, then sets the first enabled state of confirm from the data
        // as it was passed in.
        initLabelView();
        checkSubmit();
    }

    /**
     * The arrow is drawn once in init, but showDateDialog checks this flag on every tap.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    private void initLabelView() {
        // For the apply type, labelAdapter stays null. addLabel and editLabel dereference it and
        // rely on the hidden label section.
        if (receiptsData.getType() == ApplyTransferActivity.TYPE_APPLY_IN) return;

        // The grid shows only labels whose status is ENABLE, with the passed storeDictDo
        // preselected.
        labelAdapter = new ReceiptsLabelAdapter(receiptsData.getEnableStoreDictDoList(), receiptsData.storeDictDo);

        // Three columns. The decoration gives the outer edges 0 and each inner gap 1.5 × size: for
        // size 12 px, column 0 gets right 12 and column 1 gets left 6, a gap of 18 px. Between
        // columns 1 and 2 it is 6 + 12, also 18 px.
        binding.labelView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.labelView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int size = SystemUtility.dip2px(getContext(), 6);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The column index is found from the adapter position. A view with no adapter
                // position gives -1 % 3 = -1 in Java, so it falls to the last-column branch.
                int position = parent.getChildAdapterPosition(view) % 3;
                if (position == 0) {
                    outRect.right = size;
                    outRect.left = 0;
                } else if (position == 1) {
                    outRect.right = size / 2;
                    outRect.left = size / 2;
                } else {
                    outRect.right = 0;
                    outRect.left = size;
                }
            }
        });
        binding.labelView.setAdapter(labelAdapter);
        // This view shows when no label is enabled.
        labelAdapter.setEmptyView(new SimpleEmptyView(requireContext()));
        // Saves the chosen label. isSubmit never reads storeDictDo, so the recheck leaves confirm
        // as it was.
        labelAdapter.setOnSelectChangeListener(storeDictDo -> {
            receiptsData.storeDictDo = storeDictDo;
            checkSubmit();
        });

    }

    public void setOnAffirmListener(OnAffirmListener onAffirmListener) {
        this.onAffirmListener = onAffirmListener;
    }

    /**
     * Serializable so that it can travel in the fragment's argument Bundle.
     */
    public static class ReceiptsData implements Serializable {
        private final int type;
        private CustomerDeptRelationDo deptRelationDo;
        /**
         * The reference is final, but setStoreDictDoList replaces the contents in place.
         */
        private final List<StoreDictDo> storeDictDoList;
        private StoreDictDo storeDictDo;
        private String remark;
        private String date;
        /**
         * Stays null when the second constructor is used.
         */
        private List<CustomerDeptRelationDo> deptRelationDoList;

        /**
         * Null lists become empty. The department is preselected from deptRelationDoList by
         * deptId. A null deptId or no hit leaves it unset, so the apply and direct-out types cannot
         * submit until one is picked.
         */
        public ReceiptsData(int type, List<CustomerDeptRelationDo> deptRelationDoList, List<StoreDictDo> storeDictDoList, Long deptId, String date) {
            this.type = type;
            this.deptRelationDoList = deptRelationDoList == null ? new ArrayList<>() : deptRelationDoList;
            this.storeDictDoList = storeDictDoList == null ? new ArrayList<>() : storeDictDoList;
            this.date = date;
            if (deptId == null) return;
            // The first department whose relationDeptId matches wins.
            for (CustomerDeptRelationDo cdrd : this.deptRelationDoList) {
                if (cdrd.relationDeptId == deptId) {
                    this.deptRelationDo = cdrd;
                    break;
                }
            }
        }

        /**
         * The department is given directly. deptRelationDoList, remark and the label stay null.
         */
        public ReceiptsData(int type, List<StoreDictDo> storeDictDos, CustomerDeptRelationDo relationDo, String date) {
            this.type = type;
            this.storeDictDoList = storeDictDos == null ? new ArrayList<>() : storeDictDos;
            this.deptRelationDo = relationDo;
            this.date = date;
        }

        /**
         * Keeps the part before the first space and swaps dashes for dots: "yyyy-MM-dd HH:mm:ss"
         * becomes "yyyy.MM.dd". A null date throws.
         */
        public String getDateString() {
            return date.split(" ")[0].replaceAll("-", ".");
        }

        public String getDate() {
            return date;
        }

        public String getRemark() {
            return remark;
        }

        public String getDeptName() {
            return deptRelationDo == null ? null : deptRelationDo.name;
        }

        public Long getDeptId() {
            return deptRelationDo == null ? null : deptRelationDo.relationDeptId;
        }

        public List<CustomerDeptRelationDo> getDeptRelationDoList() {
            return deptRelationDoList;
        }

        /**
         * Changes the same list in place, so anything holding it, such as the add and edit label
         * dialogs, sees the new contents. Passing the stored list itself would clear it before the
         * copy and leave it empty.
         */
        public void setStoreDictDoList(List<StoreDictDo> storeDictDoList) {
            this.storeDictDoList.clear();
            this.storeDictDoList.addAll(storeDictDoList);
        }

        /**
         * Returns a new filtered list on each call. Entries with a null status are left out, since
         * "ENABLE".equals(null) is false.
         */
        public List<StoreDictDo> getEnableStoreDictDoList() {
            List<StoreDictDo> list = new ArrayList<>();
            for (StoreDictDo sdd : storeDictDoList) {
                if ("ENABLE".equals(sdd.status)) list.add(sdd);
            }
            return list;
        }

        public List<StoreDictDo> getStoreDictDoList() {
            return storeDictDoList;
        }

        /**
         * Null until a label is chosen or passed in.
         */
        public Long getDictId() {
            return storeDictDo == null ? null : storeDictDo.id;
        }

        public int getType() {
            return type;
        }

        /**
         * Apply and direct out need a date and a department. Apply in, apply out and direct in
         * need only a date. Any other type never submits.
         */
        public boolean isSubmit() {
            if (type == ApplyTransferActivity.TYPE_APPLY_IN) {
                return !TextUtils.isEmpty(date) && deptRelationDo != null;
            } else if (type == ApplyTransferActivity.TYPE_DIRECT_OUT) {
                return !TextUtils.isEmpty(date) && deptRelationDo != null;
            } else if (type == TransferInOutActivity.TYPE_DIRECT_IN) {
                return !TextUtils.isEmpty(date);
            } else if (type == TransferInOutActivity.TYPE_APPLY_IN) {
                return !TextUtils.isEmpty(date);
            } else if (type == TransferInOutActivity.TYPE_APPLY_OUT) {
                return !TextUtils.isEmpty(date);
            } else return false;
        }
    }

    /**
     * Gets the dialog's live ReceiptsData. The dialog does not dismiss itself after confirm.
     */
    public interface OnAffirmListener {
        void onAffirm(ReceiptsData data);
    }

    /**
     * Bound as the layout's handler, and each method matches a tap target in that layout.
     */
    public final class ReceiptsHandler {

        public void close() {
            dismiss();
        }

        public void store() {
            showStoreDialog();
        }

        public void date() {
            showDateDialog();
        }

        public void remark() {
            showRemarkDialog();
        }

        /**
         * Sets up the add dialog with a title, the dictionary entry for inbound or outbound labels
         * and the full label list (disabled ones too), then shows it through the no-argument
         * getInstance. After it calls back, the labels are fetched again from the server, the
         * stored list is replaced, and the grid is reset to the enabled ones.
         */
        public void addLabel() {
            AddDialog.getInstance("新增标签", DictTypes.getInstance().getGoodsDicts().get(isIn() ? "入库标签" : "出库标签"), (ArrayList) receiptsData.getStoreDictDoList()).setOnSelCallBackListener(src -> getDictList(new HttpSubscriber<List<StoreDictDo>>(getContext()) {
                @Override
                public void onNext(List<StoreDictDo> storeDictDos) {
                    receiptsData.setStoreDictDoList(storeDictDos);
                    labelAdapter.reset();
                    labelAdapter.setNewInstance(receiptsData.getEnableStoreDictDoList());
                    checkSubmit();
                }
            }));
            AddDialog.getInstance().show(getActivity().getSupportFragmentManager());
        }

        /**
         * Same flow as addLabel, through the edit dialog. The callback argument is ignored and the
         * list is always fetched again.
         */
        public void editLabel() {
            EditDialog.getInstance("编辑标签", DictTypes.getInstance().getGoodsDicts().get(isIn() ? "入库标签" : "出库标签"), (ArrayList) receiptsData.getStoreDictDoList()).setOnSelCallBackListener(src -> getDictList(new HttpSubscriber<List<StoreDictDo>>(getContext()) {
                @Override
                public void onNext(List<StoreDictDo> storeDictDos) {
                    receiptsData.setStoreDictDoList(storeDictDos);
                    labelAdapter.reset();
                    labelAdapter.setNewInstance(receiptsData.getEnableStoreDictDoList());
                    checkSubmit();
                }
            }));
            EditDialog.getInstance().show(getActivity().getSupportFragmentManager());
        }

        /**
         * Fast repeat clicks are dropped. isSubmit is not checked here, so this depends on
         * checkSubmit having disabled the button.
         */
        public void affirm() {
            if (SystemUtility.isFastClick()) return;
            if (onAffirmListener != null) onAffirmListener.onAffirm(receiptsData);
        }
    }

    // Apply in and direct in are inbound receipts
    private boolean isIn() {
        // Every other type, including the outbound and apply types, counts as outbound for label
        // lookups.
        return receiptsData.type == TransferInOutActivity.TYPE_APPLY_IN || receiptsData.type == TransferInOutActivity.TYPE_DIRECT_IN;
    }

    /**
     * Asks for WARE_HOUSING labels on inbound types and OUT_OF_STOCK_TAG labels otherwise. The
     * request is disposed with this fragment's lifecycle, so a reply after close is not delivered.
     */
    private void getDictList(HttpSubscriber<List<StoreDictDo>> httpSubscriber) {
        StoreDictReq storeDictReq = new StoreDictReq(isIn() ? "WARE_HOUSING" : "OUT_OF_STOCK_TAG",true);
        RetrofitUtils.createService(UpAwayService.class).selectByCustomerDeptidAndType(storeDictReq)
                .compose(HttpTransformer.with(mStatusShowUtils))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(httpSubscriber);
    }

    private void showStoreDialog() {
        // Data from the second constructor has no department list, so this passes null.
        StoreDialog dialog = StoreDialog.newInstance(receiptsData.getDeptRelationDoList());
        // The picked department replaces the stored one. This can enable confirm for the apply
        // and direct-out types.
        dialog.setOnSelectStoreListener(deptRelationDo -> {
            receiptsData.deptRelationDo = deptRelationDo;
            binding.store.setText(deptRelationDo.name);
            checkSubmit();
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * A new dialog is made on each tap, filled with the current remark. Its callback stores the
     * text, shows it, and closes the remark dialog itself.
     */
    private void showRemarkDialog() {
        RemarkDialog dialog = RemarkDialog.newInstance(receiptsData.getRemark());
        dialog.setOnSubmitListener(remark -> {
            binding.remark.setText(remark);
            receiptsData.remark = remark;
            dialog.dismiss();
        });
        dialog.show(getChildFragmentManager());
    }

    /**
     * On the first tap the picker is set to today, not to the stored date. On later taps it moves
     * to the stored date's day.
     */
    private void showDateDialog() {
        if (isEdit) return;
        if (dateSelDialog == null) {
            dateSelDialog = new DateSelDialog();

            Bundle b = new Bundle();
            b.putBoolean("is750",true);
            b.putString("title","选择");
            dateSelDialog.setArguments(b);

            dateSelDialog.setSingleSel(true);
            dateSelDialog.setDisabled(true);
            String today = SystemUtility.timeToString(Calendar.getInstance(), "yyyy-MM-dd");
            dateSelDialog.selectDate(today, today);
            // Takes a "yyyy-MM-dd" string. The month is lowered by one because Calendar months
            // start at 0, so "-05-" sets MONTH 4. The stored value then comes from timeToEnd.
            dateSelDialog.setOnSelectSingleListener(date -> {
                Calendar calendar = Calendar.getInstance();
                String[] s = date.split("-");
                calendar.set(Calendar.YEAR, Integer.parseInt(s[0]));
                calendar.set(Calendar.MONTH, Integer.parseInt(s[1]) - 1);
                calendar.set(Calendar.DATE, Integer.parseInt(s[2]));
                receiptsData.date = SystemUtility.timeToEnd(calendar);
                binding.date.setText(receiptsData.getDateString());
                checkSubmit();
            });
        } else {
            if (!TextUtils.isEmpty(receiptsData.getDate())) {
                // Keeps only the part before the first space, the same day format the picker was
                // given on its first use.
                String selectDate = receiptsData.getDate().split(" ")[0];
                dateSelDialog.selectDate(selectDate, selectDate);
            }
        }
        dateSelDialog.show(getChildFragmentManager());
    }

    /**
     * Enables confirm at full opacity when the data can be submitted; otherwise it disables it at
     * half opacity.
     */
    final void checkSubmit() {
        boolean submit = receiptsData.isSubmit();
        binding.affirm.setEnabled(submit);
        binding.affirm.setAlpha(submit ? 1f : 0.5f);
    }
}
