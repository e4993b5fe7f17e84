/*
 * Shows a list of stores as a dialog in which each row's selection can be toggled, and reports the
 * ids of the selected stores when the user confirms. newInstance stores the caller's rows in the
 * fragment arguments, and init reads that list back and hands it to the adapter. The row toggles
 * flip the select flag on those shared objects, so the confirm button sees every change. Tapping
 * close or the root view dismisses without calling the listener.
 */
package com.android.app.haidaishop.bus.repertory.dialog;

import android.os.Bundle;
import android.view.ViewGroup;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.repertory.adapter.MultipleStoreAdapter;
import com.android.app.haidaishop.databinding.DialogMultipleStoreBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultipleStoreDialog extends BindDialogFragment<DialogMultipleStoreBinding> {
    private OnSelectStoreListener onSelectStoreListener;

    public static MultipleStoreDialog newInstance(ArrayList<DialogItemData> itemData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", itemData);
        MultipleStoreDialog dialog = new MultipleStoreDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void init() {
        // Reads back the list that newInstance stored under the "data" key.
        List<DialogItemData> items = (List<DialogItemData>) getArguments().getSerializable("data");

        binding.close.setOnClickListener(v -> dismiss());
        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.affirm.setOnClickListener(v -> {
            // Collects ids in list order, only for rows whose flag is set, so a confirm with
            // nothing selected passes an empty list.
            List<Long> list = new ArrayList<>();
            for (DialogItemData item : items) {
                if (item.isSelect()) {
                    list.add(item.getStoreId());
                }
            }
            // The listener is optional; without one, confirm just dismisses.
            if (onSelectStoreListener != null) onSelectStoreListener.onSelect(list);
            dismiss();
        });
        MultipleStoreAdapter adapter = new MultipleStoreAdapter();
        binding.storeListView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.select);
        // Flips the row's flag in place and rebinds just that one row; the dialog keeps no
        // separate selection set.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            DialogItemData item = adapter.getItem(position);
            item.setSelect(!item.isSelect());
            adapter.notifyItemRangeChanged(position, 1);
        });

        adapter.setNewInstance(items);
    }

    public interface OnSelectStoreListener {
        void onSelect(List<Long> storeIds);
    }

    public void setOnSelectStoreListener(OnSelectStoreListener onSelectStoreListener) {
        this.onSelectStoreListener = onSelectStoreListener;
    }

    @Override
    protected int bottomHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_multiple_store;
    }

    /**
     * One selectable row. It is Serializable so that a list of these can travel in the arguments
     * Bundle, and select is its only mutable field.
     */
    public static final class DialogItemData implements Serializable {
        private final long storeId;
        private final String storeName;
        private boolean select;
        private final String logo;

        public DialogItemData(long storeId, String storeName, boolean select, String logo) {
            this.storeId = storeId;
            this.storeName = storeName;
            this.select = select;
            this.logo = logo;
        }

        public long getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public boolean isSelect() {
            return select;
        }

        public String getLogo() {
            return logo;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
