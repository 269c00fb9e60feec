// A local stand-in for the event platform's API server: the agenda's calls (here only notes/add, which the briefcase's notes share).
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonElement;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;

final class Agenda {
    private final Accounts accounts;
    private final Briefcase briefcase;

    Agenda(Accounts accounts, Briefcase briefcase) {
        this.accounts = accounts;
        this.briefcase = briefcase;
    }

    /** notes/add: the user's note on a session, speaker or attendee (type, typeId, note); an empty note removes it. */
    JsonElement addNote(Call c) throws ApiError {
        String email = str(accounts.requireUser(c.token()).user, "email");
        String type = str(c.data(), "type");
        String typeId = str(c.data(), "typeId");
        if (type == null || typeId == null) throw new ApiError("400", "type and typeId are required");
        return briefcase.keepNote(email, type, typeId, str(c.data(), "note"));
    }
}
