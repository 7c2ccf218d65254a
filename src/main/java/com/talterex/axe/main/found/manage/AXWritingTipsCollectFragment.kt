/*
 * Shows the user's collected writing tips as a paged, single-column list, leaving paging, refresh
 * and page-state views to the AXPageRecyclerViewFragment base. loadData asks the API for 10 items
 * from the given start offset. A success hands the page to setData. Response code 40013 ends the
 * load and opens the svip dialog, and a network failure ends the load as failed. The fragment
 * registers with EventBus while its view exists, and a user-info-updated event reloads the list
 * from the start. showVipTip locks the list for users who are not super members and lays an
 * upgrade overlay under the first item.
 */
package com.talterex.axe.main.found.manage

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.setVisible
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_res.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXWritingTipsItem
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewWritingTipsBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.dialog.AXWritingTipsSvipDialog
import com.talterex.axe.main.found.adapter.AXWritingTipsAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXWritingTipsCollectFragment :
    AXPageRecyclerViewFragment<AXWritingTipsItem, FragmentRecyclerViewWritingTipsBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewWritingTipsBinding {
        return FragmentRecyclerViewWritingTipsBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.skinSetBackgroundColor(this, R.color.skin_background_normal_color_0)
        // Registration is paired with the unregister call in onDestroyView, so each new view
        // registers once. Registering an already registered subscriber would make EventBus throw.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    public fun onEvent(event: BaseMessageEvent) {
        // Any other event type is ignored. Only a user-info change can alter what the collection
        // returns, so only that event reloads the list.
        if (event.type == "user_info_updated_event") {
            userInfoUpdated()
        }
    }

    override fun setAdapter(): BaseQuickAdapter<AXWritingTipsItem, BaseViewHolder> {
        // The flag passed as true sets the adapter up for the collected-items variant of the list.
        return AXWritingTipsAdapter(true)
    }

    override fun loadData(start: Int, nextRoute: String) {
        // The page size is fixed at 10. start is the offset the base class supplies for the
        // requested page.
        MainApplication.instance.apiService.getPostwritingCollectLis(
            start,
            10
        ).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXWritingTipsItem>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXWritingTipsItem>>) {
                setData(rsp.data)
            }

            // The base handler runs first. finishLoad(true) then stops the refresh and loading
            // indicators before the svip dialog is shown.
            override fun onRspCode40013(rsp: AXResponse<AXPage<AXWritingTipsItem>>) {
                super.onRspCode40013(rsp)
                finishLoad(true)
                // The context is null once the fragment is detached, and the dialog is skipped in
                // that case.
                context?.let { AXWritingTipsSvipDialog(it, false).show() }
            }

            override fun onFail(
                call: Call<AXResponse<AXPage<AXWritingTipsItem>>>,
                t: Throwable?
            ) {
                // finishLoad(false) closes the load as failed, so the refresh or load-more
                // indicator does not keep spinning.
                finishLoad(false)
            }
        })
    }


    private fun userInfoUpdated() {
        // Starts the fetch again from the first page, so the list reflects the user's updated
        // info.
        refreshFetchData()
    }

    private fun showVipTip() {
        // Intercept clicks on the upgrade overlay
        binding.viewUpgradeLinear?.setOnClickListener {

        }

        binding.tvTitle.inTypeFaceSong()
        binding.btnUpgrade?.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
                .withString("n2scene", "writingTipsList")
                .withString("title", "会员中心")
                .navigation()
        }

        // For users who are not super members, pull-to-refresh, load-more, over-scroll and nested
        // scrolling are all switched off, so the list cannot be scrolled past what it shows.
        binding.refreshLayout?.apply {
            setEnableRefresh(AXUserManager.isSuperMember())
            setEnableLoadMore(AXUserManager.isSuperMember())
            setEnableOverScrollDrag(AXUserManager.isSuperMember())
            setEnableOverScrollBounce(AXUserManager.isSuperMember())
            setEnableNestedScroll(AXUserManager.isSuperMember())
        }

        binding.recyclerView?.apply {
            isEnabled = AXUserManager.isSuperMember()
            isNestedScrollingEnabled = AXUserManager.isSuperMember()
        }

        var firstItemView: View? = null
        // This runs after layout, because only then does the first item have a view and a bottom
        // coordinate. The overlay's top margin is set to that bottom, so the first item stays
        // visible above the upgrade prompt. If no first item view exists, the overlay keeps its
        // layout parameters.
        binding.recyclerView?.post {
            val layoutManager = binding.recyclerView?.layoutManager

            if (layoutManager is GridLayoutManager) {
                firstItemView = layoutManager.findViewByPosition(0)
            }
            if (firstItemView != null) {
                val layoutParams =
                    binding.viewUpgradeLinear.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = firstItemView!!.bottom
                layoutParams.gravity = Gravity.TOP
                binding.viewUpgradeLinear?.layoutParams = layoutParams
            }
        }

        // The overlay is shown only when the user is not a super member.
        binding.viewUpgradeLinear?.setVisible(!AXUserManager.isSuperMember())

    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getOuterOffset(): Rect {
                // This is an outer padding of 14 on every side, and each item gets 7 above and
                // below it.
                return Rect(14, 14, 14, 14)
            }

            override fun getInnerOffset(): Rect {
                return Rect(0, 7, 0, 7)
            }

            /**
             * Item span, total span and items per line are all 1, so each item fills its own row.
             */
            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getTotalSpan(): Int {
                return 1
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }
        }
    }
}
