/*
 * Lets the user type a new unit price for one goods item and hands it to a callback as an integer
 * scaled by 100. Prices arrive through fragment arguments and are read into fields when the view
 * is created. When a customer id other than -1 is given, they are replaced by values fetched
 * through the view model before being bound to the preset-price labels. The preset actions copy a
 * nonzero stored price into the shared input field. Confirm parses that field and scales it; only
 * when setCallBack supplied a callback does it dismiss and deliver the price. getViewModel must
 * have assigned vModel before getContentView and onViewCreated use it.
 */
package com.android.app.haidaishop.bus.home.billing.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.databinding.DialogChangePriceBinding;
import com.android.app.haidaishop.mvvm.viewmodel.ChangePriceVModel;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.service.data.GoodsPriceWithCustomerBuyDo;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.action.Action1;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpObserver;
import com.hjq.toast.ToastUtils;

public class ChangePriceDialog extends SimpleDialogFragment {

    private static final String CUSTOMER_ID = "customer_id";
    private static final String GOODS_ID = "goods_id";

    private static final String SAILING_PRICE = "sailing_price";
    private static final String TAKING_PRICE = "taking_price";
    private static final String PACKAGE_PRICE = "package_price";
    private static final String CHANGE_PRICE = "change_price";

    private long customerId;
    private long goodsId;
    /**
     * All four prices are integers scaled by 100, so 1250 shows as 12.5; 0 means no value and
     * disables the matching preset action.
     */
    private int sailingPrice;
    private int takingPrice;
    private int packagePrice;
    /**
     * Filled only from the network response, so it stays 0 when customerId is -1 or the request
     * fails.
     */
    private int lastTakingPrice;
    private int changePrice;
    private ChangePriceVModel vModel;
    private DialogChangePriceBinding binding;
    private Action1<Integer> action;

    /**
     * Carries all three prices from the node; the existing change price is passed only when the
     * node's discount type is "CHANGE_PRICE", otherwise 0, so the input is not prefilled.
     */
    public static ChangePriceDialog newInstance(long customerId, GoodsInfoNode infoNode) {
        ChangePriceDialog dialog = new ChangePriceDialog();
        Bundle args = new Bundle();
        args.putLong(CUSTOMER_ID, customerId);
        args.putLong(GOODS_ID, infoNode.goodsId);
        args.putInt(SAILING_PRICE, infoNode.sailingPrice);
        args.putInt(TAKING_PRICE, infoNode.takingPrice);
        args.putInt(PACKAGE_PRICE, infoNode.packagePrice);
        args.putInt(CHANGE_PRICE, infoNode.goodsDiscountInfo.discountType.equals("CHANGE_PRICE") ? infoNode.goodsDiscountInfo.changePrice : 0);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Carries no prices, so they read back as 0 and the preset labels stay empty unless a customer
     * id other than -1 lets the fetch supply them.
     */
    public static ChangePriceDialog newInstance(long customerId, long goodsId, int changePrice) {
        ChangePriceDialog dialog = new ChangePriceDialog();
        Bundle args = new Bundle();
        args.putLong(CUSTOMER_ID, customerId);
        args.putLong(GOODS_ID, goodsId);
        args.putInt(CHANGE_PRICE, changePrice);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are copied before delegating to the superclass; getContentView branches on
        // customerId and reads these prices, so they must be set before it runs.
        Bundle bundle = getArguments();
        if (null != bundle) {
            // A missing key yields -1, the value getContentView treats as no customer: it shows
            // the argument prices without a fetch.
            customerId = bundle.getLong(CUSTOMER_ID, -1);
            goodsId = bundle.getLong(GOODS_ID);
            sailingPrice = bundle.getInt(SAILING_PRICE, 0);
            takingPrice = bundle.getInt(TAKING_PRICE, 0);
            packagePrice = bundle.getInt(PACKAGE_PRICE, 0);
            changePrice = bundle.getInt(CHANGE_PRICE, 0);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefills the input with the existing revised price, e.g. 1250 becomes "12.5"; 0 or a
        // negative value leaves it empty.
        if (changePrice > 0) {
            vModel.priceInput.set(String.valueOf(changePrice / 100.0));
        }
        // Posting defers focus and the keyboard request until the view is attached and laid out,
        // so the edit text can actually take focus.
        binding.etDiscountPrice.post(() -> {
            binding.etDiscountPrice.setFocusable(true);
            binding.etDiscountPrice.setFocusableInTouchMode(true);
            binding.etDiscountPrice.requestFocus();
            SoftKeyboardUtil.showSoftKeyboard(requireContext(), binding.etDiscountPrice);
        });
    }

    @Override
    public void dismiss() {
        // Hides the keyboard first, while the edit text is still attached, so it does not stay
        // open after the dialog closes.
        SoftKeyboardUtil.hideSoftKeyboard(binding.etDiscountPrice);
        super.dismiss();
    }

    @Override
    public void actionConfirm() {
        String priceStr = vModel.priceInput.get();
        if (TextUtils.isEmpty(priceStr)) {
            ToastUtils.show("请输入价格");
            return;
        }

        // Scales the typed amount by 100, e.g. "12.5" gives 1250.0; the int cast below drops any
        // fraction left over.
        double changePrice = GoodsSettingHelper.multiply(Double.parseDouble(priceStr), 100);
        setRevisedPrice((int) changePrice);
    }

    @Override
    protected View getContentView() {
        // Inflated with no parent; vModel must already be set by getViewModel because it is bound
        // as the data here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_change_price, null, false);
        binding.setPage(this);
        binding.setData(vModel);

        // With no customer the argument prices are shown at once; otherwise the labels are filled
        // only when the request finishes.
        if (customerId == -1) {
            setGoodsPrice();
        } else {
            getGoodsPriceAndLastTakingPrice();
        }

        return binding.getRoot();
    }

    private void getGoodsPriceAndLastTakingPrice() {
        vModel.getCustomerBuyPriceBuyGoodsId(goodsId, customerId).observe(this, new HttpObserver<HttpResult<GoodsPriceWithCustomerBuyDo>>() {
            @Override
            public void onSuccess(HttpResult<GoodsPriceWithCustomerBuyDo> result) {
                // Success overwrites all four prices with the server values; failure keeps the
                // argument prices, and both paths end in setGoodsPrice.
                GoodsPriceWithCustomerBuyDo priceDo = result.getData();
                {// 赋值新的价格
                    sailingPrice = priceDo.sailingPrice;
                    takingPrice = priceDo.takingPrice;
                    packagePrice = priceDo.packagePrice;
                    lastTakingPrice = priceDo.lastBuyPrice;
                }

                setGoodsPrice();
            }

            @Override
            public void onFailure(HttpResult<?> httpResult) {
                setGoodsPrice();
            }
        });
    }

    private void setGoodsPrice() {
        // The view model formats each label from the scaled integer; lastTakingPrice is still 0
        // here unless the fetch succeeded.
        binding.setSailingPrice(vModel.sailingPrice(sailingPrice));
        binding.setTakingPrice(vModel.takingPrice(takingPrice));
        binding.setPackagePrice(vModel.packingPrice(packagePrice));
        binding.setLastTakingPrice(vModel.lastTakingPrice(lastTakingPrice));
    }

    @Override
    public SimpleViewModel getViewModel() {
        // Assigns vModel as a side effect; the rest of the class reads that field, so this must
        // run before getContentView and the actions.
        return vModel = new ViewModelProvider(this, new DiscountViewModelFactory()).get(ChangePriceVModel.class);
    }

    /**
     * Preset actions write the stored price into the input as a decimal, e.g. 980 becomes "9.8"; a
     * price of 0 is ignored so the field keeps what was typed.
     */
    public void actionSellingPrice() {
        // 出货价
        if (sailingPrice > 0) {
            vModel.priceInput.set(String.valueOf(sailingPrice / 100.0));
        }
    }

    public void actionTakingPrice() {
        // 到手价
        if (takingPrice > 0) {
            vModel.priceInput.set(String.valueOf(takingPrice / 100.0));
        }
    }

    public void actionPackagePrice() {
        // 团包价
        if (packagePrice > 0) {
            vModel.priceInput.set(String.valueOf(packagePrice / 100.0));
        }
    }

    /**
     * lastTakingPrice comes only from a successful fetch, so this does nothing when there is no
     * customer.
     */
    public void actionLastTakingPrice() {
        // 最后到手价
        if (lastTakingPrice > 0) {
            vModel.priceInput.set(String.valueOf(lastTakingPrice / 100.0));
        }
    }

    /**
     * Without a callback, confirm has no effect and the dialog stays open; with one, the dialog is
     * dismissed before the price is delivered.
     */
    private void setRevisedPrice(int price) {
        if (null != action) {
            dismiss();
            action.call(price);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Data binding attaches this to the price field's after-text-changed hook, so
     * PriceUtils.priceInputLimit sees every edit.
     */
    public TextViewBindingAdapter.AfterTextChanged afterTextChange() {
        return PriceUtils::priceInputLimit;
    }

    /**
     * 设置回调
     */
    public void setCallBack(Action1<Integer> action) {
        this.action = action;
    }

    @Override
    public String getDialogTitle() {
        return "改价";
    }
}
