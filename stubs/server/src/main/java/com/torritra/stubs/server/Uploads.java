// A local stand-in for the event platform's API server: signed upload URLs and the uploads they sign.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * get-signed-url names a new file and gives the URL to PUT it to (upload/NAME); the bytes PUT there
 * are kept, and served again under files/NAME.
 */
final class Uploads {
    static final String PREFIX = "upload/";

    private final Accounts accounts;
    private final Supplier<String> baseUrl;
    private final Map<String, byte[]> signed = new ConcurrentHashMap<>();

    Uploads(Accounts accounts, Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.baseUrl = baseUrl;
    }

    JsonElement signedUrl(Call c) throws ApiError {
        accounts.requireUser(c.token());
        String extension = str(c.data(), "extension");
        if (extension == null || extension.isBlank()) throw new ApiError("400", "extension is required");
        String name = UUID.randomUUID() + "." + extension.replaceAll("[^A-Za-z0-9]", "");
        signed.put(name, new byte[0]);
        JsonObject item = new JsonObject();
        item.addProperty("fileName", name);
        item.addProperty("uploadURL", baseUrl.get() + PREFIX + name);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject r = new JsonObject();
        r.add("urlLists", list);
        return r;
    }

    /** Keeps a PUT body at a signed name; false for a name that was never signed. */
    boolean put(String name, byte[] body) {
        if (!signed.containsKey(name)) return false;
        signed.put(name, body);
        return true;
    }

    /** The bytes uploaded under a name, or null. */
    byte[] file(String name) {
        byte[] b = signed.get(name);
        return b == null || b.length == 0 ? null : b;
    }
}
