// Stand-in for the app's backend, part (see BackendServer): one request as the handlers read it.
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class Req {
    final Store store;
    final String method;
    final String path;
    final Map<String, String> params;
    final Map<String, String> vars;
    /** The signed-in user's uuid, or null for a visitor. */
    final String viewer;
    /** A change of the user's points this request made, sent beside the data as the app's pointChange. */
    JsonObject pointChange;
    /** The files of a multipart upload, by field name. */
    final Map<String, byte[]> files = new HashMap<>();
    private final String token;

    Req(Store store, String method, String path, Map<String, String> params, Map<String, String> vars, String token) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.params = params;
        this.vars = vars;
        this.token = token;
        this.viewer = store.userForToken(token);
    }

    /** A parameter (query, form field or path variable), or "" when absent. */
    String str(String name) {
        String v = vars.get(name);
        if (v == null) v = params.get(name);
        return v == null ? "" : v;
    }

    boolean has(String name) {
        return vars.containsKey(name) || params.containsKey(name);
    }

    /** A parameter that must be given and not blank. */
    String need(String name) {
        String v = str(name).trim();
        if (v.isEmpty()) throw new BackendServer.ApiError(4001, "缺少参数：" + name);
        return v;
    }

    int num(String name, int def) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The signed-in user: 4012 without a token, 4010 for a token this server did not issue. */
    JsonObject user() {
        if (viewer == null) {
            if (token == null || token.isEmpty()) throw new BackendServer.ApiError(4012, "请先登录");
            throw new BackendServer.ApiError(4010, "登录已过期，请重新登录");
        }
        return store.get("users", viewer);
    }
}
