/*
 * Shows a customer's saved logistics addresses in a list, lets the user pick one, and lets them
 * add or edit addresses through NewAddressDialog. The list is fetched from CustomerConnService
 * using the customer id passed to newInstance and kept in the addresses field. When it is not
 * empty, a placeholder entry with id -1 is put first; its text says no logistics address is
 * needed. When NewAddressDialog reports an edit or a new address, refreshAdress rewrites the
 * cached list and sends the whole list back in a customer update. It then fetches the list again
 * so the screen reflects the server, and picking an entry hands it to the select listener and
 * closes the dialog.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bean.RegionBean;
import com.android.app.haidaishop.bus.home.billing.adapter.LogiAddressAdapter;
import com.android.app.haidaishop.bus.home.connection.dialog.NewAddressDialog;
import com.android.app.haidaishop.databinding.DialogLogisticsAddressBinding;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.service.req.StoreCustomerCreateReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.UserUtils;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.ResultException;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;

import java.util.ArrayList;
import java.util.List;

public class LogisticsAddressDialog extends BindDialogFragment<DialogLogisticsAddressBinding> {

    /**
     * Cached address list from the last fetch. refreshAdress edits it in place and uploads it, so
     * it must be either the list from getAddress or a new list created when that fetch returned
     * none.
     */
    private List<ConnectAddressDo> addresses;
    private LogiAddressAdapter mLvAddressAdapter;
    private long customerId;

    private OnAddressSelectListener onAddressSelectListener;
    private OnDeleteAddressListener mOnDeleteAddressListener;

    public static LogisticsAddressDialog newInstance(long customerId) {
        Bundle bundle = new Bundle();
        bundle.putLong("customerId", customerId);

        LogisticsAddressDialog dialog = new LogisticsAddressDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_logistics_address;
    }

    @Override
    protected void init() {

        // Falls back to -1 when the argument is missing, and that value is then sent as the
        // customer id of every fetch and update.
        customerId = getArguments().getLong("customerId", -1);
        binding.setHandler(new LogisticsAddressHandler());

        mLvAddressAdapter = new LogiAddressAdapter();
        binding.adressLs.setAdapter(mLvAddressAdapter);
        // Tapping a row selects it and closes the dialog, while the edit control opens the editor
        // and leaves this dialog open.
        mLvAddressAdapter.setOnItemClickListener(new LogiAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ConnectAddressDo address) {

                if (onAddressSelectListener != null) {
                    onAddressSelectListener.onSelect(address);
                }
                dismiss();
            }

            @Override
            public void onEditClick(ConnectAddressDo address) {

                editAddress(address);
            }
        });

        // The list is loaded once here; later reloads follow updates and deletions.
        getAddress();
    }

    private void getAddress() {
        // query
        RetrofitUtils.createService(CustomerConnService.class)
                .getCustomer(customerId)
                .observe(getViewLifecycleOwner(), new HttpObserver<HttpResult<StoreCustomerDo>>() {
                    @Override
                    public void onSuccess(HttpResult<StoreCustomerDo> result) {
                        // Keeps the response's own list, so the placeholder inserted below and
                        // later edits by refreshAdress act on that same list object.
                        addresses = result.getData().addresses;
                        boolean isNull = addresses == null || addresses.size() == 0;
                        binding.scroll.setVisibility(isNull ? View.GONE : View.VISIBLE);
                        binding.emptyView.setVisibility(isNull ? View.VISIBLE : View.GONE);
                        // With no addresses, the empty view shows and the adapter is left
                        // unchanged. Otherwise a placeholder with id -1 goes first, so picking it
                        // passes id -1 to the select listener.
                        if (!isNull) {
                            ConnectAddressDo cad = new ConnectAddressDo();
                            cad.id = -1L;
                            cad.address = "不需要物流地址";
                            addresses.add(0, cad);

                            mLvAddressAdapter.setData(getActivity(), addresses);
                        }
                    }
                });
    }

    /**
     * 刷新列表
     */
    private void refreshAdress(SparseArray<RegionBean> regionSelsSa, String detail, String isdefault, Long id) {
        // Builds the entry from the region picker's result. regionSelsSa must hold keys 0, 1 and 2
        // for province, city and district, since SparseArray.get returns null for a missing key
        // and the field reads would then throw.
        ConnectAddressDo cad = new ConnectAddressDo();
        cad.province = regionSelsSa.get(0).name;
        cad.provinceCode = regionSelsSa.get(0).code;
        cad.city = regionSelsSa.get(1).name;
        cad.cityCode = regionSelsSa.get(1).code;
        cad.district = regionSelsSa.get(2).name;
        cad.districtCode = regionSelsSa.get(2).code;
        cad.address = detail;
        cad.isDefault = isdefault;
        cad.id = id;

        // 客户还没有地址时列表为空
        if (addresses == null) {
            addresses = new ArrayList<>();
        }

        // When the new entry carries ISDEFAULT[1], every cached entry is reset to ISDEFAULT[0]
        // first, so the edited or added address takes the default marker from the others.
        if (isdefault.equals(ConnectAddressDo.ISDEFAULT[1])) {
            for (int i = 0; i < addresses.size(); i++) {
                addresses.get(i).isDefault = ConnectAddressDo.ISDEFAULT[0];
            }
        }

        // 删除“不需要物流地址”占位项
        if (addresses.size() > 0 && addresses.get(0).id == -1) {
            addresses.remove(0);
        }

        // 更新
        int infoListSize = addresses.size();
        // An entry with the same id is swapped for the new one at its position; for example,
        // editing id 7 at index 2 keeps it at index 2. A null id, used when adding, matches
        // nothing.
        for (int i = 0; i < infoListSize; i++) {
            if (addresses.get(i).id.equals(id)) {
                addresses.remove(i);
                addresses.add(i, cad);
                break;
            }
        }

        // 添加
        if (!addresses.contains(cad)) {
            addresses.add(cad);
        }

        // update
        StoreCustomerCreateReq req = new StoreCustomerCreateReq();
        // The request carries the full list, not only the changed entry, together with the
        // customer id and the current user id.
        req.addresses = addresses;
        req.id = customerId;
        req.managerUserId = UserUtils.getUserId();
        RetrofitUtils.createService(CustomerConnService.class)
                .customerUpdate(req)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(getContext()) {
                    @Override
                    public void onNext(String str) {
                        // Both outcomes show the list and reload it from the server, so the local
                        // edits are replaced by whatever the server now holds.
                        binding.emptyView.setVisibility(View.GONE);
                        binding.adressLs.setVisibility(View.VISIBLE);
                        getAddress();
                    }

                    @Override
                    public boolean onFailure(ResultException e) {
                        binding.emptyView.setVisibility(View.GONE);
                        binding.adressLs.setVisibility(View.VISIBLE);
                        getAddress();
                        // Returning the base subscriber's result keeps its usual error handling
                        // after the reload has started.
                        return super.onFailure(e);
                    }
                });
    }

    /**
     * Opens the editor prefilled with this address. A saved edit goes to refreshAdress with this
     * address's id so that it replaces the existing entry. A deletion reloads the list and then
     * passes the id to the delete listener.
     */
    public void editAddress(ConnectAddressDo address) {

        final NewAddressDialog dialog = NewAddressDialog.newInstance("物流地址", address);
        dialog.setOnSelCallBackListener(new NewAddressDialog.SelCallBackListener() {
            @Override
            public void callBack(SparseArray<RegionBean> regionSelsSa, String detail, String isdefault) {
                binding.adressLs.setVisibility(View.VISIBLE);
                refreshAdress(regionSelsSa, detail, isdefault, address.id);

            }

            @Override
            public void delete(long id) {
                getAddress();
                if (mOnDeleteAddressListener != null) {
                    mOnDeleteAddressListener.onDelete(id);
                }
            }
        });
        dialog.show(getFragmentManager());
    }

    public void setOnAddressSelectListener(OnAddressSelectListener onAddressSelectListener) {
        this.onAddressSelectListener = onAddressSelectListener;
    }

    public void setOnDeleteAddressListener(OnDeleteAddressListener onDeleteAddressListener) {
        mOnDeleteAddressListener = onDeleteAddressListener;
    }

    public interface OnAddressSelectListener {
        void onSelect(ConnectAddressDo address);
    }

    public interface OnDeleteAddressListener {
        void onDelete(long id);
    }

    /**
     * Set as the binding's handler in init, so the layout can call these methods.
     */
    public final class LogisticsAddressHandler {

        public void close() {

            dismiss();
        }

        /**
         * Opens an empty editor, and the new address goes to refreshAdress with a null id, so it
         * is appended rather than replacing an entry. A deletion here only reloads the list and
         * does not notify the delete listener.
         */
        public void addAddress() {
            final NewAddressDialog dialog = NewAddressDialog.newInstance("物流地址", null);
            dialog.setOnSelCallBackListener(new NewAddressDialog.SelCallBackListener() {
                @Override
                public void callBack(SparseArray<RegionBean> regionSelsSa, String detail, String isdefault) {
                    binding.adressLs.setVisibility(View.VISIBLE);
                    refreshAdress(regionSelsSa, detail, isdefault, null);

                }

                @Override
                public void delete(long id) {
                    getAddress();
                }
            });
            dialog.show(getFragmentManager());
        }

    }
}
