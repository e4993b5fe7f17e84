/*
 * Feeds sale records into a ListView, one row per record, using the view-holder pattern. A row
 * view is inflated only when none is recycled, and its child views, plus the default colors and
 * backgrounds of two tag views, are cached in a ViewHold stored as its tag. Every call to getView
 * rebinds all fields from the record at that position, and the record's type selects one of three
 * layouts of the serial and amount rows. setData swaps in the caller's list, addData appends to
 * whichever list is current, and clearData empties it; all except clearData(false) notify the list
 * to redraw. Tapping a row opens the sale detail page by id.
 */
package com.android.app.haidaishop.bus.home.store.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.sale.SaleInfoActivity;
import com.android.app.haidaishop.service.data.SaleDo;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.utils.money.MoneyDispose;
import com.android.app.haidaishop.widget.CircleView;

import java.util.ArrayList;
import java.util.List;

public class DealLsAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount works before any data is set; setData replaces it with the caller's
     * list, which must not be null because getCount calls size on it.
     */
    private List<SaleDo> sd = new ArrayList<>();

    private Context mContext;

    public DealLsAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list by reference, so later addData and clearData calls change that same
     * list.
     */
    public void setData(List<SaleDo> sd) {
        this.sd = sd;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list; after setData that is the caller's list, which therefore must
     * accept addAll.
     */
    public void addData(List<SaleDo> sd) {
        this.sd.addAll(sd);
        notifyDataSetChanged();
    }

    public List<SaleDo> getData() {
        return this.sd;
    }

    @Override
    public int getCount() {
        return this.sd.size();
    }

    @Override
    public SaleDo getItem(int position) {
        return this.sd.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        // A new row is inflated and its views looked up only when the ListView offers no recycled
        // view; otherwise the cached ViewHold is read back from the tag.
        if (convertView == null) {
            holder = new ViewHold();
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_store_deal_ls, null);
            holder.abbrev = convertView.findViewById(R.id.abbrev);
            holder.letter = convertView.findViewById(R.id.letter);
            holder.name = convertView.findViewById(R.id.name);
            holder.num = convertView.findViewById(R.id.num);
            holder.follow = convertView.findViewById(R.id.follow);
            holder.date_time = convertView.findViewById(R.id.date_time);
            holder.had_cancel = convertView.findViewById(R.id.had_cancel);
            holder.tq = convertView.findViewById(R.id.tq);
            holder.xs = convertView.findViewById(R.id.xs);
            holder.qh = convertView.findViewById(R.id.qh);
            // The default text colors and background of the shortage tag are captured once from
            // the fresh layout, so each bind can restore them after a grey style was applied for
            // an earlier record.
            holder.qhTextColors = holder.qh.getTextColors();
            holder.qhBackground = holder.qh.getBackground();
            holder.hj = convertView.findViewById(R.id.hj);
            holder.jq = convertView.findViewById(R.id.jq);
            // Same capture for the balance tag.
            holder.jqTextColors = holder.jq.getTextColors();
            holder.jqBackground = holder.jq.getBackground();
            holder.yh = convertView.findViewById(R.id.yh);
            holder.money = convertView.findViewById(R.id.money);

            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        SaleDo ssd = sd.get(position);
        holder.abbrev.setBackgroundColor(mContext.getResources().getColor(R.color.color_1678FF));

        // Names longer than six characters are cut to six plus "...". The avatar shows the last
        // two characters, so "ABCDE" gives "DE"; a name of one character or none is shown whole.
        int name_length = ssd.storeCustomer.customerName.length();
        if (name_length <= 6) {
            holder.name.setText(ssd.storeCustomer.customerName);
        } else {
            holder.name.setText(ssd.storeCustomer.customerName.substring(0, 6) + "...");
        }
        if (name_length <= 1) {
            holder.abbrev.setText(ssd.storeCustomer.customerName);
        } else {
            holder.abbrev.setText(ssd.storeCustomer.customerName.substring(name_length - 2, name_length));
        }

        // Each of the three level tags gets its own color; a tag matching none of them leaves the
        // letter view with the text and color from the record this view last showed.
        if (ssd.storeCustomer.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[0])) {
            holder.letter.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFA523));
            holder.letter.setText(ssd.storeCustomer.levelTag);
        }
        if (ssd.storeCustomer.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[1])) {
            holder.letter.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFBA17));
            holder.letter.setText(ssd.storeCustomer.levelTag);
        }
        if (ssd.storeCustomer.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[2])) {
            holder.letter.setBackgroundColor(mContext.getResources().getColor(R.color.color_FFDA17));
            holder.letter.setText(ssd.storeCustomer.levelTag);
        }
        /**
         * 欠款
         * */
        String receivable = MoneyDispose.divide100(ssd.storeCustomer.ownAmount);
        // The owed amount is kept to at most three characters: if divide100 returns "125.00", the
        // label shows "125..." instead; divide100 is called a second time for the cut.
        if (receivable.length() > 3) {
            receivable = MoneyDispose.divide100(ssd.storeCustomer.ownAmount).substring(0, 3) + "...";
        }
        holder.money.setText("(欠款¥" + receivable + ")");

        // Merchandiser names are capped at four characters plus "...".
        if (ssd.merchandiserName.length() <= 4) {
            holder.follow.setText("跟单：" + ssd.merchandiserName);
        } else {
            holder.follow.setText("跟单：" + ssd.merchandiserName.substring(0, 4) + "...");
        }
        // Drops the first five characters of the creation time, so createdTime needs at least five
        // characters.
        holder.date_time.setText(ssd.createdTime.substring(5, ssd.createdTime.length()));

        // Only TYPE[0], TYPE[1] and TYPE[2] write the serial and amount rows. Any other type
        // hides the return, sale, shortage and balance lines and leaves the rest as recycled.
        holder.tq.setVisibility(View.GONE);
        holder.xs.setVisibility(View.GONE);
        holder.qh.setVisibility(View.GONE);
        // Restoring the captured colors and background undoes the grey style the TYPE[0] branch
        // may have set for a previous record.
        holder.qh.setTextColor(holder.qhTextColors);
        holder.qh.setBackground(holder.qhBackground);
        holder.jq.setVisibility(View.GONE);
        // Same restore for the balance tag.
        holder.jq.setTextColor(holder.jqTextColors);
        holder.jq.setBackground(holder.jqBackground);
        // Serials longer than nine characters are cut to nine plus "..."; the two branches below
        // use the same rule, each with its own prefix.
        if (ssd.type.equals(SaleDo.TYPE[0])) {
            if (ssd.orderSaleSerial.length() <= 9) {
                holder.num.setText("销售单：" + ssd.orderSaleSerial);
            } else {
                holder.num.setText("销售单：" + ssd.orderSaleSerial.substring(0, 9) + "...");
            }
            holder.xs.setVisibility(View.VISIBLE);
            holder.hj.setVisibility(View.VISIBLE);
            holder.yh.setVisibility(View.VISIBLE);
            holder.xs.setText("销售" + ssd.incrementNum + "件/" + "¥" + MoneyDispose.divide100(ssd.incrementAmount));
            holder.hj.setText("本单应收" + "¥" + MoneyDispose.divide100(ssd.taxReceivableAmount) + "(抹零" + "¥" + MoneyDispose.divide100(ssd.wipeOffAmount) + ")");
            holder.yh.setText("已核销" + "¥" + MoneyDispose.divide100(ssd.checkAmount));

            if (ssd.balanceAmount <= 0) {
                holder.jq.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.jq.setBackgroundResource(R.drawable.shape_sale_no);
            }
            if (ssd.shortageNum < 0) {
                holder.qh.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.qh.setBackgroundResource(R.drawable.shape_sale_no);
            }
            // The shortage and balance tags become visible only for positive values; otherwise
            // they stay hidden from the reset above.
            if (ssd.shortageNum > 0) {
                holder.qh.setVisibility(View.VISIBLE);
                holder.qh.setText("欠货 " + ssd.shortageNum);
            }

            if (ssd.balanceAmount > 0) {
                holder.jq.setVisibility(View.VISIBLE);
                holder.jq.setText("结欠 " + MoneyDispose.divide100(ssd.balanceAmount));
            }
        } else if (ssd.type.equals(SaleDo.TYPE[1])) {
            if (ssd.orderSaleSerial.length() <= 9) {
                holder.num.setText("退欠货单：" + ssd.orderSaleSerial);
            } else {
                holder.num.setText("退欠货单：" + ssd.orderSaleSerial.substring(0, 9) + "...");
            }
            holder.tq.setVisibility(View.VISIBLE);
            holder.hj.setVisibility(View.VISIBLE);
            holder.yh.setVisibility(View.VISIBLE);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not show.
            Drawable errorDrawable = mContext.getResources().getDrawable(R.mipmap.icon_sale_tq);
            errorDrawable.setBounds(0, 0, errorDrawable.getMinimumWidth(), errorDrawable.getMinimumHeight());
            holder.tq.setCompoundDrawables(errorDrawable, null, null, null);
            holder.tq.setText("退欠货" + ssd.decrementNum + "件/" + "¥" + MoneyDispose.divide100(ssd.decrementAmount));

            // The sale row is added only when both the count and the amount are nonzero; otherwise
            // it stays hidden from the reset.
            if (ssd.incrementNum != 0 && ssd.incrementAmount != 0) {
                holder.xs.setVisibility(View.VISIBLE);
                holder.xs.setText("销售" + ssd.incrementNum + "件/" + "¥" + MoneyDispose.divide100(ssd.incrementAmount));
            }
            holder.hj.setText("本单应收" + "¥" + MoneyDispose.divide100(ssd.taxReceivableAmount) + "(抹零" + "¥" + MoneyDispose.divide100(ssd.wipeOffAmount) + ")");
            holder.yh.setText("已核销" + "¥" + MoneyDispose.divide100(ssd.checkAmount));
            if (ssd.shortageNum > 0) {
                holder.qh.setVisibility(View.VISIBLE);
                holder.qh.setText("欠货 " + ssd.shortageNum);
            }
            if (ssd.balanceAmount > 0) {
                holder.jq.setVisibility(View.VISIBLE);
                holder.jq.setText("结欠 " + MoneyDispose.divide100(ssd.balanceAmount));
            }

        } else if (ssd.type.equals(SaleDo.TYPE[2])) {
            if (ssd.orderSaleSerial.length() <= 9) {
                holder.num.setText("退实物单：" + ssd.orderSaleSerial);
            } else {
                holder.num.setText("退实物单：" + ssd.orderSaleSerial.substring(0, 9) + "...");
            }
            holder.tq.setVisibility(View.VISIBLE);
            holder.hj.setVisibility(View.VISIBLE);
            holder.yh.setVisibility(View.VISIBLE);
            // Same steps as the branch above, but with a different icon on the tq row.
            Drawable errorDrawable = mContext.getResources().getDrawable(R.mipmap.icon_sale_th);
            errorDrawable.setBounds(0, 0, errorDrawable.getMinimumWidth(), errorDrawable.getMinimumHeight());
            holder.tq.setCompoundDrawables(errorDrawable, null, null, null);
            holder.tq.setText("退欠货" + ssd.decrementNum + "件/" + "¥" + MoneyDispose.divide100(ssd.decrementAmount));
            if (ssd.incrementNum != 0 && ssd.incrementAmount != 0) {
                holder.xs.setVisibility(View.VISIBLE);
                holder.xs.setText("销售" + ssd.incrementNum + "件/" + "¥" + MoneyDispose.divide100(ssd.incrementAmount));
            }
            holder.hj.setText("本单应收" + "¥" + MoneyDispose.divide100(ssd.taxReceivableAmount) + "(抹零" + "¥" + MoneyDispose.divide100(ssd.wipeOffAmount) + ")");
            holder.yh.setText("已核销" + "¥" + MoneyDispose.divide100(ssd.checkAmount));
            if (ssd.shortageNum > 0) {
                holder.qh.setVisibility(View.VISIBLE);
                holder.qh.setText("欠货 " + ssd.shortageNum);
            }
            if (ssd.balanceAmount > 0) {
                holder.jq.setVisibility(View.VISIBLE);
                holder.jq.setText("结欠 " + MoneyDispose.divide100(ssd.balanceAmount));
            }
        }

        // The canceled badge is shown only for CANCELED[1] and hidden otherwise, so a recycled
        // view never keeps it.
        if (ssd.canceled.equals(SaleDo.CANCELED[1])) {
            holder.had_cancel.setVisibility(View.VISIBLE);
        } else {
            holder.had_cancel.setVisibility(View.GONE);
        }

        // A new listener is set on each bind and captures this position's record, so a recycled
        // row opens the record it now shows.
        convertView.setOnClickListener(v -> {
            SaleInfoActivity.start(mContext, ssd.id);
        });

        return convertView;
    }

    /*********
     * 列表项视图缓存
     **********/
    private static class ViewHold {
        CircleView abbrev;//缩写
        TextView name;//名称
        TextView num;//单号
        TextView follow;//跟单
        TextView date_time;//时间
        ImageView had_cancel;//作废
        TextView tq;//退欠货
        TextView xs;//销售
        TextView qh;//欠货
        /**
         * Text colors and background of qh as first inflated, restored on every bind.
         */
        ColorStateList qhTextColors;
        Drawable qhBackground;
        TextView hj;//合计
        TextView jq;//结欠
        /**
         * Text colors and background of jq as first inflated, restored on every bind.
         */
        ColorStateList jqTextColors;
        Drawable jqBackground;
        TextView yh;//已核
        TextView money;//欠款
        CircleView letter;
    }

    /**
     * Empties the current list in place; with isRefresh false the ListView is not told, so the
     * change shows only after a later notify, such as from setData or addData.
     */
    public void clearData(boolean isRefresh) {
        this.sd.clear();
        if (isRefresh)
        notifyDataSetChanged();
    }
}
