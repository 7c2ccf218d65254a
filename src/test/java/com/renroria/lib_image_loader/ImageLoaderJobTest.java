/*
 * Checks, under Robolectric's native graphics mode so bitmaps hold real pixels, that the author
 * page's cover shows the image the local backend serves. The first test opens the page by link and
 * checks that the cover's URL points at the backend. It then downloads that file itself and polls
 * the main looper until a bitmap appears, comparing centre pixels. The second test creates and
 * destroys the page before the author answer is applied. It then waits for the name to arrive and
 * checks that the cover never gets a drawable.
 */
package com.renroria.lib_image_loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import com.renroria.lib_common_ui.widget.RadiusImageView;
import com.talterex.axe.R;
import com.talterex.axe.author.AXDetailAuthorActivity;
import com.talterex.axe.sentence.ReadingJob;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** The image loader (Glide underneath) on the author page: the author's cover as the image host served it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderJobTest extends ReadingJob {

    @Test
    public void authorPageShowsTheCoverTheImageHostServed() throws Exception {
        launch();
        Activity page = open("axe://app.example/author?id=auth2001");
        assertEquals(AXDetailAuthorActivity.class, page.getClass());
        RadiusImageView cover = page.findViewById(R.id.imv_cover_detail);
        String url = cover.getOriginImageUrl();
        // startsWith lets the cover URL carry anything after the backend path.
        assertTrue(url, url.startsWith(BackendServer.start() + "/static/author/libai.jpg"));

        BufferedImage served;
        try (InputStream in = new URL(url).openStream()) {
            served = ImageIO.read(in);
        }
        // Glide decodes on its own threads and posts the picture to the main thread
        Bitmap shown = null;
        // Up to 500 rounds of idling plus a 20 ms sleep bound the wait near 10 s, matching the
        // failure message.
        for (int i = 0; shown == null && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = cover.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                shown = ((BitmapDrawable) drawable).getBitmap();
            } else {
                Thread.sleep(20);
            }
        }
        assertTrue("no picture within 10 s: " + cover.getDrawable(), shown != null);
        // Only the centre pixel is compared, so the shown bitmap may differ in size from the
        // served one.
        assertEquals(Integer.toHexString(served.getRGB(served.getWidth() / 2, served.getHeight() / 2)),
                Integer.toHexString(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    /**
     * The author's answer arrives after the user has left the page: the cover gets no load (Glide
     * refuses a load for a destroyed activity, and the app would stop).
     */
    @Test
    public void aPageLeftBeforeItsAnswerStartsNoPictureLoad() throws Exception {
        launch();
        ActivityController<AXDetailAuthorActivity> controller = Robolectric.buildActivity(AXDetailAuthorActivity.class,
                new Intent(app, AXDetailAuthorActivity.class).putExtra("id", "auth2001"));
        AXDetailAuthorActivity page = controller.create().start().resume().get();
        TextView name = page.findViewById(R.id.tv_name_detail);
        // An empty name proves the author answer has not been applied yet when the page is torn
        // down.
        assertEquals("", name.getText().toString());
        controller.pause().stop().destroy();
        for (int i = 0; name.getText().length() == 0 && i < 500; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The name still arrives on the destroyed page, so the answer was handled, yet the cover
        // must stay without a drawable.
        assertEquals("李白", name.getText().toString());
        RadiusImageView cover = page.findViewById(R.id.imv_cover_detail);
        assertNull(cover.getDrawable());
    }
}
