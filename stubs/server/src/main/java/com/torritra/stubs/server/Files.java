// A local stand-in for the event platform's file store: the images and documents that the seed names, from the server's resources.
package com.torritra.stubs.server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Map;

/**
 * GET of any path whose last segment names a file in the resources' files/ folder answers that
 * file: the app asks for an event's logo as logo/ORGANISER/SIZE/NAME and for a web tab's document
 * by its name alone.
 */
final class Files {
    private static final Map<String, String> TYPES = Map.of("png", "image/png", "pdf", "application/pdf");

    private Files() {}

    static boolean has(String path) {
        return resource(path) != null && LocalServer.class.getResource(resource(path)) != null;
    }

    static void send(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        try (InputStream in = LocalServer.class.getResourceAsStream(resource(path))) {
            bytes = in.readAllBytes();
        }
        String name = resource(path);
        String type = TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT), "application/octet-stream");
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The resource that a path names, or null when its last segment is not a plain file name. */
    private static String resource(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.matches("[A-Za-z0-9_-]+\\.[a-z]+") ? "/files/" + name : null;
    }
}
