/*
 * Declares the app's REST endpoints as a Retrofit interface. Each method maps to one HTTP request:
 * path and query arguments build its URL, and form fields or multipart parts build its body. Most
 * replies decode into AXResponse wrapping a bean, a page of beans, or Any when the reply body is
 * not used; ocr is the exception and returns a bare Gson JsonObject. Every method only returns a
 * Call, so nothing goes over the network until the caller executes or enqueues it. Paged lists are
 * walked by passing a new start, and usually a limit, on each call.
 */
package com.talterex.axe.data

import com.google.gson.JsonObject
import com.talterex.axe.bean.AXResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths here are relative, so Retrofit resolves each one against the base URL of whichever
 * instance creates this service. getTabList is the one method that takes its URL as an argument at
 * call time.
 */
interface AXApiService {

    /**
     * The Kotlin parameter is named uuid, but it goes out as the post_id query parameter.
     */
    @GET("services/image/get-one-by-post-id")
    fun getPostCover(@Query("post_id") uuid: String): Call<AXResponse<com.talterex.axe.bean.AXImage>>

    /**
     * The nine values are sent as form-encoded fields. pushCheckout sends exactly the same field
     * set to the checkout path, so both lists have to be edited together to keep the two requests
     * alike.
     */
    @FormUrlEncoded
    @POST("services/device/checkin")
    fun pushCheckIn(@Field("device_brand") device_brand: String,
                    @Field("device_model") device_model: String,
                    @Field("device_id") device_id: String,
                    @Field("os_type") os_type: String,
                    @Field("os_model") os_model: String,
                    @Field("n2p") n2p: String,
                    @Field("n2c") n2c: String,
                    @Field("n2v") n2v: String,
                    @Field("push_type") push_type: String): Call<AXResponse<Any>>

    @FormUrlEncoded
    @POST("services/device/checkout")
    fun pushCheckout(@Field("device_brand") device_brand: String,
                     @Field("device_model") device_model: String,
                     @Field("device_id") device_id: String,
                     @Field("os_type") os_type: String,
                     @Field("os_model") os_model: String,
                     @Field("n2p") n2p: String,
                     @Field("n2c") n2c: String,
                     @Field("n2v") n2v: String,
                     @Field("push_type") push_type: String): Call<AXResponse<Any>>

    /**
     * Only start is passed and there is no limit parameter, so the server alone picks the page
     * size for review lists.
     */
    @GET("topics/response/review/list")
    fun getResponseReview(@Query("targetResponseUuid") targetResponseUuid: String,
                          @Query("start") start: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXReview>>>

    /**
     * The uuid goes into the path and value goes into the form body. likeResponse, likePost,
     * likeComment, followUser and followCollection use this same PUT shape. The values the server
     * accepts for value are not fixed by this interface.
     */
    @FormUrlEncoded
    @PUT("topics/response/review/{uuid}/like")
    fun likeResponseReview(@Path("uuid") uuid: String,
                           @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * Both target uuids are non-null Strings, so every call must supply a string for each, even
     * when only one target matters. sign and timestamp are passed through exactly as the caller
     * built them.
     */
    @FormUrlEncoded
    @POST("topics/response/review/create")
    fun createResponseReview(@Field("targetResponseUuid") targetResponseUuid: String,
                             @Field("targetResponseReviewUuid") targetResponseReviewUuid: String,
                             @Field("content") content: String,
                             @Field("sign") sign: String,
                             @Field("timestamp") timestamp: String): Call<AXResponse<com.talterex.axe.bean.AXReview>>

    /**
     * The topic uuid fills the path, while start and limit travel in the query string and select
     * the page of responses.
     */
    @GET("topics/{uuid}/response/list")
    fun getTopicResponse(@Path("uuid") uuid: String,
                         @Query("start") start: Int,
                         @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXTopicResponse>>>

    @FormUrlEncoded
    @PUT("topics/response/{uuid}/like")
    fun likeResponse(@Path("uuid") uuid: String,
                     @Field("value") value: Int): Call<AXResponse<Any>>

    @FormUrlEncoded
    @POST("topics/{uuid}/response/create")
    fun createResponse(@Path("uuid") uuid: String,
                       @Field("content") content: String,
                       @Field("sign") sign: String,
                       @Field("timestamp") timestamp: String?): Call<AXResponse<com.talterex.axe.bean.AXTopicResponse>>

    /**
     * cover, title and intro are sent alongside a caller-computed sign and timestamp. Nothing here
     * produces or checks those two values.
     */
    @FormUrlEncoded
    @POST("topics/create")
    fun createTopic(@Field("cover") cover: String,
                    @Field("title") title: String,
                    @Field("intro") intro: String,
                    @Field("sign") sign: String,
                    @Field("timestamp") timestamp: String): Call<AXResponse<com.talterex.axe.bean.AXTopic>>

    @GET("topics/{uuid}")
    fun getTopic(@Path("uuid") uuid: String): Call<AXResponse<com.talterex.axe.bean.AXTopic>>

    @GET("explore/tuwen/list")
    fun getTuwenList(@Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXTuwen>>>

    /**
     * This has no parameters and no body annotation, so Retrofit sends the POST with an empty
     * body.
     */
    @POST("auth/logout")
    fun logout(): Call<AXResponse<Any>>

    /**
     * cid and n2p go in the query string. updateMySettings sends cid again, together with five Int
     * switches, as a form body.
     */
    @GET("my/settings")
    fun getMySetting(@Query("cid") cid: String,
                     @Query("n2p") n2p: String): Call<AXResponse<com.talterex.axe.bean.AXSettings>>

    @FormUrlEncoded
    @PUT("my/settings/update")
    fun updateMySettings(@Field("cid") cid: String,
                         @Field("mainPushOpen") mainPushOpen: Int,
                         @Field("likeEventPush") likeEventPush: Int,
                         @Field("respondEventPush") respondEventPush: Int,
                         @Field("followEventPush") followEventPush: Int,
                         @Field("dailyRecommendPush") dailyRecommendPush: Int): Call<AXResponse<Any>>

    @GET("my/notifications/count")
    fun getNotificationCount(): Call<AXResponse<com.talterex.axe.bean.AXNotification>>

    @GET("me/notifications/list")
    fun getNotificationList(@Query("start") start: Int,
                            @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXNotificationItem>>>

    /**
     * The query n2c=axe is written into the path string. It is therefore attached to every call,
     * and no argument can change or remove it.
     */
    @GET("configs?n2c=axe")
    fun getAppConfig(): Call<com.talterex.axe.bean.AXResponse<com.talterex.axe.bean.AXAppConfig>>

    /**
     * This and getSingleRandomPost send an identical GET to explore/posts/list with no paging
     * arguments, so the server alone decides what each reply contains.
     */
    @GET("explore/posts/list")
    fun getRandomPosts(): Call<com.talterex.axe.bean.AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("explore/posts/list")
    fun getSingleRandomPost(): Call<com.talterex.axe.bean.AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("daily-recommendation-post")
    fun getDailyRecommend(): Call<AXResponse<com.talterex.axe.bean.AXDailyRecommend>>

    @PUT("posts/{uuid}/recommend")
    fun recommendPost(@Path("uuid") uuid: String): Call<AXResponse<com.talterex.axe.bean.AXPost>>

    /**
     * start is a String here, unlike the Int start used by the other paged lists. The caller is
     * therefore responsible for its formatting.
     */
    @GET("home/posts/recommend")
    fun homeList(@Query("start") start: String): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET
    fun getTabList(@Url url: String,
                   @Query("start") start: Int,
                   @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("discovery/funnies/list")
    fun getFunnyList(@Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("discovery/posts/newest")
    fun getSquareNewestList(@Query("start") start: Int,
                            @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("discovery/posts/subscribed")
    fun getSubscribedList(@Query("start") start: Int,@Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    /**
     * tag is inserted as a single path segment. Retrofit percent-encodes it, including any slash,
     * so a tag cannot split into extra segments.
     */
    @GET("discovery/posts/tags/{tag}")
    fun getTagList(@Path("tag") tag: String,
                   @Query("start") start: Int, @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("posts/{uuid}")
    fun postDetail(@Path("uuid") uuid: String): Call<AXResponse<com.talterex.axe.bean.AXPost>>

    /**
     * This is the paged comment list, decoded into AXComments. postComments hits
     * posts/{uuid}/comments without paging and decodes AXPostComments instead.
     */
    @GET("posts/{uuid}/comments/list")
    fun getPostComments(@Path("uuid") uuid: String, @Query("start") start: Int,
                        @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXComments>>>

    @FormUrlEncoded
    @PUT("posts/{uuid}/like")
    fun likePost(@Path("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    @GET("posts/{uuid}/comments")
    fun postComments(@Path("uuid") uuid: String): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPostComments>>>

    /**
     * content and tags are required single strings. The two refer ids, sign and timestamp are
     * nullable, and Retrofit drops null fields, so the form body holds only the values the caller
     * actually set.
     */
    @FormUrlEncoded
    @POST("posts/create")
    fun releasePost(@Field("content") content: String, @Field("tags") tags: String,
                    @Field("referAuthorId") referAuthorId: String?,
                    @Field("referWorksId") referWorksId: String?,
                    @Field("sign") sign: String?,
                    @Field("timestamp") timestamp: String?): Call<AXResponse<com.talterex.axe.bean.AXPost>>

    /**
     * cover is sent as a form field on a PUT to the post's share path. The reply is decoded as Any
     * and not read.
     */
    @FormUrlEncoded
    @PUT("posts/{uuid}/share")
    fun postShare(@Path("uuid") uuid: String, @Field("cover") cover: String): Call<AXResponse<Any>>

    /**
     * file is sent as a complete multipart part with its own name and headers. type becomes a part
     * named "for" that carries the RequestBody's content type.
     */
    @Multipart
    @POST("services/upload/image")
    fun upload(@Part file: MultipartBody.Part, @Part("for") type: RequestBody): Call<AXResponse<com.talterex.axe.bean.AXUploadResult>>

    /**
     * Unlike every other call here, the reply is a raw JsonObject with no AXResponse wrapper, so
     * the caller has to pick fields out itself. The token and the image both go in the form body.
     */
    @FormUrlEncoded
    @POST("general")
    fun ocr(@Field("access_token") accessToken: String,
            @Field("image") image: String): Call<JsonObject>

    /**
     * searchPostsSmart and searchPosts take identical arguments and differ only in their path.
     */
    @GET("search/posts/smart")
    fun searchPostsSmart(@Query("keyword") keyword: String, @Query("start") start: Int,
                         @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("search/posts")
    fun searchPosts(@Query("keyword") keyword: String, @Query("start") start: Int,
                    @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    /**
     * type is an extra query value that sits beside keyword and paging. The strings it accepts are
     * not defined here.
     */
    @GET("my/search/posts")
    fun searchMyPosts(@Query("keyword") keyword: String,
                      @Query("type") type: String,
                      @Query("start") start: Int,
                      @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("search/users")
    fun searchUsers(@Query("keyword") keyword: String,
                    @Query("start") start: Int,
                    @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXUser>>>

    @GET("search/authors")
    fun searchAuthors(@Query("keyword") keyword: String,
                      @Query("start") start: Int,
                      @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPostSource>>>

    @GET("search/works")
    fun searchWorks(@Query("keyword") keyword: String,
                    @Query("start") start: Int,
                    @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPostSource>>>

    @GET("authors/{uuid}/related")
    fun relatedWorks(@Path("uuid") uuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPostSource>>>

    @GET("authors/{uuid}")
    fun getAuthor(@Path("uuid") uuid: String): Call<AXResponse<com.talterex.axe.bean.AXPostSource>>

    @GET("works/{uuid}")
    fun getWoks(@Path("uuid") uuid: String): Call<AXResponse<com.talterex.axe.bean.AXPostSource>>

    @GET("collections/{uuid}")
    fun getCollection(@Path("uuid") uuid: String): Call<AXResponse<com.talterex.axe.bean.AXPostCollection>>

    /**
     * keyword is non-null, so it is always sent on this call and on the works and collection post
     * lists, even when a caller only wants paging.
     */
    @GET("authors/{uuid}/posts")
    fun getAuthorPosts(@Path("uuid") uuid: String,
                       @Query("start") start: Int,
                       @Query("limit") limit: Int,
                       @Query("keyword") keyword: String): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("works/{uuid}/posts")
    fun getWorkPosts(@Path("uuid") uuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int,
                     @Query("keyword") keyword: String): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("collections/{uuid}/posts")
    fun getCollectionPostList(@Path("uuid") uuid: String,
                              @Query("start") start: Int,
                              @Query("limit") limit: Int,
                              @Query("keyword") keyword: String): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    /**
     * Fetches the signed-in user's own profile. The request depends on whatever authentication the
     * HTTP client attaches, since no user id is passed.
     */
    @GET("me/info")
    fun getProfile(): Call<AXResponse<com.talterex.axe.bean.AXUser>>

    @Multipart
    @POST("me/info/avatar/update")
    fun updateAvatar(@Part file: MultipartBody.Part): Call<AXResponse<Any>>

    /**
     * All eight fields are nullable, and Retrofit omits any null field. Only the non-null values
     * appear in the form body.
     */
    @FormUrlEncoded
    @PUT("me/info/update")
    fun updateProfile(@Field("nickname") nickName: String?,
                      @Field("qq") qq: String?,
                      @Field("wechat") wechat: String?,
                      @Field("email") email: String?,
                      @Field("birthday") birthday: String?,
                      @Field("gender") gender: String?,
                      @Field("region") region: String?,
                      @Field("intro") intro: String?): Call<AXResponse<Any>>

    @GET("my/posts")
    fun myPosts(@Query("start") start: Int,
                @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("my/collects")
    fun myCollects(@Query("start") start: Int,
                   @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    /**
     * withPost is sent as a String query value, not a Boolean.
     */
    @GET("my/collections/list-all-brief")
    fun myCollection(@Query("withPost")withPost: String, @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPostCollection>>>

    @GET("my/collections/followed")
    fun myFollowedCollection(@Query("start") start: Int,
                             @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPostCollection>>>

    @GET("my/likes")
    fun myLikes(@Query("start") start: Int,
                @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    /**
     * The reply data is a plain ArrayList<String> rather than an AXPage, so there is no paging.
     */
    @GET("my/tags")
    fun myTags(): Call<AXResponse<ArrayList<String>>>

    /**
     * The created comment is decoded as AXComments, the same type that getPostComments pages over.
     */
    @FormUrlEncoded
    @POST("release/post/{uuid}/comment")
    fun commentPost(@Path("uuid") uuid: String,
                    @Field("content") content: String): Call<AXResponse<com.talterex.axe.bean.AXComments>>

    @FormUrlEncoded
    @PUT("comments/{uuid}/like")
    fun likeComment(@Path("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    @GET("users/{uuid}/info")
    fun userInfo(@Path("uuid") uuid: String): Call<AXResponse<com.talterex.axe.bean.AXUser>>

    /**
     * The form keys Mobile and Intro are capitalized, unlike the other keys in this interface.
     * Retrofit sends each key exactly as written.
     */
    @FormUrlEncoded
    @PUT("users/{uuid}")
    fun updateUserInfo(@Path("uuid") uuid: String,
                       @Field("nickname") nickname: String,
                       @Field("email") email: String,
                       @Field("avatar") avatar: String,
                       @Field("Mobile") mobile: String,
                       @Field("gender") gender: String,
                       @Field("Intro") intro: String): Call<AXResponse<com.talterex.axe.bean.AXUser>>

    @GET("users/{uuid}/posts")
    fun userPosts(@Path("uuid") uuid: String,
                  @Query("start") start: Int,
                  @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("users/{uuid}/likes")
    fun userLikes(@Path("uuid") uuid: String,
                  @Query("start") start: Int,
                  @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("users/{uuid}/collects")
    fun userCollects(@Path("uuid") uuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPost>>>

    @GET("users/{uuid}/collections")
    fun userCollections(@Path("uuid") uuid: String,
                        @Query("start") start: Int,
                        @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXPostCollection>>>

    /**
     * The followers and followings lists page over AXUser, while the other user lists page over
     * AXPost or AXPostCollection.
     */
    @GET("users/{uuid}/followers")
    fun userFollwers(@Path("uuid") uuid: String,
                     @Query("start") start: Int,
                     @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXUser>>>

    @GET("users/{uuid}/followings")
    fun userFollowings(@Path("uuid") uuid: String,
                       @Query("start") start: Int,
                       @Query("limit") limit: Int): Call<AXResponse<com.talterex.axe.bean.AXPage<com.talterex.axe.bean.AXUser>>>

    @FormUrlEncoded
    @PUT("users/{uuid}/follow")
    fun followUser(@Path("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    @FormUrlEncoded
    @PUT("collections/{uuid}/follow")
    fun followCollection(@Path("uuid") uuid: String, @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * The PUT names both the post, in the path, and the target collection, as a form field. value
     * comes last.
     */
    @FormUrlEncoded
    @PUT("posts/{uuid}/collect")
    fun collectPost(@Path("uuid") uuid: String, @Field("targetCollectionUuid") targetCollectionUuid: String,
                    @Field("value") value: Int): Call<AXResponse<Any>>

    /**
     * This login decodes into AXThirdPartyLogin, the same type wechatLogin returns.
     * loginWithThirdPartyToken decodes into AXUser instead.
     */
    @FormUrlEncoded
    @POST("auth/login")
    fun loginWithAccount(@Field("username") username: String,
                         @Field("password") password: String): Call<AXResponse<com.talterex.axe.bean.AXThirdPartyLogin>>

    @FormUrlEncoded
    @POST("oauth/login")
    fun loginWithThirdPartyToken(@Field("openId") openid: String,
                                 @Field("type") loginType: String,
                                 @Field("accessToken") accessToken: String): Call<AXResponse<com.talterex.axe.bean.AXUser>>

    @FormUrlEncoded
    @POST("auth/wechat/login")
    fun wechatLogin(@Field("state") state: String,
                    @Field("code") code: String,
                    @Field("platform") platform: String): Call<AXResponse<com.talterex.axe.bean.AXThirdPartyLogin>>

    @GET("my/bindings")
    fun getMyBindings(): Call<AXResponse<com.talterex.axe.bean.AXBindings>>

    /**
     * action and type are free strings; this interface does not constrain which values are valid.
     */
    @FormUrlEncoded
    @POST("oauth/binding")
    fun bindPlatform(@Field("action") action: String,
                     @Field("type") type: String,
                     @Field("accessToken") accessToken: String,
                     @Field("openId") openId: String): Call<AXResponse<Any>>

    /**
     * sendCode and verifyCode carry their arguments in the query string of a POST. Retrofit sends
     * that POST with an empty body.
     */
    @POST("services/mobile/send-code")
    fun sendCode(@Query("mobile") mobile: String): Call<AXResponse<Any>>

    @POST("services/mobile/verify-code")
    fun verifyCode(@Query("mobile") mobile: String, @Query("code") code: String): Call<AXResponse<Any>>

    /**
     * bindMobile takes two separate codes, unbindingCode and bindingCode, in one form body.
     */
    @FormUrlEncoded
    @POST("my/info/mobile/bind")
    fun bindMobile(@Field("mobile") mobile: String,
                   @Field("unbindingCode") unbindingCode: String,
                   @Field("bindingCode") bindingCode: String): Call<AXResponse<Any>>

    /**
     * createCollection takes a sign but no timestamp. createWorks and createAuthor take neither.
     */
    @FormUrlEncoded
    @POST("collections/create")
    fun createCollection(@Field("cover") cover: String, @Field("name") name: String,
                         @Field("intro") intro: String, @Field("sign") sign: String):
            Call<AXResponse<Any>>

    @FormUrlEncoded
    @POST("works/create")
    fun createWorks(@Field("cover") cover: String,
                    @Field("name") name: String,
                    @Field("intro") intro: String): Call<AXResponse<Any>>

    @FormUrlEncoded
    @POST("author/create")
    fun createAuthor(@Field("cover") cover: String,
                     @Field("name") name: String,
                     @Field("intro") intro: String): Call<AXResponse<Any>>
}
