// A local stand-in for the event platform's API server: the agenda (sessions by day and slot, filters, registration, My Schedule, notes, session files), and the sessions that the reception and happening-now tabs ask for.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.io.IOException;
import java.io.InputStream;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

/**
 * Each event's sessions, from the seed's "sessions" and "agendaSettings". A day is listed by time
 * slot (the sessions that start at the same minute), 5 slots a page, or by time range when the
 * event's timeSlotMode is 1; the sessions live now come apart. Registration takes a seat while
 * seats are left; registrations, My Schedule, notes and briefcase files are kept per user.
 */
final class Agenda {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ENGLISH);
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final String ACCEPTED = "ACCEPTED";

    private final Accounts accounts;
    private final Events events;
    private final JsonObject settings;
    private final Map<Integer, ZoneId> zones = new HashMap<>();
    private final List<JsonObject> sessions = new ArrayList<>();
    private final Map<Integer, Integer> seatsLeft = new ConcurrentHashMap<>();
    /** "userId:sessionId" to the registration's status. */
    private final Map<String, String> registrations = new ConcurrentHashMap<>();
    /** "userId:sessionId" of the sessions in each user's My Schedule. */
    private final Set<String> schedule = ConcurrentHashMap.newKeySet();
    /** The users' briefcases, which keep their notes. */
    private final Briefcase cases;
    /** "userId:type:typeId:filename" of the files in each user's briefcase. */
    private final Set<String> briefcase = ConcurrentHashMap.newKeySet();
    private ScheduledExecutorService clock;

    Agenda(JsonObject seed, Accounts accounts, Events events, Briefcase cases, long startedAt) {
        this.accounts = accounts;
        this.cases = cases;
        this.events = events;
        settings = seed.has("agendaSettings") ? seed.getAsJsonObject("agendaSettings") : new JsonObject();
        for (JsonElement el : seed.getAsJsonArray("events")) {
            JsonObject e = el.getAsJsonObject();
            zones.put(e.get("id").getAsInt(), ZoneId.of(str(e.getAsJsonObject("timezone"), "name")));
        }
        JsonArray seedSessions = seed.has("sessions") ? seed.getAsJsonArray("sessions") : new JsonArray();
        for (JsonElement el : seedSessions) {
            JsonObject s = el.getAsJsonObject().deepCopy();
            ZoneId zone = zones.get(s.get("eventId").getAsInt());
            if (s.has("day")) {
                LocalDate day = LocalDate.ofInstant(Instant.ofEpochMilli(startedAt), zone).plusDays(s.get("day").getAsLong());
                s.addProperty("startTimeMilli", day.atTime(LocalTime.parse(str(s, "start"))).atZone(zone).toInstant().toEpochMilli());
                s.addProperty("endTimeMilli", day.atTime(LocalTime.parse(str(s, "end"))).atZone(zone).toInstant().toEpochMilli());
            } else {
                s.addProperty("startTimeMilli", startedAt + s.get("startOffsetMinutes").getAsLong() * 60_000L);
                s.addProperty("endTimeMilli", startedAt + s.get("endOffsetMinutes").getAsLong() * 60_000L);
            }
            if (s.has("seats")) seatsLeft.put(s.get("id").getAsInt(), s.get("seats").getAsInt());
            sessions.add(s);
        }
        sessions.sort(Comparator.comparingLong(s -> start(s)));
    }

    /**
     * Sends a "session" frame {type, payload:{data:{isLive, agendaId}}} on globalConfig_eventId as
     * each session starts (isLive true) and ends (isLive: whether another one still is).
     */
    void startClock(BiConsumer<String, Map<String, Object>> broadcast) {
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "local-server-agenda-clock");
            t.setDaemon(true);
            return t;
        });
        long now = System.currentTimeMillis();
        for (JsonObject s : sessions) {
            int eventId = s.get("eventId").getAsInt();
            int id = s.get("id").getAsInt();
            Runnable started = () -> broadcast.accept("globalConfig_" + eventId, liveFrame(true, id));
            Runnable ended = () -> broadcast.accept("globalConfig_" + eventId,
                    liveFrame(sessions.stream().anyMatch(o -> o.get("eventId").getAsInt() == eventId && isLive(o, System.currentTimeMillis())), id));
            if (start(s) > now) clock.schedule(started, start(s) - now, TimeUnit.MILLISECONDS);
            if (end(s) > now) clock.schedule(ended, end(s) - now + 1, TimeUnit.MILLISECONDS);
        }
    }

    /** Moves session [id] to start at startMillis, keeping its length (a test's way to have one start soon). */
    void move(int id, long startMillis) {
        for (JsonObject s : sessions) {
            if (s.get("id").getAsInt() != id) continue;
            long length = end(s) - start(s);
            s.addProperty("startTimeMilli", startMillis);
            s.addProperty("endTimeMilli", startMillis + length);
        }
    }

    void stopClock() {
        if (clock != null) clock.shutdownNow();
    }

    private static Map<String, Object> liveFrame(boolean live, int agendaId) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isLive", live);
        data.put("agendaId", agendaId);
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("type", "session");
        frame.put("payload", Map.of("data", data));
        return frame;
    }

    /** A state-call reply with its event's agenda settings (agendaSettings: timeSlotMode, visibility) added. */
    JsonElement withSettings(JsonElement state) {
        JsonObject r = state.getAsJsonObject();
        JsonObject set = settings(r.get("eventId").getAsInt());
        JsonObject agendaSettings = new JsonObject();
        agendaSettings.addProperty("timeSlotMode", Events.intOr(set, "timeSlotMode", 0));
        agendaSettings.add("visibility", set.get("visibility"));
        r.add("agendaSettings", agendaSettings);
        return r;
    }

    /**
     * agenda/init and agenda/list: one page of a day's slots (date, else the first day from today
     * on), or of a time range of it (date to endTimestamp); filters (track ids) narrow it. On the
     * day that is today, ended sessions are left out unless isPastSessions.
     */
    JsonElement list(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(user, c);
        int eventId = e.get("id").getAsInt();
        JsonObject d = c.data();
        ZoneId zone = zone(d, eventId);
        JsonObject set = settings(eventId);
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now(zone);

        List<JsonObject> own = sessions.stream().filter(s -> s.get("eventId").getAsInt() == eventId).toList();
        String search = str(d, "search");
        if (search != null) return found(own, search, zone, str(user.user, "id"));
        TreeSet<LocalDate> dates = new TreeSet<>();
        own.forEach(s -> dates.add(date(start(s), zone)));
        Long from = longOr(d, "date");
        Long to = longOr(d, "endTimestamp");
        LocalDate day = from != null ? date(from, zone)
                : dates.ceiling(today) != null ? dates.ceiling(today) : dates.isEmpty() ? today : dates.first();

        JsonArray ranges = set.has("timeRanges") ? set.getAsJsonArray("timeRanges") : new JsonArray();
        JsonObject selectedRange = null;
        for (JsonElement r : ranges) {
            long[] bounds = bounds(day, r.getAsJsonObject(), zone);
            if (selectedRange == null || (day.equals(today) && bounds[0] <= now && now <= bounds[1])) selectedRange = r.getAsJsonObject();
        }
        long lo;
        long hi;
        if (from != null && to != null && to > from) {
            lo = from;
            hi = to;
        } else if (Events.intOr(set, "timeSlotMode", 0) == 1 && selectedRange != null && from == null) {
            long[] bounds = bounds(day, selectedRange, zone);
            lo = bounds[0];
            hi = bounds[1];
        } else {
            lo = day.atStartOfDay(zone).toInstant().toEpochMilli();
            hi = day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
        }
        List<Integer> tracks = new ArrayList<>();
        if (d.get("filters") instanceof JsonArray f) f.forEach(t -> tracks.add(t.getAsInt()));
        boolean hideEnded = !bool(d, "isPastSessions") && day.equals(today);

        String userId = str(user.user, "id");
        List<JsonObject> live = new ArrayList<>();
        Map<String, List<JsonObject>> slots = new LinkedHashMap<>();
        for (JsonObject s : own) {
            if (!tracks.isEmpty() && !tracks.contains(Events.intOr(s, "trackId", 0))) continue;
            if (isLive(s, now)) {
                // Today's list shows what is live now, whenever it started.
                if (day.equals(today)) live.add(s);
            } else if (start(s) >= lo && start(s) <= hi && !(hideEnded && end(s) < now)) {
                slots.computeIfAbsent(SLOT.format(Instant.ofEpochMilli(start(s)).atZone(zone)), k -> new ArrayList<>()).add(s);
            }
        }
        int skip = Events.intOr(d, "skip", 0);
        Long limit = longOr(d, "limit");
        List<String> times = new ArrayList<>(slots.keySet());
        int first = limit == null ? 0 : (int) Math.min(times.size(), (long) skip * limit);
        int last = limit == null ? times.size() : (int) Math.min(times.size(), (long) (skip + 1) * limit);
        JsonArray agenda = new JsonArray();
        for (String time : times.subList(first, last)) agenda.add(slot(DAY.format(day), time, slots.get(time), userId, now));
        JsonArray liveAgenda = new JsonArray();
        if (!live.isEmpty() && (limit == null || skip == 0)) liveAgenda.add(slot(DAY.format(day), null, live, userId, now));

        JsonArray selectable = new JsonArray();
        dates.forEach(date -> selectable.add(DAY.format(date)));
        JsonObject r = new JsonObject();
        r.add("liveAgenda", liveAgenda);
        r.add("agenda", agenda);
        r.addProperty("totalSlots", times.size());
        r.addProperty("selectedDate", DAY.format(day));
        r.addProperty("selectedDateByUser", DAY.format(day));
        r.add("selectableDates", selectable);
        r.add("filterTypes", filterTypes(Events.intOr(set, "timeSlotMode", 0) == 1));
        r.add("selectedTimeRange", selectedRange);
        r.add("selectableTimeRanges", ranges);
        return r;
    }

    /** A search's reply: the sessions of every day whose title holds the text, one slot per start time, in time order. */
    private JsonObject found(List<JsonObject> own, String search, ZoneId zone, String userId) {
        String text = search.trim().toLowerCase(Locale.ROOT);
        Map<Long, List<JsonObject>> byStart = new TreeMap<>();
        for (JsonObject s : own) {
            if (!text.isEmpty() && str(s, "title").toLowerCase(Locale.ROOT).contains(text)) byStart.computeIfAbsent(start(s), k -> new ArrayList<>()).add(s);
        }
        long now = System.currentTimeMillis();
        JsonArray agenda = new JsonArray();
        byStart.forEach((start, list) -> {
            ZonedDateTime at = Instant.ofEpochMilli(start).atZone(zone);
            agenda.add(slot(DAY.format(at), SLOT.format(at), list, userId, now));
        });
        JsonObject r = new JsonObject();
        r.add("liveAgenda", new JsonArray());
        r.add("agenda", agenda);
        r.addProperty("totalSlots", agenda.size());
        return r;
    }

    /** agenda/filters/meta: the options of the agenda's filter, one per track, under the section TRACKS. */
    JsonElement filterMeta(Call c) throws ApiError {
        JsonObject e = events.userEvent(accounts.requireUser(c.token()), c);
        JsonObject set = settings(e.get("id").getAsInt());
        String module = str(c.data(), "module");
        JsonArray list = new JsonArray();
        if (set.has("tracks")) {
            for (JsonElement t : set.getAsJsonArray("tracks")) {
                JsonObject option = new JsonObject();
                option.add("id", t.getAsJsonObject().get("id"));
                option.add("name", t.getAsJsonObject().get("name"));
                option.addProperty("eventId", e.get("id").getAsString());
                option.addProperty("section", "TRACKS");
                option.addProperty("module", module == null ? "SESSION" : module);
                option.addProperty("isSelected", false);
                list.add(option);
            }
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        return r;
    }

    /** sessions/live-agenda/get: one session (agenda_id) with the caller's registration, its speakers and exhibitors. */
    JsonElement detail(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        JsonObject s = session(user, c, Events.intOr(c.data(), "agenda_id", 0));
        String userId = str(user.user, "id");
        JsonObject info = agendaX(s, userId);
        JsonObject r = new JsonObject();
        r.add("agendaInfo", info);
        r.add("title", s.get("title"));
        r.addProperty("isHubiverseLayoutEnabled", false);
        r.add("isRegistred", info.get("is_registered"));
        r.add("registrationStatus", info.get("registration_status"));
        r.add("registrationCount", info.get("registration_count"));
        r.add("isRegistrationUnlimited", info.get("isRegistrationUnlimited"));
        r.add("engagements", s.has("engagements") ? s.get("engagements") : new JsonArray());
        r.add("speakers", s.has("speakers") ? s.get("speakers") : new JsonArray());
        r.add("exhibitors", s.has("exhibitors") ? s.get("exhibitors") : new JsonArray());
        return r;
    }

    /** sessions/register: takes one of the session's seats for the caller. */
    JsonElement register(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        JsonObject s = session(user, c, sessionId(c));
        int id = s.get("id").getAsInt();
        if (!s.has("seats")) throw new ApiError("400", "This session takes no registration");
        String key = str(user.user, "id") + ":" + id;
        synchronized (seatsLeft) {
            if (!registrations.containsKey(key)) {
                if (seatsLeft.get(id) <= 0) throw new ApiError("409", "No seat left");
                seatsLeft.merge(id, -1, Integer::sum);
                registrations.put(key, ACCEPTED);
            }
        }
        return status(registrations.get(key));
    }

    /** sessions/unregister: gives the caller's seat back, where the session lets them. */
    JsonElement unregister(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        JsonObject s = session(user, c, sessionId(c));
        int id = s.get("id").getAsInt();
        if (Events.intOr(s, "letUnregister", 0) != 1) throw new ApiError("400", "This registration cannot be withdrawn");
        synchronized (seatsLeft) {
            if (registrations.remove(str(user.user, "id") + ":" + id) != null) seatsLeft.merge(id, 1, Integer::sum);
        }
        return status("");
    }

    /** sessions/my-schedule/add and /remove. */
    JsonElement addToSchedule(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        schedule.add(str(user.user, "id") + ":" + session(user, c, sessionId(c)).get("id").getAsInt());
        return status("ADDED");
    }

    JsonElement removeFromSchedule(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        schedule.remove(str(user.user, "id") + ":" + session(user, c, sessionId(c)).get("id").getAsInt());
        return status("REMOVED");
    }

    /** notes/add: the caller's note on a session (type AGENDA) or a person, kept in their briefcase; an empty note takes it away. */
    JsonElement addNote(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        JsonObject d = c.data();
        String note = str(d, "note") == null ? "" : str(d, "note").trim();
        String type = str(d, "type") == null ? "AGENDA" : str(d, "type");
        if (str(d, "typeId") == null) throw new ApiError("400", "typeId is required");
        // A note on a session is titled, as the seed's are, with the session's title.
        String title = "AGENDA".equals(type) ? str(session(user, c, Events.intOr(d, "typeId", 0)), "title") : str(d, "typeId");
        cases.keepNote(str(user.user, "email"), type, str(d, "typeId"), title, note);
        JsonObject r = d.deepCopy();
        r.addProperty("note", note);
        return r;
    }

    /** notes/get: the caller's note on a session (sessionId), "" when there is none. */
    JsonElement note(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        int id = session(user, c, sessionId(c)).get("id").getAsInt();
        JsonObject r = new JsonObject();
        r.addProperty("note", cases.note(str(user.user, "email"), "AGENDA", String.valueOf(id)));
        return r;
    }

    /** briefcase/files/action: puts a session's file in the caller's briefcase (ADD) or takes it out. */
    JsonElement briefcaseAction(Call c) throws ApiError {
        Session user = accounts.requireUser(c.token());
        JsonObject d = c.data();
        JsonObject s = session(user, c, Events.intOr(d, "typeId", 0));
        String filename = str(d, "filename");
        boolean known = s.has("files") && s.getAsJsonArray("files").asList().stream()
                .anyMatch(f -> filename != null && filename.equals(str(f.getAsJsonObject(), "filename")));
        if (!known) throw new ApiError("404", "No file " + filename + " in this session");
        String key = str(user.user, "id") + ":SESSION:" + s.get("id").getAsInt() + ":" + filename;
        if ("ADD".equals(str(d, "action"))) briefcase.add(key); else briefcase.remove(key);
        return new JsonObject();
    }

    /** GET brochure/<eventId>/<file>: a session file of that event, else null. */
    byte[] brochure(String path) throws IOException {
        String[] parts = path.split("/");
        if (parts.length != 3) return null;
        boolean known = sessions.stream().anyMatch(s -> parts[1].equals(s.get("eventId").getAsString()) && s.has("files")
                && s.getAsJsonArray("files").asList().stream().anyMatch(f -> parts[2].equals(str(f.getAsJsonObject(), "filename"))));
        if (!known) return null;
        try (InputStream in = Agenda.class.getResourceAsStream("/brochure/" + parts[2])) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** The titles of an event's sessions that start on a date ("yyyy-MM-dd", the event's time zone). */
    List<String> titlesOn(int eventId, String date) {
        ZoneId zone = zones.get(eventId);
        return sessions.stream().filter(s -> s.get("eventId").getAsInt() == eventId
                && DAY.format(date(start(s), zone)).equals(date)).map(s -> str(s, "title")).toList();
    }

    private JsonObject slot(String date, String time, List<JsonObject> list, String userId, long now) {
        JsonObject slot = new JsonObject();
        slot.addProperty("date", date);
        slot.addProperty("time", time);
        slot.addProperty("total", list.size());
        slot.addProperty("showSessionStartsIn", start(list.get(0)) > now);
        JsonArray items = new JsonArray();
        list.forEach(s -> items.add(agendaX(s, userId)));
        slot.add("agendaList", items);
        return slot;
    }

    /** A session as the app's AgendaX reads it, with the caller's registration, schedule and briefcase. */
    private JsonObject agendaX(JsonObject s, String userId) {
        int id = s.get("id").getAsInt();
        ZoneId zone = zones.get(s.get("eventId").getAsInt());
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        // A session with no stream takes place on site only.
        a.addProperty("type", s.has("streamLink") ? 0 : 1);
        a.add("name", s.get("title"));
        a.add("title", s.get("title"));
        a.add("description", s.get("description"));
        a.add("location", s.get("location"));
        a.addProperty("agendaImage", "");
        a.addProperty("agenda_date", DAY.format(date(start(s), zone)));
        a.addProperty("start_time_milli", String.valueOf(start(s)));
        a.addProperty("end_time_milli", String.valueOf(end(s)));
        a.addProperty("track_name", trackName(s));
        a.add("tags", s.get("tags"));
        a.addProperty("is_featured", Events.intOr(s, "featured", 0));
        a.addProperty("is_stream", s.has("streamLink") ? "1" : "0");
        a.add("stream_link", s.get("streamLink"));
        a.addProperty("stream_recording_link", s.has("recordingLink") ? str(s, "recordingLink") : "");
        a.addProperty("stream_type_id", 1);
        a.addProperty("player_type_id", "1");
        a.addProperty("is_self_hosted", "2");
        // A platform-hosted session's hosting properties: its engagements, as a JSON list.
        a.addProperty("hosting_properties", (s.has("engagements") ? s.get("engagements") : new JsonArray()).toString());
        a.addProperty("webinar_host_id", "0");
        a.addProperty("isOnsiteCheckinEnabled", "0");
        a.addProperty("isCepEnabled", false);
        a.addProperty("isInMySchedule", schedule.contains(userId + ":" + id));
        boolean seats = s.has("seats");
        a.addProperty("is_attendee_registration", seats ? 1 : 0);
        a.addProperty("is_registration_status_open", seats ? 1 : 0);
        a.addProperty("registration_start_time_milli", String.valueOf(start(s) - 30L * 86_400_000L));
        a.addProperty("registration_end_time_milli", String.valueOf(start(s)));
        a.addProperty("registration_count", seats ? seatsLeft.get(id) : 0);
        a.addProperty("isRegistrationUnlimited", false);
        a.addProperty("is_waitlist_registration", 0);
        a.addProperty("is_waitlist_after_limit", 0);
        String status = registrations.get(userId + ":" + id);
        a.addProperty("is_registered", status == null ? "NO" : "YES");
        a.addProperty("registration_status", status == null ? "" : status);
        a.addProperty("is_let_unregister", Events.intOr(s, "letUnregister", 0));
        JsonArray speakers = new JsonArray();
        if (s.has("speakers")) {
            for (JsonElement p : s.getAsJsonArray("speakers")) {
                JsonObject speaker = new JsonObject();
                speaker.add("_id", p.getAsJsonObject().get("id"));
                speaker.add("name", p.getAsJsonObject().get("name"));
                speaker.add("profileImg", p.getAsJsonObject().get("profileImg"));
                speakers.add(speaker);
            }
        }
        a.add("speakers", speakers);
        a.add("exhibitors", s.has("exhibitors") ? s.get("exhibitors") : new JsonArray());
        JsonArray files = new JsonArray();
        if (s.has("files")) {
            for (JsonElement f : s.getAsJsonArray("files")) {
                JsonObject file = f.getAsJsonObject().deepCopy();
                file.addProperty("isInBriefcase", briefcase.contains(userId + ":SESSION:" + id + ":" + str(file, "filename")) ? "YES" : "NO");
                files.add(file);
            }
        }
        a.add("multipleFile", files);
        return a;
    }

    private String trackName(JsonObject s) {
        JsonObject set = settings(s.get("eventId").getAsInt());
        if (!set.has("tracks")) return "";
        for (JsonElement t : set.getAsJsonArray("tracks")) {
            if (t.getAsJsonObject().get("id").getAsInt() == Events.intOr(s, "trackId", 0)) return str(t.getAsJsonObject(), "name");
        }
        return "";
    }

    private static JsonArray filterTypes(boolean timeSlots) {
        JsonArray types = new JsonArray();
        String[][] all = {{"TRACKS", "Tracks"}, {"TIME_SLOTS", "Time slots"}, {"PAST_SESSION", "Past sessions"}};
        for (String[] t : all) {
            JsonObject type = new JsonObject();
            type.addProperty("name", t[0]);
            type.addProperty("isShow", !t[0].equals("TIME_SLOTS") || timeSlots);
            JsonObject meta = new JsonObject();
            meta.addProperty("alternative_label", t[1]);
            type.add("meta", meta);
            types.add(type);
        }
        return types;
    }

    private static JsonObject status(String status) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        return r;
    }

    /** The session named in the call, which has to be of the caller's event. */
    JsonObject session(Session user, Call c, int id) throws ApiError {
        int eventId = events.userEvent(user, c).get("id").getAsInt();
        return sessions.stream().filter(s -> s.get("id").getAsInt() == id && s.get("eventId").getAsInt() == eventId)
                .findFirst().orElseThrow(() -> new ApiError("404", "No session " + id));
    }

    /** The sessions of the caller's event. */
    List<JsonObject> sessionsOf(Session user, Call c) throws ApiError {
        int eventId = events.userEvent(user, c).get("id").getAsInt();
        return sessions.stream().filter(s -> s.get("eventId").getAsInt() == eventId).toList();
    }

    /** SessionClickInteractionRequest names the session as sessionId; UserInteractionRequest as targetId. */
    private static int sessionId(Call c) {
        int id = Events.intOr(c.data(), "sessionId", 0);
        return id != 0 ? id : Events.intOr(c.data(), "targetId", 0);
    }

    private JsonObject settings(int eventId) {
        return settings.has(String.valueOf(eventId)) ? settings.getAsJsonObject(String.valueOf(eventId)) : new JsonObject();
    }

    /** The request's time zone (tz, which may come as "TimeZoneName_<zone>"), else the event's. */
    private ZoneId zone(JsonObject d, int eventId) {
        String tz = str(d, "tz");
        if (tz != null) {
            try {
                return ZoneId.of(tz.replaceFirst("^TimeZoneName_", ""));
            } catch (DateTimeException ignored) {
                // Not a zone: the event's.
            }
        }
        return zones.get(eventId);
    }

    private static long[] bounds(LocalDate day, JsonObject range, ZoneId zone) {
        LocalTime from = LocalTime.parse(str(range, "startTime"), SLOT);
        LocalTime to = LocalTime.parse(str(range, "endTime"), SLOT);
        return new long[] {day.atTime(from).atZone(zone).toInstant().toEpochMilli(),
                day.atTime(to).plusSeconds(59).atZone(zone).toInstant().toEpochMilli()};
    }

    private static boolean isLive(JsonObject s, long now) { return start(s) <= now && now <= end(s); }

    private static long start(JsonObject s) { return s.get("startTimeMilli").getAsLong(); }

    private static long end(JsonObject s) { return s.get("endTimeMilli").getAsLong(); }

    private static LocalDate date(long millis, ZoneId zone) { return LocalDate.ofInstant(Instant.ofEpochMilli(millis), zone); }

    private static Long longOr(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private static boolean bool(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }


    /** The caller's event's sessions still to come (agenda) and those running now (liveAgenda), as agenda cards. */
    JsonElement getSessions(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        int eventId = events.userEvent(s, c).get("id").getAsInt();
        long now = System.currentTimeMillis();
        JsonArray agenda = new JsonArray();
        JsonArray live = new JsonArray();
        for (JsonObject session : sessions) {
            if (session.get("eventId").getAsInt() != eventId) continue;
            long start = session.get("startTimeMilli").getAsLong(), end = session.get("endTimeMilli").getAsLong();
            if (end < now) continue;
            (start <= now ? live : agenda).add(card(session));
        }
        JsonObject r = new JsonObject();
        r.add("agenda", agenda);
        r.add("liveAgenda", live);
        return r;
    }

    private static JsonObject card(JsonObject session) {
        JsonObject info = new JsonObject();
        info.addProperty("startTimeMilli", session.get("startTimeMilli").getAsString());
        info.addProperty("endTimeMilli", session.get("endTimeMilli").getAsString());
        info.addProperty("location", str(session, "location"));
        JsonObject card = new JsonObject();
        card.add("agendaId", session.get("id"));
        card.add("title", session.get("title"));
        card.add("agendaInfo", info);
        card.add("speakers", new JsonArray());
        return card;
    }
}
