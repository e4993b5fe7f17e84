/*
 * Shows the goods of one delivery document as a list whose rows each expand into nested lists:
 * this adapter binds one goods entry per row, DespatchDetailAdapterInIn binds that entry's
 * deliveryGoodsList, and further adapters go down to colours and sizes. Each row's expanded flag
 * lives in showeds, keyed by position. Each row's inner adapter is cached in innerAdapters, also
 * keyed by position. setData must run before binding, because it fills both maps' starting state.
 * Tapping a row header flips its flag and rebinds every row.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.despatching;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.DeliveryDetailDo;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;

import java.util.ArrayList;

/**
 * 描述：发货单明细 适配器
 */
public class DespatchDetailAdapterIn extends RecyclerView.Adapter<DespatchDetailAdapterIn.ViewHold> {
    /**
     * Used to load the arrow drawables and images, and passed to ImagePagerViewActivity.start.
     */
    private final Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before setData; setData stores the caller's list itself.
     */
    private ArrayList<DeliveryDetailDo.StoreGoodsList > storeGoodsList =  new ArrayList<>();

    /**
     * SparseBooleanArray.get returns false for a key never put, so a position without a flag binds
     * collapsed.
     */
    private final SparseBooleanArray showeds = new SparseBooleanArray();

    /**
     * Nested adapter per row position, kept so a rebind reuses it and keeps its inner state.
     */
    private final SparseArray<DespatchDetailAdapterInIn> innerAdapters = new SparseArray<>();

    public DespatchDetailAdapterIn(Context context) {
        this.mContext = context;
    }

    /**
     * Cached inner adapters are dropped because positions now point at new entries. Every new
     * position is then marked expanded; for 3 entries, keys 0, 1 and 2 become true.
     */
    public void setData(ArrayList<DeliveryDetailDo.StoreGoodsList > storeGoodsList) {
        this.storeGoodsList = storeGoodsList;
        innerAdapters.clear();
        for (int i = 0; i < storeGoodsList.size(); i++) {
            showeds.put(i, true);
        }
        notifyDataSetChanged();
    }
    /**
     * Sets every row to isShow and rebinds them all; innerAdapters is left alone, so each nested
     * list keeps its own collapse state.
     */
    public void setShowOrHide(boolean isShow){
        if(isShow){
            for (int i = 0; i < storeGoodsList.size(); i++) {
                showeds.put(i, true);
            }
        }else{
            for (int i = 0; i < storeGoodsList.size(); i++) {
                showeds.put(i, false);
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public DespatchDetailAdapterIn.ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DespatchDetailAdapterIn.ViewHold(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_despatch_detail_in, null));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        DeliveryDetailDo.StoreGoodsList  storeGoodsLists = storeGoodsList.get(position);

        // Expanded rows get the up arrow, the text "收起(n单)" and a visible nested list; collapsed
        // rows get the down arrow, "展开(n单)" and a GONE list. Here n is deliveryGoodsList.size(),
        // so 3 deliveries give "收起(3单)".
        if (showeds.get(position)) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_des_detail_up);
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tuck_up.setCompoundDrawables(null, null, drawable, null);
            holder.tuck_up.setText("收起(" + storeGoodsLists.deliveryGoodsList.size() + "单)");
            holder.recycler.setVisibility(View.VISIBLE);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_des_detail_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tuck_up.setCompoundDrawables(null, null, drawable, null);
            holder.tuck_up.setText("展开(" + storeGoodsLists.deliveryGoodsList.size() + "单)");
            holder.recycler.setVisibility(View.GONE);
        }

        // The path joined from imgPath and cover is turned into a URL by OssHelper and then loaded
        // with corner radius 10.
        String imgUrl = OssHelper.get().getImageUrl(OssGetHelper.jointImgPath(storeGoodsLists.imgPath, storeGoodsLists.cover));
        GlideUtil.loadRoundedImg(mContext, holder.img, imgUrl, 10);
        holder.img.setTag(R.id.image_url, imgUrl);
        // The clicked view and the goods id are handed to the image pager.
        holder.img.setOnClickListener(v -> ImagePagerViewActivity.start(mContext, v, storeGoodsLists.id.longValue()));
        holder.name.setText(GoodsSettingHelper.getGoodsNameAndSerial(storeGoodsLists.goodsSerial, storeGoodsLists.goodsName));
        holder.total.setText(Html.fromHtml("合计发货<font color='#FA6400'>" + storeGoodsLists.goodsNum+ "</font>"));
        holder.total.setText("发" + storeGoodsLists.goodsNum);
        // The nested adapter is built once per position after setData, and its setData marks all
        // inner rows expanded. Later rebinds reuse it, so the inner collapse state is kept.
        holder.recycler.setLayoutManager(new LinearLayoutManager(holder.recycler.getContext()));
        // Looked up by the bind-time position; a miss creates the adapter and fills it from this
        // entry's deliveryGoodsList.
        DespatchDetailAdapterInIn adapter = innerAdapters.get(position);
        if (adapter == null) {
            adapter = new DespatchDetailAdapterInIn(holder.recycler.getContext());
            adapter.setData(storeGoodsLists.deliveryGoodsList);
            innerAdapters.put(position, adapter);
        }
        holder.recycler.setAdapter(adapter);
        // Toggles this position's flag, then rebinds every row. Nested lists reuse their
        // adapters.
        holder.rl_despatch_goods.setOnClickListener(view -> {
            // position is the value captured when this row was bound.
            showeds.put(position, !showeds.get(position));
            notifyDataSetChanged();
        });

    }


    @Override
    public int getItemCount() {
        // Row count is the stored list size, so a list shorter than showeds leaves the extra flags
        // unused.
        return storeGoodsList.size();
    }

    /**
     * Holds the row's views, found once when the item is inflated.
     */
    public static class ViewHold extends RecyclerView.ViewHolder {
        RecyclerView recycler;
        ImageView img;
        TextView name;
        TextView inventory;
        TextView total;
        TextView tuck_up;
        RelativeLayout rl_despatch_goods;

        public ViewHold(View itemView) {
            super(itemView);
            recycler = itemView.findViewById(R.id.recycler);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.name);
            inventory = itemView.findViewById(R.id.inventory);
            total = itemView.findViewById(R.id.total);
            tuck_up = itemView.findViewById(R.id.tuck_up);
            rl_despatch_goods = itemView.findViewById(R.id.rl_despatch_goods);

        }
    }
}
