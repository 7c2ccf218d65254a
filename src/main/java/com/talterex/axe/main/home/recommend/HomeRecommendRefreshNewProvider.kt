/*
 * Binds the home recommendation refresh card in a multi-type list adapter, showing either a full
 * card for logged-in users or a login prompt. convert reads login and membership state from
 * AXUserManager and a refresh counter from AppGlobal to choose the member button's text, icon and
 * click action. That click either calls the owner's onRefresh callback, posts an EventBus event or
 * opens a webview route. A check-in section is shown according to the app config held in AppGlobal
 * and sends a network request when tapped.
 */
package com.talterex.axe.main.home.recommend

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.OpenVipBuyActBean
import com.talterex.axe.create.AXReminderGeneralDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class HomeRecommendRefreshNewProvider(
    var onRefresh: () -> Unit,
) : BaseItemProvider<Any>() {
    /**
     * The view type and the layout are the same resource ID, so the adapter must register refresh
     * items under this exact value for this provider to be picked.
     */
    override val itemViewType: Int get() = R.layout.item_home_recommend_refresh_card_new

    override val layoutId: Int get() {
        return R.layout.item_home_recommend_refresh_card_new
    }

    private fun getDailyRefreshTimesOfTenSentences(): Int {
        // An absent value counts as zero refreshes, so a fresh install shows the refresh prompt.
        return AppGlobal.get<Int>(GlobalKeys.DAILY_REFRESH_TIMES_OF_TEN_SENTENCES) ?: 0
    }

    private fun setDailyRefreshTimesOfTenSentences(times: Int) {
        AppGlobal.put(GlobalKeys.DAILY_REFRESH_TIMES_OF_TEN_SENTENCES, times)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // convert casts its holder to this subclass, so the holder created here must stay
        // HomeRecommendRefreshNewViewHolder or every bind throws.
        return HomeRecommendRefreshNewViewHolder(parent.getItemView(R.layout.item_home_recommend_refresh_card_new))
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        helper as HomeRecommendRefreshNewViewHolder
        // A non-AXHomeRefreshBean item throws ClassCastException here, so only that bean type may
        // be routed to this provider.
        item as AXHomeRefreshBean
        if (AXUserManager.isLogin()){
            helper.constraint_layout_refresh.isShow(true)
            helper.linear_layout_login_or_create.isShow(false)
            helper.title.inTypeFaceSong()

            if (AXUserManager.isMember()) {
                helper.title.text = "根据你的阅读互动综合推荐，点赞收藏越多，句子更适合你~"
                // Members may refresh up to five times a day
                if (getDailyRefreshTimesOfTenSentences() < 5){
                    helper.tv_member.text = "立即刷新"
                    helper.imv_member.setImageResource(R.drawable.icon_membership_privileges_vip)
                }else{
                    helper.imv_member.setImageResource(com.renroria.lib_res.R.drawable.icon_ten_discoveries_per_day)
                    helper.tv_member.text = "发现更多好句子"
                }
            } else {
                helper.imv_member.setImageResource(R.drawable.icon_membership_privileges_vip)
                helper.title.text = "个性算法推荐，句子比我更懂你。成为VIP会员，定制更多~"
                helper.tv_member.text = "立即刷新"
            }

            helper.title_recommendation.text = item.recommendFeature?.title
            helper.info_recommendation.text = item.recommendFeature?.desc

            // When the flag is null, btn_new keeps whatever visibility it had from an earlier bind
            // of this recycled holder.
            item.recommendFeature?.is_show_new_icon?.let {
                helper.btn_new.isShow(it)
            }

            // The day of the month and the full weekday name are formatted in the device locale at
            // bind time, so they only update when the item is rebound.
            val timeFormatDay = SimpleDateFormat("dd",Locale.getDefault())
            val timeFormatWeek = SimpleDateFormat("EEEE",Locale.getDefault())
            helper.day.text = timeFormatDay.format(Date(System.currentTimeMillis()))
            helper.week.text = timeFormatWeek.format(Date(System.currentTimeMillis()))

            helper.recommendation_layout.setOnClickListener {
                item as AXHomeRefreshBean
                // A null or empty scheme makes the tap do nothing. A scheme no installed app can
                // handle is caught and also ignored.
                if (!TextUtils.isEmpty(item.recommendFeature?.scheme)){
                    val scheme = Intent("android.intent.action.VIEW", Uri.parse(item.recommendFeature?.scheme))
                    try {
                        context.startActivity(scheme)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }

            // Every bind replaces the previous listener, so a recycled holder never keeps a stale
            // item's action.
            helper.layout_member.setOnClickListener {
                MobclickAgent.onEvent(context,"do_refresh_home_recommend_by_member")
                // Membership and the counter are read again at click time, so the action can
                // differ from the label shown at bind time.
                if (AXUserManager.isMember()) {
                    if (getDailyRefreshTimesOfTenSentences() < 5) {
                        onRefresh.invoke()
                    } else {
                        EventBus.getDefault().post(BaseMessageEvent("main_page_jump_to_index", 1))
                    }
                } else {
                    MobclickAgent.onEvent(context,"grp_member","每日十句点击VIP去除广告")
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://apph5.example/vipCentreNew?vipType=vip")
                        .withString("n2scene", "tenSentencesADayClickOnVipToRemoveAds")
                        .withString("title", "会员中心")
                        .navigation()
                }
            }


            val config = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
            var openVipBuyActBean: OpenVipBuyActBean? = null
            if (config != null) {
                // When the config or its activity bean is missing, the check-in layout keeps its
                // previous visibility.
                openVipBuyActBean = config.open_vip_0_buy_act
            }
            if (openVipBuyActBean != null){
                helper.tv_svip_check_in_activities.text = openVipBuyActBean.text_desc
                // For a logged-in user, visibility follows isJoinActivity. The is_open check below
                // runs afterwards, so a closed activity hides the layout even for a user who has
                // joined.
                AXUserManager.getLoginUser()?.let { user ->
                    if (user.user_0_buy_meta?.isJoinActivity() == true){
                        helper.layout_svip_check_in_activities.isShow(true)
                    }else{
                        helper.layout_svip_check_in_activities.isShow(false)
                    }

                }
                if (!openVipBuyActBean.is_open){
                    helper.layout_svip_check_in_activities.isShow(false)
                }
            }
            helper.layout_svip_check_in_activities.setOnClickListener{
                // The request is sent asynchronously. onExecuted stops the loading indicator once
                // the call finishes, and the onRspCode2000 hook shows the confirmation dialog.
                MainApplication.getInstance().apiService.vipObuySignin("0buy").enqueue(object : AXRetrofitCallback<AXResponse<Any>>(){
                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        AXReminderGeneralDialog(context,
                            titleString = "🎉恭喜今日打卡成功！",
                            infoString = "请前往会员中心查看详情",
                            reviewOnClick = {},
                            isHaveMore = false
                        ).show()
                    }

                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        Loader.stopLoading()
                    }

                })
            }
        }else{
            // When logged out, the whole refresh card is hidden and only the login prompt with its
            // button is shown.
            helper.constraint_layout_refresh.isShow(false)
            helper.linear_layout_login_or_create.isShow(true)
            helper.tv_content_login.inTypeFaceSong()
            helper.btn_login_or_create.setOnClickListener {
                ARouter.getInstance().build("/axe/login").navigation()
            }
        }

    }
}
