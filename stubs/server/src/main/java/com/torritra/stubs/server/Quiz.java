// A local stand-in for the event platform's API server: the quiz contests' questions, answers and results.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The questions of each QUIZ contest (seed "quizzes", by contest id; the contest itself is one of
 * the seed's "contests", whose hours give its status). A user answers every question once, while
 * the quiz runs; once its winners are declared, each option says whether it was correct.
 */
final class Quiz {
    private final Accounts accounts;
    private final Events events;
    private final Map<String, JsonObject> contests = new HashMap<>();
    /** The seed's users, by id. */
    private final Map<String, JsonObject> users = new HashMap<>();
    private final JsonObject quizzes;
    /** "userId:contestId" to the user's answers (question id to option id). */
    private final Map<String, Map<String, String>> answers = new ConcurrentHashMap<>();

    Quiz(JsonObject seed, Accounts accounts, Events events) {
        this.accounts = accounts;
        this.events = events;
        seed.getAsJsonArray("contests").forEach(k -> contests.put(str(k.getAsJsonObject(), "id"), k.getAsJsonObject()));
        seed.getAsJsonArray("users").forEach(u -> users.put(str(u.getAsJsonObject(), "id"), u.getAsJsonObject()));
        quizzes = seed.getAsJsonObject("quizzes");
        for (Map.Entry<String, JsonElement> q : quizzes.entrySet()) {
            if (!q.getValue().isJsonObject()) continue;
            JsonObject given = q.getValue().getAsJsonObject().getAsJsonObject("answers");
            if (given == null) continue;
            for (Map.Entry<String, JsonElement> a : given.entrySet()) {
                Map<String, String> picks = new HashMap<>();
                a.getValue().getAsJsonObject().entrySet().forEach(p -> picks.put(p.getKey(), p.getValue().getAsString()));
                answers.put(a.getKey() + ":" + q.getKey(), picks);
            }
        }
    }

    /** contests/quiz/list: the quiz's questions (all on page 0) with the caller's answers. */
    JsonElement list(Call c) throws ApiError {
        return questions(c);
    }

    /**
     * contests/quiz-winner/list: once an ended quiz's winners are declared, the users who answered
     * most questions right (at least one), each with how many ("2/2").
     */
    JsonElement results(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject k = contest(s, c);
        if (!declared(k)) throw new ApiError("400", "The results are not declared yet");
        JsonArray questions = questionsOf(k);
        Map<String, Integer> right = new TreeMap<>();
        answers.forEach((key, picks) -> {
            if (!key.endsWith(":" + str(k, "id"))) return;
            int n = 0;
            for (JsonElement q : questions) {
                for (JsonElement o : q.getAsJsonObject().getAsJsonArray("options")) {
                    if (o.getAsJsonObject().has("correct") && str(o.getAsJsonObject(), "id").equals(picks.get(str(q.getAsJsonObject(), "id")))) n++;
                }
            }
            right.put(key.substring(0, key.indexOf(':')), n);
        });
        int best = right.values().stream().max(Integer::compare).orElse(0);
        JsonArray list = new JsonArray();
        if (Events.intOr(c.data(), "page", 0) == 0 && best > 0) {
            right.forEach((userId, n) -> {
                if (n != best || !users.containsKey(userId)) return;
                JsonObject item = new JsonObject();
                item.addProperty("id", userId);
                item.add("user", Accounts.profile(users.get(userId)));
                item.addProperty("correctResponse", n + "/" + questions.size());
                list.add(item);
            });
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("totalPages", 1);
        return r;
    }

    /** contests/submit-quiz: the caller's answers, one option for every question, once, while the quiz runs. */
    JsonElement submit(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject k = contest(s, c);
        if (!"ONGOING".equals(Contests.status(k))) throw new ApiError("400", "This quiz is not running");
        Map<String, String> given = new HashMap<>();
        if (c.data().has("answers")) {
            for (JsonElement a : c.data().getAsJsonArray("answers")) given.put(str(a.getAsJsonObject(), "feedId"), str(a.getAsJsonObject(), "optionId"));
        }
        for (JsonElement q : questionsOf(k)) {
            String picked = given.get(str(q.getAsJsonObject(), "id"));
            boolean valid = picked != null && q.getAsJsonObject().getAsJsonArray("options").asList().stream()
                    .anyMatch(o -> picked.equals(str(o.getAsJsonObject(), "id")));
            if (!valid) throw new ApiError("400", "Answer every question");
        }
        if (answers.putIfAbsent(str(s.user, "id") + ":" + str(k, "id"), given) != null) throw new ApiError("409", "You have taken this quiz");
        return JsonNull.INSTANCE;
    }

    /** A user's answers to a quiz (question id to option id), or null. */
    Map<String, String> answers(String userId, String contestId) { return answers.get(userId + ":" + contestId); }

    private JsonElement questions(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject k = contest(s, c);
        boolean declared = declared(k);
        Map<String, String> mine = answers.getOrDefault(str(s.user, "id") + ":" + str(k, "id"), Map.of());
        JsonArray list = new JsonArray();
        if (Events.intOr(c.data(), "page", 0) == 0) {
            for (JsonElement e : questionsOf(k)) {
                JsonObject q = e.getAsJsonObject(), item = new JsonObject();
                item.add("id", q.get("id"));
                item.add("pollQuestion", q.get("question"));
                JsonArray options = new JsonArray();
                for (JsonElement o : q.getAsJsonArray("options")) {
                    JsonObject option = new JsonObject();
                    option.add("id", o.getAsJsonObject().get("id"));
                    option.add("title", o.getAsJsonObject().get("title"));
                    option.addProperty("isChecked", str(o.getAsJsonObject(), "id").equals(mine.get(str(q, "id"))) ? "YES" : "NO");
                    if (declared) option.addProperty("isCorrectAnswer", o.getAsJsonObject().has("correct") ? "YES" : "NO");
                    options.add(option);
                }
                item.add("options", options);
                list.add(item);
            }
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("totalPages", 1);
        return r;
    }

    private static boolean declared(JsonObject k) {
        return "ENDED".equals(Contests.status(k)) && Events.intOr(k, "isWinnerDeclared", 0) == 1;
    }

    private JsonArray questionsOf(JsonObject k) {
        return quizzes.getAsJsonObject(str(k, "id")).getAsJsonArray("questions");
    }

    /** The QUIZ contest that contestId names, of the caller's event. */
    private JsonObject contest(Session s, Call c) throws ApiError {
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        JsonObject k = contests.get(str(c.data(), "contestId"));
        if (k == null || k.get("eventId").getAsInt() != eventId || !quizzes.has(str(k, "id"))) {
            throw new ApiError("404", "No quiz " + str(c.data(), "contestId"));
        }
        return k;
    }
}
