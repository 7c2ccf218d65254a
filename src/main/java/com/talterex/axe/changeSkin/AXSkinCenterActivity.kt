/*
 * Shows skin groups in a vertical list, loading them from the skin list API when the screen opens
 * and again on pull-to-refresh. onCreate registers with the default EventBus, builds the views and
 * then requests data. initView must run before loadData, because the response callback writes into
 * the adapter it creates. A successful response replaces the adapter's data, and the refresh
 * indicator is stopped when the call is executed. A skin_changed_event redraws all rows.
 */
package com.talterex.axe.changeSkin

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxSkinCenterBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * 皮肤中心
 */
class AXSkinCenterActivity: AXBaseActivity<ActivityAxSkinCenterBinding>() {

    /**
     * Assigned in initView, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SkinGroupAdapter

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxSkinCenterBinding =
        ActivityAxSkinCenterBinding::inflate

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this@AXSkinCenterActivity, "open_skin_center")
        EventBus.getDefault().register(this)

        initView()

        loadData()
    }

    private fun initView() {
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.inTypeFaceSong()

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = SkinGroupAdapter()
        binding.recyclerView.adapter = adapter
        // Size changes in the adapter do not trigger a layout pass of the RecyclerView itself.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
        // loadData takes no paging argument and fetches the whole list, so only pull-to-refresh is
        // enabled.
        binding.refreshLayout.setEnableLoadMore(false)
        // 刷新
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    private fun loadData() {
        MainApplication.getInstance().apiService.getSkinList()
            .enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXSkinGroup>>>(){
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXSkinGroup>>) {
                    // The whole list is replaced rather than appended, so repeated refreshes never
                    // duplicate groups.
                    adapter.replaceData(rsp.data)
                }

                override fun onExecuted(call: Call<AXResponse<ArrayList<AXSkinGroup>>>) {
                    // Stops the indicator that the refresh listener started.
                    binding.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * With no threadMode, EventBus delivers on the posting thread, so this event must be posted
     * from the main thread because the handler touches the adapter.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when(event.type) {
            "skin_changed_event" -> {
                // Rebinds every row from the data already held, without a new request.
                adapter.notifyDataSetChanged()
            }
        }
    }

}
