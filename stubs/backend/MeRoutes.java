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
            return fields("outTradeNo", s(order, "outTradeNo"), "wechatOrder", null, "alipayOrderInfo", "");
        });
        on("POST", "m/order/getStatus", r -> {
            JsonObject me = r.user();
            String no = r.need("out_trade_no");
            List<JsonObject> found = r.store.where("orders",
                    o -> no.equals(s(o, "outTradeNo")) && UserRoutes.uuid(me).equals(s(o, "user")));
            if (found.isEmpty()) throw new BackendServer.ApiError(4004, "订单不存在");
            return fields("payStatus", Store.n(found.get(0), "payStatus"), "message", "订单未支付");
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
