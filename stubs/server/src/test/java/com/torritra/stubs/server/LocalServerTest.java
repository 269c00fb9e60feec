// Tests of the local stand-in for the event platform's API server, on a free loopback port.
package com.torritra.stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;

public class LocalServerTest extends ServerTest {
    @Test public void loginIssuesATokenThatLaterCallsNeed() throws Exception {
        JsonObject wrong = post("users/login", null, "{\"email\":\"ada@example.com\",\"password\":\"nope\",\"eventId\":\"101\"}");
        assertEquals("401", wrong.getAsJsonObject("error").get("code").getAsString());
        JsonObject ok = post("users/login", null, "{\"email\":\"ada@example.com\",\"password\":\"summit-ada\",\"eventId\":\"101\"}");
        String token = ok.getAsJsonObject("success").getAsJsonObject("data").get("accessToken").getAsString();

        assertNotNull(post("platformNew/navigate-new/ver/1_2", null, "{}").get("error"));
        JsonObject nav = post("platformNew/navigate-new/ver/1_2", token, "{}").getAsJsonObject("success").getAsJsonObject("data");
        assertEquals(1, nav.getAsJsonObject("navigate").get("AGENDA").getAsInt());
        assertEquals(0, nav.getAsJsonObject("navigate").get("ROOMS").getAsInt());

        post("users/email/send-code", null, "{\"email\":\"alan@example.com\"}");
        String code = server.lastCode("alan@example.com");
        JsonObject byCode = post("users/otp/validate", null, "{\"email\":\"alan@example.com\",\"otp\":\"" + code + "\"}");
        assertNotNull(byCode.getAsJsonObject("success").getAsJsonObject("data").get("accessToken"));
        assertNull(server.lastCode("alan@example.com"));
    }

    @Test public void anOtpOnlyEventRefusesAPasswordLogin() throws Exception {
        JsonObject refused = post("users/login", null, "{\"email\":\"ada@example.com\",\"password\":\"summit-ada\",\"eventId\":\"102\"}");
        assertEquals("403", refused.getAsJsonObject("error").get("code").getAsString());
        assertEquals(0L, server.sessionsOf("ada@example.com"));
    }

    @Test public void stateCallAnswersAnErrorForAnUnknownEvent() throws Exception {
        JsonObject unknown = post("platformNew/web-state-new", null, "{\"event_id\":999,\"source\":\"COMMUNITY\"}");
        assertNull(unknown.get("success"));
        assertEquals("404", unknown.getAsJsonObject("error").get("code").getAsString());
        JsonObject known = post("platformNew/web-state-new", null, "{\"event_id\":101}").getAsJsonObject("success");
        assertEquals("CXFS Summit", known.getAsJsonObject("data").get("eventName").getAsString());
    }

    @Test public void socketSubscriberGetsABroadcast() throws Exception {
        String token = post("platformNew/web-state-new", null, "{\"event_id\":101}")
                .getAsJsonObject("success").getAsJsonObject("data").get("accessToken").getAsString();
        IO.Options options = IO.Options.builder().setAuth(Map.of("eventId", "101", "userToken", token)).build();
        Socket socket = IO.socket(server.socketUrl(), options);
        BlockingQueue<Object> got = new ArrayBlockingQueue<>(4);
        socket.on("handShakeSuccess", args -> socket.emit("subscribe", new Object[] {"globalConfig_101"},
                (Ack) ack -> server.broadcast("globalConfig_101", Map.of("type", "session"))));
        socket.on("torritraBroadcast", args -> got.add(args[0]));
        socket.connect();
        try {
            JSONObject frame = (JSONObject) got.poll(10, TimeUnit.SECONDS);
            assertNotNull(frame);
            assertEquals("globalConfig_101", frame.getString("channel"));
            assertEquals("session", frame.getJSONObject("data").getString("type"));
            assertTrue(frame.getLong("timeStamp") > 0);
        } finally {
            socket.close();
        }
    }

    @Test public void aSocketWhoseAuthHoldsAListConnects() throws Exception {
        String token = post("platformNew/web-state-new", null, "{\"event_id\":101}")
                .getAsJsonObject("success").getAsJsonObject("data").get("accessToken").getAsString();
        // As the app's SocketAuth sends it: userDetail.memGrpsMeta is a list.
        Map<String, Object> detail = Map.of("memGrpsMeta", new org.json.JSONArray("[{\"id\":\"g1\",\"name\":\"Attendees\"}]"));
        @SuppressWarnings("unchecked")
        Map<String, String> auth = (Map<String, String>) (Map<?, ?>) Map.of("eventId", "101", "userToken", token, "userDetail", detail);
        Socket socket = IO.socket(server.socketUrl(), IO.Options.builder().setAuth(auth).build());
        BlockingQueue<Object> got = new ArrayBlockingQueue<>(4);
        socket.on("handShakeSuccess", args -> got.add(args[0]));
        socket.connect();
        try {
            assertNotNull("no handshake", got.poll(10, TimeUnit.SECONDS));
        } finally {
            socket.close();
        }
    }
}
