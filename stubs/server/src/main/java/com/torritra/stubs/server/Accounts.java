// A local stand-in for the event platform's API server: its users, sessions (tokens) and emailed codes.
package com.torritra.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class Accounts {
    /** A token's session: a user's after a login, or a guest's (user null) from the state call. */
    static final class Session {
        final String token;
        final JsonObject user;
        volatile int eventId;
        Session(String token, JsonObject user, int eventId) { this.token = token; this.user = user; this.eventId = eventId; }
    }

    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The events whose users log in by e-mailed code only, and those that allow one device per user. */
    private final Set<Integer> otpOnly = new HashSet<>(), singleDevice = new HashSet<>();

    Accounts(JsonArray seedUsers, JsonArray seedEvents) {
        for (JsonElement e : seedEvents) {
            JsonObject ev = e.getAsJsonObject();
            if ("YES".equalsIgnoreCase(str(ev, "isOtpLogin"))) otpOnly.add(ev.get("id").getAsInt());
            if ("1".equals(str(ev, "isSingleDeviceLogin"))) singleDevice.add(ev.get("id").getAsInt());
        }
        for (JsonElement e : seedUsers) {
            JsonObject u = e.getAsJsonObject();
            users.put(key(str(u, "email")), u);
            if (str(u, "password") != null) passwords.put(key(str(u, "email")), str(u, "password"));
            u.remove("password");
        }
    }

    Session open(JsonObject user, int eventId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        Session s = new Session(HexFormat.of().formatHex(bytes), user, eventId);
        sessions.put(s.token, s);
        return s;
    }

    Session session(String token) { return token == null ? null : sessions.get(token); }

    Session requireUser(String token) throws ApiError {
        Session s = session(token);
        if (s == null || s.user == null) throw new ApiError("401", "Please log in");
        return s;
    }

    String code(String email) { return email == null ? null : codes.get(key(email)); }

    JsonElement login(Call c) throws ApiError {
        JsonObject u = user(c);
        String password = str(c.data(), "password");
        if (otpOnly.contains(eventId(c.data()))) throw new ApiError("403", "This event logs in with a code sent to your email");
        if (password == null || !password.equals(passwords.get(key(str(u, "email"))))) throw new ApiError("401", "Wrong email or password");
        return signIn(u, c);
    }

    JsonElement checkEmail(Call c) throws ApiError { return profile(user(c)); }

    JsonElement sendCode(Call c) throws ApiError {
        JsonObject u = user(c);
        codes.put(key(str(u, "email")), String.format("%06d", random.nextInt(1_000_000)));
        return profile(u);
    }

    JsonElement validateCode(Call c) throws ApiError {
        JsonObject u = user(c);
        useCode(u, c.data());
        return signIn(u, c);
    }

    /** With a user's token, or with the email and an emailed code. */
    JsonElement setPassword(Call c) throws ApiError {
        Session s = session(c.token());
        JsonObject u;
        if (s != null && s.user != null) {
            u = s.user;
        } else {
            u = user(c);
            useCode(u, c.data());
            s = open(u, eventId(c.data()));
        }
        String password = str(c.data(), "password");
        if (password == null || password.length() < 6) throw new ApiError("400", "The password needs at least 6 characters");
        passwords.put(key(str(u, "email")), password);
        JsonObject reply = profile(u);
        reply.addProperty("accessToken", s.token);
        return reply;
    }

    JsonElement logout(Call c) throws ApiError {
        sessions.remove(requireUser(c.token()).token);
        return new JsonObject();
    }

    /** With the passcode e-mailed at a login from another device: ends the user's other sessions in the event. */
    JsonElement logoutOtherDevices(Call c) throws ApiError {
        Session me = requireUser(c.token());
        String passcode = str(c.data(), "passcode");
        if (passcode == null || !codes.remove(key(str(me.user, "email")), passcode.trim())) throw new ApiError("401", "Wrong passcode");
        sessions.values().removeIf(s -> s != me && s.user == me.user && s.eventId == me.eventId);
        return new JsonObject();
    }

    /** How many sessions the user with this email has open. */
    long sessionsOf(String email) { return sessions.values().stream().filter(s -> s.user != null && key(str(s.user, "email")).equals(key(email))).count(); }

    private JsonObject user(Call c) throws ApiError {
        String email = str(c.data(), "email");
        if (email == null || email.isBlank()) throw new ApiError("400", "Email is required");
        JsonObject u = users.get(key(email));
        if (u == null) throw new ApiError("404", "No account for " + email);
        return u;
    }

    private void useCode(JsonObject u, JsonObject data) throws ApiError {
        String given = str(data, "otp") != null ? str(data, "otp") : str(data, "code");
        String email = key(str(u, "email"));
        if (given == null || !codes.remove(email, given.trim())) throw new ApiError("401", "Wrong or expired code");
    }

    private JsonElement signIn(JsonObject u, Call c) throws ApiError {
        int eventId = eventId(c.data());
        if (eventId != 0 && !u.getAsJsonArray("events").contains(new JsonPrimitive(eventId))) {
            throw new ApiError("403", "Not registered for event " + eventId);
        }
        boolean elsewhere = sessions.values().stream().anyMatch(s -> s.user == u && s.eventId == eventId);
        if (elsewhere && singleDevice.contains(eventId)) codes.put(key(str(u, "email")), String.format("%06d", random.nextInt(1_000_000)));
        JsonObject reply = profile(u);
        reply.addProperty("accessToken", open(u, eventId).token);
        reply.addProperty("multipleDeviceLoggedIn", elsewhere);
        return reply;
    }

    /** The LoginResponse fields that describe the user. */
    static JsonObject profile(JsonObject u) {
        JsonObject r = new JsonObject();
        for (String f : new String[] {"id", "firstName", "lastName", "designation", "organisationName"}) {
            r.addProperty(f, str(u, f));
        }
        JsonObject pictures = new JsonObject();
        pictures.addProperty("thumb", "");
        pictures.addProperty("orignal", "");
        r.add("profilePictures", pictures);
        return r;
    }

    static int eventId(JsonObject data) {
        String id = str(data, "eventId");
        try {
            return id == null ? 0 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String key(String email) { return email.trim().toLowerCase(Locale.ROOT); }
}
