/*
 * Binds a list of RemitDo records to ListView rows, one row per record, showing the customer name
 * and initials, level tag, merchandiser, time, serial, amounts and a cancelled mark. Callers
 * replace the list with setData or append to it with addData, and both redraw. getView reads the
 * record at the row position and fills the views held in a ViewHold cached on the row. Which
 * amount views are filled depends on how the record's type compares with entries of RemitDo.TYPE.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.RemitDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.widget.CircleView;

import java.util.ArrayList;
import java.util.List;

public class IaeLsAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Starts empty so getCount returns 0 before any setData call; after setData it is the caller's
     * own list, so addData appends to that same list.
     */
    private List<RemitDo> remitDos = new ArrayList<>();

    public IaeLsAdapter(Context context){
        mContext = context;
    }

    /**
     * Keeps the given list by reference rather than copying it; it must not be null because
     * getCount calls size on it.
     */
    public void setData(List<RemitDo> remitDo){
        this.remitDos = remitDo;
        notifyDataSetChanged();

    }

    /**
     * Appends in place to the current list, which after setData belongs to the caller, then
     * redraws.
     */
    public void addData(List<RemitDo> remitDo){
        this.remitDos.addAll(remitDo);
        notifyDataSetChanged();

    }

    public List<RemitDo> getData(){
        return remitDos;
    }

    @Override
    public int getCount() {
        return remitDos.size();
    }

    @Override
    public RemitDo getItem(int i) {
        return remitDos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so an id is not tied to a record across setData or
        // addData.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold viewHold;
        // A new row is inflated and its child views looked up once; recycled rows reuse the
        // ViewHold stored in their tag, so every view below has to be set on each call or it keeps
        // what the previous record showed.
        if (convertView == null) {
            viewHold = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_iae_ls, null);
            viewHold.abbrev = convertView.findViewById(R.id.abbrev);
            viewHold.letter = convertView.findViewById(R.id.letter);
            viewHold.name = (TextView) convertView.findViewById(R.id.name);
            viewHold.num = (TextView) convertView.findViewById(R.id.num);
            viewHold.follow = (TextView) convertView.findViewById(R.id.follow);
            viewHold.date_time = (TextView) convertView.findViewById(R.id.date_time);
            viewHold.had_cancel = (ImageView) convertView.findViewById(R.id.had_cancel);
            viewHold.shou = (TextView) convertView.findViewById(R.id.shou);
            viewHold.tui = (TextView) convertView.findViewById(R.id.tui);
            viewHold.he = (TextView) convertView.findViewById(R.id.he);
            viewHold.shou_s = (TextView) convertView.findViewById(R.id.shou_s);
            viewHold.tui_s = convertView.findViewById(R.id.tui_s);
            viewHold.he_s = convertView.findViewById(R.id.he_s);
            viewHold.money = (TextView) convertView.findViewById(R.id.money);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        RemitDo rd = remitDos.get(position);
        // Set outside the try, so the initials circle gets its colour even when binding the
        // record's text fails.
        viewHold.abbrev.setBackgroundColor(mContext.getResources().getColor(R.color.color_1678FF));
        // Any exception while binding, such as a null field or a string shorter than a substring
        // call needs, is printed and the row is still returned; views not yet reached keep their
        // earlier content.
        try {
            // Math.abs makes a negative ownAmount show the same figure as the positive one, e.g.
            // -1500 and 1500 give the same text.
            viewHold.money.setText("(欠款¥" + PriceUtils.longToFloatToString((Math.abs(
                    rd.storeCustomer.ownAmount))) + ")");
            String name = rd.storeCustomer.customerName;
            int len = name.length();
            // Names longer than six characters are cut to the first six plus "...", e.g.
            // "ABCDEFGH" shows as "ABCDEF...".
            if (len <= 6){
                viewHold.name.setText(name);
            }else {
                viewHold.name.setText(name.substring(0,6)+"...");
            }

            // The circle shows the last two characters, e.g. "ABCDEFGH" gives "GH"; a
            // one-character or empty name is shown whole.
            if (len <= 1){
                viewHold.abbrev.setText(name);
            }else {
                viewHold.abbrev.setText(name.substring(len-2,len));
            }

            // The three checks are independent; a levelTag matching none of the first three
            // LEVELTAG entries leaves the letter circle as it was.
            if (rd.storeCustomer.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[0])) {
                viewHold.letter.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFA523));
                viewHold.letter.setText(rd.storeCustomer.levelTag);
            }
            if (rd.storeCustomer.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[1])) {
                viewHold.letter.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFBA17));
                viewHold.letter.setText((rd.storeCustomer.levelTag));
            }
            if (rd.storeCustomer.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[2])) {
                viewHold.letter.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFDA17));
                viewHold.letter.setText((rd.storeCustomer.levelTag));
            }

            // Same six-character cut as the customer name, placed after the "跟单：" prefix.
            if (rd.merchandiserName.length() <=6){
                viewHold.follow.setText("跟单：" + rd.merchandiserName);
            }else {
                viewHold.follow.setText("跟单：" + rd.merchandiserName.substring(0,6)+"...");
            }

            // Drops the first five characters of createdTime; a string shorter than five throws
            // and ends in the catch.
            viewHold.date_time.setText(rd.createdTime.substring(5,rd.createdTime.length()));


            // TYPE[0] shows the shou views with remitAmount and the he views only when
            // checkSaleAmount is positive; TYPE[1] writes remitAmount into tui_s with the same he
            // rule; any other type always shows he with checkSaleAmount. Only the he views get
            // their visibility set in every branch.
            if (rd.type.equals(RemitDo.TYPE[0])) {
                viewHold.num.setText("收款：" + rd.orderRemitSerial);
                viewHold.shou.setVisibility(View.VISIBLE);

                viewHold.shou_s.setVisibility(View.VISIBLE);
                if (rd.checkSaleAmount > 0) {
                    viewHold.he.setVisibility(View.VISIBLE);
                    viewHold.he_s.setVisibility(View.VISIBLE);
                    viewHold.he_s.setText("¥" + PriceUtils.intToFloatToString(
                            rd.checkSaleAmount));
                } else {
                    viewHold.he.setVisibility(View.GONE);
                    viewHold.he_s.setVisibility(View.GONE);
                }
                viewHold.shou_s.setText("¥" + PriceUtils.intToFloatToString(
                        rd.remitAmount));
            } else if (rd.type.equals(RemitDo.TYPE[1])) {
                viewHold.num.setText("退款：" + rd.orderRemitSerial);

                if (rd.checkSaleAmount > 0) {
                    viewHold.he.setVisibility(View.VISIBLE);
                    viewHold.he_s.setVisibility(View.VISIBLE);
                    viewHold.he_s.setText("¥" + PriceUtils.intToFloatToString(
                            rd.checkSaleAmount));
                } else {
                    viewHold.he.setVisibility(View.GONE);
                    viewHold.he_s.setVisibility(View.GONE);
                }
                viewHold.tui_s.setText("¥" + PriceUtils.intToFloatToString(
                        rd.remitAmount));
            } else {
                viewHold.num.setText("核销：" + rd.orderRemitSerial);

                viewHold.he.setVisibility(View.VISIBLE);
                viewHold.he_s.setVisibility(View.VISIBLE);
                viewHold.he_s.setText("¥" + PriceUtils.intToFloatToString(
                        rd.checkSaleAmount));
            }
            // The cancelled mark appears only when canceled equals CANCELED[1]; every other value
            // hides it.
            if (rd.canceled.equals(RemitDo.CANCELED[1])) {
                viewHold.had_cancel.setVisibility(View.VISIBLE);
            } else {
                viewHold.had_cancel.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds a row's child views so findViewById runs once per inflated row.
     */
    private static class ViewHold {
        CircleView abbrev;
        CircleView letter;
        TextView name;
        TextView num;
        TextView follow;
        TextView date_time;
        ImageView had_cancel;
        TextView shou;
        TextView tui;
        TextView he;
        TextView shou_s;
        TextView tui_s;
        TextView he_s;
        TextView money;


    }
}
