/*
 * Holds the text inputs of a discount template form and turns them into a save request. Setting
 * templateDoObservableField fills the three inputs from an existing template, converting stored
 * cents to currency units. addDiscountTemplate validates the inputs, converts them back to cents
 * and sends them through the repository, with showLoading tracking the request.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;
import com.android.app.haidaishop.utils.action.Action0;
import com.hjq.toast.ToastUtils;

import io.reactivex.internal.functions.Functions;

public class AddDiscountTemplateVModel extends SimpleViewModel {
    private final DiscountRepository mRepository;
    public ObservableField<String> discountPriceInput = new ObservableField<>("");
    public ObservableField<String> enableNumInput = new ObservableField<>("");
    public ObservableField<String> totalPriceInput = new ObservableField<>("");

    /**
     * Overriding set lets one assignment both store the template and refresh the inputs, e.g. a
     * totalPrice of 1250 becomes the text "12.5" and an enableNum of 3 becomes "3".
     */
    public ObservableField<StoreDiscountTemplateDo> templateDoObservableField = new ObservableField<StoreDiscountTemplateDo>() {

        @Override
        public void set(StoreDiscountTemplateDo value) {
            super.set(value);

            final double totalPrice = value.getTotalPrice();
            final int enableNum = value.getEnableNum();
            final double discountPrice = value.getDiscountPrice();

            totalPriceInput.set(String.valueOf(totalPrice / 100D));
            enableNumInput.set(String.valueOf(enableNum));
            discountPriceInput.set(String.valueOf(discountPrice / 100D));
        }
    };

    public AddDiscountTemplateVModel(DiscountRepository repository) {
        this.mRepository = repository;
    }

    public void addDiscountTemplate(Action0 callback) {
        // Each failed check shows a toast and returns before any request is made; the checks run
        // in order, so only the first problem is reported.
        if (TextUtils.isEmpty(discountPriceInput.get())) {
            ToastUtils.show("金额未填写");
            return;
        }
        if (TextUtils.isEmpty(enableNumInput.get())) {
            ToastUtils.show("数量未填写");
            return;
        }
        if (TextUtils.isEmpty(totalPriceInput.get())) {
            ToastUtils.show("价格未填写");
            return;
        }
        if (discountPriceInput.get().equals("0.") || discountPriceInput.get().indexOf(".") == discountPriceInput.get().length()) {
            ToastUtils.show("金额输入不合法");
            return;
        }
        if (totalPriceInput.get().equals("0.") || totalPriceInput.get().indexOf(".") == totalPriceInput.get().length()) {
            ToastUtils.show("价格输入不合法");
            return;
        }
        final double discountPrice = Double.parseDouble(discountPriceInput.get());
        final int enableNum = Integer.parseInt(enableNumInput.get());
        final double originalPrice = Double.parseDouble(totalPriceInput.get());
        if (originalPrice == 0) {
            ToastUtils.show("金额不能为0");
            return;
        }
        if (discountPrice == 0) {
            ToastUtils.show("数量不满时金额不能为0");
            return;
        }
        // With no template loaded the id is null and the status defaults to ENABLE; otherwise the
        // loaded template's id and status are passed through unchanged.
        Long id = templateDoObservableField.get() == null ? null : templateDoObservableField.get().getId();
        String storeDiscountTemplateStatus = templateDoObservableField.get() == null ? "ENABLE"
                : templateDoObservableField.get().getStatus();
        // Math.round before the int cast keeps a cent from being lost to floating error: 0.29 *
        // 100 is 28.999999999999996, which rounds to 29 but would truncate to 28.
        addDisposable(mRepository.addDiscountTemplate(id,
                (int) Math.round(discountPrice * 100D),
                enableNum,
                (int) Math.round(originalPrice * 100D),
                storeDiscountTemplateStatus)
                .doOnSubscribe(subscription -> {
                    // The callback runs for every emitted item; the loading flag is cleared on
                    // completion or error, and errors are only printed, not toasted.
                    showLoading.setValue(true);
                    subscription.request(Long.MAX_VALUE);
                })
                .doOnNext(aBoolean -> callback.call())
                .doOnComplete(() -> showLoading.setValue(false))
                .doOnError(throwable -> showLoading.setValue(false))
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace));

    }
}
