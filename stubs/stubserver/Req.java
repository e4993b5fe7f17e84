/*
 * Stand-in for the app's REST server (see StubServer): one request as a handler sees it.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Req {

    private static final Gson GSON = new Gson();

    public final String method;
    /** Path without the query, e.g. "/base/login/loginByPassword" (with or without the app's leading slash). */
    public final String path;
    /** Host the app meant (alpha-staging.example, gamma-staging.example, ...). */
    public final String host;
    private final Map<String, String> query;
    private final Map<String, String> headers;
    private final Map<String, String> pathParams;
    private final byte[] rawBody;
    private final JsonElement body;
    final String token;
    JsonObject user;

    Req(String method, String path, String host, Map<String, String> query, Map<String, String> headers,
        Map<String, String> pathParams, byte[] rawBody, JsonElement body) {
        this.method = method;
        this.path = path;
        this.host = host;
        this.query = query;
        this.headers = headers;
        this.pathParams = pathParams;
        this.rawBody = rawBody;
        this.body = body;
        this.token = headers.get("authorization");
    }

    /** A query parameter, or null. */
    public String query(String name) {
        return query.get(name);
    }

    public Long queryLong(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : Long.valueOf(v);
    }

    /** A {name} segment of the route's path. */
    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** A request header (name in any case), or null. */
    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The JSON body as sent: an object, an array, a primitive, or JsonNull when there is none. */
    public JsonElement body() {
        return body == null ? JsonNull.INSTANCE : body;
    }

    /** The JSON body when it is an object, else an empty object. */
    public JsonObject json() {
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    public <T> T body(Class<T> type) {
        return GSON.fromJson(body(), type);
    }

    public byte[] rawBody() {
        return rawBody;
    }

    /** The logged-in user (a row of Store.USERS), or null on a public route without a valid token. */
    public JsonObject user() {
        return user;
    }

    public long userId() {
        return user == null ? 0 : user.get("id").getAsLong();
    }

    public String token() {
        return token;
    }
}
