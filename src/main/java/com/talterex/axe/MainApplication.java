/*
 * Application that builds the app's shared services in onCreate: the key-value store, screen
 * metrics, device and app info, routing, three Retrofit services, skin attributes, default ad
 * loaders, the badge tree and tracking of the resumed activity. SDKs that need privacy consent
 * start only in initWhenUserAgreeToPrivacy. onCreate calls it when consent is already stored;
 * otherwise it must be called once consent is given. Most values pass through AppGlobal keys:
 * initGlobalInfo writes them, request interceptors read them through header() on each call, and
 * getGlobal repeats AppGlobal's lookup from Java. MMKV and AppGlobal must be initialized before
 * any getGlobal call.
 */
package com.talterex.axe;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renroria.lib_ad.AdManager;
import com.renroria.lib_ad.AdPlatformType;
import com.renroria.lib_base.global.AppGlobal;
import com.renroria.lib_base.global.GlobalKeys;
import com.renroria.lib_base.utils.ContextTools;
import com.renroria.lib_base.utils.MmkvUtilsKt;
import com.renroria.lib_change_skin.SkinManager;
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2;
import com.mob.MobSDK;
import com.renroria.lib_push.PushManager;
import com.renroria.lib_push.util.PrefUtils;
import com.renroria.lib_share.share.ShareManager;
import com.talterex.axe.ads.adLoader.AXActivityInterstitialAdLoader;
import com.talterex.axe.ads.adLoader.AXAlbumPageDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXAuthorPageDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXBannerAdLoader;
import com.talterex.axe.ads.adLoader.AXCollectPostDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXCopyPostDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXExpressListAdLoader;
import com.talterex.axe.ads.adLoader.AXHardDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXHomeActivityInterstitialAdLoader;
import com.talterex.axe.ads.adLoader.AXHomeDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXImageDetailsExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXInterstitialAdLoader;
import com.talterex.axe.ads.adLoader.AXPostDetailsDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXSearchDetailsExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXSearchPageDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXSplashAdLoader;
import com.talterex.axe.ads.adLoader.AXTagPageDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXTenSentencesDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXTopicPageDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.AXWorksPageDialogExpressAdLoader;
import com.talterex.axe.ads.adLoader.fullScreenVideo.AXFullScreenVideoAdLoader;
import com.talterex.axe.ads.adLoader.rewardVideo.AXRewardVideoAdLoader;
import com.talterex.axe.ads.flowAd.FlowAdManager;
import com.talterex.axe.ads.splashAd.SplashWorker;
import com.talterex.axe.auth.AXUserManager;
import com.talterex.axe.base.activity.AXActivityManager;
import com.talterex.axe.bean.AXAppConfig;
import com.talterex.axe.bean.AXResponse;
import com.talterex.axe.bean.AXStats;
import com.talterex.axe.bean.AXUser;
import com.talterex.axe.constants.BadgeKey;
import com.talterex.axe.data.APIBuilder;
import com.talterex.axe.data.RequestEncryptInterceptor;
import com.talterex.axe.data.ResponseHandlerInterceptor;
import com.talterex.axe.data.network.AXRetrofitCallback;
import com.talterex.axe.data.network.apiService.AXApiService;
import com.talterex.axe.data.network.apiService.AXLoggingApiService;
import com.talterex.axe.data.network.converter.AXGsonConverterFactory;
import com.talterex.axe.data.network.interceptor.NetworkCheckInterceptor;
import com.talterex.axe.desktopWidget.WidgetLoginStatusMonitor;
import com.talterex.axe.event.BaseMessageEvent;
import com.talterex.axe.event.util.EventUtil;
import com.talterex.axe.log.AXLogger;
import com.talterex.axe.main.home.recommend.AXHomeRecommendHelper;
import com.talterex.axe.mp.AXUniMPManager;
import com.talterex.axe.system.AXLaunchHelper;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Implementing Configuration.Provider lets WorkManager.getInstance(this) build from
 * getWorkManagerConfiguration on first use.
 */
public class MainApplication extends Application implements Configuration.Provider {

    /**
     * 接口默认地址；实际发往的域名由 GlobalKeys.API_BASE_URL 决定（RequestEncryptInterceptor 中替换）
     */
    private static final String API_BASE_URL = "https://api.quotes.example/mobi/";
    /**
     * 百度 OCR 接口地址
     */
    private static final String OCR_BASE_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/";

    // 第三方平台的 key，占位值
    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    /**
     * Copied into AppGlobal under GlobalKeys.WX_APPID by initGlobalInfo, like the OCR values
     * below.
     */
    private static final String WX_APPID = "YOUR_WX_APPID";
    private static final String OCR_CLIENT_ID = "YOUR_OCR_CLIENT_ID";
    private static final String OCR_CLIENT_SECRET = "YOUR_OCR_CLIENT_SECRET";
    /**
     * Used only in initAdFactories, which runs after privacy consent.
     */
    private static final String PANGOLIN_APP_ID = "YOUR_PANGOLIN_APP_ID";
    private static final String GROMORE_APP_ID = "YOUR_GROMORE_APP_ID";

    /**
     * Assigned at the start of onCreate, so it is null before the Application is created.
     * getInstance returns it as is.
     */
    public static MainApplication instance;

    /**
     * 屏幕宽高（px）
     */
    public static Size screen;

    /**
     * 状态栏高度（px）
     */
    public static int statusBarHeight;

    /**
     * Kotlin 代码中以 MainApplication.Companion.instance 取得的实例
     */
    public static final class Companion {
        /**
         * Set together with MainApplication.instance in onCreate, so both always hold the same
         * object.
         */
        public static MainApplication instance;
    }

    /**
     * Built once in initApiService during onCreate. The getters return null if called earlier.
     */
    private AXApiService apiService;
    private AXLoggingApiService loggingApiService;
    private OcrApiService ocrApiService;

    public static MainApplication getInstance() {
        return instance;
    }

    public AXApiService getApiService() {
        return apiService;
    }

    public AXLoggingApiService getLoggingApiService() {
        return loggingApiService;
    }

    public OcrApiService getOcrApiService() {
        return ocrApiService;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Companion.instance = this;

        // MMKV has to be initialized before AppGlobal.init and before any getGlobal call, because
        // getGlobal reads persisted JSON through MmkvUtilsKt.getMmkv().
        MMKV.initialize(this);
        AppGlobal.INSTANCE.init(this);
        ContextTools.init(this);
        // ShareSDK 的 MobSDK（其 AAR 清单里的自启动 provider 不会合并进来）
        MobSDK.init(this);
        PrefUtils.Companion.init(this);
        initScreen();
        // Fills the device, app and channel keys that the request header interceptor and the log
        // context read.
        initGlobalInfo();
        ARouter.init(this);
        initApiService();
        SkinManager.INSTANCE.init(this);
        // 应用自己的换肤属性（状态栏、toolbar、卡片等），各界面通过 skinXxx 扩展按属性名登记
        SkinManager.INSTANCE.addSupportAttrType(new StatusBarColorSkinAttr(), new ToolbarBackgroundSkinAttr(),
                new CardBackgroundColorSkinAttr(), new BorderBackgroundColorSkinAttr(), new GradientColorStartSkinAttr(),
                new GradientColorEndSkinAttr(), new ItemIconTintSkinAttr(), new ItemTextColorSkinAttr(),
                new SkinBadgeBackgroundColorSkinAttr(), new SkinSetBackgroundColorSkinAttr(), new SkinSetBadgeTextColorSkinAttr(),
                new SkinSetButtonTintSkinAttr(), new SkinSetImageResourceSkinAttr(), new SkinSetShadowBackgroundColorSkinAttr(),
                new SkinSetTextColorSkinAttr(), new TabIndicatorStartColorSkinAttr(), new TabIndicatorEndColorSkinAttr(),
                new TabTextColorSkinAttr(), new ThumbTintSkinAttr(), new TrackTintSkinAttr());
        // Default ad loaders are registered at every start, while the ad platform factories wait
        // for consent in initAdFactories.
        initAdLoaders();
        // Badge nodes are registered here so they exist before any page asks for them.
        initBadgeTree();
        AXLaunchHelper.INSTANCE.init();
        // 记录当前（可见）的 Activity，供 SchemeFilterActivity、支付页等取得下层页面
        ActivityUtils.addActivityLifecycleCallbacks(new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Updated on every resume, so it holds the most recently resumed activity, not one
                // that merely started.
                AXActivityManager.INSTANCE.setCurrentActivity(activity);
            }
        });
        WidgetLoginStatusMonitor.Companion.register();
        // 预下载开屏素材
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(SplashWorker.class));

        // Pre-initialization runs before consent; initUmeng completes it later in
        // initWhenUserAgreeToPrivacy.
        preInitUmeng();
        // 已同意过隐私协议：直接初始化；否则等启动页同意后再调用
        Boolean agreed = getGlobal(GlobalKeys.HAS_AGREE_TO_PRIVACY, new PrivacyAgreedBooleanToken());
        // A null value, when the key was never stored, counts as not agreed.
        if (Boolean.TRUE.equals(agreed)) {
            initWhenUserAgreeToPrivacy();
        }
    }

    /**
     * WorkManager 按需初始化（清单里不再由 androidx.startup 初始化）
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // The default configuration. WorkManager creates itself lazily from it when first
        // requested.
        return new Configuration.Builder().build();
    }

    /**
     * 用户同意隐私协议之后才能初始化的 SDK
     */
    public void initWhenUserAgreeToPrivacy() {
        // initUmeng requests the OAID through a callback. If that callback has not run when
        // initAdFactories reads GlobalKeys.OAID, orEmpty passes an empty string instead.
        initUmeng();
        PushManager.INSTANCE.init(this);
        AXUniMPManager.INSTANCE.init(this);
        initAdFactories();
        // 分享 SDK 若在同意之前已初始化，这里补交同意结果
        ShareManager.Companion.getInstance().submitPolicyGrantResult(true);
    }

    /**
     * 拉取远程 App 配置，保存到 GlobalKeys.APP_CONFIG
     */
    public void getAppConfig() {
        // Only onRspCode2000 is overridden; other response codes are left to AXRetrofitCallback's
        // own handling.
        apiService.getAppConfig("").enqueue(new AXRetrofitCallback<AXResponse<AXAppConfig>>((View) null) {
            @Override
            public void onRspCode2000(AXResponse<AXAppConfig> rsp) {
                // The whole config is stored first, then each video loader refreshes its ad slot
                // records from the config's lists.
                AppGlobal.INSTANCE.put(GlobalKeys.APP_CONFIG, rsp.getData(), false);
                // 视频广告位按配置写入广告库，已有的展示次数保留
                AXFullScreenVideoAdLoader.INSTANCE.refreshRecord(rsp.getData().getFullScreenVideoAdConfigList());
                AXRewardVideoAdLoader.INSTANCE.refreshRecord(rsp.getData().getRewardVideoAdConfigList());
            }
        });
    }

    /**
     * 记录当天日期；进入新的一天时清零各项"今日"计数并通知页面刷新
     */
    public void refreshAppDayTimestamp() {
        // Today as an int in yyyyMMdd form, fixed width so two days compare by equality. A fixed
        // locale keeps the digits parseable by Integer.parseInt, and the date follows the default
        // time zone.
        int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()));
        Integer lastDay = getGlobal(GlobalKeys.APP_DAY_TIMESTAMP, new AppDayTimestampIntToken());
        // A null lastDay, on first launch or after getGlobal removed a bad value, counts as a new
        // day, so the resets also run then.
        if (lastDay != null && lastDay == today) {
            return;
        }
        AppGlobal.INSTANCE.put(GlobalKeys.APP_DAY_TIMESTAMP, today, false);

        // Each daily-limited loader clears its count. The two video loaders use resetTimes, which
        // clears display counts, whereas getAppConfig's refreshRecord keeps them.
        AXActivityInterstitialAdLoader.INSTANCE.reset();
        AXAlbumPageDialogExpressAdLoader.INSTANCE.reset();
        AXAuthorPageDialogExpressAdLoader.INSTANCE.reset();
        AXCollectPostDialogExpressAdLoader.INSTANCE.reset();
        AXCopyPostDialogExpressAdLoader.INSTANCE.reset();
        AXHardDialogExpressAdLoader.INSTANCE.reset();
        AXHomeActivityInterstitialAdLoader.INSTANCE.reset();
        AXHomeDialogExpressAdLoader.INSTANCE.reset();
        AXImageDetailsExpressAdLoader.INSTANCE.reset();
        AXPostDetailsDialogExpressAdLoader.INSTANCE.reset();
        AXSearchDetailsExpressAdLoader.INSTANCE.reset();
        AXSearchPageDialogExpressAdLoader.INSTANCE.reset();
        AXSharePostDialogExpressAdLoader.INSTANCE.reset();
        AXTagPageDialogExpressAdLoader.INSTANCE.reset();
        AXTenSentencesDialogExpressAdLoader.INSTANCE.reset();
        AXTopicPageDialogExpressAdLoader.INSTANCE.reset();
        AXWorksPageDialogExpressAdLoader.INSTANCE.reset();
        FlowAdManager.INSTANCE.reset();
        AXFullScreenVideoAdLoader.INSTANCE.resetTimes();
        AXRewardVideoAdLoader.INSTANCE.resetTimes();
        AXHomeRecommendHelper.INSTANCE.reset();

        // Posted after every reset, so listeners that refresh see the zeroed counters.
        EventBus.getDefault().post(new BaseMessageEvent(EventUtil.APP_DAY_TIMESTAMP_CHANGED, ""));
    }

    private void initScreen() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Pixel size captured once at startup from the current display metrics.
        screen = new Size(metrics.widthPixels, metrics.heightPixels);
        statusBarHeight = BarUtils.getStatusBarHeight();
    }

    /**
     * 设备、应用信息以及第三方平台参数
     */
    private void initGlobalInfo() {
        AppGlobal global = AppGlobal.INSTANCE;
        global.put(GlobalKeys.DEVICE_BRAND, Build.BRAND, false);
        global.put(GlobalKeys.DEVICE_MODEL, Build.MODEL, false);
        // Stored as "Android " followed by Build.VERSION.RELEASE.
        global.put(GlobalKeys.DEVICE_OS_TYPE, "Android " + Build.VERSION.RELEASE, false);
        global.put(GlobalKeys.DEVICE_ROM_TYPE, RomUtils.getRomInfo().getName(), false);
        global.put(GlobalKeys.APP_VERSION_NAME, AppUtils.getAppVersionName(), false);
        global.put(GlobalKeys.APP_CLIENT, "axe", false);
        global.put(GlobalKeys.APP_PLATFORM, "android", false);
        // Null when the UMENG_CHANNEL meta-data entry is absent or the package lookup fails.
        global.put(GlobalKeys.APP_CHANNEL, getChannel(), false);
        global.put(GlobalKeys.WX_APPID, WX_APPID, false);
        global.put(GlobalKeys.OCR_GRANT_TYPE, "client_credentials", false);
        global.put(GlobalKeys.OCR_CLIENT_ID, OCR_CLIENT_ID, false);
        global.put(GlobalKeys.OCR_CLIENT_SECRET, OCR_CLIENT_SECRET, false);
        global.put(GlobalKeys.IMAGE_DOWNLOAD_PATH,
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath(), false);

        // 日志上报的公共 context
        JSONObject logContext = new JSONObject();
        // Values are read back through getGlobal, the same path the rest of the app uses.
        // org.json's put with a null value removes the name, so a missing channel leaves n2channel
        // out rather than storing null.
        try {
            logContext.put("n2c", getGlobal(GlobalKeys.APP_CLIENT, new StringTypeToken()));
            logContext.put("n2p", getGlobal(GlobalKeys.APP_PLATFORM, new AppPlatformStringToken()));
            logContext.put("n2v", getGlobal(GlobalKeys.APP_VERSION_NAME, new AppVersionNameStringToken()));
            logContext.put("n2brand", getGlobal(GlobalKeys.DEVICE_BRAND, new DeviceBrandOrLongitudeStringToken()));
            logContext.put("n2model", getGlobal(GlobalKeys.DEVICE_MODEL, new DeviceModelOrLatitudeStringToken()));
            logContext.put("n2os", getGlobal(GlobalKeys.DEVICE_OS_TYPE, new DeviceOsTypeOrOaidStringToken()));
            logContext.put("n2channel", getGlobal(GlobalKeys.APP_CHANNEL, new AppChannelStringToken()));
        } catch (JSONException e) {
            // The partly filled object is still stored below.
            e.printStackTrace();
        }
        global.put(GlobalKeys.LOG_CONTEXT_JSON_OBJ, logContext, false);
    }

    /**
     * 渠道：manifest 中的 UMENG_CHANNEL
     */
    private String getChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null for a missing key, so an absent entry gives a null
            // channel.
            return info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private void initApiService() {
        NetworkCheckInterceptor networkCheckInterceptor = new NetworkCheckInterceptor();
        // Reads AppGlobal on every request, so a new access token applies without rebuilding the
        // services. header() turns missing values into "", since OkHttp rejects null header
        // values.
        Interceptor headerInterceptor = chain -> {
            String token = header(GlobalKeys.ACCESS_TOKEN);
            Request request = chain.request().newBuilder()
                    .header("Authorization", token)
                    .header("n2c", header(GlobalKeys.APP_CLIENT))
                    .header("n2p", header(GlobalKeys.APP_PLATFORM))
                    .header("n2v", header(GlobalKeys.APP_VERSION_NAME))
                    .header("n2token", token)
                    .header("n2deviceId", header(GlobalKeys.DEVICE_PUSH_ID))
                    .header("n2umid", header(GlobalKeys.DEVICE_UMID))
                    .header("n2brand", header(GlobalKeys.DEVICE_BRAND))
                    .header("n2model", header(GlobalKeys.DEVICE_MODEL))
                    .header("n2os", header(GlobalKeys.DEVICE_OS_TYPE))
                    .header("n2channel", header(GlobalKeys.APP_CHANNEL))
                    .build();
            return chain.proceed(request);
        };

        // The main service adds ResponseHandlerInterceptor after encryption.
        apiService = new APIBuilder.Builder()
                .addInterceptor(networkCheckInterceptor, headerInterceptor,
                        new RequestEncryptInterceptor(), new ResponseHandlerInterceptor())
                .baseUrl(API_BASE_URL)
                .addConverterFactory(AXGsonConverterFactory.Companion.create())
                .build(AXApiService.class);

        // The logging service has the same chain minus ResponseHandlerInterceptor, so its
        // responses skip that handler.
        loggingApiService = new APIBuilder.Builder()
                .addInterceptor(networkCheckInterceptor, headerInterceptor, new RequestEncryptInterceptor())
                .baseUrl(API_BASE_URL)
                .addConverterFactory(AXGsonConverterFactory.Companion.create())
                .build(AXLoggingApiService.class);

        // The OCR service gets no app headers and no encryption. It uses plain Gson so methods can
        // return JsonObject.
        ocrApiService = new APIBuilder.Builder()
                .addInterceptor(networkCheckInterceptor, chain -> {
                    // 按配置的 OCR 地址（GlobalKeys.OCR_BASE_URL）替换默认域名，路径不变
                    HttpUrl ocrDomain = HttpUrl.parse(header(GlobalKeys.OCR_BASE_URL));
                    Request request = chain.request();
                    // Only scheme, host and port are taken from the configured URL. Its path and
                    // the request's query stay as they were.
                    return chain.proceed(ocrDomain == null ? request : request.newBuilder().url(request.url().newBuilder()
                            .scheme(ocrDomain.scheme()).host(ocrDomain.host()).port(ocrDomain.port()).build()).build());
                })
                .baseUrl(OCR_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build(OcrApiService.class);
    }

    /**
     * 请求头的值，没有时为空串
     */
    private static String header(GlobalKeys key) {
        String value = getGlobal(key, new StringTypeToken());
        return value == null ? "" : value;
    }

    /**
     * 各类广告的默认加载器（AdManager.load* 未指定 loader 时使用）
     */
    private void initAdLoaders() {
        AdManager adManager = AdManager.INSTANCE;
        // The manager is initialized before any logger or default loader is set on it.
        adManager.init(this);
        // 广告平台的事件经日志服务上报
        adManager.setLogger(AXLogger.INSTANCE);
        adManager.setDefSplashAdLoader(AXSplashAdLoader.INSTANCE);
        adManager.setDefInterstitialAdLoader(AXInterstitialAdLoader.INSTANCE);
        adManager.setDefExpressListAdLoader(AXExpressListAdLoader.INSTANCE);
        adManager.setDefBannerAdLoader(AXBannerAdLoader.INSTANCE);
        adManager.setDefRewardVideoAdLoader(AXRewardVideoAdLoader.INSTANCE);
        adManager.setDefFullScreenVideoAdLoader(AXFullScreenVideoAdLoader.INSTANCE);
    }

    /**
     * 广告平台（用到时才创建）
     */
    private void initAdFactories() {
        HashMap<String, Object> pangolinParams = new HashMap<>();
        pangolinParams.put("context", this);
        pangolinParams.put("appId", PANGOLIN_APP_ID);
        AdManager.INSTANCE.addFactory(AdPlatformType.Pangolin, pangolinParams, true);

        HashMap<String, Object> groMoreParams = new HashMap<>();
        groMoreParams.put("context", this);
        groMoreParams.put("appId", GROMORE_APP_ID);
        // Read directly from system settings each time consent initialization runs.
        groMoreParams.put("androidId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        // Position and OAID values come from AppGlobal. A missing value is sent as "" rather than
        // null.
        groMoreParams.put("longtitude", orEmpty(getGlobal(GlobalKeys.POSITIONING_LONGITUDE, new DeviceBrandOrLongitudeStringToken())));
        groMoreParams.put("lantitude", orEmpty(getGlobal(GlobalKeys.POSITIONING_LATITUDE, new DeviceModelOrLatitudeStringToken())));
        groMoreParams.put("oaid", orEmpty(getGlobal(GlobalKeys.OAID, new DeviceOsTypeOrOaidStringToken())));
        AdManager.INSTANCE.addFactory(AdPlatformType.GroMore, groMoreParams, true);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * 红点树：父节点合并子节点的红点（数字相加，只有点时显示为点），沿父节点一直传到底部导航。
     * 父节点先登记，首次提示的子节点登记时就能把红点传上去
     */
    private void initBadgeTree() {
        // Each node takes a child key list, a first-time flag and an optional provider. A provider
        // returns "." for a plain dot, 0 for nothing, or a number for a count.
        BadgeManager2 badgeManager = BadgeManager2.INSTANCE;
        // 底部导航「我的」：我的页面的编辑资料、消息、设置
        badgeManager.addBadgeNode(BadgeKey.AccountNavigationMenu, badgeKeys(BadgeKey.MineEdit, BadgeKey.EndMessage, BadgeKey.SettingCell), false, null);
        // MineEdit is both a child of AccountNavigationMenu and the parent of gender and birthday.
        // A missing birthday therefore shows at MineEdit and then on the navigation tab.
        badgeManager.addBadgeNode(BadgeKey.MineEdit, badgeKeys(BadgeKey.MineEditGender, BadgeKey.MineEditBirthday), false, null);
        // 设置页中带红点的行
        badgeManager.addBadgeNode(BadgeKey.SettingCell, badgeKeys(BadgeKey.AiPartnerComments, BadgeKey.EndWidget, BadgeKey.EndNightMode), false, null);
        // 底部导航中间的发布按钮：发布面板中的日记
        badgeManager.addBadgeNode(BadgeKey.ReleasePageTab, badgeKeys(BadgeKey.ReleasePage), false, null);

        // 登录用户的资料、stats 返回后刷新（refreshBadge）；未登录时都没有红点
        badgeManager.addBadgeNode(BadgeKey.MineEditGender, null, false, () -> {
            // When logged out, user is null and the badge is 0.
            AXUser user = AXUserManager.Companion.getLoginUser();
            // 选了「保密」的也算已设置
            Boolean genderIsSecret = getGlobal(GlobalKeys.GENDER_IS_SECRET, new TypeToken<Boolean>() {});
            // Example: a logged-in user with no gender and a null secret flag gets ".", while a
            // null user gets 0.
            return user != null && !user.isHaveGender() && !Boolean.TRUE.equals(genderIsSecret) ? "." : 0;
        });
        badgeManager.addBadgeNode(BadgeKey.MineEditBirthday, null, false, () -> {
            AXUser user = AXUserManager.Companion.getLoginUser();
            // Shows a dot only for a logged-in user whose birthday is null or empty.
            return user != null && TextUtils.isEmpty(user.getBirthday()) ? "." : 0;
        });
        badgeManager.addBadgeNode(BadgeKey.EndMessage, null, false, () -> {
            AXStats stats = loginUserStats();
            // A count badge: for example, 3 unread messages show as 3 and add to the parents'
            // sums.
            return stats == null ? 0 : stats.getUnreadTotalMessageCount();
        });
        badgeManager.addBadgeNode(BadgeKey.EndSignIn, null, false, () -> {
            AXStats stats = loginUserStats();
            // A value of 0 means the user has not signed in today, which shows a dot. Neither
            // EndSignIn nor EndGameCenter appears in any child list registered here.
            return stats != null && stats.getHasSignInToday() == 0 ? "." : 0;
        });
        badgeManager.addBadgeNode(BadgeKey.EndGameCenter, null, false, () -> {
            AXStats stats = loginUserStats();
            // Same rule for opening the game center today: 0 shows a dot.
            return stats != null && stats.getHasOpenGameCenterToday() == 0 ? "." : 0;
        });

        // 新功能提示：点过一次（hasShowForFirstTime）后不再显示
        for (String key : new String[]{BadgeKey.FoundNavigationTab, BadgeKey.AiNavigationTab, BadgeKey.ReleasePage,
                BadgeKey.EndNovel, BadgeKey.EndPostDetailShare, BadgeKey.EndNightMode, BadgeKey.EndWidget,
                BadgeKey.AiPartnerComments, BadgeKey.DiaryEmojiMall, BadgeKey.SquareNavigationMenuDynamicTab,
                BadgeKey.ShoppingNavigationMenuBuyerTab}) {
            // The true flag marks first-time nodes. ReleasePage, EndNightMode, EndWidget and
            // AiPartnerComments are also children above, so their dots propagate to ReleasePageTab
            // or SettingCell and on up.
            badgeManager.addBadgeNode(key, null, true, null);
        }

        // 有新版本时由 AppUpdateService 设置数据
        badgeManager.addBadgeNode(BadgeKey.EndNewVersion, null, false, null);
    }

    private static ArrayList<String> badgeKeys(String... keys) {
        // Copies into a mutable ArrayList, because Arrays.asList returns a fixed-size view over
        // the varargs array.
        return new ArrayList<>(Arrays.asList(keys));
    }

    /**
     * 已登录时最近一次取得的 stats
     */
    private static AXStats loginUserStats() {
        // Stats stored from an earlier login are ignored while logged out, so stats badges show 0.
        if (!AXUserManager.Companion.isLogin()) {
            return null;
        }
        return getGlobal(GlobalKeys.STATS, new TypeToken<AXStats>() {});
    }

    /**
     * 友盟预初始化（同意隐私协议之前）
     */
    private void preInitUmeng() {
        String channel = getGlobal(GlobalKeys.APP_CHANNEL, new PreInitUmengStringToken());
        // The channel may be null when manifest meta-data lacks it.
        UMConfigure.preInit(this, UMENG_APPKEY, channel);
    }

    /**
     * 友盟正式初始化（同意隐私协议之后），并取得 OAID、UMID
     */
    private void initUmeng() {
        String channel = getGlobal(GlobalKeys.APP_CHANNEL, new InitUmengStringToken());
        UMConfigure.init(this, UMENG_APPKEY, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        // The OAID is stored only when the callback delivers it.
        UMConfigure.getOaid(this, oaid -> AppGlobal.INSTANCE.put(GlobalKeys.OAID, oaid, false));
        String umid = UMConfigure.getUMIDString(this);
        // UMID is stored only when UMConfigure returns a non-null string.
        if (umid != null) {
            AppGlobal.INSTANCE.put(GlobalKeys.DEVICE_UMID, false, new UmidDataSource(umid));
        }
    }

    /**
     * AppGlobal.get&lt;T&gt; 是 reified 内联函数，Java 中按同样的顺序读取：内存 → MMKV 中的 JSON → 数据源，出错时移除该键
     */
    @SuppressWarnings("unchecked")
    private static <T> T getGlobal(GlobalKeys key, TypeToken<T> token) {
        AppGlobal global = AppGlobal.INSTANCE;
        // Checks that AppGlobal was initialized before reading its store.
        global.checkHasInit();
        // Step one is the in-memory store, keyed by the enum constant's name.
        Object data = global.getMStore().getData(key.name());
        try {
            MMKV mmkv = MmkvUtilsKt.getMmkv();
            // Step two runs on a memory miss. It parses the MMKV JSON with the token's type and
            // caches the parsed value in memory so the next read skips parsing.
            if (data == null && mmkv.containsKey(key.name())) {
                Object value = GsonUtils.fromJson(mmkv.decodeString(key.name()), token.getType());
                global.getMStore().addData(key.name(), value);
                data = value;
            }
            // Step three, the last resort, calls the key's registered data source. A non-null
            // result is saved through put.
            if (data == null && global.getMDataSource().containsKey(key.name())) {
                Object value = global.getMDataSource().get(key.name()).invoke();
                if (value != null) {
                    global.put(key, value, false);
                    data = value;
                }
            }
        } catch (Exception e) {
            // Any failure, such as JSON that does not match the token's type, removes the key so
            // later reads start clean. The method then returns whatever was found before the
            // failure, often null.
            global.remove(key);
        }
        return (T) data;
    }

    /**
     * 百度 OCR：鉴权取 access_token，通用文字识别
     */
    public interface OcrApiService {

        /**
         * The leading slash makes Retrofit resolve this path from the host root, dropping the base
         * URL's path, while "general" below is appended to the base path.
         */
        @FormUrlEncoded
        @POST("/oauth/2.0/token")
        Call<JsonObject> getAuth(@Field("grant_type") String grantType,
                                 @Field("client_id") String clientId,
                                 @Field("client_secret") String clientSecret);

        /**
         * Sends the token from getAuth and the image as form fields, returning the raw JSON
         * result.
         */
        @FormUrlEncoded
        @POST("general")
        Call<JsonObject> ocr(@Field("access_token") String accessToken,
                             @Field("image") String image);
    }
}
