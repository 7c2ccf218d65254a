/*
 * Lists the signed-in user's own posts in a RecyclerView with pull-to-refresh and load-more
 * paging, 10 posts per request. A refresh starts again from cursor 0, and a load-more continues
 * from the nextStart the server last returned. Both paths go through loaddata, which updates
 * myPostList, the adapter and the total-count label. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy; in between, ListItemChangeEvent copies like-state changes
 * into the matching row. A business code of 4002 sends the user to the login prompt instead of a
 * toast.
 */
package com.talterex.axe.activity

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXJUZIAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.event.ListItemChangeEvent
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXMyPostActivity : AppCompatActivity() {

    /**
     * The same instance is handed to AXJUZIAdapter, so it must be mutated in place and followed by
     * a notify call to update the list.
     */
    var myPostList: ArrayList<AXPost> = ArrayList()
    private var postAdapter: AXJUZIAdapter? = null
    /**
     * This is the cursor from the last successful response; it is reset to 0 only by a
     * pull-to-refresh.
     */
    internal var nextStart: Int = 0
    internal var hasMore: Boolean? = true

    var loadType_refresh = 1
    var loadType_more = 2

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_mypost)
        MyStatusBarUtils.setImmersiveStatusBar(this, this.findViewById<ConstraintLayout>(R.id.toolbar))
        EventBus.getDefault().register(this)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_toolbar_title).text = "我的发布"
        findViewById<TextView>(R.id.tv_tag_title).text = "我的发布"

        postAdapter = AXJUZIAdapter(this, myPostList)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_post).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_post).adapter = postAdapter

        // resetNoMoreData re-enables load-more after an earlier response said hasMore == false;
        // without it a refreshed list could never page again.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { refreshLayout ->
            hasMore = false
            nextStart = 0
            refreshLayout.resetNoMoreData()
            loaddata(nextStart, loadType_refresh)
        }
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadmoreListener { refreshLayout -> loaddata(nextStart, loadType_more) }


        // autoRefresh fires the refresh listener above, so the first page is fetched through the
        // same path as a manual pull.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()

        findViewById<ImageView>(R.id.imv_back).setOnClickListener {
            this.finish()
        }
    }

    /**
     * 监听帖子喜欢按钮
     */
    @Subscribe
    fun onEvent(event: ListItemChangeEvent) {
        // event.position must be a valid index into myPostList. Only isLiked is copied, and only
        // that row is redrawn.
        val post = event.data as AXPost
        myPostList[event.position].isLiked = post.isLiked
        postAdapter!!.notifyItemChanged(event.position)
    }

    /**
     * Requests 10 posts from start. On success, a refresh clears the list first and a load-more
     * appends. On failure, both indicators are stopped.
     */
    private fun loaddata(start: Int, loadType: Int) {
        MainApplication.getInstance().apiService.myPosts(start, 10).enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                Log.i("visiable", "topicResponse")
                if (response!!.code() == 200) {
                    val response = response.body() as AXResponse<AXPage<AXPost>>
                    if (response.success) {
                        if (loadType == loadType_refresh) {
                            myPostList.clear()
                        }

                        myPostList.addAll(response.data.list)
                        // The next load-more will request from this value; the count of loaded
                        // items is not used.
                        nextStart = response.data.nextStart

                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                        postAdapter!!.notifyDataSetChanged()

                        val totalNum = response.data.totalNum
                        // For example, totalNum 37 gives "（共37条）"; this is the server's total, not
                        // the number loaded so far.
                        findViewById<TextView>(R.id.tv_post_count).text = "（共" + totalNum.toString() + "条）"

                        if (!response.data.hasMore) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(0)
                        }
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)

                        // Code 4002 opens the login request with the server message; any other
                        // failure code just shows that message as a toast.
                        if (response.code == 4002) {
                            LoginUtil.requestLogin(this@AXMyPostActivity, response.message)
                        } else {
                            ToastUtil.toastShort(response.message)
                        }
                    }
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate, so the bus stops delivering events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

}
