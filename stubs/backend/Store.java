// Stand-in for the app's backend, part (see BackendServer): the in-memory data. Items are kept per kind
// ("users", "posts", "moods", ...) as the beans' JSON, keyed by uuid (or id); keys starting with
// "_" are the store's own (creator, target, ...) and never leave it. Relations (likes, collects,
// follows) are sets of "from|to" pairs per name. Everything starts from /backend/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    private final JsonObject config;
    private final Map<String, LinkedHashMap<String, JsonObject>> kinds = new HashMap<>();
    private final Map<String, LinkedHashSet<String>> relations = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    /** Sign-in codes sent and not yet used, by phone number. */
    final Map<String, String> codes = new HashMap<>();
    /** Per-user or per-device counters, e.g. how often the home recommendation was refreshed. */
    final Map<String, Integer> counters = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 1000;

    /** The seed, its pictures' "https://static.example/" addresses moved to {@code pictures} (StaticRoutes). */
    static JsonObject readSeed(String pictures) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IOException("/backend/seed.json is not on the class path");
            String seed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(seed.replace("https://static.example/", pictures)).getAsJsonObject();
        }
    }

    Store(JsonObject seed) {
        config = seed.getAsJsonObject("config");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("config") || e.getKey().equals("relations")) continue;
            for (JsonElement item : e.getValue().getAsJsonArray()) put(e.getKey(), item.getAsJsonObject());
        }
        JsonObject rel = seed.getAsJsonObject("relations");
        if (rel != null) {
            for (Map.Entry<String, JsonElement> e : rel.entrySet()) {
                for (JsonElement pair : e.getValue().getAsJsonArray()) {
                    String[] p = pair.getAsString().split("\\|");
                    link(e.getKey(), p[0], p[1], true);
                }
            }
        }
    }

    // ---- editorial content ----

    /** A copy of one editorial entry of the seed's "config". */
    JsonElement config(String name) {
        JsonElement e = config.get(name);
        if (e == null) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
        return e.deepCopy();
    }

    /** The editorial entry itself (not a copy), for a test that changes a setting before the app asks. */
    JsonObject configEntry(String name) {
        return config.getAsJsonObject(name);
    }

    // ---- items ----

    static String key(JsonObject o) {
        JsonElement k = o.has("uuid") ? o.get("uuid") : o.get("id");
        return k == null || k.isJsonNull() ? null : k.getAsString();
    }

    /** A new uuid for the kind, e.g. "post1001", one that no item of the kind has yet. */
    String newId(String kind) {
        String id;
        do {
            id = kind.substring(0, Math.min(4, kind.length())) + (++seq);
        } while (get(kind, id) != null);
        return id;
    }

    /** Stores the item, giving it a uuid when it has neither uuid nor id. */
    JsonObject put(String kind, JsonObject o) {
        if (key(o) == null) o.addProperty("uuid", newId(kind));
        kinds.computeIfAbsent(kind, k -> new LinkedHashMap<>()).put(key(o), o);
        return o;
    }

    JsonObject get(String kind, String id) {
        LinkedHashMap<String, JsonObject> m = kinds.get(kind);
        return m == null || id == null ? null : m.get(id);
    }

    /** The item, or the not-found answer. */
    JsonObject find(String kind, String id) {
        JsonObject o = get(kind, id);
        if (o == null) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
        return o;
    }

    void remove(String kind, String id) {
        LinkedHashMap<String, JsonObject> m = kinds.get(kind);
        if (m != null) m.remove(id);
    }

    List<JsonObject> all(String kind) {
        LinkedHashMap<String, JsonObject> m = kinds.get(kind);
        return m == null ? new ArrayList<>() : new ArrayList<>(m.values());
    }

    List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        return all(kind).stream().filter(p).collect(Collectors.toList());
    }

    // ---- relations ----

    boolean linked(String rel, String from, String to) {
        Set<String> s = relations.get(rel);
        return from != null && s != null && s.contains(from + "|" + to);
    }

    /** Sets or clears a relation; true when that changed it. */
    boolean link(String rel, String from, String to, boolean on) {
        LinkedHashSet<String> s = relations.computeIfAbsent(rel, k -> new LinkedHashSet<>());
        return on ? s.add(from + "|" + to) : s.remove(from + "|" + to);
    }

    /** What "from" is linked to, the latest link first. */
    List<String> targets(String rel, String from) {
        List<String> out = new ArrayList<>();
        for (String pair : relations.getOrDefault(rel, new LinkedHashSet<>())) {
            if (pair.startsWith(from + "|")) out.add(0, pair.substring(from.length() + 1));
        }
        return out;
    }

    /** What links to "to", the latest link first. */
    List<String> sources(String rel, String to) {
        List<String> out = new ArrayList<>();
        for (String pair : relations.getOrDefault(rel, new LinkedHashSet<>())) {
            if (pair.endsWith("|" + to)) out.add(0, pair.substring(0, pair.length() - to.length() - 1));
        }
        return out;
    }

    void unlinkAll(String rel, String to) {
        LinkedHashSet<String> s = relations.get(rel);
        if (s != null) s.removeIf(pair -> pair.endsWith("|" + to));
    }

    // ---- sign-in ----

    String userForToken(String token) {
        return token == null ? null : sessions.get(token);
    }

    String newToken(String user) {
        String token = randomHex(16);
        sessions.put(token, user);
        return token;
    }

    String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---- answers ----

    static String s(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int n(JsonObject o, String name) {
        JsonElement e = o.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    static void bump(JsonObject o, String name, int delta) {
        o.addProperty(name, Math.max(0, n(o, name) + delta));
    }

    static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject o) -> s(o, "createdAt")).reversed();
    static final Comparator<JsonObject> HOT = Comparator.comparingInt((JsonObject o) -> n(o, "cntLike") + n(o, "cntComment")).reversed().thenComparing(NEWEST);

    /** A copy without the store's own "_" keys. */
    static JsonObject open(JsonObject o) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
        }
        return c;
    }

    /**
     * A user as others see them (no phone, mail or token), with their counts and whether the
     * viewer follows them. The user themself (viewer == uuid) sees every field.
     */
    JsonObject user(String uuid, String viewer) {
        JsonObject u = get("users", uuid);
        if (u == null) return null;
        JsonObject o = open(u);
        if (!uuid.equals(viewer)) {
            for (String f : new String[]{"mobile", "email", "qq", "wechat", "birthday"}) o.remove(f);
        }
        o.addProperty("cntFollowing", targets("follow:users", uuid).size());
        o.addProperty("cntFollower", sources("follow:users", uuid).size());
        o.addProperty("cntPost", where("posts", p -> uuid.equals(s(p, "_creator"))).size());
        o.addProperty("cntLike", targets("like:posts", uuid).size());
        o.addProperty("cntCollect", targets("collect:posts", uuid).size());
        o.addProperty("cntCollection", where("collections", c -> uuid.equals(s(c, "_creator"))).size());
        o.addProperty("cntGetLike", where("posts", p -> uuid.equals(s(p, "_creator"))).stream().mapToInt(p -> n(p, "cntLike")).sum());
        boolean follows = linked("follow:users", viewer, uuid);
        boolean followed = linked("follow:users", uuid, viewer);
        o.addProperty("isFollowed", follows);
        o.addProperty("followStatus", follows ? (followed ? 2 : 1) : 0);
        return o;
    }

    /** A post or mood ("posts"/"moods") with its creator and the viewer's like and collect. */
    JsonObject post(String kind, JsonObject p, String viewer) {
        JsonObject o = open(p);
        o.add("creator", user(s(p, "_creator"), viewer));
        o.addProperty("isLiked", linked("like:" + kind, viewer, key(p)));
        o.addProperty("isCollected", linked("collect:" + kind, viewer, key(p)));
        return o;
    }

    List<JsonObject> posts(String kind, List<JsonObject> items, String viewer) {
        return items.stream().map(p -> post(kind, p, viewer)).collect(Collectors.toList());
    }

    /** A comment with its author, the comment it answers and, for a first-level one, its replies. */
    JsonObject comment(JsonObject c, String viewer, boolean withReplies) {
        JsonObject o = open(c);
        JsonObject creator = user(s(c, "_creator"), viewer);
        o.add("creator", creator);
        o.add("creatorInfo", creator);
        o.addProperty("isLiked", linked("like:comments", viewer, key(c)));
        JsonObject answered = get("comments", s(c, "_replyTo"));
        o.add("targetComment", answered == null ? null : comment(answered, viewer, false));
        if (withReplies) {
            JsonArray replies = new JsonArray();
            for (JsonObject r : replies(key(c))) replies.add(comment(r, viewer, false));
            o.add("subComment", replies);
        }
        return o;
    }

    List<JsonObject> replies(String commentUuid) {
        List<JsonObject> out = where("comments", r -> commentUuid.equals(s(r, "_parent")));
        out.sort(Comparator.comparing((JsonObject r) -> s(r, "createdAt")));
        return out;
    }

    /** The list item of the mixed lists: its type and the item's JSON as text. */
    static JsonObject mix(String itemType, JsonElement data) {
        JsonObject m = new JsonObject();
        m.addProperty("itemContext", "");
        m.addProperty("itemType", itemType);
        m.addProperty("itemData", BackendServer.GSON.toJson(data));
        m.addProperty("itemTitle", "");
        m.addProperty("isShowDivider", false);
        return m;
    }

    /**
     * One page of an AXPage: the offset comes from nextRoute (the offset this server handed out),
     * page (1-based) or start; the size from limit (20 when absent).
     */
    static JsonObject page(Req r, List<? extends JsonElement> listed) {
        // the cards the server composes into this list come first (seed "mixCards": the list's path and,
        // where a card names them, the parameters it is asked with, and its place in the list's grid), then the listed items
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject c : r.store.where("mixCards", c -> r.path.equals(s(c, "path")) && (!c.has("params")
                || c.getAsJsonObject("params").entrySet().stream().allMatch(e -> e.getValue().getAsString().equals(r.str(e.getKey())))))) {
            JsonObject card = mix(s(c, "itemType"), c.get("itemData"));
            if (c.has("itemLayout")) card.add("itemLayout", c.get("itemLayout"));
            items.add(card);
        }
        items.addAll(listed);
        int limit = r.num("limit", 20);
        if (limit <= 0) limit = 20;
        int start;
        if (!r.str("nextRoute").isEmpty()) start = r.num("nextRoute", 0);
        else if (r.has("page")) start = Math.max(0, r.num("page", 1) - 1) * limit;
        else start = Math.max(0, r.num("start", 0));
        int end = Math.min(items.size(), start + limit);
        JsonArray list = new JsonArray();
        for (int i = start; i < end; i++) list.add(items.get(i));
        boolean more = end < items.size();
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("totalNum", items.size());
        page.addProperty("hasMore", more);
        page.addProperty("nextStart", Math.max(end, start));
        page.addProperty("prevStart", Math.max(0, start - limit));
        page.addProperty("pageSize", limit);
        page.addProperty("pageJumperEnable", false);
        page.addProperty("nextRoute", more ? String.valueOf(end) : "");
        // the ad slots of this list (seed "listAds"): the app puts an express ad at each index
        page.add("adPlaceHolders", BackendServer.GSON.toJsonTree(r.store.where("listAds", a -> r.path.equals(a.get("path").getAsString()))));
        return page;
    }

    static JsonObject fields(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], BackendServer.GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    // ---- uploads ----

    /** The uploaded pictures' bytes, by their path under StaticRoutes.PATH (e.g. "upload/uplo1001.jpg"). */
    final Map<String, byte[]> pictures = new HashMap<>();
}
