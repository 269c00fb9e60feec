// A local stand-in for the event platform's API server: an event's general surveys, their questions and the answers people save.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Each survey is kept as the seed writes it: its questions of each kind (SINGLE and MULTIPLE
 * choice, where option -1 is "Other"; RATING, answered 1 to the number of options; DATE, as
 * yyyy-MM-dd; TEXT). survey/save takes {surveyId, answers: [{questionId, answer, answerOther}]}
 * and keeps them per person, once every required question is answered and each answer fits its
 * question.
 */
final class Surveys {
    private final Accounts accounts;
    private final Events events;
    private final Map<String, JsonObject> surveys = new LinkedHashMap<>();
    /** Per user id, per survey id: the answers saved last. */
    private final Map<String, Map<String, JsonArray>> answers = new LinkedHashMap<>();

    Surveys(JsonArray seed, Accounts accounts, Events events) {
        this.accounts = accounts;
        this.events = events;
        for (JsonElement e : seed) surveys.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }

    /** The event's surveys, by name, with whether the caller has answered each. */
    JsonElement list(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        JsonArray list = new JsonArray();
        for (JsonObject survey : surveys.values()) {
            if (survey.get("eventId").getAsInt() != eventId || survey.has("fillTime")) continue;
            JsonObject item = new JsonObject();
            item.add("id", survey.get("id"));
            item.add("name", survey.get("name"));
            item.addProperty("isFilled", saved(s, str(survey, "id")) != null ? "YES" : "NO");
            list.add(item);
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        return r;
    }

    /**
     * GET engagement/quiz/detail: the event's quizzes (surveys with a fillTime: ANYTIME, or
     * ENDOFSESSION for one answered when its session ends), those of the session that agendaId
     * names when type is SESSION, one page (page from 1, limit 10 by default). Each is COMPLETED
     * once the caller saved its answers.
     */
    JsonElement quizzes(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        String agendaId = "SESSION".equals(str(c.data(), "type")) ? str(c.data(), "agendaId") : null;
        List<JsonObject> all = new ArrayList<>();
        boolean completed = true;
        for (JsonObject quiz : surveys.values()) {
            if (quiz.get("eventId").getAsInt() != eventId || !quiz.has("fillTime")
                    || !Objects.equals(agendaId, str(quiz, "agendaId"))) continue;
            boolean done = saved(s, str(quiz, "id")) != null;
            completed &= done;
            JsonObject item = new JsonObject();
            item.add("_id", quiz.get("id"));
            item.addProperty("responseType", done ? "COMPLETED" : "PENDING");
            item.add("fillTime", quiz.get("fillTime"));
            all.add(item);
        }
        int page = Math.max(1, Events.intOr(c.data(), "page", 1));
        JsonObject r = new JsonObject();
        r.add("list", LocalServer.pageOf(all, page, Math.max(1, Events.intOr(c.data(), "limit", 10)), e -> e));
        r.addProperty("page", page);
        r.addProperty("isQuizCompleted", completed && !all.isEmpty());
        return r;
    }

    /** One survey with its questions and their options. */
    JsonElement details(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject survey = survey(s, c);
        JsonObject r = new JsonObject();
        r.add("id", survey.get("id"));
        r.add("name", survey.get("name"));
        r.add("questions", survey.get("questions").deepCopy());
        return r;
    }

    JsonElement save(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject survey = survey(s, c);
        Map<Integer, JsonObject> given = new LinkedHashMap<>();
        if (c.data().get("answers") instanceof JsonArray list) {
            for (JsonElement a : list) given.put(a.getAsJsonObject().get("questionId").getAsInt(), a.getAsJsonObject());
        }
        JsonArray kept = new JsonArray();
        for (JsonElement q : survey.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            JsonObject a = given.remove(question.get("id").getAsInt());
            boolean answered = a != null && check(question, a);
            if (!answered && "YES".equalsIgnoreCase(str(question, "isRequired"))) {
                throw new ApiError("400", "Please answer: " + str(question, "question"));
            }
            if (answered) kept.add(a);
        }
        if (!given.isEmpty()) throw new ApiError("400", "No question " + given.keySet().iterator().next() + " in this survey");
        synchronized (this) {
            answers.computeIfAbsent(str(s.user, "id"), k -> new LinkedHashMap<>()).put(str(survey, "id"), kept);
        }
        JsonObject r = new JsonObject();
        r.add("surveyId", survey.get("id"));
        return r;
    }

    /** The answers a user saved to a survey, or null (for tests). */
    synchronized JsonArray saved(String userId, String surveyId) {
        Map<String, JsonArray> mine = answers.get(userId);
        return mine == null || mine.get(surveyId) == null ? null : mine.get(surveyId).deepCopy();
    }

    private JsonArray saved(Session s, String surveyId) { return saved(str(s.user, "id"), surveyId); }

    private JsonObject survey(Session s, Call c) throws ApiError {
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        JsonObject survey = surveys.get(str(c.data(), "surveyId"));
        if (survey == null || survey.get("eventId").getAsInt() != eventId) throw new ApiError("404", "No survey " + str(c.data(), "surveyId"));
        return survey;
    }

    /** Whether an answer is given and fits its question's kind; one that is given and does not fit is refused. */
    private static boolean check(JsonObject question, JsonObject a) throws ApiError {
        JsonElement answer = a.get("answer");
        String other = str(a, "answerOther");
        boolean hasOther = other != null && !other.isBlank();
        if (answer == null || answer.isJsonNull() || (answer.isJsonPrimitive() && answer.getAsString().isBlank())
                || (answer.isJsonArray() && answer.getAsJsonArray().isEmpty())) return hasOther;
        Set<Integer> options = new HashSet<>();
        if (question.get("options") instanceof JsonArray list) list.forEach(o -> options.add(o.getAsJsonObject().get("id").getAsInt()));
        boolean fits = switch (str(question, "type")) {
            case "SINGLE" -> answer.isJsonPrimitive() && (answer.getAsString().equalsIgnoreCase("other") ? hasOther
                    : answer.getAsString().matches("-?\\d+") && options.contains(Integer.parseInt(answer.getAsString())));
            case "MULTIPLE" -> answer.isJsonArray() && answer.getAsJsonArray().asList().stream().allMatch(i -> options.contains(i.getAsInt()));
            case "RATING" -> answer.isJsonPrimitive() && answer.getAsString().matches("\\d+")
                    && Integer.parseInt(answer.getAsString()) >= 1 && Integer.parseInt(answer.getAsString()) <= options.size();
            case "DATE" -> answer.isJsonPrimitive() && answer.getAsString().matches("\\d{4}-\\d{2}-\\d{2}");
            default -> answer.isJsonPrimitive();
        };
        if (!fits) throw new ApiError("400", "This answer does not fit: " + str(question, "question"));
        return true;
    }
}
