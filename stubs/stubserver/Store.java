/*
 * Stand-in for the app's REST server (see StubServer): what it keeps, in memory. Rows are Gson
 * JsonObjects keyed by kind, each with a numeric "id"; saves keep what the app sent, reads return
 * what was saved. Read-only system tables come from system-data.json beside this file.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    public static final String USERS = "users";
    public static final String STORES = "stores";
    public static final String MARKETS = "markets";
    public static final String STAFF = "staff";
    public static final String ROLES = "roles";
    public static final String CUSTOMERS = "customers";
    public static final String GOODS = "goods";
    public static final String STYLES = "styles";
    public static final String DICTIONARIES = "dictionaries";
    public static final String ORDERS = "orders";
    public static final String RECEIPTS = "receipts";
    public static final String STOCK_MOVEMENTS = "stockMovements";
    public static final String DELIVERIES = "deliveries";
    public static final String TRANSFERS = "transfers";
    public static final String PRINT_SETTINGS = "printSettings";

    /** An uploaded object (OSS). */
    public static final class StoredObject {
        public final byte[] bytes;
        public final String contentType;
        public final long modified = System.currentTimeMillis();

        StoredObject(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private final Map<String, Map<Long, JsonObject>> kinds = new HashMap<>();
    private final Map<String, StoredObject> objects = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();   // bindPhone -> password
    private final Map<String, Long> tokens = new HashMap<>();        // token -> user id
    private final Map<String, String> smsCodes = new HashMap<>();    // phone + "|" + type -> code
    private final JsonObject system;
    private final SecureRandom random = new SecureRandom();
    private long lastId = 1000;

    public Store() {
        system = loadSystemData();
        for (JsonElement market : system.getAsJsonArray(MARKETS)) {
            save(MARKETS, market.getAsJsonObject().deepCopy());
        }
    }

    // ---- rows ----

    /** Adds the row under a new id, or, when its "id" names a kept row, copies its fields onto that row. */
    public synchronized JsonObject save(String kind, JsonObject row) {
        Map<Long, JsonObject> rows = rows(kind);
        long id = row.has("id") && !row.get("id").isJsonNull() ? row.get("id").getAsLong() : 0;
        JsonObject kept = rows.get(id);
        if (kept != null) {
            for (Map.Entry<String, JsonElement> e : row.entrySet()) kept.add(e.getKey(), e.getValue());
            return kept;
        }
        if (id <= 0) {
            id = newId();
            row.addProperty("id", id);
        } else {
            lastId = Math.max(lastId, id);
        }
        rows.put(id, row);
        return row;
    }

    /** The kept row itself (changes to it are kept), or null. */
    public synchronized JsonObject get(String kind, long id) {
        return rows(kind).get(id);
    }

    public synchronized boolean delete(String kind, long id) {
        return rows(kind).remove(id) != null;
    }

    /** All rows of a kind, oldest first. */
    public synchronized List<JsonObject> all(String kind) {
        return new ArrayList<>(rows(kind).values());
    }

    public synchronized List<JsonObject> find(String kind, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows(kind).values()) if (test.test(row)) out.add(row);
        return out;
    }

    public synchronized JsonObject first(String kind, Predicate<JsonObject> test) {
        List<JsonObject> found = find(kind, test);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized long newId() {
        return ++lastId;
    }

    private Map<Long, JsonObject> rows(String kind) {
        return kinds.computeIfAbsent(kind, k -> new LinkedHashMap<>());
    }

    // ---- helpers for pages, counts and totals ----

    /** The page that pageNo (from 1) and pageSize (default 15) of the request body ask for. */
    public static JsonArray page(List<JsonObject> rows, JsonObject pageReq) {
        int pageNo = intOr(pageReq, "pageNo", 1);
        int pageSize = intOr(pageReq, "pageSize", 15);
        JsonArray out = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < rows.size() && i < from + pageSize; i++) out.add(rows.get(i));
        return out;
    }

    /** The sum of a numeric field over the rows (a missing field counts as 0). */
    public static BigDecimal sum(List<JsonObject> rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            if (row.has(field) && !row.get(field).isJsonNull()) total = total.add(row.get(field).getAsBigDecimal());
        }
        return total;
    }

    public static int intOr(JsonObject o, String field, int fallback) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsInt() : fallback;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---- users, tokens, SMS codes ----

    /** Registers a user: a USERS row with bindPhone and the given fields; the password is kept apart. */
    public synchronized JsonObject register(String bindPhone, String password, JsonObject fields) {
        JsonObject user = fields == null ? new JsonObject() : fields;
        user.addProperty("bindPhone", bindPhone);
        user.addProperty("createdTime", now());
        save(USERS, user);
        passwords.put(bindPhone, password);
        return user;
    }

    public synchronized JsonObject userByPhone(String bindPhone) {
        return first(USERS, u -> u.has("bindPhone") && u.get("bindPhone").getAsString().equals(bindPhone));
    }

    public synchronized void setPassword(String bindPhone, String password) {
        passwords.put(bindPhone, password);
    }

    /** A new token for the phone and password, or null when they match no user. */
    public synchronized String login(String bindPhone, String password) {
        JsonObject user = userByPhone(bindPhone);
        if (user == null || password == null || !password.equals(passwords.get(bindPhone))) return null;
        return tokenFor(user);
    }

    /** A new token for a known user. */
    public synchronized String tokenFor(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsLong());
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : get(USERS, id);
    }

    public synchronized void logout(String token) {
        if (token != null) tokens.remove(token);
    }

    /** Makes and keeps a 6-digit code for the phone and type (no SMS is sent; it is written to the log). */
    public synchronized String newSmsCode(String phone, String type) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(phone + "|" + type, code);
        StubServer.log("SMS code for " + phone + " (" + type + "): " + code);
        return code;
    }

    /** The last code made for the phone and type, or null. */
    public synchronized String smsCode(String phone, String type) {
        return smsCodes.get(phone + "|" + type);
    }

    /** Whether the code is the one kept for the phone and type (any type when type is null). */
    public synchronized boolean checkSmsCode(String phone, String type, String code) {
        if (code == null) return false;
        if (type != null) return code.equals(smsCodes.get(phone + "|" + type));
        for (Map.Entry<String, String> e : smsCodes.entrySet()) {
            if (e.getKey().startsWith(phone + "|") && code.equals(e.getValue())) return true;
        }
        return false;
    }

    // ---- uploaded objects ----

    public synchronized void putObject(String key, byte[] bytes, String contentType) {
        objects.put(key, new StoredObject(bytes, contentType));
    }

    public synchronized StoredObject getObject(String key) {
        return objects.get(key);
    }

    // ---- read-only system tables (system-data.json) ----

    /** A table of system-data.json: "oss", "appVersions", "sysRoles", "permissionTree" (markets are rows of MARKETS). */
    public JsonElement system(String name) {
        return system.get(name).deepCopy();
    }

    /**
     * The permission tree in the app's SysPermissionDetailDo shape: one root per workbench, its
     * groups, their permissions and sub-permissions. Ids follow the file's order.
     */
    public JsonArray permissionTree() {
        JsonArray roots = new JsonArray();
        for (JsonElement e : system.getAsJsonArray("permissionTree")) {
            JsonObject root = e.getAsJsonObject();
            long rootId = root.get("id").getAsLong();
            roots.add(permissionNode(root, rootId, null, root.get("perms").getAsString(), new long[]{rootId * 1000}));
        }
        return roots;
    }

    /** The perms codes under a workbench root of the tree (the root's own code left out). */
    public List<String> permsOf(String workBench) {
        List<String> out = new ArrayList<>();
        for (JsonElement root : permissionTree()) {
            if (root.getAsJsonObject().get("perms").getAsString().equals(workBench)) collectPerms(root.getAsJsonObject(), out);
        }
        return out;
    }

    private static JsonObject permissionNode(JsonObject src, long id, Long parentId, String workBench, long[] nextId) {
        JsonObject node = new JsonObject();
        node.addProperty("id", id);
        node.addProperty("perms", src.get("perms").getAsString());
        node.addProperty("permissionName", src.get("name").getAsString());
        node.addProperty("aliasName", src.get("name").getAsString());
        node.addProperty("workBench", workBench);
        node.addProperty("sort", id);
        if (parentId != null) node.addProperty("parentId", parentId);
        node.addProperty("hasCheck", false);
        JsonArray children = new JsonArray();
        if (src.has("children")) {
            for (JsonElement c : src.getAsJsonArray("children")) {
                children.add(permissionNode(c.getAsJsonObject(), ++nextId[0], id, workBench, nextId));
            }
        }
        node.addProperty("hasChild", children.size() > 0);
        node.add("sysPermissionDetailDoList", children);
        return node;
    }

    private static void collectPerms(JsonObject node, List<String> out) {
        for (JsonElement c : node.getAsJsonArray("sysPermissionDetailDoList")) {
            out.add(c.getAsJsonObject().get("perms").getAsString());
            collectPerms(c.getAsJsonObject(), out);
        }
    }

    /** Read from the class path (stubserver/system-data.json), else from stubs/stubserver/ under the working directory. */
    private static JsonObject loadSystemData() {
        try (InputStream in = Store.class.getResourceAsStream("system-data.json")) {
            InputStream src = in != null ? in : Files.newInputStream(Paths.get("stubs", "stubserver", "system-data.json"));
            try (Reader reader = new InputStreamReader(src, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read system-data.json", e);
        }
    }
}
