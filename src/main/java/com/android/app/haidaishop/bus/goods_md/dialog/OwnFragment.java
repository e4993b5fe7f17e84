/*
 * Shows a per-size stock table for one goods item in one department. newInstance stores both ids
 * in the arguments, init reads them back and requests stock counts, and the returned list of
 * colors is flattened into one table row per size, with totals written above the table. The
 * table's grid lines reuse the item decoration nested in SalesVolumeFragment.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.goods_md.dialog.adapter.OwnAdapter;
import com.android.app.haidaishop.databinding.FragmentOwnBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.goods.StatisticService;
import com.android.app.haidaishop.service.req.OneGoodsStockRep;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OwnFragment extends MvvmFragment {
    private long deptId;
    private long goodsId;

    /**
     * The keys written here must match the ones init reads, and init reads the arguments without a
     * null check, so the fragment must be created through this factory.
     */
    public static OwnFragment newInstance(long deptId, long goodsId) {
        Bundle args = new Bundle();
        args.putLong("dept_id", deptId);
        args.putLong("goods_id", goodsId);
        OwnFragment fragment = new OwnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @DataBind
    FragmentOwnBinding binding;

    @Override
    protected void init() {

        deptId = getArguments().getLong("dept_id");
        goodsId = getArguments().getLong("goods_id");
        // Runs only after both ids are set, because getOwnData builds its request from these
        // fields.
        getOwnData();
    }

    private void getOwnData() {
        // Only onNext is overridden, so if the request fails the table is never filled and the
        // totals keep their layout defaults.
        RetrofitUtils.createGoodsService(StatisticService.class)
                .goodsStockCount(new OneGoodsStockRep(goodsId, deptId))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<ColorBean>>(getContext()) {
                    @Override
                    public void onNext(List<ColorBean> colorBeans) {
                        initTable(colorBeans);
                    }
                });
    }

    /**
     * Flattens colors into sizes in list order, so one size name can appear in several rows when
     * several colors carry it. Each row's five cells follow the header order: size name, stock,
     * sellable, owed and not-yet-arrived.
     */
    private void initTable(List<ColorBean> colorBeans) {
        String[] tableHeadArray = new String[]{"尺码", "库存", "可卖", "欠货", "调拨未到"};

        List<List<String>> datas = new ArrayList<>();
        int ownnum = 0;
        int vablenum = 0;
        // An empty color list gives no rows, and both totals are shown as 0.
        for (ColorBean colorBean : colorBeans) {
            for (SizeBean size : colorBean.sizes) {
                List<String> temp = new ArrayList<>();
                temp.add(size.sizeName);
                temp.add(String.valueOf(size.stockNum));
                // Sellable is stock minus owed and is not clamped: a stock of 10 with 3 owed gives
                // 7, while 2 in stock with 5 owed gives -3.
                temp.add(String.valueOf(size.stockNum - size.oweNum));
                temp.add(String.valueOf("own" + size.oweNum));
                temp.add(String.valueOf(size.notArrivedNum));

                // ownnum sums the owed counts and vablenum sums the raw stock, not the sellable
                // value. For example, sizes with stock/owed of 10/3 and 5/0 show 3 owed and 15 in
                // stock.
                ownnum += size.oweNum;
                vablenum += size.stockNum;

                datas.add(temp);
            }
        }

        binding.ownNum.setText(String.valueOf(ownnum));
        binding.stockNum.setText(String.valueOf(vablenum));

        List<String> listDatas = Arrays.asList(tableHeadArray);
        // The adapter gets the flattened rows, the header labels and the original color list. The
        // last argument is passed as null.
        OwnAdapter adapter = new OwnAdapter(datas, listDatas, colorBeans, null);


        binding.tableView.setAdapter(adapter);
        // The first row and the body use the lighter color resource, and the first column uses the
        // darker one. Each line is 1 dp wide.
        binding.tableView.addFirstRowItemDecoration(new SalesVolumeFragment.TableContentItemDecoration(getContext(), 1, R.color.color_efefef));
        binding.tableView.addFirstLineItemDecoration(new SalesVolumeFragment.TableContentItemDecoration(getContext(), 1, R.color.color_dcdcdc));
        binding.tableView.addTableItemDecoration(new SalesVolumeFragment.TableContentItemDecoration(getContext(), 1, R.color.color_efefef));
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_own;
    }


}
