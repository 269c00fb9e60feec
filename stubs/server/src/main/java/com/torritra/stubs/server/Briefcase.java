// A local stand-in for the event platform's API server: each user's briefcase (notes, files, certificates, ticket and invoice).
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * The briefcases by e-mail. Files, certificates and invoices are served under files/NAME (GET) as
 * small PDFs; the replies give their full URLs.
 */
final class Briefcase {
    static final String FILES = "files/";

    private final Accounts accounts;
    private final Supplier<String> baseUrl;
    private final Map<String, JsonObject> cases = new ConcurrentHashMap<>();
    private int nextNote = 100;

    Briefcase(Accounts accounts, JsonObject seed, Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.baseUrl = baseUrl;
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonObject()) cases.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue().getAsJsonObject());
        }
    }

    /** briefcase/notes: one page (from 0) of the user's notes of one type (ATTENDEE, SPEAKER, AGENDA). */
    JsonElement notes(Call c) throws ApiError {
        JsonArray all = list(mine(c), "notes");
        String type = str(c.data(), "type");
        int limit = Math.max(1, Events.intOr(c.data(), "limit", 20));
        int page = Math.max(0, Events.intOr(c.data(), "page", 0));
        JsonArray typed = new JsonArray();
        for (JsonElement n : all) {
            if (type == null || type.equalsIgnoreCase(str(n.getAsJsonObject(), "type"))) typed.add(n);
        }
        JsonArray pageList = new JsonArray();
        for (int i = page * limit; i < Math.min(typed.size(), (page + 1) * limit); i++) pageList.add(typed.get(i));
        JsonObject r = new JsonObject();
        r.add("list", pageList);
        return r;
    }

    /** A note kept on an attendee, speaker or session (a new one named by its title); an empty note takes the note away. */
    synchronized JsonObject keepNote(String email, String type, String typeId, String title, String note) {
        JsonArray notes = list(briefcase(email), "notes");
        JsonObject found = null;
        for (JsonElement n : notes) {
            JsonObject o = n.getAsJsonObject();
            if (type.equalsIgnoreCase(str(o, "type")) && typeId.equals(str(o, "typeId"))) found = o;
        }
        if (note == null || note.isBlank()) {
            if (found != null) notes.remove(found);
            return new JsonObject();
        }
        if (found == null) {
            found = new JsonObject();
            found.addProperty("id", "n" + nextNote++);
            found.addProperty("type", type.toUpperCase(Locale.ROOT));
            found.addProperty("typeId", typeId);
            found.addProperty("title", title);
            notes.add(found);
        }
        found.addProperty("notes", note);
        return found;
    }

    /** The user's note on an attendee, speaker or session, "" when there is none. */
    synchronized String note(String email, String type, String typeId) {
        for (JsonElement n : list(briefcase(email), "notes")) {
            JsonObject o = n.getAsJsonObject();
            if (type.equalsIgnoreCase(str(o, "type")) && typeId.equals(str(o, "typeId"))) return str(o, "notes");
        }
        return "";
    }

    /** briefcase/files: the documents the user keeps. */
    JsonElement files(Call c) throws ApiError {
        JsonArray files = new JsonArray();
        for (JsonElement f : list(mine(c), "files")) {
            JsonObject file = f.getAsJsonObject().deepCopy();
            file.addProperty("url", url(str(file, "fileName")));
            files.add(file);
        }
        JsonObject r = new JsonObject();
        r.add("list", files);
        return r;
    }

    /** briefcase/files/certificates: the certificates earned, which may be downloaded. */
    JsonElement certificates(Call c) throws ApiError {
        JsonArray list = new JsonArray();
        for (JsonElement e : list(mine(c), "certificates")) {
            JsonObject cert = e.getAsJsonObject().deepCopy();
            cert.addProperty("cUrl", url(str(cert, "cUrl")));
            list.add(cert);
        }
        JsonObject r = new JsonObject();
        r.add("list", list);
        r.addProperty("showHiddenCertificateToggle", "NO");
        r.addProperty("showDownload", "YES");
        return r;
    }

    /** ticket: the user's ticket with its invoice; none bought is an error. */
    JsonElement ticket(Call c) throws ApiError {
        JsonObject b = mine(c);
        if (!b.has("ticket")) throw new ApiError("404", "No ticket found");
        return b.get("ticket");
    }

    /** ticket/download: the invoice named by its url, as a file to fetch. */
    JsonElement downloadTicket(Call c) throws ApiError {
        JsonObject b = mine(c);
        String url = str(c.data(), "url");
        if (!b.has("ticket") || url == null || !url.equals(str(b.getAsJsonObject("ticket"), "url"))) {
            throw new ApiError("404", "No such invoice");
        }
        JsonObject r = new JsonObject();
        r.addProperty("file", url(url + ".pdf"));
        return r;
    }

    /** The bytes of a served file (a one-page PDF naming it), or null for a name no briefcase holds. */
    byte[] file(String name) {
        for (JsonObject b : cases.values()) {
            String text = b.toString();
            String bare = name.endsWith(".pdf") ? name.substring(0, name.length() - 4) : name;
            if (text.contains("\"" + name + "\"") || text.contains("\"" + bare + "\"")) {
                return ("%PDF-1.4\n% " + name + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
            }
        }
        return null;
    }

    /** Delete my data: the notes, files and certificates go; a ticket bought stays. */
    void forget(String email) {
        JsonObject b = briefcase(email);
        for (String f : new String[] {"notes", "files", "certificates"}) b.add(f, new JsonArray());
    }

    private JsonObject mine(Call c) throws ApiError {
        return briefcase(str(accounts.requireUser(c.token()).user, "email"));
    }

    private JsonObject briefcase(String email) {
        return cases.computeIfAbsent(email.toLowerCase(Locale.ROOT), k -> new JsonObject());
    }

    private static JsonArray list(JsonObject b, String f) {
        if (!b.has(f)) b.add(f, new JsonArray());
        return b.getAsJsonArray(f);
    }

    private String url(String name) { return baseUrl.get() + FILES + name; }
}
