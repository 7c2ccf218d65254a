/*
 * Declares the Retrofit contract the app uses to reach its backend. Each method binds one HTTP
 * verb and relative path to a typed Call whose response body is decoded into an AXResponse
 * envelope, most often wrapping an AXPage or an ArrayList. A Retrofit instance built outside this
 * interface turns it into a proxy. No request is sent until the caller runs execute() or enqueue()
 * on the returned Call, and each Call can run only once, so a retry needs clone(). Data travels as
 * query strings, form fields from @Field, path segments from @Path or multipart parts. Lists page
 * either by numeric start/limit offsets or by a string nextRoute, and several server paths are
 * shared by more than one method sending different field subsets.
 */
package com.talterex.axe.data.network.apiService

import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.artWord.AXArtWord
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXAiListComment
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXApiHost
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXAuthorCollection
import com.talterex.axe.bean.AXBindAccountBean
import com.talterex.axe.bean.AXBindingAccount
import com.talterex.axe.bean.AXBindings
import com.talterex.axe.bean.AXBooks
import com.talterex.axe.bean.AXCircle
import com.talterex.axe.bean.AXCodeMessage
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.FollowResult
import com.talterex.axe.bean.AXCopy
import com.talterex.axe.bean.AXCopyWritingConfig
import com.talterex.axe.bean.AXDailyRecommend
import com.talterex.axe.bean.AXDeepReadingConfig
import com.talterex.axe.bean.AXDiaryAllExpressionBean
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXDiaryCalendarYearBean
import com.talterex.axe.bean.AXDiaryConfigBean
import com.talterex.axe.bean.AXDiaryExpressionBean
import com.talterex.axe.bean.AXDiaryWeatherAndEventConfig
import com.talterex.axe.bean.AXGodRoastBean
import com.talterex.axe.bean.AXHotCommentBean
import com.talterex.axe.bean.AXImage
import com.talterex.axe.bean.AXImageInfo
import com.talterex.axe.bean.AXInviteCodeBean
import com.talterex.axe.bean.AXJingxuan
import com.talterex.axe.bean.AXMoodStickerBean
import com.talterex.axe.bean.AXMyInfoBean
import com.talterex.axe.bean.AXNewFunctionBean
import com.talterex.axe.bean.AXNovelConfigs
import com.talterex.axe.bean.AXOnePostBean
import com.talterex.axe.bean.AXOrder
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPayOrder
import com.talterex.axe.bean.AXPersonalLabelBean
import com.talterex.axe.bean.AXPhoneticMineConfig
import com.talterex.axe.bean.AXPhoneticReading
import com.talterex.axe.bean.AXPointChange
import com.talterex.axe.bean.AXPointGoods
import com.talterex.axe.bean.AXPointTaskGroup
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXPostTagsInfo
import com.talterex.axe.bean.AXRainbowFartConfigBean
import com.talterex.axe.bean.AXRainbowFartRankBean
import com.talterex.axe.bean.AXRainbowFartWowBean
import com.talterex.axe.bean.AXReasonBean
import com.talterex.axe.bean.AXRelatedBooks
import com.talterex.axe.bean.AXReportOption
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXReviewPost
import com.talterex.axe.bean.AXSearchLenovoBean
import com.talterex.axe.bean.AXSearchMain
import com.talterex.axe.bean.AXSelectCircleAllBean
import com.talterex.axe.bean.AXSelectedCurrentAffairsBean
import com.talterex.axe.bean.AXSelectedCurrentAffairsDateBean
import com.talterex.axe.bean.AXServerMaintenanceConfig
import com.talterex.axe.bean.AXSettings
import com.talterex.axe.bean.AXShareConfig
import com.talterex.axe.bean.AXSignInInfo
import com.talterex.axe.bean.AXSignInResult
import com.talterex.axe.bean.AXSolartermConfig
import com.talterex.axe.bean.AXSourceCategoryBean
import com.talterex.axe.bean.AXStats
import com.talterex.axe.bean.AXTopSearch
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXTopicCollection
import com.talterex.axe.bean.AXUploadResult
import com.talterex.axe.bean.AXUser
import com.talterex.axe.bean.AXWeatherBean
import com.talterex.axe.bean.AXWidgetConfig
import com.talterex.axe.bean.AXWidgetHusBean
import com.talterex.axe.bean.AXWidgetPatternItemBean
import com.talterex.axe.bean.AXWidgetThemeBean
import com.talterex.axe.bean.AXWidgetThemeMineBean
import com.talterex.axe.bean.AXWithPictures
import com.talterex.axe.bean.MindfulnessSettingBean
import com.talterex.axe.bean.WidgetSourceResponse
import com.talterex.axe.changeSkin.AXSkin
import com.talterex.axe.changeSkin.AXSkinGroup
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.common.bean.AXMiniMorningSignRefreshData
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.bean.AXMixListItemV2
import com.talterex.axe.common.bean.AXPostListThemeBean
import com.talterex.axe.common.bean.AXTodaySendWhatEvent
import com.talterex.axe.common.bean.AXWritingTipsItem
import com.talterex.axe.common.bean.SendMoreImg
import com.talterex.axe.common.bean.Sendhuanhuan
import com.talterex.axe.common.bean.TodayInHistoryItemBean
import com.talterex.axe.copyWriting.AXCopyWriting
import com.talterex.axe.desktopWidget.AXWidgetPost
import com.talterex.axe.desktopWidget.WidgetMetaResponseData
import com.talterex.axe.h5.AXDateEventDiyConfig
import com.talterex.axe.h5.AXDateEventDownloadInfo
import com.talterex.axe.h5.AXUserMakeDownloadInfo
import com.talterex.axe.hotWords.AXHotWordMeaning
import com.talterex.axe.main.cate.AXTabMenu
import com.talterex.axe.main.found.adapter.AXTagBean
import com.talterex.axe.main.home.recommend.AXHomeRecommendData
import com.talterex.axe.main.home.recommend.AXHomeRecommendHistoryDateData
import com.talterex.axe.release.AXSimilarResult
import com.talterex.axe.release.StickerGetcondCfgBean
import com.talterex.axe.search.model.AXSearchConfig
import com.talterex.axe.sentence.picture.AXPostCover
import com.talterex.axe.share.config.color.AXPureColorModel
import com.talterex.axe.share.config.font.AXFontModel
import com.talterex.axe.share.config.illustration.AXIllustrationModel
import com.talterex.axe.share.config.picture.AXPictureModel
import com.talterex.axe.xjy.AXXJYConfig

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Holds only annotated declarations and no state. Where Kotlin overloads share a name, the chosen
 * signature decides which parameters, and sometimes which path, the server sees. Paths without a
 * leading slash resolve against the base URL, which Retrofit accepts only when it ends in a slash.
 * execute() blocks its thread, so on Android it must not be called from the main thread; enqueue()
 * delivers the result through a callback instead.
 */
interface AXApiService {

    //用户行为上报
    @FormUrlEncoded
    @POST("mg/actionReport/doReport")
    fun actionReport(@Field("action_type") action_type: String, @Field("action_model_type") action_model_type: String, @Field("action_model_uuid") action_model_uuid: String): Call<AXResponse<Any>>

    /**
     * Needs no arguments and returns a bare ArrayList in the envelope. getPhoneticBotModelList
     * returns the same element type, AXAiListConfig, from a different path.
     */
    @GET("mg/ai-comment/getAICommentConfig")
    fun getAICommentConfig(): Call<AXResponse<ArrayList<AXAiListConfig>>>

    /**
     * Takes no arguments and yields an AXPage of plain strings. Compare getDissLikeConfig below,
     * which is scoped by an object uuid and type and returns a bare ArrayList instead.
     */
    @GET("mg/post/getDislikeConfig")
    fun getDislikeConfig(): Call<AXResponse<AXPage<String>>>

    /**
     * Both arguments become query parameters. For example, obj_uuid "a1" and obj_type "mood"
     * produce mg/disslike/config?obj_uuid=a1&obj_type=mood, with each value percent-encoded by
     * Retrofit.
     */
    @GET("mg/disslike/config")
    fun getDissLikeConfig(@Query("obj_uuid")obj_uuid:String,@Query("obj_type")obj_type:String): Call<AXResponse<ArrayList<String>>>

    @POST("mg/disslike/do")
    @FormUrlEncoded
    fun dislikeMood(@Field("uuid")uuid:String,@Field("obj_type")obj_type:String,@Field("reason")reason:String): Call<AXResponse<Any>>

    /**
     * Pages by the string nextRoute instead of numeric offsets and returns mixed list items.
     * dynamicStateFollow reaches a similarly named feed but pages with start, limit and page_start
     * integers and returns AXDynamicItem.
     */
    @GET("mg/dynamic_state/followV2")
    fun dynamicGetFollow(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>


    @Multipart
    @POST("me/info/avatar/update")
    fun updateAvatar(@Part file: MultipartBody.Part):Call<AXResponse<Any>>


    /**
     * Takes no arguments; the payload is a bare String inside the envelope rather than a bean.
     */
    @GET("mg/shandianwan/getAuthLink")
    fun getSDWAuthLink():Call<AXResponse<String>>


    /**
     * The fixed n2c query written into the path is kept on every request, and Retrofit appends
     * context after it. For example, context "home" gives configs?n2c=axe&context=home. Kotlin
     * fills in the default only at call sites that omit the argument, and because the value is a
     * non-null String it is still sent, as context= with nothing after it.
     */
    @GET("configs?n2c=axe")
    fun getAppConfig(@Query("context") context: String = ""): Call<AXResponse<AXAppConfig>>

    /**
     * Sends two parts. The file part must carry its own name because its annotation names none;
     * the RequestBody is sent under the part name "for" exactly as built, so its media type is
     * whatever the caller gave when creating it.
     */
    @Multipart
    @POST("services/upload/image")
    fun upload(@Part file: MultipartBody.Part, @Part("for") type: RequestBody): Call<AXResponse<AXUploadResult>>

    /**
     * The Kotlin parameter is called uuid, but only the annotation string matters on the wire, so
     * the value goes out as post_id.
     */
    @GET("services/image/get-one-by-post-id")
    fun getPostCover(@Query("post_id") uuid: String): Call<AXResponse<AXImage>>

    /**
     * A DELETE whose uuid rides in the query string, so no request body is sent.
     */
    @DELETE("mg/mood/deleted")
    fun deleteMood(@Query("uuid") uuid: String): Call<AXResponse<Any>>

    /**
     * Reads one mood by uuid and decodes it as AXPost, the same type used for posts, which lets
     * mood and post screens share one model.
     */
    @GET("mg/mood/info")
    fun moodDetail(@Query("uuid") uuid: String): Call<AXResponse<AXPost>>

    /**
     * Sends a single cover field. releaseMoodV2 posts to a separate path and sends covers plus
     * circle, status and ai_comment fields instead.
     */
    @FormUrlEncoded
    @POST("mg/mood/create")
    fun releaseMood(@Field("content") content: String,
                    @Field("cover") cover: String,
                    @Field("referTopicId") referTopicId: String): Call<AXResponse<AXPost>>

    /**
     * All six arguments are non-null Strings, so every field is present in the form body on each
     * call. Unlike releaseMood, it sends the plural covers field together with circle and status.
     */
    @FormUrlEncoded
    @POST("mg/mood/update")
    fun editMood(@Field("uuid") uuid: String,
                 @Field("content") content: String,
                 @Field("covers") covers: String,
                 @Field("referTopicId") referTopicId: String,
                 @Field("referCircleUuid") referCircleUuid: String,
                 @Field("status") status: String): Call<AXResponse<AXPost>>

    /**
     * Mixes string filters with numeric paging. With start=40 and limit=20 the query ends in
     * &start=40&limit=20. Empty circleUuid or topicUuid strings are still sent as empty parameters
     * because only null values are omitted.
     */
    @GET("mg/mood/getSafeList")
    fun getSafeList(@Query("circleUuid") circleUuid: String,
                    @Query("topicUuid") topicUuid: String,
                    @Query("sortBy") sortBy: String,
                    @Query("start") start: Int,
                    @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * The cate string is the only filter; the result is an AXPage of circles with no paging
     * arguments.
     */
    @GET("mg/circle/getRecoList")
    fun getRecoList(@Query("cate") cate: String): Call<AXResponse<AXPage<AXCircle>>>

    /**
     * Same form shape as editMood minus uuid, plus ai_comment, posting to the create path. Every
     * String is sent even when empty.
     */
    @FormUrlEncoded
    @POST("mg/mood/createv2")
    fun releaseMoodV2(@Field("content") content: String,
                      @Field("covers") covers: String,
                      @Field("referTopicId") referTopicId: String,
                      @Field("referCircleUuid") referCircleUuid: String,
                      @Field("status") status: String,
                      @Field("ai_comment") ai_comment: String): Call<AXResponse<AXPost>>


    /**
     * The Kotlin parameter named uuid actually fills the ad_type query; position is passed through
     * unchanged.
     */
    @GET("oth1/ad/getAd")
    fun getAd(@Query("ad_type")uuid:String,@Query("position")position:String):Call<AXResponse<SplashDataBean>>


    /**
     * Carries no user identifier among its own parameters, so which account is read depends on
     * what accompanies the request outside this interface.
     */
    @GET("me/info")
    fun getProfile(): Call<AXResponse<AXUser>>


    /**
     * Pages by start alone, with no limit parameter, so the page size is left to the server.
     */
    @GET("home/posts/recommend")
    fun homeList(@Query("start") start: Int): Call<AXResponse<AXPage<AXPost>>>


    /**
     * Takes no arguments and returns a single AXJingxuan payload rather than a page.
     */
    @GET("home/posts/meirishiju")
    fun getJingxuan(): Call<AXResponse<AXJingxuan>>

    /**
     * Pages the images for one event_name with start and limit. getTodayWhatHuan takes the same
     * event_name but no paging and returns one Sendhuanhuan object.
     */
    @GET("mg/home/sendwhat/getImgList")
    fun getTodayWhatMorePoto(@Query("event_name") event_name: String, @Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<SendMoreImg>>>

    /**
     * Only event_name is sent; each call is a fresh GET, so repeated calls are separate requests
     * with nothing cached by this interface.
     */
    @GET("mg/home/sendwhat/rand")
    fun getTodayWhatHuan(  @Query("event_name") event_name: String): Call<AXResponse<Sendhuanhuan>>


    /**
     * Uses Kotlin's read-only List for the payload, where most methods use ArrayList. The JSON
     * converter, not this declaration, chooses the concrete class.
     */
    @GET("mg/home/sendwhat/getToday")
    fun getTodayWhat(): Call<AXResponse<List<AXTodaySendWhatEvent>>>


    /**
     * Takes no arguments and returns users in an AXPage, the same shape as recommendUser on a
     * different path.
     */
    @GET("mg/dynamic_state/interstedUser")
    fun dynamicStateRecommendUser(): Call<AXResponse<AXPage<AXUser>>>

    /**
     * Same cursor style and item type as dynamicGetFollow and dynamicGetReco; only the path
     * differs.
     */
    @GET("mg/dynamic_state/new")
    fun dynamicGetNew(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>


    /**
     * Four query parameters. start and page_start are separate integers and both are always sent,
     * for example start=10&limit=10&page_start=0 followed by sortBy.
     */
    @GET("mg/dynamic_state/mood")
    fun dynamicStateMood(@Query("start") start: Int, @Query("limit") limit: Int, @Query("page_start") page_start: Int, @Query("sortBy") sortBy: String): Call<AXResponse<AXPage<AXDynamicItem>>>

    /**
     * Cursor-paged like the other dynamic_state feeds that take nextRoute, returning AXMixListItem
     * pages.
     */
    @GET("mg/dynamic_state/getRecoV2")
    fun dynamicGetReco(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>


    /**
     * Takes one uuid and returns AXOnePostBean. The three-argument getOnePost overload further
     * down hits a different path and returns AXPost instead.
     */
    @GET("mg/collections/getOnePost")
    fun getOnePost(@Query("uuid") uuid: String): Call<AXResponse<AXOnePostBean>>


    /**
     * Sends both the nextRoute cursor and numeric page and limit values in one request, unlike the
     * sibling feeds that use only one paging style.
     */
    @GET("mg/dynamic_state/hot")
    fun dynamicGetHot(@Query("nextRoute") nextRoute: String, @Query("page") page: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * This method and the next three share one shape: start, limit and page_start as integer
     * queries, and an AXPage of AXDynamicItem back. Only the path segment after dynamic_state
     * changes.
     */
    @GET("mg/dynamic_state/post")
    fun dynamicStatePost(@Query("start") start: Int, @Query("limit") limit: Int, @Query("page_start") page_start: Int): Call<AXResponse<AXPage<AXDynamicItem>>>

    /**
     * Same parameters as dynamicStatePost; only the path differs.
     */
    @GET("mg/dynamic_state/like")
    fun dynamicStateLike(@Query("start") start: Int, @Query("limit") limit: Int, @Query("page_start") page_start: Int): Call<AXResponse<AXPage<AXDynamicItem>>>

    /**
     * Offset-paged counterpart to dynamicGetFollow, which uses nextRoute on the followV2 path.
     */
    @GET("mg/dynamic_state/follow")
    fun dynamicStateFollow(@Query("start") start: Int, @Query("limit") limit: Int, @Query("page_start") page_start: Int): Call<AXResponse<AXPage<AXDynamicItem>>>

    /**
     * Last of the four offset-paged dynamic_state methods with identical parameters.
     */
    @GET("mg/dynamic_state/topic")
    fun dynamicStateTopic(@Query("start") start: Int, @Query("limit") limit: Int, @Query("page_start") page_start: Int): Call<AXResponse<AXPage<AXDynamicItem>>>

    // 用户

    @GET("users/{uuid}/followings")
    fun userFollowings(@Path("uuid") uuid: String,
                       @Query("start") start: Int,
                       @Query("limit") limit: Int): Call<AXResponse<AXPage<AXUser>>>

    /**
     * The uuid replaces {uuid} in the path, and Retrofit percent-encodes it, so a value containing
     * a slash becomes %2F instead of adding a path segment.
     */
    @GET("users/{uuid}/followers")
    fun userFollwers(@Path("uuid") uuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<AXPage<AXUser>>>

    /**
     * A path-only GET: users/abc/info for uuid "abc", with no query string.
     */
    @GET("users/{uuid}/info")
    fun userInfo(@Path("uuid") uuid: String): Call<AXResponse<AXUser>>

    /**
     * Takes no arguments and returns users in an AXPage.
     */
    @GET("mg/users/recommendUser")
    fun recommendUser(): Call<AXResponse<AXPage<AXUser>>>

    /**
     * Besides start and limit, sends requestCount as a third integer; all three are always present
     * because they are non-nullable Ints.
     */
    @GET("m/topic2/recommendExplore")
    fun recommendExplore(@Query("start") start: Int,
                         @Query("limit") limit: Int,
                         @Query("requestCount") requestCount: Int
    ): Call<AXResponse<AXPage<AXPost>>>

    // 用户

    @FormUrlEncoded
    @PUT("users/{uuid}/follow")
    fun followUser(@Path("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    // 作者

    @GET("authors/{uuid}")
    fun getAuthor(@Path("uuid") uuid: String): Call<AXResponse<AXPostSource>>

    /**
     * Returns AXAuthorCollection pages, the same element type as recommendationCollectionAuthor,
     * although this path is under works.
     */
    @GET("mg/works/recommendWorks")
    fun recommendWorks(): Call<AXResponse<AXPage<AXAuthorCollection>>>

    /**
     * Same payload type as recommendWorks, on the authors path.
     */
    @GET("mg/authors/recommendAuthor")
    fun recommendationCollectionAuthor(): Call<AXResponse<AXPage<AXAuthorCollection>>>

    /**
     * actionCode is a raw Int chosen by the caller. Which values mean follow or unfollow is not
     * defined anywhere in this interface, and followWorks uses the same convention.
     */
    @FormUrlEncoded
    @POST("mg/author/collect")
    fun followAuthor(@Field("uuid") uuid: String, @Field("actionCode") actionCode: Int): Call<AXResponse<Any>>

    // 作品

    @GET("mg/collections/recommendCollection")
    fun recommendCollection(): Call<AXResponse<AXPage<AXPostCollection>>>

    /**
     * Shares its form shape with followAuthor, uuid plus an Int actionCode, and posts to the works
     * path.
     */
    @FormUrlEncoded
    @POST("mg/works/collect")
    fun followWorks(@Field("uuid") uuid: String, @Field("actionCode") actionCode: Int): Call<AXResponse<Any>>

    /**
     * Reads one work by path uuid and returns AXPostSource, the same type getAuthor returns for
     * authors.
     */
    @GET("works/{uuid}")
    fun getWoks(@Path("uuid") uuid: String): Call<AXResponse<AXPostSource>>

    /**
     * The author uuid goes in the path while paging goes in the query, e.g.
     * authors/x1/related?start=0&limit=20.
     */
    @GET("authors/{uuid}/related")
    fun relatedWorks(@Path("uuid") uuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPostSource>>>


    /**
     * Has the same keyword, mod and tab filters as getCollectionPostList and getWorkPosts, but
     * puts the author uuid in the query string rather than the path.
     */
    @GET("mg/authors/getPosts")
    fun getAuthorPosts(@Query("uuid") uuid: String,
                       @Query("start") start: Int,
                       @Query("limit") limit: Int,
                       @Query("keyword") keyword: String,
                       @Query("mod") mod: String,
                       @Query("tab") tab: String): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Mixes a tab filter with the nextRoute cursor; all three strings are always sent.
     */
    @GET("mg/postCovers/getPostCoversInfo")
    fun getPostCoverList(@Query("postUuid") postUuid: String,
                         @Query("tab") tab: String,
                         @Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXPostCover>>>

    /**
     * A PUT with a form body. operation is an Int whose meaning is left to the caller and server,
     * and no value set is declared here.
     */
    @PUT("mg/postCovers/vote")
    @FormUrlEncoded
    fun likePostCover(@Field("coverUuid") coverUuid: String,
                      @Field("postUuid") postUuid: String,
                      @Field("operation") operation: Int): Call<AXResponse<Any>>

    /**
     * Width and height travel as integer form fields beside the cover string, e.g.
     * coverWidth=1080&coverHeight=1920.
     */
    @FormUrlEncoded
    @PUT("mg/postCovers/addCover")
    fun addPostCover(@Field("postUuid") postUuid: String,
                     @Field("cover") cover: String,
                     @Field("coverWidth") coverWidth: Int,
                     @Field("coverHeight") coverHeight: Int): Call<AXResponse<Any>>

    /**
     * The Kotlin parameter named cover is sent as the coverUuid field; the annotation decides the
     * wire name.
     */
    @PUT("mg/postCovers/deleteCover")
    @FormUrlEncoded
    fun deletePostCover(@Field("postUuid") postUuid: String,
                        @Field("coverUuid") cover: String): Call<AXResponse<Any>>

    /**
     * reportType is an Int while the other four fields are Strings. reportPicture and
     * reportContent are always sent, as empty fields when the caller has nothing.
     */
    @FormUrlEncoded
    @POST("m/report/doReport")
    fun doReport(@Field("targetType") targetType: String,
                 @Field("targetId") targetId: String,
                 @Field("reportType") reportType: Int,
                 @Field("reportPicture") reportPicture: String,
                 @Field("reportContent") reportContent: String): Call<AXResponse<Any>>

    // 帖子

    @GET("posts/{uuid}")
    fun postDetail(@Path("uuid") uuid: String): Call<AXResponse<AXPost>>

    /**
     * Sends nine fields to mg/posts/update. Its field list matches releasePost's without
     * ai_comment, while creation goes to posts/create.
     */
    @FormUrlEncoded
    @POST("mg/posts/update")
    fun editPost(@Field("uuid") uuid: String,
                 @Field("content") content: String,
                 @Field("cover") cover: String,
                 @Field("isContribute") isContribute: Int,
                 @Field("tags") tags: String,
                 @Field("referAuthorId") referAuthorId: String,
                 @Field("referWorksId") referWorksId: String,
                 @Field("referCollectionId") referCollectionId: String,
                 @Field("referTopicId") referTopicId: String): Call<AXResponse<AXPost>>

    /**
     * Sends a uuid field even on create, plus ai_comment, for ten form fields in total, all
     * non-null.
     */
    @FormUrlEncoded
    @POST("posts/create")
    fun releasePost(@Field("uuid") uuid: String,
                    @Field("content") content: String,
                    @Field("cover") cover: String,
                    @Field("isContribute") isContribute: Int,
                    @Field("tags") tags: String,
                    @Field("referAuthorId") referAuthorId: String,
                    @Field("referWorksId") referWorksId: String,
                    @Field("referCollectionId") referCollectionId: String,
                    @Field("referTopicId") referTopicId: String,
                    @Field("ai_comment") ai_comment: String
    ): Call<AXResponse<AXPost>>

    /**
     * The PUT carries the uuid in the path and value in the form body. It decodes to
     * AXPostGatherResult, the same type returned by collectPost and collectPostV3.
     */
    @PUT("posts/{uuid}/like")
    @FormUrlEncoded
    fun likePost(@Path("uuid") uuid: String, @Field("value") value: Int):
            Call<AXResponse<AXPostGatherResult>>

    //新收藏
    @PUT("mg/posts/collectv2")
    @FormUrlEncoded
    fun collectPost(@Field("postUuid") postUuid: String,
                    @Field("collectionUuid") collectionUuid: String,
                    @Field("value") value: Int): Call<AXResponse<AXPostGatherResult>>



    /**
     * Identical parameters to collectPost; only the path segment collectv3 differs, so the caller
     * picks the endpoint by picking the method.
     */
    @PUT("mg/posts/collectv3")
    @FormUrlEncoded
    fun collectPostV3(@Field("postUuid") postUuid: String,
                      @Field("collectionUuid") collectionUuid: String,
                      @Field("value") value: Int): Call<AXResponse<AXPostGatherResult>>

    /**
     * A DELETE with the uuid in the path and no body.
     */
    @DELETE("posts/{uuid}/delete")
    fun deletePost(@Path("uuid") uuid: String): Call<AXResponse<Any>>

    /**
     * The user key is sent as uUuid, with this exact casing, alongside start and limit.
     */
    @GET("mg/users/getUserLikeMoods")
    fun getUserLikeMoods(@Query("uUuid") uUuid: String,
                         @Query("start") start: Int,
                         @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Overload without sort. The four-argument userPosts below hits the same path and only adds a
     * sort query, so callers choose sorting by choosing the overload.
     */
    @GET("mg/users/getUserReleasePosts")
    fun userPosts(@Query("uUuid") uUuid: String,
                         @Query("start") start: Int,
                         @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Adds sort=<value> to the same request the three-argument overload sends; an empty string
     * still goes out as sort=.
     */
    @GET("mg/users/getUserReleasePosts")
    fun userPosts(@Query("uUuid") uUuid: String,
                  @Query("start") start: Int,
                  @Query("limit") limit: Int,
                  @Query("sort") sort: String): Call<AXResponse<AXPage<AXPost>>>


    /**
     * userLikes follows the same overload pattern as userPosts: the same path with or without a
     * sort parameter.
     */
    @GET("mg/users/getUserLikePosts")
    fun userLikes(@Query("uUuid") uUuid: String,
                  @Query("start") start: Int,
                  @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Sorting variant of userLikes; the other three parameters are identical.
     */
    @GET("mg/users/getUserLikePosts")
    fun userLikes(@Query("uUuid") uUuid: String,
                  @Query("start") start: Int,
                  @Query("limit") limit: Int,
                  @Query("sort") sort: String): Call<AXResponse<AXPage<AXPost>>>


    /**
     * userCollects repeats the userPosts overload pattern on the collect path.
     */
    @GET("mg/users/getUserCollectPosts")
    fun userCollects(@Query("uUuid") uUuid: String,
                  @Query("start") start: Int,
                  @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Sorting variant of userCollects on the same path.
     */
    @GET("mg/users/getUserCollectPosts")
    fun userCollects(@Query("uUuid") uUuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int,
                     @Query("sort") sort: String): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Unlike userCollects, this V2 path has only one signature, so sort is always required.
     */
    @GET("mg/users/getUserCollectPostsV2")
    fun userCollectsV2(@Query("uUuid") uUuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int,
                       @Query("sort")  sort: String
                       ): Call<AXResponse<AXPage<AXPost>>>




    /**
     * Sends the Kotlin uuid as commentUuid in a PUT form body; value is an Int whose meaning is
     * not defined here.
     */
    @PUT("m/post/doLikeComment")
    @FormUrlEncoded
    fun likeSentenceComment(@Field("commentUuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * Plain offset paging with start and limit over posts.
     */
    @GET("discovery/funnies/list")
    fun getFunnyList(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * A DELETE with the comment uuid in the query; compare removeDiaryComment, which deletes with
     * a form POST instead.
     */
    @DELETE("m/post/removeComment")
    fun removeComment(@Query("uuid") uuid: String): Call<AXResponse<Any>>

    /**
     * Sends both a post uuid and a comment uuid with the content, and returns the created
     * AXComment.
     */
    @FormUrlEncoded
    @POST("m/post/createComment")
    fun createSentenceComment(@Field("targetPostUuid") targetPostUuid: String,
                              @Field("targetCommentUuid") targetCommentUuid: String,
                              @Field("content") content: String): Call<AXResponse<AXComment>>

    /**
     * Takes no arguments and returns one AXPost.
     */
    @GET("mg/mindfulness/content")
    fun mindfulnessContent(): Call<AXResponse<AXPost>>

    /**
     * Same return type as mindfulnessContent, on a separate refresh path.
     */
    @GET("mg/mindfulness/content/refresh")
    fun mindfulnessRefresh(): Call<AXResponse<AXPost>>

    /**
     * A POST with no parameters and no form annotation, so Retrofit sends an empty request body.
     */
    @POST("mg/mindfulness/trial")
    fun mindfulnessTrial(): Call<AXResponse<Any>>

    // 我的收藏

    @GET("mg/collections/getMyList")
    fun myCollection(@Query("withPost") withPost: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPostCollection>>>

    /**
     * Pages collections by start and limit; no user id is sent, so the list scope comes from
     * outside this interface.
     */
    @GET("mg/collections/colleciontFollowList")
    fun myFollowedCollection(@Query("start") start: Int,
                             @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPostCollection>>>

    /**
     * Returns AXAuthorCollection pages, matching recommendationCollectionAuthor's element type.
     */
    @GET("mg/author/myAuthorList")
    fun myFollowedCollectionAuthor(@Query("start") start: Int,
                                   @Query("limit") limit: Int): Call<AXResponse<AXPage<AXAuthorCollection>>>

    /**
     * Returns the same AXAuthorCollection type as the author list, although this path is under
     * works.
     */
    @GET("mg/works/myWorksList")
    fun myFollowedCollectionWorks(@Query("start") start: Int,
                                  @Query("limit") limit: Int): Call<AXResponse<AXPage<AXAuthorCollection>>>

    /**
     * Adds a type string to start and limit and returns topic collections.
     */
    @GET("my/topics/list")
    fun myFollowedCollectionTopic(@Query("start") start: Int,
                                  @Query("limit") limit: Int,
                                  @Query("type") type: String): Call<AXResponse<AXPage<AXTopicCollection>>>

    /**
     * Paged by start and limit with a tab filter; the result type is AXWithPictures.
     */
    @GET("mg/post/getMyCoverPosts")
    fun myPostWithPictures(@Query("start") start: Int,
                           @Query("limit") limit: Int,
                           @Query("tab") tab: String): Call<AXResponse<AXPage<AXWithPictures>>>

    /**
     * Needs no arguments and returns a bare ArrayList of AXTagBean.
     */
    @GET("u1/userPrivatePostTag/getPrivateTagListV2")
    fun getPrivateTagList(): Call<AXResponse<ArrayList<AXTagBean>>>

    /**
     * postUuidStr and tagsstr are single strings, so any list of uuids or tags must be joined by
     * the caller into one field each; this interface does not say how.
     */
    @FormUrlEncoded
    @POST("u1/userPrivatePostTag/batchAddTag")
    fun batchAddTag(@Field("postUuidStr") postUuidstr: String,
                     @Field("tagsstr") tagsstr: String): Call<AXResponse<Any>>

    /**
     * Same single-string batching approach as batchAddTag, but with separate tagUuids and tagNames
     * fields and posting to a V2 path.
     */
    @FormUrlEncoded
    @POST("u1/userPrivatePostTag/batchUpdatePostTagV2")
    fun batchUpdatePostTagV2(@Field("postUuids") postUuidstr: String,
                    @Field("tagUuids") tagUuids: String,
                             @Field("tagNames") tagNames: String): Call<AXResponse<Any>>

    /**
     * Removes tags by sending one post string and one tag-uuid string, both joined by the caller.
     */
    @FormUrlEncoded
    @POST("u1/userPrivatePostTag/batchRemoveTag")
    fun batchRemoveTag(@Field("postUuidStr") postUuidstr: String,
                   @Field("tagUuids") tagUuids: String): Call<AXResponse<Any>>

    /**
     * Takes no paging arguments yet returns an AXPage of posts.
     */
    @GET("explore/posts/list")
    fun getSingleRandomPost(): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Offset-paged post list using start and limit.
     */
    @GET("explore/tuwen/list")
    fun getTuwenList(@Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Takes no arguments and returns goods in an AXPage.
     */
    @GET("m/task/getMemberGoodsList")
    fun getMemberGoodsList(): Call<AXResponse<AXPage<AXPointGoods>>>

    /**
     * Sends only a type string; the payload is untyped, so success is read from the AXResponse
     * envelope itself.
     */
    @POST("m/task/convertMember")
    @FormUrlEncoded
    fun convertMember(@Field("type") type: String): Call<AXResponse<Any>>

    /**
     * A POST with no parameters, so Retrofit sends an empty body.
     */
    @POST("mg/notification/cleanUserNotify")
    fun cleanUserNotify(): Call<AXResponse<Any>>

    // 消息通知列表（NotificationActivity）
    @GET("me/notifications/list")
    fun getNotificationList(@Query("start") start: Int,
                            @Query("limit") limit: Int): Call<AXResponse<AXPage<com.talterex.axe.bean.AXNotificationItem>>>

    /**
     * Returns an AXUser for the target account; switchToMainAccount has the identical signature on
     * its own path.
     */
    @GET("m/op/switchToAccount")
    fun switchToAccount(@Query("uuid") uuid: String): Call<AXResponse<AXUser>>

    /**
     * Same signature and return type as switchToAccount.
     */
    @GET("m/op/switchToMainAccount")
    fun switchToMainAccount(@Query("uuid") uuid: String): Call<AXResponse<AXUser>>

    /**
     * Pages with start plus a keyword filter and no limit, so the page size is left to the server.
     */
    @GET("m/op/getAccountList")
    fun getAccountList(@Query("start") start: Int, @Query("keyword") keyword:String):Call<AXResponse<AXPage<AXUser>>>

    /**
     * A PUT with a form body carrying only shareTo.
     */
    @PUT("u1/userShare/shareApp")
    @FormUrlEncoded
    fun shareApp(@Field("shareTo") shareTo: String): Call<AXResponse<Any>>

    /**
     * A POST with no parameters, sent with an empty body.
     */
    @POST("mg/task/gainRemedyCard")
    fun gainRemedyCard():Call<AXResponse<Any>>

    //取消注销/选择原因列表及 备注
    @GET("u1/auth/userReqClearConfig")
    fun getUserReqClearConfig(): Call<AXResponse<ArrayList<AXReasonBean>>>

    /**
     * Coordinates travel as strings, so their formatting and precision are the caller's choice.
     * All three parameters are always sent.
     */
    @GET("oth1/location/getWeather")
    fun getWeather(@Query("areaId") areaId: String,
                   @Query("longitude") longitude: String,
                   @Query("latitude") latitude: String): Call<AXResponse<AXWeatherBean>>



    //用户举报相关接口
    @GET("m/report/getReportOptions")
    fun getReportOption(@Query("targetType") targetType: String, @Query("use") use: String?): Call<AXResponse<AXPage<AXReportOption>>>

    /**
     * Takes no arguments and returns one AXInviteCodeBean.
     */
    @GET("mg/invite/getInviteCode")
    fun getInviteCode(): Call<AXResponse<AXInviteCodeBean>>

    /**
     * Returns skin groups as a bare ArrayList; getSkinInfo fetches a single skin by name.
     */
    @GET("m/skin/getList")
    fun getSkinList(): Call<AXResponse<ArrayList<AXSkinGroup>>>

    /**
     * The name query selects one skin, for example getSkinInfo("x") sends m/skin/getInfo?name=x.
     */
    @GET("m/skin/getInfo")
    fun getSkinInfo(@Query("name") name: String): Call<AXResponse<AXSkin>>

    /**
     * type comes first and has a default while skinName has none, so a Kotlin caller that wants
     * the default must pass skinName by name; otherwise a positional call fills type. The default
     * "skin" is sent as type=skin.
     */
    @FormUrlEncoded
    @POST("m/logger/report")
    fun reportSkin(@Field("type") type: String = "skin", @Field("value") skinName: String): Call<AXResponse<Any>>

    /**
     * code and fetchTime are nullable. Retrofit leaves null form fields out, so those two are
     * omitted when unknown, while the eleven non-null strings are always sent.
     */
    @FormUrlEncoded
    @POST("m/logger/reportAdsFetchingDelay")
    fun reportAdsFetchingResult(@Field("device_brand") device_brand: String,
                                @Field("device_model") device_model: String,
                                @Field("os_type") os_type: String,
                                @Field("os_model") os_model: String,
                                @Field("n2p") n2p: String,
                                @Field("n2c") n2c: String,
                                @Field("n2v") n2v: String,
                                @Field("device_id") device_id: String,
                                @Field("adType") adType: String,
                                @Field("platform") platform: String,
                                @Field("code") code: Int?,
                                @Field("message") message: String,
                                @Field("fetchTime") fetchTime: Long?): Call<AXResponse<Any>>

    /**
     * 用户获取积分
     */
    @POST("mg/task/earnPointsV2")
    @FormUrlEncoded
    fun earnPoints(@Field("type") taskType: String, @Field("uuid") uuid: String? = null,
                   @Field("sharePlatform") sharePlatform: String? = null,
                   @Field("code") code: String? = null): Call<AXResponse<Any>>

    /**
     * 增加一个积分任务列表的接口
     */
    @GET("m/task/getTaskList")
    fun getTaskList(): Call<AXResponse<ArrayList<AXPointTaskGroup>>>

    /**
     * Same payload as getTaskList, an ArrayList of AXPointTaskGroup, from a V2 path; both
     * declarations exist side by side.
     */
    @GET("mg/task/getTaskListV2")
    fun getTaskListV2(): Call<AXResponse<ArrayList<AXPointTaskGroup>>>

    /**
     * 积分中心
     */
    @GET("mg/points/centerV2")
    fun getPointCenterList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * itemIndex is a non-null Int with default -1, so Kotlin callers that omit it still send
     * itemIndex=-1; it is never dropped from the form.
     */
    @POST("mg/task/doSign")
    @FormUrlEncoded
    fun signIn(@Field("type") type: String, @Field("itemIndex") itemIndex: Int = -1): Call<AXResponse<AXSignInResult>>

    /**
     * Takes no arguments and returns one AXSignInInfo.
     */
    @GET("mg/task/getContinueSignList")
    fun getSignInCycleInfo(): Call<AXResponse<AXSignInInfo>>

    /**
     * Sends only a type string in the form body and returns an untyped payload.
     */
    @POST("mg/exchange/exchangeByPoint")
    @FormUrlEncoded
    fun exchangeByPoint(@Field("type") type: String): Call<AXResponse<Any>>

    /**
     * A PUT form. dislikeTags defaults to an empty string, which is still sent as an empty field
     * rather than omitted.
     */
    @PUT("mg/post/dislike")
    @FormUrlEncoded
    fun dislikePost(@Field("uuid") uuid: String,
                    @Field("value") value: Int,
                    @Field("dislikeTags") dislikeTags: String = ""): Call<AXResponse<Any>>

    // 获取列表类型配置
    @GET("mg/post/listThemeConfig")
    fun getPostListThemeConfig():Call<AXResponse<AXPage<String>>>

    // 根据 cate 获取列表
    @GET("mg/post/getListTheme")
    fun getPostListTheme(@Query("cate") tab:String, @Query("start") start:Int, @Query("limit") limit:Int):Call<AXResponse<AXPage<AXPostListThemeBean>>>

    // 单句评论列表
    @GET("mg/post/getCommentListV2")
    fun getSentenceComment(@Query("postUuid") postUuid: String,
                                   @Query("commentUuid") commentUuid: String,
                                   @Query("sort") sort: String,
                                   @Query("start") start: Int): Call<AXResponse<AXPage<AXComment>>>

    // 单句热门
    @GET("mg/posts/hotList")
    fun getSentenceHotList():Call<AXResponse<AXPage<AXPost>>>

    /**
     * Returns a bare list of strings with no arguments.
     */
    @GET("mg/me/CareerConfig")
    fun getCareerConfig():Call<AXResponse<ArrayList<String>>>

    // AI评论
    @GET("mg/diary/getAIComment")
    fun getAIComment(@Query("diaryUuid") postUuid: String):Call<AXResponse<AXAiComment>>
    // AI评论
    @GET("mg/ai-comment/getAICommentV2")
    fun getPostAICommentV2(@Query("uuid") postUuid: String,@Query("model_type") modelType: String):Call<AXResponse<AXAiListComment>>

    // 用户发布心情
    @GET("mg/mood/getUserMood")
    fun getMoodUserMood(@Query("start") start: Int,
                                @Query("year") year: Int,
                                @Query("month") month: Int,
                                @Query("tab") tab: String,
                                @Query("uuid") uuid: String):Call<AXResponse<AXPage<AXPost>>>
    // 用户发布心情
    @GET("mg/mood/getUserMoodV2")
    fun getMoodUserMoodV2(@Query("start") start: Int,
                                  @Query("tab") tab: String,
                                  @Query("uuid") uuid: String):Call<AXResponse<AXPage<AXPost>>>

    // 用户喜欢心情
    @GET("mg/mood/getMyLikeMood")
    fun moodGetMyLikeMood(@Query("start") start: Int,
                            @Query("limit") limit: Int):Call<AXResponse<AXPage<AXPost>>>

    // 日记评论列表
    @GET("mg/diary/getCommentListV2")
    fun getDiaryComment(@Query("diaryUuid") postUuid: String,
                       @Query("commentUuid") commentUuid: String,
                       @Query("sort") sort: String,
                       @Query("start") start: Int):Call<AXResponse<AXPage<AXComment>>>

    // 心情评论列表
    @GET("mg/mood/getCommentListV2")
    fun getMoodComment(@Query("moodUuid") postUuid: String,
                       @Query("commentUuid") commentUuid: String,
                       @Query("sort") sort: String,
                       @Query("start") start: Int):Call<AXResponse<AXPage<AXComment>>>

    // 话题评论列表
    @GET("mg/topic/getTopicCommentList")
    fun getTopicCommentList(@Query("topicUuid") topicUuid: String,
                       @Query("commentUuid") commentUuid: String,
                       @Query("sort") sort: String,
                       @Query("start") start: Int):Call<AXResponse<AXPage<AXComment>>>

    /**
     * The review uuid sits in the path with paging and sort in the query. The same path with POST
     * is createHotReviewsComment, so the HTTP verb alone separates listing from creating.
     */
    @GET("mg/trending-reviews/{uuid}/comment")
    fun getHotReviewsComment(@Path("uuid") uuid: String,
                                @Query("start") start: Int,
                                @Query("limit") limit: Int,
                                @Query("sort") sort: String):Call<AXResponse<AXPage<AXComment>>>

    // 神展示列表评论列表
    @GET("mg/godfunny/getCommentList")
    fun getGodFunnyComment(@Query("funnyUuid") postUuid: String,
                        @Query("commentUuid") commentUuid: String,
                        @Query("sort") sort: String,
                        @Query("start") start: Int):Call<AXResponse<AXPage<AXComment>>>

    // 日记评论点赞
    @POST("mg/diary/doLikeComment")
    @FormUrlEncoded
    fun diaryTopicComment(@Field("commentUuid") commentUuid: String,
                            @Field("value") value: Int):Call<AXResponse<Any>>

    // 心情评论点赞
    @POST("mg/mood/dolikeComment")
    @FormUrlEncoded
    fun moodTopicComment(@Field("commentUuid") commentUuid: String,
                            @Field("value") value: Int):Call<AXResponse<Any>>

    // 话题评论点赞
    @POST("mg/topic/doLikeTopicComment")
    @FormUrlEncoded
    fun likeTopicComment(@Field("commentUuid") commentUuid: String,
                            @Field("value") value: Int):Call<AXResponse<Any>>

    // 神展示评论点赞
    @POST("mg/godfunny/dolikeComment")
    @FormUrlEncoded
    fun likeGodFunnyComment(@Field("commentUuid") commentUuid: String,
                            @Field("value") value: Int):Call<AXResponse<Any>>

    // 日记评论删除
    @FormUrlEncoded
    @POST("mg/diary/deleteComment")
    fun removeDiaryComment(@Field("commentUuid") uuid: String): Call<AXResponse<Any>>

    // 心情评论删除
    @DELETE("mg/mood/removeComment")
    fun removeMoodComment(@Query("uuid") uuid: String): Call<AXResponse<Any>>

    // 话题删除评论
    @FormUrlEncoded
    @POST("mg/topic/removeTopicComment")
    fun removeTopicComment(@Field("commentUuid") commentUuid: String): Call<AXResponse<Any>>

    // 神展示评论删除
    @DELETE("mg/godfunny/removeComment")
    fun removeGodFunnyComment(@Query("uuid") uuid: String): Call<AXResponse<Any>>

    /**
     * Two path parameters fill two placeholders. For review "r1" and comment "c9" the request is
     * DELETE mg/trending-reviews/r1/comment/c9.
     */
    @DELETE("mg/trending-reviews/{review_uuid}/comment/{comment_uuid}")
    fun removeHotReviewsComment(@Path("review_uuid") review_uuid: String, @Path("comment_uuid") comment_uuid: String ): Call<AXResponse<Any>>


    //判断是否可以继续添加图片封面
    @GET("mg/postCovers/isCanAddCover")
    fun getCanAddPostCover(@Query("postUuid") postUuid: String): Call<AXResponse<AXCodeMessage>>

    //取新版推荐
    @GET("mg/home/v20250814/recommend")
    fun homeRecommend(@Query("reqType") reqType: String): Call<AXResponse<AXHomeRecommendData>>


    //取推荐日期
    @GET("mg/home/v5_28/recommend/history/date")
    fun homeRecommendHistoryDate(): Call<AXResponse<AXHomeRecommendHistoryDateData>>

    //取推荐日期历史列表
    @GET("mg/home/v5_28/recommend/history/list")
    fun homeRecommendHistoryList(@Query("query_date") query_date: String): Call<AXResponse<ArrayList<AXPost>>>

    // 上报首页推荐曝光
    @GET("mg/home/recoReport")
    fun homeRecommendReportBrowse(@Query("uuid") uuid: String): Call<AXResponse<Any>>

    /**
     * Cursor-paged search: keyword and nextRoute are both always sent and the result is mixed list
     * items.
     */
    @GET("search/v20251011/mix")
    fun searchMix(@Query("keyword") keyword: String, @Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Takes no arguments and returns one AXRainbowFartConfigBean.
     */
    @GET("mg/wow/getWowConfig")
    fun getWowConfig(): Call<AXResponse<AXRainbowFartConfigBean>>

    //取当前页彩虹屁匿名评论列表
    @GET("mg/mood/getWow")
    fun getWowMood(@Query("uuid") uuid: String): Call<AXResponse<AXPage<AXRainbowFartWowBean>>>

    /**
     * Keyed by one uuid and returns an AXPage of rank entries, parallel to getWowMood.
     */
    @GET("mg/mood/getWowRank")
    fun getWowRank(@Query("uuid") uuid: String): Call<AXResponse<AXPage<AXRainbowFartRankBean>>>

    /**
     * Keyword search with offset paging, returning topics.
     */
    @GET("search/topicsForSelect")
    fun topicsForSelect(@Query("keyword") keyword: String, @Query("start") start: Int,
                             @Query("limit") limit: Int): Call<AXResponse<AXPage<AXTopic>>>

    // 获取话题分类 我的-完善个人信息接口
    @GET("mg/me/getInterestTagConfig")
    fun getInterestTagConfig(): Call<AXResponse<ArrayList<String>>>

    // 获取身份分类 我的-完善个人信息接口
    @GET("mg/me/getOfficalTagConfig")
    fun getOfficalTagConfig(): Call<AXResponse<ArrayList<AXPersonalLabelBean>>>

    //我的-修改我的信息接口
    @POST("mg/me/update")
    @FormUrlEncoded
    fun meUpdate(@Field("gender") gender: String,
                                @Field("birthday") birthday: String,
                                @Field("position") position: String,
                               @Field("interest_tags") interest_tags: String): Call<AXResponse<Any>>

    //我的-修改我的信息接口
    @POST("mg/me/update")
    @FormUrlEncoded
    fun meUpdateTag(
                    @Field("perTags") perTags: String): Call<AXResponse<Any>>

    /**
     * Takes no arguments; getMyJoinCircle returns the same AXSelectCircleAllBean page type from a
     * different path.
     */
    @GET("mg/circle/getListForSelect")
    fun getCircleListForSelect(): Call<AXResponse<AXPage<AXSelectCircleAllBean>>>

    //搜索获取配置接口
    @GET("search/getConfigs")
    fun getSearchConfigs(): Call<AXResponse<AXSearchConfig>>

    // 热门搜索接口
    @GET("search/config/getHotSearchConfigV2")
    fun getHotSearchConfig(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<ArrayList<AXTopSearch>>>

    //分享配置
    @GET("share/configs")
    fun getShareConfig():Call<AXResponse<AXShareConfig>>


    /**
     * Reads mg/diary/getUserConfig. Writes go to mg/diary/updateUserConfig through three separate
     * methods, each sending only its own fields.
     */
    @GET("mg/diary/getUserConfig")
    fun getDiaryConfig():Call<AXResponse<AXDiaryConfigBean>>
    //日记天气列表
    @GET("mg/diary/getDiaryWeatherAndEventConfig")
    fun getDiaryWeatherAndEventConfig():Call<AXResponse<AXDiaryWeatherAndEventConfig>>

    //修改日记后台设置（禁止评论/）
    @FormUrlEncoded
    @POST("mg/diary/updateUserConfig")
    fun updateUserConfigCommentsOff(@Field("disable_comment") disable_comment: String): Call<AXResponse<Any>>
    //修改日记后台设置（发布到广场/）
    @FormUrlEncoded
    @POST("mg/diary/updateUserConfig")
    fun updateUserConfigPostedToSquare(@Field("enable_public") enable_public: String): Call<AXResponse<Any>>

    //日记获取所有的表情列表
    @GET("mg/diary/expression/getUserExpressionList")
    fun getDiaryExpressionList():Call<AXResponse<ArrayList<AXDiaryAllExpressionBean>>>

    //日记获取表情结果
    @GET("mg/diary/expression/getExpressionInfo")
    fun getDiaryExpression(@Query("uuid") uuid: String):Call<AXResponse<ArrayList<AXDiaryExpressionBean>>>


    //日记创建日记
    @FormUrlEncoded
    @POST("mg/diary/create")
    fun releaseDiary(@Field("content") content: String,
                    @Field("cover") covers: String,
                     @Field("status") status: String,
                     @Field("expression_uuid") expression_uuid: String,
                     @Field("diary_date") date: String,
                     @Field("ai_comment") ai_comment: String,
                     @Field("weather") weather: String,
                     @Field("events") events: String,
                     @Field("position") position: String): Call<AXResponse<AXDiaryBean>>

    //更新日记
    @FormUrlEncoded
    @POST("mg/diary/update")
    fun updateDiary(@Field("uuid") uuid: String,
                     @Field("content") content: String,
                     @Field("cover") covers: String,
                     @Field("status") status: String,
                     @Field("expression_uuid") expression_uuid: String,
                     @Field("diary_date") date: String,
                     @Field("weather") weather: String,
                     @Field("events") events: String,
                     @Field("position") position: String): Call<AXResponse<AXDiaryBean>>

    //更新日记状态
    @FormUrlEncoded
    @POST("mg/diary/updateDiaryStatus")
    fun updateDiaryStatus(@Field("uuid") uuid: String,
                    @Field("status") status: String): Call<AXResponse<Any>>

    /**
     * Deletes with a form POST, unlike deleteMood and deletePost, which use the DELETE verb.
     */
    @FormUrlEncoded
    @POST("mg/diary/delete")
    fun deleteDiary(@Field("uuid") uuid: String): Call<AXResponse<Any>>

    //获取单个日记详情接口
    @GET("mg/diary/getDiaryDetail")
    fun diaryDetail(@Query("uuid") uuid: String): Call<AXResponse<AXDiaryBean>>

    //喜欢的日记列表
    @GET("mg/diary/getLikeList")
    fun getUserLikeDiary(@Query("start") start: Int,@Query("limit") limit: Int): Call<AXResponse<AXPage<AXDiaryBean>>>

    //日记历史月天视图
    @GET("mg/diary/getDiaryCalendar")
    fun getDiaryCalendar(@Query("year") year: Int): Call<AXResponse<ArrayList<AXDiaryCalendarYearBean>>>

    //日记日历按月
    @GET("mg/diary/getDiaryCalendar")
    fun getDiaryCalendar(@Query("year") year: Int,@Query("month") month: Int): Call<AXResponse<ArrayList<AXDiaryCalendarYearBean>>>


    //日记日历按页月
    @GET("mg/diary/getDiaryList/monthly")
    fun getDiaryCalendarMonth(@Query("year") year: Int
                              ,@Query("month") month: Int
                              ,@Query("start") start: Int
                              ,@Query("limit") limit: Int): Call<AXResponse<AXPage<AXDiaryBean>>>


    //日记列表
    @GET("mg/diary/getDiaryListV3")
    fun getDiary(@Query("start") start: Int,@Query("limit") limit: Int,@Query("sort_type") sort_type: String,@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXDiaryBean>>>

    //默认表情
    @GET("mg/diary/expression/getDefaultExpression")
    fun getDefaultDiary(): Call<AXResponse<AXDiaryExpressionBean>>

    //推荐表情
    @GET("mg/diary/expression/GetExpressionRecommendContent")
    fun getDiaryRecommendContent(@Query("keyword") keyword: String): Call<AXResponse<String>>

    //设置默认表情
    @FormUrlEncoded
    @POST("mg/diary/expression/setDefaultExpression")
    fun setDefaultExpression(@Field("uuid") uuid: String): Call<AXResponse<Any>>

    //表情列表
    @GET("oth1/expression/getAllExpressionList")
    fun getDiaryAllExpressionList(): Call<AXResponse<ArrayList<AXDiaryAllExpressionBean>>>

    //ai评论
    @FormUrlEncoded
    @POST("mg/diary/setAIComment")
    fun setAIComment(@Field("diaryUuid") diaryUuid: String,
              @Field("commentUuid") uuid: String,
              @Field("visibility") visibility: String
                     ): Call<AXResponse<Any>>

    /**
     * Creates a diary comment from a target diary uuid, a target comment uuid and content, and
     * returns the new AXComment.
     */
    @FormUrlEncoded
    @POST("mg/diary/createComment")
    fun createDiaryComment(@Field("targetDiaryUuid") targetDiaryUuid: String,
                          @Field("targetCommentUuid") targetCommentUuid: String,
                          @Field("content") content: String
    ): Call<AXResponse<AXComment>>

    /**
     * Shares the commentUuid and visibility fields with setAIComment and setPostAIComment; only
     * the owner field name and the path change.
     */
    @FormUrlEncoded
    @POST("mg/mood/setAIComment")
    fun setMoodAIComment(@Field("moodUuid") moodUuid: String,
                     @Field("commentUuid") uuid: String,
                     @Field("visibility") visibility: String
    ): Call<AXResponse<Any>>

    /**
     * Sends one uuid field and returns an untyped payload.
     */
    @FormUrlEncoded
    @POST("mg/quote/wareHouse/genposter/morning")
    fun createMorningResponse(@Field("uuid") uuid: String
    ): Call<AXResponse<Any>>




    // 单句回复的AI评论
    @FormUrlEncoded
    @POST("mg/post/setAIComment")
    fun setPostAIComment(@Field("postUuid") postUuid: String,
                         @Field("commentUuid") uuid: String,
                         @Field("visibility") visibility: String
    ): Call<AXResponse<Any>>

    //广告点赞
    @FormUrlEncoded
    @POST("mg/ad/doAction")
    fun likeAd(@Field("ad_id") ad_id: String,
               @Field("action") action: String
    ): Call<AXResponse<Any>>

    //弹框推荐广告接口记录礼物
    @FormUrlEncoded
    @POST("mg/ad/giftProp")
    fun giftAiProp(@Field("ad_id") ad_id: String): Call<AXResponse<Any>>

    //看广告结束后解锁合集接口
    @FormUrlEncoded
    @POST("mg/ad/unlockCollection")
    fun unlockCollection(@Field("ad_id") ad_id: String,
                        @Field("uuid") uuid: String
    ): Call<AXResponse<Any>>

    //看广告结束后解锁小说接口
    @FormUrlEncoded
    @POST("mg/ad/unlockNovel")
    fun unlockNovel(@Field("ad_id") ad_id: String
    ): Call<AXResponse<Any>>

    // 获取我的收藏夹
    @GET("mg/collections/getUserCollectionList")
    fun userCollections(@Query("userUuid") userUuid: String,
                                @Query("start") start: Int,
                                @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPostCollection>>>



    // 相似 帖子
    @GET("search/getPostRepeatAndSimilar")
    fun getPostRepeatAndSimilar(@Query("keyword") keyword: String): Call<AXResponse<AXSimilarResult>>

    /**
     * The Kotlin parameter token is sent as accessToken beside mobile.
     */
    @FormUrlEncoded
    @POST("u1/auth/changeMobileBind")
    fun accountRebindingMobile(@Field("mobile") mobile: String, @Field("accessToken")  token: String): Call<AXResponse<Any>>

    /**
     * Three form fields go in, and the result is an AXBindAccountBean, the same type
     * getBindAccount returns.
     */
    @FormUrlEncoded
    @POST("u1/auth/getMobileBindAccount")
    fun getBindAccountMobile(@Field("mobile") mobile: String,@Field("verifyCode") verifyCode:String ,@Field("accessToken")  token: String): Call<AXResponse<AXBindAccountBean>>

    /**
     * Takes no arguments and returns a bare ArrayList of bindings.
     */
    @GET("u1/auth/getBindingList")
    fun getBindingList(): Call<AXResponse<ArrayList<AXBindingAccount>>>

    /**
     * Offset paging with start and limit over AXWritingTipsItem.
     */
    @GET("mg/postwriting/getDailyWriting")
    fun getDailyWriting(@Query("start") start: Int,@Query("limit") limit: Int): Call<AXResponse<AXPage<AXWritingTipsItem>>>

    // 日记Api系列接口 ---------------开始

    //日记 密码设置
    @FormUrlEncoded
    @POST("mg/diary/updateUserConfig")
    fun updateUserPasswordConfig(@Field("password") password: String,@Field("enable_password") enable_password: String): Call<AXResponse<Any>>


    /**
     * The password travels as an ordinary form field. The payload is untyped, so the outcome has
     * to be read from the AXResponse envelope.
     */
    @POST("mg/diary/verifyPassword")
    @FormUrlEncoded
    fun diaryVerifyPassword(@Field("password") password: String): Call<AXResponse<Any>>


        // 日记Api系列接口 ---------------结束


    // 获取今日历史文件
    @GET("mg/posts/historyTodayList")
    fun getHistoryTodayList():Call<AXResponse<AXPage<TodayInHistoryItemBean>>>

    /**
     * id is a String while action is an Int, both sent as form fields.
     */
    @FormUrlEncoded
    @POST("mg/posts/LikeTodayInHistory")
    fun likeHistory(@Field("id") id:String,@Field("action")action:Int):Call<AXResponse<Any>>

    //  获取今日你可能想写点什么
    @GET("mg/postwriting/getPostWriting")
    fun getPostWriting(@Query("post_uuid") post_uuid: String):Call<AXResponse<AXWritingTipsItem>>


    /**
     * 获取手机的基本信息  用于校验一键登录
     */
    @GET("oth1/kv/authSDKInfoV2")
    fun getPhoneAuthSDKInfo(): Call<AXResponse<String>>


    /**
     * 获取对应作品的推荐书籍
     */
    @GET("oth1/bookshop/getRecoBook")
    fun getRecoBookByWorks(@Query("worksUuid") uuid: String) : Call<AXResponse<AXBooks>>

    /**
     * 获取对应作者的推荐书籍
     */
    @GET("oth1/bookshop/getRecoBook")
    fun getRecoBook(@Query("authorUuid") authorUuid: String) : Call<AXResponse<AXBooks>>

    /**
     * 获取对应作品-作者的推荐书籍
     */
    @GET("oth1/bookshop/getRecoBook")
    fun getRecoBook(@Query("worksUuid") worksUuid: String,
                          @Query("authorUuid") authorUuid: String) : Call<AXResponse<AXBooks>>

    /**
     * 获取帖子对应的关联商品：推荐书籍
     */
    @GET("oth1/bookshop/getRecoBook")
    fun getRecoBookByPost(@Query("postUuid") postUuid: String) : Call<AXResponse<AXBooks>>

    /**
     * 获取关联商品的评论列表
     */
    @GET("oth1/bookshop/getShopCommList")
    fun getShopCommList(@Query("worksUuid") uuid: String,
                        @Query("start") start: Int,
                        @Query("limit") limit: Int) : Call<AXResponse<AXPage<AXBooks>>>

    /**
     * 商品的点击上报接口
     */
    @FormUrlEncoded
    @POST("oth1/bookshop/clickReport")
    fun bookShopClickReport(@Field("postUuid") postUuid: String,
                            @Field("worksUuid") worksUuid: String,
                            @Field("authorUuid") authorUuid: String,
                            @Field("clickPosition") clickPosition: String,
                            @Field("goodOrigin") goodOrigin: String,
                            @Field("goodItemId") goodItemId: String,
                            @Field("cardType") cardType: String) : Call<AXResponse<Any>>


    /**
     * 获取作品对应的关联书籍
     */
    @GET("oth1/bookshop/getWorksBookList")
    fun getWorksBookList(@Query("worksUuid") uuid: String,
                        @Query("authorUuid") authorUuid: String): Call<AXResponse<AXRelatedBooks>>

    /**
     * 获取作品对应的关联书籍
     */
    @GET("oth1/bookshop/getWorksBookList")
    fun getWorksBookList(@Query("worksUuid") uuid: String) : Call<AXResponse<ArrayList<AXBooks>>>


    /**
     * 获取我的积分流水
     */
    @GET("m/task/getScoreHistoryList")
    fun getScoreHistoryList(@Query("start")   start: Int,
                            @Query("limit") limit: Int) : Call<AXResponse<AXPage<AXPointChange>>>


    /**
     * A GET whose only input is the uuid query, with an untyped payload.
     */
    @GET("u1/data/fixUserStats")
    fun fixUserStats(@Query("uuid")  uuid : String): Call<AXResponse<Any>>

    /**
     * 心情发布评论
     * createMoodComment
     */
    @FormUrlEncoded
    @POST("mg/mood/createComment")
    fun createMoodComment(
        @Field("moodUuid")  moodUuid : String,
        @Field("commentUuid")  commentUuid : String,
        @Field("content")  content : String): Call<AXResponse<AXComment>>


    /**
     * Sends type and openId; getBindAccount takes the same two fields on another path.
     */
    @FormUrlEncoded
    @POST("mg/oauth/changeBind")
    fun accountRebinding(@Field("type") type: String, @Field("openId") openId: String): Call<AXResponse<Any>>

    /**
     * A PUT form with tags as one string, so joining several tags is the caller's job.
     */
    @FormUrlEncoded
    @PUT("mg/postTags/addTags")
    fun addPostTag(@Field("postUuid") postUuid: String, @Field("tags") tags: String): Call<AXResponse<Any>>

    /**
     * Sends a single tag string and returns an untyped payload.
     */
    @FormUrlEncoded
    @POST("u1/userPrivatePostTag/addTag")
    fun addTag(@Field("tag") tag: String): Call<AXResponse<Any>>

    /**
     * This method and the next two share one shape: an input query string and an
     * ArrayList<AXArtWord> result, differing only in path.
     */
    @GET("mg/artword/replace")
    fun artWordReplace(@Query("input") input: String): Call<AXResponse<ArrayList<AXArtWord>>>

    /**
     * Same input and result types as artWordReplace.
     */
    @GET("mg/artword/trans")
    fun artWordTranslate(@Query("input") input: String): Call<AXResponse<ArrayList<AXArtWord>>>

    /**
     * Same input and result types as artWordReplace.
     */
    @GET("mg/artword/wrap")
    fun artWordWrap(@Query("input") input: String): Call<AXResponse<ArrayList<AXArtWord>>>

    /**
     * A single code field in the form body.
     */
    @FormUrlEncoded
    @POST("mg/mood/authPubCode")
    fun authPubCode(@Field("code") code: String): Call<AXResponse<Any>>

    /**
     * postId is one string, so deleting several entries depends on how the caller formats it.
     */
    @FormUrlEncoded
    @POST("u1/userPost/batchDeleteViewHistory")
    fun batchDeleteViewHistory(@Field("postId") postId: String): Call<AXResponse<Any>>

    /**
     * Sends both an unbindingCode and a bindingCode with the mobile number; all three are non-null
     * and always present.
     */
    @FormUrlEncoded
    @POST("my/info/mobile/bind")
    fun bindMobile(@Field("mobile") mobile: String,
                   @Field("unbindingCode") unbindingCode: String,
                   @Field("bindingCode") bindingCode: String): Call<AXResponse<Any>>

    /**
     * Four form fields, all always sent: action, type, accessToken and openId.
     */
    @FormUrlEncoded
    @POST("oauth/binding")
    fun bindPlatform(@Field("action") action: String,
                     @Field("type") type: String,
                     @Field("accessToken") accessToken: String,
                     @Field("openId") openId: String): Call<AXResponse<Any>>

    /**
     * Returns AXTopic pages although the path is under circle; cate filters and start/limit page.
     */
    @GET("mg/circle/getSafeList")
    fun circleGetSafeList(@Query("cate") cate: String,
                          @Query("start") start: Int,
                          @Query("limit") limit: Int): Call<AXResponse<AXPage<AXTopic>>>

    /**
     * action is a free string, so which value joins and which leaves is not fixed by this
     * interface.
     */
    @FormUrlEncoded
    @POST("mg/circle/join")
    fun circleJoin(@Field("circleUuid") circleUuid: String, @Field("action") action: String): Call<AXResponse<Any>>

    /**
     * Lists topics for one circle with offset paging.
     */
    @GET("mg/circle/getCircleTopic")
    fun circleTopics(@Query("circleUuid") circleUuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<AXPage<AXTopic>>>

    /**
     * Lists users for one circle with offset paging, returning AXUser pages.
     */
    @GET("mg/circle/getFoodies")
    fun circleUsers(@Query("circleUuid") circleUuid: String,
                    @Query("start") start: Int,
                    @Query("limit") limit: Int): Call<AXResponse<AXPage<AXUser>>>

    /**
     * Offset-paged collection sets, decoded as AXPostCollection.
     */
    @GET("mg/collectionset/getList")
    fun collectionSetGetList(@Query("start") start: Int,
                             @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPostCollection>>>

    /**
     * Takes only collection_set_uuid, with no paging arguments.
     */
    @GET("mg/collectionset/collectList")
    fun collectionsetCollectList(@Query("collection_set_uuid") collection_set_uuid: String): Call<AXResponse<AXPage<AXPostCollection>>>

    /**
     * pointConsume and pointRedeemDays are integer form fields; the Kotlin convertType parameter
     * is sent as type.
     */
    @FormUrlEncoded
    @POST("m/skin/convertSkin")
    fun convertSkin(@Field("type") convertType: String,
                    @Field("name") name: String,
                    @Field("pointConsume") pointConsume: Int,
                    @Field("pointRedeemDays") pointRedeemDays: Int): Call<AXResponse<Any>>

    /**
     * Three-field overload; the five-field createAuthor below posts to the same path and adds
     * manual and reason.
     */
    @FormUrlEncoded
    @POST("mg/authors/create")
    fun createAuthor(@Field("cover") cover: String,
                     @Field("name") name: String,
                     @Field("intro") intro: String): Call<AXResponse<AXPostSource>>

    /**
     * Adds manual and reason to the same create request; which overload is called decides whether
     * those fields exist at all.
     */
    @FormUrlEncoded
    @POST("mg/authors/create")
    fun createAuthor(@Field("cover") cover: String,
                     @Field("name") name: String,
                     @Field("intro") intro: String,
                     @Field("manual") manual: String,
                     @Field("reason") reason: String): Call<AXResponse<AXPostSource>>

    /**
     * Sends an Int defaultType and a status string; the other createCollection overload swaps
     * these for manual and reason on the same path.
     */
    @FormUrlEncoded
    @POST("mg/collections/create")
    fun createCollection(@Field("uuid") uuid: String,
                         @Field("cover") cover: String,
                         @Field("name") name: String,
                         @Field("intro") intro: String,
                         @Field("defaultType") defaultType: Int,
                         @Field("status") status: String): Call<AXResponse<Any>>

    /**
     * Same path as the first overload, with manual and reason in place of defaultType and status.
     */
    @FormUrlEncoded
    @POST("mg/collections/create")
    fun createCollection(@Field("uuid") uuid: String,
                         @Field("cover") cover: String,
                         @Field("name") name: String,
                         @Field("intro") intro: String,
                         @Field("manual") manual: String,
                         @Field("reason") reason: String): Call<AXResponse<Any>>

    /**
     * The Kotlin parameter named moodUuid is sent as funnyUuid; only the annotation value reaches
     * the server.
     */
    @FormUrlEncoded
    @POST("mg/godfunny/createComment")
    fun createGodFunnyComment(@Field("funnyUuid") moodUuid: String,
                              @Field("commentUuid") commentUuid: String,
                              @Field("content") content: String): Call<AXResponse<AXComment>>

    @FormUrlEncoded
    @POST("mg/trending-reviews/{uuid}/comment")
    fun createHotReviewsComment(@Path("uuid") uuid: String,
                                @Field("targetCommentUuid") targetCommentUuid: String,
                                @Field("content") content: String): Call<AXResponse<AXComment>>

    /**
     * Returns the created AXTopic, so the caller gets the new topic without a second request.
     */
    @FormUrlEncoded
    @POST("topics/create")
    fun createTopic(@Field("cover") cover: String,
                    @Field("title") title: String,
                    @Field("intro") intro: String): Call<AXResponse<AXTopic>>

    /**
     * Sends topicUuid and commentUuid together with content and returns the new AXComment.
     */
    @FormUrlEncoded
    @POST("mg/topic/createTopicComment")
    fun createTopicComment(@Field("topicUuid") topicUuid: String,
                           @Field("commentUuid") commentUuid: String,
                           @Field("content") content: String): Call<AXResponse<AXComment>>

    /**
     * Sends name and intro and returns an untyped payload.
     */
    @FormUrlEncoded
    @POST("mg/word/createWord")
    fun createWord(@Field("name") name: String, @Field("intro") intro: String): Call<AXResponse<Any>>

    /**
     * wordId, content and cover are all non-null, so each is always in the body.
     */
    @FormUrlEncoded
    @POST("mg/word/createResponse")
    fun createWordResponse(@Field("wordId") wordId: String,
                           @Field("content") content: String,
                           @Field("cover") cover: String): Call<AXResponse<Any>>

    /**
     * Returns the created AXComment for a word response.
     */
    @FormUrlEncoded
    @POST("mg/word/createWordResponseComment")
    fun createWordResponseComment(@Field("uuid") uuid: String,
                                  @Field("commentUuid") commentUuid: String,
                                  @Field("content") content: String): Call<AXResponse<AXComment>>

    /**
     * Four-field overload with tags; the five-field createWorks below posts to the same path and
     * adds manual and reason without tags.
     */
    @FormUrlEncoded
    @POST("mg/works/create")
    fun createWorks(@Field("cover") cover: String,
                    @Field("name") name: String,
                    @Field("intro") intro: String,
                    @Field("tags") tags: String): Call<AXResponse<AXPostSource>>

    /**
     * Same path as the tags overload, but sends manual and reason and no tags field.
     */
    @FormUrlEncoded
    @POST("mg/works/create")
    fun createWorks(@Field("cover") cover: String,
                    @Field("name") name: String,
                    @Field("intro") intro: String,
                    @Field("manual") manual: String,
                    @Field("reason") reason: String): Call<AXResponse<AXPostSource>>

    /**
     * Two form fields, uuid and wow_id, with an untyped payload.
     */
    @FormUrlEncoded
    @POST("mg/mood/createWow")
    fun createWow(@Field("uuid") uuid: String, @Field("wow_id") wow_id: String): Call<AXResponse<Any>>

    /**
     * A DELETE with uuid in the query string.
     */
    @DELETE("m/collection/doRemove")
    fun deleteCollection(@Query("uuid") uuid: String): Call<AXResponse<Any>>

    /**
     * Deletes with a form POST carrying uuid.
     */
    @FormUrlEncoded
    @POST("mg/godfunny/deleteGodFunny")
    fun deleteGodFunny(@Field("uuid") uuid: String): Call<AXResponse<Any>>

    /**
     * config_id is an Int field, matching updateMyStyleCfg's config_id.
     */
    @FormUrlEncoded
    @POST("mg/post/deleteMyStyleCfg")
    fun deleteMyStyleCfg(@Field("config_id") config_id: Int): Call<AXResponse<Any>>

    /**
     * Sends a single tag_uuid field.
     */
    @FormUrlEncoded
    @POST("u1/userPrivatePostTag/deleteTag")
    fun deleteTag(@Field("tag_uuid") tag_uuid: String): Call<AXResponse<Any>>

    /**
     * A DELETE with uuid in the query.
     */
    @DELETE("mg/word/deleteWordAndResponse")
    fun deleteWordAndResponse(@Query("uuid") uuid: String): Call<AXResponse<Any>>

    /**
     * value is a String here, while most like or follow toggles in this interface use Int.
     */
    @FormUrlEncoded
    @POST("mg/diary/disableComment")
    fun disableDiaryComment(@Field("uuid") uuid: String, @Field("value") value: String): Call<AXResponse<Any>>

    /**
     * A GET carrying both uuid and state as queries; the Kotlin parameter id is sent as uuid.
     */
    @GET("mg/focus/notification")
    fun focusNotification(@Query("uuid") id: String, @Query("state") state: String): Call<AXResponse<Any>>

    /**
     * A PUT form: the collection uuid fills the path and value goes in the body.
     */
    @FormUrlEncoded
    @PUT("collections/{uuid}/follow")
    fun followCollection(@Path("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * Unlike followUser and followCollection, it sends uuid as a form field and decodes a
     * FollowResult payload.
     */
    @FormUrlEncoded
    @PUT("m/topic2/follow")
    fun followTopic(@Field("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<FollowResult>>

    /**
     * The keyword query is always sent; the result is a bare list of AXApiHost.
     */
    @GET("oth1/sys/getApiHostList")
    fun getApiHostList(@Query("keyword") keyword: String): Call<AXResponse<ArrayList<AXApiHost>>>

    /**
     * Returns AXBindAccountBean, the same type as getBindAccountMobile.
     */
    @FormUrlEncoded
    @POST("mg/oauth/getBindAccount")
    fun getBindAccount(@Field("type") type: String, @Field("openId") openId: String): Call<AXResponse<AXBindAccountBean>>

    /**
     * A single cate query with a mixed-item page back.
     */
    @GET("mg/cate/getCateItemsV2")
    fun getCateDetail(@Query("cate") cate: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segment in the base URL. Its items are AXMixListItemV2, not AXMixListItem.
     */
    @GET("/mobi/mg/quote/wareHouse/fenlei")
    fun getCateItemsAll(): Call<AXResponse<AXPage<AXMixListItemV2>>>

    /**
     * This method and the next three take no arguments and return AXMixListItem pages; only the
     * path differs.
     */
    @GET("mg/cate/getCateItems/v5_1/fenlei")
    fun getCateItemsAlltab(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Same no-argument shape as getCateItemsAlltab.
     */
    @GET("mg/cate/getCateItems/v4/meiju")
    fun getCateItemsMeiju(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Same no-argument shape as getCateItemsAlltab.
     */
    @GET("mg/cate/getCateItems/v4/quwei")
    fun getCateItemsQuwei(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Same no-argument shape as getCateItemsAlltab.
     */
    @GET("mg/cate/getCateItems/v4/shici")
    fun getCateItemsShici(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Returns tab menus as a bare ArrayList, the same element type as the copyWriting tab lists.
     */
    @GET("mg/cate/getCateList")
    fun getCateList(): Call<AXResponse<ArrayList<AXTabMenu>>>

    /**
     * One circle by circleUuid query.
     */
    @GET("mg/circle/getInfo")
    fun getCircleInfo(@Query("circleUuid") circleUuid: String): Call<AXResponse<AXCircle>>

    /**
     * One collection by path uuid.
     */
    @GET("collections/{uuid}")
    fun getCollection(@Path("uuid") uuid: String): Call<AXResponse<AXPostCollection>>

    /**
     * Same keyword, mod and tab filters as getAuthorPosts, with the collection uuid in the path
     * instead of the query.
     */
    @GET("collections/{uuid}/posts")
    fun getCollectionPostList(@Path("uuid") uuid: String,
                              @Query("start") start: Int,
                              @Query("limit") limit: Int,
                              @Query("keyword") keyword: String,
                              @Query("mod") mod: String,
                              @Query("tab") tab: String): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Takes no arguments and returns one AXSourceCategoryBean.
     */
    @GET("att1/configTagType/getList")
    fun getConfigTagType(): Call<AXResponse<AXSourceCategoryBean>>

    /**
     * Pages by start alone; getCopyFunnyV2 has the same signature on a different path.
     */
    @GET("att1/n2ip-inspirations/getRenderList")
    fun getCopyFunny(@Query("start") start: Int): Call<AXResponse<AXPage<AXCopy>>>

    /**
     * Same parameters and payload as getCopyFunny.
     */
    @GET("att1/n2ip-inspirations/v20260520/getRenderList")
    fun getCopyFunnyV2(@Query("start") start: Int): Call<AXResponse<AXPage<AXCopy>>>

    /**
     * A bare list of configs with no arguments.
     */
    @GET("mg/copyWriting/fmomentpre")
    fun getCopyWritingConfig(): Call<AXResponse<ArrayList<AXCopyWritingConfig>>>

    /**
     * Pages by start only, filtered by cate.
     */
    @GET("mg/copyWriting/getTabItems")
    fun getCopyWritingList(@Query("cate") cate: String, @Query("start") start: Int): Call<AXResponse<AXPage<AXCopyWriting>>>

    /**
     * Adds big_cate and limit to the same item type as getCopyWritingList.
     */
    @GET("mg/copyWriting/getTabItemsV2")
    fun getCopyWritingListNew(@Query("big_cate") big_cate: String,
                              @Query("cate") cate: String,
                              @Query("start") start: Int,
                              @Query("limit") limit: Int): Call<AXResponse<AXPage<AXCopyWriting>>>

    /**
     * Tab list with no filter; getCopyWritingTabListNew scopes it by big_cate.
     */
    @GET("mg/copyWriting/getTabList")
    fun getCopyWritingTabList(): Call<AXResponse<ArrayList<AXTabMenu>>>

    /**
     * big_cate is the only query and is always sent.
     */
    @GET("mg/copyWriting/getTabListV2")
    fun getCopyWritingTabListNew(@Query("big_cate") big_cate: String): Call<AXResponse<ArrayList<AXTabMenu>>>

    /**
     * Order status GET keyed by out_trade_no; the sibling status calls differ in verb and path but
     * share AXPayOrder as the payload.
     */
    @GET("oth1/qttagpay/getOrderStatus")
    fun getCwLibOrderStatus(@Query("out_trade_no") outTradeNo: String): Call<AXResponse<AXPayOrder>>

    /**
     * Takes no arguments and returns one AXDailyRecommend.
     */
    @GET("daily-recommendation-post")
    fun getDailyRecommend(): Call<AXResponse<AXDailyRecommend>>

    /**
     * Keyed by a single uuid query.
     */
    @GET("oth1/dateEventDownload/getInfo")
    fun getDateEventDownloadInfo(@Query("uuid") uuid: String): Call<AXResponse<AXDateEventDownloadInfo>>

    /**
     * Takes no arguments; getDeepReadingList takes the list parameters.
     */
    @GET("mg/home/getDeepReadingConfig")
    fun getDeepReadingConfig(): Call<AXResponse<AXDeepReadingConfig>>

    /**
     * Combines a numeric start, a postSources string, the nextRoute cursor and requestCount, so
     * both paging styles are present in one request.
     */
    @GET("mg/home/deepReading")
    fun getDeepReadingList(@Query("start") start: Int,
                           @Query("postSources") postSources: String,
                           @Query("nextRoute") nextRoute: String,
                           @Query("requestCount") requestCount: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Returns the same element type as getDiaryExpressionList and getDiaryAllExpressionList.
     */
    @GET("oth1/expression/getConfig")
    fun getExpressionConfig(): Call<AXResponse<ArrayList<AXDiaryAllExpressionBean>>>

    /**
     * Same GET-by-out_trade_no shape as getCwLibOrderStatus on another path.
     */
    @GET("oth1/expression/getOrderStatus")
    fun getExpressionOrderStatus(@Query("out_trade_no") outTradeNo: String): Call<AXResponse<AXPayOrder>>

    /**
     * Offset paging over topics.
     */
    @GET("mg/topic/getHotDiscussTopicList")
    fun getHotDiscussTopicList(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXTopic>>>

    /**
     * Same parameters and payload type as getHotDiscussTopicList on another path.
     */
    @GET("mg/topic/getHotList")
    fun getHotList(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXTopic>>>

    /**
     * No arguments and a mixed-item page back.
     */
    @GET("mg/cate/getCateItems/v4/getHuodongDetail")
    fun getHuodongDetail(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * The url value is percent-encoded into the query, so a full address with its own ? and &
     * arrives as one parameter instead of splitting the request's query.
     */
    @GET("mg/getImageMeta")
    fun getImageInfo(@Query("url") url: String): Call<AXResponse<AXImageInfo>>

    /**
     * Offset paging over AXSelectedCurrentAffairsBean.
     */
    @GET("mg/literature/getCollectList")
    fun getLiteratureCollectList(@Query("start") start: Int,
                                 @Query("limit") limit: Int): Call<AXResponse<AXPage<AXSelectedCurrentAffairsBean>>>

    /**
     * Cursor paging over the date bean type.
     */
    @GET("mg/literature/getDateList")
    fun getLiteratureDateList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXSelectedCurrentAffairsDateBean>>>

    /**
     * Adds a theme filter to start and limit.
     */
    @GET("mg/literature/getList")
    fun getLiteratureRecommendList(@Query("start") start: Int,
                                   @Query("limit") limit: Int,
                                   @Query("theme") theme: String): Call<AXResponse<AXPage<AXSelectedCurrentAffairsBean>>>

    /**
     * Offset paging plus a condition string.
     */
    @GET("mg/prop/getMoodStickerList")
    fun getMoodStickerList(@Query("start") start: Int,
                           @Query("limit") limit: Int,
                           @Query("condition") condition: String): Call<AXResponse<AXPage<AXMoodStickerBean>>>

    /**
     * Takes no arguments and returns one AXBindings.
     */
    @GET("my/bindings")
    fun getMyBindings(): Call<AXResponse<AXBindings>>

    /**
     * Takes no arguments and returns one AXDateEventDiyConfig.
     */
    @GET("oth1/dateEventDiy/getMyConfig")
    fun getMyDateEventConfig(): Call<AXResponse<AXDateEventDiyConfig>>

    /**
     * Takes no arguments and returns one AXMyInfoBean.
     */
    @GET("oth1/vip0buy/getMyInfo")
    fun getMyInfo(): Call<AXResponse<AXMyInfoBean>>

    /**
     * Same payload type as getCircleListForSelect.
     */
    @GET("mg/circle/getMyJoinCircle")
    fun getMyJoinCircle(): Call<AXResponse<AXPage<AXSelectCircleAllBean>>>

    /**
     * Both cid and n2p are always sent as queries.
     */
    @GET("my/settings")
    fun getMySetting(@Query("cid") cid: String, @Query("n2p") n2p: String): Call<AXResponse<AXSettings>>

    /**
     * The can_use string is passed through as a query next to start and limit.
     */
    @GET("mg/prop/getMyStickerList")
    fun getMyStickerList(@Query("start") start: Int,
                         @Query("limit") limit: Int,
                         @Query("can_use") can_use: String): Call<AXResponse<AXPage<AXMoodStickerBean>>>

    /**
     * Offset paging over AXWidgetThemeMineBean.
     */
    @GET("mg/post/getMyWStyleList")
    fun getMyWStyleList(@Query("start") start: Int,
                        @Query("limit") limit: Int): Call<AXResponse<AXPage<AXWidgetThemeMineBean>>>

    /**
     * Takes no arguments and returns one AXNewFunctionBean.
     */
    @GET("mg/home/recommend/feature")
    fun getNewFunction(): Call<AXResponse<AXNewFunctionBean>>

    /**
     * A bare list with no arguments.
     */
    @GET("mg/learnsection/getNext7Solarterm")
    fun getNext7Solarterm(): Call<AXResponse<ArrayList<AXSolartermConfig>>>

    /**
     * Shares the name getOnePost with the one-argument version but calls mg/post/getOnePost with
     * three queries and decodes AXPost instead of AXOnePostBean.
     */
    @GET("mg/post/getOnePost")
    fun getOnePost(@Query("postUuid") postUuid: String,
                   @Query("authorUuid") authorUuid: String,
                   @Query("worksUuid") worksUuid: String): Call<AXResponse<AXPost>>

    /**
     * Sends out_trade_no as a form field in a POST, while getCwLibOrderStatus and similar methods
     * send it as a GET query.
     */
    @FormUrlEncoded
    @POST("m/order/getStatus")
    fun getOrderStatus(@Field("out_trade_no") outTradeNo: String): Call<AXResponse<AXPayOrder>>

    /**
     * Same POST form shape as getOrderStatus on another path.
     */
    @FormUrlEncoded
    @POST("oth1/jww/getOrderStatus")
    fun getOrderStatusJww(@Field("out_trade_no") outTradeNo: String): Call<AXResponse<AXPayOrder>>

    /**
     * start and requestCount, no limit.
     */
    @GET("home/posts/personal-recommend")
    fun getPersonalRecommend(@Query("start") start: Int,
                             @Query("requestCount") requestCount: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Takes no arguments and returns one AXPhoneticMineConfig.
     */
    @GET("mg/phonetic-read/getConfig")
    fun getPhonetiMineConfig(): Call<AXResponse<AXPhoneticMineConfig>>

    /**
     * Same element type as getAICommentConfig.
     */
    @GET("mg/phonetic-read/getBotModelList")
    fun getPhoneticBotModelList(): Call<AXResponse<ArrayList<AXAiListConfig>>>

    /**
     * The payload decodes to a bare Int inside the envelope.
     */
    @GET("mg/post/getDislikeInfo")
    fun getPostDislikeInfo(@Query("uuid") uuid: String): Call<AXResponse<Int>>

    /**
     * start plus query, tab and mod strings, all always sent.
     */
    @GET("mg/post/getList")
    fun getPostList(@Query("start") start: Int,
                    @Query("query") query: String,
                    @Query("tab") tab: String,
                    @Query("mod") mod: String): Call<AXResponse<AXPage<AXPost>>>

    /**
     * getPostTag and getPostTagV2 differ only in path; both return an AXPage of strings.
     */
    @GET("u1/userPrivatePostTag/getPostTag")
    fun getPostTag(@Query("postUuid") postUuid: String): Call<AXResponse<AXPage<String>>>

    /**
     * Same signature as getPostTag.
     */
    @GET("u1/userPrivatePostTag/getPostTagV2")
    fun getPostTagV2(@Query("postUuid") postUuid: String): Call<AXResponse<AXPage<String>>>

    /**
     * One uuid query and an AXPostTagsInfo payload.
     */
    @GET("mg/postTags/getPostTagsInfo")
    fun getPostTagsInfo(@Query("uuid") uuid: String): Call<AXResponse<AXPostTagsInfo>>

    /**
     * Offset paging over AXWritingTipsItem, the same type as getDailyWriting.
     */
    @GET("mg/postwriting/getCollectList")
    fun getPostwritingCollectLis(@Query("start") start: Int,
                                 @Query("limit") limit: Int): Call<AXResponse<AXPage<AXWritingTipsItem>>>

    /**
     * GET by out_trade_no, like the other status queries.
     */
    @GET("oth1/productProp/getOrderStatus")
    fun getProductPropOrderStatus(@Query("out_trade_no") outTradeNo: String): Call<AXResponse<AXPayOrder>>

    /**
     * A bare list with no arguments.
     */
    @GET("mg/review/getReviewPost")
    fun getReviewPost(): Call<AXResponse<ArrayList<AXReviewPost>>>

    /**
     * Takes no arguments and returns one AXSearchMain.
     */
    @GET("search/config/getMainConfig")
    fun getSearchMainConfig(): Call<AXResponse<AXSearchMain>>

    /**
     * Offset paging over AXFontModel; getWidgetFont returns the same type from another path.
     */
    @GET("mg/share/getFontFamily")
    fun getShareFont(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXFontModel>>>

    /**
     * Offset paging over illustration models.
     */
    @GET("mg/share/getIllustration")
    fun getShareIllustration(@Query("start") start: Int,
                             @Query("limit") limit: Int): Call<AXResponse<AXPage<AXIllustrationModel>>>

    /**
     * tab plus start and limit.
     */
    @GET("mg/share/getPicList")
    fun getSharePicture(@Query("tab") tab: String,
                        @Query("start") start: Int,
                        @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPictureModel>>>

    /**
     * Offset paging over pure-colour models.
     */
    @GET("mg/share/getPicColor")
    fun getSharePureColor(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPureColorModel>>>

    /**
     * Returns a single AXPictureModel, not a page.
     */
    @GET("mg/share/getRecommendPic")
    fun getShareRecommendPicture(): Call<AXResponse<AXPictureModel>>

    /**
     * The payload is untyped Any, so the caller must interpret the decoded body itself.
     */
    @GET("mg/solarTerms/getInfo")
    fun getSolarTermsDetail(@Query("name") name: String): Call<AXResponse<Any>>

    /**
     * name is the only query; results come as an AXPage of posts.
     */
    @GET("mg/solarTerms/getPostList")
    fun getSolarTermsPosts(@Query("name") name: String): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Takes no arguments and returns one AXStats.
     */
    @GET("me/stats")
    fun getStats(): Call<AXResponse<AXStats>>

    /**
     * A bare list with no arguments.
     */
    @GET("mg/prop/stickerGetcondCfg")
    fun getStickerGetcondCfg(): Call<AXResponse<ArrayList<StickerGetcondCfgBean>>>

    /**
     * The tag fills the path and is percent-encoded, so text with spaces or non-ASCII characters
     * stays a single segment.
     */
    @GET("discovery/posts/tags/{tag}")
    fun getTagList(@Path("tag") tag: String,
                   @Query("start") start: Int,
                   @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * is_thing is an Int query, always sent.
     */
    @GET("mg/literature/getThemeCateTypeOpt")
    fun getThemeCateTypeOpt(@Query("is_thing") is_thing: Int): Call<AXResponse<ArrayList<String>>>

    /**
     * Returns an AXPage of strings with no arguments.
     */
    @GET("mg/literature/getThemeOpt")
    fun getThemeOpt(): Call<AXResponse<AXPage<String>>>

    /**
     * start plus year and month integers, for example start=0&year=2024&month=3.
     */
    @GET("mg/me/timeLine")
    fun getTimelinePosts(@Query("start") start: Int,
                         @Query("year") year: Int,
                         @Query("month") month: Int): Call<AXResponse<AXPage<AXDynamicItem>>>

    /**
     * One topic by path uuid.
     */
    @GET("topics/{uuid}")
    fun getTopic(@Path("uuid") uuid: String): Call<AXResponse<AXTopic>>

    /**
     * The Kotlin parameter topicUuid is sent as uuid.
     */
    @GET("mg/topics/getPostList")
    fun getTopicPostList(@Query("uuid") topicUuid: String,
                         @Query("start") start: Int,
                         @Query("limit") limit: Int,
                         @Query("sort") sort: String): Call<AXResponse<AXPage<AXPost>>>

    /**
     * The payload decodes to a bare Int.
     */
    @GET("mg/task/getTotalScore")
    fun getTotalScore(): Call<AXResponse<Int>>

    /**
     * Offset paging plus a search string, always sent even when empty.
     */
    @GET("mg/trending-reviews/list")
    fun getTrendingList(@Query("start") start: Int,
                        @Query("limit") limit: Int,
                        @Query("search") search: String): Call<AXResponse<AXPage<AXHotCommentBean>>>

    /**
     * The Kotlin downloadUuid is sent as download_uuid.
     */
    @GET("oth1/userMake/getDownloadInfo")
    fun getUserMakeDownloadInfo(@Query("download_uuid") downloadUuid: String): Call<AXResponse<AXUserMakeDownloadInfo>>

    /**
     * Cursor paging plus hasWatchAd as an Int query.
     */
    @GET("u1/userPost/getViewHistoryList")
    fun getViewHistoryList(@Query("nextRoute") nextRoute: String,
                           @Query("hasWatchAd") hasWatchAd: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Takes no arguments and returns one AXWidgetConfig.
     */
    @GET("mg/post/getWidgetConfigs")
    fun getWidgetConfig(): Call<AXResponse<AXWidgetConfig>>

    /**
     * Same AXFontModel page as getShareFont, from another path.
     */
    @GET("mg/share/newFontFamily")
    fun getWidgetFont(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXFontModel>>>

    /**
     * Three string queries, all always sent.
     */
    @GET("mg/getWidgetMeta")
    fun getWidgetMeta(@Query("item_type") item_type: String,
                      @Query("post_source") post_source: String,
                      @Query("tags") tags: String): Call<AXResponse<WidgetMetaResponseData>>

    /**
     * A page of pattern items with no arguments.
     */
    @GET("mg/post/getWidgetPatternList")
    fun getWidgetPatterneList(): Call<AXResponse<AXPage<AXWidgetPatternItemBean>>>

    /**
     * Returns a single AXWidgetPost; getWidgetPostAll sends the same two queries to a V2 path and
     * returns a list.
     */
    @GET("mg/post/getWidgetPost")
    fun getWidgetPost(@Query("postSources") postSources: String,
                      @Query("postTags") postTags: String): Call<AXResponse<AXWidgetPost>>

    /**
     * Same queries as getWidgetPost, with an ArrayList payload.
     */
    @GET("mg/post/getWidgetPostV2")
    fun getWidgetPostAll(@Query("postSources") postSources: String,
                         @Query("postTags") postTags: String): Call<AXResponse<ArrayList<AXWidgetPost>>>

    /**
     * A single item_type query.
     */
    @GET("mg/getWidgetSourceOpt")
    fun getWidgetSourceOpt(@Query("item_type") item_type: String): Call<AXResponse<WidgetSourceResponse>>

    /**
     * Offset paging over widget themes.
     */
    @GET("mg/post/getWidgetStyleList")
    fun getWidgetStyleList(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXWidgetThemeBean>>>

    /**
     * With only start it calls mg/word/getWordList; the two-argument overload below goes to
     * mg/word/getResponseListV2, so adding a limit changes the endpoint.
     */
    @GET("mg/word/getWordList")
    fun getWordList(@Query("start") start: Int): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Shares the name getWordList but hits a different path from the one-argument overload.
     */
    @GET("mg/word/getResponseListV2")
    fun getWordList(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Same four-parameter shape as the other comment-list methods: uuid, commentUuid, sort and
     * start.
     */
    @GET("mg/word/getWordResponseCommentList")
    fun getWordResponseCommentList(@Query("uuid") uuid: String,
                                   @Query("commentUuid") commentUuid: String,
                                   @Query("sort") sort: String,
                                   @Query("start") start: Int): Call<AXResponse<AXPage<AXComment>>>

    /**
     * Pages by start only; contrast the two-argument getWordList on the V2 response path.
     */
    @GET("mg/word/getResponseList")
    fun getWordResponseList(@Query("start") start: Int): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Same filters as getCollectionPostList, with the works uuid in the path.
     */
    @GET("works/{uuid}/posts")
    fun getWorkPosts(@Path("uuid") uuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int,
                     @Query("keyword") keyword: String,
                     @Query("mod") mod: String,
                     @Query("tab") tab: String): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Takes no arguments and returns one AXXJYConfig.
     */
    @GET("mg/xijiuyou/getConfig")
    fun getXJYConfig(): Call<AXResponse<AXXJYConfig>>

    /**
     * Kotlin List payload; getwidgetConfigHusv2 returns the same type from another path.
     */
    @GET("mg/widgetConfigHus")
    fun getwidgetConfigHus(): Call<AXResponse<List<AXWidgetHusBean>>>

    /**
     * Same payload type as getwidgetConfigHus.
     */
    @GET("mg/widget-v2/config")
    fun getwidgetConfigHusv2(): Call<AXResponse<List<AXWidgetHusBean>>>

    /**
     * Decodes a single AXPost for the given uuid.
     */
    @GET("mg/godfunny/getInfo")
    fun godFunnyDetail(@Query("uuid") uuid: String): Call<AXResponse<AXPost>>

    /**
     * Offset paging over AXGodRoastBean.
     */
    @GET("mg/godfunny/getList")
    fun godFunnyList(@Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<AXPage<AXGodRoastBean>>>

    /**
     * One uuid query and an AXHotWordMeaning payload.
     */
    @GET("mg/word/getResponseDetail")
    fun godWordDetail(@Query("uuid") uuid: String): Call<AXResponse<AXHotWordMeaning>>

    /**
     * The Kotlin theme parameter is sent as themes beside nextRoute.
     */
    @GET("mg/learnsection/tabCurrentThing")
    fun homeCurrentEventsList(@Query("nextRoute") nextRoute: String,
                              @Query("themes") theme: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * This and the following home list methods page by nextRoute alone unless they declare more
     * queries.
     */
    @GET("mg/home/exploreList/v5_6_1/tabDocument")
    fun homeDocumentList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Adds a date_opt string to the cursor.
     */
    @GET("mg/learnsection/v5_6_3/tabExpore")
    fun homeExploreList(@Query("nextRoute") nextRoute: String,
                        @Query("date_opt") date_opt: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/home/exploreList/v5_1/tabReco/release")
    fun homeExtractList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * The Kotlin theme parameter is sent as themes, as in homeCurrentEventsList.
     */
    @GET("mg/learnsection/tabCharacter")
    fun homeFigureList(@Query("nextRoute") nextRoute: String,
                       @Query("themes") theme: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/home/exploreList/v4/tabFunny")
    fun homeFunnyList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/home/exploreList/v5_1_0/tabReco/latest")
    fun homeLatestList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/home/exploreList/v4/tabLearn")
    fun homeLearnList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/home/exploreList/v5_1/tabReco/like")
    fun homeLikeList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/learnsection/tabPost")
    fun homeSentenceList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/home/exploreList/v4/tabWarmSweet")
    fun homeWarmSweetList(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * value is an Int form field; how values map to like and unlike is not declared here.
     */
    @FormUrlEncoded
    @POST("mg/diary/doLike")
    fun likeDiary(@Field("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * Sends a tab Int together with the uuid.
     */
    @FormUrlEncoded
    @POST("mg/godfunny/likeFunny")
    fun likeFunny(@Field("uuid") uuid: String, @Field("tab") tab: Int): Call<AXResponse<Any>>

    /**
     * A form POST whose path begins with a slash, so it resolves from the host root; uuid fills
     * the path and value goes in the body.
     */
    @FormUrlEncoded
    @POST("/mobi/mg/trending-reviews/{uuid}/like")
    fun likeHotReviews(@Path("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * Uses an action Int where most other like methods use value.
     */
    @FormUrlEncoded
    @POST("mg/mood/doLike")
    fun likeMood(@Field("uuid") uuid: String, @Field("action") action: Int): Call<AXResponse<Any>>

    /**
     * A PUT form with the response uuid in the path.
     */
    @FormUrlEncoded
    @PUT("topics/response/{uuid}/like")
    fun likeResponse(@Path("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * Same shape as likeResponse, one path level deeper.
     */
    @FormUrlEncoded
    @PUT("topics/response/review/{uuid}/like")
    fun likeResponseReview(@Path("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * PUT form with responseId and an Int value.
     */
    @FormUrlEncoded
    @PUT("mg/word/thumbResponse")
    fun likeWord(@Field("responseId") responseId: String, @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * Four form fields, all always sent; the result is the logged-in AXUser.
     */
    @FormUrlEncoded
    @POST("mg/oauth/loginV2")
    fun loginWithThirdPartyToken(@Field("openId") openid: String,
                                 @Field("type") loginType: String,
                                 @Field("accessToken") accessToken: String,
                                 @Field("reqType") reqType: String): Call<AXResponse<AXUser>>

    /**
     * Returns a bare String payload; the Kotlin deduct_type is sent as deduct_type.
     */
    @GET("oth1/alipay/sign")
    fun makeAutomaticRenewalOrder(@Query("deduct_type") deduct_type: String,
                                  @Query("productId") productId: String,
                                  @Query("orderSource") orderSource: String): Call<AXResponse<String>>

    /**
     * The Kotlin deduct_type parameter is sent as type here, and regist_zero_buy is added.
     */
    @GET("oth1/alipay/paySign")
    fun makeAutomaticRenewalOrderNew(@Query("type") deduct_type: String,
                                     @Query("productId") productId: String,
                                     @Query("orderSource") orderSource: String,
                                     @Query("regist_zero_buy") regist_zero_buy: String): Call<AXResponse<String>>

    /**
     * This method and the next differ only in the provider segment of the path; both send
     * product_id, qt_tag_uuid and order_source.
     */
    @FormUrlEncoded
    @POST("oth1/alipay/qttagpay/makeOrder")
    fun makeCwLibAlipayOrder(@Field("product_id") product_id: String,
                             @Field("qt_tag_uuid") qtTagUuid: String,
                             @Field("order_source") order_source: String): Call<AXResponse<AXOrder>>

    /**
     * Same fields as the previous order method.
     */
    @FormUrlEncoded
    @POST("oth1/wechatpay/qttagpay/makeOrder")
    fun makeCwLibWechatpayOrder(@Field("product_id") product_id: String,
                                @Field("qt_tag_uuid") qtTagUuid: String,
                                @Field("order_source") order_source: String): Call<AXResponse<AXOrder>>

    /**
     * This method and the next take product_id and order_source and return AXOrder.
     */
    @FormUrlEncoded
    @POST("oth1/expression/alipay/makeOrder")
    fun makeExpressionAlipayOrder(@Field("product_id") product_id: String,
                                  @Field("order_source") order_source: String): Call<AXResponse<AXOrder>>

    /**
     * Same fields as the previous expression order method.
     */
    @FormUrlEncoded
    @POST("oth1/expression/wechatpay/makeOrder")
    fun makeExpressionWechatpayOrder(@Field("product_id") product_id: String,
                                     @Field("order_source") order_source: String): Call<AXResponse<AXOrder>>

    @FormUrlEncoded
    @POST("m/order/make")
    fun makeOrder(@Field("type") type: String,
                  @Field("needPay") needPay: String,
                  @Field("payPlatform") payPlatform: String,
                  @Field("productId") productId: String,
                  @Query("orderSource") orderSource: String,
                  @Query("regist_zero_buy") regist_zero_buy: String): Call<AXResponse<AXOrder>>

    /**
     * amount is a String, so number formatting is the caller's job; params is one string field.
     */
    @FormUrlEncoded
    @POST("oth1/jww/makeOrder")
    fun makeOrderJww(@Field("amount") amount: String,
                     @Field("pay_way") pay_way: String,
                     @Field("params") params: String): Call<AXResponse<AXOrder>>

    /**
     * This method and the next share product_id and order_source on provider-specific paths.
     */
    @FormUrlEncoded
    @POST("oth1/productProp/alipay/makeOrder")
    fun makeProductPropAlipayOrder(@Field("product_id") product_id: String,
                                   @Field("order_source") order_source: String): Call<AXResponse<AXOrder>>

    /**
     * Same fields as the previous product order method.
     */
    @FormUrlEncoded
    @POST("oth1/productProp/wechatpay/makeOrder")
    fun makeProductPropWechatpayOrder(@Field("product_id") product_id: String,
                                      @Field("order_source") order_source: String): Call<AXResponse<AXOrder>>

    /**
     * Five string fields, all always sent, posted to saveSetting.
     */
    @FormUrlEncoded
    @POST("mg/mindfulness/saveSetting")
    fun mindfulnessCreateSetting(@Field("nearest_state") nearest_state: String,
                                 @Field("stress_source") stress_source: String,
                                 @Field("name") name: String,
                                 @Field("affirmations_knowledge") affirmations_knowledge: String,
                                 @Field("improve_type") improve_type: String): Call<AXResponse<Any>>

    /**
     * mindfulnessEnabledPush, mindfulnessImproveType and mindfulnessModifyNickname all post to
     * mg/mindfulness/updateSetting, each with a single different field.
     */
    @FormUrlEncoded
    @POST("mg/mindfulness/updateSetting")
    fun mindfulnessEnabledPush(@Field("enabled_push") enabled_push: String): Call<AXResponse<Any>>

    /**
     * A bare list of strings.
     */
    @GET("mg/mindfulness/getImproveType")
    fun mindfulnessGetImproveType(): Call<AXResponse<ArrayList<String>>>

    /**
     * Takes no arguments and returns one MindfulnessSettingBean.
     */
    @GET("mg/mindfulness/getSetting")
    fun mindfulnessGetSetting(): Call<AXResponse<MindfulnessSettingBean>>

    /**
     * Sends only improve_type to the shared updateSetting path.
     */
    @FormUrlEncoded
    @POST("mg/mindfulness/updateSetting")
    fun mindfulnessImproveType(@Field("improve_type") improve_type: String): Call<AXResponse<Any>>

    /**
     * Sends only name to the shared updateSetting path.
     */
    @FormUrlEncoded
    @POST("mg/mindfulness/updateSetting")
    fun mindfulnessModifyNickname(@Field("name") name: String): Call<AXResponse<Any>>

    /**
     * Posts to updateEnabled, not updateSetting.
     */
    @FormUrlEncoded
    @POST("mg/mindfulness/updateEnabled")
    fun mindfulnessUpdateEnabled(@Field("enabled") enabled: String): Call<AXResponse<Any>>

    /**
     * mobile plus verifyCode in the form body.
     */
    @FormUrlEncoded
    @POST("u1/auth/mobileBind")
    fun mobileCodeBind(@Field("mobile") mobile: String, @Field("verifyCode") verifyCode: String): Call<AXResponse<Any>>

    /**
     * Adds reqType to mobile and verifyCode and returns the AXUser.
     */
    @FormUrlEncoded
    @POST("u1/auth/mobileLoginV2")
    fun mobileCodeLogin(@Field("mobile") mobile: String,
                        @Field("verifyCode") verifyCode: String,
                        @Field("reqType") reqType: String): Call<AXResponse<AXUser>>

    /**
     * The payload is a bare String.
     */
    @FormUrlEncoded
    @POST("u1/auth/deviceMobileBind")
    fun mobileOneKeyBind(@Field("accessToken") accessToken: String): Call<AXResponse<String>>

    /**
     * accessToken plus reqType, returning AXUser.
     */
    @FormUrlEncoded
    @POST("u1/auth/deviceMobileLoginV2")
    fun mobileOneKeyLogin(@Field("accessToken") accessToken: String,
                          @Field("reqType") reqType: String): Call<AXResponse<AXUser>>

    /**
     * A form POST; postShare sends the same three fields with PUT to another path.
     */
    @FormUrlEncoded
    @POST("mg/mood/share")
    fun moodShare(@Field("uuid") uuid: String,
                  @Field("cover") cover: String,
                  @Field("shareTo") shareTo: String): Call<AXResponse<Any>>

    /**
     * An AXPage of strings with no arguments.
     */
    @GET("my/tags")
    fun myTags(): Call<AXResponse<AXPage<String>>>

    /**
     * A single type query.
     */
    @GET("mg/novel/configs")
    fun novelConfigs(@Query("type") type: String): Call<AXResponse<AXNovelConfigs>>

    /**
     * A single ai_bot_model_uuid field.
     */
    @FormUrlEncoded
    @POST("mg/phonetic-read/setConfig")
    fun phoneticReadSetConfig(@Field("ai_bot_model_uuid") ai_bot_model_uuid: String): Call<AXResponse<Any>>

    /**
     * A single meta_uuid field returning AXPhoneticReading.
     */
    @FormUrlEncoded
    @POST("mg/phonetic-read/reading")
    fun phoneticReading(@Field("meta_uuid") meta_uuid: String): Call<AXResponse<AXPhoneticReading>>

    /**
     * A PUT form with the same three fields as moodShare.
     */
    @FormUrlEncoded
    @PUT("mg/posts/share")
    fun postShare(@Field("uuid") uuid: String,
                  @Field("cover") cover: String,
                  @Field("shareTo") shareTo: String): Call<AXResponse<Any>>

    /**
     * Sends the same nine device fields as pushCheckout plus oaid, ten in all, every one non-null.
     */
    @FormUrlEncoded
    @POST("services/device/checkin")
    fun pushCheckIn(@Field("device_brand") device_brand: String,
                    @Field("device_model") device_model: String,
                    @Field("os_type") os_type: String,
                    @Field("os_model") os_model: String,
                    @Field("n2p") n2p: String,
                    @Field("n2c") n2c: String,
                    @Field("n2v") n2v: String,
                    @Field("device_id") device_id: String,
                    @Field("push_type") push_type: String,
                    @Field("oaid") oaid: String): Call<AXResponse<Any>>

    /**
     * Matches pushCheckIn's fields except that it has no oaid.
     */
    @FormUrlEncoded
    @POST("services/device/checkout")
    fun pushCheckout(@Field("device_brand") device_brand: String,
                     @Field("device_model") device_model: String,
                     @Field("os_type") os_type: String,
                     @Field("os_model") os_model: String,
                     @Field("n2p") n2p: String,
                     @Field("n2c") n2c: String,
                     @Field("n2v") n2v: String,
                     @Field("device_id") device_id: String,
                     @Field("push_type") push_type: String): Call<AXResponse<Any>>

    /**
     * Returns AXTopicCollection pages with no arguments.
     */
    @GET("mg/topic/recommendTopic")
    fun recommendTopic(): Call<AXResponse<AXPage<AXTopicCollection>>>

    /**
     * Eight non-null string fields; pics is one string, so several pictures must be joined by the
     * caller.
     */
    @FormUrlEncoded
    @POST("mg/trending-reviews/contribute")
    fun releaseTrendingReviews(@Field("title") title: String,
                               @Field("description") description: String,
                               @Field("review_derivation") review_derivation: String,
                               @Field("review_creator") review_creator: String,
                               @Field("source_from") source_from: String,
                               @Field("pics") pics: String,
                               @Field("content") content: String,
                               @Field("tag") tag: String): Call<AXResponse<Any>>

    /**
     * rename and tagUuid fields.
     */
    @FormUrlEncoded
    @POST("u1/userPrivatePostTag/renameTag")
    fun renameTag(@Field("rename") rename: String, @Field("tagUuid") tagUuid: String): Call<AXResponse<Any>>

    /**
     * Takes no arguments and returns one AXMiniMorningSignRefreshData.
     */
    @GET("mg/home/zaoanriqian/rand")
    fun renovateSign(): Call<AXResponse<AXMiniMorningSignRefreshData>>

    /**
     * config is a string and widget_style_id an Int.
     */
    @FormUrlEncoded
    @POST("mg/post/saveMyStyleCfg")
    fun saveMyStyleCfg(@Field("config") config: String,
                       @Field("widget_style_id") widget_style_id: Int): Call<AXResponse<Any>>

    /**
     * A single data string field.
     */
    @FormUrlEncoded
    @POST("mg/shandianwan/orderReport")
    fun sdwOrderReport(@Field("data") data: String): Call<AXResponse<Any>>

    /**
     * from defaults to an empty string, which is still sent as from= because only null is omitted.
     */
    @GET("search/authors")
    fun searchAuthors(@Query("keyword") keyword: String,
                      @Query("start") start: Int,
                      @Query("limit") limit: Int,
                      @Query("from") from: String = ""): Call<AXResponse<AXPage<AXPostSource>>>

    /**
     * Keyword search with offset paging, returning collections.
     */
    @GET("search/collections")
    fun searchCollections(@Query("keyword") keyword: String,
                          @Query("start") start: Int,
                          @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPostCollection>>>

    /**
     * Returns one AXSearchLenovoBean instead of a page.
     */
    @GET("search/keyword/getSelectOpt")
    fun searchLenovo(@Query("keyword") keyword: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<AXSearchLenovoBean>>

    /**
     * Adds a type filter to the keyword search.
     */
    @GET("search/getMyPosts")
    fun searchMyPosts(@Query("keyword") keyword: String,
                      @Query("type") type: String,
                      @Query("start") start: Int,
                      @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * tagstr is one string; searchPostV2 adds post_type.
     */
    @GET("u1/userPrivatePostTag/searchPost")
    fun searchPost(@Query("start") start: Int,
                   @Query("limit") limit: Int,
                   @Query("keyword") keyword: String,
                   @Query("tagstr") tagstr: String): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Same as searchPost plus a post_type query.
     */
    @GET("u1/userPrivatePostTag/searchPostV2")
    fun searchPostV2(@Query("start") start: Int,
                     @Query("limit") limit: Int,
                     @Query("keyword") keyword: String,
                     @Query("tagstr") tagstr: String,
                     @Query("post_type") post_type: String): Call<AXResponse<AXPage<AXPost>>>

    /**
     * This method and the two smart variants below share keyword/start/limit and an AXPost page,
     * differing only in path.
     */
    @GET("search/posts")
    fun searchPosts(@Query("keyword") keyword: String,
                    @Query("start") start: Int,
                    @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Same parameters as searchPosts.
     */
    @GET("search/posts/smart")
    fun searchPostsSmart(@Query("keyword") keyword: String,
                         @Query("start") start: Int,
                         @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * Same parameters as searchPosts.
     */
    @GET("search/posts/smart/v2")
    fun searchPostsSmartV2(@Query("keyword") keyword: String,
                           @Query("start") start: Int,
                           @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * A bare list of strings.
     */
    @GET("mg/postTags/searchTags")
    fun searchTags(@Query("keyword") keyword: String): Call<AXResponse<ArrayList<String>>>

    /**
     * Keyword search with offset paging, returning topics.
     */
    @GET("search/topics")
    fun searchTopics(@Query("keyword") keyword: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<AXPage<AXTopic>>>

    /**
     * Keyword search with offset paging, returning users.
     */
    @GET("search/users")
    fun searchUsers(@Query("keyword") keyword: String,
                    @Query("start") start: Int,
                    @Query("limit") limit: Int): Call<AXResponse<AXPage<AXUser>>>

    /**
     * from defaults to an empty string exactly as in searchAuthors.
     */
    @GET("search/works")
    fun searchWorks(@Query("keyword") keyword: String,
                    @Query("start") start: Int,
                    @Query("limit") limit: Int,
                    @Query("from") from: String = ""): Call<AXResponse<AXPage<AXPostSource>>>

    /**
     * A POST without a form annotation: mobile goes into the URL query and Retrofit sends an empty
     * body. sendVerifyCode sends the number as a form field instead.
     */
    @POST("services/mobile/send-code")
    fun sendCode(@Query("mobile") mobile: String): Call<AXResponse<Any>>

    /**
     * Form POST carrying mobile in the body.
     */
    @FormUrlEncoded
    @POST("mg/services/sendVerifyCode")
    fun sendVerifyCode(@Field("mobile") mobile: String): Call<AXResponse<Any>>

    /**
     * Takes no arguments and returns one AXServerMaintenanceConfig.
     */
    @GET("att1/serverMaintenance/config")
    fun serverMaintenanceConfig(): Call<AXResponse<AXServerMaintenanceConfig>>

    /**
     * The Kotlin uuid is sent as collectionUUID, with this exact casing.
     */
    @FormUrlEncoded
    @POST("mg/collections/setDefaultCollection")
    fun setDefaultAlbum(@Field("collectionUUID") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * The payload decodes to a bare Int.
     */
    @FormUrlEncoded
    @POST("u1/userStatus/recommendationSetting")
    fun setPersonalRecommendStatus(@Field("operation") operation: Int): Call<AXResponse<Int>>

    /**
     * history_id is an Int and shareTo a string, sent in a PUT form.
     */
    @FormUrlEncoded
    @PUT("u1/userShare/shareHistoryInToday")
    fun shareHistoryInToday(@Field("history_id") history_id: Int, @Field("shareTo") shareTo: String): Call<AXResponse<Any>>

    /**
     * Same shape as shareHistoryInToday with special_id.
     */
    @FormUrlEncoded
    @PUT("u1/userShare/shareSpecialDay")
    fun shareSpecialDay(@Field("special_id") special_id: Int, @Field("shareTo") shareTo: String): Call<AXResponse<Any>>

    /**
     * limit is typed String here, so the caller formats the number; "20" is sent as limit=20.
     */
    @GET("mg/home/exploreList/v5_1/tabDocument/list")
    fun tabDocumentList(@Query("start") start: Int,
                        @Query("limit") limit: String,
                        @Query("tab") tab: String): Call<AXResponse<AXPage<AXPostCollection>>>

    /**
     * No arguments and a mixed-item page back.
     */
    @GET("mg/home/exploreList/v4/tabFunny/cpAesthetics")
    fun tabFunnyCpAesthetics(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * No arguments and a mixed-item page back.
     */
    @GET("mg/home/exploreList/v4/tabFunny/loveBean")
    fun tabFunnyLoveBean(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * A single tab query.
     */
    @GET("mg/home/exploreList/v4/tabLearn/learnMaterial")
    fun tabLearnLearnMaterial(@Query("tab") tab: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/home/exploreList/v5/tabReco/like")
    fun tabRecoLike(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/home/exploreList/v20251014/tabReco/reco")
    fun tabRecoReco(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * Cursor paging over mixed items.
     */
    @GET("mg/home/exploreList/v5/tabReco/release")
    fun tabRecoRelease(@Query("nextRoute") nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * No arguments and a mixed-item page back.
     */
    @GET("mg/home/exploreList/v4/tabWarmSweet/documentCollection")
    fun tabWarmSweetDocumentCollection(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * No arguments and a mixed-item page back.
     */
    @GET("mg/home/exploreList/v4/tabWarmSweet/Humor")
    fun tabWarmSweetHumor(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * No arguments and a mixed-item page back.
     */
    @GET("mg/home/exploreList/v4/tabWarmSweet/tag")
    fun tabWarmSweetTag(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * limit is a String here too, as in tabDocumentList.
     */
    @GET("mg/home/exploreList/v4/tabWarmSweet/getTagList")
    fun tabWarmSweetTagList(@Query("start") start: Int,
                            @Query("limit") limit: String,
                            @Query("tab") tab: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * No arguments and a mixed-item page back.
     */
    @GET("mg/home/exploreList/v4/tabWarmSweet/wonderfulLine")
    fun tabWarmSweetWonderfulLine(): Call<AXResponse<AXPage<AXMixListItem>>>

    /**
     * A sortBy string plus offset paging.
     */
    @GET("mg/topic/getMoods")
    fun topicGetMoods(@Query("topicUuid") topicUuid: String,
                      @Query("sortBy") sortBy: String,
                      @Query("start") start: Int,
                      @Query("limit") limit: Int): Call<AXResponse<AXPage<AXPost>>>

    /**
     * The leading slash makes this resolve from the host root, as in getCateItemsAll.
     */
    @GET("/mobi/mg/trending-reviews/{uuid}")
    fun trendingReviewsDetail(@Path("uuid") uuid: String): Call<AXResponse<AXHotCommentBean>>

    /**
     * A POST with no parameters, sent with an empty body.
     */
    @POST("mg/prop/unuseSticker")
    fun unuseSticker(): Call<AXResponse<Any>>

    /**
     * A single data string field.
     */
    @FormUrlEncoded
    @POST("mg/ai-comment/updateAICommentConfig")
    fun updateAICommentConfig(@Field("data") data: String): Call<AXResponse<Any>>

    /**
     * Seven Int switches plus cid, all always sent.
     */
    @FormUrlEncoded
    @PUT("my/settings/update")
    fun updateMySettings(@Field("cid") cid: String,
                         @Field("mainPushOpen") mainPushOpen: Int,
                         @Field("likeEventPush") likeEventPush: Int,
                         @Field("respondEventPush") respondEventPush: Int,
                         @Field("followEventPush") followEventPush: Int,
                         @Field("dailyRecommendPush") dailyRecommendPush: Int,
                         @Field("friendFeedEventPush") friendFeedEventPush: Int,
                         @Field("systemEventPush") systemEventPush: Int): Call<AXResponse<Any>>

    /**
     * Same fields as saveMyStyleCfg plus config_id.
     */
    @FormUrlEncoded
    @POST("mg/post/updateMyStyleCfg")
    fun updateMyStyleCfg(@Field("config_id") config_id: Int,
                         @Field("config") config: String,
                         @Field("widget_style_id") widget_style_id: Int): Call<AXResponse<Any>>

    /**
     * tagsstr is one joined string.
     */
    @FormUrlEncoded
    @POST("u1/userPrivatePostTag/updatePostTag")
    fun updatePostTag(@Field("postUuid") postUuid: String, @Field("tagsstr") tagsstr: String): Call<AXResponse<Any>>

    /**
     * Every field is nullable. Retrofit omits null form fields, so only the non-null arguments are
     * sent and a caller can update just one field by passing null for the rest.
     */
    @FormUrlEncoded
    @POST("mg/me/update")
    fun updateProfile(@Field("username") userName: String?,
                      @Field("nickname") nickName: String?,
                      @Field("qq") qq: String?,
                      @Field("wechat") wechat: String?,
                      @Field("email") email: String?,
                      @Field("birthday") birthday: String?,
                      @Field("gender") gender: String?,
                      @Field("region") region: String?,
                      @Field("intro") intro: String?,
                      @Field("position") position: String?): Call<AXResponse<Any>>

    /**
     * uuid and actionStatus strings.
     */
    @FormUrlEncoded
    @POST("mg/mood/updateShowStatus")
    fun updateShowStatus(@Field("uuid") uuid: String, @Field("actionStatus") actionStatus: String): Call<AXResponse<Any>>

    /**
     * The payload is a bare String.
     */
    @FormUrlEncoded
    @POST("mg/prop/convetSticker")
    fun useSticker(@Field("prop_id") prop_id: Int): Call<AXResponse<String>>

    /**
     * clear_reason and clear_remark are always sent.
     */
    @FormUrlEncoded
    @POST("u1/auth/userReqClearV2")
    fun userReqClear(@Field("clear_reason") clear_reason: String,
                     @Field("clear_remark") clear_remark: String): Call<AXResponse<Any>>

    /**
     * Like sendCode, mobile and code travel in the URL query of a POST that has an empty body.
     */
    @POST("services/mobile/verify-code")
    fun verifyCode(@Query("mobile") mobile: String, @Query("code") code: String): Call<AXResponse<Any>>

    /**
     * A single scene field.
     */
    @FormUrlEncoded
    @POST("oth1/vip0buy/signin")
    fun vipObuySignin(@Field("scene") scene: String): Call<AXResponse<Any>>

    /**
     * A PUT form with two Ints and a tagName.
     */
    @FormUrlEncoded
    @PUT("mg/postTags/vote")
    fun votePostTag(@Field("postUuid") postUuid: String,
                    @Field("voteType") voteType: Int,
                    @Field("tagName") tagName: String,
                    @Field("operation") operation: Int): Call<AXResponse<Any>>

    /**
     * Pages by start only, returning mixed items.
     */
    @GET("mg/word/explore")
    fun wordExplore(@Query("start") start: Int): Call<AXResponse<AXPage<AXMixListItem>>>


}
