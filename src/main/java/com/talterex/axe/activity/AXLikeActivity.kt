/*
 * Shows the user's liked posts as a paged list fetched from the API ten at a time and displayed
 * through AXJUZIAdapter. Pull-to-refresh restarts from offset 0 and replaces the list, while
 * load-more sends the nextStart cursor returned by the previous page and appends.
 * ListItemChangeEvent messages from EventBus copy a changed liked flag into the matching row.
 * Registration with EventBus happens in onCreate and is undone in onDestroy.
 */
package com.talterex.axe.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log

import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXJUZIAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.event.ListItemChangeEvent
import com.talterex.axe.utils.MyStatusBarUtils

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_ax_mypost.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 我的喜欢(点赞)
 */
class AXLikeActivity : AppCompatActivity() {
   /**
    * Paging cursor sent as the start argument; reset to 0 on refresh, then replaced by the
    * server's nextStart after each successful page.
    */
   internal var nextStart : Int = 0
    var loadType_refresh = 1
    var loadType_more = 2
    internal var hasMore : Boolean ?= true
    private var likeAdapter: AXJUZIAdapter ?= null

    /**
     * The adapter is given this same list instance, so changes here appear only after a notify
     * call.
     */
    var mylikeList = ArrayList<AXPost>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_mypost)
        MyStatusBarUtils.setImmersiveStatusBar(this,toolbar)
        EventBus.getDefault().register(this)
        initView()
    }

    private fun initView() {
        tv_toolbar_title.text = "我的喜欢"
        tv_tag_title.text = "我的喜欢"

        likeAdapter = AXJUZIAdapter(this, mylikeList)
        val monlayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_post.layoutManager = monlayoutManager
        rv_post.adapter = likeAdapter

        refreshLayout.setOnRefreshListener {
            hasMore = false
            nextStart = 0
            // Clears the no-more-data state left by finishLoadmoreWithNoMoreData, so load-more
            // works again after a refresh.
            it.resetNoMoreData()
            loaddata(nextStart, loadType_refresh)
        }
        refreshLayout.setOnLoadmoreListener {
            loaddata(nextStart, loadType_more)
        }

        // Fires the refresh listener above, which makes the first request with start 0.
        refreshLayout.autoRefresh()

        imv_back.setOnClickListener { finish() }
    }

    @Subscribe
    fun onEvent(event: ListItemChangeEvent) {
        val post = event.data as AXPost
        // event.position is used as an index into mylikeList; only isLiked is copied, and then
        // just that row is rebound.
        mylikeList.get(event.position).isLiked = post.isLiked
        likeAdapter!!.notifyItemChanged(event.position)
    }

    private fun loaddata(start: Int, loadType: Int) {
        MainApplication.getInstance().getApiService().myLikes( start ,10).enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                // One callback serves both refresh and load-more, so both indicators are stopped
                // whichever one was running.
                refreshLayout.finishRefresh(false)
                refreshLayout.finishLoadmore(false)
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                Log.i("visiable","topicResponse")
                if (response!!.code() == 200) {
                    val apiResponse = response.body() as AXResponse<AXPage<AXPost>>
                    if (apiResponse.success) {
                        // A refresh empties the list first so page 0 replaces old content;
                        // load-more keeps existing rows and appends.
                        if (loadType == loadType_refresh) {
                            mylikeList.clear()
                        }

                        mylikeList.addAll(apiResponse.data.list)
                        nextStart = apiResponse.data.nextStart
                        refreshLayout.finishRefresh(true)
                        likeAdapter!!.notifyDataSetChanged()
                        val totalnum = apiResponse.data.totalNum
                        // totalNum is truncated to Int, so a total of 25 shows as "（共25条）".
                        tv_post_count.text = "（共" + totalnum.toInt() + "条）"

                        // When the server reports no more pages, load-more stays off until the
                        // next refresh resets it.
                        if (apiResponse.data.hasMore == false) {
                            refreshLayout.finishLoadmoreWithNoMoreData()
                        } else {
                            refreshLayout.finishLoadmore(0)
                        }
                    } else {
                        refreshLayout.finishRefresh(false)
                        refreshLayout.finishLoadmore(false)
                    }
                } else {
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadmore(false)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }
}
