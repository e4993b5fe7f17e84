/*
 * Shows the discount templates in a refreshable list and lets the user add or edit them through
 * dialogs. The content view comes from DataBindingUtil in onCreate, and the binding's page
 * variable is this activity, which exposes actionBack, actionAddPreferential and actionEdit.
 * DiscountCenterVModel loads the templates. Its templateLiveData fills the adapter and ends the
 * pull-to-refresh, while showLoading drives a wait dialog. Pull-to-refresh, the first load and the
 * callbacks of both dialogs all request the list through getDiscountTemplateList.
 */
package com.android.app.haidaishop.bus.home.store.tool.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.adapter.PreferentialAdapter;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.AddDiscountTemplateDialog;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.EditDiscountTemplateDialog;
import com.android.app.haidaishop.databinding.ActivityPreferentialCenterBinding;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountCenterVModel;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.utils.StatusShowUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PreferentialCenterActivity extends BaseActivity implements OnRefreshListener {

    private DiscountCenterVModel vModel;
    private PreferentialAdapter mAdapter;

    @Override
    protected int layoutResource() {
        // Zero because the content view is set in onCreate through DataBindingUtil instead.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPreferentialCenterBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_preferential_center);
        mBinding.setPage(this);

        // Built through DiscountViewModelFactory and scoped to this activity by ViewModelProvider.
        vModel = new ViewModelProvider(this, new DiscountViewModelFactory()).get(DiscountCenterVModel.class);
        BarHelper.with(this).hideHalfStatusBar();

        mBinding.refreshLayout.setOnRefreshListener(this);
        // All three add and edit views are checked against the same permission key.
        BindAdapter.setPermissionGone(mBinding.viewAddBg, "STORE_ADD_AND_EDIT_DISCOUNT");
        BindAdapter.setPermissionGone(mBinding.viewAddText, "STORE_ADD_AND_EDIT_DISCOUNT");
        BindAdapter.setPermissionGone(mBinding.discountEdit, "STORE_ADD_AND_EDIT_DISCOUNT");

        mAdapter = new PreferentialAdapter();
        mBinding.rvPreferential.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.status_empty);
        mBinding.rvPreferential.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Items at odd adapter positions (1, 3, 5 ...) get a left inset of dp_8; even
                // positions get none.
                if (position % 2 != 0) {
                    outRect.left = (int) getResources().getDimension(R.dimen.dp_8);
                }
            }
        });

        vModel.templateLiveData.observe(this, list -> {
            // The refresh indicator is stopped on every result, so it also ends after loads
            // started by onCreate or by the dialogs.
            mBinding.refreshLayout.finishRefresh();
            mAdapter.setList(list);
        });

        StatusShowUtils utils = new StatusShowUtils(this);
        // The single StatusShowUtils created above serves every true and false emission, calling
        // initWaitDialog before each show or dismiss.
        vModel.showLoading.observe(this, aBoolean -> {
            if (aBoolean)
                utils.initWaitDialog().showWaitDialog();
            else {
                utils.initWaitDialog().dismissWaitDialog();
            }
        });
        vModel.getDiscountTemplateList();
    }

    public void actionBack() {
        finish();
    }

    public void actionAddPreferential() {
        AddDiscountTemplateDialog dialog = new AddDiscountTemplateDialog();
        // When the dialog's action runs, the template list is requested again so the new template
        // appears.
        dialog.setAction(() -> vModel.getDiscountTemplateList());
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    public void actionEdit() {
        EditDiscountTemplateDialog dialog = new EditDiscountTemplateDialog();
        // After an edit the list is reloaded the same way.
        dialog.setActionEdit(() -> vModel.getDiscountTemplateList());
        dialog.show(getSupportFragmentManager(), dialog.getTag());

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        vModel.getDiscountTemplateList();
    }

    @Override
    protected int helpNum() {
        return 607;
    }
}
