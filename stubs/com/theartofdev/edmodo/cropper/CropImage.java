// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo:android-image-cropper 2.8.0, not served):
// the members the app calls, done on the served successor com.canhub.cropper (its CropImageActivity
// crops; its result is read back here).
package com.theartofdev.edmodo.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.InputStream;

public final class CropImage {

    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() {
    }

    /** Crop activity builder without a source: the crop screen asks for the image itself. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The picked image: the chooser's data uri, else the camera capture file. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        // Unlike Android-Image-Cropper, which returns the camera capture file whenever the
        // intent's action is MediaStore.ACTION_IMAGE_CAPTURE even if data is set, this stub only
        // checks whether data carries a uri.
        if (data != null && data.getData() != null) {
            return data.getData();
        }
        File dir = context.getExternalCacheDir();
        return dir == null ? null : Uri.fromFile(new File(dir.getPath(), "pickImageResult.jpeg"));
    }

    /** True when the uri can't be read without the storage permission, which is not granted. */
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /** The crop result carried by the crop activity's result intent, or null. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        com.canhub.cropper.CropImage.ActivityResult result =
                data.getParcelableExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT);
        // The library hands back its full ActivityResult, with the original uri, crop rect, crop
        // points, rotation and sample size; this stub keeps only the cropped uri and the error.
        return result == null ? null : new ActivityResult(result.getUriContent(), result.getError());
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final com.canhub.cropper.CropImageOptions options = new com.canhub.cropper.CropImageOptions();

        private ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = com.canhub.cropper.CropImageView.Guidelines.valueOf(guidelines.name());
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.aspectRatioX = aspectRatioX;
            options.aspectRatioY = aspectRatioY;
            options.fixAspectRatio = true;
            return this;
        }

        public ActivityBuilder setInitialCropWindowRectangle(Rect rect) {
            options.initialCropWindowRectangle = rect;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public Intent getIntent(Context context) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
            bundle.putParcelable(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
            Intent intent = new Intent(context, com.canhub.cropper.CropImageActivity.class);
            intent.putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
