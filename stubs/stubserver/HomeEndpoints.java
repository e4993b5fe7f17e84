/*
 * Stand-in for the app's REST server (see StubServer): the "home" part's endpoints, i.e. the
 * customers of a store (CustomerConnService: create, edit, list, count, detail, addresses,
 * merchandisers, the store's retail customer), the store and warehouse workbench figures, the task
 * board counts, the sale and receipt lists, and a customer's historical balance and balance log.
 *
 * What it keeps: CUSTOMERS rows in the StoreCustomerDo shape (deptId, topDeptId, customerName,
 * customerNamePinYin, customerPhone, levelTag, star, status, merchandiserId, addresses with ids).
 * Everything else is read from what other jobs saved and summed here: ORDERS rows in the SaleDo
 * shape (deptId, customerId, customizeTime, canceled, taxReceivableAmount, checkAmount,
 * balanceAmount, shortageNum, goodsList of typed lines with goodsNum, ...), RECEIPTS rows in the RemitDo shape (type,
 * remitAmount, reqList of the orders it pays), STOCK_MOVEMENTS (deptId, goodsId, goodsType, signed
 * num, time) and TRANSFERS (status, stockOutDeptId, stockInDeptId, deptId, canceled). An order is
 * read as the sale part details it where that part is present, its pieces sold, returned and given back
 * as owed (normalSaleNum, returnGoodsNum, changeBackOrderGoodsNum) counted from its lines. A historical balance is an ORDERS
 * row with balanceOrder true.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static stubserver.CoreEndpoints.text;

public final class HomeEndpoints {

    private static final String RETAIL_NAME = "零售客户";
    /** Line type and the order field that counts its pieces. */
    private static final String[][] LINE_COUNTS = {{"NORMAL_SALE", "normalSaleNum"}, {"RETURN_GOODS", "returnGoodsNum"},
            {"CHANGE_BACK_ORDER", "changeBackOrderGoodsNum"}};
    private static final List<String> REMIT_TYPES = Arrays.asList("PAYMENT", "REFUND", "WRITE_OFF", "OTHER_REVENUE", "OTHER_OUTLAY");

    private HomeEndpoints() {
    }

    public static void register(StubServer s) {
        Store store = s.store();

        // ---- customers ----

        s.route("POST", "/base/customer/create", req -> {
            JsonObject body = req.json();
            long deptId = longOr(body, "deptId", 0);
            JsonObject dept = store.get(Store.STORES, deptId);
            if (dept == null) throw new StubServer.Fail("门店不存在");
            checkName(store, body, deptId, 0);
            JsonObject customer = new JsonObject();
            customer.addProperty("deptId", deptId);
            customer.add("topDeptId", dept.get("parentDeptId"));
            customer.addProperty("levelTag", "A");
            customer.addProperty("star", "COMMON");
            customer.addProperty("status", "ENABLE");
            customer.addProperty("createdBy", req.userId());
            customer.addProperty("createdByName", text(req.user(), "name"));
            customer.addProperty("createdTime", Store.now());
            copyCustomer(store, body, customer);
            return store.save(Store.CUSTOMERS, customer).get("id").getAsLong();
        });

        s.route("POST", "/base/customer/update", req -> {
            JsonObject body = req.json();
            JsonObject customer = store.get(Store.CUSTOMERS, longOr(body, "id", 0));
            if (customer == null) throw new StubServer.Fail("客户不存在");
            checkName(store, body, customer.get("deptId").getAsLong(), customer.get("id").getAsLong());
            copyCustomer(store, body, customer);
            customer.addProperty("updatedBy", req.userId());
            customer.addProperty("updatedByName", text(req.user(), "name"));
            customer.addProperty("updatedTime", Store.now());
            return "true";
        });

        s.route("GET", "/base/customer/{id}", req -> {
            JsonObject customer = store.get(Store.CUSTOMERS, Long.parseLong(req.pathParam("id")));
            if (customer == null) throw new StubServer.Fail("客户不存在");
            return customerView(store, customer, true);
        });

        s.route("GET", "/base/customer/getCustomerStatistic", req -> {
            JsonObject customer = store.get(Store.CUSTOMERS, req.queryLong("customerId"));
            if (customer == null) throw new StubServer.Fail("客户不存在");
            return statistic(store, customer.get("id").getAsLong());
        });

        s.route("POST", "/base/customer/page", req -> {
            JsonObject body = req.json();
            JsonObject param = body.has("param") && body.get("param").isJsonObject() ? body.getAsJsonObject("param") : new JsonObject();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : customers(store, param)) rows.add(customerView(store, c, false));
            sortCustomers(rows, param);
            return Store.page(rows, body);
        });

        s.route("POST", "/base/customer/pageCount", req -> customers(store, req.json()).size());

        // Removes the address from the customer that holds it.
        s.route("GET", "/base/customer/delAddress", req -> {
            long id = req.queryLong("id");
            for (JsonObject c : store.all(Store.CUSTOMERS)) {
                JsonArray addresses = c.has("addresses") && c.get("addresses").isJsonArray() ? c.getAsJsonArray("addresses") : new JsonArray();
                for (int i = 0; i < addresses.size(); i++) {
                    if (longOr(addresses.get(i).getAsJsonObject(), "id", 0) == id) {
                        addresses.remove(i);
                        return "true";
                    }
                }
            }
            throw new StubServer.Fail("地址不存在");
        });

        // The store's walk-in customer, made the first time it is asked for.
        s.route("GET", "/base/customer/getRetailStoreCustomer", req -> {
            long deptId = req.queryLong("customerDeptId");
            JsonObject dept = store.get(Store.STORES, deptId);
            if (dept == null) throw new StubServer.Fail("门店不存在");
            JsonObject retail = store.first(Store.CUSTOMERS, c -> longOr(c, "deptId", 0) == deptId && isRetail(c));
            if (retail == null) {
                retail = new JsonObject();
                retail.addProperty("deptId", deptId);
                retail.add("topDeptId", dept.get("parentDeptId"));
                retail.addProperty("customerName", RETAIL_NAME);
                retail.addProperty("customerNamePinYin", pinyin(RETAIL_NAME));
                retail.addProperty("levelTag", "C");
                retail.addProperty("star", "COMMON");
                retail.addProperty("status", "ENABLE");
                retail.addProperty("retail", true);
                retail.addProperty("createdTime", Store.now());
                store.save(Store.CUSTOMERS, retail);
            }
            return customerView(store, retail, true);
        });

        // The store's staff as merchandisers (MerchandiserUserDo: id = user id).
        s.route("GET", "/base/customerUser/selectMerchandiserByCustomerDeptId", req -> {
            long deptId = req.queryLong("customerDeptId");
            String status = req.query("status");
            JsonArray out = new JsonArray();
            for (JsonObject m : store.find(Store.STAFF, m -> longOr(m, "deptId", 0) == deptId)) {
                if (status != null && !status.isEmpty() && !status.equals(text(m, "status"))) continue;
                JsonObject user = store.get(Store.USERS, m.get("userId").getAsLong());
                if (user == null) continue;
                JsonObject u = new JsonObject();
                u.add("id", user.get("id"));
                u.addProperty("name", text(user, "name"));
                u.addProperty("bindPhone", text(user, "bindPhone"));
                u.addProperty("status", text(m, "status").isEmpty() ? "ENABLE" : text(m, "status"));
                u.addProperty("roleName", text(m, "roleName"));
                u.addProperty("roleId", longOr(m, "roleId", 0));
                out.add(u);
            }
            return out;
        });

        // ---- sale and receipt lists ----

        s.route("POST", "/order/sale/selectByPage", req -> {
            JsonObject body = req.json();
            JsonObject p = param(body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(store, saleFilter(p))) rows.add(saleView(store, o));
            JsonObject orderBy = p.has("orderBy") && p.get("orderBy").isJsonObject() ? p.getAsJsonObject("orderBy") : new JsonObject();
            String field = text(orderBy, "field");
            Comparator<JsonObject> order = "shortageNum".equals(field) ? Comparator.comparingLong(o -> longOr(o, "shortageNum", 0))
                    : "orderSaleSerial".equals(field) ? Comparator.comparing(o -> text(o, "orderSaleSerial"))
                    : Comparator.comparing(HomeEndpoints::time);
            rows.sort("ASC".equals(text(orderBy, "by")) ? order : order.reversed());
            return Store.page(rows, body);
        });

        s.route("POST", "/order/remit/selectByPage", req -> {
            JsonObject body = req.json();
            JsonObject p = param(body);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : remits(store, remitFilter(p))) rows.add(remitView(store, r));
            Comparator<JsonObject> order = Comparator.comparing(HomeEndpoints::time);
            JsonObject orderBy = p.has("orderBy") && p.get("orderBy").isJsonObject() ? p.getAsJsonObject("orderBy") : new JsonObject();
            rows.sort("ASC".equals(text(orderBy, "by")) ? order : order.reversed());
            return Store.page(rows, body);
        });

        // ---- workbench and task board figures ----

        s.route("POST", "/bi/sale/selectSaleByPageSum", req -> {
            JsonObject p = param(req.json());
            long amount = 0, taxAmount = 0, balance = 0, check = 0, wipeOff = 0, canceledAmount = 0;
            int orders = 0, goods = 0, shortage = 0, returned = 0, changeBack = 0, delivered = 0, canceledNum = 0;
            Set<Long> merchandisers = new HashSet<>();
            for (JsonObject o : orders(store, biFilter(p, true))) {
                if (isCanceled(o)) {
                    canceledNum++;
                    canceledAmount += taxReceivable(o);
                    continue;
                }
                orders++;
                amount += longOr(o, "receivableAmount", taxReceivable(o));
                taxAmount += taxReceivable(o);
                balance += balanceOf(o);
                check += longOr(o, "checkAmount", 0);
                wipeOff += longOr(o, "wipeOffAmount", 0);
                goods += longOr(o, "normalSaleNum", 0);
                shortage += longOr(o, "shortageNum", 0);
                returned += longOr(o, "returnGoodsNum", 0);
                changeBack += longOr(o, "changeBackOrderGoodsNum", 0);
                delivered += longOr(o, "deliveryNum", 0);
                if (o.has("merchandiserId") && !o.get("merchandiserId").isJsonNull()) merchandisers.add(o.get("merchandiserId").getAsLong());
            }
            JsonObject sum = new JsonObject();
            sum.addProperty("saleAmount", amount);
            sum.addProperty("normalSaleAmount", amount);
            sum.addProperty("transactionTaxAmount", taxAmount);
            sum.addProperty("saleTaxAmount", taxAmount);
            sum.addProperty("saleBalanceAmount", balance);
            sum.addProperty("saleCheckAmount", check);
            sum.addProperty("wipeOffAmount", wipeOff);
            sum.addProperty("orderSaleNum", orders);
            sum.addProperty("saleGoodsNum", goods);
            sum.addProperty("normalSaleGoodsNum", goods);
            sum.addProperty("shortageNum", shortage);
            sum.addProperty("returnGoodsNum", returned);
            sum.addProperty("changeBackOrderGoodsNum", changeBack);
            sum.addProperty("deliveryNum", delivered);
            sum.addProperty("canceledNum", canceledNum);
            sum.addProperty("canceledAmount", canceledAmount);
            sum.addProperty("merchandiserNum", merchandisers.size());
            return sum;
        });

        s.route("POST", "/bi/remit/selectRemitByPageSum", req -> {
            JsonObject p = param(req.json());
            long received = 0, refund = 0;
            for (JsonObject r : remits(store, biFilter(p, false))) {
                if (isCanceled(r)) continue;
                if ("PAYMENT".equals(text(r, "type"))) received += longOr(r, "remitAmount", 0);
                if ("REFUND".equals(text(r, "type"))) refund += Math.abs(longOr(r, "remitAmount", 0));
            }
            JsonObject sum = new JsonObject();
            sum.addProperty("receivedAmount", received);
            sum.addProperty("refundAmount", refund);
            sum.addProperty("totalAmount", received - refund);
            return sum;
        });

        // Unpaid and undelivered sales older than 30 days.
        s.route("GET", "/order/sale/selectOver30DaySaleNum", req -> {
            long deptId = req.queryLong("customerDeptId");
            String before = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() - 30L * 24 * 3600_000));
            List<JsonObject> old = orders(store, o -> longOr(o, "deptId", 0) == deptId && !isCanceled(o) && time(o).compareTo(before) < 0);
            JsonObject out = new JsonObject();
            out.addProperty("customerDeptId", deptId);
            out.addProperty("canceled", "ENABLE");
            out.addProperty("customizeEndTime", before);
            out.addProperty("haveBalanceAmountSaleNum", old.stream().filter(o -> balanceOf(o) > 0).count());
            out.addProperty("haveShortageNumSaleNum", old.stream().filter(o -> longOr(o, "shortageNum", 0) > 0).count());
            return out;
        });

        // Orders still owing goods (HIVE_SHORTAGE_NUM) or waiting for distribution: orders, goods, customers.
        s.route("POST", "/order/sale/selectSaleGoodsNum", req -> {
            JsonObject body = req.json();
            String field = "HIVE_DISTRIBUTION_NUM".equals(text(body, "status")) ? "distributionNum" : "shortageNum";
            long deptId = longOr(body, "customerDeptId", 0);
            int orders = 0, goods = 0;
            Set<Long> customers = new HashSet<>();
            for (JsonObject o : orders(store, o -> longOr(o, "deptId", 0) == deptId && !isCanceled(o))) {
                if (body.has("customerId") && !body.get("customerId").isJsonNull() && longOr(o, "customerId", 0) != body.get("customerId").getAsLong()) continue;
                long n = longOr(o, field, 0);
                if (n <= 0) continue;
                orders++;
                goods += n;
                customers.add(longOr(o, "customerId", 0));
            }
            JsonObject out = new JsonObject();
            out.addProperty("orderSaleNum", orders);
            out.addProperty("storeGoodsNum", goods);
            out.addProperty("storeCustomerNum", customers.size());
            return out;
        });

        s.route("POST", "/order/sale/selectDistributionSaleByPageCount", req -> {
            JsonObject p = param(req.json());
            long deptId = longOr(p, "customerDeptId", 0);
            return orders(store, o -> longOr(o, "deptId", 0) == deptId && !isCanceled(o) && longOr(o, "distributionNum", 0) > 0
                    && (!p.has("customerId") || p.get("customerId").isJsonNull() || longOr(o, "customerId", 0) == p.get("customerId").getAsLong())).size();
        });

        s.route("GET", "/order/transfer/unFinishCount", req -> {
            long deptId = req.queryLong("deptId");
            return store.find(Store.TRANSFERS, t -> !isCanceled(t) && !"FINISH".equals(text(t, "status")) && involves(t, deptId)).size();
        });

        // Stock on hand of a store, good and substandard, from the kept stock movements.
        s.route("POST", "/goods/statistic/getStoreTotalStock", req -> {
            long deptId = longOr(req.json(), "deptId", 0);
            int good = 0, bad = 0;
            Map<Long, Long> goodStyles = new HashMap<>(), badStyles = new HashMap<>();
            for (JsonObject m : movements(store, m -> longOr(m, "deptId", 0) == deptId)) {
                long n = longOr(m, "num", 0);
                if (substandard(m)) {
                    bad += n;
                    badStyles.merge(longOr(m, "goodsId", 0), n, Long::sum);
                } else {
                    good += n;
                    goodStyles.merge(longOr(m, "goodsId", 0), n, Long::sum);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("stockNum", good);
            out.addProperty("subStandardNum", bad);
            out.addProperty("stockStyleNum", goodStyles.values().stream().filter(n -> n != 0).count());
            out.addProperty("subStandardStyleNum", badStyles.values().stream().filter(n -> n != 0).count());
            return out;
        });

        // Stock in and out of the stores within the time window.
        s.route("POST", "/bi/stock/total", req -> {
            JsonObject body = req.json();
            Set<Long> depts = idSet(body, "deptIds");
            String start = text(body, "startTime"), end = text(body, "endTime");
            int add = 0, subtract = 0, badAdd = 0, badSubtract = 0;
            for (JsonObject m : movements(store, m -> true)) {
                if (!depts.isEmpty() && !depts.contains(longOr(m, "deptId", 0))) continue;
                if (!within(time(m), start, end)) continue;
                long n = longOr(m, "num", 0);
                if (substandard(m)) {
                    if (n > 0) badAdd += n; else badSubtract += n;
                } else {
                    if (n > 0) add += n; else subtract += n;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("addNum", add);
            out.addProperty("subtractNum", subtract);
            out.addProperty("substandardAddNum", badAdd);
            out.addProperty("substandardSubtractNum", badSubtract);
            return out;
        });

        // ---- historical balance and balance log ----

        s.route("POST", "/order/sale/selectBalanceOrder", req -> {
            JsonObject body = req.json();
            JsonObject order = balanceOrder(store, longOr(body, "deptId", 0), longOr(body, "customerId", 0));
            return order == null ? null : saleView(store, order);
        });

        // Creates or edits the customer's balance order; its amount may not fall below what is written off.
        s.route("POST", "/order/sale/saveOrUpdateBalanceOrder", req -> {
            JsonObject body = req.json();
            long deptId = longOr(body, "deptId", 0), customerId = longOr(body, "customerId", 0);
            long amount = longOr(body, "taxReceivableAmount", 0);
            if (store.get(Store.CUSTOMERS, customerId) == null) throw new StubServer.Fail("客户不存在");
            JsonObject order = balanceOrder(store, deptId, customerId);
            if (order == null) {
                order = new JsonObject();
                order.addProperty("deptId", deptId);
                order.addProperty("customerId", customerId);
                order.addProperty("balanceOrder", true);
                order.addProperty("type", "NORMAL_SALE");
                order.addProperty("canceled", "ENABLE");
                order.addProperty("checkAmount", 0);
                order.addProperty("createdBy", req.userId());
                order.addProperty("createUserName", text(req.user(), "name"));
                order.addProperty("createdTime", Store.now());
                order.addProperty("customizeTime", Store.now());
                store.save(Store.ORDERS, order);
                order.addProperty("orderSaleSerial", String.format(Locale.ROOT, "XS%08d", order.get("id").getAsLong()));
            } else if (amount < longOr(order, "checkAmount", 0)) {
                throw new StubServer.Fail("金额不能小于已核销金额");
            }
            order.addProperty("taxReceivableAmount", amount);
            order.addProperty("receivableAmount", amount);
            order.addProperty("balanceAmount", amount - longOr(order, "checkAmount", 0));
            order.addProperty("updatedTime", Store.now());
            return order.get("id").getAsLong();
        });

        // Receipts that changed the customer's balance, newest first.
        s.route("POST", "/order/remit/selectCustomerBalanceChangeLogByPage", req -> {
            JsonObject body = req.json();
            JsonObject p = param(body);
            long customerId = longOr(p, "customerId", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : remits(store, r -> longOr(r, "customerId", 0) == customerId && !isCanceled(r))) {
                if (balanceChange(r) != 0) rows.add(remitView(store, r));
            }
            rows.sort(Comparator.comparing(HomeEndpoints::time).reversed());
            return Store.page(rows, body);
        });
    }

    // ---- customers ----

    /** The store's customers that the page/count param asks for (the retail customer left out). */
    private static List<JsonObject> customers(Store store, JsonObject p) {
        long deptId = longOr(p, "deptId", 0);
        String status = text(p, "status"), star = text(p, "star");
        String name = text(p, "customerName"), namePhone = text(p, "customerNamePhone"), phone = text(p, "customerPhone");
        Set<Long> merchandisers = idSet(p, "merchandiserIds");
        if (p.has("merchandiserId") && !p.get("merchandiserId").isJsonNull()) merchandisers.add(p.get("merchandiserId").getAsLong());
        return store.find(Store.CUSTOMERS, c -> longOr(c, "deptId", 0) == deptId && !isRetail(c)
                && (status.isEmpty() || status.equals(text(c, "status")))
                && (star.isEmpty() || star.equals(text(c, "star")))
                && text(c, "customerName").contains(name)
                && text(c, "customerPhone").contains(phone)
                && (text(c, "customerName").contains(namePhone) || text(c, "customerPhone").contains(namePhone))
                && (merchandisers.isEmpty() || merchandisers.contains(longOr(c, "merchandiserId", 0))));
    }

    private static void sortCustomers(List<JsonObject> rows, JsonObject p) {
        JsonObject orderBy = p.has("orderBy") && p.get("orderBy").isJsonObject() ? p.getAsJsonObject("orderBy") : new JsonObject();
        String field = text(orderBy, "field");
        Comparator<JsonObject> order = field.isEmpty() || "customerNamePinYin".equals(field)
                ? Comparator.comparing(c -> text(c, "customerNamePinYin"))
                : Comparator.comparingLong(c -> longOr(c, field, 0));
        rows.sort("DESC".equals(text(orderBy, "by")) ? order.reversed() : order);
    }

    private static void checkName(Store store, JsonObject body, long deptId, long selfId) {
        if (selfId != 0 && (!body.has("customerName") || body.get("customerName").isJsonNull())) return;
        String name = text(body, "customerName").trim();
        if (name.isEmpty()) throw new StubServer.Fail("请输入客户名称");
        if (store.first(Store.CUSTOMERS, c -> longOr(c, "deptId", 0) == deptId && longOr(c, "id", 0) != selfId
                && name.equals(text(c, "customerName"))) != null) {
            throw new StubServer.Fail("客户名称已存在");
        }
    }

    /** Copies the fields of a create/update request onto the kept customer; new addresses get ids. */
    private static void copyCustomer(Store store, JsonObject body, JsonObject customer) {
        for (String field : new String[]{"customerName", "customerPhone", "customerWx", "customerNum", "levelTag", "star",
                "status", "tax", "managerUserId", "merchandiserId"}) {
            if (body.has(field) && !body.get(field).isJsonNull()) customer.add(field, body.get(field));
        }
        customer.addProperty("customerName", text(customer, "customerName").trim());
        customer.addProperty("customerNamePinYin", pinyin(text(customer, "customerName")));
        if (body.has("addresses") && body.get("addresses").isJsonArray()) {
            JsonArray addresses = new JsonArray();
            for (JsonElement e : body.getAsJsonArray("addresses")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                if (longOr(a, "id", 0) == 0) a.addProperty("id", store.newId());
                addresses.add(a);
            }
            customer.add("addresses", addresses);
        }
        JsonObject merchandiser = store.get(Store.USERS, longOr(customer, "merchandiserId", 0));
        customer.addProperty("merchandiserName", merchandiser == null ? "" : text(merchandiser, "name"));
        JsonObject manager = store.get(Store.USERS, longOr(customer, "managerUserId", 0));
        customer.addProperty("managerUserName", manager == null ? "" : text(manager, "name"));
    }

    /** The customer as the app reads it, with its owed amount and goods, balance and (detail) statistics. */
    private static JsonObject customerView(Store store, JsonObject customer, boolean detail) {
        JsonObject view = customer.deepCopy();
        JsonObject stat = statistic(store, customer.get("id").getAsLong());
        view.add("oweAmount", stat.get("oweAmount"));
        view.add("orderOweAmount", stat.get("orderOweAmount"));
        view.add("balance", stat.get("balance"));
        view.addProperty("oweNum", shortage(store, customer.get("id").getAsLong()));
        if (!view.has("addresses")) view.add("addresses", new JsonArray());
        if (detail) view.add("customerStatisticDo", stat);
        return view;
    }

    /** CustomerStatiDo: sums over the customer's valid orders and receipts. */
    private static JsonObject statistic(Store store, long customerId) {
        long tradeAmount = 0, owe = 0, orderOwe = 0, wipeOff = 0;
        int tradeNum = 0, oweNum = 0, returnOwe = 0, returned = 0, delivered = 0;
        for (JsonObject o : orders(store, o -> longOr(o, "customerId", 0) == customerId && !isCanceled(o))) {
            long b = balanceOf(o);
            owe += b;
            if (b > 0) oweNum++;
            if (o.has("balanceOrder") && o.get("balanceOrder").getAsBoolean()) continue;
            orderOwe += b;
            tradeNum++;
            tradeAmount += taxReceivable(o);
            wipeOff += longOr(o, "wipeOffAmount", 0);
            returnOwe += longOr(o, "changeBackOrderGoodsNum", 0);
            returned += longOr(o, "returnGoodsNum", 0);
            delivered += longOr(o, "deliveryNum", 0);
        }
        long remit = 0, balance = 0, income = 0, expense = 0;
        for (JsonObject r : remits(store, r -> longOr(r, "customerId", 0) == customerId && !isCanceled(r))) {
            long amount = longOr(r, "remitAmount", 0);
            if ("REFUND".equals(text(r, "type"))) {
                remit -= Math.abs(amount);
                expense += Math.abs(amount);
            } else if ("PAYMENT".equals(text(r, "type"))) {
                remit += amount;
                income += amount;
            }
            balance += balanceChange(r);
        }
        JsonObject s = new JsonObject();
        s.addProperty("tradeNum", tradeNum);
        s.addProperty("tradeAmount", tradeAmount);
        s.addProperty("oweNum", oweNum);
        s.addProperty("oweAmount", owe);
        s.addProperty("orderOweAmount", orderOwe);
        s.addProperty("returnNum", returned);
        s.addProperty("returnOweNum", returnOwe);
        s.addProperty("wipeOffAmount", wipeOff);
        s.addProperty("remitAmount", remit);
        s.addProperty("deliveryNum", delivered);
        s.addProperty("income", income);
        s.addProperty("expense", expense);
        s.addProperty("balance", balance);
        return s;
    }

    private static long shortage(Store store, long customerId) {
        long n = 0;
        for (JsonObject o : orders(store, o -> longOr(o, "customerId", 0) == customerId && !isCanceled(o))) n += longOr(o, "shortageNum", 0);
        return n;
    }

    private static boolean isRetail(JsonObject c) {
        return c.has("retail") && c.get("retail").getAsBoolean();
    }

    /** Upper-case pinyin of a name ("张三" gives "ZHANG SAN"), or the name upper-cased where no transliterator is at hand. */
    static String pinyin(String name) {
        String latin = name;
        try {
            latin = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(name);
        } catch (Throwable e) {
            // outside an Android runtime: keep the name
        }
        latin = latin.trim().toUpperCase(Locale.ROOT);
        return latin.isEmpty() ? "#" : latin;
    }

    // ---- orders and receipts ----

    private static JsonObject param(JsonObject body) {
        return body.has("param") && body.get("param").isJsonObject() ? body.getAsJsonObject("param") : body;
    }

    private static Predicate<JsonObject> saleFilter(JsonObject p) {
        Set<Long> merchandisers = idSet(p, "merchandiserIds");
        Set<String> types = new HashSet<>();
        if (p.has("typeList") && p.get("typeList").isJsonArray()) for (JsonElement e : p.getAsJsonArray("typeList")) types.add(e.getAsString());
        return o -> {
            if (p.has("customerDeptId") && !p.get("customerDeptId").isJsonNull() && longOr(o, "deptId", 0) != p.get("customerDeptId").getAsLong()) return false;
            if (p.has("customerId") && !p.get("customerId").isJsonNull() && longOr(o, "customerId", 0) != p.get("customerId").getAsLong()) return false;
            if (p.has("goodsId") && !p.get("goodsId").isJsonNull() && !mentions(o, "goodsId", p.get("goodsId").getAsLong())) return false;
            if (!within(time(o), text(p, "customizeStartTime"), text(p, "customizeEndTime"))) return false;
            if (!merchandisers.isEmpty() && !merchandisers.contains(longOr(o, "merchandiserId", 0))) return false;
            if (!text(p, "canceled").isEmpty() && !text(p, "canceled").equals(isCanceled(o) ? "CANCELED" : "ENABLE")) return false;
            if (!yesNo(text(p, "balanceAmountStatus"), balanceOf(o) > 0)) return false;
            if (!yesNo(text(p, "shortageNumStatus"), longOr(o, "shortageNum", 0) > 0)) return false;
            if (!types.isEmpty()) {
                boolean any = types.contains("NORMAL_SALE") && longOr(o, "normalSaleNum", 0) != 0
                        || types.contains("CHANGE_BACK_ORDER") && longOr(o, "changeBackOrderGoodsNum", 0) != 0
                        || types.contains("RETURN_GOODS") && longOr(o, "returnGoodsNum", 0) != 0;
                if (!any) return false;
            }
            return true;
        };
    }

    private static Predicate<JsonObject> remitFilter(JsonObject p) {
        Set<Long> merchandisers = idSet(p, "merchandiserIds");
        return r -> {
            if (p.has("customerDeptId") && !p.get("customerDeptId").isJsonNull() && longOr(r, "deptId", 0) != p.get("customerDeptId").getAsLong()) return false;
            if (p.has("customerId") && !p.get("customerId").isJsonNull() && longOr(r, "customerId", 0) != p.get("customerId").getAsLong()) return false;
            if (!within(time(r), text(p, "customizeStartTime"), text(p, "customizeEndTime"))) return false;
            if (!merchandisers.isEmpty() && !merchandisers.contains(longOr(r, "merchandiserId", 0))) return false;
            return text(p, "canceled").isEmpty() || text(p, "canceled").equals(isCanceled(r) ? "CANCELED" : "ENABLE");
        };
    }

    /** BiReq: stores, customers and time window; the sums count canceled rows apart. */
    private static Predicate<JsonObject> biFilter(JsonObject p, boolean sales) {
        Set<Long> depts = idSet(p, "customerDeptIds"), customers = idSet(p, "customerIds");
        return o -> (depts.isEmpty() || depts.contains(longOr(o, "deptId", 0)))
                && (customers.isEmpty() || customers.contains(longOr(o, "customerId", 0)))
                && within(time(o), text(p, "customizeStartTime"), text(p, "customizeEndTime"))
                && (!sales || !(o.has("balanceOrder") && o.get("balanceOrder").getAsBoolean()));
    }

    /** A sale as the lists read it: numbers the rows show default to 0, with its customer. */
    private static JsonObject saleView(Store store, JsonObject order) {
        JsonObject view = order.deepCopy();
        for (String f : new String[]{"shortageNum", "normalSaleNum", "returnGoodsNum", "changeBackOrderGoodsNum", "wipeOffAmount",
                "taxReceivableAmount", "checkAmount", "deliveryNum", "distributionNum"}) {
            if (!view.has(f) || view.get(f).isJsonNull()) view.addProperty(f, 0);
        }
        view.addProperty("balanceAmount", balanceOf(order));
        view.addProperty("customizeTime", time(order));
        view.addProperty("canceled", isCanceled(order) ? "CANCELED" : "ENABLE");
        if (text(view, "orderSaleSerial").isEmpty()) view.addProperty("orderSaleSerial", String.format(Locale.ROOT, "XS%08d", longOr(order, "id", 0)));
        if (text(view, "merchandiserName").isEmpty()) view.addProperty("merchandiserName", "");
        JsonObject customer = store.get(Store.CUSTOMERS, longOr(order, "customerId", 0));
        if (customer != null) view.add("storeCustomer", customerView(store, customer, false));
        // the receipt made with the sale (the one that names it as its orderSaleId), shown on its row as 本次收款
        List<JsonObject> made = remits(store, r -> longOr(r, "orderSaleId", 0) == longOr(order, "id", 0));
        if (!made.isEmpty()) view.add("remitDo", remitView(store, made.get(0)));
        return view;
    }

    private static JsonObject remitView(Store store, JsonObject remit) {
        JsonObject view = remit.deepCopy();
        for (String f : new String[]{"remitAmount", "checkSaleAmount"}) {
            if (!view.has(f) || view.get(f).isJsonNull()) view.addProperty(f, 0);
        }
        view.addProperty("amount", balanceChange(remit));
        view.addProperty("customizeTime", time(remit));
        view.addProperty("canceled", isCanceled(remit) ? "CANCELED" : "ENABLE");
        if (text(view, "orderRemitSerial").isEmpty()) view.addProperty("orderRemitSerial", StockEndpoints.serial("SK", remit));
        if (text(view, "merchandiserName").isEmpty()) view.addProperty("merchandiserName", "");
        JsonObject customer = store.get(Store.CUSTOMERS, longOr(remit, "customerId", 0));
        if (customer != null) view.add("storeCustomer", customerView(store, customer, false));
        return view;
    }

    /** The kept remits (RECEIPTS also holds other parts' orders) that pass the test. */
    private static List<JsonObject> remits(Store store, Predicate<JsonObject> test) {
        return store.find(Store.RECEIPTS, r -> REMIT_TYPES.contains(text(r, "type")) && test.test(r));
    }

    private static JsonObject balanceOrder(Store store, long deptId, long customerId) {
        return store.first(Store.ORDERS, o -> o.has("balanceOrder") && o.get("balanceOrder").getAsBoolean()
                && longOr(o, "deptId", 0) == deptId && longOr(o, "customerId", 0) == customerId && !isCanceled(o));
    }

    /**
     * The kept orders that pass the test, each as the sale part details it (owed goods and paid
     * amount worked out from its lines and remits) when that part is present, else as kept.
     */
    private static List<JsonObject> orders(Store store, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : store.all(Store.ORDERS)) {
            JsonObject row = o;
            if (o.has("goodsList") && !(o.has("balanceOrder") && o.get("balanceOrder").getAsBoolean())) {
                try {
                    Method detail = Class.forName("stubserver.SaleEndpoints").getDeclaredMethod("detail", Store.class, JsonObject.class);
                    detail.setAccessible(true);
                    row = (JsonObject) detail.invoke(null, store, o);
                } catch (ReflectiveOperationException | RuntimeException e) {
                    row = o.deepCopy();   // no sale part: the order as kept
                }
                // pieces sold, returned and given back as owed, counted from the order's lines
                for (String[] count : LINE_COUNTS) row.addProperty(count[1], pieces(o, count[0]));
            }
            if (test.test(row)) out.add(row);
        }
        return out;
    }

    /** The sum of goodsNum over the order's lines of that type (signed as kept: returns are negative). */
    private static long pieces(JsonObject o, String type) {
        long n = 0;
        if (o.get("goodsList").isJsonArray()) for (JsonElement e : o.getAsJsonArray("goodsList")) {
            if (e.isJsonObject() && type.equals(text(e.getAsJsonObject(), "type"))) n += longOr(e.getAsJsonObject(), "goodsNum", 0);
        }
        return n;
    }

    private static long taxReceivable(JsonObject o) {
        return longOr(o, "taxReceivableAmount", longOr(o, "receivableAmount", 0));
    }

    /** What the customer still owes on the order: its balanceAmount, else receivable less written off. */
    private static long balanceOf(JsonObject o) {
        return longOr(o, "balanceAmount", taxReceivable(o) - longOr(o, "checkAmount", 0) - longOr(o, "wipeOffAmount", 0));
    }

    /**
     * The receipt's change to the customer's balance: what a payment leaves over after the orders it
     * pays (reqList, else checkSaleAmount), less refunds and what write-offs take from it.
     */
    private static long balanceChange(JsonObject r) {
        long remit = longOr(r, "remitAmount", 0), allocated = longOr(r, "checkSaleAmount", 0);
        if (r.has("reqList") && r.get("reqList").isJsonArray()) {
            allocated = 0;
            for (JsonElement e : r.getAsJsonArray("reqList")) {
                // a cancelled balance change (SaleEndpoints) gives its amount back to the balance
                if (!"CANCELED".equals(text(e.getAsJsonObject(), "changeCanceled"))) allocated += longOr(e.getAsJsonObject(), "amount", 0);
            }
        } else if ("CANCELED".equals(text(r, "changeCanceled"))) {
            allocated = 0;
        }
        switch (text(r, "type")) {
            case "PAYMENT":
                return remit - allocated;
            case "REFUND":
                return -Math.abs(remit);
            case "WRITE_OFF":
                return -allocated;
            default:
                return 0;
        }
    }

    // ---- stock ----

    private static boolean involves(JsonObject t, long deptId) {
        return longOr(t, "stockOutDeptId", 0) == deptId || longOr(t, "stockInDeptId", 0) == deptId || longOr(t, "deptId", 0) == deptId;
    }

    private static boolean substandard(JsonObject m) {
        return "SUBSTANDARD".equals(text(m, "goodsType"));
    }

    /** Stock movements still in force (those of a cancelled order are marked canceled). */
    private static List<JsonObject> movements(Store store, Predicate<JsonObject> test) {
        return store.find(Store.STOCK_MOVEMENTS, m -> !m.has("canceled") && test.test(m));
    }

    // ---- small helpers ----

    private static boolean isCanceled(JsonObject o) {
        return "CANCELED".equals(text(o, "canceled"));
    }

    private static String time(JsonObject o) {
        for (String f : new String[]{"customizeTime", "createdTime", "time"}) {
            if (!text(o, f).isEmpty()) return text(o, f);
        }
        return "";
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies in [start, end]; an empty bound is open. */
    private static boolean within(String time, String start, String end) {
        return (start.isEmpty() || time.compareTo(start) >= 0) && (end.isEmpty() || time.compareTo(end) <= 0);
    }

    /** A YES/NO filter: empty passes everything. */
    private static boolean yesNo(String filter, boolean has) {
        return filter.isEmpty() || ("YES".equals(filter) == has);
    }

    /** Whether a field of that name with that value appears anywhere in the row (goods lines included). */
    private static boolean mentions(JsonElement e, String field, long value) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) if (mentions(c, field, value)) return true;
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                if (c.getKey().equals(field) && c.getValue().isJsonPrimitive() && c.getValue().getAsJsonPrimitive().isNumber()
                        && c.getValue().getAsLong() == value) return true;
                if (mentions(c.getValue(), field, value)) return true;
            }
        }
        return false;
    }

    private static Set<Long> idSet(JsonObject o, String field) {
        Set<Long> out = new HashSet<>();
        if (o.has(field) && o.get(field).isJsonArray()) for (JsonElement e : o.getAsJsonArray(field)) out.add(e.getAsLong());
        return out;
    }

    static long longOr(JsonObject o, String field, long fallback) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return fallback;
        try {
            return o.get(field).getAsBigDecimal().longValue();
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
