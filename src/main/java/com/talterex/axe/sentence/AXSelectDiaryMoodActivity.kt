/*
 * Lets the user pick a diary expression. A horizontal RecyclerView strip of expressions, padded
 * with two blank items at each end, is kept in step with a ViewPager that holds one
 * AXSelectDiaryFragment page per expression. loadData fetches the list and then fills the pager
 * and the strip. scrollToCenter is the single sync point: it centers the chosen strip item, marks
 * it selected, updates the bottom button through setBtnDefault and moves the pager, unless the
 * pager itself made the call. Confirming on a page either returns the expression as the activity
 * result, opens the release page, or sends the user to purchase.
 */
package com.talterex.axe.sentence

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.CenterItemUtils
import com.renroria.lib_base.utils.kts.isTodayNoHour
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXDiaryAllExpressionBean
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXDiaryExpressionBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivitySelectDiaryMoodBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.release.AXSelectDiaryFragment
import com.talterex.axe.sentence.adapter.AXSelectDiaryMoodAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXSelectDiaryMoodActivity : AXBaseActivity<ActivitySelectDiaryMoodBinding>() {

    @JvmField
    @Autowired
    var diaryExpression: AXDiaryExpressionBean? = null

    @JvmField
    @Autowired
    var diary: AXDiaryBean? = null

    /**
     * 日记发布的时间
     */
    @JvmField
    @Autowired
    var date: String? = ""

    /**
     * Both event types reload the whole list, including the one setBtnDefault posts, so the button
     * and selection state are rebuilt from fresh data; this only fires while registered between
     * onCreate and onDestroy.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "user_info_updated_event", "diary_set_default_expression" -> {
                loadData()
            }
            else -> {}
        }
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySelectDiaryMoodBinding {
        return ActivitySelectDiaryMoodBinding::inflate
    }

    /**
     * Scratch list that is cleared and refilled on each drag snap, pairing a strip position with
     * its distance from the strip's center.
     */
    private val centerViewItems = ArrayList<CenterItemUtils.CenterViewItem>()

    // 选择列表的适配器
    var selectDiaryAdapter: AXSelectDiaryMoodAdapter? = null


    //页面中心view的即将中心点坐标数值
    private var centerToLeftDistance = 0

    // 默认选中条目的序号
    private var childViewHalfCount = 0


    // 具体的表情列表
    val diaryMoodList = ArrayList<AXDiaryAllExpressionBean>()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered before loadData so a reload event can already reach onEvent; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this)


        binding.imvBack.setOnClickListener {
            finish()
        }

        // 获取列表数据展示
        loadData()

        // With no date passed in by the router, today's date in yyyy-MM-dd is used, so the prompt
        // below shows the "today" wording and the release page still gets a date.
        if (date.isNullOrEmpty()) {
            val c: Calendar = Calendar.getInstance()

            date = SimpleDateFormat(
                "yyyy-MM-dd", Locale.getDefault()
            ).format(c.time)
        }

        val currentDate = date
        if (currentDate != null && isTodayNoHour(currentDate)) {
            binding.howAreYouFeelingToday.text = "今天你的心情怎么样？"
        } else {
            binding.howAreYouFeelingToday.text = "那天你的心情怎么样？"
        }

        binding.btnEmoticonMall.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString(
                    "url", "https://apph5.diary.example/xq-diary/shop"
                )
                .withString("title", "")
                .withBoolean("isShowRightBtn", false).withInt(
                    "isInviteFriends",
                    1
                ).navigation()
        }

        // 选中表情列表
        selectDiaryAdapter = AXSelectDiaryMoodAdapter { item, position ->

            if (item.name.isNotEmpty()) {
                // The padding items built in loadData have empty names, so tapping them does
                // nothing.
                scrollToCenter(position)
            }
        }

        binding.recyclerView.adapter = selectDiaryAdapter

        // Width is only known after the first layout, so it is read once here; e.g. width 1080
        // gives center 540, item width 270, 4 items on screen, and childViewHalfCount (4+1)/2 = 2
        // in integer math, matching the two leading blank items.
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                //只需要获取一次，获取到后移除监听器
                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                //RecyclerView的宽度
                val recyclerViewWidth = binding.recyclerView.width
                //子控件距离中心点偏移量
                centerToLeftDistance = recyclerViewWidth / 2
                //ItemView的宽度为RecyclerView宽度的四分之一
                val itemViewWidth = binding.recyclerView.width / 4
                //recyclerView中最多显示的条目数量，RecyclerView的宽度/ItemView的宽度
                val recyclerViewItemCount = binding.recyclerView.width / itemViewWidth


                childViewHalfCount = (recyclerViewItemCount + 1) / 2
            }
        })

        //滑动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //这里在手指放开的时候监听当前的滑动状态
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 获取可见条目的首尾位置
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                        // Only a snap after a finger drag is handled; the smoothScrollBy issued by
                        // scrollToCenter also ends idle, but isTouch is false then, so it does not
                        // snap again.
                        if (isTouch) {
                            isTouch = false
                            // Midpoint of the visible range, e.g. first 3 and last 7 give 5.
                            var position = firstVisibleItemPosition + (lastVisibleItemPosition - firstVisibleItemPosition) / 2
                            centerViewItems.clear()
                            // Position 0 skips the search; scrollToCenter raises it to
                            // childViewHalfCount anyway.
                            if (position != 0) {
                                // 记录中间附近各条目中心与列表中心的差值
                                for (i in position - 1..position + 2) {
                                    val view = recyclerView.layoutManager?.findViewByPosition(i)
                                    val viewCenter = if (view != null) view.left + view.width / 2 else 0
                                    centerViewItems.add(
                                        CenterItemUtils.CenterViewItem(i, abs(centerToLeftDistance - viewCenter))
                                    )
                                }
                                // 获取差值最小的view
                                position = CenterItemUtils.getMinDifferItem(
                                    centerViewItems
                                ).position
                            }
                            scrollToCenter(position)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Every attached child is redrawn on each scroll step, not just the ones whose
                // data changed.
                val childNum = recyclerView.childCount
                for (i in 0 until childNum) {
                    val child: View = recyclerView.getChildAt(i)
                    child.invalidate()
                }
            }
        })
        // The listener only flags a drag and returns false, so the RecyclerView still handles the
        // touch itself.
        binding.recyclerView.setOnTouchListener { _, _ ->
            isTouch = true
            false
        }
    }

    //手指拖动
    private var isTouch = false

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Shows the loader, fetches all expressions, then builds the pager before the strip, so the
     * delayed centering posted in setupViewPager runs after the strip list is set.
     */
    private fun loadData() {
        Loader.showLoading(this)

        MainApplication.getInstance().apiService.getDiaryAllExpressionList().enqueue(object :
            AXRetrofitCallback<AXResponse<ArrayList<AXDiaryAllExpressionBean>>>() {
            override fun onExecuted(call: Call<AXResponse<ArrayList<AXDiaryAllExpressionBean>>>) {
                super.onExecuted(call)
                Loader.stopLoading()
            }

            override fun onRspCode2000(rsp: AXResponse<ArrayList<AXDiaryAllExpressionBean>>) {

                // The list is cleared first, so reloads triggered by onEvent do not stack
                // duplicate entries.
                diaryMoodList.clear()
                diaryMoodList.addAll(rsp.data)

                // 初始化
                setupViewPager()

                // Two blank items on each side let the first and last real expressions reach the
                // center; real item i sits at strip index i+2, which is why scrollToCenter
                // subtracts 2 and onPageSelected adds 2. With 5 expressions the strip has 9 items.
                val arrayList = ArrayList<AXDiaryAllExpressionBean>().apply {
                    add(
                        AXDiaryAllExpressionBean("", "", "", "", "", null)
                    )
                    add(AXDiaryAllExpressionBean("", "", "", "", "", null))
                    addAll(diaryMoodList)
                    add(AXDiaryAllExpressionBean("", "", "", "", "", null))
                    add(AXDiaryAllExpressionBean("", "", "", "", "", null))
                }
                selectDiaryAdapter?.setList(arrayList)

                // Puts the first real item at the left edge; centering it is left to the delayed
                // call in setupViewPager.
                val recyclerView = binding.recyclerView
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    2, 0
                )
            }
        })
    }

    /**
     * Clamps the target into the real items, centers it and syncs the selection, the button and
     * the pager. With 9 items and childViewHalfCount 2 the allowed range is 2..6: position 0
     * becomes 2 and position 8 becomes 6 (9-2-1).
     */
    private fun scrollToCenter(position: Int, isViewpager: Boolean = false) {
        var realPosition = if (position < childViewHalfCount) {
            childViewHalfCount
        } else {
            position
        }
        if (realPosition >= (selectDiaryAdapter?.let { it.itemCount - childViewHalfCount } ?: 0) - 1) {
            realPosition = (selectDiaryAdapter?.let { it.itemCount - childViewHalfCount } ?: 0) - 1
        }
        val layoutManager = (binding.recyclerView.layoutManager as LinearLayoutManager)
        val view = layoutManager.findViewByPosition(realPosition)
        // A target that is not laid out yet is skipped entirely, so nothing is selected and the
        // pager is not moved.
        if (view == null) {
            return
        }

        view.apply {
            // view距列表控件左边的距离
            val viewLeft = left
            // view的宽度
            val viewWidth = width
            // view中心点距列表控件左边的距离
            val viewMiddleToLeftDistance = viewWidth / 2 + viewLeft
            // 移动距离 = view中心点距离 - 控件中心点距离
            val scrollDistance: Int = viewMiddleToLeftDistance - centerToLeftDistance
            // 移动view中心到控件中心点
            binding.recyclerView.smoothScrollBy(scrollDistance, 0, decelerateInterpolator)
        }

        // Exactly one item, the clamped position, is marked selected, and then the whole strip is
        // redrawn.
        selectDiaryAdapter?.data?.forEachIndexed { index, diaryMoodBean ->
            diaryMoodBean.isSelect = index == realPosition
        }

        selectDiaryAdapter?.notifyDataSetChanged()

        // 修改底部的选项
        realPosition -= 2
        // Guards the index after removing the two-item padding offset, since the list may be empty
        // or shorter than the strip expects.
        if (realPosition >= 0 && realPosition < diaryMoodList.size) {
            setBtnDefault(diaryMoodList[realPosition])
        }

        // Calls from onPageSelected pass true so the pager is not set again and does not feed back
        // into itself.
        if (!isViewpager) {
            binding.vpContent.setCurrentItem(realPosition, true)
        }
    }

    /**
     * One interpolator shared by every smoothScrollBy in scrollToCenter.
     */
    private val decelerateInterpolator = DecelerateInterpolator()

    private fun setupViewPager() {

        // Keeps two pages on each side of the current one alive.
        binding.vpContent.offscreenPageLimit = 2

        binding.vpContent.adapter = object :
            BaseFragmentPagerAdapter(supportFragmentManager) {

            // Each page gets the expression's uuid, whether use_status is "on_use", its name and
            // has_status; the lambda receives the expression the page confirms.
            override fun getItem(position: Int): Fragment {
                return AXSelectDiaryFragment(
                    diaryMoodList[position].uuid,
                    diaryMoodList[position].use_status == "on_use",
                    null,
                    diaryMoodList[position].name,
                    diaryMoodList[position].has_status
                ) {
                    // An owned expression goes back to the caller as RESULT_OK when
                    // diaryExpression was supplied, otherwise it is forwarded with diary and date
                    // to the release page; either way this screen closes. An unowned one opens the
                    // order page and the screen stays open.
                    if (diaryMoodList[position].has_status) {
                        if (diaryExpression != null) {
                            val intent = Intent()
                            intent.putExtra("diaryExpression", it)
                            setResult(RESULT_OK, intent)
                            finish()
                        } else {
                            LogUtils.e("dao==>date==>${date}")

                            ARouter.getInstance().build("/axe/releaseDiaryPage")
                                .withParcelable("diaryExpression", it)
                                .withParcelable("diary", diary).withString("date", date).navigation()
                            finish()
                        }
                    } else {
                        toast("请先购买哦~")
                        ARouter.getInstance().build("/axe/expressionOrder/submit")
                            .withString("productId", diaryMoodList[position].uuid)
                            .withString(
                                "message",
                                diaryMoodList[position].name
                            ).navigation()
                    }
                }
            }

            // A page that the fragment manager rebuilt after a rotation has lost its selectClick,
            // so it takes the one getItem makes for its position.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                (super.instantiateItem(container, position) as AXSelectDiaryFragment).also {
                    it.selectClick = (getItem(position) as AXSelectDiaryFragment).selectClick
                }

            override fun getFragmentName(position: Int): CharSequence {
                return diaryMoodList[position].name
            }

            // The page count is the real expressions only, without the strip's padding.
            override fun getCount(): Int {
                return diaryMoodList.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return diaryMoodList[position].name
            }
        }
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page index plus 2 is the matching strip index, and true stops scrollToCenter
                // from moving the pager back.
                scrollToCenter(position + 2, true)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        binding.recyclerView.apply {
            // The 100 ms delay lets the strip lay out the items set in loadData, so
            // findViewByPosition can find the first real item to center.
            postDelayed({
                scrollToCenter(childViewHalfCount, false)
            }, 100)
        }
    }

    /**
     * Sets the bottom button for the centered expression. An owned one offers "set as default" or
     * shows that it already is the default. An unowned one shows its price and opens the order
     * page. The click listener is replaced on each call and captures this bean.
     */
    private fun setBtnDefault(diaryAllExpressionBean: AXDiaryAllExpressionBean) {
        if (diaryAllExpressionBean.has_status) {
            binding.btnSetAsDefault.text =
                if (diaryAllExpressionBean.isDefault()) "已设为默认" else "设为默认"
            binding.btnSetAsDefault.solidPositiveColor = Color.parseColor("#F9AA13")
            binding.btnSetAsDefault.setPositive(!diaryAllExpressionBean.isDefault())
            binding.btnSetAsDefault.setOnClickListener {
                if (!diaryAllExpressionBean.isDefault()) {
                    MainApplication.getInstance().apiService.setDefaultExpression(diaryAllExpressionBean.uuid)
                        .enqueue(object: AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                toast("设置成功")
                                // This activity's onEvent receives the event and reloads the list,
                                // which refreshes the button's default state.
                                EventBus.getDefault().post(BaseMessageEvent("diary_set_default_expression", null))
                            }
                        })
                } else {
                    toast("已设为默认")
                }
            }
        } else {
            binding.btnSetAsDefault.text = "${diaryAllExpressionBean.getPrice()}¥ 购买"
            binding.btnSetAsDefault.solidPositiveColor = Color.parseColor("#FD725F")
            binding.btnSetAsDefault.setPositive(true)
            binding.btnSetAsDefault.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/expressionOrder/submit")
                    .withString("productId", diaryAllExpressionBean.uuid)
                    .withString(
                        "message", diaryAllExpressionBean.name
                    )
                    .navigation()
            }
        }
    }
}
