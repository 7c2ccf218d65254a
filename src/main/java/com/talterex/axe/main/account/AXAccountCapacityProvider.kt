/*
 * Binds the account page's quota card from the current login user rather than from the bound item.
 * For a logged-in user it fills used/maximum counts for collected sentences, journals, tags and AI
 * comments. It tints a used count once its limit is reached and shows an optional image carousel.
 * Click handlers are attached again on every bind and capture the user read at that moment. They
 * open a rule popup, an AI dialog or a limit tip dialog. Logged-out users see "--" placeholders,
 * with the used counts and carousel hidden.
 */
package com.talterex.axe.main.account

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_res.R as LibResR
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.getColorCompat
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.mixList.provider.AXCarouseImageItemAdapter
import com.talterex.axe.common.view.AXNormalPopup
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.dialog.AXNewAiFriendDialog
import com.talterex.axe.main.found.dialog.AXManageLimitTipDialog
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

/**
 * 容量
 * @Description AccountCapacityProvider
 */
class AXAccountCapacityProvider : BaseItemProvider<Any>() {

    /**
     * Created on the first bind and reused by every later bind of this provider, so all capacity
     * rows share one popup instance.
     */
    private var popup: AXNormalPopup? = null

    // getItemViewType
    override val itemViewType: Int get() {
        return R.layout.item_account_capacity
    }

    // getLayoutId
    override val layoutId: Int get() {
        return R.layout.item_account_capacity
    }

    override fun convert(helper: BaseViewHolder, data: Any) {
        val counts = helper.getView<AppCompatTextView>(R.id.tv_collect_count) // 已放入摘录和收藏的句子
        val journal_counts = helper.getView<AppCompatTextView>(R.id.tv_journal_count)
        val tag_counts = helper.getView<AppCompatTextView>(R.id.tv_tag_count)
        val ai_counts = helper.getView<AppCompatTextView>(R.id.tv_ai_comment_count)
        val ai_count = helper.getView<AppCompatTextView>(R.id.tv_ai_comment_max_count)
        val journal_count =
            helper.getView<AppCompatTextView>(R.id.tv_journal_max_count)
        val content_count =
            helper.getView<AppCompatTextView>(R.id.tv_collect_max_count)
        val tag_count = helper.getView<AppCompatTextView>(R.id.tv_tag_max_count)

        val collect_root = helper.getView<LinearLayoutCompat>(R.id.linear_collect) // 摘录和收藏句子容量
        val tag_root = helper.getView<LinearLayoutCompat>(R.id.linear_tag) // 标签最大数量
        val journal_root = helper.getView<LinearLayoutCompat>(R.id.linear_journal) // 日记
        val collect_islimit =
            helper.getView<AppCompatImageView>(R.id.imv_collect_endless) // 摘录和收藏句子无限容量
        val ai_islimit =
            helper.getView<AppCompatImageView>(R.id.imv_ai_comment_rule) // Ai评论对话规则
        val tag_islimit = helper.getView<AppCompatImageView>(R.id.imv_tag_endless) // 标签无限
        val journal_islimit = helper.getView<AppCompatImageView>(R.id.imv_journal_endless) // 日记无限
        val collect_rule =
            helper.getView<AppCompatImageView>(R.id.imv_collect_rule) // 摘录和收藏的规则说明
        val banner = helper.getView<Banner<*, *>>(R.id.banner) // 广播

        // 设置说明popup
        if (popup == null) {
            popup = AXNormalPopup(context)
        }
        // The listener is replaced on each bind, so only one handler stays attached. The popup is
        // anchored to the rule icon.
        collect_rule.setOnClickListener {
            popup?.show("摘录和收藏句子的数量", collect_rule)
        }

        // The click goes through LoginInterceptor before the AI dialog opens with an empty
        // callback.
        ai_islimit.setOnClickListener(LoginInterceptor()) {
            AXNewAiFriendDialog(context) {}.show()
        }
        if (AXUserManager.isLogin()) {
            counts.isShow(true)
            tag_counts.isShow(true)
            journal_counts.isShow(true)
            // If getLoginUser returns null here, only the three used counts made visible above
            // change, and the rest of the card keeps its previous state.
            AXUserManager.getLoginUser()?.let { user ->
                val max_ai_comment_count =
                    user.ai_comment_data?.max_ai_comment_count ?: 0 // ai评论最大数
                val use_ai_comment_count =
                    user.ai_comment_data?.use_ai_comment_count ?: 0 // ai评论标签使用数
                // 轮播图片
                user.broadcast_map?.run {
                    (context as? AppCompatActivity)?.let { activity ->
                        banner.addBannerLifecycleObserver(activity)
                            .setAdapter(AXCarouseImageItemAdapter(this, 0, 0, 0, 0))
                            .setIndicator(RectangleIndicator(activity)) //设置指示器
                    }
                }
                // The carousel adapter is set only when the context is an AppCompatActivity, so
                // the banner's lifecycle can be tied to it. Visibility depends only on whether
                // broadcast_map has entries.
                banner.isShow(!user.broadcast_map.isNullOrEmpty())
                // When member_quota_limit is null, none of the texts or colors below are updated.
                // Missing numbers default to 0. Each used count gets a trailing slash so that it
                // reads as used/max beside its maximum view, e.g. "3/" next to "10".
                user.member_quota_limit?.run {
                    counts.text = "${this.use_post_cnt ?: 0}/"
                    journal_counts.text = "${this.use_diary_cnt ?: 0}/"
                    tag_counts.text = "${this.use_tag_cnt ?: 0}/"
                    journal_count.text = "${this.max_diary_cnt ?: 0}"
                    content_count.text = "${this.max_post_cnt ?: 0}"
                    tag_count.text = "${this.max_tag_cnt ?: 0}"
                    ai_counts.text = "${use_ai_comment_count}/"
                    ai_count.text = "${max_ai_comment_count}"
                    // 用完
                    if ((this.use_post_cnt ?: 0) >= (this.max_post_cnt ?: 0) && !AXUserManager.isMember()) {
                        // The count is tinted when used >= max for non-members, e.g. use_post_cnt
                        // 10 and max_post_cnt 10. If both are missing they become 0 >= 0, so it is
                        // tinted too. Otherwise the skin color is restored, which matters because
                        // a recycled view may still carry the tint.
                        counts.setTextColor(getColorCompat(LibResR.color.topic_tip_color))
                    } else {
                        counts.skinSetTextColor(
                            context, LibResR.color.skin_content_normal_color_2
                        )
                    }
                    if ((this.use_tag_cnt ?: 0) >= (this.max_tag_cnt ?: 0) && !AXUserManager.isMember()) {
                        tag_counts.setTextColor(getColorCompat(LibResR.color.topic_tip_color))
                    } else {
                        tag_counts.skinSetTextColor(
                            context, LibResR.color.skin_content_normal_color_2
                        )
                    }
                    if ((this.use_diary_cnt ?: 0) >= (this.max_diary_cnt ?: 0) && !AXUserManager.isMember()) {
                        journal_counts.setTextColor(getColorCompat(LibResR.color.topic_tip_color))
                    } else {
                        journal_counts.skinSetTextColor(
                            context, LibResR.color.skin_content_normal_color_2
                        )
                    }
                    // The AI count checks isSuperMember instead of isMember, so ordinary members
                    // are still tinted once use_ai_comment_count reaches max_ai_comment_count.
                    if (use_ai_comment_count >= max_ai_comment_count && !AXUserManager.isSuperMember()) {
                        ai_counts.setTextColor(getColorCompat(LibResR.color.topic_tip_color))
                    } else {
                        ai_counts.skinSetTextColor(
                            context, LibResR.color.skin_content_normal_color_2
                        )
                    }
                }
                // 摘录收藏容量
                collect_root.setOnClickListener {
                    // Members never see the limit dialog. For others it opens only when the limit
                    // is reached, and it receives used and max as strings plus a kind key. The tag
                    // and journal rows below follow the same rule.
                    if (user.isMember()) return@setOnClickListener
                    if ((user.member_quota_limit?.use_post_cnt ?: 0) >= (user.member_quota_limit?.max_post_cnt ?: 0)) {
                        AXManageLimitTipDialog(
                            context,
                            "${(user.member_quota_limit?.use_post_cnt ?: 0)}",
                            "${user.member_quota_limit?.max_post_cnt ?: 0}",
                            "collect"
                        ).show()
                    }
                }
                tag_root.setOnClickListener {
                    if (user.isMember()) return@setOnClickListener
                    if ((user.member_quota_limit?.use_tag_cnt ?: 0) >= (user.member_quota_limit?.max_tag_cnt ?: 0)) {
                        AXManageLimitTipDialog(
                            context,
                            "${user.member_quota_limit?.use_tag_cnt ?: 0}",
                            "${user.member_quota_limit?.max_tag_cnt ?: 0}",
                            "tag"
                        ).show()
                    }
                }
                journal_root.setOnClickListener {
                    if (user.isMember()) return@setOnClickListener
                    if ((user.member_quota_limit?.use_diary_cnt ?: 0) >= (user.member_quota_limit?.max_diary_cnt ?: 0)) {
                        AXManageLimitTipDialog(
                            context,
                            "${user.member_quota_limit?.use_diary_cnt ?: 0}",
                            "${user.member_quota_limit?.max_diary_cnt ?: 0}",
                            "journal"
                        ).show()
                    }
                }
                // Members see the endless icons in place of the three max counts. Both AI counts
                // stay visible for every logged-in user.
                journal_count.isShow(!user.isMember())
                content_count.isShow(!user.isMember())
                ai_counts.isShow(true)
                ai_count.isShow(true)
                tag_count.isShow(!user.isMember())
                collect_islimit.isShow(user.isMember())
                tag_islimit.isShow(user.isMember())
                journal_islimit.isShow(user.isMember())
            }
        } else {
            // Logged out, the max views show "--" while the used counts, AI used count, banner and
            // endless icons are hidden. ai_count keeps whatever visibility it had before.
            journal_count.isShow(true)
            content_count.isShow(true)
            tag_count.isShow(true)
            counts.isShow(false)
            banner.isShow(false)
            tag_counts.isShow(false)
            journal_counts.isShow(false)
            ai_counts.isShow(false)
            collect_islimit.isShow(false)
            tag_islimit.isShow(false)
            journal_islimit.isShow(false)
            journal_count.text = "--"
            content_count.text = "--"
            tag_count.text = "--"
            ai_count.text = "--"
        }
    }
}
