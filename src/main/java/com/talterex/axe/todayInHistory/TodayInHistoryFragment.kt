/*
 * Shows today-in-history entries as a paged list, using TodayInHistoryAdapter in a single-column
 * flow layout. loadData fetches the list and casts the bean page to a page of Any. It then inserts
 * a placeholder string at index 0, which the adapter renders as the header, and passes the page to
 * setData. A failed request changes nothing in the list.
 */
package com.talterex.axe.todayInHistory

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.fragment.PageRecyclerViewFragment
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.TodayInHistoryItemBean
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class TodayInHistoryFragment : PageRecyclerViewFragment<Any>() {

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One column: the total span is 1, each item spans 1 and sits alone on its line. The
        // outer, inner and per-item inner offsets are 8 on every side, and a null per-item outer
        // offset adds none.
        setFlowDelegate(object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect {
                return Rect(8, 8, 8, 8)
            }

            override fun getInnerOffset(): Rect {
                return Rect(8, 8, 8, 8)
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect {
                return Rect(8, 8, 8, 8)
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getTotalSpan(): Int {
                return 1
            }

        })
    }

    /**
     * The adapter decides between the header and history rows by element type.
     */
    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return TodayInHistoryAdapter()
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        MainApplication.instance.apiService.getHistoryTodayList()
                .enqueue(object :
                        AXRetrofitCallback<AXResponse<AXPage<TodayInHistoryItemBean>>>() {
                    // The cast lets a non-bean marker join the same list as the beans, so the
                    // adapter can give it its own view type.
                    override fun onRspCode2000(rsp: AXResponse<AXPage<TodayInHistoryItemBean>>) {
                        // 填充头部数据
                        val page: AXPage<Any> = rsp.data as AXPage<Any>

                        // The adapter only checks that this element is not a
                        // TodayInHistoryItemBean; the string's text is never shown.
                        page.list.add(0,"头部")

                        setData(page)
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<TodayInHistoryItemBean>>>, t: Throwable?) {
                    }
                })
    }
}
