// A local stand-in for the event platform's API server: each user's bookmarks (people now, exhibitors later), and the bookmark/add and /remove calls.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Bookmarks are kept per user and per entity type (the request's moduleType: ATTENDEE, EXHIBITOR...). */
final class Bookmarks {
    private final Accounts accounts;
    /** user id -> "TYPE:id" of each bookmarked entity. */
    private final Map<String, Set<String>> marks = new ConcurrentHashMap<>();

    /** A user's seed "bookmarks" ({moduleType, moduleId}) are theirs from the start. */
    Bookmarks(JsonArray seedUsers, Accounts accounts) {
        this.accounts = accounts;
        for (JsonElement e : seedUsers) {
            JsonObject u = e.getAsJsonObject();
            if (!(u.get("bookmarks") instanceof JsonArray list)) continue;
            for (JsonElement b : list) {
                mine(str(u, "id")).add(key(str(b.getAsJsonObject(), "moduleType"), str(b.getAsJsonObject(), "moduleId")));
            }
        }
    }

    boolean has(String userId, String type, String id) {
        return marks.getOrDefault(userId, Set.of()).contains(key(type, id));
    }

    JsonElement add(Call c) throws ApiError { return change(c, true); }

    JsonElement remove(Call c) throws ApiError { return change(c, false); }

    private JsonElement change(Call c, boolean on) throws ApiError {
        Session s = accounts.requireUser(c.token());
        String type = str(c.data(), "moduleType");
        String id = str(c.data(), "moduleId");
        if (type == null || type.isBlank() || id == null || id.isBlank()) throw new ApiError("400", "moduleType and moduleId are required");
        Set<String> mine = mine(str(s.user, "id"));
        if (on) mine.add(key(type, id)); else mine.remove(key(type, id));
        JsonObject r = new JsonObject();
        r.addProperty("_id", id);
        r.addProperty("isActive", on);
        return r;
    }

    private Set<String> mine(String userId) { return marks.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()); }

    private static String key(String type, String id) { return type.toUpperCase(Locale.ROOT) + ":" + id; }
}
