// A local stand-in for the event platform's API server: POST endpoints on a loopback port, plus socket.io.
package com.torritra.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.util.List;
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
 * "token" header. GIPHY's GET v1/gifs/… calls, which the app's GIF views make, are answered by Gifs,
 * and GET brochure/<eventId>/<file>, a session's file, by Agenda. A route in gets (the session
 * quiz's engagement/quiz/detail) takes a GET too, its data in the query.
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
    private final Notifications notifications;
    private final Bookmarks bookmarks;
    private final Meetings meetings;
    private final Agenda agenda;
    private final Leaderboard leaderboard;
    private final Lounge lounge;
    private final Rooms rooms;
    private final Gifs gifs = new Gifs();
    private final Uploads uploads;
    private final Feed feed;
    private final Contests contests;
    private final Surveys surveys;
    private final Exhibitors exhibitors;
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<String, String> messages = new HashMap<>();
    /** Routes whose path has {name} parts: each part's text is handed on in the call's data under its name. */
    private final Map<Pattern, String> templates = new LinkedHashMap<>();
    private final Profile profile;
    private final Briefcase briefcase;
    /** Calls whose reply is their data itself, without the success envelope. */
    private final java.util.Set<String> bare = new java.util.HashSet<>();
    /** Routes that a GET reaches too, with their data in the query. */
    private final java.util.Set<String> gets = new java.util.HashSet<>();
    private HttpServer http;
    private ExecutorService pool;
    private Realtime realtime;
    private Chat chat;
    private final Sessions sessions;
    private final Quiz quiz;
    private final Analytics analytics;

    public LocalServer() {
        JsonObject seed;
        try (Reader r = new InputStreamReader(LocalServer.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
        accounts = new Accounts(seed.getAsJsonArray("users"), seed.getAsJsonArray("events"));
        long now = System.currentTimeMillis();
        events = new Events(seed.getAsJsonArray("events"), seed.getAsJsonObject("release"), accounts, now);
        notifications = new Notifications(seed.getAsJsonArray("notifications"), accounts, events, now);
        events.notifications = notifications;
        route("users/login", "Logged in", accounts::login);
        route("users/check-email", "Email found", accounts::checkEmail);
        route("users/email/send-code", "Code sent", accounts::sendCode);
        route("users/otp/validate", "Code accepted", accounts::validateCode);
        route("users/set-password", "Password set", accounts::setPassword);
        route("users/logout", "Logged out", accounts::logout);
        route("platformNew/web-state-new", "State", events::state);
        route("platformNew/live-status", "Live status", events::liveStatus);
        route("multipleEvents/list", "Events", events::list);
        route("release/update-info", "Update info", events::updateInfo);
        route("notifications/list", "Notifications", notifications::list);
        route("notifications/mark/read", "Notifications read", notifications::markRead);
        route("event-banner", "Event banner", events::banner);
        profile = new Profile(accounts, seed.getAsJsonObject("profile"), seed.getAsJsonArray("users"));
        briefcase = new Briefcase(accounts, seed.getAsJsonObject("briefcase"), this::baseUrl);
        route("users/profile/ver/1_2", "Profile", profile::profile);
        route("users/on-board/ver/1_1", "Onboarding done", profile::onBoard);
        route("users/cover-images", "Cover images", profile::coverImages);
        route("industry", "Industries", profile::industries);
        route("interest", "Interests", profile::interests);
        route("list", "List", profile::categoryList);
        bare.add("list");
        route("timezones/list", "Time zones", profile::timezones);
        route("language/list", "Languages", profile::languages);
        route("settings/get-settings-web", "Settings", profile::webSettings);
        route("settings/update-settings-web", "Settings updated", profile::updateWebSettings);
        route("settings/delete-my-data", "Your data is deleted", c -> profile.deleteMyData(c, briefcase));
        route("briefcase/notes", "Notes", briefcase::notes);
        route("briefcase/files", "Files", briefcase::files);
        route("briefcase/files/certificates", "Certificates", briefcase::certificates);
        route("ticket", "Ticket", briefcase::ticket);
        route("ticket/download", "Invoice", briefcase::downloadTicket);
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
        chat = new Chat(seed, accounts, events, System.currentTimeMillis(), this::broadcast);
        route("chat/getChatUsers", "Chats", chat::users);
        route("chat/getChatMessages", "Messages", chat::messages);
        route("chat/send-message", "Message sent", chat::send);
        route("chat/set-reaction", "Reaction set", chat::react);
        route("group/chat/list", "Messages", chat::groupList);
        route("group/chat/send", "Message sent", chat::groupSend);
        route("group/chat/reaction", "Reaction set", chat::groupReact);
        uploads = new Uploads(accounts, this::baseUrl);
        feed = new Feed(seed.getAsJsonObject("feed"), seed.getAsJsonArray("users"), accounts, events, uploads, System.currentTimeMillis());
        route("get-signed-url", "Upload address", uploads::signedUrl);
        route("feed/feeds", "Feeds", feed::feeds);
        route("feed/feed-detail", "Post", feed::detail);
        route("feed/like", "Like saved", feed::like);
        route("feed/comment", "Comments", feed::comments);
        route("feed/comment/add", "Comment added", feed::addComment);
        route("feed/delete", "Post deleted", feed::delete);
        route("feed/reportOption", "Report options", feed::reportOptions);
        route("feed/report", "Thanks, the post is reported", feed::report);
        route("feed/create", "Posted", feed::create);
        route("poll/create", "Poll posted", feed::createPoll);
        route("poll/vote", "Vote saved", feed::vote);
        route("search", "Search", feed::search);
        route("tagged_chat/get-entity", "Entity", feed::entity);
        route("users/logout-other-devices", "Logged out of other devices", accounts::logoutOtherDevices);
        agenda = new Agenda(seed, accounts, events, briefcase, System.currentTimeMillis());
        route("agenda/init", "Agenda", agenda::list);
        route("agenda/list", "Agenda", agenda::list);
        route("agenda/filters/meta", "Filters", agenda::filterMeta);
        route("sessions/live-agenda/get", "Session", agenda::detail);
        route("sessions/register", "Registered", agenda::register);
        route("sessions/unregister", "Registration withdrawn", agenda::unregister);
        route("sessions/my-schedule/add", "Added to My Schedule", agenda::addToSchedule);
        route("sessions/my-schedule/remove", "Removed from My Schedule", agenda::removeFromSchedule);
        route("notes/add", "Note saved", agenda::addNote);
        route("notes/get", "Note", agenda::note);
        route("briefcase/files/action", "Briefcase updated", agenda::briefcaseAction);
        // The state call also carries the event's agenda settings.
        route("platformNew/web-state-new", "State", c -> agenda.withSettings(events.state(c)));
        sessions = new Sessions(seed, accounts, agenda);
        route("sessions/upcoming/list", "Upcoming sessions", sessions::upcoming);
        route("qna/create-question", "Question sent", sessions::ask);
        route("common/list/question", "Questions", sessions::questions);
        route("poll/live/list", "Polls", sessions::polls);
        route("poll/agenda/vote", "Vote saved", sessions::vote);
        contests = new Contests(seed.getAsJsonArray("contests"), seed.getAsJsonArray("users"), accounts, events, uploads, System.currentTimeMillis());
        feed.otherPosts = contests::entry;
        // A session's question is liked with feed/like too.
        feed.otherPosts = id -> contests.entry(id) != null ? contests.entry(id) : sessions.question(id);
        sessions.broadcast = this::broadcast;
        route("contests/list", "Contests", contests::list);
        route("contests/contest-details", "Contest", contests::details);
        route("contests/entry/list", "Entries", contests::entries);
        route("contests/entry/create", "Entry posted", contests::createEntry);
        route("contests/response/list", "Responses", contests::responses);
        route("contests/feed-comment/create", "Posted", contests::createComment);
        route("contests/winner/list", "Winners", contests::winners);
        route("contests/feed/like", "Like saved", contests::like);
        route("contests/feed-comment/like", "Like saved", contests::like);
        route("contests/feed/delete", "Entry deleted", contests::delete);
        surveys = new Surveys(seed.getAsJsonArray("surveys"), accounts, events);
        route("survey/list", "Surveys", surveys::list);
        route("survey/details", "Survey", surveys::details);
        route("survey/save", "Thanks for your answers", surveys::save);
        route("engagement/quiz/detail", "Quizzes", surveys::quizzes);
        gets.add("engagement/quiz/detail");
        exhibitors = new Exhibitors(seed.getAsJsonArray("exhibitors"), seed.getAsJsonArray("users"), accounts, events,
                bookmarks, uploads, this::baseUrl, this::broadcast);
        // The navigate call as Events answers it, with the badge code and an exhibitor's plan.
        route("platformNew/navigate-new/ver/1_2", "Navigate", exhibitors::navigate);
        route("exhibitors/ver/1_1", "Exhibitors", exhibitors::list);
        route("exhibitors/category-list", "Categories", exhibitors::categories);
        route("exhibitors/tag-list", "Tags", exhibitors::tags);
        route("exhibitors/exhibitor-details", "Exhibitor", exhibitors::details);
        route("exhibitors/team-members", "Team members", exhibitors::team);
        route("exhibitors/get-exhibitor-data", "Exhibitor", exhibitors::ownData);
        route("exhibitors/save-exhibitor-info", "Exhibitor information saved", exhibitors::saveInfo);
        route("exhibitors/update/product", "Product saved", exhibitors::updateProduct);
        route("exhibitors/exhibitor-engagement", "Engagement saved", exhibitors::saveEngagement);
        route("exhibitors/exhibitor-analytics", "Analytics", exhibitors::analytics);
        route("exhibitors/analytics-export", "Export ready", exhibitors::export);
        route("exhibitors/active-users", "Active users", exhibitors::activeUsers);
        route("exhibitors/attendee-lead-status-update", "Lead saved", exhibitors::leadStatus);
        // A rating of a booth (type EXHIBITOR) or of anything else, such as a session (SCHEDULE).
        route("add-rating", "Thanks for your rating", c -> "EXHIBITOR".equalsIgnoreCase(Accounts.str(c.data(), "type")) ? exhibitors.rate(c) : sessions.rate(c));
        route("sessions/get-sessions", "Sessions", agenda::getSessions);
        quiz = new Quiz(seed, accounts, events);
        route("contests/quiz/list", "Questions", quiz::list);
        route("contests/submit-quiz", "Thanks, your answers are in", quiz::submit);
        route("contests/quiz-winner/list", "Results", quiz::results);
        leaderboard = new Leaderboard(seed.getAsJsonArray("leaderboard"), accounts, events, people);
        lounge = new Lounge(seed.getAsJsonArray("lounges"), accounts, events, people, leaderboard, System.currentTimeMillis());
        rooms = new Rooms(seed.getAsJsonArray("rooms"), accounts, events, people, leaderboard);
        lounge.broadcaster = rooms.broadcaster = this::broadcast;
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
        analytics = new Analytics(accounts, events);
        route("analytics/record", "Recorded", analytics::record);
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
        agenda.startClock(this::broadcast);
        return this;
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public String socketUrl() { return "http://127.0.0.1:" + realtime.port(); }

    public void stop() {
        agenda.stopClock();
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
    /** How many sockets are subscribed to the channel. */
    public int subscribers(String channel) { return realtime.subscribers(channel); }

    /** The reactions on a one-to-one chat message: how many users gave each type. */
    public Map<String, Integer> chatReactions(String messageId) { return chat.reactions(messageId); }
    /** The feed's posts and reports, as the calls left them. */
    public JsonObject feedPost(String id) {
        JsonObject p = feed.post(id);
        return p == null ? null : p.deepCopy();
    }

    public java.util.List<JsonObject> feedReports() { return feed.reports(); }
    /** A contest's entry or response (with its likedBy and comments) as the calls left it, or null. */
    public JsonObject contestEntry(String id) {
        JsonObject e = contests.entry(id);
        return e == null ? null : e.deepCopy();
    }

    /** The answers a user saved to a survey ([{questionId, answer, answerOther}]), or null. */
    public JsonArray surveyAnswers(String userId, String surveyId) { return surveys.saved(userId, surveyId); }
    /** How many sessions (logins) the user with this email has open. */
    public long sessionsOf(String email) { return accounts.sessionsOf(email); }
    /** The titles of an event's sessions that start on a date ("yyyy-MM-dd", in the event's time zone). */
    public List<String> sessionTitlesOn(int eventId, String date) { return agenda.titlesOn(eventId, date); }
    /** What the server holds of a user (their profile, settings, onboarding), as the calls have left it; null if none. */
    public JsonObject user(String email) { return profile.user(email); }

    /** A field of an exhibitor as the server holds it (e.g. its "name"), or null. */
    public String exhibitorField(int exhibitorId, String field) { return exhibitors.field(exhibitorId, field); }

    /** The code on a user's badge, which a lead scanner reads. */
    public String badgeCode(String userId) { return Exhibitors.badge(userId); }
    /** A user's rating of an entity (key "userId:type:typeId", e.g. "1:SCHEDULE:1002"), or null. */
    public Integer rating(String key) { return sessions.rating(key); }

    /** The texts of the questions asked of a session. */
    public List<String> questions(int sessionId) { return sessions.questionTexts(sessionId); }

    /** A user's answers to a quiz contest (question id to option id), or null. */
    public Map<String, String> quizAnswers(String userId, String contestId) { return quiz.answers(userId, contestId); }

    /** The ids of the users at a lounge table. */
    public Set<String> loungeTable(String tableId) { return lounge.seated(tableId); }

    /** The ids of the users in a room's call. */
    public Set<String> roomCall(String roomId) { return rooms.inRoom(roomId); }

    /** Whether a user is banned from a room. */
    public boolean bannedFromRoom(String roomId, String userId) { return rooms.banned(roomId, userId); }

    /** The activity records that the app has sent (analytics/record), oldest first. */
    public List<JsonObject> analyticsRecords() { return analytics.records(); }

    /** Moves a session to start at startMillis, keeping its length. */
    public void moveSession(int sessionId, long startMillis) { agenda.move(sessionId, startMillis); }

    /** Sends a torritraBroadcast frame {channel, timeStamp, data} to the channel's subscribers. */
    public void broadcast(String channel, Map<String, Object> data) { realtime.broadcast(channel, data); }

    /** Sets what is live in an event ("agenda", "room" or "lounge") and tells its globalConfig channel. */
    public void setLive(int eventId, String kind, boolean isLive) throws Exception {
        events.setLive(eventId, kind, isLive);
        Map<String, Object> payload = new HashMap<>();
        payload.put("data", Map.of("isLive", isLive));
        Map<String, Object> data = new HashMap<>();
        data.put("type", "agenda".equals(kind) ? "session" : kind);
        data.put("payload", payload);
        broadcast("globalConfig_" + eventId, data);
    }

    /** Publishes a release of the app for a device type ("ANDROID"), as the update-info call reports it. */
    public void publishRelease(String deviceType, String version, boolean compulsory) {
        events.publishRelease(deviceType, version, compulsory);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith(Gifs.PREFIX) && "GET".equals(ex.getRequestMethod())) {
            JsonObject answer = gifs.answer(path, ex.getRequestURI().getRawQuery());
            reply(ex, answer == null ? 404 : 200, answer == null ? new JsonObject() : answer);
            return;
        }
        if (path.startsWith(Exhibitors.EXPORT_PREFIX) && "GET".equals(ex.getRequestMethod())) {
            String csv = exhibitors.exported(path.substring(Exhibitors.EXPORT_PREFIX.length()));
            byte[] bytes = (csv == null ? "" : csv).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/csv; charset=utf-8");
            ex.sendResponseHeaders(csv == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        if (uploads.serve(path, ex)) return;
        boolean brochure = path.startsWith("brochure/"), briefcaseFile = path.startsWith(Briefcase.FILES);
        if ((brochure || briefcaseFile) && "GET".equals(ex.getRequestMethod())) {
            byte[] file = brochure ? agenda.brochure(path) : briefcase.file(path.substring(Briefcase.FILES.length()));
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = ex.getResponseBody()) {
                if (file != null) out.write(file);
            }
            return;
        }
        Endpoint endpoint = routes.get(path);
        Matcher template = endpoint != null ? null : templates.keySet().stream().map(p -> p.matcher(path)).filter(Matcher::matches).findFirst().orElse(null);
        if (template != null) endpoint = routes.get(templates.get(template.pattern()));
        if (endpoint == null || !("POST".equals(ex.getRequestMethod()) || gets.contains(path) && "GET".equals(ex.getRequestMethod()))) {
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
            // Query parameters (event_id, type…) join the body's data where it lacks them.
            String query = ex.getRequestURI().getQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && !data.has(kv[0])) data.addProperty(kv[0], kv[1]);
            }
            JsonElement result = endpoint.handle(new Call(data, token(ex), event));
            if (bare.contains(path)) {
                reply(ex, 200, result.getAsJsonObject());
                return;
            }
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

    /** Page [page] (from 1) of [all], [limit] items a page, each as [view] gives it. */
    static <T> JsonArray pageOf(List<T> all, int page, int limit, java.util.function.Function<? super T, ? extends JsonElement> view) {
        JsonArray items = new JsonArray();
        all.stream().skip((long) (page - 1) * limit).limit(limit).forEach(t -> items.add(view.apply(t)));
        return items;
    }

    /** How many pages of [limit] items [size] items fill. */
    static int pageCount(int size, int limit) { return (size + limit - 1) / limit; }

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
