// Stand-in for the app's backend, part (see BackendServer): the home-screen widgets. The widget
// groups with their style cards and the sentence sources of each widget type are editorial (seed
// "widgetGroups" and "widgetSources"); the widget's content is picked from the stored posts. The
// widget settings offer the sources, the tags of the public posts and the seed's "widgetIntervals".
package backend;

import static backend.BackendServer.on;
import static backend.Store.fields;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

final class WidgetRoutes {

    private WidgetRoutes() {
    }

    static void register() {
        // The widget centre: every group (title, subTitle, type, desc, cards) in seed order.
        on("GET", "mg/widget-v2/config", r -> groups(r));
        on("GET", "mg/widgetConfigHus", r -> groups(r));
        // The sentence sources a widget type offers, as one page.
        on("GET", "mg/getWidgetSourceOpt", r -> {
            String itemType = r.need("item_type");
            return page(r, r.store.where("widgetSources", o -> itemType.equals(s(o, "itemType"))).stream()
                    .map(o -> fields("display", s(o, "display"), "value", s(o, "value"),
                            "isFree", o.has("isFree") && o.get("isFree").getAsBoolean()))
                    .collect(Collectors.toList()));
        });
        // The widget settings: the sources, the public posts' tags and the refresh intervals offered.
        on("GET", "mg/post/getWidgetConfigs", r -> fields(
                "postSources", r.store.all("widgetSources").stream().map(o -> s(o, "value")).distinct().map(v -> fields("display", v, "value", v)).collect(Collectors.toList()),
                "postTags", r.store.where("posts", p -> "public".equals(s(p, "status"))).stream().flatMap(p -> tags(p).stream()).distinct()
                        .map(v -> fields("display", v, "value", v)).collect(Collectors.toList()),
                "refreshInterval", r.store.all("widgetIntervals").stream().map(o -> fields("display", s(o, "display"), "value", Store.n(o, "value"))).collect(Collectors.toList())));
        // The configure screens' preview: a public post of the chosen sources or tags, in turn.
        on("GET", "mg/post/getWidgetPost", r -> {
            JsonObject p = widgetPost(r, r.str("postSources") + "," + r.str("postTags"), "widgetPost");
            return fields("uuid", s(p, "uuid"), "content", s(p, "content"), "referAuthorName", s(p, "referAuthorName"),
                    "referWorksName", s(p, "referWorksName"), "cover", s(p, "cover"), "scheme", "axe://app.example/detail?id=" + s(p, "uuid"));
        });
        // One sentence for a widget: the public posts carrying one of the asked sources or tags
        // (all public posts when none is asked), taken in turn for each widget type.
        on("GET", "mg/getWidgetMeta", r -> {
            String itemType = r.need("item_type");
            JsonObject p = widgetPost(r, r.str("post_source") + "," + r.str("tags"), "widgetMeta:" + itemType);
            return fields("item_type", itemType, "item_data", fields(
                    "uuid", s(p, "uuid"),
                    "content", s(p, "content"),
                    "cover", s(p, "cover"),
                    "title", s(p, "referWorksName"),
                    "referAuthorName", s(p, "referAuthorName"),
                    "referWorksName", s(p, "referWorksName"),
                    "date", Store.today()));
        });
    }

    private static List<JsonObject> groups(Req r) {
        return r.store.all("widgetGroups").stream().map(g -> {
            JsonObject o = g.deepCopy();
            o.remove("uuid");
            return o;
        }).collect(Collectors.toList());
    }

    /** The next public post, in turn by the counter, carrying one of the comma-separated sources or tags (any when none). */
    private static JsonObject widgetPost(Req r, String joined, String counter) {
        List<String> wanted = new ArrayList<>();
        for (String v : joined.split(",")) {
            if (!v.trim().isEmpty()) wanted.add(v.trim());
        }
        List<JsonObject> posts = r.store.where("posts", p -> "public".equals(s(p, "status"))
                && (wanted.isEmpty() || tags(p).stream().anyMatch(wanted::contains)));
        if (posts.isEmpty()) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
        int n = r.store.counters.merge(counter, 1, Integer::sum) - 1;
        return posts.get(n % posts.size());
    }

    private static List<String> tags(JsonObject p) {
        List<String> out = new ArrayList<>();
        JsonElement t = p.get("tags");
        if (t != null && t.isJsonArray()) {
            for (JsonElement e : (JsonArray) t) out.add(e.getAsString());
        }
        return out;
    }
}
