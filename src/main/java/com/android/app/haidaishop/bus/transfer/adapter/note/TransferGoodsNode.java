/*
 * Models one goods row in a transfer order detail tree, built from a TransferDo.Goods plus the
 * order status and an application flag. The constructor copies counts and remarks, builds the
 * image path and name, and creates the children: a TransferGoodsSkuBarNode first, then one
 * TransferGoodsSkuNode per size that passes the count filter. Which counts appear depends on where
 * orderStatus sits in TransferDo.STATUS, read through showOut and showIn. The text getters and
 * getSpanString turn this into labels.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.mvvm.bind.ISpanString;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.android.app.haidaishop.service.data.RemarkDo;
import com.android.app.haidaishop.service.data.StoreGoodsSkuVo;
import com.android.app.haidaishop.service.data.StoreGoodsStyleBaseDo;
import com.android.app.haidaishop.service.data.TransferDo;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class TransferGoodsNode extends BaseExpandNode implements ISpanString {
    public Integer applyNum;
    public Integer inNum;
    public Integer outNum;

    public Long orderGoodsId;

    public Long goodsId;

    public String goodsName;
    public String imgPath;

    public List<RemarkDo> remarkDos;
    //是否为申请单
    public boolean isApply;

    public String orderStatus;

    public List<BaseNode> skuList;

    /**
     * Extra and missing counts shown as 多 and 少; a null from the source becomes 0.
     */
    public int diffMore;
    public int diffLess;

    public TransferGoodsNode(TransferDo.Goods goods, String orderStatus, boolean isApply) {
        this.applyNum = goods.applyNum;
        this.inNum = goods.stockInNum;
        this.outNum = goods.stockOutNum;
        this.orderGoodsId = goods.id;
        this.goodsId = goods.goodsId;
        // isApply and orderStatus are set before initSkuList runs, because it reads isApply and
        // passes both into every child node.
        this.isApply = isApply;
        this.orderStatus = orderStatus;

        this.remarkDos = goods.remarks;
        if (goods.storeGoodsBaseDo != null) {
            this.imgPath = OssGetHelper.jointImgPath(goods.storeGoodsBaseDo.imgPath, goods.storeGoodsBaseDo.cover);
            this.goodsName = GoodsSettingHelper.getGoodsNameAndSerial(goods.storeGoodsBaseDo.goodsSerial, goods.storeGoodsBaseDo.goodsName);
        }
        this.skuList = initSkuList(goods.orderGoodsVoList, orderStatus);

        this.diffLess = goods.differanceLess == null ? 0 : goods.differanceLess;
        this.diffMore = goods.differanceMore == null ? 0 : goods.differanceMore;
        setExpanded(false);
    }

    /**
     * 申请单只保留申请数大于0的sku，其他只保留出库数大于0的sku
     */
    private List<BaseNode> initSkuList(ArrayList<StoreGoodsSkuVo> orderGoodsVoList, String orderStatus) {
        List<BaseNode> nodes = new ArrayList<>();
        // A null source yields an empty list with no bar node, so the row has nothing to expand
        // into.
        if (orderGoodsVoList == null) {
            return nodes;
        }
        TransferGoodsSkuBarNode bar = new TransferGoodsSkuBarNode(orderStatus, isApply);
        nodes.add(bar);
        for (StoreGoodsSkuVo storeGoodsSkuVo : orderGoodsVoList) {
            StoreGoodsStyleBaseDo goodsColor = storeGoodsSkuVo.goodsColor;
            List<OrderGoodsSize> orderGoodsSizes = storeGoodsSkuVo.sizes;
            int sizeCount = storeGoodsSkuVo.sizes.size();
            for (int position = 0; position < sizeCount; position++) {
                OrderGoodsSize orderGoodsSize = orderGoodsSizes.get(position);
                StoreGoodsStyleBaseDo goodsSize = orderGoodsSize.goodsSize;
                OrderGoodsSize.Data data = orderGoodsSize.data;
                if (isApply) {
                    // intValue() requires applyNum here, and stockOutNum below, to be non-null.
                    if (data.applyNum.intValue() <= 0) {
                        continue;
                    }
                } else {
                    if (data.stockOutNum.intValue() <= 0) {
                        continue;
                    }
                }
                // Colour label and isFoot follow the position in the full size list, not among
                // kept sizes. With [S apply 0, M apply 2, L apply 0], only M is kept, with no
                // colour name and isFoot false.
                boolean isFoot = sizeCount - 1 == position;
                TransferGoodsSkuNode node = new TransferGoodsSkuNode(position == 0 ? goodsColor.name : null, goodsSize.name, data.applyNum, data.stockOutNum, data.stockInNum, orderStatus, isApply, isFoot);
                nodes.add(node);
            }
        }
        return nodes;
    }

    /**
     * Creates the list on first use, so a goods with no remarks can still take one.
     */
    public void addRemark(RemarkDo remarkDo) {
        if (remarkDos == null) {
            remarkDos = new ArrayList<>();
        }
        remarkDos.add(remarkDo);
    }

    public void removeRemark(Long remarkId) {
        if (remarkDos == null) {
            return;
        }
        // Returns right after removing the first match, so one remark per call is removed and the
        // for-each loop never advances over a changed list.
        for (RemarkDo remarkDo : remarkDos) {
            if (remarkDo.id.equals(remarkId)) {
                remarkDos.remove(remarkDo);
                return;
            }
        }
    }

    public String getRemark() {
        // The last remark in the list is the one shown; a null or empty list gives an empty
        // string.
        return remarkDos == null || remarkDos.size() == 0 ? "" : remarkDos.get(remarkDos.size() - 1).remark;
    }


    /**
     * index becomes the position of orderStatus in TransferDo.STATUS, or the array length when it
     * is not listed. Example: STATUS[0] gives false, and STATUS[1] or later gives true.
     */
    public boolean showOut() {
        int index = 0;
        for (String status : TransferDo.STATUS) {
            if (status.equals(orderStatus)) {
                break;
            }
            index++;
        }
        return index > 0;
    }

    /**
     * Same lookup as showOut but needs position 2 or later, so STATUS[1] shows out counts only,
     * while STATUS[2] shows both.
     */
    public boolean showIn() {
        int index = 0;
        for (String status : TransferDo.STATUS) {
            if (status.equals(orderStatus)) {
                break;
            }
            index++;
        }
        return index > 1;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return skuList;
    }

    public boolean isDiff() {
        // Only the exact status STATUS[2] counts, and any nonzero difference, negative included,
        // makes it true.
        return TransferDo.STATUS[2].equals(orderStatus) && (diffLess != 0 || diffMore != 0);
    }

    /**
     * Example: diffMore 2 and diffLess 1 give "(多2/少1)", diffMore 3 alone gives "(多3)", and both
     * zero give "()".
     */
    public String getDiffText() {
        String moreText = diffMore == 0 ? "" : "多" + diffMore;
        String lessText = diffLess == 0 ? "" : "少" + diffLess;
        boolean isMoreEmpty = TextUtils.isEmpty(moreText);
        boolean isLessEmpty = TextUtils.isEmpty(lessText);
        return "(" + (isMoreEmpty ? "" : moreText) +
                (isMoreEmpty || isLessEmpty ? "" : "/")
                + (isLessEmpty ? "" : lessText) + ")";
    }

    /**
     * For an application, STATUS[1] with applyNum 5 gives "申请数5", from STATUS[2] on it gives "出库"
     * plus outNum, and STATUS[0] gives nothing. Other orders show text only from STATUS[2] on.
     */
    public String getCenterText() {
        String text = "";
        if (isApply) {
            if (showIn()) {
                text = "出库" + outNum;
            } else if (showOut()) {
                text = "申请数" + applyNum;
            }
        } else {
            if (showIn()) {
                text = "出库" + outNum;
            }
        }
        return text;
    }

    /**
     * Shows the latest stage's count. In an application, STATUS[0] gives applied, STATUS[1] gives
     * out, and STATUS[2] onward gives in; other orders show out until STATUS[2], then in. Null
     * counts print "null".
     */
    public String getBottomText() {
        String text;
        if (isApply) {
            if (showIn()) {
                text = "入库" + inNum;
            } else if (showOut()) {
                text = "出库" + outNum;
            } else {
                text = "申请数" + applyNum;
            }
        } else {
            if (showIn()) {
                text = "入库" + inNum;
            } else {//显示出库
                text = "出库" + outNum;
            }
        }
        return text;
    }

    @Override
    public Spannable getSpanString(Context context, String orderStatus) {
        // Example: an application past STATUS[1] with applyNum 5, outNum 5, inNum 4 and diffLess 1
        // gives "申请数5/出库5/入库4(少1)", the last part bold in color_fa6400 and the rest in
        // color_333333.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (isApply) {
            SpannableString apply = new SpannableString("申请数" + applyNum);
            apply.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), 0, apply.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(apply);
            if (showOut()) {
                SpannableString out = new SpannableString("/出库" + outNum);
                out.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), 0, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(out);
            }
        } else {
            SpannableString out = new SpannableString("出库" + outNum);
            out.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), 0, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(out);
        }
        if (showIn()) {
            // Only positive differences switch to the highlighted style; the bracket text is built
            // the same way as in getDiffText.
            if (diffMore > 0 || diffLess > 0) {
                String moreText = diffMore == 0 ? "" : "多" + diffMore;
                String lessText = diffLess == 0 ? "" : "少" + diffLess;
                boolean isMoreEmpty = TextUtils.isEmpty(moreText);
                boolean isLessEmpty = TextUtils.isEmpty(lessText);
                String diffText = "(" + (isMoreEmpty ? "" : moreText) +
                        (isMoreEmpty || isLessEmpty ? "" : "/")
                        + (isLessEmpty ? "" : lessText) + ")";
                // A null inNum shows as 0 here, unlike in getBottomText.
                SpannableString in = new SpannableString("/入库" + (inNum == null ? 0 : inNum) + diffText);
                in.setSpan(new StyleSpan(Typeface.BOLD), 0, in.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                in.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_fa6400)), 0, in.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(in);
            } else {
                SpannableString in = new SpannableString("/入库" + (inNum == null ? 0 : inNum));
                in.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_333333)), 0, in.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(in);
            }
        }
        return builder;
    }
}
