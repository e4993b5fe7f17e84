/*
 * Dialog for choosing shops to list goods in. It fetches the login customer's enabled shops, shows
 * them through RvStoreUpAdapter with some rows pre-checked, and on confirm hands the checked shops
 * to the SelCallBackListener. getInstance reuses one shared instance and stores the ids of the
 * passed shops as the "data" argument; init reads those ids back, builds the list and only then
 * starts the request. When hasData is true those ids decide which rows start checked; otherwise
 * only the shop matching the current store id does. onDestroy clears the shared instance, so the
 * next getInstance builds a new dialog.
 */
package com.android.app.haidaishop.bus.goods_md.store_up;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.req.DeptAndRelationReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 上架店铺选择
 */

public class StoreUpSelDialog extends BaseCmFragDialog {

    /**
     * Must be set before the confirm button is pressed, since the affirm branch calls it without a
     * null check.
     */
    public SelCallBackListener mSelCallBackListener;
    @BindView(R.id.rn_ls)
    RecyclerView rnLs;
    @BindView(R.id.title)
    TextView title;
    // 单例
    private static volatile StoreUpSelDialog mStoreUpSelDialog;
    private RvStoreUpAdapter mRvStoreUpAdapter;


    /**
     * After a confirm this becomes the adapter's own map, so a later load of the same instance
     * starts from the last confirmed state.
     */
    private  SparseBooleanArray preTag = new SparseBooleanArray(); // 记录选择上次选择


    public StoreUpSelDialog() {
    }

    //已选店铺id
    private ArrayList<Long> custDeptDos;

    /**
     * Static, so it is shared by every instance and chooses between restoring the passed ids and
     * defaulting to the current store.
     */
    public static boolean hasData = false;

    /**
     * Example: shops with ids 5 and 9 store [5, 9] under "data"; a null list stores null.
     */
    public static StoreUpSelDialog getInstance(ArrayList<CustomerDeptDo> customerDeptDos) {
        if (mStoreUpSelDialog == null) {
            mStoreUpSelDialog = new StoreUpSelDialog();
        }
        try {
            // init reads "data" as shop ids, as PutAwayActivity passes them.
            ArrayList<Long> ids = null;
            if (customerDeptDos != null) {
                ids = new ArrayList<>();
                for (CustomerDeptDo d : customerDeptDos) {
                    ids.add(d.id);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", ids);
            mStoreUpSelDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStoreUpSelDialog;
    }


    @Override
    protected void init() {
        super.init();
        title.setText("上架店铺");
        rnLs.setLayoutManager(new LinearLayoutManager(rnLs.getContext(), RecyclerView.VERTICAL, false));
        mRvStoreUpAdapter = new RvStoreUpAdapter(getActivity());
        rnLs.setAdapter(mRvStoreUpAdapter);
        rnLs.addItemDecoration(getRecyclerViewDivider());
        // Unchecked cast of the list written by getInstance.
        custDeptDos = (ArrayList<Long>) getArguments().getSerializable("data");

        // Runs after the adapter is set, because onNext hands its results to mRvStoreUpAdapter.
        userDptType();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points at this dialog.
        if (mStoreUpSelDialog == this) {
            mStoreUpSelDialog = null;
        }
    }

    public RecyclerView.ItemDecoration getRecyclerViewDivider() {
        DividerItemDecoration decoration = new DividerItemDecoration(requireContext(),
                DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(
                requireContext(),
                R.drawable.inset_recyclerview_divider
        ));

        return decoration;
    }

    /**
     * 获取店铺列表
     */
    private void userDptType() {
        // Asks for the login customer's shops; the subscription is tied to this dialog through
        // DisposeUtils.autoDispose.
        RetrofitUtils.createService(CustomerUserService.class)
                .selectByLoginCustomer(DeptAndRelationReq.createShop(true, "ENABLE"))
                .compose(HttpTransformer.with((BaseActivity) getActivity()))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<ArrayList<CustomerDeptDo>>((BaseActivity) getActivity()) {

                    @Override
                    public void onNext(ArrayList<CustomerDeptDo> customerDeptDos) {
                        // Logo URLs are built in list order, so URL i belongs to shop i, as the
                        // adapter expects.
                        List<String> listKey = new ArrayList<>();
                        for (int i = 0; i < customerDeptDos.size(); i++) {
                            CustomerDeptDo cdd = customerDeptDos.get(i);
                            listKey.add(OssHelper.get().getImageUrl(cdd.customerDeptDetailDo.logo));
                        }
                        if(hasData && preTag!=null){
                            for (int i = 0; i < customerDeptDos.size(); i++) {
                                // Each row is reset to false and set to true on an id match.
                                // Example: passed ids [9] with shop ids [5, 9] give {0:false,
                                // 1:true}.
                                preTag.put(i, false);
                                if(custDeptDos.size()>0){
                                    for (int j = 0; j < custDeptDos.size(); j++) {
                                        CustomerDeptDo cdd = customerDeptDos.get(i);
                                        long lg = custDeptDos.get(j);
                                        if(cdd.id == lg){
                                            preTag.put(i, true);
                                        }
                                    }
                                }
                            }
                            mRvStoreUpAdapter.setData(customerDeptDos, preTag,listKey);
                        }else{
                            // Default selection: only the row whose id equals
                            // UserUtils.getCurrStoreId() starts checked.
                            SparseBooleanArray tag = new SparseBooleanArray();
                            for (int i = 0; i < customerDeptDos.size(); i++) {
                                tag.put(i, false);
                                if(customerDeptDos.get(i).id == UserUtils.getCurrStoreId()){
                                    tag.put(i, true);
                                }
                            }
                            mRvStoreUpAdapter.setData(customerDeptDos, tag,listKey);
                        }
                    }
                });
    }

    @Override
    @OnClick({R.id.type_cancel, R.id.affirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_cancel:
                dismiss();
                break;
            case R.id.affirm:
                // The selection is read before preTag is replaced, and the listener receives a new
                // list built by getDataSel.
                mSelCallBackListener.selCallBack(mRvStoreUpAdapter.getDataSel());
                // Keeps the live map, so toggles made after confirm but before reuse also show in
                // it.
                preTag = mRvStoreUpAdapter.getTag();
                dismiss();
                break;
        }

    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        {
            this.mSelCallBackListener = mSelCallBackListener;
        }
    }

    @Override
    public int layout() {
        return R.layout.dialog_store_up_sel;
    }

    public interface SelCallBackListener {
        void selCallBack(ArrayList<CustomerDeptDo> data);
    }
}
