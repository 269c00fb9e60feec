// A local stand-in for the event platform's socket.io server: the handshake, channel subscriptions and torritraBroadcast frames.
package com.torritra.stubs.server;

import com.corundumstudio.socketio.AuthTokenResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.messages.PacketsMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.stubs.server.Accounts.Session;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import java.io.IOException;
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
                pipeline.addBefore(PACKET_HANDLER, "plainAuth", new ChannelInboundHandlerAdapter() {
                    @Override
                    public void channelRead(ChannelHandlerContext ctx, Object msg) {
                        ctx.fireChannelRead(msg instanceof PacketsMessage m ? plainAuth(m) : msg);
                    }
                });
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

    int subscribers(String channel) { return io.getRoomOperations(channel).getClients().size(); }

    void broadcast(String channel, Map<String, Object> data) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("channel", channel);
        frame.put("timeStamp", System.currentTimeMillis());
        frame.put("data", data);
        io.getRoomOperations(channel).sendEvent("torritraBroadcast", frame);
    }

    /**
     * netty-socketio 2.0.12 reads the text before a packet's first '[' as an ack id, so a CONNECT
     * whose auth holds a JSON array (the app's userDetail.memGrpsMeta) fails to decode. Such an auth
     * keeps its plain values, which are all that this server reads.
     */
    private static PacketsMessage plainAuth(PacketsMessage m) {
        String text = m.getContent().toString(StandardCharsets.UTF_8);
        if (!text.contains("[")) return m;
        String[] packets = text.split("\u001e", -1);
        boolean changed = false;
        for (int i = 0; i < packets.length; i++) {
            int brace = packets[i].indexOf('{');
            if (!packets[i].startsWith("40") || brace < 0 || !packets[i].substring(brace).contains("[")) continue;
            JsonObject auth = JsonParser.parseString(packets[i].substring(brace)).getAsJsonObject();
            auth.entrySet().removeIf(e -> !e.getValue().isJsonPrimitive());
            packets[i] = packets[i].substring(0, brace) + auth;
            changed = true;
        }
        if (!changed) return m;
        return new PacketsMessage(m.getClient(), Unpooled.copiedBuffer(String.join("\u001e", packets), StandardCharsets.UTF_8), m.getTransport());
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

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
