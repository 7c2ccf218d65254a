/*
 * Binds a mixed square feed of posts, dynamic items, ad entries, a hot-circle strip and a header
 * row onto card layouts, inheriting ad placement from CardAdDelegateMultiAdapter.
 * getNonAdItemLayoutId picks a layout by item type, and convertNonAd then fills that layout and
 * wires its taps to ARouter routes, the likeMood API call, copying on long press and the moreClick
 * and wowClick callbacks. A successful like or unlike changes the item in place and calls
 * notifyItemChanged with a payload. That payload routes the rebind to the payload convert
 * overload, which redraws only the like icon and the like and comment counts.
 */
package com.talterex.axe.main.home.square.adapter

import android.text.Layout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.photoContents.NineGridLayoutManager
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXDynamicItem
import com.talterex.axe.common.bean.AXHotCircleItem
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.image.setLiked

/**
 * When isTopic is true, the topic tag on AXPost rows stays hidden, even for posts that reference a
 * topic.
 */
class AXSquareRecommendAdapter(val isTopic: Boolean=false) : CardAdDelegateMultiAdapter() {

    /**
     * Gives the ad width in dp as the full screen width: the pixel width is converted by screen
     * density. For example, 1080 px at density 3 gives 360.
     */
    override fun getAdWidth(): Float {
        return ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.instance).toFloat()).toFloat()
    }

    /**
     * Ad entries are inflated from the square ad card layout.
     */
    override fun getAdItemLayoutId(): Int {
       return R.layout.item_ad_feed_card_square
    }

    /**
     * Returns a view id, not a layout: the view inside the ad card layout that hosts the ad.
     */
    override fun getAdContainerLayoutId(): Int {
       return R.id.layout_ad_container
    }

    /**
     * Both AXDynamicItem and AXPost use item_square_recommend, so both branches of convertNonAd
     * read the same view ids. Any other type, including the String header entry, falls through to
     * the circle head layout.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        val item = data[position]
        return when {
            item is AXDynamicItem -> {
                R.layout.item_square_recommend
            }
            item is AXHotCircleItem ->{
            R.layout.item_hot_circle
            }
            item is AXPost -> {
                R.layout.item_square_recommend
            }
            else -> {
                R.layout.item_square_circle_head
            }
        }
    }
    /**
     * Receives the post uuid and the creator uuid; the creator uuid is an empty string when the
     * post has no creator.
     */
    var moreClick:((String,String)->Unit)?=null
    /**
     * Receives the adapter position looked up at tap time and the content uuid, or an empty
     * string.
     */
    var wowClick:((Int,String)->Unit)?=null
    /**
     * Fills one non-ad row by item type. Each branch sets visibility explicitly on most views,
     * because holders are recycled between rows of the same layout.
     */
    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        // The position is read once per bind and captured by the like callbacks below. The wow
        // handlers and the ad close handler instead call getItemPosition when they are tapped.
        val itemPosition=getItemPosition(item)
        when(item){
            is String -> {

            }
            is AXPost ->{
                val mAvatar: RadiusImageView = helper.getView(R.id.image_user)
                val mName: AppCompatTextView = helper.getView(R.id.user_name)
                val mImvCover: RadiusImageView = helper.getView(R.id.imv_cover)
                val imvComment: AppCompatTextView = helper.getView(R.id.tv_comment)
                val imvLikeCnt: AppCompatTextView = helper.getView(R.id.tv_like)
                val imvLike: AppCompatImageView = helper.getView(R.id.imv_like)
                val tvSentence: AppCompatTextView = helper.getView(R.id.sentence)
                val mImvMoreCover: PhotoContents = helper.getView(R.id.imv_cover_layout)
                val wowRainbow: AppCompatTextView = helper.getView(R.id.wow_rainbow)
                val rainbowImg: AppCompatImageView = helper.getView(R.id.rainbow_imv)
                val mTvTopic: AppCompatTextView = helper.getView(R.id.topic_tv)
                val mMoreImage: AppCompatImageView = helper.getView(R.id.more_image)
                val imv_level: AppCompatImageView = helper.getView(R.id.imv_level)
                val mImvSticker: RadiusImageView = helper.getView(R.id.imv_sticker)
                val mFullTv: AppCompatTextView = helper.getView(R.id.full_text)
                val imv_avatar_pendant: RadiusImageView = helper.getView(R.id.imv_avatar_pendant)
                val imv_medal: RadiusImageView = helper.getView(R.id.imv_medal)
                val imv_like_layout: LinearLayoutCompat = helper.getView(R.id.imv_like_layout)
                val imv_user_identification: AppCompatImageView =
                    helper.getView(R.id.imv_user_identification)
                // The more button is switched back on at each bind, because the holder may have
                // been used for a row where it was hidden.
                mMoreImage.isShow(true)
                mMoreImage.setOnClickListener {
                    moreClick?.let {onMore->
                        onMore.invoke(item.uuid,item.creator?.uuid?:"")
                    }
                }
                imv_level.setImageResource(item.getLvImageUrl())
                // When the post has no creator, the identification badge keeps whatever visibility
                // the recycled view already had.
                item.creator?.let {creator->
                    imv_user_identification.isShow(creator.isOfficial())
                }
                var imv_account_vip: AppCompatImageView = helper.getView(R.id.imv_account_vip)
                item.creator?.let { itemP ->
                    imv_account_vip.setImageResource(itemP.getMemberIcon())
                    imv_account_vip.isShow(itemP.isMember())
                }
                // The member badge opens the web view route with a fixed page and scene, whether
                // or not the badge is visible.
                imv_account_vip.setOnClickListener {
                    ARouter
                        .getInstance()
                        .build("/axe/webview")
                        .withString("url", "https://apph5.example/vipCentreNew?vipType=svip")
                        .withString("n2scene", "moodMemberLogo")
                        .withString("title", "会员中心")
                        .navigation()
                }
                mImvSticker.isShow(false)
                item.sticker?.let {
                    // The sticker image is loaded at 80 by 32 dp, and only when the sticker has a
                    // non-empty transparent cover.
                    if (it.transparent_cover.isNotEmpty()) {
                        mImvSticker.loadImage(
                            it.transparent_cover,
                            80.dp,
                            32.dp
                        )
                    }
                    // The sticker is hidden by default; it is shown and its tap target is set only
                    // when the post has a sticker.
                    mImvSticker.isShow(it.transparent_cover.isNotEmpty())
                    mImvSticker.setOnClickListener {
                        ARouter.getInstance().build("/axe/moodSticker").navigation()
                    }
                }
                // The avatar pendant is loaded at 50 dp square when a pendant cover exists. Its
                // visibility, set on the next line, follows whether the pendant object exists, not
                // whether it has a cover.
                item.creator?.let {
                    it.avatar_pendant?.transparent_cover?.let { cover ->
                        imv_avatar_pendant.loadImage(
                            cover,
                            50.dp,
                            50.dp
                        )
                    }
                }
                imv_avatar_pendant.isShow(item.creator?.avatar_pendant != null)
                // The medal cover is loaded at 20 dp square. The medal stays visible whenever a
                // medal object exists, even without a cover.
                item.creator?.medal?.cover?.let {
                    imv_medal.loadImage(
                        it,
                        20.dp,
                        20.dp
                    )
                }
                imv_medal.isShow(item.creator?.medal != null)
                // Builds the medal page URL. For the signed-in user's own post there is no query
                // string; otherwise "?uuid=" plus the creator uuid is appended. For example,
                // creator "abc" viewed by someone else yields ".../medal?uuid=abc".
                imv_medal.setOnClickListener {
                    ARouter
                        .getInstance()
                        .build("/axe/webview")
                        .withString(
                            "url",
                            "https://apph5.example/userLevelCentre/medal${
                                if (AXUserManager.isMe(item.creator?.uuid)) "" else "?uuid=" + item.creator?.uuid
                            }"
                        )
                        .withBoolean("isShowRightBtn", false)
                        .withString("title", "勋章中心")
                        .navigation(context)
                }

                mName.text = item.creator?.nickname

                // The avatar loads with the loader's default size, because no width or height is
                // passed.
                mAvatar.loadImage(
                    item.creator?.avatar
                )
                //图片
                mImvCover.setImageResource(com.renroria.lib_image_loader.R.drawable.icon_image_placeholder)
                // The single cover loads only when both an image URL and cover_detail exist, sized
                // by cover_detail's maxWidth and newHeight.
                item.getOneImageUrl()?.let {
                    item.cover_detail?.run {
                        mImvCover.loadImage(
                            it,
                            maxWidth,
                            newHeight
                        )
                    }
                }
                // The nine-grid and a new InnerContainerAdapter are set only when there are two or
                // more covers. The grid's visibility is decided separately by isHaveMoreImage
                // below.
                item.covers?.let {
                    if (it.size > 1) {
                        mImvMoreCover.setLayoutManager(NineGridLayoutManager(
                            8
                        ))
                        mImvMoreCover.setAdapter(
                            InnerContainerAdapter(
                                context,
                                it, true
                            )
                        )
                    }
                }
                // Visibility comes from the item's own image checks, not from the covers size test
                // above.
                mImvCover.isShow(
                    item.isHaveOneImage()
                )
                mImvMoreCover.isShow(
                    item.isHaveMoreImage()
                )

                // The like icon state and the content text come straight from the post on every
                // full bind.
                imvLike.setLiked(item.isLiked)
                tvSentence.text = item.content

                // Show the full-text hint when the last visible line is ellipsized
                tvSentence.post {
                    // The posted block runs after the TextView has been laid out, so layout is
                    // normally available. If it is still null, the full-text hint keeps its
                    // previous visibility. If the last line has hidden characters, its ellipsis
                    // count is above 0 and the hint is shown.
                    val tvContentLayout: Layout? = tvSentence.layout
                    var isLineEllipsized=false
                    tvContentLayout?.let { layout->
                        if (layout.lineCount > 0) {
                            if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                                isLineEllipsized = true
                            }
                        }
                        mFullTv.isShow(isLineEllipsized)
                    }

                }
                // Without a topic id the tag is hidden. With one, it shows "#" plus the topic name
                // and opens the topic route with that id and name.
                if (item.referTopicId.isNullOrEmpty()) {
                    mTvTopic.isShow(false)
                } else {
                    mTvTopic.text = "#${item.referTopicName}"
                    // On topic pages the tag is hidden because isTopic is true, though its text
                    // and tap target are still set.
                    mTvTopic.isShow(!isTopic)
                    mTvTopic.setOnClickListener {
                        ARouter.getInstance()
                            .build("/axe/topic")
                            .withString("id", item.referTopicId)
                            .withString("name", item.referTopicName)
                            .navigation(context)
                    }
                }


                // A count of zero or less shows the fixed text label instead of a number. For
                // example, 0 likes shows the label, and 12 likes shows the value returned by
                // FormatUtil for 12.
                imvLikeCnt.text =
                    if ((item.cntLike <= 0)) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(
                        item.cntLike
                    )
                imvComment.text =
                    if ((item.cntComment <= 0)) "评论" else FormatUtil.IntegerToStringZeroEmpty(
                        item.cntComment
                    )
                // The click block is registered together with a LoginInterceptor.
                imv_like_layout.setOnClickListener(
                    LoginInterceptor()
                ) {
                        // The request delta follows the current state: a liked post sends -1, and
                        // an unliked post sends +1. For example, liked with cntLike 5 sends -1,
                        // and on success becomes unliked with cntLike 4.
                        val i = if (item.isLiked) -1 else 1
                        MainApplication.instance.apiService.likeMood(
                            item.uuid,
                            i
                        ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            // The item changes only in the code-2000 success callback, so a failed
                            // request leaves the like state and count as they were. Only a like,
                            // not an unlike, records the analytics event.
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                if (i == 1) {
                                    MobclickAgent.onEvent(
                                        context,
                                        "do_likeMood"
                                    )
                                    item.isLiked = true
                                } else {
                                    item.isLiked = false
                                }
                                item.cntLike += i
                                // The payload 1 makes the adapter call the payload convert
                                // overload, which redraws only the like and count views instead of
                                // rebinding the whole card.
                                notifyItemChanged(itemPosition, 1)
                            }
                        })
                    }
                // A long press copies the post's content and reference fields. Returning true
                // consumes the press, so no click follows it.
                helper.itemView.setOnLongClickListener {
                    val it=item as AXPost
                    CopyUtils.copySentence(context, it.content, it.referAuthorName, it.referWorksName, it.uuid)
                    return@setOnLongClickListener true
                }
                // The avatar and the name both open the user route with the creator uuid, which
                // may be null.
                mAvatar.setOnClickListener {
                    ARouter.getInstance()
                        .build("/axe/user")
                        .withString("id", item.creator?.uuid)
                        .navigation(context)
                }
                mName.setOnClickListener {
                    ARouter.getInstance()
                        .build("/axe/user")
                        .withString("id", item.creator?.uuid)
                        .navigation(context)
                }
                // The rainbow text and the rainbow image both pass the item's position at tap time
                // and the post uuid to wowClick.
                wowRainbow.setOnClickListener {
                   wowClick?.let {
                       it.invoke(getItemPosition(item),item.uuid?:"")
                   }
                }
                rainbowImg.setOnClickListener {
                    wowClick?.let {
                        it.invoke(getItemPosition(item),item.uuid?:"")
                    }
                }

            }
            is AXDynamicItem ->{
                // The dynamic layout holds both a normal content block and a flow ad view.
                // contentType "ad" decides which of the two is visible.
                val itemAd: ConstraintLayout = helper.getView(R.id.layout_excerpts_constraint)
                val aXFlowAdView: AXFlowAdView =
                    helper.getView(R.id.layout_ad)
                if (item.contentType == "ad") {
                    itemAd.isShow(false)
                    aXFlowAdView.isShow(true)
                    // Every bind of an ad row with ad data logs a Show event, then fills the ad
                    // view. Without n2ads the ad view is shown but left unfilled.
                    item.n2ads?.let {
                        SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, it)
                        aXFlowAdView.setAdData(it, AdN2Type.INFORMATION_FLOW_AD)
                        aXFlowAdView.setOnClose {
                            // Removes the row at the position the item has when the ad is closed;
                            // an item no longer in the list (-1) removes nothing.
                            val current = getItemPosition(item)
                            if (current >= 0) removeAt(current)
                        }
                    }
                } else {
                    // A normal dynamic row shows the content block and hides the ad view. The rest
                    // of this branch mirrors the AXPost binding but reads from user_info and
                    // content_info.
                    itemAd.isShow(true)
                    aXFlowAdView.isShow(false)
                    val mAvatar: RadiusImageView = helper.getView(R.id.image_user)
                    val mName: AppCompatTextView = helper.getView(R.id.user_name)
                    val imv_like: AppCompatImageView = helper.getView(R.id.imv_like)
                    val sentence: AppCompatTextView = helper.getView(R.id.sentence)
                    val mTvTopic: AppCompatTextView = helper.getView(R.id.topic_tv)
                    val mFullTv: AppCompatTextView = helper.getView(R.id.full_text)
                    val imv_like_layout: LinearLayoutCompat = helper.getView(R.id.imv_like_layout)

                    val mImvCover: RadiusImageView = helper.getView(R.id.imv_cover)
                    val tv_like: AppCompatTextView = helper.getView(R.id.tv_like)

                    val tv_comment: AppCompatTextView = helper.getView(R.id.tv_comment)

                    val pedunculated_layout: LinearLayoutCompat =
                        helper.getView(R.id.pedunculated_layout)
                    val pedunculated_user_info: AppCompatTextView =
                        helper.getView(R.id.pedunculated_user_info)
                    val pedunculated_two_user_info: AppCompatTextView =
                        helper.getView(R.id.pedunculated_two_user_info)
                    val wowRainbow: AppCompatTextView = helper.getView(R.id.wow_rainbow)
                    val rainbowImg: AppCompatImageView = helper.getView(R.id.rainbow_imv)
                    val circle: LinearLayoutCompat =
                        helper.getView(R.id.circle)
                    val circle_image: RadiusImageView =
                        helper.getView(R.id.circle_image)
                    val circle_name: AppCompatTextView =
                        helper.getView(R.id.circle_name)
                    val mImvMoreCover: PhotoContents = helper.getView(R.id.imv_cover_layout)


                    mAvatar.loadImage(
                        item.user_info?.avatar
                    )
                    mName.text = item.user_info?.nickname

                    // Only dynamic rows enable the image viewer on the single cover.
                    mImvCover.enableImageViewer()
                    //图片
                    mImvCover.setImageResource(com.renroria.lib_image_loader.R.drawable.icon_image_placeholder)

                    val imv_account_vip: AppCompatImageView = helper.getView(R.id.imv_account_vip)
                    item.user_info?.let { itemP ->
                        imv_account_vip.setImageResource(itemP.getMemberIcon())
                        imv_account_vip.isShow(itemP.isMember())
                    }
                    imv_account_vip.setOnClickListener {
                        ARouter
                            .getInstance()
                            .build("/axe/webview")
                            .withString("url", "https://apph5.example/vipCentreNew?vipType=svip")
                            .withString("n2scene", "moodMemberLogo")
                            .withString("title", "会员中心")
                            .navigation()
                    }

                    // The single cover loads only when content_info supplies both an image URL and
                    // cover_detail. Visibility defaults to hidden when content_info is null.
                    item.content_info?.getOneImageUrl()?.let {
                        item.content_info?.cover_detail?.run {
                            mImvCover.loadImage(
                                it,
                                maxWidth,
                                newHeight
                            )
                        }
                    }

                    item.content_info?.covers?.let {
                        if (it.size > 1) {
                            mImvMoreCover.setLayoutManager(NineGridLayoutManager(
                                8
                            ))
                            mImvMoreCover.setAdapter(
                                InnerContainerAdapter(
                                    context,
                                    it, true
                                )
                            )
                        }
                    }
                    mImvCover.isShow(
                        item.content_info?.isHaveOneImage() ?: false
                    )
                    mImvMoreCover.isShow(
                        item.content_info?.isHaveMoreImage() ?: false
                    )

                    // When content_info is null, the like icon, text, counts, comment preview,
                    // topic, circle, sentence tap and long-press and like handlers are all left as
                    // the recycled view had them.
                    item.content_info?.let {
                        imv_like.setLiked(it.isLiked)
                        sentence.text = it.content
                        // Show the full-text hint when the last visible line is ellipsized
                        sentence.post {
                            val tvContentLayout: Layout? = sentence.layout
                            var isLineEllipsized=false
                            tvContentLayout?.let { layout->
                                if (layout.lineCount > 0) {
                                    if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                                        isLineEllipsized = true
                                    }
                                }
                                mFullTv.isShow(isLineEllipsized)
                            }

                        }
                        tv_like.text =
                            if ((it.cntLike <= 0)) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(
                                it.cntLike
                            )
                        tv_comment.text =
                            if ((it.cntComment <= 0)) "评论" else FormatUtil.IntegerToStringZeroEmpty(
                                it.cntComment
                            )
                        // Comment preview: one comment fills the first line and hides the second,
                        // while two or more fill the first two. An empty list writes nothing, and
                        // the layout is hidden by the next check.
                        val comments = it.comments
                        comments?.let { list ->
                            if (list.size == 1) {
                                pedunculated_user_info.text = list[0].getSquareComment(context)
                                pedunculated_two_user_info.isShow(false)
                            } else if (list.size >= 2) {
                                pedunculated_user_info.text = list[0].getSquareComment(context)
                                pedunculated_two_user_info.text = list[1].getSquareComment(context)
                                pedunculated_two_user_info.isShow(true)
                            }
                        }
                        pedunculated_layout.isShow(!it.comments.isNullOrEmpty())
                        if (it.referTopicId.isNullOrEmpty()) {
                            mTvTopic.isShow(false)
                        } else {
                            mTvTopic.text = "#${it.referTopicName}"
                            // Unlike the post branch, the topic tag here ignores isTopic and is
                            // shown whenever a topic id exists.
                            mTvTopic.isShow(true)
                            mTvTopic.setOnClickListener { _ ->
                                ARouter.getInstance()
                                    .build("/axe/topic")
                                    .withString("id", it.referTopicId)
                                    .withString("name", it.referTopicName)
                                    .navigation(context)
                            }
                        }
                        // The circle row appears only when both the referenced circle uuid and the
                        // circle's cover are non-empty. It shows a 16 dp cover, the circle name
                        // and a tap to the circle details route.
                        if (it.referCircleUuid.isNullOrEmpty().not()&&it.circle?.cover.isNullOrEmpty().not()) {
                            it.circle?.let { item->
                                circle_image.loadImage(
                                    item.cover,
                                    16.dp,
                                    16.dp
                                )
                            }

                            circle_name.text = it.referCircleName
                            circle.isShow(true)
                            circle.setOnClickListener { _ ->
                                ARouter
                                    .getInstance()
                                    .build("/axe/CircleDetails")
                                    .withString("id", it.referCircleUuid)
                                    .navigation(context)
                            }
                        } else {
                            circle.isShow(false)
                        }

                        // A tap on the sentence is forwarded to the item view's own click
                        // handling, so the text area behaves like the rest of the card.
                        sentence.setOnClickListener {
                            helper.itemView.performClick()
                        }

                        helper.itemView.setOnLongClickListener { _ ->
                            CopyUtils.copySentence(context, it.content, it.referAuthorName, it.referWorksName, it.uuid)
                            return@setOnLongClickListener true
                        }

                        // Same like flow as for posts, but it changes content_info in place. The
                        // refresh uses the position captured at bind time.
                        imv_like_layout.setOnClickListener(
                            LoginInterceptor()
                        ) {
                                val i = if (it.isLiked) -1 else 1
                                MainApplication.instance.apiService.likeMood(
                                    it.uuid,
                                    i
                                ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                                        if (i == 1) {
                                            MobclickAgent.onEvent(
                                                context,
                                                "do_likeMood"
                                            )
                                            it.isLiked = true
                                        } else {
                                            it.isLiked = false
                                        }
                                        it.cntLike += i
                                        notifyItemChanged(itemPosition, 1)
                                    }
                                })
                            }

                    }
                    mAvatar.setOnClickListener {
                        ARouter.getInstance()
                            .build("/axe/user")
                            .withString("id", item.user_info?.uuid)
                            .navigation(context)
                    }
                    mName.setOnClickListener {
                        ARouter.getInstance()
                            .build("/axe/user")
                            .withString("id", item.user_info?.uuid)
                            .navigation(context)
                    }
                    // The wow callbacks send the content_info uuid, or an empty string when
                    // content_info or its uuid is null.
                    wowRainbow.setOnClickListener {
                        wowClick?.let {
                            it.invoke(getItemPosition(item),item.content_info?.uuid?:"")
                        }
                    }
                    rainbowImg.setOnClickListener {
                        wowClick?.let {
                            it.invoke(getItemPosition(item),item.content_info?.uuid?:"")
                        }
                    }


                }

            }
            is AXHotCircleItem ->{
                // The title and the all-circles link open the same web view route and title.
                val title:AppCompatTextView=helper.getView(R.id.title)
                title.setOnClickListener {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://apph5.example/groupSquare?btnType=3")
                        .withString("title", "圈子广场").navigation()
                }
                val tv_all_circle:AppCompatTextView=helper.getView(R.id.tv_all_circle)
                tv_all_circle.setOnClickListener {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://apph5.example/groupSquare?btnType=3")
                        .withString("title", "圈子广场").navigation()
                }
                val list=item.list
                val recyclerView: FlowLayoutRecyclerView = helper.getView(R.id.recyclerView)
                // The inner list has a fixed size and does not scroll on its own, so scrolling
                // stays with the outer feed.
                recyclerView.setHasFixedSize(true)
                recyclerView.isNestedScrollingEnabled = false

                LogUtils.e("dao==>list-=="+list.size)
                // An AXHotCircleAdapter already attached to a recycled holder is reused and given
                // the new list. A new one is created only the first time this RecyclerView is
                // bound.
                if (recyclerView.adapter is AXHotCircleAdapter) {
                    (recyclerView.adapter as AXHotCircleAdapter).setList(list)
                } else {
                    val mAdapter = AXHotCircleAdapter()
                    recyclerView.adapter = mAdapter
                    mAdapter.setList(list)
                }


            }
        }}

    /**
     * Handles binds that carry payloads, such as those from notifyItemChanged with payload 1.
     * After super runs, it redraws only the like icon and the like and comment texts, and other
     * item types get nothing extra. The label rule matches convertNonAd: a count of zero or less
     * shows the text label.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        when (item) {
            is AXPost -> {

                helper.getView<ImageView>(R.id.imv_like).setLiked(item.isLiked)
                helper.setText(
                        R.id.tv_like,
                        if ((item.cntLike > 0)) FormatUtil.IntegerToStringZeroEmpty(item.cntLike) else "喜欢"
                    )
                helper.setText(
                        R.id.tv_comment,
                        if ((item.cntComment > 0))
                            FormatUtil.IntegerToStringZeroEmpty(item.cntComment) else "评论"
                    )


            }
            is AXDynamicItem -> {
                // A dynamic item without content_info gets no partial refresh.
                item.content_info?.let {
                    helper.getView<ImageView>(R.id.imv_like).setLiked(it.isLiked)
                    helper.setText(
                        R.id.tv_like,
                        if ((it.cntLike > 0)) FormatUtil.IntegerToStringZeroEmpty(
                            it.cntLike
                        ) else "喜欢"
                    )
                    helper.setText(
                        R.id.tv_comment,
                        if ((it.cntComment > 0))
                            FormatUtil.IntegerToStringZeroEmpty(it.cntComment) else "评论"
                    )
                }

            }
        }
    }

}
