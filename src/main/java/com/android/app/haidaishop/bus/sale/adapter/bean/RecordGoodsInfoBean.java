/*
 * Leaf node for one goods record row with an item number, image, added count and reduced count;
 * buildData fills every field with fixed literals instead of any input.
 */
package com.android.app.haidaishop.bus.sale.adapter.bean;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class RecordGoodsInfoBean extends BaseNode {

    public String goodsNum;
    public String imgUrl;
    public int addCount;
    public int reduceCount;


    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }


    public static RecordGoodsInfoBean buildData(){
        RecordGoodsInfoBean bean=new RecordGoodsInfoBean();
        bean.imgUrl="";
        bean.addCount=200;
        bean.reduceCount=300;
        bean.goodsNum="货号3899566-女士夏季长袖衬衫长款裙子";
        return  bean;
    }
}
