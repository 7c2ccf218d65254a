/*
 * Shows a paged, single-column list of roast items, fetching ten items per request and handing
 * each page to the paging base class through setData. The first load is held back at creation and
 * started from onResume instead. A top button appears once the summed scroll distance passes 1500
 * dp, and tapping it jumps the list back to the start. A second button opens a web page for
 * submitting new entries, with a LoginInterceptor placed in front of the navigation.
 */
package com.talterex.axe.main.home.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXGodRoastBean
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSquareRecommendRecyclerViewBinding
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.home.square.adapter.AXGodRoastAdapter
import android.graphics.Rect
import retrofit2.Call

class AXGodRoastFragment
    : AXPageRecyclerViewFragment<Any, FragmentSquareRecommendRecyclerViewBinding>(){
    // Running sum of the dy values reported to onScrolled, in pixels; only the top button's click
    // handler resets it to zero.
    private var totalScrollY = 0
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSquareRecommendRecyclerViewBinding =
        FragmentSquareRecommendRecyclerViewBinding.
        inflate(inflater,container,false)


    // The base class reaches the list, refresh layout and page manager through these getters,
    // which return null whenever safeBinding is null.
    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }



    // The adapter's item type is Any, which is why loadData casts each page to AXPage<Any> before
    // passing it to setData.
    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return AXGodRoastAdapter()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupScrollToTheTop()
        // The layout's administration button is reused as the submit button: it is made visible,
        // given a label, and its click goes through LoginInterceptor before the ARouter
        // navigation.
        binding.btnAdministration.isShow(true)
        binding.btnAdministration.text = "投稿"
        binding.btnAdministration.setOnClickListener (LoginInterceptor()){
            // Opens the web view route with a page url and a title, and with isShowRightBtn set to
            // false.
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://apph5.example/other/create-funny")
                .withBoolean("isShowRightBtn", false)
                .withString("title", "神吐槽投稿")
                .navigation()
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the base class's automatic first load, so the first fetch is started from
        // onResume.
        isNeedFirstLoad = false
    }
    override fun onResume() {
        super.onResume()
        // Each resume fetches again until mIsDataInitialed is true; after that, coming back to the
        // fragment keeps the current list.
        if (this.mIsDataInitialed) {
            return
        }else{
            refreshFetchData()
        }
    }
    // Single-column layout: one span in total, each item takes it and each line holds one item,
    // with an outer offset of 16 on the left, right and bottom and an inner offset of 6 above and
    // below.
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate {
            override fun getTotalSpan(): Int = 1
            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getOuterOffset(): Rect = Rect(16, 0, 16, 16)
            override fun getInnerOffset(): Rect = Rect(0, 6, 0, 6)
            override fun getItemCountInLine(position: Int): Int = 1
        }
    }
    override fun loadData(start: Int,nextRoute:String) {
        // Requests 10 items beginning at start; nextRoute is not passed to the API.
        MainApplication.instance.apiService.godFunnyList(start, 10).run {
            enqueue(object :
                AXRetrofitCallback<AXResponse<AXPage<AXGodRoastBean>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXGodRoastBean>>) {
                    this@AXGodRoastFragment.setData(rsp.data as AXPage<Any>)
                }

                // The load state is closed with finishLoad(true) from onExecuted, the hook run
                // once the call has executed, rather than from the hasMore flag.
                override fun onExecuted(call: Call<AXResponse<AXPage<AXGodRoastBean>>>) {
                    this@AXGodRoastFragment.finishLoad(true)
                }
            })
        }
    }

    private fun  setupScrollToTheTop (){
        binding.btTop.setOnClickListener {
            getRecyclerView()?.scrollToPosition(0)
            // The counter is zeroed here because scrollToPosition jumps to the first item without
            // reporting the skipped distance as dy, so the sum would otherwise stay high.
            totalScrollY = 0
            binding.btTop.visibility = View.GONE
        }
        getRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollY += dy
                // Converting the pixel total to dp keeps the threshold the same across screen
                // densities; for example, 4800 px on a density-3 screen is 1600 dp, which shows
                // the button, and scrolling back below 1500 dp hides it again.
                if (ConvertUtils.px2dp(totalScrollY.toFloat()).toInt() > 1500) {
                    binding.btTop.visibility = View.VISIBLE
                } else {
                    binding.btTop.visibility = View.GONE
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }


}
