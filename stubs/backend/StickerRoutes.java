// Stand-in for the app's backend, part (see BackendServer): the conditions stickers are got by (the
// seed's "stickerConditions", one page each), the mood stickers (帖子贴纸) of one
// condition ("points" for those points redeem, "vip" for members'), the user's own stickers, and
// redeeming one (convetSticker): it costs the sticker's points, a member sticker needs a member,
// and it lasts 30 days from the redeeming and is worn at once.
package backend;

import static backend.BackendServer.on;
import static backend.Store.n;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class StickerRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Days a redeemed sticker lasts. */
    private static final int HOLD_DAYS = 30;

    private StickerRoutes() {
    }

    static void register() {
        on("GET", "mg/prop/stickerGetcondCfg", r -> r.store.all("stickerConditions").stream().map(Store::open)
                .collect(Collectors.toList()));
        on("GET", "mg/prop/getMoodStickerList", r -> {
            String condition = r.str("condition");
            List<JsonObject> stickers = r.store.where("moodStickers",
                    st -> condition.isEmpty() || condition.equals(s(st, "get_condition")));
            stickers.sort(Comparator.comparingInt((JsonObject st) -> n(st, "sort_weight")).reversed());
            return page(r, stickers.stream().map(st -> sticker(st, owned(r, r.viewer, st)))
                    .collect(Collectors.toList()));
        });
        // can_use "1": only the stickers still within their 30 days.
        on("GET", "mg/prop/getMyStickerList", r -> {
            String me = UserRoutes.uuid(r.user());
            boolean usable = r.str("can_use").equals("1");
            List<JsonObject> mine = r.store.where("userStickers", h -> me.equals(s(h, "user"))
                    && (!usable || !expired(h)));
            mine.sort(Store.NEWEST);
            return page(r, mine.stream().map(h -> sticker(r.store.find("moodStickers", s(h, "sticker")), h))
                    .collect(Collectors.toList()));
        });
        on("POST", "mg/prop/convetSticker", r -> {
            JsonObject me = r.user();
            JsonObject st = r.store.find("moodStickers", r.need("prop_id"));
            if (s(st, "get_condition").equals("vip") && s(me, "memberType").isEmpty()) {
                throw new BackendServer.ApiError(4001, "开通会员后可兑换");
            }
            int cost = n(st, "condition_need_points");
            if (n(me, "points") < cost) throw new BackendServer.ApiError(4001, "积分不足，兑换需要" + cost + "积分");
            if (cost > 0) MeRoutes.earn(r, me, "convertSticker", "兑换" + s(st, "name"), -cost);
            JsonObject held = owned(r, UserRoutes.uuid(me), st);
            if (held == null) {
                held = new JsonObject();
                held.addProperty("user", UserRoutes.uuid(me));
                held.addProperty("sticker", Store.key(st));
                r.store.put("userStickers", held);
            }
            held.addProperty("createdAt", Store.now());
            held.addProperty("expired_at", LocalDateTime.now().plusDays(HOLD_DAYS).format(TIME));
            me.add("sticker", sticker(st, held));
            return "兑换成功";
        });
    }

    /** The user's holding of the sticker, or null. */
    private static JsonObject owned(Req r, String user, JsonObject st) {
        if (user == null) return null;
        List<JsonObject> found = r.store.where("userStickers",
                h -> user.equals(s(h, "user")) && Store.key(st).equals(s(h, "sticker")));
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean expired(JsonObject held) {
        return LocalDateTime.parse(s(held, "expired_at"), TIME).isBefore(LocalDateTime.now());
    }

    /** The sticker as the app's AXMoodStickerBean, with the viewer's holding of it. */
    private static JsonObject sticker(JsonObject st, JsonObject held) {
        JsonObject o = Store.open(st);
        boolean has = held != null && !expired(held);
        o.addProperty("has_get", has);
        o.addProperty("can_use", has);
        o.addProperty("hold_time", HOLD_DAYS);
        o.addProperty("expired_at", held == null ? "" : s(held, "expired_at"));
        return o;
    }
}
