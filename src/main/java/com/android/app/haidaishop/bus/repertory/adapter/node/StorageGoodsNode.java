/*
 * Models one expandable goods row in a stock-operation list. It wraps a StoreGoodsListItemDo,
 * whose count fields it reads and writes directly, and holds SKU child nodes that are size rows or
 * one-hand rows. The int type selects labels and counting rules: 1003 and 1007 keep signed
 * per-size counts, and 1004 to 1007 show defective stock. After SKU counts change, changeCount
 * must be called to roll them up into goodsCount, addCount and minusCount. The copy constructor
 * builds a trimmed copy that drops one-hand rows and zero-count sizes.
 */
package com.android.app.haidaishop.bus.repertory.adapter.node;

import android.text.TextUtils;

import com.android.app.haidaishop.bus.home.billing.GoodsSettingHelper;
import com.android.app.haidaishop.service.data.StoreGoodsListItemDo;
import com.android.app.haidaishop.utils.oss.OssGetHelper;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StorageGoodsNode extends BaseExpandNode implements Serializable {
    private StoreGoodsListItemDo goods;//商品信息
    private List<BaseNode> skuList;
    private final int type;//操作类型 1001入库 1002出库 1003盘点调整
    private boolean select;

    public StorageGoodsNode(StoreGoodsListItemDo goods, int type){
        this.type = type;
        this.goods = goods;
        this.setExpanded(false);
    }

    /**
     * Copies a node for a list of chosen sizes, and node.skuList must not be null or the loop
     * throws. Each kept size row is a fresh StorageGoodsSkuNode from create(), which shares the
     * source's size data, so counts stay linked to the original. Other node types are reused as
     * is.
     */
    public StorageGoodsNode(StorageGoodsNode node){
        this(node.goods, node.type);
        setSelect(node.select);
        setExpanded(node.isExpanded());
        List<BaseNode> childNode = new ArrayList<>();
        String colorName = null;
        // A one-hand row is not copied; its color name is held and stamped on the next kept size
        // row. Example: [one Red, Red x2, Red x0, one Blue, Blue x1] gives [Red x2 named Red, Blue
        // x1 named Blue], and the closing check marks Blue x1 as foot.
        for(BaseNode childNodes:node.skuList){

            if(childNodes instanceof StorageGoodsSkuNode && ((StorageGoodsSkuNode)childNodes).isOne()){
                colorName = ((StorageGoodsSkuNode)childNodes).getColorName();
            }else if(childNodes instanceof StorageGoodsSkuNode){
                if(((StorageGoodsSkuNode)childNodes).getSkuCount() == 0){
                    continue;
                }
                StorageGoodsSkuNode storage = StorageGoodsSkuNode.create((StorageGoodsSkuNode) childNodes);
                if(colorName == null) {
                    colorName = ((StorageGoodsSkuNode) childNodes).getColorName();
                }
                if(!TextUtils.isEmpty(colorName)) {
                    // Before a new color group starts, the previous last row is marked foot, but
                    // only once at least two rows are kept.
                    if (childNode.size() > 1) {
                        BaseNode temp = childNode.get(childNode.size() - 1);
                        if (temp instanceof StorageGoodsSkuNode) {
                            ((StorageGoodsSkuNode) temp).setFoot(true);
                        }
                    }
                    storage.setColorName(colorName);
                    colorName = null;
                }
                childNode.add(storage);
            }
            else {
                childNode.add(childNodes);
            }
        }
        if(childNode.size() > 1){
            BaseNode temp = childNode.get(childNode.size() -1);
            if(temp instanceof StorageGoodsSkuNode){
                ((StorageGoodsSkuNode) temp).setFoot(true);
            }
        }
        setSkuList(childNode);
    }

    public void setSkuList(List<BaseNode> skuList) {
        this.skuList = skuList;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return skuList;
    }

    public String getStockText(){
        return isSubstandard() ? String.format("次品数%d",goods.substandardNum) : String.format("正品库存%d", goods.stockNum );
    }

    /**
     * Builds the count label from the type and goodsCount, e.g. type 1005 with goodsCount 3 gives
     * "出库3"; unknown types use "数量".
     */
    public String getSelectNum(){
        StringBuffer buffer = new StringBuffer();
        switch (getType()){
            case 1001:
                buffer.append("入库");
                break;
            case 1002:
            case 1005:
                buffer.append("出库");
                break;
            default:
                buffer.append("数量");
        }
        return buffer.append(getSelectCount()).toString();
    }

    public boolean isSkuEmpty(){
        return skuList == null || skuList.isEmpty();
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public int getType() {
        return type;
    }

    public boolean isChangeType(){
        return type == 1003 || type == 1007;
    }

    public boolean isSubstandard(){
        return type == 1004
                || type == 1006
                || type == 1005
                || type == 1007;
    }

    public String getGoodsImg(){
        return OssGetHelper.jointImgPath(goods.imgPath, goods.cover);
    }

    public String getGoodsName(){
        return GoodsSettingHelper.getGoodsNameAndSerial(goods.goodsSerial, goods.goodsName);
    }

    public String getRemark() {
        return goods.remark;
    }

    public void setRemark(String remark){
        goods.remark = remark;
    }

    public int getSelectCount(){
        return goods.goodsCount;
    }

    public int getAddCount() {
        return goods.addCount;
    }

    public int getMinusCount() {
        return goods.minusCount;
    }

    public Long getGoodsId(){
        return goods.id;
    }

    /**
     * Swaps in fresh goods data but first copies the locally edited counts and remark onto the
     * incoming object, so they survive the swap; the incoming object is changed in place.
     */
    public void setGoods(StoreGoodsListItemDo goods) {
        goods.addCount = this.goods.addCount;
        goods.remark = this.goods.remark;
        goods.minusCount = this.goods.minusCount;
        goods.goodsCount = this.goods.goodsCount;
        this.goods = goods;
    }

    /**
     * Recomputes the goods totals from the size rows, skipping one-hand rows; with no child list
     * every total is reset to 0.
     */
    public void changeCount(){
        if(getChildNode() == null){
            this.goods.goodsCount = 0;
            this.goods.addCount = 0;
            this.goods.minusCount = 0;
            return;
        }
        // For adjustment types counts stay signed: sizes 3 and -2 give addCount 3, minusCount -2
        // and goodsCount 5.
        if(isChangeType()){
            this.goods.addCount = 0;
            this.goods.minusCount = 0;
            this.goods.goodsCount = 0;
            for(BaseNode node:getChildNode()){
                if(node instanceof StorageGoodsSkuNode && !((StorageGoodsSkuNode)node).isOne()){
                    int count = ((StorageGoodsSkuNode)node).getSkuCount();
                    if(count < 0){
                        this.goods.minusCount = this.goods.minusCount + count;
                    }else {
                        this.goods.addCount = this.goods.addCount + count;
                    }
                    this.goods.goodsCount = this.goods.goodsCount + Math.abs(count);
                }
            }
        }else {
            // Other types sum getSkuCount as returned; addCount and minusCount are left unchanged.
            this.goods.goodsCount = 0;
            for(BaseNode node:getChildNode()) {
                if (node instanceof StorageGoodsSkuNode && !((StorageGoodsSkuNode) node).isOne()) {
                    int count = ((StorageGoodsSkuNode) node).getSkuCount();
                    this.goods.goodsCount = this.goods.goodsCount + count;
                }
            }
        }
    }

    public StoreGoodsListItemDo getGoods() {
        return goods;
    }
}
