/*
 * Shows a paged, single-column list of "hot" diary entries, fetching 10 per request through the
 * base class's loadData hook and handing each result to setData or finishLoad. The fragment is
 * registered with EventBus from onViewCreated until onDestroyView, and publish or delete events
 * trigger a full refresh. Tapping a diary opens its detail route with request code 1, and
 * onActivityResult patches that row's like and comment counts from the returned extras. A scroll
 * listener sums vertical movement to show a back-to-top button, which jumps to the top, resets the
 * sum and starts a refresh.
 */
package com.talterex.axe.main.found

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_res.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXDiaryBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentRecyclerViewDiaryListBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.navigation
import com.talterex.axe.main.found.adapter.AXDiaryHotAdAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXDiaryHotFragment :
    AXPageRecyclerViewFragment<Any, FragmentRecyclerViewDiaryListBinding>(), LazyFragmentPagerAdapter.Laziable {
    /**
     * Sum of every dy reported by onScrolled since the top button last reset it, in pixels, used
     * as the list's vertical offset.
     */
    private var totalScrollY: Int = 0
    /**
     * Set on each scroll callback to whether that single step moved more than 80 px down or more
     * than 55 px up.
     */
    private var mScrolled: Boolean = false

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Any other event type is ignored.
        when (event.type) {
            "publish_diary", "delete_diary" -> {
                //发表一条日记 | 删除一条日记
                refreshFetchData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister in onDestroyView, so events only reach the fragment while its
        // view exists.
        EventBus.getDefault().register(this)
        binding.recyclerView?.skinSetBackgroundColor(this, R.color.skin_background_normal_color_2)
        setupScrollToTheTop()
    }

    private fun setupScrollToTheTop() {
        binding.btTop.setOnClickListener {
            binding.recyclerView?.scrollToPosition(0) //滚动到顶部
            // Resetting the sum matches the jump to position 0, so the button stays hidden until
            // the user scrolls past the threshold again.
            totalScrollY = 0
            binding.btTop.visibility = View.GONE
            binding.refreshLayout?.autoRefresh()
        }
        binding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, dy 90 or dy -60 gives true, while dy 30 gives false.
                mScrolled = (dy > 80 || dy < -55)
                totalScrollY += dy
                // The pixel sum is converted to dp. At a density of 3, 2400 px is 800 dp and shows
                // the button, while 2100 px is exactly 700 dp and hides it, because the test is
                // strictly greater.
                if (ConvertUtils.px2dp(totalScrollY.toFloat()) > 700) {
                    binding.btTop.visibility = View.VISIBLE
                } else {
                    binding.btTop.visibility = View.GONE
                }
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecyclerViewDiaryListBinding {
        return FragmentRecyclerViewDiaryListBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return AXDiaryHotAdAdapter().apply {
            // The row position travels to the detail screen and comes back in the result extras,
            // and request code 1 is the one onActivityResult handles. Items that are not
            // AXDiaryBean do nothing when clicked.
            setOnItemClickListener { adapter, view, position ->
                //点击跳转
                val item = adapter.getItem(position)
                if (item is AXDiaryBean) {
                    ARouter.getInstance().build("/axe/diaryDetail")
                        .withString("id", item.uuid)
                        .withInt("position", position)
                        .navigation(this@AXDiaryHotFragment, 1)
                }
            }
        }
    }

    override fun loadData(nextStart: Int, nextRoute: String) {
        // Asks for a page of 10 "hot" diaries starting at nextStart, passing nextRoute through
        // unchanged from the base class.
        MainApplication.getInstance().apiService
            .getDiary(nextStart, 10, "hot", nextRoute)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXPage<AXDiaryBean>>>(binding.root) {
                override fun onFail(call: Call<AXResponse<AXPage<AXDiaryBean>>>, t: Throwable?) {
                    finishLoad(false)
                }

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXDiaryBean>>) {
                    // The page is cast to AXPage<Any> to match the adapter's Any element type.
                    setData(rsp.data as AXPage<Any>)
                }

                // Code 4012 ends the load as failed and prompts a login with the server's message,
                // but only while the fragment has an activity.
                override fun onRspCode4012(rsp: AXResponse<AXPage<AXDiaryBean>>) {
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK leave the list untouched.
        if(resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            1 -> {
                // Defaults: position 0, likeChange 0 (no like change) and cntComment -1, meaning
                // the comment count is kept.
                val position = data?.getIntExtra("position", 0) ?: 0
                val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
                val cntComment = data?.getIntExtra("cntComment", -1) ?: -1
                // Out-of-range positions are dropped before getItem is called.
                if(position < 0 || position >= adapter.data.size) return
                val item = adapter.getItem(position) as? AXDiaryBean ?: return
                // The delta is applied only when it flips the current state. A liked item with -1
                // becomes unliked and cntLike drops by 1, and an unliked item with +1 becomes
                // liked. A liked item with +1 or 0 stays unchanged, so the count cannot be added
                // twice.
                if( item.isLiked && likeChange == -1 ||
                    !item.isLiked && likeChange == 1) {
                    item.isLiked = !item.isLiked
                    item.cntLike += likeChange
                }
                if (cntComment != -1) item.cntComment = cntComment
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * One column: a total span of 1, each item spanning 1, one item per line, no per-item offsets,
     * an outer margin of 16 on every side and inner spacing of 6 horizontal and 10 vertical.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getTotalSpan(): Int {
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

            override fun getOuterOffset(): Rect {
                return Rect(16, 16, 16, 16)
            }

            override fun getInnerOffset(): Rect {
                return Rect(6, 10, 6, 10)
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }
        }
    }
}
