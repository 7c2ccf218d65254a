// Stand-in for the app's backend, part (see BackendServer): the share card's editorial material
// (background pictures by tab, the recommended picture, illustrations, fonts and their files, pure colours), the
// copywriting library (categories and their pieces), art words made from the user's text, tags
// added to a post, the posts like a text about to be released and the categories of a post's source;
// and what the user creates: an uploaded picture (served back under /static/upload/), a contributed
// hot review, the circle activation code, the recommended diary sentence, the morning sign card
// (a quote in turn, its copies counted) and the old share screen's fonts.
package backend;

import static backend.BackendServer.on;
import static backend.Store.page;
import static backend.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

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
        // A picture uploaded for a post, mood, collection, cover ...: kept and served at the address answered.
        on("POST", "services/upload/image", r -> {
            byte[] file = r.files.get("file");
            if (file == null) throw new BackendServer.ApiError(4001, "缺少参数：file");
            JsonObject up = Store.fields("for", r.str("for"), "_creator", r.viewer);
            try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(file))) {
                Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
                if (!readers.hasNext()) throw new BackendServer.ApiError(4001, "图片格式不支持");
                ImageReader reader = readers.next();
                reader.setInput(in);
                up.addProperty("width", reader.getWidth(0));
                up.addProperty("height", reader.getHeight(0));
                String name = "upload/" + r.store.newId("uploads") + (reader.getFormatName().equalsIgnoreCase("png") ? ".png" : ".jpg");
                r.store.pictures.put(name, file);
                up.addProperty("url", BackendServer.baseUrl() + StaticRoutes.PATH + name);
            } catch (IOException e) {
                throw new BackendServer.ApiError(4001, "图片格式不支持");
            }
            r.store.put("uploads", up);
            return Store.fields("url", s(up, "url"));
        });
        // A contributed hot review (热评): its sentence becomes the user's post, the review is listed at once.
        on("POST", "mg/trending-reviews/contribute", r -> {
            String me = UserRoutes.uuid(r.user());
            JsonObject post = Store.fields("content", r.need("content"), "_creator", me, "createdAt", Store.now(), "status", "public",
                    "tags", new JsonArray(), "cntLike", 0, "cntComment", 0, "cntCollect", 0, "referAuthorName", r.str("review_creator"),
                    "referWorksName", r.str("review_derivation"));
            r.store.put("posts", post);
            JsonArray pics = new JsonArray();
            for (String url : r.str("pics").split(",")) {
                JsonObject up = r.store.where("uploads", u -> url.equals(s(u, "url"))).stream().findFirst().orElse(new JsonObject());
                if (!url.isEmpty()) pics.add(Store.fields("cover", url, "coverWidth", Store.n(up, "width"), "coverHeight", Store.n(up, "height")));
            }
            JsonArray tags = new JsonArray();
            tags.add(ContentRoutes.relatedTag(r.need("tag")));
            r.store.put("hotReviews", Store.fields("title", r.need("title"), "description", r.need("description"),
                    "review_derivation", r.str("review_derivation"), "review_creator", r.str("review_creator"), "source_from", r.str("source_from"),
                    "cnt_like", 0, "cnt_view", 0, "cntComment", 0, "_post", Store.key(post), "pics", pics, "tags", tags, "_creator", me, "createdAt", Store.now()));
            return null;
        });
        // Circle activation: an unused code of the seed's "pubCodes" lets the user post in circles.
        on("POST", "mg/mood/authPubCode", r -> {
            JsonObject me = r.user();
            JsonObject code = r.store.get("pubCodes", r.need("code"));
            if (code == null || code.has("_usedBy")) throw new BackendServer.ApiError(4001, "激活码无效或已被使用");
            code.addProperty("_usedBy", UserRoutes.uuid(me));
            me.addProperty("is_auth_pub_mood", true);
            return null;
        });
        // The recommended diary sentence for a mood (the expression's name), in turn; any mood's when it has none.
        on("GET", "mg/diary/expression/GetExpressionRecommendContent", r -> {
            String mood = r.str("keyword").trim();
            List<JsonObject> all = r.store.where("diaryRecommends", d -> mood.equals(s(d, "expression")));
            if (all.isEmpty()) all = r.store.all("diaryRecommends");
            return s(all.get(r.store.counters.merge("diaryRecommend:" + r.viewer + ":" + mood, 1, Integer::sum) % all.size()), "content");
        });
        // The morning sign card (早安日签): the next quote of the seed's "morningSigns", dated today.
        on("GET", "mg/home/zaoanriqian/rand", r -> {
            List<JsonObject> all = r.store.all("morningSigns");
            JsonObject q = all.get(r.store.counters.merge("morningSign:" + r.viewer, 1, Integer::sum) % all.size());
            JsonObject quote = Store.open(q);
            quote.remove("cover");
            return Store.fields("cover", s(q, "cover"), "date", Store.today(), "qt_quote", quote, "change_view_permission", 0,
                    "copy_view_permission", 0, "save_view_permission", 0, "scheme", null);
        });
        // Copying the card's quote: counted on the quote, at most 10 copies a day for each user.
        on("POST", "mg/quote/wareHouse/genposter/morning", r -> {
            JsonObject q = r.store.find("morningSigns", r.need("uuid"));
            if (r.store.counters.merge("morningCopy:" + r.viewer + ":" + Store.today(), 1, Integer::sum) > 10) {
                throw new BackendServer.ApiError(5002, "复制操作达到每日上限");
            }
            Store.bump(q, "cnt_copy", 1);
            return null;
        });
        // The old share screen's fonts (AXShareActivityOld)
        on("GET", "share/configs", r -> Store.fields("fontList", r.store.all("shareFonts").stream()
                .map(CreateShareRoutes::font).collect(Collectors.toList())));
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
