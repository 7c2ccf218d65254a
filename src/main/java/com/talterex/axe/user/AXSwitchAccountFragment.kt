/*
 * Lists the accounts the user can switch to; the base call fragment fetches them page by page
 * through pageCall, using the current keyword. The keyword is read from the arguments when the
 * adapter is built. search() updates both the field and the arguments before refreshing, so a
 * recreated fragment returns with the last query.
 */
package com.talterex.axe.user

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewCallFragment
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.bean.AXUser

/**
 * 可切换的账号列表（/axe/fragmentSwitchAccount，参数 keyword：按昵称 / ID 筛选）
 */
@Route(path = "/axe/fragmentSwitchAccount")
class AXSwitchAccountFragment : AXPageRecyclerViewCallFragment<Any, AXUser, FragmentRecyclerViewBinding>(AXPageViews.DEFAULT) {

    var keyword: String = ""

    override val loginOnRspCode4012: Boolean = true

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // Restores the keyword from the arguments, which search() keeps up to date.
        keyword = arguments?.getString("keyword") ?: ""
        return SimpleUserAdapter(SimpleUserAdapter.TYPE_SWITCH_ACCOUNT) as BaseQuickAdapter<Any, BaseViewHolder>
    }

    fun search(keyword: String) {
        this.keyword = keyword
        // Stored in the arguments so it survives recreation; a fragment created without a bundle
        // only updates the field.
        arguments?.putString("keyword", keyword)
        // Before the view exists there is nothing to refresh; pageCall reads the stored keyword
        // whenever the first load happens.
        if (safeBinding != null) refreshFetchData()
    }

    override fun pageCall(start: Int) = MainApplication.getInstance().apiService.getAccountList(start, keyword)
}
