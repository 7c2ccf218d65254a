/*
 * Drives the image picker as a user would. It grants the media and camera permissions, makes the
 * media provider answer with one photo row, taps the given view, waits for the
 * AuthorizedPhotosDialog to list more than one item, and taps its second tile. The crop screen
 * that this tap starts for a result never runs. Instead, a 48 × 36 PNG filled with PICKED is
 * written to the cache folder and handed back to the activity as a successful CropImage result.
 */
package com.talterex.axe.start;

import static com.talterex.axe.start.StartHelper.idle;
import static com.talterex.axe.start.StartHelper.idleUntil;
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

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImage;
import com.talterex.axe.R;
import com.talterex.axe.auth.AuthorizedPhotosDialog;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The image picker's photo sheet (AuthorizedPhotosDialog) over an album of one photo, and its crop. */
public final class PhotoSheet {

    /** The colour of the picture a pick crops to. */
    public static final int PICKED = Color.rgb(120, 170, 90);

    private PhotoSheet() {
    }

    /**
     * Taps the view and, in the photo sheet, the album's one photo, then crops it to a small green
     * picture.
     */
    public static void pick(Activity activity, int view) throws IOException {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        // the album holds one photo
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor photos = new MatrixCursor(new String[]{MediaStore.Images.Media._ID});
                // The one photo has _ID 7; insert, delete and update below change nothing and
                // return null or 0.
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
        activity.findViewById(view).performClick();
        idleUntil(() -> StartHelper.showingDialog() instanceof AuthorizedPhotosDialog);
        RecyclerView tiles = StartHelper.showingDialog().findViewById(R.id.recycler_view);
        // More than one item is awaited because the tile tapped next sits at index 1.
        idleUntil(() -> tiles.getAdapter().getItemCount() > 1);
        // getChildAt counts the children laid out on the screen, so this is the second tile shown.
        tiles.getChildAt(1).performClick();
        idle();

        File cropped = new File(activity.getCacheDir(), "cropped.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PICKED);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(activity);
        // Answers the activity's next intent started for a result. Both URIs and both 48 × 36
        // rects point at the file just written, so the result reads back a picture wholly of
        // PICKED.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra(
                CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(cropped), Uri.fromFile(cropped), null, new float[8], new Rect(0, 0, 48, 36), 0, new Rect(0, 0, 48, 36), 1)));
        // Lets the activity handle the crop result before pick returns.
        idle();
    }
}
