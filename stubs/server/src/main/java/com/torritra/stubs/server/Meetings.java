// A local stand-in for the event platform's API server: one-to-one meetings between an event's people (request, accept, decline, cancel, join, leave).
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;
import static com.torritra.stubs.server.Events.intOr;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A meeting is PENDING until its target accepts (APPROVED) or declines (DECLINED); either side may
 * cancel it (REJECTED, with the reason given). Only an APPROVED meeting can be joined; the server
 * keeps who is in its call.
 */
final class Meetings {
    private static final long SLOT = 30 * 60_000L;
    private static final int MAX_SLOTS = 24;
    private final Map<String, JsonObject> meetings = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> calls = new ConcurrentHashMap<>();
    private final Accounts accounts;
    private final Events events;
    private final People people;
    private final SecureRandom random = new SecureRandom();
    private int next;

    /** The seed's start offsets are hours from startedAt. */
    Meetings(JsonArray seedMeetings, Accounts accounts, Events events, People people, long startedAt) {
        this.accounts = accounts;
        this.events = events;
        this.people = people;
        for (JsonElement el : seedMeetings) {
            JsonObject m = el.getAsJsonObject();
            long start = startedAt + m.get("startOffsetHours").getAsLong() * 3_600_000L;
            m.addProperty("start", start);
            m.addProperty("end", start + m.get("minutes").getAsLong() * 60_000L);
            meetings.put(str(m, "id"), m);
        }
    }

    String status(String id) { return meetings.containsKey(id) ? str(meetings.get(id), "status") : null; }

    Set<String> inCall(String id) { return Set.copyOf(calls.getOrDefault(id, Set.of())); }

    /** The caller's meetings in the event, by start time, one page (currentPage, limit). */
    JsonElement list(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        List<JsonObject> mine = mine(e, str(s.user, "id"));
        int limit = Math.max(1, intOr(c.data(), "limit", 20));
        int page = Math.max(1, intOr(c.data(), "currentPage", 1));
        JsonArray list = LocalServer.pageOf(mine, page, limit, m -> schedule(e, m));
        JsonObject meetingsPage = new JsonObject();
        meetingsPage.add("listSchedule", list);
        meetingsPage.addProperty("totalPages", LocalServer.pageCount(mine.size(), limit));
        JsonObject r = new JsonObject();
        r.addProperty("id", str(s.user, "id"));
        r.add("meetings", meetingsPage);
        return r;
    }

    /** The half-hour slots, from the next hour to the event's end, when neither the caller nor attendeeId is busy. */
    JsonElement slots(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject other = other(e, s, str(c.data(), "attendeeId"));
        long now = System.currentTimeMillis();
        long end = e.get("endTimeMilli").getAsLong();
        JsonArray slots = new JsonArray();
        for (long t = (now / 3_600_000L + 1) * 3_600_000L; t + SLOT <= end && slots.size() < MAX_SLOTS; t += SLOT) {
            if (busy(e, str(s.user, "id"), t, t + SLOT) || busy(e, str(other, "id"), t, t + SLOT)) continue;
            JsonObject slot = new JsonObject();
            slot.addProperty("meetingStartTimeMilli", String.valueOf(t));
            slot.addProperty("meetingEndTimeMilli", String.valueOf(t + SLOT));
            slots.add(slot);
        }
        JsonObject r = new JsonObject();
        r.add("quickSlots", slots);
        return r;
    }

    /** Asks attendeeId for a meeting from meetingStartTime to meetingEndTime: a PENDING meeting of the caller's. */
    JsonElement request(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject other = other(e, s, str(c.data(), "attendeeId"));
        long start = c.data().has("meetingStartTime") ? c.data().get("meetingStartTime").getAsLong() : 0;
        long end = c.data().has("meetingEndTime") ? c.data().get("meetingEndTime").getAsLong() : 0;
        if (start <= System.currentTimeMillis() || end <= start) throw new ApiError("400", "Pick a time slot to come");
        if (busy(e, str(s.user, "id"), start, end) || busy(e, str(other, "id"), start, end)) throw new ApiError("409", "That time slot is taken");
        JsonObject m = new JsonObject();
        synchronized (this) {
            m.addProperty("id", "m-new-" + (++next));
        }
        m.add("eventId", e.get("id"));
        m.addProperty("requestedBy", str(s.user, "id"));
        m.addProperty("target", str(other, "id"));
        m.addProperty("status", "PENDING");
        m.addProperty("message", str(c.data(), "message") != null ? str(c.data(), "message") : "");
        m.addProperty("start", start);
        m.addProperty("end", end);
        meetings.put(str(m, "id"), m);
        JsonObject r = new JsonObject();
        r.addProperty("meetingStartTime", start);
        r.addProperty("meetingEndTime", end);
        return r;
    }

    /** The target answers a PENDING meeting: status "YES" approves it, anything else declines it. */
    JsonElement answer(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject m = meeting(e, s, c);
        if (!str(m, "target").equals(str(s.user, "id"))) throw new ApiError("403", "Only the one asked can answer a request");
        if (!"PENDING".equals(str(m, "status"))) throw new ApiError("409", "The request was already answered");
        m.addProperty("status", "YES".equalsIgnoreCase(str(c.data(), "status")) ? "APPROVED" : "DECLINED");
        if (str(c.data(), "reason") != null) m.addProperty("reason", str(c.data(), "reason"));
        return schedule(e, m);
    }

    /** Either side cancels a PENDING or APPROVED meeting (a withdrawal, or a cancel with its reason). */
    JsonElement cancel(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject m = meeting(e, s, c);
        if (!"PENDING".equals(str(m, "status")) && !"APPROVED".equals(str(m, "status"))) throw new ApiError("409", "The meeting is not on");
        m.addProperty("status", "REJECTED");
        m.addProperty("reason", str(c.data(), "reason") != null ? str(c.data(), "reason") : "");
        calls.remove(str(m, "id"));
        return schedule(e, m);
    }

    /** Joins the call of an APPROVED meeting that has not ended: the caller's RTC token for its channel. */
    JsonElement join(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        JsonObject m = meeting(e, s, c);
        if (!"APPROVED".equals(str(m, "status"))) throw new ApiError("409", "Only an accepted meeting can be joined");
        if (m.get("end").getAsLong() < System.currentTimeMillis()) throw new ApiError("410", "The meeting has ended");
        calls.computeIfAbsent(str(m, "id"), k -> ConcurrentHashMap.newKeySet()).add(str(s.user, "id"));
        return joinReply(m, true);
    }

    JsonElement leave(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject m = meeting(events.userEvent(s, c), s, c);
        calls.getOrDefault(str(m, "id"), ConcurrentHashMap.newKeySet()).remove(str(s.user, "id"));
        return joinReply(m, false);
    }

    private JsonObject joinReply(JsonObject m, boolean withTokens) {
        JsonObject r = new JsonObject();
        r.addProperty("id", str(m, "id"));
        r.addProperty("channelUserToken", withTokens ? token() : "");
        r.addProperty("channelUserScreenShareToken", withTokens ? token() : "");
        r.addProperty("channelUserTokenExpiryMilli", String.valueOf(m.get("end").getAsLong()));
        r.addProperty("timerEndTimeMilli", m.get("end").getAsLong());
        r.addProperty("slotDuration", String.valueOf((m.get("end").getAsLong() - m.get("start").getAsLong()) / 60_000L));
        return r;
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return HexFormat.of().formatHex(bytes);
    }

    /** The meeting named by meetingId, which the caller takes part in. */
    private JsonObject meeting(JsonObject e, Session s, Call c) throws ApiError {
        JsonObject m = meetings.get(String.valueOf(str(c.data(), "meetingId")));
        String me = str(s.user, "id");
        if (m == null || !m.get("eventId").equals(e.get("id")) || !(me.equals(str(m, "requestedBy")) || me.equals(str(m, "target")))) {
            throw new ApiError("404", "No such meeting");
        }
        return m;
    }

    private JsonObject other(JsonObject e, Session s, String id) throws ApiError {
        JsonObject other = id == null ? null : people.user(e, id);
        if (other == null) throw new ApiError("404", "No attendee " + id);
        if (other == s.user) throw new ApiError("400", "You cannot meet yourself");
        return other;
    }

    private List<JsonObject> mine(JsonObject e, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : meetings.values()) {
            if (m.get("eventId").equals(e.get("id")) && (userId.equals(str(m, "requestedBy")) || userId.equals(str(m, "target")))) mine.add(m);
        }
        mine.sort(Comparator.comparingLong(m -> m.get("start").getAsLong()));
        return mine;
    }

    /** Whether the user has a PENDING or APPROVED meeting overlapping [start, end). */
    private boolean busy(JsonObject e, String userId, long start, long end) {
        return mine(e, userId).stream().anyMatch(m -> ("PENDING".equals(str(m, "status")) || "APPROVED".equals(str(m, "status")))
                && m.get("start").getAsLong() < end && start < m.get("end").getAsLong());
    }

    /** A meeting as the app's ListSchedule reads it. */
    private JsonObject schedule(JsonObject e, JsonObject m) {
        JsonObject r = new JsonObject();
        for (String f : new String[] {"id", "requestedBy", "target", "message"}) r.addProperty(f, str(m, f));
        r.addProperty("meetingStatus", str(m, "status"));
        r.add("meetingStartTimeMilli", m.get("start"));
        r.add("meetingEndTimeMilli", m.get("end"));
        r.addProperty("isOnsite", false);
        JsonObject from = people.user(e, str(m, "requestedBy"));
        JsonObject to = people.user(e, str(m, "target"));
        if (from != null) r.add("requestedUser", people.person(e, from));
        if (to != null) r.add("targetUser", people.person(e, to));
        return r;
    }
}
