// Stand-in for the app's backend, part (see BackendServer): the circles (the seed's "circles", joined by users),
// the classification page's categories, the notifications list (made from what
// others did to the user's posts, comments and account) and the main screen's editorial lists, as
// the seed's "mainScreen" entries hold them: the careers offered by the new-user guide, the
// categories of the daily-sign (文案库) tab and the picture cards (图文卡片) of the home tab; and the
// home's picks made from the posts: the chosen ten, the sentence of the day, the days of past
// recommendations, and the seven days of the found page's writing section; the weather of a place
// (seed "weathers", by area id), the user's own date-event card settings (seed "dateEventConfigs"), and
// the rainbow farts (彩虹屁) on a mood: a sentence of the seed's "wowSentences" in turn, sent while the user
// has sends left (3 to start with, kept as the user's "_wowLeft"), listed and ranked by sender.
package backend;

import static backend.AppRoutes.list;
import static backend.BackendServer.on;
import static backend.Store.page;
import static backend.Store.s;
import static backend.UserRoutes.uuid;

import com.bigkoo.pickerview.utils.LunarCalendar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class MainRoutes {

    private MainRoutes() {
    }

    static void register() {
        // 新用户引导：职业列表
        on("GET", "mg/me/CareerConfig", r -> entry(r, "careerConfig"));
        // 文案库：左侧分类与右侧分组内容
        on("GET", "mg/quote/wareHouse/fenlei", r -> page(r, list(entry(r, "dailySignCategories"))));
        // 首页图文卡片，按 start 分页
        on("GET", "att1/n2ip-inspirations/v20260520/getRenderList", r -> page(r, list(entry(r, "copyFunny"))));
        // 分类页（AXClassificationFragment）：每个分类是一个标签，其下为带该标签的最热的 3 条帖子，分类标题即标签
        on("GET", "mg/cate/getCateItems/v5_1/fenlei", r -> classification(r, "古诗", "文案", "学习", "温馨", "有趣", "治愈"));
        on("GET", "mg/cate/getCateItems/v4/meiju", r -> classification(r, "文案", "温馨", "治愈"));
        on("GET", "mg/cate/getCateItems/v4/quwei", r -> classification(r, "有趣"));
        on("GET", "mg/cate/getCateItems/v4/shici", r -> classification(r, "古诗"));
        // 圈子：详情（含话题、成员）、加入/退出（action 1/-1）、全部话题、全部成员（加入的用户）
        on("GET", "mg/circle/getInfo", r -> circle(r, r.store.find("circles", r.need("circleUuid"))));
        // 发心情时推荐的圈子：cate 为“推荐”时全部，否则该分类的
        on("GET", "mg/circle/getRecoList", r -> page(r, r.store.where("circles", c -> "推荐".equals(r.str("cate")) || r.str("cate").equals(s(c, "category")))
                .stream().map(c -> circle(r, c)).collect(Collectors.toList())));
        on("POST", "mg/circle/join", r -> {
            String circle = Store.key(r.store.find("circles", r.need("circleUuid")));
            r.store.link("join:circles", uuid(r.user()), circle, r.num("action", 0) > 0);
            return null;
        });
        on("GET", "mg/circle/getCircleTopic", r -> page(r, circleTopics(r, r.store.find("circles", r.need("circleUuid")))));
        on("GET", "mg/circle/getFoodies", r -> page(r, circleUsers(r, r.store.find("circles", r.need("circleUuid")))));
        // 发布时选圈子：我加入的圈子，及可选的全部圈子（cate 为圈子的分类）
        on("GET", "mg/circle/getMyJoinCircle", r -> page(r, selectable(r.store.where("circles",
                c -> r.store.linked("join:circles", uuid(r.user()), Store.key(c))))));
        on("GET", "mg/circle/getListForSelect", r -> page(r, selectable(r.store.where("circles", c -> true))));
        // 消息通知：别人对我的帖子的评论（新的在前），对我的帖子、评论的喜欢，以及关注我
        on("GET", "me/notifications/list", MainRoutes::notifications);
        // 首页精选：最热的 10 条
        on("GET", "home/posts/meirishiju", r -> Store.fields("list", r.store.posts("posts",
                r.store.all("posts").stream().sorted(Store.HOT).limit(10).collect(Collectors.toList()), r.viewer), "theEndCard", null));
        // 每日一句：按今天在一年中的第几天轮到的一条帖子
        on("GET", "daily-recommendation-post", r -> {
            List<JsonObject> all = AppRoutes.sorted(r.store.all("posts"), Store.NEWEST);
            JsonObject p = all.get(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % all.size());
            JsonObject o = Store.fields("uuid", s(p, "uuid"), "content", s(p, "content"), "cover", s(p, "cover"), "coverWidth", Store.n(p, "coverWidth"),
                    "coverHeight", Store.n(p, "coverHeight"), "date", Store.today());
            for (String f : new String[]{"referAuthorId", "referAuthorName", "referWorksId", "referWorksName"}) o.add(f, p.get(f));
            o.addProperty("canAccessAuthor", !s(p, "referAuthorId").isEmpty());
            o.addProperty("canAccessWorks", !s(p, "referWorksId").isEmpty());
            return o;
        });
        // 每日十句的历史：帖子发布的最近 5 天，及某一天发布的帖子
        on("GET", "mg/home/v5_28/recommend/history/date", r -> {
            List<String> days = r.store.all("posts").stream().map(p -> s(p, "createdAt").substring(0, 10)).distinct()
                    .sorted(Comparator.reverseOrder()).limit(5).collect(Collectors.toList());
            long count = r.store.where("posts", p -> days.contains(s(p, "createdAt").substring(0, 10))).size();
            return Store.fields("list", days, "count", String.valueOf(count), "recent_days", "60", "how_many_days", String.valueOf(days.size()));
        });
        on("GET", "mg/home/v5_28/recommend/history/list", r -> r.store.posts("posts",
                AppRoutes.sorted(r.store.where("posts", p -> s(p, "createdAt").startsWith(r.need("query_date"))), Store.HOT), r.viewer));
        // 天气：该地区的，没有时用第一条
        on("GET", "oth1/location/getWeather", r -> {
            List<JsonObject> all = r.store.all("weathers");
            JsonObject w = r.store.get("weathers", r.str("areaId"));
            return Store.fields("weather", s(w != null ? w : all.get(0), "weather"));
        });
        // 日期事件卡片的落款：用户自己的设置，没有时为空（App 用默认的）
        on("GET", "oth1/dateEventDiy/getMyConfig", r -> {
            JsonObject c = r.store.get("dateEventConfigs", uuid(r.user()));
            return c == null ? null : Store.open(c);
        });
        // 彩虹屁：换一句（轮换）与剩余次数，发送（次数减一，心情的夸夸数加一），某条心情的夸夸与夸夸榜
        on("GET", "mg/wow/getWowConfig", r -> {
            List<JsonObject> all = r.store.all("wowSentences");
            JsonObject w = all.get(r.store.counters.merge("wow:" + uuid(r.user()), 1, Integer::sum) % all.size());
            return Store.fields("cnt_has_wow", String.valueOf(wowLeft(r.user())), "wow", Store.open(w));
        });
        on("POST", "mg/mood/createWow", r -> {
            JsonObject me = r.user();
            JsonObject mood = r.store.get("moods", r.need("uuid")) != null ? r.store.get("moods", r.need("uuid")) : r.store.find("posts", r.need("uuid"));
            JsonObject w = r.store.find("wowSentences", r.need("wow_id"));
            if (wowLeft(me) <= 0) throw new BackendServer.ApiError(4001, "彩虹屁次数不足");
            me.addProperty("_wowLeft", wowLeft(me) - 1);
            Store.bump(mood, "cntWow", 1);
            r.store.put("wows", Store.fields("_mood", Store.key(mood), "_creator", uuid(me), "content", s(w, "content"), "createdAt", Store.now()));
            return null;
        });
        on("GET", "mg/mood/getWow", r -> page(r, AppRoutes.sorted(wows(r), Store.NEWEST).stream()
                .map(w -> Store.fields("creator", r.store.user(s(w, "_creator"), r.viewer), "content", s(w, "content"))).collect(Collectors.toList())));
        on("GET", "mg/mood/getWowRank", r -> page(r, wows(r).stream().map(w -> s(w, "_creator")).distinct()
                .map(u -> Store.fields("creator", r.store.user(u, r.viewer), "cnt_wow", wows(r).stream().filter(w -> u.equals(s(w, "_creator"))).count()))
                .sorted(Comparator.comparingInt((JsonObject o) -> -Store.n(o, "cnt_wow"))).collect(Collectors.toList())));
        // 文本提升：今天起 7 天，各带星期与农历日
        on("GET", "mg/learnsection/getNext7Solarterm", r -> {
            List<JsonObject> days = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                int day = LunarCalendar.solarToLunar(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))[2];
                days.add(Store.fields("date", new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()),
                        "weekday", "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1),
                        "calendar", day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十" : "初十廿".charAt(day / 10) + "" + "一二三四五六七八九".charAt(day % 10 - 1)));
            }
            return days;
        });
    }

    private static int wowLeft(JsonObject user) {
        return user.has("_wowLeft") ? Store.n(user, "_wowLeft") : 3;
    }

    private static List<JsonObject> wows(Req r) {
        String mood = r.need("uuid");
        return r.store.where("wows", w -> mood.equals(s(w, "_mood")));
    }

    private static JsonObject circle(Req r, JsonObject c) {
        JsonObject o = Store.open(c);
        o.add("creator", r.store.user(s(c, "_creator"), r.viewer));
        o.add("topic", BackendServer.GSON.toJsonTree(circleTopics(r, c)));
        o.add("foodies", BackendServer.GSON.toJsonTree(circleUsers(r, c)));
        o.addProperty("cntFoodie", r.store.sources("join:circles", Store.key(c)).size());
        o.addProperty("hasJoin", r.store.linked("join:circles", r.viewer, Store.key(c)));
        return o;
    }

    private static List<JsonObject> selectable(List<JsonObject> circles) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : circles) {
            JsonObject o = Store.open(c);
            o.addProperty("cate", s(c, "category"));
            out.add(o);
        }
        return out;
    }

    private static List<JsonObject> circleTopics(Req r, JsonObject circle) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : circle.getAsJsonArray("_topics")) {
            JsonObject topic = r.store.get("topics", t.getAsString());
            if (topic != null) out.add(Store.open(topic));
        }
        return out;
    }

    private static List<JsonObject> circleUsers(Req r, JsonObject circle) {
        List<JsonObject> out = new ArrayList<>();
        for (String u : r.store.sources("join:circles", Store.key(circle))) out.add(r.store.user(u, r.viewer));
        return out;
    }

    private static Object classification(Req r, String... tags) {
        List<JsonObject> items = new ArrayList<>();
        for (String tag : tags) {
            List<JsonObject> hottest = AppRoutes.sorted(r.store.where("posts", ContentRoutes.tagged(tag)), Store.HOT);
            for (JsonObject p : r.store.posts("posts", hottest.subList(0, Math.min(3, hottest.size())), r.viewer)) {
                JsonObject item = Store.mix("post_simple", p);
                item.addProperty("itemTitle", tag);
                items.add(item);
            }
        }
        return page(r, items);
    }

    private static Object notifications(Req r) {
        String me = uuid(r.user());
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = r.store.where("posts", p -> me.equals(s(p, "_creator")));
        List<JsonObject> comments = r.store.where("comments", c -> "posts".equals(s(c, "_kind")) && !me.equals(s(c, "_creator"))
                && mine.stream().anyMatch(p -> Store.key(p).equals(s(c, "_target"))));
        comments.sort(Comparator.comparing((JsonObject c) -> s(c, "createdAt")).reversed());
        for (JsonObject c : comments) {
            out.add(notification(r, "PostBeCommented", s(c, "_creator"), r.store.get("posts", s(c, "_target")), c, s(c, "createdAt")));
        }
        for (JsonObject p : mine) {
            for (String who : r.store.sources("like:posts", Store.key(p))) out.add(notification(r, "PostBeLiked", who, p, null, ""));
        }
        for (JsonObject c : r.store.where("comments", c -> me.equals(s(c, "_creator")))) {
            for (String who : r.store.sources("like:comments", Store.key(c))) out.add(notification(r, "CommentBeLiked", who, null, c, ""));
        }
        for (String who : r.store.sources("follow:users", me)) out.add(notification(r, "UserBeFollowed", who, null, null, ""));
        return page(r, out);
    }

    private static JsonObject notification(Req r, String type, String sender, JsonObject post, JsonObject comment, String at) {
        return Store.fields("type", type, "sender", r.store.user(sender, r.viewer), "post", post == null ? null : Store.open(post),
                "comment", comment == null ? null : Store.open(comment), "createdAt", at);
    }

    /** The list of one "mainScreen" entry of the seed. */
    private static JsonElement entry(Req r, String name) {
        return r.store.find("mainScreen", name).get("list").deepCopy();
    }
}
