// Stand-in for the app's backend, part (see BackendServer): the main screen's editorial lists, as
// the seed's "mainScreen" entries hold them: the careers offered by the new-user guide, the
// categories of the daily-sign (文案库) tab and the picture cards (图文卡片) of the home tab.
package backend;

import static backend.AppRoutes.list;
import static backend.BackendServer.on;
import static backend.Store.page;

import com.google.gson.JsonElement;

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
    }

    /** The list of one "mainScreen" entry of the seed. */
    private static JsonElement entry(Req r, String name) {
        return r.store.find("mainScreen", name).get("list").deepCopy();
    }
}
