/*
 * Shows a dialog for creating or editing a customer address: a three-level region, a detail line
 * and a default flag. It opens empty with the default flag on when no address is passed in, and
 * filled in from that address otherwise. The region comes back from AdressSelDialog, and deletion
 * goes through a ClearDialog confirmation and then a server request. Confirming checks the input,
 * passes it to SelCallBackListener and closes the dialog. While it is shown, a layout listener on
 * the activity hides the confirm button whenever the keyboard is up, and onDestroyView removes
 * that listener.
 */
package com.android.app.haidaishop.bus.home.connection.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bean.RegionBean;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.service.base.CustomerConnService;
import com.android.app.haidaishop.service.data.ConnectAddressDo;
import com.android.app.haidaishop.utils.DisposeUtils;
import com.android.app.haidaishop.utils.retrofit.HttpSubscriber;
import com.android.app.haidaishop.utils.retrofit.HttpTransformer;
import com.android.app.haidaishop.utils.retrofit.RetrofitUtils;
import com.hjq.toast.ToastUtils;
import com.zcw.togglebutton.ToggleButton;

public class NewAddressDialog extends BaseCmFragDialog {
    /**
     * Shared instance handed out by getInstance(). The two-argument getInstance replaces it;
     * newInstance leaves it alone.
     */
    private static NewAddressDialog mNewAddressDialog;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.area_sel)
    TextView areaSel;
    @BindView(R.id.edit_details)
    EditText editDetails;
    @BindView(R.id.defau)
    ToggleButton defau;
    @BindView(R.id.affirm)
    TextView affirm;
    @BindView(R.id.area_tit)
    TextView areaTit;
    @BindView(R.id.details_tit)
    TextView detailsTit;
    @BindView(R.id.delete)
    TextView delete;

    public SelCallBackListener mSelCallBackListener;
    /**
     * Region choice keyed 0 for province, 1 for city and 2 for district. It stays empty until the
     * user picks a region or an existing address is loaded, and confirming is refused while it is
     * empty.
     */
    private SparseArray<RegionBean> regionSelsSa = new SparseArray<>();
    /**
     * Follows the toggle. On confirm, true maps to ISDEFAULT[1] and false to ISDEFAULT[0].
     */
    private boolean defaultOn;   //使能
    /**
     * Set only when an existing address is edited. A null value makes deleteAddress skip the
     * server call.
     */
    private Long addressId;  //列表地址id

    /**
     * Kept together with mLayoutListener so onDestroyView can unregister exactly the listener that
     * was added.
     */
    private View mRootView;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    /**
     * Creates an instance with no arguments on the first call and returns that same object on
     * every later call.
     */
    public static NewAddressDialog getInstance() {
        if (mNewAddressDialog == null) mNewAddressDialog = new NewAddressDialog();
        return mNewAddressDialog;
    }

    /**
     * Always builds a new dialog with title and data arguments and makes it the shared instance.
     * Any exception while building the arguments is printed and the dialog is returned anyway.
     */
    public static NewAddressDialog getInstance(String title, ConnectAddressDo connectAddressDo) {
        mNewAddressDialog = new NewAddressDialog();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putSerializable("data", connectAddressDo);
            mNewAddressDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mNewAddressDialog;
    }

    /**
     * Same arguments as the two-argument getInstance, but returns a fresh dialog without changing
     * the shared instance.
     */
    public static NewAddressDialog newInstance(String title, ConnectAddressDo connectAddressDo) {
        NewAddressDialog newAddressDialog = new NewAddressDialog();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putSerializable("data", connectAddressDo);
            newAddressDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newAddressDialog;
    }

    @Override
    protected void init() {
        super.init();
        title.setText(getArguments().getString("title"));
        areaTit.setText(Html.fromHtml("<font color='black'>所在地区</font>" + " " + "<font color='red'>*</font>"));
        detailsTit.setText(Html.fromHtml("<font color='black'>详细地址</font>" + " " + "<font color='red'>*</font>"));
        // A null address means create mode; a non-null one switches to edit mode and shows the
        // delete button.
        ConnectAddressDo connectAddressDo = (ConnectAddressDo) getArguments().getSerializable("data");
        if (connectAddressDo != null) {
            addressId = connectAddressDo.id;
            delete.setVisibility(View.VISIBLE);
            editDetails.setText(connectAddressDo.address);
            // Only the ISDEFAULT[1] value switches the toggle on. Any other value leaves the
            // toggle and defaultOn at their initial off state.
            if (connectAddressDo.isDefault.equals(ConnectAddressDo.ISDEFAULT[1])) {
                defau.setToggleOn();
                defaultOn = true;
            }

            //组装地址数据
            for (int i = 0; i < 3; i++) {
                RegionBean regionBean = new RegionBean();
                if (i == 0) {
                    regionBean.name = connectAddressDo.province;
                    regionBean.code = connectAddressDo.provinceCode;
                }
                if (i == 1) {
                    regionBean.name = connectAddressDo.city;
                    regionBean.code = connectAddressDo.cityCode;
                }
                if (i == 2) {
                    regionBean.name = connectAddressDo.district;
                    regionBean.code = connectAddressDo.districtCode;
                }
                regionSelsSa.put(i, regionBean);
            }
            String areaSelStr = regionSelsSa.get(0).name + " " + regionSelsSa.get(1).name + " " + regionSelsSa.get(2).name;
            areaSel.setText(areaSelStr);
        } else {
            areaSel.setText("");
            editDetails.setText("");
            defau.setToggleOn();
            defaultOn = true;
            regionSelsSa.clear();
        }


        // Registered only after the initial setToggleOn calls above, and from then on keeps
        // defaultOn in step with the user.
        defau.setOnToggleChanged(on -> defaultOn = on);

        setListenerToRootView();
    }


    @OnClick({R.id.type_cancel, R.id.affirm, R.id.area_sel, R.id.delete})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.type_cancel:
                dismiss();
                break;
            case R.id.affirm:
                if (regionSelsSa == null) return;
                // Checks the region first and the detail text second, so only one toast appears
                // per tap.
                if (regionSelsSa.size() == 0) {
                    ToastUtils.show("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(editDetails.getText().toString().trim())) {
                    ToastUtils.show("请填写详细信息");
                    return;
                }
                String d = defaultOn ? ConnectAddressDo.ISDEFAULT[1] : ConnectAddressDo.ISDEFAULT[0];
                // Hands over the region array itself, the trimmed detail text and the ISDEFAULT
                // value. The caller must set the listener before this point.
                mSelCallBackListener.callBack(regionSelsSa, editDetails.getText().toString().trim(), d);
                dismiss();
                break;
            case R.id.area_sel:
                // Sets up the picker obtained from the two-argument getInstance, then shows what
                // the no-argument getInstance returns. The callback replaces the whole array and
                // reads keys 0 to 2 to build the label.
                AdressSelDialog.getInstance("所在地址", true).setOnSelCallBackListener(regionSels -> {
                    regionSelsSa = regionSels;
                    String areaSelStr = regionSels.get(0).name + " " + regionSels.get(1).name + " " + regionSels.get(2).name;
                    areaSel.setText(areaSelStr);
                });
                AdressSelDialog.getInstance().show(getFragmentManager());
                break;
            case R.id.delete: //删除地址
                // Uses the child fragment manager. Only the confirmation's submit action runs
                // deleteAddress; dismissing the confirmation leaves the address unchanged.
                ClearDialog clearDialog = ClearDialog.newInstance("提示", "是否确认删除该地址？", "删除");
                clearDialog.setOnSubmitListener(() -> deleteAddress());
                clearDialog.show(getChildFragmentManager(), getClass().getSimpleName());
                break;
        }
    }

    private void deleteAddress() {
        // An address that was never saved has nothing to remove on the server. The listener gets
        // id 0 and the dialog closes at once.
        if (addressId == null) {
            ToastUtils.show("删除成功");
            if (mSelCallBackListener != null)
                mSelCallBackListener.delete(0);
            dismiss();
            return;
        }
        // autoDispose ties the request to this dialog's lifecycle. The listener and the dismiss
        // run only in onNext, with the saved addressId.
        RetrofitUtils.createService(CustomerConnService.class).deleteCustomerAddress(addressId)
                .compose(HttpTransformer.with(false))
                .as(DisposeUtils.autoDispose(this))
                .subscribe(new HttpSubscriber<String>(requireContext()) {
                    @Override
                    public void onNext(String res) {
                        ToastUtils.show("删除成功");
                        if (mSelCallBackListener != null)
                            mSelCallBackListener.delete(addressId);
                        dismiss();
                    }
                });
    }

    /**
     * 回调接口
     */
    public interface SelCallBackListener {
        /**
         * callBack receives the region array, the detail text and an ISDEFAULT value. delete
         * receives the removed id, or 0 for an address that was never saved.
         */
        void callBack(SparseArray<RegionBean> regionSels, String editDe, String isDefault);

        void delete(long id);
    }

    public void setOnSelCallBackListener(SelCallBackListener selCallBackListener) {
        mSelCallBackListener = selCallBackListener;
    }

    @Override
    public int layout() {
        return R.layout.dialog_new_address_750;
    }

    private void setListenerToRootView() {
        // Watches the activity's content view rather than the dialog's own view, so it sees the
        // window resizing when the keyboard appears.
        final View rootView = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        mRootView = rootView;
        // On every global layout pass, hides the confirm button while isKeyboardShown reports the
        // keyboard as open and shows it otherwise.
        mLayoutListener = () -> {
            try {
                affirm.setVisibility(View.GONE);
                if (isKeyboardShown(rootView))
                    affirm.setVisibility(View.GONE);
                else affirm.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    public void onDestroyView() {
        if (mRootView != null && mLayoutListener != null) {
            // Needed because the activity's view tree outlives this dialog's view. If the listener
            // stayed registered, it would keep touching affirm after the views are gone.
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mRootView = null;
        mLayoutListener = null;
        super.onDestroyView();
    }

}
