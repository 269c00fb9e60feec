// A local stand-in for the event platform's API server: each user's notifications in an event, their list and marking them read.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Seed "notifications": {id, userId, eventId, context, contextId, title, message, meta?, read, minutesAgo}. */
final class Notifications {
    private final List<JsonObject> all = new ArrayList<>();
    private final Accounts accounts;
    private final Events events;

    Notifications(JsonArray seed, Accounts accounts, Events events, long startedAt) {
        this.accounts = accounts;
        this.events = events;
        for (JsonElement el : seed) {
            JsonObject n = el.getAsJsonObject();
            n.addProperty("createdAtMilli", startedAt - n.get("minutesAgo").getAsLong() * 60_000L);
            all.add(n);
        }
    }

    /** One page of the caller's notifications in their event, newest first, with the counts. */
    JsonElement list(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        int page = Math.max(1, Events.intOr(c.data(), "currentPage", 1));
        int limit = Math.max(1, Events.intOr(c.data(), "limit", 10));
        List<JsonObject> mine = mine(s, eventId);
        mine.sort(Comparator.comparingLong((JsonObject n) -> n.get("createdAtMilli").getAsLong()).reversed());
        JsonArray list = LocalServer.pageOf(mine, page, limit, n -> {
            JsonObject item = n.deepCopy();
            item.remove("userId");
            item.remove("minutesAgo");
            return item;
        });
        int unread = unread(s, eventId);
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("count", mine.size());
        r.addProperty("totalPages", LocalServer.pageCount(mine.size(), limit));
        r.addProperty("unread", unread);
        r.addProperty("userNotCount", mine.stream().filter(n -> !"ORGANISER_NOTIF".equals(str(n, "context"))).count());
        r.addProperty("orgNotCount", mine.stream().filter(n -> "ORGANISER_NOTIF".equals(str(n, "context"))).count());
        return r;
    }

    /** Marks all the caller's notifications in their event read; answers how many were unread. */
    JsonElement markRead(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("marked", unread(s, eventId));
        synchronized (all) {
            mine(s, eventId).forEach(n -> n.addProperty("read", true));
        }
        return r;
    }

    /** How many of the user's notifications in the event are unread (the bell's count). */
    int unread(Session s, int eventId) {
        return (int) mine(s, eventId).stream().filter(n -> !n.get("read").getAsBoolean()).count();
    }

    private List<JsonObject> mine(Session s, int eventId) {
        synchronized (all) {
            return new ArrayList<>(all.stream()
                    .filter(n -> str(n, "userId").equals(str(s.user, "id")) && n.get("eventId").getAsInt() == eventId)
                    .toList());
        }
    }
}
