// Stand-in for ShareSDK's Platform (Mob ShareSDK): one share and sign-in platform. No platform app or
// server is reached: share keeps what was shared (as the platform's app would receive it) and reports
// onComplete at once; showUser signs in with an account id and token
// made on this device for this platform (kept in its PlatformDb) and reports onComplete with them.
package cn.sharesdk.framework;

import android.content.Context;
import android.graphics.Bitmap;

import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public abstract class Platform {

    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db;
    private final List<ShareParams> shared = new ArrayList<>();
    private PlatformActionListener platformActionListener;
    private boolean ssoDisabled;

    protected Platform() {
        db = new PlatformDb(MobSDK.getContext().getSharedPreferences("sharesdk_" + getName(), Context.MODE_PRIVATE));
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        platformActionListener = listener;
    }

    /** true: sign in through the web page rather than the platform's app. */
    public void SSOSetting(boolean disabled) {
        ssoDisabled = disabled;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null && db.getToken() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    /** What was shared through this platform, oldest first. */
    public List<ShareParams> getShared() {
        return shared;
    }

    public void share(ShareParams params) {
        shared.add(params);
        if (platformActionListener != null) platformActionListener.onComplete(this, ACTION_SHARE, new HashMap<>());
    }

    /** Signs in if needed and reports the user; account is null for the signed-in user. */
    public void showUser(String account) {
        if (!isAuthValid()) {
            db.putAccount(UUID.randomUUID().toString().replace("-", ""), UUID.randomUUID().toString().replace("-", ""));
        }
        HashMap<String, Object> res = new HashMap<>();
        res.put("id", db.getUserId());
        if (platformActionListener != null) platformActionListener.onComplete(this, ACTION_USER_INFOR, res);
    }

    /** What to share. */
    public static class ShareParams {

        private String title;
        private String text;
        private String url;
        private String titleUrl;
        private String imageUrl;
        private String imagePath;
        private Bitmap imageData;
        private int shareType;
        private String site;
        private String siteUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
        }
    }
}
