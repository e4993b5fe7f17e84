/*
 * Shows the warehouse tools passed in the "data" argument in a five-column grid, with a "工具管理"
 * entry appended at the end. It has no event subscription, so new lists arrive only through
 * refreshData.
 */
package com.android.app.haidaishop.bus.home.store.tool.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.home.store.tool.adapter.RvWareToolFragmentAdapter;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;
import com.android.app.haidaishop.utils.LogUtils;

import java.util.ArrayList;

public class WarehouseSecondToolsFragment extends BaseFragment {

    private RvWareToolFragmentAdapter mRvWareToolFragmentAdapter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @Override
    protected int layoutResId() {
        return R.layout.fragment_warehouse_second_tools;
    }

    @Override
    protected void init() {
        ArrayList<ToolsParam> datas = (ArrayList<ToolsParam>) getArguments().getSerializable("data");
        // Appends to the argument list itself before it reaches the adapter, so the management
        // entry comes last.
        addToolM(datas);
        LogUtils.logDeBug("TAG",""+datas.size());
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 5, LinearLayoutManager.VERTICAL, false));
        mRvWareToolFragmentAdapter = new RvWareToolFragmentAdapter(requireActivity());
        rv.setAdapter(mRvWareToolFragmentAdapter);
        mRvWareToolFragmentAdapter.setData(datas);

    }

    /**
     * The entry has an empty code and the icon_tools_m image, the same shape as the store page's
     * management entry.
     */
    private void addToolM(ArrayList<ToolsParam> data) {
        ToolsParam toolsParam = new ToolsParam();
        toolsParam.setCode("");
        toolsParam.setImageId(R.mipmap.icon_tools_m);
        toolsParam.setName("工具管理");
        data.add(toolsParam);
    }

    public void refreshData(ArrayList<ToolsParam> data){
        // Shows the given list as is, with no management entry appended; init must have run first
        // so the adapter exists.
        mRvWareToolFragmentAdapter.setData(data);
    }

}
