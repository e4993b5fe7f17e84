/*
 * Renders a goods row with plain view lookups. It shows a rounded image, the name with serial, the
 * delivered count, and an expand toggle built from the node's expanded state and its number of
 * sale records. A partial bind with the goods-expand payload redraws only that toggle.
 */
package com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.provider;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.DeliveryDetailAdapter;
import com.android.app.haidaishop.bus.home.store.tool.tool_oj.adapter.bean.GoodsInfoNode;
import com.android.app.haidaishop.utils.TextViewUtils;
import com.android.app.haidaishop.utils.glide.GlideUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class GoodsInfoProvider extends BaseNodeProvider {

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode data) {
        GoodsInfoNode goodsInfoNode = (GoodsInfoNode) data;

        ImageView img = helper.getView(R.id.img);
        // Stores the URL on the image view under the image_url tag key before the load starts.
        img.setTag(R.id.image_url, goodsInfoNode.imgUrl);
        // Corner radius 10, with the same default icon used both while loading and on failure.
        GlideUtil.loadRoundedImg(getContext(), img, goodsInfoNode.imgUrl, 10, R.mipmap.icon_debug_def, R.mipmap.icon_debug_def);


        helper.setText(R.id.name, GoodsSettingHelper.getGoodsNameAndSerial(goodsInfoNode.goodsSerial, goodsInfoNode.goodsName));

        // A deliveryNum of 12 shows as "发12".
        helper.setText(R.id.total, "发" + goodsInfoNode.deliveryNum);

        updateExpandStatus(helper, goodsInfoNode);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BaseNode item, @NonNull List<?> payloads) {
        for (Object payload : payloads) {
            // UPDATE_GOODS_EXPAND updates only the toggle after expanding or collapsing. The image
            // is not reloaded.
            if (payload instanceof Integer && (int) payload == DeliveryDetailAdapter.UPDATE_GOODS_EXPAND) {
                updateExpandStatus(helper, (GoodsInfoNode) item);
            }
        }
    }

    private void updateExpandStatus(BaseViewHolder helper, GoodsInfoNode goodsInfoNode) {
        // A collapsed goods entry with 3 sale records shows "展开(3)", and "收起(3)" once expanded.
        helper.setText(R.id.tuck_up, (goodsInfoNode.isExpanded() ? "收起" : "展开") + "(" + goodsInfoNode.saleOrderNum + ")");
        // The arrow follows the same expanded flag as the label, up when expanded.
        TextViewUtils.setTextViewDrawableEnd(getContext(), (TextView) helper.getView(R.id.tuck_up), goodsInfoNode.isExpanded() ? R.mipmap.icon_des_detail_up : R.mipmap.icon_des_detail_down);
    }


    @Override
    public int getItemViewType() {
        return DeliveryDetailAdapter.TYPE_GOODS;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_despatch_detail_in;
    }

}
