/*
 * Binds the home recommendation refresh card, whose state depends on the user's login status and
 * the remaining daily refresh count from AXHomeRecommendHelper. Logged-out users get a login
 * prompt. Logged-in users with refreshes left see either an immediate refresh button or a live
 * hour/minute/second countdown driven by a CountDownTimer. During the countdown, members can
 * refresh at once and non-members can watch a reward video instead. Every refresh path ends in the
 * onRefresh callback supplied by the owner.
 */
package com.talterex.axe.main.home.recommend

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXCommonAdDialogBottomModel
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.common.view.AXNormalPopup
import com.talterex.axe.event.BaseMessageEvent
import com.renroria.lib_base.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * 描述：首页推荐刷新卡片
 */
class HomeRecommendRefreshProvider(var onRefresh: () -> Unit) : BaseItemProvider<Any>() {
    /**
     * The provider keeps a single timer for all bindings, so binding any card cancels the previous
     * countdown before another may start.
     */
    var countDownTimer: CountDownTimer? = null

    override val itemViewType: Int
        get() = R.layout.item_home_recommend_refresh_card
    override val layoutId: Int
        get() = R.layout.item_home_recommend_refresh_card

    /**
     * Builds the custom holder, so the cast at the start of convert holds for every view holder
     * this provider creates.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return HomeRecommendRefreshViewHolder(parent.getItemView(R.layout.item_home_recommend_refresh_card))
    }

    /**
     * The item must be an AXCountDownCard, or the cast throws.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
        helper as HomeRecommendRefreshViewHolder
        val data = item as AXCountDownCard
        // Cancelling first stops an earlier timer from ticking into a view holder that has been
        // recycled or rebound.
        countDownTimer?.cancel()
        helper.imv_help.setOnClickListener {
            AXNormalPopup(context).show(AXHomeRecommendRefreshCardInfo.getStatusRefreshRemark(), helper.imv_help)
        }

        helper.tv_title.text = AXHomeRecommendRefreshCardInfo.getStatusRefreshCountDownTitle()
        helper.tv_hint.text = AXHomeRecommendRefreshCardInfo.getStatusRefreshHint()
        helper.tv_link.text = data.linkText
        // An empty linkColor falls back to the skin link colour. A non-empty value must be a
        // colour string that Color.parseColor accepts, or it throws.
        if (TextUtils.isEmpty(data.linkColor)) {
            helper.tv_link.setTextColor(ContextCompat.getColor(context, com.renroria.lib_res.R.color.skin_content_link_color))
        } else {
            helper.tv_link.setTextColor(Color.parseColor(data.linkColor))
        }
        // With no scheme, the link posts a discovery-jump event on EventBus. Otherwise it opens
        // the scheme as an ACTION_VIEW intent.
        helper.tv_link.setOnClickListener {
            val clickData = item as AXCountDownCard
            var path = "game"
            if (TextUtils.isEmpty(clickData.linkScheme)) {
                EventBus.getDefault().post(BaseMessageEvent("jump_to_home_discovery", null))
            } else {
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clickData.linkScheme)))
                } catch (e: ActivityNotFoundException) {
                }
                path = Uri.parse(clickData.linkScheme).path ?: "game"
                if (path == "/novel") {
                    MobclickAgent.onEvent(context, "do_go_novel", "每日十句底部小说入口")
                }
            }
            MobclickAgent.onEvent(context, "do_click_home_recommend_link", path)
        }

        // This early return skips the title and help-icon visibility checks at the end, so those
        // views keep whatever visibility they last had.
        if (!AXUserManager.isLogin()) {
            helper.cv_count_down.visibility = View.INVISIBLE
            helper.layout_member.visibility = View.GONE
            helper.tv_refresh_count.visibility = View.INVISIBLE
            helper.tv_link.visibility = View.INVISIBLE
            helper.cv_login.visibility = View.VISIBLE
            helper.layout_watch_video.visibility = View.VISIBLE
            helper.imv_watch_video.visibility = View.GONE
            helper.tv_watch_video.text = "去登录查看更多句子"
            helper.layout_watch_video.setOnClickListener {
                ARouter.getInstance().build("/axe/login").navigation()
            }
            return
        }
        // From here on the user is logged in, so the countdown area replaces the login card.
        helper.cv_count_down.visibility = View.VISIBLE
        helper.cv_login.visibility = View.INVISIBLE

        // There are three cases: refreshes remain and one is ready now, refreshes remain but a
        // countdown must run, or no refreshes are left today.
        if (AXHomeRecommendHelper.hasRefreshTimes()) {
            helper.tv_refresh_count.visibility = View.VISIBLE
            helper.tv_refresh_count.text = "今日还有${AXHomeRecommendHelper.getRemainRefreshTimes()}次机会"
            helper.tv_link.visibility = View.VISIBLE
            // The duration is read once at bind time and is captured by both the click handler and
            // the timer.
            val countDownTime: Long = AXHomeRecommendHelper.getCountDownTime()

            if (AXHomeRecommendHelper.isRefreshAvailable()) {
                helper.tv_hour.text = "00"
                helper.tv_minute.text = "00"
                helper.tv_second.text = "00"
                helper.layout_watch_video.visibility = View.VISIBLE
                helper.layout_member.visibility = View.GONE
                helper.tv_watch_video.text = data.completeBtnText ?: "立即刷新"
                helper.imv_watch_video.visibility = View.GONE
                helper.tv_title.text = AXHomeRecommendRefreshCardInfo.getStatusRefreshCompleteTitle()
                helper.layout_watch_video.setOnClickListener {
                    // The analytics event is sent only when the stored countdown has already run
                    // out, not when a refresh was made available some other way.
                    if (countDownTime <= 0) {
                        MobclickAgent.onEvent(context, "do_refresh_home_recommend_by_count_down_complete")
                    }
                    onRefresh()
                }
            } else {
                // The timer ticks once a second for countDownTime milliseconds. onTick updates the
                // digits, and onFinish switches the card to the refresh-now state.
                countDownTimer = object : CountDownTimer(countDownTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The remaining milliseconds are formatted as a time of day. Subtracting
                        // the default zone's raw offset makes the local clock read the elapsed
                        // time. For example, 3,725,000 ms gives "01:02:05". Durations of 24 hours
                        // or more wrap back to 00. Daylight saving time is not included in
                        // rawOffset.
                        val time = SimpleDateFormat("HH:mm:ss").format(millisUntilFinished - TimeZone.getDefault().rawOffset)
                        helper.tv_hour.text = time.substring(0, 2)
                        helper.tv_minute.text = time.substring(3, 5)
                        // The seconds field runs from index 6 to the end of the "HH:mm:ss" string.
                        helper.tv_second.text = time.substring(6, time.length)
                        helper.tv_title.text = AXHomeRecommendRefreshCardInfo.getStatusRefreshCountDownTitle()
                        // Membership is checked again on every tick, so the buttons follow the
                        // member status while the countdown runs.
                        if (AXUserManager.isMember()) {
                            helper.layout_watch_video.visibility = View.GONE
                            helper.layout_member.visibility = View.VISIBLE
                            helper.tv_member.text = data.memberBtnCDText ?: "我是会员，再来十句"
                            helper.imv_member.visibility = View.VISIBLE
                            helper.layout_member.setOnClickListener {
                                MobclickAgent.onEvent(context, "do_refresh_home_recommend_by_member")
                                onRefresh()
                            }
                        } else {
                            helper.layout_watch_video.visibility = View.VISIBLE
                            helper.layout_member.visibility = View.VISIBLE
                            helper.tv_watch_video.text = data.watchVideoBtnCDText ?: "看视频再来十句"
                            helper.imv_watch_video.visibility = View.VISIBLE
                            helper.layout_watch_video.setOnClickListener {
                                MobclickAgent.onEvent(context, "do_refresh_home_recommend_by_watch_video")
                                // A completed reward video grants an immediate refresh.
                                // notifyDataSetChanged rebinds the card into the refresh-available
                                // branch, then a dialog offers a button that calls onRefresh.
                                // Skipping the video shows a toast instead.
                                AXRewardAdUtil.loadRewardAd(context, "刷新首页推荐句子", {
                                    AXHomeRecommendHelper.enableRefreshNow()
                                    getAdapter()?.notifyDataSetChanged()
                                    AXCommonAdDialog(
                                        context,
                                        com.renroria.lib_res.R.drawable.icon_play_video_complete_in_dialog_new,
                                        "恭喜您获得1次立即刷新机会！",
                                        null,
                                        false,
                                        oneButtonModel = AXCommonAdDialogBottomModel(
                                            com.renroria.lib_res.R.drawable.icon_refresh_thick_new,
                                            "立即刷新",
                                            onRefresh
                                        )
                                    ).show()
                                }, {
                                    ToastUtils.showLong("跳过视频无法立即刷新")
                                })
                            }
                            // The first branch opens the member centre web page with a scene tag.
                            // The second sends the user to login.
                            if (AXUserManager.isLogin()) {
                                helper.layout_member.visibility = View.VISIBLE
                                helper.tv_member.text = data.joinMemberBtnCDText ?: "成为会员突破十句限制"
                                helper.imv_member.visibility = View.VISIBLE
                                helper.layout_member.setOnClickListener {
                                    ARouter.getInstance().build("/axe/webview")
                                        .withString("url", "https://app.example/vipCentreNew?vipType=vip")
                                        .withString("n2scene", "tenSentencesADay")
                                        .withString("title", "会员中心")
                                        .navigation(context)
                                }
                            } else {
                                helper.layout_member.visibility = View.VISIBLE
                                helper.tv_member.text = "去登录（推荐更精准）"
                                helper.imv_member.visibility = View.GONE
                                helper.layout_member.setOnClickListener {
                                    ARouter.getInstance().build("/axe/login").navigation()
                                }
                            }
                        }
                    }

                    // onFinish leaves the card in the same state as the refresh-available branch
                    // above. Here the click always logs the countdown-complete event.
                    override fun onFinish() {
                        helper.tv_hour.text = "00"
                        helper.tv_minute.text = "00"
                        helper.tv_second.text = "00"
                        helper.layout_watch_video.visibility = View.VISIBLE
                        helper.layout_member.visibility = View.GONE
                        helper.tv_watch_video.text = data.completeBtnText ?: "立即刷新"
                        helper.imv_watch_video.visibility = View.GONE
                        helper.tv_title.text = AXHomeRecommendRefreshCardInfo.getStatusRefreshCompleteTitle()
                        helper.layout_watch_video.setOnClickListener {
                            MobclickAgent.onEvent(context, "do_refresh_home_recommend_by_count_down_complete")
                            onRefresh()
                        }
                    }
                }.apply { start() }
            }
        } else {
            // No refreshes remain today. The clock shows zeros, both action buttons are hidden and
            // the daily limit message is shown.
            helper.tv_hour.text = "00"
            helper.tv_minute.text = "00"
            helper.tv_second.text = "00"
            helper.layout_watch_video.visibility = View.GONE
            helper.layout_member.visibility = View.GONE
            helper.tv_refresh_count.visibility = View.VISIBLE
            helper.tv_refresh_count.text = "今日的句子看完啦"
            helper.tv_link.visibility = View.VISIBLE
        }

        // The title layout is shown only if the title set above is non-empty. This check runs once
        // per bind, so later ticks do not change it.
        if (!TextUtils.isEmpty(helper.tv_title.text)) {
            helper.layout_title.visibility = View.VISIBLE
        } else {
            helper.layout_title.visibility = View.GONE
        }
        // The help icon, whose popup shows the same remark, is hidden when there is no remark
        // text.
        if (AXHomeRecommendRefreshCardInfo.getStatusRefreshRemark().isEmpty()) {
            helper.imv_help.visibility = View.GONE
        } else {
            helper.imv_help.visibility = View.VISIBLE
        }
    }
}
