/*
 * Turns one TransferDo into the coloured quantity summary shown on an order's totals row. The
 * constructor copies the counts, the order type and the status. getSpanString then picks one of
 * two layouts by order type. showOut and showIn find the status's position in TransferDo.STATUS to
 * decide which later stages are appended. getInText adds the in-stock counts and, when a
 * difference is positive, a bracketed note that also colours that part. The node is a leaf with no
 * children.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.android.app.haidaishop.R;
import com.android.app.haidaishop.mvvm.bind.ISpanString;
import com.android.app.haidaishop.service.data.TransferDo;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class TransferOrderGoodsNode extends BaseNode implements ISpanString {
    public long goodsId;
    /**
     * 申请调拨数
     */
    public Integer applyNum;
    /**
     * 申请调拨款数
     */
    public Integer applyStyleNum;

    /**
     * 出库
     */
    public Integer outNum;
    /**
     * 出库款数
     */
    public Integer outStyleNum;

    /**
     * 入库
     */
    public Integer inNum;
    /**
     * 入库款数
     */
    public Integer inStyleNum;

    //显示差异数
    public int diffMore;
    //显示差异数
    public int diffLess;

    /**
     * Compared against the entries of TransferDo.STATUS by showOut and showIn; only its index in
     * that array matters.
     */
    public String status;
    /**
     * Compared with TransferDo.ORDERTYPE[0] to choose directSpan; any other value, null included,
     * takes applySpan.
     */
    public String type;
    public boolean flex;

    public TransferOrderGoodsNode(TransferDo transferDo) {
        this.applyNum = transferDo.applyNum;
        this.applyStyleNum = transferDo.applyStyleNum;

        this.inNum = transferDo.stockInNum;
        this.inStyleNum = transferDo.stockInStyleNum;

        this.outNum = transferDo.stockOutNum;
        this.outStyleNum = transferDo.stockOutStyleNum;

        this.type = transferDo.orderType;
        this.status = transferDo.status;

        // A null difference becomes 0, which getInText reads as no difference on that side.
        this.diffLess = transferDo.differanceLess == null ? 0 : transferDo.differanceLess.intValue();
        this.diffMore = transferDo.differanceMore == null ? 0 : transferDo.differanceMore.intValue();
    }

    /**
     * Returning null gives the node adapter no children to expand, so the row is a leaf.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    @Override
    public Spannable getSpanString(Context context, String text) {
        // ORDERTYPE[0] is the receiver of equals, so a null type does not throw and goes to
        // applySpan.
        return TransferDo.ORDERTYPE[0].equals(type) ? directSpan(context) : applySpan(context);
    }

    /**
     * 平行单
     */
    private Spannable applySpan(Context context) {
        SpannableStringBuilder msp = new SpannableStringBuilder();
        // Example: applyStyleNum 5 and applyNum 40 give 合计申请5款40. Because the counts are boxed
        // Integers, a null count is appended as the text null.
        msp.append("合计申请" + applyStyleNum + "款" + applyNum);
        // The out part is added once the status is past STATUS[0] and stays on the same line, e.g.
        // /出库5款38.
        if (showOut()) {
            msp.append("/出库" + outStyleNum + "款" + outNum);
        }
        if (showIn()) {
            // In the apply layout the in part starts on a new line.
            msp.append(getInText(context, true));
        }
        return msp;
    }

    /**
     * 定向单
     */
    private Spannable directSpan(Context context) {
        SpannableStringBuilder msp = new SpannableStringBuilder();
        // The direct layout starts from the out counts and keeps everything on one line, e.g.
        // 合计出库3款20/入库3款18.
        msp.append("合计出库" + outStyleNum + "款" + outNum);
        if (showIn()) {
            msp.append(getInText(context, false));
        }
        return msp;
    }

    /**
     * Builds the in part: a prefix chosen by isPingxingdan (newline or slash), then the in style
     * count, 款, the in count, then an optional difference note. Example: inStyleNum 3, inNum 18,
     * diffMore 0, diffLess 2 in the direct layout give /入库3款18(少2).
     */
    private Spannable getInText(Context context, boolean isPingxingdan) {
        StringBuffer sb = new StringBuffer();
        if (isPingxingdan) {
            sb.append("\n入库");
        } else {
            sb.append("/入库");
        }
        sb.append(inStyleNum);
        sb.append("款");
        sb.append(inNum);
        String str = "";
        //显示差异
        if (this.diffMore > 0 || this.diffLess > 0) {
            if (isPingxingdan) {
                sb.delete(0, 1);
                sb.insert(0, "\n");
            }
            String multi = this.diffMore == 0 ? "" : "多" + this.diffMore;
            String less = this.diffLess == 0 ? "" : "少" + this.diffLess;
            // Each flag is true when its side is empty, i.e. when that difference is exactly 0.
            // The slash is added only when both sides have text.
            boolean isMulti = TextUtils.isEmpty(multi);
            boolean isLess = TextUtils.isEmpty(less);
            str += "(";
            str += isMulti ? "" : multi;
            str += isMulti || isLess ? "" : "/";
            str += isLess ? "" : less;
            str += ")";
        }
        sb.append(str);
        SpannableString msp = new SpannableString(sb);
        //设置文字颜色
        if (!TextUtils.isEmpty(str)) {
            msp.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_fa6400)),
                    0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return msp;
    }

    //是否显示出库数
    public boolean showOut() {
        // Linear search for the status in TransferDo.STATUS. i stops at the matching index, or at
        // the array length when nothing matches, which includes a null status. The result is true
        // for every status except STATUS[0].
        int i = 0;
        for (String s : TransferDo.STATUS) {
            if (s.equals(status)) {
                break;
            }
            i++;
        }
        return i > 0;
    }

    //是否显示入库数
    public boolean showIn() {
        // Same search with a higher threshold: true from STATUS[2] onward. So STATUS[1] shows out
        // counts but not in counts. An unmatched status shows both when STATUS has at least two
        // entries.
        int i = 0;
        for (String s : TransferDo.STATUS) {
            if (s.equals(status)) {
                break;
            }
            i++;
        }
        return i > 1;
    }

}
