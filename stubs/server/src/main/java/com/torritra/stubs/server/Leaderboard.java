// A local stand-in for the event platform's API server: an event's leaderboard, the rules that give points, and the points the users earn.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;
import static com.torritra.stubs.server.Events.intOr;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Each event of the seed's "leaderboard" has its rules ({id, rule, score, action}) and the points
 * its users hold. A user earns a rule's score once per thing acted on (a lounge table, a room) when
 * another feature calls award. The board ranks the event's users by points, then by name.
 */
final class Leaderboard {
    private final Map<Integer, JsonObject> boards = new ConcurrentHashMap<>();
    private final Set<String> awarded = ConcurrentHashMap.newKeySet();
    private final Accounts accounts;
    private final Events events;
    private final People people;

    Leaderboard(JsonArray seed, Accounts accounts, Events events, People people) {
        this.accounts = accounts;
        this.events = events;
        this.people = people;
        for (JsonElement el : seed) boards.put(el.getAsJsonObject().get("eventId").getAsInt(), el.getAsJsonObject());
    }

    /** A user's points in an event. */
    int points(int eventId, String userId) {
        JsonObject board = boards.get(eventId);
        JsonElement p = board == null ? null : board.getAsJsonObject("points").get(userId);
        return p == null ? 0 : p.getAsInt();
    }

    /** Gives the user the score of the event's rule for this action, once per entity. */
    void award(int eventId, String userId, String action, String entityId) {
        JsonObject board = boards.get(eventId);
        if (board == null || !awarded.add(eventId + "/" + userId + "/" + action + "/" + entityId)) return;
        for (JsonElement r : board.getAsJsonArray("rules")) {
            if (!action.equals(str(r.getAsJsonObject(), "action"))) continue;
            synchronized (board) {
                board.getAsJsonObject("points").addProperty(userId, points(eventId, userId) + r.getAsJsonObject().get("score").getAsInt());
            }
        }
    }

    /** One page (currentPage from 0, limit) of the ranked users, with the caller's own score and rank. */
    JsonElement board(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        int eventId = e.get("id").getAsInt();
        List<JsonObject> ranked = new ArrayList<>(people.inEvent(e));
        ranked.sort(Comparator.comparingInt((JsonObject u) -> -points(eventId, str(u, "id")))
                .thenComparing(u -> str(u, "firstName") + " " + str(u, "lastName")));
        int limit = Math.max(1, intOr(c.data(), "limit", 10));
        int page = Math.max(0, intOr(c.data(), "currentPage", 0));
        JsonArray users = new JsonArray();
        for (int i = page * limit; i < Math.min(ranked.size(), (page + 1) * limit); i++) users.add(item(eventId, ranked.get(i), i + 1));
        JsonObject me = new JsonObject();
        me.addProperty("currentUserScore", String.valueOf(points(eventId, str(s.user, "id"))));
        me.addProperty("currentUserRank", String.valueOf(ranked.indexOf(s.user) + 1));
        me.add("user", user(s.user));
        JsonObject r = new JsonObject();
        r.add("currentUser", me);
        r.add("leaderBoardUsers", users);
        r.addProperty("currentPage", page);
        r.addProperty("total", ranked.size());
        r.addProperty("totalPages", LocalServer.pageCount(ranked.size(), limit));
        return r;
    }

    /** The rules of the caller's event, each with the points it gives. */
    JsonElement rules(Call c) throws ApiError {
        JsonObject board = boards.get(events.userEvent(accounts.requireUser(c.token()), c).get("id").getAsInt());
        JsonArray rules = new JsonArray();
        if (board != null) {
            for (JsonElement r : board.getAsJsonArray("rules")) {
                JsonObject rule = new JsonObject();
                for (String f : new String[] {"id", "rule", "score"}) rule.add(f, r.getAsJsonObject().get(f));
                rules.add(rule);
            }
        }
        return rules;
    }

    private JsonObject item(int eventId, JsonObject u, int rank) {
        String points = String.valueOf(points(eventId, str(u, "id")));
        JsonObject i = new JsonObject();
        i.addProperty("userId", str(u, "id"));
        i.add("user", user(u));
        i.addProperty("totalRank", String.valueOf(rank));
        i.addProperty("points", points);
        i.addProperty("activityLevel", points);
        return i;
    }

    private static JsonObject user(JsonObject u) {
        JsonObject r = Accounts.profile(u);
        r.remove("id");
        r.addProperty("userId", str(u, "id"));
        return r;
    }
}
