/*
 * Shows the user's own diaries page by page, with a calendar for the current month inserted above
 * the first page. loadData fetches 10 diaries per page; on the first page it posts the total count
 * and calls addCalendar. addCalendar inserts the calendar at once and fills in its dates when a
 * second request returns. Diary taps open detail for a result, and onActivityResult applies the
 * returned like and comment changes to that item. EventBus publish and delete events reload the
 * list only when isNeedRefresh is set.
 */
package com.talterex.axe.main.found

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_res.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXDiaryCalendarBean
import com.talterex.axe.bean.AXDiaryCalendarYearBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewMineDiaryListBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.main.found.adapter.AXDiaryMineAdAdapter
import com.talterex.axe.mine.AllNumBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call
import java.util.Calendar
import java.util.Locale

/**
 * 日记 - 我的：本月日记日历 + 我的日记列表
 */
@Route(path = "/axe/fragmentMyAccountCreateDiary")
class AXDiaryMineFragment :
    AXPageRecyclerViewFragment<Any, FragmentRecyclerViewMineDiaryListBinding>(),
    LazyFragmentPagerAdapter.Laziable {

    @JvmField
    @Autowired(name = "id")
    var id = ""

    @JvmField
    @Autowired(name = "isPost")
    var isPost = false

    /**
     * Set from the route; when false, publish and delete events do not reload the list.
     */
    @JvmField
    @Autowired(name = "isNeedRefresh")
    var isNeedRefresh = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentRecyclerViewMineDiaryListBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        val fragment: AXDiaryMineFragment = this
        return AXDiaryMineAdAdapter { item, position ->
            val postCard = ARouter.getInstance()
                .build("/axe/diaryDetail")
                .withString("id", item.uuid)
                .withInt("position", position)
            // Request code 1 must match the check in onActivityResult.
            postCard.navigation(fragment, 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this)
        binding.recyclerView.skinSetBackgroundColor(this, R.color.skin_background_normal_color_2)
        binding.btTop.setOnClickListener {
            binding.recyclerView.scrollToPosition(0) //滚动到顶部
            binding.btTop.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "publish_diary", "delete_diary" -> {
                //发表一条日记 | 删除一条日记
                if (isNeedRefresh) refreshFetchData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != 1) return
        // A missing position falls back to 0, and a missing cntComment falls back to -1, which
        // leaves the comment count as it is.
        val position = data?.getIntExtra("position", 0) ?: 0
        val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
        val cntComment = data?.getIntExtra("cntComment", -1) ?: -1
        // Positions outside the list are skipped, as are items that are not diaries, such as the
        // calendar header.
        if (position < 0 || position >= adapter.data.size) return
        val bean = adapter.getItem(position) as? AXDiaryBean ?: return
        // A change is applied only if it flips the current state. A liked diary with likeChange -1
        // becomes unliked and cntLike drops by 1; likeChange 1 on an already liked diary, or 0,
        // changes nothing.
        if (bean.isLiked && likeChange == -1 || !bean.isLiked && likeChange == 1) {
            bean.isLiked = !bean.isLiked
            bean.cntLike += likeChange
        }
        if (cntComment != -1) bean.cntComment = cntComment
        adapter.notifyDataSetChanged()
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        MainApplication.instance.apiService.getDiary(nextStart, 10, "mine", nextRoute)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXDiaryBean>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXDiaryBean>>) {
                    if (view == null) return
                    // The diary page is passed as a page of Any because this adapter also holds
                    // the calendar item.
                    setData(rsp.data as AXPage<Any>)
                    // 第一页顶部放本月的日记日历，并把日记总数报给帐户页的“日记·N”
                    if (nextStart == 0) {
                        EventBus.getDefault().post(BaseMessageEvent("my_account_diary_tab_all", AllNumBean(rsp.data.totalNum, true)))
                        // Runs after setData, so the calendar is placed at index 0, in front of
                        // the first page's diaries.
                        addCalendar()
                    }
                }

                // Code 4012 ends the load as failed and, when the fragment is still attached to an
                // activity, asks for login with the server's message.
                override fun onRspCode4012(rsp: AXResponse<AXPage<AXDiaryBean>>) {
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXDiaryBean>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }

    private fun addCalendar() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar months start at 0, so 1 is added to get a month from 1 to 12.
        val month = calendar.get(Calendar.MONTH) + 1
        val calendarBean = AXDiaryCalendarBean(year, month)
        // Inserted before its dates load, so the header appears at once and is filled in place
        // later.
        insertItem(0, calendarBean)
        MainApplication.instance.apiService.getDiaryCalendar(year, month)
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXDiaryCalendarYearBean>>>() {
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXDiaryCalendarYearBean>>) {
                    if (view == null) return
                    // month 为 "yyyy-MM"
                    calendarBean.diaryCalendarDateList = rsp.data.firstOrNull { it.month == String.format(Locale.getDefault(), "%04d-%02d", year, month) }?.list
                    // The index is looked up again because the list may have changed since
                    // insertion; if the calendar is no longer there, nothing is redrawn.
                    val index = adapter.data.indexOf(calendarBean)
                    if (index >= 0) adapter.notifyItemChanged(index)
                }
            })
    }
}
