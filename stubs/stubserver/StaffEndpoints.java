/*
 * Stand-in for the app's REST server (see StubServer): the "staff, tools and print" part's
 * endpoints, i.e. company staff and their store roles, job roles and their permissions, payment
 * methods, discount templates, a store's settings (print header and footer among them) and the
 * print slips built from the orders kept.
 *
 * It keeps to LoginEndpoints' model: a member is a STAFF row (userId, deptId, topDeptId, roleId,
 * roleName), a role a ROLES row of the company (roleName, deptId, status, sysPermissionIds). The
 * boss role is the company's own and is not listed or assignable. A person added by phone who has
 * no account yet is a USERS row with only bindPhone. Store settings are DEPT_CONFIGS rows (deptId,
 * groupType, type, configDateType, configDate); a type the store never saved is answered with the
 * server's default (no id). Payment methods belong to the company (topDeptId); the stores using
 * one are REMIT_METHOD_USES rows.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.CoreEndpoints.text;

public final class StaffEndpoints {

    public static final String DEPT_CONFIGS = "deptConfigs";
    public static final String REMIT_METHODS = "remitMethods";
    public static final String REMIT_METHOD_USES = "remitMethodUses";
    public static final String DISCOUNT_TEMPLATES = "discountTemplates";

    private static final String EMPTY_IMAGE = "{\"TEXT\":\"\",\"VALUE\":\"\"}";

    /** The settings a store starts with: type, group, value type, value, choices. */
    private static final String[][] DEFAULT_CONFIGS = {
            {"CONFIG_PRICE_1", "PRICE", "ENUM_STRING", "CONFIG_PRICE_1_0", "CONFIG_PRICE_1_0,CONFIG_PRICE_1_1"},
            {"CONFIG_PRICE_2", "PRICE", "ENUM_STRING", "CONFIG_PRICE_2_0", "CONFIG_PRICE_2_0,CONFIG_PRICE_2_1"},
            {"CONFIG_NUCLEAR_1", "NUCLEAR", "ENUM_STRING", "CONFIG_NUCLEAR_1_0", "CONFIG_NUCLEAR_1_0,CONFIG_NUCLEAR_1_1,CONFIG_NUCLEAR_1_2,CONFIG_NUCLEAR_1_3,CONFIG_NUCLEAR_1_4,CONFIG_NUCLEAR_1_5"},
            {"CONFIG_NUCLEAR_3", "NUCLEAR", "ENUM_STRING", "CONFIG_NUCLEAR_3_0", "CONFIG_NUCLEAR_3_0,CONFIG_NUCLEAR_3_1,CONFIG_NUCLEAR_3_2,CONFIG_NUCLEAR_3_3,CONFIG_NUCLEAR_3_4,CONFIG_NUCLEAR_3_5"},
            {"CONFIG_NUCLEAR_2", "NUCLEAR", "ENUM_STRING", "CONFIG_NUCLEAR_2_0", "CONFIG_NUCLEAR_2_0"},
            {"CONFIG_PUBLISH_1", "PUBLISH", "ENUM_STRING", "CONFIG_PUBLISH_1_0", "CONFIG_PUBLISH_1_0,CONFIG_PUBLISH_1_1"},
            {"CONFIG_STOCK_1", "STOCK", "ENUM_STRING", "CONFIG_STOCK_1_0", "CONFIG_STOCK_1_0,CONFIG_STOCK_1_1,CONFIG_STOCK_1_2"},
            {"CONFIG_DISTRIBUTION_1", "DISTRIBUTION", "JSON_OBJECT", EMPTY_IMAGE, ""},
            {"ORDER_SALE_EDIT_1", "ORDER_EDIT", "NUMERICAL_STRING", "0", ""},
            {"ORDER_REMIT_EDIT_1", "ORDER_EDIT", "NUMERICAL_STRING", "0", ""},
            {"ORDER_DELIVERY_EDIT_1", "ORDER_EDIT", "NUMERICAL_STRING", "0", ""},
            {"CONFIG_PRINT_IMG_1", "PRINT", "JSON_OBJECT", EMPTY_IMAGE, ""},
            {"CONFIG_PRINT_IMG_2", "PRINT", "JSON_OBJECT", EMPTY_IMAGE, ""},
            {"CONFIG_PRINT_IMG_3", "PRINT", "JSON_OBJECT", EMPTY_IMAGE, ""},
            {"CONFIG_PRINT_IMG_4", "PRINT", "JSON_OBJECT", EMPTY_IMAGE, ""},
            {"CONFIG_PRINT_SALE", "PRINT", "JSON_ARRAY", "[]", ""},
            {"CONFIG_PRINT_REMIT", "PRINT", "JSON_ARRAY", "[]", ""},
            {"CONFIG_PRINT_DELIVERY", "PRINT", "JSON_ARRAY", "[]", ""},
            {"CONFIG_PRINT_TRANSFER", "PRINT", "JSON_ARRAY", "[]", ""},
            {"CONFIG_PRINT_STOCK_1", "PRINT", "JSON_ARRAY", "[]", ""},
            {"CONFIG_PRINT_STOCK_2", "PRINT", "JSON_ARRAY", "[]", ""},
    };

    private StaffEndpoints() {
    }

    public static void register(StubServer s) {
        Store store = s.store();
        staff(s, store);
        roles(s, store);
        configs(s, store);
        remitMethods(s, store);
        discountTemplates(s, store);
        print(s, store);
    }

    // ---- company staff ----

    private static void staff(StubServer s, Store store) {
        // A dept's members, each with his account and his rows in the dept's company.
        s.route("GET", "/base/customerUser/selectByCustomerDeptId", req -> {
            long deptId = req.queryLong("customerDeptId");
            JsonArray out = new JsonArray();
            for (JsonObject member : store.find(Store.STAFF, m -> m.get("deptId").getAsLong() == deptId)) {
                JsonObject view = member.deepCopy();
                long userId = member.get("userId").getAsLong();
                view.add("customerUserDo", account(store, userId));
                view.add("customerDeptUserDoList", storeRows(store, userId, member.get("topDeptId").getAsLong()));
                out.add(view);
            }
            return out;
        });

        s.route("GET", "/base/customerDeptRole/selectByCustomerDeptId", req -> {
            long deptId = req.queryLong("customerDeptId");
            JsonArray out = new JsonArray();
            for (JsonObject role : companyRoles(store, deptId)) {
                if ("ENABLE".equals(text(role, "status"))) out.add(roleView(store, role));
            }
            return out;
        });

        // The user's rows in the stores of the asking user's company.
        s.route("GET", "/base/customerUser/selectByCustomerUserId", req -> {
            JsonObject company = company(store, req);
            return storeRows(store, req.queryLong("customerUserId"), company.get("id").getAsLong());
        });

        // The id of the person with this phone (with or without an account), or null.
        s.route("GET", "/base/customerUser/selectCustomerUserIdByTopDeptIdAndBindPhone", req -> {
            JsonObject user = store.userByPhone(req.query("bindPhone"));
            return user == null ? null : user.get("id").getAsLong();
        });

        // Sets the stores (and a role in each) the person works in; stores left out are left.
        s.route("POST", "/base/customerUser/saveOrUpdate", req -> {
            JsonObject body = req.json();
            JsonObject company = company(store, req);
            long companyId = company.get("id").getAsLong();
            JsonObject user = body.has("customerUserId") && !body.get("customerUserId").isJsonNull()
                    ? store.get(Store.USERS, body.get("customerUserId").getAsLong()) : store.userByPhone(text(body, "bindPhone"));
            if (user == null) {
                String phone = text(body, "bindPhone");
                if (!phone.matches("1\\d{10}")) throw new StubServer.Fail("手机号格式错误");
                user = new JsonObject();
                user.addProperty("bindPhone", phone);
                user.addProperty("createdTime", Store.now());
                store.save(Store.USERS, user);
            }
            long userId = user.get("id").getAsLong();
            if (company.get("bossId").getAsLong() == userId) throw new StubServer.Fail("不能修改老板的职位");
            JsonArray wanted = body.has("customerDeptUserList") && body.get("customerDeptUserList").isJsonArray()
                    ? body.getAsJsonArray("customerDeptUserList") : new JsonArray();
            Set<Long> kept = new HashSet<>();
            JsonObject firstRole = null;
            for (JsonElement e : wanted) {
                long deptId = e.getAsJsonObject().get("customerDeptId").getAsLong();
                JsonObject dept = store.get(Store.STORES, deptId);
                if (dept == null || !dept.has("parentDeptId") || dept.get("parentDeptId").getAsLong() != companyId) {
                    throw new StubServer.Fail("门店不存在");
                }
                JsonObject role = assignableRole(store, companyId, e.getAsJsonObject().get("roleId").getAsLong());
                if (firstRole == null) firstRole = role;
                setMember(store, userId, dept, companyId, role, req.userId());
                kept.add(deptId);
            }
            if (firstRole == null) throw new StubServer.Fail("请选择店铺");
            for (JsonObject row : store.find(Store.STAFF, m -> m.get("userId").getAsLong() == userId
                    && m.get("topDeptId").getAsLong() == companyId && m.get("deptId").getAsLong() != companyId)) {
                if (!kept.contains(row.get("deptId").getAsLong())) store.delete(Store.STAFF, row.get("id").getAsLong());
            }
            // The company row carries the role that management permissions are read from.
            setMember(store, userId, company, companyId, firstRole, req.userId());
            return true;
        });

        s.route("GET", "/base/customerUser/selectByCustomerRoleId", req -> {
            long roleId = req.queryLong("customerRoleId");
            Set<Long> users = new LinkedHashSet<>();
            for (JsonObject m : store.find(Store.STAFF, m -> m.has("roleId") && m.get("roleId").getAsLong() == roleId)) {
                users.add(m.get("userId").getAsLong());
            }
            JsonArray out = new JsonArray();
            for (long userId : users) {
                JsonObject view = account(store, userId);
                JsonArray rows = new JsonArray();
                for (JsonObject m : store.find(Store.STAFF, m -> m.get("userId").getAsLong() == userId
                        && m.get("roleId").getAsLong() == roleId && !isCompany(store, m.get("deptId").getAsLong()))) {
                    rows.add(m);
                }
                view.add("customerDeptUserDoList", rows);
                out.add(view);
            }
            return out;
        });
    }

    // ---- job roles and permissions ----

    private static void roles(StubServer s, Store store) {
        s.route("POST", "/base/customerDeptRole/selectByPage", req -> Store.page(rolesAsked(store, req.json()), req.json()));

        s.route("POST", "/base/customerDeptRole/selectByPageCount", req -> rolesAsked(store, req.json()).size());

        s.route("POST", "/base/customerDeptRole/saveOrUpdate", req -> {
            JsonObject body = req.json();
            String name = text(body, "roleName").trim();
            if (name.isEmpty()) throw new StubServer.Fail("请输入职位名称");
            if (LoginEndpoints.BOSS_ROLE.equals(name)) throw new StubServer.Fail("职位名称已存在");
            JsonObject role;
            if (body.has("id") && !body.get("id").isJsonNull()) {
                role = store.get(Store.ROLES, body.get("id").getAsLong());
                if (role == null || LoginEndpoints.BOSS_ROLE.equals(text(role, "roleName"))) throw new StubServer.Fail("职位不存在");
            } else {
                role = new JsonObject();
                role.addProperty("deptId", body.get("deptId").getAsLong());
                role.addProperty("createdBy", req.userId());
                role.addProperty("createdTime", Store.now());
            }
            long deptId = role.get("deptId").getAsLong();
            JsonObject kept = role;
            if (store.first(Store.ROLES, r -> r != kept && r.get("deptId").getAsLong() == deptId && name.equals(text(r, "roleName"))) != null) {
                throw new StubServer.Fail("职位名称已存在");
            }
            role.addProperty("roleName", name);
            role.addProperty("status", body.has("status") && !body.get("status").isJsonNull() ? text(body, "status") : "ENABLE");
            if (body.has("sysPermissionIds") && body.get("sysPermissionIds").isJsonArray()) role.add("sysPermissionIds", body.get("sysPermissionIds"));
            store.save(Store.ROLES, role);
            for (JsonObject m : store.find(Store.STAFF, m -> m.has("roleId") && m.get("roleId").getAsLong() == kept.get("id").getAsLong())) {
                m.addProperty("roleName", name);
            }
            return role.get("id").getAsLong();
        });

        s.route("GET", "/base/customerDeptRole/selectSysPermissionByCustomerDeptRoleId", req -> {
            JsonObject role = store.get(Store.ROLES, req.queryLong("customerDeptRoleId"));
            if (role == null) throw new StubServer.Fail("职位不存在");
            Set<Long> held = new HashSet<>();
            if (role.has("sysPermissionIds")) for (JsonElement id : role.getAsJsonArray("sysPermissionIds")) held.add(id.getAsLong());
            return permissions(store, p -> held.contains(p.get("id").getAsLong()));
        });

        s.route("POST", "/base/customerDeptRole/batchDelete", req -> {
            for (JsonElement id : req.body().getAsJsonArray()) {
                JsonObject role = store.get(Store.ROLES, id.getAsLong());
                if (role == null) continue;
                if (LoginEndpoints.BOSS_ROLE.equals(text(role, "roleName"))) throw new StubServer.Fail("不能删除该职位");
                if (store.first(Store.STAFF, m -> m.has("roleId") && m.get("roleId").getAsLong() == id.getAsLong()) != null) {
                    throw new StubServer.Fail("该职位下还有员工，不能删除");
                }
                store.delete(Store.ROLES, id.getAsLong());
            }
            return "true";
        });

        s.route("POST", "/base/sysCustomerRole/selectByStatus", req -> {
            Set<String> wanted = new HashSet<>();
            if (req.body().isJsonArray()) for (JsonElement e : req.body().getAsJsonArray()) wanted.add(e.getAsString());
            JsonArray out = new JsonArray();
            for (JsonElement e : store.system("sysRoles").getAsJsonArray()) {
                JsonObject role = e.getAsJsonObject();
                if (wanted.isEmpty() || wanted.contains(text(role, "status"))) out.add(role);
            }
            return out;
        });

        // A system role's template: every permission of its workbenches.
        s.route("GET", "/base/sysCustomerRole/selectBySysCustomerRoleId", req -> {
            long id = req.queryLong("sysCustomerRoleId");
            Set<String> benches = new HashSet<>();
            for (JsonElement e : store.system("sysRoles").getAsJsonArray()) {
                if (e.getAsJsonObject().get("id").getAsLong() == id) {
                    for (JsonElement b : e.getAsJsonObject().getAsJsonArray("workBenches")) benches.add(b.getAsString());
                }
            }
            if (benches.isEmpty()) throw new StubServer.Fail("职位不存在");
            return permissions(store, p -> benches.contains(text(p, "workBench")));
        });
    }

    // ---- store settings (print header and footer among them) ----

    private static void configs(StubServer s, Store store) {
        guarded(s, "POST", "/base/customerDept/selectCustomerDeptConfigByDeptId", req -> {
            long deptId = req.json().get("customerDeptId").getAsLong();
            Set<String> groups = new HashSet<>();
            if (req.json().has("groupTypeList") && req.json().get("groupTypeList").isJsonArray()) {
                for (JsonElement g : req.json().getAsJsonArray("groupTypeList")) groups.add(g.getAsString());
            }
            JsonArray out = new JsonArray();
            for (String[] d : DEFAULT_CONFIGS) {
                if (!groups.isEmpty() && !groups.contains(d[1])) continue;
                JsonObject kept = config(store, deptId, d[0]);
                out.add(kept != null ? kept : defaultConfig(deptId, d));
            }
            return out;
        });

        guarded(s, "POST", "/base/customerDept/batchSaveCustomerDeptConfig", req -> {
            for (JsonElement e : req.body().getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                long deptId = sent.get("deptId").getAsLong();
                String type = text(sent, "type");
                JsonObject kept = config(store, deptId, type);
                if (kept == null) {
                    kept = new JsonObject();
                    kept.addProperty("deptId", deptId);
                    kept.addProperty("type", type);
                    store.save(DEPT_CONFIGS, kept);
                }
                for (String field : new String[]{"groupType", "configDateType", "configDate", "storeConfigDataList"}) {
                    if (sent.has(field)) kept.add(field, sent.get(field));
                }
                kept.addProperty("updatedBy", req.userId());
                kept.addProperty("updatedTime", Store.now());
            }
            return true;
        });
    }

    // ---- payment methods ----

    private static void remitMethods(StubServer s, Store store) {
        // A company's methods (with how many stores use each), or the methods a store uses.
        guarded(s, "GET", "/base/storeRemitMethod/selectByCustomerDeptId", req -> {
            long deptId = req.queryLong("customerDeptId");
            boolean withNum = "true".equals(req.query("returnUseCustomerDeptNum"));
            List<JsonObject> methods = isCompany(store, deptId)
                    ? store.find(REMIT_METHODS, m -> m.get("topDeptId").getAsLong() == deptId)
                    : store.find(REMIT_METHODS, m -> usedBy(store, m).contains(deptId));
            methods.sort((a, b) -> Integer.compare(Store.intOr(a, "sort", 0), Store.intOr(b, "sort", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject m : methods) {
                JsonObject view = m.deepCopy();
                if (withNum) view.addProperty("useCustomerDeptNum", usedBy(store, m).size());
                out.add(view);
            }
            return out;
        });

        // New methods are used by the store they were added in.
        guarded(s, "POST", "/base/storeRemitMethod/batchSaveOrUpdateStoreDict", req -> {
            for (JsonElement e : req.body().getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                boolean isNew = !sent.has("id") || sent.get("id").isJsonNull();
                if (isNew && text(sent, "remitMethodName").trim().isEmpty()) throw new StubServer.Fail("请输入收款方式");
                sent.remove("useCustomerDeptNum");
                if (isNew) sent.addProperty("createdTime", Store.now());
                sent.addProperty("updatedTime", Store.now());
                JsonObject kept = store.save(REMIT_METHODS, sent);
                long deptId = Store.intOr(kept, "deptId", 0);
                if (isNew && deptId != 0 && !isCompany(store, deptId)) addUse(store, kept.get("id").getAsLong(), deptId);
            }
            return "true";
        });

        guarded(s, "POST", "/base/storeRemitMethod/batchSaveOrUpdateStoreRemitMethodUse", req -> {
            long methodId = req.json().get("storeRemitMethodId").getAsLong();
            if (store.get(REMIT_METHODS, methodId) == null) throw new StubServer.Fail("收款方式不存在");
            for (JsonObject use : store.find(REMIT_METHOD_USES, u -> u.get("storeRemitMethodId").getAsLong() == methodId)) {
                store.delete(REMIT_METHOD_USES, use.get("id").getAsLong());
            }
            for (JsonElement id : req.json().getAsJsonArray("customerDeptIds")) addUse(store, methodId, id.getAsLong());
            return true;
        });

        guarded(s, "GET", "/base/storeRemitMethod/selectStoreRemitMethodUseByStoreRemitMethodId", req -> {
            JsonObject method = store.get(REMIT_METHODS, req.queryLong("storeRemitMethodId"));
            if (method == null) throw new StubServer.Fail("收款方式不存在");
            return new ArrayList<>(usedBy(store, method));
        });
    }

    // ---- discount templates ----

    private static void discountTemplates(StubServer s, Store store) {
        guarded(s, "POST", "/base/storeDiscountTemplate/selectByStoreDiscountTemplateReq", req -> {
            JsonObject body = req.json();
            long deptId = body.get("customerDeptId").getAsLong();
            String status = text(body, "status");
            String style = text(body, "style");
            return store.find(DISCOUNT_TEMPLATES, t -> Store.intOr(t, "deptId", 0) == deptId
                    && (status.isEmpty() || status.equals(text(t, "status")))
                    && (style.isEmpty() || style.equals(text(t, "style"))));
        });

        guarded(s, "POST", "/base/storeDiscountTemplate/batchSaveOrUpdateStoreDict", req -> {
            for (JsonElement e : req.body().getAsJsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                if (!sent.has("id") || sent.get("id").isJsonNull()) {
                    if (Store.intOr(sent, "totalPrice", 0) <= 0) throw new StubServer.Fail("金额不能为0");
                    sent.addProperty("createdTime", Store.now());
                }
                store.save(DISCOUNT_TEMPLATES, sent);
            }
            return true;
        });
    }

    // ---- print slips ----

    private static void print(StubServer s, Store store) {
        slip(s, store, "printOrderSale", "orderSaleId", "销售单", "CONFIG_PRINT_SALE");
        slip(s, store, "printOrderSaleDistribution", "orderSaleId", "配货单", null);
        slip(s, store, "printOrderRemit", "orderRemitId", "收退款单", "CONFIG_PRINT_REMIT");
        slip(s, store, "printOrderDelivery", "orderDeliveryId", "发货单", "CONFIG_PRINT_DELIVERY");
        slip(s, store, "tagPrintOrderDelivery", "orderDeliveryId", "贴包单", null);
        slip(s, store, "printOrderTransfer", "orderTransferId", "调拨单", "CONFIG_PRINT_TRANSFER");
        slip(s, store, "printOrderStock", "orderStockId", "出入库单", "CONFIG_PRINT_STOCK_1");
        slip(s, store, "printOrderInventory", "orderInventoryId", "盘点单", null);
        slip(s, store, "printStoreGoodsInventory", "orderInventoryId", "盘点单", null);
    }

    /**
     * A slip of the kept order the request names: store, title and copy, the order's number,
     * customer, time and totals, one line per goods row, then the store's footer lines and QR
     * codes the user ticked, and who printed it.
     */
    private static void slip(StubServer s, Store store, String path, String idField, String title, String footerType) {
        guarded(s, "POST", "/order/print/" + path, req -> {
            JsonObject body = req.json();
            if (!body.has(idField) || body.get(idField).isJsonNull()) throw new StubServer.Fail("单据不存在");
            JsonObject order = order(store, body.get(idField).getAsLong());
            if (order == null) throw new StubServer.Fail("单据不存在");
            JsonArray out = new JsonArray();
            out.add(textLine(text(body, "deptName"), 2, true, "CENTER"));
            String copy = text(body, "printTypeName");
            out.add(textLine(copy.isEmpty() ? title : title + "(" + copy + ")", 1, true, "CENTER"));
            out.add(line("DASHED"));
            addField(out, "单号", order, "orderSaleSerial", "orderRemitSerial", "orderSerial", "serial", "orderNo", "code", "id");
            String customer = field(order, "customerName");
            if (customer.isEmpty() && order.has("storeCustomer") && order.get("storeCustomer").isJsonObject()) {
                customer = field(order.getAsJsonObject("storeCustomer"), "name");
            }
            if (!customer.isEmpty()) out.add(textLine("客户：" + customer, 1, false, "LEFT"));
            addField(out, "时间", order, "customizeTime", "createdTime");
            out.add(line("DASHED"));
            int count = 0;
            BigDecimal total = BigDecimal.ZERO;
            // A stock take's difference slip: only its lines counted or not (isInventory) of the goods type asked for.
            List<JsonObject> rows = goodsRows(order);
            String counted = text(body, "isInventory"), goodsType = text(body, "orderStockGoodsType");
            rows.removeIf(r -> !counted.isEmpty() && !counted.equals(field(r, "isInventory"))
                    || !goodsType.isEmpty() && !goodsType.equals(field(r, "goodsType")));
            for (JsonObject goods : rows) {
                String name = goodsName(store, goods);
                BigDecimal num = number(goods, goods.has("goodsNum") ? "goodsNum" : "num");
                // Amounts are kept in cents.
                BigDecimal price = number(goods, goods.has("salePrice") ? "salePrice" : "price").movePointLeft(2);
                out.add(textLine(name + "  x" + num.toPlainString() + "  " + price.toPlainString(), 1, false, "LEFT"));
                count += num.intValue();
                total = total.add(num.multiply(price));
            }
            if (count > 0) {
                out.add(line("DASHED"));
                out.add(textLine("合计：" + count + "件  " + total.toPlainString(), 1, true, "LEFT"));
            }
            Set<String> ticked = new HashSet<>();
            if (body.has("customerDeptConfigTypeList") && body.get("customerDeptConfigTypeList").isJsonArray()) {
                for (JsonElement t : body.getAsJsonArray("customerDeptConfigTypeList")) ticked.add(t.getAsString());
            }
            long deptId = body.get("customerDeptId").getAsLong();
            if (footerType != null && ticked.contains(footerType)) {
                JsonObject footer = config(store, deptId, footerType);
                JsonElement lines = footer == null ? null : footer.get("configDate");
                if (lines != null && lines.isJsonPrimitive()) lines = JsonParser.parseString(lines.getAsString());
                if (lines != null && lines.isJsonArray()) {
                    for (JsonElement l : lines.getAsJsonArray()) out.add(textLine(l.getAsString(), 1, false, "LEFT"));
                }
            }
            for (int i = 1; i <= 4; i++) {
                JsonObject image = ticked.contains("CONFIG_PRINT_IMG_" + i) ? config(store, deptId, "CONFIG_PRINT_IMG_" + i) : null;
                if (image == null || !image.get("configDate").isJsonObject()) continue;
                JsonObject qr = image.getAsJsonObject("configDate");
                if (field(qr, "VALUE").isEmpty()) continue;
                out.add(textLine(field(qr, "TEXT"), 1, false, "CENTER"));
                // The picture the store uploaded (a QR code image), else the value as a QR code.
                Store.StoredObject picture = store.getObject(field(qr, "VALUE").replaceFirst("^\\w+://[^/]*/", "").replaceFirst("^/+", ""));
                JsonObject code = textLine(picture == null ? field(qr, "VALUE")
                        : java.util.Base64.getEncoder().encodeToString(picture.bytes), 1, false, "CENTER");
                code.addProperty("type", picture == null ? "QR" : "IMAGE");
                out.add(code);
            }
            out.add(line("DASHED"));
            out.add(textLine("打印人：" + text(body, "userName") + " " + text(body, "userPhone"), 1, false, "LEFT"));
            return out;
        });
    }

    // ---- what the endpoints share ----

    /**
     * Registers the route unless another part already serves it (payment methods, settings and
     * templates are read by other parts' screens too).
     */
    private static void guarded(StubServer s, String method, String path, StubServer.Handler handler) {
        try {
            s.route(method, path, handler);
        } catch (IllegalStateException e) {
            StubServer.log("StaffEndpoints: " + method + " " + path + " is served by another part");
        }
    }

    private static JsonObject company(Store store, Req req) {
        JsonObject company = LoginEndpoints.companyOf(store, req.userId());
        if (company == null) throw new StubServer.Fail("没有所属企业");
        return company;
    }

    private static boolean isCompany(Store store, long deptId) {
        JsonObject dept = store.get(Store.STORES, deptId);
        return dept != null && "COMPANY".equals(text(dept, "deptType"));
    }

    /** The account a member row points at, in the CustomerUserDo shape (no name until he registers). */
    private static JsonObject account(Store store, long userId) {
        JsonObject user = store.get(Store.USERS, userId);
        JsonObject view = new JsonObject();
        view.addProperty("id", userId);
        for (String field : new String[]{"name", "bindPhone", "avatar", "wx", "createdTime"}) {
            view.add(field, user != null && user.has(field) ? user.get(field) : JsonNull.INSTANCE);
        }
        return view;
    }

    /** The user's rows in the company's stores (the company row left out). */
    private static JsonArray storeRows(Store store, long userId, long companyId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : store.find(Store.STAFF, m -> m.get("userId").getAsLong() == userId
                && m.get("topDeptId").getAsLong() == companyId && m.get("deptId").getAsLong() != companyId)) {
            out.add(m);
        }
        return out;
    }

    /** The company's own roles (the boss role left out); deptId may be the company or one of its stores. */
    private static List<JsonObject> companyRoles(Store store, long deptId) {
        JsonObject dept = store.get(Store.STORES, deptId);
        long companyId = dept != null && !isCompany(store, deptId) && dept.has("parentDeptId") ? dept.get("parentDeptId").getAsLong() : deptId;
        return store.find(Store.ROLES, r -> r.get("deptId").getAsLong() == companyId
                && !LoginEndpoints.BOSS_ROLE.equals(text(r, "roleName")));
    }

    private static JsonObject roleView(Store store, JsonObject role) {
        JsonObject view = role.deepCopy();
        long roleId = role.get("id").getAsLong();
        Set<Long> users = new HashSet<>();
        for (JsonObject m : store.find(Store.STAFF, m -> m.has("roleId") && m.get("roleId").getAsLong() == roleId)) {
            users.add(m.get("userId").getAsLong());
        }
        view.addProperty("customerUserNum", users.size());
        return view;
    }

    private static List<JsonObject> rolesAsked(Store store, JsonObject pageReq) {
        JsonObject param = pageReq.has("param") && pageReq.get("param").isJsonObject() ? pageReq.getAsJsonObject("param") : new JsonObject();
        long deptId = param.has("customerDeptId") && !param.get("customerDeptId").isJsonNull() ? param.get("customerDeptId").getAsLong() : 0;
        String name = text(param, "roleName");
        String status = text(param, "status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject role : companyRoles(store, deptId)) {
            if ((name.isEmpty() || text(role, "roleName").contains(name)) && (status.isEmpty() || status.equals(text(role, "status")))) {
                out.add(roleView(store, role));
            }
        }
        return out;
    }

    private static JsonObject assignableRole(Store store, long companyId, long roleId) {
        JsonObject role = store.get(Store.ROLES, roleId);
        if (role == null || role.get("deptId").getAsLong() != companyId || LoginEndpoints.BOSS_ROLE.equals(text(role, "roleName"))) {
            throw new StubServer.Fail("职位不存在");
        }
        return role;
    }

    private static void setMember(Store store, long userId, JsonObject dept, long companyId, JsonObject role, long by) {
        long deptId = dept.get("id").getAsLong();
        JsonObject member = LoginEndpoints.memberOf(store, userId, deptId);
        if (member == null) {
            member = new JsonObject();
            member.addProperty("userId", userId);
            member.addProperty("deptId", deptId);
            member.addProperty("topDeptId", companyId);
            member.addProperty("entryTime", Store.now());
            member.addProperty("status", "ENABLE");
            member.addProperty("createdBy", by);
            member.addProperty("createdTime", Store.now());
        }
        member.addProperty("deptName", text(dept, "name"));
        member.addProperty("roleId", role.get("id").getAsLong());
        member.addProperty("roleName", text(role, "roleName"));
        member.addProperty("updatedBy", by);
        member.addProperty("updatedTime", Store.now());
        store.save(Store.STAFF, member);
    }

    /** The nodes of the permission tree that pass the test, flat, in the SysPermissionDo shape. */
    private static JsonArray permissions(Store store, java.util.function.Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement root : store.permissionTree()) flatten(root.getAsJsonObject(), test, out);
        return out;
    }

    private static void flatten(JsonObject node, java.util.function.Predicate<JsonObject> test, JsonArray out) {
        if (test.test(node)) {
            JsonObject p = new JsonObject();
            for (String field : new String[]{"id", "parentId", "permissionName", "perms", "aliasName", "sort"}) {
                if (node.has(field)) p.add(field, node.get(field));
            }
            out.add(p);
        }
        for (JsonElement c : node.getAsJsonArray("sysPermissionDetailDoList")) flatten(c.getAsJsonObject(), test, out);
    }

    private static JsonObject config(Store store, long deptId, String type) {
        return store.first(DEPT_CONFIGS, c -> c.get("deptId").getAsLong() == deptId && type.equals(text(c, "type")));
    }

    private static JsonObject defaultConfig(long deptId, String[] d) {
        JsonObject c = new JsonObject();
        c.addProperty("deptId", deptId);
        c.addProperty("type", d[0]);
        c.addProperty("groupType", d[1]);
        c.addProperty("configDateType", d[2]);
        if ("ENUM_STRING".equals(d[2]) || "NUMERICAL_STRING".equals(d[2])) c.addProperty("configDate", d[3]);
        else c.add("configDate", JsonParser.parseString(d[3]));
        JsonArray choices = new JsonArray();
        if (!d[4].isEmpty()) for (String choice : d[4].split(",")) choices.add(choice);
        c.add("storeConfigDataList", choices);
        return c;
    }

    private static Set<Long> usedBy(Store store, JsonObject method) {
        long methodId = method.get("id").getAsLong();
        Set<Long> out = new LinkedHashSet<>();
        for (JsonObject u : store.find(REMIT_METHOD_USES, u -> u.get("storeRemitMethodId").getAsLong() == methodId)) {
            out.add(u.get("deptId").getAsLong());
        }
        return out;
    }

    private static void addUse(Store store, long methodId, long deptId) {
        JsonObject use = new JsonObject();
        use.addProperty("storeRemitMethodId", methodId);
        use.addProperty("deptId", deptId);
        store.save(REMIT_METHOD_USES, use);
    }

    /** The kept order of any kind with this id (ids are unique across kinds). */
    private static JsonObject order(Store store, long id) {
        for (String kind : new String[]{Store.ORDERS, Store.RECEIPTS, Store.DELIVERIES, Store.TRANSFERS, Store.STOCK_MOVEMENTS, "inventories"}) {
            JsonObject row = store.get(kind, id);
            if (row != null) return row;
        }
        return null;
    }

    /** The order's goods rows: the objects of its arrays that carry a goodsNum or num (one level down too). */
    private static List<JsonObject> goodsRows(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (java.util.Map.Entry<String, JsonElement> e : order.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                if (!item.isJsonObject()) continue;
                JsonObject row = item.getAsJsonObject();
                if (row.has("goodsNum") || row.has("num")) out.add(row);
                else out.addAll(goodsRows(row));
            }
        }
        return out;
    }

    /** The row's own name, else the kept goods' serial and name. */
    private static String goodsName(Store store, JsonObject row) {
        String name = field(row, "goodsName");
        if (name.isEmpty()) name = field(row, "name");
        if (name.isEmpty() && row.has("goodsId") && row.get("goodsId").isJsonPrimitive()) {
            JsonObject goods = store.get(Store.GOODS, row.get("goodsId").getAsLong());
            if (goods != null) name = (field(goods, "goodsSerial") + " " + field(goods, "goodsName")).trim();
        }
        return name;
    }

    private static void addField(JsonArray out, String label, JsonObject order, String... fields) {
        for (String f : fields) {
            String value = field(order, f);
            if (!value.isEmpty()) {
                out.add(textLine(label + "：" + value, 1, false, "LEFT"));
                return;
            }
        }
    }

    private static String field(JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : "";
    }

    private static BigDecimal number(JsonObject o, String name) {
        try {
            return o.has(name) && o.get(name).isJsonPrimitive() ? o.get(name).getAsBigDecimal() : BigDecimal.ZERO;
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static JsonObject textLine(String body, int fontSize, boolean bold, String align) {
        JsonObject t = new JsonObject();
        t.addProperty("type", "TEXT");
        t.addProperty("body", body);
        t.addProperty("fontSize", fontSize);
        t.addProperty("bold", bold);
        t.addProperty("align", align);
        return t;
    }

    private static JsonObject line(String body) {
        JsonObject l = new JsonObject();
        l.addProperty("type", "LINE");
        l.addProperty("body", body);
        l.addProperty("align", "LEFT");
        return l;
    }
}
