// Stand-in for ShareSDK's OnekeyShare: a list of the platforms that are not hidden; the one the user
// picks shares the title, text, title URL and image path set here, after the customize callback has
// adjusted them, and reports to the callback.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class OnekeyShare {

    private static final String[] PLATFORM_NAMES = {Wechat.NAME, WechatMoments.NAME, WechatFavorite.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};
    private static final String[] PLATFORM_LABELS = {"微信", "朋友圈", "微信收藏", "QQ", "QQ空间", "新浪微博"};

    private final Set<String> hiddenPlatforms = new HashSet<>();
    private String title;
    private String text;
    private String titleUrl;
    private String imagePath;
    private String comment;
    private boolean ssoDisabled;
    private ShareContentCustomizeCallback customizeCallback;
    private PlatformActionListener callback;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /** A comment for the platforms that take one; none of the platforms here does. */
    public void setComment(String comment) {
        this.comment = comment;
    }

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void addHiddenPlatform(String platform) {
        hiddenPlatforms.add(platform);
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        customizeCallback = callback;
    }

    public PlatformActionListener getCallback() {
        return callback;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        final List<String> names = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < PLATFORM_NAMES.length; i++) {
            if (!hiddenPlatforms.contains(PLATFORM_NAMES[i])) {
                names.add(PLATFORM_NAMES[i]);
                labels.add(PLATFORM_LABELS[i]);
            }
        }
        // Shows a plain list dialog with fixed Chinese labels instead of the library's own share
        // panel; the picked platform shares at once with the values set here.
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(labels.toArray(new String[0]), (dialog, which) -> share(ShareSDK.getPlatform(names.get(which))))
                .show();
    }

    private void share(Platform platform) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setTitleUrl(titleUrl);
        params.setImagePath(imagePath);
        if (customizeCallback != null) customizeCallback.onShare(platform, params);
        platform.SSOSetting(ssoDisabled);
        platform.setPlatformActionListener(callback);
        platform.share(params);
    }
}
