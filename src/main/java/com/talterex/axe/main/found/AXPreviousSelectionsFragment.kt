/*
 * Shows a paged, single-column list of AXSelectedCurrentAffairsDateBean entries, using the
 * recycler, refresh and page-state views that the base page fragment gets from the overrides
 * below. The base class calls loadData with the route of the page it wants. Each response comes
 * back through setData, or through finishLoad when no page is set. An EventBus subscription, live
 * only between view creation and view destruction, reloads the list when user info changes.
 */
package com.talterex.axe.main.found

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
import com.talterex.axe.bean.AXSelectedCurrentAffairsDateBean
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewWritingTipsBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.dialog.AXWritingTipsSvipDialog
import com.talterex.axe.main.found.adapter.AXArticleDateAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

/**
 * Description: 美文往期列表
 */
class AXPreviousSelectionsFragment : AXPageRecyclerViewFragment<AXSelectedCurrentAffairsDateBean, FragmentRecyclerViewWritingTipsBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.skinSetBackgroundColor(this, R.color.skin_background_normal_color_0)
        // This registration is paired with the unregister in onDestroyView. A recreated view
        // therefore registers again without being registered twice, which EventBus rejects with an
        // exception.
        EventBus.getDefault().register(this@AXPreviousSelectionsFragment)
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentRecyclerViewWritingTipsBinding =
        FragmentRecyclerViewWritingTipsBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering when the view is destroyed stops events from reaching onEvent while the
        // fragment has no view.
        EventBus.getDefault().unregister(this@AXPreviousSelectionsFragment)
    }

    /**
     * With no thread mode given, EventBus delivers on the thread that posted the event. Any other
     * event type is ignored.
     */
    @Subscribe
    public fun onEvent(event: BaseMessageEvent) {
        if (event.type == "user_info_updated_event") {
            userInfoUpdated()
        }
    }

    override fun setAdapter(): BaseQuickAdapter<AXSelectedCurrentAffairsDateBean, BaseViewHolder> =
        AXArticleDateAdapter()

    override fun loadData(start: Int, nextRoute: String) {
        // Only nextRoute is sent. The page that comes back is passed to setData for the base class
        // to place in the list.
        MainApplication.instance.apiService.getLiteratureDateList(
            nextRoute
        ).enqueue(object :
            AXRetrofitCallback<AXResponse<AXPage<AXSelectedCurrentAffairsDateBean>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXSelectedCurrentAffairsDateBean>>) {
                setData(rsp.data)
            }

            // After the base callback's own handling, the load is ended with true. If the fragment
            // still has a context, an AXWritingTipsSvipDialog is shown; a detached fragment skips
            // the dialog.
            override fun onRspCode40013(rsp: AXResponse<AXPage<AXSelectedCurrentAffairsDateBean>>) {
                super.onRspCode40013(rsp)
                finishLoad(true)
                context?.let { AXWritingTipsSvipDialog(it, false).show() }
            }

            override fun onFail(
                call: Call<AXResponse<AXPage<AXSelectedCurrentAffairsDateBean>>>,
                t: Throwable?
            ) {
                // Ends the load with false, the counterpart of the true passed on code 40013.
                finishLoad(false)
            }
        })
    }

    private fun userInfoUpdated() {
        // Reloads through the base class's refreshFetchData. The only caller is onEvent.
        refreshFetchData()
    }

    /**
     * Lays out one item per line, each spanning the single-span row. The list has an outer offset
     * of 14 on all four sides and a zero inner offset.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate =
        object : FlowLayoutRecyclerViewDelegate {

            override fun getItemCountInLine(position: Int): Int = 1

            override fun getItemSpan(position: Int): Int = 1

            override fun getItemOuterOffset(position: Int): Rect? = null

            override fun getItemInnerOffset(position: Int): Rect? = null

            override fun getTotalSpan(): Int = 1

            override fun getOuterOffset(): Rect = Rect(14, 14, 14, 14)

            override fun getInnerOffset(): Rect = Rect(0, 0, 0, 0)

        }
}
