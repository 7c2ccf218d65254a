/*
 * Fills a router's path table for the "axe" group by putting one RouteMeta per path into a map
 * that the caller supplies. Each RouteMeta pairs a path with an activity, fragment or provider
 * class, the group name, and an optional map from parameter names to integer codes. The class
 * keeps no state of its own, and every value comes from literal arguments, so the caller's map is
 * the only thing changed. Repeating the call into a fresh map gives equal content. Every key
 * starts with "/axe/" and every entry names "axe" as its group, which ties the whole table to that
 * one group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.talterex.axe.artWord.AXArtWordActivity;
import com.talterex.axe.artWord.AXArtWordFragment;
import com.talterex.axe.auth.AXAuthPhoneActivity;
import com.talterex.axe.auth.AXLoginActivity;
import com.talterex.axe.auth.AXModifyAvatarActivity;
import com.talterex.axe.auth.AXModifyPersonalInfoActivity;
import com.talterex.axe.auth.bindAccount.AXAccountCancellationActivity;
import com.talterex.axe.auth.bindAccount.AXBindAccountActivity;
import com.talterex.axe.auth.bindAccount.AXBindFailActivity;
import com.talterex.axe.auth.bindAccount.AXChangedBindSucActivity;
import com.talterex.axe.auth.bindAccount.AXReasonCancellationActivity;
import com.talterex.axe.author.AXAuthorReadingFragment;
import com.talterex.axe.author.AXDetailAuthorActivity;
import com.talterex.axe.author.AXDetailAuthorFragment;
import com.talterex.axe.author.AuthorPostFragment;
import com.talterex.axe.author.AuthorWorksFragment;
import com.talterex.axe.base.activity.AXCommonlyWebViewActivity;
import com.talterex.axe.base.activity.AXWebViewActivity;
import com.talterex.axe.changeSkin.AXSkinCenterActivity;
import com.talterex.axe.changeSkin.AXSkinDetailActivity;
import com.talterex.axe.chosenPost.AXChosenPostActivity;
import com.talterex.axe.collection.AXCollectPostActivity;
import com.talterex.axe.collection.AXCollectionReadingFragment;
import com.talterex.axe.collection.AXDetailCollectionFragment;
import com.talterex.axe.collection.AXDetailCollectionNewActivity;
import com.talterex.axe.collection.AXDetailCollectionStaffActivity;
import com.talterex.axe.collection.CollectionPostFragment;
import com.talterex.axe.common.activity.AXPostListActivity;
import com.talterex.axe.common.activity.AXPostListReadingFragment;
import com.talterex.axe.common.activity.PostListFragment;
import com.talterex.axe.common.fragment.AXPostListThemeFragment;
import com.talterex.axe.common.fragment.WebViewFragment;
import com.talterex.axe.common.mixList.AXKingKongListFiveFragment;
import com.talterex.axe.copyWriting.AXCopyWritingFragment;
import com.talterex.axe.copyWriting.AXCopyWritingInfoFragment;
import com.talterex.axe.copyWriting.AXMomentsPreviewActivity;
import com.talterex.axe.copyWriting.AXMomentsSelectImageActivity;
import com.talterex.axe.copyWriting.AXNewCopyWritingActivity;
import com.talterex.axe.create.AXAddCollectionActivity;
import com.talterex.axe.create.AXApplyReviewActivity;
import com.talterex.axe.create.AXSourceCategoryActivity;
import com.talterex.axe.desktopWidget.AXWidgetFoundFragment;
import com.talterex.axe.desktopWidget.AXWidgetMineActivity;
import com.talterex.axe.desktopWidget.AXWidgetMineFragment;
import com.talterex.axe.desktopWidget.AXWidgetMineInfoFragment;
import com.talterex.axe.desktopWidget.AXWidgetThemeActivity;
import com.talterex.axe.desktopWidget.AXWidgetThemeDetailsActivity;
import com.talterex.axe.desktopWidget.AXWidgetThemeSettingActivity;
import com.talterex.axe.gameCenter.AXGameCenterActivity;
import com.talterex.axe.hotWords.AXHotWordDiscoveryFragment;
import com.talterex.axe.hotWords.AXHotWordFragment;
import com.talterex.axe.hotWords.AXHotWordRequestFragment;
import com.talterex.axe.hotWords.AXReleaseHotWordActivity;
import com.talterex.axe.hotWords.AXReleaseHotWordMeaningActivity;
import com.talterex.axe.hotWords.AXSearchHotWordFragment;
import com.talterex.axe.immersive.AXPersonalRecommendActivity;
import com.talterex.axe.immersive.AXPersonalRecommendSettingActivity;
import com.talterex.axe.jww.AXJWWActivity;
import com.talterex.axe.main.AXDailyActivity;
import com.talterex.axe.main.DiscoveryRecommendFragment;
import com.talterex.axe.main.MainActivity;
import com.talterex.axe.main.NotificationActivity;
import com.talterex.axe.main.SquareTabPostFragment;
import com.talterex.axe.main.cate.AXCateDefaultContentFragment;
import com.talterex.axe.main.dynamic.AXDynamicFocusFragment;
import com.talterex.axe.main.found.AXClassificationActivity;
import com.talterex.axe.main.found.AXClassificationFragment;
import com.talterex.axe.main.found.AXCommunityActivity;
import com.talterex.axe.main.found.AXDailyReviewActivity;
import com.talterex.axe.main.found.AXDiaryCalendarActivity;
import com.talterex.axe.main.found.AXDiaryCalendarMonthsActivity;
import com.talterex.axe.main.found.AXDiaryCalendarMonthsFragment;
import com.talterex.axe.main.found.AXDiaryMineFragment;
import com.talterex.axe.main.found.AXDiarySettingActivity;
import com.talterex.axe.main.found.AXDocumentInfoFragment;
import com.talterex.axe.main.found.AXDownloadImagesActivity;
import com.talterex.axe.main.found.AXHotReviewsActivity;
import com.talterex.axe.main.found.AXHotReviewsDetailsActivity;
import com.talterex.axe.main.found.AXHotReviewsDetailsFragment;
import com.talterex.axe.main.found.AXMoodActivity;
import com.talterex.axe.main.found.AXMoodFragment;
import com.talterex.axe.main.found.AXPreviousSelectionsActivity;
import com.talterex.axe.main.found.AXPrivacyPasswordActivity;
import com.talterex.axe.main.found.AXPrivacyPasswordVerificationActivity;
import com.talterex.axe.main.found.AXRecommendInfoFragment;
import com.talterex.axe.main.found.AXRecommendedArticlesActivity;
import com.talterex.axe.main.found.AXReleaseHotReviewsActivity;
import com.talterex.axe.main.found.AXSentenceHotListActivity;
import com.talterex.axe.main.found.AXSentenceHotListFragment;
import com.talterex.axe.main.found.AXSvipCollectionActivity;
import com.talterex.axe.main.found.AXTagInfoFragment;
import com.talterex.axe.main.found.AXTodaySendWhatDetailActivity;
import com.talterex.axe.main.found.AXWritingTipsActivity;
import com.talterex.axe.main.found.manage.AXArticleCollectActivity;
import com.talterex.axe.main.found.manage.AXArticleRecommendFragment;
import com.talterex.axe.main.found.manage.AXBatchManageActivity;
import com.talterex.axe.main.found.manage.AXExtractPostFragment;
import com.talterex.axe.main.found.manage.AXExtractStaffPostFragment;
import com.talterex.axe.main.found.manage.AXFollowerWorkAlbumActivity;
import com.talterex.axe.main.found.manage.AXImmersiveReadingActivity;
import com.talterex.axe.main.found.manage.AXImmersiveReadingFragment;
import com.talterex.axe.main.found.manage.AXManageActivity;
import com.talterex.axe.main.found.manage.AXMineAllCollectActivity;
import com.talterex.axe.main.found.manage.AXMineBrowseActivity;
import com.talterex.axe.main.found.manage.AXMineCollectActivity;
import com.talterex.axe.main.found.manage.AXMineDynamicActivity;
import com.talterex.axe.main.found.manage.AXMineExtractActivity;
import com.talterex.axe.main.found.manage.AXMineJournalActivity;
import com.talterex.axe.main.found.manage.AXMineLikeActivity;
import com.talterex.axe.main.found.manage.AXMineManageSearchActivity;
import com.talterex.axe.main.found.manage.AXMinePrivateAllTagsActivity;
import com.talterex.axe.main.found.manage.AXMinePrivateTagsActivity;
import com.talterex.axe.main.found.manage.AXPrivateTagsPostFragment;
import com.talterex.axe.main.found.manage.AXWritingTipsCollectActivity;
import com.talterex.axe.main.home.AXHomeContainerFragment;
import com.talterex.axe.main.home.AXHomeNavigationFragment;
import com.talterex.axe.main.home.AXHotDiscussTopicActivity;
import com.talterex.axe.main.home.AXTenSentencesActivity;
import com.talterex.axe.main.home.address.AXAddressSelectActivity;
import com.talterex.axe.main.home.copyfunny.AXCopyFunnyDetailActivity;
import com.talterex.axe.main.home.recommend.AXHistoryReadingActivity;
import com.talterex.axe.main.home.recommend.AXHomeRecommendFragment;
import com.talterex.axe.main.home.square.AXCircleDetailsActivity;
import com.talterex.axe.main.home.square.AXCircleDetailsFragment;
import com.talterex.axe.main.home.square.AXCircleTopicAllActivity;
import com.talterex.axe.main.home.square.AXCircleUserAllActivity;
import com.talterex.axe.main.home.square.AXGodRoastCommentDetailActivity;
import com.talterex.axe.main.home.square.AXGodRoastCommentDetailFragment;
import com.talterex.axe.main.home.square.AXGodRoastDetailsActivity;
import com.talterex.axe.main.home.square.AXGodRoastDetailsFragment;
import com.talterex.axe.main.home.square.AXGodRoastFragment;
import com.talterex.axe.main.home.square.AXHotTopicActivity;
import com.talterex.axe.main.home.square.AXHotWordsCommentDetailFragment;
import com.talterex.axe.main.home.square.AXHotWordsCommentDetailsActivity;
import com.talterex.axe.main.home.square.AXHotWordsDetailsActivity;
import com.talterex.axe.main.home.square.AXHotWordsDetailsFragment;
import com.talterex.axe.main.home.square.AXNetworkHotWordsFragment;
import com.talterex.axe.main.home.square.AXSquareFollowFragment;
import com.talterex.axe.main.home.square.AXSquareHotFragment;
import com.talterex.axe.main.home.square.AXSquareNewFragment;
import com.talterex.axe.main.home.square.AXSquareRecommendFragment;
import com.talterex.axe.mine.AXAuthorCollectionFragment;
import com.talterex.axe.mine.AXEditLabelActivity;
import com.talterex.axe.mine.AXMineCollectSearchActivity;
import com.talterex.axe.mine.AXMineMoodActivity;
import com.talterex.axe.mine.AXMotivationSettingActivity;
import com.talterex.axe.mine.AXMyCollectionActivity;
import com.talterex.axe.mine.AXMyCollectionAllActivity;
import com.talterex.axe.mine.AXMyLikeActivity;
import com.talterex.axe.mine.AXMyPictureMatchingActivity;
import com.talterex.axe.mine.AXMyPostActivity;
import com.talterex.axe.mine.AXMyTagActivity;
import com.talterex.axe.mine.AXMyWithPicturesFragment;
import com.talterex.axe.mine.AXPersonalLabelActivity;
import com.talterex.axe.mine.AXSelfMotivationActivity;
import com.talterex.axe.mine.AXTimeLineActivity;
import com.talterex.axe.mine.AXWorksCollectionFragment;
import com.talterex.axe.mine.MineMoodFragment;
import com.talterex.axe.mine.MyAccountAlbumFragment;
import com.talterex.axe.mine.MyAccountCollectionFragment;
import com.talterex.axe.mine.MyAccountCreatePostFragment;
import com.talterex.axe.mine.MyAccountCreateTabFragment;
import com.talterex.axe.mine.MyAccountLikeDiaryFragment;
import com.talterex.axe.mine.MyAccountLikeFragment;
import com.talterex.axe.mine.MyAccountPostFragment;
import com.talterex.axe.mine.MyCollectionFragment;
import com.talterex.axe.mine.MyCollectionTopicFragment;
import com.talterex.axe.mine.MyPostFragment;
import com.talterex.axe.mine.PersonalLabelFragment;
import com.talterex.axe.mine.TimelineFragment;
import com.talterex.axe.recentView.AXRecentViewActivity;
import com.talterex.axe.release.AXAddTagActivity;
import com.talterex.axe.release.AXAddTagSearchTagFragment;
import com.talterex.axe.release.AXChoosePostSourceActivity;
import com.talterex.axe.release.AXEditMoodActivity;
import com.talterex.axe.release.AXMoodStickerActivity;
import com.talterex.axe.release.AXMoodStickerFragment;
import com.talterex.axe.release.AXNewReleasePostActivity;
import com.talterex.axe.release.AXReleaseDiaryActivity;
import com.talterex.axe.release.AXReleaseMoodActivity;
import com.talterex.axe.release.AXReleasePostDraftActivity;
import com.talterex.axe.release.AXReleasePostInputActivity;
import com.talterex.axe.release.AXReleaseTopicActivity;
import com.talterex.axe.release.AXSelectCircleActivity;
import com.talterex.axe.release.AXSelectDiaryFragment;
import com.talterex.axe.search.AXActivityCenterActivity;
import com.talterex.axe.search.AXActivityCenterFragment;
import com.talterex.axe.search.AXSquareSearchActivity;
import com.talterex.axe.search.fragment.AXSearchAuthorFragment;
import com.talterex.axe.search.fragment.AXSearchCollectionFragment;
import com.talterex.axe.search.fragment.AXSearchComplexFragment;
import com.talterex.axe.search.fragment.AXSearchMinePostFragment;
import com.talterex.axe.search.fragment.AXSearchPostFragment;
import com.talterex.axe.search.fragment.AXSearchRecommendPostFragment;
import com.talterex.axe.search.fragment.AXSearchTopicFragment;
import com.talterex.axe.search.fragment.AXSearchUserFragment;
import com.talterex.axe.search.fragment.AXSearchWorksFragment;
import com.talterex.axe.sentence.AXBookDetailsActivity;
import com.talterex.axe.sentence.AXDiaryCommentFragment;
import com.talterex.axe.sentence.AXDiaryDetailActivity;
import com.talterex.axe.sentence.AXMoodCommentFragment;
import com.talterex.axe.sentence.AXMoodDetailActivity;
import com.talterex.axe.sentence.AXPostCommentCommentActivityNew;
import com.talterex.axe.sentence.AXPostCommentCommentFragment;
import com.talterex.axe.sentence.AXPostCommentFragment;
import com.talterex.axe.sentence.AXPostDetailActivity;
import com.talterex.axe.sentence.AXSelectDiaryMoodActivity;
import com.talterex.axe.sentence.PopularBookFragment;
import com.talterex.axe.sentence.picture.AXPostCoverActivity;
import com.talterex.axe.sentence.picture.AXPostCoverHotFragment;
import com.talterex.axe.sentence.picture.AXPostCoverMoreFragment;
import com.talterex.axe.sentence.picture.AXPostCoverReviewActivity;
import com.talterex.axe.sentence.tag.AXTagVoteActivity;
import com.talterex.axe.share.AXShareActivity;
import com.talterex.axe.share.AXShareCollectionActivity;
import com.talterex.axe.share.config.picture.AXPictureNewConfigTabFragment;
import com.talterex.axe.share.config.typography.AXTypographyDisplayFragment;
import com.talterex.axe.share.config.typography.AXTypographyNewConfigFragment;
import com.talterex.axe.share.config.typography.AXTypographyTabConfigFragment;
import com.talterex.axe.system.AXAiPartnerCommentsActivity;
import com.talterex.axe.system.AXFeedbackActivity;
import com.talterex.axe.system.AXPushSettingActivity;
import com.talterex.axe.system.AXReportActivity;
import com.talterex.axe.system.AXSettingActivity;
import com.talterex.axe.system.AXSwitchTestSiteActivity;
import com.talterex.axe.system.AXSwitchTestSiteFragment;
import com.talterex.axe.system.router.AXFeaturedMaterialRouterTask;
import com.talterex.axe.system.router.AXFindLatestSentenceRouterTask;
import com.talterex.axe.system.router.AXFindTextEnhancementRouterTask;
import com.talterex.axe.system.router.AXFoundRecommendRouterTask;
import com.talterex.axe.system.router.AXFoundTapJumpRouterTask;
import com.talterex.axe.system.router.AXImproveWritingStyleRouterTask;
import com.talterex.axe.system.router.AXJDRouterTask;
import com.talterex.axe.system.router.AXMainTabJumpRouterTask;
import com.talterex.axe.system.router.AXMinePageRouterTask;
import com.talterex.axe.system.router.AXPddRouterTask;
import com.talterex.axe.system.router.AXSchemeRouterTask;
import com.talterex.axe.system.router.AXSquareGodRoastRouterTask;
import com.talterex.axe.system.router.AXSquareNetHotWordsRouterTask;
import com.talterex.axe.system.router.AXSquareRecommendRouterTask;
import com.talterex.axe.system.router.AXUniMPRouterTask;
import com.talterex.axe.system.router.AXWXMPRouterTask;
import com.talterex.axe.tag.AXTagDetailActivity;
import com.talterex.axe.todayInHistory.AXTodayInHistoryActivity;
import com.talterex.axe.todayInHistory.TodayInHistoryFragment;
import com.talterex.axe.topic.AXDetailTopicActivity;
import com.talterex.axe.topic.AXDiaryCommentDetailActivity;
import com.talterex.axe.topic.AXDiaryCommentDetailFragment;
import com.talterex.axe.topic.AXMoodCommentDetailActivity;
import com.talterex.axe.topic.AXMoodCommentDetailFragment;
import com.talterex.axe.topic.AXTopicCommentDetailActivity;
import com.talterex.axe.topic.AXTopicCommentDetailFragment;
import com.talterex.axe.topic.AXTopicDiscussFragment;
import com.talterex.axe.topic.AXTopicDiscussOnlyCommentFragment;
import com.talterex.axe.topic.AXTopicPostFragment;
import com.talterex.axe.topic.AXTopicSearchActivity;
import com.talterex.axe.topic.TopicResponseFragment;
import com.talterex.axe.user.AXDetailUserActivity;
import com.talterex.axe.user.AXFollowerAllActivity;
import com.talterex.axe.user.AXFollowerOrFansActivity;
import com.talterex.axe.user.AXFollowerOrFansFragment;
import com.talterex.axe.user.AXSwitchAccountFragment;
import com.talterex.axe.user.UserCollectionFragment;
import com.talterex.axe.user.UserLikeFragment;
import com.talterex.axe.user.UserPostFragment;
import com.talterex.axe.userRights.AXCwLibPayActivity;
import com.talterex.axe.userRights.AXDollPayActivity;
import com.talterex.axe.userRights.AXExpressionPayActivity;
import com.talterex.axe.userRights.AXPayActivity;
import com.talterex.axe.userRights.AXPointActivity;
import com.talterex.axe.userRights.AXPointHistoryActivity;
import com.talterex.axe.userRights.AXPointTaskActivity;
import com.talterex.axe.userRights.AXRedeemDetailActivity;
import com.talterex.axe.userRights.AXRedeemPointActivity;
import com.talterex.axe.userRights.AXSingleTimePayActivity;
import com.talterex.axe.works.AXDetailWorkFragment;
import com.talterex.axe.works.AXDetailWorksActivity;
import com.talterex.axe.works.AXWorkReadingFragment;
import com.talterex.axe.works.WorksPostFragment;
import com.talterex.axe.xjy.AXXJYGameActivity;
import com.talterex.axe.xjy.AXXJYHomeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the library's IRouteGroup contract through the single loadInto method below. It
 * declares no fields, so any instance behaves exactly like any other, and one instance can serve
 * any number of calls.
 */
public class ARouter$$Group$$axe implements IRouteGroup {
  /**
   * Makes 282 puts with distinct keys, so a map that holds none of them grows by exactly 282
   * entries. Under the Map.put contract, a key already present is overwritten and all other keys
   * are left alone. Each RouteMeta and each parameter map is built eagerly inside the call, so the
   * whole table costs its allocations when loadInto runs, not when a route is later used. A null
   * atlas fails with NullPointerException on the first put, before anything is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As a worked example, this entry has key "/axe/CircleDetails", type ACTIVITY, destination
    // AXCircleDetailsActivity, stored path "/axe/circledetails", group "axe", one parameter "id"
    // with code 8, then -1 and Integer.MIN_VALUE in the priority and extra slots of
    // RouteMeta.build. The key keeps its capitals while the stored path is all lowercase. With
    // ordinary String keys, as in a HashMap, a lookup by "/axe/circledetails" misses this entry.
    // The same split applies to every mixed-case key below.
    atlas.put("/axe/CircleDetails", RouteMeta.build(RouteType.ACTIVITY, AXCircleDetailsActivity.class, "/axe/circledetails", "axe", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // The double-brace form builds an anonymous HashMap subclass and fills it in its instance
    // initializer, so each route gets its own parameter map object. This one holds "id" with 8 and
    // "position" with 3. The same pair with the same codes repeats on the next two routes and on
    // collection, collectionStaff, diaryDetail and moodDetail, so callers can hand those two
    // values over the same way to each of them.
    atlas.put("/axe/GodRoastDetails", RouteMeta.build(RouteType.ACTIVITY, AXGodRoastDetailsActivity.class, "/axe/godroastdetails", "axe", new HashMap<String, Integer>() {{put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/HotReviewsDetails", RouteMeta.build(RouteType.ACTIVITY, AXHotReviewsDetailsActivity.class, "/axe/hotreviewsdetails", "axe", new HashMap<String, Integer>() {{put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/HotWordsDetails", RouteMeta.build(RouteType.ACTIVITY, AXHotWordsDetailsActivity.class, "/axe/hotwordsdetails", "axe", new HashMap<String, Integer>() {{put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    // A route with no parameters passes null, not an empty map, in the parameter slot. Code that
    // reads a RouteMeta's parameter map from this table therefore has to allow for null. The same
    // holds for every other parameterless entry below.
    atlas.put("/axe/accountCancellation", RouteMeta.build(RouteType.ACTIVITY, AXAccountCancellationActivity.class, "/axe/accountcancellation", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/activityCenter", RouteMeta.build(RouteType.ACTIVITY, AXActivityCenterActivity.class, "/axe/activitycenter", "axe", null, -1, Integer.MIN_VALUE));
    // The destination's simple name is MainActivity, without the AX prefix that most destinations
    // here carry. The import at the top decides which MainActivity this is, so moving or renaming
    // that class means updating the import, not this line.
    atlas.put("/axe/activityMain", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/axe/activitymain", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/activityTenSentences", RouteMeta.build(RouteType.ACTIVITY, AXTenSentencesActivity.class, "/axe/activitytensentences", "axe", null, -1, Integer.MIN_VALUE));
    // Here "usage" carries code 3, but it carries 8 on "/axe/bindMobile" and "/axe/collectPost". A
    // parameter's code therefore belongs to the route, not to its name, so copy a code from the
    // destination you point at, never from another route that happens to share the key. The code 9
    // given to "selectedTags" is shared in this table only by bindTypeList, selectedCollections
    // and writingList.
    atlas.put("/axe/addTag", RouteMeta.build(RouteType.ACTIVITY, AXAddTagActivity.class, "/axe/addtag", "axe", new HashMap<String, Integer>() {{put("usage", 3); put("selectedTags", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/addressSelect", RouteMeta.build(RouteType.ACTIVITY, AXAddressSelectActivity.class, "/axe/addressselect", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/aiPartnerComments", RouteMeta.build(RouteType.ACTIVITY, AXAiPartnerCommentsActivity.class, "/axe/aipartnercomments", "axe", null, -1, Integer.MIN_VALUE));
    // All five parameters carry code 8. A HashMap keeps no insertion order, so the order in which
    // the initializer lists them, coverUrl first and info last, means nothing once the map is
    // built. Adding or removing a name changes only which keys the map holds.
    atlas.put("/axe/applyReview", RouteMeta.build(RouteType.ACTIVITY, AXApplyReviewActivity.class, "/axe/applyreview", "axe", new HashMap<String, Integer>() {{put("coverUrl", 8); put("coverType", 8); put("name", 8); put("uuid", 8); put("info", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/artWord", RouteMeta.build(RouteType.ACTIVITY, AXArtWordActivity.class, "/axe/artword", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/articleCollect", RouteMeta.build(RouteType.ACTIVITY, AXArticleCollectActivity.class, "/axe/articlecollect", "axe", null, -1, Integer.MIN_VALUE));
    // The path "/axe/author" opens AXDetailAuthorActivity, and the key does not repeat the class
    // name. A text search for the path will not find the class, nor the reverse; trace
    // destinations by the class literal in the second argument.
    atlas.put("/axe/author", RouteMeta.build(RouteType.ACTIVITY, AXDetailAuthorActivity.class, "/axe/author", "axe", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Takes tab, tag, sort and type, all coded 8. The two immersive-reading routes further down
    // declare the same four names plus "id", also coded 8, so a caller moving between them needs
    // only to add id.
    atlas.put("/axe/batchManage", RouteMeta.build(RouteType.ACTIVITY, AXBatchManageActivity.class, "/axe/batchmanage", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("tag", 8); put("sort", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/bindAccount", RouteMeta.build(RouteType.ACTIVITY, AXBindAccountActivity.class, "/axe/bindaccount", "axe", null, -1, Integer.MIN_VALUE));
    // The five names all share code 8. Keys in these maps are case-sensitive strings, so
    // "verifyCode" and "openId" must be spelled exactly as listed here by whatever builds the
    // call.
    atlas.put("/axe/bindFail", RouteMeta.build(RouteType.ACTIVITY, AXBindFailActivity.class, "/axe/bindfail", "axe", new HashMap<String, Integer>() {{put("verifyCode", 8); put("openId", 8); put("mobile", 8); put("type", 8); put("token", 8); }}, -1, Integer.MIN_VALUE));
    // The path "/axe/bindMobile" opens AXAuthPhoneActivity. Here "usage" is coded 8, unlike the 3
    // it carries on addTag just above, and "bindTypeList" is coded 9, matching its code on
    // "/axe/changedBindSuc" below.
    atlas.put("/axe/bindMobile", RouteMeta.build(RouteType.ACTIVITY, AXAuthPhoneActivity.class, "/axe/bindmobile", "axe", new HashMap<String, Integer>() {{put("usage", 8); put("bindTypeList", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/bookDetails", RouteMeta.build(RouteType.ACTIVITY, AXBookDetailsActivity.class, "/axe/bookdetails", "axe", new HashMap<String, Integer>() {{put("postId", 8); put("authorId", 8); put("bookId", 8); }}, -1, Integer.MIN_VALUE));
    // This is the first FRAGMENT entry: the destination is a fragment class, and "cate" is its
    // only parameter. The hyphen in "cate-default" is part of the key. A hyphen sorts before
    // letters, which is why "daily-recommend" sits above "dailyReview" further down. Position in
    // the list does not change lookup, because the map is keyed by string.
    atlas.put("/axe/cate-default", RouteMeta.build(RouteType.FRAGMENT, AXCateDefaultContentFragment.class, "/axe/cate-default", "axe", new HashMap<String, Integer>() {{put("cate", 8); }}, -1, Integer.MIN_VALUE));
    // Four names use three different codes: nickName 8, bindAccountBean 10, bindTypeList 9 and
    // type 8. A single route can mix codes freely, and each name keeps only the code given to it
    // on this line.
    atlas.put("/axe/changedBindSuc", RouteMeta.build(RouteType.ACTIVITY, AXChangedBindSucActivity.class, "/axe/changedbindsuc", "axe", new HashMap<String, Integer>() {{put("nickName", 8); put("bindAccountBean", 10); put("bindTypeList", 9); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/choosePostSource", RouteMeta.build(RouteType.ACTIVITY, AXChoosePostSourceActivity.class, "/axe/choosepostsource", "axe", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/circleTopicAll", RouteMeta.build(RouteType.ACTIVITY, AXCircleTopicAllActivity.class, "/axe/circletopicall", "axe", new HashMap<String, Integer>() {{put("circleUuid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/circleUserAll", RouteMeta.build(RouteType.ACTIVITY, AXCircleUserAllActivity.class, "/axe/circleuserall", "axe", new HashMap<String, Integer>() {{put("circleUuid", 8); }}, -1, Integer.MIN_VALUE));
    // Here "type" is coded 3. The fragment route "/axe/fragmentClassificationPage" gives "type"
    // code 8 and moves 3 to "typeJump", so the activity and its fragment take a value named type
    // under different codes. Passing the same value to both needs care.
    atlas.put("/axe/classificationPage", RouteMeta.build(RouteType.ACTIVITY, AXClassificationActivity.class, "/axe/classificationpage", "axe", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Takes four names: usage 8, id 8, position 3 and selectedCollections 9. This is one of only
    // three routes here where "usage" appears; the other two are "/axe/addTag" and
    // "/axe/bindMobile".
    atlas.put("/axe/collectPost", RouteMeta.build(RouteType.ACTIVITY, AXCollectPostActivity.class, "/axe/collectpost", "axe", new HashMap<String, Integer>() {{put("usage", 8); put("id", 8); put("position", 3); put("selectedCollections", 9); }}, -1, Integer.MIN_VALUE));
    // The key "/axe/collection" opens AXDetailCollectionNewActivity, and "/axe/collectionStaff" on
    // the next line opens a sibling class with the same id/position pair. The choice between the
    // two rests entirely on which key the caller uses; nothing in this table picks one for them.
    atlas.put("/axe/collection", RouteMeta.build(RouteType.ACTIVITY, AXDetailCollectionNewActivity.class, "/axe/collection", "axe", new HashMap<String, Integer>() {{put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/collectionStaff", RouteMeta.build(RouteType.ACTIVITY, AXDetailCollectionStaffActivity.class, "/axe/collectionstaff", "axe", new HashMap<String, Integer>() {{put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/community", RouteMeta.build(RouteType.ACTIVITY, AXCommunityActivity.class, "/axe/community", "axe", null, -1, Integer.MIN_VALUE));
    // The single parameter "post" carries code 10. That code recurs for other object-named
    // parameters such as collection, topic, skin, diary and the various comment objects. It never
    // appears on plain ids, which use 8 or 3.
    atlas.put("/axe/copyFunnyDetail", RouteMeta.build(RouteType.ACTIVITY, AXCopyFunnyDetailActivity.class, "/axe/copyfunnydetail", "axe", new HashMap<String, Integer>() {{put("post", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/copyWriting", RouteMeta.build(RouteType.ACTIVITY, AXNewCopyWritingActivity.class, "/axe/copywriting", "axe", null, -1, Integer.MIN_VALUE));
    // The key has a second slash, and the group is still "axe" because the fourth argument gives
    // it directly. Nothing here splits the path to find a group. The stored path lowercases both
    // segments to "/axe/cwliborder/submit". This route shares orderSource, productId, type and
    // message with the three other order routes, and adds qtTagUuid.
    atlas.put("/axe/cwLibOrder/submit", RouteMeta.build(RouteType.ACTIVITY, AXCwLibPayActivity.class, "/axe/cwliborder/submit", "axe", new HashMap<String, Integer>() {{put("qtTagUuid", 8); put("orderSource", 8); put("productId", 8); put("type", 8); put("message", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/daily-recommend", RouteMeta.build(RouteType.ACTIVITY, AXDailyActivity.class, "/axe/daily-recommend", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/dailyReview", RouteMeta.build(RouteType.ACTIVITY, AXDailyReviewActivity.class, "/axe/dailyreview", "axe", null, -1, Integer.MIN_VALUE));
    // The key "/axe/deskServerCard" opens AXWidgetThemeActivity, with a single parameter "index"
    // coded 3. The key and class name share no words, so keep this pairing in mind when renaming
    // either one.
    atlas.put("/axe/deskServerCard", RouteMeta.build(RouteType.ACTIVITY, AXWidgetThemeActivity.class, "/axe/deskservercard", "axe", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    // Adds "dailyCover" coded 8 to the usual id 8 and position 3. This makes three parameters for
    // the post detail route, against two for the diary and mood detail routes.
    atlas.put("/axe/detail", RouteMeta.build(RouteType.ACTIVITY, AXPostDetailActivity.class, "/axe/detail", "axe", new HashMap<String, Integer>() {{put("dailyCover", 8); put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/diaryCalendar", RouteMeta.build(RouteType.ACTIVITY, AXDiaryCalendarActivity.class, "/axe/diarycalendar", "axe", null, -1, Integer.MIN_VALUE));
    // "month" and "year" are both coded 3. The same pair with the same codes appears on
    // "/axe/fragmentDiaryCalendarMonths", "/axe/fragmentMineMood" and "/axe/fragmentTimeline", so
    // one year/month value can be passed to any of them unchanged.
    atlas.put("/axe/diaryCalendarMonths", RouteMeta.build(RouteType.ACTIVITY, AXDiaryCalendarMonthsActivity.class, "/axe/diarycalendarmonths", "axe", new HashMap<String, Integer>() {{put("month", 3); put("year", 3); }}, -1, Integer.MIN_VALUE));
    // Shares moodComment 10 and moodCommentPos 3 with "/axe/godRoastCommentDetail",
    // "/axe/hotWordCommentDetail" and "/axe/moodCommentDetail". This route alone adds
    // "isCanComment" coded 0. The names are matched as written, so the mood prefix must stay even
    // though the key speaks of diary.
    atlas.put("/axe/diaryCommentDetail", RouteMeta.build(RouteType.ACTIVITY, AXDiaryCommentDetailActivity.class, "/axe/diarycommentdetail", "axe", new HashMap<String, Integer>() {{put("moodComment", 10); put("isCanComment", 0); put("moodCommentPos", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/diaryDetail", RouteMeta.build(RouteType.ACTIVITY, AXDiaryDetailActivity.class, "/axe/diarydetail", "axe", new HashMap<String, Integer>() {{put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    // The key "/axe/diaryExpressionDetails" opens the fragment AXSelectDiaryFragment and passes no
    // parameters. Although it sits among activity routes in key order, its RouteType is FRAGMENT.
    atlas.put("/axe/diaryExpressionDetails", RouteMeta.build(RouteType.FRAGMENT, AXSelectDiaryFragment.class, "/axe/diaryexpressiondetails", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/diaryPrivacyPassword", RouteMeta.build(RouteType.ACTIVITY, AXPrivacyPasswordActivity.class, "/axe/diaryprivacypassword", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/diaryPrivacyPasswordVerification", RouteMeta.build(RouteType.ACTIVITY, AXPrivacyPasswordVerificationActivity.class, "/axe/diaryprivacypasswordverification", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/diarySetting", RouteMeta.build(RouteType.ACTIVITY, AXDiarySettingActivity.class, "/axe/diarysetting", "axe", null, -1, Integer.MIN_VALUE));
    // The key has two segments after the group, and its stored path is unchanged because it has no
    // capitals. Both parameters, "rmb" and "params", carry code 8.
    atlas.put("/axe/doll/pay", RouteMeta.build(RouteType.ACTIVITY, AXDollPayActivity.class, "/axe/doll/pay", "axe", new HashMap<String, Integer>() {{put("rmb", 8); put("params", 8); }}, -1, Integer.MIN_VALUE));
    // The hyphenated key needs no lowercasing, so the key and stored path match exactly. It takes
    // "id" and "type", both coded 8.
    atlas.put("/axe/download-image-list", RouteMeta.build(RouteType.ACTIVITY, AXDownloadImagesActivity.class, "/axe/download-image-list", "axe", new HashMap<String, Integer>() {{put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // The key "/axe/editCollection" opens AXAddCollectionActivity and passes the collection object
    // under code 10. No separate edit class appears in this table.
    atlas.put("/axe/editCollection", RouteMeta.build(RouteType.ACTIVITY, AXAddCollectionActivity.class, "/axe/editcollection", "axe", new HashMap<String, Integer>() {{put("collection", 10); }}, -1, Integer.MIN_VALUE));
    // Takes five names. Three of them, topic 10, circleId 8 and circleName 8, match
    // "/axe/releaseMood" exactly. This route adds post 10 and isEdit 0, so the mood screens accept
    // the same topic and circle values whether they are editing or releasing.
    atlas.put("/axe/editMood", RouteMeta.build(RouteType.ACTIVITY, AXEditMoodActivity.class, "/axe/editmood", "axe", new HashMap<String, Integer>() {{put("post", 10); put("isEdit", 0); put("topic", 10); put("circleId", 8); put("circleName", 8); }}, -1, Integer.MIN_VALUE));
    // Takes isMe coded 0 and two URL strings, avatarPendantImageUrl and avatarImageUrl, both coded
    // 8. "/axe/fragmentMyAccountCreateTab" and "/axe/fragmentMyAccountPost" also use "isMe" with
    // code 0.
    atlas.put("/axe/editUserAvatar", RouteMeta.build(RouteType.ACTIVITY, AXModifyAvatarActivity.class, "/axe/edituseravatar", "axe", new HashMap<String, Integer>() {{put("isMe", 0); put("avatarPendantImageUrl", 8); put("avatarImageUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/editUserInfo", RouteMeta.build(RouteType.ACTIVITY, AXModifyPersonalInfoActivity.class, "/axe/edituserinfo", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/expressionOrder/submit", RouteMeta.build(RouteType.ACTIVITY, AXExpressionPayActivity.class, "/axe/expressionorder/submit", "axe", new HashMap<String, Integer>() {{put("orderSource", 8); put("productId", 8); put("type", 8); put("message", 8); }}, -1, Integer.MIN_VALUE));
    // This is the first PROVIDER entry. The table has 16 provider routes, from featuredMaterial to
    // wxmp, and each one points at a class from the system.router imports and passes null
    // parameters. Any values those routes need cannot come through this table's parameter maps.
    atlas.put("/axe/featuredMaterial", RouteMeta.build(RouteType.PROVIDER, AXFeaturedMaterialRouterTask.class, "/axe/featuredmaterial", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/feedback", RouteMeta.build(RouteType.ACTIVITY, AXFeedbackActivity.class, "/axe/feedback", "axe", null, -1, Integer.MIN_VALUE));
    // Keys that begin with "fgm" hold fragment routes. The hyphenated ones keep the key and stored
    // path identical because they contain no capitals. This route and "/axe/fgm_copy_writing_info"
    // both take a single "cate" coded 8.
    atlas.put("/axe/fgm-copy-writing", RouteMeta.build(RouteType.FRAGMENT, AXCopyWritingFragment.class, "/axe/fgm-copy-writing", "axe", new HashMap<String, Integer>() {{put("cate", 8); }}, -1, Integer.MIN_VALUE));
    // "/axe/fgm-post-list" and "/axe/fgm-post-list-reading" on the next line take the same tab and
    // query, both coded 8, and differ only in the fragment class. The map matches whole strings,
    // so the shorter key never catches the longer path.
    atlas.put("/axe/fgm-post-list", RouteMeta.build(RouteType.FRAGMENT, PostListFragment.class, "/axe/fgm-post-list", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("query", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fgm-post-list-reading", RouteMeta.build(RouteType.FRAGMENT, AXPostListReadingFragment.class, "/axe/fgm-post-list-reading", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("query", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fgm-tab", RouteMeta.build(RouteType.FRAGMENT, SquareTabPostFragment.class, "/axe/fgm-tab", "axe", new HashMap<String, Integer>() {{put("tab", 8); }}, -1, Integer.MIN_VALUE));
    // Takes n2scene, title and url, coded 8, and isBookJump coded 0. The activity route
    // "/axe/webview" declares all four under the same codes among its 13, so the same values can
    // go to either form.
    atlas.put("/axe/fgm-webview", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/axe/fgm-webview", "axe", new HashMap<String, Integer>() {{put("n2scene", 8); put("title", 8); put("url", 8); put("isBookJump", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fgmActivityCenterTwo", RouteMeta.build(RouteType.FRAGMENT, AXActivityCenterFragment.class, "/axe/fgmactivitycentertwo", "axe", new HashMap<String, Integer>() {{put("cate", 8); }}, -1, Integer.MIN_VALUE));
    // Three fragment routes in a row, fgmDocumentInfoList, fgmRecommendInfoList and
    // fgmWarmSweetTagList, each take a single "tab" coded 8. Only fgmKingKongListFive between them
    // passes null.
    atlas.put("/axe/fgmDocumentInfoList", RouteMeta.build(RouteType.FRAGMENT, AXDocumentInfoFragment.class, "/axe/fgmdocumentinfolist", "axe", new HashMap<String, Integer>() {{put("tab", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fgmKingKongListFive", RouteMeta.build(RouteType.FRAGMENT, AXKingKongListFiveFragment.class, "/axe/fgmkingkonglistfive", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fgmRecommendInfoList", RouteMeta.build(RouteType.FRAGMENT, AXRecommendInfoFragment.class, "/axe/fgmrecommendinfolist", "axe", new HashMap<String, Integer>() {{put("tab", 8); }}, -1, Integer.MIN_VALUE));
    // The key "/axe/fgmWarmSweetTagList" opens AXTagInfoFragment. The key and class name share no
    // words, so tracing this route means following the class literal.
    atlas.put("/axe/fgmWarmSweetTagList", RouteMeta.build(RouteType.FRAGMENT, AXTagInfoFragment.class, "/axe/fgmwarmsweettaglist", "axe", new HashMap<String, Integer>() {{put("tab", 8); }}, -1, Integer.MIN_VALUE));
    // Underscores in this key sort after capital letters and before lowercase letters. That places
    // "fgm_copy_writing_info" after "fgmWarmSweetTagList" and before "findLatestSentence". Its
    // stored path equals the key, since there are no capitals to lower.
    atlas.put("/axe/fgm_copy_writing_info", RouteMeta.build(RouteType.FRAGMENT, AXCopyWritingInfoFragment.class, "/axe/fgm_copy_writing_info", "axe", new HashMap<String, Integer>() {{put("cate", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/findLatestSentence", RouteMeta.build(RouteType.PROVIDER, AXFindLatestSentenceRouterTask.class, "/axe/findlatestsentence", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/followerAll", RouteMeta.build(RouteType.ACTIVITY, AXFollowerAllActivity.class, "/axe/followerall", "axe", null, -1, Integer.MIN_VALUE));
    // Takes "type" coded 8. The fragment "/axe/fragmentFollowerOrFans" takes the same "type" plus
    // "userId", both 8, so a caller going from activity to fragment needs only to add the user id.
    atlas.put("/axe/followerOrFans", RouteMeta.build(RouteType.ACTIVITY, AXFollowerOrFansActivity.class, "/axe/followerorfans", "axe", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/followerWorkAlbum", RouteMeta.build(RouteType.ACTIVITY, AXFollowerWorkAlbumActivity.class, "/axe/followerworkalbum", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/foundRecommend", RouteMeta.build(RouteType.PROVIDER, AXFoundRecommendRouterTask.class, "/axe/foundrecommend", "axe", null, -1, Integer.MIN_VALUE));
    // The key says "foundTabJump" while the class literal is AXFoundTapJumpRouterTask. Searches
    // for either name must use the spelling as written, because neither one is derived from the
    // other.
    atlas.put("/axe/foundTabJump", RouteMeta.build(RouteType.PROVIDER, AXFoundTapJumpRouterTask.class, "/axe/foundtabjump", "axe", null, -1, Integer.MIN_VALUE));
    // The key "/axe/foundWarmSweet" opens AXMoodActivity with tab and type, both 8. Its list
    // fragment "/axe/fragmentFoundWarmSweetList" opens AXMoodFragment and takes only type.
    atlas.put("/axe/foundWarmSweet", RouteMeta.build(RouteType.ACTIVITY, AXMoodActivity.class, "/axe/foundwarmsweet", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // Takes "keywords" coded 8 and "type" coded 3. "keywords" keeps code 8 everywhere it appears,
    // including the ten search fragments near the end.
    atlas.put("/axe/fragmentArtWord", RouteMeta.build(RouteType.FRAGMENT, AXArtWordFragment.class, "/axe/fragmentartword", "axe", new HashMap<String, Integer>() {{put("keywords", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentArticleRecommend", RouteMeta.build(RouteType.FRAGMENT, AXArticleRecommendFragment.class, "/axe/fragmentarticlerecommend", "axe", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // Three author fragments, Post, PostDetail and PostReading, take tab and id, both 8, while
    // fragmentAuthorWorks takes id alone. The works group further down has the same three-route
    // shape under the same codes.
    atlas.put("/axe/fragmentAuthorPost", RouteMeta.build(RouteType.FRAGMENT, AuthorPostFragment.class, "/axe/fragmentauthorpost", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentAuthorPostDetail", RouteMeta.build(RouteType.FRAGMENT, AXDetailAuthorFragment.class, "/axe/fragmentauthorpostdetail", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentAuthorPostReading", RouteMeta.build(RouteType.FRAGMENT, AXAuthorReadingFragment.class, "/axe/fragmentauthorpostreading", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentAuthorWorks", RouteMeta.build(RouteType.FRAGMENT, AuthorWorksFragment.class, "/axe/fragmentauthorworks", "axe", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Takes four names: topicId 8, isTopic 0, circleId 8 and sort 8.
    // "/axe/fragmentDynamicStateFollow" also takes topicId and sort but codes its "type" 3.
    atlas.put("/axe/fragmentCircleDetails", RouteMeta.build(RouteType.FRAGMENT, AXCircleDetailsFragment.class, "/axe/fragmentcircledetails", "axe", new HashMap<String, Integer>() {{put("topicId", 8); put("isTopic", 0); put("circleId", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentClassificationPage", RouteMeta.build(RouteType.FRAGMENT, AXClassificationFragment.class, "/axe/fragmentclassificationpage", "axe", new HashMap<String, Integer>() {{put("typeJump", 3); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentCollectionPost", RouteMeta.build(RouteType.FRAGMENT, CollectionPostFragment.class, "/axe/fragmentcollectionpost", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Unlike its author and works counterparts, this detail fragment adds "position" coded 3 to
    // tab and id. It is the only one of the three PostDetail fragments that takes a position.
    atlas.put("/axe/fragmentCollectionPostDetail", RouteMeta.build(RouteType.FRAGMENT, AXDetailCollectionFragment.class, "/axe/fragmentcollectionpostdetail", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentCollectionPostReading", RouteMeta.build(RouteType.FRAGMENT, AXCollectionReadingFragment.class, "/axe/fragmentcollectionpostreading", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentDiaryCalendarMonths", RouteMeta.build(RouteType.FRAGMENT, AXDiaryCalendarMonthsFragment.class, "/axe/fragmentdiarycalendarmonths", "axe", new HashMap<String, Integer>() {{put("month", 3); put("year", 3); }}, -1, Integer.MIN_VALUE));
    // Eight comment-list fragments take the same id and sort pair, both coded 8: diary, god-roast,
    // hot-reviews, hot-words, mood and post comments, plus the two topic response routes. A caller
    // can drive any of them with the same two values.
    atlas.put("/axe/fragmentDiaryComment", RouteMeta.build(RouteType.FRAGMENT, AXDiaryCommentFragment.class, "/axe/fragmentdiarycomment", "axe", new HashMap<String, Integer>() {{put("id", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    // The nested-comment fragments for diary, god-roast, hot-words, mood and topic each take one
    // "topicComment" coded 10, whatever their subject. Only "/axe/fragmentPostCommentComment" uses
    // "postComment" instead.
    atlas.put("/axe/fragmentDiaryCommentComment", RouteMeta.build(RouteType.FRAGMENT, AXDiaryCommentDetailFragment.class, "/axe/fragmentdiarycommentcomment", "axe", new HashMap<String, Integer>() {{put("topicComment", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentDiscoveryRecommend", RouteMeta.build(RouteType.FRAGMENT, DiscoveryRecommendFragment.class, "/axe/fragmentdiscoveryrecommend", "axe", null, -1, Integer.MIN_VALUE));
    // The key "/axe/fragmentDynamicStateFollow" opens AXDynamicFocusFragment. Its "type" is coded
    // 3 while topicId and sort stay at 8.
    atlas.put("/axe/fragmentDynamicStateFollow", RouteMeta.build(RouteType.FRAGMENT, AXDynamicFocusFragment.class, "/axe/fragmentdynamicstatefollow", "axe", new HashMap<String, Integer>() {{put("topicId", 8); put("sort", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // This route and "/axe/fragmentStaffExtractPost" declare the same five names under the same
    // codes: tab, sort, id and type at 8, and isFromOtherAlbum at 0. They differ only in the
    // fragment class.
    atlas.put("/axe/fragmentExtractPost", RouteMeta.build(RouteType.FRAGMENT, AXExtractPostFragment.class, "/axe/fragmentextractpost", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("isFromOtherAlbum", 0); put("sort", 8); put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentFollowerOrFans", RouteMeta.build(RouteType.FRAGMENT, AXFollowerOrFansFragment.class, "/axe/fragmentfollowerorfans", "axe", new HashMap<String, Integer>() {{put("type", 8); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentFoundWarmSweetList", RouteMeta.build(RouteType.FRAGMENT, AXMoodFragment.class, "/axe/fragmentfoundwarmsweetlist", "axe", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentGodRoastComment", RouteMeta.build(RouteType.FRAGMENT, AXGodRoastDetailsFragment.class, "/axe/fragmentgodroastcomment", "axe", new HashMap<String, Integer>() {{put("id", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentGodRoastCommentComment", RouteMeta.build(RouteType.FRAGMENT, AXGodRoastCommentDetailFragment.class, "/axe/fragmentgodroastcommentcomment", "axe", new HashMap<String, Integer>() {{put("topicComment", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentHomeContainer", RouteMeta.build(RouteType.FRAGMENT, AXHomeContainerFragment.class, "/axe/fragmenthomecontainer", "axe", null, -1, Integer.MIN_VALUE));
    // Takes "dateOpt" coded 8 and "type" coded 3. The home container and recommend fragments on
    // either side take nothing.
    atlas.put("/axe/fragmentHomeNavigation", RouteMeta.build(RouteType.FRAGMENT, AXHomeNavigationFragment.class, "/axe/fragmenthomenavigation", "axe", new HashMap<String, Integer>() {{put("dateOpt", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentHomeRecommend", RouteMeta.build(RouteType.FRAGMENT, AXHomeRecommendFragment.class, "/axe/fragmenthomerecommend", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentHotReviewsComment", RouteMeta.build(RouteType.FRAGMENT, AXHotReviewsDetailsFragment.class, "/axe/fragmenthotreviewscomment", "axe", new HashMap<String, Integer>() {{put("id", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentHotWord", RouteMeta.build(RouteType.FRAGMENT, AXHotWordFragment.class, "/axe/fragmenthotword", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentHotWordDiscovery", RouteMeta.build(RouteType.FRAGMENT, AXHotWordDiscoveryFragment.class, "/axe/fragmenthotworddiscovery", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentHotWordRequest", RouteMeta.build(RouteType.FRAGMENT, AXHotWordRequestFragment.class, "/axe/fragmenthotwordrequest", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentHotWordsComment", RouteMeta.build(RouteType.FRAGMENT, AXHotWordsDetailsFragment.class, "/axe/fragmenthotwordscomment", "axe", new HashMap<String, Integer>() {{put("id", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentHotWordsCommentComment", RouteMeta.build(RouteType.FRAGMENT, AXHotWordsCommentDetailFragment.class, "/axe/fragmenthotwordscommentcomment", "axe", new HashMap<String, Integer>() {{put("topicComment", 10); }}, -1, Integer.MIN_VALUE));
    // Declares exactly the five names and codes of the activity "/axe/immersiveReading": tab, tag,
    // sort, id and type, all 8. A value set built for one route therefore fits the other.
    atlas.put("/axe/fragmentImmersiveReading", RouteMeta.build(RouteType.FRAGMENT, AXImmersiveReadingFragment.class, "/axe/fragmentimmersivereading", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("tag", 8); put("sort", 8); put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // Takes month and year coded 3, as on the calendar and timeline routes, plus "uuid" coded 8.
    atlas.put("/axe/fragmentMineMood", RouteMeta.build(RouteType.FRAGMENT, MineMoodFragment.class, "/axe/fragmentminemood", "axe", new HashMap<String, Integer>() {{put("month", 3); put("year", 3); put("uuid", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMoodComment", RouteMeta.build(RouteType.FRAGMENT, AXMoodCommentFragment.class, "/axe/fragmentmoodcomment", "axe", new HashMap<String, Integer>() {{put("id", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMoodCommentComment", RouteMeta.build(RouteType.FRAGMENT, AXMoodCommentDetailFragment.class, "/axe/fragmentmoodcommentcomment", "axe", new HashMap<String, Integer>() {{put("topicComment", 10); }}, -1, Integer.MIN_VALUE));
    // Takes "condition" coded 8 and "isMine" coded 0. The activity "/axe/moodSticker" takes only
    // isMine, so condition reaches only the fragment.
    atlas.put("/axe/fragmentMoodSticker", RouteMeta.build(RouteType.FRAGMENT, AXMoodStickerFragment.class, "/axe/fragmentmoodsticker", "axe", new HashMap<String, Integer>() {{put("condition", 8); put("isMine", 0); }}, -1, Integer.MIN_VALUE));
    // Takes isCollect coded 0 and id coded 8. Among the fragmentMyAccount routes, flags such as
    // isCollect, isPost, isMe and isNeedRefresh all carry code 0.
    atlas.put("/axe/fragmentMyAccountAlbum", RouteMeta.build(RouteType.FRAGMENT, MyAccountAlbumFragment.class, "/axe/fragmentmyaccountalbum", "axe", new HashMap<String, Integer>() {{put("isCollect", 0); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMyAccountCollection", RouteMeta.build(RouteType.FRAGMENT, MyAccountCollectionFragment.class, "/axe/fragmentmyaccountcollection", "axe", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // The key "/axe/fragmentMyAccountCreateDiary" opens AXDiaryMineFragment, with a single flag
    // "isNeedRefresh" coded 0.
    atlas.put("/axe/fragmentMyAccountCreateDiary", RouteMeta.build(RouteType.FRAGMENT, AXDiaryMineFragment.class, "/axe/fragmentmyaccountcreatediary", "axe", new HashMap<String, Integer>() {{put("isNeedRefresh", 0); }}, -1, Integer.MIN_VALUE));
    // Four fragment routes, CreatePost, LikeDiary, LikePost and Post, take id 8 and isPost 0.
    // "/axe/fragmentMyAccountPost" adds isMe 0, the same flag that
    // "/axe/fragmentMyAccountCreateTab" pairs with a "type" coded 8.
    atlas.put("/axe/fragmentMyAccountCreatePost", RouteMeta.build(RouteType.FRAGMENT, MyAccountCreatePostFragment.class, "/axe/fragmentmyaccountcreatepost", "axe", new HashMap<String, Integer>() {{put("id", 8); put("isPost", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMyAccountCreateTab", RouteMeta.build(RouteType.FRAGMENT, MyAccountCreateTabFragment.class, "/axe/fragmentmyaccountcreatetab", "axe", new HashMap<String, Integer>() {{put("isMe", 0); put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMyAccountLikeDiary", RouteMeta.build(RouteType.FRAGMENT, MyAccountLikeDiaryFragment.class, "/axe/fragmentmyaccountlikediary", "axe", new HashMap<String, Integer>() {{put("id", 8); put("isPost", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMyAccountLikePost", RouteMeta.build(RouteType.FRAGMENT, MyAccountLikeFragment.class, "/axe/fragmentmyaccountlikepost", "axe", new HashMap<String, Integer>() {{put("id", 8); put("isPost", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMyAccountPost", RouteMeta.build(RouteType.FRAGMENT, MyAccountPostFragment.class, "/axe/fragmentmyaccountpost", "axe", new HashMap<String, Integer>() {{put("isMe", 0); put("id", 8); put("isPost", 0); }}, -1, Integer.MIN_VALUE));
    // "type" is coded 3 on fragmentMyCollection, fragmentMyAccountCollection, fragmentMyPost and
    // fragmentMyWithPictures. That differs from the 8 it carries on most routes elsewhere.
    atlas.put("/axe/fragmentMyCollection", RouteMeta.build(RouteType.FRAGMENT, MyCollectionFragment.class, "/axe/fragmentmycollection", "axe", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // The author, topic and works collection fragments on this line and the next two take no
    // parameters. Each one receives null in place of a map.
    atlas.put("/axe/fragmentMyCollectionAuthor", RouteMeta.build(RouteType.FRAGMENT, AXAuthorCollectionFragment.class, "/axe/fragmentmycollectionauthor", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMyCollectionTopic", RouteMeta.build(RouteType.FRAGMENT, MyCollectionTopicFragment.class, "/axe/fragmentmycollectiontopic", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMyCollectionWorks", RouteMeta.build(RouteType.FRAGMENT, AXWorksCollectionFragment.class, "/axe/fragmentmycollectionworks", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMyPost", RouteMeta.build(RouteType.FRAGMENT, MyPostFragment.class, "/axe/fragmentmypost", "axe", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentMyWithPictures", RouteMeta.build(RouteType.FRAGMENT, AXMyWithPicturesFragment.class, "/axe/fragmentmywithpictures", "axe", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    // Takes one object, "personalLabelBean", coded 10, while the activity "/axe/personalLabel"
    // takes nothing.
    atlas.put("/axe/fragmentPersonalLabel", RouteMeta.build(RouteType.FRAGMENT, PersonalLabelFragment.class, "/axe/fragmentpersonallabel", "axe", new HashMap<String, Integer>() {{put("personalLabelBean", 10); }}, -1, Integer.MIN_VALUE));
    // Takes five names: works and author as objects coded 10, and postId, authorId and bookId
    // coded 8. "/axe/bookDetails" takes only the three ids, under the same codes.
    atlas.put("/axe/fragmentPopularBook", RouteMeta.build(RouteType.FRAGMENT, PopularBookFragment.class, "/axe/fragmentpopularbook", "axe", new HashMap<String, Integer>() {{put("works", 10); put("author", 10); put("postId", 8); put("authorId", 8); put("bookId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentPostComment", RouteMeta.build(RouteType.FRAGMENT, AXPostCommentFragment.class, "/axe/fragmentpostcomment", "axe", new HashMap<String, Integer>() {{put("id", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentPostCommentComment", RouteMeta.build(RouteType.FRAGMENT, AXPostCommentCommentFragment.class, "/axe/fragmentpostcommentcomment", "axe", new HashMap<String, Integer>() {{put("postComment", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentPostListThemeTab", RouteMeta.build(RouteType.FRAGMENT, AXPostListThemeFragment.class, "/axe/fragmentpostlistthemetab", "axe", new HashMap<String, Integer>() {{put("tab", 8); }}, -1, Integer.MIN_VALUE));
    // The hot and more cover-picture fragments each take one "post" coded 10, as does the activity
    // "/axe/postCover" that lists them.
    atlas.put("/axe/fragmentPostPicHot", RouteMeta.build(RouteType.FRAGMENT, AXPostCoverHotFragment.class, "/axe/fragmentpostpichot", "axe", new HashMap<String, Integer>() {{put("post", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentPostPicMore", RouteMeta.build(RouteType.FRAGMENT, AXPostCoverMoreFragment.class, "/axe/fragmentpostpicmore", "axe", new HashMap<String, Integer>() {{put("post", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentPrivateTagsPost", RouteMeta.build(RouteType.FRAGMENT, AXPrivateTagsPostFragment.class, "/axe/fragmentprivatetagspost", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("tag", 8); }}, -1, Integer.MIN_VALUE));
    // The key "/axe/fragmentReleasePostSimilar" opens AXAddTagSearchTagFragment and passes no
    // parameters.
    atlas.put("/axe/fragmentReleasePostSimilar", RouteMeta.build(RouteType.FRAGMENT, AXAddTagSearchTagFragment.class, "/axe/fragmentreleasepostsimilar", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentSentenceHotList", RouteMeta.build(RouteType.FRAGMENT, AXSentenceHotListFragment.class, "/axe/fragmentsentencehotlist", "axe", null, -1, Integer.MIN_VALUE));
    // Three share-config fragments, Display, Typography and TypographyTab, each take one "post"
    // coded 10. The picture tab fragment on the next line takes "tab" coded 8 instead.
    atlas.put("/axe/fragmentShareConfigDisplay", RouteMeta.build(RouteType.FRAGMENT, AXTypographyDisplayFragment.class, "/axe/fragmentshareconfigdisplay", "axe", new HashMap<String, Integer>() {{put("post", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentShareConfigPictureTab", RouteMeta.build(RouteType.FRAGMENT, AXPictureNewConfigTabFragment.class, "/axe/fragmentshareconfigpicturetab", "axe", new HashMap<String, Integer>() {{put("tab", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentShareConfigTypography", RouteMeta.build(RouteType.FRAGMENT, AXTypographyNewConfigFragment.class, "/axe/fragmentshareconfigtypography", "axe", new HashMap<String, Integer>() {{put("post", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentShareConfigTypographyTab", RouteMeta.build(RouteType.FRAGMENT, AXTypographyTabConfigFragment.class, "/axe/fragmentshareconfigtypographytab", "axe", new HashMap<String, Integer>() {{put("post", 10); }}, -1, Integer.MIN_VALUE));
    // The six square fragments from fragmentSquareFollow to fragmentSquareRecommend take no
    // parameters. Three of their subjects, god roast, net hot words and recommend, also appear as
    // provider routes further down.
    atlas.put("/axe/fragmentSquareFollow", RouteMeta.build(RouteType.FRAGMENT, AXSquareFollowFragment.class, "/axe/fragmentsquarefollow", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentSquareGodRoast", RouteMeta.build(RouteType.FRAGMENT, AXGodRoastFragment.class, "/axe/fragmentsquaregodroast", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentSquareHot", RouteMeta.build(RouteType.FRAGMENT, AXSquareHotFragment.class, "/axe/fragmentsquarehot", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentSquareNetworkHotWords", RouteMeta.build(RouteType.FRAGMENT, AXNetworkHotWordsFragment.class, "/axe/fragmentsquarenetworkhotwords", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentSquareNew", RouteMeta.build(RouteType.FRAGMENT, AXSquareNewFragment.class, "/axe/fragmentsquarenew", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentSquareRecommend", RouteMeta.build(RouteType.FRAGMENT, AXSquareRecommendFragment.class, "/axe/fragmentsquarerecommend", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentStaffExtractPost", RouteMeta.build(RouteType.FRAGMENT, AXExtractStaffPostFragment.class, "/axe/fragmentstaffextractpost", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("isFromOtherAlbum", 0); put("sort", 8); put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    // Both this fragment and "/axe/fragmentTestSite" take "keyword" in the singular, coded 8. It
    // is a different key from the plural "keywords" used on the search fragments, so a value
    // passed under one name is not found under the other.
    atlas.put("/axe/fragmentSwitchAccount", RouteMeta.build(RouteType.FRAGMENT, AXSwitchAccountFragment.class, "/axe/fragmentswitchaccount", "axe", new HashMap<String, Integer>() {{put("keyword", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentTestSite", RouteMeta.build(RouteType.FRAGMENT, AXSwitchTestSiteFragment.class, "/axe/fragmenttestsite", "axe", new HashMap<String, Integer>() {{put("keyword", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentTimeline", RouteMeta.build(RouteType.FRAGMENT, TimelineFragment.class, "/axe/fragmenttimeline", "axe", new HashMap<String, Integer>() {{put("month", 3); put("year", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentTodayInHistory", RouteMeta.build(RouteType.FRAGMENT, TodayInHistoryFragment.class, "/axe/fragmenttodayinhistory", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentTopicCommentComment", RouteMeta.build(RouteType.FRAGMENT, AXTopicCommentDetailFragment.class, "/axe/fragmenttopiccommentcomment", "axe", new HashMap<String, Integer>() {{put("topicComment", 10); }}, -1, Integer.MIN_VALUE));
    // Takes the flag "isOnlyComment" coded 0 plus id and sort. The next route,
    // fragmentTopicDiscussOnlyComment, takes only id and sort.
    atlas.put("/axe/fragmentTopicDiscuss", RouteMeta.build(RouteType.FRAGMENT, AXTopicDiscussFragment.class, "/axe/fragmenttopicdiscuss", "axe", new HashMap<String, Integer>() {{put("isOnlyComment", 0); put("id", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentTopicDiscussOnlyComment", RouteMeta.build(RouteType.FRAGMENT, AXTopicDiscussOnlyCommentFragment.class, "/axe/fragmenttopicdiscussonlycomment", "axe", new HashMap<String, Integer>() {{put("id", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentTopicPost", RouteMeta.build(RouteType.FRAGMENT, AXTopicPostFragment.class, "/axe/fragmenttopicpost", "axe", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentTopicResponse", RouteMeta.build(RouteType.FRAGMENT, TopicResponseFragment.class, "/axe/fragmenttopicresponse", "axe", new HashMap<String, Integer>() {{put("id", 8); put("sort", 8); }}, -1, Integer.MIN_VALUE));
    // The user collection, like and post fragments each take a single "id" coded 8.
    atlas.put("/axe/fragmentUserCollection", RouteMeta.build(RouteType.FRAGMENT, UserCollectionFragment.class, "/axe/fragmentusercollection", "axe", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentUserLike", RouteMeta.build(RouteType.FRAGMENT, UserLikeFragment.class, "/axe/fragmentuserlike", "axe", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentUserPost", RouteMeta.build(RouteType.FRAGMENT, UserPostFragment.class, "/axe/fragmentuserpost", "axe", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Takes "initTabIndex" coded 3. The next route, "/axe/fragmentWidgetFoundInfo", opens
    // AXWidgetMineInfoFragment with "layoutSize" coded 8, the same code layoutSize carries on
    // "/axe/widgetThemeDetails".
    atlas.put("/axe/fragmentWidgetFound", RouteMeta.build(RouteType.FRAGMENT, AXWidgetFoundFragment.class, "/axe/fragmentwidgetfound", "axe", new HashMap<String, Integer>() {{put("initTabIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentWidgetFoundInfo", RouteMeta.build(RouteType.FRAGMENT, AXWidgetMineInfoFragment.class, "/axe/fragmentwidgetfoundinfo", "axe", new HashMap<String, Integer>() {{put("layoutSize", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentWidgetMine", RouteMeta.build(RouteType.FRAGMENT, AXWidgetMineFragment.class, "/axe/fragmentwidgetmine", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentWorksPost", RouteMeta.build(RouteType.FRAGMENT, WorksPostFragment.class, "/axe/fragmentworkspost", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentWorksPostDetail", RouteMeta.build(RouteType.FRAGMENT, AXDetailWorkFragment.class, "/axe/fragmentworkspostdetail", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/fragmentWorksPostReading", RouteMeta.build(RouteType.FRAGMENT, AXWorkReadingFragment.class, "/axe/fragmentworkspostreading", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/gameCenter", RouteMeta.build(RouteType.ACTIVITY, AXGameCenterActivity.class, "/axe/gamecenter", "axe", null, -1, Integer.MIN_VALUE));
    // Takes moodComment 10 and moodCommentPos 3, the same pair as hotWordCommentDetail and
    // moodCommentDetail.
    atlas.put("/axe/godRoastCommentDetail", RouteMeta.build(RouteType.ACTIVITY, AXGodRoastCommentDetailActivity.class, "/axe/godroastcommentdetail", "axe", new HashMap<String, Integer>() {{put("moodComment", 10); put("moodCommentPos", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/historyReading", RouteMeta.build(RouteType.ACTIVITY, AXHistoryReadingActivity.class, "/axe/historyreading", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/hotDiscussTopic", RouteMeta.build(RouteType.ACTIVITY, AXHotDiscussTopicActivity.class, "/axe/hotdiscusstopic", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/hotReviews", RouteMeta.build(RouteType.ACTIVITY, AXHotReviewsActivity.class, "/axe/hotreviews", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/hotTopic", RouteMeta.build(RouteType.ACTIVITY, AXHotTopicActivity.class, "/axe/hottopic", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/hotWordCommentDetail", RouteMeta.build(RouteType.ACTIVITY, AXHotWordsCommentDetailsActivity.class, "/axe/hotwordcommentdetail", "axe", new HashMap<String, Integer>() {{put("moodComment", 10); put("moodCommentPos", 3); }}, -1, Integer.MIN_VALUE));
    // This activity's five parameters match the fragment "/axe/fragmentImmersiveReading" name for
    // name and code for code.
    atlas.put("/axe/immersiveReading", RouteMeta.build(RouteType.ACTIVITY, AXImmersiveReadingActivity.class, "/axe/immersivereading", "axe", new HashMap<String, Integer>() {{put("tab", 8); put("tag", 8); put("sort", 8); put("id", 8); put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/improveWritingStyle", RouteMeta.build(RouteType.PROVIDER, AXImproveWritingStyleRouterTask.class, "/axe/improvewritingstyle", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/jdWebPage", RouteMeta.build(RouteType.PROVIDER, AXJDRouterTask.class, "/axe/jdwebpage", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/jingxuan", RouteMeta.build(RouteType.ACTIVITY, AXChosenPostActivity.class, "/axe/jingxuan", "axe", null, -1, Integer.MIN_VALUE));
    // Takes n2scene, title and url, each coded 8, which are the same three names the web-view
    // routes declare under the same code.
    atlas.put("/axe/jww", RouteMeta.build(RouteType.ACTIVITY, AXJWWActivity.class, "/axe/jww", "axe", new HashMap<String, Integer>() {{put("n2scene", 8); put("title", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // The single flag "showLookAround" is coded 0, like the other boolean-style names in this
    // table, though several names starting with "is" on the web-view route use 3.
    atlas.put("/axe/login", RouteMeta.build(RouteType.ACTIVITY, AXLoginActivity.class, "/axe/login", "axe", new HashMap<String, Integer>() {{put("showLookAround", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/mainTabJump", RouteMeta.build(RouteType.PROVIDER, AXMainTabJumpRouterTask.class, "/axe/maintabjump", "axe", null, -1, Integer.MIN_VALUE));
    // Six routes take a "num" coded 8: mineBrowse, mineCollect, mineCollectAll, mineExtract,
    // mineLike and myCollectionNew. "/axe/minePrivateTags" also takes it, alongside tagUuid and
    // tag. "/axe/mineDynamic" and "/axe/mineJournal" take none.
    atlas.put("/axe/mineBrowse", RouteMeta.build(RouteType.ACTIVITY, AXMineBrowseActivity.class, "/axe/minebrowse", "axe", new HashMap<String, Integer>() {{put("num", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/mineCollect", RouteMeta.build(RouteType.ACTIVITY, AXMineCollectActivity.class, "/axe/minecollect", "axe", new HashMap<String, Integer>() {{put("num", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/mineCollectAll", RouteMeta.build(RouteType.ACTIVITY, AXMineAllCollectActivity.class, "/axe/minecollectall", "axe", new HashMap<String, Integer>() {{put("num", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/mineDynamic", RouteMeta.build(RouteType.ACTIVITY, AXMineDynamicActivity.class, "/axe/minedynamic", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/mineExtract", RouteMeta.build(RouteType.ACTIVITY, AXMineExtractActivity.class, "/axe/mineextract", "axe", new HashMap<String, Integer>() {{put("num", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/mineJournal", RouteMeta.build(RouteType.ACTIVITY, AXMineJournalActivity.class, "/axe/minejournal", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/mineLike", RouteMeta.build(RouteType.ACTIVITY, AXMineLikeActivity.class, "/axe/minelike", "axe", new HashMap<String, Integer>() {{put("num", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/mineManage", RouteMeta.build(RouteType.ACTIVITY, AXManageActivity.class, "/axe/minemanage", "axe", null, -1, Integer.MIN_VALUE));
    // "promptSearch" is coded 8 here and on "/axe/search", where it is paired with
    // "searchKeywords".
    atlas.put("/axe/mineManageSearch", RouteMeta.build(RouteType.ACTIVITY, AXMineManageSearchActivity.class, "/axe/minemanagesearch", "axe", new HashMap<String, Integer>() {{put("promptSearch", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/mineMood", RouteMeta.build(RouteType.ACTIVITY, AXMineMoodActivity.class, "/axe/minemood", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/minePage", RouteMeta.build(RouteType.PROVIDER, AXMinePageRouterTask.class, "/axe/minepage", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/minePrivateAllTags", RouteMeta.build(RouteType.ACTIVITY, AXMinePrivateAllTagsActivity.class, "/axe/mineprivatealltags", "axe", null, -1, Integer.MIN_VALUE));
    // Takes num, tagUuid and tag, all coded 8. "/axe/minePrivateAllTags" just above takes nothing.
    atlas.put("/axe/minePrivateTags", RouteMeta.build(RouteType.ACTIVITY, AXMinePrivateTagsActivity.class, "/axe/mineprivatetags", "axe", new HashMap<String, Integer>() {{put("num", 8); put("tagUuid", 8); put("tag", 8); }}, -1, Integer.MIN_VALUE));
    // Takes "writingList" coded 9 and "content" coded 8. The select-image route that follows takes
    // no parameters.
    atlas.put("/axe/momentsPreview", RouteMeta.build(RouteType.ACTIVITY, AXMomentsPreviewActivity.class, "/axe/momentspreview", "axe", new HashMap<String, Integer>() {{put("writingList", 9); put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/momentsSelectImage", RouteMeta.build(RouteType.ACTIVITY, AXMomentsSelectImageActivity.class, "/axe/momentsselectimage", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/moodCommentDetail", RouteMeta.build(RouteType.ACTIVITY, AXMoodCommentDetailActivity.class, "/axe/moodcommentdetail", "axe", new HashMap<String, Integer>() {{put("moodComment", 10); put("moodCommentPos", 3); }}, -1, Integer.MIN_VALUE));
    // Takes the same id 8 and position 3 pair as the other detail routes listed at the top of the
    // method.
    atlas.put("/axe/moodDetail", RouteMeta.build(RouteType.ACTIVITY, AXMoodDetailActivity.class, "/axe/mooddetail", "axe", new HashMap<String, Integer>() {{put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/moodSticker", RouteMeta.build(RouteType.ACTIVITY, AXMoodStickerActivity.class, "/axe/moodsticker", "axe", new HashMap<String, Integer>() {{put("isMine", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/motivationSetting", RouteMeta.build(RouteType.ACTIVITY, AXMotivationSettingActivity.class, "/axe/motivationsetting", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/myCollection", RouteMeta.build(RouteType.ACTIVITY, AXMyCollectionActivity.class, "/axe/mycollection", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/myCollectionAll", RouteMeta.build(RouteType.ACTIVITY, AXMyCollectionAllActivity.class, "/axe/mycollectionall", "axe", null, -1, Integer.MIN_VALUE));
    // This route and "/axe/myCollection" above both target a class named AXMyCollectionActivity,
    // but they are two different classes. The import at the top covers the one in
    // com.talterex.axe.mine, so this entry has to spell out com.talterex.axe.main.found.manage in
    // full. Shortening it to the simple name would still compile, but "/axe/myCollectionNew" would
    // then open the mine class, carrying a "num" parameter declared for the other one.
    atlas.put("/axe/myCollectionNew", RouteMeta.build(RouteType.ACTIVITY, com.talterex.axe.main.found.manage.AXMyCollectionActivity.class, "/axe/mycollectionnew", "axe", new HashMap<String, Integer>() {{put("num", 8); }}, -1, Integer.MIN_VALUE));
    // Takes "searchText" coded 8. It is a different key from the "searchKeywords" on "/axe/search"
    // and the "keywords" on the search fragments.
    atlas.put("/axe/myCollectionSearch", RouteMeta.build(RouteType.ACTIVITY, AXMineCollectSearchActivity.class, "/axe/mycollectionsearch", "axe", new HashMap<String, Integer>() {{put("searchText", 8); }}, -1, Integer.MIN_VALUE));
    // The capitals in "EditTAG" and "postUUID" matter. The key keeps "TAG" while the stored path
    // lowers it to "/axe/mycollectionsearchedittag", and the parameter name "postUUID" must be
    // sent in exactly that case.
    atlas.put("/axe/myCollectionSearchEditTAG", RouteMeta.build(RouteType.ACTIVITY, AXEditLabelActivity.class, "/axe/mycollectionsearchedittag", "axe", new HashMap<String, Integer>() {{put("postUUID", 8); }}, -1, Integer.MIN_VALUE));
    // myLike, myPictureMatching and myPost each take one "selectTab" coded 8. It is a different
    // key from the "tab" used on the fragment routes.
    atlas.put("/axe/myLike", RouteMeta.build(RouteType.ACTIVITY, AXMyLikeActivity.class, "/axe/mylike", "axe", new HashMap<String, Integer>() {{put("selectTab", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/myPictureMatching", RouteMeta.build(RouteType.ACTIVITY, AXMyPictureMatchingActivity.class, "/axe/mypicturematching", "axe", new HashMap<String, Integer>() {{put("selectTab", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/myPost", RouteMeta.build(RouteType.ACTIVITY, AXMyPostActivity.class, "/axe/mypost", "axe", new HashMap<String, Integer>() {{put("selectTab", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/myTag", RouteMeta.build(RouteType.ACTIVITY, AXMyTagActivity.class, "/axe/mytag", "axe", null, -1, Integer.MIN_VALUE));
    // Takes "type" coded 8.
    atlas.put("/axe/notification", RouteMeta.build(RouteType.ACTIVITY, NotificationActivity.class, "/axe/notification", "axe", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // This is the largest of the four order routes, with eight names. It shares orderSource,
    // productId, type and message, all 8, and adds regist_zero_buy and needPay at 8 and
    // isAutomaticRenewal and ispayFirstAndSignLater at 3. Names are matched exactly, so
    // "ispayFirstAndSignLater" keeps its lowercase p.
    atlas.put("/axe/order/submit", RouteMeta.build(RouteType.ACTIVITY, AXPayActivity.class, "/axe/order/submit", "axe", new HashMap<String, Integer>() {{put("regist_zero_buy", 8); put("orderSource", 8); put("productId", 8); put("isAutomaticRenewal", 3); put("needPay", 8); put("ispayFirstAndSignLater", 3); put("type", 8); put("message", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/pddWebPage", RouteMeta.build(RouteType.PROVIDER, AXPddRouterTask.class, "/axe/pddwebpage", "axe", null, -1, Integer.MIN_VALUE));
    // Hyphenated keys without capitals, like this one and "/axe/personal-recommend-setting", keep
    // the stored path identical to the key. Neither route takes parameters.
    atlas.put("/axe/personal-recommend", RouteMeta.build(RouteType.ACTIVITY, AXPersonalRecommendActivity.class, "/axe/personal-recommend", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/personal-recommend-setting", RouteMeta.build(RouteType.ACTIVITY, AXPersonalRecommendSettingActivity.class, "/axe/personal-recommend-setting", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/personalLabel", RouteMeta.build(RouteType.ACTIVITY, AXPersonalLabelActivity.class, "/axe/personallabel", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/pointCenter", RouteMeta.build(RouteType.ACTIVITY, AXPointActivity.class, "/axe/pointcenter", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/pointHistory", RouteMeta.build(RouteType.ACTIVITY, AXPointHistoryActivity.class, "/axe/pointhistory", "axe", null, -1, Integer.MIN_VALUE));
    // "/axe/pointRedeem" opens AXRedeemDetailActivity and takes nothing, while "/axe/redeemPoint"
    // further down opens AXRedeemPointActivity with "type" coded 8. The two keys use the same
    // words in reverse order, so mixing them up opens the other class.
    atlas.put("/axe/pointRedeem", RouteMeta.build(RouteType.ACTIVITY, AXRedeemDetailActivity.class, "/axe/pointredeem", "axe", null, -1, Integer.MIN_VALUE));
    // The single flag "autoSignIn" is coded 0.
    atlas.put("/axe/pointTask", RouteMeta.build(RouteType.ACTIVITY, AXPointTaskActivity.class, "/axe/pointtask", "axe", new HashMap<String, Integer>() {{put("autoSignIn", 0); }}, -1, Integer.MIN_VALUE));
    // Takes "tabs" in the plural together with "currentTab", all coded 8, alongside query and
    // title. It is the only route here that uses "tabs".
    atlas.put("/axe/post-list", RouteMeta.build(RouteType.ACTIVITY, AXPostListActivity.class, "/axe/post-list", "axe", new HashMap<String, Integer>() {{put("query", 8); put("tabs", 8); put("currentTab", 8); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // The key "/axe/postCommentDetail" opens AXPostCommentCommentActivityNew with "postComment"
    // coded 10 and "postCommentPos" coded 3. This mirrors the moodComment/moodCommentPos pair on
    // the other comment-detail routes.
    atlas.put("/axe/postCommentDetail", RouteMeta.build(RouteType.ACTIVITY, AXPostCommentCommentActivityNew.class, "/axe/postcommentdetail", "axe", new HashMap<String, Integer>() {{put("postComment", 10); put("postCommentPos", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/postCover", RouteMeta.build(RouteType.ACTIVITY, AXPostCoverActivity.class, "/axe/postcover", "axe", new HashMap<String, Integer>() {{put("post", 10); }}, -1, Integer.MIN_VALUE));
    // The key "/axe/postCoverPreview" opens AXPostCoverReviewActivity with "post" coded 10 and
    // "photoFilePath" coded 8.
    atlas.put("/axe/postCoverPreview", RouteMeta.build(RouteType.ACTIVITY, AXPostCoverReviewActivity.class, "/axe/postcoverpreview", "axe", new HashMap<String, Integer>() {{put("post", 10); put("photoFilePath", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/previousSelections", RouteMeta.build(RouteType.ACTIVITY, AXPreviousSelectionsActivity.class, "/axe/previousselections", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/pushSetting", RouteMeta.build(RouteType.ACTIVITY, AXPushSettingActivity.class, "/axe/pushsetting", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/reasonForCancellation", RouteMeta.build(RouteType.ACTIVITY, AXReasonCancellationActivity.class, "/axe/reasonforcancellation", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/recentView", RouteMeta.build(RouteType.ACTIVITY, AXRecentViewActivity.class, "/axe/recentview", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/recommendedArticles", RouteMeta.build(RouteType.ACTIVITY, AXRecommendedArticlesActivity.class, "/axe/recommendedarticles", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/redeemPoint", RouteMeta.build(RouteType.ACTIVITY, AXRedeemPointActivity.class, "/axe/redeempoint", "axe", new HashMap<String, Integer>() {{put("type", 8); }}, -1, Integer.MIN_VALUE));
    // The key "/axe/releaseDiary" opens AXSelectDiaryMoodActivity, while "/axe/releaseDiaryPage"
    // opens AXReleaseDiaryActivity. Both take date 8, diary 10 and diaryExpression 10, and the
    // page route adds isEdit 0.
    atlas.put("/axe/releaseDiary", RouteMeta.build(RouteType.ACTIVITY, AXSelectDiaryMoodActivity.class, "/axe/releasediary", "axe", new HashMap<String, Integer>() {{put("date", 8); put("diary", 10); put("diaryExpression", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/releaseDiaryPage", RouteMeta.build(RouteType.ACTIVITY, AXReleaseDiaryActivity.class, "/axe/releasediarypage", "axe", new HashMap<String, Integer>() {{put("date", 8); put("diary", 10); put("isEdit", 0); put("diaryExpression", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/releaseHotReviews", RouteMeta.build(RouteType.ACTIVITY, AXReleaseHotReviewsActivity.class, "/axe/releasehotreviews", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/releaseHotWord", RouteMeta.build(RouteType.ACTIVITY, AXReleaseHotWordActivity.class, "/axe/releasehotword", "axe", null, -1, Integer.MIN_VALUE));
    // Takes one object, "request", coded 10. The hot-word release route just above takes nothing.
    atlas.put("/axe/releaseHotWordMeaning", RouteMeta.build(RouteType.ACTIVITY, AXReleaseHotWordMeaningActivity.class, "/axe/releasehotwordmeaning", "axe", new HashMap<String, Integer>() {{put("request", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/releaseMood", RouteMeta.build(RouteType.ACTIVITY, AXReleaseMoodActivity.class, "/axe/releasemood", "axe", new HashMap<String, Integer>() {{put("topic", 10); put("circleId", 8); put("circleName", 8); }}, -1, Integer.MIN_VALUE));
    // Takes seven names: four objects, post, draft, topic and collection, coded 10; two flags,
    // isEdit and isContribute, coded 0; and tag coded 8. This is the widest of the release routes.
    atlas.put("/axe/releasePost", RouteMeta.build(RouteType.ACTIVITY, AXNewReleasePostActivity.class, "/axe/releasepost", "axe", new HashMap<String, Integer>() {{put("post", 10); put("isEdit", 0); put("isContribute", 0); put("draft", 10); put("topic", 10); put("collection", 10); put("tag", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/releasePostDraft", RouteMeta.build(RouteType.ACTIVITY, AXReleasePostDraftActivity.class, "/axe/releasepostdraft", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/releasePostInput", RouteMeta.build(RouteType.ACTIVITY, AXReleasePostInputActivity.class, "/axe/releasepostinput", "axe", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/releaseTopic", RouteMeta.build(RouteType.ACTIVITY, AXReleaseTopicActivity.class, "/axe/releasetopic", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/releaseTopicSelectCircle", RouteMeta.build(RouteType.ACTIVITY, AXSelectCircleActivity.class, "/axe/releasetopicselectcircle", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/report", RouteMeta.build(RouteType.ACTIVITY, AXReportActivity.class, "/axe/report", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/scheme", RouteMeta.build(RouteType.PROVIDER, AXSchemeRouterTask.class, "/axe/scheme", "axe", null, -1, Integer.MIN_VALUE));
    // Takes searchKeywords and promptSearch, both coded 8.
    atlas.put("/axe/search", RouteMeta.build(RouteType.ACTIVITY, AXSquareSearchActivity.class, "/axe/search", "axe", new HashMap<String, Integer>() {{put("searchKeywords", 8); put("promptSearch", 8); }}, -1, Integer.MIN_VALUE));
    // Ten search fragments, from search-author to search-works, each take one "keywords" coded 8.
    // The hyphenated keys need no lowercasing. search-hot-word opens AXSearchHotWordFragment from
    // the hot-words package, and search-mix opens AXSearchComplexFragment.
    atlas.put("/axe/search-author", RouteMeta.build(RouteType.FRAGMENT, AXSearchAuthorFragment.class, "/axe/search-author", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/search-collection", RouteMeta.build(RouteType.FRAGMENT, AXSearchCollectionFragment.class, "/axe/search-collection", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/search-hot-word", RouteMeta.build(RouteType.FRAGMENT, AXSearchHotWordFragment.class, "/axe/search-hot-word", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/search-mix", RouteMeta.build(RouteType.FRAGMENT, AXSearchComplexFragment.class, "/axe/search-mix", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/search-my-post", RouteMeta.build(RouteType.FRAGMENT, AXSearchMinePostFragment.class, "/axe/search-my-post", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/search-post", RouteMeta.build(RouteType.FRAGMENT, AXSearchPostFragment.class, "/axe/search-post", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/search-recommend-post", RouteMeta.build(RouteType.FRAGMENT, AXSearchRecommendPostFragment.class, "/axe/search-recommend-post", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/search-topic", RouteMeta.build(RouteType.FRAGMENT, AXSearchTopicFragment.class, "/axe/search-topic", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/search-user", RouteMeta.build(RouteType.FRAGMENT, AXSearchUserFragment.class, "/axe/search-user", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/search-works", RouteMeta.build(RouteType.FRAGMENT, AXSearchWorksFragment.class, "/axe/search-works", "axe", new HashMap<String, Integer>() {{put("keywords", 8); }}, -1, Integer.MIN_VALUE));
    // "selectCategoryId" is coded 3, whereas the plain "id" used elsewhere carries 8. This is one
    // more case where the code follows the route and the name is no guide.
    atlas.put("/axe/selectSourceCategory", RouteMeta.build(RouteType.ACTIVITY, AXSourceCategoryActivity.class, "/axe/selectsourcecategory", "axe", new HashMap<String, Integer>() {{put("selectCategoryId", 3); }}, -1, Integer.MIN_VALUE));
    // Takes "position" coded 3, as everywhere else it appears, and "sentenceContext" coded 8.
    atlas.put("/axe/selfMotivation", RouteMeta.build(RouteType.ACTIVITY, AXSelfMotivationActivity.class, "/axe/selfmotivation", "axe", new HashMap<String, Integer>() {{put("position", 3); put("sentenceContext", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/sentenceHotList", RouteMeta.build(RouteType.ACTIVITY, AXSentenceHotListActivity.class, "/axe/sentencehotlist", "axe", null, -1, Integer.MIN_VALUE));
    // The single flag "isClearCache" is coded 0.
    atlas.put("/axe/setting", RouteMeta.build(RouteType.ACTIVITY, AXSettingActivity.class, "/axe/setting", "axe", new HashMap<String, Integer>() {{put("isClearCache", 0); }}, -1, Integer.MIN_VALUE));
    // Unlike the other keys, this one ends in "Activity". It takes "styleId" coded 8 and
    // "collection" coded 10.
    atlas.put("/axe/shareCollectionActivity", RouteMeta.build(RouteType.ACTIVITY, AXShareCollectionActivity.class, "/axe/sharecollectionactivity", "axe", new HashMap<String, Integer>() {{put("styleId", 8); put("collection", 10); }}, -1, Integer.MIN_VALUE));
    // Takes five names: cover, coverPath and content coded 8, post coded 10, and the flag isMood
    // coded 0.
    atlas.put("/axe/sharePost", RouteMeta.build(RouteType.ACTIVITY, AXShareActivity.class, "/axe/sharepost", "axe", new HashMap<String, Integer>() {{put("cover", 8); put("coverPath", 8); put("post", 10); put("isMood", 0); put("content", 8); }}, -1, Integer.MIN_VALUE));
    // Declares exactly the four names shared by all the order routes: orderSource, productId, type
    // and message, all coded 8.
    atlas.put("/axe/singleTimeOrder/submit", RouteMeta.build(RouteType.ACTIVITY, AXSingleTimePayActivity.class, "/axe/singletimeorder/submit", "axe", new HashMap<String, Integer>() {{put("orderSource", 8); put("productId", 8); put("type", 8); put("message", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/skinCenter", RouteMeta.build(RouteType.ACTIVITY, AXSkinCenterActivity.class, "/axe/skincenter", "axe", null, -1, Integer.MIN_VALUE));
    // Takes one object, "skin", coded 10. The skin center route above it takes nothing.
    atlas.put("/axe/skinDetail", RouteMeta.build(RouteType.ACTIVITY, AXSkinDetailActivity.class, "/axe/skindetail", "axe", new HashMap<String, Integer>() {{put("skin", 10); }}, -1, Integer.MIN_VALUE));
    // The three square providers on this line and the next two pass null parameters, like every
    // provider route in this table.
    atlas.put("/axe/squareGodRoast", RouteMeta.build(RouteType.PROVIDER, AXSquareGodRoastRouterTask.class, "/axe/squaregodroast", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/squareNetHotWords", RouteMeta.build(RouteType.PROVIDER, AXSquareNetHotWordsRouterTask.class, "/axe/squarenethotwords", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/squareRecommend", RouteMeta.build(RouteType.PROVIDER, AXSquareRecommendRouterTask.class, "/axe/squarerecommend", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/svipCollection", RouteMeta.build(RouteType.ACTIVITY, AXSvipCollectionActivity.class, "/axe/svipcollection", "axe", null, -1, Integer.MIN_VALUE));
    // The test-site activity takes nothing. Its fragment "/axe/fragmentTestSite" takes "keyword"
    // coded 8.
    atlas.put("/axe/switchTestSite", RouteMeta.build(RouteType.ACTIVITY, AXSwitchTestSiteActivity.class, "/axe/switchtestsite", "axe", null, -1, Integer.MIN_VALUE));
    // Takes one string, "tag", coded 8, the same code that "tag" carries on the other routes that
    // declare it.
    atlas.put("/axe/tagDetail", RouteMeta.build(RouteType.ACTIVITY, AXTagDetailActivity.class, "/axe/tagdetail", "axe", new HashMap<String, Integer>() {{put("tag", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/tagVote", RouteMeta.build(RouteType.ACTIVITY, AXTagVoteActivity.class, "/axe/tagvote", "axe", new HashMap<String, Integer>() {{put("post", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/textEnhancement", RouteMeta.build(RouteType.PROVIDER, AXFindTextEnhancementRouterTask.class, "/axe/textenhancement", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/timeLine", RouteMeta.build(RouteType.ACTIVITY, AXTimeLineActivity.class, "/axe/timeline", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/todayInHistory", RouteMeta.build(RouteType.ACTIVITY, AXTodayInHistoryActivity.class, "/axe/todayinhistory", "axe", null, -1, Integer.MIN_VALUE));
    // The key "/axe/todayPoster" opens AXTodaySendWhatDetailActivity with "eventIndex" coded 3.
    atlas.put("/axe/todayPoster", RouteMeta.build(RouteType.ACTIVITY, AXTodaySendWhatDetailActivity.class, "/axe/todayposter", "axe", new HashMap<String, Integer>() {{put("eventIndex", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/topic", RouteMeta.build(RouteType.ACTIVITY, AXDetailTopicActivity.class, "/axe/topic", "axe", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    // Takes topicCommentPos 3 and topicComment 10. This pairs the position-style code with the
    // object code, as the other comment-detail routes do.
    atlas.put("/axe/topicCommentDetail", RouteMeta.build(RouteType.ACTIVITY, AXTopicCommentDetailActivity.class, "/axe/topiccommentdetail", "axe", new HashMap<String, Integer>() {{put("topicCommentPos", 3); put("topicComment", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/topicSearch", RouteMeta.build(RouteType.ACTIVITY, AXTopicSearchActivity.class, "/axe/topicsearch", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/unimp", RouteMeta.build(RouteType.PROVIDER, AXUniMPRouterTask.class, "/axe/unimp", "axe", null, -1, Integer.MIN_VALUE));
    // Takes botModelUuid 8, isAI 0, id 8 and position 3. It is the only route that combines the
    // usual id/position pair with extra identity fields.
    atlas.put("/axe/user", RouteMeta.build(RouteType.ACTIVITY, AXDetailUserActivity.class, "/axe/user", "axe", new HashMap<String, Integer>() {{put("botModelUuid", 8); put("isAI", 0); put("id", 8); put("position", 3); }}, -1, Integer.MIN_VALUE));
    // Takes 13 names, and their codes split 4/4/5. Code 0 goes to interceptBackKey, isBookJump,
    // isShowRightBtn and isItFocused. Code 3 goes to isScreenshotsAreProhibited, isInviteFriends,
    // isImmersive and btnType. Code 8 goes to n2scene, title, url, imageUrl and text. Names
    // starting with "is" land in both the 0 and the 3 groups, so read each code from this line,
    // not from the name.
    atlas.put("/axe/webview", RouteMeta.build(RouteType.ACTIVITY, AXWebViewActivity.class, "/axe/webview", "axe", new HashMap<String, Integer>() {{put("interceptBackKey", 0); put("isScreenshotsAreProhibited", 3); put("n2scene", 8); put("isInviteFriends", 3); put("title", 8); put("url", 8); put("isBookJump", 0); put("imageUrl", 8); put("isShowRightBtn", 0); put("isImmersive", 3); put("text", 8); put("btnType", 3); put("isItFocused", 0); }}, -1, Integer.MIN_VALUE));
    // Five of its six names, imageUrl, text, title and url at 8 and btnType at 3, match
    // "/axe/webview" code for code. Only "isClosePage", coded 0, is unique to this route.
    atlas.put("/axe/webviewCommonly", RouteMeta.build(RouteType.ACTIVITY, AXCommonlyWebViewActivity.class, "/axe/webviewcommonly", "axe", new HashMap<String, Integer>() {{put("isClosePage", 0); put("imageUrl", 8); put("text", 8); put("title", 8); put("btnType", 3); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/widgetMine", RouteMeta.build(RouteType.ACTIVITY, AXWidgetMineActivity.class, "/axe/widgetmine", "axe", null, -1, Integer.MIN_VALUE));
    // Takes seven names: itemType, subTitle and layoutSize coded 8; configId and widgetStyleId
    // coded 3; and widgetSetting and widgetStyle coded 10. It is the second-widest map in the
    // table after "/axe/webview".
    atlas.put("/axe/widgetThemeDetails", RouteMeta.build(RouteType.ACTIVITY, AXWidgetThemeDetailsActivity.class, "/axe/widgetthemedetails", "axe", new HashMap<String, Integer>() {{put("itemType", 8); put("subTitle", 8); put("configId", 3); put("layoutSize", 8); put("widgetSetting", 10); put("widgetStyleId", 3); put("widgetStyle", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/widgetThemeSetting", RouteMeta.build(RouteType.ACTIVITY, AXWidgetThemeSettingActivity.class, "/axe/widgetthemesetting", "axe", null, -1, Integer.MIN_VALUE));
    // Takes a single "id" coded 8, the same code "id" carries on every route that lists it.
    atlas.put("/axe/works", RouteMeta.build(RouteType.ACTIVITY, AXDetailWorksActivity.class, "/axe/works", "axe", new HashMap<String, Integer>() {{put("id", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/axe/writingTips", RouteMeta.build(RouteType.ACTIVITY, AXWritingTipsActivity.class, "/axe/writingtips", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/writingTipsCollect", RouteMeta.build(RouteType.ACTIVITY, AXWritingTipsCollectActivity.class, "/axe/writingtipscollect", "axe", null, -1, Integer.MIN_VALUE));
    atlas.put("/axe/wxmp", RouteMeta.build(RouteType.PROVIDER, AXWXMPRouterTask.class, "/axe/wxmp", "axe", null, -1, Integer.MIN_VALUE));
    // Takes the flag "isLandscape" coded 0 and "url" coded 8.
    atlas.put("/axe/xjyGame", RouteMeta.build(RouteType.ACTIVITY, AXXJYGameActivity.class, "/axe/xjygame", "axe", new HashMap<String, Integer>() {{put("isLandscape", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // This is the last put. Once it runs, loadInto returns nothing and the caller's atlas holds
    // all 282 routes, each keyed by its mixed-case path and carrying the lowercase path inside its
    // RouteMeta.
    atlas.put("/axe/xjyHome", RouteMeta.build(RouteType.ACTIVITY, AXXJYHomeActivity.class, "/axe/xjyhome", "axe", null, -1, Integer.MIN_VALUE));
  }
}
