/*
 * Lists all members of one circle on the shared circle list page, using the circle-users endpoint
 * and SimpleUserAdapter in user mode.
 */
package com.talterex.axe.main.home.square

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.user.SimpleUserAdapter
import retrofit2.Call

/**
 * 圈子的全部圈友（/axe/circleUserAll，circleUuid 为圈子 uuid），由圈子详情页的圈友头像行打开
 */
class AXCircleUserAllActivity : AXCircleListActivity<Any>() {

    override val pageTitle = "全部圈友"

    /**
     * The call is cast to an Any element type to fit the base class's T = Any, and generics are
     * erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun pageCall(circleUuid: String, start: Int, size: Int) =
        MainApplication.Companion.instance.apiService.circleUsers(circleUuid, start, size) as Call<AXResponse<AXPage<Any>>>

    @Suppress("UNCHECKED_CAST")
    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The adapter takes the same unchecked cast to match T = Any.
        return SimpleUserAdapter(SimpleUserAdapter.TYPE_USER) as BaseQuickAdapter<Any, BaseViewHolder>
    }
}
