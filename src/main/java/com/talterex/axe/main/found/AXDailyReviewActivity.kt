/*
 * Shows a daily review screen: a stack of swipeable cards built from review posts fetched from the
 * server, under a header with today's date and weekday. onCreate registers with EventBus, builds
 * the header and the CardSlidePanel adapter in initView, then calls loadData. loadData wraps the
 * returned posts with synthetic "init", "finish" or "null" cards and replaces dataList, which the
 * adapter reads by index on every bind. A stored flag, set whenever a card is swiped away, decides
 * whether members still see the leading init card. A user-info update event repeats the fetch.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_base.utils.kts.visible
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXReviewPost
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDailyReviewBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.view.cardslide.CardAdapter
import com.talterex.axe.main.found.view.cardslide.CardItemView
import com.talterex.axe.main.found.view.cardslide.CardSlidePanel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXDailyReviewActivity : AXBaseActivity<ActivityDailyReviewBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDailyReviewBinding =
        ActivityDailyReviewBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    /**
     * 用户信息更新后重新加载数据
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only "user_info_updated_event" is handled; a refetch rebuilds the card list so
        // member-dependent cards and button texts match the updated user.
        when (event.type) {
            "user_info_updated_event" -> {
                loadData()
            }
        }
    }

    /**
     * Unregistering here pairs with the register call in onCreate, so events stop reaching a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * initView must run before loadData, because the response handler only refreshes the panel
     * once the adapter has been attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initView()
        loadData()
    }

    private fun initView() {
        val calendar = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the weekday array below keeps a
        // blank entry at index 0; Monday gives 2 and picks the third entry.
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        val dateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
        val dateString = dateFormat.format(calendar.time)
        val chineseDaysOfWeek = arrayOf("", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        binding.yearTv.text = dateString
        binding.weekTv.text = chineseDaysOfWeek[currentDayOfWeek]
        binding.weekTv.inTypeFaceSong()
        binding.yearTv.inTypeFaceSong()
        binding.leftImage.setOnClickListener { finish() }
        binding.rightImage.setOnClickListener {
        }
        // Read once here and captured by bindView, so the VIP prompt uses the config as it stood
        // when the view was built.
        val appConfig = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)
        // Every callback indexes the current dataList field rather than a copy, so after loadData
        // swaps the list, notifyDataSetChanged is enough to re-render.
        adapter = object : CardAdapter() {
            override fun getLayoutId(): Int {
                return R.layout.item_daily_review
            }

            override fun getCount(): Int {
                return dataList.size
            }

            override fun getItem(index: Int): Any {
                return dataList[index]
            }

            // Each card shows one of four layouts chosen by data_type: "post" shows the sentence,
            // "init" shows the intro and VIP prompt, "finish" and "null" share the completion
            // layout with different texts.
            override fun bindView(view: View?, index: Int) {
                val bean = dataList[index]
                // The argument is true for a "post" card, or for an "init" card only when the user
                // is a member, since && binds tighter than ||.
                if (null != view && view is CardItemView) {
                    view.setSentence(
                        bean.data_type == "post" || dataList[index].data_type == "init" && AXUserManager.isMember()
                    )
                }
                val card_view =
                    view?.findViewById<CardView>(R.id.card_view)
                val content_tv = view?.findViewById<AppCompatTextView>(R.id.content_tv)
                val tv_title_init =
                    view?.findViewById<AppCompatTextView>(R.id.tv_title_init)
                val origin_tv = view?.findViewById<AppCompatTextView>(R.id.origin_tv)
                val title = view?.findViewById<AppCompatTextView>(R.id.title)
                val layout_sentence =
                    view?.findViewById<ConstraintLayout>(R.id.layout_sentence)
                val layout_view_complete = view?.findViewById<LinearLayoutCompat>(R.id.layout_view_complete)
                val layout_view_init = view?.findViewById<LinearLayoutCompat>(R.id.layout_view_init)
                val revisiting_btn = view?.findViewById<RadiusButton>(R.id.revisiting_btn)
                val come_again_tomorrow_btn = view?.findViewById<RadiusButton>(R.id.come_again_tomorrow_btn)
                val init_bottom_btn = view?.findViewById<RadiusButton>(R.id.init_bottom_btn)
                // The card is sized to the screen height less a fixed 230.pt margin.
                card_view?.let {
                    val layoutParams = card_view.layoutParams
                    layoutParams.height = ScreenUtils.getScreenHeight() - 230.pt
                    card_view.layoutParams = layoutParams
                }

                // The intro text is followed by the VIP modal title from the app config, or by a
                // built-in fallback when the config or its title is absent.
                tv_title_init?.text = "【每日回顾】\n拒绝遗忘，按照艾宾浩斯曲线，AI智能安排内容，累计回顾内容，收获满满成就感！" +
                        (appConfig?.daily_review_vip_modal?.title ?: "仅¥1.66/月，解锁每日回顾功能，防遗忘！")
                content_tv?.text = bean.data?.content

                content_tv?.inTypeFaceSong()
                tv_title_init?.inTypeFaceSong()

                origin_tv?.text = "-" + bean.data?.getPostSource()
                // INVISIBLE rather than GONE keeps the source line's space so the card layout does
                // not shift when a post has no source.
                origin_tv?.visibility = if (bean.data?.isHavePostSource() == true) View.VISIBLE else View.INVISIBLE
                layout_sentence?.visible = bean.data_type == "post"
                layout_view_complete?.visible = bean.data_type == "null" || bean.data_type == "finish"
                layout_view_init?.visible = bean.data_type == "init"
                // Only "null" gets the empty-state title; "finish" and any other type get the
                // completed title.
                title?.text = if (bean.data_type == "null") "还没有句子呢~" else "棒，今日巩固已完成"
                come_again_tomorrow_btn?.text = if (bean.data_type == "null") "去积累句子" else "明日再来"
                revisiting_btn?.visible = bean.data_type == "finish"
                // Members are prompted to swipe; non-members get a VIP button whose click opens
                // the webview route below.
                init_bottom_btn?.text = if (AXUserManager.isMember()) "左右滑动开始回顾" else "开通VIP"
                origin_tv?.inTypeFaceSong()
                init_bottom_btn?.setOnClickListener {
                    if (!AXUserManager.isMember()) {
                        ARouter
                            .getInstance()
                            .build("/axe/webview")
                            .withString("url", "https://apph5.vendor.example/vipCentreNew?vipType=vip")
                            .withString("n2scene", "dailyReviewMember")
                            .withString("title", "会员中心")
                            .navigation()
                    } else {
                        // For members the button acts like a left swipe, which also triggers
                        // onCardVanish and sets the read flag.
                        binding.imageSlidePanel.vanishOnBtnClick(CardSlidePanel.VANISH_TYPE_LEFT)
                    }
                }
                // Shown only on the "finish" card; it refetches, so the reviewed posts come back
                // as a fresh stack.
                revisiting_btn?.setOnClickListener {
                    loadData()
                }
                come_again_tomorrow_btn?.setOnClickListener { finish() }
                // Only "post" cards open the detail route, passing the post uuid, or an empty id
                // when it is missing.
                layout_sentence?.setOnClickListener {
                    LogUtils.e("dao=data_type>" + bean.data_type)
                    if (bean.data_type == "post") {
                        ARouter
                            .getInstance()
                            .build("/axe/detail")
                            .withString("id", bean.data?.uuid ?: "")
                            .navigation()
                    }
                }
                layout_view_init?.setOnClickListener { }
            }

            // Only "post" and "init" cards can be swiped away, so the closing "finish" or "null"
            // card stays as the last card.
            override fun isCanSlide(index: Int): Boolean {
                return (dataList[index].data_type == "post"
                        || dataList[index].data_type == "init")
            }
        }
        binding.imageSlidePanel.adapter = adapter
        binding.imageSlidePanel.setCardSwitchListener(object : CardSlidePanel.CardSwitchListener {
            override fun onShow(index: Int) {
            }

            // Any swiped card, including the init card, marks today's review as started.
            override fun onCardVanish(index: Int, type: Int) {
                setHasDoneReadDailyReview("1")
            }
        })
    }

    /**
     * Returns "0" when nothing has been stored yet, which loadData treats the same as not yet
     * read.
     */
    private fun getHasDoneReadDailyReview(): String {
        return AppGlobal.get<String>(GlobalKeys.HOME_HAS_DONE_READ_DAILY_REVIEW) ?: "0"
    }

    private fun setHasDoneReadDailyReview(status: String) {
        AppGlobal.put(GlobalKeys.HOME_HAS_DONE_READ_DAILY_REVIEW, status)
    }

    private fun loadData() {
        MainApplication.instance.apiService.getReviewPost()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXReviewPost>>>() {
                override fun onExecuted(call: Call<AXResponse<ArrayList<AXReviewPost>>>) {
                    super.onExecuted(call)
                }


                // Builds the list in order: optional init card, every returned post, then a finish
                // card. Example: three posts for a non-member give init, p1, p2, p3, finish, i.e.
                // five cards; for a member whose flag is "1" the init card is dropped, giving
                // four.
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXReviewPost>>) {
                    val list: ArrayList<AXReviewPost> = ArrayList()
                    if (rsp.data?.isNotEmpty() == true) {
                        // Non-members always get the init card, since it carries the VIP prompt;
                        // members get it only until the first swipe sets the flag.
                        if (getHasDoneReadDailyReview() == "0" || !AXUserManager.isMember()) {
                            val l = AXReviewPost(null, "init", System.currentTimeMillis().toString()).apply {
                            }
                            list.add(l)
                        }
                        for (bean in rsp.data!!) {
                            // Each post's time is overwritten with the current time, matching the
                            // synthetic cards.
                            bean.time = System.currentTimeMillis().toString()
                            list.add(bean)
                        }
                        val l = AXReviewPost(null, "finish", System.currentTimeMillis().toString()).apply {
                        }
                        list.add(l)
                    } else {
                        // A null or empty data list yields a single "null" card, which cannot be
                        // swiped.
                        val l = AXReviewPost(null, "null", System.currentTimeMillis().toString()).apply {
                        }
                        list.add(l)
                    }
                    // The list is replaced as a whole rather than edited in place, and the adapter
                    // sees it on its next read.
                    dataList = list
                    if (binding.imageSlidePanel.adapter != null) {
                        binding.imageSlidePanel.adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Assigned in initView and attached to the slide panel there; stays null until initView has
     * run.
     */
    private var adapter: CardAdapter? = null
    /**
     * Starts empty, so the adapter reports zero cards until the first successful response.
     */
    private var dataList: ArrayList<AXReviewPost> = ArrayList()
}
