/*
 * Shows the balance change records for one sale order id in a RecyclerView, loaded through a view
 * model. getInstance stores the id in the arguments, and onCreateView reads it back and creates
 * the adapter before handing off to the base class. The view model's list then replaces the
 * adapter contents whenever it changes. Tapping a record's container opens its detail page and
 * closes the dialog, and the confirm button is hidden.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.bill_settle.RecordingInfoActivity;
import com.android.app.haidaishop.bus.sale.adapter.BalanceChangeLogAdapter;
import com.android.app.haidaishop.bus.sale.adapter.bean.BalanceChangeLogNode;
import com.android.app.haidaishop.mvvm.repository.OrderDetailRepository;
import com.android.app.haidaishop.mvvm.viewmodel.BalanceChangeLogVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.SaleOrderViewModelFactory;

public class BalanceChangeLogDialog extends SimpleDialogFragment {

    private BalanceChangeLogAdapter mAdapter;

    private long orderSaleId;

    /**
     * The id goes into the arguments because the framework restores arguments when it recreates
     * the fragment, but not plain fields.
     */
    public static BalanceChangeLogDialog getInstance(long id) {

        BalanceChangeLogDialog balanceChangeLogDialog = new BalanceChangeLogDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("orderSaleId", id);
        balanceChangeLogDialog.setArguments(bundle);
        return balanceChangeLogDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, orderSaleId stays 0 and the log is requested for id 0.
        if (getArguments() != null) {
            orderSaleId = getArguments().getLong("orderSaleId");
        }
        // Created before delegating, because getContentView and getViewModel both use mAdapter
        // without a null check.
        mAdapter = new BalanceChangeLogAdapter();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void actionConfirm() {
        this.dismiss();
    }

    @Override
    protected View getContentView() {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        recyclerView.setHasFixedSize(true);
        // One dp_24 value serves as the top margin and as the left and right padding. There is no
        // bottom padding.
        int padding = (int) getResources().getDimension(R.dimen.dp_24);
        lp.topMargin = padding;
        recyclerView.setPadding(padding, 0, padding, 0);
        recyclerView.setLayoutParams(lp);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only clicks on fl_container act. The item is cast to BalanceChangeLogNode, and its
            // id and customerId go to the detail page.
            if (view.getId() == R.id.fl_container) {
                BalanceChangeLogNode node = (BalanceChangeLogNode) adapter.getItem(position);
                RecordingInfoActivity.toPage(getContext(), node.id, node.customerId);
                dismiss();
            }
        });
        return recyclerView;
    }

    @Override
    public SimpleViewModel getViewModel() {
        SaleOrderViewModelFactory factory = new SaleOrderViewModelFactory(new OrderDetailRepository());
        BalanceChangeLogVModel viewModel = new ViewModelProvider(this, factory).get(BalanceChangeLogVModel.class);
        viewModel.selectStoreCustomerBalanceChangeLogById(orderSaleId);
        // Each emitted list replaces the adapter contents. The observer is bound to this
        // fragment's lifecycle.
        viewModel.data.observe(this, balanceChangeLogNodes -> {
            mAdapter.setNewInstance(balanceChangeLogNodes);
        });
        return viewModel;
    }

    @Override
    protected String getDialogTitle() {
        return "核销记录";
    }

    @Override
    public boolean hideConfirmButton() {
        return true;
    }
}
