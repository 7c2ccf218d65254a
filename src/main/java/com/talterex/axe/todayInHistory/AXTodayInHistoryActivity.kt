/*
 * Shows one page of today-in-history entries in the shared recycler-view activity. The overrides
 * supply the layout bindings, container ids, status bar color and TodayInHistoryAdapter, and
 * onCreate wires the toolbar back button and title. The loadData method fetches the list once
 * through apiService, puts a string header item first and passes the page to rvFrgm, ending the
 * load as failed on error. Any request for a later page ends with no more data.
 */
package com.talterex.axe.todayInHistory

import android.os.Bundle
import android.view.LayoutInflater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXRecyclerViewActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.TodayInHistoryItemBean
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxRecyclerViewBinding
import com.talterex.axe.databinding.LayoutToolbarTitleBinding

class AXTodayInHistoryActivity : AXRecyclerViewActivity<Any, LayoutToolbarTitleBinding, ActivityAxRecyclerViewBinding>() {

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe calls leave the toolbar untouched if its binding is null.
        toolbarBinding?.imvBack?.setOnClickListener {
            finish()
        }
        toolbarBinding?.tvTitle?.text = "历史上的今天"
        toolbarBinding?.tvTitle?.inTypeFaceSong()
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxRecyclerViewBinding {
        return ActivityAxRecyclerViewBinding::inflate
    }

    override fun getToolbarBindingInflater(): (LayoutInflater) -> LayoutToolbarTitleBinding {
        return LayoutToolbarTitleBinding::inflate
    }

    override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getToolbarContainerId(): Int {
        return R.id.toolbar_container
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return TodayInHistoryAdapter()
    }

    override fun loadData(start: Int, nextRoute: String?) {
        // 只加载一页数据
        if (start != 0) {
            // A nonzero start means a later page, which is answered without a network request.
            rvFrgm.finishLoadWithNoMoreData()
            return
        }
        MainApplication.getInstance().apiService.getHistoryTodayList().enqueue(object : AXRetrofitCallback<AXResponse<AXPage<TodayInHistoryItemBean>>>() {
            override fun onRspCode2000(rsp: AXResponse<AXPage<TodayInHistoryItemBean>>) {
                // The cast to AXPage<Any> lets the String header sit in the same list as the
                // beans, which is why the item type is Any.
                val dataArr = rsp.data as AXPage<Any>
                // 头部插入占位数据。
                dataArr.list.add(0, "头部")
                rvFrgm.setData(dataArr)
                // The data is set before the load is marked successful.
                rvFrgm.finishLoad(true)
            }

            // On failure loading is finished as unsuccessful.
            override fun onFail(
                call: retrofit2.Call<AXResponse<AXPage<TodayInHistoryItemBean>>>,
                t: Throwable?
            ) {
                rvFrgm.finishLoad(false)
            }
        })
    }
}
