// A local stand-in for the event platform's API server: one-to-one chats and the group chats of booths and sessions.
package com.torritra.stubs.server;

import static com.torritra.stubs.server.Accounts.str;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torritra.stubs.server.Accounts.Session;
import com.torritra.stubs.server.LocalServer.ApiError;
import com.torritra.stubs.server.LocalServer.Call;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * Conversations ("chats" in the seed) are between two users of one event; group chats
 * ("groupChats") belong to a booth or a session (type and moduleId) of an event. A message sent is
 * also pushed on the socket: a one-to-one message on the channel chat_CHATID, a group message on
 * booth_ID or session_ID, as {type:"chat", payload:{action:"message", data:MESSAGE}}.
 */
final class Chat {
    /** One message: a text (info), a GIF (mediaId, mediaProvider) or both; reactions by type, each with its users. */
    private static final class Message {
        final String id, senderId, info, mediaId, mediaProvider;
        final long createdAt;
        final Map<String, Set<String>> reactions = new LinkedHashMap<>();
        Message(String id, String senderId, String info, String mediaId, String mediaProvider, long createdAt) {
            this.id = id; this.senderId = senderId; this.info = info == null ? "" : info;
            this.mediaId = mediaId == null ? "" : mediaId; this.mediaProvider = mediaProvider == null ? "" : mediaProvider;
            this.createdAt = createdAt;
        }
    }

    /** A conversation of two users, or a group chat (users empty); its messages, oldest first. */
    private static final class Room {
        final String id;
        final int eventId;
        final List<String> users;
        final List<Message> messages = new ArrayList<>();
        Room(String id, int eventId, List<String> users) { this.id = id; this.eventId = eventId; this.users = users; }
        long lastAt() { return messages.isEmpty() ? 0 : messages.get(messages.size() - 1).createdAt; }
    }

    private static final Gson GSON = new Gson();
    private final Accounts accounts;
    private final Events events;
    private final BiConsumer<String, Map<String, Object>> push;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, Room> chats = new LinkedHashMap<>();
    private final Map<String, Room> groups = new HashMap<>();
    private int nextId = 1;

    Chat(JsonObject seed, Accounts accounts, Events events, long startedAt, BiConsumer<String, Map<String, Object>> push) {
        this.accounts = accounts;
        this.events = events;
        this.push = push;
        for (JsonElement u : seed.getAsJsonArray("users")) users.put(str(u.getAsJsonObject(), "id"), u.getAsJsonObject());
        for (JsonElement el : seed.getAsJsonArray("chats")) {
            JsonObject c = el.getAsJsonObject();
            List<String> members = new ArrayList<>();
            for (JsonElement u : c.getAsJsonArray("users")) members.add(u.getAsString());
            Room room = new Room(str(c, "id"), c.get("eventId").getAsInt(), members);
            seedMessages(room, c.getAsJsonArray("messages"), startedAt);
            chats.put(room.id, room);
        }
        for (JsonElement el : seed.getAsJsonArray("groupChats")) {
            JsonObject g = el.getAsJsonObject();
            Room room = group(g.get("eventId").getAsInt(), str(g, "type"), str(g, "moduleId"));
            seedMessages(room, g.getAsJsonArray("messages"), startedAt);
        }
    }

    private static void seedMessages(Room room, JsonArray seed, long startedAt) {
        for (JsonElement el : seed) {
            JsonObject m = el.getAsJsonObject();
            Message message = new Message(str(m, "id"), str(m, "senderId"), str(m, "info"), str(m, "mediaId"),
                    str(m, "mediaProvider"), startedAt - m.get("minutesAgo").getAsLong() * 60_000L);
            if (m.get("reactions") instanceof JsonObject r) {
                for (String type : r.keySet()) {
                    for (JsonElement u : r.getAsJsonArray(type)) message.reactions.computeIfAbsent(type, k -> new LinkedHashSet<>()).add(u.getAsString());
                }
            }
            room.messages.add(message);
        }
        room.messages.sort(Comparator.comparingLong(m -> m.createdAt));
    }

    /** chat/getChatUsers {input, currentPage, limit}: the caller's conversations in the event, latest first, as the other person (id = the chat's id). */
    synchronized JsonElement users(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        int eventId = eventId(s, c);
        String me = str(s.user, "id");
        String input = str(c.data(), "input") == null ? "" : str(c.data(), "input").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        chats.values().stream().filter(r -> r.eventId == eventId && r.users.contains(me))
                .sorted(Comparator.comparingLong(Room::lastAt).reversed())
                .forEach(r -> {
                    JsonObject other = users.get(r.users.get(0).equals(me) ? r.users.get(1) : r.users.get(0));
                    JsonObject row = person(other);
                    row.addProperty("id", r.id);
                    String name = (str(other, "firstName") + " " + str(other, "lastName")).toLowerCase(Locale.ROOT);
                    if (name.contains(input)) list.add(row);
                });
        return page(list, c.data(), "list");
    }

    /**
     * chat/getChatMessages {chatId, currentPage, limit}: one page of a conversation's messages, newest
     * first. An id that names no conversation yet (a chat opened from a person's row) has none.
     */
    synchronized JsonElement messages(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        Room room = member(s, c, str(c.data(), "chatId"));
        List<JsonObject> list = new ArrayList<>();
        for (int i = room == null ? -1 : room.messages.size() - 1; i >= 0; i--) list.add(conversationItem(room.messages.get(i), str(s.user, "id")));
        return page(list, c.data(), "list");
    }

    /**
     * chat/send-message {chatId, targetId, info, mediaId, mediaProvider}: a text, a GIF or both. When
     * chatId names no conversation the message goes to the one with targetId, which starts if there
     * is none.
     */
    synchronized JsonElement send(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        String me = str(s.user, "id");
        Message message = message(c.data(), "info", me);
        Room room = member(s, c, str(c.data(), "chatId"));
        if (room == null) {
            int eventId = eventId(s, c);
            String target = str(c.data(), "targetId");
            JsonObject other = target == null ? null : users.get(target);
            if (other == null || target.equals(me)) throw new ApiError("404", "No one to chat with");
            if (!other.getAsJsonArray("events").contains(new JsonPrimitive(eventId))) {
                throw new ApiError("403", "Not in this event");
            }
            room = chats.values().stream().filter(r -> r.eventId == eventId && r.users.contains(me) && r.users.contains(target))
                    .findFirst().orElse(null);
            if (room == null) {
                room = new Room("chat-n" + nextId++, eventId, List.of(me, target));
                chats.put(room.id, room);
            }
        }
        room.messages.add(message);
        push.accept("chat_" + room.id, frame(conversationItem(message, null)));
        JsonObject r = new JsonObject();
        r.addProperty("chatId", room.id);
        r.addProperty("messageId", message.id);
        return r;
    }

    /** chat/set-reaction {messageId, reaction}: the caller's one reaction on a message of their conversations; answers the message's counts. */
    synchronized JsonElement react(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        String messageId = str(c.data(), "messageId");
        String me = str(s.user, "id");
        for (Room room : chats.values()) {
            if (!room.users.contains(me)) continue;
            for (Message m : room.messages) {
                if (!m.id.equals(messageId)) continue;
                setReaction(m, me, str(c.data(), "reaction"));
                JsonArray counts = new JsonArray();
                m.reactions.forEach((type, who) -> {
                    JsonObject count = new JsonObject();
                    count.addProperty("messageId", m.id);
                    count.addProperty("reaction", type);
                    count.addProperty("count", who.size());
                    counts.add(count);
                });
                return counts;
            }
        }
        throw new ApiError("404", "No such message");
    }

    /** The reactions on a one-to-one message: how many users gave each type. */
    synchronized Map<String, Integer> reactions(String messageId) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Room room : chats.values()) {
            for (Message m : room.messages) if (m.id.equals(messageId)) m.reactions.forEach((type, who) -> counts.put(type, who.size()));
        }
        return counts;
    }

    /** group/chat/list {moduleId, type}: the group chat's messages, oldest first. */
    synchronized JsonElement groupList(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        Room room = group(s, c);
        JsonArray list = new JsonArray();
        for (Message m : room.messages) list.add(messagesItem(m, str(s.user, "id"), room.eventId));
        JsonObject r = new JsonObject();
        r.add("messages", list);
        r.addProperty("totalPages", 1);
        return r;
    }

    /** group/chat/send {moduleId, type, message, mediaId, mediaProvider}. */
    synchronized JsonElement groupSend(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        Room room = group(s, c);
        Message message = message(c.data(), "message", str(s.user, "id"));
        room.messages.add(message);
        String type = str(c.data(), "type").toLowerCase(Locale.ROOT);
        push.accept(type + "_" + str(c.data(), "moduleId"), frame(messagesItem(message, null, room.eventId)));
        JsonObject r = new JsonObject();
        r.addProperty("id", message.id);
        return r;
    }

    /** group/chat/reaction {moduleId, type, messageId, reactionType}. */
    synchronized JsonElement groupReact(Call c) throws ApiError {
        Session s = accounts.requireUser(c.token());
        Room room = group(s, c);
        String messageId = str(c.data(), "messageId");
        Message m = room.messages.stream().filter(x -> x.id.equals(messageId)).findFirst()
                .orElseThrow(() -> new ApiError("404", "No such message"));
        setReaction(m, str(s.user, "id"), str(c.data(), "reactionType"));
        return messagesItem(m, str(s.user, "id"), room.eventId);
    }

    private int eventId(Session s, Call c) throws ApiError { return events.userEvent(s, c).get("id").getAsInt(); }

    /** The caller's conversation of this event with that id; null when none has it, 403 when it is someone else's. */
    private Room member(Session s, Call c, String chatId) throws ApiError {
        Room room = chatId == null ? null : chats.get(chatId);
        if (room == null || room.eventId != eventId(s, c)) return null;
        if (!room.users.contains(str(s.user, "id"))) throw new ApiError("403", "Not your chat");
        return room;
    }

    private Room group(Session s, Call c) throws ApiError {
        String type = str(c.data(), "type");
        String moduleId = str(c.data(), "moduleId");
        if (type == null || moduleId == null || moduleId.isBlank()) throw new ApiError("400", "type and moduleId are required");
        return group(eventId(s, c), type, moduleId);
    }

    private Room group(int eventId, String type, String moduleId) {
        String key = eventId + "/" + type.toUpperCase(Locale.ROOT) + "/" + moduleId;
        return groups.computeIfAbsent(key, k -> new Room(k, eventId, List.of()));
    }

    private Message message(JsonObject data, String textField, String sender) throws ApiError {
        String text = str(data, textField) == null ? "" : str(data, textField).trim();
        String mediaId = str(data, "mediaId") == null ? "" : str(data, "mediaId").trim();
        if (text.isEmpty() && mediaId.isEmpty()) throw new ApiError("400", "The message is empty");
        return new Message("msg-n" + nextId++, sender, text, mediaId, mediaId.isEmpty() ? "" : str(data, "mediaProvider"), System.currentTimeMillis());
    }

    /** One reaction per user and message: a new type replaces the user's last; the same type again takes it back. */
    private static void setReaction(Message m, String user, String type) throws ApiError {
        if (type == null || type.isBlank()) throw new ApiError("400", "A reaction is required");
        boolean had = m.reactions.getOrDefault(type, Set.of()).contains(user);
        m.reactions.values().forEach(who -> who.remove(user));
        if (!had) m.reactions.computeIfAbsent(type, k -> new LinkedHashSet<>()).add(user);
        m.reactions.values().removeIf(Set::isEmpty);
    }

    private JsonObject person(JsonObject u) {
        JsonObject p = Accounts.profile(u);
        p.addProperty("userId", str(u, "id"));
        return p;
    }

    /** A ConversationItem; selfSender is left out when the reader is not known (a socket push). */
    private JsonObject conversationItem(Message m, String reader) {
        JsonObject item = new JsonObject();
        item.addProperty("id", m.id);
        item.addProperty("info", m.info);
        item.addProperty("mediaId", m.mediaId);
        item.addProperty("mediaProvider", m.mediaProvider);
        if (reader != null) item.addProperty("selfSender", reader.equals(m.senderId));
        item.add("sender", person(users.get(m.senderId)));
        item.addProperty("createdAt", Instant.ofEpochMilli(m.createdAt).toString());
        return item;
    }

    /** A MessagesItem of a group chat; userReaction is the reader's (none for a socket push). */
    private JsonObject messagesItem(Message m, String reader, int eventId) {
        JsonObject u = users.get(m.senderId);
        JsonObject item = new JsonObject();
        item.addProperty("id", m.id);
        item.addProperty("userId", m.senderId);
        for (String f : new String[] {"firstName", "lastName"}) item.addProperty(f, str(u, f));
        item.add("profilePictures", Accounts.profile(u).get("profilePictures"));
        item.addProperty("userType", str(u, "role"));
        item.addProperty("message", m.info);
        item.addProperty("eventId", eventId);
        item.addProperty("createdAt", m.createdAt);
        item.addProperty("localCreatdAt", m.createdAt);
        item.addProperty("mediaId", m.mediaId);
        item.addProperty("mediaProvider", m.mediaProvider);
        JsonArray reactions = new JsonArray();
        JsonArray mine = new JsonArray();
        m.reactions.forEach((type, who) -> {
            JsonObject r = new JsonObject();
            r.addProperty("reactionType", type);
            r.addProperty("count", who.size());
            reactions.add(r);
            if (who.contains(reader)) mine.add(type);
        });
        item.add("reactions", reactions);
        item.add("userReaction", mine);
        item.addProperty("isPinned", false);
        item.addProperty("action", "");
        return item;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> frame(JsonObject data) {
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("action", "message");
        payload.put("data", GSON.fromJson(data, Map.class));
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("type", "chat");
        frame.put("payload", payload);
        return frame;
    }

    /** One page (currentPage from 1, limit 20 by default) of a list, with totalPages. */
    private static JsonObject page(List<JsonObject> all, JsonObject data, String field) {
        int limit = Math.max(1, Events.intOr(data, "limit", 20));
        int page = Math.max(1, Events.intOr(data, "currentPage", 1));
        JsonArray list = LocalServer.pageOf(all, page, limit, e -> e);
        JsonObject r = new JsonObject();
        r.add(field, list);
        r.addProperty("totalPages", LocalServer.pageCount(all.size(), limit));
        return r;
    }
}
