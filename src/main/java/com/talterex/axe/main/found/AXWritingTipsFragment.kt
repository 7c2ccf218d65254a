/*
 * Shows a paged, single-column list of daily writing tips inside a base page fragment, which gets
 * its refresh layout, recycler view and page manager from this binding. Pages are fetched ten at a
 * time from the API service and handed to setData, while a failure or a 40013 response ends the
 * load. An EventBus subscription, registered when the view is created and removed when it is
 * destroyed, reloads the list when user info changes. A helper can overlay an upgrade prompt below
 * the first item and lock scrolling for users who are not super members.
 */
package com.talterex.axe.main.found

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

/**
 * 写作灵感
 */
class AXWritingTipsFragment :
    AXPageRecyclerViewFragment<AXWritingTipsItem, FragmentRecyclerViewWritingTipsBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecyclerViewWritingTipsBinding {
        return FragmentRecyclerViewWritingTipsBinding.inflate(inflater, container, false)
    }

    // getRecyclerView
    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    // getRefreshLayout
    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    // getPageManagerView
    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    // onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.skinSetBackgroundColor(
            this,
            R.color.skin_background_normal_color_0
        )

        // 注册EventBus
        EventBus.getDefault().register(this)
    }

    // onDestroyView
    override fun onDestroyView() {
        super.onDestroyView()

        // This pairs with the register call in onViewCreated, so events stop once the view is gone
        // and a recreated view can register again without EventBus rejecting a second
        // registration.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only the user-info-updated type triggers a reload; every other BaseMessageEvent is
        // ignored.
        if (event.type == "user_info_updated_event") {
            this.userInfoUpdated()
        }
    }

    override fun setAdapter(): BaseQuickAdapter<AXWritingTipsItem, BaseViewHolder> {
        return AXWritingTipsAdapter()
    }

    // loadData
    override fun loadData(start: Int, nextRoute: String) {
        // start is sent with a fixed size of 10; nextRoute is not used by this request.
        MainApplication.instance
            .apiService
            .getDailyWriting(start, 10)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXPage<AXWritingTipsItem>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXWritingTipsItem>>) {
                    // The response can arrive after the fragment is detached or its view is
                    // destroyed, so data is applied only while both are present.
                    if (isAdded && this@AXWritingTipsFragment.view != null) {
                        setData(rsp.data)
                    }
                }

                override fun onFail(
                    call: Call<AXResponse<AXPage<AXWritingTipsItem>>>,
                    t: Throwable?
                ) {
                    // A network failure ends the pending load with false, while the 40013 path
                    // below passes true.
                    finishLoad(false)
                }

                override fun onRspCode40013(rsp: AXResponse<AXPage<AXWritingTipsItem>>) {
                    if (isAdded && this@AXWritingTipsFragment.view != null) {
                        // The base 40013 handling runs first. The load is then closed and the SVIP
                        // dialog is shown, using the context that the guard above makes available.
                        super.onRspCode40013(rsp)

                        finishLoad(true)
                        AXWritingTipsSvipDialog(requireContext(), false).show()
                    }
                }
            })
    }

    // 用户信息已更新通知
    private fun userInfoUpdated() {
        // Fetching the list again lets a membership change show up in the results.
        this.refreshFetchData()
    }

    // 提示开通VIP
    private fun showVipTip() {
        // The empty click listener makes the overlay consume taps so they do not reach the list
        // underneath.
        binding.viewUpgradeLinear?.setOnClickListener { }
        binding.tvTitle?.inTypeFaceSong()
        binding.btnUpgrade?.setOnClickListener {
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.example/vipCentreNew?vipType=svip")
                .withString("n2scene", "writingTipsList")
                .withString("title", "会员中心")
                .navigation()
        }
        // Refresh, load-more, over-scroll, nested scrolling and the list's enabled state all
        // follow isSuperMember, so other users cannot page past the items already shown.
        binding.refreshLayout?.setEnableRefresh(AXUserManager.isSuperMember())
        binding.refreshLayout?.setEnableLoadMore(AXUserManager.isSuperMember())
        binding.refreshLayout?.setEnableOverScrollDrag(AXUserManager.isSuperMember())
        binding.refreshLayout?.setEnableOverScrollBounce(AXUserManager.isSuperMember())
        binding.refreshLayout?.setEnableNestedScroll(AXUserManager.isSuperMember())
        binding.recyclerView?.setEnabled(AXUserManager.isSuperMember())
        binding.recyclerView?.isNestedScrollingEnabled = AXUserManager.isSuperMember()
        // Posting defers the measurement until after layout, when findViewByPosition can return
        // the first item's view.
        binding.recyclerView?.post {
            val layoutManager: GridLayoutManager? =
                if (binding.recyclerView?.layoutManager is GridLayoutManager) {
                    binding.recyclerView?.layoutManager as GridLayoutManager
                } else {
                    null
                }

            // The view at adapter position 0 supplies the offset. If its bottom is at 300, the
            // overlay gets topMargin 300 with top gravity and starts just below the first tip. If
            // nothing is laid out yet, the margin stays unchanged.
            val secondRow = layoutManager?.findViewByPosition(0)
            if (secondRow != null) {
                val layoutParams: FrameLayout.LayoutParams =
                    binding.viewUpgradeLinear?.layoutParams as FrameLayout.LayoutParams
                layoutParams.topMargin = secondRow.bottom
                layoutParams.gravity = Gravity.TOP
                binding.viewUpgradeLinear?.layoutParams = layoutParams
            }
        }
        // The overlay is shown only to users who are not super members.
        binding.viewUpgradeLinear?.setVisible(!AXUserManager.isSuperMember())
    }

    /**
     * One span and one item per line give a single column. Each item gets 7 above and below, the
     * whole list gets 14 on every side, and returning null means no per-position overrides.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object :
            FlowLayoutRecyclerViewDelegate {
            override fun getTotalSpan(): Int {
                return 1
            }

            override fun getInnerOffset(): android.graphics.Rect {
                return android.graphics.Rect(0, 7, 0, 7)
            }

            override fun getOuterOffset(): android.graphics.Rect {
                return android.graphics.Rect(14, 14, 14, 14)
            }

            override fun getItemInnerOffset(
                position: Int,
            ): android.graphics.Rect? {
                return null
            }

            override fun getItemOuterOffset(
                position: Int,
            ): android.graphics.Rect? {
                return null
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }
        }
    }
}
