/*
 * Lists the user's point changes in a RecyclerView under a refresh layout that supports
 * pull-to-refresh and load-more. Every request asks for 10 items starting at an offset. A refresh
 * uses offset 0 and replaces the list. A load-more uses the adapter's current item count and
 * appends. The response's hasMore flag decides whether load-more stays available or the footer
 * switches to its no-more-data state.
 */
package com.talterex.axe.userRights

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPointChange
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityPointHistoryBinding
import retrofit2.Call

class AXPointHistoryActivity : AXBaseActivity<ActivityPointHistoryBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityPointHistoryBinding = ActivityPointHistoryBinding::inflate

    /**
     * Assigned in initData; the load-more listener reads its item count each time it fires.
     */
    lateinit var adapter: PointHistoryAdapter

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        initView()
        initData()
    }

    private fun initView() {
        binding.refreshLayout.setOnRefreshListener {
            loadData(0)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The offset is the number of rows already shown, so with 20 rows the next request is
            // (20, 10).
            loadData(adapter.data.size)
        }

        binding.imvBack.setOnClickListener {
            finish()
        }

    }

    private fun initData() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        adapter = PointHistoryAdapter()
        binding.recyclerView.adapter = adapter

        loadData(0)
    }

    private fun loadData(nextStart: Int) {
        // The second argument is the page size of 10 rows per request.
        MainApplication.getInstance().apiService.getScoreHistoryList(nextStart, 10).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPointChange>>>() {

            // Both indicators are stopped here because either a refresh or a load-more gesture may
            // have started this request.
            override fun onExecuted(call: Call<AXResponse<AXPage<AXPointChange>>>) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPointChange>>) {

                // A start of 0 means a fresh load, otherwise the page is appended
                if (nextStart == 0) {
                    adapter.replaceData(rsp.data.list)
                } else {
                    adapter.addData(rsp.data.list)
                }

                // When hasMore is false, the footer shows no more data and load-more stops firing
                // until the next refresh.
                if (rsp.data.hasMore) {
                    binding.refreshLayout.finishLoadMore(true)
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }
}
