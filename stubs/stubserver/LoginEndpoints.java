/*
 * Stand-in for the app's REST server (see StubServer): the "login" part's endpoints, i.e. SMS codes,
 * registration, password reset, the user's account, the company and its stores (create, edit,
 * cancel, restore, leave, linked warehouses), markets, and each user's permissions.
 *
 * What it keeps: a user who creates a first store also gets a company (a STORES row, deptType
 * COMPANY, the stores' parentDeptId) and in it the role "老板" (ROLES: roleName, deptId = company,
 * sysPermissionIds = every node of the permission tree). Membership is a STAFF row in the
 * CustomerDeptUserDo shape (userId, deptId, topDeptId, roleId, roleName, status), one for the company
 * and one for each store. A user's permissions in a dept under a workbench are the perms of the tree
 * nodes of that workbench whose ids the role of his STAFF row holds. Links between a store and
 * other stores are rows of DEPT_RELATIONS (deptId, relationDeptId). The system config the splash
 * reads (utils/H5Helper: the H5 package's version and OSS key) is rows of SYS_CONFIG (tag, value),
 * first the ones of system-data.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static stubserver.CoreEndpoints.text;

public final class LoginEndpoints {

    public static final String DEPT_RELATIONS = "deptRelations";
    public static final String BOSS_ROLE = "老板";
    public static final String SYS_CONFIG = "sysConfig";

    private LoginEndpoints() {
    }

    public static void register(StubServer s) {
        Store store = s.store();
        for (JsonElement c : store.system(SYS_CONFIG).getAsJsonArray()) store.save(SYS_CONFIG, c.getAsJsonObject());

        // ---- SMS codes, registration, password ----

        s.publicRoute("POST", "/base/login/sendCodeByPhone", req -> {
            String phone = text(req.json(), "phone");
            String type = text(req.json(), "type");
            boolean known = registered(store.userByPhone(phone));
            if ("CUSTOMER_REGISTER".equals(type) && known) throw new StubServer.Fail("该手机号已注册");
            if (!"CUSTOMER_REGISTER".equals(type) && !known) throw new StubServer.Fail("该手机号未注册");
            store.newSmsCode(phone, type);
            return "true";
        });

        s.publicRoute("POST", "/base/login/checkCodeByPhone", req -> {
            JsonObject body = req.json();
            return store.checkSmsCode(text(body, "bindPhone"), text(body, "type"), text(body, "code"));
        });

        s.publicRoute("POST", "/base/login/registerCustomerUser", req -> {
            JsonObject body = req.json();
            String phone = text(body, "bindPhone");
            JsonObject added = store.userByPhone(phone);
            if (registered(added)) throw new StubServer.Fail("该手机号已注册");
            if (!store.checkSmsCode(phone, "CUSTOMER_REGISTER", text(body, "code"))) throw new StubServer.Fail("验证码不正确");
            // A person a company added as staff by phone keeps his row (and his stores).
            JsonObject user = new JsonObject();
            if (added != null) user.add("id", added.get("id"));
            user.addProperty("name", text(body, "name"));
            user.addProperty("registerType", text(body, "registerType"));
            if (body.has("avatar")) user.add("avatar", body.get("avatar"));
            if (body.has("wx")) user.add("wx", body.get("wx"));
            return String.valueOf(store.register(phone, text(body, "password"), user).get("id").getAsLong());
        });

        s.publicRoute("POST", "/base/login/forgetPassword", req -> {
            JsonObject body = req.json();
            String phone = text(body, "bindPhone");
            if (!registered(store.userByPhone(phone))) throw new StubServer.Fail("该手机号未注册");
            if (!store.checkSmsCode(phone, "CUSTOMER_FORGET_PASSWORD", text(body, "code"))) throw new StubServer.Fail("验证码不正确");
            store.setPassword(phone, text(body, "newPassWord"));
            return "true";
        });

        // The demo account (Flutter's /experience page asks for its token): one user the stand-in
        // makes with a store on first use, so its trial runs from that moment.
        s.publicRoute("GET", "/base/login/loginByExperienceAccount", req -> {
            synchronized (store) {
                JsonObject demo = store.first(Store.USERS, u -> u.has("experience"));
                if (demo == null) {
                    demo = new JsonObject();
                    demo.addProperty("name", "体验账号");
                    demo.addProperty("experience", true);
                    store.save(Store.USERS, demo);
                    demo.addProperty("createdTime", Store.now());
                    createStore(store, demo, "体验门店", null, null);
                }
                return store.tokenFor(demo);
            }
        });

        // SysConfigService.sysConfigByTag: the value kept for the tag (asked before login too).
        s.publicRoute("GET", "/base/sysConfig/selectByTag", req -> {
            JsonObject config = store.first(SYS_CONFIG, c -> text(c, "tag").equals(req.query("tag")));
            if (config == null) throw new StubServer.Fail("没有该配置");
            return text(config, "value");
        });

        // ---- the logged-in user ----

        s.route("GET", "/base/login/getUser", Req::user);

        s.route("POST", "/base/login/logout", req -> {
            store.logout(req.token());
            return "true";
        });

        s.route("POST", "/base/customerUser/updateCustomerUser", req -> {
            JsonObject body = req.json();
            for (String field : new String[]{"name", "avatar"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) req.user().add(field, body.get(field));
            }
            req.user().addProperty("updatedTime", Store.now());
            return "true";
        });

        // ---- permissions ----

        s.route("POST", "/base/sysPermission/selectAllTreeByWorkBench", req -> {
            Set<String> wanted = new HashSet<>();
            if (req.body().isJsonArray()) for (JsonElement e : req.body().getAsJsonArray()) wanted.add(e.getAsString());
            JsonArray out = new JsonArray();
            for (JsonElement root : store.permissionTree()) {
                if (wanted.isEmpty() || wanted.contains(text(root.getAsJsonObject(), "workBench"))) out.add(root);
            }
            return out;
        });

        s.route("GET", "/base/customerUser/selectSysPermissionByCustomerUserId", req -> {
            Long userId = req.queryLong("customerUserId");
            Long deptId = req.queryLong("customerDeptId");
            return perms(store, userId == null ? req.userId() : userId, deptId == null ? 0 : deptId, req.query("workBench"));
        });

        // ---- company and stores ----

        s.route("POST", "/base/customerDept/selectByLoginCustomerUser", req -> {
            JsonObject body = req.json();
            JsonArray out = new JsonArray();
            for (JsonObject member : store.find(Store.STAFF, m -> m.get("userId").getAsLong() == req.userId())) {
                JsonObject dept = store.get(Store.STORES, member.get("deptId").getAsLong());
                if (dept == null || !typeWanted(body, dept) || !statusWanted(body, dept)) continue;
                out.add(deptView(store, dept, member, body.has("returnRelation") && body.get("returnRelation").getAsBoolean(),
                        body.has("returnCustomerNum") && body.get("returnCustomerNum").getAsBoolean()));
            }
            return out;
        });

        s.route("GET", "/base/customerDept/selectCompanyByLoginCustomerUser", req -> {
            JsonObject company = companyOf(store, req.userId());
            if (company == null) throw new StubServer.Fail("没有所属企业");
            JsonObject view = company.deepCopy();
            view.addProperty("customerNum", store.find(Store.STAFF, m -> m.get("deptId").getAsLong() == company.get("id").getAsLong()).size());
            return view;
        });

        s.route("POST", "/base/customerDept/selectChildByParentDeptId", req -> {
            JsonObject body = req.json();
            long parentId = body.has("customerDeptId") ? body.get("customerDeptId").getAsLong() : 0;
            boolean withNum = body.has("returnCustomerNum") && body.get("returnCustomerNum").getAsBoolean();
            JsonArray out = new JsonArray();
            for (JsonObject dept : store.find(Store.STORES, d -> d.has("parentDeptId") && d.get("parentDeptId").getAsLong() == parentId)) {
                if (typeWanted(body, dept) && statusWanted(body, dept)) out.add(deptView(store, dept, null, false, withNum));
            }
            return out;
        });

        s.route("GET", "/base/customerDept/selectCustomerDeptByDeptId", req -> {
            JsonObject dept = store.get(Store.STORES, req.queryLong("customerDeptId"));
            if (dept == null) throw new StubServer.Fail("门店不存在");
            return deptView(store, dept, memberOf(store, req.userId(), dept.get("id").getAsLong()), true, false);
        });

        s.route("POST", "/base/customerDept/saveOrUpdate", req -> {
            JsonObject body = req.json();
            JsonObject detail = body.has("customerDeptDetailDo") && body.get("customerDeptDetailDo").isJsonObject()
                    ? body.getAsJsonObject("customerDeptDetailDo") : new JsonObject();
            fillRegion(store, detail);
            if (body.has("id") && !body.get("id").isJsonNull()) {
                JsonObject dept = store.get(Store.STORES, body.get("id").getAsLong());
                if (dept == null) throw new StubServer.Fail("门店不存在");
                for (String field : new String[]{"name", "deptType", "status"}) {
                    if (body.has(field) && !body.get(field).isJsonNull()) dept.add(field, body.get(field));
                }
                JsonObject kept = dept.getAsJsonObject("customerDeptDetailDo");
                for (String field : detail.keySet()) {
                    if (!field.equals("id") && !field.equals("deptId") && !field.equals("createdTime")) kept.add(field, detail.get(field));
                }
                touch(dept, req);
                return String.valueOf(dept.get("id").getAsLong());
            }
            return String.valueOf(createStore(store, req.user(), text(body, "name"), text(body, "deptType"), detail).get("id").getAsLong());
        });

        s.route("GET", "/base/customerDept/selectBossPhoneByDeptId", req -> {
            JsonObject dept = store.get(Store.STORES, req.queryLong("customerDeptId"));
            JsonObject boss = dept == null ? null : store.get(Store.USERS, dept.get("bossId").getAsLong());
            if (boss == null) throw new StubServer.Fail("门店不存在");
            return text(boss, "bindPhone");
        });

        // Cancels stores: only their boss, confirmed by the SMS code sent to the boss's phone.
        s.route("POST", "/base/customerDept/batchDisable", req -> {
            JsonObject body = req.json();
            if (!store.checkSmsCode(text(body, "bindPhone"), "DISABLE_CUSTOMER_DEPT", text(body, "code"))) {
                throw new StubServer.Fail("验证码不正确");
            }
            for (JsonElement id : body.getAsJsonArray("customerDeptIds")) {
                JsonObject dept = bossStore(store, id.getAsLong(), req);
                if (!text(req.user(), "bindPhone").equals(text(body, "bindPhone"))) throw new StubServer.Fail("只有老板可以注销门店");
                dept.addProperty("status", "DISABLE");
                touch(dept, req);
            }
            return "true";
        });

        s.route("POST", "/base/customerDept/batchEnable", req -> {
            for (JsonElement id : req.body().getAsJsonArray()) {
                JsonObject dept = bossStore(store, id.getAsLong(), req);
                dept.addProperty("status", "ENABLE");
                touch(dept, req);
            }
            return "true";
        });

        // A member leaves a store (the boss cannot).
        s.route("GET", "/base/customerUser/delete", req -> {
            long deptId = req.queryLong("customerDeptId");
            long userId = req.queryLong("customerUserId");
            JsonObject member = memberOf(store, userId, deptId);
            if (member == null) throw new StubServer.Fail("不是该门店的员工");
            if (BOSS_ROLE.equals(text(member, "roleName"))) throw new StubServer.Fail("老板不能退出门店");
            store.delete(Store.STAFF, member.get("id").getAsLong());
            JsonObject dept = store.get(Store.STORES, deptId);
            if (dept != null && "COMPANY".equals(text(dept, "deptType"))) {
                // Leaving the company leaves its stores too.
                for (JsonObject m : store.find(Store.STAFF, m -> m.get("userId").getAsLong() == userId
                        && m.has("topDeptId") && m.get("topDeptId").getAsLong() == deptId)) {
                    store.delete(Store.STAFF, m.get("id").getAsLong());
                }
            }
            return "true";
        });

        // ---- linked warehouses ----

        s.route("GET", "/base/customerDept/selectRelationByCustomerDeptId", req -> relations(store, req.queryLong("customerDeptId")));

        s.route("POST", "/base/customerDept/saveOrUpdateDeptRelation", req -> {
            long deptId = req.json().get("customerDeptId").getAsLong();
            List<Long> wanted = ids(req.json());
            for (JsonObject r : store.find(DEPT_RELATIONS, r -> r.get("deptId").getAsLong() == deptId)) {
                if (!wanted.remove(r.get("relationDeptId").getAsLong())) store.delete(DEPT_RELATIONS, r.get("id").getAsLong());
            }
            for (long relationId : wanted) {
                if (store.get(Store.STORES, relationId) == null) throw new StubServer.Fail("仓库不存在");
                JsonObject r = new JsonObject();
                r.addProperty("deptId", deptId);
                r.addProperty("relationDeptId", relationId);
                r.addProperty("status", "ENABLE");
                r.addProperty("createdBy", req.userId());
                r.addProperty("createdTime", Store.now());
                store.save(DEPT_RELATIONS, r);
            }
            return true;
        });

        // Removes the listed links of the store, or all of them when none are listed.
        s.route("POST", "/base/customerDept/deleteDeptRelation", req -> {
            long deptId = req.json().get("customerDeptId").getAsLong();
            List<Long> listed = ids(req.json());
            for (JsonObject r : store.find(DEPT_RELATIONS, r -> r.get("deptId").getAsLong() == deptId)) {
                if (listed.isEmpty() || listed.contains(r.get("relationDeptId").getAsLong())) store.delete(DEPT_RELATIONS, r.get("id").getAsLong());
            }
            return "true";
        });

        // ---- markets ----

        s.route("POST", "/base/sysMarket/selectByParam", req -> {
            String status = text(req.json(), "status");
            return store.find(Store.MARKETS, m -> status.isEmpty() || status.equals(text(m, "status")));
        });

        s.route("GET", "/base/sysMarket/selectBySysMarketId", req -> {
            JsonObject market = store.get(Store.MARKETS, req.queryLong("sysMarketId"));
            if (market == null) throw new StubServer.Fail("市场不存在");
            return market;
        });

        // A market a user adds waits for review (UNREVIEWED) unless it says otherwise; answers its id.
        s.route("POST", "/base/sysMarket/saveOrUpdate", req -> {
            JsonObject market = req.json();
            if (!market.has("status") || market.get("status").isJsonNull()) market.addProperty("status", "UNREVIEWED");
            if (!market.has("id") || market.get("id").isJsonNull()) {
                market.addProperty("createdBy", req.userId());
                market.addProperty("createdTime", Store.now());
            }
            return store.save(Store.MARKETS, market).get("id").getAsLong();
        });
    }

    // ---- what the endpoints share (also for other parts' endpoints and tests) ----

    /**
     * Creates a store of the user (deptType SHOP_AND_STOREHOUSE when blank) with its detail; the
     * user's company and boss role are created with his first store. createdTime is the real time.
     */
    public static JsonObject createStore(Store store, JsonObject user, String name, String deptType, JsonObject detail) {
        long userId = user.get("id").getAsLong();
        JsonObject company = companyOf(store, userId);
        JsonObject bossRole;
        if (company == null) {
            company = newDept(userId, text(user, "name"), "COMPANY", 0);
            store.save(Store.STORES, company);
            company.addProperty("path", String.valueOf(company.get("id").getAsLong()));
            bossRole = new JsonObject();
            bossRole.addProperty("roleName", BOSS_ROLE);
            bossRole.addProperty("deptId", company.get("id").getAsLong());
            bossRole.addProperty("status", "ENABLE");
            JsonArray all = new JsonArray();
            for (JsonElement root : store.permissionTree()) collectIds(root.getAsJsonObject(), all);
            bossRole.add("sysPermissionIds", all);
            store.save(Store.ROLES, bossRole);
            addMember(store, userId, company, company, bossRole);
        } else {
            long companyId = company.get("id").getAsLong();
            bossRole = store.first(Store.ROLES, r -> r.get("deptId").getAsLong() == companyId && BOSS_ROLE.equals(text(r, "roleName")));
        }
        JsonObject dept = newDept(userId, name, deptType == null || deptType.isEmpty() ? "SHOP_AND_STOREHOUSE" : deptType,
                company.get("id").getAsLong());
        store.save(Store.STORES, dept);
        long deptId = dept.get("id").getAsLong();
        dept.addProperty("path", company.get("id").getAsLong() + "," + deptId);
        JsonObject kept = detail == null ? new JsonObject() : detail.deepCopy();
        kept.addProperty("id", deptId);
        kept.addProperty("deptId", deptId);
        kept.addProperty("createdTime", dept.get("createdTime").getAsString());
        dept.add("customerDeptDetailDo", kept);
        addMember(store, userId, dept, company, bossRole);
        return dept;
    }

    /** The user's company (the COMPANY dept he is a member of), or null. */
    public static JsonObject companyOf(Store store, long userId) {
        for (JsonObject m : store.find(Store.STAFF, m -> m.get("userId").getAsLong() == userId)) {
            JsonObject dept = store.get(Store.STORES, m.get("deptId").getAsLong());
            if (dept != null && "COMPANY".equals(text(dept, "deptType"))) return dept;
        }
        return null;
    }

    /** The user's STAFF row in the dept, or null. */
    public static JsonObject memberOf(Store store, long userId, long deptId) {
        return store.first(Store.STAFF, m -> m.get("userId").getAsLong() == userId && m.get("deptId").getAsLong() == deptId);
    }

    /**
     * The perms codes the user holds in the dept under the workbench (the workbench's own code
     * among them when his role holds it). Management permissions are asked for with the company.
     */
    public static Set<String> perms(Store store, long userId, long deptId, String workBench) {
        Set<String> out = new LinkedHashSet<>();
        JsonObject member = memberOf(store, userId, deptId);
        JsonObject role = member == null || !member.has("roleId") ? null : store.get(Store.ROLES, member.get("roleId").getAsLong());
        if (role == null || !role.has("sysPermissionIds")) return out;
        Set<Long> held = new HashSet<>();
        for (JsonElement id : role.getAsJsonArray("sysPermissionIds")) held.add(id.getAsLong());
        for (JsonElement root : store.permissionTree()) {
            if (workBench == null || workBench.equals(text(root.getAsJsonObject(), "workBench"))) collectPerms(root.getAsJsonObject(), held, out);
        }
        return out;
    }

    /** Whether the row is an account (registered, or made with a name), not only a phone added as staff. */
    public static boolean registered(JsonObject user) {
        return user != null && (!text(user, "registerType").isEmpty() || !text(user, "name").isEmpty());
    }

    private static void addMember(Store store, long userId, JsonObject dept, JsonObject company, JsonObject role) {
        JsonObject member = new JsonObject();
        member.addProperty("userId", userId);
        member.addProperty("deptId", dept.get("id").getAsLong());
        member.addProperty("deptName", text(dept, "name"));
        member.addProperty("topDeptId", company.get("id").getAsLong());
        member.addProperty("roleId", role.get("id").getAsLong());
        member.addProperty("roleName", text(role, "roleName"));
        member.addProperty("entryTime", Store.now());
        member.addProperty("status", "ENABLE");
        member.addProperty("createdBy", userId);
        member.addProperty("createdTime", Store.now());
        store.save(Store.STAFF, member);
    }

    private static JsonObject newDept(long userId, String name, String deptType, long parentId) {
        JsonObject dept = new JsonObject();
        dept.addProperty("bossId", userId);
        dept.addProperty("parentDeptId", parentId);
        dept.addProperty("deptType", deptType);
        dept.addProperty("name", name);
        dept.addProperty("status", "ENABLE");
        dept.addProperty("createdBy", userId);
        dept.addProperty("createdTime", Store.now());
        return dept;
    }

    /** A copy of the dept as the app reads it: with the user's role, its links and its staff count when asked. */
    private static JsonObject deptView(Store store, JsonObject dept, JsonObject member, boolean withRelations, boolean withNum) {
        JsonObject view = dept.deepCopy();
        long deptId = dept.get("id").getAsLong();
        if (member != null) {
            view.add("roleId", member.get("roleId"));
            view.add("roleName", member.get("roleName"));
        }
        if (withRelations) view.add("customerDeptRelationDos", relations(store, deptId));
        if (withNum) view.addProperty("customerNum", store.find(Store.STAFF, m -> m.get("deptId").getAsLong() == deptId).size());
        return view;
    }

    private static JsonArray relations(Store store, long deptId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : store.find(DEPT_RELATIONS, r -> r.get("deptId").getAsLong() == deptId)) {
            JsonObject related = store.get(Store.STORES, r.get("relationDeptId").getAsLong());
            if (related == null) continue;
            JsonObject view = r.deepCopy();
            view.add("name", related.get("name"));
            view.add("deptType", related.get("deptType"));
            JsonObject detail = related.getAsJsonObject("customerDeptDetailDo");
            if (detail != null && detail.has("logo")) view.add("logo", detail.get("logo"));
            out.add(view);
        }
        return out;
    }

    /** A store the requesting user is boss of. */
    private static JsonObject bossStore(Store store, long deptId, Req req) {
        JsonObject dept = store.get(Store.STORES, deptId);
        if (dept == null) throw new StubServer.Fail("门店不存在");
        if (dept.get("bossId").getAsLong() != req.userId()) throw new StubServer.Fail("只有老板可以操作");
        return dept;
    }

    /** Copies the market's region onto the store detail when it names a kept market and has none of its own. */
    private static void fillRegion(Store store, JsonObject detail) {
        if (!detail.has("marketId") || detail.get("marketId").isJsonNull()) return;
        JsonObject market = store.get(Store.MARKETS, detail.get("marketId").getAsLong());
        if (market == null) throw new StubServer.Fail("市场不存在");
        for (String field : new String[]{"province", "provinceCode", "city", "cityCode", "district", "districtCode"}) {
            if ((!detail.has(field) || detail.get(field).isJsonNull()) && market.has(field)) detail.add(field, market.get(field));
        }
    }

    private static boolean typeWanted(JsonObject body, JsonObject dept) {
        if (!body.has("deptTypes") || !body.get("deptTypes").isJsonArray()) return true;
        for (JsonElement t : body.getAsJsonArray("deptTypes")) if (t.getAsString().equals(text(dept, "deptType"))) return true;
        return false;
    }

    private static boolean statusWanted(JsonObject body, JsonObject dept) {
        String status = text(body, "status");
        return status.isEmpty() || status.equals(text(dept, "status"));
    }

    private static List<Long> ids(JsonObject body) {
        List<Long> out = new ArrayList<>();
        if (body.has("relationDeptIds") && body.get("relationDeptIds").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("relationDeptIds")) out.add(e.getAsLong());
        }
        return out;
    }

    private static void touch(JsonObject dept, Req req) {
        dept.addProperty("updatedBy", req.userId());
        dept.addProperty("updatedTime", Store.now());
    }

    private static void collectIds(JsonObject node, JsonArray out) {
        out.add(node.get("id").getAsLong());
        for (JsonElement c : node.getAsJsonArray("sysPermissionDetailDoList")) collectIds(c.getAsJsonObject(), out);
    }

    private static void collectPerms(JsonObject node, Set<Long> held, Set<String> out) {
        if (held.contains(node.get("id").getAsLong())) out.add(text(node, "perms"));
        for (JsonElement c : node.getAsJsonArray("sysPermissionDetailDoList")) collectPerms(c.getAsJsonObject(), held, out);
    }
}
