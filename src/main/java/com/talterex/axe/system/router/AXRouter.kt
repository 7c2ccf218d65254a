/*
 * Resolves an incoming Intent's data URI to an in-app route and hands the routing result back to
 * the caller. Both entry methods put the axe segment in front of the URI path and pass the rebuilt
 * URI, with the intent's existing extras, to ARouter. When the target returned is an
 * AXRouterDelegate, they copy each query parameter into the intent as a string extra and then call
 * its onRoute. navigation can first ask the user to confirm through a dialog when the link carries
 * a dialogText parameter, while navigationConfirm routes at once. The string constants after the
 * two methods each begin with /axe/, and a link path has to be rebuilt to equal one of them.
 */
package com.talterex.axe.system.router

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import java.net.URLDecoder

/**
 * Holds no mutable state, so everything a call needs arrives through its context and intent
 * arguments.
 */
object AXRouter {
    /**
     * Added in front of the incoming path with no slash of its own. A link path /detail becomes
     * axe/detail, and Uri.Builder makes the path absolute when the URI has a scheme or authority,
     * which gives /axe/detail and matches Detail.
     */
    const val RouterPrefix = "axe"

    /**
     * Int codes 0 to 2, one for each interceptor kind. They must stay distinct from each other so
     * that any comparison against them can tell the kinds apart.
     */
    const val LoginInterceptor = 0
    const val BindMobileInterceptor = 1
    const val AlertDialogInterceptor = 2

    /**
     * 混合跳转入口
     */
    fun navigation(context: Context?, intent: Intent): Any? {
        // The data URI is the only routing input, and extras already on the intent are passed on
        // unchanged.
        val uri = intent.data
        return when {
            // A missing data URI, or a URI with no path, makes the call return null and start no
            // navigation, so callers must handle a null result.
            uri?.path.isNullOrEmpty() -> {
                null
            }

            else -> {
                // Only the path is replaced, and scheme, authority, query and fragment are kept. A
                // link with path /detail and query id=5 becomes a URI with path /axe/detail and
                // the same query, and ARouter matches on that path. The non-null assertion is
                // reached only after the check above has found a non-empty path.
                val stringBuilderUri = uri!!.buildUpon().path("$RouterPrefix${uri.path}")
                val builtUri = stringBuilderUri?.build()
                // Logs the rebuilt URI at error level on every call, which shows the exact path
                // ARouter is asked to match.
                LogUtils.e("$builtUri")
                // The intent's extras go into the postcard here, before any query parameter has
                // been copied. The target reached through ARouter therefore gets those extras but
                // not the query values, and only the delegate's onRoute receives the query values.
                val navigation =
                    ARouter.getInstance().build(builtUri).with(intent.extras).navigation()
                // Query copying and onRoute happen only when the routed target is an
                // AXRouterDelegate, and any other result is returned as it is.
                if (navigation is AXRouterDelegate) {
                    // getQueryParameter returns the decoded first value, so percent-encoded text
                    // shows up readable in the dialog.
                    val queryParameter = uri.getQueryParameter("dialogText");
                    // A missing parameter and an empty one such as dialogText= are treated the
                    // same way, and both route at once with no dialog.
                    if (queryParameter.isNullOrEmpty()) {
                        // queryParameterNames is a set, so each name is copied once, and for a
                        // repeated name only its first value is used. A copied value replaces any
                        // existing extra that has the same key.
                        uri.queryParameterNames.forEach {
                            uri.getQueryParameter(it)?.let { queryParameter ->
                                intent.putExtra(it, queryParameter);
                            }
                        }
                        // onRoute receives the caller's own intent object, which now carries the
                        // query values as extras.
                        navigation.onRoute(context, intent)
                    } else {
                        LogUtils.e("dialogText===>不为空");
                        // The dialog is built from the given context, so this branch needs a
                        // context that can show a window. Confirming runs the same copy-and-route
                        // steps as the branch without a dialog, and cancelling closes the dialog
                        // without routing.
                        AlertDialog.Builder(context).setMessage(queryParameter)
                            .setPositiveButton("确定") { _, _ ->
                                uri.queryParameterNames.forEach {
                                    // Runs only on confirm, so nothing is copied into the intent
                                    // if the user cancels. dialogText itself is one of the names
                                    // copied.
                                    uri.getQueryParameter(it)?.let { queryParameter ->
                                        intent.putExtra(it, queryParameter);
                                    }
                                }
                                // onRoute runs only after the user confirms, which is after
                                // navigation has already returned its result to the caller.
                                navigation.onRoute(context, intent)
                            }
                            .setNegativeButton("取消", null)
                            .create()
                            .show()
                    }
                }
                // Returned whether or not a delegate ran. On the dialog branch the caller gets it
                // while the dialog is still open.
                navigation
            }
        }
    }

    /**
     * 混合跳转入口
     */
    fun navigationConfirm(context: Context?, intent: Intent): Any? {
        // Handles the URI the same way as navigation, but never looks at dialogText. A link that
        // carries it routes at once, and the text only ends up as one more string extra.
        val uri = intent.data
        return when {
            uri?.path.isNullOrEmpty() -> {
                null
            }

            else -> {
                // Builds the same /axe/ path as navigation, so a link resolves to the same route
                // through either method.
                val stringBuilderUri = uri!!.buildUpon().path("$RouterPrefix${uri.path}")
                val builtUri = stringBuilderUri?.build()
                LogUtils.e("$builtUri")
                val navigation =
                    ARouter.getInstance().build(builtUri).with(intent.extras).navigation()
                // Query values are copied and onRoute is called with no confirmation from the
                // user, and a result that is not a delegate skips both steps.
                if (navigation is AXRouterDelegate) {
                    uri.queryParameterNames.forEach {
                        uri.getQueryParameter(it)?.let { queryParameter ->
                            intent.putExtra(it, queryParameter);
                        }
                    }
                    navigation.onRoute(context, intent)
                }
                // The result is returned unchanged, and null comes either from the empty-path
                // check or from ARouter itself.
                navigation
            }
        }
    }

    /**
     * Routes are looked up by their exact string, so each value below has to equal /axe/ followed
     * by the path a link carries. ARouter takes the group from the first path segment, which puts
     * all of these routes in the axe group.
     */
    const val WebView = "/axe/webview"

    /**包含增强标签的webview*/
    const val WebViewCommonly = "/axe/webviewCommonly"
    const val TextEnhancement = "/axe/textEnhancement"
    const val Search = "/axe/search"

    const val DailyRecommend = "/axe/daily-recommend"
    /**
     * A link whose path is /detail reaches this route after the prefix step.
     */
    const val Detail = "/axe/detail"

    //套壳webview
    const val Scheme = "/axe/scheme"

    //三方支付
    const val JWW = "/axe/jww"

    //小程序
    //微信
    const val WXMP = "/axe/wxmp"

    //uni
    const val UniMP = "/axe/unimp"


    // 首页
    const val FGM_HOME_NAVIGATION = "/axe/fragmentHomeNavigation"
    const val FGM_HOME_CONTAINER = "/axe/fragmentHomeContainer"
    const val FGM_HOME_RECOMMEND = "/axe/fragmentHomeRecommend"
    const val FGM_FENLEI_PAGE = "/axe/fenleiPage"
    const val FGM_FOUND_WARM_SWEET_LIST = "/axe/fragmentFoundWarmSweetList"
    const val FoundWarmSweet = "/axe/foundWarmSweet"
    const val FGM_SENTENCE_HOT_LIST = "/axe/fragmentSentenceHotList"
    const val SentenceHotList = "/axe/sentenceHotList"
    const val FindLatestSentence = "/axe/findLatestSentence"
    const val FGM_CLASSIFICATION_PAGE = "/axe/fragmentClassificationPage"
    const val FGM_FENLEICLASSIFICATION_PAGE = "/axe/fragmentFenleiClassificationPage"


    //小工具tab
    const val FGM_WIDGET_FOUND = "/axe/fragmentWidgetFound"
    const val FGM_WIDGET_MINE = "/axe/fragmentWidgetMine"
    const val WIDGET_MINE = "/axe/widgetMine"
    const val WidgetSetting = "/axe/widgetSetting"

    // 小工具首页-我的
    const val FGM_WIDGET_MINE_INFO = "/axe/fragmentWidgetFoundInfo"

    //个人资料
    const val PERSONAL_LABEL = "/axe/personalLabel"
    const val FGM_PERSONAL_LABEL = "/axe/fragmentPersonalLabel"

    //历史阅读
    const val HistoryReading = "/axe/historyReading"

    //我的下载
    const val DownloadImages = "/axe/download-image-list"

    //社区
    const val Community = "/axe/community"
    const val FGM_SQUARE_HOT = "/axe/fragmentSquareHot"
    const val FGM_SQUARE_Follow = "/axe/fragmentSquareFollow"
    const val FGM_DYNAMIC_STATE_FOLLOW = "/axe/fragmentDynamicStateFollow"
    const val FGM_SQUARE_NEW = "/axe/fragmentSquareNew"
    const val FGM_CIRCLE_DETAILS = "/axe/fragmentCircleDetails"
    /**
     * Matching is case-sensitive, so a link must use /CircleDetails with the capital C, and
     * /circleDetails would not match this value.
     */
    const val CircleDetails = "/axe/CircleDetails"

    //吐槽论坛二级页面详情页面
    const val GodRoastDetails = "/axe/GodRoastDetails"

    //热点回顾二级页面详情页面
    const val HotReviewsDetails = "/axe/HotReviewsDetails"

    //热词二级页面详情页面
    const val HotWordsDetails = "/axe/HotWordsDetails"

    //广场-推荐
    const val FGM_SQUARE_RECOMMEND = "/axe/fragmentSquareRecommend"
    const val SquareRecommend = "/axe/squareRecommend"

    //广场-圈子
    const val HOT_TOPIC = "/axe/hotTopic"
    const val CIRCLE_TOPIC_ALL = "/axe/circleTopicAll"
    const val CIRCLE_USER_ALL = "/axe/circleUserAll"

    //广场-推荐-吐槽
    const val FGM_SQUARE_GOD_ROAST_WORD = "/axe/fragmentSquareGodRoast"
    const val SquareGodRoast = "/axe/squareGodRoast"

    //广场-推荐-网络热词
    const val FGM_SQUARE_NET_WORK_HOT_WORD = "/axe/fragmentSquareNetworkHotWords"
    const val SquareNetHotWords = "/axe/squareNetHotWords"

    //广场-发现
    const val Found_Mood = "/axe/foundMood"


    const val NOVEL = "/axe/novel"
    const val FGM_POPULAR_BOOK = "/axe/fragmentPopularBook"

    //签名模块---个人中心
    const val Answer = "/axe/answer"


    //广场-我的 点击头像后主页
    const val User = "/axe/user"
    const val FGM_USER_POST = "/axe/fragmentUserPost"
    const val FGM_USER_COLLECTION = "/axe/fragmentUserCollection"
    const val FGM_USER_LIKE = "/axe/fragmentUserLike"

    //发现页
    const val FoundRecommend = "/axe/foundRecommend"
    const val FGM_DISCOVERY_RECOMMEND = "/axe/fragmentDiscoveryRecommend"

    const val HotReviews = "/axe/hotReviews"
    const val FGM_HOT_REVIEWS_COMMENT = "/axe/fragmentHotReviewsComment"

    //狗哦吐槽
    const val GodRoastCommentDetail = "/axe/godRoastCommentDetail"
    const val FGM_GOD_ROAST_COMMENT = "/axe/fragmentGodRoastComment"
    const val FGM_GOD_ROAST_COMMENT_COMMENT = "/axe/fragmentGodRoastCommentComment"

    //热词
    const val ReleaseHotWord = "/axe/releaseHotWord"
    const val HotWordCommentDetail = "/axe/hotWordCommentDetail"
    const val FGM_HOT_WORD = "/axe/fragmentHotWord"
    const val FGM_HOT_WORDS_COMMENT = "/axe/fragmentHotWordsComment"
    const val FGM_HOT_WORDS_COMMENT_COMMENT = "/axe/fragmentHotWordsCommentComment"
    const val FGM_HOT_WORD_DISCOVERY = "/axe/fragmentHotWordDiscovery"
    const val FGM_HOT_WORD_REQUEST = "/axe/fragmentHotWordRequest"

    //我的页面今日分享功能
    const val TodaySendWhatDetail = "/axe/todayPoster"

    /**
     * The path spells Tab, not Tap, so a link has to use /foundTabJump.
     */
    const val FoundTapJump = "/axe/foundTabJump"

    //积分跳转
    const val MainTapJump = "/axe/mainTabJump"

    // 首页2.0
    const val FGM_POST_LIST = "/axe/fgm-post-list"
    const val PostList = "/axe/post-list"
    const val FGM_CATE_DEFAULT = "/axe/cate-default"
    const val FGM_SQUARE_TAB_POST = "/axe/fgm-tab"

    // 私人订制
    const val MinePrivateTags = "/axe/minePrivateTags"
    const val MinePrivateAllTags = "/axe/minePrivateAllTags"

    // 专题帖子
    const val FGM_COPY_WRITING = "/axe/fgm-copy-writing"
    /**
     * Uses underscores where its neighbour uses hyphens, so a link has to spell
     * /fgm_copy_writing_info exactly.
     */
    const val FGM_COPY_WRITING_INFO = "/axe/fgm_copy_writing_info"

    //短剧
    const val ShortPlay = "/axe/shortPlay"

    //短视频
    const val ShortVideo = "/axe/shortVideo"

    //皮肤中心
    const val SkinCenter = "/axe/skinCenter"

    //皮肤详情
    const val SkinDetail = "/axe/skinDetail"

    //个人推荐
    const val PersonalRecommend = "/axe/personal-recommend"
    const val PersonalRecommendSetting = "/axe/personal-recommend-setting"

    //改写词义
    const val ReleaseHotWordMeaning = "/axe/releaseHotWordMeaning"

    //好词好句
    const val CopyWriting = "/axe/copyWriting"

    //搜索界面
    const val FGM_SEARCH_HOT_WORD = "/axe/search-hot-word"
    /**
     * Search paths are hyphenated, so a link path /search-post reaches FGM_SEARCH_POST.
     */
    const val FGM_SEARCH_COMPLEX = "/axe/search-mix"
    const val FGM_SEARCH_POST = "/axe/search-post"
    const val FGM_SEARCH_WORKS = "/axe/search-works"
    const val FGM_SEARCH_AUTHOR = "/axe/search-author"
    const val FGM_SEARCH_MY_POST = "/axe/search-my-post"
    const val FGM_SEARCH_RECOMMEND_POST = "/axe/search-recommend-post"
    const val FGM_SEARCH_USER = "/axe/search-user"
    const val FGM_SEARCH_COLLECTION = "/axe/search-collection"
    const val FGM_SEARCH_TOPIC = "/axe/search-topic"

    //充值币
    const val DollPay = "/axe/doll/pay"

    //提交单次订单
    const val SingleTimeOrderSubmit = "/axe/singleTimeOrder/submit"

    //提交订阅支付
    const val OrderSubmit = "/axe/order/submit"

    //提交表情订单
    const val ExpressionOrderSubmit = "/axe/expressionOrder/submit"

    //提交课后订单
    const val CwLibOrderSubmit = "/axe/cwLibOrder/submit"

    //我的收藏-全部
    const val MY_COLLECTION_ALL = "/axe/myCollectionAll"

    //我的收藏-查询
    const val MY_COLLECTION_SEARCH = "/axe/myCollectionSearch"

    //我的收藏-查询-编辑标签
    const val MY_COLLECTION_SEARCH_EDIT_TAG = "/axe/myCollectionSearchEditTAG"

    //层叠打卡公历
    const val DIARY_CALENDAR = "/axe/diaryCalendar"

    //层叠打卡月份选择
    const val DIARY_CALENDAR_MONTHS = "/axe/diaryCalendarMonths"
    const val FGM_DIARY_CALENDAR_MONTHS = "/axe/fragmentDiaryCalendarMonths"

    //层叠打卡发布页
    const val ReleaseDiaryPage = "/axe/releaseDiaryPage"

    //层叠打卡引导
    const val FGM_IMMERSIVE_READING = "/axe/fragmentImmersiveReading"
    const val ImmersiveReading = "/axe/immersiveReading"

    //收藏作者
    const val FGM_AUTHOR_POST = "/axe/fragmentAuthorPost"
    const val FGM_AUTHOR_POST_DETAIL = "/axe/fragmentAuthorPostDetail"
    const val FGM_AUTHOR_POST_READING = "/axe/fragmentAuthorPostReading"
    const val FGM_AUTHOR_WORKS = "/axe/fragmentAuthorWorks"

    //联想和纠错
    const val ImproveWritingStyle = "/axe/improveWritingStyle"

    //打标签
    const val AddTag = "/axe/addTag"

    //公有标签
    const val FGM_PRIVATE_TAGS_POST = "/axe/fragmentPrivateTagsPost"

    //搞笑模板
    const val CopyFunnyDetail = "/axe/copyFunnyDetail"

    const val HOT_DISCUSS_TOPIC = "/axe/hotDiscussTopic"
    const val FGM_TOPIC_DISCUSS = "/axe/fragmentTopicDiscuss"
    const val FGM_TOPIC_DISCUSS_ONLY_COMMENT = "/axe/fragmentTopicDiscussOnlyComment"
    const val FGM_TOPIC_POST = "/axe/fragmentTopicPost"
    const val FGM_TOPIC_RESPONSE = "/axe/fragmentTopicResponse"
    const val FGM_TOPIC_COMMENT_COMMENT = "/axe/fragmentTopicCommentComment"
    const val Topic = "/axe/topic"
    /**
     * Comment-detail routes for posts, topics and moods each have their own path, so a link must
     * name the kind, for example /topicCommentDetail.
     */
    const val PostCommentDetail = "/axe/postCommentDetail"
    const val TopicCommentDetail = "/axe/topicCommentDetail"
    const val MoodCommentDetail = "/axe/moodCommentDetail"
    const val FGM_TODAY_IN_HISTORY = "/axe/fragmentTodayInHistory"

    const val ReleaseMood = "/axe/releaseMood"
    const val MoodDetail = "/axe/moodDetail"
    const val MoodSticker = "/axe/moodSticker"
    const val FGM_MINE_MOOD = "/axe/fragmentMineMood"
    const val FGM_MOOD_COMMENT = "/axe/fragmentMoodComment"
    const val FGM_MOOD_COMMENT_COMMENT = "/axe/fragmentMoodCommentComment"
    const val CollectPost = "/axe/collectPost"

    // 自媒体图文
    const val FGM_PICTURE_POST_SIMPLE = "/axe/fragmentPicturePostSimple"

    //我的阅读
    const val MineExtract = "/axe/mineExtract"
    const val MineCollect = "/axe/mineCollect"
    const val MineCollectAll = "/axe/mineCollectAll"
    const val MineJournal = "/axe/mineJournal"
    const val MineMood = "/axe/mineMood"
    const val MineLike = "/axe/mineLike"

    //我的收藏更多
    const val FGM_MY_ACCOUNT_COLLECTION = "/axe/fragmentMyAccountCollection"

    //我的点赞-更多
    const val FGM_MY_ACCOUNT_LIKE_POST = "/axe/fragmentMyAccountLikePost"
    const val FGM_MY_ACCOUNT_LIKE_DIARY = "/axe/fragmentMyAccountLikeDiary"

    //我的图集
    const val FGM_MY_ACCOUNT_ALBUM = "/axe/fragmentMyAccountAlbum"


    //提取原文
    const val FGM_EXTRACT_POST = "/axe/fragmentExtractPost"
    const val FGM_STAFF_EXTRACT_POST = "/axe/fragmentStaffExtractPost"

    //推荐文章 banner
    const val RecommendedArticles = "/axe/recommendedArticles"
    const val FGM_ARTICLE_RECOMMEND = "/axe/fragmentArticleRecommend"

    //点击图集模块跳转
    const val FGM_TIMELINE = "/axe/fragmentTimeline"


    //意见反馈
    const val Feedback = "/axe/feedback"
    const val Report = "/axe/report"

    //分享
    const val Share = "/axe/sharePost"
    /**
     * The path capitalises only its first letter, as in WallpapersharePost, and a link must match
     * that spelling rather than the constant name.
     */
    const val WallpaperShare = "/axe/WallpapersharePost"
    const val FGM_SHARE_CONFIG_PICTURE_TAB = "/axe/fragmentShareConfigPictureTab"
    const val FGM_SHARE_CONFIG_TYPOGRAPHY = "/axe/fragmentShareConfigTypography"
    const val FGM_SHARE_CONFIG_TYPOGRAPHY_DISPLAY = "/axe/fragmentShareConfigDisplay"
    const val FGM_SHARE_CONFIG_TYPOGRAPHY_TAB = "/axe/fragmentShareConfigTypographyTab"
    const val MomentsPreview = "/axe/momentsPreview"
    const val MomentsSelectImage = "/axe/momentsSelectImage"

    // 发帖
    const val ReleasePost = "/axe/releasePost"
    const val ReleasePostInput = "/axe/releasePostInput"

    //来源分类
    const val Classification_Page = "/axe/classificationPage"
    const val ChoosePostSource = "/axe/choosePostSource"


    const val ReleaseTopic = "/axe/releaseTopic"
    const val ReleaseTopicSelectCircle = "/axe/releaseTopicSelectCircle"
    const val ReleaseHotReviews = "/axe/releaseHotReviews"
    const val RecentView = "/axe/recentView"
    const val DailyReview = "/axe/dailyReview"
    const val PreviousSelections = "/axe/previousSelections"
    const val FeaturedMaterial = "/axe/featuredMaterial"

    // 云彩编辑器
    const val Jingxuan = "/axe/jingxuan"

    const val EditMood = "/axe/editMood"

    // 选来源分类
    const val SELECT_SOURCE_CATEGORY = "/axe/selectSourceCategory"

    const val EditCollection = "/axe/editCollection"

    // 活动中心
    const val ACTIVITY_MAIN = "/axe/activityMain"
    const val ACTIVITY_TEN_SENTENCES = "/axe/activityTenSentences"
    const val ACTIVITY_CENTER = "/axe/activityCenter"

    const val FGM_ACTIVITY_CENTER = "/axe/fragmentActivityCenter"
    const val FGM_ACTIVITY_CENTER_TWO = "/axe/fgmActivityCenterTwo"

    //活动-舒广值
    const val RedeemPoint = "/axe/redeemPoint"

    //签约作者
    const val BOOK_DETAILS = "/axe/bookDetails"

    //分享
    const val Collection = "/axe/collection"

    const val CollectionStaff = "/axe/collectionStaff"
    const val FGM_COLLECTION_POST = "/axe/fragmentCollectionPost"
    const val FGM_COLLECTION_POST_DETAIL = "/axe/fragmentCollectionPostDetail"
    const val FGM_COLLECTION_POST_READING = "/axe/fragmentCollectionPostReading"

    // 分享文集 海报预览生成图片
    const val ShareCollectionActivity = "/axe/shareCollectionActivity"

    //我的标签
    const val MyTag = "/axe/myTag"

    const val TagDetail = "/axe/tagDetail"
    const val TagVote = "/axe/tagVote"

    // 成为AI搭档
    const val AiPartnerComments = "/axe/aiPartnerComments"

    //主题商店
    const val WidgetTheme = "/axe/deskServerCard"

    //主题详情
    const val WidgetThemeDetails = "/axe/widgetThemeDetails"
    const val WidgetThemeSetting = "/axe/widgetThemeSetting"

    // 我的帖子
    const val MineDynamic = "/axe/mineDynamic"

    // 我的帖子
    const val MinePage = "/axe/minePage"

    const val EditUserInfo = "/axe/editUserInfo"
    const val EditUserAvatar = "/axe/editUserAvatar"
    const val PostCover = "/axe/postCover"
    const val PostCoverPreview = "/axe/postCoverPreview"
    const val ReleaseDiary = "/axe/releaseDiary"

    const val SolarTerms = "/axe/solarTerms"

    // 层叠打卡
    const val DiarySetting = "/axe/diarySetting"
    const val DiaryDetail = "/axe/diaryDetail"
    const val DiaryCommentDetail = "/axe/diaryCommentDetail"
    const val DiaryExpressionDetails = "/axe/diaryExpressionDetails"
    const val DiaryPrivacyPassword = "/axe/diaryPrivacyPassword"
    const val DiaryPrivacyPasswordVerification = "/axe/diaryPrivacyPasswordVerification"
    const val SelectDiaryMoodDetail = "/axe/selectDiaryMoodDetail"
    const val FGM_DIARY_COMMENT = "/axe/fragmentDiaryComment"
    const val FGM_DIARY_COMMENT_COMMENT = "/axe/fragmentDiaryCommentComment"


    const val PddWebPage = "/axe/pddWebPage"
    const val JDWebPage = "/axe/jdWebPage"

    // 外部web页
    const val ExternalWebPage = "/axe/externalWebPage"


    //今天
    const val TodayInHistory = "/axe/todayInHistory"
    const val TimeLine = "/axe/timeLine"


    // 作者服务
    const val Author = "/axe/author"

    //精选插图
    const val Works = "/axe/works"
    const val FGM_WORKS_POST = "/axe/fragmentWorksPost"
    const val FGM_WORKS_POST_DETAIL = "/axe/fragmentWorksPostDetail"
    const val FGM_WORKS_POST_READING = "/axe/fragmentWorksPostReading"

    //签约作者 - 选择图片匹配
    const val MyPictureMatching = "/axe/myPictureMatching"

    //签约作者 我的作品
    const val MineManage = "/axe/mineManage"

    const val MineManageSearch = "/axe/mineManageSearch"

    const val APPLY_REVIEW = "/axe/applyReview"

    const val ArtWord = "/axe/artWord"
    const val FGM_ART_WORD = "/axe/fragmentArtWord"

    //切换测试站点
    const val SwitchTestSite = "/axe/switchTestSite"

    //关注/粉丝页面
    const val FollowerAll = "/axe/followerAll"
    /**
     * Differs from FGM_FOLLOWER_OR_FANS below only by the fragment prefix in its path, so the two
     * are separate routes.
     */
    const val FollowerOrFans = "/axe/followerOrFans"
    const val FollowerWorkAlbum = "/axe/followerWorkAlbum"

    const val FGM_FOLLOWER_OR_FANS = "/axe/fragmentFollowerOrFans"

    //切换账号
    const val FGM_SWITCH_ACCOUNT = "/axe/fragmentSwitchAccount"

    const val Address_Select = "/axe/addressSelect"

    //测试站点
    const val FGM_TEST_SITE = "/axe/fragmentTestSite"

    //绑定手机号
    const val BindMobile = "/axe/bindMobile"

    //账号注销
    const val AccountCancellation = "/axe/accountCancellation"

    const val WritingTipsCollect = "/axe/writingTipsCollect"
    const val WritingTips = "/axe/writingTips"
    const val ReasonForCancellation = "/axe/reasonForCancellation"

    // 解除绑定
    const val BindAccount = "/axe/bindAccount"

    // 踏上新征程
    const val ChangedBindSuc = "/axe/changedBindSuc"

    //绑定失败
    const val BindFail = "/axe/bindFail"

    //云彩广场-批量管理
    const val BatchManage = "/axe/batchManage"

    // 通知
    const val Notification = "/axe/notification"
    const val PushSetting = "/axe/pushSetting"
    const val Setting = "/axe/setting"
    const val Login = "/axe/login"
    const val FGM_WARM_SWEET_TAG_LIST = "/axe/fgmWarmSweetTagList"

    /**
     * This is a separate route from WebView at the top of the list, because the path here is
     * /axe/fgm-webview.
     */
    const val FGM_WEBVIEW = "/axe/fgm-webview"
    const val FGM_KING_KONG_LIST_FIVE = "/axe/fgmKingKongListFive"

    const val FGM_DOCUMENT_INFO_LIST = "/axe/fgmDocumentInfoList"
    const val FGM_RECOMMEND_INFO_LIST = "/axe/fgmRecommendInfoList"
    const val PointCenter = "/axe/pointCenter"
    const val PointTask = "/axe/pointTask"
    const val PointRedeem = "/axe/pointRedeem"

    //发帖新功能推荐产品
    const val FGM_RELEASE_POST_SIMILAR = "/axe/fragmentReleasePostSimilar"

    const val FGM_MY_POST = "/axe/fragmentMyPost"
    const val FGM_MY_WITH_PICTURES = "/axe/fragmentMyWithPictures"
    const val FGM_POST_COMMENT = "/axe/fragmentPostComment"
    const val FGM_POST_COMMENT_COMMENT = "/axe/fragmentPostCommentComment"
    const val FGM_POST_PIC_HOT = "/axe/fragmentPostPicHot"
    const val FGM_POST_PIC_MORE = "/axe/fragmentPostPicMore"
    const val FGM_MY_ACCOUNT_POST = "/axe/fragmentMyAccountPost"

    //我的积分
    const val PointHistory = "/axe/pointHistory"

    //发布日记
    const val FGM_MY_ACCOUNT_CREATE_DIARY = "/axe/fragmentMyAccountCreateDiary"
    const val FGM_POST_LIST_THEME_TAB = "/axe/fragmentPostListThemeTab"
    const val FGM_MY_ACCOUNT_CREATE_POST = "/axe/fragmentMyAccountCreatePost"
    const val FGM_MY_ACCOUNT_CREATE_TAB = "/axe/fragmentMyAccountCreateTab"

    const val FGM_MOOD_STICKER = "/axe/fragmentMoodSticker"
    /**
     * Hyphenated like FGM_POST_LIST, and the two differ only by the -reading suffix.
     */
    const val FGM_POST_LIST_READING = "/axe/fgm-post-list-reading"

    //粘贴发布
    const val ReleasePostDraft = "/axe/releasePostDraft"
    const val MineBrowse = "/axe/mineBrowse" //浏览过的文章


    const val TopicSearch = "/axe/topicSearch"

    const val GameCenter = "/axe/gameCenter"
    const val XJYHome = "/axe/xjyHome"//心经养猫
    const val XJYGame = "/axe/xjyGame"
    const val MyLike="/axe/myLike"
    const val MyPost="/axe/myPost"
    /**
     * The whole path is compared, so /axe/myCollection, /axe/myCollectionNew and
     * /axe/myCollectionAll are three different routes.
     */
    const val MyCollection="/axe/myCollection" //作品集
    const val MyCollectionNew="/axe/myCollectionNew"
    const val FGM_MY_COLLECTION = "/axe/fragmentMyCollection"
    const val FGM_MY_COLLECTION_AUTHOR = "/axe/fragmentMyCollectionAuthor"
    const val FGM_MY_COLLECTION_TOPIC = "/axe/fragmentMyCollectionTopic"
    const val FGM_MY_COLLECTION_WORKS = "/axe/fragmentMyCollectionWorks"
    const val SvipCollection="/axe/svipCollection" //骨灰级会员
    const val Motivation_Setting="/axe/motivationSetting" //动机设置
    /**
     * Constant names with underscores still map to camel-case paths, so a link uses
     * /selfMotivation.
     */
    const val Self_Motivation="/axe/selfMotivation" //我的动机

    //文章处理
    const val ArticleCollect = "/axe/articleCollect"
}
