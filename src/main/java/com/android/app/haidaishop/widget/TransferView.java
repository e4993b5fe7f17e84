/*
 * Lays out transfer tiles in two equal-width columns separated by a 1 dp vertical divider. setData
 * stores the list, and update deals the items alternately into the left and right columns. It
 * reuses existing TransferItemView children where it can, adds new ones each followed by a
 * horizontal divider, and trims leftovers. A click on a tile passes its bean to the single
 * OnItemClick listener.
 */
package com.android.app.haidaishop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.fragment.bean.AssignmentTransferBean;
import com.android.app.haidaishop.utils.SystemUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据转移 分类模块
 * 左 右 双LinearLayout 平分数据显示
 */
public class TransferView extends LinearLayout {

    private LinearLayout left;
    private LinearLayout right;

    private  OnItemClick onItemClick;


    private List<AssignmentTransferBean> data;

    public TransferView(Context context) {
        super(context);
        init();
    }

    public TransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        data = new ArrayList<>();

        setOrientation(HORIZONTAL);

        left = new LinearLayout(getContext());
        // Width 0 with weight 1 on both columns gives each half of the space left after the
        // divider.
        left.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        left.setOrientation(VERTICAL);

        right = new LinearLayout(getContext());
        right.setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        right.setOrientation(VERTICAL);

        addView(left);
        addView(line(true));
        addView(right);
    }

    /**
     * The list is kept by reference and must not be null, since update iterates over it. An empty
     * list removes every tile and divider.
     */
    public void setData(List<AssignmentTransferBean> data) {
        this.data = data;
        update();
    }

    private void update(){
        // Items go left, right, left and so on. Each column's position steps by 2 because every
        // tile is followed by its divider. E.g. five items put items 0, 2 and 4 at left positions
        // 0, 2 and 4, and items 1 and 3 at right positions 0 and 2. The final positions, 6 and 4,
        // mark where trimming starts.
        boolean l = true;
        int leftPos = 0;
        int rightPos = 0;
        for (AssignmentTransferBean item : data) {
            if(l){
                updateItem(left, leftPos, item);
                leftPos+=2;
            } else {
                updateItem(right, rightPos, item);
                rightPos+=2;
            }
            l=!l;
        }

        // When the new list is shorter, each column loses every child from pos to the end, tiles
        // and their dividers together.
        removeItem(left, leftPos);
        removeItem(right, rightPos);
    }

    /**
     * 移除多余view
     */
    private void removeItem(LinearLayout view, int pos){
        int childCount = view.getChildCount();
        if(pos < childCount){
            view.removeViews(pos, childCount- pos);
        }
    }

    private void updateItem(LinearLayout view, int pos, AssignmentTransferBean item){

        TransferItemView result;
        // A child at an even position is cast to TransferItemView. The cast holds while only
        // updateItem and removeItem change the columns.
        if(pos<view.getChildCount()){
            result = (TransferItemView) view.getChildAt(pos);
        } else {
            result = new TransferItemView(getContext());
            result.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.addView(result);
            view.addView(line(false));
        }
        result.update(item);
        // A new listener replaces the old one on every update so that it captures the current
        // item.
        result.setOnClickListener(v->{
            if(null!=onItemClick){
                onItemClick.onItemClick(item);
            }
        });
    }

    private View line(boolean vertical){
        View view = new View(getContext());
        // 1 dp in pixels. Vertical dividers are 1 dp wide and full height, and horizontal ones are
        // full width and 1 dp tall.
        int line = SystemUtility.dip2px(getContext(),1);
        int width =vertical? line:ViewGroup.LayoutParams.MATCH_PARENT;
        int height =vertical? ViewGroup.LayoutParams.MATCH_PARENT: line;
        view.setLayoutParams(new LayoutParams(width, height));
        view.setBackgroundColor(getResources().getColor(R.color.color_F6F6F6));
        return view;
    }

    public interface  OnItemClick{
        void onItemClick(AssignmentTransferBean av);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
