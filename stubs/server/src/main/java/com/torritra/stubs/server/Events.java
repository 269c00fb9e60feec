// A local stand-in for the event platform's API server: its events, and the state, navigate, live-status, update-info, event-banner and event-list calls.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class Events {
    private final Map<Integer, JsonObject> events = new LinkedHashMap<>();
    private final Accounts accounts;
    /** The users' notifications, whose unread ones the live-status call counts. */
    Notifications notifications;
    /** The latest release of the app per device type (seed "release"). */
    private final JsonObject releases;

    /** Start and end come from the seed's hour offsets, counted from startedAt. */
    Events(JsonArray seedEvents, JsonObject releases, Accounts accounts, long startedAt) {
        this.accounts = accounts;
        this.releases = releases;
        for (JsonElement el : seedEvents) {
            JsonObject e = el.getAsJsonObject();
            e.addProperty("startTimeMilli", startedAt + e.get("startOffsetHours").getAsLong() * 3_600_000L);
            e.addProperty("endTimeMilli", startedAt + e.get("endOffsetHours").getAsLong() * 3_600_000L);
            events.put(e.get("id").getAsInt(), e);
        }
    }

    /** The event's settings; the caller's token is kept (and moved to this event) or a guest token is issued. */
    JsonElement state(Call c) throws ApiError {
        JsonElement idField = c.data().get("event_id");
        if (idField == null || idField.isJsonNull()) throw new ApiError("400", "event_id is required");
        JsonObject e = event(idField.getAsInt());
        int id = e.get("id").getAsInt();
        Session s = accounts.session(c.token());
        if (s == null) s = accounts.open(null, id);
        s.eventId = id;

        JsonObject settings = new JsonObject();
        settings.addProperty("id", String.valueOf(id));
        for (String f : new String[] {"name", "description", "organiserId", "startTimeMilli", "endTimeMilli", "welcomeVideo"}) {
            settings.addProperty(f, str(e, f));
        }
        settings.add("timezone", e.get("timezone"));
        settings.addProperty("isOtp", str(e, "isOtpLogin"));
        settings.add("isSingleDeviceLogin", e.get("isSingleDeviceLogin"));
        settings.addProperty("isPoweredBy", 1);
        settings.addProperty("enableEventLogoInNavigation", 1);

        JsonArray names = new JsonArray();
        for (JsonElement tab : e.getAsJsonArray("tabs")) names.add(tab.getAsJsonObject().get("eventSectionMetaName"));
        // The app reads each web tab as a JSON string of the tab (BaseActivity.getWebTabItems).
        JsonArray webTabs = new JsonArray();
        for (JsonElement tab : e.getAsJsonArray("tabs")) webTabs.add(tab.toString());
        JsonArray groups = new JsonArray();
        for (JsonElement g : e.getAsJsonArray("memberGroups")) {
            JsonObject group = g.getAsJsonObject().deepCopy();
            group.remove("name");
            groups.add(group);
        }
        JsonObject logo = new JsonObject();
        logo.addProperty("imgFileName", str(e, "logoImage"));
        logo.addProperty("position", "1");
        JsonArray eventData = new JsonArray();
        eventData.add(logo);

        JsonObject r = new JsonObject();
        r.addProperty("eventId", id);
        r.addProperty("eventName", str(e, "name"));
        r.addProperty("eventType", str(e, "type"));
        r.addProperty("isOtpLogin", str(e, "isOtpLogin"));
        r.addProperty("accessToken", s.token);
        r.add("eventSettings", settings);
        r.add("eventAddress", e.get("address"));
        r.add("eventData", eventData);
        r.add("features", e.get("features"));
        r.add("supportedLanguages", e.get("languages"));
        r.add("memberGroup", groups);
        r.add("mobileTab", e.get("tabs"));
        r.add("webTab", webTabs);
        r.add("mobileWebTab", names);
        r.add("leaderboardAwardText", e.get("leaderboardAwardText"));
        return r;
    }

    /** The user's view of the event: which tabs they may open, their profile and role. */
    JsonElement navigate(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = userEvent(s, c);
        JsonObject u = s.user;
        JsonArray groups = new JsonArray();
        JsonArray groupMeta = new JsonArray();
        for (JsonElement g : e.getAsJsonArray("memberGroups")) {
            JsonObject group = g.getAsJsonObject();
            if (!u.getAsJsonArray("groups").contains(group.get("id"))) continue;
            groups.add(group.get("id"));
            JsonObject meta = new JsonObject();
            meta.add("id", group.get("id"));
            meta.add("name", group.get("name"));
            groupMeta.add(meta);
        }
        JsonObject navigate = new JsonObject();
        for (JsonElement t : e.getAsJsonArray("tabs")) {
            JsonObject tab = t.getAsJsonObject();
            JsonArray visibleTo = tab.getAsJsonArray("visibleTo");
            boolean visible = visibleTo == null || visibleTo.asList().stream().anyMatch(groups::contains);
            navigate.addProperty(str(tab, "eventSectionMetaName"), visible ? 1 : 0);
        }
        JsonObject userData = Accounts.profile(u);
        userData.addProperty("userId", str(u, "id"));
        JsonObject profile = new JsonObject();
        profile.addProperty("id", str(u, "id"));
        profile.add("groups", groups);
        profile.add("memGrpsMeta", groupMeta);
        profile.addProperty("onboardingDone", str(u, "onboardingDone"));
        profile.add("industry", u.get("industry"));
        profile.add("intrests", u.get("interests"));
        profile.add("timeFormat", u.get("timeFormat"));

        JsonObject r = new JsonObject();
        r.add("id", e.get("id"));
        r.add("navigate", navigate);
        r.add("userData", userData);
        r.add("profile", profile);
        r.addProperty("userRole", str(u, "role"));
        r.addProperty("showOnboarding", !"YES".equalsIgnoreCase(str(u, "onboardingDone")));
        r.add("isChatEnabled", e.get("chatEnabled"));
        r.add("isMeetingEnabled", e.get("meetingEnabled"));
        r.add("isGeneralSurveyVisible", e.get("generalSurveyVisible"));
        return r;
    }

    /** The user's unread counts and what is live in the event now. */
    JsonElement liveStatus(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = userEvent(s, c);
        JsonObject live = e.getAsJsonObject("live");
        JsonObject count = new JsonObject();
        count.addProperty("notificationCount", notifications.unread(s, e.get("id").getAsInt()));
        count.add("chatCount", s.user.get("unreadChats"));
        JsonObject r = new JsonObject();
        r.add("count", count);
        r.add("agendaIsLive", live.get("agenda"));
        r.add("roomIsLive", live.get("room"));
        r.add("loungeIsLive", live.get("lounge"));
        return r;
    }

    /** The caller's event's reception banners, with its details and organiser. */
    JsonElement banner(Call c) throws ApiError {
        JsonObject e = userEvent(accounts.requireUser(c.token()), c);
        JsonObject details = new JsonObject();
        for (String f : new String[] {"id", "name", "description", "organiserId", "startTimeMilli", "endTimeMilli"}) details.add(f, e.get(f));
        JsonObject logo = new JsonObject();
        logo.add("imgFileName", e.get("logoImage"));
        JsonArray logos = new JsonArray();
        logos.add(logo);
        JsonObject organiser = new JsonObject();
        organiser.addProperty("id", str(e, "organiserId"));
        JsonObject r = new JsonObject();
        r.add("id", e.get("id"));
        r.add("eventBanner", e.has("banners") ? e.get("banners") : new JsonArray());
        r.add("eventLogo", logos);
        r.add("eventDetails", details);
        r.add("organiser", organiser);
        return r;
    }

    /** Sets what is live in an event ("agenda", "room" or "lounge"), as the live-status call reports it. */
    void setLive(int eventId, String kind, boolean isLive) throws ApiError {
        JsonObject live = event(eventId).getAsJsonObject("live");
        if (!live.has(kind)) throw new ApiError("400", "Nothing called " + kind + " goes live");
        live.addProperty(kind, isLive);
    }

    /** Whether a newer app than the caller's (appVersion, deviceType) is out, and if it must be installed. */
    JsonElement updateInfo(Call c) {
        JsonObject latest = releases.getAsJsonObject(String.valueOf(str(c.data(), "deviceType")));
        JsonObject r = new JsonObject();
        boolean newer = latest != null && compareVersions(str(latest, "version"), String.valueOf(str(c.data(), "appVersion"))) > 0;
        r.addProperty("isUpateAvailable", newer);
        if (!newer) return r;
        r.add("compulsory", latest.get("compulsory"));
        r.add("message", latest.get("message"));
        r.add("buttonTitle", latest.get("buttonTitle"));
        r.add("link", latest.get("link"));
        return r;
    }

    /** Publishes a release for a device type: its version, and whether the apps before it must update. */
    void publishRelease(String deviceType, String version, boolean compulsory) {
        JsonObject release = releases.has(deviceType) ? releases.getAsJsonObject(deviceType) : new JsonObject();
        release.addProperty("version", version);
        release.addProperty("compulsory", compulsory);
        releases.add(deviceType, release);
    }

    /** Compares dotted version numbers part by part ("1.10.0" is after "1.9.2"); a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0, q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** The organiser's events: one page of the chosen type (ALL, UPCOMING, ONGOING, PAST), the ongoing ones and the counts. */
    JsonElement list(Call c) {
        JsonObject d = c.data();
        int page = Math.max(1, intOr(d, "page", 1));
        int limit = Math.max(1, intOr(d, "limit", 10));
        int organiser = intOr(d, "organiserId", 0);
        String search = str(d, "search") == null ? "" : str(d, "search").toLowerCase(Locale.ROOT);
        String type = str(d, "type") == null ? "ALL" : str(d, "type").toUpperCase(Locale.ROOT);
        long now = System.currentTimeMillis();
        Predicate<JsonObject> upcoming = e -> e.get("startTimeMilli").getAsLong() > now;
        Predicate<JsonObject> ended = e -> e.get("endTimeMilli").getAsLong() < now;
        Predicate<JsonObject> ongoing = upcoming.negate().and(ended.negate());

        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject e : events.values()) {
            if (organiser != 0 && e.get("organiserId").getAsInt() != organiser) continue;
            if (!str(e, "name").toLowerCase(Locale.ROOT).contains(search)) continue;
            matching.add(e);
        }
        matching.sort(Comparator.comparingLong(e -> e.get("startTimeMilli").getAsLong()));
        Predicate<JsonObject> chosen = switch (type) {
            case "UPCOMING" -> upcoming;
            case "ONGOING" -> ongoing;
            case "PAST", "ENDED" -> ended;
            default -> e -> true;
        };
        List<JsonObject> typed = matching.stream().filter(chosen).toList();
        JsonArray eventList = LocalServer.pageOf(typed, page, limit, e -> item(e));
        JsonArray ongoingList = new JsonArray();
        matching.stream().filter(ongoing).forEach(e -> ongoingList.add(item(e)));

        JsonObject r = new JsonObject();
        r.add("eventList", eventList);
        r.add("ongoingEventList", ongoingList);
        r.addProperty("totalPage", LocalServer.pageCount(typed.size(), limit));
        r.addProperty("totalCount", matching.size());
        r.addProperty("upcomingCount", matching.stream().filter(upcoming).count());
        r.addProperty("ongoingCount", ongoingList.size());
        r.addProperty("endedcount", matching.stream().filter(ended).count());
        return r;
    }

    private static JsonObject item(JsonObject e) {
        JsonObject i = new JsonObject();
        for (String f : new String[] {"id", "name", "type", "organiserId", "communityVersion", "bannerImage",
                "logoImage", "startTimeMilli", "endTimeMilli"}) {
            i.add(f, e.get(f));
        }
        JsonObject a = e.getAsJsonObject("address");
        i.addProperty("address", str(a, "address1") + ", " + str(a, "city") + ", " + str(a, "country"));
        return i;
    }

    private JsonObject event(int id) throws ApiError {
        JsonObject e = events.get(id);
        if (e == null) throw new ApiError("404", "No event " + id);
        return e;
    }

    /** The event named by an eventId header, else the session's (set by the login or the state call). */
    JsonObject userEvent(Session s, Call c) throws ApiError {
        int id = s.eventId;
        if (c.eventHeader() != null) {
            try {
                id = Integer.parseInt(c.eventHeader().trim());
            } catch (NumberFormatException ignored) {
                throw new ApiError("400", "Bad eventId header");
            }
        }
        if (id == 0) throw new ApiError("400", "No event chosen: make the state call first");
        JsonObject e = event(id);
        if (!s.user.getAsJsonArray("events").contains(e.get("id"))) throw new ApiError("403", "Not registered for event " + id);
        return e;
    }

    static int intOr(JsonObject o, String field, int fallback) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }
}
