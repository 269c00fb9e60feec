// A local stand-in for the event platform's API server: an event's contests (entry and response contests), their entries, likes, comments and winners.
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each contest is kept as the seed writes it, with its "entries": the photos or videos of an ENTRY
 * contest, or the text responses of a RESPONSE contest (answers to the contest's topic post,
 * feedId). Its status (UPCOMING, ONGOING, ENDED) follows from its start and end. A post must come
 * while the contest runs, with minLength to maxLength characters, with an uploaded file where
 * isAttachmentMandatory is 1, and only once per person unless isMultipleEntries is 1. Pages count
 * from 0, as the app asks for them.
 */
final class Contests {
    private static final long HOUR = 3_600_000L;

    private final Accounts accounts;
    private final Events events;
    private final Uploads uploads;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> contests = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    Contests(JsonArray seed, JsonArray seedUsers, Accounts accounts, Events events, Uploads uploads, long startedAt) {
        this.accounts = accounts;
        this.events = events;
        this.uploads = uploads;
        for (JsonElement u : seedUsers) users.put(str(u.getAsJsonObject(), "id"), u.getAsJsonObject());
        for (JsonElement e : seed) {
            JsonObject contest = e.getAsJsonObject();
            contest.addProperty("startTimeMilli", startedAt + contest.remove("startOffsetHours").getAsLong() * HOUR);
            contest.addProperty("endTimeMilli", startedAt + contest.remove("endOffsetHours").getAsLong() * HOUR);
            for (JsonElement i : contest.getAsJsonArray("entries")) {
                JsonObject entry = i.getAsJsonObject();
                entry.add("eventId", contest.get("eventId"));
                entry.add("contestId", contest.get("id"));
                Feed.stamp(entry, startedAt);
            }
            contests.add(contest);
        }
    }

    /** One page of the event's contests, by start. */
    JsonElement list(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        List<JsonObject> mine = new ArrayList<>();
        synchronized (this) {
            for (JsonObject contest : contests) if (contest.get("eventId").getAsInt() == eventId) mine.add(contest);
        }
        mine.sort(Comparator.comparingLong(k -> k.get("startTimeMilli").getAsLong()));
        JsonArray list = new JsonArray();
        page(mine, c.data(), 20).forEach(k -> list.add(listItem(k)));
        return paged("list", list, mine.size(), c.data(), 20);
    }

    /** The contest's rules and counts for the caller (myEntries). */
    JsonElement details(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject k = contest(s, c);
        JsonObject d = new JsonObject();
        for (String f : new String[] {"id", "feedId", "banner", "content", "caption", "isMultipleEntries", "isAttendeeCanComment",
                "isAttachmentMandatory", "minLength", "maxLength"}) {
            if (k.has(f)) d.add(f, k.get(f));
        }
        synchronized (this) {
            JsonArray entries = k.getAsJsonArray("entries");
            d.addProperty("entries", entries.size());
            d.addProperty("myEntries", (int) entries.asList().stream().filter(e -> own(e.getAsJsonObject(), s)).count());
        }
        d.add("multipleFile", new JsonArray());
        return d;
    }

    /** An ENTRY contest's entries, newest first. */
    JsonElement entries(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject k = contest(s, c);
        return paged("list", views(items(k, false), s, c.data()), items(k, false).size(), c.data(), 10);
    }

    /** A RESPONSE contest's responses, newest first. */
    JsonElement responses(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject k = contest(s, c);
        return paged("responseContestList", views(items(k, false), s, c.data()), items(k, false).size(), c.data(), 10);
    }

    /** An ended contest's winning entries or responses, once the winners are declared. */
    JsonElement winners(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject k = contest(s, c);
        if (!"ENDED".equals(status(k)) || intOr(k, "isWinnerDeclared", 0) != 1) throw new ApiError("400", "The winners are not declared yet");
        return paged("responseContestList", views(items(k, true), s, c.data()), items(k, true).size(), c.data(), 10);
    }

    /** A photo, video or text entry to an ENTRY contest; a photo or video names a file uploaded first. */
    JsonElement createEntry(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject k = contest(s, c);
        if (!"ENTRY".equals(str(k, "contestType"))) throw new ApiError("400", "This contest takes responses, not entries");
        return view(add(k, attach(k, newItem(k, s, c.data()), c.data())), s);
    }

    /**
     * With feedComment: a comment on an entry or response (feedId). Without: a response
     * (comment) to a RESPONSE contest (contestId), through its topic post (feedId). Both answer
     * {comment: {id, feedId, comment, likes, isApproved, createdAt, localCreatedAt}}.
     */
    JsonElement createComment(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject d = c.data();
        JsonObject r = new JsonObject();
        if (d.has("feedComment")) {
            JsonObject entry = item(s, c, str(d, "feedId"));
            String text = str(d, "feedComment");
            if (text == null || text.isBlank()) throw new ApiError("400", "Write a comment first");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", "cc" + ids.incrementAndGet());
            comment.addProperty("userId", str(s.user, "id"));
            comment.addProperty("comment", text.trim());
            comment.addProperty("createdAt", System.currentTimeMillis());
            synchronized (this) {
                entry.getAsJsonArray("comments").add(comment);
            }
            JsonObject v = new JsonObject();
            v.add("id", comment.get("id"));
            v.add("feedId", entry.get("id"));
            v.add("comment", comment.get("comment"));
            v.addProperty("likes", 0);
            v.addProperty("isApproved", "YES");
            v.add("localCreatedAt", comment.get("createdAt"));
            r.add("comment", v);
            return r;
        }
        JsonObject k = contest(s, c);
        if (!"RESPONSE".equals(str(k, "contestType"))) throw new ApiError("400", "This contest takes entries, not responses");
        if (str(d, "feedId") != null && !str(d, "feedId").equals(str(k, "feedId"))) throw new ApiError("404", "No topic " + str(d, "feedId"));
        JsonObject v = view(add(k, attach(k, newItem(k, s, d), d)), s);
        v.remove("user");
        r.add("comment", v);
        return r;
    }

    /** Likes ("YES") or takes back the like of an entry (feedId) or a response (commentId). */
    JsonElement like(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        String id = str(c.data(), "commentId") != null ? str(c.data(), "commentId") : str(c.data(), "feedId");
        JsonObject entry = item(s, c, id);
        boolean like = "YES".equalsIgnoreCase(str(c.data(), "isLike"));
        JsonPrimitive me = new JsonPrimitive(str(s.user, "id"));
        int count;
        synchronized (this) {
            JsonArray likedBy = entry.getAsJsonArray("likedBy");
            if (like && !likedBy.contains(me)) likedBy.add(me);
            if (!like) likedBy.remove(me);
            count = likedBy.size();
        }
        JsonObject r = new JsonObject();
        r.addProperty("isLike", like ? "YES" : "NO");
        r.addProperty("count", String.valueOf(count));
        return r;
    }

    /** Deletes the caller's own entry (feedId). */
    JsonElement delete(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject entry = item(s, c, str(c.data(), "feedId"));
        if (!own(entry, s)) throw new ApiError("403", "Only the author can delete an entry");
        synchronized (this) {
            for (JsonObject k : contests) k.getAsJsonArray("entries").remove(entry);
        }
        JsonObject r = new JsonObject();
        r.add("id", entry.get("id"));
        return r;
    }

    /** An entry or response by its id, in the feed's form (eventId, id, comments), for feed/comment; else null. */
    synchronized JsonObject entry(String id) {
        if (id == null) return null;
        for (JsonObject k : contests) {
            for (JsonElement e : k.getAsJsonArray("entries")) {
                if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String status(JsonObject k) {
        long now = System.currentTimeMillis();
        if (now < k.get("startTimeMilli").getAsLong()) return "UPCOMING";
        return now > k.get("endTimeMilli").getAsLong() ? "ENDED" : "ONGOING";
    }

    private JsonObject contest(Session s, Call c) throws ApiError {
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        String id = str(c.data(), "contestId");
        synchronized (this) {
            for (JsonObject k : contests) {
                if (str(k, "id").equals(id) && k.get("eventId").getAsInt() == eventId) return k;
            }
        }
        throw new ApiError("404", "No contest " + id);
    }

    private JsonObject item(Session s, Call c, String id) throws ApiError {
        JsonObject entry = entry(id);
        if (entry == null || entry.get("eventId").getAsInt() != events.userEvent(s, c).get("id").getAsInt()) throw new ApiError("404", "No entry " + id);
        return entry;
    }

    /** A new entry or response with the posted text, once the contest's rules allow it. */
    private JsonObject newItem(JsonObject k, Session s, JsonObject d) throws ApiError {
        if (!"ONGOING".equals(status(k))) throw new ApiError("400", "This contest is not running");
        String text = str(d, "comment") == null ? "" : str(d, "comment").trim();
        int min = intOr(k, "minLength", 1);
        int max = intOr(k, "maxLength", 1000);
        if (text.length() < min || text.length() > max) throw new ApiError("400", "Write " + min + " to " + max + " characters");
        synchronized (this) {
            if (intOr(k, "isMultipleEntries", 0) != 1 && k.getAsJsonArray("entries").asList().stream().anyMatch(e -> own(e.getAsJsonObject(), s))) {
                throw new ApiError("400", "You have already taken part in this contest");
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", "ce" + ids.incrementAndGet());
        entry.add("eventId", k.get("eventId"));
        entry.add("contestId", k.get("id"));
        entry.addProperty("userId", str(s.user, "id"));
        entry.addProperty("comment", text);
        entry.addProperty("createdAt", System.currentTimeMillis());
        entry.add("likedBy", new JsonArray());
        entry.add("comments", new JsonArray());
        return entry;
    }

    /** The photo (image) or video that the post names, uploaded first; required where isAttachmentMandatory is 1. */
    private JsonObject attach(JsonObject k, JsonObject entry, JsonObject d) throws ApiError {
        for (String f : new String[] {"image", "video"}) {
            String file = str(d, f);
            if (file == null || file.isBlank()) continue;
            if (!uploads.exists(file)) throw new ApiError("400", "Upload the file first");
            entry.addProperty(f, file);
        }
        if (intOr(k, "isAttachmentMandatory", 0) == 1 && !entry.has("image") && !entry.has("video")) {
            throw new ApiError("400", "This contest needs a photo or video");
        }
        return entry;
    }

    private synchronized JsonObject add(JsonObject k, JsonObject entry) {
        k.getAsJsonArray("entries").add(entry);
        return entry;
    }

    private synchronized List<JsonObject> items(JsonObject k, boolean winnersOnly) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : k.getAsJsonArray("entries")) {
            if (!winnersOnly || (e.getAsJsonObject().has("winner") && e.getAsJsonObject().get("winner").getAsBoolean())) all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparingLong((JsonObject e) -> e.get("createdAt").getAsLong()).reversed());
        return all;
    }

    private JsonArray views(List<JsonObject> items, Session s, JsonObject d) {
        JsonArray list = new JsonArray();
        page(items, d, 10).forEach(e -> list.add(view(e, s)));
        return list;
    }

    private static <T> List<T> page(List<T> all, JsonObject d, int defaultLimit) {
        int page = Math.max(0, intOr(d, "page", 0));
        int limit = Math.max(1, intOr(d, "limit", defaultLimit));
        return all.stream().skip((long) page * limit).limit(limit).toList();
    }

    private static JsonObject paged(String field, JsonArray list, int total, JsonObject d, int defaultLimit) {
        int limit = Math.max(1, intOr(d, "limit", defaultLimit));
        JsonObject r = new JsonObject();
        r.add(field, list);
        r.addProperty("totalPages", LocalServer.pageCount(total, limit));
        return r;
    }

    private synchronized JsonObject listItem(JsonObject k) {
        JsonObject i = new JsonObject();
        for (String f : new String[] {"id", "contestName", "contestType"}) i.add(f, k.get(f));
        i.addProperty("status", status(k));
        i.addProperty("feedCount", k.getAsJsonArray("entries").size());
        i.addProperty("isWinnerDeclared", intOr(k, "isWinnerDeclared", 0));
        return i;
    }

    /** An entry or response as the caller sees it: its author, media, likes (isLiked YES or NO) and comment count. */
    private synchronized JsonObject view(JsonObject e, Session s) {
        JsonObject v = new JsonObject();
        for (String f : new String[] {"id", "contestId", "comment", "image", "video"}) if (e.has(f)) v.add(f, e.get(f));
        JsonObject k = contests.stream().filter(x -> str(x, "id").equals(str(e, "contestId"))).findFirst().orElseThrow();
        if (k.has("feedId")) v.add("feedId", k.get("feedId"));
        JsonArray likedBy = e.getAsJsonArray("likedBy");
        v.addProperty("likes", likedBy.size());
        v.addProperty("isLiked", likedBy.contains(new JsonPrimitive(str(s.user, "id"))) ? "YES" : "NO");
        v.addProperty("commentCount", e.getAsJsonArray("comments").size());
        v.addProperty("isDeleted", 0);
        v.addProperty("isApproved", "YES");
        v.addProperty("createdAt", e.get("createdAt").getAsString());
        v.add("localCreatedAt", e.get("createdAt"));
        JsonObject u = users.get(str(e, "userId"));
        JsonObject user = u == null ? new JsonObject() : Accounts.profile(u);
        user.addProperty("userId", str(e, "userId"));
        v.add("user", user);
        return v;
    }

    private static boolean own(JsonObject entry, Session s) {
        return str(s.user, "id").equals(str(entry, "userId"));
    }
}
