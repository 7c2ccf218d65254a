/*
 * Shows a paged, searchable list of topics. Submitting a search from the keyboard or the search
 * button stores the trimmed query in searchText and calls loadData(0); scrolling to the end calls
 * loadData with the number of items already shown. loadData asks the API service for ten topics
 * from that offset, and its callback either replaces or extends the adapter's list and updates the
 * refresh layout's load-more state. Tapping a topic routes to the topic screen by id and name, and
 * some results from a started screen close this one and pass the result on.
 */
package com.talterex.axe.topic

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXSquareSearchAdapter
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.adapter.AXBaseRecyclerAdapter
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.databinding.ActivityTopicSearchBinding

import retrofit2.Call

class AXTopicSearchActivity : AXBaseActivity<ActivityTopicSearchBinding>() {
    /**
     * Assigned in initData, but loadData's callback reads it, so the first request started in
     * initView relies on its response arriving after onCreate has run initData.
     */
    lateinit var adapter: AXBaseRecyclerAdapter<Any>
    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * Sent with every request and replaced only when a search is submitted.
     */
    private var searchText = ""
    private val dataList: MutableList<Any> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
    }

    fun initView() {
        // Pull-to-refresh is turned off, so later fetches come only from a submitted search or
        // from load-more.
        loadData(0)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.resetNoMoreData()
        // The next page starts at the count already in the adapter; for example, after two full
        // pages of 10 the request starts at 20.
        binding.refreshLayout.setOnLoadMoreListener { loadData(adapter.dataListCount) }
        binding.topSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = binding.topSearch.text.toString().trim()
                loadData(0)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    fun initData() {
        // Lays items out one per line, with each item spanning 1 of a total span of 1, a top outer
        // offset of 12 and no per-item offsets.
        val delegate: FlowLayoutRecyclerViewDelegate =
            object : FlowLayoutRecyclerViewDelegate {
                override fun getOuterOffset(): Rect {
                    return Rect(
                        0, 12, 0, 0
                    )
                }

                override fun getInnerOffset(): Rect {
                    return Rect(
                        0, 0, 0, 0
                    )
                }

                override fun getItemSpan(position: Int): Int {
                    return 1
                }

                override fun getTotalSpan(): Int {
                    return 1
                }

                override fun getItemCountInLine(position: Int): Int {
                    return 1
                }

                override fun getItemOuterOffset(position: Int): Rect? {
                    return null
                }

                override fun getItemInnerOffset(position: Int): Rect? {
                    return null
                }
            }
        binding.recyclerView.setDelegate(delegate)
        // Every row uses the topic layout and AXSquareSearchAdapter's TopicViewHolder, and items
        // are cast to AXTopic, so only AXTopic objects may be added.
        adapter = object : AXBaseRecyclerAdapter<Any>(this@AXTopicSearchActivity) {
            override fun onCreateDefaultViewHolder(parent: ViewGroup?, type: Int): RecyclerView.ViewHolder {
                return AXSquareSearchAdapter.TopicViewHolder(mInflater.inflate(R.layout.item_topic, parent, false))
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, item: Any?, position: Int) {
                (holder as AXSquareSearchAdapter.TopicViewHolder).run {
                    (item as AXTopic).run {
                        holder.tv_title.text = title
                        holder.tv_intro.text = intro
                        // The intro is filled in but then hidden, leaving the title and the
                        // statistics line visible.
                        holder.tv_intro.isShow(false)
                        holder.tv_statistic.text = "评论: ${FormatUtil.IntegerToString(cntPost)} " +
                                "·浏览 ${FormatUtil.IntegerToString(cntView)}"
                    }
                    holder.itemView.setOnClickListener {
                        (item as AXTopic).run {
                            ARouter.getInstance().build("/axe/topic")
                                    .withString("id", this.uuid)
                                    .withString("name", this.title)
                                    .navigation(this@AXTopicSearchActivity);

                        }
                    }
                }
            }

            override fun setEmptyText(): String {
                return ""
            }
        }
        binding.recyclerView.adapter = adapter

        // Does the same as the keyboard search action: take the trimmed text and reload from the
        // first page.
        binding.tvSearch.setOnClickListener {
            searchText = binding.topSearch.text.toString().trim()
            loadData(0)
        }
    }

    private fun loadData(nextStart: Int) {
        MainApplication.getInstance().getApiService().searchTopics(searchText, nextStart, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXTopic>>>(contentView) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXTopic>>) {
                    // A new search at offset 0 clears the old rows and the no-more-data flag
                    // before the new page is added.
                    if (nextStart == 0) {
                        binding.refreshLayout.resetNoMoreData()
                        adapter.clear()
                    }
                    adapter.addAll((rsp.data as AXPage<*>).list);
                    binding.refreshLayout.finishRefresh(true)
                    // If the server reports no further pages, load-more stays closed until the
                    // next offset-0 load resets it; otherwise only the spinner stops.
                    if (!rsp.data.hasMore) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore(0)
                    }
                    binding.recyclerView.invalidateItemDecorations()
                }

                // This response code hands the server's message to LoginUtil to request a login.
                override fun onRspCode4012(rsp: AXResponse<AXPage<AXTopic>>) {
                    LoginUtil.requestLogin(this@AXTopicSearchActivity, rsp.message)
                }

                // On failure only the load-more state is marked failed, and the rows already shown
                // stay as they are.
                override fun onFail(call: Call<AXResponse<AXPage<AXTopic>>>, t: Throwable?) {
                    binding.refreshLayout.finishLoadMore(false)
                }
            })
    }


    inner class SourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imv_cover: RadiusImageView = itemView.findViewById(R.id.imv_cover)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_intro: TextView = itemView.findViewById(R.id.tv_intro)
    }

    /**
     * With requestCode 1 and RESULT_OK, the returned data goes to this screen's caller and the
     * screen closes; result code 1002 is forwarded without data and also closes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode === 1 && resultCode === RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        } else if (resultCode == 1002) {
            setResult(1002)
            finish()
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityTopicSearchBinding =
        ActivityTopicSearchBinding::inflate
}
