/*
 * Shows one goods item's substandard stock in a full-width dialog anchored to the bottom of the
 * screen, with two tabs: current counts and a change record. onCreateView sets up the window and
 * reads the goods id and store/warehouse flag. It binds the views, works out from the flag which
 * operation permission applies, and opens tab 0. switchPage creates each tab's child fragment on
 * first use and afterwards only hides or shows it. Clicks on the stock buttons are passed to the
 * host's listener as the goods number plus a type code 1 to 4, so the host should call setGoodsNum
 * and setOnStockClickListener before showing the dialog.
 */
package com.android.app.haidaishop.bus.substandard;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.permission.PermissionHelper;

public class SubstandardDialog extends DialogFragment {
    @BindView(R.id.substandard_num)
    TextView substandardNum;
    @BindView(R.id.indicator_substandard)
    FrameLayout indicatorSubstandard;
    @BindView(R.id.change_record)
    TextView changeRecord;
    @BindView(R.id.indicator_record)
    FrameLayout indicatorRecord;
    @BindView(R.id.stock_btn)
    View stockBtn;
    private Unbinder mUnbinder;
    private SubstandardFragment substandardFragment;
    private TypeScreenDateFragment recordFragment;

    private long goodsId;
    private String goodsNum;
    /**
     * Set once in onCreateView, and read again by the record tab's listener so the stock button
     * can never be shown without this permission.
     */
    private boolean hasOperationPermission;   //是否有操作权限

    /**
     * storeType picks the permission key checked in onCreateView: true uses the store key, false
     * the warehouse key.
     */
    public static SubstandardDialog newInstance(long goodsId, boolean storeType) {
        Bundle args = new Bundle();
        args.putLong("goodsId", goodsId);
        args.putBoolean("storeType", storeType);
        SubstandardDialog fragment = new SubstandardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full width and sits at the bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = SystemUtility.getDialogHeight();    //弹窗高度
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.BottomToTopAnim;
        window.setAttributes(lp);
        // A ColorDrawable created without a color is transparent, so the layout's own background
        // is the only one drawn.
        window.setBackgroundDrawable(new ColorDrawable());
        // Falls back to -1 when no id was passed; the value is handed to both child fragments.
        goodsId = getArguments().getLong("goodsId", -1L);
        boolean storeType = getArguments().getBoolean("storeType", false);
        View view = inflater.inflate(R.layout.dialog_substandard, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        if (storeType) {
            hasOperationPermission = PermissionHelper.getInstance().hasPermission("STORE_OPERATION_SUBSTANDARD");
        } else {
            hasOperationPermission = PermissionHelper.getInstance().hasPermission("WAREHOUSE_OPERATION_SUBSTANDARD");
        }
        // Hidden rather than disabled: without the permission the stock button takes no space.
        BindAdapter.setViewGone(stockBtn, !hasOperationPermission);
        // Runs after ButterKnife.bind because switchPage writes to the bound tab views.
        init();
        return view;
    }

    private void init() {
        switchPage(0);
    }

    /**
     * Position 0 selects the substandard counts tab and any other value selects the change record
     * tab. Indicators use INVISIBLE so the tab row keeps its layout.
     */
    private void switchPage(int position) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        indicatorRecord.setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        indicatorSubstandard.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        changeRecord.setSelected(position == 1);
        substandardNum.setSelected(position == 0);
        substandardNum.setTypeface(position == 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        changeRecord.setTypeface(position == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        // Each child fragment is added to R.id.content only on its first visit and is hidden or
        // shown after that, so returning to a tab reuses the same instance.
        if (position == 0) {
            if (substandardFragment == null) {
                substandardFragment = SubstandardFragment.newInstance(goodsId);
                transaction.add(R.id.content, substandardFragment);
            }
            if (recordFragment != null) {
                transaction.hide(recordFragment);
            }
            transaction.show(substandardFragment);
        } else {
            if (recordFragment == null) {
                recordFragment = TypeScreenDateFragment.newInstance(TypeScreenDateFragment.TYPE_CHANGE_RECORD_SUBSTANDARD, goodsId, false);
                recordFragment.setRefreshDisabled();
                // Without operation permission the button stays gone whatever the flag says.
                // Otherwise a true flag from the record fragment hides the button and false shows
                // it again.
                recordFragment.setOnChangeDialogStatusListener(show -> {
                    if (!hasOperationPermission) {
                        BindAdapter.setViewGone(stockBtn, true);
                        return;
                    }
                    BindAdapter.setViewGone(stockBtn, show);
                });
                transaction.add(R.id.content, recordFragment);
            }
            if (substandardFragment != null) {
                transaction.hide(substandardFragment);
            }
            transaction.show(recordFragment);
        }
        transaction.commit();
    }

    /**
     * Passed as the first argument of every onStockClick call; it stays null if this is never
     * called.
     */
    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void show(FragmentManager fragmentManager) {
        // Uses the class's simple name as the fragment tag.
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // mUnbinder is null if onCreateView never bound views; unbind must not run twice because
        // the binding throws on a second call.
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.substandard_num, R.id.indicator_substandard, R.id.change_record, R.id.indicator_record, R.id.close, R.id.stock_record, R.id.stock_recover, R.id.stock_change, R.id.stock_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.substandard_num:
            case R.id.indicator_substandard:
                switchPage(0);
                break;
            case R.id.change_record:
            case R.id.indicator_record:
                // Viewing the record tab needs the warehouse view permission even when the dialog
                // was opened in store mode; when the check returns false the tab does not change.
                if (!PermissionHelper.getInstance().permissionToast("WAREHOUSE_VIEW_SUBSTANDARD_STOCK_CHANGES")) {
                    return;
                }
                switchPage(1);
                break;
            // The four stock buttons differ only in the type code sent: 1 record, 2 recover, 3
            // change, 4 out.
            case R.id.stock_record:
                if (onStockClickListener != null) {
                    onStockClickListener.onStockClick(goodsNum, 1);
                }
                break;
            case R.id.stock_recover:
                if (onStockClickListener != null) {
                    onStockClickListener.onStockClick(goodsNum, 2);
                }
                break;
            case R.id.stock_change:
                if (onStockClickListener != null) {
                    onStockClickListener.onStockClick(goodsNum, 3);
                }
                break;
            case R.id.stock_out:
                if (onStockClickListener != null) {
                    onStockClickListener.onStockClick(goodsNum, 4);
                }
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    private OnStockClickListener onStockClickListener;

    public void setOnStockClickListener(OnStockClickListener onStockClickListener) {
        this.onStockClickListener = onStockClickListener;
    }

    /**
     * spu receives the value given to setGoodsNum, and type receives the code 1 to 4 from
     * onViewClicked.
     */
    public interface OnStockClickListener {
        void onStockClick(String spu, int type);
    }
}
