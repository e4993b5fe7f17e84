/*
 * Represents one size row of a goods item, or a one-hand row (isOne) with a blank size record,
 * where sizeData.data.goodsNum holds the chosen count. Each node is both subject and observer: it
 * registers itself at construction, update pushes a node to every observer, and onUpdate syncs the
 * count by the one-hand rules and then calls each named change listener. create shares the size
 * record of its source, while createNew makes an independent copy.
 */
package com.android.app.haidaishop.bus.repertory.adapter.node;

import com.android.app.haidaishop.bus.repertory.observer.Observable;
import com.android.app.haidaishop.bus.repertory.observer.Observer;
import com.android.app.haidaishop.service.data.OrderGoodsSize;
import com.android.app.haidaishop.service.data.StoreGoodsStyleBaseDo;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageGoodsSkuNode extends BaseNode implements Observable<StorageGoodsSkuNode>, Observer<StorageGoodsSkuNode>,Serializable {


    private String colorName;
    private boolean isOne;//一手
    private boolean isFoot;//是否product展开下二级展开行为底
    private OrderGoodsSize sizeData;
    private final boolean isChange;//是否是盘点调整
    private final int type;
    //观察者
    private final List<Observer<StorageGoodsSkuNode>> observers = new ArrayList<>();

    /**
     * Keyed by caller-chosen strings, so registering again under a key replaces the earlier
     * listener.
     */
    private final Map<String, OnChangeListener> onChangeListenerMap = new HashMap<>();

    public StorageGoodsSkuNode(boolean isFoot, OrderGoodsSize sizeData, boolean isChange, int type){
        this.isFoot = isFoot;
        this.isChange = isChange;
        this.sizeData = sizeData;
        this.type = type;
        // Self-registration means update() always reaches onUpdate on this node too.
        addObserver(this);
    }

    /**
     * The one-hand row gets type 0 and an empty Data record, so its count reads 0 until set and
     * getStockStr shows "-".
     */
    public static StorageGoodsSkuNode createOne(String colorName, boolean isChange){
        StorageGoodsSkuNode sku = new StorageGoodsSkuNode(false, null, isChange, 0);
        sku.colorName = colorName;
        sku.sizeData = new OrderGoodsSize();
        sku.sizeData.goodsSize = new StoreGoodsStyleBaseDo();
        sku.sizeData.data = new OrderGoodsSize.Data();
        sku.sizeData.goodsSize.name = "一手";
        sku.isOne = true;
        return sku;
    }

    /**
     * The new node reuses the same OrderGoodsSize object, so setting the count on either node
     * changes both. isFoot becomes false, and colorName, listeners and extra observers are not
     * carried over.
     */
    public static StorageGoodsSkuNode create(StorageGoodsSkuNode storageGoodsSkuNode){
        return new StorageGoodsSkuNode(false, storageGoodsSkuNode.sizeData, storageGoodsSkuNode.isChange,storageGoodsSkuNode.type);
    }

    public static StorageGoodsSkuNode createNew(StorageGoodsSkuNode sku){
        if(sku.isOne){
            return createOne(sku.colorName, sku.isChange);
        }else {
            Gson gson = new Gson();
            // A Gson round trip gives a deep copy of the size record, so the new node's count is
            // independent of the source.
            final OrderGoodsSize orderGoodsSize = gson.fromJson(gson.toJson(sku.sizeData), new TypeToken<OrderGoodsSize>(){}.getType());
            StorageGoodsSkuNode skuNew = new StorageGoodsSkuNode(sku.isFoot, orderGoodsSize, sku.isChange,sku.type);
            skuNew.colorName = sku.colorName;
            return skuNew;
        }
    }

    public void setFoot(boolean foot) {
        isFoot = foot;
    }

    public void setOne(boolean one) {
        isOne = one;
    }

    public String getColorName() {
        return colorName;
    }

    public boolean isFoot() {
        return isFoot;
    }

    public String getSizeName(){
        return sizeData.goodsSize.name;
    }

    public int getStockNum(){
        Integer stockNum  = sizeData.data.stockNum;
        return stockNum == null ? 0 : stockNum;
    }

    public int getSubstandardNum(){
        return sizeData.data.substandardNum == null ? 0 : sizeData.data.substandardNum;
    }

    public String getStockStr(){
        return isOne() ? "-" : String.valueOf(showSubstandard() ? getSubstandardNum() : getStockNum());
    }

    private boolean showSubstandard(){
        return 1007 == type
                || type == 1005
                || type == 1006;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public boolean isOne() {
        return isOne;
    }

    /**
     * A null count reads 0. Outside adjustment mode the sign is dropped, so goodsNum -4 reads 4,
     * while adjustment rows keep -4.
     */
    public int getSkuCount() {
        int skuNum = sizeData.data.goodsNum == null ? 0 :sizeData.data.goodsNum;
        return !isChange ? Math.abs(skuNum) : skuNum;
    }

    public Long getSkuId() {
        return sizeData.data.skuId;
    }

    public void setSelectCount(int count) {
        sizeData.data.goodsNum = count;
    }

    @Override
    public void addObserver(Observer<StorageGoodsSkuNode> observer) {
        this.observers.add(observer);
    }

    public void addAllObserver(List<Observer<StorageGoodsSkuNode>> observers){
        this.observers.addAll(observers);
    }

    @Override
    public void update(StorageGoodsSkuNode data) {
        for(Observer<StorageGoodsSkuNode> o : observers){
            o.onUpdate(data);
        }
    }

    @Override
    public void onUpdate(StorageGoodsSkuNode data) {
        // Sync rules: a one-hand row told about a size row clears to 0, and any row told about a
        // one-hand row copies its count, e.g. 2 fans out to every observing size row. Size-to-size
        // updates leave the count alone but still fire the listeners.
        if(isOne() && !data.isOne()){
            setSelectCount(0);
        }else if(isOne() && data.isOne()){
            setSelectCount(data.getSkuCount());
        }else if(data.isOne() && !isOne()){
            setSelectCount(data.getSkuCount());
        }
        // Listeners run after the count change and get this node, in HashMap iteration order.
        for(String s:onChangeListenerMap.keySet()){
            OnChangeListener listener = onChangeListenerMap.get(s);
            if(listener != null) {
                listener.onChange(this);
            }
        }
    }

    public void setOnChangeListener(String key, OnChangeListener onChangeListener) {
        onChangeListenerMap.put(key, onChangeListener);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public interface OnChangeListener extends Serializable {
        void onChange(StorageGoodsSkuNode storageGoodsSkuNode);
    }
}
