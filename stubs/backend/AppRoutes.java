// Stand-in for the app's backend, part (see BackendServer): what the start of the app reads (the app
// config, ads and what is done with them, the mindfulness sentence, the home recommendation, the
// found page's lists, the view history), the other editorial configuration of the seed (the
// collection sets too), the outside hosts that are not here (the bookshop, the game platforms, whose
// orders are reported), and the reports, logs and device check-ins the app sends.
package backend;

import static backend.BackendServer.on;
import static backend.Store.HOT;
import static backend.Store.NEWEST;
import static backend.Store.fields;
import static backend.Store.mix;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class AppRoutes {

    private AppRoutes() {
    }

    static void register() {
        // Editorial entries served as the seed holds them.
        editorial("configs", "appConfig");
        editorial("mg/home/recommend/feature", "newFunction");
        editorial("att1/serverMaintenance/config", "serverMaintenance");
        editorial("search/getConfigs", "searchConfig");
        editorial("mg/diary/getDiaryWeatherAndEventConfig", "diaryWeatherAndEvent");
        editorial("mg/diary/expression/getUserExpressionList", "diaryExpressions");
        editorial("oth1/expression/getAllExpressionList", "diaryExpressions");
        editorial("mg/disslike/config", "dislikeReasons");
        on("GET", "mg/post/getDislikeConfig", r -> page(r, list(r.store.config("dislikeReasons"))));
        on("GET", "m/report/getReportOptions", r -> page(r, list(r.store.config("reportOptions"))));
        on("GET", "search/config/getHotSearchConfigV2", r -> page(r, list(r.store.config("hotSearch"))).get("list"));
        on("GET", "search/config/getMainConfig", AppRoutes::searchMain);

        // AI comment settings: the seed's list, as each user last saved it.
        on("GET", "mg/ai-comment/getAICommentConfig", r -> {
            JsonObject u = r.viewer == null ? null : r.user();
            return u != null && u.has("_aiCommentConfig") ? u.get("_aiCommentConfig") : r.store.config("aiCommentConfig");
        });
        on("POST", "mg/ai-comment/updateAICommentConfig", r -> {
            r.user().add("_aiCommentConfig", JsonParser.parseString(r.need("data")));
            return null;
        });

        // The skin centre: the editorial skin groups, one skin by its name, and a skin's package
        // (a zip of <name>/color.json with the skin's colours), which the groups link to.
        on("GET", "m/skin/getList", r -> r.store.all("skinGroups").stream().map(g -> {
            JsonObject o = new JsonObject();
            o.add("title", g.get("title"));
            JsonArray list = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("list")) list.add(skin(e.getAsJsonObject()));
            o.add("list", list);
            return o;
        }).collect(Collectors.toList()));
        on("GET", "m/skin/getInfo", r -> skin(seedSkin(r, r.need("name"))));
        on("GET", "m/skin/file/{file}", r -> skinZip(seedSkin(r, r.need("file").replaceAll("\\.zip$", ""))));

        on("GET", "oth1/ad/getAd", AppRoutes::ad);
        // a list's ad liked or not; a reward video watched: an AI use more, or a members' album unlocked
        on("POST", "mg/ad/doAction", r -> {
            r.store.link("like:ads", UserRoutes.uuid(r.user()), r.need("ad_id"), r.need("action").equals("like"));
            return null;
        });
        on("POST", "mg/ad/giftProp", r -> {
            r.need("ad_id");
            Store.bump(r.user(), "_aiTimes", 1);
            return null;
        });
        on("POST", "mg/ad/unlockCollection", r -> {
            r.need("ad_id");
            r.store.link("unlock:collections", UserRoutes.uuid(r.user()), Store.key(r.store.find("collections", r.need("uuid"))), true);
            return null;
        });
        on("GET", "mg/mindfulness/content", r -> mindfulness(r, false));
        on("GET", "mg/mindfulness/content/refresh", r -> mindfulness(r, true));

        on("GET", "mg/home/v20250814/recommend", AppRoutes::homeRecommend);
        on("GET", "mg/home/recoReport", r -> {
            r.store.find("posts", r.need("uuid"));
            if (r.viewer != null) {
                r.store.link("viewed:posts", r.viewer, r.str("uuid"), false);
                r.store.link("viewed:posts", r.viewer, r.str("uuid"), true);
            }
            return null;
        });
        on("POST", "u1/userPost/batchDeleteViewHistory", r -> {
            String me = UserRoutes.uuid(r.user());
            for (String post : r.need("postId").split("&")) r.store.link("viewed:posts", me, post, false);
            return null;
        });
        on("GET", "u1/userPost/getViewHistoryList", r -> page(r, r.store.posts("posts",
                existing(r, "posts", r.store.targets("viewed:posts", r.user().get("uuid").getAsString())), r.viewer)));

        // The found page's tabs (AXHomeNavigationFragment) list posts as "post_simple" items.
        feed("mg/home/exploreList/v20251014/tabReco/reco", r -> sorted(r.store.all("posts"), HOT));
        feed("mg/home/exploreList/v5/tabReco/like", AppRoutes::likedPosts);
        feed("mg/home/exploreList/v5_1/tabReco/like", AppRoutes::likedPosts);
        feed("mg/home/exploreList/v5/tabReco/release", r -> sorted(r.store.all("posts"), NEWEST));
        feed("mg/home/exploreList/v5_1/tabReco/release", r -> sorted(r.store.all("posts"), NEWEST));
        feed("mg/home/exploreList/v5_1_0/tabReco/latest", r -> sorted(r.store.all("posts"), NEWEST));
        tagFeed("mg/home/exploreList/v4/tabWarmSweet", "温馨");
        tagFeed("mg/home/exploreList/v4/tabFunny", "有趣");
        tagFeed("mg/home/exploreList/v4/tabLearn", "学习");
        tagFeed("mg/home/exploreList/v5_6_1/tabDocument", "文案");
        tagFeed("mg/learnsection/tabPost", "学习");
        tagFeed("mg/learnsection/v5_6_3/tabExpore", "学习"); // 文本提升 的每一天（date_opt）：同一份学习帖子

        // The square's lists show moods as "mood_simple_with_comment" items.
        moodFeed("mg/dynamic_state/getRecoV2", r -> sorted(r.store.all("moods"), HOT));
        moodFeed("mg/dynamic_state/hot", r -> sorted(r.store.all("moods"), HOT));
        moodFeed("mg/dynamic_state/new", r -> sorted(r.store.all("moods"), NEWEST));
        moodFeed("mg/dynamic_state/followV2", r -> {
            List<String> followed = r.store.targets("follow:users", r.user().get("uuid").getAsString());
            return sorted(r.store.where("moods", m -> followed.contains(s(m, "_creator"))), NEWEST);
        });

        // The collection sets (合辑): editorial groups of public albums (seed "collectionSets")
        on("GET", "mg/collectionset/getList", r -> page(r, r.store.all("collectionSets").stream().map(set -> {
            JsonObject o = Store.open(set);
            o.addProperty("is_collect_set", true);
            return o;
        }).collect(Collectors.toList())));
        on("GET", "mg/collectionset/collectList", r -> {
            JsonObject set = r.store.find("collectionSets", r.need("collection_set_uuid"));
            return page(r, existing(r, "collections", list(set.get("_collections")).stream().map(JsonElement::getAsString)
                    .collect(Collectors.toList())).stream().filter(c -> !"private".equals(s(c, "status")))
                    .map(c -> ContentRoutes.collection(r, c)).collect(Collectors.toList()));
        });

        // Outside hosts that are not here: the bookshop finds no goods for a works; the game
        // platforms are opened at their address with the user's uuid as their account.
        on("GET", "oth1/bookshop/getWorksBookList", r -> fields("label", "关联书籍", "list", new JsonArray()));
        on("GET", "oth1/bookshop/getShopCommList", r -> {
            JsonObject none = page(r, new ArrayList<JsonElement>());
            none.addProperty("label", "热门好书");
            return none;
        });
        on("GET", "mg/shandianwan/getAuthLink", r -> "https://sdw.example/auth?openid=" + r.user().get("uuid").getAsString());
        on("POST", "mg/shandianwan/orderReport", r -> {
            r.user();
            return keep(r, "gameOrders", "data");
        });
        on("GET", "mg/xijiuyou/getConfig", r -> fields("authLink", "https://xjy.example/auth?openid=" + r.user().get("uuid").getAsString(),
                "rewardVideoAdConfig", null, "fullScreenVideoAdConfig", null, "interstitialAdConfig", null, "bannerAdConfig", null));

        // What the app reports.
        on("POST", "m/report/doReport", r -> {
            r.user();
            return keep(r, "reports", "targetType", "targetId", "reportType", "reportPicture", "reportContent");
        });
        on("POST", "mg/actionReport/doReport", r -> keep(r, "actions", "action_type", "action_model_type", "action_model_uuid"));
        on("POST", "m/logger/report", r -> keep(r, "logs", "type", "value"));
        on("POST", "m/logger/reportAdsFetchingDelay", r -> keep(r, "logs", "adType", "platform", "code", "message", "fetchTime"));
        for (String what : new String[]{"n2ads", "ads", "click", "copy.post", "search", "push"}) {
            on("POST", "blade.app." + what + ".report", r -> keep(r, "logs", "json"));
        }
        on("POST", "services/device/checkin", r -> device(r, true));
        on("POST", "services/device/checkout", r -> device(r, false));
    }

    private static JsonObject seedSkin(Req r, String name) {
        for (JsonObject g : r.store.all("skinGroups")) {
            for (JsonElement e : g.getAsJsonArray("list")) {
                if (name.equals(s(e.getAsJsonObject(), "name"))) return e.getAsJsonObject();
            }
        }
        throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
    }

    /** A skin as the app reads it: its colours become the package's address and md5. */
    private static JsonObject skin(JsonObject seed) {
        JsonObject o = seed.deepCopy();
        o.remove("colors");
        o.addProperty("url", BackendServer.baseUrl() + BackendServer.PREFIX + "m/skin/file/" + s(seed, "name") + ".zip");
        o.addProperty("md5", md5(skinZip(seed)));
        return o;
    }

    /** The MD5 of the bytes, in lower-case hex. */
    static String md5(byte[] bytes) {
        StringBuilder md5 = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) md5.append(String.format("%02x", b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return md5.toString();
    }

    private static byte[] skinZip(JsonObject seed) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            ZipEntry entry = new ZipEntry(s(seed, "name") + "/color.json");
            entry.setTime(0);
            zip.putNextEntry(entry);
            zip.write(BackendServer.GSON.toJson(seed.get("colors")).getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void editorial(String path, String name) {
        on("GET", path, r -> r.store.config(name));
    }

    static List<JsonElement> list(JsonElement array) {
        List<JsonElement> out = new ArrayList<>();
        array.getAsJsonArray().forEach(out::add);
        return out;
    }

    static List<JsonObject> sorted(List<JsonObject> items, Comparator<JsonObject> order) {
        items.sort(order);
        return items;
    }

    /** The items of the given uuids that still exist, in the given order. */
    static List<JsonObject> existing(Req r, String kind, List<String> uuids) {
        return uuids.stream().map(u -> r.store.get(kind, u)).filter(o -> o != null).collect(Collectors.toList());
    }

    private static List<JsonObject> likedPosts(Req r) {
        return r.viewer == null ? new ArrayList<>() : existing(r, "posts", r.store.targets("like:posts", r.viewer));
    }

    private static void feed(String path, Function<Req, List<JsonObject>> items) {
        on("GET", path, r -> page(r, r.store.posts("posts", items.apply(r), r.viewer).stream()
                .map(p -> mix("post_simple", p)).collect(Collectors.toList())));
    }

    private static void tagFeed(String path, String tag) {
        feed(path, r -> sorted(r.store.where("posts", ContentRoutes.tagged(tag)), NEWEST));
    }

    private static void moodFeed(String path, Function<Req, List<JsonObject>> items) {
        on("GET", path, r -> page(r, r.store.posts("moods", items.apply(r), r.viewer).stream()
                .map(p -> mix("mood_simple_with_comment", p)).collect(Collectors.toList())));
    }

    /** Stores what was sent, as one item of the kind, and answers with it. */
    private static JsonObject keep(Req r, String kind, String... names) {
        JsonObject o = new JsonObject();
        for (String name : names) o.addProperty(name, r.str(name));
        o.addProperty("_creator", r.viewer);
        o.addProperty("createdAt", Store.now());
        r.store.put(kind, o);
        BackendServer.log(kind + ": " + o);
        return Store.open(o);
    }

    private static Object device(Req r, boolean in) {
        JsonObject d = new JsonObject();
        for (String name : new String[]{"device_brand", "device_model", "os_type", "os_model", "n2p", "n2c", "n2v", "device_id", "push_type", "oaid"}) {
            d.addProperty(name, r.str(name));
        }
        d.addProperty("uuid", r.need("device_id"));
        d.addProperty("checkedIn", in);
        d.addProperty("_user", in ? r.viewer : null);
        r.store.put("devices", d);
        return null;
    }

    /**
     * The ad for a place: the seed's online ads of that type and position, taken in turn. With
     * none, an empty ad (id 0), which the app reads as "no ad".
     */
    private static Object ad(Req r) {
        String type = r.need("ad_type");
        String position = r.need("position");
        String now = Store.now();
        List<JsonObject> ads = r.store.where("ads", a -> type.equals(s(a, "ad_type")) && position.equals(s(a, "position"))
                && "online".equals(s(a, "status")) && s(a, "online_at").compareTo(now) < 0 && s(a, "offline_at").compareTo(now) > 0);
        if (ads.isEmpty()) return fields("id", 0, "ad_type", type, "position", position);
        int turn = r.store.counters.merge("ad:" + position, 1, Integer::sum) - 1;
        JsonObject ad = Store.open(ads.get(turn % ads.size()));
        ad.addProperty("request_time", now);
        return ad;
    }

    /** The day's sentence, or with refresh the next one for this user. */
    private static Object mindfulness(Req r, boolean refresh) {
        List<JsonObject> all = r.store.all("mindfulness");
        if (all.isEmpty()) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
        String key = "mindfulness:" + (r.viewer == null ? "visitor" : r.viewer);
        int shift = refresh ? r.store.counters.merge(key, 1, Integer::sum) : r.store.counters.getOrDefault(key, 0);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        return Store.open(all.get((day + shift) % all.size()));
    }

    /**
     * Ten sentences of the day for the home page; reqType "refresh" moves this user on to the
     * next ten.
     */
    private static Object homeRecommend(Req r) {
        List<JsonObject> posts = sorted(r.store.all("posts"), HOT);
        String key = "recommend:" + (r.viewer == null ? "visitor" : r.viewer);
        int round = "refresh".equals(r.str("reqType")) ? r.store.counters.merge(key, 1, Integer::sum) : r.store.counters.getOrDefault(key, 0);
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(10, posts.size()); i++) {
            list.add(r.store.post("posts", posts.get((round * 10 + i) % posts.size()), r.viewer));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("countDownCard", r.store.config("countDownCard"));
        data.add("recommend_feature", r.store.config("recommendFeature"));
        return data;
    }

    /** The search page's config, its hot topics taken from the topics held. */
    private static Object searchMain(Req r) {
        JsonObject main = r.store.config("searchMain").getAsJsonObject();
        JsonArray hot = new JsonArray();
        for (JsonObject t : sorted(r.store.all("topics"), Comparator.comparingInt((JsonObject t) -> Store.n(t, "cntPost")).reversed())) {
            hot.add(fields("uuid", s(t, "uuid"), "title", s(t, "title"), "intro", s(t, "intro"), "cover", s(t, "cover"),
                    "cntPost", Store.n(t, "cntPost"), "cntView", Store.n(t, "cntView")));
        }
        main.getAsJsonObject("hotTopics").add("list", hot);
        return main;
    }
}
