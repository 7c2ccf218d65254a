// Stand-in for the app's backend, part (see BackendServer): hot words (网络热词) — the words asked
// for ("words", AXHotWordRequest) and their meanings ("wordResponses", AXHotWordMeaning), listed as
// mixed items; a word asked for, a meaning written, liked (cntThumbUp) and deleted.
package backend;

import static backend.BackendServer.on;
import static backend.Store.bump;
import static backend.Store.n;
import static backend.Store.page;
import static backend.Store.s;
import static backend.UserRoutes.uuid;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class HotWordRoutes {

    private HotWordRoutes() {
    }

    static void register() {
        // 发现 and a hot-word search: the meanings, the most liked first; the square's 网络热词: the newest first
        on("GET", "mg/word/explore", r -> meanings(r, Comparator.comparingInt((JsonObject m) -> n(m, "cntThumbUp")).reversed()));
        on("GET", "mg/word/getResponseListV2", r -> meanings(r, Comparator.comparing((JsonObject m) -> s(m, "created_at")).reversed()));
        // 请求: the words asked for, the newest first
        on("GET", "mg/word/getWordList", r -> page(r, r.store.all("words").stream()
                .sorted(Comparator.comparing((JsonObject w) -> s(w, "created_at")).reversed())
                .map(w -> Store.mix("item_hot_word_request", word(r, w))).collect(Collectors.toList())));
        on("POST", "mg/word/createWord", r -> {
            String me = uuid(r.user());
            String name = r.need("name");
            if (!r.store.where("words", w -> name.equals(s(w, "name"))).isEmpty()) throw new BackendServer.ApiError(4001, "该热词已存在");
            JsonObject w = Store.fields("uuid", r.store.newId("words"), "name", name, "intro", r.str("intro"), "cntView", 0,
                    "created_at", Store.now());
            w.addProperty("_creator", me);
            r.store.put("words", w);
            return null;
        });
        on("POST", "mg/word/createResponse", r -> {
            String me = uuid(r.user());
            JsonObject w = r.store.find("words", r.need("wordId"));
            JsonObject m = Store.fields("uuid", r.store.newId("wordResponses"), "wordId", Store.key(w), "wordName", s(w, "name"),
                    "content", r.need("content"), "cover", r.str("cover"), "cntView", 0, "cntComment", 0, "cntThumbUp", 0,
                    "cntThumbDown", 0, "created_at", Store.now(), "creatorId", me);
            m.addProperty("_creator", me);
            r.store.put("wordResponses", m);
            return null;
        });
        on("PUT", "mg/word/thumbResponse", r -> {
            String me = uuid(r.user());
            JsonObject m = r.store.find("wordResponses", r.need("responseId"));
            boolean like = r.num("value", 0) > 0;
            if (r.store.link("like:wordResponses", me, Store.key(m), like)) bump(m, "cntThumbUp", like ? 1 : -1);
            return null;
        });
        // the user's own meaning, with its comments and likes; its word goes too when the user asked for it and no meaning is left
        on("DELETE", "mg/word/deleteWordAndResponse", r -> {
            String me = uuid(r.user());
            JsonObject m = r.store.find("wordResponses", r.need("uuid"));
            if (!me.equals(s(m, "_creator"))) throw new BackendServer.ApiError(4003, "无权操作");
            String id = Store.key(m);
            for (JsonObject c : r.store.where("comments", c -> id.equals(s(c, "_target")))) r.store.remove("comments", Store.key(c));
            r.store.unlinkAll("like:wordResponses", id);
            r.store.remove("wordResponses", id);
            String word = s(m, "wordId");
            JsonObject w = r.store.get("words", word);
            if (w != null && me.equals(s(w, "_creator")) && r.store.where("wordResponses", o -> word.equals(s(o, "wordId"))).isEmpty()) {
                r.store.remove("words", word);
            }
            return null;
        });
    }

    private static Object meanings(Req r, Comparator<JsonObject> order) {
        List<JsonObject> all = r.store.all("wordResponses");
        all.sort(order);
        return page(r, all.stream().map(m -> Store.mix("item_hot_word_meaning", r.store.post("wordResponses", m, r.viewer)))
                .collect(Collectors.toList()));
    }

    /** A word asked for, with its meanings counted and its asker. */
    private static JsonObject word(Req r, JsonObject w) {
        JsonObject o = Store.open(w);
        o.addProperty("cntResponse", r.store.where("wordResponses", m -> Store.key(w).equals(s(m, "wordId"))).size());
        o.addProperty("cntRequest", 1);
        o.addProperty("isRequest", s(w, "_creator").equals(r.viewer));
        o.add("creator", r.store.user(s(w, "_creator"), r.viewer));
        return o;
    }
}
