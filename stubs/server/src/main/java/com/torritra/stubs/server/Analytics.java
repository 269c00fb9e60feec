// A local stand-in for the event platform's API server: the activity records that the app sends (analytics/record).
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps each record (action, type, typeId and the action's detail) with who sent it, from which event, and when. */
final class Analytics {
    private final Accounts accounts;
    private final Events events;
    private final List<JsonObject> records = new CopyOnWriteArrayList<>();

    Analytics(Accounts accounts, Events events) {
        this.accounts = accounts;
        this.events = events;
    }

    /** analytics/record: stores the record; the reply is the record as kept. */
    JsonElement record(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        JsonObject e = events.userEvent(s, c);
        if (str(c.data(), "action") == null || str(c.data(), "action").isBlank()) throw new ApiError("400", "action is required");
        JsonObject r = c.data().deepCopy();
        r.addProperty("userId", str(s.user, "id"));
        r.addProperty("eventId", e.get("id").getAsInt());
        r.addProperty("createdAt", System.currentTimeMillis());
        records.add(r);
        return r;
    }

    List<JsonObject> records() { return List.copyOf(records); }
}
