/*
 * Lets the user pick one merchandiser user from a list loaded by a view model, with an initial
 * selection taken from an id in the arguments. newInstance stores the id. getContentView builds
 * the list and checks that id, and getViewModel starts the load. Each emitted list, filtered to
 * named entries, replaces the adapter contents. Tapping a row checks it by position, and confirm
 * passes the adapter's checked entry to the action given to setActionConfirm.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.sale.adapter.MerchandiserAdapter;
import com.android.app.haidaishop.mvvm.viewmodel.MerchandiserVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.MerchandiserVModelFactory;
import com.android.app.haidaishop.service.data.MerchandiserUserDo;
import com.android.app.haidaishop.utils.action.Action1;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟单人
 */
public class MerchandiserDialog extends SimpleDialogFragment {

    private Action1<MerchandiserUserDo> mConfirmAction;
    private MerchandiserAdapter mAdapter;

    public static MerchandiserDialog newInstance(long id) {
        MerchandiserDialog merchandiserDialog = new MerchandiserDialog();
        Bundle bundle = new Bundle();
        bundle.putLong("merchandiserId", id);
        merchandiserDialog.setArguments(bundle);
        return merchandiserDialog;
    }

    @Override
    public void actionConfirm() {
        if (mConfirmAction != null) {
            // Whatever getCheckedMerchandiser returns goes to the callback. This method itself
            // does not dismiss the dialog.
            mConfirmAction.call(mAdapter.getCheckedMerchandiser());
        }
    }

    @Override
    protected View getContentView() {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Side margins use dp_24 and the top margin uses dp_42, all converted to whole pixels.
        lp.leftMargin = (int) getResources().getDimension(R.dimen.dp_24);
        lp.rightMargin = (int) getResources().getDimension(R.dimen.dp_24);
        lp.topMargin = (int) getResources().getDimension(R.dimen.dp_42);
        recyclerView.setLayoutParams(lp);
        mAdapter = new MerchandiserAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setChecked(position);
        });
        if (getArguments() != null) {
            long merchandiserId = getArguments().getLong("merchandiserId");
            // The initial selection is set by id before any items exist, whereas taps check rows
            // by position.
            mAdapter.setChecked(merchandiserId);
        }
        recyclerView.setAdapter(mAdapter);
        return recyclerView;
    }

    @Override
    public SimpleViewModel getViewModel() {
        MerchandiserVModelFactory factory = new MerchandiserVModelFactory();
        MerchandiserVModel viewModel = new ViewModelProvider(this, factory).get(MerchandiserVModel.class);
        // The load starts each time getViewModel is called, and results arrive through
        // customerUserDoList.
        viewModel.selectByCustomerDeptId();
        viewModel.customerUserDoList.observe(this, customerUserDos -> {
            mAdapter.setNewInstance(filter(customerUserDos));
        });
        return viewModel;
    }

    /**
     * Drops entries whose name is null or empty and keeps the rest in order. For example, [A,
     * unnamed, B] gives [A, B], and an empty input gives an empty list.
     */
    private List<MerchandiserUserDo> filter(List<MerchandiserUserDo> customerUserDos) {
        List<MerchandiserUserDo> filterList = new ArrayList<>();
        for (MerchandiserUserDo merchandiserUserDo : customerUserDos) {
            if (TextUtils.isEmpty(merchandiserUserDo.name)) {
                continue;
            }
            filterList.add(merchandiserUserDo);
        }
        return filterList;
    }

    /**
     * Only one action is held, and a later call replaces it. Without one, confirm does nothing.
     */
    public void setActionConfirm(Action1<MerchandiserUserDo> act) {
        this.mConfirmAction = act;
    }

    @Override
    public String getDialogTitle() {
        return "更改跟单人";
    }
}
