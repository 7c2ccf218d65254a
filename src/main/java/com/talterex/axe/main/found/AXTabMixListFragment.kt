/*
 * Holds the loading flow shared by the tab fragments of the found section. The base class calls
 * getData, which enqueues the request that a subclass builds in getPageCall. A success fills the
 * list and then calls onPageLoaded, and a failure calls finishLoad(false). The list, refresh and
 * page-manager views are looked up by id in the subclass layout, so each such layout has to use
 * those ids.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.R
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.common.mixList.AXMixItemListFragment
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 发现、分类页中一个页签（tab、cate、type）下的混合列表：子类给出绑定和取一页的请求；布局里有回到顶部按钮时，点击滚回第一项
 */
abstract class AXTabMixListFragment<VB : ViewBinding> : AXMixItemListFragment<VB>() {

    /** 取一页的请求 */
    abstract fun getPageCall(start: Int, nextRoute: String): Call<AXResponse<AXPage<AXMixListItem>>>

    /** 一页显示之后 */
    protected open fun onPageLoaded(page: AXPage<AXMixListItem>) {}

    // 布局里的列表、刷新和翻页视图
    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.root?.findViewById(R.id.recyclerView)

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.root?.findViewById(R.id.refreshLayout)

    override fun getPageManagerView(): PageManageView? = safeBinding?.root?.findViewById(R.id.pageManageView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top button is optional, and a layout without bt_top simply gets no listener.
        view.findViewById<View>(R.id.bt_top)?.setOnClickListener {
            recyclerView?.scrollToPosition(0)
        }
    }

    override fun getData(start: Int, nextRoute: String) {
        getPageCall(start, nextRoute).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {
            override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                finishLoad(false)
            }

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                // Replies that arrive after the view has been destroyed are dropped, and
                // onPageLoaded is not called for them.
                if (view == null) return
                setData(rsp.data)
                // This runs after setData, so a subclass hook sees the list already filled with
                // this page.
                onPageLoaded(rsp.data)
            }
        })
    }
}
