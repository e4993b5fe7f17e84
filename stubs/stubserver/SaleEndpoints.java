/*
 * Stand-in for the app's REST server (see StubServer): the sale part's endpoints, i.e. sale orders
 * (order.SaleService: calculate, create, update, detail, cancel, base data, history, owed goods,
 * balance changes, a line's remark) and remits (SaleListService.remitCreateRemit, RecordingService:
 * detail, cancel, salesperson, payment method, cancelling balance changes).
 *
 * Amounts are computed by the app's own calculation code (com.zalranex.CalculateSaleAmountUtil)
 * from the lines the app sends. An order row (Store.ORDERS) is the calculated request as sent plus
 * id, orderSaleSerial, createdTime, canceled, createUserName, merchandiserId and merchandiserName
 * (the customer's salesperson, else the seller) and line ids; a line's owed count is
 * its goodsNum unless the order was delivered at once ("delivery"), less what later
 * CHANGE_BACK_ORDER lines returned against it; its handed-over count (deliveryNum) is all of it when
 * delivered at once, else what deliveries shipped of it. A remit row (Store.RECEIPTS with "remit": true)
 * keeps the request plus id, orderRemitSerial, createdTime and canceled; an order's checkAmount is
 * the sum of its remits' amounts. A goods' price for a customer (skuWithCustomerPrice) is the
 * price of his last order line of it, else the goods' sailingPrice.
 */
package stubserver;

import com.android.app.haidaishop.service.data.CreateSaleReq;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalranex.CalculateSaleAmountUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SaleEndpoints {

    private static final Gson GSON = new Gson();

    private SaleEndpoints() {
    }

    public static void register(StubServer s) {
        Store store = s.store();
        s.route("POST", "/order/sale/calculateSaleAmount", req -> calculate(store, req.json()));
        s.route("POST", "/order/sale/createSale", req -> summary(store, saveOrder(store, req, null)));
        s.route("POST", "/order/sale/updateSale", req -> {
            JsonObject old = order(store, req.json().get("id").getAsLong());
            return summary(store, saveOrder(store, req, old));
        });
        s.route("GET", "/order/sale/selectDetailById", req -> {
            JsonObject o = order(store, req.queryLong("orderSaleId"));
            JsonObject d = detail(store, o);
            // each line's colours and sizes, which the detail screen lists
            JsonArray lines = o.getAsJsonArray("goodsList");
            for (int i = 0; i < lines.size(); i++) {
                d.getAsJsonArray("saleGoodsList").get(i).getAsJsonObject().add("orderGoodsVoList",
                        colours(store, new JsonObject[]{lines.get(i).getAsJsonObject(), o}, null, Collections.emptyMap()));
            }
            return d;
        });
        s.route("GET", "/order/sale/checkCanceledSale", req -> {
            JsonObject o = order(store, req.queryLong("orderSaleId"));
            JsonObject r = new JsonObject();
            r.addProperty("hasDeliverySale", false);
            r.addProperty("hasSale", !changeBacksOf(store, o).isEmpty());
            r.addProperty("hasStoreCustomerBalanceChange", !remitsOf(store, o.get("id").getAsLong()).isEmpty());
            return r;
        });
        s.route("GET", "/order/sale/canceledSale", req -> {
            JsonObject o = order(store, req.queryLong("orderSaleId"));
            if ("CANCELED".equals(text(o, "canceled"))) throw new StubServer.Fail("订单已作废");
            o.addProperty("canceled", "CANCELED");
            o.addProperty("canceledTime", Store.now());
            o.addProperty("canceledUserName", text(req.user(), "name"));
            StockEndpoints.cancelMovements(store, o.get("id").getAsLong());
            action(o, "CANCELED", req);
            return true;
        });
        s.route("POST", "/order/sale/updateSaleBase", req -> {
            JsonObject b = req.json();
            JsonObject o = order(store, b.get("orderSaleId").getAsLong());
            if (isSet(b, "merchandiserId")) o.add("merchandiserId", b.get("merchandiserId"));
            if (isSet(b, "wipeOffAmount")) {
                o.add("wipeOffAmount", b.get("wipeOffAmount"));
                recalculate(store, o);
            }
            return true;
        });
        // a goods line's remark, typed on the detail screen
        s.route("POST", "/order/sale/updateSaleGoods", req -> {
            JsonObject b = req.json();
            JsonObject[] line = isSet(b, "orderSaleGoodsId") ? lineById(store, b.get("orderSaleGoodsId").getAsLong()) : null;
            if (line == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "货品不存在");
            line[0].addProperty("remark", text(b, "remark"));
            return true;
        });
        s.route("GET", "/order/sale/selectSaleActionDetailById", req -> order(store, req.queryLong("orderSaleId")).getAsJsonArray("actions"));
        s.route("POST", "/order/sale/selectHaveShortageNum", req -> oweOrders(store, req.json()));
        s.route("POST", "/order/sale/selectHaveShortageNumByPage", req ->
                Store.page(toList(oweOrders(store, req.json().getAsJsonObject("param"))), req.json()));
        s.route("POST", "/order/sale/selectSaleGoodsSku", req -> {
            JsonObject b = req.json();
            Long warehouseId = isSet(b, "warehouseId") ? b.get("warehouseId").getAsLong() : null;
            // a delivery being edited gives back what it shipped: that is owed again until it is sent anew
            Map<Long, Integer> editing = StockEndpoints.shippedBy(store, isSet(b, "orderDeliveryId") ? b.get("orderDeliveryId").getAsLong() : null);
            JsonArray out = new JsonArray();
            for (JsonElement id : b.getAsJsonArray("orderSaleGoodsIds")) {
                JsonObject[] line = lineById(store, id.getAsLong());
                if (line == null) continue;
                JsonObject r = new JsonObject();
                r.addProperty("orderSaleGoodsId", id.getAsLong());
                r.add("orderGoodsVoList", colours(store, line, warehouseId, editing));
                out.add(r);
            }
            return out;
        });
        s.route("GET", "/order/sale/selectStoreCustomerBalanceChangeLogById", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : remitsOf(store, req.queryLong("orderSaleId"))) {
                JsonObject log = new JsonObject();
                for (String f : new String[]{"id", "amount", "canceled", "canceledTime", "canceledUserName", "createdByName",
                        "createdTime", "customerId", "deptId", "orderSaleId", "orderRemitSerial", "type"}) {
                    if (r.has(f)) log.add(f, r.get(f));
                }
                log.add("orderRemitId", r.get("id"));
                out.add(log);
            }
            return out;
        });

        // Goods prices for a customer, used while selling; the goods part may serve them already.
        shared(s, "GET", "/goods/goods/skuWithCustomerPrice", req -> skuWithPrice(store, req.queryLong("goodsId"),
                req.queryLong("deptId"), req.queryLong("customerId")));
        shared(s, "POST", "/goods/goods/skuWithCustomerPrice", req -> {
            JsonObject b = req.json();
            Long customer = isSet(b, "customerId") ? b.get("customerId").getAsLong() : null;
            JsonArray out = new JsonArray();
            for (JsonElement id : b.getAsJsonArray("goodsIds")) out.add(skuWithPrice(store, id.getAsLong(), b.get("deptId").getAsLong(), customer));
            return out;
        });
        shared(s, "POST", "/goods/goods/getCustomerBuyPriceBuyGoodsId", req -> {
            JsonObject b = req.json();
            JsonObject g = goods(store, b.get("goodsId").getAsLong());
            JsonObject r = new JsonObject();
            r.add("goodsId", g.get("id"));
            for (String f : new String[]{"sailingPrice", "takingPrice", "packagePrice", "costPrice"}) if (g.has(f)) r.add(f, g.get(f));
            Integer last = lastBuyPrice(store, g.get("id").getAsLong(), isSet(b, "customerId") ? b.get("customerId").getAsLong() : null);
            if (last != null) r.addProperty("lastBuyPrice", last);
            return r;
        });

        // The buyer of a sale, read by the billing and return screens; the home part may serve it already.
        shared(s, "GET", "/base/customer/{id}", req -> {
            JsonObject c = store.get(Store.CUSTOMERS, Long.parseLong(req.pathParam("id")));
            if (c == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "客户不存在");
            JsonObject out = c.deepCopy();
            if (!out.has("addresses")) out.add("addresses", new JsonArray());
            return out;
        });

        s.route("POST", "/order/remit/createRemit", req -> {
            JsonObject r = req.json();
            r.addProperty("remit", true);
            r.addProperty("canceled", "ENABLE");
            r.addProperty("createdTime", Store.now());
            r.addProperty("createdByName", text(req.user(), "name"));
            r.addProperty("createUserName", text(req.user(), "name"));
            if (!isSet(r, "amount")) r.add("amount", r.get("remitAmount"));
            if (!isSet(r, "merchandiserId")) r.add("merchandiserId", req.user().get("id"));
            r.addProperty("merchandiserName", text(store.get(Store.USERS, r.get("merchandiserId").getAsLong()), "name"));
            store.save(Store.RECEIPTS, r);
            // each payment method's share and each order's share (a balance change) get their own id
            if (r.has("remitRecordMethodDoList")) for (JsonElement e : r.getAsJsonArray("remitRecordMethodDoList")) {
                JsonObject m = e.getAsJsonObject();
                m.addProperty("id", store.newId());
                m.add("orderRemitId", r.get("id"));
                if (isSet(m, "remitMethodId")) setMethod(store, m, m.get("remitMethodId").getAsLong());
            }
            changesOf(store, r);
            r.addProperty("orderRemitSerial", StockEndpoints.serial("SK", r));
            for (JsonObject o : ordersOfRemit(store, r)) recalculate(store, o);
            return r;
        });
        s.route("GET", "/order/remit/selectDetailById", req -> remitDetail(store, remit(store, req.queryLong("orderRemitId"))));
        s.route("GET", "/order/remit/canceledRemit", req -> {
            JsonObject r = remit(store, req.queryLong("orderRemitId"));
            r.addProperty("canceled", "CANCELED");
            r.addProperty("canceledTime", Store.now());
            r.addProperty("canceledUserName", text(req.user(), "name"));
            for (JsonObject o : ordersOfRemit(store, r)) recalculate(store, o);
            return true;
        });
        s.route("POST", "/order/remit/updateRemitBase", req -> {
            JsonObject b = req.json();
            JsonObject r = remit(store, b.get("orderRemitId").getAsLong());
            JsonObject user = isSet(b, "merchandiserId") ? store.get(Store.USERS, b.get("merchandiserId").getAsLong()) : null;
            if (user == null) throw new StubServer.Fail("请选择跟单人");
            r.add("merchandiserId", user.get("id"));
            r.addProperty("merchandiserName", text(user, "name"));
            return true;
        });
        // id: one payment method's share of a receipt (remitRecordMethodList), moved to another method
        s.route("POST", "/order/remit/updateStoreRemitMethod", req -> {
            JsonObject b = req.json();
            long id = b.get("id").getAsLong();
            for (JsonObject r : store.find(Store.RECEIPTS, r -> r.has("remit") && r.has("remitRecordMethodDoList"))) {
                for (JsonElement e : r.getAsJsonArray("remitRecordMethodDoList")) {
                    if (!isSet(e.getAsJsonObject(), "id") || e.getAsJsonObject().get("id").getAsLong() != id) continue;
                    setMethod(store, e.getAsJsonObject(), b.get("remitMethodId").getAsLong());
                    return "";
                }
            }
            throw new StubServer.Fail(StubServer.NOT_FOUND, "收款记录不存在");
        });
        // The ids are balance changes (storeCustomerBalanceChangeLogList of a receipt): what it paid on
        // an order goes back to the customer's balance and the order owes it again.
        s.route("POST", "/order/sale/canceledStoreCustomerBalanceChange", req -> {
            List<JsonObject[]> found = new ArrayList<>();
            for (JsonElement id : req.body().getAsJsonArray()) {
                JsonObject[] hit = null;
                for (JsonObject r : store.find(Store.RECEIPTS, r -> r.has("remit"))) {
                    for (JsonObject c : changesOf(store, r)) if (c.get("id").getAsLong() == id.getAsLong()) hit = new JsonObject[]{r, c};
                }
                if (hit == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "记录不存在");
                if (changeCanceled(hit[0], hit[1])) throw new StubServer.Fail("记录已撤销");
                found.add(hit);
            }
            for (JsonObject[] hit : found) {
                hit[1].addProperty("changeCanceled", "CANCELED");
                hit[1].addProperty("changeCanceledTime", Store.now());
                hit[1].addProperty("changeCanceledUserName", text(req.user(), "name"));
                recalculate(store, order(store, hit[1].get("orderSaleId").getAsLong()));
            }
            return true;
        });
    }

    /** Points a payment method's share at the store's method (StaffEndpoints.REMIT_METHODS) of that id. */
    private static void setMethod(Store store, JsonObject share, long methodId) {
        JsonObject m = store.get(StaffEndpoints.REMIT_METHODS, methodId);
        if (m == null) throw new StubServer.Fail("收款方式不存在");
        share.addProperty("remitMethodId", methodId);
        share.addProperty("remitMethodName", text(m, "remitMethodName"));
    }

    // ---- orders ----

    /** The request with every amount computed from its lines; checkAmount is what was paid on it. */
    static JsonObject calculate(Store store, JsonObject body) {
        CreateSaleReq req = GSON.fromJson(body, CreateSaleReq.class);
        if (req.goodsList == null) req.goodsList = new ArrayList<>();
        if (req.wipeOffAmount == null) req.wipeOffAmount = 0;
        if (req.tax == null) req.tax = 0;
        // the calculation adds each line's tax to taxAmount: it starts from none, not from what was sent
        req.taxAmount = 0;
        int checkAmount = isSet(body, "id") ? checkAmount(store, body.get("id").getAsLong()) : 0;
        try {
            CreateSaleReq out = CreateSaleReq.calculateSaleReq(CalculateSaleAmountUtil.calculateSaleAmount(req.createReq(), checkAmount));
            JsonObject result = GSON.toJsonTree(out).getAsJsonObject();
            // The calculation keeps no ids or descriptive fields; they go back as they came.
            for (String f : body.keySet()) if (!result.has(f) || result.get(f).isJsonNull()) result.add(f, body.get(f));
            copyLineFields(body, result);
            return result;
        } catch (RuntimeException e) {
            throw new StubServer.Fail(e.getMessage() == null ? e.toString() : e.getMessage());
        }
    }

    /** Fields of the sent lines that the calculation drops (ids, relations, remarks, sku lists' extras). */
    private static void copyLineFields(JsonObject from, JsonObject to) {
        if (!from.has("goodsList") || !to.has("goodsList")) return;
        JsonArray a = from.getAsJsonArray("goodsList"), b = to.getAsJsonArray("goodsList");
        for (int i = 0; i < Math.min(a.size(), b.size()); i++) {
            JsonObject x = a.get(i).getAsJsonObject(), y = b.get(i).getAsJsonObject();
            for (String f : x.keySet()) if (!y.has(f) || y.get(f).isJsonNull()) y.add(f, x.get(f));
            if (x.has("goodsSkuList") && y.has("goodsSkuList")) {
                JsonArray xs = x.getAsJsonArray("goodsSkuList"), ys = y.getAsJsonArray("goodsSkuList");
                for (int j = 0; j < Math.min(xs.size(), ys.size()); j++) {
                    JsonObject xk = xs.get(j).getAsJsonObject(), yk = ys.get(j).getAsJsonObject();
                    for (String f : xk.keySet()) if (!yk.has(f) || yk.get(f).isJsonNull()) yk.add(f, xk.get(f));
                }
            }
        }
    }

    private static JsonObject saveOrder(Store store, Req req, JsonObject old) {
        JsonObject b = req.json();
        if (!b.has("goodsList") || b.getAsJsonArray("goodsList").size() == 0) throw new StubServer.Fail("请选择货品");
        JsonObject o = calculate(store, b);
        o.remove("id");
        if (old != null) {
            for (String f : new String[]{"id", "orderSaleSerial", "createdTime", "createUserName", "canceled", "actions", "deptId", "customerId",
                    "merchandiserId", "merchandiserName"}) {
                if (old.has(f)) o.add(f, old.get(f));
            }
        } else {
            o.addProperty("canceled", "ENABLE");
            o.addProperty("createdTime", Store.now());
            o.addProperty("createUserName", text(req.user(), "name"));
            o.add("actions", new JsonArray());
            // the customer's salesperson, else the user who sells
            JsonObject c = isSet(o, "customerId") ? store.get(Store.CUSTOMERS, o.get("customerId").getAsLong()) : null;
            JsonObject seller = isSet(c, "merchandiserId") ? store.get(Store.USERS, c.get("merchandiserId").getAsLong()) : req.user();
            o.add("merchandiserId", isSet(c, "merchandiserId") ? c.get("merchandiserId") : req.user().get("id"));
            o.addProperty("merchandiserName", text(seller, "name"));
        }
        if (!isSet(o, "customizeTime")) o.addProperty("customizeTime", Store.now());
        for (JsonElement g : o.getAsJsonArray("goodsList")) {
            JsonObject line = g.getAsJsonObject();
            if (!isSet(line, "id")) line.addProperty("id", store.newId());
            if (line.has("goodsSkuList")) for (JsonElement k : line.getAsJsonArray("goodsSkuList")) {
                if (!isSet(k.getAsJsonObject(), "id")) k.getAsJsonObject().addProperty("id", store.newId());
            }
        }
        o = store.save(Store.ORDERS, o);
        if (old == null) o.addProperty("orderSaleSerial", StockEndpoints.serial("XS", o));
        if (old == null) action(o, "CREATE", req);
        moveStock(store, o);
        return o;
    }

    /** The order's stock movements, anew: goods handed over at once leave the store, returned goods come back. */
    private static void moveStock(Store store, JsonObject o) {
        long orderId = o.get("id").getAsLong();
        StockEndpoints.cancelMovements(store, orderId);
        boolean handedOver = isSet(o, "delivery") && o.get("delivery").getAsBoolean();
        boolean substandard = "YES".equals(text(o, "substandard"));
        for (JsonElement g : o.getAsJsonArray("goodsList")) {
            JsonObject line = g.getAsJsonObject();
            String type = text(line, "type");
            int sign = "RETURN_GOODS".equals(type) ? 1 : "NORMAL_SALE".equals(type) && handedOver ? -1 : 0;
            if (sign == 0 || !line.has("goodsSkuList")) continue;
            for (JsonElement k : line.getAsJsonArray("goodsSkuList")) {
                JsonObject sku = k.getAsJsonObject();
                StockEndpoints.move(store, o.get("deptId").getAsLong(), line.get("goodsId").getAsLong(), sku.get("skuId").getAsLong(),
                        substandard ? "SUBSTANDARD" : "NORMAL", sign * Math.abs(intOf(sku, "goodsNum")),
                        sign > 0 ? (substandard ? "SUBSTANDARD_BACK" : "BACK_IN") : "DELIVER_OUT", orderId);
            }
        }
    }

    /** Recomputes the stored order's amounts (after a wipe-off or a payment changed). */
    private static void recalculate(Store store, JsonObject o) {
        JsonObject c = calculate(store, o);
        for (String f : c.keySet()) o.add(f, c.get(f));
    }

    /** A history entry of a kind that SaleActionDetailDo names: a new order is CREATE, its cancelling CANCELED; an edit has no kind and records none. */
    private static void action(JsonObject o, String type, Req req) {
        JsonObject a = new JsonObject();
        a.add("orderId", o.get("id"));
        a.addProperty("type", type);
        a.addProperty("amount", intOf(o, "taxReceivableAmount"));
        a.addProperty("goodsStyleNum", o.getAsJsonArray("goodsList").size());
        a.addProperty("goodsNum", intOf(o, "incrementNum") + intOf(o, "decrementNum"));
        a.add("orderSerial", o.get("orderSaleSerial"));
        a.addProperty("canceled", text(o, "canceled"));
        a.addProperty("createdBy", req.userId());
        a.addProperty("createdTime", Store.now());
        a.addProperty("createdByName", text(req.user(), "name"));
        if (!o.has("actions")) o.add("actions", new JsonArray());
        o.getAsJsonArray("actions").add(a);
    }

    /** What createSale/updateSale answer (SaleDo). */
    private static JsonObject summary(Store store, JsonObject o) {
        JsonObject d = detail(store, o);
        d.add("orderSaleId", o.get("id"));
        return d;
    }

    /** SaleDetailDo: the order with its lines as SaleGoods, owed counts and paid amount. */
    static JsonObject detail(Store store, JsonObject o) {
        JsonObject d = o.deepCopy();
        d.remove("actions");
        JsonArray lines = new JsonArray();
        int shortage = 0, styles = 0;
        for (JsonElement g : o.getAsJsonArray("goodsList")) {
            JsonObject line = saleGoods(store, o, g.getAsJsonObject());
            shortage += intOf(line, "shortageNum");
            if ("NORMAL_SALE".equals(text(line, "type"))) styles++;
            lines.add(line);
        }
        d.add("saleGoodsList", lines);
        d.addProperty("shortageNum", shortage);
        d.addProperty("incrementStyleNum", styles);
        int paid = checkAmount(store, o.get("id").getAsLong());
        d.addProperty("checkAmount", paid);
        d.addProperty("receiptsAmount", paid);
        d.addProperty("status", intOf(o, "balanceAmount") <= 0 ? "FINISH" : "UNFINISHED");
        if (isSet(o, "customerId")) {
            JsonObject c = store.get(Store.CUSTOMERS, o.get("customerId").getAsLong());
            if (c != null) {
                d.add("storeCustomerDo", c);
                d.add("storeCustomer", c);
            }
        }
        JsonObject dept = isSet(o, "deptId") ? store.get(Store.STORES, o.get("deptId").getAsLong()) : null;
        if (dept != null && dept.has("name")) d.add("deptName", dept.get("name"));
        d.add("remarkList", RemarkEndpoints.orderRemarks(store, o.get("id").getAsLong(), "ORDER_SALE"));
        return d;
    }

    private static JsonObject saleGoods(Store store, JsonObject o, JsonObject line) {
        JsonObject sg = line.deepCopy();
        sg.add("orderSaleId", o.get("id"));
        sg.add("deptId", o.get("deptId"));
        sg.add("customizeTime", o.get("customizeTime"));
        sg.add("createdTime", o.get("createdTime"));
        if (line.has("taxSalePrice")) sg.add("taxPrice", line.get("taxSalePrice"));
        if (!isSet(sg, "price")) sg.add("price", line.get("salePrice"));
        JsonObject goods = isSet(line, "goodsId") ? store.get(Store.GOODS, line.get("goodsId").getAsLong()) : null;
        JsonObject sgd = new JsonObject();
        if (goods != null) {
            for (String f : new String[]{"id", "goodsSerial", "goodsName", "imgPath", "cover"}) if (goods.has(f)) sgd.add(f, goods.get(f));
        }
        sgd.addProperty("goodsNameSerial", text(sgd, "goodsSerial") + text(sgd, "goodsName"));
        sg.add("storeGoods", sgd);
        int shortage = 0, handed = 0;
        if (line.has("goodsSkuList")) for (JsonElement k : sg.getAsJsonArray("goodsSkuList")) {
            JsonObject sku = k.getAsJsonObject();
            int owed = owed(store, o, line, sku);
            sku.addProperty("shortageNum", owed);
            shortage += owed;
            int given = handedOver(store, o, line, sku);
            sku.addProperty("deliveryNum", given);
            handed += given;
        }
        sg.addProperty("shortageNum", shortage);
        sg.addProperty("deliveryNum", handed);
        return sg;
    }

    /** Pieces of a sale sku line handed over: all when delivered at once, else what deliveries shipped of it; none for other lines. */
    private static int handedOver(Store store, JsonObject o, JsonObject line, JsonObject sku) {
        if (!"NORMAL_SALE".equals(text(line, "type")) || "CANCELED".equals(text(o, "canceled"))) return 0;
        if (isSet(o, "delivery") && o.get("delivery").getAsBoolean()) return intOf(sku, "goodsNum");
        return shipped(store, sku.get("id").getAsLong());
    }

    /** Pieces of the sku line (by its id) that deliveries (not canceled) shipped. */
    private static int shipped(Store store, long skuLineId) {
        int n = 0;
        for (JsonObject d : store.find(Store.DELIVERIES, d -> !"CANCELED".equals(text(d, "canceled")) && d.has("deliveryGoodsList"))) {
            for (JsonElement dg : d.getAsJsonArray("deliveryGoodsList")) {
                if (!dg.getAsJsonObject().has("deliveryGoodsSkuList")) continue;
                for (JsonElement ds : dg.getAsJsonObject().getAsJsonArray("deliveryGoodsSkuList")) {
                    JsonObject delivered = ds.getAsJsonObject();
                    if (isSet(delivered, "orderSaleGoodsSkuId") && delivered.get("orderSaleGoodsSkuId").getAsLong() == skuLineId) {
                        n += intOf(delivered, "goodsNum");
                    }
                }
            }
        }
        return n;
    }

    /** Pieces of a sale sku line not yet handed over: none when delivered at once, less returns of owed goods and deliveries. */
    private static int owed(Store store, JsonObject o, JsonObject line, JsonObject sku) {
        if (!"NORMAL_SALE".equals(text(line, "type")) || "CANCELED".equals(text(o, "canceled"))
                || o.has("delivery") && !o.get("delivery").isJsonNull() && o.get("delivery").getAsBoolean()) {
            return 0;
        }
        int n = intOf(sku, "goodsNum");
        for (JsonObject cb : changeBacksOf(store, o)) {
            for (JsonElement g : cb.getAsJsonArray("goodsList")) {
                JsonObject l = g.getAsJsonObject();
                if (!"CHANGE_BACK_ORDER".equals(text(l, "type")) || !l.has("goodsSkuList")) continue;
                for (JsonElement k : l.getAsJsonArray("goodsSkuList")) {
                    JsonObject ks = k.getAsJsonObject();
                    boolean same = isSet(ks, "relationOrderSaleGoodsSkuId")
                            ? ks.get("relationOrderSaleGoodsSkuId").getAsLong() == sku.get("id").getAsLong()
                            : isSet(l, "relationOrderSaleGoodsId") && l.get("relationOrderSaleGoodsId").getAsLong() == line.get("id").getAsLong()
                            && isSet(ks, "skuId") && ks.get("skuId").getAsLong() == sku.get("skuId").getAsLong();
                    if (same) n -= Math.abs(intOf(ks, "goodsNum"));
                }
            }
        }
        n -= shipped(store, sku.get("id").getAsLong());
        return Math.max(n, 0);
    }

    /** Later orders (not canceled) with CHANGE_BACK_ORDER lines against o. */
    private static List<JsonObject> changeBacksOf(Store store, JsonObject o) {
        long id = o.get("id").getAsLong();
        return store.find(Store.ORDERS, x -> !"CANCELED".equals(text(x, "canceled")) && x.get("id").getAsLong() != id
                && x.toString().contains("\"relationOrderSaleId\":" + id));
    }

    /** Orders of the customer (in the store) that still owe goods, each with its owed lines (SaleAndSaleGoodsDo). */
    private static JsonArray oweOrders(Store store, JsonObject p) {
        long dept = p.get("customerDeptId").getAsLong();
        long customer = p.get("customerId").getAsLong();
        String search = text(p, "goodsNameSerial").toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject o : store.find(Store.ORDERS, x -> isSet(x, "deptId") && x.get("deptId").getAsLong() == dept
                && isSet(x, "customerId") && x.get("customerId").getAsLong() == customer)) {
            JsonObject d = detail(store, o);
            JsonArray lines = new JsonArray();
            for (JsonElement g : d.getAsJsonArray("saleGoodsList")) {
                JsonObject l = g.getAsJsonObject();
                String key = text(l.getAsJsonObject("storeGoods"), "goodsNameSerial").toLowerCase();
                if (intOf(l, "shortageNum") > 0 && (search.isEmpty() || key.contains(search))) lines.add(l);
            }
            if (lines.size() == 0) continue;
            JsonObject r = new JsonObject();
            r.add("id", o.get("id"));
            r.add("orderSaleSerial", o.get("orderSaleSerial"));
            r.add("customizeTime", o.get("customizeTime"));
            r.add("saleGoodsList", lines);
            out.add(r);
        }
        return out;
    }

    /**
     * OrderGoodsVo list of a sale line: per colour ({id, name}), its sizes ({id, name}) with the sku
     * line as data (SaleGoodsSkuReq): its ids in the sale, the customer, the line's prices, the owed
     * count (plus what the edited delivery shipped of it) and the sku's stock in the warehouse.
     */
    private static JsonArray colours(Store store, JsonObject[] lineAndOrder, Long warehouseId, Map<Long, Integer> editing) {
        JsonObject o = lineAndOrder[1], line = lineAndOrder[0];
        JsonObject sg = saleGoods(store, o, line);
        JsonObject goods = isSet(line, "goodsId") ? store.get(Store.GOODS, line.get("goodsId").getAsLong()) : null;
        JsonArray out = new JsonArray();
        if (!sg.has("goodsSkuList")) return out;
        for (JsonElement k : sg.getAsJsonArray("goodsSkuList")) {
            JsonObject sku = k.getAsJsonObject();
            JsonObject skuRow = skuOf(goods, sku);
            long colorId = skuRow == null ? 0 : skuRow.get("colorId").getAsLong();
            JsonObject colour = null;
            for (JsonElement c : out) {
                if (c.getAsJsonObject().getAsJsonObject("goodsColor").get("id").getAsLong() == colorId) colour = c.getAsJsonObject();
            }
            if (colour == null) {
                colour = new JsonObject();
                JsonObject gc = new JsonObject();
                gc.addProperty("id", colorId);
                gc.addProperty("name", skuRow == null ? "" : text(skuRow, "colorName"));
                colour.add("goodsColor", gc);
                colour.add("sizes", new JsonArray());
                out.add(colour);
            }
            JsonObject size = new JsonObject();
            JsonObject gs = new JsonObject();
            gs.addProperty("id", skuRow == null ? 0 : skuRow.get("sizeId").getAsLong());
            gs.addProperty("name", skuRow == null ? "" : text(skuRow, "sizeName"));
            size.add("goodsSize", gs);
            sku.add("orderSaleId", o.get("id"));
            sku.add("orderSaleGoodsId", line.get("id"));
            sku.add("orderSaleGoodsSkuId", sku.get("id"));
            sku.add("goodsId", line.get("goodsId"));
            if (isSet(o, "customerId")) sku.add("customerId", o.get("customerId"));
            for (String f : new String[]{"price", "taxPrice"}) if (!isSet(sku, f) && isSet(sg, f)) sku.add(f, sg.get(f));
            sku.addProperty("shortageNum", intOf(sku, "shortageNum") + editing.getOrDefault(sku.get("id").getAsLong(), 0));
            if (warehouseId != null && isSet(sku, "skuId")) {
                JsonObject stock = new JsonObject();
                stock.addProperty("deptId", warehouseId);
                stock.add("goodsId", line.get("goodsId"));
                stock.add("skuId", sku.get("skuId"));
                stock.addProperty("stockNum", StockEndpoints.stock(store, warehouseId, line.get("goodsId").getAsLong(), sku.get("skuId").getAsLong(), "NORMAL"));
                sku.add("storeGoodsSkuStockDo", stock);
            }
            size.add("data", sku);
            colour.getAsJsonArray("sizes").add(size);
        }
        return out;
    }

    private static JsonObject skuOf(JsonObject goods, JsonObject sku) {
        if (goods == null || !goods.has("skus") || !isSet(sku, "skuId")) return null;
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("skuId").getAsLong() == sku.get("skuId").getAsLong()) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject[] lineById(Store store, long lineId) {
        for (JsonObject o : store.all(Store.ORDERS)) {
            for (JsonElement g : o.getAsJsonArray("goodsList")) {
                if (isSet(g.getAsJsonObject(), "id") && g.getAsJsonObject().get("id").getAsLong() == lineId) {
                    return new JsonObject[]{g.getAsJsonObject(), o};
                }
            }
        }
        return null;
    }

    private static JsonObject order(Store store, Long id) {
        JsonObject o = id == null ? null : store.get(Store.ORDERS, id);
        if (o == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "订单不存在");
        return o;
    }

    // ---- remits ----

    private static List<JsonObject> remitsOf(Store store, long orderSaleId) {
        return store.find(Store.RECEIPTS, r -> r.has("remit") && ordersIdsOf(r).contains(orderSaleId));
    }

    private static int checkAmount(Store store, long orderSaleId) {
        int sum = 0;
        for (JsonObject r : remitsOf(store, orderSaleId)) {
            for (JsonObject c : changesOf(store, r)) {
                if (!changeCanceled(r, c) && c.get("orderSaleId").getAsLong() == orderSaleId) sum += intOf(c, "amount");
            }
        }
        return sum;
    }

    /**
     * The receipt's balance changes, one per order it pays: its reqList entries (each given an id),
     * else the receipt itself for its orderSaleId. A cancelled change has changeCanceled CANCELED.
     */
    private static List<JsonObject> changesOf(Store store, JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        if (r.has("reqList") && r.get("reqList").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("reqList")) {
                JsonObject x = e.getAsJsonObject();
                if (!isSet(x, "orderSaleId")) continue;
                if (!isSet(x, "id")) x.addProperty("id", store.newId());
                out.add(x);
            }
        } else if (isSet(r, "orderSaleId")) {
            out.add(r);
        }
        return out;
    }

    private static boolean changeCanceled(JsonObject r, JsonObject change) {
        return "CANCELED".equals(text(r, "canceled")) || "CANCELED".equals(text(change, "changeCanceled"));
    }

    private static List<Long> ordersIdsOf(JsonObject r) {
        List<Long> ids = new ArrayList<>();
        if (isSet(r, "orderSaleId")) ids.add(r.get("orderSaleId").getAsLong());
        if (r.has("reqList") && r.get("reqList").isJsonArray()) for (JsonElement e : r.getAsJsonArray("reqList")) {
            if (isSet(e.getAsJsonObject(), "orderSaleId")) ids.add(e.getAsJsonObject().get("orderSaleId").getAsLong());
        }
        return ids;
    }

    private static List<JsonObject> ordersOfRemit(Store store, JsonObject r) {
        List<JsonObject> out = new ArrayList<>();
        for (Long id : ordersIdsOf(r)) {
            JsonObject o = store.get(Store.ORDERS, id);
            if (o != null) out.add(o);
        }
        return out;
    }

    private static JsonObject remit(Store store, Long id) {
        JsonObject r = id == null ? null : store.get(Store.RECEIPTS, id);
        if (r == null || !r.has("remit")) throw new StubServer.Fail(StubServer.NOT_FOUND, "收款单不存在");
        return r;
    }

    /** RemitDetailDo: the remit with its methods and the orders it paid. */
    private static JsonObject remitDetail(Store store, JsonObject r) {
        JsonObject d = r.deepCopy();
        d.add("orderRemitId", r.get("id"));
        if (r.has("remitRecordMethodDoList")) d.add("remitRecordMethodList", r.get("remitRecordMethodDoList"));
        if (r.has("remitRefundMethodList")) d.add("remitRefundMethodList", r.get("remitRefundMethodList"));
        if (isSet(r, "customerId")) {
            JsonObject c = store.get(Store.CUSTOMERS, r.get("customerId").getAsLong());
            if (c != null) d.add("storeCustomer", c);
        }
        JsonArray logs = new JsonArray();
        int checked = 0;
        for (JsonObject c : changesOf(store, r)) {
            JsonObject o = store.get(Store.ORDERS, c.get("orderSaleId").getAsLong());
            JsonObject log = new JsonObject();
            log.add("id", c.get("id"));
            log.add("orderRemitId", r.get("id"));
            log.add("orderSaleId", c.get("orderSaleId"));
            if (o != null) log.add("orderSaleSerial", o.get("orderSaleSerial"));
            log.addProperty("amount", intOf(c, "amount"));
            log.addProperty("canceled", changeCanceled(r, c) ? "CANCELED" : "ENABLE");
            log.add("type", r.get("type"));
            logs.add(log);
            if (!changeCanceled(r, c)) checked += intOf(c, "amount");
        }
        d.add("storeCustomerBalanceChangeLogList", logs);
        if (logs.size() > 0) d.addProperty("checkSaleAmount", checked);
        d.add("remarkList", RemarkEndpoints.orderRemarks(store, r.get("id").getAsLong(), "ORDER_REMIT"));
        return d;
    }

    // ---- goods prices ----

    private static void shared(StubServer s, String method, String path, StubServer.Handler handler) {
        try {
            s.route(method, path, handler);
        } catch (IllegalStateException alreadyServed) {
            // registered by an earlier part
        }
    }

    private static JsonObject goods(Store store, Long id) {
        JsonObject g = id == null ? null : store.get(Store.GOODS, id);
        if (g == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "货品不存在");
        return g;
    }

    /** StoreGoodsWithPriceVo: the customer's price and the goods' colours and sizes with the store's stock. */
    private static JsonObject skuWithPrice(Store store, Long goodsId, Long deptId, Long customerId) {
        JsonObject g = goods(store, goodsId);
        Integer last = lastBuyPrice(store, goodsId, customerId);
        JsonObject r = new JsonObject();
        r.addProperty("goodsId", goodsId);
        r.addProperty("price", last != null ? last : intOf(g, "sailingPrice"));
        JsonArray colours = new JsonArray();
        if (g.has("skus")) for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject colour = null;
            for (JsonElement c : colours) if (c.getAsJsonObject().get("colorId").equals(sku.get("colorId"))) colour = c.getAsJsonObject();
            if (colour == null) {
                colour = new JsonObject();
                colour.add("colorId", sku.get("colorId"));
                colour.add("colorName", sku.get("colorName"));
                colour.add("sizes", new JsonArray());
                colours.add(colour);
            }
            JsonObject size = new JsonObject();
            size.add("sizeId", sku.get("sizeId"));
            size.add("sizeName", sku.get("sizeName"));
            size.add("skuId", sku.get("skuId"));
            size.addProperty("stockNum", deptId == null ? 0 : StockEndpoints.stock(store, deptId, goodsId, sku.get("skuId").getAsLong(), null));
            colour.getAsJsonArray("sizes").add(size);
        }
        r.add("storeGoodsVos", colours);
        return r;
    }

    /** The unit price of the customer's latest (not canceled) sale line of the goods, or null. */
    private static Integer lastBuyPrice(Store store, long goodsId, Long customerId) {
        if (customerId == null) return null;
        Integer price = null;
        for (JsonObject o : store.find(Store.ORDERS, x -> isSet(x, "customerId") && x.get("customerId").getAsLong() == customerId
                && !"CANCELED".equals(text(x, "canceled")))) {
            for (JsonElement g : o.getAsJsonArray("goodsList")) {
                JsonObject l = g.getAsJsonObject();
                if ("NORMAL_SALE".equals(text(l, "type")) && isSet(l, "goodsId") && l.get("goodsId").getAsLong() == goodsId) {
                    price = intOf(l, "salePrice");
                }
            }
        }
        return price;
    }

    // ---- json helpers ----

    private static List<JsonObject> toList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static boolean isSet(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull();
    }

    static String text(JsonObject o, String field) {
        return isSet(o, field) ? o.get(field).getAsString() : "";
    }

    static int intOf(JsonObject o, String field) {
        return isSet(o, field) ? o.get(field).getAsInt() : 0;
    }
}
