/*
 * Paged sentence list of the logged-in user, ten per request. type selects posted, liked or
 * collected sentences. Results go to setData, and a 4012 response prompts login.
 */
package com.talterex.axe.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 我的句子列表 (/axe/fragmentMyPost)
 * type: TYPE_MY_POST 我发布的; TYPE_MY_LIKE 我喜欢的; TYPE_MY_COLLECT 我收藏的
 */
class MyPostFragment : AXPageRecyclerViewDefaultFragment<Any>() {

    /**
     * These values start at 1, unlike MyCollectionFragment's types, which start at 0.
     */
    companion object {
        const val TYPE_MY_POST = 1
        const val TYPE_MY_LIKE = 2
        const val TYPE_MY_COLLECT = 3
    }

    @JvmField
    var type = TYPE_MY_POST

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return SimpleMinePostAdapter3() as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        // With no logged-in user, uuid is "" and the request still goes out.
        val uuid = AXUserManager.getLoginUser()?.uuid ?: ""
        val apiService = MainApplication.getInstance().getApiService()
        // Every type other than 2 or 3 falls to userPosts; for example, type 0 lists posts.
        val call = when (type) {
            TYPE_MY_LIKE -> apiService.userLikes(uuid, nextStart, 10)
            TYPE_MY_COLLECT -> apiService.userCollects(uuid, nextStart, 10)
            else -> apiService.userPosts(uuid, nextStart, 10)
        }
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                setData(rsp.data as AXPage<Any>)
            }

            // Ends the load and, while attached to an activity, asks for login with the server's
            // message.
            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                finishLoad(false)
                activity?.let { LoginUtil.requestLogin(it, rsp.message) }
            }

            // Other failures only end the load.
            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                finishLoad(false)
            }
        })
    }
}
