/*
 * Lists the posts that searchMyPosts returns for the "tag" extra, ten per request, with pull to
 * refresh and load more on one refresh layout. nextStart carries the offset the server gave for
 * the next page: refresh resets it to 0 before loading, and load more sends it unchanged. Each
 * reply replaces the list when its request started at 0 and appends otherwise, then closes both
 * indicators.
 */
package com.talterex.axe.tag

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxTagDetailBinding
import com.talterex.axe.mine.SimpleMinePostSearchAdapter
import retrofit2.Call

/**
 * 我的标签详情（/axe/tagDetail，参数 tag）：我打了这个标签的句子，上拉加载下一页
 */
@Route(path = "/axe/tagDetail")
class AXTagDetailActivity : AXBaseActivity<ActivityAxTagDetailBinding>() {

    var tag: String = ""

    /** 服务器给的下一页起点，0 为第一页 */
    private var nextStart = 0

    private val adapter = SimpleMinePostSearchAdapter("yyyy-MM-dd HH:mm:ss")

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxTagDetailBinding =
        ActivityAxTagDetailBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Filled before super.onCreate, so tag already holds the extra while the base class sets
        // up. A missing extra leaves it empty.
        tag = intent.getStringExtra("tag") ?: ""
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = tag
        binding.imvBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            nextStart = 0
            loadTagPost()
        }
        binding.refreshLayout.setOnLoadMoreListener { loadTagPost() }
        loadTagPost()
    }

    private fun loadTagPost() {
        MobclickAgent.onEvent(this, "do_myTagSearch")
        // Captured per request, so the reply chooses between replace and append by the offset it
        // asked for, even if nextStart changed meanwhile.
        val start = nextStart
        MainApplication.getInstance().apiService.searchMyPosts(tag, "tags", start, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    val page = rsp.data
                    if (start == 0) {
                        adapter.setList(page.list)
                    } else {
                        adapter.addData(page.list)
                    }
                    nextStart = page.nextStart
                    // Both finishes run on every reply, because the call may come from either a
                    // refresh or a load more. When hasMore is false, the footer switches to its
                    // no-more-data state.
                    binding.refreshLayout.finishRefresh(true)
                    if (page.hasMore) {
                        binding.refreshLayout.finishLoadMore(true)
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                // A failure leaves nextStart unchanged, so the next load more asks for the same
                // offset again.
                override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                }
            })
    }
}
