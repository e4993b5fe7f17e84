/*
 * Lets the user pick sale records to settle against, shown as a dialog whose fields are filled by
 * the binding class. init reads the full list, the already-selected list and the amount from the
 * fragment arguments, hands them to the adapter and shows the amount; the adapter then pushes a
 * new amount to the label through its listener. Confirming gathers the adapter's flagged entries
 * and passes them, with the amount from the arguments, to the list listener. A global layout
 * listener on the activity's content view hides the confirm button while the soft keyboard is up;
 * onDismiss removes it and hides the keyboard.
 */
package com.android.app.haidaishop.bus.bill_settle;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.BaseCmFragDialog;
import com.android.app.haidaishop.bus.bill_settle.adapter.BillSettleSelAdaper;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.money.UserDataHandleIoUtil;

import java.util.ArrayList;
import java.util.List;

public class BillSettleSelDialog extends BaseCmFragDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.sales)
    ListView sales;
    @BindView(R.id.affirm)
    TextView affirm;
    private BillSettleSelAdaper mBillSettleSelAdaper;
    /**
     * Replaced in init by the "data" argument, so this empty list is what the field holds only
     * until init runs.
     */
    private ArrayList<SaleDo> saleDos = new ArrayList<>();
    private ArrayList<SaleDo> saleDosSel = new ArrayList<>();
    /**
     * Set only from the arguments in init; the adapter's amount updates change the label text but
     * never this field, which is what the confirm callback sends.
     */
    private long canCust;
    private View mRootView;
    /**
     * Kept together with mRootView so onDismiss can remove exactly the listener that was added.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    public SelCallBackListener mSelCallBackListener;
    public SelLsCallBackListener mSelLsCallBackListener;

    @Override
    protected void init() {
        super.init();
        title.setText("选择销售单");
        // Any failure here, such as missing arguments or a failed cast, is printed and the
        // remaining steps are skipped, leaving the adapter unset.
        try {
            saleDos = (ArrayList<SaleDo>) getArguments().getSerializable("data");
            saleDosSel = (ArrayList<SaleDo>) getArguments().getSerializable("dataed");
            canCust = getArguments().getLong("canCust", 0);
            // The label shows the amount passed through filterValue, prefixed with a yuan sign.
            amount.setText("¥" + UserDataHandleIoUtil.filterValue(canCust));
            mBillSettleSelAdaper = new BillSettleSelAdaper(canCust);
            mBillSettleSelAdaper.setmOnCanCustListener(new BillSettleSelAdaper.OnCanCustListener() {
                @Override
                public void CanCust(long canCust) {
                    amount.setText("¥" + UserDataHandleIoUtil.filterValue(canCust));
                }
            });
            sales.setAdapter(mBillSettleSelAdaper);
            // The adapter gets the full list and the already-selected list, which it can use to
            // pre-mark entries.
            mBillSettleSelAdaper.setData(saleDos, saleDosSel);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Outside the try block, so the keyboard listener is installed even when reading the
        // arguments failed.
        setListenerToRootView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The content view belongs to the activity and outlives the dialog, so without this
        // removal the listener would keep running against the dismissed dialog's button.
        if (mRootView != null && mGlobalLayoutListener != null) {
            mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
            mGlobalLayoutListener = null;
            mRootView = null;
        }
        if (mBillSettleSelAdaper != null) {
            // Only the adapter's focused view is passed, so the keyboard is hidden for whichever
            // row field was being edited.
            List<View> views = new ArrayList<>();
            views.add(mBillSettleSelAdaper.getFocusView());
            SoftKeyboardUtil.hideSoftKeyboard(requireActivity(), views);
        }
    }

    @Override
    public int layout() {
        return R.layout.dialog_bill_settle_sel;
    }

    @OnClick({R.id.affirm, R.id.type_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.affirm:
                ArrayList<SaleDo> selSaleDos = new ArrayList<>();
                SparseArray<SaleDo> sdata = mBillSettleSelAdaper.getSparseData();
                SparseBooleanArray tagsData = mBillSettleSelAdaper.getTagsData();
                // The loop index is used as a key in both sparse arrays, so it relies on keys
                // running 0 to size-1; for keys 0,1,2 with only key 1 flagged true, just the entry
                // at key 1 is sent.
                for (int i = 0; i < sdata.size(); i++) {
                    SaleDo pays = sdata.get(i);
                    if (tagsData.get(i)) {
                        selSaleDos.add(pays);
                    }
                }
                // The listener is optional; the dialog is dismissed whether or not one is set.
                if (mSelLsCallBackListener != null)
                    mSelLsCallBackListener.callBack(selSaleDos, canCust);
                dismiss();
                break;
            case R.id.type_cancel:
                dismiss();
                break;
        }
    }

    public void setOnSelCallBackListener(SelCallBackListener mSelCallBackListener) {
        this.mSelCallBackListener = mSelCallBackListener;
    }

    public void setOnSelLsCallBackListener(SelLsCallBackListener mSelLsCallBackListener) {
        this.mSelLsCallBackListener = mSelLsCallBackListener;
    }

    public interface SelCallBackListener {
        void callBack(SparseArray<SaleDo> data, SparseBooleanArray tagsData, int partialValue);
    }

    public interface SelLsCallBackListener {
        void callBack(ArrayList<SaleDo> data, long partialValue);
    }

    private void setListenerToRootView() {
        // The activity's content view is watched because its layout changes when the soft keyboard
        // resizes the window.
        final View rootView = getActivity().getWindow().getDecorView().
                findViewById(android.R.id.content);
        mRootView = rootView;
        ViewTreeObserver treeObserver= rootView.getViewTreeObserver();
        treeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    // The button is hidden first and shown again only when isKeyboardShown reports
                    // no keyboard, so an exception in that check leaves it hidden.
                    affirm.setVisibility(View.GONE);
                    if (isKeyboardShown(rootView)) {
                        //软键盘显示
                        affirm.setVisibility(View.GONE);
                    } else {
                        //软键盘隐藏
                        affirm.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
