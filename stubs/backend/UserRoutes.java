// Stand-in for the app's backend, part (see BackendServer): sign-in by phone number and code (the code
// this server issues is logged, as a text message would bring it), third-party sign-in, the
// signed-in user's profile and stats, other users and following.
package backend;

import static backend.BackendServer.log;
import static backend.BackendServer.on;
import static backend.Store.fields;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.stream.Collectors;

final class UserRoutes {

    private UserRoutes() {
    }

    /** The profile fields mg/me/update may change. */
    private static final String[] PROFILE = {"username", "nickname", "qq", "wechat", "email", "birthday", "gender",
            "region", "intro", "position", "interest_tags"};

    static void register() {
        on("POST", "mg/services/sendVerifyCode", r -> sendCode(r));
        on("POST", "services/mobile/send-code", r -> sendCode(r));
        on("POST", "services/mobile/verify-code", r -> {
            checkCode(r, r.need("mobile"), r.need("code"), false);
            return null;
        });
        on("POST", "u1/auth/mobileLoginV2", r -> {
            String mobile = r.need("mobile");
            checkCode(r, mobile, r.need("verifyCode"), true);
            List<JsonObject> found = r.store.where("users", u -> mobile.equals(s(u, "mobile")));
            JsonObject user = found.isEmpty() ? newUser(r, "mobile", mobile) : found.get(0);
            return signIn(r, user);
        });
        on("POST", "mg/oauth/loginV2", r -> {
            String account = r.need("type") + ":" + r.need("openId");
            r.need("accessToken");
            List<JsonObject> found = r.store.where("users", u -> account.equals(s(u, "_openId")));
            JsonObject user = found.isEmpty() ? newUser(r, "_openId", account) : found.get(0);
            return signIn(r, user);
        });
        on("POST", "u1/auth/mobileBind", r -> {
            JsonObject me = r.user();
            String mobile = r.need("mobile");
            // the code stays for the bind-fail screen (u1/auth/getMobileBindAccount) when another account has the number
            checkCode(r, mobile, r.need("verifyCode"), false);
            if (!r.store.where("users", u -> mobile.equals(s(u, "mobile")) && u != me).isEmpty()) {
                throw new BackendServer.ApiError(4013, "该手机号已绑定其他账号");
            }
            r.store.codes.remove(mobile);
            me.addProperty("mobile", mobile);
            return null;
        });
        on("GET", "mg/invite/getInviteCode", r -> fields("invite_code", s(r.user(), "_inviteCode")));

        on("GET", "me/info", r -> r.store.user(uuid(r.user()), r.viewer));
        // the identities a profile may show, by category (seed "officialTags")
        on("GET", "mg/me/getOfficalTagConfig", r -> r.store.all("officialTags"));
        on("GET", "me/stats", UserRoutes::stats);
        on("POST", "mg/me/update", r -> {
            JsonObject me = r.user();
            for (String f : PROFILE) if (r.has(f)) me.addProperty(f, r.str(f));
            if (r.has("perTags")) {
                JsonArray tags = new JsonArray();
                for (String t : r.str("perTags").split(",")) if (!t.isEmpty()) tags.add(t);
                me.add("private_tags", tags);
            }
            return r.store.user(uuid(me), r.viewer);
        });

        on("GET", "users/{uuid}/info", r -> r.store.user(r.store.find("users", r.need("uuid")).get("uuid").getAsString(), r.viewer));
        on("PUT", "users/{uuid}/follow", r -> {
            String me = uuid(r.user());
            String other = uuid(r.store.find("users", r.need("uuid")));
            if (other.equals(me)) throw new BackendServer.ApiError(4001, "不能关注自己");
            r.store.link("follow:users", me, other, r.num("value", 0) > 0);
            return r.store.user(other, me);
        });
        on("GET", "users/{uuid}/followings", r -> users(r, r.store.targets("follow:users", uuid(r.store.find("users", r.need("uuid"))))));
        on("GET", "users/{uuid}/followers", r -> users(r, r.store.sources("follow:users", uuid(r.store.find("users", r.need("uuid"))))));
        on("GET", "mg/users/recommendUser", UserRoutes::recommendUsers);
        on("GET", "mg/dynamic_state/interstedUser", UserRoutes::recommendUsers);
    }

    static String uuid(JsonObject o) {
        return o.get("uuid").getAsString();
    }

    private static Object sendCode(Req r) {
        String mobile = r.need("mobile");
        String code = r.store.randomDigits(6);
        r.store.codes.put(mobile, code);
        log("短信验证码 " + mobile + " : " + code);
        return null;
    }

    static void checkCode(Req r, String mobile, String code, boolean use) {
        if (!code.equals(r.store.codes.get(mobile))) throw new BackendServer.ApiError(4003, "验证码错误");
        if (use) r.store.codes.remove(mobile);
    }

    private static JsonObject newUser(Req r, String field, String value) {
        JsonObject u = new JsonObject();
        u.addProperty("uuid", r.store.newId("users"));
        u.addProperty(field, value);
        u.addProperty("username", r.store.randomDigits(8));
        u.addProperty("nickname", "用户" + r.store.randomDigits(6));
        u.addProperty("avatar", "");
        u.addProperty("gender", "");
        u.addProperty("intro", "");
        u.addProperty("memberType", "");
        u.addProperty("createdAt", Store.now());
        return r.store.put("users", u);
    }

    /** The user as they see themself, with a new token for the Authorization header. */
    private static JsonObject signIn(Req r, JsonObject user) {
        JsonObject me = r.store.user(uuid(user), uuid(user));
        me.addProperty("token", r.store.newToken(uuid(user)));
        return me;
    }

    private static Object stats(Req r) {
        JsonObject me = r.store.user(uuid(r.user()), r.viewer);
        JsonObject st = new JsonObject();
        for (String f : new String[]{"cntFollowing", "cntFollower", "cntGetLike", "cntPost", "cntLike", "cntCollect", "cntCollection"}) {
            st.add(f, me.get(f));
        }
        st.addProperty("cntPoints", Store.n(me, "points"));
        st.addProperty("memberType", s(me, "memberType"));
        st.addProperty("memberExpiredAt", s(me, "memberExpiredAt"));
        st.addProperty("unreadTotalMessageCount", 0);
        // 1 once the user signed in today (mg/task/doSign keeps the day)
        st.addProperty("hasSignInToday", Store.today().equals(s(r.user(), "_signInDate")) ? 1 : 0);
        st.addProperty("hasOpenGameCenterToday", 0);
        String created = s(me, "createdAt");
        long days = created.isEmpty() ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(created.substring(0, 10)), LocalDate.now());
        st.addProperty("register_day", days + 1);
        st.add("private_tags", me.get("private_tags"));
        st.add("is_auth_pub_mood", me.get("is_auth_pub_mood"));
        return st;
    }

    private static Object users(Req r, List<String> uuids) {
        return page(r, uuids.stream().filter(u -> r.store.get("users", u) != null)
                .map(u -> r.store.user(u, r.viewer)).collect(Collectors.toList()));
    }

    /** Users the viewer does not follow yet, the most followed first. */
    private static Object recommendUsers(Req r) {
        List<String> others = r.store.all("users").stream().map(UserRoutes::uuid)
                .filter(u -> !u.equals(r.viewer) && !r.store.linked("follow:users", r.viewer, u))
                .sorted((a, b) -> r.store.sources("follow:users", b).size() - r.store.sources("follow:users", a).size())
                .collect(Collectors.toList());
        return users(r, others);
    }
}
