/*
 * Binds goods rows for a discount setup list and tracks which rows the user has ticked. The
 * selection lives in selectedItemMap, keyed by goodsId, and each bind reads it to choose the
 * checkbox icon. selectedItem toggles one row and asks for a partial refresh with the
 * UPDATE_SELECTED_STATUS payload, which the payload overload of convert handles by resetting only
 * the checkbox. selectAll and selectedFirst replace the whole selection without refreshing any
 * row, so callers must trigger a rebind afterwards. Tapping the goods image opens an image pager
 * for that goodsId.
 */
package com.android.app.haidaishop.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.goods_md.ImagePagerViewActivity;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.billing.data.GoodsInfoNode;
import com.android.app.haidaishop.utils.glide.RoundedCornerCenterCrop;
import com.android.app.haidaishop.utils.oss.OssHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DiscountGoodsAdapter extends BaseQuickAdapter<GoodsInfoNode, BaseViewHolder> implements OnItemChildClickListener {
    /**
     * Payload passed to notifyItemChanged so that the payload bind updates only the checkbox
     * background.
     */
    public static final int UPDATE_SELECTED_STATUS = 0x10;

    /**
     * Selected goods keyed by goodsId, so the same goods can be selected at most once, and a
     * lookup does not depend on row position.
     */
    private final HashMap<Long, GoodsInfoNode> selectedItemMap;

    public DiscountGoodsAdapter() {
        super(R.layout.item_discount_setting_goods);

        // Child views registered here deliver their clicks to onItemChildClick, which is set as
        // the listener at the end of the constructor.
        addChildClickViewIds(R.id.tv_change_price);
        selectedItemMap = new HashMap<>();
        addChildClickViewIds(R.id.iv_goods_img);
        setOnItemChildClickListener(this);
    }

    /**
     * Full bind: fills count, name and serial text, the checkbox icon, the plain-price line,
     * labels and a rounded cover image.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoNode item) {
        helper.setText(R.id.tv_goods_count, String.valueOf(item.selectCount));
        helper.setText(R.id.tv_goods_info, GoodsSettingHelper.getGoodsNameAndSerial(item.goodsSerial, item.goodsName));
        if (selectedItemMap.containsKey(item.goodsId))
            helper.setBackgroundResource(R.id.checkBox, R.mipmap.icon_select_on);
        else
            helper.setBackgroundResource(R.id.checkBox, R.mipmap.icon_select_off);
        // The plain price line is shown only when the goods has no discount, meaning discountType
        // is exactly "NONE".
        helper.setVisible(R.id.tv_none_discount_price, item.goodsDiscountInfo.discountType.equals("NONE"));

        // price is stored in cents, so 1250 becomes 12.50.
        double price = item.price / 100.0;

        double totalPrice = GoodsSettingHelper.multiply(price, item.selectCount);

        // With price 1250 and selectCount 3, and multiply returning the product, the text reads
        // ¥12.50=¥37.50.
        helper.setText(R.id.tv_none_discount_price, String.format(Locale.getDefault(), "¥%1.2f=¥%2.2f", price, totalPrice));

        FrameLayout view = helper.getView(R.id.fl_label_container);
        GoodsSettingHelper.inflaterLabel(view, item, getContext());

        ImageView goodsImage = helper.getView(R.id.iv_goods_img);

        // The cover key is turned into a loadable URL by OssHelper before Glide receives it.
        String imageUrl = OssHelper.get().getImageUrl(item.cover);

        // The default icon is the placeholder, so a recycled row shows it while the new image
        // loads.
        RequestOptions options = new RequestOptions().error(R.mipmap.icon_debug_def).placeholder(R.mipmap.icon_debug_def);

        Glide.with(getContext()).load(imageUrl)
                .apply(options.transform(new RoundedCornerCenterCrop(getContext(), 14))).into((ImageView) helper.getView(R.id.iv_goods_img));

        // Stores the resolved URL on the image view under the image_url key, next to the request
        // that loads it.
        goodsImage.setTag(R.id.image_url, imageUrl);
    }

    /**
     * Partial bind used when payloads are present; only the checkbox is updated, so the image and
     * texts bound earlier stay as they are.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsInfoNode item, List<?> payloads) {
        super.convert(helper, item, payloads);
        // Payloads can be merged, so every entry is checked and any that is not the Integer
        // UPDATE_SELECTED_STATUS is ignored.
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                if ((int) payload == UPDATE_SELECTED_STATUS) {
                    if (selectedItemMap.containsKey(item.goodsId))
                        helper.setBackgroundResource(R.id.checkBox, R.mipmap.icon_select_on);
                    else
                        helper.setBackgroundResource(R.id.checkBox, R.mipmap.icon_select_off);
                }
            }
        }
    }

    /**
     * Only taps on the goods image have an effect; the tapped view is passed along with the
     * goodsId to the image pager.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_goods_img) {
            ImagePagerViewActivity.start(getContext(), view, getItem(position).goodsId);
        }
    }

    /**
     * Toggles the row at position: removes it if its goodsId is already selected, otherwise adds
     * it.
     */
    public boolean selectedItem(int position) {
        GoodsInfoNode item = getData().get(position);
        if (selectedItemMap.containsKey(item.goodsId))
            selectedItemMap.remove(item.goodsId);
        else selectedItemMap.put(item.goodsId, item);

        notifyItemChanged(position, UPDATE_SELECTED_STATUS);
        // Returns true when the number selected equals the number of rows, e.g. 5 of 5; the caller
        // can use it to set an all-selected state.
        return selectedItemMap.size() == getData().size();
    }

    /**
     * Replaces the selection with every item in list; a null or empty list leaves nothing
     * selected, and no row is refreshed here.
     */
    public void selectAll(List<GoodsInfoNode> list) {
        selectedItemMap.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                selectedItemMap.put(list.get(i).goodsId, list.get(i));
            }
        }
    }

    /**
     * Replaces the selection with just the first item of list, or with nothing if the list is null
     * or empty; no row is refreshed here.
     */
    public void selectedFirst(List<GoodsInfoNode> list) {
        selectedItemMap.clear();
        if (list != null && list.size() > 0) {
            selectedItemMap.put(list.get(0).goodsId, list.get(0));
        }
    }

    /**
     * Returns a new list built from the map values, so its order follows HashMap iteration, not
     * the row order.
     */
    public ArrayList<GoodsInfoNode> getSelectedItemList() {
        return new ArrayList<>(selectedItemMap.values());
    }
}
