// A local stand-in for the event platform's API server: the event feed (posts, polls, likes, comments, reports) and the people a post can mention.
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
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Each post is kept as the seed writes it (author id, likedBy, comments, options with voters) and
 * is sent as the caller sees it: the author's profile, isLiked, the counts, each option's isVote and
 * the poll's results in percent. Only a post's author may delete it.
 */
final class Feed {
    private static final long MINUTE = 60_000L;
    private static final long DEFAULT_POLL_HOURS = 24;

    private final Accounts accounts;
    private final Events events;
    private final Uploads uploads;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> posts = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final JsonArray reportOptions;
    private final AtomicInteger ids = new AtomicInteger(1000);
    /** Where feed/comment finds a post that the feed doesn't hold (a contest's entry), by its id; else null. */
    Function<String, JsonObject> otherPosts = id -> null;

    Feed(JsonObject seed, JsonArray seedUsers, Accounts accounts, Events events, Uploads uploads, long startedAt) {
        this.accounts = accounts;
        this.events = events;
        this.uploads = uploads;
        for (JsonElement u : seedUsers) users.put(str(u.getAsJsonObject(), "id"), u.getAsJsonObject());
        reportOptions = seed.getAsJsonArray("reportOptions");
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject p = e.getAsJsonObject();
            stamp(p, startedAt);
            if (p.has("pollEndHours")) {
                p.addProperty("pollStartMilli", p.get("createdAt").getAsLong());
                p.addProperty("pollEndMilli", startedAt + p.remove("pollEndHours").getAsLong() * 3_600_000L);
            }
            posts.add(p);
        }
    }

    /** A seeded post's (or contest entry's) createdAt, and its comments', from their "minutesAgo" before startedAt. */
    static void stamp(JsonObject post, long startedAt) {
        post.addProperty("createdAt", startedAt - post.remove("minutesAgo").getAsLong() * MINUTE);
        for (JsonElement c : post.getAsJsonArray("comments")) {
            JsonObject comment = c.getAsJsonObject();
            comment.addProperty("createdAt", startedAt - comment.remove("minutesAgo").getAsLong() * MINUTE);
        }
    }

    /** One page of the event's posts, newest first, that match the search text and the picked kinds. */
    JsonElement feeds(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        JsonObject d = c.data();
        int page = Math.max(1, intOr(d, "current_Page", 1));
        int limit = Math.max(1, intOr(d, "limit", 10));
        String search = str(d, "search") == null ? "" : str(d, "search").trim().toLowerCase(Locale.ROOT);
        List<String> kinds = new ArrayList<>();
        if (d.get("filter") instanceof JsonArray f) f.forEach(k -> kinds.add(k.getAsString()));
        List<JsonObject> matching;
        synchronized (this) {
            matching = posts.stream()
                    .filter(p -> p.get("eventId").getAsInt() == eventId)
                    .filter(p -> kinds.isEmpty() || kinds.contains(str(p, "feedType")))
                    .filter(p -> search.isEmpty() || searchText(p).contains(search))
                    .sorted(Comparator.comparingLong((JsonObject p) -> p.get("createdAt").getAsLong()).reversed())
                    .toList();
        }
        JsonArray feeds = LocalServer.pageOf(matching, page, limit, p -> view(p, s));
        JsonObject r = new JsonObject();
        r.add("feeds", feeds);
        r.addProperty("currentPage", page);
        r.addProperty("totalPages", LocalServer.pageCount(matching.size(), limit));
        return r;
    }

    JsonElement detail(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        return view(post(s, c), s);
    }

    /** isLike "YES" likes the post, "NO" takes the like back; count is the change in likes (1, -1 or 0). */
    JsonElement like(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject other = otherPosts.apply(str(c.data(), "feedId"));
        boolean likable = other != null && other.has("likedBy") && other.get("eventId").equals(events.userEvent(s, c).get("id"));
        JsonObject p = likable ? other : post(s, c);
        boolean like = "YES".equalsIgnoreCase(str(c.data(), "isLike"));
        JsonPrimitive me = new JsonPrimitive(str(s.user, "id"));
        int change;
        synchronized (this) {
            JsonArray likedBy = p.getAsJsonArray("likedBy");
            boolean had = likedBy.contains(me);
            if (like && !had) likedBy.add(me);
            if (!like && had) likedBy.remove(me);
            change = like == had ? 0 : like ? 1 : -1;
        }
        JsonObject r = new JsonObject();
        r.addProperty("isLike", like ? "YES" : "NO");
        r.addProperty("count", String.valueOf(change));
        return r;
    }

    /** A page of a post's comments, newest first. */
    JsonElement comments(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject other = otherPosts.apply(str(c.data(), "feedId"));
        JsonObject p = other != null && other.get("eventId").equals(events.userEvent(s, c).get("id")) ? other : post(s, c);
        int page = Math.max(1, intOr(c.data(), "current_Page", 1));
        int limit = Math.max(1, intOr(c.data(), "limit", 10));
        List<JsonObject> all = new ArrayList<>();
        synchronized (this) {
            p.getAsJsonArray("comments").forEach(e -> all.add(e.getAsJsonObject()));
        }
        all.sort(Comparator.comparingLong((JsonObject e) -> e.get("createdAt").getAsLong()).reversed());
        JsonArray page0 = LocalServer.pageOf(all, page, limit, e -> commentView(e, p));
        JsonObject r = new JsonObject();
        r.add("comments", page0);
        r.addProperty("currentPage", page);
        r.addProperty("totalPages", LocalServer.pageCount(all.size(), limit));
        return r;
    }

    JsonElement addComment(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject p = post(s, c);
        String text = str(c.data(), "feedComment");
        if (text == null || text.isBlank()) throw new ApiError("400", "Write a comment first");
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "c" + ids.incrementAndGet());
        comment.addProperty("userId", str(s.user, "id"));
        comment.addProperty("comment", text.trim());
        comment.addProperty("createdAt", System.currentTimeMillis());
        synchronized (this) {
            p.getAsJsonArray("comments").add(comment);
        }
        return commentView(comment, p);
    }

    JsonElement delete(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject p = post(s, c);
        if (!str(s.user, "id").equals(str(p, "userId"))) throw new ApiError("403", "Only the author can delete a post");
        synchronized (this) {
            posts.remove(p);
        }
        JsonObject r = new JsonObject();
        r.addProperty("isLike", "NO");
        r.addProperty("count", "0");
        return r;
    }

    JsonElement reportOptions(Call c) throws ApiError {
        accounts.requireUser(c.token());
        return reportOptions;
    }

    /** Keeps a report of a post (feedId) or of a comment or contest item (commentId, contestId), with its reason. */
    JsonElement report(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject d = c.data();
        String reason = str(d, "reason");
        if (reason == null || reason.isBlank()) throw new ApiError("400", "Pick a reason");
        String feedId = str(d, "feedId");
        String contestId = str(d, "contestId");
        if (feedId != null && (contestId == null || contestId.isBlank())) post(s, c);
        JsonObject report = new JsonObject();
        for (String f : new String[] {"feedId", "commentId", "contestId", "reason", "otherReason"}) report.addProperty(f, str(d, f));
        report.addProperty("userId", str(s.user, "id"));
        synchronized (this) {
            reports.add(report);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", feedId != null ? feedId : str(d, "commentId"));
        return r;
    }

    /** A text, photo, video or link post; a photo or video names a file uploaded first. */
    JsonElement create(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject d = c.data();
        String type = str(d, "feedType") == null ? "DISCUSSION" : str(d, "feedType");
        JsonObject p = newPost(s, c, type);
        String info = str(d, "info");
        switch (type) {
            case "DISCUSSION" -> {
                if (info == null || info.isBlank()) throw new ApiError("400", "Write something to post");
            }
            case "PHOTO" -> {
                String image = str(d, "image");
                if (!uploads.exists(image)) throw new ApiError("400", "Upload the photo first");
                JsonObject picture = new JsonObject();
                picture.addProperty("thumb", image);
                picture.addProperty("orignal", image);
                p.add("image", picture);
            }
            case "VIDEO" -> {
                if (!uploads.exists(str(d, "video"))) throw new ApiError("400", "Upload the video first");
                p.addProperty("video", str(d, "video"));
            }
            case "LINKS" -> {
                if (str(d, "url") == null) throw new ApiError("400", "A link is required");
                for (String f : new String[] {"url", "title", "description", "imageUrl"}) p.addProperty(f, str(d, f));
            }
            default -> throw new ApiError("400", "Unknown post type " + type);
        }
        p.addProperty("info", info == null ? "" : info);
        return add(p, d, s);
    }

    /** A poll: its question, at least two options, and when it ends (a day from now when not given). */
    JsonElement createPoll(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject d = c.data();
        String question = str(d, "pollQuestion");
        if (question == null || question.isBlank()) throw new ApiError("400", "Write the poll's question");
        List<String> titles = new ArrayList<>();
        if (d.get("option") instanceof JsonArray o) o.forEach(t -> { if (!t.isJsonNull() && !t.getAsString().isBlank()) titles.add(t.getAsString().trim()); });
        if (titles.size() < 2) throw new ApiError("400", "A poll needs at least two options");
        long now = System.currentTimeMillis();
        long end = d.get("pollEndMilli") == null || d.get("pollEndMilli").isJsonNull() ? now + DEFAULT_POLL_HOURS * 3_600_000L : d.get("pollEndMilli").getAsLong();
        if (end <= now) throw new ApiError("400", "The poll must end in the future");
        JsonObject p = newPost(s, c, "POLLS");
        p.addProperty("pollQuestion", question);
        p.addProperty("pollType", str(d, "pollType") == null ? "SINGLE" : str(d, "pollType"));
        p.addProperty("pollStartMilli", now);
        p.addProperty("pollEndMilli", end);
        JsonArray options = new JsonArray();
        for (String t : titles) {
            JsonObject o = new JsonObject();
            o.addProperty("id", "o" + ids.incrementAndGet());
            o.addProperty("title", t);
            o.add("voters", new JsonArray());
            options.add(o);
        }
        p.add("options", options);
        return add(p, d, s);
    }

    /** One vote per person: a vote for another option moves it. A poll that has ended takes no votes. */
    JsonElement vote(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject p = post(s, c);
        if (!"POLLS".equals(str(p, "feedType"))) throw new ApiError("400", "This post is not a poll");
        if (p.get("pollEndMilli").getAsLong() <= System.currentTimeMillis()) throw new ApiError("400", "The poll has ended");
        String optionId = str(c.data(), "optionId");
        JsonPrimitive me = new JsonPrimitive(str(s.user, "id"));
        synchronized (this) {
            JsonObject chosen = null;
            for (JsonElement o : p.getAsJsonArray("options")) {
                if (str(o.getAsJsonObject(), "id").equals(optionId)) chosen = o.getAsJsonObject();
            }
            if (chosen == null) throw new ApiError("404", "No option " + optionId);
            for (JsonElement o : p.getAsJsonArray("options")) o.getAsJsonObject().getAsJsonArray("voters").remove(me);
            chosen.getAsJsonArray("voters").add(me);
        }
        JsonObject view = view(p, s);
        JsonObject r = new JsonObject();
        for (String f : new String[] {"option", "result", "totalVotes"}) r.add(f, view.get(f));
        return r;
    }

    /** People of the caller's event whose name holds the typed text, as mentions {name, c: PEOPLE, cId}. */
    JsonElement search(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonElement eventId = events.userEvent(s, c).get("id");
        String text = str(c.data(), "search") == null ? "" : str(c.data(), "search").trim().toLowerCase(Locale.ROOT);
        int page = Math.max(1, intOr(c.data(), "page", 1));
        int limit = Math.max(1, intOr(c.data(), "limit", 10));
        JsonArray data = new JsonArray();
        users.values().stream()
                .filter(u -> u.getAsJsonArray("events").contains(eventId))
                .filter(u -> name(u).toLowerCase(Locale.ROOT).contains(text))
                .skip((long) (page - 1) * limit).limit(limit)
                .forEach(u -> {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("name", name(u));
                    tag.addProperty("c", "PEOPLE");
                    tag.addProperty("cId", str(u, "id"));
                    data.add(tag);
                });
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    /** What a tapped mention points at: for PEOPLE, the person's id and role (ATTENDEE or SPEAKER). */
    JsonElement entity(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonElement eventId = events.userEvent(s, c).get("id");
        if (!"PEOPLE".equals(str(c.data(), "c"))) throw new ApiError("404", "Nothing to show for " + str(c.data(), "c"));
        JsonObject u = users.get(str(c.data(), "cId"));
        if (u == null || !u.getAsJsonArray("events").contains(eventId)) throw new ApiError("404", "This person is not in the event");
        JsonObject r = new JsonObject();
        r.addProperty("userId", str(u, "id"));
        r.addProperty("subContext", str(u, "role"));
        if (u.has("speakerId")) r.add("speakerId", u.get("speakerId"));
        return r;
    }

    /** The reports kept, oldest first (for tests). */
    synchronized List<JsonObject> reports() { return new ArrayList<>(reports); }

    /** A post as the seed and the calls keep it, or null (for tests). */
    synchronized JsonObject post(String id) {
        return posts.stream().filter(p -> id.equals(str(p, "id"))).findFirst().orElse(null);
    }

    private JsonObject newPost(Session s, Call c, String type) throws ApiError {
        JsonObject p = new JsonObject();
        p.addProperty("id", "f" + ids.incrementAndGet());
        p.add("eventId", events.userEvent(s, c).get("id"));
        p.addProperty("feedType", type);
        p.addProperty("userId", str(s.user, "id"));
        p.addProperty("createdAt", System.currentTimeMillis());
        p.add("likedBy", new JsonArray());
        p.add("comments", new JsonArray());
        return p;
    }

    private JsonElement add(JsonObject p, JsonObject d, Session s) {
        if (d.get("mBlocks") instanceof JsonArray blocks) p.add("mBlocks", blocks);
        synchronized (this) {
            posts.add(p);
        }
        return view(p, s);
    }

    private JsonObject post(Session s, Call c) throws ApiError {
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        String id = str(c.data(), "feedId");
        JsonObject p = id == null ? null : post(id);
        if (p == null || p.get("eventId").getAsInt() != eventId) throw new ApiError("404", "No post " + id);
        return p;
    }

    private synchronized JsonObject view(JsonObject p, Session s) {
        JsonPrimitive me = new JsonPrimitive(str(s.user, "id"));
        JsonObject v = new JsonObject();
        for (String f : new String[] {"id", "eventId", "feedType", "info", "title", "description", "imageUrl", "image",
                "video", "pollQuestion", "pollType", "pollStartMilli", "pollEndMilli", "mBlocks"}) {
            if (p.has(f)) v.add(f, p.get(f).deepCopy());
        }
        v.add("userId", author(str(p, "userId")));
        v.addProperty("createdAt", p.get("createdAt").getAsString());
        v.add("localCreatedAt", p.get("createdAt"));
        JsonArray likedBy = p.getAsJsonArray("likedBy");
        v.addProperty("likeCount", likedBy.size());
        v.addProperty("isLiked", likedBy.contains(me));
        v.addProperty("commentCount", p.getAsJsonArray("comments").size());
        if (p.has("options")) {
            JsonArray options = new JsonArray();
            JsonObject result = new JsonObject();
            int total = 0;
            for (JsonElement o : p.getAsJsonArray("options")) total += o.getAsJsonObject().getAsJsonArray("voters").size();
            for (JsonElement e : p.getAsJsonArray("options")) {
                JsonObject o = e.getAsJsonObject();
                JsonArray voters = o.getAsJsonArray("voters");
                JsonObject option = o.deepCopy();
                option.addProperty("isVote", voters.contains(me));
                options.add(option);
                result.addProperty(str(o, "id"), total == 0 ? 0.0 : voters.size() * 100.0 / total);
            }
            v.add("option", options);
            v.add("result", result);
            v.addProperty("totalVotes", total);
        }
        return v;
    }

    private JsonObject commentView(JsonObject comment, JsonObject p) {
        JsonObject v = new JsonObject();
        v.add("id", comment.get("id"));
        v.add("feedId", p.get("id"));
        v.add("comment", comment.get("comment"));
        v.add("userId", comment.get("userId"));
        v.add("user", author(str(comment, "userId")));
        v.addProperty("createdAt", comment.get("createdAt").getAsString());
        v.add("localCreatedAt", comment.get("createdAt"));
        return v;
    }

    private JsonObject author(String id) {
        JsonObject u = users.get(id);
        return u == null ? new JsonObject() : Accounts.profile(u);
    }

    private String searchText(JsonObject p) {
        StringBuilder b = new StringBuilder(name(users.getOrDefault(str(p, "userId"), new JsonObject())));
        for (String f : new String[] {"info", "pollQuestion", "title", "description"}) b.append(' ').append(p.has(f) ? str(p, f) : "");
        return b.toString().toLowerCase(Locale.ROOT);
    }

    private static String name(JsonObject u) {
        return ((str(u, "firstName") == null ? "" : str(u, "firstName")) + " " + (str(u, "lastName") == null ? "" : str(u, "lastName"))).trim();
    }
}
