package com.android.app.haidaishop;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this app module. The only part here is the lookup from integer binding
 * ids to property names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps integer binding ids to their property key names.
    private static class InnerBrLookup {
        /**
         * Capacity 115 matches the 115 entries put below (ids 0 through 114), so the array never
         * grows while the table is filled. Adding a key without raising this only costs one
         * resize. Being a static field of a nested class, the table is built on first access to
         * sKeys, not when the outer class loads.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(115);

        static {
            // Id 0 is the data binding "_all" key, meaning every property of the bound object
            // changed rather than one named field.
            sKeys.put(0, "_all");
            // After "_all", names run in alphabetical order with consecutive ids, so inserting a
            // name moves every later id up by one. Each number must equal the id the bindings use
            // for that name, or lookups return the wrong property.
            sKeys.put(1, "action");
            sKeys.put(2, "address");
            sKeys.put(3, "amount");
            sKeys.put(4, "amountStr");
            sKeys.put(5, "batchClick");
            sKeys.put(6, "bean");
            sKeys.put(7, "canAdd");
            sKeys.put(8, "car");
            sKeys.put(9, "checkAmount");
            sKeys.put(10, "checked");
            sKeys.put(11, "clickable");
            sKeys.put(12, "colorName");
            sKeys.put(13, "companyAndLogisticsNo");
            sKeys.put(14, "consigneeImg");
            sKeys.put(15, "content");
            sKeys.put(16, "count");
            sKeys.put(17, "countChange");
            sKeys.put(18, "customer");
            sKeys.put(19, "customerCount");
            sKeys.put(20, "customerTime");
            sKeys.put(21, "data");
            sKeys.put(22, "dayType");
            sKeys.put(23, "deliveryNum");
            sKeys.put(24, "dialog");
            sKeys.put(25, "dialogData");
            sKeys.put(26, "emptyHandler");
            sKeys.put(27, "enable");
            sKeys.put(28, "expand");
            sKeys.put(29, "flex");
            sKeys.put(30, "gone");
            sKeys.put(31, "goods");
            sKeys.put(32, "goodsImg");
            sKeys.put(33, "goodsInfo");
            sKeys.put(34, "goodsList");
            sKeys.put(35, "goodsNameAndSerial");
            sKeys.put(36, "goodsNum");
            sKeys.put(37, "handle");
            sKeys.put(38, "handler");
            sKeys.put(39, "hasAddToPermission");
            sKeys.put(40, "hasRemark");
            sKeys.put(41, "hideExpanded");
            sKeys.put(42, "hideOptionalContent");
            sKeys.put(43, "hidePut");
            sKeys.put(44, "hideUnion");
            sKeys.put(45, "imgUrl");
            sKeys.put(46, "index");
            sKeys.put(47, "info");
            sKeys.put(48, "infoHandler");
            sKeys.put(49, "inputChange");
            sKeys.put(50, "isAdd");
            sKeys.put(51, "isCanceled");
            sKeys.put(52, "isChangeBackOrder");
            sKeys.put(53, "isDialog");
            sKeys.put(54, "isEdit");
            sKeys.put(55, "isLast");
            sKeys.put(56, "isOnHand");
            sKeys.put(57, "isShopCar");
            sKeys.put(58, "isShopCarItem");
            sKeys.put(59, "isSkuDialog");
            sKeys.put(60, "lastTakingPrice");
            sKeys.put(61, "logCount");
            sKeys.put(62, "merchandiserName");
            sKeys.put(63, "modifyNum");
            sKeys.put(64, "nameAndSerial");
            sKeys.put(65, "node");
            sKeys.put(66, "num");
            sKeys.put(67, "order");
            sKeys.put(68, "orderCount");
            sKeys.put(69, "orderGoods");
            sKeys.put(70, "orderInfo");
            sKeys.put(71, "orderRemitSerial");
            sKeys.put(72, "other");
            sKeys.put(73, "oweAmount");
            sKeys.put(74, "packagePrice");
            sKeys.put(75, "page");
            sKeys.put(76, "permissionFlag");
            sKeys.put(77, "price");
            sKeys.put(78, "receivableAmount");
            sKeys.put(79, "remark");
            sKeys.put(80, "returnGoodsFlag");
            sKeys.put(81, "roleName");
            sKeys.put(82, "sailingPrice");
            sKeys.put(83, "searchStatus");
            sKeys.put(84, "searchText");
            sKeys.put(85, "select");
            sKeys.put(86, "selected");
            sKeys.put(87, "shopCar");
            sKeys.put(88, "shopCarHandler");
            sKeys.put(89, "shortageNum");
            sKeys.put(90, "show");
            sKeys.put(91, "showButton");
            sKeys.put(92, "showDept");
            sKeys.put(93, "showLabel");
            sKeys.put(94, "showShopCar");
            sKeys.put(95, "size");
            sKeys.put(96, "sku");
            sKeys.put(97, "skuData");
            sKeys.put(98, "staffCount");
            sKeys.put(99, "status");
            sKeys.put(100, "stockNum");
            sKeys.put(101, "stockText");
            sKeys.put(102, "storeName");
            sKeys.put(103, "takingPrice");
            sKeys.put(104, "text");
            sKeys.put(105, "time");
            sKeys.put(106, "title");
            sKeys.put(107, "total");
            sKeys.put(108, "totalData");
            sKeys.put(109, "totalPrice");
            sKeys.put(110, "type");
            sKeys.put(111, "unfold");
            sKeys.put(112, "viewModel");
            sKeys.put(113, "vm");
            sKeys.put(114, "wipeOffAmount");
        }
    }
}
