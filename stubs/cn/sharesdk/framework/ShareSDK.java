// Stand-in for ShareSDK's ShareSDK: the platforms by name (Wechat, WechatMoments, WechatFavorite, QQ,
// QZone, SinaWeibo); one instance each.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.favorite.WechatFavorite;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    /** null for a name no platform has. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = create(name);
            if (platform != null) PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /**
     * Package-private here and always the same six platforms in this order, whereas the library's
     * getPlatformList is public and lists the platforms the app has configured.
     */
    static Platform[] getPlatformList() {
        String[] names = {Wechat.NAME, WechatMoments.NAME, WechatFavorite.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME};
        Platform[] platforms = new Platform[names.length];
        for (int i = 0; i < names.length; i++) platforms[i] = getPlatform(names[i]);
        return platforms;
    }

    private static Platform create(String name) {
        if (Wechat.NAME.equals(name)) return new Wechat();
        if (WechatMoments.NAME.equals(name)) return new WechatMoments();
        if (WechatFavorite.NAME.equals(name)) return new WechatFavorite();
        if (QQ.NAME.equals(name)) return new QQ();
        if (QZone.NAME.equals(name)) return new QZone();
        if (SinaWeibo.NAME.equals(name)) return new SinaWeibo();
        return null;
    }
}
