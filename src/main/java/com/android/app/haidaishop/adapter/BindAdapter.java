package com.android.app.haidaishop.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.mvvm.bind.ISpanString;
import com.android.app.haidaishop.service.data.StoreCustomerDo;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.OrderSerialTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zcw.togglebutton.ToggleButton;

import java.io.File;

/**
 * Binding adapters of the app's layouts. The generated *BindingImpl classes call these static
 * methods directly.
 */
public class BindAdapter {

    /**
     * Corner radius of goods pictures, in dp.
     */
    private static final int GOODS_IMG_RADIUS = 14;

    // ---------------------------------------------------------------- visibility

    /**
     * true hides the view (GONE), false shows it.
     */
    @BindingAdapter("viewGone")
    public static void setViewGone(View view, boolean viewGone) {
        view.setVisibility(viewGone ? View.GONE : View.VISIBLE);
    }

    /**
     * true hides the view but keeps its space (INVISIBLE), false shows it.
     */
    @BindingAdapter("viewInvisible")
    public static void setViewInvisible(View view, boolean viewInvisible) {
        view.setVisibility(viewInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * true shows the view, false hides it (GONE).
     */
    @BindingAdapter("viewVisible")
    public static void setViewVisible(View view, boolean viewVisible) {
        view.setVisibility(viewVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * true shows the view, false hides it (GONE).
     */
    @BindingAdapter("showView")
    public static void showView(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the view only to a user holding the permission code, e.g. "STORE_EDIT_CUSTOMER";
     * otherwise GONE.
     */
    @BindingAdapter("permissionGone")
    public static void setPermissionGone(View view, String permission) {
        view.setVisibility(PermissionHelper.getInstance().hasPermission(permission) ? View.VISIBLE : View.GONE);
    }

    /**
     * As setPermissionGone, but a user without the permission gets INVISIBLE.
     */
    @BindingAdapter("permissionInvisible")
    public static void setPermissionInvisible(View view, String permission) {
        view.setVisibility(PermissionHelper.getInstance().hasPermission(permission) ? View.VISIBLE : View.INVISIBLE);
    }

    // ---------------------------------------------------------------- selection

    @BindingAdapter("viewSelect")
    public static void setViewSelect(View view, boolean select) {
        view.setSelected(select);
    }

    /**
     * Marks the current tab or the chosen row through the selected state, which the view's
     * selector drawables and colours follow.
     */
    @BindingAdapter("required")
    public static void setRequiredTag(View view, boolean required) {
        view.setSelected(required);
    }

    /**
     * The round check mark of a selectable row: filled when selected, empty otherwise.
     */
    @BindingAdapter("select")
    public static void setSelect(ImageView view, boolean select) {
        view.setImageResource(select ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);
    }

    @BindingAdapter("toggleButtonStatus")
    public static void setToggleButtonStatus(ToggleButton toggleButton, boolean on) {
        if (on) {
            toggleButton.setToggleOn();
        } else {
            toggleButton.setToggleOff();
        }
    }

    // ---------------------------------------------------------------- text style

    @BindingAdapter("textStyleBold")
    public static void setTextStyleBold(TextView view, boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * colorRes is a colour resource id such as R.color.color_333333, not a colour value.
     */
    @BindingAdapter("textColorRes")
    public static void setTextColor(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * A stock change count: positive blue, negative red, zero the plain text colour. The text itself
     * is set apart.
     */
    @BindingAdapter("stockCountColor")
    public static void setStockCountColor(TextView view, int count) {
        int colorRes;
        if (count > 0) {
            colorRes = R.color.color_1678FF;
        } else if (count < 0) {
            colorRes = R.color.color_FF3715;
        } else {
            colorRes = R.color.color_333333;
        }
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * Shows a selected goods count: a count above 0 is blue (and bold when boldSelected is true), 0
     * is plain.
     */
    @BindingAdapter({"goodsCount", "boldSelected"})
    public static void setGoodsCountTextAndColor(TextView view, int count, boolean boldSelected) {
        view.setText(String.valueOf(count));
        if (count > 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_1678FF));
            view.setTypeface(boldSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        } else {
            view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.color_333333));
            view.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * Shows a stock operation count, which may be negative for a stock adjustment: positive bold
     * blue, negative bold red, zero plain.
     */
    @BindingAdapter("stockGoodsCount")
    public static void setStockGoodsCountText(TextView view, int count) {
        view.setText(String.valueOf(count));
        int colorRes;
        if (count > 0) {
            colorRes = R.color.color_1678FF;
        } else if (count < 0) {
            colorRes = R.color.color_fd0000;
        } else {
            colorRes = R.color.color_333333;
        }
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        view.setTypeface(count != 0 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    /**
     * The remark value of an order: grey "无" when there is none.
     */
    @BindingAdapter("remarkStyle")
    public static void setRemarkStyle(TextView view, String remark) {
        boolean empty = TextUtils.isEmpty(remark);
        view.setText(empty ? "无" : remark);
        view.setTextColor(ContextCompat.getColor(view.getContext(), empty ? R.color.color_999999 : R.color.color_333333));
    }

    @BindingAdapter({"spanData", "spanText"})
    public static void setSpanString(TextView view, ISpanString data, String text) {
        view.setText(data == null ? null : data.getSpanString(view.getContext(), text));
    }

    @BindingAdapter("orderSerial")
    public static void setOrderSerialText(OrderSerialTextView view, String serial) {
        view.setText(serial);
    }

    /**
     * Badge colour of a customer level tag (StoreCustomerDo.LEVELTAG: A, B, C). Another tag leaves
     * the view as it is.
     */
    @BindingAdapter("customerLevelBg")
    public static void setCustomerLevelBg(TextView view, String levelTag) {
        int colorRes;
        if (StoreCustomerDo.LEVELTAG[0].equals(levelTag)) {
            colorRes = R.color.color_FFA523;
        } else if (StoreCustomerDo.LEVELTAG[1].equals(levelTag)) {
            colorRes = R.color.color_FFBA17;
        } else if (StoreCustomerDo.LEVELTAG[2].equals(levelTag)) {
            colorRes = R.color.color_FFDA17;
        } else {
            return;
        }
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /**
     * Sort arrow of a column header. State 0 is unsorted, 1 the first press and 2 the second,
     * as CustomerListViewModel.switchSort counts them.
     */
    @BindingAdapter("sortState")
    public static void sortIconByState(TextView view, int state) {
        int icon;
        if (state == 1) {
            icon = R.mipmap.icon_customer_sort_03;
        } else if (state == 2) {
            icon = R.mipmap.icon_customer_sort_02;
        } else {
            icon = R.mipmap.icon_customer_sort_01;
        }
        TextViewUtils.setTextViewDrawableEnd(view.getContext(), view, icon);
    }

    // ---------------------------------------------------------------- expand / collapse

    /**
     * Arrow at the end of an expand/collapse label: up while expanded, down while collapsed. The
     * label text is bound apart. expandedIcon and collapsedIcon replace the arrows when not 0.
     */
    @BindingAdapter({"flex", "flexExpandedIcon", "flexCollapsedIcon"})
    public static void flex(TextView view, boolean expanded, int expandedIcon, int collapsedIcon) {
        int icon;
        if (expanded) {
            icon = expandedIcon != 0 ? expandedIcon : R.mipmap.icon_des_detail_up;
        } else {
            icon = collapsedIcon != 0 ? collapsedIcon : R.mipmap.icon_des_detail_down;
        }
        TextViewUtils.setTextViewDrawableEnd(view.getContext(), view, icon);
    }

    /**
     * Same arrow as flex, for the "展开/收起" labels of grouped rows.
     */
    @BindingAdapter({"expand", "expandIcon", "collapseIcon"})
    public static void expandOrCollapse(TextView view, boolean expand, int expandIcon, int collapseIcon) {
        flex(view, expand, expandIcon, collapseIcon);
    }

    // ---------------------------------------------------------------- add / minus buttons

    /**
     * Add button of a size row. An "一手" row (isOne) is the grey style: grey background on the
     * button frame, the "one" icon on the image.
     */
    @BindingAdapter("isAddOne")
    public static void isAddOne(View view, boolean isOne) {
        setCountButton(view, isOne, R.mipmap.icon_one_add, R.mipmap.icon_num_add);
    }

    @BindingAdapter("isMinusOne")
    public static void isMinusOne(View view, boolean isOne) {
        setCountButton(view, isOne, R.mipmap.icon_one_minus, R.mipmap.icon_num_minus);
    }

    @BindingAdapter("skuAdd")
    public static void bindSkuAdd(ImageView view, boolean isOne) {
        setCountButton(view, isOne, R.mipmap.icon_one_add, R.mipmap.icon_num_add);
    }

    @BindingAdapter("skuMinus")
    public static void bindSkuMinus(ImageView view, boolean isOne) {
        setCountButton(view, isOne, R.mipmap.icon_one_minus, R.mipmap.icon_num_minus);
    }

    private static void setCountButton(View view, boolean isOne, int oneIcon, int numIcon) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(isOne ? oneIcon : numIcon);
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), isOne ? R.color.color_cccccc : R.color.white));
        }
    }

    // ---------------------------------------------------------------- images

    /**
     * Goods picture: an OSS object path ("imgPath/cover"), a full URL or a local file, shown with
     * rounded corners.
     */
    @BindingAdapter("goodsImg")
    public static void loadGoodsImg(ImageView view, String path) {
        Context context = view.getContext();
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(dp(context, GOODS_IMG_RADIUS)))
                .placeholder(R.mipmap.icon_debug_def)
                .error(R.mipmap.icon_debug_def);
        Glide.with(context).load(toImageUrl(path)).apply(options).into(view);
    }

    /**
     * Store logo; the view (often a CircleImageView) does its own shaping, so no crossfade.
     */
    @BindingAdapter("storeImg")
    public static void loadStoreImg(ImageView view, String path) {
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.icon_stall_def)
                .error(R.mipmap.icon_stall_def);
        Glide.with(view.getContext()).load(toImageUrl(path)).apply(options).into(view);
    }

    @BindingAdapter("imgUrl")
    public static void loadImgUrl(ImageView view, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_debug_def)
                .error(R.mipmap.icon_debug_def);
        Glide.with(view.getContext()).load(toImageUrl(url)).apply(options).into(view);
    }

    /**
     * Photo of the consignee's signature: a local file just picked or an OSS path of an uploaded
     * one. defaultRes shows while there is none; width and height of 0 keep the view's size;
     * radius is in dp.
     */
    @BindingAdapter({"consigneeImg", "consigneeDefault", "consigneeWidth", "consigneeHeight", "consigneeRadius"})
    public static void loadConsigneeImg(ImageView view, String path, int defaultRes, int width, int height, int radius) {
        Context context = view.getContext();
        if (TextUtils.isEmpty(path)) {
            Glide.with(context).clear(view);
            view.setImageResource(defaultRes);
            return;
        }
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new RoundedCorners(Math.max(dp(context, radius), 1)))
                .placeholder(defaultRes)
                .error(defaultRes);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(context).load(toImageUrl(path)).apply(options).into(view);
    }

    /**
     * Full URLs and existing local files load as they are; any other non-empty value is an OSS
     * object path. Empty gives null, which Glide shows as the error picture.
     */
    private static String toImageUrl(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (path.startsWith("http://") || path.startsWith("https://") || new File(path).exists()) {
            return path;
        }
        return OssHelper.get().getImageUrl(path);
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
