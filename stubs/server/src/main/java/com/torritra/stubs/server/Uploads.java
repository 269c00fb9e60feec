// A local stand-in for the event platform's API server: signed upload URLs and the uploads they sign.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * get-signed-url {extension, contentType, uploadType} answers {urlLists: [{fileName, uploadURL}]};
 * a PUT of the file's bytes to uploadURL (PREFIX + fileName, once) stores it under fileName.
 */
final class Uploads {
    static final String PREFIX = "upload/";

    private final Accounts accounts;
    private final Supplier<String> baseUrl;
    private final Map<String, String> pending = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Uploads(Accounts accounts, Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.baseUrl = baseUrl;
    }

    JsonElement signedUrl(Call c) throws ApiError {
        accounts.requireUser(c.token());
        String ext = str(c.data(), "extension");
        if (ext == null || !ext.matches("[A-Za-z0-9]{1,8}")) throw new ApiError("400", "A file extension is required");
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        String name = HexFormat.of().formatHex(bytes) + "." + ext.toLowerCase(java.util.Locale.ROOT);
        String type = str(c.data(), "contentType");
        pending.put(name, type == null ? "" : type);
        JsonObject item = new JsonObject();
        item.addProperty("fileName", name);
        item.addProperty("uploadURL", baseUrl.get() + PREFIX + name);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject r = new JsonObject();
        r.add("urlLists", list);
        return r;
    }

    /** A PUT to a signed URL: true when the name was signed and not yet used. */
    boolean put(String name, byte[] body) {
        if (pending.remove(name) == null) return false;
        files.put(name, body);
        return true;
    }

    boolean has(String name) { return name != null && files.containsKey(name); }
}
