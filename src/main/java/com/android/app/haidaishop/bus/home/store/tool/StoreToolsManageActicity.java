/*
 * Lets the user reorder the store tools in a vertical list and save that order. On bind, the
 * adapter receives the default tools from ToolsManageConstant. The entries at keys 0 to n-1 are
 * replaced by a JSON list saved under the preference key "storeTool". Long-press dragging through
 * RvLongClickScrollUtil swaps the dragged item with the target in the adapter's list data. Commit
 * writes the adapter's tools back as a JSON array under the same key and closes the screen; cancel
 * closes it without saving.
 */
package com.android.app.haidaishop.bus.home.store.tool;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.tool.adapter.RvToolsManageAdapter;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsManageConstant;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;
import com.android.app.haidaishop.utils.RvLongClickScrollUtil;
import com.android.app.haidaishop.utils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class StoreToolsManageActicity extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int layoutResource() {
        return R.layout.activity_tools_manage;
    }

    private RvToolsManageAdapter mRvToolsManageAdapter;

    @Override
    protected void viewDataBind(Bundle savedInstanceState) {
        super.viewDataBind(savedInstanceState);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), RecyclerView.VERTICAL, false));
        mRvToolsManageAdapter = new RvToolsManageAdapter(this);
        rv.setAdapter(mRvToolsManageAdapter);
        // Must run after the adapter is created, because reqData hands the tools to
        // mRvToolsManageAdapter.
        reqData();

        RvLongClickScrollUtil.get().getStyle_3(this, rv, new RvLongClickScrollUtil.ChangeListener() {
            @Override
            public void onChange(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                ArrayList<ToolsParam> listData = mRvToolsManageAdapter.getListData();
                // Swaps just the two entries; for example, dragging the item at position 1 onto
                // position 2 exchanges them, and notifyItemMoved then animates that single move.
                Collections.swap(listData, fromPosition, toPosition);
                mRvToolsManageAdapter.setListData(listData);
                mRvToolsManageAdapter.notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    private void reqData() {
        SparseArray<ToolsParam> data = new SparseArray<>();
        SparseArray<ToolsParam> paramSparseArray = ToolsManageConstant.assembleStoreTools();

        // a saved order overrides the default tool order
        String storeTool = (String) SPUtil.get("storeTool", "");
        // An empty string is the stored default and means no order has been saved, so the defaults
        // stay as they are.
        if (!TextUtils.isEmpty(storeTool)) {
            // The TypeToken subclass keeps the generic type, so Gson builds ToolsParam objects for
            // the list elements.
            Type type = new TypeToken<ArrayList<ToolsParam>>() {
            }.getType();
            Gson gson = new Gson();
            ArrayList<ToolsParam> params = gson.fromJson(storeTool, type);
            for (int i = 0; i < params.size(); i++) {
                // Saved entries overwrite keys 0 to n-1 by position: with 5 defaults and 3 saved
                // tools, keys 0-2 come from the saved list and keys 3-4 stay default.
                paramSparseArray.put(i, params.get(i));
            }
        }

        mRvToolsManageAdapter.setData(paramSparseArray);
    }

    @OnClick({R.id.cancel, R.id.commit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.commit:
                ArrayList<ToolsParam> list = new ArrayList<>();
                SparseArray<ToolsParam> data = mRvToolsManageAdapter.getData();
                // Tools are read by key i for each i below size, so the JSON list follows key
                // order 0 to size-1.
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i));
                }
                Gson gson = new Gson();
                String configToolsJson = gson.toJson(list);
                // This is the same key that reqData reads, so the next opening of the screen
                // starts from this order.
                SPUtil.put("storeTool", configToolsJson);
                finish();
                break;
        }
    }
}
