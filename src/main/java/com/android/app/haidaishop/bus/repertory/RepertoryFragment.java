/*
 * Shows the store's stock goods list and buttons for direct stock-in, stock-out and adjustment,
 * with each button shown only when the user has the matching permission. Pages of goods arrive
 * from a SortFiltrateSearchFragment through loadMore, which also remembers that fragment so a
 * later OK result from request CODE_UPDATE can call its refresh. Tapping a goods item opens a
 * SaleOwnDialog. The operation picked there, like a button tap, leads to toFlutterStock, which
 * starts the Flutter stock screen; item taps pass the goods id and button taps pass none.
 */
package com.android.app.haidaishop.bus.repertory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bean.OrderStockGoodsTypeEnum;
import com.android.app.haidaishop.bean.OrderStockTypeEnum;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.repertory.adapter.RepertoryAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.dialog.SaleOwnDialog;

import java.util.List;

/**
 * 库存
 */

public class RepertoryFragment extends BaseFragment implements SortFiltrateSearchFragment.OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.btn_layout)
    View btnLayout;

    @BindView(R.id.repertory_in)
    View repertoryIn;
    @BindView(R.id.repertory_change)
    View repertoryChange;
    @BindView(R.id.repertory_out)
    View repertoryOut;

    private RepertoryAdapter adapter;
    /**
     * Request code checked in onActivityResult; only an OK result with this code triggers a list
     * refresh.
     */
    private final int CODE_UPDATE = 100;

    public static RepertoryFragment newInstance() {
        Bundle args = new Bundle();

        RepertoryFragment fragment = new RepertoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until the first loadMore call, so an activity result arriving before any page was
     * delivered refreshes nothing.
     */
    private SortFiltrateSearchFragment filtrateSearchFragment;

    @Override
    protected int layoutResId() {
        return R.layout.fragment_repertory;
    }

    @Override
    protected void init() {
        boolean direct = PermissionHelper.getInstance().hasPermission("WAREHOUSE_OPERATION_BOUND");
        boolean adjust = PermissionHelper.getInstance().hasPermission("WAREHOUSE_OPERATION_STOCK_ADJUSTMENT");

        // The button bar is hidden only when both permissions are missing. For example, with
        // adjustment but no direct permission, the bar stays visible with only the change button
        // inside it.
        BindAdapter.setViewGone(btnLayout, !adjust && !direct);
        BindAdapter.setViewGone(repertoryIn, !direct);
        BindAdapter.setViewGone(repertoryOut, !direct);
        BindAdapter.setViewGone(repertoryChange, !adjust);

        adapter = new RepertoryAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {

            // The position comes from the click, so the item is read from the adapter's current
            // data at tap time.
            StoreGoodsListItemDo item = (StoreGoodsListItemDo) adapter.getData().get(position);

            SaleOwnDialog saleOwnDialog = SaleOwnDialog.newInstance(item.deptId, item.id, false);
            saleOwnDialog.setGoodsNum(item.goodsSerial);
            saleOwnDialog.setOnStockClickListener((num, type) -> {
                // Dialog type 1 maps to direct in and 2 to direct out; any other value is treated
                // as an adjustment.
                String source = type == 1 ? OrderStockTypeEnum.DIRECT_IN : type == 2 ? OrderStockTypeEnum.DIRECT_OUT : OrderStockTypeEnum.ADJUST;
                toFlutterStock(source, item.id);
                saleOwnDialog.dismiss();
            });
            saleOwnDialog.show(getFragmentManager());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; cancelled results leave the list as it
        // is.
        if (requestCode == CODE_UPDATE && resultCode == Activity.RESULT_OK) {
            if (filtrateSearchFragment != null) {
                filtrateSearchFragment.refresh();
            }

        }
    }

    @Override
    public void loadMore(List<StoreGoodsListItemDo> data, int page, SortFiltrateSearchFragment searchFragment, int totalCount) {
        // Stored on every call so onActivityResult refreshes the fragment that delivered the
        // latest page.
        filtrateSearchFragment = searchFragment;
        // An empty first page clears the old rows and shows the empty layout. An empty later page
        // falls to the else branch and adds nothing.
        if (data.size() == 0 && page == 1) {
            adapter.getData().clear();
            adapter.setEmptyView(R.layout.simple_empty_view);
            adapter.notifyDataSetChanged();
        } else {

            // Page 1 replaces the data and jumps to the top if rows were showing. It also rebinds
            // load-more to this search fragment's next, so scrolling to the end requests the
            // following page.
            if (page == 1) {
                if (adapter.getData().size() > 0) {
                    recyclerView.scrollToPosition(0);
                }
                adapter.setNewInstance(data);
                adapter.getLoadMoreModule().setOnLoadMoreListener(searchFragment::next);
            } else {
                adapter.addData(data);
            }
        }

        // A page of exactly 15 rows is taken to mean more may follow; fewer ends paging. For
        // example, 15 rows allows another load, and if that load then returns 0 rows, paging ends.
        // A page of 7 ends it at once.
        if (data.size() == 15) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @OnClick({R.id.repertory_in, R.id.repertory_change, R.id.repertory_out})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped so the stock screen is not started twice.
        if (SystemUtility.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.repertory_in:
                toFlutterStock(OrderStockTypeEnum.DIRECT_IN, null);
                break;

            case R.id.repertory_change:
                toFlutterStock(OrderStockTypeEnum.ADJUST, null);
                break;

            case R.id.repertory_out:
                toFlutterStock(OrderStockTypeEnum.DIRECT_OUT, null);
                break;
        }
    }

    /**
     * A null id opens the stock screen without a preselected goods item; the goods type is always
     * NORMAL here.
     */
    private void toFlutterStock(String type, Long id) {
        FlutterUtils.startStock(requireActivity(), null, type, OrderStockGoodsTypeEnum.NORMAL, id);
    }
}
