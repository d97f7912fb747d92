/*
 * Part of the backend replacement (see BackendServer): the app's versions. app/appVersionInfo answers the newest
 * version (highest versionCode) published for the platform sent (0: Android), seeded from data.json's "appVersions";
 * each version's APK file is served under /apk/<name> (its bytes generated here, since no real build can be had).
 */
package backend;

import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Updates {
    /** A published version; its fields are those of the app's VersionResp (downloadUrl set when answered). */
    static final class Version {
        int platform, versionCode;
        String versionName, versionAbout, downloadUrl;
        boolean isForceUpdate;

        String apkName() {
            return "msgvision-" + platform + "-" + versionCode + ".apk";
        }
    }

    private final BackendServer server;
    final List<Version> versions;
    /** APK file name -> its bytes. */
    final Map<String, byte[]> apks = new HashMap<>();
    /** APK files are sent without a content length (chunked), as many download servers do. */
    boolean chunked;

    Updates(BackendServer server) {
        this.server = server;
        versions = server.seed("appVersions", new TypeToken<List<Version>>() {}.getType());
        for (Version v : versions) apks.put(v.apkName(), apk(v));
        server.route("app/appVersionInfo", false, call -> {
            int platform = (int) call.longParam("platform");
            Version newest = versions.stream().filter(v -> v.platform == platform)
                    .max(Comparator.comparingInt(v -> v.versionCode)).orElse(null);
            if (newest == null) return null;
            Version answer = server.gson.fromJson(server.gson.toJson(newest), Version.class);
            answer.downloadUrl = server.baseUrl() + "apk/" + newest.apkName();
            return answer;
        });
    }

    /** Publishes a version (replacing one with the same platform and code) with its generated APK; returns the APK's name. */
    String publish(Version version) {
        withdraw(version.platform, version.versionCode);
        versions.add(version);
        apks.put(version.apkName(), apk(version));
        return version.apkName();
    }

    void withdraw(int platform, int versionCode) {
        versions.removeIf(v -> v.platform == platform && v.versionCode == versionCode);
    }

    /** A small stand-in APK: a few KB of bytes derived from the version (several download progress steps). */
    private static byte[] apk(Version v) {
        byte[] bytes = new byte[4096 + v.versionCode];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 31 + v.versionCode);
        return bytes;
    }

    /** GET /apk/<name>: the APK file's bytes (with their length unless chunked), or 404. */
    void serveApk(HttpExchange exchange) throws IOException {
        byte[] bytes;
        boolean chunked;
        synchronized (server) {
            bytes = apks.get(exchange.getRequestURI().getPath().substring("/apk/".length()));
            chunked = this.chunked;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : chunked ? 0 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (bytes != null) out.write(bytes);
        }
    }
}
