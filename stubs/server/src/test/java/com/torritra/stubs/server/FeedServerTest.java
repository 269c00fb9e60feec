// Tests of the local server's feed rules and of its uploads, on a free loopback port.
package com.torritra.stubs.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.Before;
import org.junit.Test;

public class FeedServerTest extends ServerTest {
    private String ada;
    private String grace;

    @Before public void logInBoth() throws Exception {
        ada = logIn("ada@example.com", "summit-ada");
        grace = logIn("grace@example.com", "summit-grace");
    }

    private static String error(JsonObject reply) { return reply.getAsJsonObject("error").get("code").getAsString(); }

    @Test public void anUploadedFileIsServedAndAPhotoPostMustNameOne() throws Exception {
        JsonObject unknown = post("feed/create", ada, "{\"feedType\":\"PHOTO\",\"image\":\"nothing.png\"}");
        assertEquals("400", error(unknown));

        JsonObject url = data(post("get-signed-url", ada, "{\"extension\":\"png\",\"contentType\":\"image/*\",\"pathType\":\"\",\"uploadType\":\"FEED_IMAGE\"}"))
                .getAsJsonArray("urlLists").get(0).getAsJsonObject();
        String name = url.get("fileName").getAsString();
        byte[] bytes = {1, 2, 3, 4};
        HttpRequest put = HttpRequest.newBuilder(URI.create(url.get("uploadURL").getAsString())).PUT(HttpRequest.BodyPublishers.ofByteArray(bytes)).build();
        assertEquals(200, http.send(put, HttpResponse.BodyHandlers.discarding()).statusCode());
        assertEquals(404, http.send(put, HttpResponse.BodyHandlers.discarding()).statusCode());
        HttpRequest get = HttpRequest.newBuilder(URI.create(server.baseUrl() + "feed/101/" + name)).GET().build();
        assertArrayEquals(bytes, http.send(get, HttpResponse.BodyHandlers.ofByteArray()).body());

        JsonObject photo = data(post("feed/create", ada, "{\"feedType\":\"PHOTO\",\"info\":\"Hi\",\"image\":\"" + name + "\"}"));
        assertEquals(name, photo.getAsJsonObject("image").get("thumb").getAsString());
    }

    @Test public void aVoteMovesAndAnEndedPollTakesNone() throws Exception {
        data(post("poll/vote", ada, "{\"feedId\":\"f4\",\"optionId\":\"o1\"}"));
        JsonObject moved = data(post("poll/vote", ada, "{\"feedId\":\"f4\",\"optionId\":\"o2\"}"));
        assertEquals(2, moved.get("totalVotes").getAsInt());
        assertEquals(50.0, moved.getAsJsonObject("result").get("o2").getAsDouble(), 0.01);
        assertEquals("400", error(post("poll/vote", ada, "{\"feedId\":\"f5\",\"optionId\":\"o4\"}")));

        assertEquals("400", error(post("poll/create", ada, "{\"pollQuestion\":\"Q?\",\"option\":[\"Yes\",\" \"]}")));
        long past = System.currentTimeMillis() - 60_000;
        assertEquals("400", error(post("poll/create", ada, "{\"pollQuestion\":\"Q?\",\"option\":[\"Yes\",\"No\"],\"pollEndMilli\":" + past + "}")));
    }

    @Test public void likesCountOnceAndOnlyTheAuthorDeletes() throws Exception {
        assertEquals("1", data(post("feed/like", ada, "{\"feedId\":\"f1\",\"isLike\":\"YES\"}")).get("count").getAsString());
        assertEquals("0", data(post("feed/like", ada, "{\"feedId\":\"f1\",\"isLike\":\"YES\"}")).get("count").getAsString());
        assertEquals("-1", data(post("feed/like", ada, "{\"feedId\":\"f1\",\"isLike\":\"NO\"}")).get("count").getAsString());

        assertEquals("403", error(post("feed/delete", grace, "{\"feedId\":\"f3\"}")));
        data(post("feed/delete", ada, "{\"feedId\":\"f3\"}"));
        assertNull(server.feedPost("f3"));
    }
}
