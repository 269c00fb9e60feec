// What the local server's tests share: a server on a free loopback port, and calls to it as the app makes them.
package com.torritra.stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.After;
import org.junit.Before;

abstract class ServerTest {
    final HttpClient http = HttpClient.newHttpClient();
    LocalServer server;

    @Before public void startServer() throws Exception { server = new LocalServer().start(0); }

    @After public void stopServer() { server.stop(); }

    /** POSTs {"payload":{"data":data}}, with the token when there is one, and returns the reply envelope. */
    JsonObject post(String path, String token, String data) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .POST(HttpRequest.BodyPublishers.ofString("{\"payload\":{\"data\":" + data + "}}"));
        if (token != null) b.header("Authorization", "Bearer " + token);
        return JsonParser.parseString(http.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** The token of a password login to event 101. */
    String logIn(String email, String password) throws Exception {
        return data(post("users/login", null, "{\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"eventId\":\"101\"}"))
                .get("accessToken").getAsString();
    }

    static JsonObject data(JsonObject reply) { return reply.getAsJsonObject("success").getAsJsonObject("data"); }
}
