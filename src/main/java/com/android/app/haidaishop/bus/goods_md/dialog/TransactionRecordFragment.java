/*
 * Shows a paged list of sale records for one customer and one goods item, with a total-owed count
 * above it, a sort popup and an owed-only toggle. init reads both ids back from the arguments set
 * by newInstance and builds the base request in defaultSale. initDtSort then wires the popup and
 * sends the first query through dtFilterParam. The request object spr is shared state:
 * dtFilterParam and the toggle rewrite its sort and filter and reset it to page 1, while
 * saleRecords sends it and moves it to the next page after each full page. saleQueryGen ties each
 * response to the query that sent it, so only rows for the latest sort and filter reach the
 * adapter.
 */
package com.android.app.haidaishop.bus.goods_md.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.adapter.DealAdapter;
import com.android.app.haidaishop.databinding.FragmentTransactionRecordBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.base.SaleListService;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.req.SalePageReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.SimpleEmptyView;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public class TransactionRecordFragment extends MvvmFragment {
    @DataBind
    FragmentTransactionRecordBinding binding;
    private long deptId;  // 客户ID
    private long goodsId;  // 商品ID
    /**
     * One request object is reused for every page and filter change; dtFilterParam changes it in
     * place instead of building a new one.
     */
    private SalePageReq spr;
    private int saleCurrPage = 1;
    private DealAdapter mRvDealAdapter;
    private PopupWindow mPopupWindowDtSort;
    /**
     * Starts true, so the very first query already limits results to owed orders; its current
     * value is passed to dtFilterParam on every re-query.
     */
    private boolean oweOrderFlag = true;
    /**
     * Incremented by dtFilterParam on each new sort or filter; saleRecords captures it so that a
     * late response from an older query can be discarded.
     */
    private int saleQueryGen;


    @Override
    protected int layoutResId() {
        return R.layout.fragment_transaction_record;
    }

    /**
     * init reads both ids back from these arguments, so the fragment has to be created through
     * this method.
     */
    public static TransactionRecordFragment newInstance(long id, long goodsId) {
        Bundle bundle = new Bundle();
        bundle.putLong("deptId", id);
        bundle.putLong("goodsId", goodsId);
        TransactionRecordFragment fragment = new TransactionRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        deptId = getArguments().getLong("deptId");
        goodsId = getArguments().getLong("goodsId");
        binding.setHandler(new TranRecordHandler());
        // Icon and selected state are both set here because queryOweOrder reads isSelected, and it
        // must start from the same value as oweOrderFlag.
        binding.oweOrder.setImageResource(oweOrderFlag ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);
        binding.oweOrder.setSelected(oweOrderFlag);


        // defaultSale must run before initDtSort, because initDtSort ends by calling
        // dtFilterParam, which writes into spr.param.
        defaultSale();
        initDtSort();
        getTotalOweCount();
        binding.rvDeal.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRvDealAdapter = new DealAdapter();
        // Reaching the end of the list calls saleRecords again with the current spr, whose pageNo
        // the previous full page already advanced.
        mRvDealAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> saleRecords());
        mRvDealAdapter.setEmptyView(new SimpleEmptyView(requireContext()));
        binding.rvDeal.setAdapter(mRvDealAdapter);
    }

    /**
     * Resets to page 1 with 15 rows per page; sort and owed-only filter are left unset here and
     * are filled in later by dtFilterParam.
     */
    private void defaultSale() {
        spr = new SalePageReq();
        saleCurrPage = 1;
        spr.pageNo = 1;
        spr.pageSize = 15;
        SalePageReq.Param sp = new SalePageReq.Param();
        sp.customerDeptId = deptId;
        sp.goodsId = goodsId;
        spr.param = sp;
    }


    /**
     * Passed to the layout binding as its handler, so these methods are reached from views in the
     * layout rather than from this class.
     */
    public final class TranRecordHandler {
        public void showPopupWindow(View view) {
            binding.timeTakeScoll.setTextColor(getResources().getColor(R.color.color_333333));
            // The shadow is shown here and hidden again by the dismiss listener set in initDtSort.
            mPopupWindowDtSort.showAsDropDown(view);
            binding.shadow.setVisibility(View.VISIBLE);
        }


        public void queryOweOrder() {
            // The new flag is the inverse of the view's selected state, so the view, not the
            // field, decides which way the toggle goes.
            oweOrderFlag = !binding.oweOrder.isSelected();
            binding.oweOrder.setSelected(oweOrderFlag);
            binding.oweOrder.setImageResource(oweOrderFlag ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);

            // Keeps the current sort when only the owed filter changes; orderBy is null only if no
            // sort was ever set, and initDtSort sets one during init.
            SalePageReq.Param.OrderBy orderBy = spr.param.orderBy;
            dtFilterParam(orderBy == null ? null : orderBy.by, orderBy == null ? null : orderBy.field, oweOrderFlag);
        }
    }


    private void saleRecords() {
        // Captures the generation at send time; onNext compares it with the field when the
        // response arrives.
        final int gen = saleQueryGen;
        RetrofitUtils.createOrderService(SaleListService.class).saleSelectByPage(spr)
                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                .as(DisposeUtils.autoDispose(getActivity()))
                .subscribe(new HttpSubscriber<List<SaleDo>>(getActivity()) {
                    @Override
                    public void onNext(List<SaleDo> rows) {
                        // A response to a query replaced by dtFilterParam is dropped.
                        if (gen != saleQueryGen) {
                            return;
                        }
                        // Page 1 means a fresh query, so the old rows are cleared before adding;
                        // later pages are appended.
                        if (spr.pageNo == 1) {
                            mRvDealAdapter.getData().clear();
                            mRvDealAdapter.notifyDataSetChanged();
                        }
                        mRvDealAdapter.addData(rows);
                        // A full page means there may be more: with pageSize 15, 15 rows move
                        // pageNo from 1 to 2 and keep load-more open, while 7 rows end load-more
                        // and leave pageNo unchanged.
                        if (rows.size() >= spr.pageSize) {
                            spr.pageNo++;
                            mRvDealAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mRvDealAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                        System.out.println("pageNo === " + spr.pageNo);
                    }
                });
    }

    private void saleRecordCount() {

    }

    private void getTotalOweCount() {
        // Runs once from init and is not repeated when the sort or the owed filter changes.
        RetrofitUtils.createOrderService(SaleListService.class).selectShortageNumByGoodsId(goodsId, deptId)
                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                .doOnNext(s -> {
                    // The count is formatted into total_owe_count, and everything from the first
                    // space to the end of the text is coloured and made bold.
                    String totalStr = getResources().getString(R.string.total_owe_count, s);
                    SpannableString spannableString = new SpannableString(totalStr);
                    int indexStart = totalStr.indexOf(" ");
                    int indexEnd = totalStr.length();
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_FF3715)), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvTotalOwe.setText(spannableString);
                })
                .as(DisposeUtils.autoDispose(getActivity()))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }


    private void initDtSort() {
        mPopupWindowDtSort = new PopupWindow();
        mPopupWindowDtSort.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // PopupWindow heights are in pixels, so this is 700 px on every screen density.
        mPopupWindowDtSort.setHeight(700);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_store_dt_sort, null);
        mPopupWindowDtSort.setContentView(contentView);
        mPopupWindowDtSort.setFocusable(true);
        mPopupWindowDtSort.setOutsideTouchable(true);
        mPopupWindowDtSort.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Every dismissal, including the one inside dtFilterParam, hides the shadow that
        // showPopupWindow made visible.
        mPopupWindowDtSort.setOnDismissListener(() -> binding.shadow.setVisibility(View.GONE));

        RadioButton timeForward = contentView.findViewById(R.id.rb1);
        RadioButton timeReverse = contentView.findViewById(R.id.rb2);
        RadioButton owForward = contentView.findViewById(R.id.rb3);
        RadioButton owReverse = contentView.findViewById(R.id.rb4);

        // Each option checks its radio button and re-queries with its own sort order, keeping the
        // current owed-only flag.
        contentView.findViewById(R.id.time_des).setOnClickListener(v -> {
            timeForward.setChecked(true);
            dtFilterParam("DESC", "orderSaleSerial", oweOrderFlag);
        });
        contentView.findViewById(R.id.time_asc).setOnClickListener(v -> {
            timeReverse.setChecked(true);
            dtFilterParam("ASC", "orderSaleSerial", oweOrderFlag);
        });

        contentView.findViewById(R.id.owe_goods_des).setOnClickListener(v -> {
            owForward.setChecked(true);
            dtFilterParam("DESC", "shortageNum", oweOrderFlag);
        });
        contentView.findViewById(R.id.owe_good_asc).setOnClickListener(v -> {
            owReverse.setChecked(true);
            dtFilterParam("ASC", "shortageNum", oweOrderFlag);
        });
        // The default sort is DESC on orderSaleSerial, and this call also sends the request for
        // the first page.
        timeForward.setChecked(true);
        dtFilterParam("DESC", "orderSaleSerial", oweOrderFlag);
    }

    private void dtFilterParam(String value, String sortType, boolean oweOrderFlag) {
        // Any change of sort or filter starts again at page 1, so onNext clears the old rows.
        spr.pageNo = saleCurrPage = 1;
        // Incrementing before sending makes any response still pending from the previous query
        // fail the check in onNext.
        saleQueryGen++;
        SalePageReq.Param.OrderBy ob = new SalePageReq.Param.OrderBy();
        ob.by = value;
        ob.field = sortType;
        spr.param.orderBy = ob;
        // Owed-only sends the second entry of SHORTAGE_AMOUNT_STATUS; otherwise the field is null.
        spr.param.shortageNumStatus = oweOrderFlag ? SalePageReq.SHORTAGE_AMOUNT_STATUS[1] : null;

        // Dismissing also runs the listener that hides the shadow; during init the popup has not
        // been shown yet.
        mPopupWindowDtSort.dismiss();
        saleRecords();
    }
}
