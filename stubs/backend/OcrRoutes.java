// Stand-in for the text-recognition host (Baidu OCR, MainApplication's OCR_BASE_URL), served by the
// backend stand-in's server when the app's GlobalKeys.OCR_BASE_URL setting points at it: the token
// call (/oauth/2.0/token) hands out an access token, and the recognition call
// (/rest/2.0/ocr/v1/general) answers in the shape AXNewReleasePostActivityOcrTokenCallback reads. It reads
// no picture, so it recognises no words: a call with a token it handed out and an image gets an empty
// words_result; any other gets the host's error answer, without words_result.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

final class OcrRoutes {

    private static final Set<String> tokens = new HashSet<>();

    private OcrRoutes() {
    }

    static void register(HttpServer s) {
        s.createContext("/oauth/2.0/token", ex -> answer(ex, token(form(ex))));
        s.createContext("/rest/2.0/ocr/v1/general", ex -> answer(ex, general(form(ex))));
    }

    private static JsonObject token(String form) {
        if (!form.contains("grant_type=client_credentials")) return Store.fields("error", "unsupported_grant_type");
        String token = UUID.randomUUID().toString();
        synchronized (tokens) {
            tokens.add(token);
        }
        return Store.fields("access_token", token, "expires_in", 2592000);
    }

    private static JsonObject general(String form) {
        String token = "";
        for (String pair : form.split("&")) {
            if (pair.startsWith("access_token=")) token = BackendServer.decode(pair.substring(13));
        }
        synchronized (tokens) {
            if (!tokens.contains(token)) return Store.fields("error_code", 110, "error_msg", "Access token invalid or no longer valid");
        }
        if (!form.contains("image=")) return Store.fields("error_code", 216101, "error_msg", "param image not exist");
        return Store.fields("log_id", System.currentTimeMillis(), "words_result_num", 0, "words_result", new JsonArray());
    }

    private static String form(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange ex, JsonObject o) throws IOException {
        try {
            BackendServer.log(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + o.keySet());
            byte[] out = BackendServer.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }
}
