/*
 * Shows a paged list of a user's collected posts and keeps it in step with app-wide events. The
 * base fragment calls loadData with an offset, which requests ten items for userId and hands the
 * page to setData; setData adds empty-state screens when a refresh returns nothing. The first load
 * waits for onResume because onCreate turns off the automatic first load, and later reloads come
 * from EventBus messages received between onViewCreated and onDestroyView. Row menus let the user
 * add a post to an album, edit its tags or remove it from the collection, each ending in a reload
 * or a navigation.
 */
package com.talterex.axe.mine

import android.app.AlertDialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.fragment.BasePageRecyclerViewFragment
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.LoadStatusExtra
import com.renroria.lib_common_ui.widget.loadView.LoadViewManager
import com.renroria.lib_common_ui.widget.page.PageDataSource
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostGatherResult
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.dialog.CollectionAlbumDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewMyAccountBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.mine.adapter.MyAccountPostAdapter
import com.talterex.axe.sentence.AXPostGatherHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * Description: Post page
 */

class MyAccountPostFragment : AXPageRecyclerViewFragment<Any, FragmentRecyclerViewMyAccountBinding>(),
    OnItemChildClickListener {

    /**
     * Written by the ARouter injector from the "isMe" argument and passed to the adapter when it
     * is built.
     */
    @JvmField
    var isMe = false
    /**
     * Chooses which empty state the owner sees: the collected-posts screen when true, the album
     * screen when false.
     */
    @JvmField
    var isPost = false

    private var mScrolled = false

    /**
     * Forwarded from the adapter's own click callback; while null, those clicks do nothing.
     */
    var collectionClick: ((Int, AXPost)->Unit)? = null
    /**
     * Invoked with 0 by the "add to album" menu entry.
     */
    var collectionMyClick: ((Int, AXPost)->Unit)? = null

    /**
     * Empty means "use the logged-in user": loadData and setData fill it from AXUserManager before
     * using it.
     */
    @JvmField
    var userId: String = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewMyAccountBinding {
        return FragmentRecyclerViewMyAccountBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so events arrive only while the view and
        // binding exist, which the reload callbacks rely on.
        EventBus.getDefault().register(this)
        recyclerView?.skinSetBackgroundColor(requireContext(), com.renroria.lib_res.R.color.skin_background_normal_color_2)

        // Pull-to-refresh is off, so reloads come only from onResume and the events below.
        setEnableRefresh(false)

        setupScrollToTheTop()
    }

    private fun setupScrollToTheTop() {
        recyclerView?.let {
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mScrolled = dy > 80 || dy < -55
                }
            })
        }
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Login, logout and "my_account_refresh" first replace userId with the current login uuid,
        // which is empty when nobody is logged in, and then reload. The other listed types only
        // reload, and unknown types are ignored.
        when (event.type) {
            "edit_personal_tag" -> {
                refreshFetchData()
            }
            "user_login_event","user_logout_event" -> {
                // Refresh user id
                userId = AXUserManager.getLoginUser()?.uuid ?: ""
                refreshFetchData()
            }
            "delete_sentence_success" -> {
                refreshFetchData()
            }
            "my_account_refresh" -> {
                userId = AXUserManager.getLoginUser()?.uuid ?: ""
                refreshFetchData()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the base class from loading on its own, so the first fetch happens in onResume
        // after the injector has set userId.
        isNeedFirstLoad = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Once data has been initialised, a resume does not refetch; until then, each resume tries
        // again.
        if (mIsDataInitialed) {
            return
        }
        refreshFetchData()
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // isMe is read once here, so changing it later does not reach an adapter that already
        // exists.
        val adapter = MyAccountPostAdapter({ it, post ->
            collectionClick?.invoke(it, post)
        }, isMe).apply {
            setOnItemChildClickListener(this@MyAccountPostFragment)
        }
        return adapter
    }

    override fun loadData(start: Int, nextRoute: String) {
        if (userId.isEmpty()) {
            userId = AXUserManager.getLoginUser()?.uuid ?: ""
        }
        // Computed before the request, so the count event reports the user that was asked for even
        // if userId changes while the call is in flight.
        val me = AXUserManager.isMe(userId)
        MainApplication.getInstance().apiService.userCollects(userId, start, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    // Unchecked cast that lets the typed page fit the base fragment's Any-typed
                    // adapter.
                    val page = rsp.data as AXPage<Any>
                    // Only the first page (offset 0) publishes the total count; later pages, such
                    // as offset 10, only append.
                    if (start == 0) {
                        EventBus.getDefault().post(BaseMessageEvent("my_account_post_collect_tab_all", AllNumBean(rsp.data.totalNum, me)))
                    }
                    setData(page)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                    this@MyAccountPostFragment.finishLoad(false)
                }

                // Empties the list, publishes -1 as the count and ends loading as failed, so no
                // empty-state screen from setData is shown here.
                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                    this@MyAccountPostFragment.adapter.data.clear()
                    this@MyAccountPostFragment.adapter.notifyDataSetChanged()
                    EventBus.getDefault().post(BaseMessageEvent("my_account_post_collect_tab_all", AllNumBean(-1, me)))
                    this@MyAccountPostFragment.finishLoad(false)
                }
            })
    }

    override fun setData(dataSource: PageDataSource<Any>) {
        super.setData(dataSource)

        // Applies only to a refresh that returns zero items. Example: own account with isPost true
        // shows the collected-posts state, whose action posts "main_page_jump_to_latest" with 1;
        // own account with isPost false shows the album state, which opens /axe/editCollection;
        // another user's account gets the plain empty state with no action.
        if (mFetchType == BasePageRecyclerViewFragment.REFRESH_FETCH && dataSource.list().size == 0) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            // Fall back to the logged-in user
            if (userId.isEmpty()) {
                userId =  AXUserManager.getLoginUser()?.uuid ?: ""
            }

            if (AXUserManager.isMe(userId)) {
                if (isPost) {
                    LoadViewManager.getAdapter(binding.root)?.showStatus(
                        LoadStatus.empty_my_collect_post,
                        LoadStatusExtra("收藏的句子会出现在这里", "go_latest") {
                            EventBus.getDefault().post(BaseMessageEvent("main_page_jump_to_latest", 1))
                        }
                    )
                } else {
                    LoadViewManager.getAdapter(binding.root)?.showStatus(
                        LoadStatus.empty_my_collect_album,
                        LoadStatusExtra("还没有专辑", "go_edit_collection") {
                            ARouter.getInstance().build("/axe/editCollection").navigation()
                        }
                    )
                }
            } else {
                LoadViewManager.getAdapter(binding.root)?.showStatus(
                    LoadStatus.empty, null
                )
            }
        }

    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        // One item per line over a total span of 1 gives a single-column list; the Rect values set
        // the outer and per-item spacing.
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect {
                return Rect(12, 12, 12, 12)
            }

            override fun getInnerOffset(): Rect {
                return Rect(0, 6, 0, 6)
            }

            override fun getItemOuterOffset(position: Int): Rect {
                return Rect(20, 20, 20, 20)
            }

            override fun getItemInnerOffset(position: Int): Rect {
                return Rect(0, 20, 0, 20)
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getTotalSpan(): Int {
                return 1
            }

        }
    }

    // Replaces the post at the given position
    fun refreshData(index: Int, post: AXPost) {
        // Indexes outside the list are ignored; with three items, index 3 or -1 returns without
        // change.
        if (index < 0 || index >= adapter.data.size) {
            return
        }
        adapter.data[index] = post
        // Refresh only this item, with payload 1
        adapter.notifyItemChanged(index, 1)
    }

    // Removes the post from the collection
    private fun deletePost(post: AXPost) {
        // Uncollects the post. The success reply can still say the post sits in several albums; in
        // that case a toast is shown and the album dialog opens instead of reloading.
        AXPostGatherHelper.collectPost(requireContext(), post.uuid, "", -1, object : AXRetrofitCallback<AXResponse<AXPostGatherResult>>() {
            override fun onRspCode2000(rsp: AXResponse<AXPostGatherResult>) {
                if (rsp.data.status == "error_in_multi_collect") {
                    "该句子被收藏到多个专辑, 请手动取消收藏".toast()
                    collectionAlbumDialogSelect(post)
                } else {
                    refreshFetchData()
                }
            }
        })
    }
    // Opens the album selection dialog for the post
    private fun collectionAlbumDialogSelect(item: AXPost) {
        // Allows the commit even after state is saved; the dialog's callback reloads the list once
        // the user finishes.
        childFragmentManager.beginTransaction().add(
            CollectionAlbumDialog(item.uuid) {
                refreshFetchData()
            }, "dialog"
        ).commitAllowingStateLoss()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every row with a clickable child holds an AXPost; any other item type would fail
        // this cast.
        val item = adapter.getItem(position) as AXPost

        // Only the "more" button on a row is handled; other child clicks fall through.
        if (view.id == R.id.imv_collect_more) {
            val menu = PopupMenu(requireContext(), view.findViewById(R.id.imv_collect_more))
            menu.inflate(R.menu.menu_collection_account)
            menu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.add_album -> {
                        collectionMyClick?.invoke(0, item)
                    }
                    R.id.edit_tag -> {
                        ARouter.getInstance().build("/axe/myCollectionSearchEditTAG").withString("postUUID", item.uuid).navigation()
                    }
                    R.id.delete -> {
                        // Removal needs confirmation; the negative button just closes the dialog.
                        AlertDialog.Builder(this@MyAccountPostFragment.requireContext()).setMessage("确认取消收藏这个句子吗?")
                            .setPositiveButton("确认") { _, _ ->
                                deletePost(item)
                            }.setNegativeButton("取消") { _, _ ->

                            }.create().show()
                    }
                }
                // Every menu click is reported as handled, including ids not matched above.
                return@setOnMenuItemClickListener true
            }
            menu.show()
        }
    }
}
