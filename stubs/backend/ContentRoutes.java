// Stand-in for the app's backend, part (see BackendServer): posts, moods and diaries (create, edit,
// delete, detail, lists), their comments, likes and collects, albums (collections), topics,
// search, and the square's god roasts and hot-word meanings and the hot reviews' comments.
package backend;

import static backend.AppRoutes.existing;
import static backend.AppRoutes.sorted;
import static backend.BackendServer.on;
import static backend.Store.HOT;
import static backend.Store.NEWEST;
import static backend.Store.bump;
import static backend.Store.fields;
import static backend.Store.mix;
import static backend.Store.page;
import static backend.Store.s;
import static backend.UserRoutes.uuid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class ContentRoutes {

    private ContentRoutes() {
    }

    private static BackendServer.ApiError notYours() {
        return new BackendServer.ApiError(4003, "无权操作");
    }

    static void register() {
        // ---- posts ----
        on("GET", "posts/{uuid}", r -> r.store.post("posts", r.store.find("posts", r.need("uuid")), r.viewer));
        on("POST", "posts/create", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("_creator", uuid(r.user()));
            p.addProperty("createdAt", Store.now());
            p.addProperty("status", "public");
            for (String f : new String[]{"cntLike", "cntComment", "cntCollect", "cntCover", "coverWidth", "coverHeight"}) p.addProperty(f, 0);
            p.addProperty("uuid", r.store.newId("posts"));
            writePost(r, p);
            p.addProperty("ai_comment", r.str("ai_comment"));
            r.store.put("posts", p);
            return r.store.post("posts", p, r.viewer);
        });
        on("POST", "mg/posts/update", r -> {
            JsonObject p = own(r, "posts", r.need("uuid"));
            writePost(r, p);
            return r.store.post("posts", p, r.viewer);
        });
        on("DELETE", "posts/{uuid}/delete", r -> {
            JsonObject p = own(r, "posts", r.need("uuid"));
            drop(r, "posts", p);
            return null;
        });
        on("PUT", "posts/{uuid}/like", r -> {
            boolean on = like(r, "posts", r.need("uuid"), r.num("value", 0) > 0);
            return gather(on ? "已喜欢" : "已取消喜欢", on, null);
        });
        on("PUT", "mg/posts/collectv2", ContentRoutes::collect);
        on("PUT", "mg/posts/collectv3", ContentRoutes::collect);
        on("PUT", "mg/post/dislike", r -> {
            r.store.link("dislike:posts", uuid(r.user()), uuid(r.store.find("posts", r.need("uuid"))), r.num("value", 0) > 0);
            return null;
        });

        on("GET", "mg/users/getUserReleasePosts", r -> userPosts(r, p -> r.need("uUuid").equals(s(p, "_creator")), "released"));
        on("GET", "mg/users/getUserLikePosts", r -> userPosts(r, linkedTo(r, "like:posts"), "liked"));
        on("GET", "mg/users/getUserCollectPosts", r -> userPosts(r, linkedTo(r, "collect:posts"), "collected"));
        on("GET", "mg/users/getUserCollectPostsV2", r -> userPosts(r, linkedTo(r, "collect:posts"), "collected"));
        on("GET", "home/posts/recommend", r -> postPage(r, r.store.all("posts"), HOT));
        on("GET", "mg/posts/hotList", r -> postPage(r, r.store.all("posts"), HOT));
        on("GET", "explore/posts/list", r -> {
            List<JsonObject> all = r.store.all("posts");
            Collections.shuffle(all);
            return page(r, r.store.posts("posts", all.subList(0, Math.min(1, all.size())), r.viewer));
        });
        on("GET", "discovery/posts/tags/{tag}", r -> postPage(r, r.store.where("posts", tagged(r.need("tag"))), NEWEST));
        on("GET", "mg/topics/getPostList", r -> postPage(r, r.store.where("posts", refers("referTopicId", topic(r, "uuid"))), sort(r.str("sort"))));
        on("GET", "collections/{uuid}/posts", r -> {
            String id = Store.key(r.store.find("collections", r.need("uuid")));
            List<String> in = r.store.targets("in:collections", id);
            return postPage(r, existing(r, "posts", in).stream().filter(matches(r.str("keyword"))).collect(Collectors.toList()), NEWEST);
        });
        on("GET", "mg/authors/getPosts", r -> sourcePosts(r, "authors", "referAuthorId"));
        on("GET", "works/{uuid}/posts", r -> sourcePosts(r, "works", "referWorksId"));
        on("GET", "authors/{uuid}", r -> source(r, "authors"));
        on("GET", "works/{uuid}", r -> source(r, "works"));

        // ---- moods ----
        on("POST", "mg/mood/create", r -> writeMood(r, newMood(r)));
        on("POST", "mg/mood/createv2", r -> writeMood(r, newMood(r)));
        on("POST", "mg/mood/update", r -> writeMood(r, own(r, "moods", r.need("uuid"))));
        on("DELETE", "mg/mood/deleted", r -> {
            drop(r, "moods", own(r, "moods", r.need("uuid")));
            return null;
        });
        on("GET", "mg/mood/info", r -> r.store.post("moods", r.store.find("moods", r.need("uuid")), r.viewer));
        on("POST", "mg/mood/doLike", r -> {
            like(r, "moods", r.need("uuid"), r.num("action", 0) > 0);
            return null;
        });
        on("GET", "mg/mood/getSafeList", r -> moodPage(r, r.store.where("moods", m -> !r.store.linked("dislike:moods", r.viewer, Store.key(m))
                        && (r.str("circleUuid").isEmpty() || r.str("circleUuid").equals(s(m, "referCircleUuid")))
                        && (r.str("topicUuid").isEmpty() || r.str("topicUuid").equals(s(m, "referTopicId")))), sort(r.str("sortBy"))));
        on("GET", "mg/topic/getMoods", r -> moodPage(r, r.store.where("moods", refers("referTopicId", topic(r, "topicUuid"))), sort(r.str("sortBy"))));
        on("GET", "mg/mood/getMyLikeMood", r -> moodPage(r, existing(r, "moods", r.store.targets("like:moods", uuid(r.user()))), null));
        on("GET", "mg/users/getUserLikeMoods", r -> moodPage(r, existing(r, "moods", r.store.targets("like:moods", user(r, "uUuid"))), null));
        on("GET", "mg/mood/getUserMoodV2", r -> moodPage(r, r.store.where("moods", by(user(r, "uuid"))), NEWEST));
        on("GET", "mg/mood/getUserMood", r -> {
            String month = String.format("%04d-%02d", r.num("year", 0), r.num("month", 0));
            return moodPage(r, r.store.where("moods", by(user(r, "uuid")).and(m -> s(m, "createdAt").startsWith(month))), NEWEST);
        });

        // ---- diaries ----
        on("POST", "mg/diary/create", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("uuid", r.store.newId("diaries"));
            d.addProperty("_creator", uuid(r.user()));
            d.addProperty("createdAt", Store.now());
            d.addProperty("cntLike", 0);
            d.addProperty("cntComment", 0);
            d.addProperty("can_comment", "1");
            d.addProperty("ai_comment", r.str("ai_comment"));
            return writeDiary(r, d);
        });
        on("POST", "mg/diary/update", r -> writeDiary(r, own(r, "diaries", r.need("uuid"))));
        on("POST", "mg/diary/updateDiaryStatus", r -> {
            own(r, "diaries", r.need("uuid")).addProperty("status", r.need("status"));
            return null;
        });
        on("POST", "mg/diary/disableComment", r -> {
            own(r, "diaries", r.need("uuid")).addProperty("can_comment", "1".equals(r.need("value")) ? "0" : "1");
            return null;
        });
        on("POST", "mg/diary/delete", r -> {
            drop(r, "diaries", own(r, "diaries", r.need("uuid")));
            return null;
        });
        on("GET", "mg/diary/getDiaryDetail", r -> diary(r, visibleDiary(r, r.need("uuid"))));
        on("POST", "mg/diary/doLike", r -> {
            visibleDiary(r, r.need("uuid"));
            like(r, "diaries", r.str("uuid"), r.num("value", 0) > 0);
            return null;
        });
        on("GET", "mg/diary/getLikeList", r -> diaryPage(r, existing(r, "diaries", r.store.targets("like:diaries", uuid(r.user())))
                .stream().filter(d -> !"private".equals(s(d, "status")) || r.viewer.equals(s(d, "_creator"))).collect(Collectors.toList()), null));
        // sort_type "mine": the signed-in user's own diaries (private ones too), newest first
        on("GET", "mg/diary/getDiaryListV3", r -> "mine".equals(r.str("sort_type")) ? diaryPage(r, r.store.where("diaries", by(uuid(r.user()))), NEWEST)
                : diaryPage(r, r.store.where("diaries", d -> !"private".equals(s(d, "status"))), "hot".equals(r.str("sort_type")) ? HOT : NEWEST));
        on("GET", "mg/diary/getDiaryList/monthly", r -> {
            String month = String.format("%04d-%02d", r.num("year", 0), r.num("month", 0));
            return diaryPage(r, r.store.where("diaries", by(uuid(r.user())).and(d -> s(d, "date").startsWith(month))),
                    Comparator.comparing((JsonObject d) -> s(d, "date")).reversed());
        });
        on("GET", "mg/diary/getDiaryCalendar", ContentRoutes::diaryCalendar);
        on("GET", "mg/diary/getUserConfig", r -> diaryConfig(r));
        on("POST", "mg/diary/updateUserConfig", r -> {
            JsonObject c = diaryConfig(r);
            for (String f : new String[]{"disable_comment", "enable_public", "enable_password"}) if (r.has(f)) c.addProperty(f, r.str(f));
            if (r.has("password")) c.addProperty("_password", r.str("password"));
            return Store.open(c);
        });
        on("POST", "mg/diary/verifyPassword", r -> {
            if (!r.need("password").equals(s(diaryConfig(r), "_password"))) throw new BackendServer.ApiError(4001, "密码错误");
            return null;
        });
        on("GET", "mg/diary/expression/getDefaultExpression", r -> {
            String chosen = r.viewer == null ? "" : s(r.user(), "_defaultExpression");
            List<JsonObject> all = expressions(r);
            return all.stream().filter(e -> chosen.equals(s(e, "uuid"))).findFirst().orElse(all.isEmpty() ? null : all.get(0));
        });
        on("POST", "mg/diary/expression/setDefaultExpression", r -> {
            r.user().addProperty("_defaultExpression", expression(r, r.need("uuid")).get("uuid").getAsString());
            return null;
        });
        on("GET", "mg/diary/expression/getExpressionInfo", r -> {
            String group = r.need("uuid");
            return expressions(r).stream().filter(e -> group.equals(s(e, "group_id")) || group.equals(s(e, "uuid"))).collect(Collectors.toList());
        });

        // ---- comments: one family per kind of item ----
        comments("posts", "mg/post/getCommentListV2", "postUuid", "m/post/createComment", "targetPostUuid", "targetCommentUuid",
                "DELETE", "m/post/removeComment", "uuid", "PUT", "m/post/doLikeComment");
        comments("moods", "mg/mood/getCommentListV2", "moodUuid", "mg/mood/createComment", "moodUuid", "commentUuid",
                "DELETE", "mg/mood/removeComment", "uuid", "POST", "mg/mood/dolikeComment");
        comments("diaries", "mg/diary/getCommentListV2", "diaryUuid", "mg/diary/createComment", "targetDiaryUuid", "targetCommentUuid",
                "POST", "mg/diary/deleteComment", "commentUuid", "POST", "mg/diary/doLikeComment");
        comments("topics", "mg/topic/getTopicCommentList", "topicUuid", "mg/topic/createTopicComment", "topicUuid", "commentUuid",
                "POST", "mg/topic/removeTopicComment", "commentUuid", "POST", "mg/topic/doLikeTopicComment");
        comments("godRoasts", "mg/godfunny/getCommentList", "funnyUuid", "mg/godfunny/createComment", "funnyUuid", "commentUuid",
                "DELETE", "mg/godfunny/removeComment", "uuid", "POST", "mg/godfunny/dolikeComment");
        comments("wordResponses", "mg/word/getWordResponseCommentList", "uuid", "mg/word/createWordResponseComment", "uuid", "commentUuid",
                null, null, null, null, null);
        comments("hotReviews", "mg/trending-reviews/{uuid}/comment", "uuid", "mg/trending-reviews/{uuid}/comment", "uuid", "targetCommentUuid",
                "DELETE", "mg/trending-reviews/{review_uuid}/comment/{comment_uuid}", "comment_uuid", null, null);

        // ---- god roasts (神吐槽) and a hot word's meanings, shown as posts ----
        on("GET", "mg/godfunny/getList", r -> page(r, r.store.posts("godRoasts", sorted(r.store.all("godRoasts"), NEWEST), r.viewer)));
        on("GET", "mg/godfunny/getInfo", r -> r.store.post("godRoasts", r.store.find("godRoasts", r.need("uuid")), r.viewer));
        on("GET", "mg/word/getResponseDetail", r -> r.store.post("wordResponses", r.store.find("wordResponses", r.need("uuid")), r.viewer));

        // ---- albums ----
        on("GET", "mg/collections/getMyList", r -> {
            String me = uuid(r.user());
            String post = r.str("withPost");
            return page(r, r.store.where("collections", by(me)).stream().map(c -> {
                JsonObject o = collection(r, c);
                boolean in = r.store.linked("in:collections", Store.key(c), post);
                o.addProperty("postCollected", in);
                o.addProperty("postCollectedNew", in);
                return o;
            }).collect(Collectors.toList()));
        });
        on("GET", "mg/collections/getUserCollectionList", r -> {
            String owner = user(r, "userUuid");
            return page(r, r.store.where("collections", by(owner).and(c -> owner.equals(r.viewer) || !"private".equals(s(c, "status"))))
                    .stream().map(c -> collection(r, c)).collect(Collectors.toList()));
        });
        on("GET", "collections/{uuid}", r -> collection(r, r.store.find("collections", r.need("uuid"))));
        on("POST", "mg/collections/create", r -> {
            JsonObject c = r.str("uuid").isEmpty() ? null : own(r, "collections", r.str("uuid"));
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", r.store.newId("collections"));
                c.addProperty("_creator", uuid(r.user()));
                c.addProperty("createdAt", Store.now());
                c.addProperty("status", "public");
                c.addProperty("default_type", 0);
                r.store.put("collections", c);
            }
            c.addProperty("name", r.need("name"));
            for (String f : new String[]{"cover", "intro", "status"}) if (r.has(f)) c.addProperty(f, r.str(f));
            if (r.has("defaultType")) c.addProperty("default_type", r.num("defaultType", 0));
            return collection(r, c);
        });
        on("DELETE", "m/collection/doRemove", r -> {
            JsonObject c = own(r, "collections", r.need("uuid"));
            for (String post : r.store.targets("in:collections", Store.key(c))) r.store.link("in:collections", Store.key(c), post, false);
            r.store.remove("collections", Store.key(c));
            return null;
        });
        on("PUT", "collections/{uuid}/follow", r -> {
            JsonObject c = r.store.find("collections", r.need("uuid"));
            r.store.link("follow:collections", uuid(r.user()), Store.key(c), r.num("value", 0) > 0);
            return collection(r, c);
        });
        // public albums of others that the user does not follow yet, the fullest first
        on("GET", "mg/collections/recommendCollection", r -> page(r, r.store.where("collections", c -> !"private".equals(s(c, "status"))
                && !s(c, "_creator").equals(r.viewer) && !r.store.linked("follow:collections", r.viewer, Store.key(c))).stream()
                .map(c -> collection(r, c)).sorted(Comparator.comparingInt((JsonObject c) -> Store.n(c, "cntPost")).reversed()).collect(Collectors.toList())));
        on("GET", "mg/collections/colleciontFollowList", r -> page(r, existing(r, "collections", r.store.targets("follow:collections", uuid(r.user())))
                .stream().filter(c -> !"private".equals(s(c, "status"))).map(c -> collection(r, c)).collect(Collectors.toList())));

        // ---- topics ----
        on("GET", "topics/{uuid}", r -> topicView(r, r.store.find("topics", r.need("uuid"))));
        on("PUT", "m/topic2/follow", r -> {
            JsonObject t = r.store.find("topics", r.need("uuid"));
            r.store.link("follow:topics", uuid(r.user()), Store.key(t), r.num("value", 0) > 0);
            return topicView(r, t);
        });
        on("GET", "mg/topic/getHotList", r -> topicPage(r, r.store.all("topics"), "cntPost"));
        on("GET", "mg/topic/getHotDiscussTopicList", r -> topicPage(r, r.store.all("topics"), "cntResponse"));
        on("POST", "topics/create", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("uuid", r.store.newId("topics"));
            t.addProperty("_creator", uuid(r.user()));
            t.addProperty("title", r.need("title"));
            t.addProperty("name", r.str("title"));
            t.addProperty("intro", r.str("intro"));
            t.addProperty("cover", r.str("cover"));
            t.addProperty("createdAt", Store.now());
            return topicView(r, r.store.put("topics", t));
        });

        // ---- search ----
        on("GET", "search/posts", r -> postPage(r, r.store.where("posts", matches(r.need("keyword"))), HOT));
        on("GET", "search/posts/smart", r -> postPage(r, r.store.where("posts", matches(r.need("keyword"))), HOT));
        on("GET", "search/posts/smart/v2", r -> postPage(r, r.store.where("posts", matches(r.need("keyword"))), HOT));
        on("GET", "search/users", r -> page(r, searchUsers(r)));
        on("GET", "search/topics", r -> topicPage(r, r.str("keyword").isEmpty() ? r.store.all("topics") : searchTopics(r), "cntPost"));
        on("GET", "search/topicsForSelect", r -> topicPage(r, r.str("keyword").isEmpty() ? r.store.all("topics") : searchTopics(r), "cntPost"));
        on("GET", "search/collections", r -> page(r, searchCollections(r)));
        on("GET", "search/authors", r -> page(r, searchSources(r, "authors")));
        on("GET", "search/works", r -> page(r, searchSources(r, "works")));
        on("GET", "search/v20251011/mix", r -> {
            List<JsonObject> items = new ArrayList<>();
            searchUsers(r).forEach(u -> items.add(mix("user_simple", u)));
            searchTopics(r).forEach(t -> items.add(mix("topic_simple", topicView(r, t))));
            searchCollections(r).forEach(c -> items.add(mix("collection_simple", c)));
            searchSources(r, "authors").forEach(a -> items.add(mix("author_simple", a)));
            searchSources(r, "works").forEach(w -> items.add(mix("works_simple", w)));
            r.store.posts("posts", sorted(r.store.where("posts", matches(r.str("keyword"))), HOT), r.viewer)
                    .forEach(p -> items.add(mix("post_search", p)));
            return page(r, items);
        });
        on("GET", "search/keyword/getSelectOpt", r -> {
            String k = r.need("keyword");
            List<String> words = new ArrayList<>();
            for (JsonObject p : r.store.where("posts", matches(k))) {
                for (String w : words(p)) if (w.contains(k) && !words.contains(w)) words.add(w);
            }
            JsonArray list = new JsonArray();
            for (int i = 0; i < words.size(); i++) list.add(fields("id", String.valueOf(i + 1), "keyword", words.get(i), "icon", ""));
            return fields("list", page(r, AppRoutes.list(list)).get("list"));
        });
        on("GET", "mg/postTags/searchTags", r -> {
            String k = r.str("keyword");
            List<String> tags = new ArrayList<>();
            for (JsonObject p : r.store.all("posts")) {
                if (p.has("tags")) for (JsonElement t : p.getAsJsonArray("tags")) {
                    if (t.getAsString().contains(k) && !tags.contains(t.getAsString())) tags.add(t.getAsString());
                }
            }
            return tags;
        });
    }

    // ---- helpers: posts ----

    /** A tag of a post as the detail screen lists it, with no votes yet. */
    static JsonObject relatedTag(String name) {
        JsonObject t = new JsonObject();
        t.addProperty("name", name);
        t.addProperty("cntThumbUp", 0);
        t.addProperty("cntThumbDown", 0);
        t.addProperty("thumbStatus", 0);
        t.addProperty("scheme", "axe://app.example/tagDetail?tag=" + name);
        return t;
    }

    /** Copies the post fields of releasePost / editPost onto the post, after looking up what it refers to. */
    private static void writePost(Req r, JsonObject p) {
        String content = r.need("content");
        JsonObject author = r.str("referAuthorId").isEmpty() ? null : r.store.find("authors", r.str("referAuthorId"));
        JsonObject works = r.str("referWorksId").isEmpty() ? null : r.store.find("works", r.str("referWorksId"));
        JsonObject topic = r.str("referTopicId").isEmpty() ? null : r.store.find("topics", r.str("referTopicId"));
        List<JsonObject> albums = new ArrayList<>();
        for (JsonElement id : split(r.str("referCollectionId"))) albums.add(own(r, "collections", id.getAsString()));

        p.addProperty("content", content);
        p.addProperty("cover", r.str("cover"));
        p.addProperty("isContribute", r.num("isContribute", 0));
        p.add("tags", split(r.str("tags")));
        JsonArray related = new JsonArray();
        for (JsonElement tag : p.getAsJsonArray("tags")) related.add(relatedTag(tag.getAsString()));
        p.add("relatedTags", related);
        p.addProperty("referAuthorId", author == null ? null : Store.key(author));
        p.addProperty("referAuthorName", author == null ? null : s(author, "name"));
        p.add("referAuthor", author == null ? null : Store.open(author));
        p.addProperty("referWorksId", works == null ? null : Store.key(works));
        p.addProperty("referWorksName", works == null ? null : s(works, "name"));
        p.add("referWorks", works == null ? null : Store.open(works));
        JsonObject old = r.store.get("topics", s(p, "referTopicId"));
        if (old != null) bump(old, "cntPost", -1);
        if (topic != null) bump(topic, "cntPost", 1);
        p.addProperty("referTopicId", topic == null ? null : Store.key(topic));
        p.addProperty("referTopicName", topic == null ? null : s(topic, "title"));
        for (JsonObject c : albums) {
            if (r.store.link("in:collections", Store.key(c), Store.key(p), true)) bump(c, "cntPost", 1);
        }
    }

    /** Removes an item with its comments, likes, collects and album entries. */
    private static void drop(Req r, String kind, JsonObject item) {
        String id = Store.key(item);
        for (JsonObject c : r.store.where("comments", c -> id.equals(s(c, "_target")))) r.store.remove("comments", Store.key(c));
        for (String rel : new String[]{"like:", "collect:", "dislike:", "viewed:"}) r.store.unlinkAll(rel + kind, id);
        for (JsonObject c : r.store.all("collections")) {
            if (r.store.link("in:collections", Store.key(c), id, false)) bump(c, "cntPost", -1);
        }
        JsonObject topic = r.store.get("topics", s(item, "referTopicId"));
        if (topic != null && kind.equals("posts")) bump(topic, "cntPost", -1);
        r.store.remove(kind, id);
    }

    /** The item, when the signed-in user made it. */
    private static JsonObject own(Req r, String kind, String id) {
        String me = uuid(r.user());
        JsonObject o = r.store.find(kind, id);
        if (!me.equals(s(o, "_creator"))) throw notYours();
        return o;
    }

    /** Likes or unlikes an item, counting it on the item; answers whether it is now liked. */
    private static boolean like(Req r, String kind, String id, boolean on) {
        String me = uuid(r.user());
        JsonObject o = r.store.find(kind, id);
        if (r.store.link("like:" + kind, me, id, on)) bump(o, "cntLike", on ? 1 : -1);
        return on;
    }

    private static JsonObject gather(String toast, boolean on, JsonArray collections) {
        return fields("type", "toast", "data", toast, "success", true, "status", on ? "1" : "0", "collection", collections);
    }

    /**
     * Collects posts (several joined by "&") into albums of the user: the album named by
     * collectionUuid, or each album of a JSON list of {uuid, value} (1 puts the post in, -1 takes it
     * out); with none named, the default album (made when missing), or with value 0 out of all.
     */
    private static Object collect(Req r) {
        String me = uuid(r.user());
        boolean on = r.num("value", 0) > 0;
        String named = r.str("collectionUuid");
        List<JsonObject> mine = r.store.where("collections", by(me));
        Map<String, Boolean> albums = new LinkedHashMap<>();
        if (named.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(named).getAsJsonArray()) {
                albums.put(Store.key(own(r, "collections", s(e.getAsJsonObject(), "uuid"))), Store.n(e.getAsJsonObject(), "value") > 0);
            }
        } else if (!named.isEmpty()) albums.put(Store.key(own(r, "collections", named)), on);
        else if (!on) mine.forEach(c -> albums.put(Store.key(c), false));
        else albums.put(Store.key(mine.stream().filter(c -> Store.n(c, "default_type") == 1).findFirst().orElseGet(() -> {
            JsonObject c = fields("id", r.store.newId("collections"), "name", "默认收藏夹", "status", "public", "default_type", 1,
                    "cntPost", 0, "createdAt", Store.now());
            c.addProperty("_creator", me);
            return r.store.put("collections", c);
        })), true);
        boolean anywhere = false;
        for (String id : r.need("postUuid").split("&")) {
            JsonObject post = r.store.find("posts", id);
            albums.forEach((c, in) -> {
                if (r.store.link("in:collections", c, id, in)) bump(r.store.get("collections", c), "cntPost", in ? 1 : -1);
            });
            anywhere = r.store.where("collections", by(me)).stream().anyMatch(c -> r.store.linked("in:collections", Store.key(c), id));
            if (r.store.link("collect:posts", me, id, anywhere)) bump(post, "cntCollect", anywhere ? 1 : -1);
        }
        JsonArray names = new JsonArray();
        albums.keySet().forEach(c -> names.add(fields("Uuid", c, "Name", s(r.store.get("collections", c), "name"))));
        String into = albums.entrySet().stream().filter(Map.Entry::getValue).map(Map.Entry::getKey).findFirst().orElse(null);
        JsonObject answer = gather(into != null ? "已收藏到「" + s(r.store.get("collections", into), "name") + "」" : "已取消收藏", anywhere, names);
        // The app reads "success" as done in the default album, with no album left to pick.
        answer.addProperty("status", "success");
        return answer;
    }

    private static Object postPage(Req r, List<JsonObject> posts, Comparator<JsonObject> order) {
        if (order != null) posts.sort(order);
        return page(r, r.store.posts("posts", posts, r.viewer));
    }

    /** doType names what the user did with each post (the relations keep no time: doTime is the post's). */
    private static Object userPosts(Req r, Predicate<JsonObject> which, String doType) {
        user(r, "uUuid");
        List<JsonObject> posts = r.store.where("posts", which);
        posts.sort("asc".equals(r.str("sort")) ? NEWEST.reversed() : NEWEST);
        List<JsonObject> items = r.store.posts("posts", posts, r.viewer);
        for (JsonObject p : items) {
            p.addProperty("doType", doType);
            p.addProperty("doTime", s(p, "createdAt"));
        }
        return page(r, items);
    }

    /** Posts the user named by uUuid has in a relation (liked, collected). */
    private static Predicate<JsonObject> linkedTo(Req r, String rel) {
        String user = r.need("uUuid");
        return p -> r.store.linked(rel, user, Store.key(p));
    }

    private static Object sourcePosts(Req r, String kind, String field) {
        String id = Store.key(r.store.find(kind, r.need("uuid")));
        return postPage(r, r.store.where("posts", refers(field, id).and(matches(r.str("keyword")))), NEWEST);
    }

    private static Object source(Req r, String kind) {
        JsonObject o = Store.open(r.store.find(kind, r.need("uuid")));
        o.addProperty("cntPost", r.store.where("posts", refers(kind.equals("authors") ? "referAuthorId" : "referWorksId", s(o, "uuid"))).size());
        o.addProperty("isWorks", kind.equals("works"));
        o.addProperty("isFollowed", r.store.linked("follow:" + kind, r.viewer, s(o, "uuid")));
        return o;
    }

    private static Comparator<JsonObject> sort(String sort) {
        return "hot".equals(sort) ? HOT : NEWEST;
    }

    private static Predicate<JsonObject> by(String user) {
        return o -> user.equals(s(o, "_creator"));
    }

    private static Predicate<JsonObject> refers(String field, String id) {
        return o -> id.equals(s(o, field));
    }

    static Predicate<JsonObject> tagged(String tag) {
        return p -> p.has("tags") && p.get("tags").isJsonArray() && p.getAsJsonArray("tags").contains(new JsonPrimitive(tag));
    }

    /** Text of a post a search looks in: content, tags, author and works names. */
    private static List<String> words(JsonObject p) {
        List<String> w = new ArrayList<>();
        w.add(s(p, "content"));
        w.add(s(p, "referAuthorName"));
        w.add(s(p, "referWorksName"));
        if (p.has("tags") && p.get("tags").isJsonArray()) p.getAsJsonArray("tags").forEach(t -> w.add(t.getAsString()));
        return w;
    }

    private static Predicate<JsonObject> matches(String keyword) {
        return p -> keyword.isEmpty() || words(p).stream().anyMatch(t -> t.contains(keyword));
    }

    /** The uuid of the existing user named by the parameter. */
    private static String user(Req r, String param) {
        return uuid(r.store.find("users", r.need(param)));
    }

    private static String topic(Req r, String param) {
        return Store.key(r.store.find("topics", r.need(param)));
    }

    static JsonArray split(String list) {
        JsonArray a = new JsonArray();
        for (String t : list.split(",")) if (!t.trim().isEmpty()) a.add(t.trim());
        return a;
    }

    // ---- helpers: moods ----

    private static JsonObject newMood(Req r) {
        JsonObject m = new JsonObject();
        m.addProperty("uuid", r.store.newId("moods"));
        m.addProperty("_creator", uuid(r.user()));
        m.addProperty("createdAt", Store.now());
        m.addProperty("contentType", "mood");
        for (String f : new String[]{"cntLike", "cntComment", "cntCollect", "cntCover", "coverWidth", "coverHeight"}) m.addProperty(f, 0);
        m.addProperty("ai_comment", r.str("ai_comment"));
        return m;
    }

    /**
     * Copies the fields of releaseMood / releaseMoodV2 / editMood (covers is a JSON list of picture
     * URLs) and stores the mood.
     */
    private static Object writeMood(Req r, JsonObject m) {
        String content = r.need("content");
        JsonObject topic = r.str("referTopicId").isEmpty() ? null : r.store.find("topics", r.str("referTopicId"));
        JsonArray urls = new JsonArray();
        if (r.has("cover") && !r.str("cover").isEmpty()) urls.add(r.str("cover"));
        if (r.has("covers") && !r.str("covers").isEmpty()) {
            try {
                urls = JsonParser.parseString(r.str("covers")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new BackendServer.ApiError(4001, "参数错误：covers");
            }
        }
        m.addProperty("content", content);
        JsonArray covers = new JsonArray();
        int i = 1;
        for (JsonElement u : urls) {
            covers.add(fields("cover", u.getAsString(), "created_at", Store.now(), "id", i++, "status", "normal"));
        }
        m.add("covers", covers);
        m.addProperty("cntCover", covers.size());
        m.addProperty("cover", covers.size() > 0 ? urls.get(0).getAsString() : "");
        m.addProperty("referTopicId", topic == null ? null : Store.key(topic));
        m.addProperty("referTopicName", topic == null ? null : s(topic, "title"));
        if (r.has("referCircleUuid")) m.addProperty("referCircleUuid", r.str("referCircleUuid"));
        if (r.has("status")) m.addProperty("status", r.str("status"));
        return r.store.post("moods", r.store.put("moods", m), r.viewer);
    }

    private static Object moodPage(Req r, List<JsonObject> moods, Comparator<JsonObject> order) {
        if (order != null) moods.sort(order);
        return page(r, r.store.posts("moods", moods, r.viewer));
    }

    // ---- helpers: diaries ----

    /** Copies the fields of releaseDiary / updateDiary and stores the diary. */
    private static Object writeDiary(Req r, JsonObject d) {
        String content = r.need("content");
        JsonElement expression = r.str("expression_uuid").isEmpty() ? null : expression(r, r.str("expression_uuid"));
        d.addProperty("content", content);
        d.addProperty("cover", r.str("cover"));
        d.addProperty("status", r.str("status").isEmpty() ? "init" : r.str("status"));
        d.addProperty("date", r.str("diary_date").isEmpty() ? Store.today() : r.str("diary_date"));
        d.addProperty("weather", r.str("weather"));
        d.add("events", split(r.str("events")));
        d.addProperty("position", r.str("position"));
        d.add("expression", expression);
        return diary(r, r.store.put("diaries", d));
    }

    private static JsonObject diary(Req r, JsonObject d) {
        JsonObject o = Store.open(d);
        o.add("creator", r.store.user(s(d, "_creator"), r.viewer));
        o.addProperty("isLiked", r.store.linked("like:diaries", r.viewer, Store.key(d)));
        return o;
    }

    /** A diary the viewer may see: their own, or one that is not private. */
    private static JsonObject visibleDiary(Req r, String id) {
        JsonObject d = r.store.find("diaries", id);
        if ("private".equals(s(d, "status")) && !s(d, "_creator").equals(r.viewer)) {
            throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
        }
        return d;
    }

    private static Object diaryPage(Req r, List<JsonObject> diaries, Comparator<JsonObject> order) {
        if (order != null) diaries.sort(order);
        return page(r, diaries.stream().map(d -> diary(r, d)).collect(Collectors.toList()));
    }

    /** The signed-in user's diary settings, starting from the seed's defaults. */
    private static JsonObject diaryConfig(Req r) {
        JsonObject me = r.user();
        if (!me.has("_diaryConfig")) me.add("_diaryConfig", r.store.config("diaryUserConfig"));
        return me.getAsJsonObject("_diaryConfig");
    }

    /** Every expression of the seed's expression groups. */
    private static List<JsonObject> expressions(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : r.store.config("diaryExpressions").getAsJsonArray()) {
            JsonObject group = g.getAsJsonObject();
            if (group.has("expressions")) {
                for (JsonElement e : group.getAsJsonArray("expressions")) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject expression(Req r, String uuid) {
        return expressions(r).stream().filter(e -> uuid.equals(s(e, "uuid"))).findFirst()
                .orElseThrow(() -> new BackendServer.ApiError(4004, "内容不存在或已被删除"));
    }

    /** The user's diary days of a year (or one month), month by month. */
    private static Object diaryCalendar(Req r) {
        String me = uuid(r.user());
        int year = r.num("year", 0);
        JsonArray months = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            if (r.has("month") && r.num("month", 0) != m) continue;
            String prefix = String.format("%04d-%02d", year, m);
            List<JsonObject> days = r.store.where("diaries", by(me).and(d -> s(d, "date").startsWith(prefix)));
            days.sort(Comparator.comparing((JsonObject d) -> s(d, "date")));
            JsonArray list = new JsonArray();
            for (JsonObject d : days) {
                list.add(fields("day", s(d, "date").substring(Math.min(8, s(d, "date").length())), "createdAt", s(d, "date"),
                        "expression", d.get("expression")));
            }
            months.add(fields("month", prefix, "list", list));
        }
        return months;
    }

    // ---- helpers: comments ----

    /**
     * One comment family: the list (first-level comments with their replies, or with commentUuid
     * the replies of that comment; sort "hot" or newest first), create (with a comment to answer),
     * remove (by its author or the item's author) and like.
     */
    private static void comments(String kind, String listPath, String listTarget, String createPath, String createTarget,
                                 String createReplyTo, String removeMethod, String removePath, String removeParam,
                                 String likeMethod, String likePath) {
        on("GET", listPath, r -> {
            String parent = r.str("commentUuid");
            // A reply screen names only the comment whose replies it lists, with an empty item uuid.
            String target = parent.isEmpty() ? Store.key(r.store.find(kind, r.need(listTarget))) : s(r.store.find("comments", parent), "_target");
            List<JsonObject> list = r.store.where("comments", c -> kind.equals(s(c, "_kind")) && target.equals(s(c, "_target"))
                    && parent.equals(s(c, "_parent")));
            list.sort("hot".equals(r.str("sort")) ? HOT : NEWEST);
            return page(r, list.stream().map(c -> r.store.comment(c, r.viewer, parent.isEmpty())).collect(Collectors.toList()));
        });
        on("POST", createPath, r -> {
            String me = uuid(r.user());
            JsonObject answered = r.str(createReplyTo).isEmpty() ? null : r.store.find("comments", r.str(createReplyTo));
            // A reply screen names only the comment it answers, with an empty item uuid.
            JsonObject item = r.store.find(kind, answered != null && r.str(createTarget).isEmpty() ? s(answered, "_target") : r.need(createTarget));
            if ("0".equals(s(item, "can_comment"))) throw new BackendServer.ApiError(4003, "作者已关闭评论");
            JsonObject c = new JsonObject();
            c.addProperty("uuid", r.store.newId("comments"));
            c.addProperty("content", r.need("content"));
            c.addProperty("cntLike", 0);
            c.addProperty("cntComment", 0);
            c.addProperty("createdAt", Store.now());
            c.addProperty("_creator", me);
            c.addProperty("_kind", kind);
            c.addProperty("_target", Store.key(item));
            String parent = answered == null ? "" : (s(answered, "_parent").isEmpty() ? Store.key(answered) : s(answered, "_parent"));
            c.addProperty("_parent", parent);
            c.addProperty("_replyTo", answered == null ? "" : Store.key(answered));
            r.store.put("comments", c);
            bump(item, kind.equals("topics") ? "cntResponse" : "cntComment", 1);
            if (!parent.isEmpty()) bump(r.store.get("comments", parent), "cntComment", 1);
            return r.store.comment(c, me, parent.isEmpty());
        });
        if (removePath != null) on(removeMethod, removePath, r -> {
            String me = uuid(r.user());
            JsonObject c = r.store.find("comments", r.need(removeParam));
            JsonObject item = r.store.get(s(c, "_kind"), s(c, "_target"));
            if (!me.equals(s(c, "_creator")) && (item == null || !me.equals(s(item, "_creator")))) throw notYours();
            List<JsonObject> gone = new ArrayList<>(r.store.replies(Store.key(c)));
            gone.add(c);
            for (JsonObject g : gone) r.store.remove("comments", Store.key(g));
            if (item != null) bump(item, kind.equals("topics") ? "cntResponse" : "cntComment", -gone.size());
            JsonObject parent = r.store.get("comments", s(c, "_parent"));
            if (parent != null) bump(parent, "cntComment", -1);
            return null;
        });
        if (likePath != null) on(likeMethod, likePath, r -> {
            like(r, "comments", r.need("commentUuid"), r.num("value", 0) > 0);
            return null;
        });
    }

    // ---- helpers: albums, topics, search ----

    static JsonObject collection(Req r, JsonObject c) {
        String owner = s(c, "_creator");
        if ("private".equals(s(c, "status")) && !owner.equals(r.viewer)) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
        JsonObject o = Store.open(c);
        o.add("creator", r.store.user(owner, r.viewer));
        o.addProperty("cntPost", r.store.targets("in:collections", Store.key(c)).size());
        o.addProperty("cntFollow", r.store.sources("follow:collections", Store.key(c)).size());
        o.addProperty("isFollowed", r.store.linked("follow:collections", r.viewer, Store.key(c)));
        o.addProperty("is_lock", locked(r, c));
        o.addProperty("uuid", Store.key(c));
        return o;
    }

    /** A members' album (seed "_locked") stays locked to a user until they unlock it ("unlock:collections"). */
    static boolean locked(Req r, JsonObject c) {
        return c.has("_locked") && c.get("_locked").getAsBoolean() && !r.store.linked("unlock:collections", r.viewer, Store.key(c));
    }

    private static JsonObject topicView(Req r, JsonObject t) {
        JsonObject o = Store.open(t);
        o.add("creator", r.store.user(s(t, "_creator"), r.viewer));
        o.addProperty("isFollowed", r.store.linked("follow:topics", r.viewer, Store.key(t)));
        o.addProperty("cntFoodie", r.store.sources("follow:topics", Store.key(t)).size());
        return o;
    }

    private static Object topicPage(Req r, List<JsonObject> topics, String by) {
        topics.sort(Comparator.comparingInt((JsonObject t) -> Store.n(t, by)).reversed());
        return page(r, topics.stream().map(t -> topicView(r, t)).collect(Collectors.toList()));
    }

    private static List<JsonObject> searchUsers(Req r) {
        String k = r.need("keyword");
        return r.store.where("users", u -> s(u, "nickname").contains(k)).stream()
                .map(u -> r.store.user(uuid(u), r.viewer)).collect(Collectors.toList());
    }

    private static List<JsonObject> searchTopics(Req r) {
        String k = r.need("keyword");
        return r.store.where("topics", t -> s(t, "title").contains(k) || s(t, "name").contains(k) || s(t, "intro").contains(k));
    }

    private static List<JsonObject> searchCollections(Req r) {
        String k = r.need("keyword");
        return r.store.where("collections", c -> !"private".equals(s(c, "status")) && (s(c, "name").contains(k) || s(c, "intro").contains(k)))
                .stream().map(c -> collection(r, c)).collect(Collectors.toList());
    }

    private static List<JsonObject> searchSources(Req r, String kind) {
        String k = r.need("keyword");
        return r.store.where(kind, a -> s(a, "name").contains(k) || s(a, "intro").contains(k)).stream()
                .map(a -> {
                    JsonObject o = Store.open(a);
                    o.addProperty("isWorks", kind.equals("works"));
                    return o;
                }).collect(Collectors.toList());
    }
}
