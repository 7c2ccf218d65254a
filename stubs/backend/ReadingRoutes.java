// Stand-in for the app's backend, part (see BackendServer): the reading pages — the
// pictures (covers) of a post and their votes, tag votes, AI comments of an item, the user's own
// posts found by text or private tag, shares, following authors and works, and the items of a
// category (activity centre) — and the found page's reading lists: today in history, the daily
// review, hot reviews, writing tips and articles.
package backend;

import static backend.AppRoutes.existing;
import static backend.AppRoutes.sorted;
import static backend.BackendServer.on;
import static backend.Store.bump;
import static backend.Store.fields;
import static backend.Store.n;
import static backend.Store.page;
import static backend.Store.s;
import static backend.UserRoutes.uuid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class ReadingRoutes {

    private ReadingRoutes() {
    }

    private static final Comparator<JsonObject> NEWEST_COVER =
            Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed();

    static void register() {
        // ---- post pictures ----
        on("GET", "mg/postCovers/getPostCoversInfo", r -> {
            String post = Store.key(r.store.find("posts", r.need("postUuid")));
            List<JsonObject> covers = r.store.where("covers", c -> post.equals(s(c, "_post")));
            covers.sort("hot".equals(r.str("tab"))
                    ? Comparator.comparingInt((JsonObject c) -> n(c, "cntLike")).reversed().thenComparing(NEWEST_COVER)
                    : NEWEST_COVER);
            return page(r, covers.stream().map(c -> cover(r, c)).collect(Collectors.toList()));
        });
        on("GET", "mg/postCovers/isCanAddCover", r -> {
            r.user();
            r.store.find("posts", r.need("postUuid"));
            return fields("code", 0, "message", "");
        });
        on("PUT", "mg/postCovers/addCover", r -> {
            JsonObject me = r.user();
            JsonObject post = r.store.find("posts", r.need("postUuid"));
            JsonObject c = new JsonObject();
            c.addProperty("uuid", r.store.newId("covers"));
            c.addProperty("url", r.need("cover"));
            c.addProperty("width", r.num("coverWidth", 0));
            c.addProperty("height", r.num("coverHeight", 0));
            c.addProperty("cntLike", 0);
            c.addProperty("cntShare", 0);
            c.addProperty("created_at", Store.now());
            c.addProperty("source", "user");
            c.addProperty("_creator", uuid(me));
            c.addProperty("_post", Store.key(post));
            r.store.put("covers", c);
            bump(post, "cntCover", 1);
            return null;
        });
        on("PUT", "mg/postCovers/deleteCover", r -> {
            String me = uuid(r.user());
            JsonObject post = r.store.find("posts", r.need("postUuid"));
            JsonObject c = r.store.find("covers", r.need("coverUuid"));
            if (!Store.key(post).equals(s(c, "_post"))) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
            if (!me.equals(s(c, "_creator")) && !me.equals(s(post, "_creator"))) throw new BackendServer.ApiError(4003, "无权操作");
            r.store.remove("covers", Store.key(c));
            bump(post, "cntCover", -1);
            return null;
        });
        on("PUT", "mg/postCovers/vote", r -> {
            String me = uuid(r.user());
            JsonObject c = r.store.find("covers", r.need("coverUuid"));
            boolean on = r.num("operation", 0) > 0;
            if (r.store.link("like:covers", me, Store.key(c), on)) bump(c, "cntLike", on ? 1 : -1);
            return null;
        });

        // ---- tag votes ----
        on("PUT", "mg/postTags/vote", r -> {
            String me = uuid(r.user());
            JsonObject post = r.store.find("posts", r.need("postUuid"));
            String name = r.need("tagName");
            boolean up = r.num("voteType", 1) > 0;
            boolean on = r.num("operation", 0) > 0;
            JsonObject tag = tag(post, name, on);
            if (tag != null && r.store.link(up ? "tagUp:posts" : "tagDown:posts", me, Store.key(post) + "#" + name, on)) {
                bump(tag, up ? "cntThumbUp" : "cntThumbDown", on ? 1 : -1);
            }
            return null;
        });

        // ---- AI comments of a post, mood or diary ----
        on("GET", "mg/ai-comment/getAICommentV2", r -> {
            String target = r.need("uuid");
            JsonArray list = new JsonArray();
            for (JsonObject c : r.store.where("aiComments", c -> target.equals(s(c, "_target")))) list.add(Store.open(c));
            JsonObject o = new JsonObject();
            o.add("comment_list", list);
            o.addProperty("status", list.size() == 0 ? "close" : "open");
            return o;
        });

        // ---- the user's own posts: by text, or by private tag (type "tags") ----
        on("GET", "search/getMyPosts", r -> {
            String me = uuid(r.user());
            String keyword = r.str("keyword");
            boolean byTag = "tags".equals(r.str("type"));
            List<JsonObject> mine = r.store.where("posts", p -> me.equals(s(p, "_creator"))
                    && (byTag ? hasPrivateTag(p, keyword) : s(p, "content").contains(keyword)));
            mine.sort(Store.NEWEST);
            List<JsonObject> items = r.store.posts("posts", mine, r.viewer);
            for (JsonObject p : items) p.addProperty("doTime", s(p, "createdAt")); // the list shows when each was written
            return page(r, items);
        });

        // ---- shares of a post or mood (counted; the share sheet itself is the app's) ----
        on("PUT", "mg/posts/share", r -> {
            bump(r.store.find("posts", r.need("uuid")), "cntShare", 1);
            return null;
        });
        on("POST", "mg/mood/share", r -> {
            bump(r.store.find("moods", r.need("uuid")), "cntShare", 1);
            return null;
        });

        // ---- following an author or a works (actionCode 1 follows, -1 unfollows) ----
        on("POST", "mg/author/collect", r -> followSource(r, "authors"));
        on("POST", "mg/works/collect", r -> followSource(r, "works"));

        // ---- today in history: the seed's events of today (MM-dd), or of the latest day before it that the seed holds ----
        on("GET", "mg/posts/historyTodayList", r -> {
            String today = Store.today().substring(5);
            List<String> days = r.store.all("historyEvents").stream().map(e -> s(e, "date")).sorted(Comparator.reverseOrder()).collect(Collectors.toList());
            String day = days.stream().filter(d -> d.compareTo(today) <= 0).findFirst().orElse(days.isEmpty() ? "" : days.get(0));
            return page(r, r.store.where("historyEvents", e -> day.equals(s(e, "date"))).stream()
                    .map(e -> { JsonObject o = Store.open(e); o.addProperty("isLike", r.store.linked("like:historyEvents", r.viewer, Store.key(e))); return o; })
                    .sorted(Comparator.comparing((JsonObject e) -> s(e, "year"))).collect(Collectors.toList()));
        });

        // ---- daily review: the user's collected posts ----
        on("GET", "mg/review/getReviewPost", r -> existing(r, "posts", r.store.targets("collect:posts", uuid(r.user()))).stream()
                .map(p -> fields("data", r.store.post("posts", p, r.viewer), "data_type", "post", "time", "")).collect(Collectors.toList()));

        // ---- hot reviews (热评) of a post, found by their title or text ----
        on("GET", "mg/trending-reviews/list", r -> page(r, r.store.where("hotReviews", h -> (s(h, "title") + s(h, "description")).contains(r.str("search")))
                .stream().map(h -> hotReview(r, h)).collect(Collectors.toList())));
        on("GET", "mg/trending-reviews/{uuid}", r -> hotReview(r, r.store.find("hotReviews", r.need("uuid"))));

        // ---- writing tips (文笔提升): a post with how to use it, newest day first; and those the user collected ----
        on("GET", "mg/postwriting/getDailyWriting", r -> page(r, sorted(r.store.all("writingTips"), BY_DATE).stream().map(w -> withPost(r, w, "post_uuid")).collect(Collectors.toList())));
        on("GET", "mg/postwriting/getCollectList", r -> page(r, collected(r, "writingTips").stream().map(w -> withPost(r, w, "post_uuid")).collect(Collectors.toList())));

        // ---- articles (时文): by day, by theme, the themes, and those the user collected ----
        on("GET", "mg/literature/getDateList", r -> {
            List<JsonObject> days = new ArrayList<>();
            for (JsonObject a : sorted(r.store.all("literatures"), BY_DATE)) {
                if (days.isEmpty() || !s(a, "date").equals(s(days.get(days.size() - 1), "date"))) {
                    days.add(fields("date", s(a, "date"), "is_top", false, "items", new JsonArray()));
                }
                days.get(days.size() - 1).getAsJsonArray("items").add(fields("title", s(a, "title"), "brief_content", s(a, "content"),
                        "is_read", false, "scheme", s(a, "scheme"), "type", s(a, "type")));
            }
            return page(r, days);
        });
        on("GET", "mg/literature/getList", r -> page(r, sorted(r.store.where("literatures", a -> r.str("theme").isEmpty() || r.str("theme").equals(s(a, "theme"))), BY_DATE)
                .stream().map(Store::open).collect(Collectors.toList())));
        on("GET", "mg/literature/getThemeOpt", r -> page(r, r.store.all("literatures").stream().map(a -> s(a, "theme")).distinct()
                .map(JsonPrimitive::new).collect(Collectors.toList())));
        on("GET", "mg/literature/getCollectList", r -> page(r, collected(r, "literatures").stream().map(Store::open).collect(Collectors.toList())));

        // ---- items of a category ----
        on("GET", "mg/cate/getCateItemsV2", r -> {
            String cate = r.need("cate");
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject c : r.store.where("cateItems", c -> cate.equals(s(c, "cate")))) {
                items.add(Store.mix(s(c, "itemType"), c.getAsJsonObject("itemData")));
            }
            return page(r, items);
        });

        // ---- a locked album tapped (its latest post, locked unless the user unlocked it), a post ----
        on("GET", "mg/collections/getOnePost", r -> {
            JsonObject c = r.store.find("collections", r.need("uuid"));
            List<JsonObject> in = existing(r, "posts", r.store.targets("in:collections", Store.key(c)));
            if (in.isEmpty()) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
            return fields("post", r.store.post("posts", in.get(0), r.viewer), "is_lock", ContentRoutes.locked(r, c), "is_open_motivation_video", true);
        });
        on("GET", "mg/post/getOnePost", r -> r.store.post("posts", r.store.find("posts", r.need("postUuid")), r.viewer));
        // a picture's size: the stand-in's own pictures are drawn at the size StaticRoutes gives them
        on("GET", "mg/getImageMeta", r -> {
            String url = r.need("url");
            int at = url.indexOf(StaticRoutes.PATH);
            int hash = (at < 0 ? url : url.substring(at + StaticRoutes.PATH.length()).split("\\?")[0]).hashCode();
            return fields("url", url, "width", 40 + (hash >>> 24) % 24, "height", 30 + (hash >>> 16 & 0xff) % 16, "size", 0);
        });

        // ---- likes of a god roast, a hot review and a day's event (value / tab / action 1 likes, -1 takes it back) ----
        on("POST", "mg/godfunny/likeFunny", r -> likeOf(r, "godRoasts", r.need("uuid"), r.num("tab", 0) > 0, "cntLike"));
        on("POST", "mg/trending-reviews/{uuid}/like", r -> likeOf(r, "hotReviews", r.need("uuid"), r.num("value", 0) > 0, "cnt_like"));
        on("POST", "mg/posts/LikeTodayInHistory", r -> likeOf(r, "historyEvents", r.need("id"), r.num("action", 0) > 0, "cntLike"));
        on("POST", "mg/godfunny/deleteGodFunny", r -> {
            JsonObject g = r.store.find("godRoasts", r.need("uuid"));
            if (!uuid(r.user()).equals(s(g, "_creator"))) throw new BackendServer.ApiError(4003, "无权操作");
            for (JsonObject c : r.store.where("comments", c -> Store.key(g).equals(s(c, "_target")))) r.store.remove("comments", Store.key(c));
            r.store.unlinkAll("like:godRoasts", Store.key(g));
            r.store.remove("godRoasts", Store.key(g));
            return null;
        });

        // ---- a mood: not of interest (with the reason), public or private ----
        on("POST", "mg/disslike/do", r -> {
            String kind = r.str("obj_type").endsWith("mood") ? "moods" : "posts";
            r.store.link("dislike:" + kind, uuid(r.user()), Store.key(r.store.find(kind, r.need("uuid"))), true);
            return null;
        });
        on("POST", "mg/mood/updateShowStatus", r -> {
            JsonObject m = r.store.find("moods", r.need("uuid"));
            if (!uuid(r.user()).equals(s(m, "_creator"))) throw new BackendServer.ApiError(4003, "无权操作");
            m.addProperty("status", r.need("actionStatus"));
            return null;
        });

        // ---- an AI comment of the user's post, mood or diary made public or private ----
        on("POST", "mg/post/setAIComment", r -> setAIComment(r, "posts", "postUuid"));
        on("POST", "mg/mood/setAIComment", r -> setAIComment(r, "moods", "moodUuid"));
        on("POST", "mg/diary/setAIComment", r -> setAIComment(r, "diaries", "diaryUuid"));

        // ---- post detail: reading aloud (no speech here: no audio address) and the post's writing tip ----
        on("POST", "mg/phonetic-read/reading", r -> fields("audio_url", ""));
        on("GET", "mg/postwriting/getPostWriting", r -> {
            String post = r.need("post_uuid");
            JsonObject w = r.store.where("writingTips", t -> post.equals(s(t, "post_uuid"))).stream().findFirst()
                    .orElseThrow(() -> new BackendServer.ApiError(4004, "内容不存在或已被删除"));
            return withPost(r, w, "post_uuid");
        });

        // ---- list themes (seed "listThemes"): the cates, and the themes of one ----
        on("GET", "mg/post/listThemeConfig", r -> page(r, r.store.all("listThemes").stream().map(t -> s(t, "cate")).distinct()
                .map(JsonPrimitive::new).collect(Collectors.toList())));
        on("GET", "mg/post/getListTheme", r -> page(r, r.store.where("listThemes", t -> r.str("cate").equals(s(t, "cate")))
                .stream().map(Store::open).collect(Collectors.toList())));

        // ---- 关注's dynamics: what the users the user follows released and liked, and the moods of the topics the user follows ----
        on("GET", "mg/dynamic_state/follow", r -> dynamics(r, "release_post", "release_mood", "like_post", "like_mood"));
        on("GET", "mg/dynamic_state/post", r -> dynamics(r, "release_post"));
        on("GET", "mg/dynamic_state/mood", r -> dynamics(r, "release_mood"));
        on("GET", "mg/dynamic_state/like", r -> dynamics(r, "like_post", "like_mood"));
        on("GET", "mg/dynamic_state/topic", r -> dynamics(r, "release_mood_in_topic"));
    }

    private static final String[][] DYNAMIC_TYPES = {{"release_post", "posts", "摘录了美句"}, {"release_mood", "moods", "发布了心情"},
            {"like_post", "posts", "喜欢了句子"}, {"like_mood", "moods", "喜欢了心情"}, {"release_mood_in_topic", "moods", "在话题里发布心情"}};

    /** The dynamics of these types, the newest first, numbered so that the newest has the highest id. */
    private static Object dynamics(Req r, String... types) {
        String me = uuid(r.user());
        List<String> followed = r.store.targets("follow:users", me);
        List<String> topics = r.store.targets("follow:topics", me);
        List<JsonObject> out = new ArrayList<>();
        for (String[] t : DYNAMIC_TYPES) {
            if (!java.util.Arrays.asList(types).contains(t[0])) continue;
            for (String user : t[0].equals("release_mood_in_topic") ? r.store.all("users").stream().map(Store::key).collect(Collectors.toList()) : followed) {
                List<JsonObject> items = t[0].startsWith("like") ? existing(r, t[1], r.store.targets("like:" + t[1], user))
                        : r.store.where(t[1], p -> user.equals(s(p, "_creator")));
                for (JsonObject p : items) {
                    if ("private".equals(s(p, "status")) || t[0].equals("release_mood_in_topic") && !topics.contains(s(p, "referTopicId"))) continue;
                    out.add(fields("content_info", r.store.post(t[1], p, r.viewer), "dynamic_type", t[0], "contentType", s(p, "contentType"),
                            "dynamic_type_description", t[2], "mode_id", Store.key(p), "mode_type", t[1].equals("moods") ? "mood" : "post",
                            "created_at", s(p, "createdAt"), "is_top", false, "user_info", r.store.user(user, r.viewer)));
                }
            }
        }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "created_at")).reversed());
        // the mood tab's 热门心情: the most liked first
        if ("hot".equals(r.str("sortBy"))) out.sort(Comparator.comparingInt((JsonObject o) -> n(o.getAsJsonObject("content_info"), "cntLike")).reversed());
        for (int i = 0; i < out.size(); i++) out.get(i).addProperty("id", out.size() - i);
        return page(r, out);
    }

    private static Object likeOf(Req r, String kind, String id, boolean on, String count) {
        JsonObject o = r.store.find(kind, id);
        if (r.store.link("like:" + kind, uuid(r.user()), Store.key(o), on)) bump(o, count, on ? 1 : -1);
        return null;
    }

    private static Object setAIComment(Req r, String kind, String param) {
        JsonObject item = r.store.find(kind, r.need(param));
        if (!uuid(r.user()).equals(s(item, "_creator"))) throw new BackendServer.ApiError(4003, "无权操作");
        JsonObject c = r.store.find("aiComments", r.need("commentUuid"));
        if (!Store.key(item).equals(s(c, "_target"))) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
        c.addProperty("status", r.need("visibility"));
        return null;
    }

    private static final Comparator<JsonObject> BY_DATE = Comparator.comparing((JsonObject o) -> s(o, "date")).reversed();

    /** The items of the kind that the signed-in user collected ("collect:" relation), the latest first. */
    private static List<JsonObject> collected(Req r, String kind) {
        return existing(r, kind, r.store.targets("collect:" + kind, uuid(r.user())));
    }

    private static JsonObject hotReview(Req r, JsonObject h) {
        JsonObject o = withPost(r, h, "_post");
        o.addProperty("cnt_comment", n(h, "cntComment"));
        o.addProperty("is_liked", r.store.linked("like:hotReviews", r.viewer, Store.key(h)));
        return o;
    }

    /** The item with the post its field {@code link} names. */
    private static JsonObject withPost(Req r, JsonObject item, String link) {
        JsonObject o = Store.open(item);
        JsonObject post = r.store.get("posts", s(item, link));
        o.add("post", post == null ? null : r.store.post("posts", post, r.viewer));
        return o;
    }

    private static Object followSource(Req r, String kind) {
        String me = uuid(r.user());
        JsonObject source = r.store.find(kind, r.need("uuid"));
        r.store.link("follow:" + kind, me, Store.key(source), r.num("actionCode", 0) > 0);
        return null;
    }

    private static JsonObject cover(Req r, JsonObject c) {
        JsonObject o = Store.open(c);
        JsonObject creator = r.store.user(s(c, "_creator"), r.viewer);
        o.addProperty("creatorUuid", s(c, "_creator"));
        o.addProperty("creatorName", creator == null ? "" : s(creator, "nickname"));
        o.addProperty("creatorAvatar", creator == null ? "" : s(creator, "avatar"));
        o.addProperty("isLiked", r.store.linked("like:covers", r.viewer, Store.key(c)));
        return o;
    }

    /** The post's tag of that name; an up-vote for a tag the post lacks adds it. */
    private static JsonObject tag(JsonObject post, String name, boolean create) {
        if (!post.has("relatedTags") || !post.get("relatedTags").isJsonArray()) post.add("relatedTags", new JsonArray());
        JsonArray tags = post.getAsJsonArray("relatedTags");
        for (JsonElement e : tags) {
            if (name.equals(s(e.getAsJsonObject(), "name"))) return e.getAsJsonObject();
        }
        if (!create) return null;
        JsonObject t = fields("name", name, "cntThumbUp", 0, "cntThumbDown", 0, "thumbStatus", 0,
                "scheme", "axe://app.example/tagDetail?tag=" + name);
        tags.add(t);
        return t;
    }

    private static boolean hasPrivateTag(JsonObject post, String tag) {
        if (!post.has("private_tag") || !post.get("private_tag").isJsonArray()) return false;
        for (JsonElement e : post.getAsJsonArray("private_tag")) {
            JsonElement name = e.isJsonObject() ? e.getAsJsonObject().get("tag") : e;
            if (name != null && !name.isJsonNull() && tag.equals(name.getAsString())) return true;
        }
        return false;
    }
}
