/*
 * Formats integer prices as styled labels for a price-change screen and passes two price lookups
 * straight through to a DiscountRepository. Each of the four public label methods gives
 * priceSpannableString a fixed label prefix and a colour. That method either appends a formatted
 * amount and highlights it through changeTextStyle, or appends "--" with no styling. priceInput is
 * created empty, and nothing in this class reads or writes it afterwards.
 */
package com.android.app.haidaishop.mvvm.viewmodel;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.databinding.ObservableField;

import com.android.app.haidaishop.base.SimpleViewModel;
import com.android.app.haidaishop.service.data.GoodsPriceWithCustomerBuyDo;
import com.android.app.haidaishop.service.data.StoreGoodsWithPriceVo;
import com.android.app.haidaishop.utils.retrofit.HttpResult;
import com.android.app.haidaishop.utils.retrofit.livedata.HttpLiveData;

import java.util.Locale;

public class ChangePriceVModel extends SimpleViewModel {

    private final DiscountRepository mRepository;
    public ObservableField<String> priceInput;

    public ChangePriceVModel(DiscountRepository repository) {
        mRepository = repository;
        priceInput = new ObservableField<>();
    }

    // Highlights everything after the 5-character label prefix
    private SpannableString changeTextStyle(String string, String color) {
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(color));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Every label passed in by this class is five characters long, so offset 5 falls right
        // after the label and both spans cover only the amount; changing a label's length means
        // changing this offset too.
        spannableString.setSpan(foregroundColorSpan, 5, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(styleSpan, 5, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * The repository method takes the goods id first, so the two arguments are handed over in the
     * reverse of this method's own order.
     */
    public HttpLiveData<HttpResult<StoreGoodsWithPriceVo>> getLastTakingPrice(long customerId, long goodsId) {
        return mRepository.getCustomerPrice(goodsId, customerId);
    }

    public HttpLiveData<HttpResult<GoodsPriceWithCustomerBuyDo>> getCustomerBuyPriceBuyGoodsId(long goodsIds, long customerId) {
        return mRepository.getCustomerBuyPriceBuyGoodsId(goodsIds, customerId);
    }


    public SpannableString lastTakingPrice(int price) {
        return priceSpannableString(price,
                "\u4e0a\u6b21\u62ff\u8d27\uff1a",
                "#333333");
    }

    public SpannableString sailingPrice(int price) {
        return priceSpannableString(price,
                "\u9500\u552e\u4ef7A\uff1a",
                "#FF7113");
    }

    public SpannableString takingPrice(int price) {
        return priceSpannableString(price,
                "\u62ff\u8d27\u4ef7B\uff1a",
                "#333333");
    }

    public SpannableString packingPrice(int price) {
        return priceSpannableString(price,
                "\u6253\u5305\u4ef7C\uff1a",
                "#333333");
    }

    /**
     * price is in hundredths, so 1234 becomes "¥12.34" after the label; the device locale is used,
     * so the decimal separator can differ. Zero or negative prices show "--" with no colour or
     * bold, because only the positive branch goes through changeTextStyle.
     */
    private SpannableString priceSpannableString(int price, String lastPriceHintStr, String color) {
        SpannableString otherPrice;
        if (price > 0) {
            otherPrice = changeTextStyle(lastPriceHintStr + String.format(Locale.getDefault(), "¥%.2f", (double) price / 100), color);
        } else {
            otherPrice = new SpannableString(lastPriceHintStr + "--");
        }
        return otherPrice;
    }
}
