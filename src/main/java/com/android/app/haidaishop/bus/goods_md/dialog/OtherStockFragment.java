/*
 * Shows a table of one goods item's stock across departments. The fragment reads the goods and
 * department ids from its arguments, asks StatisticService for the stock of other stores, and
 * turns the reply into one row per color/size pair with one column per department. Each cell shows
 * the total stock and the stock minus the amount owed. The table adapter receives these rows along
 * with the department and color lists, and divider decorations are added for the body, the first
 * row and the first column.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bean.Stock;
import com.android.app.haidaishop.bus.goods_md.dialog.adapter.OtherStockAdapter;
import com.android.app.haidaishop.databinding.FragmentOtherStockBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.OtherStoreStockDo;
import com.android.app.haidaishop.service.goods.StatisticService;
import com.android.app.haidaishop.service.req.OneGoodsStockRep;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherStockFragment extends MvvmFragment {
    @DataBind
    FragmentOtherStockBinding binding;

    private long goodsId;
    private long deptId;

    /**
     * The argument keys here must match the ones init reads. An instance made without this factory
     * has no arguments, and init would fail.
     */
    public static OtherStockFragment newInstance(long deptId, long goodsId) {
        Bundle args = new Bundle();
        args.putLong("dept_id", deptId);
        args.putLong("goods_id", goodsId);
        OtherStockFragment fragment = new OtherStockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        goodsId = getArguments().getLong("goods_id");
        deptId = getArguments().getLong("dept_id");
        // The request is sent once, on init; there is no refresh in this fragment.
        getStockData();
    }

    private void getStockData() {
        // HttpTransformer.with(this) and autoDispose tie the request to this fragment, so the
        // reply is not handled after the fragment's lifecycle ends.
        RetrofitUtils.createGoodsService(StatisticService.class)
                .goodsOtherStockCount(new OneGoodsStockRep(goodsId, deptId, true))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<OtherStoreStockDo>(getContext()) {
                    @Override
                    public void onNext(OtherStoreStockDo otherStoreStockDo) {
                        initTable(otherStoreStockDo);
                    }
                });
    }

    private void initTable(OtherStoreStockDo otherStoreStockDo) {
        List<ColorBean> dataList = otherStoreStockDo.stockDos;
        List<CustomerDeptDo> deptDos = otherStoreStockDo.deptDos;
        // With no color data, the table is left unset and no adapter is created.
        if (dataList != null && dataList.size() != 0) {
            List<List<String>> contentData = new ArrayList<>();
            for (ColorBean data : dataList) {
                List<SizeBean> sizes = data.sizes;
                // Rows follow the color order and then the size order. For example, two colors
                // with three sizes each give six rows.
                for (SizeBean value : sizes) {
                    List<String> itemData = new ArrayList<>();
                    // Cells follow deptDos order. A dept with no matching stock adds a "0/0" cell,
                    // so every row has one cell per dept.
                    for (CustomerDeptDo cdd : deptDos) {
                        String cell = "0/0";
                        for (Stock stock : value.stocks) {
                            if (cdd.id == stock.deptId) {
                                // For example, a stockNum of 10 and an oweNum of 3 give the cell
                                // "10/7".
                                cell = stock.stockNum + "/" + (stock.stockNum - stock.oweNum);
                                // Writes into the shared dept object, so when several sizes match,
                                // the last size processed sets the status the adapter sees.
                                cdd.goodsStatus = stock.status;
                                break;
                            }
                        }
                        itemData.add(cell);
                    }
                    contentData.add(itemData);
                }
            }
            // The adapter receives both the flattened cells and the color list, so it can relate
            // each row to its color and size.
            OtherStockAdapter adapter = new OtherStockAdapter(contentData, deptDos, dataList, null);
            binding.tableView.setAdapter(adapter);
            // A 1-wide divider is used for the body and the first row, and a 1-wide divider in a
            // darker color for the first column.
            binding.tableView.addTableItemDecoration(new SalesVolumeFragment.TableContentItemDecoration(getContext(), 1, R.color.color_efefef));

            binding.tableView.addFirstRowItemDecoration(new SalesVolumeFragment.TableContentItemDecoration(getContext(), 1, R.color.color_efefef));

            binding.tableView.addFirstLineItemDecoration(new SalesVolumeFragment.TableContentItemDecoration(getContext(), 1, R.color.color_dcdcdc));
            adapter.notifyData();
        }


    }


    @Override
    protected int layoutResId() {
        return R.layout.fragment_other_stock;
    }
}
