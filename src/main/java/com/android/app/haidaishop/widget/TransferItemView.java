/*
 * One tile of the data-transfer grid: a FrameLayout that inflates a data-bound item layout into
 * itself and fills it from an AssignmentTransferBean. update sets the text and the type name, then
 * picks an icon from one of two sets, one for MAIN_IN and one for any other main type, based on
 * the second type.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.fragment.bean.AssignmentTransferBean;
import com.android.app.haidaishop.databinding.ListItemAssignmentTransferBinding;

/**
 * 数据转移 分类模块 单个item
 */
public class TransferItemView extends FrameLayout {

    private ListItemAssignmentTransferBinding binding;

    public TransferItemView(Context context) {
        super(context);
        init();
    }

    public TransferItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransferItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // attachToRoot true adds the inflated layout as this view's child. The binding gives typed
        // access to text, typeName and logo.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.list_item_assignment_transfer, this, true);
    }

    /**
     * data must be non-null. Each call resets the text, the type name and the icon, so a reused
     * tile keeps nothing from earlier data.
     */
    public void update(AssignmentTransferBean data){
        binding.text.setText(data.getText());
        binding.typeName.setText(data.getTypeName());
        int mipmap;
        // MAIN_IN uses the down icons and every other main type uses the up icons. In both sets
        // SECOND_INVOICE maps to 1, SECOND_APPLY to 2, SECOND_DIRECT to 3 and any other second
        // type to 4. E.g. a non-MAIN_IN bean with SECOND_DIRECT shows home_up_icon3.
        if(data.getMainType()==AssignmentTransferBean.MAIN_IN){
            switch (data.getSecondType()){
                case AssignmentTransferBean.SECOND_INVOICE:
                    mipmap = R.mipmap.home_down_iocn1;
                    break;
                case AssignmentTransferBean.SECOND_DIRECT:
                    mipmap = R.mipmap.home_down_iocn3;
                    break;
                case AssignmentTransferBean.SECOND_APPLY:
                    mipmap = R.mipmap.home_down_iocn2;
                    break;
                default:
                    mipmap = R.mipmap.home_down_iocn4;
                    break;
            }
        } else {
            switch (data.getSecondType()){
                case AssignmentTransferBean.SECOND_INVOICE:
                    mipmap = R.mipmap.home_up_icon1;
                    break;
                case AssignmentTransferBean.SECOND_DIRECT:
                    mipmap = R.mipmap.home_up_icon3;
                    break;
                case AssignmentTransferBean.SECOND_APPLY:
                    mipmap = R.mipmap.home_up_icon2;
                    break;
                default:
                    mipmap = R.mipmap.home_up_icon4;
                    break;
            }
        }
        binding.logo.setImageResource(mipmap);
    }
}
