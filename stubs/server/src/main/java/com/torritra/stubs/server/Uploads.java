// A local stand-in for the event platform's file storage: get-signed-url gives a one-time upload address, the bytes PUT there are kept, and the server serves them back.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * get-signed-url {extension, contentType, pathType, uploadType} answers {urlLists:[{fileName,
 * uploadURL}]}. A PUT of the file's bytes to uploadURL (once) stores it under fileName; from then
 * on a GET of any path that ends in "/fileName" (the app builds the address from the upload type's
 * folder, e.g. feed/EVENT/NAME) serves the bytes. Files under src/main/resources/files/ are served
 * the same way, for the seed's pictures and its booths' brochures (brochure/EVENT/NAME).
 */
final class Uploads {
    static final String UPLOAD_PREFIX = "upload/";

    private record Slot(String fileName, String contentType, String userId) {}
    private record Stored(String contentType, byte[] bytes) {}

    private final Accounts accounts;
    private final Supplier<String> baseUrl;
    private final Map<String, Slot> slots = new ConcurrentHashMap<>();
    private final Map<String, Stored> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Uploads(Accounts accounts, Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.baseUrl = baseUrl;
    }

    JsonElement signedUrl(Call c) throws ApiError {
        Accounts.Session s = accounts.requireUser(c.token());
        String extension = str(c.data(), "extension");
        String type = str(c.data(), "uploadType");
        if (extension == null || !extension.matches("[A-Za-z0-9]{1,5}")) throw new ApiError("400", "A file extension is required");
        if (type == null || type.isBlank()) throw new ApiError("400", "uploadType is required");
        String fileName = type.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + "-" + hex(8) + "." + extension.toLowerCase(Locale.ROOT);
        String token = hex(16);
        String contentType = str(c.data(), "contentType");
        slots.put(token, new Slot(fileName, contentType == null ? "application/octet-stream" : contentType, str(s.user, "id")));
        JsonObject url = new JsonObject();
        url.addProperty("fileName", fileName);
        url.addProperty("uploadURL", baseUrl.get() + UPLOAD_PREFIX + token);
        JsonArray list = new JsonArray();
        list.add(url);
        JsonObject r = new JsonObject();
        r.add("urlLists", list);
        return r;
    }

    /** Whether a file of this name was uploaded or ships with the server. */
    boolean exists(String fileName) {
        if (fileName == null) return false;
        if (files.containsKey(fileName)) return true;
        try (InputStream in = resource(fileName)) {
            return in != null;
        } catch (IOException e) {
            return false;
        }
    }

    /** Answers a PUT to an upload address or a GET of a stored file; false when the request is neither. */
    boolean serve(String path, HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method) && path.startsWith(UPLOAD_PREFIX)) {
            Slot slot = slots.remove(path.substring(UPLOAD_PREFIX.length()));
            byte[] bytes;
            try (InputStream in = ex.getRequestBody()) {
                bytes = in.readAllBytes();
            }
            if (slot != null) files.put(slot.fileName(), new Stored(slot.contentType(), bytes));
            send(ex, slot == null ? 404 : 200, "text/plain", new byte[0]);
            return true;
        }
        if (!"GET".equals(method)) return false;
        String name = path.substring(path.lastIndexOf('/') + 1);
        Stored f = name.isEmpty() ? null : files.get(name);
        if (f == null && !name.isEmpty()) {
            try (InputStream in = resource(name)) {
                if (in != null) f = new Stored(URLConnection.guessContentTypeFromName(name), in.readAllBytes());
            }
        }
        if (f == null) return false;
        send(ex, 200, f.contentType(), f.bytes());
        return true;
    }

    private static InputStream resource(String name) {
        return name.matches("[A-Za-z0-9._-]+") ? Uploads.class.getResourceAsStream("/files/" + name) : null;
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType == null ? "application/octet-stream" : contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String hex(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }
}
