/*
 * Shows one category tab's remote pictures, 20 per request, and ties taps to the shared selection
 * in AXShareConfigManager. loadData sends the tab name and the start cursor. A refresh resets
 * start to 0 and replaces the list, while a load-more keeps the cursor and appends.
 * Pull-to-refresh is disabled, so the call in onViewCreated is the only refresh and later pages
 * come from the load-more listener. The selection lives outside the adapter, so the adapter is
 * fully redrawn after each tap and on resume.
 */
package com.talterex.axe.share.config.picture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSharePictureNewBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.share.config.AXShareConfigManager
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

/**
 * Paged pictures of one category tab ("风景", "城市" …); tapping one makes it the selected picture
 * in AXShareConfigManager, tapping the selected one again asks for cropping.
 */
class AXPictureNewConfigTabFragment : BaseFragment<FragmentSharePictureNewBinding>() {

    var adapter: AXPictureAdapter? = null

    /**
     * Paging offset for the next request: reset to 0 on refresh and replaced by the server's
     * nextStart after each successful page.
     */
    var start = 0

    private val tab: String by lazy { arguments?.getString("tab") ?: "" }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSharePictureNewBinding {
        return FragmentSharePictureNewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(false)
        }

        adapter = AXPictureAdapter()
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter !is AXPictureAdapter) return@setOnItemClickListener

            // Items of any other type are ignored.
            val item = adapter.data[position] as? AXPictureModel ?: return@setOnItemClickListener
            // A second tap on the already selected picture posts a crop event instead of selecting
            // again; receivers match the event by this exact string.
            if (AXShareConfigManager.isRemotePictureSelected(item)) {
                // 已选中，发送图片裁剪事件
                EventBus.getDefault().post(BaseMessageEvent("share_remote_picture_crop", item))
            } else {
                // Selecting needs the host activity; when it is absent the tap only triggers the
                // redraw below.
                activity?.let {
                    AXShareConfigManager.selectRemotePicture(it, item)
                }
            }
            // A full redraw, since both the previously selected and the newly selected items may
            // change their look.
            adapter.notifyDataSetChanged()
        }
        binding.rvShareIllustration.adapter = adapter

        loadData(true)
    }

    override fun onResume() {
        super.onResume()
        // The selection may have changed on another tab.
        adapter?.notifyDataSetChanged()
    }

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            start = 0
        }

        MainApplication.instance.apiService.getSharePicture(tab, start, 20)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPictureModel>>>(binding.root) {
                // Returns early if the host activity is gone or finishing, and only then stops
                // both refresh and load-more indicators.
                override fun onExecuted(call: Call<AXResponse<AXPage<AXPictureModel>>>) {
                    val activity = this@AXPictureNewConfigTabFragment.activity
                    if (activity == null || activity.isFinishing || activity.isDestroyed) return

                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                // A failed request adds no items and leaves start where it was, so the next
                // load-more asks for the same page.
                override fun onFail(call: Call<AXResponse<AXPage<AXPictureModel>>>, t: Throwable?) {}

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPictureModel>>) {
                    val activity = this@AXPictureNewConfigTabFragment.activity
                    if (activity == null || activity.isFinishing || activity.isDestroyed) return

                    // A refresh replaces the list; a load-more appends to it.
                    if (isRefresh) {
                        // A refresh result replaces everything, including items from earlier
                        // pages.
                        adapter?.setList(rsp.data.list)
                    } else {
                        adapter?.addData(rsp.data.list)
                    }

                    // The cursor comes from the server instead of being computed as start plus 20.
                    start = rsp.data.nextStart

                    if (!rsp.data.hasMore) {
                        // After this the layout stops offering load-more, so no further pages are
                        // requested for this tab.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }

                    // E.g. a first page with no items shows the empty status.
                    if (adapter?.data.isNullOrEmpty()) {
                        loadViewAdapter.showStatus(LoadStatus.empty, null)
                    }
                }
            })
    }
}
