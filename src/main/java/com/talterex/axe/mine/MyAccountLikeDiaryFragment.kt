/*
 * Account-page tab that lists diaries the logged-in user liked, ten per page. Each row opens the
 * diary detail route with the row's uuid and list position.
 */
package com.talterex.axe.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.databinding.FragmentRecyclerViewMyAccountBinding
import com.talterex.axe.main.found.adapter.AXDiaryMineAdAdapter

/**
 * 账户页-喜欢-日记：当前登录用户喜欢的日记
 */
@Route(path = "/axe/fragmentMyAccountLikeDiary")
class MyAccountLikeDiaryFragment : MyAccountListFragment<FragmentRecyclerViewMyAccountBinding>() {

    @JvmField
    var isPost = false

    // 喜欢的日记接口只返回当前登录用户的，id 不跟随登录用户
    override val followLoginUser: Boolean get() = false

    /**
     * Uses the same list layout as the sentence and mood tabs, so the ids that the base class
     * looks up are all present.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewMyAccountBinding {
        return FragmentRecyclerViewMyAccountBinding.inflate(inflater, container, false)
    }

    /**
     * A row click navigates to /axe/diaryDetail with the item's uuid as "id" and its adapter
     * position, using the fragment's context.
     */
    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return AXDiaryMineAdAdapter { item, position ->
            ARouter.getInstance()
                .build("/axe/diaryDetail")
                .withString("id", item.uuid)
                .withInt("position", position)
                .navigation(context)
        }
    }

    /**
     * id is ignored here because the request takes only start and page size 10. me and the count
     * event still go through enqueuePage.
     */
    override fun loadPage(start: Int, me: Boolean) {
        // 喜欢的日记接口只返回当前登录用户的
        enqueuePage(MainApplication.getInstance().apiService.getUserLikeDiary(start, 10), start, me, "my_account_diary_like_tab_all")
    }
}
