/*
 * Shows the signed-in user's collected articles as a paged, single-column list. The paging base
 * class calls loadData with a start value. Each call fetches 10 items and reports back through
 * setData on success or finishLoad otherwise. Response code 40013 ends the load and shows
 * AXWritingTipsSvipDialog. While the view exists the fragment is subscribed to EventBus, and a
 * user-info update event makes it refetch through refreshFetchData.
 */
package com.talterex.axe.main.found.manage

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_res.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSelectedCurrentAffairsBean
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewWritingTipsBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.dialog.AXWritingTipsSvipDialog
import com.talterex.axe.main.found.adapter.AXArticleCollectAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXArticleCollectFragment :
    AXPageRecyclerViewFragment<AXSelectedCurrentAffairsBean, FragmentRecyclerViewWritingTipsBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewWritingTipsBinding {
        return FragmentRecyclerViewWritingTipsBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        // Returns null whenever safeBinding is null, so the base class receives null instead of a
        // crash.
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView()?.skinSetBackgroundColor(this, R.color.skin_background_normal_color_0)

        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so a recreated view must follow an unregister.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only this one event type is handled and every other type is ignored. With the default
        // thread mode it runs on the thread that posted the event.
        when (event.type) {
            "user_info_updated_event" -> userInfoUpdated()
        }
    }

    override fun setAdapter(): BaseQuickAdapter<AXSelectedCurrentAffairsBean, BaseViewHolder> {
        return AXArticleCollectAdapter()
    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        // Describes a one-column layout: one item per line with a total span of 1. It adds an
        // outer margin of 14 on every side and 7 above and below each item, and returns no
        // per-item offset overrides.
        return object : FlowLayoutRecyclerViewDelegate {

            override fun getOuterOffset(): Rect {
                return Rect(14, 14, 14, 14)
            }

            override fun getInnerOffset(): Rect {
                return Rect(0, 7, 0, 7)
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getTotalSpan(): Int {
                return 1
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        // Asks for 10 items starting at start, which comes straight from the paging base class.
        MainApplication.getInstance().apiService.getLiteratureCollectList(start, 10).enqueue(object :
            AXRetrofitCallback<AXResponse<AXPage<AXSelectedCurrentAffairsBean>>>(binding.root) {

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXSelectedCurrentAffairsBean>>) {
                setData(rsp.data)
            }

            override fun onRspCode40013(rsp: AXResponse<AXPage<AXSelectedCurrentAffairsBean>>) {
                super.onRspCode40013(rsp)

                // Ends the pending load as finished before the dialog appears, so the refresh or
                // load-more indicator stops.
                finishLoad(true)

                // No dialog is shown once the fragment is detached and context is null.
                context?.let { AXWritingTipsSvipDialog(it, false).show() }
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXSelectedCurrentAffairsBean>>>, t: Throwable?) {

                // Reports an unsuccessful load for network or conversion failures.
                finishLoad(false)
            }
        })
    }

    private fun userInfoUpdated() {

        // Refetches the list through the base class whenever user info changes.
        refreshFetchData()
    }
}
