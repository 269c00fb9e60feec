// A local stand-in for the event platform's API server: the event's sessions, as the reception and happening-now tabs ask for them.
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
import java.util.List;

/** Seed "sessions": {id, eventId, title, location, startOffsetMinutes, endOffsetMinutes}, times counted from the server's start. */
final class Agenda {
    private final List<JsonObject> sessions = new ArrayList<>();
    private final Accounts accounts;
    private final Events events;

    Agenda(JsonArray seed, Accounts accounts, Events events, long startedAt) {
        this.accounts = accounts;
        this.events = events;
        for (JsonElement el : seed) {
            JsonObject s = el.getAsJsonObject();
            s.addProperty("startTimeMilli", startedAt + s.get("startOffsetMinutes").getAsLong() * 60_000L);
            s.addProperty("endTimeMilli", startedAt + s.get("endOffsetMinutes").getAsLong() * 60_000L);
            sessions.add(s);
        }
        sessions.sort(Comparator.comparingLong(s -> s.get("startTimeMilli").getAsLong()));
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
