/*
 * Shows and edits one store's configuration settings, bound to SmartConfigurationVModel through
 * data binding. launchActivity passes the store id and an editable flag as extras. onCreate reads
 * them, hands the id to the view model and starts the config load with
 * selectCustomerDeptConfigByDeptId. Three toggles forward their changes to the view model. The
 * public action methods open dialogs whose results are written as text into the view model's
 * observable fields. When editable is false the toggles are disabled and every action method
 * returns at once.
 */
package com.android.app.haidaishop.bus.home.store.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.bean.StoreConfigTypeEnum;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.EditOrderTimeDialog;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.NuclearModelSettingDialog;
import com.android.app.haidaishop.bus.home.store.tool.activity.dialog.StockConfigSettingDialog;
import com.android.app.haidaishop.bus.transfer.dialog.StoreDialog;
import com.android.app.haidaishop.databinding.ActivitySmartConfigurationBinding;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.mvvm.viewmodel.SmartConfigurationVModel;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.data.DeptPrintConfigDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.widget.statusbar.BarHelper;

import java.util.List;

public class SmartConfigurationActivity extends BaseActivity {

    /**
     * Puts the store id and editable flag under the keys "store_id" and "editable", which onCreate
     * reads back.
     */
    public static void launchActivity(Context context, long storeId, boolean editable) {
        Intent intent = new Intent(context, SmartConfigurationActivity.class);
        intent.putExtra("store_id", storeId);
        intent.putExtra("editable", editable);
        context.startActivity(intent);
    }

    private SmartConfigurationVModel vModel;

    /**
     * Starts as the current store; onCreate replaces it with the "store_id" extra, which falls
     * back to that same current store.
     */
    private long storeId = UserUtils.getCurrStoreId();

    /**
     * False until onCreate reads the "editable" extra, which also defaults to false, so the screen
     * is read-only unless the caller asks otherwise.
     */
    private boolean mHasEditable;

    @Override
    protected int layoutResource() {
        // Zero because onCreate sets the content view through DataBindingUtil.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySmartConfigurationBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_smart_configuration);
        mBinding.includeTitle.title.setText(getResources().getString(R.string.dept_config));
        mBinding.includeTitle.back.setOnClickListener(v -> finish());

        mBinding.setPage(this);
        BarHelper.with(this).setStatusBackgroundColor(getResources().getColor(R.color.white)).lightColor();

        vModel = new ViewModelProvider(this, new DiscountViewModelFactory()).get(SmartConfigurationVModel.class);
        // Gives the layout the view model as its data variable, alongside the page variable set
        // above.
        mBinding.setData(vModel);

        // mStatusShowUtils is inherited from BaseActivity; initWaitDialog is called before each
        // show and dismiss.
        vModel.showLoading.observe(this, isShow -> {
            if (isShow)
                mStatusShowUtils.initWaitDialog().showWaitDialog();
            else
                mStatusShowUtils.initWaitDialog().dismissWaitDialog();
        });

        // Missing extras fall back to the current store id and to a non-editable screen.
        if (getIntent() != null) {
            storeId = getIntent().getLongExtra("store_id", UserUtils.getCurrStoreId());
            mHasEditable = getIntent().getBooleanExtra("editable", false);
        }

        // The id is handed to the view model before the config load is started.
        vModel.storeId = this.storeId;
        vModel.selectCustomerDeptConfigByDeptId();

        mBinding.toggleBtnPrice1.setOnToggleChanged(on -> {
            vModel.changeSellingDefaultPrice(on);
        });
        // Each toggle is enabled only when the screen is editable; the same rule follows for the
        // other two toggles.
        mBinding.toggleBtnPrice1.setEnabled(mHasEditable);

        mBinding.toggleBtnPrice2.setOnToggleChanged(on -> {
            vModel.changeReturnDefaultPrice(on);
        });
        mBinding.toggleBtnPrice2.setEnabled(mHasEditable);

        mBinding.toggleBtnPublish1.setOnToggleChanged(on -> {
            vModel.changeDefaultPublish(on);
        });
        mBinding.toggleBtnPublish1.setEnabled(mHasEditable);
    }

    @Override
    protected int helpNum() {
        return 702;
    }

    /**
     * Checks editability first, then drops a fast repeat click, then opens the dialog for
     * CONFIG_NUCLEAR_1.
     */
    public void actionCreateOrderNuclearModel() {
        if (!mHasEditable) {
            return;
        }
        if (SystemUtility.isFastClick()) {
            return;
        }
        NuclearModelSettingDialog builder = NuclearModelSettingDialog.getInstance(storeId, StoreConfigTypeEnum.CONFIG_NUCLEAR_1);
        // The chosen value becomes display text in nuclear_1, and the callback itself dismisses
        // the dialog.
        builder.setAction(dataEnum -> {
            vModel.nuclear_1.set(vModel.getNuclearText(dataEnum));
            builder.dismiss();
        });
        builder.show(getSupportFragmentManager(), builder.getClass().getSimpleName());
    }

    public void actionDirectNuclearModel() {
        if (!mHasEditable) {
            return;
        }
        if (SystemUtility.isFastClick()) {
            return;
        }
        // Same flow as actionCreateOrderNuclearModel, but for CONFIG_NUCLEAR_3 and the nuclear_3
        // field.
        NuclearModelSettingDialog builder = NuclearModelSettingDialog.getInstance(storeId, StoreConfigTypeEnum.CONFIG_NUCLEAR_3);
        builder.setAction(dataEnum -> {
            vModel.nuclear_3.set(vModel.getNuclearText(dataEnum));
            builder.dismiss();
        });
        builder.show(getSupportFragmentManager(), builder.getClass().getSimpleName());
    }

    public void actionStockModel() {
        if (!mHasEditable) {
            return;
        }
        if (SystemUtility.isFastClick()) {
            return;
        }
        // Opens the stock dialog for this store; its result becomes the text of stock_1 and the
        // callback closes the dialog.
        StockConfigSettingDialog builder = StockConfigSettingDialog.getInstance(storeId);
        builder.setAction(dataEnum -> {
            vModel.stock_1.set(vModel.getStockText(dataEnum));
            builder.dismiss();
        });
        builder.show(getSupportFragmentManager(), builder.getClass().getSimpleName());
    }

    /**
     * Unlike the other actions, the three order-time actions do not check fast clicks; like them,
     * they do nothing on a read-only screen.
     */
    public void actionSaleOrderTimeModel() {
        if (!mHasEditable) {
            return;
        }
        // The chosen time is formatted by getEditTimeText into sale_1, and the callback dismisses
        // the dialog.
        EditOrderTimeDialog dialog = EditOrderTimeDialog.newInstance(storeId, StoreConfigTypeEnum.ORDER_SALE_EDIT_1);
        dialog.setOnAction(date -> {
            vModel.sale_1.set(vModel.getEditTimeText(date));
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    public void actionReceiveOrderTimeModel() {
        if (!mHasEditable) {
            return;
        }
        // Same flow for ORDER_REMIT_EDIT_1, writing into remit_1.
        EditOrderTimeDialog dialog = EditOrderTimeDialog.newInstance(storeId, StoreConfigTypeEnum.ORDER_REMIT_EDIT_1);
        dialog.setOnAction(date -> {
            vModel.remit_1.set(vModel.getEditTimeText(date));
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    public void actionDeliverOrderTimeModel() {
        if (!mHasEditable) {
            return;
        }
        // Same flow for ORDER_DELIVERY_EDIT_1, writing into deliver_1.
        EditOrderTimeDialog dialog = EditOrderTimeDialog.newInstance(storeId, StoreConfigTypeEnum.ORDER_DELIVERY_EDIT_1);
        dialog.setOnAction(date -> {
            vModel.deliver_1.set(vModel.getEditTimeText(date));
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    public void actionDistributionModel() {
        if (!mHasEditable) {
            return;
        }
        if (SystemUtility.isFastClick()) {
            return;
        }

        // Loads the store's related departments from the server before any dialog opens, so the
        // store dialog appears only once onNext delivers the list.
        RetrofitUtils.createService(CustomerUserService.class)
                .selectDeptById(storeId)
                .compose(HttpTransformer.with(this))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<List<CustomerDeptRelationDo>>(this) {
                    @Override
                    public void onNext(List<CustomerDeptRelationDo> customerDeptRelationDos) {
                        StoreDialog dialog = StoreDialog.newInstance(customerDeptRelationDos);
                        dialog.setOnSelectStoreListener(deptRelationDo -> {
                            // The selection is converted into an ImageInfoBean: TEXT takes the
                            // name and VALUE the relation id as a string, so relationDeptId 42
                            // becomes "42".
                            DeptPrintConfigDo.ImageInfoBean bean = new DeptPrintConfigDo.ImageInfoBean();
                            bean.TEXT = deptRelationDo.name;
                            bean.VALUE = String.valueOf(deptRelationDo.relationDeptId);
                            vModel.changeDistribution(bean);
                        });
                        dialog.show(getSupportFragmentManager());
                    }
                });
    }
}
