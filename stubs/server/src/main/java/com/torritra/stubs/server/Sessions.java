// A local stand-in for the event platform's API server: the live session's calls (the sessions up next, rating, Q&A).
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

/**
 * What the session screen calls on the agenda's sessions: ratings are kept per user, questions per
 * session, and the sessions' polls (seed "polls") with one vote a user.
 */
final class Sessions {
    private final Accounts accounts;
    private final Agenda agenda;
    /** "userId:type:typeId" to the user's rating. */
    private final Map<String, Integer> ratings = new ConcurrentHashMap<>();
    /** A session's questions, oldest first. */
    private final Map<Integer, List<JsonObject>> questions = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1);
    private final List<JsonObject> polls = new ArrayList<>();
    /** "userId:pollId" to the option the user voted for. */
    private final Map<String, String> votes = new ConcurrentHashMap<>();
    /** Sends a frame on a socket channel; a new question goes out on its session's, session_ID. */
    BiConsumer<String, Map<String, Object>> broadcast = (channel, data) -> { };
    private static final Gson GSON = new Gson();

    Sessions(JsonObject seed, Accounts accounts, Agenda agenda) {
        this.accounts = accounts;
        this.agenda = agenda;
        if (seed.has("polls")) seed.getAsJsonArray("polls").forEach(p -> polls.add(p.getAsJsonObject().deepCopy()));
    }

    /** poll/live/list: the polls of the session that moduleId names; a poll the caller voted in shows its result in percent. */
    JsonElement polls(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        int id = agenda.session(user, c, Events.intOr(c.data(), "moduleId", 0)).get("id").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject p : polls) {
            if (p.get("sessionId").getAsInt() != id) continue;
            String voted = votes.get(str(user.user, "id") + ":" + str(p, "id"));
            JsonObject item = new JsonObject();
            item.add("id", p.get("id"));
            item.add("pollId", p.get("id"));
            item.add("pollQuestion", p.get("question"));
            item.addProperty("moduleId", String.valueOf(id));
            item.addProperty("moduleType", "SESSION");
            item.addProperty("pollStatus", "LIVE");
            item.add("option", p.get("options"));
            JsonArray selected = new JsonArray();
            if (voted != null) selected.add(voted);
            item.add("selectedOptions", selected);
            item.addProperty("isShowPollReuslt", voted == null ? "NO" : "YES");
            JsonObject counts = p.getAsJsonObject("votes"), result = new JsonObject();
            int total = counts.entrySet().stream().mapToInt(e -> e.getValue().getAsInt()).sum();
            counts.entrySet().forEach(e -> result.addProperty(e.getKey(), total == 0 ? 0 : 100.0 * e.getValue().getAsInt() / total));
            item.add("result", result);
            list.add(item);
        }
        JsonObject r = new JsonObject();
        r.add("pollList", list);
        r.addProperty("count", list.size());
        r.addProperty("totalPages", 1);
        r.addProperty("currentPage", 1);
        return r;
    }

    /** poll/agenda/vote: the caller's one vote (selectedOptions' first option) in a session's poll. */
    JsonElement vote(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        String pollId = str(c.data(), "pollId");
        JsonObject p = polls.stream().filter(q -> str(q, "id").equals(pollId)).findFirst()
                .orElseThrow(() -> new ApiError("404", "No poll " + pollId));
        agenda.session(user, c, p.get("sessionId").getAsInt());
        JsonArray picked = c.data().has("selectedOptions") ? c.data().getAsJsonArray("selectedOptions") : new JsonArray();
        String option = picked.isEmpty() ? null : picked.get(0).getAsString();
        JsonObject counts = p.getAsJsonObject("votes");
        if (option == null || !counts.has(option)) throw new ApiError("400", "Pick one of the poll's options");
        synchronized (votes) {
            if (votes.putIfAbsent(str(user.user, "id") + ":" + pollId, option) != null) throw new ApiError("409", "You have voted in this poll");
            counts.addProperty(option, counts.get(option).getAsInt() + 1);
        }
        JsonObject r = new JsonObject();
        r.addProperty("pollId", pollId);
        r.addProperty("voted", true);
        return r;
    }

    /** sessions/upcoming/list: the next five sessions of the caller's event that have not started. */
    JsonElement upcoming(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        long now = System.currentTimeMillis();
        JsonArray results = new JsonArray();
        agenda.sessionsOf(user, c).stream().filter(s -> start(s) > now).sorted(Comparator.comparingLong(Sessions::start))
                .limit(5).forEach(s -> {
                    JsonObject info = new JsonObject();
                    info.addProperty("startTimeMilli", String.valueOf(start(s)));
                    info.addProperty("endTimeMilli", s.get("endTimeMilli").getAsString());
                    info.add("location", s.get("location"));
                    JsonObject item = new JsonObject();
                    item.add("agendaId", s.get("id"));
                    item.add("title", s.get("title"));
                    item.add("agendaInfo", info);
                    item.add("speakers", s.has("speakers") ? s.get("speakers") : new JsonArray());
                    results.add(item);
                });
        JsonObject r = new JsonObject();
        r.add("results", results);
        return r;
    }

    /** add-rating: the caller's rating (1 to 5) of a session (type SCHEDULE) or another entity; a new one replaces it. */
    JsonElement rate(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        int rating = Events.intOr(c.data(), "rating", 0);
        if (rating < 1 || rating > 5) throw new ApiError("400", "Give one to five stars");
        String type = str(c.data(), "type"), typeId = str(c.data(), "typeId");
        if ("SCHEDULE".equals(type)) agenda.session(user, c, Events.intOr(c.data(), "typeId", 0));
        ratings.put(str(user.user, "id") + ":" + type + ":" + typeId, rating);
        JsonObject r = new JsonObject();
        r.addProperty("id", Events.intOr(c.data(), "typeId", 0));
        r.addProperty("rating", rating);
        return r;
    }

    /** qna/create-question: a question (not blank) to the session that feedId names, anonymously when isAnonymous says so. */
    JsonElement ask(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        int id = agenda.session(user, c, Events.intOr(c.data(), "feedId", 0)).get("id").getAsInt();
        String text = str(c.data(), "question");
        if (text == null || text.isBlank()) throw new ApiError("400", "Type a question");
        JsonObject q = new JsonObject();
        q.addProperty("id", "question-" + ids.getAndIncrement());
        q.addProperty("userId", str(user.user, "id"));
        q.addProperty("comment", text.trim());
        q.addProperty("answer", "");
        // Asked anonymously (isAnonymous true, or 1), it goes out as the Q&A row reads such a question: by "Anonymous", with no picture.
        boolean anonymous = List.of("true", "1").contains(String.valueOf(str(c.data(), "isAnonymous")));
        q.addProperty("isAnonymous", anonymous ? 1 : 0);
        JsonObject nobody = new JsonObject();
        nobody.addProperty("firstName", "Anonymous");
        q.add("user", anonymous ? nobody : Accounts.profile(user.user));
        q.add("eventId", agenda.session(user, c, id).get("eventId"));
        q.add("likedBy", new JsonArray());
        questions.computeIfAbsent(id, k -> new ArrayList<>()).add(q);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("action", "question");
        payload.put("data", GSON.fromJson(view(q, null), Map.class));
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("type", "QNA");
        frame.put("payload", payload);
        broadcast.accept("session_" + id, frame);
        return view(q, str(user.user, "id"));
    }

    /** A question as the caller sees it: its likes, and whether the caller liked it (feed/like). */
    private static JsonObject view(JsonObject q, String userId) {
        JsonObject v;
        synchronized (q) { v = q.deepCopy(); }
        JsonArray likedBy = v.getAsJsonArray("likedBy");
        v.addProperty("likes", likedBy.size());
        v.addProperty("isLiked", userId != null && likedBy.contains(new JsonPrimitive(userId)) ? "YES" : "NO");
        v.remove("likedBy");
        v.remove("eventId");
        return v;
    }

    /** The question that id names (with its eventId and likedBy, which feed/like keeps), or null. */
    JsonObject question(String id) {
        for (List<JsonObject> list : questions.values()) {
            for (JsonObject q : list) if (q.get("id").getAsString().equals(id)) return q;
        }
        return null;
    }

    /** common/list/question: the questions of the session that moduleId names, in one page. */
    JsonElement questions(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        int id = agenda.session(user, c, Events.intOr(c.data(), "moduleId", 0)).get("id").getAsInt();
        JsonArray list = new JsonArray();
        questions.getOrDefault(id, List.of()).forEach(q -> list.add(view(q, str(user.user, "id"))));
        JsonObject r = new JsonObject();
        r.addProperty("count", list.size());
        r.addProperty("totalPages", 1);
        r.add("list", list);
        r.addProperty("isAnonymous", true);
        return r;
    }

    /** The caller's rating of an entity ("userId:type:typeId"), or null. */
    Integer rating(String key) { return ratings.get(key); }

    /** The questions asked of a session, as texts. */
    List<String> questionTexts(int sessionId) {
        return questions.getOrDefault(sessionId, List.of()).stream().map(q -> q.get("comment").getAsString()).toList();
    }

    private static long start(JsonObject s) { return s.get("startTimeMilli").getAsLong(); }
}
