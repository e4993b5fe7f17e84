/*
 * Builds discount texts and label views for goods according to their discount type (CHANGE_PRICE,
 * REBATE or TEMPLATE), and supplies the decimal arithmetic they use. Integer amounts are divided
 * by 100 before display, through BigDecimal helpers that round to two decimals HALF_UP. The two
 * short inflaterLabel overloads pull the fields out of a node or bean and defer to the full
 * overload, which fills a FrameLayout with the one label matching the type.
 */
package com.android.app.haidaishop.bus.home.billing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bean.GoodsDiscountInfo;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.bus.sale.adapter.bean.GoodsInfoNodeBean;
import com.android.app.haidaishop.service.data.StoreDiscountTemplateDo;

import java.math.BigDecimal;

public class GoodsSettingHelper {

    /**
     * @描述 按折扣类型生成折扣说明文字
     */
    public static String getDiscountText(Context context, double price, GoodsDiscountInfo discountInfo) {
        String discountType = discountInfo.discountType;
        String text;
        // "CHANGE_PRICE".equals tolerates a null type. TEMPLATE applies only when a template is
        // attached; otherwise the plain text is used, with price formatted as given rather than
        // divided by 100.
        if ("CHANGE_PRICE".equals(discountType)) {
            text = context.getResources().getString(R.string.discount_change_price, div100(discountInfo.changePrice));
        } else if ("REBATE".equals(discountType)) {
            text = context.getResources().getString(R.string.discount_rebate, div100(discountInfo.discount), price);
        } else if ("TEMPLATE".equals(discountType) && discountInfo.storeDiscountTemplate != null) {
            StoreDiscountTemplateDo template = discountInfo.storeDiscountTemplate;
            text = context.getResources().getString(R.string.discount_template, div100(template.getTotalPrice()), template.getEnableNum());
        } else {
            text = context.getResources().getString(R.string.discount_normal, price);
        }
        return text;
    }

    public static String getGoodsNameAndSerial(String goodsSerial, String goodsName) {
        if (!TextUtils.isEmpty(goodsName)) {
            // ("A01", "Shirt") gives "A01-Shirt"; a null or empty name gives the serial alone.
            return goodsSerial + String.format("-%s", goodsName);
        }
        return goodsSerial;
    }

    public static void inflaterLabel(FrameLayout goodsSetting, GoodsInfoNode item, Context context) {
        GoodsDiscountInfo goodsDiscountInfo = item.goodsDiscountInfo;
        // A missing template passes 0 for both total price and item count.
        inflaterLabel(goodsSetting, context, goodsDiscountInfo.discountType, goodsDiscountInfo.changePrice, goodsDiscountInfo.discount,
                goodsDiscountInfo.storeDiscountTemplate == null ? 0 : goodsDiscountInfo.storeDiscountTemplate.getTotalPrice(),
                goodsDiscountInfo.storeDiscountTemplate == null ? 0 : goodsDiscountInfo.storeDiscountTemplate.getEnableNum());
    }

    public static void inflaterLabel(FrameLayout goodsSetting, GoodsInfoNodeBean item, Context context) {
        inflaterLabel(goodsSetting, context, item.goods.discountType, item.getChangePrice(), item.getDiscount(), item.getTotalPrice(), item.getEnableNum());
    }

    /**
     * @描述 按折扣类型加载对应标签
     */
    public static void inflaterLabel(FrameLayout goodsSetting, Context context, String discountType,
                               int changePrice, int discount, int totalPrice, int enableNum) {
        // Cleared first so a repeat call replaces the label instead of adding another.
        goodsSetting.removeAllViews();
        View view = null;
        // A switch on a String needs discountType to be non-null; any unlisted type leaves the
        // container empty.
        switch (discountType) {
            case "REBATE":
                view = inflaterDiscountLabel(discount, context);
                break;
            case "CHANGE_PRICE":
                view = inflaterChangePriceLabel(changePrice, context);
                break;
            case "TEMPLATE":
                view = inflaterClearanceTemplate(totalPrice, enableNum, context);
                break;
        }
        if (view != null) {
            goodsSetting.addView(view);
        }
    }

    /**
     * @描述 改价标签
     */
    private static View inflaterChangePriceLabel(int revised, Context context) {
        return getLabelView(context, R.layout.include_goods_change_price_label, R.id.tv_revised_price, "¥" + intToDouble(revised));
    }

    /**
     * @描述 折扣标签
     */
    private static View inflaterDiscountLabel(int discount, Context context) {
        return getLabelView(context, R.layout.include_goods_discount_label, R.id.tv_discount, String.valueOf(intToDouble(discount)));
    }

    /**
     * @描述 清仓模板标签
     */
    private static View inflaterClearanceTemplate(int totalPrice, int enableNum, Context context) {
        return getLabelView(context, R.layout.include_goods_clearance_template_label, R.id.tv_template_info,
                "¥" + intToDouble(totalPrice) + "/" + enableNum + "件");
    }

    private static View getLabelView(Context context, int resId, int tvId, String text) {
        // Inflated without a parent, so the root's XML layout params are not applied and addView
        // supplies defaults.
        View view = LayoutInflater.from(context).inflate(resId, null, false);
        TextView tv = view.findViewById(tvId);
        tv.setText(text);
        return view;
    }

    /**
     * @描述 乘法
     */
    public static double multiply(double a, double b) {
        // Keeps 2 decimals with HALF_UP rounding. new BigDecimal(double) uses the exact binary
        // value, and this rounding absorbs the error, so multiply(1999, 0.01) gives 19.99.
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * @描述 除以100
     */
    public static double div100(double a) {
        return multiply(a, 0.01);
    }

    /**
     * @描述 减法
     */
    public static double minus(double a, double b) {
        // Same pattern as multiply: exact binary values of both doubles, then two decimals
        // HALF_UP.
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * @描述 除法
     */
    public static double divide(double a, double b) {
        // Rounding happens inside the division, so 1 / 3 yields 0.33 instead of throwing for a
        // non-terminating quotient; a b of 0 throws ArithmeticException.
        return new BigDecimal(a).divide(new BigDecimal(b), 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double intToDouble(int price) {
        // 1999 gives 19.99 and 5 gives 0.05.
        return divide(price, 100);
    }

    public static double longToDouble(long price) {
        // The long is widened to double first, which is exact only up to 2^53.
        return divide(price, 100);
    }

    public static String getPriceStr(int price) {
        // Drops a zero fraction: 2000 becomes 20.0 and prints "20", while 1950 becomes 19.5,
        // differs from 19, and prints "19.5".
        double v = intToDouble(price);
        int t = (int) v;
        if (t - v == 0) {
            return String.valueOf(t);
        } else {
            return String.valueOf(v);
        }
    }

    /**
     * @描述 加法
     */
    public static double add(double a, double b) {
        // Rounded to two decimals HALF_UP like the other helpers.
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
