/*
 * Stand-in for the app maker's config server, which cannot be had: it answers
 * POST api/queryConfigByKey, form field "key", with the entry stored under that key in a JSON data
 * file ({"key": {"code": 200, "closeAd": 0, "vacation": 0, "obj": {...}}, ...}), or with code 404
 * for a key it does not hold. It listens on this machine's loopback address only.
 */
package configserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ConfigServer {
    private final HttpServer server;

    public ConfigServer(File data) throws IOException {
        JsonObject entries;
        try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            entries = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/queryConfigByKey", exchange -> {
            String key = null;
            try (InputStream in = exchange.getRequestBody()) {
                for (String field : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    String[] pair = field.split("=", 2);
                    if (pair.length == 2 && pair[0].equals("key")) {
                        key = URLDecoder.decode(pair[1], "UTF-8");
                    }
                }
            }
            JsonElement entry = key == null ? null : entries.get(key);
            byte[] body = (entry != null ? entry.toString() : "{\"code\":404,\"msg\":\"no config for this key\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /**
     * The address to give the app as its config address setting.
     */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
