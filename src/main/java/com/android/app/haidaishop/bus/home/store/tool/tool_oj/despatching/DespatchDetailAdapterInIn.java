/*
 * Binds the sale orders under one goods entry, one row per DeliveryGoods. Each row shows the order
 * number, the date, and quantity × price = amount. Each row also has a collapsible table of colour
 * rows, drawn by a DespatchDetailAdapterInInIn that is created fresh on every bind. Expanded flags
 * are kept per position in showeds. setData marks all rows expanded, and tapping a row's toggle
 * flips its flag and rebinds all rows.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.service.data.DeliveryGoods;
import com.android.app.haidaishop.utils.money.MoneyDispose;
import com.android.app.haidaishop.widget.OrderSerialTextView;

import java.util.ArrayList;

/**
 * 描述：发货单明细 适配器
 */
public class DespatchDetailAdapterInIn extends RecyclerView.Adapter<DespatchDetailAdapterInIn.ViewHold> {
    private Context mContext;
    /**
     * Holds the caller's list, not a copy; starts empty so the count is 0 before setData.
     */
    private ArrayList<DeliveryGoods> deliveryGoodsList =  new ArrayList<>();

    /**
     * Missing keys read as false, which is the collapsed state.
     */
    private SparseBooleanArray showeds = new SparseBooleanArray();

    public DespatchDetailAdapterInIn(Context context) {
        this.mContext = context;
    }

    /**
     * Marks positions 0 to size-1 expanded. Flags at higher positions from an earlier list are
     * left in place.
     */
    public void setData(ArrayList<DeliveryGoods> deliveryGoodsList) {
        this.deliveryGoodsList = deliveryGoodsList;
        for (int i = 0; i < deliveryGoodsList.size(); i++) {
            showeds.put(i, true);
        }
        notifyDataSetChanged();
    }
    /**
     * Only writes the flags; rows show them when they are next bound.
     */
    public void setShowOrHide(boolean isShow){
        if(isShow){
            for (int i = 0; i < deliveryGoodsList.size(); i++) {
                showeds.put(i, true);
            }
        }else{
            for (int i = 0; i < deliveryGoodsList.size(); i++) {
                showeds.put(i, false);
            }
        }
    }
    @Override
    public DespatchDetailAdapterInIn.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DespatchDetailAdapterInIn.ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_despatch_detail_inin, null));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        DeliveryGoods deliveryGoods = deliveryGoodsList.get(position);
        boolean isChecked = showeds.get(position);
        // The first 6 characters are cut off, then the leading zeros are stripped. For example
        // "XXXXXX000123" becomes "000123", then "#123". The serial needs at least 6 characters,
        // and an all-zero tail leaves just "#".
        holder.num.setText("#" + deliveryGoods.orderSaleSerial.substring(6,deliveryGoods.orderSaleSerial.length()).replaceAll("^(0+)", ""));
        // Keeps the first 10 characters of the time string, so the string must be at least that
        // long.
        holder.dt.setText(deliveryGoods.orderSaleCustomizeTime.substring(0,10));
        // taxPrice and taxReceivableAmount go through MoneyDispose.divide100 before display, and
        // only the "发" count is coloured blue. Two units print as "发2 X ¥price = ¥amount".
        holder.total_money.setText(Html.fromHtml("<font color='#1678FF'>发" + deliveryGoods.goodsNum + "</font> X ¥" + MoneyDispose.divide100(deliveryGoods.taxPrice) + " = ¥" + MoneyDispose.divide100(deliveryGoods.taxReceivableAmount)));
       // set recycler
        holder.recycler.setLayoutManager(new LinearLayoutManager(holder.recycler.getContext()));
        // A new adapter on each bind keeps no state between binds. A null orderGoodsVoList leaves
        // it with its empty list, which means zero colour rows.
        DespatchDetailAdapterInInIn adapter = new DespatchDetailAdapterInInIn();
        holder.recycler.setAdapter(adapter);
        if(deliveryGoods.orderGoodsVoList!=null){
            adapter.setData(deliveryGoods.orderGoodsVoList);
        }

        // The table heading and the colour list are shown or hidden together with the arrow and
        // label.
        if (isChecked) {
            holder.table_tit.setVisibility(View.VISIBLE);
            holder.recycler.setVisibility(View.VISIBLE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_des_detail_up);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tuck_up_0.setCompoundDrawables(null, null, drawable, null);
            holder.tuck_up_0.setText("收起");
        } else {
            holder.table_tit.setVisibility(View.GONE);
            holder.recycler.setVisibility(View.GONE);
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_des_detail_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tuck_up_0.setCompoundDrawables(null, null, drawable, null);
            holder.tuck_up_0.setText("展开");
        }

        holder.tuck_up_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag at the position captured at bind time, then rebinds the whole
                // list.
                showeds.put(position, !showeds.get(position));
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return deliveryGoodsList.size();
    }

    /**
     * Holds the row's views, found once when the item is inflated.
     */
    public static class ViewHold extends RecyclerView.ViewHolder {
        OrderSerialTextView num;
        TextView dt;
        TextView total_money;
        TextView tuck_up_0;
        LinearLayout table_tit;
        RecyclerView recycler;


        public ViewHold(View itemView) {
            super(itemView);
            num = itemView.findViewById(R.id.num);
            dt = itemView.findViewById(R.id.dt);
            total_money = itemView.findViewById(R.id.total_money);
            tuck_up_0 = itemView.findViewById(R.id.tuck_up_0);
            table_tit = itemView.findViewById(R.id.table_tit);
            recycler = itemView.findViewById(R.id.recycler);

        }
    }
}
