// Stand-in for the app's backend, part (see BackendServer): the shared screens — the
// post-list screen (/axe/post-list: its reading and browse pages ask mg/post/getList for the posts
// of a query, "热门" hottest first or "随机" in random order) and the immersive reading screen
// (/axe/personal-recommend: the posts of the sources the user chose, one a screen on a background
// colour; the sources offered are editorial, the seed's "sharedScreens" entry "deepReadingConfig"),
// and the user's own pictures of posts (我的配图: mg/post/getMyCoverPosts, each post with one cover).
package backend;

import static backend.AppRoutes.sorted;
import static backend.BackendServer.on;
import static backend.Store.HOT;
import static backend.Store.n;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class SharedRoutes {

    private SharedRoutes() {
    }

    static void register() {
        // the public posts tagged with the query or holding it in their text
        on("GET", "mg/post/getList", r -> {
            String query = r.str("query");
            List<JsonObject> posts = r.store.where("posts", p -> !"private".equals(s(p, "status")) && (query.isEmpty()
                    || ContentRoutes.tagged(query).test(p) || s(p, "content").contains(query)));
            if ("随机".equals(r.str("tab"))) Collections.shuffle(posts);
            else posts = sorted(posts, HOT);
            return page(r, r.store.posts("posts", posts, r.viewer));
        });
        on("GET", "mg/home/getDeepReadingConfig", r -> {
            JsonObject config = r.store.find("sharedScreens", "deepReadingConfig").deepCopy();
            config.remove("uuid");
            config.remove("colors");
            return config;
        });
        // the public posts carrying any of the chosen sources (tags), all when none is chosen
        on("GET", "mg/home/deepReading", r -> {
            List<String> sources = r.str("postSources").isEmpty() ? List.of() : List.of(r.str("postSources").split(","));
            List<JsonObject> posts = sorted(r.store.where("posts", p -> !"private".equals(s(p, "status"))
                    && (sources.isEmpty() || sources.stream().anyMatch(t -> ContentRoutes.tagged(t).test(p)))), HOT);
            JsonArray colors = r.store.find("sharedScreens", "deepReadingConfig").getAsJsonArray("colors");
            List<JsonObject> items = r.store.posts("posts", posts, r.viewer);
            for (int i = 0; i < items.size(); i++) {
                items.get(i).addProperty("backgroundColor", colors.get(i % colors.size()).getAsString());
            }
            return page(r, items);
        });
        // the covers the user gave to posts, newest first, each as its post with that cover and its likes
        on("GET", "mg/post/getMyCoverPosts", r -> {
            String me = UserRoutes.uuid(r.user());
            List<JsonObject> covers = r.store.where("covers", c -> me.equals(s(c, "_creator")) && r.store.get("posts", s(c, "_post")) != null);
            covers.sort(Comparator.comparing((JsonObject c) -> s(c, "created_at")).reversed());
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : covers) {
                JsonObject post = r.store.post("posts", r.store.get("posts", s(c, "_post")), r.viewer);
                post.addProperty("coverId", Store.key(c));
                post.addProperty("cover", s(c, "url"));
                post.addProperty("cntLike", n(c, "cntLike"));
                post.addProperty("isLiked", r.store.linked("like:covers", r.viewer, Store.key(c)));
                items.add(post);
            }
            return page(r, items);
        });
    }
}
