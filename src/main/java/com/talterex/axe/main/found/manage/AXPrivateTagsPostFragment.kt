/*
 * Shows the posts under one private tag. It reuses AXExtractPostFragment's list and replaces only
 * its data request. loadData queries searchPostV2 with the tag and tab fields and hands each page
 * to setData, or ends loading as failed. A 4012 response also ends loading and opens the login
 * prompt through LoginUtil with the response message.
 */
package com.talterex.axe.main.found.manage

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 私密标签下的句子：tab 为 "me"（我发布的）或 "collect"（我收藏的），列表、选择和管理与 AXExtractPostFragment 相同
 */
@Route(path = "/axe/fragmentPrivateTagsPost")
class AXPrivateTagsPostFragment : AXExtractPostFragment() {

    @JvmField
    @Autowired(name = "tag")
    var tag: String = ""

    override fun loadData(nextStart: Int, nextRoute: String) {
        // When getSafeBinding gives null, no request is sent. Otherwise its root view is handed to
        // the callback.
        getSafeBinding()?.root?.let {
            // Requests a page of 10 posts starting at nextStart, filtered by tag and tab. A null
            // tab is sent as an empty string.
            MainApplication.instance.apiService.searchPostV2(nextStart, 10, "", tag, tab ?: "")
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(it) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        // The page of AXPost is passed as AXPage<Any> to the shared setData of the
                        // parent list.
                        setData(rsp.data as AXPage<Any>)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                        finishLoad(false)
                        activity?.let {
                            LoginUtil.requestLogin(it, rsp.message)
                        }
                    }
                })
        }
    }
}
