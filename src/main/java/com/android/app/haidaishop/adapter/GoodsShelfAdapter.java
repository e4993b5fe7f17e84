/*
 * Binds store goods rows in one of five modes fixed at construction: shelf, out-of-stock/sales,
 * restocking, batch selection and sold out. The mode code picks both the row layout and which bind
 * method convert runs for every row. Row taps and buttons are forwarded to an OnItemClickListener
 * set by the host. The selection modes keep the picked items keyed by goods id and report the
 * count through OnSelectChangeListener. In restocking mode, prices edited in a dialog are kept per
 * id, so mergeNewPrice can copy them onto newly loaded items with the same ids.
 */
package com.android.app.haidaishop.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.contract.Contract;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.PriceUtils;
import com.android.app.haidaishop.utils.SPUtil;
import com.android.app.haidaishop.utils.SystemUtility;
import com.android.app.haidaishop.utils.glide.RoundedCornerCenterCrop;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.android.app.haidaishop.utils.permission.PermissionHelper;
import com.android.app.haidaishop.widget.SimpleLoadMoreView;
import com.android.app.haidaishop.widget.dialog.ChangePriceDialog;
import com.android.app.haidaishop.widget.dialog.GoodsMoreDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 货架adapter
 */

public class GoodsShelfAdapter extends BaseQuickAdapter<StoreGoodsListItemDo, BaseViewHolder> implements LoadMoreModule, OnItemChildClickListener {

    //0货架，1缺货列表，2进货，3批量，4已售罄
    private final int type;
    private OnItemClickListener onItemClickListener;
    /**
     * Picked items keyed by goods id, so rebinding a row or loading another object with the same
     * id toggles the same entry rather than adding a duplicate; it is read by the bind methods to
     * draw the tick and by getSelectList.
     */
    private final Map<Long, StoreGoodsListItemDo> selectList = new HashMap<>();
    private OnSelectChangeListener onSelectChangeListener;
    /**
     * Edited restocking prices by goods id; created only when type is 2, so it stays null in every
     * other mode and mergeNewPrice then does nothing.
     */
    private Map<Long, StoreGoodsListItemDo> changePriceMap;
    /**
     * Which stored price the shelf rows show: "price_b" and "price_c" pick the B and C prices, and
     * any other value, including the "price_a" default, keeps the A price.
     */
    private String priceType;

    /**
     * Maps the mode code to its row layout; a code outside 0 to 4 gets 0, and convert then binds
     * nothing for such rows.
     */
    private static int layoutId(int type) {
        switch (type) {
            case 0:
                return R.layout.list_item_goods_shelf;
            case 1:
                return R.layout.list_item_goods_list;
            case 2:
                return R.layout.list_item_goods_import;
            case 3:
                return R.layout.list_item_goods_batch;
            case 4:
                return R.layout.list_item_goods_sold_out;
        }
        return 0;
    }

    /**
     * The constructor reads the saved price type, so it must run after SPUtil can be read;
     * changePrice replaces that value later.
     */
    public GoodsShelfAdapter(int type) {
        super(layoutId(type));
        this.type = type;
        getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView(true));
        // Registering goods_logo as a child click view routes taps on the image to
        // onItemChildClick below instead of to the row's own click listener.
        addChildClickViewIds(R.id.goods_logo);
        setOnItemChildClickListener(this);
        if (type == 2) {
            changePriceMap = new HashMap<>();
        }
        priceType = (String) SPUtil.get(Contract.spGoodsPriceType(), "price_a");
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreGoodsListItemDo item) {
        // Each bind method sets its click listeners again on every call, because row views are
        // reused and the lambdas must capture the item now bound, not an earlier one.
        switch (type) {
            case 0:
                typeGoodsShelf(helper, item);
                break;
            case 1:
                typeGoodsOwn(helper, item);
                break;
            case 2:
                typeGoodsImport(helper, item);
                break;
            case 3:
                typeGoodsBatch(helper, item);
                break;
            case 4:
                typeGoodsSoldOut(helper, item);
                break;
        }
    }

    /**
     * Toggles the item in the selection and returns the new state: true when it was just added,
     * false when it was removed, so callers can pick the on or off icon from the result.
     */
    public boolean checkSelect(StoreGoodsListItemDo itemDo) {
        long id = itemDo.id;
        if (selectList.containsKey(id)) {
            selectList.remove(id);
            return false;
        } else {
            selectList.put(id, itemDo);
            return true;
        }
    }

    /**
     * Returns a new list built from the map values, so callers can change it without touching the
     * selection; its order follows HashMap iteration, not the row order.
     */
    public List<StoreGoodsListItemDo> getSelectList() {
        return new ArrayList<>(selectList.values());
    }

    /**
     * Only empties the map; rows already on screen keep their ticks until they are bound again.
     */
    public void clearSelect() {
        selectList.clear();
    }

    /**
     * 已售罄
     */
    private void typeGoodsSoldOut(BaseViewHolder helper, StoreGoodsListItemDo item) {
        ImageView logo = helper.getView(R.id.goods_logo);
        loadImg(item, logo);
        helper.setText(R.id.goods_name, GoodsSettingHelper
                .getGoodsNameAndSerial(item.goodsSerial, item.goodsName));

        TextView anPrice = helper.getView(R.id.a_price);
        TextView bnPrice = helper.getView(R.id.b_price);
        TextView cnPrice = helper.getView(R.id.c_price);

        anPrice.setText(jointPrice("", item.sailingPrice));
        bnPrice.setText(jointPrice("B.", item.takingPrice));
        cnPrice.setText(jointPrice("C.", item.packagePrice));

        ImageView selectBtn = helper.getView(R.id.select_btn);
        selectBtn.setImageResource(selectList.containsKey(item.id) ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);

        // Only the owed-goods button and the more button pass through isFastClick, so a rapid
        // second tap is dropped; row taps that toggle selection are never throttled.
        helper.getView(R.id.library_pin_owe_goods).setOnClickListener(v -> {
            if (SystemUtility.isFastClick()) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onSaleOwnClick(item);
            }
        });

        helper.getView(R.id.more).setOnClickListener(v -> {
            // The permission check comes before the fast-click check, so without
            // STORE_UPDATE_GOODS_DETAIL the tap is ignored and the throttle is not consumed.
            if (!PermissionHelper.getInstance().hasPermission(
                    "STORE_UPDATE_GOODS_DETAIL")) {
                return;
            }
            if (SystemUtility.isFastClick()) {
                return;
            }
            if (onItemClickListener != null) {
                // Passes 0 as the action code, since this mode has no menu dialog to choose one.
                onItemClickListener.onItemMoreClick(item, 0);
            }
        });

        helper.itemView.setOnClickListener(v -> {
            // The icon is taken from checkSelect's return value, and the listener then gets the
            // new total, so icon and count stay in step without a rebind.
            selectBtn.setImageResource(checkSelect(item) ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(selectList.size());
            }
        });
    }

    /**
     * 批量选择
     */
    private void typeGoodsBatch(BaseViewHolder helper, StoreGoodsListItemDo item) {
        ImageView logo = helper.getView(R.id.goods_logo);
        loadImg(item, logo);
        helper.setText(R.id.goods_name, GoodsSettingHelper
                .getGoodsNameAndSerial(item.goodsSerial, item.goodsName));

        TextView anPrice = helper.getView(R.id.a_price);
        TextView bnPrice = helper.getView(R.id.b_price);
        TextView cnPrice = helper.getView(R.id.c_price);

        anPrice.setText(jointPrice("", item.sailingPrice));
        bnPrice.setText(jointPrice("B.", item.takingPrice));
        cnPrice.setText(jointPrice("C.", item.packagePrice));

        ImageView selectBtn = helper.getView(R.id.select_btn);
        selectBtn.setImageResource(selectList.containsKey(item.id) ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);

        // Batch mode has no buttons; the whole row only toggles selection and reports the new
        // count.
        helper.itemView.setOnClickListener(v -> {
            selectBtn.setImageResource(checkSelect(item) ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(selectList.size());
            }
        });
    }

    /**
     * 进货
     */
    private void typeGoodsImport(BaseViewHolder helper, StoreGoodsListItemDo item) {
        ImageView logo = helper.getView(R.id.goods_logo);
        loadImg(item, logo);
        helper.setText(R.id.goods_name, GoodsSettingHelper
                .getGoodsNameAndSerial(item.goodsSerial, item.goodsName));

        TextView wa = helper.getView(R.id.waste_a_price);
        TextView wb = helper.getView(R.id.waste_b_price);
        TextView wc = helper.getView(R.id.waste_c_price);
        TextView anPrice = helper.getView(R.id.a_price);
        TextView bnPrice = helper.getView(R.id.b_price);
        TextView cnPrice = helper.getView(R.id.c_price);

        // A non-null new price shows the old one struck through above it. Example: sailingPrice
        // 1250 with newSailingPrice 0 shows the old price as "A." plus the formatted 1250 and the
        // current price as "--", because 0 is shown as a dash rather than a number.
        if (item.newSailingPrice != null) {
            wa.setVisibility(View.VISIBLE);
            wa.setText(jointPrice("A.", item.sailingPrice));
            wa.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            anPrice.setText(item.newSailingPrice == 0 ? "--" : jointPrice("", item.newSailingPrice));
        } else {
            // With no new price the strike-through view is hidden and the stored price is shown as
            // usual.
            wa.setVisibility(View.GONE);
            anPrice.setText(jointPrice("", item.sailingPrice));
        }
        if (item.newTakingPrice != null) {
            wb.setVisibility(View.VISIBLE);
            wb.setText(jointPrice("B.", item.takingPrice));
            wb.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            bnPrice.setText(item.newTakingPrice == 0 ? "--" : jointPrice("B.", item.newTakingPrice));
        } else {
            wb.setVisibility(View.GONE);
            bnPrice.setText(jointPrice("B.", item.takingPrice));
        }
        if (item.newPackagePrice != null) {
            wc.setVisibility(View.VISIBLE);
            wc.setText(jointPrice("C.", item.packagePrice));
            wc.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            cnPrice.setText(item.newPackagePrice == 0 ? "--" : jointPrice("C.", item.newPackagePrice));
        } else {
            wc.setVisibility(View.GONE);
            cnPrice.setText(jointPrice("C.", item.packagePrice));
        }

        ImageView selectBtn = helper.getView(R.id.select_btn);
        selectBtn.setImageResource(selectList.containsKey(item.id) ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);

        helper.getView(R.id.change_price).setOnClickListener(v -> {
            if (SystemUtility.isFastClick()) {
                return;
            }
            // The dialog is seeded with the new prices only, not the stored ones, so fields that
            // were never edited start from whatever those getters give for null.
            ChangePriceDialog dialog = new ChangePriceDialog(getContext(), true);
            dialog.setPrice(item.getNewSailingPrice(), item.getNewTakingPrice(), item.getNewPackagePrice(),
                    item.getNewCostPrice());
            // Only non-null values from the dialog overwrite the item, so a price left unchanged
            // keeps its earlier edit.
            dialog.setOnChangeSubmitListener((a, b, c, cost) -> {
                if (b != null) {
                    item.newTakingPrice = b;
                }
                if (c != null) {
                    item.newPackagePrice = c;
                }
                if (a != null) {
                    item.newSailingPrice = a;
                }
                if (cost != null) {
                    item.newCostPrice = cost;
                }
                // The edited item is kept by id so the edit survives a reload through
                // mergeNewPrice.
                changePriceMap.put(item.id, item);
                // Rebinds just this row, which re-runs typeGoodsImport and redraws the
                // struck-through old price and the new one; the position is read at tap time, so
                // it follows the row after moves.
                notifyItemRangeChanged(helper.getAdapterPosition(), 1);
                dialog.dismiss();
            });
            dialog.show();
        });

        helper.itemView.setOnClickListener(v -> {
            selectBtn.setImageResource(checkSelect(item) ? R.mipmap.icon_select_on : R.mipmap.icon_select_off);
            if (onSelectChangeListener != null) {
                onSelectChangeListener.onChange(selectList.size());
            }
        });
    }

    /**
     * Copies all four new price fields from each stored edit onto the item with the same id, nulls
     * included, so a reloaded page shows the edits made earlier. Items whose ids were never edited
     * are left as they are.
     */
    public void mergeNewPrice(List<StoreGoodsListItemDo> itemDos) {
        if (changePriceMap == null) {
            return;
        }
        for (StoreGoodsListItemDo sglid : itemDos) {
            if (changePriceMap.containsKey(sglid.id)) {
                StoreGoodsListItemDo sglid1 = changePriceMap.get(sglid.id);
                if (sglid1 == null) {
                    continue;
                }
                sglid.newCostPrice = sglid1.newCostPrice;
                sglid.newPackagePrice = sglid1.newPackagePrice;
                sglid.newSailingPrice = sglid1.newSailingPrice;
                sglid.newTakingPrice = sglid1.newTakingPrice;
            }
        }
    }

    /**
     * Adds the prefix either to a dash or to the formatted price: jointPrice("B.", null) gives
     * "B.--", while a non-null value goes through PriceUtils.intToFloatToString after the prefix.
     */
    private String jointPrice(String s, Integer price) {
        return price == null ? s + "--" : String.format("%s%s", s, PriceUtils.intToFloatToString(price));
    }

    /**
     * 缺货，销量查询列表
     */
    private void typeGoodsOwn(BaseViewHolder helper, StoreGoodsListItemDo item) {
        ImageView logo = helper.getView(R.id.goods_logo);
        loadImg(item, logo);
        // Shows a 1-based row number, so the first row reads "1"; it is set at bind time and is
        // not refreshed when only other rows change.
        helper.setText(R.id.num, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.goods_name, item.goodsName);
        helper.setText(R.id.stock, String.valueOf(item.stockNum));
        helper.setText(R.id.own, String.valueOf(item.oweNum));
        helper.setText(R.id.goods_num, item.goodsSerial);
        helper.itemView.setOnClickListener(v -> {
            if (SystemUtility.isFastClick()) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onSaleOwnClick(item);
            }
        });
    }

    /**
     * The image URL comes from the item's path and cover through the OSS helpers. It is loaded
     * with 14-unit rounded corners and a default image on error, and is also stored on the view
     * under R.id.image_url so code holding the view can read it back.
     */
    private void loadImg(StoreGoodsListItemDo item, ImageView logo) {
        String imgUrl = OssHelper.get().getImageUrl(
                OssGetHelper.jointImgPath(item.imgPath, item.cover));
        Glide.with(getContext())
                .load(imgUrl)
                .apply(new RequestOptions()
                        .transform(new RoundedCornerCenterCrop(getContext(),
                                14))
                        .error(R.mipmap.icon_debug_def)
                )
                .into(logo);
        logo.setTag(R.id.image_url, imgUrl);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only goods_logo is registered in the constructor, so it is the only id that reaches this
        // switch; it opens the image pager for that row's goods id with the tapped view.
        switch (view.getId()) {
            case R.id.goods_logo:
                ImagePagerViewActivity.start(getContext(),view, getItem(position).id);
                break;
        }
    }

    /**
     * 货架列表
     */
    private void typeGoodsShelf(BaseViewHolder helper, StoreGoodsListItemDo item) {
        ImageView logo = helper.getView(R.id.goods_logo);
        loadImg(item, logo);
        helper.setText(R.id.goods_name, GoodsSettingHelper
                .getGoodsNameAndSerial(item.goodsSerial, item.goodsName));

        // Passes the substandard view and the defect-detail permission key to
        // BindAdapter.setPermissionGone before the row's texts are filled in.
        BindAdapter.setPermissionGone(helper.getView(R.id.substandard),
                "STORE_VIEW_DEFECTIVE_DETAIL");
        helper.setText(R.id.stock, "正品库存 " + item.stockNum);
        helper.setText(R.id.sales_volume, "销量 " + item.saleNum);
        helper.setText(R.id.own_goods, "欠货 " + item.oweNum);
        helper.setText(R.id.substandard_num, String.valueOf(item.substandardNum));

        // A non-empty sale time is cut to the eight characters at indexes 2 to 9 and followed by
        // the listing label; an empty or null time leaves the field blank.
        helper.setText(R.id.up_date, TextUtils.isEmpty(item.onSaleTime) ? "" : item.onSaleTime.substring(2, 10) + "上架");
        boolean hasPermission = PermissionHelper.getInstance().hasPermission("STORE_VIEW_GOODS_SALE_PRICE");
        Integer price = item.sailingPrice;
        int pn = R.mipmap.icon_a_price;
        // Price and badge icon start as the A price and change only for "price_b" or "price_c". A
        // missing price shows "--", and without STORE_VIEW_GOODS_SALE_PRICE the price is masked as
        // "**" whichever type is chosen.
        switch (priceType) {
            case "price_b":
                price = item.takingPrice;
                pn = R.mipmap.icon_b_price;
                break;
            case "price_c":
                price = item.packagePrice;
                pn = R.mipmap.icon_c_price;
                break;
        }

        if (hasPermission) {
            helper.setText(R.id.price, price == null ? "--" : PriceUtils.intToFloatToString(price));
        } else {
            helper.setText(R.id.price, "**");
        }

        helper.setImageResource(R.id.iv_a_price, pn);
        // One listener serves four buttons and picks the action from the tapped view's id, so all
        // four share a single fast-click throttle.
        View.OnClickListener listener = v -> {
            if (SystemUtility.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.billing:
                    if (onItemClickListener != null) {
                        onItemClickListener.onBilling(item);
                    }
                    break;
                case R.id.more:
                    GoodsMoreDialog moreDialog = new GoodsMoreDialog(getContext());
                    // The dialog is closed before the host is called, and the host gets the action
                    // code chosen in the menu together with this row's item.
                    moreDialog.setOnItemClickListener(it -> {
                        moreDialog.dismiss();
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemMoreClick(item, it);
                        }
                    });
                    // The menu is shown anchored to the more button of this row.
                    moreDialog.show(helper.getView(R.id.more));
                    break;
                case R.id.substandard:
                    if (onItemClickListener != null) {
                        onItemClickListener.onSubstandardClick(item);
                    }
                    break;
                case R.id.goods_info:
                    if (onItemClickListener != null) {
                        onItemClickListener.onGoodsInfoClick(item);
                    }
                    break;
            }
        };
        helper.getView(R.id.more).setOnClickListener(listener);
        helper.getView(R.id.substandard).setOnClickListener(listener);
        helper.getView(R.id.goods_info).setOnClickListener(listener);
        helper.getView(R.id.billing).setOnClickListener(listener);
        helper.itemView.setOnClickListener(v -> {
            if (SystemUtility.isFastClick()) {
                return;
            }
            if (onItemClickListener != null) {
                onItemClickListener.onSaleOwnClick(item);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds every row, because every shelf row reads priceType when it is bound.
     */
    public void changePrice(String priceType) {
        this.priceType = priceType;
        notifyDataSetChanged();
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public interface OnSelectChangeListener {

        /**
         * 回调选中商品数量
         */
        void onChange(int selectSize);
    }

    /**
     * Host callbacks for row actions; each mode calls only the methods its row buttons need, and a
     * null listener makes those taps do nothing.
     */
    public interface OnItemClickListener {
        void onItemMoreClick(StoreGoodsListItemDo itemDo, int type);

        void onSaleOwnClick(StoreGoodsListItemDo itemDo);

        void onSubstandardClick(StoreGoodsListItemDo itemDo);

        void onBilling(StoreGoodsListItemDo itemDo);

        void onGoodsInfoClick(StoreGoodsListItemDo itemDo);
    }
}
