/*
 * Shows a paged grid of collections, fetched 15 at a time through collectionSetGetList, and opens
 * SvipCollectionDialog when an item is tapped. Each response is turned into an AXPage whose
 * hasMore and nextStart drive the next loadData call. The fragment listens on EventBus only while
 * its view exists and reloads the list from the start when user info changes.
 */
package com.talterex.axe.main.found

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.adapter.AXSvipCollectAllAdapter
import com.talterex.axe.main.found.dialog.SvipCollectionDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXSvipCollectionFragment : AXPageRecyclerViewDefaultFragment<AXPostCollection>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView?.skinSetBackgroundColor(this, com.renroria.lib_res.R.color.skin_background_normal_color_0)

        // Registration here is matched by unregister in onDestroyView, so it follows the view
        // lifecycle; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.getDefault().unregister(this)
    }

    override fun beforeInit() {
        super.beforeInit()
    }

    override fun setAdapter(): BaseQuickAdapter<AXPostCollection, BaseViewHolder> {
        return AXSvipCollectAllAdapter { item ->
            val dialogFragment = SvipCollectionDialog(item)
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            dialogFragment.show(childFragmentManager, "SvipCollectionDialog")
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        // start is the offset set as nextStart by the previous page.
        val call = MainApplication.instance.apiService.collectionSetGetList(start, 15)

        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(
            binding.root
        ) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                val page = rsp.data
                val totalNum = page.totalNum

                // More pages remain while the loaded item count is below the total
                val i = adapter.data.size + page.list.size
                page.hasMore = i < totalNum
                page.nextStart = i

                setData(page)
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {
                // Only ends the load as failed; the paging state stays unchanged, so the same
                // start can be requested again.
                finishLoad(false)
            }
        })
    }

    @Subscribe
    public fun onEvent(event: BaseMessageEvent) {
        // Events of any other type are ignored.
        if (event.type == "user_info_updated_event") {
            userInfoUpdated()
        }
    }

    private fun userInfoUpdated() {
        refreshFetchData()
    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {

            override fun getTotalSpan(): Int {
                // With a total of 3 spans and each item taking 1, three items fit in a row.
                return 3
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getOuterOffset(): Rect {
                // Only the left and top outer edges get a 16 offset.
                return Rect(16, 16, 0, 0)
            }

            override fun getInnerOffset(): Rect {
                return Rect(0, 0, 0, 0)
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                // Returning null adds no per-item offsets.
                return null
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }
        }
    }
}
