/*
 * Lets a paged-list fragment get each page from a Retrofit call while a subclass supplies only the
 * call and an AXPageViews layout description. The binding, list, refresh layout and page manager
 * all come from that description, and each view getter applies its extractor to safeBinding, so it
 * returns null while no binding exists. loadData enqueues pageCall(start) and routes the reply. A
 * 2000 code passes rsp.data to setData and a failure ends loading unsuccessfully. A 4012 code ends
 * loading and asks for login only when loginOnRspCode4012 is on.
 */
package com.talterex.axe.base.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 分页列表：子类给出绑定（views）和取一页的请求，取回的一页交给列表，失败时结束加载
 */
abstract class AXPageRecyclerViewCallFragment<T : Any, D, VB : ViewBinding>(
    private val views: AXPageViews<VB>
) : AXPageRecyclerViewFragment<T, VB>() {

    /** 4012（需登录）时结束加载并请用户登录 */
    protected open val loginOnRspCode4012: Boolean = false

    /** 从 start 起的一页 */
    abstract fun pageCall(start: Int): Call<AXResponse<AXPage<D>>>

    /**
     * Inflates without attaching, leaving the container to the fragment machinery.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        views.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.let(views.recyclerView)

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.let(views.refreshLayout)

    override fun getPageManagerView(): PageManageView? = safeBinding?.let(views.pageManageView)

    override fun loadData(start: Int, nextRoute: String) {
        pageCall(start)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<D>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<D>>) {
                    // The generic cast from AXPage<D> to AXPage<T> is not checked at runtime, so
                    // the list receives the page as the server parsed it.
                    setData(rsp.data as AXPage<T>)
                }

                override fun onFail(call: Call<AXResponse<AXPage<D>>>, t: Throwable?) {
                    finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<D>>) {
                    // With the flag off, this override neither finishes loading nor prompts.
                    if (!loginOnRspCode4012) return
                    finishLoad(false)
                    // When the fragment has no activity, no prompt is shown; the response message
                    // is passed along for the prompt.
                    activity?.run { LoginUtil.requestLogin(this, rsp.message) }
                }
            })
    }
}
