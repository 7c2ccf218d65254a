/*
 * Binds a feed item for a simple mood post inside a mixed list: the avatar, badges, sticker,
 * images, text, topic, circle, comment previews and like or comment counts. The full convert first
 * gets an AXPost, parsing it from the item's JSON once and caching it on the list item, then fills
 * the shared views and wires the click handlers. The close button fetches dislike reasons from the
 * server, shows them in a popup at the touch point, and removes the item from the adapter once a
 * reason is submitted. A like request ends in a payload refresh, which goes to the payload convert
 * and redraws only the like and comment views.
 */
package com.talterex.axe.sentence

import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.widget.photoContents.NineGridLayoutManager
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.base.AXFlowRecyclerViewBaseInfo
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.mixList.AXItemType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.image.setLiked
import com.talterex.axe.main.cate.adapter.BaseMixListItemProvider
import com.talterex.axe.main.home.square.adapter.InnerContainerAdapter
import com.talterex.axe.mine.PopupMenuWindows
import com.talterex.axe.sentence.adapter.SquareCloseAdapter

/**
 * wowClick receives the post uuid when either rainbow view is tapped. isFollow switches between
 * two layouts: with it true the publish-time line is shown and the close button is hidden, and
 * with it false the reverse.
 */
class AXSimpleMoodItemProvider(
    listBaseInfoProvider: () -> AXFlowRecyclerViewBaseInfo,
    var wowClick: ((uuid: String) -> Unit)? = null,
    var isFollow: Boolean = false,
    ): BaseMixListItemProvider(listBaseInfoProvider) {

    /**
     * The view type is the hash code of the enum's value, so it must match the type the mixed-list
     * adapter computes for items of this kind.
     */
    override val itemViewType: Int = AXItemType.MOOD_SIMPLE_WITH_COMMENT.value.hashCode()

    override val layoutId = R.layout.item_square_recommend_mood

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return SimpleMoodViewHolder(parent.getItemView(layoutId))
    }

    override fun convert(
        helper: BaseViewHolder,
        data: AXMixListItem,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val viewHolder = helper as SimpleMoodViewHolder

        // The first bind parses itemData and stores the result in objectData. Later binds,
        // including the payload convert, reuse that same AXPost, so like-state changes made on it
        // persist across rebinds.
        val item = when (data.objectData) {
            is AXPost -> data.objectData as AXPost
            else -> AXMixListItem.gson.fromJson<AXPost>(data.itemData, object : TypeToken<AXPost>() {}.type)
                .also { data.objectData = it }
        }
        val creator = item.creator
        // The time text is set whether or not it is visible.
        viewHolder.time.isShow(isFollow)

        viewHolder.time.text = "${item.createdAt?.timeToRough()} 发布了动态"
        viewHolder.lineView.isShow(true)

        // 加载用户信息
        viewHolder.userName.text = creator?.nickname
        viewHolder.imageUser.loadImage(creator?.avatar)
        viewHolder.imvUserIdentification.isShow(creator?.isOfficial() ?: false)
        viewHolder.imvLevel.setImageResource(item.getLvImageUrl())
        // The VIP icon is only updated when there is a creator. Its listener below is attached
        // either way.
        if (creator != null) {
            viewHolder.imvAccountVip.setImageResource(creator.getMemberIcon())
            viewHolder.imvAccountVip.isShow(creator.isMember())

        }
        viewHolder.imvAccountVip.setOnClickListener {
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
                .withString("n2scene", "moodMemberLogo")
                .withString("title", "会员中心").navigation()
        }

        with(viewHolder) {
            //表情
            item.sticker?.apply {
                // If the sticker exists but its cover is empty, nothing is loaded and the view is
                // hidden. If there is no sticker at all, the elvis branch hides it.
                if (transparent_cover.isNotEmpty()) {
                    imvSticker.loadImage(transparent_cover, 80.dp, 32.dp)
                }
                imvSticker.isShow(transparent_cover.isNotEmpty())
                imvSticker.setOnClickListener{
                      ARouter.getInstance().build("/axe/moodSticker").navigation()
                }
            } ?: imvSticker.isShow(false)
            //头像挂件
            creator?.avatar_pendant?.apply {
                this.transparent_cover?.let{
                        imvAvatarPendant.loadImage(it, 50.dp, 50.dp)
                    }
                }
            // Visibility depends only on the pendant object being present, not on its cover, so a
            // pendant with a null cover shows the view without loading a new image.
            imvAvatarPendant.isShow(creator?.avatar_pendant != null)
            // The placeholder is set first. The real image replaces it only when both
            // getOneImageUrl and cover_detail are non-null, and it is sized from cover_detail's
            // maxWidth and newHeight.
            if (item.isHaveOneImage()) {
                imvCover.isShow(true)
                imvCover.setImageResource(com.renroria.lib_image_loader.R.drawable.icon_image_placeholder)
            } else {
                imvCover.isShow(false)
            }
            item.getOneImageUrl()?.let {
                item.cover_detail?.let{ img ->
                    imvCover.loadImage(it, img.maxWidth, img.newHeight)
                    imvCover.enableImageViewer()
                }

            }

            //用户勋章
            creator?.medal?.apply{
               this.cover?.let{
                   imvMedal.loadImage(it, 20.dp, 20.dp)
                   }
                }

            imvMedal.isShow(creator?.medal != null)
            imvMedal.setOnClickListener {
                // The medal page gets a uuid query only when the creator is not the logged-in
                // user. Your own medals open without a parameter.
                ARouter.getInstance().build("/axe/webview").withString("url",
                    "https://h5.app.example/userLevelCentre/medal"+ if(AXUserManager.isMe(creator?.uuid)) "" else "?uuid=${creator?.uuid}"
                ).withBoolean("isShowRightBtn", false)
                    .withString("title", "勋章中心").navigation(context)
            }
            // A touch listener is used instead of a click listener so that the ACTION_DOWN event's
            // raw screen coordinates can position the popup. Consuming ACTION_DOWN means later
            // events of the gesture are not passed on.
            viewHolder.close.isShow(!isFollow)
            // 按下时根据触摸坐标弹出不感兴趣菜单
            viewHolder.close.setOnTouchListener{ _, e->
                if (e.action == MotionEvent.ACTION_DOWN) {
                    handleCloseButtonClick(viewHolder, data, item, e)
                    true // 返回true表示消费了此事件
                } else false
            }

            item.covers?.let {
                // The grid adapter is only set when there are two or more covers. A single cover
                // uses imvCover, and visibility is decided separately by isHaveMoreImage.
                if (it.size > 1) {
                    imageContainer.layoutManager = NineGridLayoutManager(8) // 设置布局管理器
                    imageContainer.adapter = InnerContainerAdapter(context, it, true)
                }
            }
            imageContainer.isShow(item.isHaveMoreImage())

            //点赞
            imvLike.setLiked(item.isLiked)
            sentence.text = item.content
            // The line count and ellipsis are only known after layout, so the check is posted. If
            // the last laid-out line has a positive ellipsis count, the text was cut off and the
            // full-text view is shown.
            sentence.post {
                sentence.layout?.let {
                    fullText.isShow(it.lineCount >0 && it.getEllipsisCount(it.lineCount-1) > 0)
                }
            }

            if (item.referTopicId.isNullOrEmpty()) {
                topicTv.isShow(false)
            } else {
                topicTv.text = "#" + item.referTopicName
                topicTv.isShow(true)
                topicTv.setOnClickListener {
                    ARouter.getInstance().build("/axe/topic").withString("id", item.referTopicId).withString("name", item.referTopicName).navigation(context)
                }
            }
            // The circle row needs both a circle uuid and a non-empty circle cover. Missing either
            // one hides the row.
            if (item.referCircleUuid.isNullOrEmpty() || item.circle?.cover.isNullOrEmpty()) {
                circle.isShow(false)
            } else {
                circleImage.loadImage(item.circle?.cover, 16.dp, 16.dp)
                circleName.text = item.referCircleName
                circle.isShow(true)
                circle.setOnClickListener {
                    ARouter.getInstance().build("/axe/CircleDetails").withString("id", item.referCircleUuid).navigation(context)
                }
            }

            // With one comment only the first row is filled and the second is hidden. With two or
            // more, only the first two are shown. An empty or null list hides the whole block
            // below.
            item.comments?.let {
                if(it.size ==1){
                    pedunculatedUserInfo.text = it[0].getSquareComment(context)
                    pedunculatedUserTwoInfo.isShow(false)
                }else if(it.size >=2 ){
                    pedunculatedUserInfo.text = it[0].getSquareComment(context)
                    pedunculatedUserTwoInfo.text = it[1].getSquareComment(context)
                    pedunculatedUserTwoInfo.isShow(true)
                }
            }
            pedunculatedLayout.isShow(!item.comments.isNullOrEmpty())

            // A count of zero or below shows a fixed label instead of a number.
            tvLike.text= if (item.cntLike <= 0) "点赞" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
            tvComment.text= if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)

            // The like handler is registered together with a LoginInterceptor.
            imvLikeLayout.setOnClickListener(LoginInterceptor()) { handleLikeClick(item, data) }

            imageUser.setOnClickListener {
                //to User Homepage
                ARouter.getInstance().build("/axe/user").withString("id", creator?.uuid).navigation(context)
            }
            userName.setOnClickListener {
                //to User Homepage
                ARouter.getInstance().build("/axe/user").withString("id", creator?.uuid).navigation(context)

            }
            wowRainbow.setOnClickListener { wowClick?.invoke(item.uuid) }
            rainbowImv.setOnClickListener { wowClick?.invoke(item.uuid) }
        }
    }

    /**
     * The popup is only built after the dislike-config request succeeds. Its reason list comes
     * straight from rsp.data, and picking a reason sends that reason string back with the post
     * uuid.
     */
    private fun handleCloseButtonClick(holder: SimpleMoodViewHolder, data: AXMixListItem, item: AXPost, motionEvent: MotionEvent) {
        MainApplication.instance.apiService.getDissLikeConfig(item.uuid, "e_mood")
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<String>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<String>>) {
                    val windows = PopupMenuWindows(context, R.layout.popup_square_close)
                    val recyclerView = windows.contentView.findViewById<FlowLayoutRecyclerView>(R.id.recycler_view)
                    val adapter = SquareCloseAdapter()
                    recyclerView.adapter = adapter
                    adapter.setOnItemClickListener { _, _, position ->
                        val info = adapter.getItem(position)
                        MainApplication.instance.apiService.dislikeMood(item.uuid, "e_mood", info)
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    ToastUtils.showShort("反馈成功")
                                    windows.dismiss()
                                    // The item is removed by its list object rather than by
                                    // position, and then the whole list is refreshed.
                                    this@AXSimpleMoodItemProvider.getAdapter()?.remove(data)
                                    this@AXSimpleMoodItemProvider.getAdapter()?.notifyDataSetChanged()
                                }
                            })
                    }
                    adapter.setList(rsp.data)

                    // 动态计算PopupWindow的显示位置
                    val showPos = windows.reckonPopWindowShowPos(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())
                    windows.showAtLocation(holder.close, Gravity.NO_GRAVITY, showPos[0], showPos[1])
                }
            })
    }

    /**
     * want is -1 to unlike and +1 to like. On success the cached post is updated and cntLike
     * changes by want. For example, a liked post with 12 likes becomes unliked with 11.
     */
    private fun handleLikeClick(item: AXPost, data: AXMixListItem) {
        val want = if(item.isLiked) -1 else 1
        MainApplication.instance.apiService.likeMood(item.uuid,want)
            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    if (want == 1) {
                        // The analytics event is recorded only for likes, not for unlikes.
                        MobclickAgent.onEvent(context, "do_likeMood")
                        item.isLiked = true
                    } else {
                        item.isLiked = false
                    }
                    item.cntLike += want
                    // Falls back to position 0 when the adapter is null. The payload 1 makes the
                    // adapter call the payload convert instead of a full rebind.
                    val newPositionId = getAdapter()?.getItemPosition(data)?:0
                    getAdapter()?.notifyItemChanged(newPositionId, 1) // 仅刷新点赞图标部分
                }
            })
    }

    /**
     * A fresh SimpleMoodViewHolder is wrapped around the existing itemView, and only the like
     * icon, like count and comment count are redrawn from the cached post.
     */
    override fun convert(helper: BaseViewHolder, item: AXMixListItem, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        val viewHolder = SimpleMoodViewHolder(helper.itemView)

        // This reads the AXPost that handleLikeClick changed, provided the earlier full bind
        // cached it in objectData.
        val post = when (item.objectData) {
            is AXPost -> item.objectData as AXPost
            else -> AXMixListItem.gson.fromJson<AXPost>(item.itemData, object : TypeToken<AXPost>() {}.type)
                .also { item.objectData = it }
        }
        //点赞
        viewHolder.imvLike.setLiked(post.isLiked)
        viewHolder.tvLike.text= if (post.cntLike <= 0) "点赞" else FormatUtil.IntegerToStringZeroEmpty(post.cntLike)
        viewHolder.tvComment.text= if (post.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(post.cntComment)

    }
}
