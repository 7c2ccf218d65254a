package com.talterex.axe.release;

import static com.talterex.axe.start.StartHelper.idle;
import static com.talterex.axe.start.StartHelper.idleUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.talterex.axe.R;
import com.talterex.axe.auth.AuthorizedPhotosDialog;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.start.JobTest;
import com.talterex.axe.start.SignIn;
import com.talterex.axe.start.StartHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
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
        pick(release, R.id.tv_ocr);
        idleUntil(() -> content.getText().length() == 0);
    }

    @Test
    public void aPostReleasedWithAPictureCarriesItsUploadedAddress() throws IOException {
        SignIn.phone(this, "13800000003");
        AXNewReleasePostActivity release = (AXNewReleasePostActivity) openLink("axe://app.example/releasePost");
        ((EditText) release.findViewById(R.id.tv_content)).setText("配一张图。");
        pick(release, R.id.layout_add_picture);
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

    /**
     * Taps the view and, in the photo sheet, the album's one photo, then crops it to a small green
     * picture.
     */
    private void pick(AXNewReleasePostActivity release, int view) throws IOException {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // the album holds one photo
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor photos = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
                photos.addRow(new Object[]{7L});
                return photos;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        release.findViewById(view).performClick();
        idleUntil(() -> StartHelper.showingDialog() instanceof AuthorizedPhotosDialog);
        RecyclerView tiles = StartHelper.showingDialog().findViewById(R.id.recycler_view);
        idleUntil(() -> tiles.getAdapter().getItemCount() > 1);
        tiles.getChildAt(1).performClick();
        idle();

        File cropped = new File(app.getCacheDir(), "cropped.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(120, 170, 90));
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(release);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra(
                CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(cropped), Uri.fromFile(cropped), null, new float[8], new Rect(0, 0, 48, 36), 0, new Rect(0, 0, 48, 36), 1)));
        idle();
    }
}
