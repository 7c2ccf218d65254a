/*
 * Paged color picker built on the shared page-recycler fragment. It lays colors out in a
 * five-column flow grid and allows load-more but not refresh. A tap records the choice in
 * AXShareConfigManager and redraws. loadData fetches 20 colors from the given start offset, hands
 * the page to setData on success and calls finishLoad(false) on failure.
 */
package com.talterex.axe.share.config.color

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.share.config.AXShareConfigManager
import retrofit2.Call

class AXPureColorConfigFragment : AXPageRecyclerViewDefaultFragment<AXPureColorModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEnableRefresh(false)
        setEnableLoadMore(true)
        getRefreshLayout()?.isNestedScrollingEnabled = false
    }

    /**
     * Five columns of span 1 each put five swatches on every line. Outer padding is 16 and inner
     * gaps are 4, both raw Rect values with no .dp conversion. The null per-item offsets mean no
     * item overrides these.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getTotalSpan(): Int {
                return 5
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getOuterOffset(): Rect {
                return Rect(16, 16, 16, 16)
            }

            override fun getInnerOffset(): Rect {
                return Rect(4, 4, 4, 4)
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getItemCountInLine(position: Int): Int {
                return 5
            }
        }
    }

    override fun setAdapter(): BaseQuickAdapter<AXPureColorModel, BaseViewHolder> {
        val adapter = AXPureColorAdapter()
        // notifyDataSetChanged rebinds every row, so the old selection loses its highlight as the
        // new one gains it.
        adapter.setOnItemClickListener { ad, view, position ->
            if (ad is AXPureColorAdapter) {
                val model = ad.data[position]
                AXShareConfigManager.selectColor(model)
                ad.notifyDataSetChanged()
            }
        }
        return adapter
    }

    override fun loadData(start: Int, nextRoute: String) {
        val apiService = MainApplication.instance.apiService
        // Requests at most 20 colors starting at the offset passed in.
        apiService.getSharePureColor(start, 20)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPureColorModel>>>(
                binding.root
            ) {
                override fun onFail(
                    call: Call<AXResponse<AXPage<AXPureColorModel>>>,
                    t: Throwable?
                ) {
                    finishLoad(false)
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPureColorModel>>) {
                    // The whole page object goes to setData rather than just its list.
                    setData(rsp.data)
                }
            })
    }
}
