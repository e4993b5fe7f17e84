/*
 * Stand-in for the app's REST server (see StubServer): the core endpoints, i.e. password login
 * (also the token refresh of RetrofitUtils), the OSS settings and credentials of utils/oss, and
 * the app-version check of utils/pgy. The app versions are rows of APP_VERSIONS, first the ones of
 * system-data.json; a test publishes a release by changing or adding a row.
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public final class CoreEndpoints {

    /** Rows in the SysAppVersionDo shape (app, clientType, appVersion, latestVersion, mandatoryUpdate, ...). */
    public static final String APP_VERSIONS = "appVersions";

    private CoreEndpoints() {
    }

    static void register(StubServer server) {
        Store store = server.store();
        for (JsonElement v : store.system("appVersions").getAsJsonArray()) store.save(APP_VERSIONS, v.getAsJsonObject());

        // LoginService.loginByPwd / refreshToken: data is the token sent back as Authorization.
        server.publicRoute("POST", "/base/login/loginByPassword", req -> {
            JsonObject body = req.json();
            String token = store.login(text(body, "bindPhone"), text(body, "password"));
            if (token == null) throw new StubServer.Fail("手机号或密码错误");
            return token;
        });

        // AliyunService.getOssDomain: endpoint, bucketName, domain, cname.
        server.publicRoute("GET", "/base/aliyunOss/getOssDomain", req -> store.system("oss"));

        // AliyunService.getSts (OssUtils): credentials as OssStsResp.
        server.publicRoute("GET", "/base/aliyunOss/getSts", req -> {
            JsonObject oss = store.system("oss").getAsJsonObject();
            JsonObject sts = new JsonObject();
            sts.addProperty("accessKeyId", newKey());
            sts.addProperty("accessKeySecret", newKey());
            sts.addProperty("securityToken", newKey());
            sts.addProperty("endpoint", oss.get("endpoint").getAsString());
            sts.addProperty("expiration", expiration());
            sts.addProperty("bucketName", oss.get("bucketName").getAsString());
            return sts;
        });

        // AliyunService.getNewSts, also read directly by the OSS SDK's OSSAuthCredentialsProvider
        // (OssHelper): the envelope's data for the one, StatusCode and the keys at the top for the other.
        server.publicRoute("GET", "/base/aliyunOss/getNewSts", req -> {
            JsonObject sts = new JsonObject();
            sts.addProperty("AccessKeyId", newKey());
            sts.addProperty("AccessKeySecret", newKey());
            sts.addProperty("SecurityToken", newKey());
            sts.addProperty("Endpoint", store.system("oss").getAsJsonObject().get("endpoint").getAsString());
            sts.addProperty("Expiration", expiration());
            JsonObject reply = StubServer.envelope(StubServer.SUCCESS, null, sts);
            reply.addProperty("StatusCode", 200);
            for (String key : sts.keySet()) reply.add(key, sts.get(key));
            return StubServer.Raw.json(reply);
        });

        // SysAppVersion.getAppLatestVersion: the last row for the app and client type marked latestVersion YES.
        server.publicRoute("POST", "/base/sysAppVersion/selectSysAppLatestVersion", req -> {
            JsonObject body = req.json();
            List<JsonObject> latest = store.find(APP_VERSIONS, v -> text(v, "app").equals(text(body, "app"))
                    && text(v, "clientType").equals(text(body, "clientType")) && "YES".equals(text(v, "latestVersion")));
            if (latest.isEmpty()) throw new StubServer.Fail("没有找到版本信息");
            return latest.get(latest.size() - 1);
        });
    }

    static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String newKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** An hour from now, in the ISO 8601 form the OSS SDK parses. */
    private static String expiration() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(System.currentTimeMillis() + 3600_000L));
    }
}
