/*
 * Shows a list of roles, passes the tapped one to the Action1 callback and then closes. The list
 * travels as Gson JSON in the arguments, so it is rebuilt from them whenever the content view is
 * created. The callback is held only in a field and is checked for null before use. The dialog
 * uses no view model and hides the base dialog's confirm button, so actionConfirm has nothing to
 * do.
 */
package com.android.app.haidaishop.bus.staff.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.staff.adapter.RoleSelectAdapter;
import com.android.app.haidaishop.service.data.CustomerDeptRoleDo;
import com.android.app.haidaishop.utils.action.Action1;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职位：点选一个职位即回调并关闭
 */
public class RoleSelectDialog extends SimpleDialogFragment {
    private static final String ROLE_LIST = "role_list";
    /**
     * Not kept in arguments; when it is null, a tap only closes the dialog.
     */
    private Action1<CustomerDeptRoleDo> mCallback;

    public static RoleSelectDialog getInstance(ArrayList<CustomerDeptRoleDo> roleList) {
        Bundle bundle = new Bundle();
        // Stored as a JSON string because a Bundle cannot hold a list of these objects directly;
        // getContentView parses it back.
        bundle.putString(ROLE_LIST, new Gson().toJson(roleList));
        RoleSelectDialog dialog = new RoleSelectDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    public void setCallback(Action1<CustomerDeptRoleDo> callback) {
        mCallback = callback;
    }

    @Override
    protected View getContentView() {
        // The TypeToken keeps the element type, so Gson builds CustomerDeptRoleDo items rather
        // than generic maps.
        List<CustomerDeptRoleDo> roles = new Gson().fromJson(requireArguments().getString(ROLE_LIST),
                new TypeToken<List<CustomerDeptRoleDo>>() {
                }.getType());
        RoleSelectAdapter adapter = new RoleSelectAdapter(roles);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (mCallback != null) {
                mCallback.call(adapter.getItem(position));
            }
            // Closes on every tap, whether or not a callback was set.
            dismiss();
        });
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public SimpleViewModel getViewModel() {
        return null;
    }

    @Override
    public void actionConfirm() {
    }

    @Override
    protected String getDialogTitle() {
        return "选择职位";
    }

    @Override
    public boolean hideConfirmButton() {
        return true;
    }

    @Override
    public double heightProportion() {
        return 0.5;
    }
}
