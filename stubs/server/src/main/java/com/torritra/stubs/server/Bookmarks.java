// A local stand-in for the event platform's API server: the user's bookmarks of people, sessions and booths.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** bookmark/add and bookmark/remove take {moduleId, moduleType}; each user keeps their own set. */
final class Bookmarks {
    private final Accounts accounts;
    private final Set<String> marks = ConcurrentHashMap.newKeySet();

    Bookmarks(Accounts accounts) { this.accounts = accounts; }

    JsonElement add(Call c) throws ApiError { return set(c, true); }

    JsonElement remove(Call c) throws ApiError { return set(c, false); }

    /** Whether the user bookmarked this module (moduleType as the app sends it, e.g. "EXHIBITOR"). */
    boolean has(String userId, String moduleType, String moduleId) {
        return marks.contains(key(userId, moduleType, moduleId));
    }

    private JsonElement set(Call c, boolean active) throws ApiError {
        Session s = accounts.requireUser(c.token());
        String id = str(c.data(), "moduleId");
        String type = str(c.data(), "moduleType");
        if (id == null || id.isBlank() || type == null || type.isBlank()) throw new ApiError("400", "moduleId and moduleType are required");
        String key = key(str(s.user, "id"), type, id);
        if (active) marks.add(key); else marks.remove(key);
        JsonObject r = new JsonObject();
        r.addProperty("id", id.chars().allMatch(Character::isDigit) ? Integer.parseInt(id) : 0);
        r.addProperty("_id", key);
        r.addProperty("isActive", active);
        return r;
    }

    private static String key(String userId, String moduleType, String moduleId) {
        return userId + "|" + moduleType.toUpperCase(java.util.Locale.ROOT) + "|" + moduleId;
    }
}
