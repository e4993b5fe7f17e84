/*
 * Lists stock-change records page by page for a filter host that pushes each loaded page into
 * onLoadMore, and in multi-select mode lets rows be ticked. Tapping a row opens its stock detail,
 * while tapping the row's child view toggles the record id in selectList, which is shared with the
 * adapter and published to CopyInTransferViewModel.
 */
package com.android.app.haidaishop.bus.substandard;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.substandard.adapter.ChangeRecordAdapter;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.mvvm.viewmodel.CopyInTransferViewModel;
import com.android.app.haidaishop.service.data.OrderStockDo;

import java.util.ArrayList;
import java.util.List;

public class ChangeRecordFragment extends MvvmFragment implements TypeScreenDateFragment.OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.num)
    TextView tvNum;

    private ChangeRecordAdapter adapter;

    @ViewModel
    CopyInTransferViewModel viewModel;

    /**
     * Ids of ticked records in tap order; the adapter gets this same list instance on each
     * first-page load, so its ticks follow later toggles.
     */
    private final List<Long> selectList = new ArrayList<>();


    public static ChangeRecordFragment newInstance() {
        return newInstance(false);
    }

    public static ChangeRecordFragment newInstance(boolean select) {
        Bundle bundle = new Bundle();
        ChangeRecordFragment fragment = new ChangeRecordFragment();
        bundle.putBoolean("select", select);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // "select" is false when the factory without a flag was used.
        boolean select = getArguments().getBoolean("select", false);
        if (select) {
            tvNum.setText("多选");
        }
        adapter = new ChangeRecordAdapter(select);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            FlutterUtils.startStockDetail(requireActivity(), adapter.getData().get(position).id);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onSelectClick(position);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void onSelectClick(int position) {
        OrderStockDo order = adapter.getItem(position);
        // A second tap on the same record removes its id, so the list never holds duplicates.
        if (!selectList.contains(order.id)) {
            selectList.add(order.id);
        } else {
            selectList.remove(order.id);
        }
        // The whole list is posted again after each toggle, and only the tapped row is redrawn.
        viewModel.getOrderList().setValue(selectList);
        adapter.notifyItemRangeChanged(position, 1);
    }


    @Override
    protected int layoutResId() {
        return R.layout.fragment_change_record;
    }

    @Override
    public void onLoadMore(List<OrderStockDo> list, int page, int listCount, TypeScreenDateFragment dialog) {
        // Page 1 starts a new query: an empty result clears old rows and shows the empty view,
        // while a result with items replaces the data and wires load-more to the host's nextPage.
        if (page == 1 && list.size() == 0) {
            adapter.getData().clear();
            adapter.setEmptyView(R.layout.simple_empty_view);
            adapter.notifyDataSetChanged();
        } else if (page == 1) {
            adapter.setSelectList(selectList);
            if (!adapter.getData().isEmpty()) {
                recyclerView.smoothScrollToPosition(0);
            }
            adapter.setNewInstance(list);
            adapter.getLoadMoreModule().setOnLoadMoreListener(dialog::nextPage);
        } else {
            adapter.addData(list);
        }
        // Exactly 15 items keeps load-more open for another page; any other count, such as a final
        // page of 7, ends it.
        if (list.size() == 15) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
