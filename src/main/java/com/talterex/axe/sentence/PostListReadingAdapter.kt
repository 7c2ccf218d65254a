/*
 * Binds a reading-style list of sentence posts, plus sponsored entries, into one card layout, and
 * handles the like, collect, copy, share and follow actions on those cards. The parent adapter
 * sends ordinary rows to convertNonAd for a full bind. The payload overload of convert refreshes
 * only the like, collect and red-dot views after notifyItemChanged. Colours, font, text size and
 * line spacing are read from AXPostListConfigManager on every bind. The optional collection or
 * source set on the adapter fills a shared header panel. The theme-badge flag lives in AppGlobal,
 * so its value outlives any single adapter instance.
 */
package com.talterex.axe.sentence

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.isBlackColor
import com.renroria.lib_base.utils.kts.getColor
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.px2sp
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.ad.CardReadingAdDelegateMultiAdapter
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.config.AXPostListConfigManager
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener

import org.greenrobot.eventbus.EventBus

import retrofit2.Call

/**
 * The callbacks are optional and only invoked when non-null. collectionClick receives the post's
 * current adapter position together with the post, themeClick fires on every theme icon tap, and
 * infoClick fires when the header panel is tapped.
 */
class PostListReadingAdapter(
    private val collectionClick: ((Int, AXPost) -> Unit)? = null,
    private val themeClick: (() -> Unit)? = null,
    private val infoClick: (() -> Unit)? = null,
) :
    CardReadingAdDelegateMultiAdapter() {

    /**
     * When set, each non-ad row's header panel shows this collection's cover, name, intro, post
     * count and a follow button.
     */
    var axPostCollection: AXPostCollection? = null
    /**
     * When set, the header panel shows this source's cover, intro and follow button. Its block
     * runs after the collection block and hides the collection-specific views, so the source
     * layout wins if both are set.
     */
    var axPostSource: AXPostSource? = null
    /**
     * Applied last in the non-ad bind, so it decides whether the header panel is visible even
     * after the collection or source blocks have shown it.
     */
    var isShowInfo = false

    /**
     * Every non-ad row uses the same layout, whatever the data or position.
     */
    override fun getNonAdItemLayoutId(data: List<Any>, position: Int): Int {
        return R.layout.item_post_list_reading
    }


    /**
     * Read from and written to AppGlobal on each access, with false when no value is stored. The
     * red dot stays visible while this is false.
     */
    var isShowThemeBadge: Boolean
        get() = AppGlobal.get<Boolean>(GlobalKeys.POST_LIST_THEME_IS_SHOW) ?: false
        set(value) {
            AppGlobal.put(GlobalKeys.POST_LIST_THEME_IS_SHOW, value)
        }

    /**
     * Full bind for one post row. The item must be an AXPost, or the cast throws. Because recycled
     * views keep earlier state, each branch sets the visibility and listeners it relies on.
     */
    override fun convertNonAd(helper: BaseViewHolder, item: Any) {
        val axPost = item as AXPost
        val tvContent: AppCompatTextView = helper.getView(R.id.tv_content)
        val imageView: RadiusImageView = helper.getView(R.id.post_list_image_item)
        val itemLayout: ConstraintLayout = helper.getView(R.id.item_post_list_reading_layout)
        val tvAuthor: AppCompatTextView = helper.getView(R.id.tv_author)
        val worksGap: View = helper.getView(R.id.tv_works_layout_left)
        val worksLine: View = helper.getView(R.id.tv_works_layout_right)
        val redDotView: View = helper.getView(R.id.subject_red_dot_view)
        val worksView: AppCompatTextView = helper.getView(R.id.tv_works)
        val tvTopic: TextView = helper.getView(R.id.post_list_topic)
        val tvLike: TextView = helper.getView(R.id.tv_like)
        val tvComments: TextView = helper.getView(R.id.tv_comment)
        val shareView: TextView = helper.getView(R.id.tv_share)
        val collectView: TextView = helper.getView(R.id.tv_collect)
        val themeView: ImageView = helper.getView(R.id.post_list_theme)
        val memberView: ImageView = helper.getView(R.id.immersive_reading_member)
        val imvLike: ImageView = helper.getView(R.id.imv_like)
        val imvShare: ImageView = helper.getView(R.id.imv_share)
        val imvComment: ImageView = helper.getView(R.id.imv_comment)
        val imvCollect: ImageView = helper.getView(R.id.imv_collect)
        val rb: RadiusButton = helper.getView(R.id.rb_member_remove_ad)
        val share_layout: FrameLayout = helper.getView(R.id.imv_share_layout)
        val like_layout: LinearLayoutCompat = helper.getView(R.id.imv_like_layout)
        val collection_layout: LinearLayoutCompat = helper.getView(R.id.imv_collect_layout)
        val comment_layout: LinearLayoutCompat = helper.getView(R.id.imv_comment_layout)
        val info_layout: ConstraintLayout = helper.getView(R.id.info_layout)
        val info_avatar: RadiusImageView = helper.getView(R.id.info_layout_avatar)
        val info_layout_author_avatar: RadiusImageView =
            helper.getView(R.id.info_layout_author_avatar)
        val info_name: AppCompatTextView = helper.getView(R.id.info_layout_name)
        val title_name: AppCompatTextView = helper.getView(R.id.title_layout_name)
        val author_info: AppCompatTextView = helper.getView(R.id.info_layout_author_info)
        val info_layout_author_info_icon: AppCompatImageView =
            helper.getView(R.id.info_layout_author_info_icon)
        val info_info: AppCompatTextView = helper.getView(R.id.info_layout_info)
        val info_layout_info_icon: AppCompatImageView = helper.getView(R.id.info_layout_info_icon)
        val info_num: AppCompatTextView = helper.getView(R.id.info_layout_num)
        val info_layout_bt_collect: QMUIRoundButton = helper.getView(R.id.info_layout_bt_collect)
        val info_layout_author_bt_collect: QMUIRoundButton =
            helper.getView(R.id.info_layout_author_bt_collect)
        // This is a var because the ad branch overrides it with a dark colour. colorStateList is
        // built before that override, so icon tints and button strokes always use the configured
        // colour. A single empty state array matches every view state. Color.parseColor throws on
        // a malformed colour string.
        var btnBottomColor = AXPostListConfigManager.getBottomBtnColor()
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf()
            ), intArrayOf(
                Color.parseColor(btnBottomColor)
            )
        )
        imvShare.imageTintList = colorStateList
        imvComment.imageTintList = colorStateList
        info_layout_info_icon.imageTintList = colorStateList
        info_layout_author_info_icon.imageTintList = colorStateList

        // The dot is shown until the user has tapped the theme icon once, which sets the flag.
        redDotView.isShow(!isShowThemeBadge)

        tvContent.typeface = AXPostListConfigManager.getSelectedFontTypeface()


        // Rows whose contentType is exactly "ad" take the sponsored branch; every other value
        // takes the normal post branch.
        if (axPost.contentType == "ad") {
            itemLayout.setBackgroundResource(com.renroria.lib_res.R.color.colorBlack)
            helper.setGone(R.id.tv_works_layout, true)
            helper.setGone(R.id.info_layout, true)
            // Ad posts get a fixed dark text and button colour. The bottom action rows use
            // INVISIBLE instead of GONE, so the row keeps its height. When n2ads is null, the
            // content is cleared and the post actions are hidden.
            axPost.n2ads?.let { n2ad ->
                btnBottomColor = "#333333"
                tvContent.setTextColor(Color.parseColor("#333333"))
                // A Show event is logged on each bind, so scrolling a row away and back logs it
                // again.
                SplashManager.onLog(
                    AdLogType.Show,
                    AdN2Type.INFORMATION_FLOW_AD,
                    n2ad
                )

                helper.setText(R.id.tv_content, n2ad.title)
                helper.setGone(R.id.tv_works_layout, true)
                imageView.isShow(true)
                imageView.loadImage(n2ad.dataUrl)
                rb.isShow(true)
                themeView.isShow(false)
                memberView.isShow(false)
                share_layout.visibility = View.INVISIBLE
                collection_layout.visibility = View.INVISIBLE
                like_layout.visibility = View.INVISIBLE
                comment_layout.visibility = View.INVISIBLE
                tvTopic.visibility = View.GONE
                // Taps do nothing when the ad's scheme is empty. When no app can handle the parsed
                // URI, the ActivityNotFoundException is caught, so the tap has no visible effect.
                helper.itemView.setOnClickListener {
                    if (!TextUtils.isEmpty(n2ad.scheme)) {
                        SplashManager.onLog(
                            AdLogType.Click,
                            AdN2Type.INFORMATION_FLOW_AD,
                            n2ad
                        )
                        try {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(n2ad.scheme)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            } ?: run {
                // Clears text and listeners left from a previous binding of this recycled view, so
                // an ad without data does not open or copy another post.
                helper.setText(R.id.tv_content, "")
                helper.itemView.setOnClickListener(null)
                tvContent.setOnLongClickListener(null)
                imageView.isShow(false)
                share_layout.visibility = View.INVISIBLE
                collection_layout.visibility = View.INVISIBLE
                like_layout.visibility = View.INVISIBLE
                comment_layout.visibility = View.INVISIBLE
            }
        } else {
            //判断是否展示authorInfo
            helper.setGone(R.id.info_layout, false)
            // Normal posts never show the ad image.
            imageView.isShow(false)
            itemLayout.setBackgroundResource(com.renroria.lib_res.R.color.skin_mask_color_web)


            //设置字体颜色
            val textColor = AXPostListConfigManager.getTextColor()
            // An empty configured colour leaves the current text colours as they are. Only an
            // exact "#FFFFFF" or "#ffffff" gets the translucent white secondary colour; any other
            // value, for example "#FFF0F0", gets the translucent dark grey.
            if (textColor.isNotEmpty()) {

                tvContent.setTextColor(
                    Color.parseColor(
                        textColor
                    )
                )
                if (textColor == "#FFFFFF" || textColor == "#ffffff") {
                    tvAuthor.setTextColor(Color.parseColor("#99FFFFFF"))
                    worksView.setTextColor(Color.parseColor("#99FFFFFF"))
                    worksGap.setBackgroundColor(Color.parseColor("#99FFFFFF"))
                    worksLine.setBackgroundColor(Color.parseColor("#99FFFFFF"))
                } else {
                    tvAuthor.setTextColor(Color.parseColor("#99333333"))
                    worksView.setTextColor(Color.parseColor("#99333333"))
                    worksGap.setBackgroundColor(Color.parseColor("#99333333"))
                    worksLine.setBackgroundColor(Color.parseColor("#99333333"))
                }
            }


            tvAuthor.typeface = AXPostListConfigManager.getSelectedFontTypeface()
            worksView.typeface = AXPostListConfigManager.getSelectedFontTypeface()

            helper.setText(R.id.tv_content, axPost.content)
            // A null name would render as the text "null", but the setGone calls that follow hide
            // that view whenever the name is null or empty.
            helper.setText(R.id.tv_author, axPost.referAuthorName.toString())
            helper.setText(R.id.tv_works, axPost.referWorksName.toString())
            helper.setGone(
                R.id.tv_author,
                axPost.referAuthorName.isNullOrEmpty()
            )
            helper.setGone(
                R.id.tv_works,
                axPost.referWorksName.isNullOrEmpty()
            )
            // 左右横线的显示规则
            helper.setGone(
                R.id.tv_works_layout,
                axPost.referWorksName.isNullOrEmpty() && axPost.referAuthorName.isNullOrEmpty()
            )
            // Resets to the configured colour, which is the value normal posts use for the checks
            // and text colours below.
            btnBottomColor = AXPostListConfigManager.getBottomBtnColor()

            // Restores the post action rows and hides the remove-ad button that a recycled ad row
            // may have shown.
            rb.isShow(false)
            themeView.isShow(true)
            memberView.isShow(true)
            share_layout.isShow(true)
            collection_layout.isShow(true)
            like_layout.isShow(true)
            comment_layout.isShow(true)
            // Tapping the comment area copies the sentence with its author, work and id; it does
            // not open comments.
            comment_layout.setOnClickListener {
                CopyUtils.copySentence(
                    context,
                    axPost.content,
                    axPost.referAuthorName,
                    axPost.referWorksName,
                    axPost.uuid
                )
            }
            tvTopic.isShow(false)
            // The adapter position is looked up at click time, so it matches the list's current
            // order rather than the position at bind time.
            collection_layout.setOnClickListener(LoginInterceptor()) {
                collectionClick?.invoke(getItemPosition(axPost), axPost)
            }
            imvShare.setOnClickListener {
                ARouter.getInstance().build("/axe/sharePost").withParcelable("post", axPost)
                    .navigation()
            }
            // Opens the membership web page through the router with its own scene tag, which
            // separates it from the remove-ad button's scene.
            memberView.setOnClickListener {
                ARouter.getInstance().build("/axe/webview")
                    .withString(
                        "url",
                        "https://h5.vendor.example/vipCentreNew?vipType=svip"
                    )
                    .withString("n2scene", "albumImmersiveClick")
                    .withString("title", "会员中心")
                    .navigation()
            }


            // Toggles the like. actionType is -1 to unlike and 1 to like, and it is also the delta
            // added to cntLike on success, so a liked post with 5 likes drops to 4 after unliking.
            // Nothing changes locally when the response reports failure.
            like_layout.setOnClickListener(LoginInterceptor()) {

                val actionType = if (axPost.isLiked) {
                    -1
                } else {
                    1
                }
                AXPostGatherHelper.likePost(
                    context,
                    axPost.uuid,
                    actionType,
                    object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
                        override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                            if (rsp.data.success) {
                                if (actionType == 1) {
                                    MobclickAgent.onEvent(
                                        this@PostListReadingAdapter.context,
                                        "do_likeSentence"
                                    )
                                    axPost.isLiked = true
                                } else {
                                    axPost.isLiked = false
                                }
                                axPost.cntLike += actionType
                                // Payload 1 routes the rebind to the payload convert overload,
                                // which refreshes only the like, collect and red-dot views.
                                notifyItemChanged(getItemPosition(axPost), 1)

                            }
                        }
                    })

            }


            // The count is hidden at zero and shown only when positive.
            tvLike.isShow(axPost.cntLike > 0)
            tvLike.text = FormatUtil.IntegerToStringZeroEmpty(
                axPost.cntLike
            )
            // A liked icon takes its tint from the skin helper; the default icon uses the
            // configured bottom-button colour.
            if (axPost.isLiked) {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
                imvLike.skinSetImageTintList(context, null)
            } else {
                imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
                imvLike.imageTintList = colorStateList
            }

            collectView.text = FormatUtil.IntegerToStringZeroEmpty(
                axPost.cntCollect
            )
            collectView.isShow(axPost.cntCollect > 0)
            // Both branches set the same image from the post; they differ only in where the tint
            // comes from.
            if (axPost.isCollected) {
                imvCollect.setImageResource(axPost.getCollectionImage())
                imvCollect.skinSetImageTintList(context, null)
            } else {
                imvCollect.setImageResource(axPost.getCollectionImage())
                imvCollect.imageTintList = colorStateList
            }

            // Tapping the card opens the post detail by uuid.
            helper.itemView.setOnClickListener {
                ARouter.getInstance().build("/axe/detail")
                    .withString(
                        "id", axPost.uuid
                    )
                    .navigation(context)
            }

            // Forward content clicks to the item view
            helper.getView<TextView>(R.id.tv_content).setOnClickListener {
                // Forwarding is needed because the text view's own long-click listener makes it
                // clickable, which would otherwise swallow taps meant for the card.
                helper.itemView.performClick()
            }

            // Returning true consumes the long press, so no click fires after the copy.
            helper.getView<TextView>(R.id.tv_content).setOnLongClickListener {
                CopyUtils.copySentence(
                    context,
                    axPost.content,
                    axPost.referAuthorName,
                    axPost.referWorksName,
                    axPost.uuid
                )
                true
            }

            // Shows the collection variant of the header and hides the author/source variant. The
            // creator must be non-null, because the non-null assertion throws otherwise.
            axPostCollection?.let { axPostCollection ->
                info_layout.isShow(true)
                author_info.isShow(false)
                info_layout_author_info_icon.isShow(false)
                info_layout_author_avatar.isShow(false)
                info_layout_author_bt_collect.isShow(false)

                info_info.isShow(true)
                info_layout_info_icon.isShow(true)
                info_avatar.isShow(true)
                info_name.isShow(false)
                info_num.isShow(true)
                info_layout_bt_collect.isShow(true)

                info_avatar.loadImage(
                    axPostCollection.cover
                )
                val nickName = axPostCollection.creator!!.nickname

                val str = "本专辑由$nickName" + "创建"
                title_name.text = axPostCollection.name
                info_info.text = axPostCollection.intro
                title_name.inTypeFaceSong()
                // For example, a cntPost of 12 shows the count 12 inside the Chinese "includes N
                // sentences" label.
                info_num.text = "收录" + axPostCollection.cntPost + "条句子"
                info_layout_bt_collect.text =
                    if (axPostCollection.isFollowed) "已关注" else "+ 关注"
                // The follow button is hidden for the current user's own collection, but it still
                // takes up its space.
                if (AXUserManager.isMe(axPostCollection.creator)) {
                    info_layout_bt_collect.visibility = View.INVISIBLE
                } else {
                    info_layout_bt_collect.setOnClickListener(LoginInterceptor()) {

                        // The action comes from the flag at tap time: -1 unfollows and 1 follows.
                        // The button is made unclickable and a loader is shown until onExecuted
                        // restores both, which blocks repeat taps while the request is in flight.
                        val action = if (axPostCollection.isFollowed) -1 else 1

                        info_layout_bt_collect.isClickable = false
                        Loader.showLoading(context)
                        MainApplication.getInstance().apiService
                            .followCollection(axPostCollection.uuid, action)
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    // On success the flag and label flip from their current state.
                                    // A global EventBus message then tells other screens to reload
                                    // their collections.
                                    if (!axPostCollection.isFollowed) {
                                        info_layout_bt_collect.text = "已关注"
                                        axPostCollection.isFollowed = true
                                    } else {
                                        info_layout_bt_collect.text = "+ 关注"
                                        axPostCollection.isFollowed = false
                                    }
                                    EventBus.getDefault().post(
                                        BaseMessageEvent(
                                            "update_mine_page_collections",
                                            "loadCollect"
                                        )
                                    )
                                }

                                override fun onExecuted(call: Call<AXResponse<Any>>) {
                                    info_layout_bt_collect.isClickable = true
                                    Loader.stopLoading()
                                }
                            })
                    }
                }
            }

            // Shows the source variant of the header and hides the collection-specific views,
            // including the collection follow button.
            axPostSource?.let { axPostSource ->
                info_info.isShow(false)
                info_layout_info_icon.isShow(false)
                info_avatar.isShow(false)
                info_name.isShow(false)
                info_num.isShow(false)
                info_layout_bt_collect.isShow(false)

                info_layout.isShow(true)
                info_layout_author_bt_collect.isShow(true)
                author_info.isShow(true)
                info_layout_author_info_icon.isShow(true)
                info_layout_author_avatar.isShow(true)

                info_layout_author_avatar.loadImage(axPostSource.cover)
                author_info.text = axPostSource.intro

                info_layout_author_bt_collect.text =
                    if (axPostSource.isFollowed) "已关注" else "+ 关注"

                info_layout_author_bt_collect.setOnClickListener(LoginInterceptor()) {
                    // Same toggle pattern as the collection follow, but without a loading
                    // indicator; only the button's clickability is locked.
                    val action = if (axPostSource.isFollowed) -1 else 1
                    info_layout_author_bt_collect.isClickable = false
                    // isWorks picks followWorks or followAuthor. Works send the same reload event
                    // as collections, while authors send a separate "_author" event name.
                    if (axPostSource.isWorks) {
                        MainApplication.getInstance().apiService
                            .followWorks(axPostSource.uuid, action)
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    if (!axPostSource.isFollowed) {
                                        info_layout_author_bt_collect.text = "已关注"
                                        axPostSource.isFollowed = true
                                    } else {
                                        info_layout_author_bt_collect.text = "+ 关注"
                                        axPostSource.isFollowed = false
                                    }
                                    EventBus.getDefault().post(
                                        BaseMessageEvent(
                                            "update_mine_page_collections",
                                            "loadCollect"
                                        )
                                    )
                                }

                                override fun onExecuted(call: Call<AXResponse<Any>>) {
                                    info_layout_author_bt_collect.isClickable = true
                                }
                            })
                    } else {
                        MainApplication.getInstance().apiService
                            .followAuthor(axPostSource.uuid, action)
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    if (!axPostSource.isFollowed) {
                                        info_layout_author_bt_collect.text = "已关注"
                                        axPostSource.isFollowed = true
                                    } else {
                                        info_layout_author_bt_collect.text = "+ 关注"
                                        axPostSource.isFollowed = false
                                    }
                                    EventBus.getDefault().post(
                                        BaseMessageEvent(
                                            "update_mine_page_collections_author",
                                            "loadCollect"
                                        )
                                    )
                                }

                                override fun onExecuted(call: Call<AXResponse<Any>>) {
                                    info_layout_author_bt_collect.isClickable = true
                                }
                            })
                    }
                }
            }

            // This final call overrides the isShow(true) calls made in the blocks above.
            info_layout.isShow(isShowInfo)

            // The whole panel delegates to the optional infoClick callback.
            info_layout.setOnClickListener {
                infoClick?.invoke()
            }
        }

        // The "max" style allows 26sp for short sentences; any other style allows 24sp.
        val textSize =
            if (AXPostListConfigManager.getTextStyle() == "max") 26f else 24f

        // Each bind first resets the text to 22sp. After layout, the posted runnable enlarges it
        // only when the text fits in three lines; for example, a three-line sentence in "max"
        // style becomes 26sp, while a five-line sentence stays at 22sp.
        tvContent.apply {
            //设置字体大小
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            post {
                // The runnable acts only while the size still reads as 22sp. If two binds queued
                // runnables, the first to run may enlarge the text, and any later one then leaves
                // it alone.
                if (px2sp(this@PostListReadingAdapter.context, tvContent.textSize) == 22) {
                    if (lineCount <= 3) {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    } else {
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    }
                }
            }
            //行间距
            val lineSpace = AXPostListConfigManager.getTextSpace()
            // The configured spacing is converted from dp and added as extra line spacing, with a
            // multiplier of 1.
            setLineSpacing(lineSpace.getDp().toFloat(), 1f)
        }
        imvComment.imageTintList = colorStateList
        tvTopic.typeface = AXPostListConfigManager.getSelectedFontTypeface()
        // Picks dark or light icon and topic variants from the bottom-button colour. Ads have
        // already switched that colour to "#333333", so they take the dark branch whenever
        // isBlackColor treats that value as dark.
        if (isBlackColor(btnBottomColor)) {
            themeView.setImageResource(com.renroria.lib_res.R.drawable.ic_post_list_theme)
            memberView.setImageResource(R.drawable.icon_immersive_reading_member_dark)
            tvTopic.setTextColor(Color.parseColor("#99333333"))
        } else {
            themeView.setImageResource(com.renroria.lib_res.R.drawable.ic_post_list_theme_white)
            memberView.setImageResource(R.drawable.icon_immersive_reading_member)
            tvTopic.setTextColor(Color.parseColor("#99FFFFFF"))
        }
        // This assigns the flags outright, so the paint keeps only the underline flag afterwards.
        tvTopic.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // For ads this is the dark override colour; for posts it is the configured colour. Counts,
        // header texts and follow-button labels all use it.
        val bottomButtonColor = Color.parseColor(btnBottomColor)
        tvLike.setTextColor(bottomButtonColor)
        tvComments.setTextColor(bottomButtonColor)
        shareView.setTextColor(bottomButtonColor)
        collectView.setTextColor(bottomButtonColor)

        info_info.setTextColor(bottomButtonColor)
        author_info.setTextColor(bottomButtonColor)
        info_name.setTextColor(bottomButtonColor)
        title_name.setTextColor(bottomButtonColor)

        info_layout_bt_collect.setTextColor(bottomButtonColor)
        info_layout_author_bt_collect.setTextColor(bottomButtonColor)
        // The 1dp stroke is applied only when the button's background is a
        // QMUIRoundButtonDrawable. It uses colorStateList, which was built from the configured
        // colour even on ad rows.
        val drawable = info_layout_author_bt_collect.background
        if (drawable is QMUIRoundButtonDrawable) {
            drawable.setStrokeData(1.getDp(), colorStateList)
        }

        val drawable2 = info_layout_bt_collect.background
        if (drawable2 is QMUIRoundButtonDrawable) {
            drawable2.setStrokeData(1.getDp(), colorStateList)
        }


        // set member remove ad button
        val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // The text falls back to a fixed Chinese "lifetime VIP, no ads" label when the config or
        // its price is missing.
        val memberPrice = config?.memberPrice ?: "永久VIP免广告"
        rb.text = memberPrice
        // Logs an analytics event, then opens the membership page with the sentence-list ad scene
        // tag.
        rb.setOnClickListener {
            MobclickAgent.onEvent(
                context,
                "grp_member",
                "句子列表点击VIP去除广告"
            )
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.vendor.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "sentenceListInformationFlowAdvertisement")
                .withString("title", "会员中心")
                .navigation()
        }
        // The first tap stores the badge as seen and rebinds every row, so each red dot
        // disappears. Later taps only invoke the callback.
        themeView.setOnClickListener {
            if (!isShowThemeBadge) {
                isShowThemeBadge = true
                notifyDataSetChanged()
            }
            themeClick?.invoke()
        }
    }


    /**
     * Handles partial rebinds. The like handler sends payload 1 through notifyItemChanged, and
     * this overload then refreshes only the red dot, the like count and icon, and the collect
     * count and icon, reading colours fresh from config.
     */
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val axPost = item as AXPost
        val tvLike: TextView = holder.getView(R.id.tv_like)
        val imvLike: ImageView = holder.getView(R.id.imv_like)
        val redDotView: View = holder.getView(R.id.subject_red_dot_view)
        // Reflects a badge change from the theme tap, in case this row was rebound with a payload
        // instead of in full.
        redDotView.isShow(!isShowThemeBadge)
        tvLike.isShow(axPost.cntLike > 0)
        val btnBottomColor = AXPostListConfigManager.getBottomBtnColor()
        tvLike.text = FormatUtil.IntegerToStringZeroEmpty(
            axPost.cntLike
        )
        val colorLike = if (axPost.isLiked) {
            com.renroria.lib_res.R.color.post_list_like.getColor()
        } else {
            Color.parseColor(btnBottomColor)
        }
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf()
            ), intArrayOf(
                colorLike
            )
        )
        if (axPost.isLiked) {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_selected_new)
            imvLike.skinSetImageTintList(context, null)
        } else {
            imvLike.setImageResource(com.renroria.lib_res.R.drawable.icon_like_default_new)
            imvLike.imageTintList = ColorStateList(
                arrayOf(
                    intArrayOf()
                ), intArrayOf(
                    Color.parseColor(btnBottomColor)
                )
            )
        }


        val tvCollections: TextView = holder.getView(R.id.tv_collect)
        val imvCollectionImage: ImageView = holder.getView(R.id.imv_collect)
        tvCollections.text = FormatUtil.IntegerToStringZeroEmpty(
            axPost.cntCollect
        )
        tvCollections.isShow(axPost.cntCollect > 0)
        // Both states use the post's own collection image. A collected post gets the skin tint;
        // otherwise the image takes the configured bottom-button colour.
        if (axPost.isCollected) {
            imvCollectionImage.setImageResource(axPost.getCollectionImage())
            imvCollectionImage.skinSetImageTintList(context, null)
        } else {
            imvCollectionImage.setImageResource(axPost.getCollectionImage())
            imvCollectionImage.imageTintList =
                ColorStateList(
                    arrayOf(
                        intArrayOf()
                    ), intArrayOf(
                        Color.parseColor(btnBottomColor)
                    )
                )
        }
    }


}
