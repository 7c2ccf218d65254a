// Stand-in for the app's backend, part (see BackendServer): the share card's editorial material
// (background pictures by tab, the recommended picture, illustrations, fonts and their files, pure colours), the
// copywriting library (categories and their pieces), art words made from the user's text, tags
// added to a post, the posts like a text about to be released and the categories of a post's source.
package backend;

import static backend.BackendServer.on;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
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
        on("GET", "mg/share/getFontFamily", r -> page(r, r.store.all("shareFonts").stream()
                .map(CreateShareRoutes::font).collect(Collectors.toList())));
        on("GET", "mg/share/newFontFamily", r -> page(r, r.store.all("shareFonts").stream()
                .map(CreateShareRoutes::font).collect(Collectors.toList())));
        on("GET", "mg/share/font/file/{file}", r -> fontFile(r.store.find("shareFonts",
                r.need("file").replaceAll("\\.ttf$", ""))));
        on("GET", "mg/share/getPicColor", r -> page(r, r.store.all("shareColors")));

        // The copywriting library: the small categories of a big one ("短句", "符号" …) in seed
        // order, each with the scheme of its list, and the pieces of one small category.
        on("GET", "mg/copyWriting/getTabListV2", r -> copyWritingTabs(r.store.where("copyWritings",
                c -> r.need("big_cate").equals(s(c, "big_cate")))));
        on("GET", "mg/copyWriting/getTabList", r -> copyWritingTabs(r.store.all("copyWritings")));
        on("GET", "mg/copyWriting/getTabItemsV2", r -> {
            String big = r.need("big_cate");
            String cate = r.str("cate");
            return page(r, r.store.where("copyWritings", c -> big.equals(s(c, "big_cate"))
                    && (cate.isEmpty() || cate.equals(s(c, "cate")))));
        });
        on("GET", "mg/copyWriting/getTabItems", r -> {
            String cate = r.need("cate");
            return page(r, r.store.where("copyWritings", c -> cate.equals(s(c, "cate"))));
        });
        // The moments-copy styles (朋友圈文案), each with its pictures
        on("GET", "mg/copyWriting/fmomentpre", r -> r.store.all("momentStyles"));
        // Art words: the input in each English letter style, with each mark of the "font" styles
        // after every character, or inside each decoration (the styles are the seed's).
        on("GET", "mg/artword/trans", r -> artWords(r, "trans"));
        on("GET", "mg/artword/replace", r -> artWords(r, "replace"));
        on("GET", "mg/artword/wrap", r -> artWords(r, "wrap"));
        // Tags a user adds to a post (the tag-vote screen's "add"): each new name joins the post's
        // tags and its votable tags.
        on("PUT", "mg/postTags/addTags", r -> {
            r.user();
            JsonObject post = r.store.find("posts", r.need("postUuid"));
            if (!post.has("tags") || !post.get("tags").isJsonArray()) post.add("tags", new JsonArray());
            if (!post.has("relatedTags") || !post.get("relatedTags").isJsonArray()) post.add("relatedTags", new JsonArray());
            for (String name : r.need("tags").split(",")) {
                String tag = name.trim();
                if (tag.isEmpty() || post.getAsJsonArray("tags").contains(new JsonPrimitive(tag))) continue;
                post.getAsJsonArray("tags").add(tag);
                post.getAsJsonArray("relatedTags").add(ContentRoutes.relatedTag(tag));
            }
            return null;
        });
        // Before a post is released: the posts with the same text, and those whose text holds it
        // or is held in it.
        on("GET", "search/getPostRepeatAndSimilar", r -> {
            String keyword = r.need("keyword");
            List<JsonObject> repeat = r.store.where("posts", p -> keyword.equals(s(p, "content").trim()));
            List<JsonObject> similar = r.store.where("posts", p -> !keyword.equals(s(p, "content").trim())
                    && (s(p, "content").contains(keyword) || keyword.contains(s(p, "content"))));
            JsonObject o = new JsonObject();
            o.add("repeat", BackendServer.GSON.toJsonTree(r.store.posts("posts", repeat, r.viewer)));
            o.add("similar", BackendServer.GSON.toJsonTree(r.store.posts("posts", similar, r.viewer)));
            return o;
        });
        // The categories a post's source (a work) can be filed under.
        on("GET", "att1/configTagType/getList", r -> {
            JsonObject o = new JsonObject();
            JsonArray list = new JsonArray();
            r.store.all("sourceCategories").forEach(list::add);
            o.add("list", list);
            return o;
        });
    }

    /** The input rendered in every art word style of the kind, as AXArtWord items. */
    private static JsonArray artWords(Req r, String kind) {
        String input = r.need("input");
        JsonArray list = new JsonArray();
        for (JsonObject style : r.store.where("artWordStyles", a -> kind.equals(s(a, "kind")))) {
            String content;
            if (kind.equals("trans")) {
                StringBuilder b = new StringBuilder();
                input.codePoints().forEach(c -> b.appendCodePoint(letter(style, c)));
                content = b.toString();
            } else if (kind.equals("replace")) {
                String mark = s(style, "mark");
                StringBuilder b = new StringBuilder();
                input.codePoints().forEach(c -> b.appendCodePoint(c).append(mark));
                content = b.toString();
            } else {
                content = s(style, "pattern").replace("{}", input);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.key(style));
            o.addProperty("content", content);
            o.addProperty("addLock", style.has("lock") && style.get("lock").getAsBoolean());
            o.addProperty("lockContext", s(style, "lockContext"));
            o.addProperty("lockName", s(style, "name"));
            list.add(o);
        }
        return list;
    }

    /** An ASCII letter or digit moved into the style's alphabet (code points "upper", "lower", "digit"); others kept. */
    private static int letter(JsonObject style, int c) {
        if (c >= 'A' && c <= 'Z' && style.has("upper")) return Integer.parseInt(s(style, "upper"), 16) + (c - 'A');
        if (c >= 'a' && c <= 'z' && style.has("lower")) return Integer.parseInt(s(style, "lower"), 16) + (c - 'a');
        if (c >= '0' && c <= '9' && style.has("digit")) return Integer.parseInt(s(style, "digit"), 16) + (c - '0');
        return c;
    }

    /** One tab per distinct small category, in the order the pieces come. */
    private static JsonArray copyWritingTabs(List<JsonObject> pieces) {
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject c : pieces) seen.add(s(c, "cate"));
        JsonArray tabs = new JsonArray();
        for (String cate : seen) {
            JsonObject t = new JsonObject();
            t.addProperty("id", cate);
            t.addProperty("name", cate);
            t.addProperty("scheme", "/fgm-copy-writing?cate=" + cate);
            t.addProperty("isSelected", false);
            tabs.add(t);
        }
        return tabs;
    }

    /** A font as the app reads it: the address of its file on this server and the file's md5. */
    private static JsonObject font(JsonObject seed) {
        JsonObject o = seed.deepCopy();
        o.remove("file");
        o.addProperty("url", BackendServer.baseUrl() + BackendServer.PREFIX + "mg/share/font/file/" + Store.key(seed) + ".ttf");
        StringBuilder md5 = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("MD5").digest(fontFile(seed))) md5.append(String.format("%02x", b));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        o.addProperty("md5", md5.toString());
        return o;
    }

    /** The bytes of the seed font's "file", a font that ships on the class path (Robolectric's fonts/). */
    private static byte[] fontFile(JsonObject seed) {
        try (InputStream in = CreateShareRoutes.class.getClassLoader().getResourceAsStream(s(seed, "file"))) {
            if (in == null) throw new BackendServer.ApiError(4004, "内容不存在或已被删除");
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
