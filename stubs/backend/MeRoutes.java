// Stand-in for the app's backend, part (see BackendServer): the signed-in user's own account and
// settings — bound accounts, one-key phone sign-in (always refused: no carrier gateway can vouch
// for a token here), switching back to the main account, push switches, personalised
// recommendation, account cancellation, repairing stats, points, member orders (made, never
// paid: nothing here takes payment, so every order stays unpaid) and the audio-novel unlock (for
// members only).
package backend;

import static backend.BackendServer.on;
import static backend.Store.fields;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

final class MeRoutes {

    private MeRoutes() {
    }

    /** The push switches of my/settings, all on for a new user. */
    private static final String[] PUSH = {"mainPushOpen", "likeEventPush", "followEventPush", "respondEventPush",
            "dailyRecommendPush", "friendFeedEventPush", "systemEventPush"};

    /** The third-party accounts a user may bind, in the order the bind screen lists them. */
    private static final String[] BIND_TYPES = {"mobile", "wechat", "qq", "weibo"};

    static void register() {
        on("GET", "u1/auth/getBindingList", r -> {
            JsonObject me = r.user();
            JsonArray list = new JsonArray();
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
        });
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

        on("GET", "u1/userPrivatePostTag/getPostTag", r -> {
            // The names of my own private tags that the post is under (the tags FoundRoutes keeps)
            String me = UserRoutes.uuid(r.user());
            String post = r.need("postUuid");
            List<com.google.gson.JsonElement> names = new java.util.ArrayList<>();
            for (JsonObject t : r.store.where("privateTags", t -> me.equals(s(t, "_creator")))) {
                if (r.store.linked("privateTag", s(t, "uuid"), post)) names.add(new com.google.gson.JsonPrimitive(s(t, "tag")));
            }
            return page(r, names);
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
            JsonArray groups = new JsonArray();
            groups.add(fields("title", "每日任务", "list", daily));
            groups.add(fields("title", "新手任务", "list", newUser));
            return groups;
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

        on("POST", "m/order/make", r -> {
            JsonObject me = r.user();
            String platform = r.need("payPlatform");
            JsonObject order = new JsonObject();
            order.addProperty("uuid", r.store.newId("orders"));
            order.addProperty("outTradeNo", "AX" + r.store.randomDigits(16));
            order.addProperty("user", UserRoutes.uuid(me));
            order.addProperty("type", r.str("type"));
            order.addProperty("productId", r.need("productId"));
            order.addProperty("payPlatform", platform);
            order.addProperty("payStatus", 0);
            order.addProperty("createdAt", Store.now());
            r.store.put("orders", order);
            // The order carries no payment credentials: nothing here can take a payment.
            return fields("out_trade_no", s(order, "outTradeNo"), "WeChatPay", null, "Alipay", "");
        });
        on("POST", "m/order/getStatus", r -> {
            JsonObject me = r.user();
            String no = r.need("out_trade_no");
            List<JsonObject> found = r.store.where("orders",
                    o -> no.equals(s(o, "outTradeNo")) && UserRoutes.uuid(me).equals(s(o, "user")));
            if (found.isEmpty()) throw new BackendServer.ApiError(4004, "订单不存在");
            return fields("pay_status", Store.n(found.get(0), "payStatus"), "message", "订单未支付");
        });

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

    /** Points a daily sign-in earns. */
    private static final int SIGN_IN_POINTS = 5;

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
