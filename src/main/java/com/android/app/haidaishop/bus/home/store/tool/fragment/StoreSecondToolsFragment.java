/*
 * Shows the overflow page of store tools in a five-column grid, filled first from the "data"
 * argument and then from each RefreshMainStoreTools event. On an event it keeps the tools from
 * index 10 onward, the ones StoreToolsFragment leaves out, and appends a "工具管理" entry at the end.
 */
package com.android.app.haidaishop.bus.home.store.tool.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bus.home.store.tool.adapter.RvStoreToolFragmentAdapter;
import com.android.app.haidaishop.bus.home.store.tool.entity.ToolsParam;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.utils.event.RefreshMainStoreTools;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreSecondToolsFragment extends BaseFragment {

    private RvStoreToolFragmentAdapter mRvStoreToolFragmentAdapter;
    @BindView(R.id.rv) RecyclerView rv;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_store_second_tools;
    }

    @Override
    protected void init() {
        // Requires a serializable "data" argument; no "工具管理" entry is appended to this first list.
        ArrayList<ToolsParam> data = (ArrayList<ToolsParam>) getArguments().getSerializable("data");
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 5, LinearLayoutManager.VERTICAL, false));
        mRvStoreToolFragmentAdapter = new RvStoreToolFragmentAdapter(getActivity());
        rv.setAdapter(mRvStoreToolFragmentAdapter);
        mRvStoreToolFragmentAdapter.setData(data);
        // Registration comes after the adapter is created, so an event handled here finds it in
        // place; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    private void addToolM(ArrayList<ToolsParam> data) {
        ToolsParam toolsParam = new ToolsParam();
        toolsParam.setCode("");
        toolsParam.setImageId(R.mipmap.icon_tools_m);
        toolsParam.setName("工具管理");
        data.add(toolsParam);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMainStoreTools mRefreshMainStoreTools) {
        ArrayList<ToolsParam> datas = mRefreshMainStoreTools.getToolsParams();
        ArrayList<ToolsParam> data = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ToolsParam tools = datas.get(i);
            // The split is at index 10: with 13 tools, indices 10, 11 and 12 are kept and the
            // management entry makes four cells.
            if(i>=10){
                data.add(tools);
            }
        }
        addToolM(data);

        // data holds at least the appended entry, so get(0) is in range even when ten or fewer
        // tools arrive.
        LogUtils.logDeBug("TAG",data.get(0).getName());
        refreshData(data);
    }

    public void refreshData(ArrayList<ToolsParam> data) {
        // The null check covers calls made before init has created the adapter.
        if (mRvStoreToolFragmentAdapter != null) {
            mRvStoreToolFragmentAdapter.setData(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
