// Stand-in for go_data_handle (the app's gomobile-built native library): getSValue signs the
// request parameters that data/EncryptUtil hands it with a key of this stand-in, and
// doHttpResHandle hands back the response body as the backend stand-in (stubs/backend) sends it.
// The backend checks each sign with getSValue.
package go_data_handle;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public abstract class Go_data_handle {

    private static final String KEY = "axe-backend-stand-in-sign-key";

    private Go_data_handle() {
    }

    /**
     * HMAC-SHA256, in lowercase hex, over the JSON object's entries sorted by name and joined as
     * name=value&name=value, so the order in which the caller's map wrote them does not matter.
     */
    public static String getSValue(String json) throws Exception {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(json).getAsJsonObject().entrySet()) {
            sorted.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (text.length() > 0) text.append('&');
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The backend stand-in sends plain JSON, so the body passes through unchanged.
     */
    public static String doHttpResHandle(String body) {
        return body;
    }
}
