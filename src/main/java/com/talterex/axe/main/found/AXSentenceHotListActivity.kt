/*
 * Shows a single-page list of hot sentences from the API, with pull-to-refresh fetching the whole
 * list again and load-more switched off. loadData runs once in onCreate and again on every
 * refresh. On success it puts the page's extraData, when present, ahead of the posts and passes
 * the list to the shared adapter. Either outcome ends the refresh animation. A scroll listener
 * adds up vertical scroll in mDistance and sets the toolbar's visibility and alpha from it
 * relative to maxDistance.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivitySentenceHotListBinding
import com.talterex.axe.main.found.adapter.SentenceHotListAdapter

import retrofit2.Call

class AXSentenceHotListActivity : AXBaseActivity<AxActivitySentenceHotListBinding>() {

    val adapter = SentenceHotListAdapter()

    override fun getBindingInflater(): (LayoutInflater) -> AxActivitySentenceHotListBinding {
        return AxActivitySentenceHotListBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbarTitleTv.inTypeFaceSong()

        binding.refreshLayout.setEnableLoadMore(false)

        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        binding.recyclerView.adapter = adapter

        // Show the title bar once the list has been scrolled down
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The running total of dy stands for how far the list is from its top, so it
                // depends on every scroll event reaching this listener.
                mDistance += dy
                val percent = mDistance * 1.0f / maxDistance
                val alpha = (percent * 255).toInt()
                // For example, with mDistance at half of maxDistance, percent is 0.5 and alpha
                // truncates to 127, so the bar becomes visible. An alpha from 1 to 99 leaves the
                // visibility as it was.
                if (alpha == 0) {
                    binding.toolbarSentenceList.visibility = View.INVISIBLE
                } else if (alpha >= 100) {
                    binding.toolbarSentenceList.visibility = View.VISIBLE
                }
                binding.toolbarSentenceList.alpha = (if (alpha < 255) alpha else 255).toFloat()
            }
        })

        loadData()

        binding.toolbarImv.setOnClickListener {
            finish()
        }

        binding.toolbarImvTwo.setOnClickListener {
            finish()
        }
    }

    /**
     * These are plain pixel counts read only by the scroll listener; maxDistance is the scroll
     * length over which the toolbar fades in.
     */
    var mDistance = 0
    var maxDistance = 100.dp

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar_sentence_list
    }

    private fun loadData() {
        MainApplication.getInstance().apiService.getSentenceHotList().enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                // Casting to AXPage<Any> lets extraData go into the same list as the posts, as the
                // first row the adapter shows.
                val page = rsp.data as AXPage<Any>
                page.extraData?.let {
                    page.list.add(0, it)
                }
                adapter.setList(page.list)
                binding.refreshLayout.finishRefresh(true)
            }

            // The refresh ends unsuccessfully, and the adapter keeps whatever list it had before.
            override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                binding.refreshLayout.finishRefresh(false)
            }

        })
    }
}
