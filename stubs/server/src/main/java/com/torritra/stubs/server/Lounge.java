// A local stand-in for the event platform's API server: the lounge's tables, who sits at each, and joining and leaving a table's call.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;
import static com.torritra.stubs.server.Events.intOr;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * The seed's "lounges" are tables of an event, each with a capacity, an organisation and the users
 * sitting at it. A user sits at one table at a time; a full table takes nobody more. Each change is
 * told on the event's globalConfig channel as a "lounge" frame {isLive, tableId, loungeChannelId,
 * userCount}, isLive saying whether anyone sits at any table.
 */
final class Lounge {
    private static final long HOUR = 3_600_000L;
    private final Map<String, JsonObject> tables = new LinkedHashMap<>();
    private final Accounts accounts;
    private final Events events;
    private final People people;
    private final Leaderboard leaderboard;
    private final SecureRandom random = new SecureRandom();
    /** Told (channel, data) of each change; LocalServer broadcasts it once the socket runs. */
    BiConsumer<String, Map<String, Object>> broadcaster = (channel, data) -> { };

    /** The seed's start offsets are hours from startedAt. */
    Lounge(JsonArray seed, Accounts accounts, Events events, People people, Leaderboard leaderboard, long startedAt) {
        this.accounts = accounts;
        this.events = events;
        this.people = people;
        this.leaderboard = leaderboard;
        for (JsonElement el : seed) {
            JsonObject t = el.getAsJsonObject();
            t.addProperty("channelStartMilli", startedAt + t.get("startOffsetHours").getAsLong() * HOUR);
            tables.put(str(t, "id"), t);
        }
    }

    /** The ids of the users at a table. */
    synchronized Set<String> seated(String tableId) {
        JsonObject t = tables.get(tableId);
        Set<String> ids = new LinkedHashSet<>();
        if (t != null) t.getAsJsonArray("users").forEach(u -> ids.add(u.getAsString()));
        return ids;
    }

    /** One page (currentPage from 1, limit) of the event's tables whose name or topic holds input, of the organisations picked. */
    JsonElement list(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        String input = str(c.data(), "input") == null ? "" : str(c.data(), "input").toLowerCase(Locale.ROOT);
        JsonArray orgs = c.data().getAsJsonArray("organisationIds");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : tables.values()) {
            if (!t.get("eventId").equals(e.get("id"))) continue;
            if (!(str(t, "tableName") + " " + str(t, "topic")).toLowerCase(Locale.ROOT).contains(input)) continue;
            if (orgs != null && !orgs.isEmpty() && !orgs.contains(t.getAsJsonObject("organisation").get("id"))) continue;
            found.add(t);
        }
        found.sort(Comparator.comparingInt(t -> t.get("priority").getAsInt()));
        int limit = Math.max(1, intOr(c.data(), "limit", 10));
        int page = Math.max(1, intOr(c.data(), "currentPage", 1));
        JsonArray list = LocalServer.pageOf(found, page, limit, t -> item(e, t));
        JsonObject r = new JsonObject();
        r.addProperty("apiCurrentMilli", System.currentTimeMillis());
        r.add("loungeTables", list);
        r.addProperty("loungeTablesCount", found.size());
        r.addProperty("totalPages", LocalServer.pageCount(found.size(), limit));
        return r;
    }

    /** A table with the people at it (the "lounge" call). */
    JsonElement people(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject settings = new JsonObject();
        settings.addProperty("isLoungeOn", "YES");
        settings.addProperty("slotDuration", 30);
        JsonObject r = new JsonObject();
        r.add("loungeTable", item(e, find(e, c.data())));
        r.add("loungeSettings", settings);
        r.addProperty("apiCurrentMilli", System.currentTimeMillis());
        return r;
    }

    /** Sits the caller at a table (leaving any other): the RTC tokens of its channel. A full table refuses. */
    JsonElement join(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject t = find(e, c.data());
        String me = str(s.user, "id");
        synchronized (this) {
            JsonArray users = t.getAsJsonArray("users");
            if (!seated(str(t, "id")).contains(me)) {
                if (users.size() >= t.get("capacity").getAsInt()) throw new ApiError("409", "This table is full");
                for (JsonObject other : tables.values()) {
                    if (other != t && seated(str(other, "id")).contains(me)) leaveTable(e, other, me);
                }
                users.add(me);
            }
        }
        leaderboard.award(e.get("id").getAsInt(), me, "LOUNGE_JOIN", str(t, "id"));
        changed(e, t);
        JsonObject r = new JsonObject();
        r.addProperty("loungeChannelId", str(t, "loungeChannelId"));
        r.addProperty("channelUserToken", token());
        r.addProperty("channelUserScreenShareToken", token());
        r.addProperty("channelUserTokenExpiryMilli", String.valueOf(System.currentTimeMillis() + HOUR));
        return r;
    }

    /** The caller leaves the table named by roomId (or roomChannelId). */
    JsonElement leave(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject d = new JsonObject();
        d.addProperty("tableId", str(c.data(), "roomId"));
        d.addProperty("loungeChannelId", str(c.data(), "roomChannelId"));
        JsonObject t = find(e, d);
        synchronized (this) {
            leaveTable(e, t, str(s.user, "id"));
        }
        return new JsonObject();
    }

    /** The organisations that the event's tables belong to, for the lounge's filter. */
    JsonElement organisations(Call c) throws ApiError {
        JsonObject e = events.userEvent(accounts.requireUser(c.token()), c);
        JsonArray list = new JsonArray();
        for (JsonObject t : tables.values()) {
            JsonObject org = t.getAsJsonObject("organisation");
            if (t.get("eventId").equals(e.get("id")) && !list.contains(org)) list.add(org);
        }
        JsonObject r = new JsonObject();
        r.add("organisationList", list);
        return r;
    }

    private void leaveTable(JsonObject e, JsonObject t, String userId) {
        JsonArray users = t.getAsJsonArray("users");
        for (int i = users.size() - 1; i >= 0; i--) if (users.get(i).getAsString().equals(userId)) users.remove(i);
        changed(e, t);
    }

    private void changed(JsonObject e, JsonObject t) {
        boolean live = tables.values().stream().anyMatch(x -> x.get("eventId").equals(e.get("id")) && !x.getAsJsonArray("users").isEmpty());
        Map<String, Object> change = new LinkedHashMap<>();
        change.put("isLive", live);
        change.put("tableId", str(t, "id"));
        change.put("loungeChannelId", str(t, "loungeChannelId"));
        change.put("userCount", t.getAsJsonArray("users").size());
        broadcaster.accept("globalConfig_" + e.get("id").getAsInt(), Map.of("type", "lounge", "payload", Map.of("data", change)));
    }

    /** The event's table named by tableId, else by loungeChannelId. */
    private JsonObject find(JsonObject e, JsonObject data) throws ApiError {
        String id = str(data, "tableId");
        String channel = str(data, "loungeChannelId");
        for (JsonObject t : tables.values()) {
            if (t.get("eventId").equals(e.get("id")) && (str(t, "id").equals(id) || (id == null || id.isEmpty()) && str(t, "loungeChannelId").equals(channel))) return t;
        }
        throw new ApiError("404", "No such lounge table");
    }

    /** A table as the app's LoungeTablesItem reads it. */
    private synchronized JsonObject item(JsonObject e, JsonObject t) {
        JsonObject r = new JsonObject();
        for (String f : new String[] {"id", "loungeChannelId", "tableName", "topic", "capacity", "priority", "channelStartMilli", "loungeImage"}) {
            r.add(f, t.get(f));
        }
        JsonArray users = new JsonArray();
        for (String id : seated(str(t, "id"))) {
            JsonObject u = people.user(e, id);
            if (u == null) continue;
            JsonObject p = Accounts.profile(u);
            p.remove("id");
            p.addProperty("userId", id);
            users.add(p);
        }
        r.add("channelUsers", users);
        r.addProperty("userCount", users.size());
        r.addProperty("meetingLimit", t.get("capacity").getAsInt());
        r.addProperty("isActive", "YES");
        r.addProperty("status", "ACTIVE");
        r.addProperty("isAudioAllowed", true);
        r.addProperty("isVideoAllowed", true);
        r.addProperty("isScreenAllowed", true);
        return r;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }
}
