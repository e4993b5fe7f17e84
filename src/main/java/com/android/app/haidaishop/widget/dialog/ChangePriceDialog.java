/*
 * Hosts a bottom sheet for changing goods prices, with a discount page and a direct-price page
 * that two tabs swap through switchPage. Each page has four EditText fields, and a TextWatcher on
 * each field filters the input as it is typed. Each page's submit button turns the filled fields
 * into integers (value times 100, rounded), rejects zeros, needs at least one field, and passes
 * the result to the one shared listener. setData gives the same goods list to both pages'
 * RecyclerViews. showPrice instead turns the price page into a read-only display.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.GoodsListAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.SoftKeyboardUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangePriceDialog {
    private final Context context;
    /**
     * When true, init hides the tab row, shows goodsInfoTitle and opens on the price page; it is
     * fixed at construction.
     */
    private final boolean singleChange;
    private Dialog dialog;
    private View view;
    private TextView discount;
    private TextView changePrice;
    private View discountIndicator;
    private View changePriceIndicator;
    private EditText aDiscount;
    private EditText bDiscount;
    private EditText cDiscount;
    private EditText costPrice;
    /**
     * All eight input fields of both pages, given to SoftKeyboardUtil so closing the dialog or
     * tapping a preset hides the keyboard whichever field holds focus.
     */
    private final List<View> focusViews = new ArrayList<>();
    /**
     * Field the preset discount buttons write into. It follows focus among the four discount
     * fields and starts as aDiscount, so a preset tapped before any field has focus still has a
     * target.
     */
    private EditText currEditView;
    private GoodsListAdapter adapter;
    private TextView selectNum;
    private TextView priceSelectNum;
    private TextView goodsInfoTitle;
    /**
     * Shared by both submit buttons; the discount button calls it only when it also implements
     * OnSubmitListener.
     */
    private OnChangeSubmitListener onChangeSubmitListener;
    private EditText aPrice;
    private EditText bPrice;
    private EditText cPrice;
    private EditText changePriceView;
    /**
     * The four watchers are kept so showPrice can detach them before it writes its ¥-prefixed
     * text.
     */
    private ChangePriceTextWatcher aWatcher;
    private ChangePriceTextWatcher bWatcher;
    private ChangePriceTextWatcher cWatcher;
    private ChangePriceTextWatcher dWatcher;
    private TextView changePriceSubmit;
    private GoodsListAdapter priceAdapter;

    public ChangePriceDialog(Context context) {
        this(context, false);
    }

    public ChangePriceDialog(Context context, boolean singleChange) {
        this.context = context;
        this.singleChange = singleChange;

        init();
    }

    /**
     * Builds the whole dialog once, from the constructor; every view lookup elsewhere relies on
     * the view set here. The window is pinned to the bottom at full width, with its height taken
     * from SystemUtility.getDialogHeight.
     */
    private void init() {
        dialog = new Dialog(context);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_batch_change_price, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BottomToTopStyle);
        window.setBackgroundDrawableResource(R.drawable.top_radius);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = SystemUtility.getDialogHeight();
        window.setAttributes(layoutParams);

        view.findViewById(R.id.close).setOnClickListener(view -> {
            SoftKeyboardUtil.hideSoftKeyboard(context, focusViews);
            dismiss();
        });

        if (singleChange) {
            view.findViewById(R.id.pager_group).setVisibility(View.GONE);
            goodsInfoTitle = (TextView) view.findViewById(R.id.goods_info_title);
            goodsInfoTitle.setVisibility(View.VISIBLE);
        }

        discount = (TextView) view.findViewById(R.id.discount);
        discountIndicator = view.findViewById(R.id.discount_indicator);
        changePrice = (TextView) view.findViewById(R.id.change_price);
        changePriceIndicator = view.findViewById(R.id.change_price_indicator);
        view.findViewById(R.id.discount_layout).setOnClickListener(view1 -> {
            switchPage(true);
        });
        view.findViewById(R.id.change_price_layout).setOnClickListener(view1 -> {
            switchPage(false);
        });
        initDiscount();
        initChangePrice();
        // Batch mode opens on the discount page, single mode on the price page.
        switchPage(!singleChange);
    }

    private void initDiscount() {
        aDiscount = (EditText) view.findViewById(R.id.a_discount);
        bDiscount = (EditText) view.findViewById(R.id.b_discount);
        cDiscount = (EditText) view.findViewById(R.id.c_discount);
        costPrice = (EditText) view.findViewById(R.id.cost_price);

        focusViews.add(aDiscount);
        focusViews.add(bDiscount);
        focusViews.add(cDiscount);
        focusViews.add(costPrice);

        currEditView = aDiscount;

        // Only gaining focus changes the target; losing focus leaves it on the last focused field.
        View.OnFocusChangeListener onFocusChangeListener = (v, hasFocus) -> {
            if (hasFocus) {
                currEditView = (EditText) v;
            }
        };

        // The watchers register themselves on their EditText
        new DiscountTextWatcher(aDiscount);
        new DiscountTextWatcher(bDiscount);
        new DiscountTextWatcher(cDiscount);
        new DiscountTextWatcher(costPrice);

        aDiscount.setOnFocusChangeListener(onFocusChangeListener);
        bDiscount.setOnFocusChangeListener(onFocusChangeListener);
        cDiscount.setOnFocusChangeListener(onFocusChangeListener);
        costPrice.setOnFocusChangeListener(onFocusChangeListener);

        LinearLayout discount1 = (LinearLayout) view.findViewById(R.id.discount1);
        LinearLayout discount2 = (LinearLayout) view.findViewById(R.id.discount2);
        LinearLayout discount3 = (LinearLayout) view.findViewById(R.id.discount3);

        // Preset discount buttons fill the currently focused field
        View.OnClickListener onClickListener = view -> {
            TextView tv = (TextView) view;
            currEditView.setText(tv.getText());
            SoftKeyboardUtil.hideSoftKeyboard(context, focusViews);
        };

        // All three rows use discount1's child count, so discount2 and discount3 must have at
        // least as many children. Each child must be a TextView. Its text goes into currEditView
        // through setText, so it also passes DiscountTextWatcher, which empties anything not in
        // 0.xx form.
        for (int i = 0; i < discount1.getChildCount(); i++) {
            discount1.getChildAt(i).setOnClickListener(onClickListener);
            discount2.getChildAt(i).setOnClickListener(onClickListener);
            discount3.getChildAt(i).setOnClickListener(onClickListener);

        }

        // Each non-empty field is multiplied by 100 and rounded: 0.85 gives 85. A field that
        // rounds to 0, such as 0, 0. or 0.00, shows a toast and aborts the whole submit; blank
        // fields stay null. With the watcher's 0.xx form, every value sent lies from 1 to 99.
        // Nothing is sent unless the listener implements OnSubmitListener.
        view.findViewById(R.id.type_submit).setOnClickListener(view -> {
            if (onChangeSubmitListener != null && onChangeSubmitListener instanceof OnSubmitListener) {
                String a = aDiscount.getText().toString();
                String b = bDiscount.getText().toString();
                String c = cDiscount.getText().toString();
                String d = costPrice.getText().toString();

                Integer aDiscount = null;
                Integer bDiscount = null;
                Integer cDiscount = null;
                Integer dDiscount = null;
                if (!TextUtils.isEmpty(a)) {
                    aDiscount = (int) Math.round(Double.parseDouble(a) * 100);
                    if (aDiscount == 0) {
                        ToastUtils.show("输入折扣不能为0");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(b)) {
                    bDiscount = (int) Math.round(Double.parseDouble(b) * 100);
                    if (bDiscount == 0) {
                        ToastUtils.show("输入折扣不能为0");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(c)) {
                    cDiscount = (int) Math.round(Double.parseDouble(c) * 100);
                    if (cDiscount == 0) {
                        ToastUtils.show("输入折扣不能为0");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(d)) {
                    dDiscount = (int) Math.round(Double.parseDouble(d) * 100);
                    if (dDiscount == 0) {
                        ToastUtils.show("输入折扣不能为0");
                        return;
                    }
                }

                if (aDiscount == null && bDiscount == null && cDiscount == null && dDiscount == null) {
                    ToastUtils.show("请输入折扣");
                    return;
                }
                ((OnSubmitListener) onChangeSubmitListener).onDiscountSubmit(aDiscount, bDiscount, cDiscount, dDiscount);
            }
        });

        // Hidden until setData supplies a list to count.
        selectNum = (TextView) view.findViewById(R.id.select_num);
        selectNum.setVisibility(View.GONE);

        RecyclerView goods = (RecyclerView) view.findViewById(R.id.goods_list);
        goods.setAdapter(adapter = new GoodsListAdapter());
    }

    /**
     * Has an effect only in single mode, because goodsInfoTitle is looked up only then.
     */
    public void setSingleTitle(String title) {
        if (goodsInfoTitle != null) {
            goodsInfoTitle.setText(title);
        }
    }

    /**
     * Both pages' adapters get the same list, and both count labels show its size; goodsList must
     * be non-null.
     */
    public void setData(List<StoreGoodsListItemDo> goodsList) {
        selectNum.setVisibility(View.VISIBLE);
        selectNum.setText("已选商品（" + goodsList.size() + "）");
        adapter.setNewInstance(goodsList);

        priceSelectNum.setVisibility(View.VISIBLE);
        priceSelectNum.setText("已选商品（" + goodsList.size() + "）");
        priceAdapter.setNewInstance(goodsList);
    }

    /**
     * Exactly one tab is selected, shown in bold and marked by its indicator. The other tab's
     * indicator is INVISIBLE, so it keeps its space, while the other page group is GONE.
     */
    private void switchPage(boolean showDiscount) {
        discount.setSelected(showDiscount);
        discount.setTypeface(showDiscount ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        discountIndicator.setVisibility(showDiscount ? View.VISIBLE : View.INVISIBLE);
        changePrice.setSelected(!showDiscount);
        changePrice.setTypeface(!showDiscount ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        changePriceIndicator.setVisibility(!showDiscount ? View.VISIBLE : View.INVISIBLE);
        if (showDiscount) {
            view.findViewById(R.id.discount_group).setVisibility(View.VISIBLE);
            view.findViewById(R.id.change_price_group).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.change_price_group).setVisibility(View.VISIBLE);
            view.findViewById(R.id.discount_group).setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors initDiscount for the price page, but has no preset buttons and no focus tracking;
     * the watchers here also show or hide the label beside each field.
     */
    private void initChangePrice() {
        aPrice = (EditText) view.findViewById(R.id.a_price);
        bPrice = (EditText) view.findViewById(R.id.b_price);
        cPrice = (EditText) view.findViewById(R.id.c_price);
        changePriceView = (EditText) view.findViewById(R.id.change_price_view);


        focusViews.add(aPrice);
        focusViews.add(bPrice);
        focusViews.add(cPrice);
        focusViews.add(changePriceView);

        TextView tvAPrice = (TextView) view.findViewById(R.id.tv_a_price);
        TextView tvBPrice = (TextView) view.findViewById(R.id.tv_b_price);
        TextView tvCPrice = (TextView) view.findViewById(R.id.tv_c_price);
        TextView tvChangePrice = (TextView) view.findViewById(R.id.tv_change_price);

        aWatcher = new ChangePriceTextWatcher(aPrice, tvAPrice);
        bWatcher = new ChangePriceTextWatcher(bPrice, tvBPrice);
        cWatcher = new ChangePriceTextWatcher(cPrice, tvCPrice);
        dWatcher = new ChangePriceTextWatcher(changePriceView, tvChangePrice);

        priceSelectNum = (TextView) view.findViewById(R.id.price_select_num);
        changePriceSubmit = (TextView) view.findViewById(R.id.change_price_submit);
        // Parses the fields the same way as the discount page: 12.5 becomes 1250. A field that
        // rounds to 0, such as 0 or 0.00, aborts with a toast, blank fields stay null, and at
        // least one field must be filled. Unlike the discount button, this one fires for any
        // listener. showPrice replaces this handler.
        changePriceSubmit.setOnClickListener(view -> {
            if (onChangeSubmitListener != null) {
                String a = aPrice.getText().toString();
                String b = bPrice.getText().toString();
                String c = cPrice.getText().toString();
                String d = changePriceView.getText().toString();
                Integer aPrice = null;
                Integer bPrice = null;
                Integer cPrice = null;
                Integer dPrice = null;
                if (!TextUtils.isEmpty(a)) {
                    aPrice = (int) Math.round(Double.parseDouble(a) * 100);
                    if (aPrice == 0) {
                        ToastUtils.show("输入价格不能为0");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(b)) {
                    bPrice = (int) Math.round(Double.parseDouble(b) * 100);
                    if (bPrice == 0) {
                        ToastUtils.show("输入价格不能为0");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(c)) {
                    cPrice = (int) Math.round(Double.parseDouble(c) * 100);
                    if (cPrice == 0) {
                        ToastUtils.show("输入价格不能为0");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(d)) {
                    dPrice = (int) Math.round(Double.parseDouble(d) * 100);
                    if (dPrice == 0) {
                        ToastUtils.show("输入价格不能为0");
                        return;
                    }
                }

                if (aPrice == null && bPrice == null && cPrice == null && dPrice == null) {
                    ToastUtils.show("请输入修改价格");
                    return;
                }
                this.onChangeSubmitListener.onChangeSubmit(aPrice, bPrice, cPrice, dPrice);
            }
        });
        priceSelectNum.setVisibility(View.GONE);

        RecyclerView goodsList = (RecyclerView) view.findViewById(R.id.price_goods_list);
        goodsList.setAdapter(priceAdapter = new GoodsListAdapter());
    }

    /**
     * Prefills the editable price fields from values already scaled by 100; null or non-positive
     * values leave a field empty. The watchers stay attached, so the formatted text still passes
     * ChangePriceTextWatcher's caps.
     */
    public void setPrice(Integer aPrice, Integer bPrice, Integer cPrice, Integer costPrice) {
        this.aPrice.setText(aPrice != null && aPrice > 0 ? PriceUtils.intToFloatToString(aPrice) : "");
        this.bPrice.setText(bPrice != null && bPrice > 0 ? PriceUtils.intToFloatToString(bPrice) : "");
        this.cPrice.setText(cPrice != null && cPrice > 0 ? PriceUtils.intToFloatToString(cPrice) : "");
        this.changePriceView.setText(costPrice != null && costPrice > 0 ? PriceUtils.intToFloatToString(costPrice) : "");
    }

    /**
     * Watchers are removed first because ChangePriceTextWatcher would run Double.parseDouble on
     * the ¥-prefixed text, which it cannot parse. Without the permission a value shows as ¥**, and
     * a permitted value of 0 or less shows as ¥--. Nothing in this class reattaches the watchers,
     * re-enables the fields or restores the submit handler afterwards.
     */
    public void showPrice(int aPrice, int bPrice, int cPrice, int costPrice) {
        this.aPrice.removeTextChangedListener(aWatcher);
        this.bPrice.removeTextChangedListener(bWatcher);
        this.cPrice.removeTextChangedListener(cWatcher);
        this.changePriceView.removeTextChangedListener(dWatcher);
        String a = "¥**";
        String b = "¥**";
        String c = "¥**";
        String d = "¥**";
        if (PermissionHelper.getInstance().hasPermission("STORE_VIEW_GOODS_SALE_PRICE")) {
            a = "¥" + (aPrice <= 0 ? "--" : PriceUtils.intToFloatToString(aPrice));
            b = "¥" + (bPrice <= 0 ? "--" : PriceUtils.intToFloatToString(bPrice));
            c = "¥" + (cPrice <= 0 ? "--" : PriceUtils.intToFloatToString(cPrice));
        }

        if (PermissionHelper.getInstance().hasPermission("STORE_VIEW_GOODS_COST_PRICE")) {
            d = "¥" + (costPrice <= 0 ? "--" : PriceUtils.intToFloatToString(costPrice));
        }

        this.aPrice.setText(a);
        this.bPrice.setText(b);
        this.cPrice.setText(c);
        this.changePriceView.setText(d);
        this.aPrice.setEnabled(false);
        this.bPrice.setEnabled(false);
        this.cPrice.setEnabled(false);
        this.changePriceView.setEnabled(false);
        changePriceSubmit.setText("知道了");
        // From here on the button only closes the dialog instead of submitting.
        changePriceSubmit.setOnClickListener((v) -> dismiss());
    }

    /**
     * Filters a price field as it is typed and shows its companion label tv only while the field
     * has text. It registers itself in its constructor. Its own setText calls re-enter
     * onTextChanged with the trimmed text, which then passes through unchanged.
     */
    private static class ChangePriceTextWatcher implements TextWatcher {
        private final EditText editText;
        private final TextView tv;


        public ChangePriceTextWatcher(EditText editText, TextView tv) {
            this.editText = editText;
            this.tv = tv;
            editText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (!TextUtils.isEmpty(charSequence)) {
                String content = charSequence.toString();
                int index = content.indexOf(".");
                // A leading dot clears the field, so parsing never sees text such as .5.
                if (index == 0) {
                    tv.setVisibility(View.GONE);
                    editText.setText("");
                    return;
                }

                tv.setVisibility(!TextUtils.isEmpty(content) ? View.VISIBLE : View.GONE);

                // Caps the integer part at six digits and the fraction at two
                double price = Double.parseDouble(TextUtils.isEmpty(content) ? "0" : content);
                // Worked example: 1234567 becomes 123456, and 1234567.891 becomes 123456.89. The
                // cursor goes where typing ended, clamped to the shorter text.
                if (price >= 1000000) {
                    String cut;
                    if (index == -1) {
                        cut = content.substring(0, 6);
                    } else {
                        cut = content.substring(0, 6) + content.substring(index, Math.min(index + 3, content.length()));
                    }
                    editText.setText(cut);
                    editText.setSelection(Math.min(start + count, cut.length()));
                    return;
                }
                // Below the cap only the fraction is trimmed: 12.345 has its dot at index 2, so it
                // becomes 12.34 with the cursor at the end.
                if (index != -1 && content.length() > index + 3) {
                    editText.setText(content.substring(0, index + 3));
                    editText.setSelection(index + 3);
                }
            } else {
                tv.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private static class DiscountTextWatcher implements TextWatcher {
        private final EditText editText;

        public DiscountTextWatcher(EditText editText) {
            this.editText = editText;
            editText.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        // Keeps the discount in the form 0.xx
        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Traced cases: 0 alone is kept, 0.856 is cut to 0.85, and 05 becomes 0. Text not
            // starting with 0, such as 5, is emptied, except that a 0 in second place, as in 50,
            // leaves 0. An empty field is left as it is, which also ends the re-entry caused by
            // its own setText.
            String str = charSequence.toString();
            if (str.indexOf("0") == 0) {
                if (str.length() <= 1) {
                    return;
                }
                if (str.indexOf(".") == 1) {
                    if (str.length() > 4) {
                        editText.setText(str.substring(0, 4));
                        editText.setSelection(4);
                    }
                } else {
                    editText.setText("0");
                    editText.setSelection(1);
                    return;
                }
            } else {
                if (str.length() > 0) {
                    editText.setText(str.indexOf("0") == 1 ? "0" : "");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * show and dismiss both check isShowing, so a repeated call does nothing.
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnChangeSubmitListener(OnChangeSubmitListener onChangeSubmitListener) {
        this.onChangeSubmitListener = onChangeSubmitListener;
    }

    /**
     * Values are the entered amounts times 100, rounded, in field order: a, b, c, then the fourth
     * field. Null marks a blank field.
     */
    public interface OnChangeSubmitListener {
        void onChangeSubmit(Integer changePrice1, Integer changePrice2, Integer changePrice3, Integer changePrice4);
    }

    /**
     * The discount page's submit button calls onDiscountSubmit only when the listener implements
     * this interface; its values take the same form as in onChangeSubmit.
     */
    public interface OnSubmitListener extends OnChangeSubmitListener {

        void onDiscountSubmit(Integer discount1, Integer discount2, Integer discount3, Integer discount4);
    }
}
