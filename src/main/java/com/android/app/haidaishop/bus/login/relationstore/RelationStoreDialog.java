/*
 * Shows a dialog listing relation items with checkboxes and sends the checked relation ids to the
 * server when the user confirms. Items already linked to the given department start out checked.
 * The three-argument getInstance packs the title, the department and the full item list into the
 * fragment arguments. init reads them, builds a selection map keyed by row position and hands that
 * same map to RvRelationStoreAdapter, whose checkbox clicks then change it in place. onClick reads
 * the map to choose between a save-or-update call and a delete call, and on success it notifies
 * the registered listener and dismisses.
 */
package com.android.app.haidaishop.bus.login.relationstore;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseActivity;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.service.base.CustomerUserService;
import com.android.app.haidaishop.service.data.CustomerDeptDo;
import com.android.app.haidaishop.service.data.CustomerDeptRelationDo;
import com.android.app.haidaishop.service.req.CustomerDeptRelationReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RelationStoreDialog extends BaseCmFragDialog {

    /**
     * Holds the latest instance; both getInstance methods set it, and onDestroy clears it only
     * when it still points to the dialog being destroyed.
     */
    private static volatile RelationStoreDialog mRelationStoreDialog = null;

    /**
     * Returns the instance last built by the three-argument getInstance, or a new one without
     * arguments when there is none. The shared field is cleared when that instance is destroyed.
     */
    public static RelationStoreDialog getInstance() {
        if (mRelationStoreDialog == null) {
            mRelationStoreDialog = new RelationStoreDialog();
        }
        return mRelationStoreDialog;
    }

    /**
     * Builds a new shared instance with these arguments. If data is not Serializable, the error is
     * only printed and the instance is left without arguments.
     */
    public static RelationStoreDialog getInstance(String title, CustomerDeptDo relat, List<?> data) {
        // Each call makes a fresh dialog even when one already exists, and replaces the shared
        // field with it.
        RelationStoreDialog dialog = new RelationStoreDialog();
        mRelationStoreDialog = dialog;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putSerializable("relat", relat);
            bundle.putSerializable("data", (Serializable) data);
            dialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dialog;
    }

    @BindView(R.id.rn_ls)
    RecyclerView rnLs;
    @BindView(R.id.title)
    TextView title;
    private CustomerDeptDo customerDeptDo;
    private List<CustomerDeptRelationDo> customerDeptRelationDos;
    private RvRelationStoreAdapter mRvRelationStoreAdapter;
    /**
     * Maps a position in customerDeptRelationDos to its checked flag; the adapter keeps this same
     * object and writes clicks into it, so onClick sees the user's changes.
     */
    private SparseBooleanArray selTag;

    @Override
    public int layout() {
        return R.layout.dialog_store_up_sel;
    }

    @Override
    protected void init() {
        super.init();
        // Arguments are read without checks, so the dialog must be created through the
        // three-argument getInstance with a non-null department and list.
        title.setText(getArguments().getString("title"));
        customerDeptRelationDos = (List<CustomerDeptRelationDo>) getArguments().getSerializable("data");
        customerDeptDo = (CustomerDeptDo) getArguments().getSerializable("relat");
        selTag = new SparseBooleanArray();
        // Example: items with relationDeptId 5, 7 and 9 and a department already linked to 7 give
        // selTag {0:false, 1:true, 2:false}.
        for (int i = 0; i < customerDeptRelationDos.size(); i++) {
            CustomerDeptRelationDo cdrd = customerDeptRelationDos.get(i);
            // Every position first gets an explicit false, so each row has an entry even when
            // nothing matches.
            selTag.put(i, false);
            // A department with no existing relations leaves every row unchecked.
            if (customerDeptDo.customerDeptRelationDos != null) {
                boolean isCheck = false;
                for (int j = 0; j < customerDeptDo.customerDeptRelationDos.size(); j++) {
                    // isCheck only skips further puts after the first matching id; the inner loop
                    // still runs over the whole list.
                    if (!isCheck && (cdrd.relationDeptId) == (customerDeptDo.customerDeptRelationDos.get(j).relationDeptId)) {
                        selTag.put(i, true);
                        isCheck = true;
                    }
                }
            }
        }
        rnLs.setLayoutManager(new LinearLayoutManager(rnLs.getContext(), LinearLayoutManager.VERTICAL, false));
        mRvRelationStoreAdapter = new RvRelationStoreAdapter(getActivity());
        rnLs.setAdapter(mRvRelationStoreAdapter);
        // Passes selTag itself, not a copy, which is how checkbox clicks reach this dialog.
        mRvRelationStoreAdapter.setData(customerDeptRelationDos, selTag);
    }

    @Override
    @OnClick({R.id.type_cancel, R.id.affirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.affirm:
                try {
                    // Collects relationDeptId of each row checked at confirm time, in list order.
                    List<Long> selectedList = new ArrayList<>();
                    for (int i = 0; i < customerDeptRelationDos.size(); i++) {
                        if (selTag.get(i)) {
                            CustomerDeptRelationDo cdrd = customerDeptRelationDos.get(i);
                            selectedList.add(cdrd.relationDeptId);
                        }
                    }
                    if (selectedList.size() == 0) {
                        // Nothing selected: remove all relations belonging to this dept
                        for (int i = 0; i < customerDeptRelationDos.size(); i++) {
                            CustomerDeptRelationDo cdrd = customerDeptRelationDos.get(i);
                            // Picks rows by the item's own deptId rather than its check state;
                            // e.g. with department id 3, only items whose deptId is 3 contribute
                            // their relationDeptId to the delete request.
                            if (cdrd.deptId == (customerDeptDo.id)) {
                                selectedList.add(cdrd.relationDeptId);
                            }
                        }

                        // The host activity is cast to BaseActivity for the transformer and
                        // subscriber, and the request is tied to this dialog through autoDispose.
                        RetrofitUtils.createService(CustomerUserService.class).deleteDeptRelation(new CustomerDeptRelationReq(customerDeptDo.id, selectedList))
                                .compose(HttpTransformer.with((BaseActivity)getActivity()))
                                .as(DisposeUtils.autoDispose(this))
                                .subscribe(new HttpSubscriber<String>((BaseActivity)getActivity()) {
                                    @Override
                                    public void onNext(String s) {
                                        // The listener is called without a null check, so
                                        // setOnSelCallBackListener must be called before confirm
                                        // can succeed; it runs before the dialog closes.
                                        mSelCallBackListener.callBack();
                                        dismiss();
                                    }
                                });
                    } else {
                        // Sends the department id with the checked ids; e.g. only row 1 checked in
                        // the example above sends the list [7].
                        RetrofitUtils.createService(CustomerUserService.class)
                                .saveOrUpdateDeptRelation(new CustomerDeptRelationReq(customerDeptDo.id, selectedList))
                                .compose(HttpTransformer.with((BaseActivity)getActivity()))
                                .as(DisposeUtils.autoDispose(this))
                                .subscribe(new HttpSubscriber<Boolean>((BaseActivity)getActivity()) {
                                    @Override
                                    public void onNext(Boolean s) {
                                        mSelCallBackListener.callBack();
                                        dismiss();
                                    }
                                });
                    }

                } catch (Exception e) {
                    // Only exceptions thrown while building or subscribing land here; the dialog
                    // then closes without calling the listener.
                    e.printStackTrace();
                    dismiss();
                }
                break;
            // Cancel closes the dialog without a request or a callback.
            case R.id.type_cancel:
                dismiss();
                break;
        }
    }

    public SelCallBackListener mSelCallBackListener;

    public void setOnSelCallBackListener(SelCallBackListener l) {
        mSelCallBackListener = l;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance that getInstance stored after this one was
        // made.
        if (mRelationStoreDialog == this) mRelationStoreDialog = null;
    }

    public interface SelCallBackListener {
        void callBack();
    }
}
