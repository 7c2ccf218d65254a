// Stand-in for the app's backend, part (see BackendServer): the signed-in user's own account and
// settings — bound accounts (binding, moving a binding another account has), one-key phone sign-in
// (always refused: no carrier gateway can vouch for a token here), an operator switching to its
// accounts and back, the avatar, push switches, personalised recommendation, account cancellation,
// repairing stats, points (the point centre, tasks, redeem codes, remedy cards, exchanges, 0元购's check-in), member
// orders (made, never paid: nothing here takes payment, so every order stays unpaid; a WeChat order
// gets a pay request for the WeChat app, which no WeChat here pays), the audio-novel unlock (for
// members only), and the user's own lists: followed authors, works and topics, the tags of their
// posts, their timeline, their private tags' search, the mindfulness (its trial never granted) and
// read-aloud settings.
package backend;

import static backend.BackendServer.on;
import static backend.Store.fields;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class MeRoutes {

    private MeRoutes() {
    }

    /** The push switches of my/settings, all on for a new user. */
    private static final String[] PUSH = {"mainPushOpen", "likeEventPush", "followEventPush", "respondEventPush",
            "dailyRecommendPush", "friendFeedEventPush", "systemEventPush"};

    /** The third-party accounts a user may bind, in the order the bind screen lists them. */
    private static final String[] BIND_TYPES = {"mobile", "wechat", "qq", "weibo"};

    static void register() {
        on("GET", "u1/auth/getBindingList", r -> bindings(r.user()));
        // The account that the third-party account is bound to, beside the signed-in one
        on("POST", "mg/oauth/getBindAccount", r -> {
            JsonObject me = r.user();
            String account = r.need("type") + ":" + r.need("openId");
            JsonObject other = r.store.where("users", u -> account.equals(s(u, "_openId"))).stream().findFirst()
                    .orElseThrow(() -> new BackendServer.ApiError(4004, "该账号未绑定其他账号"));
            return boundElsewhere(r, me, other);
        });
        // Binding a third-party account ("_openId"), or unbinding it; one bound to another account is
        // refused (4013) and may then be moved here (mg/oauth/changeBind)
        on("POST", "oauth/binding", r -> {
            JsonObject me = r.user();
            String account = r.need("type") + ":" + r.need("openId");
            if (r.str("action").equals("unbind")) {
                if (account.equals(s(me, "_openId"))) me.remove("_openId");
                return null;
            }
            r.need("accessToken");
            if (!r.store.where("users", u -> account.equals(s(u, "_openId")) && u != me).isEmpty()) {
                me.addProperty("_rebind", "_openId=" + account);
                throw new BackendServer.ApiError(4013, "该账号已绑定其他账号");
            }
            me.addProperty("_openId", account);
            return null;
        });
        // The account a phone number (proved by its code) is bound to, beside the signed-in one
        on("POST", "u1/auth/getMobileBindAccount", r -> {
            JsonObject me = r.user();
            String mobile = r.need("mobile");
            UserRoutes.checkCode(r, mobile, r.need("verifyCode"), true);
            JsonObject other = r.store.where("users", u -> mobile.equals(s(u, "mobile")) && u != me).stream().findFirst()
                    .orElseThrow(() -> new BackendServer.ApiError(4004, "该手机号未绑定其他账号"));
            me.addProperty("_rebind", "mobile=" + mobile);
            return boundElsewhere(r, me, other);
        });
        on("POST", "u1/auth/changeMobileBind", r -> rebind(r, "mobile", r.need("mobile")));
        on("POST", "mg/oauth/changeBind", r -> rebind(r, "_openId", r.need("type") + ":" + r.need("openId")));
        on("POST", "u1/auth/deviceMobileLoginV2", r -> {
            r.need("accessToken");
            throw new BackendServer.ApiError(4003, "本机号码校验失败，请使用验证码登录");
        });
        on("POST", "u1/auth/deviceMobileBind", r -> {
            r.user();
            r.need("accessToken");
            throw new BackendServer.ApiError(4003, "本机号码校验失败，请使用验证码绑定");
        });
        on("GET", "m/op/switchToMainAccount", r -> {
            JsonObject me = r.user();
            String main = r.need("uuid");
            if (!main.equals(s(me, "mainAccountUuid"))) throw new BackendServer.ApiError(4001, "不能切换到该账号");
            JsonObject user = r.store.user(UserRoutes.uuid(r.store.find("users", main)), main);
            user.addProperty("token", r.store.newToken(main));
            return user;
        });
        // The accounts an operator (canSwitchAccount) may switch to (its "_accounts"), by nickname or ID
        on("GET", "m/op/getAccountList", r -> {
            String keyword = r.str("keyword");
            return page(r, AppRoutes.existing(r, "users", operated(r)).stream()
                    .filter(u -> s(u, "nickname").contains(keyword) || s(u, "username").contains(keyword))
                    .map(u -> r.store.user(UserRoutes.uuid(u), r.viewer)).collect(Collectors.toList()));
        });
        // The account switched to is signed in, with the operator as its main account to switch back to
        on("GET", "m/op/switchToAccount", r -> {
            String main = UserRoutes.uuid(r.user());
            String uuid = r.need("uuid");
            if (!operated(r).contains(uuid)) throw new BackendServer.ApiError(4001, "不能切换到该账号");
            r.store.find("users", uuid).addProperty("mainAccountUuid", main);
            JsonObject user = r.store.user(uuid, uuid);
            user.addProperty("token", r.store.newToken(uuid));
            return user;
        });
        // A new avatar: the uploaded picture, kept and served by the picture host (StaticRoutes) at its own new address
        on("POST", "me/info/avatar/update", r -> {
            byte[] file = r.files.get("file");
            if (file == null) throw new BackendServer.ApiError(4001, "缺少参数：file");
            String name = "avatar/" + r.store.newId("avatars") + ".jpg";
            r.store.pictures.put(name, file);
            r.user().addProperty("avatar", BackendServer.baseUrl() + StaticRoutes.PATH + name);
            return null;
        });
        on("POST", "mg/notification/cleanUserNotify", r -> {
            r.user().addProperty("_notifyClearedAt", Store.now());
            return null;
        });
        on("GET", "u1/data/fixUserStats", r -> {
            JsonObject me = r.user();
            String uuid = UserRoutes.uuid(me);
            if (!uuid.equals(r.need("uuid"))) throw new BackendServer.ApiError(4001, "只能修复自己的数据");
            return null;
        });
        on("GET", "my/settings", r -> {
            JsonObject me = r.user();
            JsonObject settings = new JsonObject();
            for (String f : PUSH) settings.addProperty(f, me.has("_" + f) ? Store.n(me, "_" + f) : 1);
            return settings;
        });
        on("PUT", "my/settings/update", r -> {
            JsonObject me = r.user();
            for (String f : PUSH) if (r.has(f)) me.addProperty("_" + f, r.num(f, 1));
            return null;
        });
        on("POST", "u1/userStatus/recommendationSetting", r -> {
            JsonObject me = r.user();
            int operation = r.num("operation", 0);
            if (operation != 1 && operation != -1) throw new BackendServer.ApiError(4001, "参数错误");
            me.addProperty("personalRecommendStatus", operation);
            return operation;
        });
        on("GET", "u1/auth/userReqClearConfig", r -> {
            JsonArray reasons = new JsonArray();
            String[] titles = {"需要解绑手机号", "需要解绑第三方账号", "账号不再使用", "担心隐私泄露", "其他原因"};
            for (int i = 0; i < titles.length; i++) reasons.add(fields("id", i + 1, "title", titles[i]));
            return reasons;
        });
        on("POST", "u1/auth/userReqClearV2", r -> {
            JsonObject me = r.user();
            if (r.str("clear_reason").isEmpty() && r.str("clear_remark").isEmpty()) {
                throw new BackendServer.ApiError(4001, "请选择或填写注销原因");
            }
            me.addProperty("clear_at", Store.now());
            me.addProperty("_clearReason", r.str("clear_reason"));
            return null;
        });

        on("GET", "mg/task/getTotalScore", r -> Store.n(r.user(), "points"));
        on("GET", "m/task/getScoreHistoryList", r -> {
            String me = UserRoutes.uuid(r.user());
            List<JsonObject> changes = r.store.where("pointChanges", c -> me.equals(s(c, "user")));
            changes.sort(Store.NEWEST);
            List<JsonObject> items = new java.util.ArrayList<>();
            for (JsonObject c : changes) items.add(Store.open(c));
            return page(r, items);
        });

        for (String path : new String[]{"u1/userPrivatePostTag/getPostTag", "u1/userPrivatePostTag/getPostTagV2"}) {
            on("GET", path, r -> {
                // The names of my own private tags (the tags FoundRoutes keeps) that the post is
                // under, all of them when no post is named
                String post = r.str("postUuid");
                List<JsonElement> names = new ArrayList<>();
                for (JsonObject t : FoundRoutes.myTags(r)) {
                    if (post.isEmpty() || r.store.linked("privateTag", s(t, "uuid"), post)) names.add(new com.google.gson.JsonPrimitive(s(t, "tag")));
                }
                return page(r, names);
            });
        }
        // My collected posts that carry each of the private tags named (joined by "&") and the keyword
        on("GET", "u1/userPrivatePostTag/searchPost", r -> {
            String me = UserRoutes.uuid(r.user());
            List<String> tags = new ArrayList<>(List.of(r.str("tagstr").split("&")));
            tags.removeIf(String::isEmpty);
            List<JsonObject> mine = FoundRoutes.myTags(r);
            List<JsonObject> posts = AppRoutes.existing(r, "posts", r.store.targets("collect:posts", me)).stream()
                    .filter(p -> s(p, "content").contains(r.str("keyword")) && tags.stream().allMatch(tag -> mine.stream()
                            .anyMatch(t -> tag.equals(s(t, "tag")) && r.store.linked("privateTag", s(t, "uuid"), Store.key(p)))))
                    .collect(Collectors.toList());
            return page(r, r.store.posts("posts", posts, r.viewer));
        });

        // ---- my lists ----
        on("GET", "mg/author/myAuthorList", r -> sources(r, "authors", "referAuthorId", true));
        on("GET", "mg/works/myWorksList", r -> sources(r, "works", "referWorksId", true));
        on("GET", "mg/authors/recommendAuthor", r -> sources(r, "authors", "referAuthorId", false));
        on("GET", "mg/works/recommendWorks", r -> sources(r, "works", "referWorksId", false));
        // type "myFollows": the topics I follow
        on("GET", "my/topics/list", r -> {
            String me = UserRoutes.uuid(r.user());
            List<JsonObject> topics = "myFollows".equals(r.str("type")) ? AppRoutes.existing(r, "topics", r.store.targets("follow:topics", me))
                    : r.store.where("topics", t -> me.equals(s(t, "_creator")));
            return page(r, topics.stream().map(t -> {
                JsonObject o = Store.open(t);
                o.add("creator", r.store.user(s(t, "_creator"), r.viewer));
                return o;
            }).collect(Collectors.toList()));
        });
        // the tags of my posts, each once
        on("GET", "my/tags", r -> {
            String me = UserRoutes.uuid(r.user());
            List<JsonElement> tags = new ArrayList<>();
            for (JsonObject p : r.store.where("posts", p -> me.equals(s(p, "_creator")) && p.has("tags"))) {
                for (JsonElement tag : p.getAsJsonArray("tags")) if (!tags.contains(tag)) tags.add(tag);
            }
            return page(r, tags);
        });
        // what I released in a month (posts, moods), newest first
        on("GET", "mg/me/timeLine", r -> {
            String me = UserRoutes.uuid(r.user());
            String month = String.format("%04d-%02d", r.num("year", 0), r.num("month", 0));
            List<JsonObject> items = new ArrayList<>();
            for (String kind : new String[]{"posts", "moods"}) {
                for (JsonObject p : r.store.where(kind, p -> me.equals(s(p, "_creator")) && s(p, "createdAt").startsWith(month))) {
                    String type = kind.equals("posts") ? "release_post" : s(p, "referTopicId").isEmpty() ? "release_mood" : "release_mood_in_topic";
                    items.add(fields("id", items.size() + 1, "content_info", r.store.post(kind, p, me), "dynamic_type", type,
                            "contentType", kind.equals("posts") ? "post" : "mood", "dynamic_type_description", "", "mode_id", Store.key(p),
                            "mode_type", kind, "created_at", s(p, "createdAt"), "is_top", false, "user_info", r.store.user(me, me)));
                }
            }
            items.sort(Comparator.comparing((JsonObject i) -> s(i, "created_at")).reversed());
            return page(r, items);
        });

        // the mindfulness survey and its settings, as the user last saved them
        for (String path : new String[]{"mg/mindfulness/saveSetting", "mg/mindfulness/updateSetting"}) {
            on("POST", path, r -> {
                JsonObject setting = mindfulness(r);
                for (String f : new String[]{"nearest_state", "stress_source", "improve_type", "enabled_push", "name", "affirmations_knowledge"}) {
                    if (r.has(f)) setting.addProperty(f, r.str(f));
                }
                return null;
            });
        }
        on("GET", "mg/mindfulness/getSetting", MeRoutes::mindfulness);
        on("GET", "mg/mindfulness/getImproveType", r -> IMPROVE_TYPES);
        // the daily mindfulness on or off ("2": closed for good)
        on("POST", "mg/mindfulness/updateEnabled", r -> {
            mindfulness(r).addProperty("enabled", r.need("enabled"));
            return null;
        });
        // the free trial is time granted: nothing here grants it
        on("POST", "mg/mindfulness/trial", r -> {
            r.user();
            throw new BackendServer.ApiError(4001, "开通会员后可使用");
        });
        // the read-aloud voice: one of the AI bots of the seed's aiCommentConfig
        on("GET", "mg/phonetic-read/getConfig", r -> {
            String bot = s(r.user(), "_readAloudBot");
            return fields("ai_bot_model_uuid", bot, "bot_model_config", bot.isEmpty() ? null : bot(r, bot));
        });
        on("POST", "mg/phonetic-read/setConfig", r -> {
            r.user().addProperty("_readAloudBot", s(bot(r, r.need("ai_bot_model_uuid")), "uuid"));
            return null;
        });
        on("GET", "mg/task/getTaskListV2", r -> {
            JsonObject me = r.user();
            String uuid = UserRoutes.uuid(me);
            String today = Store.today();
            boolean posted = !r.store.where("posts", p -> uuid.equals(s(p, "_creator")) && s(p, "createdAt").startsWith(today)).isEmpty();
            JsonArray daily = new JsonArray();
            daily.add(task("signIn", "每日签到", "签到+" + SIGN_IN_POINTS + "积分", today.equals(s(me, "_signInDate"))));
            daily.add(task("releasePost", "发布句子", "每天发布一条句子+5积分", posted));
            JsonArray newUser = new JsonArray();
            newUser.add(task("bindMobile", "绑定手机号", "绑定手机号+20积分", !s(me, "mobile").isEmpty()));
            // the follow tasks of the seed's "pointTasks", done once the user redeemed one of their codes
            for (JsonObject t : r.store.all("pointTasks")) {
                boolean redeemed = !r.store.where("pointCodes", c -> s(t, "type").equals(s(c, "type")) && uuid.equals(s(c, "_usedBy"))).isEmpty();
                JsonObject item = task(s(t, "type"), s(t, "label"), s(t, "message"), redeemed);
                item.addProperty("extraParams", t.get("extraParams").toString());
                newUser.add(item);
            }
            JsonArray groups = new JsonArray();
            groups.add(fields("title", "每日任务", "list", daily));
            groups.add(fields("title", "新手任务", "list", newUser));
            return groups;
        });
        // A task done once a day earns its points (the shares after the share, the reward video)
        on("POST", "mg/task/earnPointsV2", r -> {
            JsonObject me = r.user();
            String type = r.need("type");
            // a follow task's code (the seed's "pointCodes"), credited once
            if (r.has("code")) {
                JsonObject code = r.store.get("pointCodes", r.str("code"));
                if (code == null || !type.equals(s(code, "type")) || code.has("_usedBy")) throw new BackendServer.ApiError(4001, "兑换码无效或已被使用");
                code.addProperty("_usedBy", UserRoutes.uuid(me));
                earn(r, me, type, "兑换码", Store.n(code, "points"));
                return null;
            }
            for (Object[] task : EARN_TASKS) {
                if (!task[0].equals(type)) continue;
                if (!Store.today().equals(s(me, "_earned:" + type))) {
                    me.addProperty("_earned:" + type, Store.today());
                    int score = task[2] != null ? (Integer) task[2] : Store.n(r.store.config("appConfig").getAsJsonObject(), "watchVideoPointAmount");
                    earn(r, me, type, (String) task[1], score);
                }
                return null;
            }
            throw new BackendServer.ApiError(4001, "暂不支持" + type);
        });
        // The point centre: what points redeem here, the stickers and the skins with a point price
        on("GET", "mg/points/centerV2", r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject st : r.store.where("moodStickers", st -> "points".equals(s(st, "get_condition")))) {
                goods.add(fields("type", "secorativeSticker", "name", s(st, "name"), "remark", Store.n(st, "condition_need_points") + "积分",
                        "resume", s(st, "desc"), "cover", s(st, "cover")));
            }
            for (JsonObject g : r.store.all("skinGroups")) {
                for (JsonElement e : g.getAsJsonArray("list")) {
                    JsonObject skin = e.getAsJsonObject();
                    if (!"point".equals(s(skin, "obtainMethod"))) continue;
                    goods.add(fields("type", "skin", "name", s(skin, "visibleName") + "皮肤", "remark", Store.n(skin, "pointConsume") + "积分",
                            "resume", Store.n(skin, "pointConsume") + "积分兑换" + Store.n(skin, "pointRedeemDays") + "天", "cover", s(skin, "cover")));
                }
            }
            goods.add(fields("type", "countersignCard", "name", EXCHANGES[0][1], "remark", EXCHANGES[0][2] + "积分",
                    "resume", "断签时补签一天", "cover", ""));
            return page(r, goods.stream().map(g -> Store.mix("item_point_redeem", g)).collect(Collectors.toList()));
        });
        // A remedy card (补签卡) to take, one a day
        on("POST", "mg/task/gainRemedyCard", r -> {
            JsonObject me = r.user();
            if (Store.today().equals(s(me, "_remedyCardDate"))) throw new BackendServer.ApiError(4001, "今天已经领过补签卡了");
            me.addProperty("_remedyCardDate", Store.today());
            Store.bump(me, "_remedyCards", 1);
            return null;
        });
        // What points buy besides members and stickers; what the points do not cover is refused
        on("POST", "mg/exchange/exchangeByPoint", r -> {
            JsonObject me = r.user();
            String type = r.need("type");
            for (Object[] x : EXCHANGES) {
                if (!x[0].equals(type)) continue;
                int cost = (Integer) x[2];
                if (Store.n(me, "points") < cost) throw new BackendServer.ApiError(4001, "积分不足，兑换需要" + cost + "积分");
                earn(r, me, "exchange", "兑换" + x[1], -cost);
                String field = (String) x[3];
                me.addProperty(field, (me.has(field) ? Store.n(me, field) : (Integer) x[5]) + (Integer) x[4]);
                return null;
            }
            throw new BackendServer.ApiError(4004, "商品不存在");
        });
        // 0元购's daily check-in, for a user who joined it (user_0_buy_meta.regist_record)
        on("POST", "oth1/vip0buy/signin", r -> {
            JsonObject me = r.user();
            JsonElement meta = me.get("user_0_buy_meta");
            if (meta == null || !meta.isJsonObject() || !meta.getAsJsonObject().has("regist_record")) {
                throw new BackendServer.ApiError(4001, "未参加0元购活动");
            }
            if (Store.today().equals(s(me, "_vip0buyDate"))) throw new BackendServer.ApiError(4001, "今天已经打卡过了");
            me.addProperty("_vip0buyDate", Store.today());
            Store.bump(me, "_vip0buyDays", 1);
            return null;
        });
        on("GET", "mg/task/getContinueSignList", r -> {
            JsonObject me = r.user();
            boolean today = Store.today().equals(s(me, "_signInDate"));
            int days = Store.n(me, "_signInDays");
            JsonArray items = new JsonArray();
            for (int i = 1; i <= 7; i++) {
                boolean signed = i <= days;
                items.add(fields("status", signed ? "已签" : "未签", "btnText", null, "hasDoubleScore", false, "canDouble", false,
                        "itemIndex", i, "itemDate", "", "clickAction", !today && i == days + 1 ? "签到" : "", "score", SIGN_IN_POINTS,
                        "isToday", today ? i == days : i == days + 1, "hasSignin", signed, "doublingRate", "1"));
            }
            return fields("title", "连续签到", "desc", "已连续签到" + days + "天", "hasSigninToday", today, "signinList", items,
                    "remedyCardTotal", String.valueOf(Store.n(me, "_remedyCards")), "remedyCardLimitToday", "1",
                    "remedyCardCountToday", "0", "signInIndexInCycle", days);
        });
        on("POST", "mg/task/doSign", r -> {
            JsonObject me = r.user();
            String type = r.str("type");
            if (!type.isEmpty()) throw new BackendServer.ApiError(4001, "暂不支持" + type);
            if (Store.today().equals(s(me, "_signInDate"))) throw new BackendServer.ApiError(4001, "今天已经签到过了");
            me.addProperty("_signInDays", Store.n(me, "_signInDays") % 7 + 1);
            me.addProperty("_signInDate", Store.today());
            earn(r, me, "signIn", "每日签到", SIGN_IN_POINTS);
            return fields("title", "签到成功", "post", null, "content", "获得" + SIGN_IN_POINTS + "积分", "canDouble", false, "doublingRate", 0);
        });
        on("GET", "m/task/getMemberGoodsList", r -> {
            List<JsonObject> goods = new java.util.ArrayList<>();
            for (Object[] g : GOODS) {
                goods.add(fields("type", g[0], "name", g[1], "remark", g[2] + "积分", "resume", g[3], "cover", ""));
            }
            return page(r, goods);
        });
        on("POST", "m/task/convertMember", r -> {
            JsonObject me = r.user();
            String type = r.need("type");
            for (Object[] g : GOODS) {
                if (!g[0].equals(type)) continue;
                int cost = (Integer) g[2];
                if (Store.n(me, "points") < cost) throw new BackendServer.ApiError(4001, "积分不足，兑换需要" + cost + "积分");
                earn(r, me, "convertMember", "兑换" + g[1], -cost);
                java.time.LocalDate from = s(me, "memberExpiredAt").isEmpty() ? java.time.LocalDate.now()
                        : java.time.LocalDate.parse(s(me, "memberExpiredAt").substring(0, 10));
                me.addProperty("memberType", "VIP");
                me.addProperty("memberExpiredAt", from.plusDays((Integer) g[4]) + " 23:59:59");
                return null;
            }
            throw new BackendServer.ApiError(4004, "商品不存在");
        });

        on("POST", "m/order/make", r -> order(r, r.str("type"), r.need("productId"), r.need("payPlatform")));
        on("POST", "m/order/getStatus", MeRoutes::orderStatus);

        on("GET", "mg/novel/configs", r -> {
            boolean member = r.viewer != null && !s(r.user(), "memberType").isEmpty();
            return fields("desc", "有声小说为会员专享内容", "content_top", "开通会员", "content_bottom", "畅听全部有声小说",
                    "content_bottom_durtion", "", "is_show", !member);
        });
        on("POST", "mg/ad/unlockNovel", r -> {
            JsonObject me = r.user();
            if (s(me, "memberType").isEmpty()) throw new BackendServer.ApiError(4001, "开通会员后可收听");
            return null;
        });
    }

    /**
     * A new order of the user, unpaid, as m/order/make answers it (AXOrder). The order carries no
     * payment credentials: nothing here can take a payment. A WeChat order gets the pay request the
     * app hands to the WeChat app (WeChat's fields, signed over with this merchant's key), which no
     * WeChat here can pay.
     */
    static JsonObject order(Req r, String type, String productId, String platform) {
        JsonObject order = newOrder(r, type, productId, platform);
        JsonObject wechat = null;
        if (platform.equals("WeChatPay")) {
            order.addProperty("prepayId", "wx" + r.store.randomHex(14));
            wechat = fields("appid", WECHAT_APPID, "noncestr", r.store.randomHex(16), "package", "Sign=WXPay",
                    "partnerid", WECHAT_MCH_ID, "prepayid", s(order, "prepayId"), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            StringBuilder signed = new StringBuilder();
            for (String f : wechat.keySet()) signed.append(f).append('=').append(s(wechat, f)).append('&');
            wechat.addProperty("sign", AppRoutes.md5((signed + "key=" + WECHAT_KEY).getBytes(StandardCharsets.UTF_8)).toUpperCase());
        }
        return fields("out_trade_no", s(order, "outTradeNo"), "WeChatPay", wechat, "Alipay", "");
    }

    /** The order kept (payStatus 0: unpaid), with its trade number. */
    static JsonObject newOrder(Req r, String type, String productId, String platform) {
        JsonObject order = new JsonObject();
        order.addProperty("uuid", r.store.newId("orders"));
        order.addProperty("outTradeNo", "AX" + r.store.randomDigits(16));
        order.addProperty("user", UserRoutes.uuid(r.user()));
        order.addProperty("type", type);
        order.addProperty("productId", productId);
        order.addProperty("payPlatform", platform);
        order.addProperty("payStatus", 0);
        order.addProperty("createdAt", Store.now());
        return r.store.put("orders", order);
    }

    /** The status of one of the user's orders (out_trade_no), as m/order/getStatus answers it (AXPayOrder). */
    static Object orderStatus(Req r) {
        JsonObject me = r.user();
        String no = r.need("out_trade_no");
        List<JsonObject> found = r.store.where("orders",
                o -> no.equals(s(o, "outTradeNo")) && UserRoutes.uuid(me).equals(s(o, "user")));
        if (found.isEmpty()) throw new BackendServer.ApiError(4004, "订单不存在");
        return fields("pay_status", Store.n(found.get(0), "payStatus"), "message", "订单未支付");
    }

    /** This stand-in's WeChat Pay merchant: the app id, merchant number and signing key it signs pay requests with. */
    private static final String WECHAT_APPID = "wx0a1b2c3d4e5f6071", WECHAT_MCH_ID = "1900000109",
            WECHAT_KEY = "axe0stand0in0merchant0key0000000";

    /** The tasks mg/task/earnPointsV2 pays once a day: type, label, points (null: the app config's video reward). */
    private static final Object[][] EARN_TASKS = {
            {"sharePost", "分享句子", 5}, {"shareCollection", "分享专辑", 5}, {"shareTopic", "分享话题", 5},
            {"watchRewardVideoAd", "看激励视频广告", null}};

    /** Points a daily sign-in earns. */
    private static final int SIGN_IN_POINTS = 5;

    /**
     * What mg/exchange/exchangeByPoint sells: type, name, cost in points, the user's field it adds to,
     * how many, and what the field is before any (a user's rainbow farts start at 3, see "_wowLeft").
     */
    private static final Object[][] EXCHANGES = {
            {"remedy_card", "补签卡", 20, "_remedyCards", 1, 0}, {"Wow", "彩虹屁次数", 50, "_wowLeft", 3, 3}};

    /** What the daily mindfulness may help to improve. */
    private static final String[] IMPROVE_TYPES = {"自信", "专注", "情绪", "睡眠", "人际关系", "自律"};

    /** The goods points redeem: type, name, cost in points, description, member days. */
    private static final Object[][] GOODS = {
            {"member_week", "7天会员", 700, "兑换后获得7天会员", 7},
            {"member_month", "30天会员", 2500, "兑换后获得30天会员", 30}};

    private static JsonObject task(String type, String label, String message, boolean done) {
        return fields("type", type, "label", label, "remark", "", "message", message, "status", done ? 1 : 0, "btnText", null,
                "schema", null, "markRedPoint", 0, "extraParams", null);
    }

    /** Adds (or takes) points and keeps the change in the user's point history. */
    static void earn(Req r, JsonObject me, String type, String label, int score) {
        Store.bump(me, "points", score);
        JsonObject change = new JsonObject();
        change.addProperty("uuid", r.store.newId("pointChanges"));
        change.addProperty("user", UserRoutes.uuid(me));
        change.addProperty("type", type);
        change.addProperty("label", label);
        change.addProperty("message", (score > 0 ? "+" : "") + score);
        change.addProperty("score", score);
        change.addProperty("earnedAt", Store.now());
        change.addProperty("createdAt", Store.now());
        r.store.put("pointChanges", change);
        r.pointChange = Store.open(change);
    }

    /**
     * The authors or works I follow, latest first, or those I do not follow yet, the most quoted
     * first; each with its followers and posts counted.
     */
    private static Object sources(Req r, String kind, String field, boolean followed) {
        String me = UserRoutes.uuid(r.user());
        List<JsonObject> items = (followed ? AppRoutes.existing(r, kind, r.store.targets("follow:" + kind, me))
                : r.store.where(kind, a -> !r.store.linked("follow:" + kind, me, Store.key(a)))).stream().map(a -> {
            JsonObject o = Store.open(a);
            o.addProperty("cntFollow", r.store.sources("follow:" + kind, Store.key(a)).size());
            o.addProperty("cntPost", r.store.where("posts", p -> Store.key(a).equals(s(p, field))).size());
            o.addProperty("isFollowed", followed);
            return o;
        }).collect(Collectors.toList());
        if (!followed) items.sort(Comparator.comparingInt((JsonObject o) -> Store.n(o, "cntPost")).reversed());
        return page(r, items);
    }

    /** The user's mindfulness setting, empty until they fill in the survey. */
    private static JsonObject mindfulness(Req r) {
        JsonObject me = r.user();
        if (!me.has("_mindfulness")) {
            me.add("_mindfulness", fields("nearest_state", "", "stress_source", "", "improve_type", "", "enabled_push", "0", "name", ""));
        }
        return me.getAsJsonObject("_mindfulness");
    }

    private static JsonObject bot(Req r, String uuid) {
        for (JsonElement c : r.store.config("aiCommentConfig").getAsJsonArray()) {
            JsonObject bot = c.getAsJsonObject().getAsJsonObject("bot_model");
            if (uuid.equals(s(bot, "uuid"))) return bot;
        }
        throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
    }

    /** The accounts the signed-in operator may switch to; none for another user. */
    private static List<String> operated(Req r) {
        JsonObject me = r.user();
        List<String> out = new ArrayList<>();
        if (me.has("_accounts")) me.getAsJsonArray("_accounts").forEach(a -> out.add(a.getAsString()));
        return out;
    }

    /** The account a binding is bound to and the signed-in one, as the bind-fail screen shows them (AXBindAccountBean). */
    private static JsonObject boundElsewhere(Req r, JsonObject me, JsonObject other) {
        return fields("bind_account", account(r, other), "login_account", account(r, me),
                "bind_list", bound(other), "login_bind_list", bound(me));
    }

    /** Moves the binding (field = value) that the user proved just now from the account that had it to the user. */
    private static Object rebind(Req r, String field, String value) {
        JsonObject me = r.user();
        if (!(field + "=" + value).equals(s(me, "_rebind"))) throw new BackendServer.ApiError(4001, "请先验证要换绑的账号");
        for (JsonObject u : r.store.where("users", u -> value.equals(s(u, field)))) u.remove(field);
        me.remove("_rebind");
        me.addProperty(field, value);
        return null;
    }

    /** The binding types of the user, bound or not, as u1/auth/getBindingList lists them. */
    private static List<JsonObject> bindings(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        String openId = s(me, "_openId");
        for (String type : BIND_TYPES) {
            boolean bound;
            String account;
            if (type.equals("mobile")) {
                account = s(me, "mobile");
                bound = !account.isEmpty();
            } else {
                String prefix = platform(type) + ":";
                bound = openId.startsWith(prefix);
                account = bound ? openId.substring(prefix.length()) : "";
            }
            list.add(fields("type", type, "status", bound ? 1 : 0, "username", bound ? s(me, "nickname") : "",
                    "openId", account));
        }
        return list;
    }

    private static List<JsonObject> bound(JsonObject user) {
        return bindings(user).stream().filter(b -> Store.n(b, "status") == 1)
                .map(b -> fields("platform", s(b, "type"), "nick_name", s(b, "username"))).collect(Collectors.toList());
    }

    /** A user as the bind screens show one: name, picture, sign-up time and counts. */
    private static JsonObject account(Req r, JsonObject user) {
        JsonObject u = r.store.user(UserRoutes.uuid(user), UserRoutes.uuid(user));
        return fields("nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "created_at", s(u, "createdAt"),
                "post_count", s(u, "cntPost"), "collect_post_count", s(u, "cntCollect"),
                "collection_count", s(u, "cntCollection"), "member_type", s(u, "memberType").isEmpty() ? null : s(u, "memberType"));
    }

    /** The platform name the third-party sign-in stores for a binding type. */
    private static String platform(String type) {
        switch (type) {
            case "wechat":
                return "Wechat";
            case "qq":
                return "QQ";
            default:
                return "SinaWeibo";
        }
    }
}
