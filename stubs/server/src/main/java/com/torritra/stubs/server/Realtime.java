// A local stand-in for the event platform's socket.io server: the handshake, channel subscriptions and torritraBroadcast frames.
package com.torritra.stubs.server;

import com.corundumstudio.socketio.AuthTokenResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.messages.PacketsMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.stubs.server.Accounts.Session;
import java.io.IOException;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The client connects with auth {eventId, userId, userToken, socketSessionId?, userDetail}; a token
 * that the server did not issue is refused (connect_error). On connect the server emits
 * "handShakeSuccess" {socketSessionId, userId, eventId}. "subscribe" and "unsubscribe" take a channel
 * name ("globalConfig_101"), {"channel": name}, or a SocketRequest-shaped {context, contextId, eventId}
 * naming the channel context_contextId (context_eventId when contextId is empty); an ack, if asked
 * for, answers the channel name.
 */
final class Realtime {
    private final SocketIOServer io;
    private final int port;

    Realtime(Accounts accounts) {
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port = freePort());
        config.setBossThreads(1);
        config.setWorkerThreads(2);
        io = new SocketIOServer(config);
        io.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override
            protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(PACKET_HANDLER, "plainConnectAuth", new PlainConnectAuth());
            }
        });
        io.getNamespace("").addAuthTokenListener((auth, client) -> {
            Session s = auth instanceof Map<?, ?> m ? accounts.session(String.valueOf(m.get("userToken"))) : null;
            if (s == null) return new AuthTokenResult(false, Map.of("message", "Unknown userToken"));
            Object sessionId = ((Map<?, ?>) auth).get("socketSessionId");
            client.set("socketSessionId", sessionId == null ? client.getSessionId().toString() : sessionId.toString());
            client.set("userId", s.user == null ? "" : s.user.get("id").getAsString());
            client.set("eventId", String.valueOf(s.eventId));
            return AuthTokenResult.AuthTokenResultSuccess;
        });
        io.addConnectListener(client -> {
            Map<String, Object> hello = new LinkedHashMap<>();
            for (String key : new String[] {"socketSessionId", "userId", "eventId"}) hello.put(key, client.get(key));
            client.sendEvent("handShakeSuccess", hello);
        });
        io.addEventListener("subscribe", Object.class, (client, data, ack) -> {
            String channel = channel(client, data);
            if (channel != null) client.joinRoom(channel);
            if (ack.isAckRequested()) ack.sendAckData(channel);
        });
        io.addEventListener("unsubscribe", Object.class, (client, data, ack) -> {
            String channel = channel(client, data);
            if (channel != null) client.leaveRoom(channel);
            if (ack.isAckRequested()) ack.sendAckData(channel);
        });
        io.start();
    }

    int port() { return port; }

    /** Netty's graceful shutdown waits about 4 s, so it runs on a daemon thread of its own. */
    void stop() {
        Thread t = new Thread(io::stop, "local-server-socket-stop");
        t.setDaemon(true);
        t.start();
    }

    void broadcast(String channel, Map<String, Object> data) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("channel", channel);
        frame.put("timeStamp", System.currentTimeMillis());
        frame.put("data", data);
        io.getRoomOperations(channel).sendEvent("torritraBroadcast", frame);
    }

    private static String channel(SocketIOClient client, Object data) {
        if (data instanceof String s) return s;
        if (!(data instanceof Map<?, ?> m)) return null;
        if (m.get("channel") != null) return m.get("channel").toString();
        if (m.get("context") == null) return null;
        Object id = m.get("contextId");
        if (id == null || id.toString().isEmpty()) id = m.get("eventId") != null ? m.get("eventId") : client.get("eventId");
        return m.get("context") + "_" + id;
    }

    /**
     * netty-socketio 2.0.12 takes the first '[' of a packet as the start of an event's arguments,
     * so it drops a CONNECT packet whose auth holds an array (the app's userDetail.memGrpsMeta).
     * This handler, before the packet handler, keeps only the auth's top-level plain fields, which
     * are all that this server reads.
     */
    private static final class PlainConnectAuth extends ChannelInboundHandlerAdapter {
        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            if (msg instanceof PacketsMessage m) {
                String text = m.getContent().toString(StandardCharsets.UTF_8);
                String plain = plainConnectAuth(text);
                if (!plain.equals(text)) msg = new PacketsMessage(m.getClient(), Unpooled.copiedBuffer(plain, StandardCharsets.UTF_8), m.getTransport());
            }
            super.channelRead(ctx, msg);
        }
    }

    /** The engine.io payload (packets split by 0x1e) with each CONNECT packet's auth cut to its plain fields. */
    static String plainConnectAuth(String payload) {
        String[] packets = payload.split("\u001e", -1);
        for (int i = 0; i < packets.length; i++) {
            String p = packets[i];
            int brace = p.indexOf('{');
            if (!p.startsWith("40") || brace < 0 || p.indexOf('[', brace) < 0) continue;
            JsonObject plain = new JsonObject();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(p.substring(brace)).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) plain.add(e.getKey(), e.getValue());
            }
            packets[i] = p.substring(0, brace) + plain;
        }
        return String.join("\u001e", packets);
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
