/*
 * Builds a full-width dialog pinned to the bottom of the screen, in which the user toggles five
 * options and sees the goods already chosen, then passes the toggles to a listener. The
 * constructor inflates and wires every view once, so setData, setOnSubmitListener, show and
 * dismiss can be called in any order afterwards. The toggle state lives only in the selected flag
 * of each of the five text views and is read when submit is tapped.
 */
package com.android.app.haidaishop.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.adapter.GoodsListAdapter;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.SystemUtility;

import java.util.List;

public class CreateCodeDialog {

    private Dialog dialog;

    private OnSubmitListener onSubmitListener;


    private Context context;
    private GoodsListAdapter adapter;
    private TextView selectNum;

    public CreateCodeDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_create_code, null);
        dialog.setContentView(root);
        // Window attributes are set after setContentView: the width matches the parent, the height
        // comes from SystemUtility.getDialogHeight, and Gravity.BOTTOM pins the dialog to the
        // lower edge.
        dialog.getWindow().setWindowAnimations(R.style.BottomToTopStyle);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.top_radius);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = SystemUtility.getDialogHeight();
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);

        selectNum = root.findViewById(R.id.select_num);
        TextView upDate = root.findViewById(R.id.up_date);
        // Each option is a plain toggle: a tap flips the view's selected state, which is the only
        // record of the choice.
        upDate.setOnClickListener(v -> upDate.setSelected(!upDate.isSelected()));

        TextView goodsNum = root.findViewById(R.id.goods_num);
        goodsNum.setOnClickListener(v -> goodsNum.setSelected(!goodsNum.isSelected()));

        TextView colorNum = root.findViewById(R.id.color_num);
        colorNum.setOnClickListener(v -> colorNum.setSelected(!colorNum.isSelected()));

        TextView size = root.findViewById(R.id.size);
        size.setOnClickListener(v -> size.setSelected(!size.isSelected()));

        TextView price = root.findViewById(R.id.price);
        price.setOnClickListener(v -> price.setSelected(!price.isSelected()));

        root.findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
        });

        // Submit passes the five flags in the fixed order update, goods number, color number,
        // size, price. It does not dismiss the dialog, so closing it is up to the listener.
        root.findViewById(R.id.type_submit).setOnClickListener(v -> {
            if (onSubmitListener != null) {
                onSubmitListener.onSubmit(upDate.isSelected(), goodsNum.isSelected(), colorNum.isSelected(), size.isSelected(), price.isSelected());
            }
        });

        RecyclerView goodsList  = root.findViewById(R.id.goods_list);
        goodsList.setAdapter(adapter = new GoodsListAdapter());

    }

    /**
     * The label puts the list size inside the brackets, for example 3 for a three-item list. data
     * must be non-null because size() is called before the adapter receives the list.
     */
    public void setData(List<StoreGoodsListItemDo> data) {
        selectNum.setText("已选商品（" + data.size() + "）");
        adapter.setNewData(data);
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


    public interface OnSubmitListener {
        void onSubmit(boolean update, boolean goodsNum, boolean colorNum, boolean size, boolean price);
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }


}
