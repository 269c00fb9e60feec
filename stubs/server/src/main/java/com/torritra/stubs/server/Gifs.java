// A local stand-in for GIPHY's API, as the app's GIF views ask it: trending GIFs and a GIF by id, from gifs.json.
package com.torritra.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Gifs {
    static final String PREFIX = "v1/gifs/";
    private final JsonArray gifs;

    Gifs() {
        try (Reader r = new InputStreamReader(Gifs.class.getResourceAsStream("/gifs.json"), StandardCharsets.UTF_8)) {
            gifs = JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("gifs");
        } catch (IOException e) {
            throw new IllegalStateException("gifs.json", e);
        }
    }

    /**
     * GET v1/gifs/trending?offset&limit: {"data":[…],"pagination":{…},"meta":{…}}; GET v1/gifs/ID:
     * {"data":{…},"meta":{…}}. Null when no GIF has that id.
     */
    JsonObject answer(String path, String query) {
        String name = path.substring(PREFIX.length());
        JsonObject answer = new JsonObject();
        if (name.equals("trending")) {
            Map<String, String> params = params(query);
            int offset = Math.max(0, Integer.parseInt(params.getOrDefault("offset", "0")));
            int limit = Math.max(0, Integer.parseInt(params.getOrDefault("limit", "25")));
            JsonArray page = new JsonArray();
            for (int i = offset; i < gifs.size() && page.size() < limit; i++) page.add(gifs.get(i));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_count", gifs.size());
            pagination.addProperty("count", page.size());
            pagination.addProperty("offset", offset);
            answer.add("data", page);
            answer.add("pagination", pagination);
        } else {
            for (JsonElement gif : gifs) {
                if (gif.getAsJsonObject().get("id").getAsString().equals(name)) answer.add("data", gif);
            }
            if (!answer.has("data")) return null;
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("status", 200);
        meta.addProperty("msg", "OK");
        answer.add("meta", meta);
        return answer;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }
}
