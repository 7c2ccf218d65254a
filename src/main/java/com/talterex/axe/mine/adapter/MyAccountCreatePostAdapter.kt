/*
 * Turns a mixed list of posts, post collections and a header row into RecyclerView rows, while the
 * CardAdDelegateMultiAdapter base handles its own ad rows. getNonAdItemLayoutId chooses a layout
 * from the item type and the isMood flag, and convertNonAd does the full bind and installs every
 * click handler. The convert override with payloads is the partial-refresh path: a successful like
 * request calls notifyItemChanged(position, 1), and that path only redraws counts and icons.
 * Because isMood selects both the layout and the view ids the bind code looks up, it has to be set
 * before rows are bound.
 */
package com.talterex.axe.mine.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.photoContents.NineGridLayoutManager
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXMyAccountPostNumItemBean
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.extension.setSkinTextColor
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.image.setLiked
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.main.home.square.adapter.InnerContainerAdapter
import com.talterex.axe.MainApplication
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.sentence.AXPostGatherHelper
import com.umeng.analytics.MobclickAgent

/**
 * Adapter for the account's own posts. onShowImageClickListener receives 0 or 1 from the header's
 * two text toggles. collectionClick receives the current adapter position and the post when its
 * collect area is tapped. wowClick receives the post uuid from the mood layout's two wow views.
 * Each of the two nullable callbacks is called with ?.invoke, so leaving one null makes its taps
 * do nothing.
 */
class MyAccountCreatePostAdapter(
    private val onShowImageClickListener: (Int) -> Unit,
    private val collectionClick: ((Int, AXPost) -> Unit)? = null,
    private val wowClick: ((String) -> Unit)? = null
) : CardAdDelegateMultiAdapter() {


    /**
     * When true, posts use the square-recommend layout and the mood bind branch, and a row tap
     * opens the mood detail route instead of the post detail route.
     */
    var isMood = false

    var isShowImage = true

    /**
     * Picks the layout for each non-ad item. Any item that is neither AXPost nor AXPostCollection
     * falls to the header layout. For example, an AXMyAccountPostNumItemBean at position 0 gets
     * item_account_creare_post_num, and an AXPost with isMood false gets item_post_account_create.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return when (val item = data[position]) {
            is AXPost -> {
                if (isMood) {
                    R.layout.item_square_recommend
                } else {
                    R.layout.item_post_account_create
                }
            }

            is AXPostCollection -> {
                R.layout.item_collection_account
            }

            else -> {
                R.layout.item_account_creare_post_num
            }
        }
    }

    /**
     * Runs for payload refreshes such as notifyItemChanged(index, 1) after a like. It lets the
     * base class run first and then updates only the counters and icons, without rebinding images
     * or listeners.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item is AXPost) {
            val imvLike = holder.getView<AppCompatImageView>(R.id.imv_like)
            val tvLike = holder.getView<AppCompatTextView>(R.id.tv_like)
            val tvComment = holder.getView<AppCompatTextView>(R.id.tv_comment)

            // A count of zero or below shows the fixed label text instead of a number. For
            // example, cntLike 0 shows the label, and cntLike 12 shows the string from
            // FormatUtil.IntegerToStringZeroEmpty(12).
            tvLike.text =
                if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
            tvComment.text =
                if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)



            // The mood layout has no collect views and draws the like state with setLiked. The
            // other layout swaps the like drawable and also refreshes the collect icon and count.
            if (isMood) {
                imvLike.setLiked(item.isLiked)
            } else {
                val imvCollect = holder.getView<AppCompatImageView>(R.id.imv_collect)
                val tvCollect = holder.getView<AppCompatTextView>(R.id.tv_collect)
                imvLike.setImageResource(if (item.isLiked) com.renroria.lib_res.R.drawable.icon_like_selected_new else com.renroria.lib_res.R.drawable.icon_like_default_new)
                tvCollect.text =
                    if (item.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(item.cntCollect)
                imvCollect.setImageResource(item.getCollectionImage())
            }
        }
    }

    /**
     * Full bind for each non-ad item, chosen by the item's runtime type. It sets content,
     * visibility and click handlers on every bind, so recycled views are overwritten with the
     * current item's values.
     */
    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        when (item) {
            is AXMyAccountPostNumItemBean -> {
                // The image_show toggle is hidden when the header item reports it has no image.
                helper.setText(R.id.title, item.title)
                    .setGone(R.id.image_show, !item.isHaveShowImage)
                val pictorial = helper.getView<AppCompatTextView>(R.id.pictorial)
                val noGraph = helper.getView<AppCompatTextView>(R.id.no_graph)
                // The two texts act as a two-way toggle. A tap gives the tapped text the theme
                // colour and the other the normal colour, then reports 0 for pictorial or 1 for
                // noGraph. Binding does not set these colours, so they start from the layout.
                pictorial.setOnClickListener {
                    pictorial.setTextColor(com.renroria.lib_res.R.color.skin_content_theme_color_1.getColor())
                    noGraph.setTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2.getColor())
                    onShowImageClickListener(0)
                }
                noGraph.setOnClickListener {
                    noGraph.setTextColor(com.renroria.lib_res.R.color.skin_content_theme_color_1.getColor())
                    pictorial.setTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_2.getColor())
                    onShowImageClickListener(1)
                }
            }

            is AXPost -> {
               // Mood branch, which reads the view ids of item_square_recommend.
               if (isMood) {
                   val imageUser = helper.getView<RadiusImageView>(R.id.image_user)
                   val userName = helper.getView<AppCompatTextView>(R.id.user_name)
                   val imvCover = helper.getView<RadiusImageView>(R.id.imv_cover)
                   val tvComment = helper.getView<AppCompatTextView>(R.id.tv_comment)
                   val tvLike = helper.getView<AppCompatTextView>(R.id.tv_like)
                   val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
                   val lockImage = helper.getView<AppCompatImageView>(R.id.lock_image)
                   val sentence = helper.getView<AppCompatTextView>(R.id.sentence)
                   val imvCoverLayout = helper.getView<PhotoContents>(R.id.imv_cover_layout)
                   val wowRainbow = helper.getView<AppCompatTextView>(R.id.wow_rainbow)


                   val rainbowImv = helper.getView<AppCompatImageView>(R.id.rainbow_imv)
                   val fullText = helper.getView<AppCompatTextView>(R.id.full_text)
                   val topicTv = helper.getView<AppCompatTextView>(R.id.topic_tv)
                   val circleLayout = helper.getView<LinearLayoutCompat>(R.id.circle)
                   val circleImage = helper.getView<RadiusImageView>(R.id.circle_image)
                   val circleName = helper.getView<AppCompatTextView>(R.id.circle_name)

                   val imvLevel = helper.getView<AppCompatImageView>(R.id.imv_level)
                   val imvSticker = helper.getView<RadiusImageView>(R.id.imv_sticker)
                   val imvUserIdentification =
                       helper.getView<AppCompatImageView>(R.id.imv_user_identification)  // 用戶認證
                   val time = helper.getView<AppCompatTextView>(R.id.time)  //    時間
                   val imvAvatarPendant =
                       helper.getView<RadiusImageView>(R.id.imv_avatar_pendant)//   挂件
                   val imvMedal = helper.getView<RadiusImageView>(R.id.imv_medal)//   勋章
                   val imvLikeLayout =
                       helper.getView<LinearLayoutCompat>(R.id.imv_like_layout) // 點贊
                   time.isShow(true)
                   time.text = item.createdAt?.timeToRough().toString()


                   val pedunculatedLayout =
                       helper.getView<LinearLayoutCompat>(R.id.pedunculated_layout)
                   val pedunculatedUserInfo =
                       helper.getView<AppCompatTextView>(R.id.pedunculated_user_info)
                   val pedunculatedTwoUserInfo =
                       helper.getView<AppCompatTextView>(R.id.pedunculated_two_user_info)

                   userName.text = item.creator?.nickname
                   imageUser.loadImage(item.creator?.avatar)
                   // The lock icon appears only when the status string is exactly "private".
                   lockImage.isShow(item.status == "private")

                   item.creator?.apply {
                       imvUserIdentification.isShow(isOfficial())
                   }

                   imvLevel.setImageResource(item.getLvImageUrl())
                   // The sticker is hidden first so a recycled row cannot keep an earlier sticker.
                   // It is shown again only when the post has a sticker with a non-empty
                   // transparent_cover, loaded at 80dp by 32dp. Its tap opens the sticker route.
                   imvSticker.isShow(false)
                   item.sticker?.apply {
                       if (transparent_cover.isNotEmpty()) {
                           imvSticker.loadImage(transparent_cover, 80.dp, 32.dp)
                       }
                       imvSticker.isShow(transparent_cover.isNotEmpty())
                       imvSticker.setOnClickListener {
                           ARouter.getInstance().build("/axe/moodSticker")
                               .navigation()
                       }
                   }

                   // The pendant image loads only when a cover string exists, but its visibility
                   // depends only on avatar_pendant being non-null.
                   item.creator?.avatar_pendant?.transparent_cover?.apply {
                       imvAvatarPendant.loadImage(this, 50.dp, 50.dp)
                   }

                   imvAvatarPendant.isShow(item.creator?.avatar_pendant != null)

                   item.creator?.medal?.cover?.apply {
                       imvMedal.loadImage(this, 20.dp, 20.dp)
                   }

                   imvMedal.isShow(item.creator?.medal != null)
                   // The medal tap opens the medal web page in a webview. The uuid query is added
                   // only when the creator is not the current user, so your own posts open the
                   // page without a uuid.
                   imvMedal.setOnClickListener {
                       ARouter.getInstance().build("/axe/webview")
                           .withString(
                               "url",
                               "https://apph5.example/userLevelCentre/medal" +
                                       if (AXUserManager.isMe(item.creator?.uuid)) "" else "?uuid=${item.creator?.uuid}"
                           )
                           .withBoolean("isShowRightBtn", false)
                           .withString("title", "勋章中心")
                           .navigation(context)
                   }

                   // The placeholder is set first so a recycled row does not show the previous
                   // post's cover. A real load, sized by cover_detail's maxWidth and newHeight,
                   // happens only when both a single image url and cover_detail exist, and the
                   // image viewer is enabled only in that case.
                   imvCover.setImageResource(com.renroria.lib_image_loader.R.drawable.icon_image_placeholder)

                   item.getOneImageUrl()?.let { url ->
                       item.cover_detail?.apply {
                           imvCover.loadImage(url, maxWidth, newHeight)
                           imvCover.enableImageViewer()
                       }

                   }


                   // The grid adapter is built only when there are at least two covers. Visibility
                   // of the single cover and of the grid comes from isHaveOneImage and
                   // isHaveMoreImage, not from this size check.
                   val covers = item.covers
                   if (covers != null) {
                       if (covers.size > 1) {
                           imvCoverLayout.layoutManager = NineGridLayoutManager(8)
                           imvCoverLayout.adapter = InnerContainerAdapter(context, covers, true)
                       }
                   }

                   imvCover.isShow(item.isHaveOneImage())
                   imvCoverLayout.isShow(item.isHaveMoreImage())


                   imvLike.setLiked(item.isLiked)
                   sentence.text = item.content
                   // Waits until the text has been laid out, because layout can be null before
                   // that. If the last visible line has ellipsised characters, the text is cut, so
                   // the full-text marker is shown; text that fits gives 0 and hides it. If layout
                   // is still null, the marker's visibility is left as it was.
                   sentence.post {
                       val layout = sentence.layout
                       layout?.let {
                           if (it.lineCount > 0) {
                               if (it.getEllipsisCount(it.lineCount - 1) > 0) {
                                   fullText.isShow(true)
                               } else {
                                   fullText.isShow(false)
                               }
                           } else {
                               fullText.isShow(false)
                           }
                       }  //行數小于1的情況
                   }

                   //公共话题
                   if (item.referTopicId.isNullOrEmpty()) {
                       // The topic tag is hidden when there is no topic id. Otherwise it shows "#"
                       // plus the topic name and its tap opens the topic route with both id and
                       // name.
                       topicTv.isShow(false)
                   } else {
                       topicTv.text = "#${item.referTopicName}"
                       topicTv.isShow(true)
                       topicTv.setOnClickListener {
                           ARouter.getInstance().build("/axe/topic")
                               .withString("id", item.referTopicId)
                               .withString("name", item.referTopicName)
                               .navigation(context)
                       }
                   }


                   // The circle chip appears only when both the circle uuid and the circle cover
                   // are non-empty. A circle without a cover stays hidden, and the chip's tap
                   // opens circle details by uuid.
                   if (item.referCircleUuid.isNullOrEmpty()) {
                       circleLayout.isShow(false)
                   } else {
                       if (item.circle?.cover.isNullOrEmpty()) {
                           circleLayout.isShow(false)
                       } else {
                           circleImage.loadImage(item.circle?.cover, 16.dp, 16.dp)
                           circleName.text = item.referCircleName
                           circleLayout.isShow(true)
                           circleLayout.setOnClickListener {
                               ARouter.getInstance().build("/axe/CircleDetails")
                                   .withString("id", item.referCircleUuid).navigation(context)
                           }
                       }
                   }


                   //评论列表
                   item.comments?.let {
                       // comments中有1条数据的情况
                       if (it.size == 1) {
                           pedunculatedUserInfo.text = it[0].getSquareComment(context)
                           pedunculatedTwoUserInfo.isShow(false)
                       }

                       // comments中有2条及以上数据的情况
                       else if (it.size >= 2) {
                           pedunculatedUserInfo.text = it[0].getSquareComment(context)
                           pedunculatedTwoUserInfo.text = it[1].getSquareComment(context)
                           pedunculatedTwoUserInfo.isShow(true)
                       }
                   }

                   // The comment preview block is hidden when comments are null or empty. In that
                   // case the two texts are not reset, which is harmless only because the whole
                   // block is hidden. Comments after the second are never shown.
                   pedunculatedLayout.isShow(!(item.comments.isNullOrEmpty()))



                   tvLike.text =
                       if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
                   tvComment.text =
                       if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)


                   // Sends +1 when the post is not yet liked and -1 when it is. Local state
                   // changes only in the success callback. For example, a not-liked post with
                   // cntLike 5 sends 1, then on success becomes liked with cntLike 6, and the
                   // payload refresh redraws it through convert.
                   imvLikeLayout.setOnClickListener(LoginInterceptor()) {
                       val number = if (item.isLiked) -1 else 1
                       MainApplication.getInstance().apiService.likeMood(
                           item.uuid,
                           number
                       )
                           .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                               override fun onRspCode2000(rsp: AXResponse<Any>) {
                                   if (number == 1) {
                                       MobclickAgent.onEvent(
                                           this@MyAccountCreatePostAdapter.context,
                                           "do_likeMood"
                                       )
                                       item.isLiked = true
                                   } else {
                                       item.isLiked = false
                                   }
                                   item.cntLike += number
                                   // The position is looked up when the response arrives, not when
                                   // the tap happens, because rows may have been inserted or
                                   // removed during the request.
                                   val index = getItemPosition(item)
                                   notifyItemChanged(index, 1)
                               }
                           })
                   }

                   // A tap on the text is forwarded to the row so it opens detail like the rest of
                   // the card. A long press copies the content with its author, work and uuid, and
                   // returns true so no click fires afterwards.
                   sentence.setOnClickListener {
                       helper.itemView.performClick()
                   }

                   sentence.setOnLongClickListener {
                       CopyUtils.copySentence(
                           context,
                           item.content,
                           item.referAuthorName,
                           item.referWorksName,
                           item.uuid
                       )
                       true
                   }

                   // isMood is read when the tap happens, so the route follows the flag's value at
                   // that moment, not at bind time.
                   helper.itemView.setOnClickListener {
                       if (isMood) {
                           ARouter.getInstance().build("/axe/moodDetail")
                               .withString("id", item.uuid).navigation()
                       } else {
                           ARouter.getInstance().build("/axe/detail")
                               .withString("id", item.uuid).navigation()
                       }

                   }

                   sentence.setOnClickListener {
                       helper.itemView.performClick()
                   }

                   sentence.setOnLongClickListener {
                       CopyUtils.copySentence(
                           context,
                           item.content,
                           item.referAuthorName,
                           item.referWorksName,
                           item.uuid
                       )
                       true
                   }

                   // The avatar and the nickname both open the creator's user page by uuid.
                   imageUser.setOnClickListener {
                       ARouter.getInstance().build("/axe/user")
                           .withString("id", item.creator?.uuid).navigation(context)
                   }

                   userName.setOnClickListener {
                       ARouter.getInstance().build("/axe/user")
                           .withString("id", item.creator?.uuid).navigation(context)
                   }

                   // The wow text and the rainbow image share one action, reporting this post's
                   // uuid to wowClick.
                   wowRainbow.setOnClickListener {
                       wowClick?.invoke(item.uuid)
                   }
                   rainbowImv.setOnClickListener {
                       wowClick?.invoke(item.uuid)
                   }
               } else {
                   // Non-mood branch. A post whose contentType is "ad" shows the flow ad view in
                   // place of the excerpt content within the same row.
                   val flowAdView = helper.getView<AXFlowAdView>(R.id.layout_ad)
                   val excerptsLayout = helper.getView<ConstraintLayout>(R.id.layout_excerpts_constraint)
                   if (item.contentType != null && item.contentType == "ad") {
                       excerptsLayout.isShow(false)
                       flowAdView.isShow(true)
                       // The style is set before logging and before setAdData, so both see it. A
                       // Show log is sent on every bind of this row. When n2ads is null, the ad
                       // view is made visible but is not filled.
                       item.n2ads?.let {
                           it.style = "post_list_browse"
                           SplashManager.onLog(AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, it)
                           flowAdView.setAdData(it, AdN2Type.INFORMATION_FLOW_AD)
                           // Closing the ad removes its row. The position is checked for -1
                           // because the item may already have left the list.
                           flowAdView.setOnClose {
                               val closeIndex = getItemPosition(item)
                               if (closeIndex >= 0) removeAt(closeIndex)
                           }
                       }
                   } else {
                       excerptsLayout.isShow(true)
                       flowAdView.isShow(false)
                       val imageUser = helper.getView<RadiusImageView>(R.id.image_user)
                       val userName = helper.getView<AppCompatTextView>(R.id.user_name)
                       val sentence = helper.getView<AppCompatTextView>(R.id.sentence)
                       val tvSource = helper.getView<AppCompatTextView>(R.id.tv_source)
                       val time = helper.getView<AppCompatTextView>(R.id.time)
                       val tvLike = helper.getView<AppCompatTextView>(R.id.tv_like)
                       val tvComment = helper.getView<AppCompatTextView>(R.id.tv_comment)
                       val tvCollect = helper.getView<AppCompatTextView>(R.id.tv_collect)
                       val imvLike = helper.getView<AppCompatImageView>(R.id.imv_like)
                       val imvCover = helper.getView<RadiusImageView>(R.id.imv_cover)
                       val imvCollect = helper.getView<AppCompatImageView>(R.id.imv_collect)
                       val layoutProvenance =
                           helper.getView<LinearLayoutCompat>(R.id.layout_provenance)
                       val imvUserIdentification =
                           helper.getView<AppCompatImageView>(R.id.imv_user_identification)  // 用戶認證

                       item.creator?.apply {
                           imvUserIdentification.isShow(isOfficial())
                       }

                       imageUser.loadImage(item.creator?.avatar)
                       userName.text = item.creator?.nickname
                       time.text = item.createdAt?.timeToRough().toString()
                       // An empty or null cover hides the image view completely rather than
                       // leaving a placeholder.
                       if (item.cover.isNullOrEmpty()) {
                           imvCover.visibility = View.GONE
                       } else {
                           imvCover.visibility = View.VISIBLE
                           imvCover.loadImage(item.cover, 0.5f, imageUrlConverter = AXSDImageConverter)
                       }

                       imvLike.setImageResource(if (item.isLiked) com.renroria.lib_res.R.drawable.icon_like_selected_new else com.renroria.lib_res.R.drawable.icon_like_default_new)
                       imvCollect.setImageResource(item.getCollectionImage())
                       sentence.text = item.content
                       sentence.inTypeFaceSong()
                       tvSource.inTypeFaceSong()
                       tvSource.text = item.getPostSource()
                       // The provenance row is shown only when the post has a source, although the
                       // source text is set either way.
                       layoutProvenance.isShow(item.isHavePostSource())
                       tvLike.text =
                           if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
                       tvComment.text =
                           if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)
                       tvCollect.text =
                           if (item.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(item.cntCollect)

                       // A long press anywhere on the card copies the sentence with its
                       // attribution and consumes the event.
                       helper.itemView.setOnLongClickListener {
                           CopyUtils.copySentence(
                               context,
                               item.content,
                               item.referAuthorName,
                               item.referWorksName,
                               item.uuid
                           )
                           return@setOnLongClickListener true
                       }


                       val imvLikeLayout = helper.getView<ConstraintLayout>(R.id.imv_like_layout)  // 點贊
                       val imvCollectLayout =
                           helper.getView<ConstraintLayout>(R.id.imv_collect_layout)   //  收藏


                       // Works like the mood like toggle but goes through
                       // AXPostGatherHelper.likePost. State changes only when the response code
                       // succeeds and response.data.success is also true, and a new like logs a
                       // different analytics event.
                       imvLikeLayout.setOnClickListener(LoginInterceptor()) {
                           val number = if (item.isLiked) -1 else 1
                           AXPostGatherHelper.likePost(
                               context,
                               item.uuid,
                               number,
                               object :
                                   AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                                   override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                                       if (response.data.success) {
                                           if (number == 1) {
                                               MobclickAgent.onEvent(
                                                   this@MyAccountCreatePostAdapter.context,
                                                   "do_likeSentence"
                                               )
                                               item.isLiked = true
                                           } else {
                                               item.isLiked = false
                                           }
                                           item.cntLike += number
                                           notifyItemChanged(getItemPosition(item), 1)
                                       }
                                   }
                               })
                       }

                       // Collecting is handed to collectionClick with the row's current position.
                       // This adapter does not change the collect state itself; the icon and count
                       // here change only on a rebind or a payload refresh.
                       imvCollectLayout.setOnClickListener(LoginInterceptor()) {
                           val adapterPosition = getItemPosition(item)

                           collectionClick?.invoke(adapterPosition, item)
                       }

                       // Same routing as the mood branch: detail route chosen by isMood at tap
                       // time and opened with the post uuid.
                       helper.itemView.setOnClickListener {
                           if (isMood) {
                               ARouter.getInstance().build("/axe/moodDetail")
                                   .withString("id", item.uuid).navigation()
                           } else {
                               ARouter.getInstance().build("/axe/detail")
                                   .withString("id", item.uuid).navigation()
                           }

                       }




                       helper.itemView.setOnLongClickListener {
                           CopyUtils.copySentence(
                               context,
                               item.content,
                               item.referAuthorName,
                               item.referWorksName,
                               item.uuid
                           )
                           return@setOnLongClickListener true
                       }

                       imageUser.setOnClickListener {
                           ARouter.getInstance().build("/axe/user")
                               .withString("id", item.creator?.uuid).navigation(context)
                       }

                       userName.setOnClickListener {
                           ARouter.getInstance().build("/axe/user")
                               .withString("id", item.creator?.uuid).navigation(context)
                       }
                   }
               }
            }

            is AXPostCollection -> {
                // A collection with no cover uses the normal text colour and hides the mask. A
                // collection with a cover gets the on-theme colour, the mask and the loaded cover
                // image. The count label puts cntPost in front of a fixed suffix, so 3 shows
                // "3条句子".
                val tvName = helper.getView<AppCompatTextView>(R.id.tv_name)
                tvName.text = item.name
                tvName.inTypeFaceSong()
                tvName.setSkinTextColor(
                    if (item.cover.isNullOrEmpty()) com.renroria.lib_res.R.color.skin_content_normal_color_1 else com.renroria.lib_res.R.color.skin_content_on_theme_bg_color
                )
                helper.setGone(R.id.mask_view, item.cover.isNullOrEmpty())
                helper.setText(R.id.tv_post_count, "${item.cntPost}条句子")
                if (!item.cover.isNullOrEmpty()) {
                    helper.getView<RadiusImageView>(R.id.imv_cover)
                        .loadImage(item.cover)
                }
                // adapterPosition is read when the tap happens, so the position passed to the
                // collection route reflects any earlier inserts or removals.
                helper.itemView.setOnClickListener {
                    ARouter.getInstance().build("/axe/collection")
                        .withString("id", item.uuid)
                        .withInt("position", helper.adapterPosition).navigation()
                }
            }
        }
    }

}
