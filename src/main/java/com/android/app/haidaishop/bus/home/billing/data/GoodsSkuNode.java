/*
 * Models one size cell under a goods colour in the billing tree, or, through createOne, a special
 * "one hand" cell. Nodes are linked through a simple observer set. update pushes a count to every
 * subscribed listener along with the sender's isOne flag. Each node's own listener writes that
 * count into its SizeBean and then notifies an optional OnUpdateListener. The node is a leaf with
 * no children.
 */
package com.android.app.haidaishop.bus.home.billing.data;

import com.android.app.haidaishop.bean.SizeBean;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoodsSkuNode extends BaseExpandNode{
    /**
     * Values for type: buying, owing and returning goods.
     */
    public static final int TYPE_BUY=0;
    public static final int TYPE_OWE=1;
    public static final int TYPE_RETURN_GOODS=2;

    /**
     * Marks the node created by createOne, which stands for a whole hand instead of a single size.
     */
    public boolean isOne;

    public interface OnChangeListener{
        void onChange(int count,boolean isOne);
    }

    /**
     * Listeners that update fans the count out to. The node's own observer is always in it, and
     * the HashSet gives no fixed notification order.
     */
    public Set<OnChangeListener> observable = new HashSet<>();
    public OnChangeListener observer;
    public long colorId;
    public String colorName;
    public SizeBean sizeBean;
    public int type;
    public boolean isFoot;

    /**
     * Private so that every node, including createOne's, registers its own observer before
     * anything else is set.
     */
    private GoodsSkuNode() {
        observer = new OnChangeListener() {
            @Override
            public void onChange(int count,boolean isOne) {
                if (isOne){
                    sizeBean.selectCount = count;
                }else {
                    sizeBean.selectCount = GoodsSkuNode.this.isOne?0:count;
                }
                // Runs after selectCount has changed, so the listener sees the new value.
                if (onUpdateListener!=null){
                    onUpdateListener.onUpdate(GoodsSkuNode.this,count,isOne);
                }

            }
        };
        observable.add(observer);
    }

    public GoodsSkuNode(SizeBean sizeBean,long colorId,String colorName,int type,boolean isFoot) {
        this();
        this.colorId = colorId;
        this.colorName = colorName;
        this.type = type;
        this.sizeBean = sizeBean;
        this.isFoot = isFoot;

    }

    /**
     * Builds a one-hand node with a fresh SizeBean, a fixed size name and a count of 0. It has no
     * colour, so colorId stays 0 and colorName stays null.
     */
    public static GoodsSkuNode createOne(int type){
        GoodsSkuNode goodsSkuNode=new GoodsSkuNode();
        goodsSkuNode.isOne = true;
        goodsSkuNode.type = type;
        goodsSkuNode.sizeBean = new SizeBean();
        goodsSkuNode.sizeBean.sizeName = "一手";
        goodsSkuNode.sizeBean.selectCount = 0;
        return goodsSkuNode;
    }

    private OnUpdateListener onUpdateListener;
    public interface OnUpdateListener{
        void onUpdate(GoodsSkuNode node,int count,boolean isOne);

    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }

    public void subscribe(OnChangeListener onChangeListener){
        observable.add(onChangeListener);
    }
    /**
     * Linking nodes works by adding their observer fields here. After that, one update call
     * reaches all of them.
     */
    public void subscribeAll(List<OnChangeListener> onChangeListeners){
        observable.addAll(onChangeListeners);
    }
    public void update(int count){
        // The listeners are walked directly. A listener that subscribes during onChange changes
        // the set mid-loop.
        for (OnChangeListener onChangeListener : observable) {
            onChangeListener.onChange(count,isOne);
        }
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
