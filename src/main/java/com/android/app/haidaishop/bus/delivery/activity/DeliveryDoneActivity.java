/*
 * Shows the result after a delivery. It takes the delivery order ids and an inquire type from the
 * intent and asks the view model to load their details. The adapter is filled through the view
 * model's LiveData. The buttons open the despatching centre, go back to DirectDeliveryActivity, or
 * pass the same ids to the print centre.
 */
package com.android.app.haidaishop.bus.delivery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.annotation.ViewModel;
import com.android.app.haidaishop.bus.delivery.Constant;
import com.android.app.haidaishop.bus.delivery.adapter.DeliveryDoneCustomerInfoAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching.DespatchingCentreActivity;
import com.android.app.haidaishop.bus.print.ui.PrintCenterActivity;
import com.android.app.haidaishop.databinding.ActivityDeliveryDoneBinding;
import com.android.app.haidaishop.mvvm.base.MvvmActivity;
import com.android.app.haidaishop.mvvm.repository.DirectDeliveryRepository;
import com.android.app.haidaishop.mvvm.viewmodel.DeliveryDoneVModel;
import com.android.app.haidaishop.mvvm.viewmodel.factory.DirectDeliveryViewModelFactory;
import com.android.app.haidaishop.service.req.DeliveryPageReq;
import com.android.app.haidaishop.widget.statusbar.BarHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class DeliveryDoneActivity extends MvvmActivity {
    @DataBind
    ActivityDeliveryDoneBinding binding;
    @ViewModel(factory = DirectDeliveryViewModelFactory.class, repository = DirectDeliveryRepository.class)
    DeliveryDoneVModel viewModel;
    private DeliveryDoneCustomerInfoAdapter mAdapter;
    private ArrayList<Long> mDeliveryOrderIds;
    private String mType;

    /**
     * The ArrayList is stored as a Serializable extra under "ids", and initData reads it back
     * under that same key.
     */
    public static void launchActivity(Context context, ArrayList<Long> deliveryOrderIds, String inquireType) {
        Intent intent = new Intent(context, DeliveryDoneActivity.class);
        intent.putExtra("ids", deliveryOrderIds);
        intent.putExtra("inquire_type", inquireType);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        BarHelper
                .with(this)
                .setStatusBackgroundColor(ContextCompat.getColor(this, R.color.white))
                .lightColor();
        // The layout's click bindings call the methods of ClickHandle.
        binding.setHandle(new ClickHandle());
        mAdapter = new DeliveryDoneCustomerInfoAdapter();
        binding.rvRecord.setAdapter(mAdapter);
        binding.rvRecord.setHasFixedSize(true);

        // initData starts the load before initObserve subscribes. A LiveData passes its latest
        // value to a new observer, so data set before observe still reaches the adapter.
        initData();
        initObserve();
    }

    private void initObserve() {
        viewModel.deliveryDetailList.observe(this, mAdapter::setNewInstance);
    }

    @Override
    public void onBackPressed() {
        intentDeliveryPage();
    }

    private void intentDeliveryPage() {
        Intent intent = new Intent(this, DirectDeliveryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With CLEAR_TOP, an existing DirectDeliveryActivity in the task is brought forward and
        // the screens above it, this one included, are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("inquire_type", mType);
        startActivity(intent);
    }

    private void initData() {
        if (getIntent() != null) {
            // This is an unchecked cast; the extra is expected to be the ArrayList<Long> put in by
            // launchActivity.
            mDeliveryOrderIds = (ArrayList<Long>) getIntent().getSerializableExtra("ids");
            mType = getIntent().getStringExtra(Constant.INQUIRE_TYPE);
            String inquireType = getIntent().getStringExtra(Constant.INQUIRE_TYPE);
            // Details are loaded only when both extras are present, with a non-empty type;
            // otherwise the list stays empty.
            if (!TextUtils.isEmpty(inquireType) && mDeliveryOrderIds != null) {
                viewModel.deliverySelectByPage(mDeliveryOrderIds, inquireType);
            }
        }
    }

    @Override
    protected int layoutResource() {
        return R.layout.activity_delivery_done;
    }

    public class ClickHandle {
        //配送中心
        public void actionDeliveryCenter() {
            DespatchingCentreActivity.launch(DeliveryDoneActivity.this, DeliveryPageReq.Param.TYPE[0]);
            // This screen finishes after the despatching centre is launched, so Back does not
            // return here.
            DeliveryDoneActivity.this.finish();
        }

        //继续配送
        public void actionProceedDelivery() {
            intentDeliveryPage();
        }

        //打印配送单
        public void actionPrintPaper() {
            // Printing needs at least one id; a missing or empty list shows a data-lost toast
            // instead.
            if (mDeliveryOrderIds == null || mDeliveryOrderIds.size() == 0) {
                ToastUtils.show("数据丢失");
                return;
            }
            PrintCenterActivity.intentPrintDeliveryOrder(DeliveryDoneActivity.this,mDeliveryOrderIds);

        }

        //打印封条
        public void actionPrintPaste() {
            if (mDeliveryOrderIds == null || mDeliveryOrderIds.size() == 0) {
                ToastUtils.show("数据丢失");
                return;
            }
            PrintCenterActivity.intentPrintPastePackage(DeliveryDoneActivity.this,mDeliveryOrderIds);
        }
    }
}
