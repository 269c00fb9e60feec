// A local stand-in for the event platform's API server: the event's speakers and attendees (seed users), their profiles and the attendee filters.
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Speakers are the event's users with a speakerId; attendees the others. An attendee's "groups"
 * are sent as group names; the filters are fields of the attendees ("organisationName",
 * "designation", "groups") with the values they take.
 */
final class People {
    private static final String[][] FILTERS = {{"organisationName", "Organisation"}, {"designation", "Designation"}, {"groups", "Group"}};
    private final List<JsonObject> users = new ArrayList<>();
    private final Accounts accounts;
    private final Events events;
    private final Bookmarks bookmarks;

    People(JsonArray seedUsers, Accounts accounts, Events events, Bookmarks bookmarks) {
        for (JsonElement e : seedUsers) users.add(e.getAsJsonObject());
        this.accounts = accounts;
        this.events = events;
        this.bookmarks = bookmarks;
    }

    /** One page of speakers: searched by name (input), in a category (categoryId, "0" is all), sorted by name (1) or category (3). */
    JsonElement speakers(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject d = c.data();
        String input = lower(str(d, "input"));
        Set<String> categories = new LinkedHashSet<>();
        if (d.get("categoryId") instanceof JsonArray ids) ids.forEach(id -> categories.add(id.getAsString()));
        categories.remove("0");
        List<JsonObject> found = inEvent(e).stream().filter(u -> u.has("speakerId"))
                .filter(u -> lower(name(u)).contains(input))
                .filter(u -> categories.isEmpty() || categories.contains(str(u, "speakerCategory"))).toList();
        int sort = intOr(d, "sort", 0);
        if (sort == 1) found = sorted(found, Comparator.comparing(u -> lower(name(u))));
        if (sort == 3) found = sorted(found, Comparator.comparing((JsonObject u) -> str(u, "speakerCategory")).thenComparing(u -> lower(name(u))));
        int limit = Math.max(1, intOr(d, "limit", 18));
        int page = Math.max(1, intOr(d, "page", 1));
        JsonArray list = LocalServer.pageOf(found, page, limit, u -> {
            JsonObject item = new JsonObject();
            item.add("speakerId", u.get("speakerId"));
            item.addProperty("name", name(u));
            item.addProperty("shortDesc", str(u, "designation") + ", " + str(u, "organisationName"));
            item.addProperty("profileImg", str(u, "profilePicture"));
            return item;
        });
        JsonObject r = new JsonObject();
        r.add("speakers", list);
        r.addProperty("totalPages", LocalServer.pageCount(found.size(), limit));
        r.addProperty("currentPage", page);
        r.addProperty("total", found.size());
        r.addProperty("limit", limit);
        return r;
    }

    /**
     * One page of attendees: members of the group sidebarId (all attendees when empty), the caller
     * only with showLoggedinUser "YES", searched by name, narrowed by "filters" (field -> values)
     * and sorted by date (1, newest first) or name (2).
     */
    JsonElement attendees(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject d = c.data();
        String group = str(d, "sidebarId");
        String search = lower(str(d, "search") != null ? str(d, "search") : str(d, "input"));
        boolean withMe = "YES".equalsIgnoreCase(str(d, "showLoggedinUser"));
        JsonObject filters = d.get("filters") instanceof JsonObject f ? f : new JsonObject();
        List<JsonObject> found = inEvent(e).stream().filter(u -> !u.has("speakerId"))
                .filter(u -> group == null || group.isEmpty() || u.getAsJsonArray("groups").asList().stream().anyMatch(g -> g.getAsString().equals(group)))
                .filter(u -> withMe || u != s.user)
                .filter(u -> lower(name(u)).contains(search))
                .filter(u -> filters.entrySet().stream().allMatch(f -> f.getValue().getAsJsonArray().isEmpty()
                        || values(e, u, f.getKey()).stream().anyMatch(v -> f.getValue().getAsJsonArray().asList().stream().anyMatch(x -> x.getAsString().equals(v)))))
                .toList();
        int sort = intOr(d, "sort", 0);
        if (sort == 1) found = sorted(found, Comparator.comparing((JsonObject u) -> str(u, "registeredAt")).reversed());
        if (sort == 2) found = sorted(found, Comparator.comparing(u -> lower(name(u))));
        int limit = Math.max(1, intOr(d, "limit", 10));
        int page = Math.max(1, intOr(d, "page", 1));
        JsonArray list = LocalServer.pageOf(found, page, limit, u -> attendee(e, s, u));
        JsonObject r = new JsonObject();
        r.add("attendees", list);
        r.addProperty("count", found.size());
        r.addProperty("totalPages", LocalServer.pageCount(found.size(), limit));
        return r;
    }

    /** The fields attendees can be filtered by, each with the values the event's attendees have. */
    JsonElement filters(Call c) throws ApiError {
        JsonObject e = events.userEvent(accounts.requireUser(c.token()), c);
        JsonArray names = new JsonArray();
        JsonArray fields = new JsonArray();
        for (String[] f : FILTERS) {
            Set<String> values = new TreeSet<>();
            inEvent(e).stream().filter(u -> !u.has("speakerId")).forEach(u -> values.addAll(values(e, u, f[0])));
            JsonObject field = new JsonObject();
            field.addProperty("id", f[0]);
            field.addProperty("name", f[1]);
            field.addProperty("type", "SELECT");
            JsonArray list = new JsonArray();
            values.forEach(list::add);
            field.add("values", list);
            fields.add(field);
            names.add(f[1]);
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", 1);
        r.add("listFilter", names);
        r.add("filterFields", fields);
        r.addProperty("totalPages", 1);
        r.addProperty("currentPage", 1);
        return r;
    }

    /** An attendee's profile (attendee/{attendeeId}/view). */
    JsonElement attendeeProfile(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        String id = str(c.data(), "attendeeId");
        return profile(e, s, inEvent(e).stream().filter(u -> id != null && id.equals(str(u, "id"))).findFirst()
                .orElseThrow(() -> new ApiError("404", "No attendee " + id)));
    }

    /** A speaker's profile (event/speakers/{speakerId}/view). */
    JsonElement speakerProfile(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        String id = str(c.data(), "speakerId");
        return profile(e, s, inEvent(e).stream().filter(u -> id != null && id.equals(str(u, "speakerId"))).findFirst()
                .orElseThrow(() -> new ApiError("404", "No speaker " + id)));
    }

    /** The event's user with this id, or null. */
    JsonObject user(JsonObject event, String id) {
        return inEvent(event).stream().filter(u -> str(u, "id").equals(id)).findFirst().orElse(null);
    }

    /** The fields of a person that lists and meetings show. */
    JsonObject person(JsonObject event, JsonObject u) {
        JsonObject p = new JsonObject();
        for (String f : new String[] {"firstName", "lastName", "designation", "organisationName"}) p.addProperty(f, str(u, f));
        JsonObject pictures = new JsonObject();
        pictures.addProperty("thumb", str(u, "profilePicture"));
        pictures.addProperty("orignal", str(u, "profilePicture"));
        p.add("profilePictures", pictures);
        JsonArray groups = new JsonArray();
        values(event, u, "groups").forEach(groups::add);
        p.add("groups", groups);
        return p;
    }

    private JsonObject attendee(JsonObject event, Session s, JsonObject u) {
        JsonObject a = person(event, u);
        a.addProperty("_id", str(u, "id"));
        a.addProperty("id", str(u, "id"));
        a.addProperty("userId", str(u, "id"));
        a.addProperty("isBookmark", bookmarks.has(str(s.user, "id"), "ATTENDEE", str(u, "id")));
        return a;
    }

    private JsonObject profile(JsonObject event, Session s, JsonObject u) {
        JsonObject info = attendee(event, s, u);
        info.addProperty("about", str(u, "about"));
        info.addProperty("isSpeaker", u.has("speakerId"));
        info.addProperty("isSelf", u == s.user);
        JsonObject r = new JsonObject();
        r.add("userInfo", info);
        return r;
    }

    List<JsonObject> inEvent(JsonObject event) {
        return users.stream().filter(u -> u.getAsJsonArray("events").contains(event.get("id"))).toList();
    }

    /** A user's values of a filter field; groups as the event's group names. */
    private static List<String> values(JsonObject event, JsonObject u, String field) {
        if (!"groups".equals(field)) return str(u, field) == null ? List.of() : List.of(str(u, field));
        List<String> names = new ArrayList<>();
        for (JsonElement g : event.getAsJsonArray("memberGroups")) {
            if (u.getAsJsonArray("groups").contains(g.getAsJsonObject().get("id"))) names.add(str(g.getAsJsonObject(), "name"));
        }
        return names;
    }

    private static <T> List<T> sorted(List<T> list, Comparator<T> order) { return list.stream().sorted(order).toList(); }

    static String name(JsonObject u) { return (str(u, "firstName") + " " + str(u, "lastName")).trim(); }

    private static String lower(String s) { return s == null ? "" : s.toLowerCase(Locale.ROOT); }
}
