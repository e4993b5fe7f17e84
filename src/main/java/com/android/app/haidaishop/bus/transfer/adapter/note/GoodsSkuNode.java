/*
 * Models one SKU (colour/size) row under a goods node: counts whose meaning depends on type, a
 * type-dependent display string and a small change broadcast. Nodes built with the public
 * constructor subscribe their own observer, so update(change) reaches that observer, which sets
 * selectNum and then calls every keyed OnUpdateListener; subscribeAll lets the same update reach
 * other listeners too. Copies from create() go through the private constructor, so they start with
 * no subscribers and no update listeners.
 */
package com.android.app.haidaishop.bus.transfer.adapter.note;

import com.android.app.haidaishop.bus.transfer.adapter.ApplyTransferAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class GoodsSkuNode extends BaseExpandNode implements Serializable {
    public String colorName;
    public Long skuId;
    public String sizeName;
    public int selectNum;
    /**
     * Marks a colour header row made by createOne rather than a real SKU; GoodsNode.create drops
     * such rows and moves their colorName onto the next selected SKU.
     */
    public boolean isOne;

    //库存根据type的不同有不同的含义
    public Integer stockNum;
    public Integer outNum;
    public Integer applyNum;
    public int type;
    public Long orderGoodsSkuId;
    /**
     * Set by GoodsNode.create on the last kept row of a colour group.
     */
    public boolean isFoot;

    /**
     * A HashSet, so subscribing the same listener twice stores it once, and the order of
     * notification in update() is unspecified.
     */
    public HashSet<OnChangeListener> observable = new HashSet<>();

    public GoodsSkuNode() {
        // Field initializers, observer included, run before this body, so the listener subscribed
        // here is never null.
        subscribe(observer);
    }

    private GoodsSkuNode(boolean isOne, String colorName, Long skuId, String sizeName, int selectNum, Integer stockNum, Integer outNum, Integer applyNum, int type, Long orderGoodsSkuId, boolean isFoot) {
        this.colorName = colorName;
        this.skuId = skuId;
        this.sizeName = sizeName;
        this.selectNum = selectNum;
        this.stockNum = stockNum;
        this.outNum = outNum;
        this.applyNum = applyNum;
        this.type = type;
        this.orderGoodsSkuId = orderGoodsSkuId;
        this.isFoot = isFoot;
        this.isOne = isOne;
    }

    public static GoodsSkuNode create(GoodsSkuNode goodsSkuNode) {
        return new GoodsSkuNode(goodsSkuNode.isOne, goodsSkuNode.colorName, goodsSkuNode.skuId, goodsSkuNode.sizeName, goodsSkuNode.selectNum, goodsSkuNode.stockNum, goodsSkuNode.outNum, goodsSkuNode.applyNum, goodsSkuNode.type, goodsSkuNode.orderGoodsSkuId, goodsSkuNode.isFoot);
    }

    public static GoodsSkuNode createOne(String name) {
        GoodsSkuNode goodsSkuNode = new GoodsSkuNode();
        goodsSkuNode.isOne = true;
        goodsSkuNode.colorName = name;
        goodsSkuNode.sizeName = "一手";
        return goodsSkuNode;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getShowText() {
        switch (type) {
            case ApplyTransferAdapter.TYPE_APPLY_GOODS:
            case ApplyTransferAdapter.TYPE_DIRECT_GOODS:
                return stockNum == null ? "0" : String.valueOf(stockNum);
            case ApplyTransferAdapter.TYPE_TRANSFER_IN:
                //条目有申请数的时候显示
                if (applyNum == null || applyNum == 0) {
                    return String.valueOf(outNum);
                } else {
                    //申请数/出库数
                    return applyNum + "/" + outNum;
                }
            case ApplyTransferAdapter.TYPE_TRANSFER_OUT:
                //申请数/库存数
                return applyNum + "/" + stockNum;
        }
        return "";
    }

    public void setOnUpdateListener(String key, OnUpdateListener onUpdateListener) {
        // Keyed by key, so a second listener under the same key replaces the first; the key is
        // handed back in onUpdate.
        onUpdateListenerMap.put(key, onUpdateListener);
    }

    private final HashMap<String, OnUpdateListener> onUpdateListenerMap = new HashMap<>();
    public OnChangeListener observer = new OnChangeListener() {
        @Override
        public void onChange(int change, boolean fromOne) {
            // update() passes the sender's isOne as fromOne, so through update() selectNum always
            // becomes change. Only a direct onChange(change, false) on an isOne node resets it to 0.
            selectNum = fromOne || !isOne ? change : 0;
            for (String key : onUpdateListenerMap.keySet()) {
                OnUpdateListener onUpdateListener = onUpdateListenerMap.get(key);
                if (onUpdateListener != null) {
                    onUpdateListener.onUpdate(GoodsSkuNode.this, change, fromOne, key);
                }
            }
        }
    };

    public void subscribe(OnChangeListener observer) {
        observable.add(observer);
    }

    public void subscribeAll(List<OnChangeListener> list) {
        observable.addAll(list);
    }

    /**
     * Pushes the change to every subscriber, with fromOne taken from isOne.
     */
    public void update(int change) {
        for (OnChangeListener observer : observable) {
            observer.onChange(change, isOne);
        }
    }

    public interface OnChangeListener extends Serializable {
        void onChange(int change, boolean fromOne);
    }

    public interface OnUpdateListener extends Serializable {
        void onUpdate(GoodsSkuNode node, int change, boolean fromOne, String key);
    }
}
