/*
 * Tests the collection share editor end to end, and the page-splitting function behind it. The
 * first test launches the app, fetches a collection from the API service and navigates to the
 * editor route with ARouter. It then builds the started activity itself with Robolectric from the
 * intent ARouter issued. idleUntil steps the main looper and lays out the Compose roots under
 * editorRoot until a condition holds, and clicks on Compose content go through semantics nodes
 * rather than views. The second test calls calculateDynamicPages directly with posts parsed from
 * JSON and a packed width and height.
 */
package com.talterex.axe.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Looper;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.talterex.axe.MainApplication;
import com.talterex.axe.bean.AXPost;
import com.talterex.axe.bean.AXPostCollection;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.StartHelper;
import com.talterex.axe.ui.share.CalculateDynamicPagesKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * The share card of a collection (/axe/shareCollectionActivity, opened as the generate-image sheet
 * opens it): the editor pages the collection's posts and saves every page as an image. The cards are
 * drawn into the saved images, so the graphics mode is the one that draws (NATIVE).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareCardTest extends JobTest {

    /**
     * The root whose Compose views idleUntil lays out on every step. It is null until the first
     * test has built the editor, so waits before that skip layout.
     */
    private View editorRoot;

    @Test
    public void theEditorPagesTheCollectionAndSavesEveryPage() throws IOException {
        Activity main = launch();
        AXPostCollection collection = MainApplication.getInstance().getApiService()
                .getCollection("coll9001").execute().body().getData();
        // The route gets styleId friend_white and the collection as a parcelable extra.
        ARouter.getInstance().build("/axe/shareCollectionActivity")
                .withString("styleId", "friend_white")
                .withParcelable("collection", collection)
                .navigation(main);
        // Under Robolectric, starting an activity only records the intent on the shadow
        // application, so the test waits for that intent and builds the activity from it.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // setup takes the activity through create, start, resume and visible, so its window and
        // decor view exist.
        AXShareCollectionActivity editor = Robolectric.buildActivity(AXShareCollectionActivity.class, intent).setup().get();
        View root = editor.getWindow().getDecorView();
        editorRoot = root;

        // the friend-circle card shows one post a page: two posts, two pages
        idleUntil(() -> StartHelper.dump(root).contains("\"1/2\""), () -> StartHelper.dump(root));
        String screen = StartHelper.dump(root);
        assertTrue(screen, screen.contains("生活明朗，万物可爱。"));
        // The second post's text must be absent, showing that only the first page is on screen.
        assertFalse(screen, screen.contains("慢慢来，谁不是一边崩溃一边自愈。"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Returns false if no node has both a click action and exactly this text.
        assertTrue(clickCompose(root, "保存"));
        // The files are only read after the success toast has appeared.
        idleUntil(() -> "图片全部保存成功".equals(ShadowToast.getTextOfLatestToast()));
        List<byte[]> pngs = new ArrayList<>();
        for (int page = 1; page <= 2; page++) {
            // Each page must be exactly one file in the external cache directory. Its name starts
            // with share_ plus the uuid and ends with the page number and .png, and the middle
            // part is not fixed.
            File image = saved(editor.getExternalCacheDir(), "share_" + collection.getUuid() + "_", "_" + page + ".png");
            byte[] png = Files.readAllBytes(image.toPath());
            // Decoding returns null for bytes that are not a valid image, which the assertion
            // below catches.
            Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
            assertNotNull(image.getPath(), bitmap);
            assertTrue(bitmap.getWidth() > 0 && bitmap.getHeight() > 0);
            pngs.add(png);
        }
        // each image is drawn from its own page
        assertFalse(Arrays.equals(pngs.get(0), pngs.get(1)));
    }

    @Test
    public void pagesAreFilledInOrderAndAPostTallerThanAPageStandsAlone() {
        // Density 1 with font scale 1, so the 12 passed as text size is 12 pixels and matches the
        // TextPaint measured below.
        Density density = DensityKt.Density(1f, 1f);
        TextPaint paint = new TextPaint();
        paint.setTextSize(12f);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // line is the height of one text line from ascent to descent, and the page heights below
        // are expressed in it.
        int line = metrics.descent - metrics.ascent;
        assertTrue(line > 0);
        AXPost a = post("一"), b = post("二"), c = post("三");
        // The page is 1000 wide and two and a half lines tall in integer pixels. For example, with
        // a line of 14 the height is 14*5/2 = 35, so two one-line posts (28) fit and a third (42)
        // does not.
        long twoAndAHalfLines = pack(1000, line * 5 / 2);

        // two one-line posts fit, the third starts the second page
        assertEquals(Arrays.asList(Arrays.asList(a, b), Arrays.asList(c)),
                pages(Arrays.asList(a, b, c), twoAndAHalfLines, 0f, "memo_white", density));
        // the gap between posts counts: with a gap of a line only one post fits a page
        assertEquals(Arrays.asList(Arrays.asList(a), Arrays.asList(b), Arrays.asList(c)),
                pages(Arrays.asList(a, b, c), twoAndAHalfLines, line, "graphic", density));
        // a post longer than a page (six lines) gets a page of its own, the posts around it are not merged over it
        StringBuilder text = new StringBuilder();
        // Six lines, each ended by a newline, make this post taller than the two-and-a-half-line
        // page.
        for (int i = 0; i < 6; i++) text.append("长\n");
        AXPost tall = post(text.toString());
        assertEquals(Arrays.asList(Arrays.asList(a), Arrays.asList(tall), Arrays.asList(b)),
                pages(Arrays.asList(a, tall, b), twoAndAHalfLines, 0f, "memo_white", density));
        // friend-circle cards take one post each; an unmeasured text area gives no pages
        assertEquals(Arrays.asList(Arrays.asList(a), Arrays.asList(b)),
                pages(Arrays.asList(a, b), twoAndAHalfLines, 0f, "friend_black", density));
        // A page height of 0 is expected to give an empty page list.
        assertEquals(new ArrayList<>(), pages(Arrays.asList(a, b), pack(1000, 0), 0f, "memo_white", density));
    }

    /**
     * Wraps calculateDynamicPages with text size 12 and the other arguments fixed. It checks that
     * the returned count equals the number of page lists before returning them.
     */
    private static List<List<AXPost>> pages(List<AXPost> posts, long size, float section, String style, Density density) {
        Pair<List<List<AXPost>>, Integer> result = CalculateDynamicPagesKt.calculateDynamicPages(
                posts, size, 12f, 0f, 1f, 0f, null, section, Gravity.START, style, density);
        assertEquals(result.getFirst().size(), (int) result.getSecond());
        return result.getFirst();
    }

    /**
     * Calls measureAndLayoutForTest on every Compose root in the tree and recurses into all
     * children, so Compose content updates while only the looper is being idled.
     */
    private static void layOutCompose(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) layOutCompose(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Puts the width in the high 32 bits and the height in the low 32 bits; the mask stops a
     * negative height from filling the high bits. For example, pack(1000, 35) is 1000 * 2^32 + 35.
     */
    private static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    private static AXPost post(String content) {
        // The uuid is p plus the content's hashCode, so posts with equal text get equal uuids.
        return new Gson().fromJson("{\"uuid\":\"p" + content.hashCode() + "\",\"content\":\"" + content + "\"}", AXPost.class);
    }

    private static File saved(File dir, String prefix, String suffix) {
        // Lists the files in dir that match the prefix and suffix. Exactly one must exist, or the
        // failure message lists the directory's names.
        File[] files = dir.listFiles((d, name) -> name.startsWith(prefix) && name.endsWith(suffix));
        assertTrue(prefix + "*" + suffix + " in " + Arrays.toString(dir.list()), files != null && files.length == 1);
        return files[0];
    }

    /** Performs the click action of the Compose node that shows this text. */
    private static boolean clickCompose(View view, String text) {
        // Searches each Compose root's unmerged semantics tree, where the text and the click
        // action sit on their own nodes.
        if (view instanceof RootForTest
                && click(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickCompose(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static boolean click(SemanticsNode node, String text) {
        // A node counts only if it has both a text list and an onClick action, and one of its text
        // entries equals the target exactly.
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())
                && config.contains(SemanticsActions.INSTANCE.getOnClick())) {
            for (AnnotatedString shown : config.get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    AccessibilityAction<Function0<Boolean>> action = config.get(SemanticsActions.INSTANCE.getOnClick());
                    System.out.println(">> tap compose \"" + text + "\"");
                    // Runs the click lambda directly; its Boolean result is ignored and true is
                    // returned.
                    action.getAction().invoke();
                    return true;
                }
            }
        }
        // Children are tried in order, and the first one that clicks ends the search.
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, text)) return true;
        }
        return false;
    }

    private void idleUntil(BooleanSupplier done) {
        // Uses a fixed failure message when the caller gives none.
        idleUntil(done, () -> "waited in vain");
    }

    /** Idles the main looper; each step also lays out the Compose roots, as a display frame would. */
    private void idleUntil(BooleanSupplier done, Supplier<String> failure) {
        // Runs at most 300 rounds of a 20 ms real sleep and 100 ms of looper time. That allows up
        // to 30 s of simulated time and about 6 s of real waiting before the assert fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop carries on.
                Thread.currentThread().interrupt();
            }
            // Idles the looper first, then lays out the Compose roots, so each check sees views
            // laid out after the looper's work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (editorRoot != null) layOutCompose(editorRoot);
        }
        // One final check after the loop; the message comes from the supplier only when it is
        // needed.
        assertTrue(failure.get(), done.getAsBoolean());
    }
}
