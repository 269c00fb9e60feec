// A local stand-in for the event platform's API server: the virtual booths, exhibitor central and scanned leads.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * The seed's "exhibitors": each belongs to an event, has a category, tags, a team (user ids),
 * brochures, products, product videos, a call to action, engagement switches, a plan (what its
 * team may do in exhibitor central) and counts. The server keeps, per exhibitor, the users who
 * engaged (a profile view counts; a scanned badge makes an on-site lead) and the ratings given.
 * A change to a booth is broadcast on its socket channel, "booth_" + id.
 */
final class Exhibitors {
    /** GET PREFIX + name answers an exported leads file. */
    static final String EXPORT_PREFIX = "exports/";

    private final Map<Integer, JsonObject> byId = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Accounts accounts;
    private final Events events;
    private final Bookmarks bookmarks;
    private final Uploads uploads;
    private final Supplier<String> baseUrl;
    private final BiConsumer<String, Map<String, Object>> broadcast;
    private final Map<String, String> exports = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Exhibitors(JsonArray seed, JsonArray seedUsers, Accounts accounts, Events events, Bookmarks bookmarks,
               Uploads uploads, Supplier<String> baseUrl, BiConsumer<String, Map<String, Object>> broadcast) {
        for (JsonElement e : seed) {
            JsonObject x = e.getAsJsonObject();
            if (!x.has("engaged")) x.add("engaged", new JsonArray());
            x.add("ratings", new JsonObject());
            byId.put(x.get("id").getAsInt(), x);
        }
        for (JsonElement u : seedUsers) users.put(str(u.getAsJsonObject(), "id"), u.getAsJsonObject());
        this.accounts = accounts;
        this.events = events;
        this.bookmarks = bookmarks;
        this.uploads = uploads;
        this.baseUrl = baseUrl;
        this.broadcast = broadcast;
    }

    // ---- the booths, as attendees see them ----

    /** One page (currentPage from 1) of the event's exhibitors in the categories and tags asked for, by name. */
    JsonElement list(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject d = c.data();
        int page = Math.max(1, Events.intOr(d, "currentPage", 1));
        int limit = Math.max(1, Events.intOr(d, "limit", 10));
        Set<String> categories = names(d.get("categoryList"));
        boolean all = !d.has("allCategory") || d.get("allCategory").isJsonNull() || d.get("allCategory").getAsBoolean();
        Set<String> tags = names(d.get("tagList"));
        String input = str(d, "input") == null ? "" : str(d, "input").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject x : ofEvent(s, c)) {
            if (!all && !categories.isEmpty() && !categories.contains(str(x, "category"))) continue;
            if (!tags.isEmpty() && x.getAsJsonArray("tags").asList().stream().noneMatch(t -> tags.contains(t.getAsString()))) continue;
            if (!str(x, "name").toLowerCase(Locale.ROOT).contains(input)) continue;
            found.add(x);
        }
        found.sort(Comparator.comparing(x -> str(x, "name")));
        JsonArray items = LocalServer.pageOf(found, page, limit, x -> item(x, s));
        JsonObject r = new JsonObject();
        r.add("exhibitors", items);
        r.addProperty("count", found.size());
        r.addProperty("totalPages", LocalServer.pageCount(found.size(), limit));
        return r;
    }

    /** The categories of the event's exhibitors: [{id, name}]. */
    JsonElement categories(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        Set<String> names = new LinkedHashSet<>();
        ofEvent(s, c).forEach(x -> names.add(str(x, "category")));
        JsonArray list = new JsonArray();
        int i = 0;
        for (String n : names) {
            JsonObject o = new JsonObject();
            o.addProperty("id", ++i);
            o.addProperty("name", n);
            list.add(o);
        }
        return listOf(list);
    }

    /** The tags of the event's exhibitors in the categories asked for (all when none), each once. */
    JsonElement tags(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        Set<String> categories = names(c.data().get("categoryList"));
        Set<String> tags = new LinkedHashSet<>();
        for (JsonObject x : ofEvent(s, c)) {
            if (categories.isEmpty() || categories.contains(str(x, "category"))) x.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
        }
        JsonArray list = new JsonArray();
        tags.forEach(list::add);
        return listOf(list);
    }

    /** A booth's profile (moduleId); a visitor's look counts as a profile view and an engagement. */
    JsonElement details(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject x = inEvent(s, c, str(c.data(), "moduleId"));
        String me = str(s.user, "id");
        if (!x.getAsJsonArray("team").contains(new JsonPrimitive(me))) {
            JsonObject counts = x.getAsJsonObject("counts");
            counts.addProperty("profileViewCount", Events.intOr(counts, "profileViewCount", 0) + 1);
            engage(x, me, 1);
        }
        return profile(x, s);
    }

    /** add-rating {type, typeId, rating 1-5}: the user's rating of a booth (type EXHIBITOR) or any other rated thing. */
    JsonElement rate(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        int rating = Events.intOr(c.data(), "rating", 0);
        if (rating < 1 || rating > 5) throw new ApiError("400", "A rating is from 1 to 5");
        String type = str(c.data(), "type") == null ? "" : str(c.data(), "type");
        String id = str(c.data(), "typeId") != null ? str(c.data(), "typeId") : str(c.data(), "moduleId");
        JsonObject ratings;
        if ("EXHIBITOR".equalsIgnoreCase(type)) {
            ratings = inEvent(s, c, id).getAsJsonObject("ratings");
        } else {
            ratings = otherRatings.computeIfAbsent(type + "|" + id, k -> new JsonObject());
        }
        ratings.addProperty(str(s.user, "id"), rating);
        JsonObject r = new JsonObject();
        r.addProperty("id", id != null && id.matches("\\d{1,9}") ? Integer.parseInt(id) : 0);
        r.addProperty("rating", rating);
        return r;
    }

    private final Map<String, JsonObject> otherRatings = new ConcurrentHashMap<>();

    /** A booth's team (moduleId), or without one the caller's own exhibitor's, a page at a time. */
    JsonElement team(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        String id = str(c.data(), "moduleId");
        JsonObject x = id == null || id.isBlank() ? own(s, c) : inEvent(s, c, id);
        int page = Math.max(1, Events.intOr(c.data(), "currentPage", 1));
        int limit = Math.max(1, Events.intOr(c.data(), "limit", 20));
        JsonArray team = x.getAsJsonArray("team");
        JsonArray members = LocalServer.pageOf(team.asList(), page, limit, m -> person(users.get(m.getAsString())));
        JsonObject r = new JsonObject();
        r.add("id", x.get("id"));
        r.add("members", members);
        r.addProperty("currentPage", page);
        r.addProperty("totalPages", LocalServer.pageCount(team.size(), limit));
        r.addProperty("totalCount", team.size());
        return r;
    }

    // ---- exhibitor central: the team's own booth ----

    /** The caller's exhibitor, as exhibitor central edits it. */
    JsonElement ownData(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        return profile(own(s, c), s);
    }

    /** Saves the fields sent (name, description, contacts, logo, banner, call to action); a blank name is refused. */
    JsonElement saveInfo(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject x = own(s, c);
        requirePlan(x, "isManageProfile");
        JsonObject d = c.data();
        if (d.has("name") && (str(d, "name") == null || str(d, "name").isBlank())) throw new ApiError("400", "Exhibitor name is required.");
        String img = str(d, "profileImg");
        if (img != null && !img.isEmpty() && !img.equals(str(x, "profileImg")) && !uploads.exists(img)) throw new ApiError("400", "The logo was not uploaded");
        for (String f : new String[] {"name", "description", "email", "phone", "phoneCode", "location", "profileImg",
                "spotlightBanner", "spotlightBannerType", "ctaTitle", "ctaDescription", "ctaButtonLabel", "ctaLink"}) {
            if (d.has(f) && !d.get(f).isJsonNull()) x.addProperty(f, str(d, f).trim());
        }
        changed(x);
        return new JsonObject();
    }

    /**
     * Adds a product (type PRODUCT: name and an uploaded image) or a product video (type
     * PRODUCT_VIDEO: the link in input), or sets the brochures (type PRODUCT_FILES: input is the
     * JSON list of {filename, real_filename}, each uploaded or already a brochure).
     */
    JsonElement updateProduct(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject x = own(s, c);
        requirePlan(x, "isManageProfile");
        JsonObject d = c.data();
        String type = str(d, "type") == null ? "" : str(d, "type");
        if (type.equals("PRODUCT")) {
            String name = str(d, "name");
            String img = str(d, "profileImg");
            if (name == null || name.isBlank()) throw new ApiError("400", "A product needs a title");
            if (img == null || !uploads.exists(img)) throw new ApiError("400", "A product needs an uploaded image");
            if (x.getAsJsonArray("products").size() >= 20) throw new ApiError("400", "An exhibitor has at most 20 products");
            JsonObject p = new JsonObject();
            p.addProperty("img_file_name", img);
            p.addProperty("title", name.trim());
            p.addProperty("description", str(d, "description") == null ? "" : str(d, "description"));
            p.addProperty("link", str(d, "ctaLink") == null ? "" : str(d, "ctaLink"));
            x.getAsJsonArray("products").add(p);
        } else if (type.equals("PRODUCT_VIDEO")) {
            String link = str(d, "input");
            if (link == null || !link.matches("(?i)https?://\\S+")) throw new ApiError("400", "A video needs its link");
            JsonObject v = new JsonObject();
            v.addProperty("link", link.trim());
            v.addProperty("type", str(d, "moduleType") == null ? "YOUTUBE" : str(d, "moduleType"));
            v.addProperty("caption", str(d, "description") == null ? "" : str(d, "description"));
            x.getAsJsonArray("productVideos").add(v);
        } else if (type.equals("PRODUCT_FILES")) {
            JsonArray given = str(d, "input") == null ? new JsonArray() : JsonParser.parseString(str(d, "input")).getAsJsonArray();
            Set<String> kept = new LinkedHashSet<>();
            x.getAsJsonArray("brochures").forEach(b -> kept.add(str(b.getAsJsonObject(), "filename")));
            JsonArray brochures = new JsonArray();
            for (JsonElement el : given) {
                String file = str(el.getAsJsonObject(), "filename");
                if (file == null || !(kept.contains(file) || uploads.exists(file))) throw new ApiError("400", "A brochure was not uploaded");
                String real = str(el.getAsJsonObject(), "real_filename");
                JsonObject b = new JsonObject();
                b.addProperty("filename", file);
                b.addProperty("realFilename", real == null || real.isBlank() ? file : real);
                b.addProperty("format", file.substring(file.lastIndexOf('.') + 1).toUpperCase(Locale.ROOT));
                brochures.add(b);
            }
            x.add("brochures", brochures);
        } else {
            throw new ApiError("400", "Unknown product type " + type);
        }
        changed(x);
        JsonObject r = new JsonObject();
        r.add("id", x.get("id"));
        return r;
    }

    /** Sets the booth's engagement switches (liveChat, qna, qnaModeration, livePolls, qnaAnonymous: 1 on, 0 off). */
    JsonElement saveEngagement(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject x = own(s, c);
        requirePlan(x, "isManageProfile");
        JsonObject engagement = x.getAsJsonObject("engagement");
        for (String f : new String[] {"liveChat", "qna", "qnaModeration", "livePolls", "qnaAnonymous"}) {
            if (c.data().has(f)) engagement.addProperty(f, Events.intOr(c.data(), f, 0) == 1 ? 1 : 0);
        }
        changed(x);
        return new JsonObject();
    }

    /**
     * The booth's counts and one page (currentPage from 0) of the users who engaged, most active
     * first; type "LEADS" lists the scanned leads alone, latest first.
     */
    JsonElement analytics(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject x = own(s, c);
        boolean leads = "LEADS".equals(str(c.data(), "type"));
        if (!leads) requirePlan(x, "isShowAnalytics");
        int page = Math.max(0, Events.intOr(c.data(), "currentPage", 0));
        int limit = Math.max(1, Events.intOr(c.data(), "limit", 10));
        List<JsonObject> engaged = engaged(x, leads);
        JsonArray rows = new JsonArray();
        engaged.stream().skip((long) page * limit).limit(limit).forEach(e -> rows.add(row(e)));
        JsonObject r = x.getAsJsonObject("counts").deepCopy();
        r.add("id", x.get("id"));
        r.addProperty("isShowAnalytics", Events.intOr(x.getAsJsonObject("plan"), "isShowAnalytics", 0));
        r.addProperty("leadsScanned", engaged(x, true).size());
        r.add("analytics", rows);
        r.addProperty("currentPage", page);
        r.addProperty("limit", limit);
        r.addProperty("totalPages", LocalServer.pageCount(engaged.size(), limit));
        return r;
    }

    /** The users who engaged, written as a CSV file that the answer's url serves. */
    JsonElement export(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject x = own(s, c);
        requirePlan(x, "isShowAnalytics");
        StringBuilder csv = new StringBuilder("First name,Last name,Organisation,Status,Actions,Scanned\n");
        for (JsonObject e : engaged(x, false)) {
            JsonObject u = users.get(str(e, "userId"));
            boolean consent = "YES".equals(str(e, "isConsentOpted"));
            csv.append(String.join(",", consent ? str(u, "firstName") : "xxxx", consent ? str(u, "lastName") : "xxxx",
                    consent ? str(u, "organisationName") : "", str(e, "status"), str(e, "actionCount"),
                    e.has("scanned") ? "YES" : "NO")).append('\n');
        }
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        String name = HexFormat.of().formatHex(bytes) + ".csv";
        exports.put(name, csv.toString());
        JsonObject r = new JsonObject();
        r.addProperty("url", baseUrl.get() + EXPORT_PREFIX + name);
        return r;
    }

    /** A field of an exhibitor (a list or object as JSON text), or null. */
    String field(int id, String field) {
        JsonElement e = byId.containsKey(id) ? byId.get(id).get(field) : null;
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** An exported file by its name, or null. */
    String exported(String name) { return exports.get(name); }

    /** The booth's visitors: how many, and the five most active. */
    JsonElement activeUsers(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject x = own(s, c);
        List<JsonObject> engaged = engaged(x, false);
        JsonArray top = new JsonArray();
        engaged.stream().limit(5).forEach(e -> top.add(row(e)));
        JsonObject r = new JsonObject();
        r.add("id", x.get("id"));
        r.addProperty("totalUsers", engaged.size());
        r.add("topUsers", top);
        return r;
    }

    /**
     * attendee-lead-status-update: with type SCAN, input is a scanned badge code: the attendee of
     * this event who wears it becomes an on-site lead of the caller's booth (once). Otherwise typeId
     * names an engaged user whose lead status becomes type (HOT, WARM, COLD). A repeated scan lists
     * the lead once, as the latest. Answers {id, rating}:
     * the booth's id and its number of scanned leads.
     */
    JsonElement leadStatus(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject x = own(s, c);
        JsonObject d = c.data();
        String type = str(d, "type") == null ? "" : str(d, "type").toUpperCase(Locale.ROOT);
        if (type.equals("SCAN")) {
            if (!events.userEvent(s, c).get("type").getAsString().matches("HYBRID|IN_PERSON")) {
                throw new ApiError("400", "Leads are scanned at in-person events");
            }
            String code = str(d, "input") == null ? "" : str(d, "input").trim();
            if (code.isEmpty()) throw new ApiError("400", "The badge code is empty");
            JsonElement eventId = events.userEvent(s, c).get("id");
            JsonObject attendee = users.values().stream()
                    .filter(u -> badge(str(u, "id")).equalsIgnoreCase(code) && u.getAsJsonArray("events").contains(eventId))
                    .findFirst().orElseThrow(() -> new ApiError("404", "No attendee of this event has that badge"));
            JsonObject e = engage(x, str(attendee, "id"), 2);
            if (!e.has("scanned")) e.addProperty("status", "NEW");
            e.addProperty("scanned", System.nanoTime());
        } else if (type.matches("HOT|WARM|COLD")) {
            String userId = str(d, "typeId");
            JsonObject e = engaged(x, false).stream().filter(o -> str(o, "userId").equals(userId)).findFirst()
                    .orElseThrow(() -> new ApiError("404", "That user has not engaged with this booth"));
            e.addProperty("status", type);
        } else {
            throw new ApiError("400", "Unknown lead status " + type);
        }
        JsonObject r = new JsonObject();
        r.add("id", x.get("id"));
        r.addProperty("rating", engaged(x, true).size());
        return r;
    }

    /** The navigate call, with the caller's badge code and, for an exhibitor's team member, the exhibitor and its plan. */
    JsonElement navigate(Call c) throws ApiError {
        JsonObject r = events.navigate(c).getAsJsonObject();
        Session s = accounts.requireUser(c.token());
        r.getAsJsonObject("profile").addProperty("qrCodeHash", badge(str(s.user, "id")));
        JsonObject x = teamOf(s, c);
        if (x != null) {
            r.getAsJsonObject("profile").add("exhibitorId", x.get("id"));
            JsonObject partner = x.getAsJsonObject("plan").deepCopy();
            partner.addProperty("eId", x.get("id").getAsInt());
            partner.addProperty("eName", str(x, "name"));
            partner.addProperty("eProfileImg", str(x, "profileImg"));
            partner.addProperty("staticType", "EXHIBITOR");
            r.add("partnerDetails", partner);
        }
        return r;
    }

    /** The code on a user's badge (what a lead scanner reads). */
    static String badge(String userId) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(("badge:" + userId).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hash, 0, 5).toUpperCase(Locale.ROOT);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private List<JsonObject> ofEvent(Session s, Call c) throws ApiError {
        JsonElement eventId = events.userEvent(s, c).get("id");
        return byId.values().stream().filter(x -> x.get("eventId").equals(eventId)).toList();
    }

    private JsonObject inEvent(Session s, Call c, String id) throws ApiError {
        JsonObject x = id != null && id.trim().matches("\\d{1,9}") ? byId.get(Integer.parseInt(id.trim())) : null;
        if (x == null || !ofEvent(s, c).contains(x)) throw new ApiError("404", "No booth " + id + " at this event");
        return x;
    }

    private JsonObject teamOf(Session s, Call c) throws ApiError {
        JsonPrimitive me = new JsonPrimitive(str(s.user, "id"));
        return ofEvent(s, c).stream().filter(x -> x.getAsJsonArray("team").contains(me)).findFirst().orElse(null);
    }

    private JsonObject own(Session s, Call c) throws ApiError {
        JsonObject x = teamOf(s, c);
        if (x == null) throw new ApiError("403", "You are not on an exhibitor's team at this event");
        return x;
    }

    private static void requirePlan(JsonObject x, String feature) throws ApiError {
        if (Events.intOr(x.getAsJsonObject("plan"), feature, 0) != 1) throw new ApiError("403", "The exhibitor's plan does not include this");
    }

    /** The user's engagement with the booth (made on first contact), one action more; engTyp 2 is on-site. */
    private JsonObject engage(JsonObject x, String userId, int engTyp) {
        JsonArray engaged = x.getAsJsonArray("engaged");
        for (JsonElement el : engaged) {
            JsonObject e = el.getAsJsonObject();
            if (str(e, "userId").equals(userId)) {
                e.addProperty("actionCount", Events.intOr(e, "actionCount", 0) + 1);
                if (engTyp == 2) e.addProperty("engTyp", 2);
                return e;
            }
        }
        JsonObject e = new JsonObject();
        e.addProperty("userId", userId);
        e.addProperty("actionCount", 1);
        e.addProperty("engTyp", engTyp);
        e.addProperty("status", "WARM");
        e.addProperty("isConsentOpted", "YES");
        engaged.add(e);
        return e;
    }

    /** The engaged users, most active first; or the scanned leads alone, latest first. */
    private static List<JsonObject> engaged(JsonObject x, boolean leadsOnly) {
        List<JsonObject> all = new ArrayList<>();
        x.getAsJsonArray("engaged").forEach(e -> all.add(e.getAsJsonObject()));
        if (leadsOnly) {
            return all.stream().filter(e -> e.has("scanned"))
                    .sorted(Comparator.comparingLong((JsonObject e) -> e.get("scanned").getAsLong()).reversed()).toList();
        }
        all.sort(Comparator.comparingInt((JsonObject e) -> Events.intOr(e, "actionCount", 0)).reversed());
        return all;
    }

    private JsonObject row(JsonObject e) {
        JsonObject r = new JsonObject();
        r.add("user", person(users.get(str(e, "userId"))));
        for (String f : new String[] {"isConsentOpted", "status", "actionCount", "engTyp"}) r.add(f, e.get(f));
        return r;
    }

    private static JsonObject person(JsonObject u) {
        JsonObject p = new JsonObject();
        p.addProperty("id", str(u, "id"));
        p.addProperty("_id", str(u, "id"));
        p.addProperty("userId", str(u, "id"));
        for (String f : new String[] {"firstName", "lastName", "designation", "organisationName"}) p.addProperty(f, str(u, f));
        JsonObject pictures = new JsonObject();
        pictures.addProperty("thumb", "");
        pictures.addProperty("orignal", "");
        p.add("profilePictures", pictures);
        return p;
    }

    private JsonObject item(JsonObject x, Session s) {
        JsonObject i = new JsonObject();
        i.addProperty("exhibitorId", x.get("id").getAsString());
        for (String f : new String[] {"uuid", "name", "category", "profileImg", "boothSize"}) i.add(f, x.get(f));
        i.add("tags", x.get("tags"));
        i.addProperty("isBookmark", bookmarks.has(str(s.user, "id"), "EXHIBITOR", x.get("id").getAsString()));
        return i;
    }

    /** The booth's profile as ExhibitorDetailResponse and ExhibitorResponse read it; lists go as JSON text. */
    private JsonObject profile(JsonObject x, Session s) {
        JsonObject p = new JsonObject();
        p.add("id", x.get("id"));
        p.add("exhibitorProfileDetailId", x.get("id"));
        p.addProperty("profileId", x.get("id").getAsString());
        p.addProperty("eventId", x.get("eventId").getAsString());
        for (String f : new String[] {"name", "category", "description", "location", "stallNo", "websiteUrl", "email", "phone",
                "phoneCode", "profileImg", "spotlightBanner", "spotlightBannerType", "ctaTitle", "ctaDescription",
                "ctaButtonLabel", "ctaLink"}) {
            p.addProperty(f, str(x, f) == null ? "" : str(x, f));
        }
        p.addProperty("tags", String.join(",", x.getAsJsonArray("tags").asList().stream().map(JsonElement::getAsString).toList()));
        JsonArray files = new JsonArray();
        for (JsonElement b : x.getAsJsonArray("brochures")) {
            JsonObject f = b.getAsJsonObject().deepCopy();
            f.addProperty("isInBriefcase", "NO");
            files.add(f);
        }
        p.addProperty("multipleFile", files.toString());
        p.addProperty("productImages", x.getAsJsonArray("products").toString());
        p.addProperty("productVideos", x.getAsJsonArray("productVideos").toString());
        JsonObject ratings = x.getAsJsonObject("ratings");
        double average = ratings.entrySet().stream().mapToInt(e -> e.getValue().getAsInt()).average().orElse(0);
        p.addProperty("rating", ratings.size() == 0 ? "" : String.format(Locale.ROOT, "%.1f", average));
        JsonElement mine = ratings.get(str(s.user, "id"));
        p.addProperty("isRatingExhibitorRating", mine == null ? "" : mine.getAsString());
        p.addProperty("isBookmark", bookmarks.has(str(s.user, "id"), "EXHIBITOR", x.get("id").getAsString()));
        for (Map.Entry<String, JsonElement> e : x.getAsJsonObject("engagement").entrySet()) p.add(e.getKey(), e.getValue());
        return p;
    }

    private void changed(JsonObject x) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "BOOTH_UPDATED");
        data.put("exhibitorId", x.get("id").getAsString());
        broadcast.accept("booth_" + x.get("id").getAsString(), data);
    }

    private static Set<String> names(JsonElement list) {
        Set<String> names = new LinkedHashSet<>();
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(n -> { if (!n.isJsonNull()) names.add(n.getAsString()); });
        return names;
    }

    private static JsonObject listOf(JsonArray list) {
        JsonObject r = new JsonObject();
        r.add("list", list);
        return r;
    }
}
