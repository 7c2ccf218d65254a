/*
 * Binds a mixed list of posts, post collections, a create-collection entry and a count header into
 * a recycler view. It sits on top of a card-ad adapter and picks each row's layout by the runtime
 * type of the item. The isMe flag switches post rows between a layout with private tag chips and
 * one with author, time and a collect button. It is read at bind time, so changing it only affects
 * rows bound afterwards. Like taps call the server, change the bound AXPost in place on success
 * and request a payload rebind, which the payload convert handles by refreshing only counters and
 * icons. Collection taps go through login and membership checks, and locked collections need a
 * one-post lookup before opening the collection screen or an unlock dialog.
 */
package com.talterex.axe.mine.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.internal.FlowLayout
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardAdDelegateMultiAdapter
import com.talterex.axe.ads.AXFlowAdView
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXMyAccountPostNumItemBean
import com.talterex.axe.bean.AXOnePostBean
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.sentence.AXPostGatherHelper
import com.talterex.axe.system.AXSVIPAlbumDialog
import com.talterex.axe.system.AXSVIPAlbumRemoveAdDialog
import com.umeng.analytics.MobclickAgent
import retrofit2.Call

/**
 * collectionClick gets the post's current adapter position and the post when the collect button on
 * a non-isMe post row is tapped; if it is null, that tap does nothing. isMe is a var, but rows
 * already on screen keep the layout and listeners they were bound with until they are rebound.
 */
class MyAccountPostAdapter(
    private val collectionClick: ((Int, AXPost) -> Unit)? = null,
    var isMe: Boolean
) : CardAdDelegateMultiAdapter() {

    init {
        // Registers the more button as a child-click view, so taps on it go to whatever child
        // click listener the owner of the adapter sets; nothing in this class handles that id
        // itself.
        addChildClickViewIds(R.id.imv_collect_more)
    }

    /**
     * Types are checked in order: AXPost, AXPostCollection, String, AXMyAccountPostNumItemBean.
     * Any other item falls through to the search layout, and convertNonAd has no branch for such
     * items, so they are shown unbound. Example: a String entry gets the add-collection layout,
     * and an AXPost gets the collect layout when isMe is true, else the create layout.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return if (data[position] is AXPost) {
            if (isMe) R.layout.item_post_account_create_collect else R.layout.item_post_account_create
        } else if (data[position] is AXPostCollection) {
            R.layout.item_collection_account
        } else if (data[position] is String) {
            R.layout.item_collection_account_add
        } else if (data[position] is AXMyAccountPostNumItemBean) {
            R.layout.item_account_post_num
        } else {
            R.layout.item_post_search
        }
    }

    /**
     * Payload rebind path, reached from the notifyItemChanged(index, 1) calls in the like
     * callbacks. It calls super first, then refreshes only the like and comment labels and the
     * like icon, leaving text, cover and tag chips as they were bound.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item is AXPost) {
            val image_like = holder.getView<AppCompatImageView>(R.id.imv_like)
            val tv_like = holder.getView<AppCompatTextView>(R.id.tv_like)
            val tv_comment = holder.getView<AppCompatTextView>(R.id.tv_comment)
            // A count of zero or below shows the fixed word label instead of a number, so
            // FormatUtil only sees positive values here. Example: cntLike 0 shows the label;
            // cntLike 7 is passed to FormatUtil.IntegerToStringZeroEmpty.
            tv_like.text =
                if ((item as AXPost).cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(
                    item.cntLike
                )
            tv_comment.text =
                if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(item.cntComment)
            //赞的图标
            image_like.setImageResource(if (item.isLiked) com.renroria.lib_res.R.drawable.icon_like_selected_new else com.renroria.lib_res.R.drawable.icon_like_default_new)
            // Collect views are only read when isMe is false, the same case in which convertNonAd
            // binds them on the non-collect post layout.
            if (!isMe) {
                val tv_collect = holder.getView<AppCompatTextView>(R.id.tv_collect)
                val image_collect = holder.getView<AppCompatImageView>(R.id.imv_collect)
                tv_collect.text =
                    if (item.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(item.cntCollect)
                image_collect.setImageResource(item.getCollectionImage())
            }
        }
    }

    override fun convertNonAd(holder: BaseViewHolder, item: Any) {
        // The String value itself is never read; any String item acts as the create-collection
        // entry and opens the edit-collection route.
        if (item is String) {
            //新建收集
            holder.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/editCollection").navigation()
            }
        } else if (item is AXMyAccountPostNumItemBean) {
            // Header rows only get their title set; they have no listeners.
            holder.setText(
                R.id.title, item.title
            )
        } else if (item is AXPost) {

            // Both post branches first decide between an ad row and a content row, then bind the
            // chosen one. Own-list rows show private tag chips and no author or collect controls.
            if (isMe) {
                val layout_ad = holder.getView<AXFlowAdView>(R.id.layout_ad)
                val layout_excerpts = holder.getView<ConstraintLayout>(R.id.layout_excerpts_constraint)
                // contentType "ad" turns the row into a flow ad. Both containers are toggled on
                // every bind because a recycled holder may have last shown the other kind of row.
                if (item.contentType != null && item.contentType == "ad") {
                    layout_excerpts.isShow(false)
                    layout_ad.isShow(true)
                    val n2ads = item.n2ads
                    if (n2ads != null) {
                        // The style is set on the ad object before the Show log and setAdData. The
                        // log is sent on every bind of this row, so scrolling an ad back into view
                        // logs it again.
                        n2ads.style = "post_list_browse"
                        SplashManager.onLog(
                            AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, n2ads
                        )
                        layout_ad.setAdData(n2ads, AdN2Type.INFORMATION_FLOW_AD)
                        // On close the row is found again by item identity rather than by holder
                        // position, because earlier removals may have shifted it. getItemPosition
                        // returns a negative value once the item is gone, and the guard then skips
                        // removeAt.
                        layout_ad.setOnClose {
                            val index = getItemPosition(item)
                            if (index >= 0) removeAt(index)
                        }
                    }
                } else {
                    layout_excerpts.isShow(true)
                    layout_ad.isShow(false)
                    val sentence = holder.getView<AppCompatTextView>(R.id.sentence)
                    val source = holder.getView<AppCompatTextView>(R.id.tv_source)
                    val tv_like = holder.getView<AppCompatTextView>(R.id.tv_like)
                    val tv_comment = holder.getView<AppCompatTextView>(R.id.tv_comment)
                    val image_like = holder.getView<AppCompatImageView>(R.id.imv_like)
                    val imv_cover = holder.getView<RadiusImageView>(R.id.imv_cover)
                    val layout_provenance = holder.getView<LinearLayoutCompat>(R.id.layout_provenance)
                    val fl_selectTag = holder.getView<FlowLayout>(R.id.fl_select_tag)
                    // A recycled FlowLayout still holds chips from its previous post. The first
                    // two children are kept and everything after them is removed before new chips
                    // are added. Example: 5 children gives removeViews(2, 3), leaving 2.
                    if (fl_selectTag.childCount > 2) {
                        fl_selectTag.removeViews(2, fl_selectTag.childCount - 2)
                    }
                    // With no private tags (null or empty), a single gray add-tag chip is added;
                    // tapping it opens the tag editor with this post's uuid.
                    if (item.private_tag.isNullOrEmpty()) {
                        val postCardTag = AppCompatTextView(context)
                        // Chip height is 30dp and the text size is 12sp, matching the tag chips
                        // built below.
                        postCardTag.height = 30.getDp()
                        postCardTag.text = "添加标签"
                        postCardTag.gravity = Gravity.CENTER
                        postCardTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        postCardTag.setTextColor(com.renroria.lib_res.R.color.skin_content_normal_color_3.getColor())
                        val drawable = ContextCompat.getDrawable(
                            postCardTag.context,
                            com.renroria.lib_res.R.drawable.ic_collect_tag_gray
                        )
                        if (drawable != null) {
                            // setCompoundDrawables draws with the drawable's own bounds, so a 16dp
                            // square is set first. If getDrawable returns null, the chip is simply
                            // added without an icon.
                            drawable.setBounds(
                                0,
                                0,
                                16.getDp(),
                                16.getDp()
                            )
                            postCardTag.setCompoundDrawables(
                                drawable,
                                null,
                                null,
                                null
                            )
                        }
                        postCardTag.setOnClickListener {
                            ARouter.getInstance().build("/axe/myCollectionSearchEditTAG")
                                .withString("postUUID", item.uuid).navigation()
                        }
                        fl_selectTag.addView(postCardTag)
                    }

                    // Adds one themed chip per private tag; tapping a chip opens the collection
                    // search with that tag's text. For a null list this loop is skipped, and for
                    // an empty list only the add chip above exists.
                    item.private_tag?.forEach { privateTag ->
                        val postCardTag = AppCompatTextView(context)
                        postCardTag.height = 30.getDp()
                        postCardTag.text = privateTag.tag
                        postCardTag.gravity = Gravity.CENTER
                        postCardTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        postCardTag.setTextColor(com.renroria.lib_res.R.color.skin_content_theme_color_1.getColor())
                        val drawable = ContextCompat.getDrawable(
                            postCardTag.context,
                            com.renroria.lib_res.R.drawable.ic_collect_tag
                        )
                        if (drawable != null) {
                            drawable.setBounds(
                                0,
                                0,
                                16.getDp(),
                                16.getDp()
                            )
                            postCardTag.setCompoundDrawables(
                                drawable,
                                null,
                                null,
                                null
                            )
                        }
                        postCardTag.setOnClickListener {
                            ARouter.getInstance().build("/axe/myCollectionSearch")
                                .withString("searchText", privateTag.tag).navigation()
                        }
                        fl_selectTag.addView(postCardTag)
                    }

                    // A null or empty cover uses GONE so the card collapses with no gap. Otherwise
                    // the image loads through AXSDImageConverter with aspectRatio 0.5f.
                    if (item.cover.isNullOrEmpty()) {
                        imv_cover.visibility = View.GONE
                    } else {
                        imv_cover.visibility = View.VISIBLE
                        imv_cover.loadImage(
                            imageURL = item.cover,
                            aspectRatio = 0.5f,
                            imageUrlConverter = AXSDImageConverter
                        )
                    }
                    //赞的图标
                    image_like.setImageResource(if (item.isLiked) com.renroria.lib_res.R.drawable.icon_like_selected_new else com.renroria.lib_res.R.drawable.icon_like_default_new)

                    // Sentence and source are rebound each time and set in the song typeface. The
                    // provenance row is shown only when isHavePostSource is true.
                    sentence.text = item.content
                    source.text = item.getPostSource()
                    sentence.inTypeFaceSong()
                    source.inTypeFaceSong()
                    layout_provenance.isShow(item.isHavePostSource())
                    // Same zero-or-below rule as the payload path, so a full bind and a payload
                    // refresh show identical labels.
                    tv_like.text =
                        if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
                    tv_comment.text =
                        if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(
                            item.cntComment
                        )

                    //复制
                    holder.itemView.setOnLongClickListener {
                        CopyUtils.copySentence(
                            context, item.content, item.referAuthorName, item.referWorksName,
                            item.uuid
                        )
                        // Returning true consumes the long press, so copying the sentence does not
                        // also fire the item click that opens the detail page.
                        true
                    }

                    //like, login required
                    holder.getView<ConstraintLayout>(R.id.imv_like_layout)
                        .setOnClickListener(LoginInterceptor()) {
                            // isBack is both the value sent to the server and the change applied
                            // to the count: -1 un-likes an already liked post, 1 likes it.
                            // Example: isLiked true with cntLike 5 sends -1, and on success gives
                            // isLiked false and cntLike 4.
                            val isBack: Int = if (item.isLiked) {
                                -1
                            } else {
                                1
                            }
                            AXPostGatherHelper.likePost(
                                context,
                                postUuid = item.uuid, value = isBack,
                                object :
                                    AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                                    override fun onRspCode2000(
                                        response: AXResponse<AXPostGatherResult>
                                    ) {
                                        // Local state changes only after the server reports
                                        // success; on any other outcome the item and its row stay
                                        // as they were.
                                        if (response.data.success) {
                                            if (isBack == 1) {
                                                // The analytics event is recorded only for likes,
                                                // not for un-likes.
                                                MobclickAgent.onEvent(
                                                    context, "do_likeSentence"
                                                )
                                                item.isLiked = true
                                            } else {
                                                item.isLiked = false
                                            }
                                            item.cntLike += isBack
                                            // The position is looked up again when the response
                                            // arrives, since the list may have changed during the
                                            // request. Payload 1 routes the refresh through the
                                            // payload convert, so the tag chips are not rebuilt.
                                            val index = getItemPosition(item)
                                            notifyItemChanged(index, 1)
                                        }
                                    }
                                })
                        }

                    // Listeners are reassigned on every bind because holders are recycled; without
                    // this a click would act on whichever post the holder showed before.
                    holder.itemView.setOnClickListener {
                        ARouter.getInstance().build("/axe/detail").withString("id", item.uuid)
                            .navigation()
                    }

                    holder.itemView.setOnLongClickListener {
                        CopyUtils.copySentence(
                            context, item.content, item.referAuthorName, item.referWorksName,
                            item.uuid
                        )
                        true
                    }
                }
            } else {
                // Same ad handling as the isMe branch.
                val layout_ad = holder.getView<AXFlowAdView>(R.id.layout_ad)
                val layout_excerpts = holder.getView<ConstraintLayout>(R.id.layout_excerpts_constraint)
                if (item.contentType != null && item.contentType == "ad") {
                    layout_excerpts.isShow(false)
                    layout_ad.isShow(true)
                    val n2ads = item.n2ads
                    if (n2ads != null) {
                        n2ads.style = "post_list_browse"
                        SplashManager.onLog(
                            AdLogType.Show, AdN2Type.INFORMATION_FLOW_AD, n2ads
                        )
                        layout_ad.setAdData(n2ads, AdN2Type.INFORMATION_FLOW_AD)
                        layout_ad.setOnClose {
                            val index = getItemPosition(item)
                            if (index >= 0) removeAt(index)
                        }
                    }
                } else {
                    // Content rows in other users' lists add the creator avatar, name, creation
                    // time and a collect button to the shared sentence, cover and counter views.
                    layout_excerpts.isShow(true)
                    layout_ad.isShow(false)
                    val image_user = holder.getView<RadiusImageView>(R.id.image_user)
                    val tv_name = holder.getView<AppCompatTextView>(R.id.user_name)
                    val sentence = holder.getView<AppCompatTextView>(R.id.sentence)
                    val source = holder.getView<AppCompatTextView>(R.id.tv_source)
                    val time = holder.getView<AppCompatTextView>(R.id.time)
                    val tv_like = holder.getView<AppCompatTextView>(R.id.tv_like)
                    val tv_comment = holder.getView<AppCompatTextView>(R.id.tv_comment)
                    val tv_collect = holder.getView<AppCompatTextView>(R.id.tv_collect)
                    val image_like = holder.getView<AppCompatImageView>(R.id.imv_like)
                    val imv_cover = holder.getView<RadiusImageView>(R.id.imv_cover)
                    val image_collect = holder.getView<AppCompatImageView>(R.id.imv_collect)
                    val layout_provenance = holder.getView<LinearLayoutCompat>(R.id.layout_provenance)

                    // Avatar and nickname come from creator. A null creator passes null to
                    // loadImage and leaves the name text null.
                    image_user.loadImage(item.creator?.avatar)
                    tv_name.text = item.creator?.nickname
                    // The creation time is shown through timeToRough on createdAt.
                    time.text = item.createdAt?.timeToRough().toString()
                    if (item.cover.isNullOrEmpty()) {
                        imv_cover.visibility = View.GONE
                    } else {
                        imv_cover.visibility = View.VISIBLE
                        imv_cover.loadImage(
                            imageURL = item.cover,
                            aspectRatio = 0.5f,
                            imageUrlConverter = AXSDImageConverter
                        )
                    }

                    //赞的图标
                    image_like.setImageResource(if (item.isLiked) com.renroria.lib_res.R.drawable.icon_like_selected_new else com.renroria.lib_res.R.drawable.icon_like_default_new)
                    // The collect icon comes from item.getCollectionImage(), and the collect count
                    // below uses the same zero-or-below label rule as likes and comments.
                    image_collect.setImageResource(item.getCollectionImage())
                    sentence.text = item.content
                    source.text = item.getPostSource()
                    sentence.inTypeFaceSong()
                    source.inTypeFaceSong()
                    layout_provenance.isShow(item.isHavePostSource())
                    tv_like.text =
                        if (item.cntLike <= 0) "喜欢" else FormatUtil.IntegerToStringZeroEmpty(item.cntLike)
                    tv_comment.text =
                        if (item.cntComment <= 0) "评论" else FormatUtil.IntegerToStringZeroEmpty(
                            item.cntComment
                        )
                    tv_collect.text =
                        if (item.cntCollect <= 0) "收藏" else FormatUtil.IntegerToStringZeroEmpty(
                            item.cntCollect
                        )

                    //复制
                    holder.itemView.setOnLongClickListener {
                        CopyUtils.copySentence(
                            context, item.content, item.referAuthorName, item.referWorksName,
                            item.uuid
                        )
                        true
                    }
                    val layout_like = holder.getView<ConstraintLayout>(R.id.imv_like_layout)
                    val layout_collection =
                        holder.getView<ConstraintLayout>(R.id.imv_collect_layout)
                    //like, login required
                    layout_like.setOnClickListener(LoginInterceptor()) {
                        val isBack: Int = if (item.isLiked) {
                            -1
                        } else {
                            1
                        }
                        // Same like flow as the own-list branch: the value is sent, the item is
                        // updated only when data.success is true, and a payload rebind follows.
                        AXPostGatherHelper.likePost(
                            context, postUuid = item.uuid, value = isBack,
                            object :
                                AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                                override fun onRspCode2000(response: AXResponse<AXPostGatherResult>) {
                                    if (response.data.success) {
                                        if (isBack == 1) {
                                            MobclickAgent.onEvent(context, "do_likeSentence")
                                            item.isLiked = true
                                        } else {
                                            item.isLiked = false
                                        }
                                        item.cntLike += isBack
                                        val index = getItemPosition(item)
                                        notifyItemChanged(index, 1)
                                    }
                                }
                            })

                    }

                    // The collect tap makes no request here. It hands the post and its position,
                    // looked up at tap time, to collectionClick, behind the same LoginInterceptor
                    // as the like button.
                    layout_collection.setOnClickListener(LoginInterceptor()) {
                        collectionClick?.invoke(getItemPosition(item), item)
                    }

                    // Tapping the card opens the detail route with the post uuid; long press
                    // copies the sentence as in the own-list branch.
                    holder.itemView.setOnClickListener {
                        ARouter.getInstance().build("/axe/detail").withString("id", item.uuid)
                            .navigation()
                    }

                    holder.itemView.setOnLongClickListener {
                        CopyUtils.copySentence(
                            context, item.content, item.referAuthorName, item.referWorksName,
                            item.uuid
                        )
                        true
                    }

                    // Avatar and name both open the creator's user page; a null creator passes a
                    // null id to the route.
                    image_user.setOnClickListener {
                        ARouter.getInstance().build("/axe/user")
                            .withString("id", item.creator?.uuid)
                            .navigation(context)
                    }
                    tv_name.setOnClickListener {
                        ARouter.getInstance().build("/axe/user")
                            .withString("id", item.creator?.uuid)
                            .navigation(context)
                    }
                }
            }
        } else if (item is AXPostCollection) {
            // The default badge appears only on the user's own list and only for the collection
            // whose isDefault() is true.
            val default_view = holder.getView<RadiusButton>(R.id.default_view)
            val mask_view = holder.getView<View>(R.id.mask_view)
            default_view.isShow(item.isDefault() && isMe)
            val tvName = holder.getView<AppCompatTextView>(R.id.tv_name)
            tvName.text = item.name
            tvName.inTypeFaceSong()
            // Whether a cover is present drives the row's colors. With a cover, the name, lock
            // tint and count use the on-dark color and the mask is visible over the image. Without
            // a cover they use normal colors and the mask is INVISIBLE, which keeps its space.
            tvName.skinSetTextColor(
                tvName.context, if (item.cover.isNullOrEmpty()) {
                    com.renroria.lib_res.R.color.skin_content_normal_color_1
                } else {
                    com.renroria.lib_res.R.color.skin_content_on_dark_bg_color
                }
            )
            mask_view.visibility = if (item.cover.isNullOrEmpty()) View.INVISIBLE else {
                View.VISIBLE
            }
            // Status "pending" shows the status text and "private" shows the lock icon; any other
            // status shows neither.
            holder.setVisible(R.id.status_text, item.status == "pending")
            val lockImg = holder.getView<AppCompatImageView>(R.id.lock_image)
            lockImg.isShow(item.status == "private")
            lockImg.skinSetImageTintList(
                context, if (item.cover.isNullOrEmpty()) {
                    com.renroria.lib_res.R.color.skin_content_normal_color_2
                } else {
                    com.renroria.lib_res.R.color.skin_content_on_dark_bg_color
                }
            )
            // The member badge follows isSVIP alone, independent of the lock flow in the click
            // handler.
            holder.setVisible(R.id.member_image, item.isSVIP)
            val tvPostCount = holder.getView<AppCompatTextView>(R.id.tv_post_count)
            // The count is cntPost joined to a fixed suffix. Example: cntPost 12 shows "12条句子".
            tvPostCount.text = item.cntPost.toString() + "条句子"
            tvPostCount.skinSetTextColor(
                tvPostCount.context, if (item.cover.isNullOrEmpty()) {
                    com.renroria.lib_res.R.color.skin_content_normal_color_2
                } else {
                    com.renroria.lib_res.R.color.skin_content_on_dark_bg_color
                }
            )
            // Collection covers load by URL alone, without the image converter used for post
            // covers.
            val imv = holder.getView<RadiusImageView>(R.id.imv_cover)
            if (item.cover.isNullOrEmpty()) {
                imv.isShow(false)
            } else {
                imv.isShow(true)
                imv.loadImage(item.cover)
            }
            // Unlocked collections open directly. For locked ones, logged-out users go to login,
            // super members open directly, and everyone else waits for a server lookup that
            // decides.
            holder.itemView.setOnClickListener {
                if ((item as AXPostCollection).isLock) {
                    if (AXUserManager.isLogin()) {
                        if (AXUserManager.isSuperMember()) {
                            // The position extra is the holder's adapter position read when the
                            // click is handled.
                            ARouter.getInstance().build("/axe/collection")
                                .withString("id", item.uuid)
                                .withInt("position", holder.adapterPosition)
                                .navigation()
                        } else {
                            // A loading indicator is shown before the request and dismissed from
                            // onExecuted as well as from the success hook.
                            Loader.showLoading(context)
                            MainApplication.instance.apiService.getOnePost(item.uuid)
                                .enqueue(
                                    object :
                                        AXRetrofitCallback<AXResponse<AXOnePostBean>>() {
                                        override fun onRspCode2000(rsp: AXResponse<AXOnePostBean>) {
                                            Loader.stopLoading()
                                            // The server's is_lock overrides the local isLock. If
                                            // it is still locked, is_open_motivation_video picks
                                            // which unlock dialog is shown, and both dialogs get
                                            // the post content and collection uuid. Otherwise the
                                            // collection opens as in the member path.
                                            if (rsp.data.is_lock) {
                                                if (rsp.data.is_open_motivation_video) {
                                                    AXSVIPAlbumDialog(
                                                        mContext = context,
                                                        sentenceContext = rsp.data.post.content,
                                                        uuid = (item as AXPostCollection).uuid
                                                    ).show()
                                                } else {
                                                    // Only this dialog also receives the collection
                                                    // cover URL.
                                                    AXSVIPAlbumRemoveAdDialog(
                                                        mContext = context,
                                                        sentenceContext = rsp.data.post.content,
                                                        uuid = (item as AXPostCollection).uuid,
                                                        coverUrl = (item as AXPostCollection).cover
                                                    ).show()
                                                }
                                            } else {
                                                // Here the position extra is read when the response
                                                // arrives, not at tap time, so it reflects the list
                                                // at that moment.
                                                ARouter.getInstance().build("/axe/collection")
                                                    .withString(
                                                        "id",
                                                        (item as AXPostCollection).uuid
                                                    )
                                                    .withInt(
                                                        "position",
                                                        holder.adapterPosition
                                                    )
                                                    .navigation()
                                            }
                                        }

                                        override fun onExecuted(call: Call<AXResponse<AXOnePostBean>>) {
                                            Loader.stopLoading()
                                        }
                                    }
                                )
                        }
                    } else {
                        // Locked collections need a login before any membership check or request
                        // is made.
                        ARouter.getInstance().build("/axe/login").navigation()
                    }
                } else {
                    // Unlocked collections skip all checks and open with the uuid and the current
                    // adapter position.
                    ARouter.getInstance().build("/axe/collection").withString("id", item.uuid)
                        .withInt("position", holder.adapterPosition).navigation()
                }
            }
        }
    }

}
