package com.android.app.haidaishop.bus.bill_settle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.base.LsBaseConfAdapter;
import com.android.app.haidaishop.bus.bill_settle.entity.PayMode;

import java.util.ArrayList;

/**
 * Lists payment modes with their amounts. The type passed at construction sets the label: 1 puts
 * the collection word (收款) before each amount, and any other value puts the refund word (退款).
 * setData swaps in a new list and refreshes.
 */
public class RecordMoneyWithModeAdapter extends LsBaseConfAdapter {
    private ArrayList<PayMode> moneyScope = new ArrayList<>();
    private int type ;//1为收款 其他为退款

    public RecordMoneyWithModeAdapter(int type ) {
        this.type= type;
    }

    public void setData(ArrayList<PayMode> moneyScope,int position) {
        // Kept by reference, so getData hands back the caller's own list.
        this.moneyScope = moneyScope;
        this.position=position;
        notifyDataSetChanged();
    }
    public ArrayList<PayMode> getData(){
        return moneyScope ;
    }

    @Override
    public int getCount() {
        return moneyScope.size();
    }

    @Override
    public Object getItem(int i) {
        return moneyScope.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    private int position;
    @Override
    protected View bindView(int i, View view, ViewGroup viewGroup) {
        ViewHold viewHold;
        if (view == null) {
            viewHold = new ViewHold();
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record_money_mode, null);
            viewHold.name=view.findViewById(R.id.name);
            viewHold.money=view.findViewById(R.id.money);
            viewHold.layout=view.findViewById(R.id.layout);
            view.setTag(viewHold);
        } else {
            viewHold = (ViewHold) view.getTag();
        }


        PayMode payMode=moneyScope.get(i);
        viewHold.name.setText(payMode.getName());

        // Money text is used exactly as getMoney returns it, with no formatting here.
        if (type==1){
            viewHold.money.setText("收款 ¥"+payMode.getMoney());
        }else {
            viewHold.money.setText("退款 ¥"+payMode.getMoney());
        }


      return view;
    }

    private class ViewHold {

        TextView name;
        TextView money;
        RelativeLayout layout;

    }
}
