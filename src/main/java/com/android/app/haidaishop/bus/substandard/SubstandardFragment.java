/*
 * Loads one goods item's per-colour, per-size stock counts for the current store and shows them as
 * a table with two totals above it. init reads goodsId from the arguments and starts the request.
 * The request is tied to this fragment's lifecycle through HttpTransformer and auto-dispose. On
 * success, initTableView turns the colour-to-size lists into table rows and adds up the totals.
 */
package com.android.app.haidaishop.bus.substandard;

import android.os.Bundle;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bean.ColorBean;
import com.android.app.haidaishop.bean.SizeBean;
import com.android.app.haidaishop.bus.goods_md.dialog.SalesVolumeFragment;
import com.android.app.haidaishop.bus.goods_md.dialog.adapter.SubstandardAdapter;
import com.android.app.haidaishop.databinding.FragmentSubstandardBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.goods.StatisticService;
import com.android.app.haidaishop.service.req.OneGoodsStockRep;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SubstandardFragment extends MvvmFragment {

    @DataBind
    FragmentSubstandardBinding binding;
    private long goodsId;

    public static SubstandardFragment newInstance(long goodsId) {
        Bundle args = new Bundle();
        args.putLong("goodsId", goodsId);
        SubstandardFragment fragment = new SubstandardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_substandard;
    }

    @Override
    protected void init() {
        // Defaults to 0 when no id was passed, not the -1 that SubstandardDialog uses.
        goodsId = getArguments().getLong("goodsId", 0);
        getData();
    }

    private void getData() {
        // The store id is read from UserUtils at request time. The stream is disposed according to
        // this fragment's lifecycle, so a late response after the fragment is gone is not
        // delivered.
        RetrofitUtils.createGoodsService(StatisticService.class)
                .goodsStockCount(new OneGoodsStockRep(goodsId, UserUtils.getCurrStoreId()))
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<ColorBean>>(getContext()) {
                    @Override
                    public void onNext(List<ColorBean> beans) {
                        // The table and totals are filled only when a response arrives through
                        // onNext.
                        initTableView(beans);
                    }
                });
    }

    /**
     * Writes one row per size across all colours, in response order, under the four headers. The
     * sellable cell is stockNum minus oweNum, so stock 10 and owe 3 gives "7", and it goes
     * negative when owe exceeds stock. The fourth cell is the text "substandard" followed by the
     * count, for example "substandard2".
     */
    private void initTableView(List<ColorBean> beans) {
        String[] shopHeader = {"尺码", "正品库存", "可卖", "次品数"};
        List<List<String>> shopContent = new ArrayList<>();
        // Plain int sums over every size of every colour; an empty response leaves both totals at
        // 0 and a table with only its header.
        int stockNum = 0;
        int substandardNum = 0;
        for (ColorBean colorBean : beans) {
            for (SizeBean sizeBean : colorBean.sizes) {
                List<String> strings = new ArrayList<>();
                strings.add(sizeBean.sizeName);
                strings.add(String.valueOf(sizeBean.stockNum));
                strings.add(String.valueOf(sizeBean.stockNum - sizeBean.oweNum));
                strings.add("substandard" + sizeBean.substandardNum);
                shopContent.add(strings);
                stockNum += sizeBean.stockNum;
                substandardNum += sizeBean.substandardNum;
            }
        }
        binding.stockNum.setText(String.valueOf(stockNum));
        binding.substandardStockNum.setText(String.valueOf(substandardNum));
        // The adapter receives both the flattened rows and the original colour list.
        SubstandardAdapter adapter = new SubstandardAdapter(shopContent, Arrays.asList(shopHeader), beans, null);
        binding.tableView.setAdapter(adapter);
        // 设置TableView View的样式
        binding.tableView.addTableItemDecoration(new SalesVolumeFragment.TableContentItemDecoration(getContext(), 1, R.color.color_efefef));
        binding.tableView.addFirstLineItemDecoration(new SalesVolumeFragment.TableContentItemDecoration(getContext(), 1, R.color.color_dcdcdc));
        binding.tableView.addFirstRowItemDecoration(new SalesVolumeFragment.TableContentItemDecoration(getContext(), 1, R.color.color_efefef));
        binding.tableView.setFirstLineBackground(R.color.color_efefef);
    }

    private static class Substandard {
        String num;

        public Substandard(String num) {
            this.num = num;
        }
    }
}
