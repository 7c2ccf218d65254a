/*
 * Album tab of the account page, built on MyAccountListFragment. loadPage picks one of two
 * endpoints by isCollect and hands the call, with an analytics event name, to enqueuePage.
 * showEmpty and the flow layout delegate customise the base list's empty state and spacing.
 */
package com.talterex.axe.mine

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.databinding.FragmentRecyclerViewMyAccountAlbumBinding
import com.talterex.axe.mine.adapter.MyAccountPostAdapter

/**
 * 账户页-专辑：isCollect 为 true 时是收藏的专辑，否则是用户创建的专辑
 */
@Route(path = "/axe/fragmentMyAccountAlbum")
class MyAccountAlbumFragment : MyAccountListFragment<FragmentRecyclerViewMyAccountAlbumBinding>() {

    /**
     * Injected from the "isCollect" argument. When it is false, the albums created by the user
     * given by id are listed.
     */
    @JvmField
    var isCollect = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewMyAccountAlbumBinding {
        return FragmentRecyclerViewMyAccountAlbumBinding.inflate(inflater, container, false)
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The owner flag is computed once, from id, when the adapter is created.
        return MyAccountPostAdapter(null, AXUserManager.isMe(id))
    }

    override fun loadPage(start: Int, me: Boolean) {
        val eventType = if (isCollect) "number_of_albums_to_follow" else "my_account_album_like_tab_all"
        // The followed-albums endpoint takes no user id, so id is ignored when isCollect is true.
        // Both branches request 10 items per page from offset start.
        val call = if (isCollect) {
            MainApplication.getInstance().apiService.myFollowedCollection(start, 10)
        } else {
            MainApplication.getInstance().apiService.userCollections(id, start, 10)
        }
        enqueuePage(call, start, me, eventType)
    }

    override fun showEmpty() {
        // Only the owner's empty list shows the create prompt, whose action opens the
        // edit-collection route. Other users' empty lists get the base empty state.
        if (AXUserManager.isMe(id)) {
            LoadViewManager.getAdapter(binding.root)?.showStatus(
                LoadStatus.empty_my_collect_album,
                LoadStatusExtra("还没有专辑", "go_edit_collection") {
                    ARouter.getInstance().build("/axe/editCollection").navigation()
                }
            )
        } else {
            super.showEmpty()
        }
    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            /**
             * One item per line, with a list offset of 12 on every side and a gap offset of 6
             * above and below. Each item also gets 20 on its outer offset and 20 top and bottom
             * inside.
             */
            override fun getOuterOffset(): Rect = Rect(12, 12, 12, 12)

            override fun getInnerOffset(): Rect = Rect(0, 6, 0, 6)

            override fun getItemOuterOffset(position: Int): Rect = Rect(20, 20, 20, 20)

            override fun getItemInnerOffset(position: Int): Rect = Rect(0, 20, 0, 20)

            override fun getItemCountInLine(position: Int): Int = 1

            override fun getItemSpan(position: Int): Int = 1

            override fun getTotalSpan(): Int = 1
        }
    }
}
