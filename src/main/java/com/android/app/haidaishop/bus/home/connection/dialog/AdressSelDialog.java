/*
 * Shows a three-wheel province, city and district picker and returns the chosen trio to a
 * listener. A single shared instance is created on demand, and each titled getInstance call
 * replaces its arguments with a new Bundle. init loads the region lists once per instance, seeds
 * the selection with the first entry of each level, and keeps regionSels in step with the wheels.
 * Confirming passes regionSels to the registered listener and closes the dialog.
 */
package com.android.app.haidaishop.bus.home.connection.dialog;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bean.AreaBean;
import com.android.app.haidaishop.bean.RegionBean;
import com.android.app.haidaishop.utils.LogUtils;
import com.android.app.haidaishop.utils.RegionUtils;
import com.android.app.haidaishop.widget.WheelOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级选择对话框
 */
public class AdressSelDialog extends BaseCmFragDialog {
    /**
     * Shared by every getInstance overload, so callers showing it at the same time reuse one
     * dialog and its last listener.
     */
    private static AdressSelDialog mAdressSelDialog;

    public static AdressSelDialog getInstance() {
        if (mAdressSelDialog == null) {
            mAdressSelDialog = new AdressSelDialog();
        }
        return mAdressSelDialog;
    }

    /**
     * Arguments are replaced, not merged, so a later call drops values set by an earlier one.
     */
    public static AdressSelDialog getInstance(String title) {
        if (mAdressSelDialog == null) {
            mAdressSelDialog = new AdressSelDialog();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            mAdressSelDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mAdressSelDialog;
    }

    public static AdressSelDialog getInstance(String title, boolean is750) {
        if (mAdressSelDialog == null) {
            mAdressSelDialog = new AdressSelDialog();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putBoolean("is750", is750);
            mAdressSelDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mAdressSelDialog;
    }

    public static AdressSelDialog getInstance(String title, ArrayList<?> list) {
        if (mAdressSelDialog == null) {
            mAdressSelDialog = new AdressSelDialog();
        }
        try {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putSerializable("data", list);
            mAdressSelDialog.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mAdressSelDialog;
    }

    public interface SelCallBackListener {
        void callBack(SparseArray<RegionBean> regionSels);
    }

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.wheelview1)
    WheelView wheelview1;
    @BindView(R.id.wheelview2)
    WheelView wheelview2;
    @BindView(R.id.wheelview3)
    WheelView wheelview3;

    /**
     * Loaded once and cached on the instance, so reopening the shared dialog skips re-reading the
     * region data.
     */
    private List<AreaBean> beans;
    private List<RegionBean> pList;
    private List<List<RegionBean>> cList;
    private List<List<List<RegionBean>>> rList;
    /**
     * Keys 0, 1 and 2 hold the province, city and district; the same object is handed to the
     * callback, so later wheel changes also update what the caller received.
     */
    private SparseArray<RegionBean> regionSels = new SparseArray<>();
    private WheelOptions<RegionBean> wheelOptions;
    public SelCallBackListener mSelCallBackListener;

    @Override
    protected void init() {
        super.init();
        title.setText(getArguments().getString("title"));

        if (beans == null) {
            beans = RegionUtils.getAreaList(getActivity());
            pList = RegionUtils.getProvince(beans);
            cList = RegionUtils.getCity(beans);
            rList = RegionUtils.getRegion(beans);
        }

        // Seeds the selection with the first entry at each level so confirming without scrolling
        // still returns a full trio.
        regionSels.put(0, pList.get(0));
        regionSels.put(1, cList.get(0).get(0));
        regionSels.put(2, rList.get(0).get(0).get(0));


        wheelOptions =
                new WheelOptions<>(wheelview1, wheelview2, wheelview3, true);
        wheelOptions.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                LogUtils.logDeBug("TAG", options1 + ":" + options2 + ":" + options3);
                // If an index is out of range the exception is logged and the entries already
                // stored by earlier puts remain.
                try {
                    regionSels.put(0, pList.get(options1));
                    regionSels.put(1, cList.get(options1).get(options2));
                    regionSels.put(2, rList.get(options1).get(options2).get(options3));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        wheelOptions.setPicker(pList, cList, rList);
        // Wheels stop at their ends instead of wrapping around.
        wheelOptions.setCyclic(false);
    }

    @Override
    @OnClick({R.id.type_cancel, R.id.affirm})
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.affirm) {
            // Called before dismiss, so the listener sees the final selection while the dialog is
            // still attached.
            mSelCallBackListener.callBack(regionSels);
            dismiss();
        } else if (viewId == R.id.type_cancel) {
            dismiss();
        }
    }

    public void setOnSelCallBackListener(SelCallBackListener selCallBackListener) {
        mSelCallBackListener = selCallBackListener;
    }

    @Override
    public int layout() {
        return R.layout.dialog_address_add_750;
    }

}
