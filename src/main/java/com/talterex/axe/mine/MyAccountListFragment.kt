/*
 * Base class for the account page's paged tabs. On each load, loadData resolves id, falling back
 * to the logged-in user when followLoginUser is set and id is empty. It then calls the subclass's
 * loadPage, which builds a request and passes it to enqueuePage. enqueuePage posts the total as an
 * event on the first page and feeds each page to setData. With followLoginUser true, the fragment
 * is an EventBus subscriber from onCreate to onDestroy and reloads for the logged-in user on
 * login, logout or account refresh.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.fragment.BasePageRecyclerViewFragment
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.renroria.lib_common_ui.widget.page.PageDataSource
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * 账户页的列表页签（创造、喜欢、专辑、喜欢的日记）：id 为账户的用户，第一页时把总数发给账户页，列表为空时显示空状态
 */
abstract class MyAccountListFragment<VB : ViewBinding> : AXPageRecyclerViewFragment<Any, VB>(),
    LazyFragmentPagerAdapter.Laziable {

    @JvmField
    var id: String = ""

    /** 跟随登录用户：id 为空时取登录用户，登录、退出或刷新账户页时换成登录用户重新加载 */
    protected open val followLoginUser: Boolean get() = true

    /** 从 start 起取一页，me 为是否是自己的账户 */
    abstract fun loadPage(start: Int, me: Boolean)

    // 布局里的列表、刷新和翻页视图
    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.root?.findViewById(R.id.recyclerView)

    /**
     * These lookups return null when safeBinding is null or when the layout lacks the id.
     */
    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.root?.findViewById(R.id.refreshLayout)

    override fun getPageManagerView(): PageManageView? = safeBinding?.root?.findViewById(R.id.pageManageView)

    /**
     * This registration and the unregister in onDestroy both test followLoginUser. That getter is
     * a constant in every shown subclass, so the two calls stay paired.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (followLoginUser) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.skinSetBackgroundColor(requireContext(), com.renroria.lib_res.R.color.skin_background_normal_color_2)
        setEnableRefresh(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (followLoginUser) EventBus.getDefault().unregister(this)
    }

    /**
     * Example: after logout the login user is null, so id becomes "" and the reload runs with an
     * empty id.
     */
    @Subscribe
    open fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "user_login_event", "user_logout_event", "my_account_refresh" -> {
                id = AXUserManager.getLoginUser()?.uuid ?: ""
                refreshFetchData()
            }
        }
    }

    /**
     * nextRoute is not used, so paging goes by start alone. With followLoginUser false, id stays
     * as injected, even when it is empty.
     */
    override fun loadData(start: Int, nextRoute: String) {
        if (followLoginUser && id.isEmpty()) {
            id = AXUserManager.getLoginUser()?.uuid ?: ""
        }
        loadPage(start, AXUserManager.isMe(id))
    }

    /**
     * 请求一页：第一页时把总数以 eventType 发给账户页，4012 时清空列表并发 -1
     */
    protected fun <T> enqueuePage(call: Call<AXResponse<AXPage<T>>>, start: Int, me: Boolean, eventType: String) {
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<T>>>(binding.root) {
            // The page is cast unchecked to AXPage<Any>, and type erasure lets that cast pass at
            // runtime. Later pages (start > 0) go straight to setData.
            override fun onRspCode2000(rsp: AXResponse<AXPage<T>>) {
                @Suppress("UNCHECKED_CAST")
                val page = rsp.data as AXPage<Any>
                // 只在第一页时发送总数
                if (start == 0) {
                    EventBus.getDefault().post(BaseMessageEvent(eventType, AllNumBean(rsp.data.totalNum, me)))
                }
                setData(page)
            }

            override fun onFail(call: Call<AXResponse<AXPage<T>>>, t: Throwable?) {
                this@MyAccountListFragment.finishLoad(false)
            }

            // On 4012 the list is emptied and the total is posted as -1, whereas onFail only ends
            // the load.
            override fun onRspCode4012(rsp: AXResponse<AXPage<T>>) {
                this@MyAccountListFragment.adapter.data.clear()
                this@MyAccountListFragment.adapter.notifyDataSetChanged()
                EventBus.getDefault().post(BaseMessageEvent(eventType, AllNumBean(-1, me)))
                this@MyAccountListFragment.finishLoad(false)
            }
        })
    }

    /**
     * Runs super first. For a refresh with zero items it then clears the adapter itself and shows
     * the empty status. An empty load-more page changes nothing here.
     */
    override fun setData(dataSource: PageDataSource<Any>) {
        super.setData(dataSource)
        if (mFetchType == BasePageRecyclerViewFragment.REFRESH_FETCH && dataSource.list().size == 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            showEmpty()
        }
    }

    /** 第一页为空时的提示 */
    protected open fun showEmpty() {
        // Does nothing when no load-view adapter is attached to the root.
        LoadViewManager.getAdapter(binding.root)?.showStatus(LoadStatus.empty, null)
    }
}
