package com.talterex.axe.release;

import static com.talterex.axe.start.StartHelper.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.talterex.axe.R;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.PhotoSheet;
import com.talterex.axe.start.SignIn;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;


/**
 * Text recognition (识别文字) in the release screen (/axe/releasePost): a photo picked from the album
 * in the photo sheet and cropped goes to the recognition host's stand-in, which recognises no words,
 * so the typed text gives way to none; a photo picked and cropped for the post's picture is uploaded, and the
 * released post, read back in its detail, carries the address where the stand-in serves it.
 */
public class OcrPictureTest extends JobTest {

    @Test
    public void textRecognitionAnswersThroughItsStandIn() throws IOException {
        SignIn.phone(this, "13800000003");
        AXNewReleasePostActivity release = (AXNewReleasePostActivity) openLink("axe://app.example/releasePost");
        EditText content = release.findViewById(R.id.tv_content);
        content.setText("待识别");
        PhotoSheet.pick(release, R.id.tv_ocr);
        idleUntil(() -> content.getText().length() == 0);
    }

    @Test
    public void aPostReleasedWithAPictureCarriesItsUploadedAddress() throws IOException {
        SignIn.phone(this, "13800000003");
        AXNewReleasePostActivity release = (AXNewReleasePostActivity) openLink("axe://app.example/releasePost");
        ((EditText) release.findViewById(R.id.tv_content)).setText("配一张图。");
        PhotoSheet.pick(release, R.id.layout_add_picture);
        idleUntil(() -> !release.getCover().isEmpty());
        release.findViewById(R.id.bt_next_step).performClick();
        idleUntil(() -> release.isFinishing() && shadowOf(app).peekNextStartedActivity() != null);
        AXPostDetailActivity detail = Robolectric.buildActivity(AXPostDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idleUntil(() -> detail.getPost() != null && release.getCover().equals(detail.getPost().getCover()));
        assertTrue(release.getCover(), release.getCover().contains("/static/upload/"));
        try (InputStream served = new URL(release.getCover()).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
    }
}
