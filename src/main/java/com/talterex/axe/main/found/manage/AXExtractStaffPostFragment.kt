/*
 * Shows a paged list of posts for the logged-in user (own extracts, likes, collects, browse
 * history) or for an album, choosing the API call from `type`, and supports a manage mode with
 * multi-selection. The paging base class calls loadData, and each callback hands the page to
 * setData or ends loading with finishLoad(false); a 4012 reply also asks for login. Selection is
 * kept twice: in each AXPost's isSelect flag and in selectedItems. Every selection method updates
 * both and then reports through onSelectChange. A scroll listener adds up totalScrollY to drive
 * the public `top` offset and onTopBtnChange, while EventBus events and an OK result for request 2
 * reload the list.
 */
package com.talterex.axe.main.found.manage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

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
import com.talterex.axe.bean.AXTag
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentCollectPostListBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.sentence.PostListManageAdapter
import com.talterex.axe.sentence.PostListManageStaffAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

class AXExtractStaffPostFragment : AXPageRecyclerViewFragment<Any, FragmentCollectPostListBinding>() {
    /**
     * These fields are filled from fragment arguments by the injector class below; with an empty
     * `type`, no branch of loadData matches, so no request is sent.
     */
    @JvmField var type: String = ""
    @JvmField var sort: String = ""
    @JvmField var id: String = ""
    @JvmField var tab: String = ""
    @JvmField var isFromOtherAlbum = false
    var inTabIndex: Int = 0

    private var isManageMode = false
    /**
     * Mirrors the posts whose isSelect is true; it is emptied when manage mode is switched off.
     */
    var selectedItems = arrayListOf<AXPost>()

    // 回调接口
    var onManageModeChange: ((Boolean) -> Unit)? = null
    /**
     * The arguments are the changed index (-1 for bulk changes), the new selected state and the
     * resulting selected count.
     */
    var onSelectChange: ((Int, Boolean, Int) -> Unit)? = null
    /**
     * The third argument receives the manage-mode flag at the moment of the click.
     */
    var itemClick: ((position: Int, post: AXPost, top: Boolean) -> Unit)? = null
    var itemLongClick: ((position: Int, post: AXPost, targetView: View) -> Unit)? = null
    var collectionClick: ((position: Int, post: AXPost) -> Unit)? = null
    /**
     * Called with true when the list scrolls away from the top and with false when it returns
     * there.
     */
    var onTopBtnChange: ((top: Boolean) -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCollectPostListBinding =
        FragmentCollectPostListBinding.inflate(inflater, container, false)

    override fun getRecyclerView(): FlowLayoutRecyclerView? =
        safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? =
        safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? =
        safeBinding?.pageManageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, because EventBus throws if the same
        // subscriber registers twice when the view is recreated.
        EventBus.getDefault().register(this)
        // Must run after super.onViewCreated so that the binding, and with it the RecyclerView,
        // exists.
        setupScrollToTheTop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The adapter forwards item clicks, collection clicks and long clicks to the public callbacks;
     * isManageMode is read at click time, not when the adapter is built.
     */
    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        if (isFromOtherAlbum) {
            return PostListManageStaffAdapter(
                { position, post ->
                    itemClick?.invoke(position, post, isManageMode)
                }, { position, post ->
                    collectionClick?.invoke(position, post)
                }, { position, post, targetView ->
                    itemLongClick?.invoke(position, post, targetView)
                })
        } else {
            return PostListManageStaffAdapter(
                { position, post ->
                    itemClick?.invoke(position, post, isManageMode)
                }, { position, post ->
                    collectionClick?.invoke(position, post)
                }, { position, post, targetView ->
                    itemLongClick?.invoke(position, post, targetView)
                })
        }
    }

    fun scrollToPosition() {
        // 调用RecyclerView的scrollToPosition方法滚动到顶部
        getRecyclerView()?.scrollToPosition(0)
        // Resets the running offset so the scroll listener's ranges stay aligned with the real
        // position after the jump.
        totalScrollY = 0
    }

    // 加载数据
    override fun loadData(nextStart: Int, nextRoute: String) {
        // A logged-out user yields an empty uuid; the request is still sent, and a 4012 reply
        // leads to the login prompt.
        val uuid: String = AXUserManager.getLoginUser()?.uuid ?: ""
        // Extract, Like and Collect page by numeric start with 10 items per page, Browse pages by
        // the route string of the previous page, and Album uses 20 items per page.
        if (type == AXPostType.Extract.type) {
            MainApplication.instance.apiService.userPosts(uuid, nextStart, 10, sort)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        // The cast from AXPage<AXPost> to AXPage<Any> succeeds at runtime because
                        // generics are erased, and the adapter stores items as Any.
                        setData(rsp.data as AXPage<Any>)
                    }

                    override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                        // Ends the refresh or load-more state as failed before the login screen is
                        // shown.
                        finishLoad(false)
                        activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
        } else if (type == AXPostType.Like.type) {
            MainApplication.instance.apiService.userLikes(uuid, nextStart, 10, sort)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        setData(rsp.data as AXPage<Any>)
                    }

                    override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                        finishLoad(false)
                        activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
        } else if (type == AXPostType.Collect.type) {
            MainApplication.instance.apiService.userCollectsV2(uuid, nextStart, 10, sort)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        setData(rsp.data as AXPage<Any>)
                    }

                    override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                        finishLoad(false)
                        activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
        } else if (type == AXPostType.Browse.type) {
            // Browse history ignores nextStart and continues from the route string `nextRoute`;
            // the second argument is passed as 0.
            MainApplication.instance.apiService.getViewHistoryList(nextRoute, 0)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        setData(rsp.data as AXPage<Any>)
                    }

                    override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                        finishLoad(false)
                        activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
        } else if (type == AXPostType.Album.type) {
            // Album posts are requested with "view" as the sort argument and an empty fourth
            // argument.
            MainApplication.instance.apiService.getCollectionPostList(id ?: "", nextStart, 20, "", "view", tab ?: "'")
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        setData(rsp.data as AXPage<Any>)
                    }

                    override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                        finishLoad(false)
                        activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
        }
    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? = null

    /**
     * Replaces the item in place and passes payload 1, so the adapter can do a partial bind; the
     * index must lie within adapter.data.
     */
    fun refreshData(index: Int, post: AXPost) {
        adapter.data[index] = post
        adapter.notifyItemChanged(index, 1)
    }

    // 管理模式切换
    fun setManageMode(manageMode: Boolean) {
        isManageMode = manageMode
        if (!isManageMode) {
            selectedItems.clear()
        }
        (adapter as? PostListManageAdapter)?.setManageMode(manageMode)
        onManageModeChange?.invoke(manageMode)
    }

    // 切换选中状态
    fun toggleSelect(index: Int) {
        // Items that are not AXPost, such as AXTag headers, are ignored, and toggling the same
        // index twice returns to the starting state.
        val item = adapter.data[index]
        if (item is AXPost) {
            item.isSelect = !item.isSelect
            if (item.isSelect) {
                selectedItems.add(item)
            } else {
                selectedItems.remove(item)
            }
            adapter.notifyItemChanged(index)
            // Example: tapping index 3 while two posts are already selected reports (3, true, 3).
            onSelectChange?.invoke(index, item.isSelect, selectedItems.size)
        }
    }

    // 获取选中的数量
    fun getSelectedCount(): Int = selectedItems.size

    // 清空选中状态
    fun clearSelection() {
        adapter.data.forEach {
            if (it is AXPost) {
                it.isSelect = false
                adapter.notifyItemChanged(adapter.data.indexOf(it))
            }
        }
        selectedItems.clear()
        // Index -1 tells listeners that this is a bulk change rather than a single row.
        onSelectChange?.invoke(-1, false, 0)
    }

    // 全选或全不选
    fun selectAll(select: Boolean) {
        adapter.data.forEach {
            if (it is AXPost) {
                it.isSelect = select
                adapter.notifyItemChanged(adapter.data.indexOf(it))
            }
        }
        if (select) {
            selectedItems.clear()
            // Replaces the list instead of adding to it, so posts selected earlier are not
            // duplicated.
            selectedItems.addAll(adapter.data.filterIsInstance<AXPost>())
        } else {
            selectedItems.clear()
        }
        // Example: with 12 items of which 2 are AXTag, selecting all reports a count of 10.
        onSelectChange?.invoke(-1, select, if (select) adapter.data.count { it is AXPost } else 0)
    }

    // 监听滚动事件
    private fun setupScrollToTheTop() {
        getRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when scrolling down, so totalScrollY is the distance from the top
                // in pixels.
                totalScrollY += dy
                when (totalScrollY) {
                    in Int.MIN_VALUE..0 -> {
                        // Runs once per return to the top: `top` is reset to the header height of
                        // the first item, which is 235dp for AXPost modes 2 and 3, 97dp for other
                        // modes, 98dp for AXTag and 0 otherwise. At density 3, 235dp gives 705px.
                        if (mScrolled) {
                            mScrolled = false
                            val item = adapter.data[0]
                            val t = when (item) {
                                is AXPost -> {
                                    when (item.mode) {
                                        2, 3 -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 235f, resources.displayMetrics)
                                        else -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 97f, resources.displayMetrics)
                                    }

                                }

                                is AXTag -> {
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 98f, resources.displayMetrics)
                                }

                                else -> 0f
                            }
                            top = t.toInt()
                            onTopBtnChange?.invoke(false)
                        }
                    }

                    in 0..(MainApplication.screen.height - MainApplication.screen.width - MainApplication.statusBarHeight) -> {
                        if (!mScrolled) {
                            mScrolled = true
                            onTopBtnChange?.invoke(true)
                        }
                        // While scrolled, `top` follows the content upward as a negative offset.
                        top = -totalScrollY
                    }

                    else -> {
                        // Past the band, `top` still tracks the scroll, but no callback fires.
                        top = -totalScrollY
                    }
                }
            }
        })
    }

    /**
     * Read by callers as the current header offset: a positive header height at the top, and
     * -totalScrollY while scrolled.
     */
    var top = 0

    private var totalScrollY = 0 // 变量y用来表示滑动距离

    /**
     * Records whether onTopBtnChange(true) has been sent, so each crossing reports only once in
     * each direction.
     */
    private var mScrolled = false

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only the listed event types reload the list; any other type is ignored.
        when (event.type) {
            "label_the_delete", "edit_personal_tag", "label_the_sentence", "collect_the_sentence",
            "successfully_posted_sentence", "clear_browsing_history", "delete_mine_page_collections",
            "delete_sentence_success" -> {
                refreshFetchData()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored; only request code 2 with RESULT_OK triggers a
        // reload.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            2 -> {
                refreshFetchData()
            }
        }
    }
}
