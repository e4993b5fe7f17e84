/*
 * Stand-in for the app's REST server (see StubServer): the stock part's endpoints, i.e. stock
 * orders (in, out, adjust, defects), the stock-change reports, transfers between stores and
 * delivery orders.
 *
 * What it keeps: every order that moves stock adds one STOCK_MOVEMENTS row per sku (deptId,
 * goodsId, skuId, goodsType NORMAL/SUBSTANDARD, signed num, orderType, orderId), and stock levels
 * and reports are sums over the rows that are not cancelled. Other parts that move stock (sales,
 * shipping) or show it (goods lists) use move(...) and stock(...).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class StockEndpoints {

    private StockEndpoints() {
    }

    public static void register(StubServer s) {
        Store store = s.store();

        // ---- stock orders (order.StockService) ----

        s.route("POST", "/order/stock/create", req -> saveStockOrder(store, req, req.json()).get("id").getAsLong());
        s.route("POST", "/order/stock/update", req -> {
            JsonObject body = req.json();
            JsonObject old = stockOrder(store, body.get("id").getAsLong());
            cancelMovements(store, old.get("id").getAsLong());
            return saveStockOrder(store, req, body).get("id").getAsLong();
        });
        s.route("POST", "/order/stock/page", req -> {
            JsonObject body = req.json();
            JsonObject p = obj(body, "param");
            List<JsonObject> rows = store.find(Store.RECEIPTS, o -> matchesStockPage(o, p));
            rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            return Store.page(rows, body);
        });
        s.route("GET", "/order/stock/detail", req -> stockOrder(store, req.queryLong("id")));
        s.route("GET", "/order/stock/{id}", req -> stockOrder(store, Long.parseLong(req.pathParam("id"))));
        s.route("POST", "/order/stock/cancel/{id}", req -> {
            JsonObject order = stockOrder(store, Long.parseLong(req.pathParam("id")));
            if ("CANCELED".equals(text(order, "canceled"))) throw new StubServer.Fail("单据已撤销");
            cancelMovements(store, order.get("id").getAsLong());
            order.addProperty("canceled", "CANCELED");
            order.addProperty("canceledTime", Store.now());
            order.addProperty("canceledUserName", text(req.user(), "name"));
            return "";
        });
        s.route("POST", "/order/stock/updateInfo", req -> {
            JsonObject body = req.json();
            JsonObject order = stockOrder(store, body.get("id").getAsLong());
            for (String f : new String[]{"remark", "changeReason"}) {
                if (body.has(f) && !body.get(f).isJsonNull()) order.add(f, body.get(f));
            }
            for (JsonElement e : arr(body, "remarks")) {
                JsonObject r = e.getAsJsonObject();
                for (JsonElement g : order.getAsJsonArray("goods")) {
                    if (g.getAsJsonObject().get("id").getAsLong() == r.get("id").getAsLong()) g.getAsJsonObject().add("remark", r.get("remark"));
                }
            }
            return "";
        });

        // several stock orders' goods summed per sku, as the goods of a new transfer (TransferDo)
        s.route("POST", "/order/stock/mergeOrderStockSku", req -> {
            Map<Long, JsonObject> byGoods = new LinkedHashMap<>();
            for (JsonElement id : arr(req.json(), "ids")) {
                stockOrder(store, id.getAsLong());
                for (JsonObject m : store.find(Store.STOCK_MOVEMENTS, m -> m.get("orderId").getAsLong() == id.getAsLong()
                        && !m.has("canceled") && "NORMAL".equals(text(m, "goodsType")))) {
                    JsonObject g = byGoods.computeIfAbsent(m.get("goodsId").getAsLong(), goodsId -> {
                        JsonObject line = new JsonObject();
                        line.addProperty("goodsId", goodsId);
                        line.add("skus", new JsonArray());
                        return line;
                    });
                    JsonObject sku = null;
                    for (JsonElement e : g.getAsJsonArray("skus")) {
                        if (e.getAsJsonObject().get("skuId").getAsLong() == m.get("skuId").getAsLong()) sku = e.getAsJsonObject();
                    }
                    if (sku == null) {
                        sku = new JsonObject();
                        sku.add("skuId", m.get("skuId"));
                        sku.addProperty("stockOutNum", 0);
                        g.getAsJsonArray("skus").add(sku);
                    }
                    sku.addProperty("stockOutNum", sku.get("stockOutNum").getAsInt() + Math.abs(m.get("num").getAsInt()));
                }
            }
            JsonArray reqGoods = new JsonArray();
            for (JsonObject g : byGoods.values()) reqGoods.add(g);
            JsonObject t = new JsonObject();
            JsonArray goods = transferGoods(store, reqGoods, "stockOutNum");
            t.add("goods", goods);
            t.addProperty("stockOutNum", sumOf(goods, "stockOutNum"));
            t.addProperty("stockOutStyleNum", goods.size());
            t.add("remarks", new JsonArray());
            return t;
        });

        // ---- stock-change reports (bi.StockService) ----

        // per store: added and subtracted, normal and substandard, over the time range
        s.route("POST", "/bi/stock/deptTotal", req -> {
            JsonObject body = req.json();
            Map<Long, JsonObject> byDept = new LinkedHashMap<>();
            for (JsonObject m : reportMovements(store, body)) {
                long deptId = m.get("deptId").getAsLong();
                JsonObject row = byDept.computeIfAbsent(deptId, id -> {
                    JsonObject r = totalsRow();
                    r.addProperty("deptId", id);
                    r.addProperty("deptName", deptName(store, id));
                    return r;
                });
                addTo(row, m);
            }
            return new ArrayList<>(byDept.values());
        });
        // per order type
        s.route("POST", "/bi/stock/deptTotalByType", req -> {
            Map<String, JsonObject> byType = new LinkedHashMap<>();
            for (JsonObject m : reportMovements(store, req.json())) {
                JsonObject row = byType.computeIfAbsent(text(m, "orderType"), t -> {
                    JsonObject r = totalsRow();
                    r.addProperty("orderType", t);
                    return r;
                });
                addTo(row, m);
            }
            return new ArrayList<>(byType.values());
        });
        // one order type, grouped by label, store or customer (statisticType)
        s.route("POST", "/bi/stock/biStockStatisticTotal", req -> {
            JsonObject body = req.json();
            String type = text(body, "statisticType");
            String goodsType = text(body, "orderGoodsType");
            Map<String, JsonObject> byName = new LinkedHashMap<>();
            for (JsonObject m : reportMovements(store, body)) {
                if (!text(m, "orderType").equals(text(body, "orderType"))) continue;
                if (!goodsType.isEmpty() && !goodsType.equals(text(m, "goodsType"))) continue;
                String name = "LABEL".equals(type) ? text(m, "labelName")
                        : "CUSTOMER".equals(type) ? text(m, "customerName")
                        : deptName(store, m.has("otherDeptId") ? m.get("otherDeptId").getAsLong() : m.get("deptId").getAsLong());
                JsonObject row = byName.computeIfAbsent(name.isEmpty() ? "无" : name, n -> {
                    JsonObject r = new JsonObject();
                    r.addProperty("name", n);
                    r.addProperty("addNum", 0);
                    r.addProperty("subtractNum", 0);
                    r.addProperty("total", 0);
                    return r;
                });
                int num = m.get("num").getAsInt();
                row.addProperty(num >= 0 ? "addNum" : "subtractNum", row.get(num >= 0 ? "addNum" : "subtractNum").getAsInt() + num);
                row.addProperty("total", row.get("total").getAsInt() + num);
            }
            return new ArrayList<>(byName.values());
        });

        // ---- transfers (order.TransferService, OrderService.transferStatistic) ----

        s.route("POST", "/order/transfer/createDirectStockOut", req -> {
            JsonObject t = newTransfer(store, req, "DIRECT");
            JsonObject order = stockOutTransfer(store, req, t, req.json());
            action(t, req, "CREATE", order);
            return t.get("id").getAsLong();
        });
        s.route("POST", "/order/transfer/createApply", req -> {
            JsonObject t = newTransfer(store, req, "APPLY");
            t.addProperty("status", "WAIT_STOCK_OUT");
            t.add("goods", transferGoods(store, arr(req.json(), "goods"), "applyNum"));
            t.addProperty("applyNum", sumOf(t.getAsJsonArray("goods"), "applyNum"));
            t.addProperty("applyStyleNum", t.getAsJsonArray("goods").size());
            keepRemarks(store, req, t, req.json());
            action(t, req, "CREATE");
            return t.get("id").getAsLong();
        });
        s.route("POST", "/order/transfer/updateApply", req -> {
            JsonObject t = transfer(store, req.json().get("id").getAsLong());
            t.add("goods", transferGoods(store, arr(req.json(), "goods"), "applyNum"));
            t.addProperty("applyNum", sumOf(t.getAsJsonArray("goods"), "applyNum"));
            t.addProperty("applyStyleNum", t.getAsJsonArray("goods").size());
            copy(req.json(), t, "remark", "customizeTime");
            keepRemarks(store, req, t, req.json());
            action(t, req, "MODIFY");
            return "";
        });
        s.route("POST", "/order/transfer/updateDirect", req -> {
            JsonObject t = transfer(store, req.json().get("id").getAsLong());
            if (!"WAIT_STOCK_IN".equals(text(t, "status"))) throw new StubServer.Fail("调拨单已入库，不能编辑");
            action(t, req, "STOCK_OUT_MODIFY", stockOutTransfer(store, req, t, req.json()));
            return "";
        });
        // the sender takes the goods out; once out (and until finished) it may send other numbers
        s.route("POST", "/order/transfer/stock/out", req -> {
            JsonObject t = transfer(store, req.json().get("id").getAsLong());
            boolean modify = t.has("orderStockOutId");
            if (status(t, "FINISH") || !modify && !status(t, "WAIT_STOCK_OUT")) throw new StubServer.Fail("调拨单不是待出库状态");
            action(t, req, modify ? "STOCK_OUT_MODIFY" : "STOCK_OUT", stockOutTransfer(store, req, t, req.json()));
            return t.get("id").getAsLong();
        });
        // the receiver takes the goods in; until finished it may count them again
        s.route("POST", "/order/transfer/stock/in", req -> {
            JsonObject body = req.json();
            JsonObject t = transfer(store, body.get("id").getAsLong());
            if (!status(t, "WAIT_STOCK_IN") && !status(t, "STOCK_IN")) throw new StubServer.Fail("调拨单不是待入库状态");
            boolean modify = t.has("orderStockInId");
            if (modify) cancelStockOrder(store, t.get("orderStockInId").getAsLong());
            JsonObject order = newStockOrder(store, req, t.get("stockInDeptId").getAsLong(), "TRANSFER_IN", goodsType(t), body);
            order.addProperty("orderTransferId", t.get("id").getAsLong());
            putNums(store, t, arr(body, "goods"), "stockInNum");
            List<JsonObject> moves = movesOf(t, order, "stockInNum", 1);
            finishStockOrder(store, order, moves, t.get("stockOutDeptId").getAsLong());
            t.addProperty("orderStockInId", order.get("id").getAsLong());
            t.addProperty("stockInNum", sumMoves(moves));
            t.addProperty("stockInStyleNum", styles(t, "stockInNum"));
            difference(t);
            keepRemarks(store, req, t, body);
            boolean autoFinish = body.has("autoFinish") && !body.get("autoFinish").isJsonNull() && body.get("autoFinish").getAsBoolean();
            t.addProperty("status", autoFinish ? "FINISH" : "STOCK_IN");
            action(t, req, modify ? "STOCK_IN_MODIFY" : "STOCK_IN", order);
            if (status(t, "FINISH")) action(t, req, "FINISH");
            return t.get("id").getAsLong();
        });
        s.route("GET", "/order/transfer/finish", req -> {
            JsonObject t = transfer(store, req.queryLong("id"));
            if (!"STOCK_IN".equals(text(t, "status"))) throw new StubServer.Fail("调拨单还未入库");
            t.addProperty("status", "FINISH");
            action(t, req, "FINISH");
            return "";
        });
        s.route("GET", "/order/transfer/cancel", req -> {
            JsonObject t = transfer(store, req.queryLong("id"));
            if ("CANCELED".equals(text(t, "canceled"))) throw new StubServer.Fail("调拨单已撤销");
            for (String f : new String[]{"orderStockOutId", "orderStockInId"}) {
                if (t.has(f)) cancelStockOrder(store, t.get(f).getAsLong());
            }
            t.addProperty("canceled", "CANCELED");
            t.addProperty("canceledTime", Store.now());
            t.addProperty("canceledUserName", text(req.user(), "name"));
            action(t, req, "CANCEL");
            return "";
        });
        s.route("POST", "/order/transfer/page", req -> {
            JsonObject body = req.json();
            JsonObject p = obj(body, "param");
            List<JsonObject> rows = store.find(Store.TRANSFERS, t -> matchesTransfer(t, p));
            rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            return Store.page(rows, body);
        });
        s.route("POST", "/order/transfer/selectByPageCount", req -> store.find(Store.TRANSFERS, t -> matchesTransfer(t, req.json())).size());
        // the transfer centre's tab counts: all the transfers the filter matches, and those of each order type
        s.route("POST", "/order/transfer/selectInCount", req -> countByType(store, req.json(), "stockInNum", "applyStockInNum", "directStockInNum"));
        s.route("POST", "/order/transfer/selectOutCount", req -> countByType(store, req.json(), "stockOutNum", "applyStockOutNum", "directStockOutNum"));
        s.route("GET", "/order/transfer/detail", req -> {
            JsonObject t = transfer(store, req.queryLong("id")).deepCopy();
            Long cur = req.queryLong("curDeptId");
            t.addProperty("curType", cur != null && cur == t.get("stockOutDeptId").getAsLong() ? "TRANSFER_OUT" : "TRANSFER_IN");
            t.add("remarks", RemarkEndpoints.orderRemarks(store, t.get("id").getAsLong(), "ORDER_TRANSFER"));
            // stockNum: what the sending store holds now
            for (JsonElement ge : arr(t, "goods")) {
                JsonObject g = ge.getAsJsonObject();
                g.addProperty("stockNum", stock(store, t.get("stockOutDeptId").getAsLong(), g.get("goodsId").getAsLong(), null, goodsType(t)));
                g.add("remarks", RemarkEndpoints.goodsRemarks(store, t.get("id").getAsLong(), g));
                for (JsonObject data : skuData(g)) {
                    data.addProperty("stockNum", stock(store, t.get("stockOutDeptId").getAsLong(), g.get("goodsId").getAsLong(), data.get("skuId").getAsLong(), goodsType(t)));
                }
            }
            return t;
        });
        s.route("GET", "/order/transfer/action", req -> arr(transfer(store, req.queryLong("id")), "actions"));
        // The workbench counts (TransferStatisticDo): seven for plain transfers, and the same seven
        // for distribution (made for a customer) and for substandard transfers (defective goods).
        s.route("GET", "/order/transfer/statistic", req -> {
            long dept = req.queryLong("deptId");
            JsonObject st = new JsonObject();
            for (String kind : new String[]{"", "Substandard", "Distribution"}) {
                Predicate<JsonObject> apply = t -> kind.equals(kind(t)) && isApply(t);
                Predicate<JsonObject> direct = t -> kind.equals(kind(t)) && !isApply(t);
                st.addProperty("self" + kind + "ApplyWaitStockOut", countTransfers(store, t -> apply.test(t) && in(t, dept) && status(t, "WAIT_STOCK_OUT")));
                st.addProperty("other" + kind + "ApplyWaitStockOut", countTransfers(store, t -> apply.test(t) && out(t, dept) && status(t, "WAIT_STOCK_OUT")));
                st.addProperty("self" + kind + "ApplyWaitStockIn", countTransfers(store, t -> apply.test(t) && in(t, dept) && status(t, "WAIT_STOCK_IN")));
                st.addProperty("self" + kind + "ApplyWaitFinish", countTransfers(store, t -> apply.test(t) && in(t, dept) && status(t, "STOCK_IN")));
                st.addProperty("self" + kind + "DirectWaitStockIn", countTransfers(store, t -> direct.test(t) && out(t, dept) && status(t, "WAIT_STOCK_IN")));
                st.addProperty("other" + kind + "DirectWaitStockIn", countTransfers(store, t -> direct.test(t) && in(t, dept) && status(t, "WAIT_STOCK_IN")));
                st.addProperty("other" + kind + "DirectWaitFinish", countTransfers(store, t -> direct.test(t) && in(t, dept) && status(t, "STOCK_IN")));
            }
            return st;
        });
        // ---- stock take (InventoryService): the store's stock take still open (kept under "inventories"), or none ----
        // (a stock take keeps orderSerial and goods lines {goodsId, goodsType, isInventory: counted or not, num: the difference})

        s.route("GET", "/order/inventory/center", req -> store.first("inventories",
                i -> i.get("deptId").getAsLong() == req.queryLong("deptId") && !"FINISH".equals(text(i, "status"))));

        // ---- goods owed to customers, to pick for a delivery: sale lines less what was delivered ----

        s.route("POST", "/order/sale/selectSaleByPage", req -> {
            JsonObject body = req.json();
            Map<Long, JsonObject> byOrder = new LinkedHashMap<>();
            for (JsonObject line : owedLines(store, obj(body, "param"))) {
                JsonObject o = byOrder.computeIfAbsent(line.get("orderSaleId").getAsLong(), id -> {
                    JsonObject d = SaleEndpoints.detail(store, store.get(Store.ORDERS, id));
                    d.add("storeCustomer", customerOf(store, d));
                    d.add("saleGoodsList", new JsonArray());
                    d.addProperty("shortageNum", 0);
                    return d;
                });
                JsonObject item = new JsonObject();
                item.add("saleGoodsDo", line);
                item.add("storeGoodsOnlyStockDo", goodsStock(store, line));
                o.getAsJsonArray("saleGoodsList").add(item);
                o.addProperty("shortageNum", o.get("shortageNum").getAsInt() + line.get("shortageNum").getAsInt());
            }
            return Store.page(new ArrayList<>(byOrder.values()), body);
        });
        s.route("POST", "/order/sale/selectSaleGroupByGoodsByPage", req -> {
            JsonObject body = req.json();
            return Store.page(groupByGoods(store, owedLines(store, obj(body, "param"))), body);
        });
        s.route("POST", "/order/sale/selectSaleGroupByCustomerAndGoodsByPage", req -> {
            JsonObject body = req.json();
            Map<Long, List<JsonObject>> byCustomer = new LinkedHashMap<>();
            for (JsonObject line : owedLines(store, obj(body, "param"))) {
                byCustomer.computeIfAbsent(line.get("customerId").getAsLong(), id -> new ArrayList<>()).add(line);
            }
            List<JsonObject> rows = new ArrayList<>();
            for (Map.Entry<Long, List<JsonObject>> e : byCustomer.entrySet()) {
                JsonObject c = store.get(Store.CUSTOMERS, e.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("id", e.getKey());
                for (String f : new String[]{"customerName", "levelTag", "ownAmount", "balance"}) if (c != null && has(c, f)) row.add(f, c.get(f));
                List<JsonObject> groups = groupByGoods(store, e.getValue());
                row.add("distributionSaleGroupGoodsRespList", toArray(groups));
                row.addProperty("shortageNum", sumOf(toArray(groups), "shortageNum"));
                rows.add(row);
            }
            return Store.page(rows, body);
        });
        // a goods' skus by colour (StoreGoodsSkuVo) with the store's stock
        s.route("GET", "/goods/goods/v2/sku", req -> {
            JsonObject g = store.get(Store.GOODS, req.queryLong("goodsId"));
            if (g == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "货品不存在");
            JsonObject line = new JsonObject();
            line.add("goodsId", g.get("id"));
            for (JsonElement e : arr(g, "skus")) {
                long skuId = e.getAsJsonObject().get("id").getAsLong();
                skuEntry(store, line, skuId).addProperty("stockNum", stock(store, req.queryLong("deptId"), g.get("id").getAsLong(), skuId, "NORMAL"));
            }
            return arr(line, "orderGoodsVoList");
        });

        // ---- deliveries (order.DeliveryService) ----

        // true when some sku would go below zero in the sending store (a delivery being edited gives its goods back first)
        s.route("POST", "/order/delivery/batchCheckDeliveryStock", req -> {
            Map<String, Integer> need = new LinkedHashMap<>();
            for (JsonElement e : req.body().getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                for (JsonObject sku : deliverySkus(store, d)) {
                    need.merge(fromDept(d) + "/" + sku.get("goodsId").getAsLong() + "/" + sku.get("skuId").getAsLong(), Store.intOr(sku, "goodsNum", 0), Integer::sum);
                }
                JsonObject old = has(d, "id") ? store.get(Store.DELIVERIES, d.get("id").getAsLong()) : null;
                if (old == null || "CANCELED".equals(text(old, "canceled"))) continue;
                for (JsonObject sku : deliverySkus(store, old)) {
                    need.merge(fromDept(old) + "/" + sku.get("goodsId").getAsLong() + "/" + sku.get("skuId").getAsLong(), -Store.intOr(sku, "goodsNum", 0), Integer::sum);
                }
            }
            for (Map.Entry<String, Integer> n : need.entrySet()) {
                String[] k = n.getKey().split("/");
                if (stock(store, Long.parseLong(k[0]), Long.parseLong(k[1]), Long.parseLong(k[2]), "NORMAL") < n.getValue()) return true;
            }
            return false;
        });
        s.route("POST", "/order/delivery/batchCreateDelivery", req -> {
            // every delivery of the batch is checked before any is kept
            List<JsonObject> batch = new ArrayList<>();
            for (JsonElement e : req.body().getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                checkDelivery(store, d);
                batch.add(d);
            }
            JsonArray ids = new JsonArray();
            for (JsonObject d : batch) {
                d.remove("id");
                d.addProperty("canceled", "ENABLE");
                d.addProperty("createdTime", Store.now());
                d.addProperty("createUserId", req.userId());
                d.addProperty("createUserName", text(req.user(), "name"));
                if (text(d, "customizeTime").isEmpty()) d.addProperty("customizeTime", Store.now());
                store.save(Store.DELIVERIES, d);
                d.addProperty("orderSerial", serial("FH", d));
                shipDelivery(store, req, d);
                ids.add(d.get("id").getAsLong());
            }
            return ids;
        });
        s.route("POST", "/order/delivery/updateDelivery", req -> {
            JsonObject body = req.json();
            JsonObject d = delivery(store, body.get("id").getAsLong());
            JsonObject changed = d.deepCopy();
            for (String f : body.keySet()) if (!"id".equals(f)) changed.add(f, body.get(f));
            checkDelivery(store, changed);
            cancelDeliveryStock(store, d);
            for (String f : changed.keySet()) d.add(f, changed.get(f));
            shipDelivery(store, req, d);
            return deliveryDetail(store, d);
        });
        s.route("POST", "/order/delivery/selectByPage", req -> {
            JsonObject body = req.json();
            JsonObject p = obj(body, "param");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : store.find(Store.DELIVERIES, d -> matchesDelivery(store, d, p))) rows.add(deliverySummary(store, d));
            rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
            return Store.page(rows, body);
        });
        s.route("GET", "/order/delivery/selectDetailById", req -> deliveryDetail(store, delivery(store, req.queryLong("orderDeliveryId"))));
        s.route("GET", "/order/delivery/canceledDelivery", req -> {
            JsonObject d = delivery(store, req.queryLong("orderDeliveryId"));
            if ("CANCELED".equals(text(d, "canceled"))) throw new StubServer.Fail("发货单已撤销");
            cancelDeliveryStock(store, d);
            d.addProperty("canceled", "CANCELED");
            d.addProperty("canceledTime", Store.now());
            d.addProperty("canceledUserName", text(req.user(), "name"));
            return "";
        });
        s.route("POST", "/order/delivery/updateDeliveryBase", req -> {
            JsonObject body = req.json();
            JsonObject d = delivery(store, body.get("orderDeliveryId").getAsLong());
            copy(body, d, "merchandiserId", "logisticsCompanyId", "logisticsCompanyName", "logisticsNo", "consigneeImg", "customerAddress");
            if (has(body, "remark")) {
                if (!d.has("remarkList")) d.add("remarkList", new JsonArray());
                JsonObject r = new JsonObject();
                r.addProperty("id", store.newId());
                r.addProperty("orderId", d.get("id").getAsLong());
                r.addProperty("orderType", "DELIVERY");
                r.add("remark", body.get("remark"));
                d.getAsJsonArray("remarkList").add(r);
                d.add("remark", body.get("remark"));
            }
            return true;
        });
    }

    // ---- stock levels, shared with the other parts ----

    /** Adds a movement of num (signed) of one sku to a store's stock, as part of the order with orderId. */
    public static JsonObject move(Store store, long deptId, long goodsId, long skuId, String goodsType, int num, String orderType, long orderId) {
        JsonObject m = new JsonObject();
        m.addProperty("deptId", deptId);
        m.addProperty("goodsId", goodsId);
        m.addProperty("skuId", skuId);
        m.addProperty("goodsType", goodsType);
        m.addProperty("num", num);
        m.addProperty("orderType", orderType);
        m.addProperty("orderId", orderId);
        m.addProperty("time", Store.now());
        return store.save(Store.STOCK_MOVEMENTS, m);
    }

    /** The stock a store holds of a goods (skuId null: all its skus) of one goods type (NORMAL, the default, or SUBSTANDARD). */
    public static int stock(Store store, long deptId, long goodsId, Long skuId, String goodsType) {
        String type = goodsType == null ? "NORMAL" : goodsType;
        int total = 0;
        for (JsonObject m : store.find(Store.STOCK_MOVEMENTS, m -> !m.has("canceled")
                && m.get("deptId").getAsLong() == deptId && m.get("goodsId").getAsLong() == goodsId
                && (skuId == null || m.get("skuId").getAsLong() == skuId) && type.equals(text(m, "goodsType")))) {
            total += m.get("num").getAsInt();
        }
        return total;
    }

    /** Takes back the movements of one order (when it is cancelled or replaced). */
    public static void cancelMovements(Store store, long orderId) {
        for (JsonObject m : store.find(Store.STOCK_MOVEMENTS, m -> m.get("orderId").getAsLong() == orderId)) {
            m.addProperty("canceled", true);
        }
    }

    // ---- stock orders ----

    private static JsonObject saveStockOrder(Store store, Req req, JsonObject body) {
        String type = text(body, "stockChangeType");
        JsonObject extra = obj(body, "extra");
        JsonObject order = newStockOrder(store, req, body.get("deptId").getAsLong(), type, text(body, "orderGoodsType"), extra);
        if (body.has("id") && body.get("id").getAsLong() > 0) {
            JsonObject old = stockOrder(store, body.get("id").getAsLong());
            store.delete(Store.RECEIPTS, order.get("id").getAsLong());
            order.addProperty("id", old.get("id").getAsLong());
            order.addProperty("orderSerial", text(old, "orderSerial"));
        }
        if (extra.has("orderLabel") && !extra.get("orderLabel").isJsonNull()) {
            JsonObject label = store.get(Store.DICTIONARIES, extra.get("orderLabel").getAsLong());
            order.add("orderLabel", extra.get("orderLabel"));
            order.addProperty("orderLabelName", label == null ? "" : text(label, "dictName"));
        }
        List<JsonObject> moves = new ArrayList<>();
        for (JsonElement ge : arr(body, "goods")) {
            JsonObject g = ge.getAsJsonObject();
            for (JsonElement se : arr(g, "skus")) {
                JsonObject sku = se.getAsJsonObject();
                int n = Store.intOr(sku, "num", 0);
                if (n == 0) continue;
                long goodsId = g.get("goodsId").getAsLong();
                long skuId = sku.get("skuId").getAsLong();
                switch (type) {
                    case "DIRECT_IN":
                    case "ADJUST":
                    case "EXCHANGE_ADJUST":
                        moves.add(movement(order, goodsId, skuId, "NORMAL", n));
                        break;
                    case "DIRECT_OUT":
                        moves.add(movement(order, goodsId, skuId, "NORMAL", -Math.abs(n)));
                        break;
                    case "SUBSTANDARD_RECORD":
                        moves.add(movement(order, goodsId, skuId, "NORMAL", -Math.abs(n)));
                        moves.add(movement(order, goodsId, skuId, "SUBSTANDARD", Math.abs(n)));
                        break;
                    case "SUBSTANDARD_RECOVER":
                        moves.add(movement(order, goodsId, skuId, "NORMAL", Math.abs(n)));
                        moves.add(movement(order, goodsId, skuId, "SUBSTANDARD", -Math.abs(n)));
                        break;
                    case "SUBSTANDARD_OUT":
                        moves.add(movement(order, goodsId, skuId, "SUBSTANDARD", -Math.abs(n)));
                        break;
                    case "SUBSTANDARD_ADJUST":
                        moves.add(movement(order, goodsId, skuId, "SUBSTANDARD", n));
                        break;
                    default:
                        throw new StubServer.Fail("不支持的单据类型 " + type);
                }
            }
            order.addProperty("goodsRemark" + g.get("goodsId").getAsLong(), text(g, "remark"));
        }
        if (moves.isEmpty()) throw new StubServer.Fail("请选择货品");
        finishStockOrder(store, order, moves, null);
        // an update keeps the order's id and serial: its fields go onto the kept row
        return store.save(Store.RECEIPTS, order);
    }

    private static JsonObject newStockOrder(Store store, Req req, long deptId, String type, String goodsType, JsonObject extra) {
        JsonObject order = new JsonObject();
        order.addProperty("deptId", deptId);
        order.addProperty("deptName", deptName(store, deptId));
        order.addProperty("orderType", type);
        order.addProperty("orderGoodsType", goodsType);
        order.addProperty("status", "FINISH");
        order.addProperty("canceled", "ENABLE");
        order.addProperty("createdBy", req.userId());
        order.addProperty("createdByName", text(req.user(), "name"));
        order.addProperty("createdTime", Store.now());
        String time = text(extra, "customizeTime");
        order.addProperty("customizeTime", time.isEmpty() ? Store.now() : time);
        order.addProperty("remark", text(extra, "remark"));
        order.addProperty("changeReason", text(extra, "changeReason"));
        store.save(Store.RECEIPTS, order);
        order.addProperty("orderSerial", serial("KC", order));
        return order;
    }

    private static JsonObject movement(JsonObject order, long goodsId, long skuId, String goodsType, int num) {
        JsonObject m = new JsonObject();
        m.addProperty("goodsId", goodsId);
        m.addProperty("skuId", skuId);
        m.addProperty("goodsType", goodsType);
        m.addProperty("num", num);
        return m;
    }

    /** Records the movements and fills the order's goods lines and totals from them. */
    private static void finishStockOrder(Store store, JsonObject order, List<JsonObject> moves, Long otherDeptId) {
        long orderId = order.get("id").getAsLong();
        long deptId = order.get("deptId").getAsLong();
        String type = text(order, "orderType");
        Map<Long, JsonObject> lines = new LinkedHashMap<>();
        int add = 0, subtract = 0;
        for (JsonObject mv : moves) {
            long goodsId = mv.get("goodsId").getAsLong();
            int num = mv.get("num").getAsInt();
            JsonObject m = move(store, deptId, goodsId, mv.get("skuId").getAsLong(), text(mv, "goodsType"), num, type, orderId);
            m.addProperty("labelName", text(order, "orderLabelName"));
            m.addProperty("time", text(order, "customizeTime"));
            if (otherDeptId != null) m.addProperty("otherDeptId", otherDeptId);
            // a defect record/recover moves the same units twice; the order counts them once
            boolean counted = !type.startsWith("SUBSTANDARD_RE") || "SUBSTANDARD".equals(text(mv, "goodsType"));
            JsonObject line = lines.computeIfAbsent(goodsId, id -> goodsLine(store, order, id));
            if (counted) {
                String f = num >= 0 ? "addNum" : "subtractNum";
                line.addProperty(f, line.get(f).getAsInt() + num);
                if (num >= 0) add += num;
                else subtract += num;
                colorSize(store, line, mv.get("skuId").getAsLong(), type.contains("ADJUST") ? num : Math.abs(num));
            }
            JsonObject data = skuEntry(store, line, mv.get("skuId").getAsLong());
            data.addProperty("goodsNum", num);
            data.addProperty("modifySizeNum", num);
        }
        JsonArray goods = new JsonArray();
        for (JsonObject line : lines.values()) goods.add(line);
        order.add("goods", goods);
        order.addProperty("addNum", add);
        order.addProperty("subtractNum", subtract);
        for (String k : new ArrayList<>(order.keySet())) if (k.startsWith("goodsRemark")) order.remove(k);
    }

    private static JsonObject goodsLine(Store store, JsonObject order, long goodsId) {
        JsonObject line = new JsonObject();
        line.addProperty("id", store.newId());
        line.addProperty("orderStockId", order.get("id").getAsLong());
        line.addProperty("goodsId", goodsId);
        line.addProperty("deptId", order.get("deptId").getAsLong());
        line.addProperty("addNum", 0);
        line.addProperty("subtractNum", 0);
        line.addProperty("remark", text(order, "goodsRemark" + goodsId));
        JsonObject goods = store.get(Store.GOODS, goodsId);
        JsonObject base = new JsonObject();
        base.addProperty("id", goodsId);
        for (String f : new String[]{"goodsSerial", "goodsName", "imgPath", "cover"}) base.addProperty(f, goods == null ? "" : text(goods, f));
        line.add("storeGoodsBaseDo", base);
        line.addProperty("goodsName", text(base, "goodsName"));
        line.addProperty("goodsSerial", text(base, "goodsSerial"));
        // the cost price, else (none set) the sale price, as the receipt's amounts read it
        int cost = Store.intOr(goods, "costPrice", 0);
        line.addProperty("price", cost > 0 ? cost : Store.intOr(goods, "sailingPrice", 0));
        line.add("orderGoodsVoList", new JsonArray());
        line.add("storeGoodsVos", new JsonArray());
        return line;
    }

    /** Adds a sku's count (num) under its colour to a line's storeGoodsVos (ColorBean: colorId, colorName, sizes). */
    private static void colorSize(Store store, JsonObject line, long skuId, int num) {
        JsonObject sku = findSku(store.get(Store.GOODS, line.get("goodsId").getAsLong()), skuId);
        JsonObject color = null;
        for (JsonElement e : arr(line, "storeGoodsVos")) {
            if (text(e.getAsJsonObject(), "colorName").equals(text(sku, "colorName"))) color = e.getAsJsonObject();
        }
        if (color == null) {
            color = new JsonObject();
            if (has(sku, "colorId")) color.add("colorId", sku.get("colorId"));
            color.addProperty("colorName", text(sku, "colorName"));
            color.add("sizes", new JsonArray());
            line.getAsJsonArray("storeGoodsVos").add(color);
        }
        JsonObject size = new JsonObject();
        if (has(sku, "sizeId")) size.add("sizeId", sku.get("sizeId"));
        size.addProperty("sizeName", text(sku, "sizeName"));
        size.addProperty("skuId", skuId);
        size.add("goodsId", line.get("goodsId"));
        size.addProperty("num", num);
        color.getAsJsonArray("sizes").add(size);
    }

    /** The data of a sku in a line's orderGoodsVoList (StoreGoodsSkuVo: goodsColor, sizes of {goodsSize, data}). */
    private static JsonObject skuEntry(Store store, JsonObject line, long skuId) {
        long goodsId = line.get("goodsId").getAsLong();
        JsonObject sku = findSku(store.get(Store.GOODS, goodsId), skuId);
        String colorName = sku == null ? "" : text(sku, "colorName");
        JsonObject group = null;
        for (JsonElement e : arr(line, "orderGoodsVoList")) {
            if (text(e.getAsJsonObject().getAsJsonObject("goodsColor"), "name").equals(colorName)) group = e.getAsJsonObject();
        }
        if (group == null) {
            group = new JsonObject();
            JsonObject color = new JsonObject();
            if (sku != null && sku.has("colorId")) color.add("id", sku.get("colorId"));
            color.addProperty("name", colorName);
            group.add("goodsColor", color);
            group.add("sizes", new JsonArray());
            if (!line.has("orderGoodsVoList")) line.add("orderGoodsVoList", new JsonArray());
            line.getAsJsonArray("orderGoodsVoList").add(group);
        }
        JsonObject size = new JsonObject();
        if (sku != null && sku.has("sizeId")) size.add("id", sku.get("sizeId"));
        size.addProperty("name", sku == null ? "" : text(sku, "sizeName"));
        JsonObject data = new JsonObject();
        data.addProperty("skuId", skuId);
        data.addProperty("goodsId", goodsId);
        JsonObject entry = new JsonObject();
        entry.add("goodsSize", size);
        entry.add("data", data);
        group.getAsJsonArray("sizes").add(entry);
        return data;
    }

    /** A sku row of a kept goods (its "skus" list), or null. */
    private static JsonObject findSku(JsonObject goods, long skuId) {
        if (goods == null) return null;
        for (JsonElement e : arr(goods, "skus")) {
            JsonObject sku = e.getAsJsonObject();
            if ((sku.has("skuId") ? sku.get("skuId") : sku.get("id")).getAsLong() == skuId) return sku;
        }
        return null;
    }

    private static JsonObject stockOrder(Store store, long id) {
        JsonObject order = store.get(Store.RECEIPTS, id);
        if (order == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "单据不存在");
        return order;
    }

    private static boolean matchesStockPage(JsonObject o, JsonObject p) {
        if (p.has("deptId") && p.get("deptId").getAsLong() != 0 && p.get("deptId").getAsLong() != o.get("deptId").getAsLong()) return false;
        JsonArray types = arr(p, "orderTypes");
        if (types.size() > 0 && !types.contains(o.get("orderType"))) return false;
        if (!text(p, "orderGoodsType").isEmpty() && !text(p, "orderGoodsType").equals(text(o, "orderGoodsType"))) return false;
        if (!text(p, "canceled").isEmpty() && !text(p, "canceled").equals(text(o, "canceled"))) return false;
        if (has(p, "createdBy") && p.get("createdBy").getAsLong() != o.get("createdBy").getAsLong()) return false;
        if (arr(p, "createdBys").size() > 0 && !arr(p, "createdBys").contains(o.get("createdBy"))) return false;
        if (has(p, "goodsId")) {
            boolean found = false;
            for (JsonElement g : arr(o, "goods")) found |= g.getAsJsonObject().get("goodsId").getAsLong() == p.get("goodsId").getAsLong();
            if (!found) return false;
        }
        return inRange(text(o, "customizeTime"), p);
    }

    private static List<JsonObject> reportMovements(Store store, JsonObject body) {
        Long dept = has(body, "deptId") ? body.get("deptId").getAsLong() : null;
        JsonArray depts = arr(body, "deptIds");
        Long top = has(body, "topDeptId") && body.get("topDeptId").getAsLong() != 0 ? body.get("topDeptId").getAsLong() : null;
        return store.find(Store.STOCK_MOVEMENTS, m -> !m.has("canceled") && inRange(text(m, "time"), body)
                && (dept == null || dept == m.get("deptId").getAsLong())
                && (depts.size() == 0 || depts.contains(m.get("deptId")))
                && (top == null || top.equals(parentOf(store, m.get("deptId").getAsLong())) || top == m.get("deptId").getAsLong()));
    }

    private static Long parentOf(Store store, long deptId) {
        JsonObject dept = store.get(Store.STORES, deptId);
        return dept != null && has(dept, "parentDeptId") ? dept.get("parentDeptId").getAsLong() : null;
    }

    private static JsonObject totalsRow() {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"addNum", "subtractNum", "substandardAddNum", "substandardSubtractNum"}) r.addProperty(f, 0);
        return r;
    }

    private static void addTo(JsonObject row, JsonObject m) {
        int num = m.get("num").getAsInt();
        String f = ("SUBSTANDARD".equals(text(m, "goodsType")) ? (num >= 0 ? "substandardAddNum" : "substandardSubtractNum") : (num >= 0 ? "addNum" : "subtractNum"));
        row.addProperty(f, row.get(f).getAsInt() + num);
    }

    // ---- deliveries ----

    private static long fromDept(JsonObject d) {
        return has(d, "warehouseId") && d.get("warehouseId").getAsLong() != 0 ? d.get("warehouseId").getAsLong() : d.get("deptId").getAsLong();
    }

    /**
     * The sku lines of a delivery request: {goodsId, skuId, goodsNum}. A sale line sent without
     * sizes (the app sends none when a sale or goods is picked whole) gets its owed sizes, as the
     * server works them out from the sale.
     */
    private static List<JsonObject> deliverySkus(Store store, JsonObject d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement ge : arr(d, "deliveryGoodsList")) {
            JsonObject g = ge.getAsJsonObject();
            if (arr(g, "deliveryGoodsSkuList").size() == 0 && has(g, "orderSaleGoodsId")) {
                g.add("deliveryGoodsSkuList", owedSkus(store, g, shippedBy(store, has(d, "id") ? d.get("id").getAsLong() : null)));
            }
            for (JsonElement se : arr(g, "deliveryGoodsSkuList")) {
                JsonObject sku = se.getAsJsonObject();
                if (!sku.has("goodsId") || sku.get("goodsId").isJsonNull()) sku.add("goodsId", g.get("goodsId"));
                if (has(sku, "skuId") && Store.intOr(sku, "goodsNum", 0) != 0) out.add(sku);
            }
        }
        return out;
    }

    /** The owed sizes (plus what the updated delivery shipped) of a delivery line's sale line, in the sale's order, up to the line's goodsNum. */
    private static JsonArray owedSkus(Store store, JsonObject g, Map<Long, Integer> shipped) {
        JsonObject line = saleLine(store, g.get("orderSaleGoodsId").getAsLong());
        if (line == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "销售单货品不存在");
        int left = Store.intOr(g, "goodsNum", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : arr(line, "goodsSkuList")) {
            JsonObject owed = e.getAsJsonObject();
            int n = Math.min(left, Store.intOr(owed, "shortageNum", 0) + shipped.getOrDefault(owed.get("id").getAsLong(), 0));
            if (n <= 0) continue;
            JsonObject sku = new JsonObject();
            sku.add("orderSaleId", line.get("orderSaleId"));
            sku.add("orderSaleGoodsId", line.get("id"));
            sku.add("orderSaleGoodsSkuId", owed.get("id"));
            sku.add("goodsId", line.get("goodsId"));
            sku.add("skuId", owed.get("skuId"));
            sku.addProperty("goodsNum", n);
            copy(g, sku, "price", "taxPrice");
            out.add(sku);
            left -= n;
        }
        if (left > 0) throw new StubServer.Fail("发货数量超过欠货数量");
        return out;
    }

    /** The sale line (SaleGoods, with each size's owed count) with the given id, or null. */
    private static JsonObject saleLine(Store store, long orderSaleGoodsId) {
        for (JsonObject o : store.find(Store.ORDERS, o -> !"CANCELED".equals(text(o, "canceled")) && o.has("goodsList"))) {
            JsonArray lines = arr(o, "goodsList");
            for (int i = 0; i < lines.size(); i++) {
                JsonObject line = lines.get(i).getAsJsonObject();
                if (has(line, "id") && line.get("id").getAsLong() == orderSaleGoodsId) {
                    return arr(SaleEndpoints.detail(store, o), "saleGoodsList").get(i).getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Pieces per sale sku line (orderSaleGoodsSkuId) that the delivery (when given and not cancelled) shipped. */
    static Map<Long, Integer> shippedBy(Store store, Long deliveryId) {
        Map<Long, Integer> shipped = new LinkedHashMap<>();
        JsonObject d = deliveryId == null ? null : store.get(Store.DELIVERIES, deliveryId);
        if (d == null || "CANCELED".equals(text(d, "canceled"))) return shipped;
        for (JsonElement ge : arr(d, "deliveryGoodsList")) {
            for (JsonElement se : arr(ge.getAsJsonObject(), "deliveryGoodsSkuList")) {
                JsonObject sku = se.getAsJsonObject();
                if (has(sku, "orderSaleGoodsSkuId")) shipped.merge(sku.get("orderSaleGoodsSkuId").getAsLong(), Store.intOr(sku, "goodsNum", 0), Integer::sum);
            }
        }
        return shipped;
    }

    /** Refuses a delivery request with no customer or nothing to ship; works out its sizes (see deliverySkus). */
    private static void checkDelivery(Store store, JsonObject d) {
        if (!has(d, "customerId") || store.get(Store.CUSTOMERS, d.get("customerId").getAsLong()) == null) throw new StubServer.Fail("请选择客户");
        if (deliverySkus(store, d).isEmpty()) throw new StubServer.Fail("请选择发货货品");
    }

    /**
     * Sale lines of the store (param.customerDeptId) still owed (the sale's owed counts leave out what
     * deliveries handed over), each with its sale as saleDo, by customer and goods when given; what
     * the delivery being edited (param.orderDeliveryId) shipped counts as owed.
     */
    private static List<JsonObject> owedLines(Store store, JsonObject p) {
        Map<Long, Integer> editing = shippedBy(store, has(p, "orderDeliveryId") ? p.get("orderDeliveryId").getAsLong() : null);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.find(Store.ORDERS, o -> !"CANCELED".equals(text(o, "canceled")) && o.has("goodsList")
                && (!has(p, "customerDeptId") || p.get("customerDeptId").getAsLong() == o.get("deptId").getAsLong())
                && (!has(p, "customerId") || has(o, "customerId") && p.get("customerId").getAsLong() == o.get("customerId").getAsLong()))) {
            JsonObject d = SaleEndpoints.detail(store, o);
            for (JsonElement le : arr(d, "saleGoodsList")) {
                JsonObject line = le.getAsJsonObject();
                if (has(p, "goodsId") && p.get("goodsId").getAsLong() != line.get("goodsId").getAsLong()) continue;
                int owed = 0;
                for (JsonElement ke : arr(line, "goodsSkuList")) {
                    JsonObject sku = ke.getAsJsonObject();
                    long skuLineId = has(sku, "id") ? sku.get("id").getAsLong() : 0;
                    int n = Store.intOr(sku, "shortageNum", 0) + editing.getOrDefault(skuLineId, 0);
                    sku.addProperty("shortageNum", n);
                    owed += n;
                }
                line.addProperty("shortageNum", owed);
                if (owed <= 0) continue;
                line.add("customerId", o.get("customerId"));
                line.add("orderSaleSerial", o.get("orderSaleSerial"));
                // its sale (SaleDo), read by the goods and customer groupings
                JsonObject sale = new JsonObject();
                copy(o, sale, "id", "orderSaleSerial", "customizeTime", "customerId", "deptId");
                sale.add("storeCustomer", customerOf(store, o));
                line.add("saleDo", sale);
                out.add(line);
            }
        }
        return out;
    }

    private static JsonObject customerOf(Store store, JsonObject o) {
        JsonObject c = has(o, "customerId") ? store.get(Store.CUSTOMERS, o.get("customerId").getAsLong()) : null;
        return c == null ? new JsonObject() : c;
    }

    /** The goods of a sale line with the stock of its store. */
    private static JsonObject goodsStock(Store store, JsonObject line) {
        long goodsId = line.get("goodsId").getAsLong();
        JsonObject goods = store.get(Store.GOODS, goodsId);
        JsonObject g = new JsonObject();
        g.addProperty("goodsId", goodsId);
        for (String f : new String[]{"goodsName", "goodsSerial", "cover", "imgPath"}) g.addProperty(f, goods == null ? "" : text(goods, f));
        long dept = line.get("deptId").getAsLong();
        g.addProperty("stockNum", stock(store, dept, goodsId, null, "NORMAL"));
        g.addProperty("substandardNum", stock(store, dept, goodsId, null, "SUBSTANDARD"));
        return g;
    }

    private static List<JsonObject> groupByGoods(Store store, List<JsonObject> lines) {
        Map<Long, JsonObject> byGoods = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            JsonObject g = byGoods.computeIfAbsent(line.get("goodsId").getAsLong(), id -> {
                JsonObject r = goodsStock(store, line);
                r.addProperty("shortageNum", 0);
                r.add("saleGoodsList", new JsonArray());
                return r;
            });
            g.getAsJsonArray("saleGoodsList").add(line);
            g.addProperty("shortageNum", g.get("shortageNum").getAsInt() + line.get("shortageNum").getAsInt());
        }
        return new ArrayList<>(byGoods.values());
    }

    /** Takes the delivered goods (of a checked request, see checkDelivery) out of the sending store with a DELIVER_OUT stock order. */
    private static void shipDelivery(Store store, Req req, JsonObject d) {
        JsonObject order = newStockOrder(store, req, fromDept(d), "DELIVER_OUT", "NORMAL", d);
        order.addProperty("orderDeliveryId", d.get("id").getAsLong());
        order.add("customerId", d.get("customerId"));
        List<JsonObject> moves = new ArrayList<>();
        for (JsonObject sku : deliverySkus(store, d)) {
            moves.add(movement(order, sku.get("goodsId").getAsLong(), sku.get("skuId").getAsLong(), "NORMAL", -Store.intOr(sku, "goodsNum", 0)));
        }
        finishStockOrder(store, order, moves, null);
        JsonObject customer = has(d, "customerId") ? store.get(Store.CUSTOMERS, d.get("customerId").getAsLong()) : null;
        for (JsonObject m : store.find(Store.STOCK_MOVEMENTS, m -> m.get("orderId").getAsLong() == order.get("id").getAsLong())) {
            m.addProperty("customerName", customer == null ? "" : text(customer, "customerName"));
        }
        d.addProperty("orderStockId", order.get("id").getAsLong());
        d.addProperty("goodsNum", -sumMoves(moves));
        d.addProperty("goodsStyleNum", order.getAsJsonArray("goods").size());
    }

    private static void cancelDeliveryStock(Store store, JsonObject d) {
        if (!has(d, "orderStockId")) return;
        cancelMovements(store, d.get("orderStockId").getAsLong());
        store.get(Store.RECEIPTS, d.get("orderStockId").getAsLong()).addProperty("canceled", "CANCELED");
    }

    private static JsonObject delivery(Store store, Long id) {
        JsonObject d = id == null ? null : store.get(Store.DELIVERIES, id);
        if (d == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "发货单不存在");
        return d;
    }

    private static boolean matchesDelivery(Store store, JsonObject d, JsonObject p) {
        if (has(p, "customerDeptId") && p.get("customerDeptId").getAsLong() != d.get("deptId").getAsLong()) return false;
        if (has(p, "canceled") && !text(p, "canceled").equals(text(d, "canceled"))) return false;
        if (has(p, "customerId") && p.get("customerId").getAsLong() != d.get("customerId").getAsLong()) return false;
        if (arr(p, "orderDeliveryIds").size() > 0 && !arr(p, "orderDeliveryIds").contains(d.get("id"))) return false;
        if (has(p, "createUserId") && p.get("createUserId").getAsLong() != d.get("createUserId").getAsLong()) return false;
        if (arr(p, "createUserIds").size() > 0 && !arr(p, "createUserIds").contains(d.get("createUserId"))) return false;
        String time = text(d, "customizeTime");
        if (has(p, "customizeStartTime") && time.compareTo(text(p, "customizeStartTime")) < 0) return false;
        if (has(p, "customizeEndTime") && time.compareTo(text(p, "customizeEndTime")) > 0) return false;
        String search = text(p, "customerNamePhone");
        if (!search.isEmpty()) {
            JsonObject c = has(d, "customerId") ? store.get(Store.CUSTOMERS, d.get("customerId").getAsLong()) : null;
            return c != null && (text(c, "customerName").contains(search) || text(c, "customerPhone").contains(search));
        }
        return true;
    }

    /** DeliveryDo: the delivery with its customer. */
    private static JsonObject deliverySummary(Store store, JsonObject d) {
        JsonObject o = d.deepCopy();
        o.remove("deliveryGoodsList");
        JsonObject c = has(d, "customerId") ? store.get(Store.CUSTOMERS, d.get("customerId").getAsLong()) : null;
        if (c != null) o.add("customer", c);
        JsonObject w = store.get(Store.STORES, fromDept(d));
        o.addProperty("warehouseName", w == null ? "" : text(w, "name"));
        return o;
    }

    /**
     * DeliveryDetailDo: the summary plus the delivered goods grouped by goods; each line carries its
     * sale's serial and time and its sizes by colour (orderGoodsVoList of {goodsColor, sizes of
     * {goodsSize, data}}), data being the shipped sku row with the customer and the sale's owed count.
     */
    private static JsonObject deliveryDetail(Store store, JsonObject d) {
        JsonObject o = deliverySummary(store, d);
        Map<Long, JsonObject> byGoods = new LinkedHashMap<>();
        int amount = 0;
        for (JsonElement ge : arr(d, "deliveryGoodsList")) {
            JsonObject g = ge.getAsJsonObject().deepCopy();
            JsonObject saleLine = has(g, "orderSaleGoodsId") ? saleLine(store, g.get("orderSaleGoodsId").getAsLong()) : null;
            JsonObject sale = saleLine == null ? null : store.get(Store.ORDERS, saleLine.get("orderSaleId").getAsLong());
            if (sale != null) {
                g.add("orderSaleId", sale.get("id"));
                g.add("orderSaleSerial", sale.get("orderSaleSerial"));
                g.add("orderSaleCustomizeTime", sale.get("customizeTime"));
            }
            g.add("orderGoodsVoList", new JsonArray());
            long goodsId = g.get("goodsId").getAsLong();
            JsonObject line = byGoods.computeIfAbsent(goodsId, id -> {
                JsonObject goods = store.get(Store.GOODS, id);
                JsonObject l = new JsonObject();
                l.addProperty("id", id);
                for (String f : new String[]{"goodsName", "goodsSerial", "cover", "imgPath"}) l.addProperty(f, goods == null ? "" : text(goods, f));
                l.addProperty("goodsNameSerial", text(l, "goodsSerial") + text(l, "goodsName"));
                l.addProperty("goodsNum", 0);
                l.add("deliveryGoodsList", new JsonArray());
                return l;
            });
            int n = 0;
            for (JsonElement se : arr(g, "deliveryGoodsSkuList")) {
                JsonObject sku = se.getAsJsonObject();
                n += Store.intOr(sku, "goodsNum", 0);
                if (!has(sku, "skuId")) continue;
                JsonObject data = skuEntry(store, g, sku.get("skuId").getAsLong());
                for (String f : sku.keySet()) data.add(f, sku.get(f));
                data.add("customerId", d.get("customerId"));
                for (JsonElement k : arr(saleLine, "goodsSkuList")) {
                    if (has(sku, "orderSaleGoodsSkuId") && k.getAsJsonObject().get("id").equals(sku.get("orderSaleGoodsSkuId"))) data.add("shortageNum", k.getAsJsonObject().get("shortageNum"));
                }
            }
            g.addProperty("goodsNum", n);
            line.addProperty("goodsNum", line.get("goodsNum").getAsInt() + n);
            line.getAsJsonArray("deliveryGoodsList").add(g);
            amount += n * Store.intOr(g, "taxPrice", Store.intOr(g, "price", 0));
        }
        o.add("storeGoodsList", toArray(new ArrayList<>(byGoods.values())));
        o.addProperty("taxReceivableAmount", amount);
        o.addProperty("receivableAmount", amount);
        if (!o.has("remarkList")) o.add("remarkList", new JsonArray());
        return o;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }

    // ---- transfers ----

    /**
     * A new transfer from the request. Besides the stores it keeps "customerId" (a distribution
     * transfer, made for a customer) and "orderGoodsType" (SUBSTANDARD: defective goods move).
     */
    private static JsonObject newTransfer(Store store, Req req, String type) {
        JsonObject body = req.json();
        JsonObject t = new JsonObject();
        t.addProperty("orderType", type);
        copy(body, t, "stockOutDeptId", "stockInDeptId", "remark", "customizeTime", "orderLabel", "customerId", "orderGoodsType");
        if (!has(t, "stockOutDeptId") || !has(t, "stockInDeptId")) throw new StubServer.Fail("请选择调出和调入门店");
        if (t.get("stockOutDeptId").getAsLong() == t.get("stockInDeptId").getAsLong()) throw new StubServer.Fail("调出和调入门店不能相同");
        t.addProperty("stockOutDeptName", deptName(store, t.get("stockOutDeptId").getAsLong()));
        t.addProperty("stockInDeptName", deptName(store, t.get("stockInDeptId").getAsLong()));
        long top = parentOf(store, t.get("stockOutDeptId").getAsLong()) == null ? 0 : parentOf(store, t.get("stockOutDeptId").getAsLong());
        t.addProperty("topDeptId", top);
        t.addProperty("canceled", "ENABLE");
        t.addProperty("createdByName", text(req.user(), "name"));
        t.addProperty("createdTime", Store.now());
        if (text(t, "customizeTime").isEmpty()) t.addProperty("customizeTime", Store.now());
        t.add("goods", new JsonArray());
        t.add("remarks", new JsonArray());
        t.add("actions", new JsonArray());
        store.save(Store.TRANSFERS, t);
        t.addProperty("orderSerial", serial("DB", t));
        return t;
    }

    /**
     * Takes the goods out of the sending store (a TRANSFER_OUT stock order, returned) and waits for
     * the receiver. Sent again, it takes back the earlier order first.
     */
    private static JsonObject stockOutTransfer(Store store, Req req, JsonObject t, JsonObject body) {
        int sent = 0;
        for (JsonElement ge : arr(body, "goods")) {
            for (JsonElement se : arr(ge.getAsJsonObject(), "skus")) sent += Math.max(Store.intOr(se.getAsJsonObject(), "stockOutNum", 0), 0);
        }
        if (sent == 0) throw new StubServer.Fail("请选择调出货品");
        if (t.has("orderStockOutId")) cancelStockOrder(store, t.get("orderStockOutId").getAsLong());
        JsonObject order = newStockOrder(store, req, t.get("stockOutDeptId").getAsLong(), "TRANSFER_OUT", goodsType(t), body);
        order.addProperty("orderTransferId", t.get("id").getAsLong());
        order.addProperty("stockOutDeptId", t.get("stockOutDeptId").getAsLong());
        order.addProperty("stockOutDeptName", text(t, "stockOutDeptName"));
        order.addProperty("stockInDeptId", t.get("stockInDeptId").getAsLong());
        order.addProperty("stockInDeptName", text(t, "stockInDeptName"));
        putNums(store, t, arr(body, "goods"), "stockOutNum");
        List<JsonObject> moves = movesOf(t, order, "stockOutNum", -1);
        finishStockOrder(store, order, moves, t.get("stockInDeptId").getAsLong());
        t.addProperty("orderStockOutId", order.get("id").getAsLong());
        t.addProperty("stockOutNum", -sumMoves(moves));
        t.addProperty("stockOutStyleNum", styles(t, "stockOutNum"));
        if (!has(t, "status") || status(t, "WAIT_STOCK_OUT")) t.addProperty("status", "WAIT_STOCK_IN");
        if (t.has("orderStockInId")) difference(t);
        copy(body, t, "remark");
        keepRemarks(store, req, t, body);
        return order;
    }

    /** The order's and the goods' remarks typed on the apply and in/out screens, kept as the transfer's remarks. */
    private static void keepRemarks(Store store, Req req, JsonObject t, JsonObject body) {
        long id = t.get("id").getAsLong();
        RemarkEndpoints.keep(store, req, id, null, "ORDER_TRANSFER", text(body, "remark"));
        for (JsonElement g : arr(body, "goods")) {
            RemarkEndpoints.keep(store, req, id, g.getAsJsonObject().get("goodsId"), "ORDER_TRANSFER", text(g.getAsJsonObject(), "remark"));
        }
    }

    /** The goods lines of a transfer from the request's goods (numField on each sku: applyNum or stockOutNum). */
    private static JsonArray transferGoods(Store store, JsonArray reqGoods, String numField) {
        JsonArray out = new JsonArray();
        for (JsonElement ge : reqGoods) {
            JsonObject g = ge.getAsJsonObject();
            long goodsId = g.get("goodsId").getAsLong();
            JsonObject line = transferLine(store, goodsId, text(g, "remark"));
            int total = 0;
            for (JsonElement se : arr(g, "skus")) {
                JsonObject s = se.getAsJsonObject();
                JsonObject sku = new JsonObject();
                sku.addProperty("id", store.newId());
                sku.addProperty("goodsId", goodsId);
                sku.add("skuId", s.get("skuId"));
                int n = Store.intOr(s, numField, 0);
                sku.addProperty(numField, n);
                total += n;
                line.getAsJsonArray("skus").add(sku);
                skuEntry(store, line, s.get("skuId").getAsLong()).addProperty(numField, n);
            }
            line.addProperty(numField, total);
            out.add(line);
        }
        return out;
    }

    private static JsonObject transferLine(Store store, long goodsId, String remark) {
        JsonObject line = new JsonObject();
        line.addProperty("id", store.newId());
        line.addProperty("goodsId", goodsId);
        line.addProperty("remark", remark);
        JsonObject goods = store.get(Store.GOODS, goodsId);
        JsonObject base = new JsonObject();
        base.addProperty("id", goodsId);
        for (String f : new String[]{"goodsSerial", "goodsName", "imgPath", "cover"}) base.addProperty(f, goods == null ? "" : text(goods, f));
        line.add("storeGoodsBaseDo", base);
        line.add("skus", new JsonArray());
        line.add("remarks", new JsonArray());
        return line;
    }

    /**
     * Sets one count (stockOutNum or stockInNum) of the transfer's skus, in "skus" and in the
     * orderGoodsVoList data, from the request's goods: 0 where the request has none. Lines and skus
     * the request adds are kept with their other counts 0; each line gets the sum of its skus.
     */
    private static void putNums(Store store, JsonObject t, JsonArray reqGoods, String field) {
        JsonArray goods = t.getAsJsonArray("goods");
        for (JsonElement ge : goods) {
            for (JsonElement se : arr(ge.getAsJsonObject(), "skus")) se.getAsJsonObject().addProperty(field, 0);
            for (JsonObject data : skuData(ge.getAsJsonObject())) data.addProperty(field, 0);
        }
        for (JsonElement ge : reqGoods) {
            JsonObject g = ge.getAsJsonObject();
            long goodsId = g.get("goodsId").getAsLong();
            JsonObject line = null;
            for (JsonElement le : goods) if (le.getAsJsonObject().get("goodsId").getAsLong() == goodsId) line = le.getAsJsonObject();
            if (line == null) {
                line = transferLine(store, goodsId, text(g, "remark"));
                goods.add(line);
            } else if (has(g, "remark")) {
                line.add("remark", g.get("remark"));
            }
            for (JsonElement se : arr(g, "skus")) {
                long skuId = se.getAsJsonObject().get("skuId").getAsLong();
                int n = Store.intOr(se.getAsJsonObject(), field, 0);
                JsonObject sku = null;
                for (JsonElement ke : arr(line, "skus")) if (ke.getAsJsonObject().get("skuId").getAsLong() == skuId) sku = ke.getAsJsonObject();
                JsonObject data = null;
                for (JsonObject d : skuData(line)) if (d.get("skuId").getAsLong() == skuId) data = d;
                if (sku == null) {
                    sku = new JsonObject();
                    sku.addProperty("id", store.newId());
                    sku.addProperty("goodsId", goodsId);
                    sku.addProperty("skuId", skuId);
                    line.getAsJsonArray("skus").add(sku);
                    data = skuEntry(store, line, skuId);
                    for (String f : new String[]{"applyNum", "stockOutNum", "stockInNum"}) {
                        sku.addProperty(f, 0);
                        data.addProperty(f, 0);
                    }
                }
                sku.addProperty(field, n);
                data.addProperty(field, n);
            }
        }
        for (JsonElement ge : goods) {
            JsonObject line = ge.getAsJsonObject();
            line.addProperty(field, sumOf(arr(line, "skus"), field));
            for (String f : new String[]{"applyNum", "stockOutNum", "stockInNum"}) if (!line.has(f)) line.addProperty(f, 0);
        }
    }

    /** The data objects of a transfer line's orderGoodsVoList, one per sku. */
    private static List<JsonObject> skuData(JsonObject line) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement ce : arr(line, "orderGoodsVoList")) {
            for (JsonElement ze : arr(ce.getAsJsonObject(), "sizes")) out.add(ze.getAsJsonObject().getAsJsonObject("data"));
        }
        return out;
    }

    /** A movement (sign +1 in, -1 out) for each sku of the transfer with a count in field. */
    private static List<JsonObject> movesOf(JsonObject t, JsonObject order, String field, int sign) {
        List<JsonObject> moves = new ArrayList<>();
        for (JsonElement ge : arr(t, "goods")) {
            for (JsonElement se : arr(ge.getAsJsonObject(), "skus")) {
                JsonObject sku = se.getAsJsonObject();
                int n = Store.intOr(sku, field, 0);
                if (n > 0) moves.add(movement(order, sku.get("goodsId").getAsLong(), sku.get("skuId").getAsLong(), goodsType(t), sign * n));
            }
        }
        return moves;
    }

    /** How many goods lines have a count in field. */
    private static int styles(JsonObject t, String field) {
        int n = 0;
        for (JsonElement ge : arr(t, "goods")) if (Store.intOr(ge.getAsJsonObject(), field, 0) > 0) n++;
        return n;
    }

    /** What came in against what went out, for the transfer and each goods line. */
    private static void difference(JsonObject t) {
        for (JsonElement ge : arr(t, "goods")) {
            JsonObject g = ge.getAsJsonObject();
            int diff = Store.intOr(g, "stockInNum", 0) - Store.intOr(g, "stockOutNum", 0);
            g.addProperty("differanceMore", Math.max(diff, 0));
            g.addProperty("differanceLess", Math.max(-diff, 0));
        }
        int diff = Store.intOr(t, "stockInNum", 0) - Store.intOr(t, "stockOutNum", 0);
        t.addProperty("differanceMore", Math.max(diff, 0));
        t.addProperty("differanceLess", Math.max(-diff, 0));
        t.addProperty("difference", diff == 0 ? "NO_DIFFERENCE" : "DIFFERENCE");
    }

    /** Takes back a transfer's stock order (cancelled transfer, or numbers sent again). */
    private static void cancelStockOrder(Store store, long orderId) {
        cancelMovements(store, orderId);
        JsonObject order = store.get(Store.RECEIPTS, orderId);
        if (order != null) order.addProperty("canceled", "CANCELED");
    }

    /** "Distribution" (made for a customer), "Substandard" (defective goods) or "" (a plain transfer). */
    private static String kind(JsonObject t) {
        if (has(t, "customerId") && t.get("customerId").getAsLong() != 0) return "Distribution";
        return "SUBSTANDARD".equals(goodsType(t)) ? "Substandard" : "";
    }

    private static String goodsType(JsonObject t) {
        return "SUBSTANDARD".equals(text(t, "orderGoodsType")) ? "SUBSTANDARD" : "NORMAL";
    }

    /** TransferInStatisticDo / TransferOutStatisticDo: the matching transfers, then the apply and the direct ones. */
    private static JsonObject countByType(Store store, JsonObject p, String all, String apply, String direct) {
        List<JsonObject> rows = store.find(Store.TRANSFERS, t -> matchesTransfer(t, p));
        JsonObject counts = new JsonObject();
        counts.addProperty(all, rows.size());
        counts.addProperty(apply, (int) rows.stream().filter(StockEndpoints::isApply).count());
        counts.addProperty(direct, (int) rows.stream().filter(t -> !isApply(t)).count());
        return counts;
    }

    private static void action(JsonObject t, Req req, String type) {
        action(t, req, type, null);
    }

    /** Records what was done to a transfer (TransferActionDo) with the stock order it made, if any; the last one is its transferActionDo. */
    private static void action(JsonObject t, Req req, String type, JsonObject stockOrder) {
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.addProperty("orderTransferId", t.get("id").getAsLong());
        a.addProperty("createdTime", Store.now());
        a.addProperty("createdByName", text(req.user(), "name"));
        for (String f : new String[]{"applyNum", "applyStyleNum", "stockOutNum", "stockOutStyleNum", "stockInNum", "stockInStyleNum"}) {
            if (has(t, f)) a.add(f, t.get(f));
        }
        if (stockOrder != null) {
            a.add("orderStockId", stockOrder.get("id"));
            a.add("orderStockDeptId", stockOrder.get("deptId"));
            a.add("orderStockSerial", stockOrder.get("orderSerial"));
        }
        t.getAsJsonArray("actions").add(a);
        t.add("transferActionDo", a);
    }

    private static JsonObject transfer(Store store, Long id) {
        JsonObject t = id == null ? null : store.get(Store.TRANSFERS, id);
        if (t == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "调拨单不存在");
        return t;
    }

    /** The page / count filter (TransferPageReq.Param, Transfer*CountReq); customerId 0 is no filter. */
    private static boolean matchesTransfer(JsonObject t, JsonObject p) {
        if (has(p, "orderType") && !text(p, "orderType").equals(text(t, "orderType"))) return false;
        if (has(p, "canceled") && !text(p, "canceled").equals(text(t, "canceled"))) return false;
        if (has(p, "status") && !text(p, "status").equals(text(t, "status"))) return false;
        if (arr(p, "statusEnumList").size() > 0 && !arr(p, "statusEnumList").contains(t.get("status"))) return false;
        for (String f : new String[]{"stockOutDeptId", "stockInDeptId"}) {
            if (has(p, f) && p.get(f).getAsLong() != t.get(f).getAsLong()) return false;
        }
        if (has(p, "deptId") && p.get("deptId").getAsLong() != 0
                && !out(t, p.get("deptId").getAsLong()) && !in(t, p.get("deptId").getAsLong())) return false;
        if (has(p, "customerId") && p.get("customerId").getAsLong() != 0
                && (!has(t, "customerId") || p.get("customerId").getAsLong() != t.get("customerId").getAsLong())) return false;
        String select = text(p, "selectType");
        if ("DISTRIBUTION".equals(select) || "SUBSTANDARD".equals(select)) {
            if (!select.equalsIgnoreCase(kind(t))) return false;
        } else if (!select.isEmpty() && !select.equals(text(t, "orderType"))) {
            return false;
        }
        if (has(p, "goodsId")) {
            boolean found = false;
            for (JsonElement ge : arr(t, "goods")) found |= ge.getAsJsonObject().get("goodsId").getAsLong() == p.get("goodsId").getAsLong();
            if (!found) return false;
        }
        return !has(p, "difference") || text(p, "difference").equals(text(t, "difference"));
    }

    private static int countTransfers(Store store, Predicate<JsonObject> test) {
        return store.find(Store.TRANSFERS, t -> !"CANCELED".equals(text(t, "canceled")) && test.test(t)).size();
    }

    private static boolean isApply(JsonObject t) {
        return "APPLY".equals(text(t, "orderType"));
    }

    private static boolean in(JsonObject t, long dept) {
        return t.get("stockInDeptId").getAsLong() == dept;
    }

    private static boolean out(JsonObject t, long dept) {
        return t.get("stockOutDeptId").getAsLong() == dept;
    }

    private static boolean status(JsonObject t, String status) {
        return status.equals(text(t, "status"));
    }

    // ---- small helpers ----

    /** A serial as the app reads it: a 6-character head (kind and year-month), then the row's number. */
    static String serial(String kind, JsonObject row) {
        return kind + Store.now().substring(2, 7).replace("-", "") + String.format("%06d", row.get("id").getAsLong());
    }

    private static int sumMoves(List<JsonObject> moves) {
        int n = 0;
        for (JsonObject m : moves) n += m.get("num").getAsInt();
        return n;
    }

    private static int sumOf(JsonArray rows, String field) {
        int n = 0;
        for (JsonElement e : rows) n += Store.intOr(e.getAsJsonObject(), field, 0);
        return n;
    }

    /** The time ("yyyy-MM-dd HH:mm:ss") lies within startTime..endTime of the request (each optional). */
    private static boolean inRange(String time, JsonObject p) {
        String start = text(p, "startTime"), end = text(p, "endTime");
        return (start.isEmpty() || time.compareTo(start) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0);
    }

    private static String deptName(Store store, long deptId) {
        JsonObject dept = store.get(Store.STORES, deptId);
        return dept == null ? "" : text(dept, "name");
    }

    private static void copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) if (has(from, f)) to.add(f, from.get(f));
    }

    static boolean has(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull();
    }

    static String text(JsonObject o, String field) {
        return has(o, field) ? o.get(field).getAsString() : "";
    }

    private static String firstText(JsonObject o, String... fields) {
        for (String f : fields) if (has(o, f)) return text(o, f);
        return "";
    }

    static JsonObject obj(JsonObject o, String field) {
        return has(o, field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String field) {
        return has(o, field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }
}
