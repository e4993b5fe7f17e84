/*
 * Stand-in for the app's REST server (see StubServer): the goods part's endpoints, i.e. goods
 * (GoodsService, UpAwayService goods create/update), their statistics (StatisticService), colours,
 * sizes and size groups (goods/style), goods attribute dictionaries (base/storeDict) and one item's
 * owed count (SaleListService.selectShortageNumByGoodsId).
 *
 * Goods rows keep what the app sent, plus "status", "deptId", who put them on the shelf, when and
 * how (onSaleUserName, onSaleTime, onSaleType) and "skus" ({id = skuId, skuId, colorId, colorName,
 * sizeId, sizeName}: one per colour and size). Attributes (styles, dictionaries) are shared by a
 * company (UserUtils.getParentDeptId) and its stores, whichever they were saved under. Figures are computed from
 * what other parts keep: stock through StockEndpoints.stock (Store.STOCK_MOVEMENTS), sales from
 * Store.ORDERS (each sku line of a NORMAL_SALE, RETURN_GOODS or CHANGE_BACK_ORDER line, with its
 * money taxReceivableAmount; an order with "delivery" true is handed over at once), deliveries from
 * Store.DELIVERIES (every object with a "skuId" and a count "num" or "goodsNum" is one line, in the
 * store of the row's "deptId") and goods on the way from Store.TRANSFERS sent out and not yet taken
 * in. Cancelled rows do not count.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GoodsEndpoints {

    static final String STYLE_GROUPS = "styleGroups";

    private GoodsEndpoints() {
    }

    public static void register(StubServer s) {
        Store store = s.store();

        // ---- goods ----
        s.route("POST", "/goods/goods/page", req -> {
            JsonObject page = req.json();
            JsonObject p = page.has("param") && page.get("param").isJsonObject() ? page.getAsJsonObject("param") : new JsonObject();
            return Store.page(goodsPage(store, p), page);
        });
        s.route("POST", "/goods/goods/detail", req -> {
            JsonObject goods = goodsOf(store, req.json().get("goodsId").getAsLong());
            return detail(store, goods);
        });
        // "A": other goods of the store on the shelf have the number, "B": off the shelf, "C": another store of the company has it, "D": free
        s.route("POST", "/goods/goods/checkGoodsIsExist", req -> {
            JsonObject b = req.json();
            long deptId = b.get("deptId").getAsLong();
            Long id = isSet(b, "goodsId") ? b.get("goodsId").getAsLong() : null;
            String serial = text(b, "goodsSerial");
            JsonObject own = store.first(Store.GOODS, g -> g.get("deptId").getAsLong() == deptId && serial.equals(text(g, "goodsSerial"))
                    && (id == null || g.get("id").getAsLong() != id));
            if (own != null) return "ON".equals(text(own, "status")) ? "A" : "B";
            for (JsonObject dept : siblingStores(store, deptId)) {
                long other = dept.get("id").getAsLong();
                if (store.first(Store.GOODS, g -> g.get("deptId").getAsLong() == other && serial.equals(text(g, "goodsSerial"))) != null) return "C";
            }
            return "D";
        });
        // true when the store has every goods: its own, or one of the same serial (an import of it)
        s.route("POST", "/goods/goods/checkIsImported", req -> {
            JsonObject b = req.json();
            long deptId = b.get("deptId").getAsLong();
            for (JsonElement id : b.getAsJsonArray("goodsIds")) {
                JsonObject g = goodsOf(store, id.getAsLong());
                if (g.get("deptId").getAsLong() != deptId && store.first(Store.GOODS, o -> o.get("deptId").getAsLong() == deptId
                        && text(g, "goodsSerial").equals(text(o, "goodsSerial"))) == null) return false;
            }
            return true;
        });
        s.route("POST", "/goods/goods/create", req -> {
            JsonObject b = req.json();
            String serial = text(b, "goodsSerial");
            long deptId = b.get("deptId").getAsLong();
            if (store.first(Store.GOODS, g -> g.get("deptId").getAsLong() == deptId && serial.equals(text(g, "goodsSerial"))) != null) {
                throw new StubServer.Fail("货号已存在");
            }
            b.remove("id");
            b.addProperty("status", "ON");
            if (!isSet(b, "onSaleTime") || text(b, "onSaleTime").isEmpty()) b.addProperty("onSaleTime", Store.now());
            b.addProperty("onSaleType", "NORMAL");
            b.addProperty("onSaleUserName", text(req.user(), "name"));
            stamp(req, b, true);
            b.add("skus", skus(store, b, null));
            return String.valueOf(store.save(Store.GOODS, b).get("id").getAsLong());
        });
        s.route("POST", "/goods/goods/update", req -> {
            JsonObject b = req.json();
            JsonObject goods = goodsOf(store, b.get("id").getAsLong());
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!e.getValue().isJsonNull()) goods.add(e.getKey(), e.getValue());
            }
            stamp(req, goods, false);
            goods.add("skus", skus(store, goods, goods.getAsJsonArray("skus")));
            return "OK";
        });
        s.route("POST", "/goods/goods/pullOrOff", req -> {
            JsonObject b = req.json();
            String status = text(b, "status");
            List<JsonObject> goods = new ArrayList<>();
            if (isSet(b, "all") && b.get("all").getAsBoolean()) {
                long deptId = b.get("deptId").getAsLong();
                goods.addAll(store.find(Store.GOODS, g -> g.get("deptId").getAsLong() == deptId));
            } else {
                for (JsonElement id : b.getAsJsonArray("goodsIds")) goods.add(goodsOf(store, id.getAsLong()));
            }
            for (JsonObject g : goods) {
                g.addProperty("status", status);
                if ("ON".equals(status)) {
                    g.addProperty("onSaleTime", Store.now());
                    g.addProperty("onSaleUserName", text(req.user(), "name"));
                }
                stamp(req, g, false);
            }
            return "OK";
        });
        s.route("POST", "/goods/goods/modifyMultiPrice", req -> {
            JsonObject b = req.json();
            JsonObject price = b.getAsJsonObject("price");
            boolean discount = "DISCOUNT".equals(text(b, "type"));
            for (JsonElement id : b.getAsJsonArray("goodsIds")) {
                JsonObject g = goodsOf(store, id.getAsLong());
                for (String field : new String[]{"sailingPrice", "takingPrice", "packagePrice", "costPrice"}) {
                    if (!isSet(price, field)) continue;
                    long v = price.get(field).getAsLong();
                    // DISCOUNT: the value is a percentage of the kept price.
                    if (discount) v = isSet(g, field) ? Math.round(g.get(field).getAsLong() * v / 100.0) : 0;
                    g.addProperty(field, v);
                }
                stamp(req, g, false);
            }
            return "OK";
        });
        s.route("POST", "/goods/goods/import", req -> {
            JsonObject b = req.json();
            for (JsonElement d : b.getAsJsonArray("deptIds")) {
                long deptId = d.getAsLong();
                for (JsonElement e : b.getAsJsonArray("goods")) {
                    JsonObject price = e.getAsJsonObject();
                    JsonObject copy = goodsOf(store, price.get("goodsId").getAsLong()).deepCopy();
                    copy.remove("id");
                    copy.addProperty("deptId", deptId);
                    copy.addProperty("status", "ON");
                    copy.addProperty("onSaleTime", Store.now());
                    copy.addProperty("onSaleType", "OTHER_DEPT_IMPORT");
                    copy.addProperty("onSaleUserName", text(req.user(), "name"));
                    for (String field : new String[]{"sailingPrice", "takingPrice", "packagePrice", "costPrice"}) {
                        if (isSet(price, field)) copy.add(field, price.get(field));
                    }
                    stamp(req, copy, true);
                    copy.add("skus", skus(store, copy, null));
                    store.save(Store.GOODS, copy);
                }
            }
            return "OK";
        });
        s.route("GET", "/goods/goods/imgs", req -> {
            JsonObject g = goodsOf(store, req.queryLong("id"));
            JsonArray out = new JsonArray();
            // Object keys (imgPath/name) of the main pictures: goodsImgs, the cover first.
            String folder = text(g, "imgPath");
            for (String img : text(g, "goodsImgs").split(",")) if (!img.trim().isEmpty()) out.add(folder + "/" + img.trim());
            if (out.size() == 0 && !text(g, "cover").isEmpty()) out.add(folder + "/" + text(g, "cover"));
            return out;
        });

        // ---- statistics ----
        s.route("GET", "/goods/statistic/goodsNum", req -> {
            long deptId = req.queryLong("deptId");
            long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
            int on = 0, off = 0, newOn = 0;
            for (JsonObject g : store.find(Store.GOODS, g -> g.get("deptId").getAsLong() == deptId)) {
                if ("ON".equals(text(g, "status"))) {
                    on++;
                    if (time(text(g, "onSaleTime")) >= weekAgo) newOn++;
                } else {
                    off++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("onSaleNum", on);
            o.addProperty("noSaleNum", off);
            o.addProperty("sevenNewSaleNum", newOn);
            return o;
        });
        s.route("GET", "/goods/statistic/stockNum", req -> {
            long deptId = req.queryLong("deptId");
            Figures f = new Figures(store);
            int stock = 0, styles = 0, owe = 0;
            for (JsonObject g : store.find(Store.GOODS, g -> g.get("deptId").getAsLong() == deptId)) {
                int n = f.stock(deptId, g, null, "NORMAL");
                stock += n;
                if (n > 0) styles++;
                owe += f.owe(deptId, g);
            }
            JsonObject o = new JsonObject();
            o.addProperty("stockNum", stock);
            o.addProperty("stockStyleNum", styles);
            o.addProperty("oweNum", owe);
            return o;
        });
        s.route("POST", "/goods/statistic/getOneGoodsStock", req -> {
            JsonObject b = req.json();
            JsonObject g = goodsOf(store, b.get("goodsId").getAsLong());
            return colorBeans(store, g, new Figures(store), b.get("deptId").getAsLong(), null);
        });
        // The goods' colours and sizes, each size with its stock in every other store of the company holding the goods.
        s.route("POST", "/goods/statistic/getOtherStoreGoodsStock", req -> {
            JsonObject b = req.json();
            JsonObject g = goodsOf(store, b.get("goodsId").getAsLong());
            long deptId = b.get("deptId").getAsLong();
            Figures f = new Figures(store);
            JsonArray depts = new JsonArray();
            List<JsonObject> held = new ArrayList<>();
            for (JsonObject dept : siblingStores(store, deptId)) {
                long other = dept.get("id").getAsLong();
                JsonObject same = store.first(Store.GOODS, o -> o.get("deptId").getAsLong() == other
                        && text(o, "goodsSerial").equals(text(g, "goodsSerial")));
                if (same == null) continue;
                depts.add(dept);
                held.add(same);
            }
            JsonArray colors = colorBeans(store, g, f, deptId, null);
            for (JsonElement c : colors) {
                for (JsonElement e : c.getAsJsonObject().getAsJsonArray("sizes")) {
                    JsonObject size = e.getAsJsonObject();
                    JsonArray stocks = new JsonArray();
                    for (JsonObject same : held) {
                        long other = same.get("deptId").getAsLong();
                        JsonObject stock = new JsonObject();
                        stock.addProperty("deptId", other);
                        stock.addProperty("status", text(same, "status"));
                        JsonObject sku = skuOf(same, c.getAsJsonObject().get("colorId").getAsLong(), size.get("sizeId").getAsLong());
                        long skuId = sku == null ? 0 : sku.get("id").getAsLong();
                        stock.addProperty("skuId", skuId);
                        stock.addProperty("stockNum", sku == null ? 0 : f.stock(other, same, skuId, "NORMAL"));
                        stock.addProperty("substandardNum", sku == null ? 0 : f.stock(other, same, skuId, "SUBSTANDARD"));
                        stock.addProperty("oweNum", sku == null ? 0 : f.oweSku(other, skuId));
                        stocks.add(stock);
                    }
                    size.add("stocks", stocks);
                }
            }
            JsonObject o = new JsonObject();
            o.add("deptDos", depts);
            o.add("stockDos", colors);
            return o;
        });
        s.route("POST", "/goods/statistic/getStoreGoodsSale", req -> {
            JsonObject b = req.json();
            JsonObject g = goodsOf(store, b.get("goodsId").getAsLong());
            long[] window = {time(text(b, "startTime")), isSet(b, "endTime") ? time(text(b, "endTime")) : Long.MAX_VALUE};
            return colorBeans(store, g, new Figures(store), b.get("deptId").getAsLong(), window);
        });
        s.route("GET", "/order/sale/selectShortageNumByGoodsId", req -> {
            JsonObject g = goodsOf(store, req.queryLong("goodsId"));
            return new Figures(store).owe(req.queryLong("customerDeptId"), g);
        });

        // ---- colours, sizes, size groups ----
        s.route("GET", "/goods/style/list", req -> {
            Set<Long> depts = deptsOf(store, req.queryLong("deptId"));
            String type = req.query("type");
            String status = req.query("status");
            List<JsonObject> rows = store.find(Store.STYLES, st -> depts.contains(st.get("deptId").getAsLong())
                    && (type == null || type.isEmpty() || type.equals(text(st, "type")))
                    && (status == null || status.isEmpty() || status.equals(text(st, "status"))));
            return sortedBySort(rows);
        });
        s.route("GET", "/goods/style/group/list", req -> {
            Set<Long> depts = deptsOf(store, req.queryLong("deptId"));
            return store.find(STYLE_GROUPS, gr -> depts.contains(gr.get("deptId").getAsLong()));
        });
        s.route("POST", "/goods/style/saveOrUpdateWithGroup", req -> {
            JsonObject b = req.json();
            long deptId = b.get("deptId").getAsLong();
            Long groupId = isSet(b, "groupId") ? b.get("groupId").getAsLong() : null;
            if (isSet(b, "groupName")) {
                String name = text(b, "groupName");
                if (name.isEmpty()) throw new StubServer.Fail("尺码组名称不能为空");
                JsonObject group = groupId == null ? new JsonObject() : store.get(STYLE_GROUPS, groupId);
                if (group == null) throw new StubServer.Fail("尺码组不存在");
                group.addProperty("deptId", deptId);
                group.addProperty("topDeptId", deptId);
                group.addProperty("groupName", name);
                stamp(req, group, groupId == null);
                groupId = store.save(STYLE_GROUPS, group).get("id").getAsLong();
            }
            for (JsonElement e : b.getAsJsonArray("styles")) {
                JsonObject in = e.getAsJsonObject();
                String type = in.get("type").getAsInt() == 0 ? "COLOUR" : "SIZE";
                JsonObject row = isSet(in, "id") ? store.get(Store.STYLES, in.get("id").getAsLong()) : null;
                if (row == null) {
                    String name = text(in, "name");
                    Long group = groupId;
                    if (store.first(Store.STYLES, st -> st.get("deptId").getAsLong() == deptId && type.equals(text(st, "type"))
                            && name.equals(text(st, "name")) && (group == null || group == st.get("styleGroupId").getAsLong())) != null) {
                        throw new StubServer.Fail(name + " 已存在");
                    }
                    row = new JsonObject();
                    row.addProperty("deptId", deptId);
                    row.addProperty("topDeptId", deptId);
                    row.addProperty("type", type);
                    row.addProperty("styleGroupId", groupId == null ? 0 : groupId);
                    row.addProperty("createdTime", Store.now());
                    row.addProperty("createdBy", req.userId());
                }
                row.addProperty("name", text(in, "name"));
                if (isSet(in, "code")) row.add("code", in.get("code"));
                row.addProperty("sort", in.get("sort").getAsLong());
                row.addProperty("status", isSet(in, "status") ? text(in, "status") : "ENABLE");
                row.addProperty("updatedTime", Store.now());
                store.save(Store.STYLES, row);
            }
            return "OK";
        });

        // ---- attribute dictionaries ----
        s.route("POST", "/base/storeDict/selectByParam", req -> {
            JsonObject b = req.json();
            Set<Long> depts = deptsOf(store, b.get("customerDeptId").getAsLong());
            String type = text(b, "dictType");
            String status = text(b, "status");
            Long parentId = isSet(b, "parentId") ? b.get("parentId").getAsLong() : null;
            return sortedBySort(store.find(Store.DICTIONARIES, d -> depts.contains(d.get("deptId").getAsLong())
                    && type.equals(text(d, "dictType")) && (status.isEmpty() || status.equals(text(d, "status")))
                    && (parentId == null || isSet(d, "parentId") && parentId == d.get("parentId").getAsLong())));
        });
        s.route("POST", "/base/storeDict/batchSaveOrUpdateStoreDict", req -> {
            for (JsonElement e : req.body().getAsJsonArray()) saveDict(store, req, e.getAsJsonObject());
            return "OK";
        });
        s.route("POST", "/base/storeDict/saveOrUpdateStoreDict", req -> saveDict(store, req, req.json()).get("id").getAsLong());
        s.route("GET", "/base/storeDict/selectByCustomerDeptId", req -> {
            Set<Long> depts = deptsOf(store, req.queryLong("customerDeptId"));
            boolean disabled = "true".equals(req.query("returnDisable"));
            Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
            for (JsonObject d : sortedBySort(store.find(Store.DICTIONARIES, d -> depts.contains(d.get("deptId").getAsLong())
                    && (disabled || "ENABLE".equals(text(d, "status")))))) {
                byType.computeIfAbsent(text(d, "dictType"), k -> new ArrayList<>()).add(d);
            }
            return byType;
        });
        s.route("GET", "/base/storeDict/selectGoodsClassifyTreeByCustomerDeptId", req -> {
            Set<Long> depts = deptsOf(store, req.queryLong("customerDeptId"));
            boolean disabled = !"false".equals(req.query("returnDisable"));
            List<JsonObject> all = store.find(Store.DICTIONARIES, d -> depts.contains(d.get("deptId").getAsLong())
                    && text(d, "dictType").startsWith("GOODS_CLASSIFY") && (disabled || "ENABLE".equals(text(d, "status"))));
            return tree(store, all, null);
        });
    }

    // ---- goods helpers ----

    static JsonObject goodsOf(Store store, Long id) {
        JsonObject g = id == null ? null : store.get(Store.GOODS, id);
        if (g == null) throw new StubServer.Fail("货品不存在");
        return g;
    }

    private static List<JsonObject> goodsPage(Store store, JsonObject p) {
        Long deptId = isSet(p, "deptId") ? p.get("deptId").getAsLong() : null;
        String status = text(p, "status");
        String key = text(p, "goodsNameSerial").toLowerCase();
        String serial = text(p, "goodsSerial");
        String selectType = text(p, "selectType");
        Long customerId = isNumber(p, "customerId") ? p.get("customerId").getAsLong() : null;
        boolean handedOver = isSet(p, "returnCustomerDeliveryNum") && p.get("returnCustomerDeliveryNum").getAsBoolean();
        Figures f = new Figures(store);
        List<JsonObject> rows;
        if ("NO_HAVE".equals(selectType) && deptId != null) {
            // Import from a branch: goods of the company's other stores that this store lacks.
            Set<String> have = new HashSet<>();
            for (JsonObject g : store.find(Store.GOODS, g -> g.get("deptId").getAsLong() == deptId)) have.add(text(g, "goodsSerial"));
            Set<Long> others = new HashSet<>();
            for (JsonObject d : siblingStores(store, deptId)) others.add(d.get("id").getAsLong());
            rows = store.find(Store.GOODS, g -> others.contains(g.get("deptId").getAsLong()) && !have.contains(text(g, "goodsSerial")));
        } else {
            rows = store.find(Store.GOODS, g -> deptId == null || g.get("deptId").getAsLong() == deptId);
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows) {
            if (!status.isEmpty() && !status.equals(text(g, "status"))) continue;
            if (!key.isEmpty() && !text(g, "goodsSerial").toLowerCase().contains(key) && !text(g, "goodsName").toLowerCase().contains(key)) continue;
            if (!serial.isEmpty() && !serial.equals(text(g, "goodsSerial"))) continue;
            if (!in(p, "goodsBrands", g, "goodsBrand") || !in(p, "goodsYears", g, "goodsYear") || !in(p, "goodsSeasons", g, "goodsSeason")
                    || !in(p, "goodsClassifies", g, "goodsClassify") || !in(p, "goodsLabels", g, "goodsLabel")) continue;
            long dept = g.get("deptId").getAsLong();
            JsonObject item = g.deepCopy();
            item.remove("colors");
            item.remove("size");
            item.addProperty("stockNum", f.stock(dept, g, null, "NORMAL"));
            item.addProperty("substandardNum", f.stock(dept, g, null, "SUBSTANDARD"));
            item.addProperty("saleNum", f.goods(f.sold, dept, g));
            item.addProperty("oweNum", f.owe(dept, g));
            if ("BASIC_STOCK".equals(selectType) && item.get("stockNum").getAsInt() <= 0) continue;
            // CUSTOMER_BUY: only what the customer bought, with what was handed over to him
            if ("CUSTOMER_BUY".equals(selectType) && (customerId == null || f.ofCustomer(f.sold, customerId, g) <= 0)) continue;
            if (customerId != null && handedOver) item.addProperty("customerDeliveryNum", f.ofCustomer(f.delivered, customerId, g));
            out.add(item);
        }
        JsonObject orderBy = p.has("orderBy") && p.get("orderBy").isJsonObject() ? p.getAsJsonObject("orderBy") : null;
        String field = orderBy == null ? "updatedTime" : text(orderBy, "field");
        boolean desc = orderBy == null || !"ASC".equalsIgnoreCase(text(orderBy, "by"));
        Comparator<JsonObject> c = (a, b) -> compare(a.get(field), b.get(field));
        c = c.thenComparing((a, b) -> Long.compare(a.get("id").getAsLong(), b.get("id").getAsLong()));
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    /** The goods with the names of its attributes, its colours and sizes (StoreGoodsDo). */
    private static JsonObject detail(Store store, JsonObject g) {
        JsonObject d = g.deepCopy();
        for (String field : new String[]{"goodsBrand", "goodsYear", "goodsSeason", "goodsLabel", "goodsClassify",
                "goodsClassifyMiddle", "goodsClassifySmall", "age", "gender", "component", "style", "pattern", "codeType",
                "material", "sellingPoint", "technology", "model", "popularElement", "area", "series", "plateType",
                "standards", "stream", "securityType", "qualifyLevel", "levelTag", "minimumOrderQuantity", "deliveryDate",
                "designNum", "accessoriesA"}) {
            if (!isSet(g, field)) continue;
            JsonObject dict = store.get(Store.DICTIONARIES, g.get(field).getAsLong());
            if (dict != null) d.addProperty(field + "Name", text(dict, "dictName"));
        }
        if (isSet(g, "checkName")) {
            JsonObject user = store.get(Store.USERS, g.get("checkName").getAsLong());
            if (user != null) d.addProperty("checkUserName", text(user, "name"));
        }
        d.add("colors", styleItems(store, g.getAsJsonArray("colors")));
        d.add("sizes", styleItems(store, g.getAsJsonArray("size")));
        JsonArray depts = new JsonArray();
        if (g.has("storeList") && g.get("storeList").isJsonArray()) {
            for (JsonElement id : g.getAsJsonArray("storeList")) {
                JsonObject dept = store.get(Store.STORES, id.getAsLong());
                if (dept != null) depts.add(dept);
            }
        }
        d.add("deptDos", depts);
        d.remove("size");
        d.remove("storeList");
        return d;
    }

    private static JsonArray styleItems(Store store, JsonArray ids) {
        JsonArray out = new JsonArray();
        if (ids == null) return out;
        for (JsonElement id : ids) {
            JsonObject st = store.get(Store.STYLES, id.getAsLong());
            if (st != null) out.add(st);
        }
        return out;
    }

    /** One sku per colour and size the goods has; kept skus keep their ids. */
    private static JsonArray skus(Store store, JsonObject g, JsonArray kept) {
        JsonArray out = new JsonArray();
        JsonArray colors = g.has("colors") && g.get("colors").isJsonArray() ? g.getAsJsonArray("colors") : new JsonArray();
        JsonArray sizes = g.has("size") && g.get("size").isJsonArray() ? g.getAsJsonArray("size") : new JsonArray();
        for (JsonElement c : colors) {
            for (JsonElement sz : sizes) {
                JsonObject sku = null;
                if (kept != null) {
                    for (JsonElement k : kept) {
                        JsonObject ko = k.getAsJsonObject();
                        if (ko.get("colorId").getAsLong() == c.getAsLong() && ko.get("sizeId").getAsLong() == sz.getAsLong()) sku = ko;
                    }
                }
                if (sku == null) {
                    sku = new JsonObject();
                    sku.addProperty("id", store.newId());
                    sku.addProperty("skuId", sku.get("id").getAsLong());
                    sku.addProperty("colorId", c.getAsLong());
                    sku.addProperty("sizeId", sz.getAsLong());
                }
                sku.addProperty("colorName", nameOf(store, c.getAsLong()));
                sku.addProperty("sizeName", nameOf(store, sz.getAsLong()));
                out.add(sku);
            }
        }
        return out;
    }

    /**
     * The goods' skus as ColorBean/SizeBean: stock, defective, owed, on the way, and sold and
     * returned pieces and the money taken for them (in the window, when given).
     */
    private static JsonArray colorBeans(Store store, JsonObject g, Figures f, long deptId, long[] window) {
        Map<Long, JsonObject> colors = new LinkedHashMap<>();
        JsonArray skus = g.has("skus") ? g.getAsJsonArray("skus") : new JsonArray();
        for (JsonElement e : skus) {
            JsonObject sku = e.getAsJsonObject();
            long colorId = sku.get("colorId").getAsLong();
            JsonObject color = colors.computeIfAbsent(colorId, id -> {
                JsonObject c = new JsonObject();
                c.addProperty("colorId", id);
                c.addProperty("colorName", nameOf(store, id));
                c.add("sizes", new JsonArray());
                return c;
            });
            long skuId = sku.get("id").getAsLong();
            JsonObject size = new JsonObject();
            size.addProperty("skuId", skuId);
            size.addProperty("sizeId", sku.get("sizeId").getAsLong());
            size.addProperty("sizeName", nameOf(store, sku.get("sizeId").getAsLong()));
            size.addProperty("stockNum", f.stock(deptId, g, skuId, "NORMAL"));
            size.addProperty("substandardNum", f.stock(deptId, g, skuId, "SUBSTANDARD"));
            size.addProperty("saleNum", f.sku(f.sold, deptId, skuId, window));
            size.addProperty("returnNum", f.sku(f.returned, deptId, skuId, window));
            size.addProperty("trade", f.money(deptId, skuId, window));
            size.addProperty("oweNum", f.oweSku(deptId, skuId));
            size.addProperty("notArrivedNum", f.onTheWay(deptId, g, sku));
            color.getAsJsonArray("sizes").add(size);
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : colors.values()) out.add(c);
        return out;
    }

    /** The goods' sku of that colour and size, or null. */
    private static JsonObject skuOf(JsonObject g, long colorId, long sizeId) {
        if (g.has("skus")) for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            if (sku.get("colorId").getAsLong() == colorId && sku.get("sizeId").getAsLong() == sizeId) return sku;
        }
        return null;
    }

    private static String nameOf(Store store, long styleId) {
        JsonObject st = store.get(Store.STYLES, styleId);
        return st == null ? "" : text(st, "name");
    }

    /**
     * Counted lines of other parts' rows, by store and sku: each entry {deptId, skuId, count, time,
     * customerId, money}. Sales give their sku lines by type (sold, returned, changed back as owed,
     * with their money); goods handed over are those of sales delivered at once and of deliveries;
     * goods on the way are what transfers sent out to a store that has not taken them in (entry's
     * customerId then holds the transfer line's goodsId).
     */
    static final class Figures {
        final Store store;
        final List<long[]> sold = new ArrayList<>();
        final List<long[]> returned = new ArrayList<>();
        final List<long[]> changedBack = new ArrayList<>();
        final List<long[]> delivered = new ArrayList<>();
        final List<long[]> onTheWay = new ArrayList<>();

        Figures(Store store) {
            this.store = store;
            for (JsonObject row : store.all(Store.ORDERS)) {
                if (canceled(row) || !row.has("goodsList") || !isNumber(row, "deptId")) continue;
                boolean handedOver = isSet(row, "delivery") && row.get("delivery").getAsBoolean();
                for (JsonElement l : row.getAsJsonArray("goodsList")) {
                    String type = text(l.getAsJsonObject(), "type");
                    List<long[]> into = "NORMAL_SALE".equals(type) ? sold : "RETURN_GOODS".equals(type) ? returned
                            : "CHANGE_BACK_ORDER".equals(type) ? changedBack : null;
                    if (into == null || !l.getAsJsonObject().has("goodsSkuList")) continue;
                    for (JsonElement k : l.getAsJsonObject().getAsJsonArray("goodsSkuList")) {
                        JsonObject sku = k.getAsJsonObject();
                        if (!isNumber(sku, "skuId") || !isNumber(sku, "goodsNum")) continue;
                        long[] e = entry(row, sku.get("skuId").getAsLong(), Math.abs(sku.get("goodsNum").getAsLong()));
                        if (isNumber(sku, "taxReceivableAmount")) e[5] = sku.get("taxReceivableAmount").getAsLong();
                        into.add(e);
                        if (into == sold && handedOver) delivered.add(e);
                    }
                }
            }
            for (JsonObject row : store.all(Store.DELIVERIES)) if (!canceled(row)) collect(row, delivered, row, 1);
            for (JsonObject t : store.find(Store.TRANSFERS, t -> !canceled(t) && "WAIT_STOCK_IN".equals(text(t, "status")) && isNumber(t, "stockInDeptId"))) {
                JsonObject at = new JsonObject();
                at.add("deptId", t.get("stockInDeptId"));
                at.add("createdTime", t.get("createdTime"));
                for (JsonElement line : t.has("goods") ? t.getAsJsonArray("goods") : new JsonArray()) {
                    for (JsonElement k : line.getAsJsonObject().has("skus") ? line.getAsJsonObject().getAsJsonArray("skus") : new JsonArray()) {
                        JsonObject sku = k.getAsJsonObject();
                        at.add("customerId", sku.get("goodsId"));
                        if (isNumber(sku, "skuId")) onTheWay.add(entry(at, sku.get("skuId").getAsLong(), Store.intOr(sku, "stockOutNum", 0)));
                    }
                }
            }
        }

        private static long[] entry(JsonObject root, long skuId, long count) {
            String when = isSet(root, "customizeTime") ? text(root, "customizeTime") : isSet(root, "createdTime") ? text(root, "createdTime") : "";
            return new long[]{root.get("deptId").getAsLong(), skuId, count, when.isEmpty() ? System.currentTimeMillis() : time(when),
                    isNumber(root, "customerId") ? root.get("customerId").getAsLong() : 0, 0};
        }

        private static boolean canceled(JsonObject row) {
            String c = text(row, "canceled");
            return "CANCELED".equals(c) || "true".equals(c);
        }

        private static void collect(JsonElement e, List<long[]> into, JsonObject root, int sign) {
            if (e.isJsonArray()) {
                for (JsonElement c : e.getAsJsonArray()) collect(c, into, root, sign);
                return;
            }
            if (!e.isJsonObject()) return;
            JsonObject o = e.getAsJsonObject();
            String type = text(o, "type");
            if (type.endsWith("_OUT") || "RETURN_GOODS".equals(type)) sign = -sign;
            String count = isNumber(o, "num") ? "num" : isNumber(o, "goodsNum") ? "goodsNum" : null;
            if (isNumber(o, "skuId") && count != null && isNumber(root, "deptId")) {
                into.add(entry(root, o.get("skuId").getAsLong(), sign * o.get(count).getAsLong()));
                return;
            }
            for (Map.Entry<String, JsonElement> c : o.entrySet()) collect(c.getValue(), into, root, sign);
        }

        /** Money of the sku's sales less its returns in the store (in the window, when given). */
        long money(long deptId, long skuId, long[] window) {
            long n = 0;
            for (List<long[]> lines : List.of(sold, returned)) {
                for (long[] l : lines) if (l[0] == deptId && l[1] == skuId && (window == null || l[3] >= window[0] && l[3] <= window[1])) n += l[5];
            }
            return n;
        }

        /** Pieces of the goods' skus in the lines of the customer's rows. */
        int ofCustomer(List<long[]> lines, long customerId, JsonObject g) {
            Set<Long> skus = new HashSet<>();
            if (g.has("skus")) for (JsonElement sku : g.getAsJsonArray("skus")) skus.add(sku.getAsJsonObject().get("id").getAsLong());
            long n = 0;
            for (long[] l : lines) if (l[4] == customerId && skus.contains(l[1])) n += l[2];
            return (int) n;
        }

        /** Pieces of the sku sold in the store and not yet handed over or given back. */
        int oweSku(long deptId, long skuId) {
            return Math.max(0, sku(sold, deptId, skuId, null) - sku(delivered, deptId, skuId, null) - sku(changedBack, deptId, skuId, null));
        }

        /** Pieces of the goods' sku on the way to the store: sent as that sku, or as the same colour and size of the goods of the same serial. */
        int onTheWay(long deptId, JsonObject g, JsonObject sku) {
            int n = 0;
            for (long[] l : onTheWay) {
                if (l[0] != deptId) continue;
                JsonObject sent = store.get(Store.GOODS, l[4]);
                JsonObject same = l[1] == sku.get("id").getAsLong() ? sku : sent != null && text(sent, "goodsSerial").equals(text(g, "goodsSerial"))
                        ? skuOf(sent, sku.get("colorId").getAsLong(), sku.get("sizeId").getAsLong()) : null;
                if (same != null && same.get("id").getAsLong() == l[1]) n += l[2];
            }
            return n;
        }

        int sku(List<long[]> lines, long deptId, long skuId, long[] window) {
            long n = 0;
            for (long[] l : lines) {
                if (l[0] == deptId && l[1] == skuId && (window == null || l[3] >= window[0] && l[3] <= window[1])) n += l[2];
            }
            return (int) n;
        }

        int stock(long deptId, JsonObject g, Long skuId, String goodsType) {
            return StockEndpoints.stock(store, deptId, g.get("id").getAsLong(), skuId, goodsType);
        }

        int goods(List<long[]> lines, long deptId, JsonObject g) {
            int n = 0;
            if (g.has("skus")) for (JsonElement sku : g.getAsJsonArray("skus")) n += sku(lines, deptId, sku.getAsJsonObject().get("id").getAsLong(), null);
            return n;
        }

        int owe(long deptId, JsonObject g) {
            int n = 0;
            if (g.has("skus")) for (JsonElement sku : g.getAsJsonArray("skus")) n += oweSku(deptId, sku.getAsJsonObject().get("id").getAsLong());
            return n;
        }
    }

    // ---- stores ----

    /** The ids of the company the dept belongs to (or is) and of all its stores: attributes are shared by them. */
    static Set<Long> deptsOf(Store store, long deptId) {
        JsonObject dept = store.get(Store.STORES, deptId);
        long company = dept != null && isNumber(dept, "parentDeptId") && dept.get("parentDeptId").getAsLong() > 0
                ? dept.get("parentDeptId").getAsLong() : deptId;
        Set<Long> out = new HashSet<>();
        out.add(company);
        out.add(deptId);
        for (JsonObject d : store.find(Store.STORES, d -> isNumber(d, "parentDeptId") && d.get("parentDeptId").getAsLong() == company)) {
            out.add(d.get("id").getAsLong());
        }
        return out;
    }

    /** The other stores of the store's company. */
    static List<JsonObject> siblingStores(Store store, long deptId) {
        JsonObject dept = store.get(Store.STORES, deptId);
        if (dept == null || !isNumber(dept, "parentDeptId")) return new ArrayList<>();
        long parent = dept.get("parentDeptId").getAsLong();
        return store.find(Store.STORES, d -> d.get("id").getAsLong() != deptId && isNumber(d, "parentDeptId")
                && d.get("parentDeptId").getAsLong() == parent);
    }

    // ---- dictionaries ----

    private static JsonObject saveDict(Store store, Req req, JsonObject in) {
        if (text(in, "dictName").trim().isEmpty()) throw new StubServer.Fail("名称不能为空");
        boolean isNew = !isSet(in, "id") || store.get(Store.DICTIONARIES, in.get("id").getAsLong()) == null;
        if (isNew) {
            in.remove("id");
            if (!isSet(in, "status")) in.addProperty("status", "ENABLE");
            if (!isSet(in, "topDeptId") && isSet(in, "deptId")) in.add("topDeptId", in.get("deptId"));
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) if (!e.getValue().isJsonNull()) copy.add(e.getKey(), e.getValue());
        stamp(req, copy, isNew);
        return store.save(Store.DICTIONARIES, copy);
    }

    private static JsonArray tree(Store store, List<JsonObject> all, Long parentId) {
        JsonArray out = new JsonArray();
        for (JsonObject d : sortedBySort(all)) {
            Long p = isSet(d, "parentId") && d.get("parentId").getAsLong() > 0 ? d.get("parentId").getAsLong() : null;
            if (parentId == null ? p != null : !parentId.equals(p)) continue;
            JsonObject node = d.deepCopy();
            long id = d.get("id").getAsLong();
            JsonArray children = tree(store, all, id);
            node.add("storeDictTreeDoList", children);
            node.addProperty("hasChild", children.size() > 0);
            int use = 0;
            for (JsonObject g : store.all(Store.GOODS)) {
                for (String f : new String[]{"goodsClassify", "goodsClassifyMiddle", "goodsClassifySmall"}) {
                    if (isNumber(g, f) && g.get(f).getAsLong() == id) use++;
                }
            }
            node.addProperty("useNum", use);
            out.add(node);
        }
        return out;
    }

    // ---- small helpers ----

    private static List<JsonObject> sortedBySort(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject r) -> isNumber(r, "sort") ? r.get("sort").getAsLong() : 0)
                .thenComparingLong(r -> r.get("id").getAsLong()).reversed());
        return rows;
    }

    private static void stamp(Req req, JsonObject row, boolean created) {
        String name = req.user() == null ? "" : text(req.user(), "name");
        if (created) {
            row.addProperty("createdTime", Store.now());
            row.addProperty("createdBy", req.userId());
            row.addProperty("createdByName", name);
        }
        row.addProperty("updatedTime", Store.now());
        row.addProperty("updatedBy", req.userId());
        row.addProperty("updatedByName", name);
    }

    /** Whether the goods' field is one of the filter's ids (a missing or empty filter lets all through). */
    private static boolean in(JsonObject p, String filter, JsonObject g, String field) {
        if (!p.has(filter) || !p.get(filter).isJsonArray() || p.getAsJsonArray(filter).size() == 0) return true;
        return isNumber(g, field) && p.getAsJsonArray(filter).contains(new JsonPrimitive(g.get(field).getAsLong()));
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean na = a == null || a.isJsonNull(), nb = b == null || b.isJsonNull();
        if (na || nb) return Boolean.compare(!na, !nb);
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return a.getAsBigDecimal().compareTo(b.getAsBigDecimal());
        }
        return a.getAsString().compareTo(b.getAsString());
    }

    static boolean isSet(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull();
    }

    private static boolean isNumber(JsonObject o, String field) {
        return isSet(o, field) && o.get(field).isJsonPrimitive() && o.get(field).getAsJsonPrimitive().isNumber();
    }

    static String text(JsonObject o, String field) {
        return isSet(o, field) && o.get(field).isJsonPrimitive() ? o.get(field).getAsString() : "";
    }

    private static long time(String text) {
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(text).getTime();
            } catch (ParseException e) {
                // next form
            }
        }
        return 0;
    }
}
