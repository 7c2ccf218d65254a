/*
 * Lists one month's diaries page by page for the year and month route arguments. The paging base
 * class gets its views from this binding and its adapter from setAdapter, whose taps open diary
 * detail. loadData fetches the page that starts at start and hands a successful result to setData,
 * or calls finishLoad(false) on failure.
 */
package com.talterex.axe.main.found

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.main.found.adapter.AXDiaryMineMonthAdapter
import retrofit2.Call

/**
 * 日记日历 - 某一个月的日记列表
 */
@Route(path = "/axe/fragmentDiaryCalendarMonths")
class AXDiaryCalendarMonthsFragment : AXPageRecyclerViewFragment<AXDiaryBean, FragmentRecyclerViewBinding>() {

    @JvmField
    @Autowired(name = "year")
    var year = 0

    @JvmField
    @Autowired(name = "month")
    var month = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    /**
     * A tap opens diary detail with the item's uuid and its adapter position; no result is
     * expected back.
     */
    override fun setAdapter(): BaseQuickAdapter<AXDiaryBean, BaseViewHolder> {
        return AXDiaryMineMonthAdapter().apply {
            setOnItemClickListener { _, _, position ->
                ARouter.getInstance().build("/axe/diaryDetail")
                    .withString("id", getItem(position).uuid)
                    .withInt("position", position)
                    .navigation()
            }
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        // Pages are 10 items from offset start; nextRoute is not sent for this list.
        MainApplication.getInstance().apiService.getDiaryCalendarMonth(year, month, start, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXDiaryBean>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXDiaryBean>>) {
                    // The view is gone when the fragment was torn down before the response
                    // arrived, so the page is dropped rather than set.
                    if (view == null) return
                    setData(rsp.data)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXDiaryBean>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }
}
