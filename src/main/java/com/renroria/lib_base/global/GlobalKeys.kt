package com.renroria.lib_base.global

/**
 * 此枚举类用于 保存全局信息在 AppGlobal 中
 */
enum class GlobalKeys(var needCache:Boolean=true) {
    //--------------DEVICE info-----------------------------
    /**
     * 设备品牌 eg:Xiaomi
     */
    DEVICE_BRAND,

    /**
     * 设备型号
     */
    DEVICE_MODEL,

    /**
     * 操作系统类型 eg:Android 9
     */
    DEVICE_OS_TYPE,

    /**
     * 设备ROM信息 eg: MIUI
     */
    DEVICE_ROM_TYPE,

    /**
     * Android push id
     */
    DEVICE_PUSH_ID,

    /**
     * Android Id
     */
    ANDROID_ID,

    /**
     * device id
     */
    DEVICE_UMID,

    /**
     * hms OAID
     */
    OAID,

    /**
     * 设备target 测试/正式 eg:release/test
     */
    DEVICE_PUSH_TARGET,

    //--------------APP info-----------------------------

    /**
     * 应用版本 eg: 6.4.3 (String)
     */
    APP_VERSION_NAME,

    /**
     * 应用最新版本
     */
    APP_LATEST_VERSION_NAME(false),

    /**
     * 应用最旧版本
     */
    APP_OLD_VERSION_NAME,

    /**
     * 应用版本编号 eg: 117 (Int)
     */
    APP_VERSION_CODE,

    /**
     * 设备类型 eg:Android
     */
    APP_CLIENT,

    /**
     * 进入APP操作平台 eg:小米商店
     */
    APP_PLATFORM,

    /**
     * 设备渠道 eg:release-cpl-oppo
     */
    APP_CHANNEL,

    /**
     * 微信ID
     */
    WX_APPID,

    /**
     * OCR GRANT TYPE
     */
    OCR_GRANT_TYPE,

    /**
     * OCR CLIENT ID
     */
    OCR_CLIENT_ID,

    /**
     * OCR CLIENT SECRET
     */
    OCR_CLIENT_SECRET,

    /**
     * 基础API地址
     */
    API_BASE_URL,

    /**
     * OCR 接口地址（替换默认的 OCR 域名）
     */
    OCR_BASE_URL,

    /**
     * 用于判断是否新的一天
     */
    APP_DAY_TIMESTAMP,

    /**
     * 全局 APPlication context
     */
    APP_CONTEXT(false),

    /**
     * 主线程 handler
     */
    HANDLER(false),

    /**
     * 使用弹窗时 (current activity context)
     */
    CUR_ACTIVITY_CONTEXT(false),

    /**
     * app是否处于后台
     */
    APP_IN_BACKGROUND,

    /**
     * 记录进入后台的时间
     */
    APP_ENTER_BACKGROUND_TIME,

    /**
     * retrofit的base url
     */
    RETROFIT_BASE_URL,

    /**
     * 是否是 用户 第一次开启app
     */
    IS_FIRST_OPEN,

    /**
     * 用户没有同意隐私之前，初始化信息
     */
    HAS_AGREE_TO_PRIVACY,

    //============== 配置 ===================================

    /**
     * APP配置信息
     * ConfigInfo json在其中
     */
    APP_CONFIG,

    /**
     * 通知设置， 用于设置是否开启通知功能
     */
    PUSH_SETTING,

    /**
     * 应该弹出提醒开启通知弹窗
     */
    SHOULD_REMIND_OPEN_NOTIFICATION,

    //=============== 用户 ===================================

    /**
     * 用户token
     */
    ACCESS_TOKEN,

    /**
     * 用户 UserInfo
     * UserInfo json保存在其中
     */
    USER,

    /**
     * 性别保存
     * "0":男
     * "1":女
     */
    GENDER_IS_SECRET,

    /**
     * 上一次登录的类型
     */
    LAST_LOGIN_TYPE,

    //=============== 页面 ===================================

    /**
     * 用户状态
     * StatsInfo json保存其中,用于显示用户创作信息
     */
    STATS,

    /**
     * 每日推荐，包含20条句子
     */
    DAILY_RECOMMEND,

    //=============== 🌟设置 ===================================

    /**
     * 是否显示图片
     */
    SHOULD_SHOW_PICTURE,


    /**
     * 保存文件目录（默认为手机默认图片目录）
     */
    IMAGE_DOWNLOAD_PATH,

    /**
     * 启动页 广告配置
     */
    SPLASH_AD_SHOW_CONFIG_LIST,

    /**
     * 当前启动页广告展示到哪一个(需提前算好下标位置)
     */
    SPLASH_AD_SHOW_POINTER,

    /**
     * 记录启动页广告当天展示的日期
     */
    SPLASH_AD_SHOW_DATE,

    /**
     * String 类型
     * 用于存储当前log 的 context JSON 字符串
     */
    LOG_CONTEXT_JSON_OBJ,

    /**
     * 用于保持桌面小组件的动态
     * (type = (TabOption.POST_LIST_SELECTED.id or TabOption.POST_LIST.id),
     * current: Any,
     * past: Any)
     */
    DESKTOP_WIDGET_POST,

    /**
     * 桌面小组件setting
     * 保存的是一个长string string中保存着多个 OneOfSetting json
     * key = DesktopWidgetOptions.AncientWisdom2_2over100.widget_id
     * data = OneOfSetting.toJson
     */
    DESKTOP_WIDGET_SETTING,
    /**
     *  桌面小组件配置列表
     */
    DESKTOP_WIDGET_SETTING_ALL,
    /**
     * 桌面小组件默认配置列表
     */
    DESKTOP_WIDGET_DEFAULT_CONFIGS,
    /**
     * 桌面小组件保存全部文章列表
     * list<PostInfo>
     */
    DESKTOP_WIDGET_ALL_POST,

    /**
     * 桌面小组件保存当前小组件下的文章列表
     */
    DESKTOP_WIDGET_CURRENT_POST,

    /**
     * 桌面小组件配置->精选文章中型
     */
    WIDGET_CONFIG_SELECTED_COPY_MIDDLE,

    /**
     * 桌面小组件配置->精选文章大型
     */
    WIDGET_CONFIG_SELECTED_COPY_LARGE,

    /**
     * 桌面小组件配置->每日一句中型
     */
    WIDGET_CONFIG_DAILY_COPY_MIDDLE,

    /**
     * 桌面小组件配置->每日一句大型
     */
    WIDGET_CONFIG_DAILY_COPY_LARGE,

    /**
     * 桌面小组件的设置属性->古代诗词精华版4_2
     */
    WIDGET_ANCIENT_4_2_SETTING,
    /**
     * 桌面小组件的设置属性->古代诗词经典版4_4
     */
    WIDGET_ANCIENT_4_4_SETTING,
    /**
     * 桌面小组件的设置属性->古代诗词新版4_4
     */
    WIDGET_ANCIENT_4_4_NEW_SETTING,
    /**
     * 桌面小组件的设置属性->现代诗词精华版4_2
     */
    WIDGET_MINDFULNESS_4_2_SETTING,
    /**
     * 桌面小组件的设置属性->现代诗词经典版4_4
     */
    WIDGET_MINDFULNESS_4_4_SETTING,
    /**
     * 桌面小组件的设置属性->文人日历4_2
     */
    WIDGET_HOT_CALENDAR_4_2_SETTING,
    /**
     * 桌面小组件的设置属性->文人日历4_4
     */
    WIDGET_HOT_CALENDAR_4_4_SETTING,
    /**
     * 桌面小组件的设置属性->每日一句精华版2_2
     */
    WIDGET_DAILY_COPY1_2_2_SETTING,
    /**
     * 桌面小组件的设置属性->每日一句精华版2_2
     */
    WIDGET_DAILY_COPY2_2_2_SETTING,
    /**
     * 桌面小组件的设置属性->每日一句经典版2_2
     */
    WIDGET_DAILY_COPY3_2_2_SETTING,
    /**
     * 桌面小组件的设置属性->现代诗词经典版2_2
     */
    WIDGET_DAILY_COPY4_2_2_SETTING,
    /**
     * Uses the default needCache true, so every put of this key is also persisted to MMKV as JSON.
     */
    WIDGET_DAILY_COPY5_2_2_SETTING,
    /**
     * 桌面小组件的设置属性->精选文案2_2
     */
    WIDGET__SELECTED_COP_2_2_SETTING,
    /**
     * 桌面小组件的设置属性->古代诗词2_2
     */
    WIDGET_ANCIENT_POEM1_2_2_SETTING,
    /**
     * 桌面小组件的设置属性->古代诗词2_2
     */
    WIDGET_ANCIENT_POEM2_2_2_SETTING,
    /**
     * 桌面小组件的设置属性->精选作品图片2_2
     */
    WIDGET_SELECTED_PIC1_2_2_SETTING,
    // ---------------- 顶部通知Banner 队列 -----------------

    /**
     *  更新通知 展示时间记录
     */
    UPDATE_DIALOG_SHOW_TIME,


    //-----------------保存逻辑-------------------------------

    /**
     * 保存图片是否要弹出引导对话框
     */
    SAVE_PIC_NEED_SHOW_DIALOG_TODAY,
    /**
     * 保存图片引导对话框 看视频领会员的次数
     */
    SAVE_PIC_SD_WATCH_VIDEO_TIMES,
    /*
     * 保存图片
     */
    SAVE_PIC_SD_TIMES,

    /**
     * Persisted to MMKV as JSON by default. A value Gson cannot read back makes get remove the
     * key.
     */
    ALI_PHONE_AUTH_SDK_INFO,

    /**
     * 推荐api的请求次数
     */
    RECOMMEND_EXPLORE_API_REQUEST_COUNT,

    /**
     * This is a separate storage key from RECOMMEND_EXPLORE_API_REQUEST_COUNT, so the two counts
     * never share a value.
     */
    PERSONAL_RECOMMEND_API_REQUEST_COUNT,

    /**
     * 文章发布页-对话框下方输入框输入的文字草稿，只有标题框和对话框下方输入框有内容的时候才保存
     */
    RELEASE_POST_INPUT_DRAFT,
    /**
     *首页推荐算法
     */
    HOME_RECOMMEND_INFO,
    /**
     * 文字小姐姐锁屏信息，用于传给远程桌面
     */
    ART_WORD_LOCK_INFO,

    /**
     * 记录文章预览的次数
     */
    COPY_WRITING_TIMES,
    /**
     * 记录文章预览锁屏状态
     */
    RECENT_VIEW_LOCK_STATUS,
    /**
     * 记录推荐页-首页内容流-顶部吸附条 是否显示完成
     */
    HOME_RECOMMEND_GUIDE_HAS_COMPLETE,

    /**
     * 记录进入APP-版本更多页 是否显示完成
     */
    APP_VERSION_GUIDE_HAS_COMPLETE,

    /**
     * 记录登陆页的弹出次数
     */
    LOGIN_PAGE_POP_UP_TIMES,

    /**
     * 记录深度阅读设置参数
     */
    DEEP_READING_SETTING,
    /**
     * 插屏广告请求次数
     */
    InterstitialAdTodayShowTimes,
    /**
     * 首页插屏广告请求次数
     */
    InterstitialHomeAdTodayShowTimes,
    /**
     * 硬插屏广告请求次数
     */
    InterstitialHardAdTodayShowTimes,
    /**
     * 运营位广告当天显示次数
     */
    OperateAdTodayShowTimes,
    /**
     * 收藏页广告当天显示次数
     */
    CollectAdTodayShowTimes,
    /**
     * 搜索页广告当天显示次数
     */
    SearchPageAdTodayShowTimes,
    /**
     * 作品页广告当天显示次数
     */
    WorksPageAdTodayShowTimes,
    /**
     * 作者页广告当天显示次数
     */
    AuthorPageAdTodayShowTimes,
    /**
     * 专辑页广告当天显示次数
     */
    AlbumPageAdTodayShowTimes,
    /**
     * 话题页广告当天显示次数
     */
    TopicPageAdTodayShowTimes,
    /**
     * 标签页广告当天显示次数
     */
    TagPageAdTodayShowTimes,
    /**
     * 文案广告当天显示次数
     */
    CopyAdTodayShowTimes,
    /**
     * 10条结果列表广告当天显示次数
     */
    TenSentencesAdTodayShowTimes,
    /**
     * 详情页自建广告当天展示次数
     */
    DetailsSelfBuiltAdTodayShowTimes,
    /**
     * 详情页gro more当天展示次数
     */
    DetailsGroMoreAdTodayShowTimes,
    /**
     * 图片详情页gro more当天展示次数
     */
    ImageDetailsGroMoreAdTodayShowTimes,
    /**
     * 搜索页自建广告当天展示次数
     */
    SearchPageSelfBuiltAdTodayShowTimes,
    /**
     * 搜索页gro more当天展示次数
     */
    SearchPageGroMoreAdTodayShowTimes,

    /**
     * 用于保存最近分享到远程图库的十个图片，达到不重复出现的目的
     */
    SHARE_REMOTE_PICTURE_RECENT_LIST,

    /**
     * 首页插屏广告展示的时间 时间戳
     */
    HOME_INTERSTITIAL_AD_SHOW_TIME,

    /**
     * 硬插屏广告展示的时间 时间戳
     */
    HARD_AD_SHOW_TIME,
    /**
     * 记录启动引导页展现时间
     */
    SHOW_WIDGET_GUIDE_PAGE,
    /**
     * 发布搜索
     */
    SHOW_RELEASE_POST_PROMPT,
    /**
     * 定位时的地址id(解析地址)
     */
    POSITIONING_ADDRESS_ID,

    //==== 十条结果列表
    /**
     * 每日刷新几次十条结果列表(保存上次刷新的内容)
     */
    DAILY_REFRESH_TIMES_OF_TEN_SENTENCES,
    /**
     * 免费次数用完后 每日刷新几次十条结果列表
     */
    DAILY_REFRESH_TIMES_OF_TEN_SENTENCES_FREE,
    /**
     * 定位地址名字
     */
    POSITIONING_ADDRESS,
    /**
     * 经度
     */
    POSITIONING_LONGITUDE,
    /**
     * 纬度
     */
    POSITIONING_LATITUDE,

    /**
     * Keep this spelling exactly as it is, since the name itself is the storage key under which
     * earlier values were saved.
     */
    BackgroundToStartDisplayAdvertis,

    /**
     * Cached in MMKV by default, so the value survives a process restart until remove is called.
     */
    COPY_SHOW_TIME,
    /**
     * 当前用户是否存在广告
     */
    IS_CAN_SHOW_AD,
    /**
     *不撑满屏幕多选文章列表选中的主题
     */
    POST_LIST_SELECT_THEME,
    /**
     * 不撑满列表主题列表和受权他人使用的友邻列表
     */
    POST_LIST_SELECT_THEME_EXPERIENCE_LIST,

    /**
     * 首页启动页推荐广告数据
     */
    SPLASH_DATA,
    /**
     * 次数
     */
    SELF_BUILT_POP_AD_DISPLAYED_TIMES,
    /**
     * 暖贴tab是否显示
     */
    WARM_TAB_IS_SHOW,
    /**
     * 阅读tab是否显示
     */
    READING_TAB_IS_SHOW,
    /**
     * 动态tab是否显示
     */
    DYNAMIC_TAB_IS_SHOW,
    /**
     * 日记tab是否显示
     */
    DIARY_TAB_IS_SHOW,
    /**
     * 写作辅导tab是否显示
     */
    IMPROVE_WRITIN_STYLE_TAB_IS_SHOW,
    /**
     * 趣图tab是否显示
     */
    COPY_FUNNY_PICTURES_IS_SHOW,

    /**
     * 维权tab是否显示
     */
    MANAGE_TAB_IS_SHOW,
    /**
     * 购买者tab是否显示
     */
    BUYER_TAB_IS_SHOW,
    /**
     * 不撑满的主题列表的首页标签是否显示
     */
    POST_LIST_THEME_IS_SHOW,

    /**
     * Persisted by default like the keys above; a null put leaves any earlier value in place.
     */
    SHOW_HOME_NOTICE,

    //生日祝福
    /**
     * 是否展示生日祝福
     */
    SHOW_BIRTHDAY_GREETINGS,

    /**
     * 关注页那点击次数
     */
    CLICK_ON_THE_ATTENTION_PAGE,
    /**
     * 红包激励说明页的次数
     */
    NUMBER_OF_VIEWS_ON_THE_INCENTIVE_GUIDE_PAGE,
    /**
     * 红包激励每天刷新的次数
     */
    INCENTIVE_REFRESH_TIMES,
    /**
     *用户昵称
     */
    INCENTIVE_NICKNAME,
    /**
     *红包激励开屏
     */
    WHETHER_TO_ACTIVATE_SCREEN_OPENING,
    /**
     * 没有观看激励广告红包激励是否展示水印
     */
    INCENTIVE_SHARE_WATERMARK,
    /**
     * 没有观看激励广告红包激励是否展示开屏
     */
    SCREEN_OPENING_FIRST_PRESENTATION,
    /**
     * 没有观看激励广告红包激励是否展示开屏
     */
    SCREEN_OPENING_SHOW_TIMES,
    /**
     * 该激励是否隐藏昵称
     */
    INCENTIVE_HIDE_NICKNAME,
    /**
     * 是否每日读完十句
     */
    HAVE_YOU_FINISHED_READING_TEN_SENTENCES_EVERY_DAY,
    /**
     * 是否开启专注模式
     */
    IS_THE_FOCUS_TURNED_ON,
    /**
     * 是否开启沉浸模式
     */
    IS_THE_FOCUS_TURNED_ON_IMMERSIVE,
    /**
     * 是否开启保持屏幕常亮模式
     */
    IS_THE_FOCUS_TURNED_ON_SCREEN_ALWAYS_ON,
    /**
     * 作品id
     */
    THE_FOCUS_ID,

    /**
     * 是否显示浮窗广告
     */
    IS_SHOW_FLOATING_ADVERTISING,
    /**
     * 写日记草稿
     */
    DIARY_DRAFT_DATA,
    /**
     * 切换日记tab的次数
     */
    SWITCH_TO_DIARY_TAB_TIMES,
    /**
     * 发现页默认显示的tab
     */
    FIND_PAGES_DEFAULT_TAB,

    /**
     * 主页是否展示过每日复盘
     */
    HOME_HAS_DONE_READ_DAILY_REVIEW,

    /**
     * 上一次隐藏签到大会按钮的ID
     */
    HIDE_CHECK_IN_ACTIVITIES,

    /**
     * AI悬浮按钮的隐藏开关
     */
    HIDE_AI_CHAT,
    /**
     * AI悬浮按钮的X轴坐标
     */
    AI_FLOATING_X,
    /**
     * AI悬浮按钮的Y轴坐标
     */
    AI_FLOATING_Y,
    /**
     * Each constant's name is its key in MemoryStore and MMKV, so renaming a constant leaves its
     * saved value unreachable. AppGlobal never uses ordinals, so reordering constants is harmless.
     * Constants declared without a false argument default to needCache true, and AppGlobal.put
     * writes their values to MMKV as JSON. needCache is a var, so changing it at runtime alters
     * persistence for every later put of that key.
     */
    ;

}
