/*
 * Builds the same two-entry manage list as AXManageFragment, with a title shown below the status
 * bar. loadData clears the shared list to a "top" marker and requests the collections. On success
 * it appends a collection entry and requests the private tags; on that success it appends a tag
 * entry and passes the list to the adapter. Pull-to-refresh and the listed EventBus types rerun
 * the chain, a stats event only redraws the rows, and the bus subscription lasts from view
 * creation to onDestroy.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.updateLayoutParams
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.MyRefreshHeader
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentManageBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.adapter.AXManageAdapter
import com.talterex.axe.main.found.adapter.AXManageCollectionListBean
import com.talterex.axe.main.found.adapter.AXManageTagListBean
import com.talterex.axe.main.found.adapter.AXTagBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

class AXManageTitleFragment : BaseFragment<FragmentManageBinding>(), LazyFragmentPagerAdapter.Laziable {

    internal var adapter: AXManageAdapter? = null
    /**
     * Display order is fixed by loadData: "top" at index 0, the collection entry at 1 and the tag
     * entry at 2 once both requests succeed.
     */
    internal val list = ArrayList<Any>()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentManageBinding {
        return FragmentManageBinding.inflate(inflater, container, false)
    }

    /**
     * 处理消息，刷新页面
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Only stats_update_event skips the network; it redraws rows from the list as it stands,
        // while each other listed type restarts both requests.
        when (event.type) {
            "stats_update_event" -> {
                adapter?.notifyDataSetChanged()
            }
            "update_mine_page_collections",
            "delete_sentence_success",
            "edit_personal_tag",
            "collect_the_sentence",
            "label_the_delete",
            "label_the_sentence",
            "successfully_posted_sentence",
            "delete_mine_page_collections",
            "user_login_event" -> {
                loadData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the same instance after its view is rebuilt, and a
        // second register call on EventBus throws.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscription outlives the view, so an event between view destruction and onDestroy
        // still calls loadData.
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        with(binding) {
            tvTitle.isShow(true)
            // Pushes the title below the status bar: with a status bar height of 63 and 20.pt
            // equal to 40, the top margin becomes 103.
            tvTitle.updateLayoutParams<MarginLayoutParams> {
                topMargin = MyStatusBarUtils.getStatusBarHeight(requireContext()) + 20.pt
            }

            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener {
                // A manual refresh asks AXUserManager for stats and also rebuilds the list; the
                // redraw for the stats themselves comes through stats_update_event.
                AXUserManager.getStats()
                loadData()
            }
            refreshLayout.setRefreshHeader(MyRefreshHeader(requireContext()))
            adapter = AXManageAdapter()
            recyclerView.adapter = adapter
        }
    }

    private fun loadData() {
        list.clear()
        list.add("top")
        MainApplication.getInstance().apiService.myCollection(
            "",
            0,
            10
        ).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>() {
            override fun onExecuted(call: Call<AXResponse<AXPage<AXPostCollection>>>) {
                super.onExecuted(call)
                // Skips finishing the refresh animation when the view is already gone, since
                // binding is tied to the view.
                if (view == null) return
                binding.refreshLayout?.finishRefresh(true)
            }

            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                val data = rsp.data
                // totalNum is converted to text, so a total of 37 is passed as "37" together with
                // the fetched posts.
                val item = AXManageCollectionListBean("我的专辑", data.totalNum.toString(), data.list)
                list.add(item)

                // The tag request is issued only from the collection success path, so the tag
                // entry always follows the collection entry in the list.
                MainApplication.getInstance().apiService.getPrivateTagList().enqueue(object : AXRetrofitCallback<AXResponse<ArrayList<AXTagBean>>>(binding.root) {

                    override fun onExecuted(call: Call<AXResponse<ArrayList<AXTagBean>>>) {
                        super.onExecuted(call)
                        // This callback also ends the pull-to-refresh animation.
                        binding.refreshLayout?.finishRefresh(true)
                    }

                    override fun onRspCode2000(rsp: AXResponse<ArrayList<AXTagBean>>) {
                        val source = AXManageTagListBean("私人标签", rsp.data)

                        // setList is reached only when both requests succeed; after a failure the
                        // adapter keeps whatever it was given before.
                        list.add(source).let {
                            adapter?.setList(list)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                })
            }
        })
    }
}
