/*
 * Shows one paged list of posts, picking the server request in loadData from the type field and
 * handing each result page to setData or finishLoad. It refetches when one of several EventBus
 * message types arrives, and when an activity result with request code 2 comes back OK. A scroll
 * listener adds up vertical scroll and reports through onTopBtnChange whether the list is past
 * 1500dp. Manage mode keeps selection in two places that the selection methods update together:
 * the isSelect flag on each post and the selectedItems list. The host follows these changes
 * through onSelectChange and onManageModeChange.
 */
package com.talterex.axe.main.found.manage

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentCollectPostListBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.sentence.PostListManageAdapter
import com.talterex.axe.sentence.PostListManageOthersAlbumsAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

/**
 * The item type is Any, so selection code checks or casts each item to AXPost before touching it.
 */
open class AXExtractPostFragment :
    AXPageRecyclerViewFragment<Any, FragmentCollectPostListBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCollectPostListBinding {
        return FragmentCollectPostListBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView ? {
        return getSafeBinding()?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return getSafeBinding()?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView?{
        return getSafeBinding()?.pageManageView
    }

    /**
     * Refetches for the listed event types and ignores all others. Events arrive only between the
     * register call in onViewCreated and the unregister call in onDestroyView.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "label_the_delete", "edit_personal_tag", "label_the_sentence",
            "collect_the_sentence", "successfully_posted_sentence",
            "clear_browsing_history", "delete_sentence_success" -> {
                    refreshFetchData()
            }
            else ->{

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here, paired with the unregister in onDestroyView, means refreshFetchData
        // never runs after the view and its binding are gone.
        EventBus.getDefault().register(this)
        // The listener is attached to each newly created RecyclerView, so a recreated view gets
        // its own listener.
        setupScrollToTheTop()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    private var mScrolled = false
    /**
     * The pixel top of the item at inTabIndex, or 0 when that item is not laid out.
     */
    var top = 0
    /**
     * The signed sum of every dy since scrollToPosition last reset it. Scrolling down 300 and then
     * up 100 leaves 200.
     */
    private var totalScrollY = 0
    var onTopBtnChange:((Boolean)->Unit) ? = null

    /**
     * The choice depends on isFromOtherAlbum, so the arguments must be injected before the base
     * class asks for the adapter. Both adapters get lambdas that read the callback fields only
     * when an item is clicked, so callbacks assigned later still take effect, and itemClick gets
     * the manage mode current at click time.
     */
    override fun setAdapter(): BaseQuickAdapter<Any,BaseViewHolder> {
        return if (isFromOtherAlbum)  PostListManageOthersAlbumsAdapter(
            {position,data ->
                collectionClick?.invoke(position, data)
            },
            {position,data ->
                itemClick?.invoke(position, data, isManageMode)
            },
            { position, data, view ->
                itemLongClick?.invoke(position, data, view)
            }
        )
         else PostListManageAdapter(
            {position,data ->
                collectionClick?.invoke(position, data)
            },
            {position,data ->
                itemClick?.invoke(position, data, isManageMode)
            },
            { position, data, view ->
                itemLongClick?.invoke(position, data, view)
            }
        )
    }

    fun scrollToPosition() {   //列表回滚到顶部方法
        getSafeBinding()?.recyclerView?.scrollToPosition(0)
        // The running sum is zeroed by hand so that the back-to-top state matches the jump to
        // position 0.
        totalScrollY = 0
    }

    private fun setupScrollToTheTop() {
        getSafeBinding()?.recyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() { 
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mScrolled = dy > 80 || dy < -55 //向上滚动距离 > 80,向下滚动距离 > 55
                    totalScrollY += dy

                    // With any layout manager other than a grid, the listener returns here, so top
                    // is not updated and onTopBtnChange is never called.
                    val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                    val inTabView = layoutManager.findViewByPosition(inTabIndex)
                    val inTabTop = inTabView?.top ?: 0
                    top = inTabTop

                    // px2dp divides by the screen density. At density 3, a sum of 4503 px is
                    // 1501dp and reports true. The callback fires on every scroll event, not only
                    // when the state flips.
                    if (ConvertUtils.px2dp(totalScrollY.toFloat()) > 1500) {
                        onTopBtnChange?.let { it(true) }
                    } else {
                        onTopBtnChange?.let { it(false) }
                    }
                }

            }
        )
    }


    /**
     * Each of these fields is filled from the fragment arguments by the injector class. In
     * loadData, type selects the endpoint and sort is passed to the user post, like and collect
     * requests.
     */
    @JvmField
    var type: String = ""  //文章列表类型
    @JvmField
    var sort: String = ""
    @JvmField
    var id: String? = ""
    @JvmField
    var tab: String? = ""
    @JvmField
    var isFromOtherAlbum:Boolean = false

    /**
     * The user post, like, collect and album requests use nextStart as the offset with a page size
     * of 10. The browse history request uses the nextRoute cursor instead. When no user is logged
     * in, userId is empty. If the binding is gone or type matches none of the five cases, nothing
     * is sent and finishLoad is not called.
     */
    override fun loadData(nextStart: Int, nextRoute: String) {
        val userId = AXUserManager.getLoginUser()?.uuid ?: ""

        when (type) {
            AXPostType.Extract.type -> {
                getSafeBinding()?.root?.let {
                    MainApplication.instance.apiService.userPosts(userId, nextStart, 10, sort)
                        .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(it){
                            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                                // The cast only changes the generic type. Generics are erased, so
                                // no check on the items happens at runtime.
                                setData(rsp.data as AXPage<Any>)
                            }

                            override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}

                            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                                finishLoad(false)
                            }

                            // Code 4012 ends the load as failed. If the fragment is still attached
                            // to an activity, it then asks the user to log in, showing the
                            // server's message.
                            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                                finishLoad(false)
                                activity?.let {
                                    LoginUtil.requestLogin(it,rsp.message)
                                }
                            }
                        })
                }

            }
            AXPostType.Like.type -> {
                getSafeBinding()?.root?.let {
                    MainApplication.instance.apiService.userLikes(userId, nextStart, 10, sort)
                        .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(it){
                            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                                setData(rsp.data as AXPage<Any>)
                            }

                            override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}

                            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                                finishLoad(false)
                            }

                            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                                finishLoad(false)
                                activity?.let {
                                    LoginUtil.requestLogin(it,rsp.message)
                                }
                            }
                        })
                }

            }
            AXPostType.Collect.type -> {
                getSafeBinding()?.root?.let {
                    MainApplication.instance.apiService.userCollectsV2(userId, nextStart, 10, sort)
                        .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(it){
                            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                                setData(rsp.data as AXPage<Any>)
                            }

                            override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}

                            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                                finishLoad(false)
                            }

                            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                                finishLoad(false)
                                activity?.let {
                                    LoginUtil.requestLogin(it,rsp.message)
                                }
                            }
                        })
                }

            }
            AXPostType.Browse.type -> {
                getSafeBinding()?.root?.let {
                    // This is the only request that ignores nextStart and sort, so it pages only
                    // through the route string.
                    MainApplication.instance.apiService.getViewHistoryList(nextRoute, 0)
                        .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(it){
                            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                                setData(rsp.data as AXPage<Any>)
                            }

                            override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}

                            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                                finishLoad(false)
                            }

                            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                                finishLoad(false)
                                activity?.let {
                                    LoginUtil.requestLogin(it,rsp.message)
                                }
                            }
                        })
                }

            }
            AXPostType.Album.type -> {
                getSafeBinding()?.root?.let {
                    // A null id is sent as an empty string.
                    MainApplication.instance.apiService.getCollectionPostList(id ?: "", nextStart, 10, "", "view", tab?:"'")
                        .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(it){
                            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                                val data = rsp.data as AXPage<Any>
                                // The total is posted before setData. "post_list_all_num" is not
                                // in onEvent's list, so this event does not trigger another fetch.
                                val event = BaseMessageEvent("post_list_all_num", data.totalNum)
                                EventBus.getDefault().post(event)
                                setData(data)
                            }

                            override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {}

                            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                                finishLoad(false)
                            }

                            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                                finishLoad(false)
                                activity?.let {
                                    LoginUtil.requestLogin(it,rsp.message)
                                }
                            }
                        })
                }

            }
        }

    }

    /**
     * Gives a single-column layout: one span in total, one item per line, and every item one span
     * wide. The outer offset is 16 left and right and 8 top and bottom, and items get 6 above and
     * below. Returning null for the per-item offsets adds nothing per position.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getOuterOffset(): Rect {
                return Rect(16, 8, 16, 8)
            }

            override fun getInnerOffset(): Rect {
                return Rect(0, 6, 0, 6)
            }

            override fun getTotalSpan(): Int {
                return 1
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

        }

    }


    /**
     * Replaces the post in place and notifies with payload 1, so the adapter can bind just the
     * change. Without a binding it does nothing. The position must be within adapter.data.
     */
    fun refreshData(position: Int, data: AXPost) {
        getSafeBinding()?.let{
            adapter.data[position] = data
            adapter.notifyItemChanged(position,1)
        }
    }

    // 收藏点击
    var collectionClick: ((Int, AXPost?) -> Unit)? = null

    // 点击事件
    var itemClick: ((Int, AXPost?, Boolean) -> Unit)? = null

    // 长按事件
    var itemLongClick: ((Int, AXPost?, View) -> Unit)? = null

    // 管理模式相关
    private var isManageMode = false
    var onManageModeChange: ((Boolean) -> Unit)? = null
    var selectedItems = arrayListOf<AXPost>()
    var onSelectChange: ((Int, Boolean, Int) -> Unit)? = null

    private var inTabIndex = 0  // 当前tab的索引

    /**
     * Turning the mode off empties selectedItems but leaves each post's isSelect flag as it is;
     * clearSelection resets those. The mode is forwarded only when the adapter is a
     * PostListManageAdapter.
     */
    fun setManageMode(isManage: Boolean) {
        isManageMode = isManage
        if (!isManage) {
            selectedItems.clear()
        }
        (adapter as? PostListManageAdapter)?.setManageMode(isManage)
        onManageModeChange?.invoke(isManage)
    }

    /**
     * Items that are not AXPost are ignored. For example, with two posts already selected,
     * toggling an unselected one reports (position, true, 3).
     */
    fun toggleSelect(position: Int) {
        getSafeBinding()?.let{
            val post = adapter.data[position] as? AXPost ?: return
            post.isSelect = !post.isSelect

            if (post.isSelect) {
                selectedItems.add(post)
            } else {
                // Removal matches by equals and does nothing if the post is not in the list.
                selectedItems.remove(post)
            }

            adapter.notifyItemChanged(position)
            onSelectChange?.invoke(position, post.isSelect, selectedItems.size)
        }
    }

    fun getSelectedCount(): Int {
        return selectedItems.size
    }

    /**
     * The position -1 tells onSelectChange listeners that this is a bulk change, not a single row.
     */
    fun clearSelection() {
        getSafeBinding()?.let{
            adapter.data.forEach { item ->
                if (item is AXPost) {
                    item.isSelect = false
                    adapter.notifyItemChanged(adapter.data.indexOf(item))
                }
            }
            selectedItems.clear()
            onSelectChange?.invoke(-1, false, 0)
        }
    }

    /**
     * When selecting, only posts not already in selectedItems (by equals) are added, so there are
     * no duplicates. With five posts of which two are selected, three are added. The count
     * reported is the number of posts in the adapter.
     */
    fun selectAll(isSelected: Boolean) {
        getSafeBinding()?.let{
            adapter.data.forEach { item ->
                if (item is AXPost) {
                    item.isSelect = isSelected
                    adapter.notifyItemChanged(adapter.data.indexOf(item))
                }
            }
            if (isSelected) {
                selectedItems.addAll(adapter.data.filterIsInstance<AXPost>().filter { it !in selectedItems })
            } else {
                selectedItems.clear()
            }
            onSelectChange?.invoke(-1, isSelected, if (isSelected) adapter.data.count { it is AXPost } else 0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK, so any other result is ignored.
        if (resultCode != -1) return
        when (requestCode) {
            2 -> refreshFetchData()
        }


    }
}
