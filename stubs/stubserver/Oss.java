/*
 * Stand-in for the app's OSS bucket (see StubServer): the Aliyun OSS SDK's PutObject and GetObject,
 * and plain GETs of the bucket domain (image URLs), on the endpoint host named in system-data.json.
 * Objects are kept in the Store by key; signatures are not checked.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class Oss {

    private final Store store;
    private final String endpointHost;
    private final Set<String> hosts = new HashSet<>();

    Oss(Store store) {
        this.store = store;
        JsonObject oss = store.system("oss").getAsJsonObject();
        endpointHost = URI.create(oss.get("endpoint").getAsString()).getHost();
        hosts.add(endpointHost);
        hosts.add(URI.create(oss.get("domain").getAsString()).getHost());
    }

    /** The endpoint host, the domain host, or a bucket under the endpoint host. */
    boolean serves(String host) {
        return host != null && (hosts.contains(host) || host.endsWith("." + endpointHost));
    }

    StubServer.Raw answer(String method, String path, String contentType, byte[] body) {
        String key = path == null ? "" : path.replaceFirst("^/+", "");
        String requestId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        if ("PUT".equals(method) && !key.isEmpty()) {
            store.putObject(key, body, contentType == null ? "application/octet-stream" : contentType);
            StubServer.log("OSS stored " + key + " (" + body.length + " bytes)");
            return new StubServer.Raw(200, null, new byte[0])
                    .header("ETag", etag(body))
                    .header("x-oss-request-id", requestId);
        }
        // A GET of the bucket root (empty key) looks up an object under the empty key here, where
        // real OSS lists the bucket's objects; Range headers are also ignored, so the whole object
        // is always returned.
        if ("GET".equals(method) || "HEAD".equals(method)) {
            Store.StoredObject o = store.getObject(key);
            if (o != null) {
                return new StubServer.Raw(200, o.contentType, o.bytes)
                        .header("ETag", etag(o.bytes))
                        .header("Last-Modified", rfc822(o.modified))
                        .header("x-oss-request-id", requestId);
            }
            return error(404, "NoSuchKey", "The specified key does not exist.", requestId);
        }
        // DELETE falls through to this 405 here, whereas real OSS deletes the object.
        return error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.", requestId);
    }

    private static StubServer.Raw error(int status, String code, String message, String requestId) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + requestId + "</RequestId></Error>";
        return new StubServer.Raw(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8))
                .header("x-oss-request-id", requestId);
    }

    private static String etag(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02X", b));
            return hex.append('"').toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String rfc822(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }
}
