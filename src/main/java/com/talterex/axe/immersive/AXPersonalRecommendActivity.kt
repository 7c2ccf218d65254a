/*
 * Shows a full-screen, vertically paged feed of posts, one item per screen, under a navigation bar
 * that a tap inside the list shows or hides. onCreate sets up the window, list and bar, then calls
 * loadData(0) for the first page. Later pages come from a scroll listener rather than the refresh
 * layout's load-more gesture, and each request sends the offset, a cursor (nextRoute) from the
 * last reply and a stored request counter. postList is the one list the adapter shows; loadData
 * changes it and then tells the adapter.
 */
package com.talterex.axe.immersive

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.NotchUtils
import com.talterex.axe.bean.AXDeepReadingSetting
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxPersonalRecommendBinding
import me.jessyan.autosize.utils.ScreenUtils
import retrofit2.Call

class AXPersonalRecommendActivity: AXBaseActivity<ActivityAxPersonalRecommendBinding>() {

    lateinit var listAdapter: AXPersonalRecommendAdapter
    var postList = ArrayList<AXPost>()
    var nextRoute: String? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxPersonalRecommendBinding {
        return ActivityAxPersonalRecommendBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must come before any content view is set, so the window setup stays
        // ahead of super.onCreate.
        setupWindow()
        super.onCreate(savedInstanceState)

        MobclickAgent.onEvent(this, "open_deep_reading")

        setupRecyclerView()

        setupNavigationBar()

        loadData(0)

    }

    private fun setupWindow() {
        val window = window
        //隐藏标题
        requestWindowFeature(Window.FEATURE_NO_TITLE); //不显示标题

        //隐藏状态栏,全屏显示
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Notch adaptation only applies from Android P upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NotchUtils.adaptNotchFullScreen(this)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.isNestedScrollingEnabled = false
        // The snap helper settles scrolling on one item at a time, so the list pages like a pager.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        // The last argument toggles the navigation bar between VISIBLE and GONE on each call.
        listAdapter = AXPersonalRecommendAdapter(postList, this, binding.recyclerView.width, binding.recyclerView.height, {
            if (binding.layoutNavigation.visibility == View.VISIBLE) {
                binding.layoutNavigation.visibility = View.GONE
            } else {
                binding.layoutNavigation.visibility = View.VISIBLE
            }
        })
        // Load-more on the refresh layout is off, so the scroll listener below is what fetches
        // later pages.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = listAdapter
        binding.refreshLayout.setOnRefreshListener {
            loadData(0)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadData(postList.size)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // This checks only when scrolling stops. The first visible position is compared
                // with the last index, so with 10 posts, reaching item 9 calls loadData(10). With
                // an empty list, NO_POSITION (-1) meets the check against -1, and the call becomes
                // loadData(0).
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastCompletelyVisibleItemPosition: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (lastCompletelyVisibleItemPosition >= postList.size - 1) {
                        // 滚动到底部的逻辑
                        loadData(postList.size)
                    }
                }
            }
        })

    }

    private fun setupNavigationBar() {
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        // The top padding equals the status bar height, so the back and settings icons sit below
        // the status bar area.
        binding.layoutNavigation.setPadding(0, statusBarHeight, 0, 0)
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.imvSetting.setOnClickListener {
            // Opens the settings screen with request code 0; its result is handled in
            // onActivityResult.
            ARouter.getInstance()
                .build("/axe/personal-recommend-setting")
                .navigation(this, 0)
        }
    }

    fun loadData(nextStart: Int) {
        // An offset of 0 means a fresh load, so the paging cursor from earlier replies is dropped.
        if (nextStart == 0) {
            nextRoute = null
        }
        // Source values are joined with commas. If no setting is available, an empty string is
        // sent.
        val postSources = AXDeepReadingSetting.getAvailableSetting()?.postSources?.joinToString(separator = ",") { it.value } ?: ""
        var requestCount = AppGlobal.get<Int>(GlobalKeys.PERSONAL_RECOMMEND_API_REQUEST_COUNT)
        val n = requestCount ?: 0
        // The counter sent here is the value before this request; it is raised only after a
        // successful reply.
        MainApplication.instance.apiService.getDeepReadingList(nextStart, postSources, nextRoute ?: "", n)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {

                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    // The list is cleared only on a fresh load; otherwise new posts are appended
                    // after the current ones.
                    if (nextStart == 0) {
                        postList.clear()
                    }
                    postList.addAll(rsp.data.list)
                    listAdapter.notifyDataSetChanged()
                    binding.refreshLayout.finishRefresh(true)
                    if (!rsp.data.hasMore) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                    // Keeps the reply's cursor for the next page request.
                    nextRoute = rsp.data.nextRoute
                    var requestCount = AppGlobal.get<Int>(GlobalKeys.PERSONAL_RECOMMEND_API_REQUEST_COUNT)
                    val n = requestCount ?: 0
                    // Stores the counter plus one, starting from 0 when nothing is stored yet.
                    AppGlobal.put(GlobalKeys.PERSONAL_RECOMMEND_API_REQUEST_COUNT, (n + 1))
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                    // Code 4012 leads to the login flow with the server's message instead of
                    // updating the list.
                    LoginUtil.requestLogin(this@AXPersonalRecommendActivity, rsp.message)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                    // Both indicators are closed with a failure flag so neither spinner stays
                    // stuck.
                    binding.refreshLayout.finishRefresh(false)
                    binding.refreshLayout.finishLoadMore(false)
                }
            })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK return only redraws the posts already loaded; it does not fetch again.
        if (resultCode == RESULT_OK) {
            listAdapter.notifyDataSetChanged()

        }
    }


    override fun isInterstitialAdEnable(): Boolean {
        return true
    }
}
