/*
 * Stand-in for the app's REST server (see StubServer): remarks (order.RemarkService) on sales
 * (orderType ORDER_SALE), receipts (ORDER_REMIT) and transfers (ORDER_TRANSFER), and on the goods
 * lines of an order. A remark is kept as a RemarkDo row: orderId, orderType, remark, orderGoodsId
 * (goods remarks only, as the app sends it), createdBy/createdByName/createdTime of the user who
 * wrote it. The sale, receipt and transfer details list them through orderRemarks/goodsRemarks.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class RemarkEndpoints {

    public static final String ORDER_REMARKS = "orderRemarks";
    public static final String GOODS_REMARKS = "goodsRemarks";

    private RemarkEndpoints() {
    }

    public static void register(StubServer s) {
        Store store = s.store();
        s.route("POST", "/order/remark/save", req -> String.valueOf(save(store, req, ORDER_REMARKS).get("id").getAsLong()));
        s.route("POST", "/order/remark/batchDelete", req -> delete(store, req, ORDER_REMARKS));
        s.route("GET", "/order/remark/selectByOrderIdAndOrderType", req ->
                orderRemarks(store, req.queryLong("orderId"), req.query("orderType")));
        // the answer is the new remark's id; the screen then reads the remark by it
        s.route("POST", "/order/goods/remark/save", req -> save(store, req, GOODS_REMARKS).get("id").getAsLong());
        s.route("GET", "/order/goods/remark/detail", req -> {
            JsonObject r = store.get(GOODS_REMARKS, req.queryLong("id"));
            if (r == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "备注不存在");
            return r;
        });
        s.route("POST", "/order/goods/remark/batchDelete", req -> delete(store, req, GOODS_REMARKS));
    }

    /** The order's remarks of that type, oldest first. */
    static JsonArray orderRemarks(Store store, Long orderId, String orderType) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.find(ORDER_REMARKS, r -> orderId != null && r.get("orderId").getAsLong() == orderId
                && r.get("orderType").getAsString().equals(orderType))) {
            out.add(r.deepCopy());
        }
        return out;
    }

    /** The remarks on one goods line of the order: orderGoodsId is the line's id or its goods' id. */
    static JsonArray goodsRemarks(Store store, long orderId, JsonObject line) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.find(GOODS_REMARKS, r -> r.get("orderId").getAsLong() == orderId)) {
            JsonElement g = r.get("orderGoodsId");
            if (g.equals(line.get("id")) || g.equals(line.get("goodsId"))) out.add(r.deepCopy());
        }
        return out;
    }

    /**
     * Keeps a remark typed on another screen (a transfer's or its goods' remark, sent with the
     * order) as a remark row by the user, unless it is already the newest remark there.
     */
    static void keep(Store store, Req req, long orderId, JsonElement orderGoodsId, String orderType, String text) {
        if (text == null || text.trim().isEmpty()) return;
        String kind = orderGoodsId == null ? ORDER_REMARKS : GOODS_REMARKS;
        JsonObject newest = null;
        for (JsonObject r : store.find(kind, r -> r.get("orderId").getAsLong() == orderId && r.get("orderType").getAsString().equals(orderType)
                && (orderGoodsId == null || orderGoodsId.equals(r.get("orderGoodsId"))))) {
            newest = r;
        }
        if (newest != null && newest.get("remark").getAsString().equals(text.trim())) return;
        JsonObject r = new JsonObject();
        r.addProperty("orderId", orderId);
        if (orderGoodsId != null) r.add("orderGoodsId", orderGoodsId);
        r.addProperty("orderType", orderType);
        r.addProperty("remark", text.trim());
        r.addProperty("createdBy", req.userId());
        r.addProperty("createdByName", SaleEndpoints.text(req.user(), "name"));
        r.addProperty("createdTime", Store.now());
        store.save(kind, r);
    }

    private static JsonObject save(Store store, Req req, String kind) {
        JsonObject b = req.json();
        String text = SaleEndpoints.text(b, "remark").trim();
        if (text.isEmpty()) throw new StubServer.Fail("请输入备注");
        if (!SaleEndpoints.isSet(b, "orderId") || !SaleEndpoints.isSet(b, "orderType")
                || kind.equals(GOODS_REMARKS) && !SaleEndpoints.isSet(b, "orderGoodsId")) {
            throw new StubServer.Fail("备注缺少单据");
        }
        JsonObject r = new JsonObject();
        for (String f : new String[]{"id", "orderId", "orderGoodsId", "orderType"}) if (SaleEndpoints.isSet(b, f)) r.add(f, b.get(f));
        r.addProperty("remark", text);
        String who = SaleEndpoints.text(req.user(), "name");
        if (r.has("id") && store.get(kind, r.get("id").getAsLong()) != null) {
            r.addProperty("updatedBy", req.userId());
            r.addProperty("updatedByName", who);
            r.addProperty("updatedTime", Store.now());
        } else {
            r.remove("id");
            r.addProperty("createdBy", req.userId());
            r.addProperty("createdByName", who);
            r.addProperty("createdTime", Store.now());
        }
        return store.save(kind, r);
    }

    /** Deletes the listed remarks. */
    private static String delete(Store store, Req req, String kind) {
        JsonArray ids = req.body().isJsonArray() ? req.body().getAsJsonArray() : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject r = store.get(kind, id.getAsLong());
            if (r == null) throw new StubServer.Fail(StubServer.NOT_FOUND, "备注不存在");
        }
        for (JsonElement id : ids) store.delete(kind, id.getAsLong());
        return "";
    }
}
