// A local stand-in for the event platform's API server: an event's rooms, who is live in each, joining, leaving and ending a room's call, and its moderators' actions.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;
import static com.torritra.stubs.server.Events.intOr;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
 * The seed's "rooms" belong to an event and have moderators; a room is live ("isLive" YES) until a
 * moderator ends it. Only users whose groups see the event's ROOMS tab may list or join rooms; a
 * room that is not live, or a user banned from it, cannot be joined. The server keeps who is in
 * each room's call. Ending a room is told on the event's globalConfig channel as a "room" frame
 * {isLive}, isLive saying whether any room of the event is still live.
 */
final class Rooms {
    private final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    private final Accounts accounts;
    private final Events events;
    private final People people;
    private final Leaderboard leaderboard;
    private final SecureRandom random = new SecureRandom();
    /** Told (channel, data) of each change; LocalServer broadcasts it once the socket runs. */
    BiConsumer<String, Map<String, Object>> broadcaster = (channel, data) -> { };

    Rooms(JsonArray seed, Accounts accounts, Events events, People people, Leaderboard leaderboard) {
        this.accounts = accounts;
        this.events = events;
        this.people = people;
        this.leaderboard = leaderboard;
        for (JsonElement el : seed) {
            JsonObject r = el.getAsJsonObject();
            r.add("banned", new JsonArray());
            r.add("avOff", new JsonArray());
            rooms.put(str(r, "id"), r);
        }
    }

    /** The ids of the users in a room's call. */
    synchronized Set<String> inRoom(String roomId) {
        Set<String> ids = new LinkedHashSet<>();
        if (rooms.containsKey(roomId)) rooms.get(roomId).getAsJsonArray("users").forEach(u -> ids.add(u.getAsString()));
        return ids;
    }

    /** One page (page from 1, limit) of the event's rooms whose name holds input; showLive "YES" keeps the live ones. */
    JsonElement list(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = allowed(s, c);
        String input = str(c.data(), "input") == null ? "" : str(c.data(), "input").toLowerCase(Locale.ROOT);
        boolean liveOnly = "YES".equalsIgnoreCase(str(c.data(), "showLive"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : rooms.values()) {
            if (r.get("eventId").equals(e.get("id")) && str(r, "name").toLowerCase(Locale.ROOT).contains(input)
                    && (!liveOnly || "YES".equals(str(r, "isLive")))) found.add(r);
        }
        found.sort(Comparator.comparingInt(r -> r.get("priority").getAsInt()));
        int limit = Math.max(1, intOr(c.data(), "limit", 20));
        int page = Math.max(1, intOr(c.data(), "page", 1));
        JsonArray list = LocalServer.pageOf(found, page, limit, r -> item(r, str(s.user, "id")));
        JsonObject reply = new JsonObject();
        reply.add("rooms", list);
        reply.addProperty("totalPages", String.valueOf(LocalServer.pageCount(found.size(), limit)));
        return reply;
    }

    /** Whether the caller may join the room now: status "YES", else the reason as an error. */
    JsonElement validate(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        room(s, c);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "YES");
        reply.addProperty("message", "You can join the room");
        return reply;
    }

    /** Puts the caller in the room's call: its channel, the caller's RTC token and who is live in it. */
    JsonElement join(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject r = room(s, c);
        String me = str(s.user, "id");
        synchronized (this) {
            if (!inRoom(str(r, "id")).contains(me)) r.getAsJsonArray("users").add(me);
        }
        leaderboard.award(r.get("eventId").getAsInt(), me, "ROOM_JOIN", str(r, "id"));
        JsonArray live = new JsonArray();
        for (String id : inRoom(str(r, "id"))) {
            JsonObject u = people.user(events.userEvent(s, c), id);
            if (u == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("userId", id);
            item.addProperty("firstName", str(u, "firstName"));
            item.addProperty("lastName", str(u, "lastName"));
            live.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("channel", str(r, "channel"));
        reply.addProperty("token", token());
        reply.addProperty("roomName", str(r, "name"));
        reply.addProperty("type", str(r, "roomType"));
        reply.addProperty("isModerator", moderator(r, me) ? "YES" : "NO");
        reply.addProperty("joinPermission", "YES");
        reply.addProperty("maximumVideo", 16);
        reply.addProperty("activeAVCount", live.size());
        reply.add("liveUserData", live);
        reply.addProperty("shareAVPermission", r.getAsJsonArray("avOff").contains(new JsonPrimitive(me)) ? "NO" : "YES");
        reply.addProperty("channelUserTokenExpiryMilli", String.valueOf(System.currentTimeMillis() + 3_600_000L));
        reply.addProperty("apiCurrentMilli", String.valueOf(System.currentTimeMillis()));
        return reply;
    }

    /** The caller leaves the room named by roomId. */
    JsonElement leave(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject r = known(s, c);
        synchronized (this) {
            remove(r, str(s.user, "id"));
        }
        return new JsonObject();
    }

    /** A moderator ends the room: it is no longer live and its call empties. */
    JsonElement end(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject r = moderated(s, c);
        synchronized (this) {
            r.addProperty("isLive", "NO");
            r.add("users", new JsonArray());
        }
        boolean live = rooms.values().stream().anyMatch(x -> x.get("eventId").equals(r.get("eventId")) && "YES".equals(str(x, "isLive")));
        broadcaster.accept("globalConfig_" + r.get("eventId").getAsInt(), Map.of("type", "room", "payload", Map.of("data", Map.of("isLive", live, "roomId", str(r, "id")))));
        return new JsonObject();
    }

    /** A moderator bans targetId from the room (action "YES", which also puts them out of its call) or lifts the ban ("NO"). */
    JsonElement ban(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject r = moderated(s, c);
        String target = str(c.data(), "targetId");
        if (target == null || people.user(events.userEvent(s, c), target) == null) throw new ApiError("404", "No user " + target);
        synchronized (this) {
            JsonArray banned = r.getAsJsonArray("banned");
            banned.remove(new JsonPrimitive(target));
            if (!"NO".equalsIgnoreCase(str(c.data(), "action"))) {
                banned.add(target);
                remove(r, target);
            }
        }
        return new JsonObject();
    }

    /** A moderator turns off the audio and video of targetId, who is in the room's call. */
    JsonElement avOff(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject r = moderated(s, c);
        String target = str(c.data(), "targetId");
        if (target == null || !inRoom(str(r, "id")).contains(target)) throw new ApiError("404", "That user is not in the room");
        synchronized (this) {
            if (!r.getAsJsonArray("avOff").contains(new JsonPrimitive(target))) r.getAsJsonArray("avOff").add(target);
        }
        return new JsonObject();
    }

    /** Whether a user is banned from a room. */
    boolean banned(String roomId, String userId) {
        return rooms.containsKey(roomId) && rooms.get(roomId).getAsJsonArray("banned").contains(new JsonPrimitive(userId));
    }

    private void remove(JsonObject r, String userId) {
        JsonArray users = r.getAsJsonArray("users");
        for (int i = users.size() - 1; i >= 0; i--) if (users.get(i).getAsString().equals(userId)) users.remove(i);
    }

    /** The caller's event, when the caller's groups see its ROOMS tab. */
    private JsonObject allowed(Session s, Call c) throws ApiError {
        JsonObject e = events.userEvent(s, c);
        for (JsonElement t : e.getAsJsonArray("tabs")) {
            JsonObject tab = t.getAsJsonObject();
            if (!"ROOMS".equals(str(tab, "eventSectionMetaName"))) continue;
            JsonArray visibleTo = tab.getAsJsonArray("visibleTo");
            if (visibleTo == null || visibleTo.asList().stream().anyMatch(s.user.getAsJsonArray("groups")::contains)) return e;
        }
        throw new ApiError("403", "You do not have access to this room.");
    }

    /** The event's room named by roomId (or by roomChannelId), whatever its state. */
    private JsonObject known(Session s, Call c) throws ApiError {
        JsonObject e = allowed(s, c);
        String id = str(c.data(), "roomId");
        for (JsonObject r : rooms.values()) {
            if (r.get("eventId").equals(e.get("id")) && (str(r, "id").equals(id) || str(r, "channel").equals(str(c.data(), "roomChannelId")))) return r;
        }
        throw new ApiError("404", "No such room");
    }

    /** The room, when the caller may join it now: it is live and the caller is not banned. */
    private JsonObject room(Session s, Call c) throws ApiError {
        JsonObject r = known(s, c);
        if (!"YES".equals(str(r, "isLive"))) throw new ApiError("409", "The room is not live");
        if (banned(str(r, "id"), str(s.user, "id"))) throw new ApiError("403", "You were removed from this room");
        return r;
    }

    private JsonObject moderated(Session s, Call c) throws ApiError {
        JsonObject r = known(s, c);
        if (!moderator(r, str(s.user, "id"))) throw new ApiError("403", "Only the room's moderators can do that");
        return r;
    }

    private static boolean moderator(JsonObject r, String userId) {
        return r.getAsJsonArray("moderators").contains(new JsonPrimitive(userId));
    }

    /** A room as the app's RoomsItem reads it. */
    private synchronized JsonObject item(JsonObject r, String me) {
        JsonObject i = new JsonObject();
        for (String f : new String[] {"id", "name", "description", "isLive", "roomType", "banner"}) i.add(f, r.get(f));
        i.addProperty("roomId", str(r, "id"));
        i.addProperty("priority", String.valueOf(r.get("priority").getAsInt()));
        i.addProperty("userCount", String.valueOf(r.getAsJsonArray("users").size()));
        i.addProperty("isModerator", moderator(r, me) ? "YES" : "NO");
        i.add("moderatorData", r.get("moderators"));
        return i;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }
}
