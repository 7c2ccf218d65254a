/*
 * Gathers fixed strings used across the app: image usage tags, web page addresses and sort field
 * values. All of them are reached through the companion object as AXDefine.Name, with no instance
 * needed. Addresses built from h5Host are plain vals, evaluated once when the companion
 * initializes. Addresses written out in full are compile-time constants, inlined at each call
 * site.
 */
package com.talterex.axe.constants

open class AXDefine {
    companion object {
        /**
         * Each entry carries its wire tag in usage, and that tag does not always match the entry
         * name (WorkCover maps to works-cover), so callers need usage rather than name.
         */
        enum class ImageUsage(val usage: String) {
            UserAvatar("user-avatar"),
            AuthorCover("author-cover"),
            WorkCover("works-cover"),
            CollectionCover("collection-cover"),
            TopicCover("topic-cover"),
            ReportImage("report-image"),
            ContributeImage("contribute-image")
        }

        /**
         * Changing this host moves only the addresses interpolated from it; entries spelled out in
         * full keep their own literal host.
         */
        val h5Host: String = "https://h5.quotes.example"
        //客户端外链域
        const val URLDiaryForgotYourPassword = "https://h5.quotes.example/xq-diary/forget-pw"
        /**
         * Kept as val because a template over a non-const val is not a compile-time constant, so
         * these cannot appear in annotations or const initializers.
         */
        val URLHournalPublishingRules = "${h5Host}/xq-diary/rule"
        const val URLUserProtocol = "https://www.quotes.example/privacy.html"
        const val URLUserService = "https://www.quotes.example/services.html"
        const val URLShare = "www.quotes.example/app"
        const val URLGroupSquare = "https://h5.quotes.example/groupSquare"
        /**
         * Same page as URLGroupSquare, with a btnType query parameter appended.
         */
        const val GroupSquare = "https://h5.quotes.example/groupSquare?btnType=3"
        const val URLWhyAds = "https://h5.quotes.example/why-ads.html"
        const val URLMoodShare = "https://h5.quotes.example/share/toast"
        const val URLGodShare = "https://h5.quotes.example/share/funny"
        const val URLDiaryShare = "https://h5.quotes.example/share/diary"
        val URLWECHAT = "https://h5.quotes.example/app/wechat-official"
        const val URLDiaryMall = "https://h5.quotes.example/xq-diary/shop"
        const val URLDressingCenter = "https://h5.quotes.example/decorationCentre"
        /**
         * This entry and the next differ only in the vipType query value.
         */
        const val URLSuperMember = "https://h5.quotes.example/vipCentreNew?vipType=svip"
        const val URLMember = "https://h5.quotes.example/vipCentreNew?vipType=vip"
        const val URLAiChat = "https://h5.quotes.example/ai/immerse"
        const val URLAi = "https://h5.quotes.example/ai"
        const val URLGodRoastAbout = "https://h5.quotes.example/other/create-funny"
        const val URLCaptcha = "https://h5.quotes.example/captcha-page"
        //用戶
        const val URLTaskRule = "https://h5.quotes.example/app/scoring-rules"
        val URLRelease = "${h5Host}/u/me/posts/releases"
        val URLLike = "${h5Host}/u/me/posts/likes"
        val URLCollect = "${h5Host}/u/me/posts/collects"
        val URLTimeLine="${h5Host}/u/me/timeline"
        val URLLRecentView="${h5Host}/u/me/posts/recent-view"
        val URLJoin="${h5Host}/u/me/joins"
        val URLTopic = "${h5Host}/u/me/topics"
        // 账号管理（切换账号）
        val URLAccount = "${h5Host}/u/me/account"
        val URLTopicExplore = "${h5Host}/topics/explore"
        val URLTopicFeed = "${h5Host}/topics/feeds"
        // 关注列表页
        val URLFeedsFollowing = "${h5Host}/explore/feeds/following"
        val URLExploreFeeds = "${h5Host}/explore/feeds"
        val URLDiscoverHome = "${h5Host}/discovery/home"
        val URLNotification = "${h5Host}/notifyCentre"
        const val URLMedal = "https://h5.quotes.example/userLevelCentre/medal"
        const val URLHeadPendant = "https://h5.quotes.example/userPendant"
        const val URLMineHeadPendant = "https://h5.quotes.example/userPendant/userOwnPendants"
        val URLGradeMore = "${h5Host}/userLevelCentre"
        val URLCoCreation = "https://h5.quotes.example/app/cocreation"
        val URLHelpCenter ="https://h5.quotes.example/app/help-center"
        val URLLoginFeedback = "https://h5.quotes.example/app/feedback?type=1"
        // 创建小组
        const val ApplyGroupSquare = "https://h5.quotes.example/help/create_circle"
        const val InviteFriends = "https://h5.quotes.example/invitefriend"
        const val InviteCodeQuestion = "https://h5.quotes.example/help/invite_code_question"

        // 排序字段
        const val SortByNew = "new"
        const val SortByTime = "time"
        const val SortByHot = "hot"

        const val WidgetSetting = "https://h5.quotes.example/help/common_question"

    }
}
