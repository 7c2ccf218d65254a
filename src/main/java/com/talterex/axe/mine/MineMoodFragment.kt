/*
 * Shows one user's mood posts for a given year and month as a paged list. The year, month and uuid
 * fields are set from arguments by the injector before loadData runs. Each page request goes
 * through the shared API service, and its outcome is passed back to the base fragment through
 * setData or finishLoad.
 */
package com.talterex.axe.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewDefaultFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

class MineMoodFragment: AXPageRecyclerViewDefaultFragment<Any>() {
    @JvmField
    var year = 0
    @JvmField
    var month = 0
    /**
     * A null and an empty uuid both select the current user's own moods, and null is then sent as
     * "".
     */
    @JvmField
    var uuid:String? = ""

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The pattern shows the day of the month followed by the time.
        return SimpleMineMooDPostAdapter("d日 HH:mm:ss") as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        // Without a uuid the current user's moods are requested ("my"), otherwise another user's ("qt")
        MainApplication.getInstance().getApiService().getMoodUserMood(nextStart,year,month,if(uuid.isNullOrEmpty()) "my" else "qt",uuid ?: "")
            .enqueue(object :AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root){
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    // Success hands the page to the base class, which fills the list.
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                    // Code 4012 ends the load as failed and asks for login, but only while the
                    // fragment is attached to an activity.
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it,rsp.message) }
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                    // On a network failure the load is marked unsuccessful.
                    finishLoad(false)
                }
            })
    }

}
