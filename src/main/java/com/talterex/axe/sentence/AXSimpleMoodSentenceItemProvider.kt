/*
 * Binds one mixed-list item holding a sentence post into the recommend-card layout, and refreshes
 * only the like and comment views on payload updates. Both convert overloads resolve the post the
 * same way: they reuse the item's cached AXPost or parse it from its JSON once and store it back,
 * so they share one instance. The full bind fills the author, decorations, images, topic, circle,
 * up to two comments and the counters, then wires taps that navigate through ARouter or call the
 * API service. A successful like changes that shared post and sends a payload notification, so the
 * partial convert redraws only the like views.
 */
package com.talterex.axe.sentence

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.photoContents.NineGridLayoutManager
import com.renroria.lib_common_ui.widget.photoContents.PhotoContents
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.image.setLiked
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.main.home.square.adapter.InnerContainerAdapter
import com.talterex.axe.mine.PopupMenuWindows
import com.talterex.axe.sentence.adapter.SquareCloseAdapter
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import java.lang.reflect.Type

/**
 * wowClick receives the post uuid from taps on both rainbow views; when it is null those taps do
 * nothing.
 */
class AXSimpleMoodSentenceItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var wowClick: ((String) -> Unit)? = null
) :
    BaseMixListItemProvider(listBaseInfoProvider) {
    /**
     * The adapter matches items to this provider by this hash of the enum's value, not by the enum
     * ordinal.
     */
    override val itemViewType: Int get() {
        return AXItemType.POST_SIMPLE_WITH_COMMENT.value.hashCode()
    }

    override val layoutId: Int get() {
        return R.layout.item_square_recommend
    }

    /**
     * Full bind. Every view on a recycled holder is reset or set here, so a previous post's state
     * does not leak into this card.
     */
    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        // On the first bind, itemData is parsed with Gson and written into data.objectData. Later
        // binds, including payload binds, reuse that object, so changes such as isLiked and
        // cntLike survive rebinding.
        val post = if (data.objectData is AXPost) {
            data.objectData as AXPost
        } else {
            val type: Type = object : TypeToken<AXPost>() {}.type
            AXMixListItem.gson.fromJson<AXPost>(data.itemData, type).also { data.objectData = it }
        }
        val imageUser: RadiusImageView = helper.getView(R.id.image_user)
        //表情
        val stickerImage: RadiusImageView = helper.getView(R.id.imv_sticker)
        val userName: AppCompatTextView = helper.getView(R.id.user_name)
        val coverImage: RadiusImageView = helper.getView(R.id.imv_cover)
        val commentText: AppCompatTextView = helper.getView(R.id.tv_comment)
        val likeText: AppCompatTextView = helper.getView(R.id.tv_like)
        val likeImage: AppCompatImageView = helper.getView(R.id.imv_like)
        val sentence: AppCompatTextView = helper.getView(R.id.sentence)
        val coverLayout: PhotoContents = helper.getView(R.id.imv_cover_layout)
        val wowRainbow: AppCompatTextView = helper.getView(R.id.wow_rainbow)
        val rainbowImage: AppCompatImageView = helper.getView(R.id.rainbow_imv)
        val closeImage: AppCompatImageView = helper.getView(R.id.close)
        val fullText: AppCompatTextView = helper.getView(R.id.full_text)
        val topicText: AppCompatTextView = helper.getView(R.id.topic_tv)
        val levelImage: AppCompatImageView = helper.getView(R.id.imv_level)
        //头像挂件
        val avatarPendantImage: RadiusImageView = helper.getView(R.id.imv_avatar_pendant)
        val medalImage: RadiusImageView = helper.getView(R.id.imv_medal)
        val circleLayout: LinearLayoutCompat = helper.getView(R.id.circle)
        val circleImage: RadiusImageView = helper.getView(R.id.circle_image)
        val circleName: AppCompatTextView = helper.getView(R.id.circle_name)
        val pedunculatedLayout: LinearLayoutCompat = helper.getView(R.id.pedunculated_layout)
        val likeLayout: LinearLayoutCompat = helper.getView(R.id.imv_like_layout)
        val pedunculatedUserInfo: AppCompatTextView = helper.getView(R.id.pedunculated_user_info)
        val pedunculatedTwoUserInfo: AppCompatTextView =
            helper.getView(R.id.pedunculated_two_user_info)
        val lineView: View = helper.getView(R.id.line_view)
        val timeText: AppCompatTextView = helper.getView(R.id.time)
        //官方身份标识
        val identificationImage: AppCompatImageView = helper.getView(R.id.imv_user_identification)
        timeText.isShow(true)
        timeText.text = "${post.createdAt?.timeToRough()} 摘录了句子"
        lineView.isShow(true)
        userName.text = post.creator?.nickname
        imageUser.loadImage(post.creator?.avatar)
        levelImage.setImageResource(post.getLvImageUrl())

        //官方身份标识
        post.creator?.let {
            identificationImage.isShow(it.isOfficial())
        }
        //用户头像的表情
        stickerImage.isShow(false)
        post.sticker?.let {
            if (it.transparent_cover.isNotEmpty()) {
                stickerImage.loadImage(it.transparent_cover, 80.dp, 32.dp)
            }
            stickerImage.isShow(it.transparent_cover.isNotEmpty())
            stickerImage.setOnClickListener {
                ARouter.getInstance().build("/axe/moodSticker").navigation()
            }
        }
        //头像挂件
        post.creator?.let {
            it.avatar_pendant?.let {
                it.transparent_cover?.let {
                    avatarPendantImage.loadImage(it, 50.dp, 50.dp)
                }
            }
        }
        // Visibility follows only whether the pendant object exists, not whether its cover URL was
        // present.
        avatarPendantImage.isShow(post.creator?.avatar_pendant != null)

        //用户勋章
        post.creator?.let {
            it.medal?.let {
                it.cover?.let {
                    medalImage.loadImage(
                        it, 20.dp, 20.dp
                    )
                }
            }
        }
        medalImage.isShow(post.creator?.medal != null)
        // The medal page URL gets a uuid query only when the creator is not the signed-in user
        // according to AXUserManager.isMe.
        medalImage.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString(
                    "url",
                    "https://apph5.sentence-app.example/userLevelCentre/medal" +
                            if (AXUserManager.isMe(post.creator?.uuid)) {
                                ""
                            } else {
                                "?uuid=" + post.creator?.uuid
                            }
                )
                .withBoolean("isShowRightBtn", false)
                .withString("title", "勋章中心")
                .navigation(context)
        }
        closeImage.isShow(false)
        // A touch listener is used instead of a click listener because the raw screen coordinates
        // of the press are needed to place the popup. ACTION_DOWN starts the request and consumes
        // the gesture by returning true. Other actions return false.
        closeImage.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // Fetches the list of reasons for disliking this post, with "e_mood" as the
                // content kind. The popup is built only after that response arrives.
                MainApplication.instance.apiService.getDissLikeConfig(
                    post.uuid,
                    "e_mood"
                ).enqueue(object :
                    AXRetrofitCallback<AXResponse<ArrayList<String>>>() {
                    // Each successful response creates a new popup whose list holds the returned
                    // reason strings.
                    override fun onRspCode2000(rsp: AXResponse<ArrayList<String>>) {
                        val windows =
                            PopupMenuWindows(context, R.layout.popup_square_close)
                        val recyclerView =
                            windows.contentView.findViewById<FlowLayoutRecyclerView>(R.id.recycler_view)
                        val adapter = SquareCloseAdapter()
                        recyclerView.setAdapter(adapter)
                        // Picking a reason sends it with the post uuid. On success the popup
                        // closes, a toast confirms it, and the item is removed from the owning
                        // adapter, followed by a full data-set refresh.
                        adapter.setOnItemClickListener { itemAdapter, _, position ->
                            val item = itemAdapter.getItem(position) as String
                            MainApplication.instance.apiService.dislikeMood(
                                post.uuid,
                                "e_mood",
                                item
                            ).enqueue(object :
                                AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    ToastUtils.showShort("反馈成功")
                                    windows.dismiss()
                                    this@AXSimpleMoodSentenceItemProvider.getAdapter()?.remove(data)
                                    this@AXSimpleMoodSentenceItemProvider.getAdapter()?.notifyDataSetChanged()
                                }
                            })
                        }
                        adapter.setList(rsp.data)
                        // The popup position is worked out from the press location, and the two
                        // array entries are used as x and y with NO_GRAVITY, so they act as
                        // absolute window offsets.
                        val pos =
                            windows.reckonPopWindowShowPos(event.rawX.toInt(), event.rawY.toInt())
                        windows.showAtLocation(
                            closeImage,
                            Gravity.NO_GRAVITY,
                            pos[0],
                            pos[1]
                        )

                    }

                })
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        closeImage.setOnClickListener {

        }
        // The placeholder is set first. A real image replaces it only when the post has a
        // single-image URL and cover_detail, and it is sized by maxWidth and newHeight.
        coverImage.setImageResource(com.renroria.lib_image_loader.R.drawable.icon_image_placeholder)
        post.getOneImageUrl()?.let {
            post.cover_detail?.let { cd ->
                coverImage.loadImage(it, cd.maxWidth, cd.newHeight)
                coverImage.enableImageViewer()
            }
        }
        val covers = post.covers
        // A grid adapter is built only for more than one cover. Whether the grid or the single
        // image is shown is decided separately by isHaveOneImage and isHaveMoreImage below.
        if (covers != null && covers.size > 1) {
            coverLayout.layoutManager = NineGridLayoutManager(8)
            coverLayout.adapter = InnerContainerAdapter(
                context, covers, true
            )

        }
        coverImage.isShow(post.isHaveOneImage())
        coverLayout.isShow(post.isHaveMoreImage())
        likeImage.setLiked(post.isLiked)
        sentence.text = post.content
        // Ellipsis can only be read after the TextView has been laid out, so the check is posted.
        // If the last line has an ellipsis count above 0, the text was cut and the full-text label
        // is shown. For example, content clipped on its last visible line with 12 hidden
        // characters gives 12, so the label is shown.
        sentence.post {
            sentence.layout?.let { lay ->
                if (lay.lineCount > 0) {
                    if (lay.getEllipsisCount(lay.lineCount - 1) > 0) { //如果等于0则说明没有省略
                        fullText.isShow(true)
                    } else {
                        fullText.isShow(false)
                    }
                } else {
                    fullText.isShow(false)
                }
            }
        }
        // The topic tag shows only when the post refers to a topic id, with the topic name
        // prefixed by "#".
        if (post.referTopicId.isNullOrEmpty()) {
            topicText.isShow(false)
        } else {
            topicText.text = "#${post.referTopicName}"
            topicText.isShow(true)
            topicText.setOnClickListener {
                ARouter.getInstance().build("/axe/topic")
                    .withString("id", post.referTopicId)
                    .withString("name", post.referTopicName)
                    .navigation(context)
            }
        }

        // The circle row needs both a circle uuid and a non-empty circle cover; missing either one
        // hides it.
        if (post.referCircleUuid.isNullOrEmpty() || post.circle?.cover.isNullOrEmpty()) {
            circleLayout.isShow(false)
        } else {
            circleImage.loadImage(post.circle?.cover, 16.dp, 16.dp)
            circleName.text = post.referCircleName
            circleLayout.isShow(true)
            circleLayout.setOnClickListener {
                ARouter.getInstance().build("/axe/CircleDetails")
                    .withString("id", post.referCircleUuid).navigation(context)
            }
        }
        //处理评论展示
        post.comments?.let {
            // With exactly one comment, only the first line is filled and the second is hidden.
            // With two or more, only the first two are shown. An empty list matches neither
            // branch, but the whole block is hidden just below.
            if (it.size == 1) {
                pedunculatedUserInfo.text = it[0].getSquareComment(context)
                pedunculatedTwoUserInfo.isShow(false)
            } else if (it.size >= 2) {
                pedunculatedUserInfo.text = it[0].getSquareComment(context)
                pedunculatedTwoUserInfo.text = it[1].getSquareComment(context)
                pedunculatedTwoUserInfo.isShow(true)
            }
        }
        pedunculatedLayout.isShow(post.comments.isNullOrEmpty().not())
        // A count of zero or less shows the label text instead of a number. Any positive count is
        // formatted by FormatUtil.
        likeText.text = if (post.cntLike <= 0) "点赞" else FormatUtil.IntegerToStringZeroEmpty(
            post.cntLike
        )
        commentText.text = if (post.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(
            post.cntComment
        )

        // The value sent depends on the current state: a liked post sends -1 (unlike) and an
        // unliked one sends 1. For example, a liked post with cntLike 5 sends -1, and on success
        // it becomes unliked with cntLike 4.
        likeLayout.setOnClickListener(LoginInterceptor()) {
            //点赞 isLiked 现在是true 点赞行为就是false
            val value = if (post.isLiked) -1 else 1
            MainApplication.instance.apiService.likePost(
                post.uuid,
                value
            )
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                        if (value == 1) {
                            // The analytics event is recorded only for a like, not for an unlike.
                            MobclickAgent.onEvent(context, "do_likePost")
                            post.isLiked = true
                        } else {
                            post.isLiked = false
                        }
                        post.cntLike += value
                        // Payload 1 routes the refresh to the partial convert, which redraws only
                        // the like icon and the counters instead of rebinding the whole card.
                        getAdapter()?.notifyItemChanged(getAdapter()?.getItemPosition(data) ?: 0, 1)
                    }
                })

        }
        // A long press copies the sentence together with its author, work and uuid. Returning true
        // consumes the press so no click follows it.
        helper.itemView.setOnLongClickListener { //长按条目复制句子
            CopyUtils.copySentence(
                context,
                post.content,
                post.referAuthorName,
                post.referWorksName,
                post.uuid
            )
            true
        }
        // The avatar and the nickname both open the creator's profile by uuid.
        imageUser.setOnClickListener {
            ARouter.getInstance().build("/axe/user").withString("id", post.creator?.uuid)
                .navigation(context)
        }
        userName.setOnClickListener {
            ARouter.getInstance().build("/axe/user").withString("id", post.creator?.uuid)
                .navigation(context)
        }
        // Both rainbow views are hidden on every bind, but their listeners are still set so
        // wowClick fires if they are shown.
        rainbowImage.isShow(false)
        wowRainbow.isShow(false)
        wowRainbow.setOnClickListener {
            wowClick?.invoke(post.uuid)
        }
        rainbowImage.setOnClickListener {
            wowClick?.invoke(post.uuid)
        }
    }

    /**
     * Partial bind, used for the like payload. It resolves the post through the same cache as the
     * full bind, so it sees the values changed by the like callback. Then it refreshes only the
     * like icon and the like and comment counts, using the same zero-or-less labels as the full
     * bind.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: AXMixListItem,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        val post = if (item.objectData is AXPost) {
            item.objectData as AXPost
        } else {
            val type: Type = object : TypeToken<AXPost>() {}.type
            AXMixListItem.gson.fromJson<AXPost>(item.itemData, type).also { item.objectData = it }
        }
        helper.getView<ImageView>(R.id.imv_like).setLiked(post.isLiked)
        helper.setText(
            R.id.tv_like,
            if (post.cntLike <= 0) "点赞" else FormatUtil.IntegerToStringZeroEmpty(
                post.cntLike
            )
        )
        helper.setText(
            R.id.tv_comment,
            if (post.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(
                post.cntComment
            )
        )
    }
}
