/*
 * Shows a dialog for entering a clearance discount template's total price, usable quantity and
 * discount price, backed by AddDiscountTemplateVModel. newInstance stores an optional template in
 * the arguments. getViewModel creates the view model and seeds it with that template, and
 * getContentView then binds the layout to both this dialog and the view model. On confirm the view
 * model saves the template, and its callback closes the dialog and reports back through whichever
 * of the two caller actions was set. The two text-change factories pass price input through
 * PriceUtils and show or hide the price symbols.
 */
package com.android.app.haidaishop.bus.home.store.tool.activity.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.SimpleDialogFragment;
import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.databinding.DialogAddDiscountTemplateBinding;
import com.android.app.haidaishop.mvvm.viewmodel.AddDiscountTemplateVModel;
import com.android.app.haidaishop.mvvm.viewmodel.DiscountViewModelFactory;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.action.Action0;
import com.android.app.haidaishop.utils.action.Action1;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/** 新增折扣模板 */
public class AddDiscountTemplateDialog extends SimpleDialogFragment {
    /**
     * Assigned in getViewModel and read by getContentView and actionConfirm, so getViewModel has
     * to run before either of them.
     */
    private AddDiscountTemplateVModel vModel;
    private Action0 mAddAction;
    private Action1<Map<String, Integer>> mChangeAction;
    private DialogAddDiscountTemplateBinding binding;

    /**
     * A null template is stored as is; getViewModel then reads back null and leaves the view
     * model's template field untouched.
     */
    public static AddDiscountTemplateDialog newInstance(StoreDiscountTemplateDo templateDo) {
        AddDiscountTemplateDialog instance = new AddDiscountTemplateDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("template", templateDo);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public String getDialogTitle() {
        return "清仓模板";
    }

    @Override
    public void actionConfirm() {
        // The callback passed to addDiscountTemplate closes the dialog before notifying anyone.
        // Both actions may be set, and each one runs independently of the other.
        vModel.addDiscountTemplate(() -> {
            dismiss();
            if (mAddAction != null) {
                ToastUtils.show("添加成功");
                mAddAction.call();
            }
            if (mChangeAction != null) {
                // prices are passed on in cents
                Map<String, Integer> map = new HashMap<>();
                // Math.round is used rather than a plain cast: "0.29" times 100 is
                // 28.999999999999996 as a double, which a cast would cut to 28, while rounding
                // gives 29 cents.
                map.put("totalPrice", (int) Math.round(Double.parseDouble(vModel.totalPriceInput.get()) * 100));
                map.put("num", Integer.parseInt(vModel.enableNumInput.get()));
                map.put("discountPrice", (int) Math.round(Double.parseDouble(vModel.discountPriceInput.get()) * 100));
                mChangeAction.call(map);
            }
        });
    }

    @Override
    protected View getContentView() {
        // The binding is kept in a field because the after-text-change listeners below reach the
        // symbol views through it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_add_discount_template, null, false);
        binding.setPage(this);
        binding.setData(vModel);
        return binding.getRoot();
    }

    @Override
    public SimpleViewModel getViewModel() {
        DiscountViewModelFactory factory = new DiscountViewModelFactory();
        vModel = new ViewModelProvider(this, factory).get(AddDiscountTemplateVModel.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            StoreDiscountTemplateDo storeDiscountTemplateDo = bundle.getParcelable("template");
            if (storeDiscountTemplateDo != null) {
                vModel.templateDoObservableField.set(storeDiscountTemplateDo);
            }
        }
        return vModel;
    }

    public void setAction(Action0 mAddAction) {
        this.mAddAction = mAddAction;
    }

    public void setChangeAction(Action1<Map<String, Integer>> mChangeAction) {
        this.mChangeAction = mChangeAction;
    }

    /**
     * The editable goes through PriceUtils.priceInputLimit, and the returned string decides the
     * symbol's visibility: an empty result hides tvDiscountPriceSymbol with GONE, and anything
     * else shows it.
     */
    public TextViewBindingAdapter.AfterTextChanged discountPriceAfterTextChange() {
        return editable -> {
            String s = PriceUtils.priceInputLimit(editable);
            binding.tvDiscountPriceSymbol.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        };
    }

    /**
     * Works the same way as discountPriceAfterTextChange, but for the total price input and
     * tvTotalPriceSymbol.
     */
    public TextViewBindingAdapter.AfterTextChanged totalPriceAfterTextChange() {
        return editable -> {
            String s = PriceUtils.priceInputLimit(editable);
            binding.tvTotalPriceSymbol.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        };
    }
}
