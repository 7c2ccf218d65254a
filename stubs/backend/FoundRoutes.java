// Stand-in for the app's backend, part (see BackendServer): the found tab's lists (warm-sweet,
// funny and learn sub-lists of AXMoodFragment, the tag lists of AXTagInfoFragment: the stored posts
// that carry the list's tag; the album lists of AXDocumentInfoFragment) and the manage screens'
// private tags (a user's own tags, put on posts, and the posts under one of them); 文本提升's 时事 and
// 人物 pages and their themes (seed "learnSections": a post, its page and theme), the category tabs,
// the topic posts of the discovery page, 今日送什么 (seed "sendWhatEvents" dated from today on, and their
// "sendWhatImages"), and the reports of a bookshop click and of a shared day in history.
package backend;

import static backend.AppRoutes.sorted;
import static backend.BackendServer.on;
import static backend.Store.NEWEST;
import static backend.Store.mix;
import static backend.Store.page;

import static backend.Store.s;
import static backend.UserRoutes.uuid;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

final class FoundRoutes {

    private FoundRoutes() {
    }

    static void register() {
        // AXMoodFragment: one list per type, each the posts tagged with the page's title
        tagList("mg/home/exploreList/v4/tabWarmSweet/Humor", "心情");
        tagList("mg/home/exploreList/v4/tabWarmSweet/tag", "标签");
        tagList("mg/home/exploreList/v4/tabWarmSweet/documentCollection", "文案合集");
        tagList("mg/home/exploreList/v4/tabWarmSweet/wonderfulLine", "台词");
        tagList("mg/home/exploreList/v4/tabFunny/cpAesthetics", "CP美学");
        tagList("mg/home/exploreList/v4/tabFunny/loveBean", "爱豆");
        on("GET", "mg/home/exploreList/v4/tabLearn/learnMaterial", r -> posts(r, "作文素材"));
        // AXTagInfoFragment: the posts of the tab (a tag name)
        on("GET", "mg/home/exploreList/v4/tabWarmSweet/getTagList", r -> posts(r, r.need("tab")));
        // AXDocumentInfoFragment: the public albums, newest first
        on("GET", "mg/home/exploreList/v5_1/tabDocument/list", r -> page(r, sorted(r.store.where("collections", c -> !"private".equals(s(c, "status"))), NEWEST)
                .stream().map(c -> {
                    JsonObject o = Store.open(c);
                    o.add("creator", r.store.user(s(c, "_creator"), r.viewer));
                    return o;
                }).collect(Collectors.toList())));

        // 文本提升: 时事 (is_thing 1) and 人物, each page's posts of one theme (all when none is asked), and its themes
        on("GET", "mg/learnsection/tabCurrentThing", r -> learnSection(r, "时事"));
        on("GET", "mg/learnsection/tabCharacter", r -> learnSection(r, "人物"));
        on("GET", "mg/literature/getThemeCateTypeOpt", r -> r.store.where("learnSections", l -> (r.num("is_thing", 0) == 1 ? "时事" : "人物")
                .equals(s(l, "tab"))).stream().map(l -> s(l, "theme")).distinct().collect(Collectors.toList()));
        // AXCateFragment: one tab for each category of the seed's "cateItems", each showing that category's items
        on("GET", "mg/cate/getCateList", r -> r.store.all("cateItems").stream().map(c -> s(c, "cate")).distinct()
                .map(c -> Store.fields("id", c, "name", c, "scheme", "axe://app.example/cate-default?cate=" + URLEncoder.encode(c, StandardCharsets.UTF_8),
                        "isSelected", false)).collect(Collectors.toList()));
        // The discovery page's recommendation: the posts of a topic, hottest first
        on("GET", "m/topic2/recommendExplore", r -> page(r, r.store.posts("posts", sorted(r.store.where("posts",
                p -> !s(p, "referTopicId").isEmpty()), Store.HOT), r.viewer)));
        // 今日送什么: the events from today on, each with its first sentence and first four pictures;
        // another sentence of an event in turn; more of its pictures from an offset
        on("GET", "mg/home/sendwhat/getToday", r -> r.store.all("sendWhatEvents").stream().map(e -> {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, Store.n(e, "days"));
            List<JsonObject> imgs = sendWhatImages(r, s(e, "event_name"));
            return Store.fields("view_permission", Store.n(e, "view_permission"), "event_name", s(e, "event_name"),
                    "date", new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), "send_meta", Store.fields("content", e.getAsJsonArray("contents").get(0)),
                    "send_imgs", imgs.subList(0, Math.min(4, imgs.size())));
        }).collect(Collectors.toList()));
        on("GET", "mg/home/sendwhat/rand", r -> {
            String name = r.need("event_name");
            JsonObject e = r.store.where("sendWhatEvents", x -> name.equals(s(x, "event_name"))).stream().findFirst()
                    .orElseThrow(() -> new BackendServer.ApiError(4004, "内容不存在或已被删除"));
            JsonArray contents = e.getAsJsonArray("contents");
            int n = r.store.counters.merge("sendWhat:" + r.viewer + ":" + name, 1, Integer::sum) % contents.size();
            return Store.fields("id", n + 1, "uuid", Store.key(e) + "-" + n, "content", contents.get(n));
        });
        on("GET", "mg/home/sendwhat/getImgList", r -> page(r, sendWhatImages(r, r.need("event_name"))));
        // Reports: a bookshop goods click, a day in history shared to a platform
        on("POST", "oth1/bookshop/clickReport", r -> {
            JsonObject click = Store.fields("_viewer", r.viewer, "createdAt", Store.now());
            for (String f : new String[]{"postUuid", "worksUuid", "authorUuid", "clickPosition", "goodOrigin", "goodItemId", "cardType"}) click.addProperty(f, r.str(f));
            r.store.put("bookshopClicks", click);
            return null;
        });
        on("PUT", "u1/userShare/shareHistoryInToday", r -> {
            r.store.put("shares", Store.fields("history_id", r.need("history_id"), "shareTo", r.str("shareTo"), "_creator", uuid(r.user()), "createdAt", Store.now()));
            return null;
        });

        // ---- private tags: the tag "privateTag" relation goes from a tag's uuid to a post's ----
        on("GET", "u1/userPrivatePostTag/getPrivateTagListV2", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject t : myTags(r)) {
                out.add(Store.fields("tag", s(t, "tag"), "uuid", s(t, "uuid"), "cnt", r.store.targets("privateTag", s(t, "uuid")).size()));
            }
            return out;
        });
        on("POST", "u1/userPrivatePostTag/addTag", r -> {
            String name = r.need("tag");
            if (myTags(r).stream().anyMatch(t -> name.equals(s(t, "tag")))) throw new BackendServer.ApiError(4001, "标签已存在");
            JsonObject t = Store.fields("tag", name, "_creator", uuid(r.user()), "createdAt", Store.now());
            t.addProperty("uuid", r.store.newId("privateTags"));
            r.store.put("privateTags", t);
            return null;
        });
        on("POST", "u1/userPrivatePostTag/renameTag", r -> {
            r.store.find("privateTags", own(r, r.need("tagUuid"))).addProperty("tag", r.need("rename"));
            return null;
        });
        on("POST", "u1/userPrivatePostTag/deleteTag", r -> {
            String tag = own(r, r.need("tag_uuid"));
            for (String post : r.store.targets("privateTag", tag)) r.store.link("privateTag", tag, post, false);
            r.store.remove("privateTags", tag);
            return null;
        });
        on("POST", "u1/userPrivatePostTag/batchAddTag", r -> {
            for (String post : ids(r.need("postUuidStr"))) {
                for (String tag : ids(r.str("tagsstr"))) r.store.link("privateTag", own(r, tag), post, true);
            }
            return null;
        });
        on("POST", "u1/userPrivatePostTag/batchUpdatePostTagV2", r -> {
            List<String> tags = ids(r.str("tagUuids"));
            for (String tag : tags) own(r, tag);
            for (String post : ids(r.need("postUuids"))) {
                for (JsonObject t : myTags(r)) r.store.link("privateTag", s(t, "uuid"), post, tags.contains(s(t, "uuid")));
            }
            return null;
        });
        on("POST", "u1/userPrivatePostTag/batchRemoveTag", r -> {
            // No tag given removes every one of the user's tags from the posts
            List<String> tags = r.str("tagUuids").isEmpty()
                    ? myTags(r).stream().map(t -> s(t, "uuid")).collect(Collectors.toList()) : ids(r.str("tagUuids"));
            for (String post : ids(r.need("postUuidStr"))) {
                for (String tag : tags) r.store.link("privateTag", own(r, tag), post, false);
            }
            return null;
        });
        on("GET", "u1/userPrivatePostTag/searchPostV2", r -> {
            String me = uuid(r.user());
            JsonObject tag = myTags(r).stream().filter(t -> r.str("tagstr").equals(s(t, "tag"))).findFirst().orElse(null);
            List<String> tagged = tag == null ? new ArrayList<>() : r.store.targets("privateTag", s(tag, "uuid"));
            List<JsonObject> items = AppRoutes.existing(r, "posts", tagged).stream()
                    .filter(p -> "collect".equals(r.str("post_type")) ? r.store.linked("collect:posts", me, Store.key(p)) : me.equals(s(p, "_creator")))
                    .filter(p -> s(p, "content").contains(r.str("keyword")))
                    .collect(Collectors.toList());
            return page(r, r.store.posts("posts", items, r.viewer));
        });
    }

    private static List<String> ids(String joined) {
        return Arrays.stream(joined.split("&")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    static List<JsonObject> myTags(Req r) {
        String me = uuid(r.user());
        return r.store.where("privateTags", t -> me.equals(s(t, "_creator")));
    }

    /** The uuid of one of the user's own tags, or the not-found answer. */
    private static String own(Req r, String tagUuid) {
        JsonObject t = r.store.find("privateTags", tagUuid);
        if (!uuid(r.user()).equals(s(t, "_creator"))) throw new BackendServer.ApiError(4003, "无权操作");
        return tagUuid;
    }

    private static Object learnSection(Req r, String tab) {
        String theme = r.str("themes");
        return page(r, r.store.where("learnSections", l -> tab.equals(s(l, "tab")) && (theme.isEmpty() || theme.equals(s(l, "theme"))))
                .stream().map(l -> r.store.get("posts", s(l, "_post"))).filter(p -> p != null)
                .map(p -> mix("post_simple", r.store.post("posts", p, r.viewer))).collect(Collectors.toList()));
    }

    private static List<JsonObject> sendWhatImages(Req r, String event) {
        return r.store.where("sendWhatImages", i -> event.equals(s(i, "event_name"))).stream().map(Store::open).collect(Collectors.toList());
    }

    private static void tagList(String path, String tag) {
        on("GET", path, r -> posts(r, tag));
    }

    private static Object posts(Req r, String tag) {
        return page(r, r.store.posts("posts", sorted(r.store.where("posts", ContentRoutes.tagged(tag)), NEWEST), r.viewer).stream()
                .map(p -> mix("post_simple", p)).collect(Collectors.toList()));
    }
}
