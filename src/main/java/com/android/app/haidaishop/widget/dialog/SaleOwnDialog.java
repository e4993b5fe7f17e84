/*
 * Shows a bottom sheet for one goods item in one department with three tabs: sale/own, other stock
 * and change record. The sale/own tab switches among three sub pages through its own buttons. The
 * saleOwn argument picks the title and the store or warehouse permission codes. Each child
 * fragment is created on its first selection and kept; switchPager hides the current one and shows
 * the chosen one in R.id.content. The stock in, out and change buttons appear according to
 * permissions and pass goodsNum with codes 1, 2 or 3 to the OnStockClickListener. Call setGoodsNum
 * and setOnStockClickListener before those buttons are tapped.
 */
package com.android.app.haidaishop.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.bus.goods_md.dialog.OtherStockFragment;
import com.android.app.haidaishop.bus.goods_md.dialog.OwnFragment;
import com.android.app.haidaishop.bus.goods_md.dialog.SalesVolumeFragment;
import com.android.app.haidaishop.bus.goods_md.dialog.TransactionRecordFragment;
import com.android.app.haidaishop.bus.substandard.TypeScreenDateFragment;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.permission.PermissionHelper;

public class SaleOwnDialog extends DialogFragment {
    private Unbinder mUnbinder;
    @BindView(R.id.sale)
    TextView saleBtn;
    @BindView(R.id.own)
    TextView ownBtn;
    @BindView(R.id.owe_order)
    TextView oweOrderBtn;
    @BindView(R.id.sale_own_title)
    TextView saleOwnTitle;
    @BindView(R.id.sale_own_btn)
    LinearLayout saleOwnBtn;

    @BindView(R.id.sale_own)
    LinearLayout saleOwn;
    @BindView(R.id.other_stock)
    LinearLayout otherStock;
    @BindView(R.id.variation_record)
    LinearLayout variationRecord;

    @BindView(R.id.indicator_sale_own)
    FrameLayout indicatorSaleOwn;
    @BindView(R.id.indicator_other_stock)
    FrameLayout indicatorOtherStock;
    @BindView(R.id.indicator_variation_record)
    FrameLayout indicatorVariationRecord;

    @BindView(R.id.stock_btn)
    View stockBtn;
    @BindView(R.id.stock_in)
    View stockIn;
    @BindView(R.id.stock_out)
    View stockOut;
    @BindView(R.id.stock_change)
    View stockChange;
    private TransactionRecordFragment transactionRecordFragment;
    private SalesVolumeFragment salesVolumeFragment;
    private OwnFragment ownFragment;
    private OtherStockFragment otherFragment;
    private TypeScreenDateFragment changeFragment;
    /**
     * True selects store permission codes and the "库销欠货" title and allows the sale/own button row;
     * false selects warehouse codes.
     */
    private boolean saleOwnType;
    private long deptId;
    private long goodsId;
    /**
     * Passed unchanged to the stock listener; null unless setGoodsNum was called.
     */
    private String goodsNum;
    private OnStockClickListener onStockClickListener;
    /**
     * Both flags are set in onCreateView from the permission codes that match saleOwnType.
     */
    private boolean hasInOutPermission = false;
    private boolean hasChangePermission = false;

    /**
     * The keys written here are read back in onCreateView.
     */
    public static SaleOwnDialog newInstance(long deptId, long goodsId, boolean saleOwn) {
        Bundle args = new Bundle();
        args.putLong("dept_id", deptId);
        args.putLong("goods_id", goodsId);
        args.putBoolean("saleOwn", saleOwn);
        SaleOwnDialog fragment = new SaleOwnDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, height from SystemUtility.getDialogHeight, anchored to the bottom and using
        // the bottom-to-top animation.
        attributes.height = SystemUtility.getDialogHeight();
        attributes.gravity = Gravity.BOTTOM;
        attributes.windowAnimations = R.style.BottomToTopAnim;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable());
        saleOwnType = getArguments().getBoolean("saleOwn");

        if (saleOwnType) {
            hasInOutPermission = PermissionHelper.getInstance().hasPermission("STORE_OPERATION_BOUND");
            hasChangePermission = PermissionHelper.getInstance().hasPermission("STORE_OPERATION_STOCK_ADJUSTMENT");
        } else {
            hasInOutPermission = PermissionHelper.getInstance().hasPermission("WAREHOUSE_OPERATION_BOUND");
            hasChangePermission = PermissionHelper.getInstance().hasPermission("WAREHOUSE_OPERATION_STOCK_ADJUSTMENT");
        }


        View view = inflater.inflate(R.layout.dialog_sale_own_750, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deptId = getArguments().getLong("dept_id");
        goodsId = getArguments().getLong("goods_id");
        saleOwnTitle.setText(saleOwnType ? "库销欠货" : "库存欠货");
        // The stock button row is hidden only when both permissions are missing; each button then
        // follows its own permission.
        BindAdapter.setViewGone(stockBtn, !hasInOutPermission && !hasChangePermission);
        BindAdapter.setViewGone(stockIn, !hasInOutPermission);
        BindAdapter.setViewGone(stockOut, !hasInOutPermission);
        BindAdapter.setViewGone(stockChange, !hasChangePermission);
        // Must follow ButterKnife.bind, because the click runs onViewClicked. That selects the own
        // sub button and opens tab 0 with ownFragment.
        ownBtn.performClick();
        return view;
    }

    /**
     * position is 0 for sale/own, 1 for other stock and 2 for change record. Reselecting the
     * current fragment returns early, and a fragment is added only once and afterwards hidden or
     * shown, so its state survives tab changes.
     */
    private void switchPager(int position, Fragment fragment) {
        if (fragment == currFragment) return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.content, fragment);
        }
        if (currFragment != null) {
            transaction.hide(currFragment);
        }
        transaction.show(fragment).commit();
        currFragment = fragment;
        // The sale/own sub button row is visible only on tab 0 in store mode.
        saleOwnBtn.setVisibility(position == 0 && saleOwnType ? View.VISIBLE : View.GONE);
        // The first child of each tab container carries the selected state, so exactly one tab
        // looks selected.
        saleOwn.getChildAt(0).setSelected(position == 0);
        otherStock.getChildAt(0).setSelected(position == 1);
        variationRecord.getChildAt(0).setSelected(position == 2);
        indicatorOtherStock.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        indicatorSaleOwn.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        indicatorVariationRecord.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    private Fragment currFragment;

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @OnClick({R.id.close, R.id.own, R.id.sale, R.id.owe_order, R.id.sale_own, R.id.other_stock,
            R.id.variation_record, R.id.stock_in, R.id.stock_out, R.id.stock_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
            // If the permission check fails, the method returns and the current tab stays.
            case R.id.other_stock:
                if (saleOwnType) {
                    if (!PermissionHelper.getInstance().permissionToast("STORE_VIEW_OTHER_DEPT_STOCK")) {
                        return;
                    }
                } else {
                    if (!PermissionHelper.getInstance().permissionToast("WAREHOUSE_CHECK_HIS_STORE_STOCK")) {
                        return;
                    }
                }
                if (otherFragment == null) {
                    otherFragment = OtherStockFragment.newInstance(deptId, goodsId);
                }
                switchPager(1, otherFragment);
                break;
            case R.id.variation_record:
                if (saleOwnType) {
                    if (!PermissionHelper.getInstance().permissionToast("STORE_VIEW_STOCK_CHANGES")) {
                        return;
                    }
                } else {
                    if (!PermissionHelper.getInstance().permissionToast("WAREHOUSE_VIEW_STOCK_CHANGES")) {
                        return;
                    }
                }
                if (changeFragment == null) {
                    changeFragment = TypeScreenDateFragment.newInstance(TypeScreenDateFragment.TYPE_CHANGE_RECORD, goodsId, false);
                    changeFragment.setRefreshDisabled();
                    // The change-record page decides whether the stock button row is hidden, but
                    // without either permission it stays hidden.
                    changeFragment.setOnChangeDialogStatusListener(b -> {
                        if (hasChangePermission || hasInOutPermission) {
                            BindAdapter.setViewGone(stockBtn, b);
                        } else {
                            BindAdapter.setViewGone(stockBtn, true);
                        }
                    });
                }
                switchPager(2, changeFragment);
                break;
            // Shows the sub page of whichever sub button is selected; the last branch covers
            // owe_order, the only other button selectSaleOweBtn selects.
            case R.id.sale_own:
                if (ownBtn.isSelected()) {
                    switchPager(0, ownFragment);
                } else if (saleBtn.isSelected()) {
                    switchPager(0, salesVolumeFragment);
                } else {
                    switchPager(0, transactionRecordFragment);
                }
                break;
            case R.id.own:
                if (ownFragment == null) {
                    ownFragment = OwnFragment.newInstance(deptId, goodsId);
                }
                // Marks own as the selected sub button so the sale_own tab returns to it later.
                selectSaleOweBtn(1);
                switchPager(0, ownFragment);
                break;
            case R.id.sale:
                if (salesVolumeFragment == null) {
                    salesVolumeFragment = SalesVolumeFragment.newInstance(deptId, goodsId);
                }
                selectSaleOweBtn(2);
                switchPager(0, salesVolumeFragment);
                break;
            case R.id.owe_order:
                if (transactionRecordFragment == null) {
                    transactionRecordFragment = TransactionRecordFragment.newInstance(deptId, goodsId);
                }
                selectSaleOweBtn(3);
                switchPager(0, transactionRecordFragment);
                break;

            // The stock buttons pass codes 1 for in, 2 for out and 3 for change, and do nothing
            // without a listener.
            case R.id.stock_in:
                if (onStockClickListener != null) {
                    onStockClickListener.onStockClick(goodsNum, 1);
                }
                break;
            case R.id.stock_out:
                if (onStockClickListener != null) {
                    onStockClickListener.onStockClick(goodsNum, 2);
                }
                break;
            case R.id.stock_change:
                if (onStockClickListener != null) {
                    onStockClickListener.onStockClick(goodsNum, 3);
                }
                break;
        }
    }

    /**
     * Selects exactly one sub button: 1 own, 2 sale, 3 owe_order.
     */
    private void selectSaleOweBtn(int position) {
        ownBtn.setSelected(position == 1);
        saleBtn.setSelected(position == 2);
        oweOrderBtn.setSelected(position == 3);
    }

    /**
     * Uses the fixed tag "SaleOwnDialog".
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "SaleOwnDialog");
    }

    public void setOnStockClickListener(OnStockClickListener onStockClickListener) {
        this.onStockClickListener = onStockClickListener;
    }

    public interface OnStockClickListener {
        void onStockClick(String num, int type);
    }
}
