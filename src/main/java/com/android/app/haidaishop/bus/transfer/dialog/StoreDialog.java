/*
 * Shows the department list given by the caller; a tap reports the chosen entry and closes the
 * dialog. The list travels through the fragment arguments as a Gson JSON string, so init works on
 * deserialized copies, and the listener gets a copy, not the caller's object. With no listener
 * set, a tap only closes the dialog.
 */
package com.android.app.haidaishop.bus.transfer.dialog;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bus.transfer.adapter.StoreAdapter;
import com.android.app.haidaishop.databinding.DialogStoreBinding;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class StoreDialog extends BindDialogFragment<DialogStoreBinding> {

    /**
     * Serialized to JSON so that the list fits in the Bundle as a string under "data".
     */
    public static StoreDialog newInstance(List<CustomerDeptRelationDo> list) {
        Bundle b = new Bundle();
        Gson gson = new Gson();
        b.putString("data", gson.toJson(list));
        StoreDialog dialog = new StoreDialog();
        dialog.setArguments(b);
        return dialog;
    }

    private OnSelectStoreListener onSelectStoreListener;

    @Override
    protected int layoutId() {
        return R.layout.dialog_store;
    }

    @Override
    protected void init() {
        Gson gson = new Gson();
        // The TypeToken keeps the element type, so Gson builds CustomerDeptRelationDo objects
        // rather than maps.
        List<CustomerDeptRelationDo> list = gson.fromJson(getArguments().getString("data"), new TypeToken<List<CustomerDeptRelationDo>>() {
        }.getType());

        binding.close.setOnClickListener(v -> dismiss());

        StoreAdapter adapter = new StoreAdapter();
        binding.storeView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.storeView.setAdapter(adapter);

        adapter.setNewInstance(list);

        // The chosen item is reported first, then the dialog always closes.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (onSelectStoreListener != null) {
                onSelectStoreListener.onSelect(adapter.getItem(position));
            }
            dismiss();
        });
    }

    public void setOnSelectStoreListener(OnSelectStoreListener onSelectStoreListener) {
        this.onSelectStoreListener = onSelectStoreListener;
    }

    public interface OnSelectStoreListener {
        void onSelect(CustomerDeptRelationDo deptRelationDo);
    }

}
