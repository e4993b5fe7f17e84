/*
 * Lists goods for the substandard stock screen and opens the matching stock operation screen in
 * Flutter. Page data arrives through loadMore from a SortFiltrateSearchFragment, which this
 * fragment keeps so it can page with next and refresh later. Tapping a row opens SubstandardDialog
 * for that goods in warehouse mode; its stock buttons launch the chosen operation with that goods'
 * id. The bottom buttons launch the same operations with no goods id.
 */
package com.android.app.haidaishop.bus.substandard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.base.BaseFragment;
import com.android.app.haidaishop.bean.OrderStockGoodsTypeEnum;
import com.android.app.haidaishop.bean.OrderStockTypeEnum;
import com.android.app.haidaishop.bus.flutter.FlutterUtils;
import com.android.app.haidaishop.bus.repertory.SortFiltrateSearchFragment;
import com.android.app.haidaishop.bus.substandard.adapter.SubstandardListAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.SystemUtility;

import java.util.List;

public class SubstandardListFragment extends BaseFragment implements SortFiltrateSearchFragment.OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    /**
     * Request code compared in onActivityResult; a RESULT_OK reply under it refreshes the list.
     */
    private final int CODE_UPDATE = 100;
    private SortFiltrateSearchFragment filtrateSearchFragment;
    private SubstandardListAdapter adapter;

    public static SubstandardListFragment newInstance() {
        Bundle args = new Bundle();
        SubstandardListFragment fragment = new SubstandardListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_substandard_list;
    }

    @Override
    protected void init() {
        // The whole bottom button row is hidden without the warehouse operation permission.
        BindAdapter.setPermissionGone(btnLayout, "WAREHOUSE_OPERATION_SUBSTANDARD");
        adapter = new SubstandardListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The adapter's data list holds StoreGoodsListItemDo items.
            StoreGoodsListItemDo itemDo = (StoreGoodsListItemDo) adapter1.getData().get(position);
            // false makes the dialog check the warehouse permission keys.
            SubstandardDialog substandardDialog = SubstandardDialog.newInstance(itemDo.id, false);
            substandardDialog.setGoodsNum(itemDo.goodsSerial);
            substandardDialog.setOnStockClickListener((spu, type) -> {
                // Maps the dialog's codes as 1 to RECORD, 2 to RECOVER, 3 to ADJUST and any other
                // value to OUT, so code 4 gives OUT. The dialog is dismissed after the launch.
                toFlutterStock(type == 1 ? OrderStockTypeEnum.SUBSTANDARD_RECORD : type == 2 ? OrderStockTypeEnum.SUBSTANDARD_RECOVER :
                        type == 3 ? OrderStockTypeEnum.SUBSTANDARD_ADJUST : OrderStockTypeEnum.SUBSTANDARD_OUT, itemDo.id);
                substandardDialog.dismiss();
            });
            substandardDialog.show(getFragmentManager());
        });
    }

    @OnClick({R.id.substandard_out, R.id.substandard_recover, R.id.substandard_change, R.id.substandard_record})
    public void onViewClicked(View view) {
        // Drops a click when SystemUtility reports it came too soon after the previous one.
        if (SystemUtility.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.substandard_out:
                // A null goods id starts the operation without tying it to one goods item.
                toFlutterStock(OrderStockTypeEnum.SUBSTANDARD_OUT, null);
                break;
            case R.id.substandard_recover:
                toFlutterStock(OrderStockTypeEnum.SUBSTANDARD_RECOVER, null);
                break;
            case R.id.substandard_change:
                toFlutterStock(OrderStockTypeEnum.SUBSTANDARD_ADJUST, null);
                break;
            case R.id.substandard_record:
                toFlutterStock(OrderStockTypeEnum.SUBSTANDARD_RECORD, null);
                break;
        }
    }

    /**
     * Every launch passes null as the second argument and SUBSTANDARD as the goods type; only the
     * operation type and optional goods id vary.
     */
    private void toFlutterStock(String stockType, Long goodsId) {
        FlutterUtils.startStock(requireActivity(), null, stockType, OrderStockGoodsTypeEnum.SUBSTANDARD, goodsId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Does nothing until loadMore has run at least once, because filtrateSearchFragment is
        // null before then.
        if (requestCode == CODE_UPDATE) {
            if (resultCode == Activity.RESULT_OK) {
                if (filtrateSearchFragment != null) {
                    filtrateSearchFragment.refresh();
                }
            }
        }
    }

    @Override
    public void loadMore(List<StoreGoodsListItemDo> resDoList, int num, SortFiltrateSearchFragment filtrateSearchFragment, int pageSize) {
        this.filtrateSearchFragment = filtrateSearchFragment;
        if (resDoList.size() == 0 && num == 1) {   //无数据
            adapter.getData().clear();
            adapter.setEmptyView(R.layout.simple_empty_view);
            adapter.notifyDataSetChanged();
        } else if (num == 1) {     //初始化
            // Scrolls to the top only when old rows exist, so a new first page is shown from its
            // beginning.
            if (adapter.getData().size() > 0) {
                recyclerView.scrollToPosition(0);
            }
            adapter.setNewInstance(resDoList);
            // Registered again on every first page so paging always calls next on the most recent
            // search fragment.
            adapter.getLoadMoreModule().setOnLoadMoreListener(filtrateSearchFragment::next);
        } else {    //加载更多
            adapter.addData(resDoList);
        }
        // A page of exactly 15 rows means more may follow; any other size ends loading. For
        // example, 15 rows leaves paging open, while 9 rows marks the end.
        if (resDoList.size() == 15) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
