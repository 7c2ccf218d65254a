/*
 * Shows a horizontally scrolling list of chosen posts, fetched as one page and ended by an
 * optional end card, with pull-to-refresh reloading the whole list. Every scroll adds its offset
 * to mConsumeX, which survives state saving, and turns it into a centred item index and a fraction
 * that set the scale of the cards around it. Tapping a post opens its detail screen, and tapping
 * its collect area starts an interceptor chain whose target opens the collect screen. Both screens
 * get the item's position and a request code, and onActivityResult uses them to patch that post's
 * like, collect and comment state in place.
 */
package com.talterex.axe.chosenPost

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXJingxuan
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentJingxuanBinding
import com.talterex.axe.extension.navigation
import com.talterex.axe.main.AXGalleryItemDecoration
import retrofit2.Call

class AXJingxuanFragment : BaseFragment<FragmentJingxuanBinding>(), OnItemClickListener, OnItemChildClickListener {

    /**
     * The request code tells onActivityResult which screen returned, and so which extras to read.
     */
    companion object {
        const val REQUEST_CODE_COLLECT = 1
        const val REQUEST_CODE_DETAIL = 2
    }

    /**
     * Created in initView; the network callback and onActivityResult both write through it, so it
     * must exist before loadJingxuan runs.
     */
    lateinit var adapter: ChosenPostAdapter

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentJingxuanBinding {
        return FragmentJingxuanBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored before initView, so the scroll listener goes on from the saved offset rather
        // than from zero.
        if (savedInstanceState != null) {
            mConsumeX = savedInstanceState.getFloat("mConsumeX")
        }
        // initView must run first, because loadJingxuan's callback fills the adapter that initView
        // creates.
        initView()
        loadJingxuan()
    }

    private fun loadJingxuan() {
        MainApplication.instance.apiService.getJingxuan().enqueue(object : AXRetrofitCallback<AXResponse<AXJingxuan>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXJingxuan>) {
                val jingxuan = rsp.data

                // The list is mixed: posts, then at most one end card as the last entry, and items
                // are told apart by view type, as onItemClick does.
                val dataList = mutableListOf<Any>()
                dataList.addAll(jingxuan.list)

                val endCard = jingxuan.endCard
                if (endCard != null) {
                    dataList.add(endCard)
                }
                // replaceData swaps in the whole list, so a refresh replaces earlier items instead
                // of appending to them.
                adapter.replaceData(dataList)

                binding.refreshLayout?.finishRefresh(true)
            }

            // On failure the list stays as it was and the refresh indicator stops in its failed
            // state.
            override fun onFail(call: Call<AXResponse<AXJingxuan>>, t: Throwable?) {
                binding.refreshLayout?.finishRefresh(false)
            }
        })
    }

    override fun onReload() {
        loadJingxuan()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_COLLECT -> {
                // With no result data both values fall back to 0, so nothing changes, but item 0
                // is still redrawn if it exists.
                val position = data?.getIntExtra("position", 0) ?: 0
                val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
                if (position in 0 until adapter.data.size) {
                    val post = (adapter.getItem(position) as? AXPost)!!
                    // The flag flips only when the change points away from the current state, so a
                    // repeated result is not counted twice; e.g. not collected with cntCollect 10
                    // and change 1 gives collected with 11, and a second +1 is then ignored.
                    if (post.isCollected && collectChange == -1
                            || !post.isCollected && collectChange == 1) {
                        post.isCollected = !post.isCollected
                        post.cntCollect += collectChange
                    }
                    // Payload 1 is handed to the adapter's bind for this item.
                    adapter.notifyItemChanged(position, 1)
                }
            }
            REQUEST_CODE_DETAIL -> {
                // The default here is -1, unlike the collect case, so a result without a position
                // matches no item and nothing is redrawn.
                val position = data?.getIntExtra("position", -1) ?: -1
                val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
                val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
                val commentCount = data?.getIntExtra("cntComment", -1) ?: -1
                if (position in 0 until adapter.data.size) {
                    val post = (adapter.getItem(position) as? AXPost)!!
                    // Same rule as for collecting: liked with -1 unlikes and decrements, not liked
                    // with +1 likes and increments, and any other pair is ignored.
                    if (post.isLiked && likeChange == -1
                            || !post.isLiked && likeChange == 1) {
                        post.isLiked = !post.isLiked
                        post.cntLike += likeChange
                    }
                    if (post.isCollected && collectChange == -1
                            || !post.isCollected && collectChange == 1) {
                        post.isCollected = !post.isCollected
                        post.cntCollect += collectChange
                    }
                    // The comment count is replaced, not added to. A result without "cntComment"
                    // leaves it as it is.
                    if (commentCount != -1) post.cntComment = commentCount
                    adapter.notifyItemChanged(position, 1)
                }
            }
        }
    }

    private fun initView() {
        // The list runs horizontally, so the scroll listener below tracks only dx.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHomeJuzi.layoutManager = layoutManager
        binding.rvHomeJuzi.addItemDecoration(AXGalleryItemDecoration())
        // With nested scrolling off, this list's drags are not passed on as nested scrolls to
        // parent views such as the refresh layout.
        binding.rvHomeJuzi.isNestedScrollingEnabled = false
        adapter = ChosenPostAdapter()
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        binding.rvHomeJuzi.adapter = adapter

        // LinearSnapHelper settles each fling on the item closest to the list's centre.
        val pagerSnapHelper = LinearSnapHelper()
        pagerSnapHelper.attachToRecyclerView(binding.rvHomeJuzi)

        binding.rvHomeJuzi.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Running total of horizontal scroll in pixels; scrolling back gives a negative dx
                // and lowers it.
                mConsumeX += dx
                val mItemConsumeX = AXGalleryItemDecoration.mItemComusemX
                val itemPos = getPosition(mConsumeX, mItemConsumeX.toFloat())
                // The whole part counts the items scrolled past and the fractional part is the
                // progress toward the next; e.g. mConsumeX 750 with mItemComusemX 500 gives
                // percent 1.5, itemPos round(1.5) = 2 and fraction 0.5.
                val percent: Float = mConsumeX / mItemConsumeX
                setAnimation(recyclerView, itemPos, percent - percent.toInt())
            }
        })

        // Only pull-to-refresh is used, and it fetches the full list again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadJingxuan()
        }
    }

    /**
     * Written to the bundle in onSaveInstanceState and read back in onViewCreated.
     */
    var mConsumeX: Float = 0f

    var nextStart: Int = 0
    var hasMore: Boolean = true

    /**
     * Rounding switches the index to the next card once that card is half scrolled in: 1.49 widths
     * gives 1, and 1.5 gives 2.
     */
    private fun getPosition(mConsumeX: Float, shouldConsumeX: Float): Int {
        //四舍五入
        return Math.round(mConsumeX / shouldConsumeX)
    }

    /**
     * At 0.08, the card nearest the centre is scaled between 0.96 and 1.0 and its neighbours
     * between 0.92 and 0.96.
     */
    var mAnimFactor = 0.08f

    /**
     * Off-screen views come back null and are skipped. Both branches give 0.96 at fraction 0.5, so
     * the scale stays continuous as itemPos rounds over; e.g. 1.25 widths scales item 1 to 0.98
     * and items 0 and 2 to 0.94, while 1.75 widths scales item 2 to 0.98 and items 1 and 3 to
     * 0.94.
     */
    private fun setAnimation(recyclerView: RecyclerView, position: Int, percent: Float) {
        val v_current: View? = recyclerView.layoutManager!!.findViewByPosition(position)
        val v_next: View? = recyclerView.layoutManager!!.findViewByPosition(position + 1)
        val v_before: View? = recyclerView.layoutManager!!.findViewByPosition(position - 1)
        if (percent <= 0.5) {
            Log.e("percent<=0.5", percent.toString())
            v_before?.scaleX = 1 - mAnimFactor + mAnimFactor * percent
            v_before?.scaleY = 1 - mAnimFactor + mAnimFactor * percent
            v_current?.scaleX = 1 - mAnimFactor * percent
            v_current?.scaleY = 1 - mAnimFactor * percent
            v_next?.scaleX = 1 - mAnimFactor + mAnimFactor * percent
            v_next?.scaleY = 1 - mAnimFactor + percent * mAnimFactor
        } else {
            Log.e("percent>0.5", percent.toString())
            v_before?.scaleX = 1 - mAnimFactor * percent
            v_before?.scaleY = 1 - mAnimFactor * percent
            v_current?.scaleX = 1 - mAnimFactor + mAnimFactor * percent
            v_current?.scaleY = 1 - mAnimFactor + mAnimFactor * percent
            v_next?.scaleX = 1 - mAnimFactor * percent
            v_next?.scaleY = 1 - percent * mAnimFactor
        }
    }


    /**
     * Stores the scroll total under the same key that onViewCreated reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("mConsumeX", mConsumeX)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only post items open the detail screen; taps on the end card's view type do nothing
        // here.
        when (adapter.getItemViewType(position)) {
            R.layout.item_post_chosen -> {
                val item = adapter.getItem(position) as AXPost
                MobclickAgent.onEvent(requireContext(), "open_jingxuan_detail")
                // The position goes with the request, so onActivityResult can find the same item
                // when REQUEST_CODE_DETAIL returns.
                ARouter.getInstance().build("/axe/detail")
                        .withString("id", item.uuid)
                        .withInt("position", position)
                        .navigation(this, REQUEST_CODE_DETAIL)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as AXPost
        when (view.id) {
            R.id.layout_collect -> {
                // The route to the collect screen is set as the chain's target, with
                // LoginInterceptor in the chain, and start() runs the chain; its result comes back
                // under REQUEST_CODE_COLLECT along with the position.
                InterceptorChain(context, LoginInterceptor())
                        .setTarget {
                            ARouter.getInstance().build("/axe/collectPost")
                                    .withString("id", item.uuid)
                                    .withInt("position", position)
                                    .navigation(this, REQUEST_CODE_COLLECT)
                        }
                        .start()
            }
        }
    }
}
