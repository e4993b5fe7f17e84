/*
 * Renders a customer list that mixes customer rows and header-bar rows. The type string set with
 * setData picks which figure, debt amount or owed goods, is highlighted. convert dispatches on the
 * item type. dataHandle fills a customer row and also rewrites the item's name in place. A tap on
 * either half of a row goes to the registered listener, or, if none is set, opens
 * StoreCustSelDetailRightActivity with the customer's id.
 */
package com.android.app.haidaishop.bus.home.connection.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.connection.adapter.entity.HeadBarEntity;
import com.android.app.haidaishop.bus.home.store.StoreCustSelDetailRightActivity;
import com.android.app.haidaishop.service.data.StoreCustomerListItemDo;
import com.android.app.haidaishop.utils.PhoneUtils;
import com.android.app.haidaishop.utils.money.MoneyDispose;
import com.android.app.haidaishop.widget.CircleView;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CustomerSortAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, CustomerSortAdapter.ViewHolder> implements LoadMoreModule {
    /**
     * Item-type ids mapped to layouts in the constructor; an entity's getItemType must return one
     * of these for convert to render it.
     */
    public static final int TYPE_CUSTOMER = 1000;
    public static final int TYPE_HEAD_BAR = 1001;

    /**
     * Index 1 or 3 highlights the debt column, index 2 the owed-goods column, and any other value,
     * including the default index 0, highlights neither.
     */
    public static final String[] TXT_TYPE = {"lett", "owe", "oweGood", "merchandiser", "search"};
    //控制布局 显示 本类型
    private String type = TXT_TYPE[0];
    /**
     * When null, tapping a row starts the detail activity instead of calling back.
     */
    private OnSelectCustomerListener onSelectCustomerListener;

    public CustomerSortAdapter() {
        addItemType(TYPE_CUSTOMER, R.layout.item_customer);
        addItemType(TYPE_HEAD_BAR, R.layout.list_item_customer_head_bar);
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
    }

    /**
     * The type is stored before the list is replaced so rows bound for the new list already use
     * it. The incoming list is copied, so later changes to the caller's list do not reach the
     * adapter.
     */
    public void setData(List<StoreCustomerListItemDo> storeCustomerListItemDos, String type) {
        this.type = type;
        setNewInstance(new ArrayList<>(storeCustomerListItemDos));
    }

    private void dataHandle(ViewHolder holder, StoreCustomerListItemDo storeCustomerListItemDo) {
        // Removes every '/' and writes the result back into the item, so the change stays in the
        // data object: "Li/Ming" becomes "LiMing".
        if (storeCustomerListItemDo.customerName.contains("/")) {
            storeCustomerListItemDo.customerName = storeCustomerListItemDo.customerName.replace("/", "");
        }
        int dataLength = storeCustomerListItemDo.customerName.length();
        holder.name.setText(storeCustomerListItemDo.customerName);
        if (dataLength <= 1) {
            holder.abbrev.setText(storeCustomerListItemDo.customerName);
        } else {
            // The badge shows the last two characters: "LiMing" has length 6, so substring(4, 6)
            // gives "ng". A name of length 0 or 1 is shown whole.
            holder.abbrev.setText(storeCustomerListItemDo.customerName.substring(dataLength - 2, dataLength));
        }
        holder.abbrev.setBackgroundColor(getContext().getResources().getColor(R.color.color_646582));
        // isEmpty already covers null. A number of 11 or more characters is masked by PhoneUtils,
        // a shorter one is shown unchanged, and a missing one shows "--".
        if (!TextUtils.isEmpty(storeCustomerListItemDo.customerPhone) && storeCustomerListItemDo.customerPhone != null) {
            if (storeCustomerListItemDo.customerPhone.length() >= 11) {
                holder.mobile.setText(PhoneUtils.getEncryptPhone(storeCustomerListItemDo.customerPhone));
            } else {
                holder.mobile.setText(storeCustomerListItemDo.customerPhone);
            }
        } else {
            holder.mobile.setText("--");
        }
        // Every branch sets the colours of both owe and owe_goods because row views are recycled
        // and would otherwise keep another row's styling.
        if (TXT_TYPE[1].equals(type) || TXT_TYPE[3].equals(type)) {
            holder.owe.setBackgroundResource(R.drawable.shape_connecter_owe_txt_bg);
            holder.owe.setTextColor(Color.WHITE);
            holder.owe_goods.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.owe_goods.setTextColor(getContext().getResources().getColor(R.color.color_FF861E));
        } else if (TXT_TYPE[2].equals(type)) {
            holder.owe_goods.setBackgroundResource(R.drawable.shape_connecter_owe_good_txt_bg);

            holder.owe_goods.setTextColor(Color.WHITE);
            holder.owe.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.owe.setTextColor(getContext().getResources().getColor(R.color.color_FF765F));
        } else {
            holder.owe.setTextColor(getContext().getResources().getColor(R.color.color_FF765F));
            holder.owe_goods.setTextColor(getContext().getResources().getColor(R.color.color_FF861E));
            holder.owe.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            holder.owe_goods.setBackgroundColor(getContext().getResources().getColor(R.color.white));


        }


        // Null or zero shows "--". The divide100 string is split at '.' and res[1] is read, so it
        // must contain a dot. Trimming: "12.00" becomes "12", "12.50" (last '0' at index 1)
        // becomes "12.5", and "12.05" (last '0' at index 0) stays as is.
        if (storeCustomerListItemDo.ownAmount == null || storeCustomerListItemDo.ownAmount.longValue() == 0) {
            holder.owe.setText("--");
        } else {
            String s = MoneyDispose.divide100(storeCustomerListItemDo.ownAmount);
            String[] res = s.split("\\.");

            if ("00".equals(res[1])) {
                s = res[0];
            } else {
                int l = res[1].lastIndexOf("0");
                if (l == 1) {
                    s = res[0] + "." + res[1].charAt(0);
                }
            }

            holder.owe.setText(s);
        }
        // Shows the magnitude only: an oweNum of -3 is displayed as "3". Null or zero shows "--".
        if (storeCustomerListItemDo.oweNum == null || storeCustomerListItemDo.oweNum.intValue() == 0) {
            holder.owe_goods.setText("--");
        } else
            holder.owe_goods.setText(String.valueOf(Math.abs(storeCustomerListItemDo.oweNum.intValue())));

        // equals is called on star and levelTag, so both must be non-null. The star icon goes at
        // the end of the name, and the else branch clears it for recycled rows.
        if (storeCustomerListItemDo.star.equals(StoreCustomerListItemDo.STAR[1])) {
            holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_connecter_star, 0);
        } else {
            holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }


        // Each of the three level tags gets its own badge colour and shows the tag text itself.
        if (storeCustomerListItemDo.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[0])) {
            holder.letter.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFA523));
            holder.letter.setText(storeCustomerListItemDo.levelTag);

        }
        if (storeCustomerListItemDo.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[1])) {
            holder.letter.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFBA17));
            holder.letter.setText(storeCustomerListItemDo.levelTag);

        }
        if (storeCustomerListItemDo.levelTag.equals(StoreCustomerListItemDo.LEVELTAG[2])) {
            holder.letter.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFDA17));
            holder.letter.setText(storeCustomerListItemDo.levelTag);

        }

        // One listener serves both halves of the row and captures this row's item.
        View.OnClickListener listener = v -> {
            if (onSelectCustomerListener != null) {
                onSelectCustomerListener.onSelect(storeCustomerListItemDo);
            } else {
                getContext().startActivity(new Intent(getContext(), StoreCustSelDetailRightActivity.class)
                        .putExtra("customerId", storeCustomerListItemDo.id));
            }

        };
        holder.todetail_left.setOnClickListener(listener);
        holder.todetail_right.setOnClickListener(listener);
    }

    @Override
    protected void convert(ViewHolder helper, MultiItemEntity item) {
        // The cast relies on every TYPE_CUSTOMER entity being a StoreCustomerListItemDo, and every
        // TYPE_HEAD_BAR entity a HeadBarEntity.
        if (item.getItemType() == TYPE_CUSTOMER) {
            dataHandle(helper, (StoreCustomerListItemDo) item);
        } else if (item.getItemType() == TYPE_HEAD_BAR) {
            helper.setText(R.id.head_bar, ((HeadBarEntity) item).getTag());

        }
    }


    public void setOnSelectCustomerListener(OnSelectCustomerListener onSelectCustomerListener) {
        this.onSelectCustomerListener = onSelectCustomerListener;
    }

    public interface OnSelectCustomerListener {
        void onSelect(StoreCustomerListItemDo listItemDo);
    }

    /**
     * Caches the customer-row views once per holder so dataHandle avoids repeated lookups. In
     * header rows the lookups return null, but those fields are never used there.
     */
    public static class ViewHolder extends BaseViewHolder {
        TextView tvCity;
        TextView name;
        TextView mobile;
        TextView owe;
        TextView owe_goods;
        CircleView abbrev;
        CircleView letter;
        RelativeLayout todetail_left;
        LinearLayout todetail_right;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCity = itemView.findViewById(R.id.tvCity);
            name = itemView.findViewById(R.id.name);
            mobile = itemView.findViewById(R.id.mobile);
            owe = itemView.findViewById(R.id.owe);
            owe_goods = itemView.findViewById(R.id.owe_goods);
            abbrev = itemView.findViewById(R.id.abbrev);
            letter = itemView.findViewById(R.id.letter);
            todetail_left = itemView.findViewById(R.id.todetail_left);
            todetail_right = itemView.findViewById(R.id.todetail_right);
        }
    }
}
