// Stand-in for update-app's UpdateAppManager (com.qianwen:update-app): asks the update URL through
// the app's HttpManager, lets the callback parse the JSON, and reports a new version or none. Its
// dialog shows the version, size and update log; updating opens the app store page or the APK URL
// outside the app, and nothing is downloaded or installed by the manager itself.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vector.update_app.listener.ExceptionHandler;
import com.vector.update_app.listener.IUpdateDialogFragmentListener;

import java.util.HashMap;
import java.util.Map;

public class UpdateAppManager {

    private final Activity activity;
    private final HttpManager httpManager;
    private final String updateUrl;
    private final boolean isPost;
    private final Map<String, String> params;
    private final int topPic;
    private final float topPicRatio;
    private final int themeColor;
    private final ExceptionHandler exceptionHandler;
    private final IUpdateDialogFragmentListener dialogListener;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        httpManager = builder.httpManager;
        updateUrl = builder.updateUrl;
        isPost = builder.isPost;
        params = builder.params != null ? builder.params : new HashMap<>();
        topPic = builder.topPic;
        topPicRatio = builder.topPicRatio;
        themeColor = builder.themeColor;
        exceptionHandler = builder.exceptionHandler;
        dialogListener = builder.dialogListener;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback result = json -> {
            callback.onAfter();
            processData(json, callback);
        };
        if (isPost) {
            httpManager.asyncPost(updateUrl, params, result);
        } else {
            httpManager.asyncGet(updateUrl, params, result);
        }
    }

    private void processData(String json, UpdateCallback callback) {
        try {
            UpdateAppBean bean = callback.parseJson(json);
            if (bean != null && bean.isUpdate()) {
                updateApp = bean;
                callback.hasNewApp(bean, this);
            } else {
                callback.noNewApp("没有新版本");
            }
        } catch (Exception e) {
            if (exceptionHandler != null) exceptionHandler.onException(e);
            callback.noNewApp(e.getMessage());
        }
    }

    /** Shows the update dialog for the version found by checkNewApp. */
    public void showDialogFragment() {
        // The library shows its own UpdateDialogFragment layout; this stub builds a plain
        // AlertDialog, puts the top picture in as its custom view and tints only the positive
        // button.
        if (updateApp == null || activity == null || activity.isFinishing()) return;
        final UpdateAppBean bean = updateApp;
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTargetSize())) message.append("新版本大小：").append(bean.getTargetSize()).append("\n\n");
        if (!TextUtils.isEmpty(bean.getUpdateLog())) message.append(bean.getUpdateLog());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + (bean.getNewVersion() == null ? "" : bean.getNewVersion()) + "版本？")
                .setMessage(message)
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", (dialog, which) -> openUpdate(bean));
        if (topPic != 0) builder.setView(topPicView());
        if (!bean.isConstraint()) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (dialogListener != null) dialogListener.onUpdateNotifyDialogCancel(bean);
            });
            builder.setOnCancelListener(dialog -> {
                if (dialogListener != null) dialogListener.onUpdateNotifyDialogCancel(bean);
            });
        }
        AlertDialog dialog = builder.show();
        if (themeColor != 0) {
            Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (positive != null) positive.setTextColor(themeColor);
        }
    }

    private ImageView topPicView() {
        ImageView image = new ImageView(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = MeasureSpec.getSize(widthMeasureSpec);
                // The picture's height is topPicRatio of its width.
                setMeasuredDimension(width, topPicRatio > 0 ? (int) (width * topPicRatio) : width / 2);
            }
        };
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(topPic);
        image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return image;
    }

    /**
     * The update-app library downloads the APK through HttpManager.download and installs it
     * itself; this stub never calls download and hands the store page or the APK URL to another
     * app.
     */
    private void openUpdate(UpdateAppBean bean) {
        Uri uri = bean.isCanUpdateInStore() || TextUtils.isEmpty(bean.getApkFileUrl())
                ? Uri.parse("market://details?id=" + activity.getPackageName())
                : Uri.parse(bean.getApkFileUrl());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            if (exceptionHandler != null) exceptionHandler.onException(e);
        }
    }

    public static class Builder {

        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean isPost;
        private Map<String, String> params;
        private int topPic;
        private float topPicRatio;
        private int themeColor;
        private ExceptionHandler exceptionHandler;
        private IUpdateDialogFragmentListener dialogListener;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean isPost) {
            this.isPost = isPost;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** The picture at the top of the update dialog. */
        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        /** The picture at the top of the update dialog, its height being ratio times its width. */
        public Builder setTopPic(int topPic, float ratio) {
            this.topPic = topPic;
            this.topPicRatio = ratio;
            return this;
        }

        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder handleException(ExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public Builder setUpdateDialogFragmentListener(IUpdateDialogFragmentListener listener) {
            this.dialogListener = listener;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
