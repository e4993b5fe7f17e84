/*
 * Hosts a shopping-cart panel as a fragment, with a shared header and a content area that
 * subclasses supply through contentLayoutId and initContent. The header edits the shared
 * OrderConfigBean in place (remark, auto-send, address and pickup date). After each edit it passes
 * that same bean to the OnHeaderListener, while wipe-off choices go to the listener as integers.
 * setSaleData shows amounts from a CreateSaleReq. configBean must be non-null before init runs,
 * because initHeadView reads it directly. show and dismiss fade a caller-supplied container in and
 * out rather than opening a dialog window.
 */
package com.android.app.haidaishop.bus.sale.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.annotation.DataBind;
import com.android.app.haidaishop.bus.goods_md.dialog.DateSelDialog;
import com.android.app.haidaishop.bus.home.billing.bean.OrderConfigBean;
import com.android.app.haidaishop.bus.home.billing.dialog.LogisticsAddressDialog;
import com.android.app.haidaishop.bus.repertory.dialog.ClearDialog;
import com.android.app.haidaishop.bus.repertory.dialog.RemarkDialog;
import com.android.app.haidaishop.databinding.DialogBaseShopCarBinding;
import com.android.app.haidaishop.databinding.HeaderGoodsSkuBinding;
import com.android.app.haidaishop.mvvm.base.MvvmFragment;
import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.android.app.haidaishop.utils.PriceUtils;
import com.hjq.toast.ToastUtils;

public abstract class BaseShopCarDialog<B extends ViewDataBinding> extends MvvmFragment {
    @DataBind DialogBaseShopCarBinding binding;
    protected B contentBinding;
    protected HeaderGoodsSkuBinding headInfo;

    /**
     * The address click handler treats -1 as "no customer chosen".
     */
    protected long customerId;

    protected OrderConfigBean configBean;
    private boolean isEdit;
    protected CreateSaleReq saleReq;
    /**
     * Shown by setSaleData. It must be set before setSaleData to appear in the verification field.
     */
    private int checkAmount;
    /**
     * Remembered from the last setSaleData, or 0 when that call had no request. It is passed to
     * WipeZeroDialog.
     */
    private Integer balanceAmount;
    protected DateSelDialog selDialog;
    private View view;
    protected OnDialogClickListener onDialogClickListener;
    private OnHeaderListener onUpdateListener;
    /**
     * Set true in show and false at the start of dismiss, so a new show may begin while the
     * fade-out is still running.
     */
    private boolean showing;
    /**
     * Kept so that show can cancel a fade-out that is still running.
     */
    private ValueAnimator dismissAnimator;

    @Override
    protected int layoutResId() {
        return R.layout.dialog_base_shop_car;
    }

    @Override
    protected void init() {
        // A tap on the panel background dismisses it, using the container remembered from show.
        binding.getRoot().setOnClickListener(v -> dismiss(null));
        binding.close.setOnClickListener(v -> {
            if (null != onDialogClickListener) {
                onDialogClickListener.onClose();
            }
        });

        binding.clearBtn.setOnClickListener(v -> {
            ClearDialog dialog = ClearDialog.newInstance("清空选择", "确定清空选择的货品吗？", "清空");
            // Clearing resets the wipe-off to 0 and empties the remark. The header listener then
            // sees the cleared bean, and only after that is the cart-clear callback fired.
            dialog.setOnSubmitListener(() -> {
                if (null != onUpdateListener) {
                    onUpdateListener.wipeZero(0);
                }
                configBean.remark = "";
                headInfo.remark.setText("");

                if (null != onUpdateListener) {
                    onUpdateListener.onHeader(configBean);
                }
                if (null != onDialogClickListener) {
                    onDialogClickListener.onClearShopCar();
                }
            });
            dialog.show(getChildFragmentManager(), getClass().getSimpleName());
        });
        // The subclass layout is inflated and attached into binding.content before initContent, so
        // the subclass can use contentBinding there.
        contentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), contentLayoutId(), binding.content, true);
        initContent();

        // headInfo must be assigned before initHeadView, which dereferences it throughout.
        headInfo = binding.headInfo;
        initHeadView();
    }

    protected abstract int contentLayoutId();

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    protected void initHeadView() {
        headInfo.remark.setText(configBean.remark);
        // 编辑备注
        headInfo.remarkLayout.setOnClickListener(v -> {
            RemarkDialog dialog = RemarkDialog.newInstance(configBean.remark);
            dialog.setOnSubmitListener(remark -> {
                configBean.remark = remark;
                headInfo.remark.setText(remark);
                dialog.dismiss();
                if (null != onUpdateListener) {
                    onUpdateListener.onHeader(configBean);
                }
            });
            dialog.show(getChildFragmentManager());
        });

        // This only switches the toggle on. An off bean leaves the toggle in its layout default.
        if (configBean.isAutoSend()) {
            headInfo.sendBtn.setToggleOn();
        }
        // 自动发货
        headInfo.sendBtn.setOnToggleChanged(on -> {
            configBean.isAutoSend = on;
            configBean.userChange = true;
            if (null != onUpdateListener) {
                onUpdateListener.onHeader(configBean);
            }
        });


        headInfo.address.setText(configBean.getAddress());
        // 地址选择
        headInfo.address.setOnClickListener(v -> {
            if (customerId == -1) {
                ToastUtils.show("请选择客户");
                return;
            }
            LogisticsAddressDialog dialog = LogisticsAddressDialog.newInstance(customerId);
            dialog.setOnAddressSelectListener(address -> {
                configBean.address = address;
                headInfo.address.setText(configBean.getAddress());
                if (null != onUpdateListener) {
                    onUpdateListener.onHeader(configBean);
                }
            });
            dialog.setOnDeleteAddressListener(addressId -> {
                // A deleted address clears the selection only when its id matches the current
                // address. The label then falls back to 请选择.
                if (configBean.address != null && configBean.address.id.longValue() == addressId) {
                    configBean.address = null;
                    headInfo.address.setText("请选择");
                    if (null != onUpdateListener) {
                        onUpdateListener.onHeader(configBean);
                    }
                }
            });
            dialog.show(getChildFragmentManager());
        });


        // 提货日期
        headInfo.ivDate.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        headInfo.date.setText(configBean.getShowTime());
        headInfo.dateLayout.setOnClickListener(v -> {
            if (isEdit) {
                // 编辑时不可修改日期
                return;
            }
            // The date dialog is built and wired once, then reused. Later opens only re-select the
            // stored date.
            if (null == selDialog) {

                selDialog = new DateSelDialog();
                Bundle bundle = new Bundle();
                bundle.putBoolean("is750", true);
                selDialog.setArguments(bundle);
                selDialog.setDisabled(true);
                if (!TextUtils.isEmpty(configBean.time)) {
                    // Only the text before the first space of getDataTime is used, as both the
                    // start and end of a single-day selection.
                    String dateStr = configBean.getDataTime().split(" ")[0];
                    selDialog.selectDate(dateStr, dateStr);
                } else {
                    selDialog.setSelectToday(true);
                }
                selDialog.setSingleSel(true);
                selDialog.setOnSelectSingleListener(date -> {
                    configBean.time = date;
                    headInfo.date.setText(configBean.getShowTime());
                    if (null != onUpdateListener) {
                        onUpdateListener.onHeader(configBean);
                    }
                });
            } else {
                if (!TextUtils.isEmpty(configBean.time)) {
                    String dateStr = configBean.getDataTime().split(" ")[0];
                    selDialog.selectDate(dateStr, dateStr);
                }
            }
            selDialog.show(getChildFragmentManager());
        });

        // 抹零
        headInfo.wipeZeroLayout.setOnClickListener(v -> {
            String text = headInfo.wipeZero.getText().toString().trim();
            // The shown amount is in whole units with a ¥ sign. It is stored times 100, so
            // "¥12.50" becomes 1250, rounded to the nearest cent. Empty text gives null.
            text = text.replace("¥", "");
            Integer d = null;
            if (!TextUtils.isEmpty(text)) {
                d = Math.round(Float.parseFloat(text) * 100);
            }
            // The dialog receives the current wipe-off (or null) and balanceAmount. Its result
            // goes only to the header listener, not into saleReq.
            WipeZeroDialog wipeZeroDialog = new WipeZeroDialog(requireContext(), d, balanceAmount);
            wipeZeroDialog.setOnAffirmListener(wipeZero -> {
                if (null != onUpdateListener) {
                    onUpdateListener.wipeZero(wipeZero);
                }
            });
            wipeZeroDialog.show();
        });


        // Fills the amount fields once the header views are wired, using the saleReq a subclass
        // may have set.
        setSaleData(saleReq);
    }

    public void setCheckAmount(int checkAmount) {
        this.checkAmount = checkAmount;
    }

    /**
     * A null request shows ¥0 in all three amount fields and resets balanceAmount to 0. The
     * verification field always shows checkAmount.
     */
    public void setSaleData(CreateSaleReq saleReq) {
        if (null != saleReq) {
            headInfo.wipeZero.setText(getPrice(saleReq.wipeOffAmount));
            headInfo.receivable.setText(getPrice(saleReq.taxReceivableAmount));
            headInfo.residueReceivable.setText(getPrice(saleReq.balanceAmount));
            balanceAmount = saleReq.balanceAmount;
        } else {
            headInfo.wipeZero.setText("¥0");
            headInfo.receivable.setText("¥0");
            headInfo.residueReceivable.setText("¥0");
            balanceAmount = 0;
        }
        headInfo.verification.setText(getPrice(checkAmount));
    }

    /**
     * Amounts are integers, the same ×100 form that the wipe-off handler produces when it parses
     * the shown text.
     */
    private String getPrice(int price) {
        return "¥" + PriceUtils.intToFloatToString(price);
    }

    protected abstract void initContent();

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    public void setOnHeaderListener(OnHeaderListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Adds this fragment into the container whose id is root's id, then fades root from
     * transparent to opaque over 200 ms. A second call while showing does nothing.
     */
    public void show(FragmentManager fragmentManager, View root) {
        if (isShowing()) {
            return;
        }
        if (dismissAnimator != null) {
            // The cancel happens before root is made visible again, because cancelling also fires
            // the end listener, which sets the view to GONE.
            dismissAnimator.cancel();
        }
        this.view = root;
        showing = true;
        fragmentManager.beginTransaction().replace(root.getId(), this).commit();
        root.setAlpha(0f);
        root.setVisibility(View.VISIBLE);
        // root's alpha was just set to 0, so the animation runs from 0 to 1.
        ValueAnimator animator = ValueAnimator.ofFloat(root.getAlpha(), 1f);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            root.setAlpha((Float) animation.getAnimatedValue());
        });
        animator.start();
    }

    /**
     * A null root reuses the container stored by show. If neither is available, or the panel is
     * not showing, nothing happens.
     */
    public void dismiss(View root) {
        if (!isShowing()) {
            return;
        }
        if (root == null && view == null) {
            return;
        }
        if (root != null) {
            this.view = root;
        }
        showing = false;
        // Resetting to 1 makes the fade-out start fully opaque, even if a fade-in was interrupted.
        view.setAlpha(1f);
        ValueAnimator animator = dismissAnimator = ValueAnimator.ofFloat(view.getAlpha(), 0f);
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            view.setAlpha((Float) animation.getAnimatedValue());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // At the end of the fade the container is hidden. The fragment itself is not
                // removed here.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * In this class, onClose comes from the close button, and onClearShopCar comes after the clear
     * confirmation.
     */
    public interface OnDialogClickListener {
        void onClose();

        void onClearShopCar();

        void onDeleteGoods(long id, boolean complete);

        void changeTax(int type);
    }

    /**
     * onHeader receives the edited OrderConfigBean after each header change. wipeZero receives the
     * chosen amount, or 0 when the cart is cleared.
     */
    public interface OnHeaderListener {
        void onHeader(OrderConfigBean rep);

        void wipeZero(int wipeZero);
    }
}
