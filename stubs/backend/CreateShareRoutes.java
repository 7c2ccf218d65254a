// Stand-in for the app's backend, part (see BackendServer): the share card's editorial material
// (background pictures by tab, the recommended picture, illustrations, fonts, pure colours).
package backend;

import static backend.BackendServer.on;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

final class CreateShareRoutes {

    private CreateShareRoutes() {
    }

    static void register() {
        // Background pictures of one tab ("风景", "城市" …), in seed order.
        on("GET", "mg/share/getPicList", r -> {
            String tab = r.need("tab");
            return page(r, r.store.where("sharePictures", p -> tab.equals(s(p, "tab"))).stream()
                    .map(CreateShareRoutes::picture).collect(Collectors.toList()));
        });
        // The recommended picture is the first seed picture the viewer has not been handed yet,
        // starting over once all have been handed out.
        on("GET", "mg/share/getRecommendPic", r -> {
            List<JsonObject> all = r.store.all("sharePictures");
            if (all.isEmpty()) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
            String who = r.viewer == null ? "guest" : r.viewer;
            int n = r.store.counters.merge("sharePicture:" + who, 1, Integer::sum) - 1;
            return picture(all.get(n % all.size()));
        });
        on("GET", "mg/share/getIllustration", r -> page(r, r.store.all("shareIllustrations")));
        on("GET", "mg/share/getFontFamily", r -> page(r, r.store.all("shareFonts")));
        on("GET", "mg/share/newFontFamily", r -> page(r, r.store.all("shareFonts")));
        on("GET", "mg/share/getPicColor", r -> page(r, r.store.all("shareColors")));
    }

    /** The fields of AXPictureModel, without the seed's own keys. */
    private static JsonObject picture(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"url", "coverUrl", "cover", "width", "height"}) {
            if (p.has(f)) o.add(f, p.get(f));
        }
        return o;
    }
}
