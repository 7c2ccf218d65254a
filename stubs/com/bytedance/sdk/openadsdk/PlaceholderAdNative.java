// Stand-in for the Pangle/GroMore ad SDK (internal): answers every request on the main thread with
// placeholder ads, as the real loader would with ads from its server.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every load posts to the main looper, so listeners run only after the load call has returned.
 * loadSplashAd ignores its timeout, and no load reports a failure. Feed, draw and express loads
 * build max(1, adCount) ads, so a count of 0 still gives one.
 */
class PlaceholderAdNative implements TTAdNative {

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        main.post(() -> {
            PlaceholderSplashAd ad = new PlaceholderSplashAd(context, adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        main.post(() -> {
            PlaceholderVideoAd ad = new PlaceholderVideoAd(adSlot, false);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        main.post(() -> {
            PlaceholderVideoAd ad = new PlaceholderVideoAd(adSlot, true);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        main.post(() -> {
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) ads.add(new PlaceholderFeedAd(context, adSlot));
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadDrawFeedAd(AdSlot adSlot, DrawFeedAdListener listener) {
        main.post(() -> {
            List<TTDrawFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) ads.add(new PlaceholderFeedAd(context, adSlot));
            listener.onDrawFeedAdLoad(ads);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    @Override
    public void loadExpressDrawFeedAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    private void loadExpressAds(AdSlot adSlot, NativeExpressAdListener listener) {
        main.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, adSlot.getAdCount()); i++) ads.add(new PlaceholderExpressAd(context, adSlot));
            listener.onNativeExpressAdLoad(ads);
        });
    }
}
