/*
 * Binds one mood post into the item_topic_mood row of a multi-type list and wires up its taps. The
 * full convert fills in the avatar, nickname, time, optional cover, quoted text with its source,
 * and the like and collect states and counts, then attaches the listeners. A like tap sends the
 * toggle to the server. On success it changes the shared AXPost and asks the adapter to refresh
 * that row with a payload, which reaches the payload convert that redraws only icons and counts.
 * Collect taps are not handled here; they go to collectionClick along with the row position.
 */
package com.talterex.axe.main.dynamic.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.setOnClickListener

/**
 * collectionClick receives the adapter position and the post when the collect icon or count is
 * tapped; when it is null, collect taps do nothing.
 */
class AXTopicMoodProvider(val collectionClick: ((Int, AXPost) -> Unit)? = null)
    : BaseItemProvider<Any>() {

    /**
     * The layout resource id doubles as the view type, so this provider is matched to rows whose
     * type is R.layout.item_topic_mood.
     */
    override val itemViewType: Int get() {
        return R.layout.item_topic_mood;
    }

    override val layoutId: Int get() {
        return R.layout.item_topic_mood;
    }

    /**
     * Full bind; the item must be an AXPost, because the cast below throws ClassCastException for
     * any other type.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        val post: AXPost = item as AXPost

        /**
         * 加载用户头像
         */
        val imvUser = helper.getView<RadiusImageView>(R.id.image_user);
        imvUser.loadImage(post.creator?.avatar)
        /**
         * 设置用户昵称
         */
        helper.setText(R.id.user_name, post.creator?.nickname)
        /**
         * 设置操作
         */
        helper.setText(R.id.operation, "说")
        /**
         * 设置时间
         */
        helper.setText(R.id.time, post.createdAt?.timeToRough())
        /**
         * 隐藏转发图标
         */
        helper.getView<View>(R.id.imv_quotes).isShow(false)
        /**
         * 隐藏收藏图标
         */
        helper.getView<View>(R.id.imv_collect).isShow(false)
        helper.getView<View>(R.id.tv_collect).isShow(false)
        /**
         * 显示logo
         */
        if (post.cover.isNullOrEmpty()) {
            // A null or empty cover hides the image view instead of leaving an empty frame.
            helper.getView<View>(R.id.imv_cover).isShow(false)
        }else{
            helper.getView<View>(R.id.imv_cover).isShow(true)
            val imvLogo = helper.getView<RadiusImageView>(R.id.imv_cover)
            imvLogo.loadImage(post.cover);
        }
        /**
         * 显示喜欢 图标
         */
        if (post.isLiked) helper.setImageResource(
                R.id.imv_like,
                com.renroria.lib_res.R.drawable.icon_like_selected_new
        )
        else helper.setImageResource(
                R.id.imv_like,
                com.renroria.lib_res.R.drawable.icon_like_default_new
        )
        /**
         * 显示收藏 图标
         */
        if (post.isCollected) helper.setImageResource(
                R.id.imv_collect,
                com.renroria.lib_res.R.drawable.icon_collect_selected_new
        )
        else helper.setImageResource(
                R.id.imv_collect,
                com.renroria.lib_res.R.drawable.icon_collect_default_new
        )
        /**
         * 设置内容文字
         */
        helper.setText(R.id.sentence, post.content)
        /**
         * 设置出处文章
         */
        helper.setText(R.id.tv_books, post.referWorksName)
        /**
         * 设置作者姓名
         */
        helper.setText(R.id.tv_source, post.referAuthorName)
        // The provenance block is hidden only when both the work name and the author name are
        // missing; the next two statements then hide whichever single field is empty, so a post
        // with only an author shows the block with just tv_source.
        if (post.referWorksName.isNullOrEmpty() && post.referAuthorName.isNullOrEmpty()) {
            helper.getView<View>(R.id.layout_provenance).isShow(false)
        } else helper.getView<View>(R.id.layout_provenance).isShow(true)

        helper.getView<View>(R.id.tv_books)
                .isShow(!post.referWorksName.isNullOrEmpty())
        helper.getView<View>(R.id.tv_source)
                .isShow(!post.referAuthorName.isNullOrEmpty())
        /**
         * 设置喜欢个数
         */
        helper.setText(R.id.tv_like, if (post.cntLike > 0) FormatUtil.IntegerToStringZeroEmpty(post.cntLike) else "喜欢")
        /**
         * 设置评论个数
         */
        helper.setText(R.id.tv_comment, if (post.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(post.cntComment) else "评论")
        /**
         * 设置收藏个数
         */
        helper.setText(R.id.tv_collect, if(post.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(post.cntCollect) else "收藏")
        // Forwards taps on the text to the row view, so the row's own click handling still runs
        // when the text is tapped.
        helper.getView<AppCompatTextView>(R.id.sentence).setOnClickListener {
           helper.itemView.performClick()
        }
        helper.getView<AppCompatTextView>(R.id.sentence).setOnLongClickListener {
            CopyUtils.copySentence(
                context = context,
                content = post.content,
                referAuthorName = post.referAuthorName,
                referWorksName = post.referWorksName,
                uuid = post.uuid
            )

            // Returning true consumes the long press, so copying is not followed by a normal
            // click.
            true
        }

        val tvLike: AppCompatTextView = helper.getView(R.id.tv_like)
        val imvLike: AppCompatImageView = helper.getView(R.id.imv_like)
        val tvCollect: AppCompatTextView = helper.getView(R.id.tv_collect)
        val imvCollect: AppCompatImageView = helper.getView(R.id.imv_collect)
        /**
         * 监听喜欢
         */
        arrayOf<View>(tvLike, imvLike)
                .setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
                    // opt is both the direction sent to the server and the change applied to the
                    // count: a liked post with cntLike 5 sends -1 and ends unliked at 4, and an
                    // unliked post with cntLike 0 sends 1 and ends liked at 1.
                    val opt = if (post.isLiked) -1 else 1
                    MainApplication.instance.apiService.likeMood(post.uuid, opt)
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                // State changes only after the server reports success, so a failed
                                // request leaves the icon and count as they were.
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    // The analytics event is recorded only for new likes, not for
                                    // un-likes.
                                    if (opt == 1) {
                                        MobclickAgent.onEvent(context,"do_likeMood")
                                        post.isLiked = true
                                    } else post.isLiked = false
                                    post.cntLike += opt

                                    // The row is found by looking up the post in the adapter's
                                    // data; the 0 fallback applies only when no adapter is
                                    // attached.
                                    val position = getAdapter()?.getItemPosition(post) ?: 0

                                    // Passing a payload sends the refresh to the payload convert
                                    // below, which redraws icons and counts without rebinding
                                    // images or listeners.
                                    getAdapter()?.notifyItemChanged(position,1)
                                }
                            })
                }
        /**
         * 监听收藏
         */
        arrayOf<View>(tvCollect, imvCollect)
                .setOnClickListener(*arrayOf<MyRouteInterceptor>(LoginInterceptor())) {
                    // The position is computed at tap time, not bind time, so it reflects the list
                    // as it stands when tapped.
                    collectionClick?.invoke(getAdapter()?.getItemPosition(post) ?: 0, post)
                }
        // The avatar and the nickname both open the creator's profile, passing the creator uuid,
        // which may be null, as id.
        helper.getView<AppCompatImageView>(R.id.image_user).setOnClickListener {
            ARouter.getInstance().build("/axe/user").withString("id",post.creator?.uuid).navigation(context);
        }

        helper.getView<AppCompatTextView>(R.id.user_name).setOnClickListener {
            ARouter.getInstance().build("/axe/user").withString("id",post.creator?.uuid).navigation(context);
        }

        helper.getView<AppCompatImageView>(R.id.imv_share).setOnClickListener {
            ARouter.getInstance().build("/axe/sharePost").withParcelable("post",post).navigation();
        }
    }

    /**
     * Partial rebind used when a payload is present; it refreshes only the like and collect icons
     * and the three count texts, and keeps the text, images and listeners from the last full bind.
     */
    override fun convert(helper: BaseViewHolder, item: Any, payloads: List<Any>) {
        super.convert(helper, item, payloads)

        val post = item as AXPost
        if (post.isLiked) helper.setImageResource(
            R.id.imv_like,
            com.renroria.lib_res.R.drawable.icon_like_selected_new
        )
        else helper.setImageResource(
            R.id.imv_like,
            com.renroria.lib_res.R.drawable.icon_like_default_new
        )
        if (post.isCollected) helper.setImageResource(
            R.id.imv_collect,
            com.renroria.lib_res.R.drawable.icon_collect_selected_new
        )
        else helper.setImageResource(
            R.id.imv_collect,
            com.renroria.lib_res.R.drawable.icon_collect_default_new
        )

        // A count of zero or less shows the label word instead of a number, the same as in the
        // full bind.
        helper.setText(R.id.tv_like, if (post.cntLike > 0) FormatUtil.IntegerToStringZeroEmpty(post.cntLike) else "喜欢")
        /**
         * 设置评论个数
         */
        helper.setText(R.id.tv_comment, if (post.cntComment > 0) FormatUtil.IntegerToStringZeroEmpty(post.cntComment) else "评论")
        /**
         * 设置收藏个数
         */
        helper.setText(R.id.tv_collect, if(post.cntCollect > 0) FormatUtil.IntegerToStringZeroEmpty(post.cntCollect) else "收藏")
    }
}
