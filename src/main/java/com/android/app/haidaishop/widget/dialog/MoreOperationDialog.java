/*
 * Builds a bottom-sheet dialog of goods operations. It holds a list made from two parallel
 * resource arrays, permission-gated batch rows that report goods list types, and a radio group
 * that picks price column a, b or c. The price choice is saved through SPUtil under
 * Contract.spGoodsPriceType() and restored each time the dialog is constructed. Listeners are set
 * after construction, and show and dismiss only act when the showing state differs.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.BindAdapter;
import com.android.app.haidaishop.adapter.GoodsOperationAdapter;
import com.android.app.haidaishop.bean.OperationBean;
import com.android.app.haidaishop.bus.home.fragment.GoodsListFragment;
import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

public class MoreOperationDialog {

    private Dialog dialog;


    private final Context context;


    private OnItemClickListener onItemClickListener;

    private OnChangeGoodsPriceListener onChangeGoodsPriceListener;

    public MoreOperationDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_goods_operation, null);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.top_radius);
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = SystemUtility.getDialogHeight();
        dialog.getWindow().setAttributes(params);
        // Icons and labels come from two typed arrays read by index, and each typed array is
        // recycled once it has been copied. getResourceId returns 0 for an entry that is not a
        // resource.
        TypedArray array = context.getResources().obtainTypedArray(R.array.goods_operation_icon);
        int len = array.length();
        int[] resIds = new int[len];
        for (int i = 0; i < len; i++) {
            resIds[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        TypedArray array1 = context.getResources().obtainTypedArray(R.array.goods_operation);
        int len1 = array1.length();
        String[] keys = new String[len1];
        for (int i = 0; i < len1; i++) {
            keys[i] = array1.getString(i);
        }
        array1.recycle();
        List<OperationBean> data = new ArrayList<>();
        // Element i of the labels is paired with element i of the icons, and the loop runs over
        // the label count, so the icon array needs at least as many entries.
        for (int i = 0; i < keys.length; i++) {
            data.add(new OperationBean(keys[i], resIds[i]));
        }
        root.findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
        });

        // Three rows are passed with a permission code to BindAdapter.setPermissionGone; the batch
        // code row gets no such check.
        BindAdapter.setPermissionGone(root.findViewById(R.id.import_layout), "STORE_OTHER_DEPT_IMPORT_GOODS");
        BindAdapter.setPermissionGone(root.findViewById(R.id.batch_price_layout), "STORE_BATCH_UPDATE_PRICE");
        BindAdapter.setPermissionGone(root.findViewById(R.id.batch_sold_out_layout), "STORE_GOODS_ON_AND_OFF");

        // Import reports the goods list type TYPE_GOODS_IMPORT. The batch code, price and sold-out
        // rows all report TYPE_GOODS_BATCH.
        root.findViewById(R.id.import_layout).setOnClickListener(v -> {
            // These rows leave the dialog open, so dismissing it is up to the listener.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(GoodsListFragment.TYPE_GOODS_IMPORT);
            }
        });


        root.findViewById(R.id.batch_code_layout).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(GoodsListFragment.TYPE_GOODS_BATCH);
            }
        });


        root.findViewById(R.id.batch_price_layout).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(GoodsListFragment.TYPE_GOODS_BATCH);
            }
        });


        root.findViewById(R.id.batch_sold_out_layout).setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(GoodsListFragment.TYPE_GOODS_BATCH);
            }
        });

        RadioGroup group = root.findViewById(R.id.price_group);
        // The stored value defaults to price_a when nothing has been saved, and any value other
        // than price_b or price_c also checks price_a.
        String price = (String) SPUtil.get(Contract.spGoodsPriceType(), "price_a");
        int id = R.id.price_a;
        if ("price_b".equals(price)) {
            id = R.id.price_b;
        } else if ("price_c".equals(price)) {
            id = R.id.price_c;
        }
        // check runs before the change listener is attached, so restoring the saved choice neither
        // writes it back nor calls onChange.
        group.check(id);
        // The checked id is mapped back to its key, saved, and then reported.
        // onChangeGoodsPriceListener is called without a null check, so it must be set before the
        // user can switch prices.
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            String type = "price_a";
            if (checkedId == R.id.price_c) {
                type = "price_c";
            } else if (checkedId == R.id.price_b) {
                type = "price_b";
            }
            SPUtil.put(Contract.spGoodsPriceType(), type);
            onChangeGoodsPriceListener.onChange(type);
        });
        RecyclerView operationList = root.findViewById(R.id.operation_list);
        // The adapter gets the label and icon pairs built above.
        operationList.setAdapter(new GoodsOperationAdapter(data));

    }


    /**
     * show and dismiss check isShowing first, so a repeated call does nothing.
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


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnChangeGoodsPriceListener(OnChangeGoodsPriceListener onChangeGoodsPriceListener) {
        this.onChangeGoodsPriceListener = onChangeGoodsPriceListener;
    }

    public interface OnItemClickListener {

        void onItemClick(int type);
    }

    public interface OnChangeGoodsPriceListener {
        /**
         * key is one of price_a, price_b or price_c, the same value just saved through SPUtil.
         */
        void onChange(String key);
    }

}
