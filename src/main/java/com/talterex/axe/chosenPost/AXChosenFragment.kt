/*
 * Shows a horizontally scrolling, snapping gallery of chosen posts and keeps each card's like,
 * collect and comment state in step with the screens opened from it. When the list's getSize
 * callback fires, initView wires the layout manager, adapter and listeners, and loadJingxuan fills
 * the adapter from getJingxuan; pull-to-refresh and onReload repeat that load. As the list
 * scrolls, the summed offset mConsumeX becomes a current index and a fractional progress, which
 * setAnimation uses to shrink the cards beside the centred one. Card taps open the detail screen
 * for a result, and collect taps go through a login interceptor before the card is updated through
 * refreshData.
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
import com.renroria.lib_common_ui.extension.getSize
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.main.AXGalleryItemDecoration
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXJingxuan
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentJingxuanBinding
import com.talterex.axe.extension.navigation
import retrofit2.Call
import kotlin.math.roundToInt

class AXChosenFragment: BaseFragment<FragmentJingxuanBinding>(), OnItemClickListener, OnItemChildClickListener {

    /**
     * onActivityResult switches on these request codes to decide which extras to read back.
     */
    companion object {
        const val REQUEST_CODE_COLLECT = 1
        const val REQUEST_CODE_DETAIL = 2
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentJingxuanBinding = FragmentJingxuanBinding.inflate(inflater, container, false)

    /**
     * Assigned in initView, so onActivityResult and refreshData assume initView has already run.
     */
    lateinit var adapter: ChosenPostAdapter
    /**
     * Total horizontal scroll in pixels, summed from every onScrolled dx and kept across
     * recreation through the saved instance state.
     */
    var mConsumeX=0.0f
    var nextStart=0
    var hasMore=true

    /**
     * Largest shrink applied to a card, giving a scale of 1 - 0.08 = 0.92 when the card sits fully
     * beside the centre.
     */
    var mAnimFactor = 0.08f


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the scroll offset so the position and progress computed in onScrolled continue
        // from the old value.
        if (savedInstanceState != null){
            mConsumeX=savedInstanceState.getFloat("mConsumeX")
        }
        // Setup and the first load run only inside the getSize callback of the list; the two
        // values it passes are ignored.
        binding.rvHomeJuzi.getSize { _, _ ->
            initView()
            loadJingxuan()
        }
    }

    private fun loadJingxuan() {
        MainApplication.instance.apiService.getJingxuan().enqueue(object : AXRetrofitCallback<AXResponse<AXJingxuan>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXJingxuan>) {
                val data = rsp.data
                // Posts come first and the end card, when present, is appended last, so the list
                // mixes AXPost with another item type.
                val list = ArrayList<Any>()
                list.addAll(data.list)
                if (data.endCard != null) {
                    list.add(data.endCard!!)
                }
                adapter.replaceData(list)
                // Ends the pull-to-refresh animation as a success; onFail ends it as a failure.
                binding.refreshLayout?.finishRefresh(true)
            }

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
                // Position defaults to 0 here but to -1 in the detail branch, where a missing
                // extra makes the bounds check return early.
                val position = data?.getIntExtra("position", 0) ?: 0
                val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
                if (position < 0 || position >= adapter.data.size) {
                    return
                }
                // The item at the returned position is expected to be an AXPost; the end card
                // would fail this cast.
                val post = (adapter.getItem(position) as? AXPost)!!
                // A delta is applied only when it flips the current state: a collected post with
                // -1 becomes uncollected and cntCollect drops by one, while +1 on an already
                // collected post is ignored, so repeated results are not counted twice.
                if (post.isCollected && collectChange == -1 || !post.isCollected && collectChange == 1) {
                    post.isCollected = !post.isCollected
                    post.cntCollect += collectChange
                }
                // Passes payload 1 so the adapter can rebind just part of this one card.
                adapter.notifyItemChanged(position, 1)
            }
            REQUEST_CODE_DETAIL -> {
                val position = data?.getIntExtra("position", -1) ?: -1
                val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
                val collectChange = data?.getIntExtra("collectChange", 0) ?: 0
                // A cntComment of -1 means no change, so the post keeps its current count.
                val cntComment = data?.getIntExtra("cntComment", -1) ?: -1
                if (position < 0 || position >= adapter.data.size) {
                    return
                }
                val post = (adapter.getItem(position) as? AXPost)!!
                if (post.isLiked && likeChange == -1 || !post.isLiked && likeChange == 1) {
                    post.isLiked = !post.isLiked
                    post.cntLike += likeChange
                }
                if (post.isCollected && collectChange == -1 || !post.isCollected && collectChange == 1) {
                    post.isCollected = !post.isCollected
                    post.cntCollect += collectChange
                }
                if (cntComment != -1) post.cntComment = cntComment
                adapter.notifyItemChanged(position, 1)
            }
        }
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvHomeJuzi.layoutManager = layoutManager
        binding.rvHomeJuzi.addItemDecoration(AXGalleryItemDecoration())
        binding.rvHomeJuzi?.isNestedScrollingEnabled = false
        binding.rvHomeJuzi.width
        adapter = ChosenPostAdapter()
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        binding.rvHomeJuzi.adapter = adapter
        // The snap helper settles the list with a card snapped into place after each fling.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvHomeJuzi)
        binding.rvHomeJuzi.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dx is positive when scrolling toward later items, so mConsumeX grows going
                // forward and shrinks going back.
                mConsumeX+=dx

                // Scroll distance of one item, read from the shared AXGalleryItemDecoration field;
                // position and progress are measured in these units.
                var mShouldComusemX=AXGalleryItemDecoration.mItemComusemX.toFloat()

                var mPosition=getPosition(mConsumeX,mShouldComusemX)

                // Example: with 500 px per item and mConsumeX 1150, the ratio is 2.3, the position
                // rounds to 2 and the fraction passed on is 0.3; at 1350 the ratio is 2.7, the
                // position rounds to 3 and the fraction is 0.7.
                var mProgress=mConsumeX/mShouldComusemX

                // scale the neighbouring items by the fractional scroll progress
                setAnimation(recyclerView,mPosition,mProgress-mProgress.toInt())
            }
        })

        // Load-more is turned off, so pull-to-refresh is the only way to request the data again.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { refreshlayout ->
            loadJingxuan()
        }
    }

    private fun getPosition(mConsumeX:Float,shouldConsumeX:Float):Int{
        // Rounds to the nearest item, so 2.4 gives 2 and 2.6 gives 3.
        return (mConsumeX/shouldConsumeX).roundToInt()
    }

    private fun setAnimation(
        recyclerView: RecyclerView,
        position: Int,
        percent: Float
    ) {
        val v_current = recyclerView.layoutManager!!.findViewByPosition(position)
        val v_next = recyclerView.layoutManager!!.findViewByPosition(position + 1)
        val v_before = recyclerView.layoutManager!!.findViewByPosition(position - 1)

        // At fraction 0.3 the current card scales to 1 - 0.08*0.3 = 0.976 and both neighbours to 1
        // - 0.08*0.7 = 0.944, so the card nearer the centre stays larger.
        if (percent <= 0.5f) {
            if (v_before != null) {
                v_before.scaleX = 1 - (mAnimFactor - mAnimFactor * percent)
                v_before.scaleY = 1 - (mAnimFactor - mAnimFactor * percent)
            }
            if (v_current != null) {
                v_current.scaleX = 1 - mAnimFactor * percent
                v_current.scaleY = 1 - mAnimFactor * percent
            }
            if (v_next != null) {
                v_next.scaleX = 1 - (mAnimFactor - mAnimFactor * percent)
                v_next.scaleY = 1 - (mAnimFactor - percent * mAnimFactor)
            }
        } else {
            // Above 0.5 the position was rounded up, so fraction 0.7 belongs to a card 0.3 past
            // centre: it scales to 1 - (0.08 - 0.056) = 0.976 and its neighbours to 1 - 0.056 =
            // 0.944.
            Log.e("percent>0.5", percent.toString())
            if (v_before != null) {
                v_before.scaleX = 1 - mAnimFactor * percent
                v_before.scaleY = 1 - mAnimFactor * percent
            }
            if (v_current != null) {
                v_current.scaleX = 1 - (mAnimFactor - mAnimFactor * percent)
                v_current.scaleY = 1 - (mAnimFactor - mAnimFactor * percent)
            }
            if (v_next != null) {
                v_next.scaleX = 1 - mAnimFactor * percent
                v_next.scaleY = 1 - percent * mAnimFactor
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onViewCreated restore the scroll offset after the fragment is recreated.
        outState.putFloat("mConsumeX",mConsumeX)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only cards built from the item_post_chosen layout open the detail screen, so the end
        // card ignores taps; the position is sent along so onActivityResult can find the card
        // again.
        if (adapter.getItemViewType(position) == R.layout.item_post_chosen) {
            val post = adapter.getItem(position) as AXPost
            MobclickAgent.onEvent(context, "open_jingxuan_detail")
            ARouter.getInstance().build("/axe/detail").withString("id", post.uuid)
                .withInt("position", position).navigation(this, REQUEST_CODE_DETAIL)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast comes before the view check, so every child click assumes an AXPost at that
        // position.
        val post = adapter.getItem(position) as AXPost
        when (view.id) {
            R.id.layout_collect -> {
                // The collect action is the target of an InterceptorChain holding a
                // LoginInterceptor; when collectToAlbum reports back, refreshData swaps in the
                // returned post.
                InterceptorChain(context, arrayOf<MyRouteInterceptor>(LoginInterceptor()))
                    .setTarget { binding.collectionView.collectToAlbum(position, post, childFragmentManager) { i, data -> refreshData(i, data) } }
                    .start()
            }
        }
    }

    fun refreshData(index: Int, post: AXPost) {
        // Replaces the stored item in place and rebinds only that card with payload 1.
        adapter.data[index] = post
        adapter.notifyItemChanged(index, 1)
    }
}
