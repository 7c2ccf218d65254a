/*
 * Shows a paged list of the users someone follows, or of their followers, on top of the base page
 * fragment's refresh and load-more flow. loadData picks the follower or following endpoint from
 * the "type" argument, asks for 20 users from start, and passes the page to setData. A failed
 * request and the 4012 code both end the load with finishLoad(false); the 4012 code also asks the
 * user to log in. Arguments are read on every access, so each load uses their current values.
 */
package com.talterex.axe.user

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 关注 / 粉丝列表（/axe/fragmentFollowerOrFans，参数 type：following 关注、follower 粉丝；userId：
 * 谁的列表，不传为当前登录用户）
 */
@Route(path = "/axe/fragmentFollowerOrFans")
class AXFollowerOrFansFragment : AXPageRecyclerViewFragment<Any, FragmentRecyclerViewBinding>() {

    private val type: String get() = arguments?.getString("type") ?: "following"

    /**
     * An empty or missing userId falls back to the logged-in user's uuid, and to an empty string
     * when nobody is logged in.
     */
    private val userId: String
        get() = arguments?.getString("userId")?.takeIf { it.isNotEmpty() } ?: AXUserManager.loginUser?.uuid ?: ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The adapter is built for users, and the cast lets it fill the base class's Any-typed
        // list; setData passes it pages of AXUser.
        return SimpleUserAdapter(SimpleUserAdapter.TYPE_USER) as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun loadData(start: Int, nextRoute: String) {
        val api = MainApplication.getInstance().apiService
        // Any type other than follower, including the default, requests the following list; the
        // page size is fixed at 20.
        val call = if (type == "follower") api.userFollwers(userId, start, 20) else api.userFollowings(userId, start, 20)
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXUser>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXUser>>) {
                // The cast only changes the declared type; the items are still AXUser objects.
                setData(rsp.data as AXPage<Any>)
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXUser>>>, t: Throwable?) {
                // Ends the pending load as unsuccessful.
                finishLoad(false)
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXUser>>) {
                finishLoad(false)
                // activity is null once the fragment is detached, and then the login prompt is
                // skipped.
                activity?.run { LoginUtil.requestLogin(this, rsp.message) }
            }
        })
    }
}
