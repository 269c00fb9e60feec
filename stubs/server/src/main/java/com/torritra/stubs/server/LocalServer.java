// A local stand-in for the event platform's API server: POST endpoints on a loopback port, plus socket.io.
package com.torritra.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every call is a POST of {"payload":{"data":{...}}} and answers 200 with
 * {"success":{"message","code","data"}} or {"error":{"code","message"}}. The caller's token is read
 * from the Authorization header ("Bearer TOKEN" or the bare token), or from an "accessToken" or
 * "token" header. GIPHY's GET v1/gifs/… calls, which the app's GIF views make, are answered by Gifs.
 */
public final class LocalServer {
    /** A failed call: answered as the error envelope. */
    static final class ApiError extends Exception {
        final String code;
        ApiError(String code, String message) { super(message); this.code = code; }
    }

    /** One call: the body's payload.data, the caller's token (or null) and an eventId header (or null). */
    record Call(JsonObject data, String token, String eventHeader) {}

    interface Endpoint { JsonElement handle(Call call) throws ApiError; }

    private static final Gson GSON = new Gson();
    private final Accounts accounts;
    private final Events events;
    private final Bookmarks bookmarks;
    private final Meetings meetings;
    private final Leaderboard leaderboard;
    private final Lounge lounge;
    private final Rooms rooms;
    private final Gifs gifs = new Gifs();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, String> messages = new HashMap<>();
    /** Routes whose path has {name} parts: each part's text is handed on in the call's data under its name. */
    private final Map<Pattern, String> templates = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private Realtime realtime;

    public LocalServer() {
        JsonObject seed;
        try (Reader r = new InputStreamReader(LocalServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        accounts = new Accounts(seed.getAsJsonArray("users"));
        events = new Events(seed.getAsJsonArray("events"), accounts, System.currentTimeMillis());
        route("users/login", "Logged in", accounts::login);
        route("users/check-email", "Email found", accounts::checkEmail);
        route("users/email/send-code", "Code sent", accounts::sendCode);
        route("users/otp/validate", "Code accepted", accounts::validateCode);
        route("users/set-password", "Password set", accounts::setPassword);
        route("users/logout", "Logged out", accounts::logout);
        route("platformNew/web-state-new", "State", events::state);
        route("platformNew/navigate-new/ver/1_2", "Navigate", events::navigate);
        route("platformNew/live-status", "Live status", events::liveStatus);
        route("multipleEvents/list", "Events", events::list);
        bookmarks = new Bookmarks(seed.getAsJsonArray("users"), accounts);
        People people = new People(seed.getAsJsonArray("users"), accounts, events, bookmarks);
        meetings = new Meetings(seed.getAsJsonArray("meetings"), accounts, events, people, System.currentTimeMillis());
        route("event/speakers", "Speakers", people::speakers);
        route("event/speakers/{speakerId}/view/ver/1_1", "Speaker", people::speakerProfile);
        route("attendee", "Attendees", people::attendees);
        route("attendee/filters", "Filters", people::filters);
        route("attendee/{attendeeId}/view/ver/1_1", "Attendee", people::attendeeProfile);
        route("bookmark/add", "Bookmarked", bookmarks::add);
        route("bookmark/remove", "Bookmark removed", bookmarks::remove);
        route("users/meetings", "Meetings", meetings::list);
        route("users/user-meeting/{attendeeId}", "Meeting slots", meetings::slots);
        route("attendee/{attendeeId}/meet", "Meeting requested", meetings::request);
        route("meetings/accept-meet", "Meeting answered", meetings::answer);
        route("attendee/cancel-meet", "Meeting cancelled", meetings::cancel);
        route("meetings/one-to-one/join", "Joined", meetings::join);
        route("meetings/one-to-one/leave", "Left", meetings::leave);
        leaderboard = new Leaderboard(seed.getAsJsonArray("leaderboard"), accounts, events, people);
        lounge = new Lounge(seed.getAsJsonArray("lounges"), accounts, events, people, leaderboard, System.currentTimeMillis());
        rooms = new Rooms(seed.getAsJsonArray("rooms"), accounts, events, people, leaderboard);
        lounge.broadcaster = rooms.broadcaster = (channel, data) -> { if (realtime != null) realtime.broadcast(channel, data); };
        route("event/leaderboard", "Leaderboard", leaderboard::board);
        route("event/leaderboard/points", "Leaderboard points", leaderboard::rules);
        route("lounge/lounges", "Lounges", lounge::list);
        route("lounge", "Lounge table", lounge::people);
        route("lounge/join", "Joined", lounge::join);
        route("lounge/leave", "Left", lounge::leave);
        route("rooms/organisation", "Organisations", lounge::organisations);
        route("rooms", "Rooms", rooms::list);
        route("rooms/join-validation", "Room validated", rooms::validate);
        route("rooms/join", "Joined", rooms::join);
        route("rooms/leave", "Left", rooms::leave);
        route("rooms/endRoom", "Room ended", rooms::end);
        route("rooms/banUser", "Done", rooms::ban);
        route("rooms/offAVByModerator", "Done", rooms::avOff);
    }

    private void route(String path, String message, Endpoint endpoint) {
        if (path.contains("{")) templates.put(Pattern.compile(path.replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)")), path);
        routes.put(path, endpoint);
        messages.put(path, message);
    }

    /** Starts on the given loopback port (0 = a free one); the socket.io endpoint gets a free port. */
    public LocalServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        realtime = new Realtime(accounts);
        return this;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public String socketUrl() { return "http://127.0.0.1:" + realtime.port(); }

    public void stop() {
        if (realtime != null) realtime.stop();
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
    }

    /** The last code emailed to this address and not yet used, or null. */
    public String lastCode(String email) { return accounts.code(email); }

    /** A meeting's status (PENDING, APPROVED, DECLINED, REJECTED), or null. */
    public String meetingStatus(String id) { return meetings.status(id); }

    /** The ids of the users in a meeting's call. */
    public Set<String> meetingCall(String id) { return meetings.inCall(id); }

    /** Whether a user has bookmarked an entity of a type (ATTENDEE, EXHIBITOR...). */
    public boolean bookmarked(String userId, String type, String id) { return bookmarks.has(userId, type, id); }

    /** A user's leaderboard points in an event. */
    public int points(int eventId, String userId) { return leaderboard.points(eventId, userId); }

    /** The ids of the users at a lounge table. */
    public Set<String> loungeTable(String tableId) { return lounge.seated(tableId); }

    /** The ids of the users in a room's call. */
    public Set<String> roomCall(String roomId) { return rooms.inRoom(roomId); }

    /** Whether a user is banned from a room. */
    public boolean bannedFromRoom(String roomId, String userId) { return rooms.banned(roomId, userId); }

    /** Sends a torritraBroadcast frame {channel, timeStamp, data} to the channel's subscribers. */
    public void broadcast(String channel, Map<String, Object> data) { realtime.broadcast(channel, data); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith(Gifs.PREFIX) && "GET".equals(ex.getRequestMethod())) {
            JsonObject answer = gifs.answer(path, ex.getRequestURI().getRawQuery());
            reply(ex, answer == null ? 404 : 200, answer == null ? new JsonObject() : answer);
            return;
        }
        Endpoint endpoint = routes.get(path);
        Matcher template = endpoint != null ? null : templates.keySet().stream().map(p -> p.matcher(path)).filter(Matcher::matches).findFirst().orElse(null);
        if (template != null) endpoint = routes.get(templates.get(template.pattern()));
        if (endpoint == null || !"POST".equals(ex.getRequestMethod())) {
            reply(ex, endpoint == null ? 404 : 405, new JsonObject());
            return;
        }
        JsonObject envelope = new JsonObject();
        try {
            JsonElement body;
            try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                body = JsonParser.parseReader(r);
            } catch (RuntimeException e) {
                throw new ApiError("400", "The body is not JSON");
            }
            JsonObject data = new JsonObject();
            if (body.isJsonObject() && body.getAsJsonObject().get("payload") instanceof JsonObject p
                    && p.get("data") instanceof JsonObject d) data = d;
            if (template != null) {
                Matcher names = Pattern.compile("\\{(\\w+)}").matcher(templates.get(template.pattern()));
                while (names.find()) data.addProperty(names.group(1), template.group(names.group(1)));
            }
            String event = ex.getRequestHeaders().getFirst("eventId");
            JsonElement result = endpoint.handle(new Call(data, token(ex), event));
            JsonObject success = new JsonObject();
            success.addProperty("message", messages.get(template != null ? templates.get(template.pattern()) : path));
            success.addProperty("code", "200");
            success.add("data", result);
            envelope.add("success", success);
        } catch (ApiError | RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e instanceof ApiError a ? a.code : "400");
            error.addProperty("message", e instanceof ApiError ? e.getMessage() : "Bad request: " + e.getMessage());
            envelope.add("error", error);
        }
        reply(ex, 200, envelope);
    }

    private static String token(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7);
        for (String name : new String[] {"accessToken", "token"}) {
            if (auth == null || auth.isBlank()) auth = ex.getRequestHeaders().getFirst(name);
        }
        return auth == null || auth.isBlank() ? null : auth.trim();
    }

    private static void reply(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts on the port given as the first argument (default: a free one) and prints its URLs. */
    public static void main(String[] args) throws IOException {
        LocalServer server = new LocalServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        System.out.println("socket.io: " + server.socketUrl());
    }
}
