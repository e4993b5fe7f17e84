/*
 * Creates or edits a market record through a form with a name and a province, city and district
 * address. newInstance carries an existing SysMarketBean as JSON in the arguments. init parses
 * that JSON into a SaveOrUpdateSysMarketReq and fills the form, or starts with an empty request
 * when there is none. The address picker replaces the region selection, and submit copies the form
 * into the request, saves it, and hands the saved record to the listener before dismissing.
 */
package com.android.app.haidaishop.bus.login.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BindDialogFragment;
import com.android.app.haidaishop.bean.RegionBean;
import com.android.app.haidaishop.bus.home.connection.dialog.AdressSelDialog;
import com.android.app.haidaishop.databinding.DialogOtherMarketBinding;
import com.android.app.haidaishop.service.base.SysMarketService;
import com.android.app.haidaishop.service.data.SysMarketBean;
import com.android.app.haidaishop.service.req.SaveOrUpdateSysMarketReq;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;

public class OtherMarketDialog extends BindDialogFragment<DialogOtherMarketBinding> {
    private SaveOrUpdateSysMarketReq marketReq;
    /**
     * Holds the region selection, keyed 0 for province, 1 for city and 2 for district. It stays
     * null for a new market until an address is picked.
     */
    private SparseArray<RegionBean> regionSelsSa;

    private OnUpdateListener onUpdateListener;

    /**
     * A null bean leaves the arguments without data, which init treats as creating a new market.
     */
    public static OtherMarketDialog newInstance(SysMarketBean marketReq) {
        Bundle bundle = new Bundle();
        if (marketReq != null) {
            bundle.putString("data", new Gson().toJson(marketReq));
        }

        OtherMarketDialog dialog = new OtherMarketDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void init() {
        String data = getArguments().getString("data");
        if (TextUtils.isEmpty(data)) {
            marketReq = new SaveOrUpdateSysMarketReq();
        } else {
            // Parsing the bean's JSON into the request type works because Gson maps fields by JSON
            // name, so every field the two types share carries over.
            marketReq = new Gson().fromJson(data, new TypeToken<SaveOrUpdateSysMarketReq>() {
            }.getType());
            regionSelsSa = new SparseArray<>();
            RegionBean province = new RegionBean();
            province.code = marketReq.provinceCode;
            province.name = marketReq.province;
            RegionBean city = new RegionBean();
            city.code = marketReq.cityCode;
            city.name = marketReq.city;
            RegionBean district = new RegionBean();
            district.code = marketReq.districtCode;
            district.name = marketReq.district;
            regionSelsSa.put(0, province);
            regionSelsSa.put(1, city);
            regionSelsSa.put(2, district);
            binding.marketName.setText(marketReq.name);
            // Joins the three names with no separator; a province, city and district named A, B
            // and C show as ABC.
            binding.marketAddress.setText(String.format("%s%s%s", regionSelsSa.get(0).name, regionSelsSa.get(1).name, regionSelsSa.get(2).name));
        }

        binding.close.setOnClickListener(v -> dismiss());
        binding.submit.setOnClickListener(v -> submit());
        binding.marketAddress.setOnClickListener(v -> showAddressDialog());
    }

    private void showAddressDialog() {
        AdressSelDialog.getInstance("所在地区", true).setOnSelCallBackListener(
                regionSels -> {
                    // Keeps the picker's own array, and submit later reads the names and codes at
                    // keys 0 to 2 from it.
                    regionSelsSa = regionSels;
                    binding.marketAddress.setText(String.format("%s%s%s", regionSels.get(0).name, regionSels.get(1).name,
                            regionSels.get(2).name));
                }
        );
        AdressSelDialog.getInstance().show(getChildFragmentManager());
    }

    private void submit() {
        // The empty-name and empty-address checks stop submit with a toast before any request is
        // built.
        if (binding.marketName.getText().length() <= 0) {
            ToastUtils.show("请输入市场名称");
            return;
        }
        // In this class the address text is set only together with regionSelsSa, so this check is
        // what guards the regionSelsSa reads below.
        if (binding.marketAddress.getText().length() <= 0) {
            ToastUtils.show("请输入所在地区");
            return;
        }
        marketReq.name = binding.marketName.getText().toString();
        marketReq.province = regionSelsSa.get(0).name;
        marketReq.provinceCode = regionSelsSa.get(0).code;
        marketReq.city = regionSelsSa.get(1).name;
        marketReq.cityCode = regionSelsSa.get(1).code;
        marketReq.district = regionSelsSa.get(2).name;
        marketReq.districtCode = regionSelsSa.get(2).code;
        RetrofitUtils.createService(SysMarketService.class).saveOrUpdateMarket(marketReq)
                .compose(HttpTransformer.with(mStatusShowUtils))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<Long>(requireContext()) {
                    @Override
                    public void onNext(Long aLong) {
                        // The server returns the saved id, which is written into the request so
                        // that a newly created market reaches the listener with its id set.
                        marketReq.id = aLong;
                        Gson gson = new Gson();
                        if (onUpdateListener != null) {
                            // Serializing the request and parsing the result as SysMarketBean
                            // converts between the two types field by field, matched by JSON name.
                            onUpdateListener.onUpdate(gson.fromJson(gson.toJson(marketReq), new TypeToken<SysMarketBean>() {
                            }.getType()));
                        }
                        OtherMarketDialog.this.dismiss();
                    }
                });
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    @Override
    protected int layoutId() {
        return R.layout.dialog_other_market;
    }

    public interface OnUpdateListener {
        void onUpdate(SysMarketBean data);
    }

}
