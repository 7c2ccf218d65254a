/*
 * Shows a paged list of users, either the people the current user follows or that user's
 * followers, depending on the "type" intent extra. onCreate reads the type, sets the title,
 * requests the first page and hooks load-more to loadData. loadData appends each page to userList,
 * which the adapter shares, so notifying the adapter is enough to redraw. EventBus events toggle
 * the follow state of one row. Registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.talterex.axe.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXFollowAndFansAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_follow_and_fans.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//我的关注页面和我的粉丝页面,通过type的区别区别看哪个
class AXFollowAndFansActivity : AppCompatActivity() {

    /**
     * The same list instance is handed to the adapter. loadData appends to it and onEvent changes
     * items in place, so it must never be replaced.
     */
    lateinit var userList : ArrayList<AXUser>
    /**
     * Only "following" picks the followings request in loadData. Any other value loads followers,
     * but the title is set only for "following" or "follower".
     */
    var type = ""
    /**
     * This is the paging cursor sent with each request. It starts at 0 and is replaced by the
     * server's nextStart after each successful page.
     */
    var nextStart = 0
    lateinit var mAdapter : AXFollowAndFansAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_and_fans)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        EventBus.getDefault().register(this)

        type = intent.getStringExtra("type")

        //type分两种,following和follower,即我的关注和我的粉丝列表
        if (type == "following") {
            tv_title.text = "我的关注"
            MobclickAgent.onEvent(this,"open_followingPage")
        } else if (type == "follower") {
            MobclickAgent.onEvent(this,"open_fansPage")
            tv_title.text = "我的粉丝"
        }

        userList = ArrayList()
        // The adapter is assigned a few lines below, but loadData's callbacks use it. It must
        // therefore be set before any response is delivered.
        loadData()

        // Pull-to-refresh is off and only load-more is used, so the list only grows and is never
        // reloaded from the start.
        refreshLayout.setEnableRefresh(false)

        refreshLayout.setOnLoadmoreListener {
            loadData()
        }

        rv_follow_fans.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        mAdapter = AXFollowAndFansAdapter(this,userList,type)
        rv_follow_fans.adapter = mAdapter

        imv_back.setOnClickListener {
            finish()
        }

    }

    fun loadData() {
        if (type == "following") {
            // Each call asks for 10 users starting at nextStart for the logged-in user's uuid. The
            // !! makes a missing user info throw.
            MainApplication.getInstance().getApiService().userFollowings(APPConstants.getUserInfo()!!.uuid,nextStart,10).enqueue(object : Callback<AXResponse<AXPage<AXUser>>>{
                override fun onFailure(call: Call<AXResponse<AXPage<AXUser>>>, t: Throwable) {
                    refreshLayout.finishLoadmore(false)
                }

                override fun onResponse(call: Call<AXResponse<AXPage<AXUser>>>, response: Response<AXResponse<AXPage<AXUser>>>) {
                    // A non-200 status or an unsuccessful body only ends load-more as failed.
                    // nextStart is left unchanged, so the next load-more asks for the same page
                    // again.
                    if (response.code() == 200) {
                        if (response.body()!!.success) {
                            userList.addAll(response.body()!!.data.list)
                            mAdapter.notifyDataSetChanged()
                            nextStart = response.body()!!.data.nextStart
                            refreshLayout.finishRefresh(true)
                            // When hasMore is false, the layout is put into its no-more-data state
                            // and stops offering further loads. Otherwise the load ends at once
                            // with a delay of 0.
                            if (!response.body()!!.data.hasMore) {
                                refreshLayout.finishLoadmoreWithNoMoreData()
                            }else {
                                refreshLayout.finishLoadmore(0)
                            }
                            // This checks the whole accumulated list, not just this page. The hint
                            // therefore shows only when no user has been loaded at all.
                            if (userList.size == 0) {
                                tv_none.visibility = View.VISIBLE
                                tv_none.text = "您没有关注的人,快去关注吧"
                            }else {
                                tv_none.visibility = View.GONE
                            }
                        }else {
                            refreshLayout.finishLoadmore(false)
                            ToastUtil.toastShort(response.body()!!.message)
                        }
                    }else {
                        refreshLayout.finishLoadmore(false)
                    }
                }

            })
        }else {
            // This branch mirrors the followings branch. Only the request and the empty-list text
            // differ.
            MainApplication.getInstance().getApiService().userFollwers(APPConstants.getUserInfo()!!.uuid,nextStart,10).enqueue(object : Callback<AXResponse<AXPage<AXUser>>>{
                override fun onFailure(call: Call<AXResponse<AXPage<AXUser>>>, t: Throwable) {
                    refreshLayout.finishLoadmore(false)
                }

                override fun onResponse(call: Call<AXResponse<AXPage<AXUser>>>, response: Response<AXResponse<AXPage<AXUser>>>) {
                    if (response.code() == 200) {
                        if (response.body()!!.success) {
                            userList.addAll(response.body()!!.data.list)
                            mAdapter.notifyDataSetChanged()
                            nextStart = response.body()!!.data.nextStart
                            refreshLayout.finishRefresh(true)
                            if (!response.body()!!.data.hasMore) {
                                refreshLayout.finishLoadmoreWithNoMoreData()
                            }else {
                                refreshLayout.finishLoadmore(0)
                            }
                            if (userList.size == 0) {
                                tv_none.visibility = View.VISIBLE
                                tv_none.text = "您没有粉丝,快去发布句子吧"
                            }else {
                                tv_none.visibility = View.GONE
                            }
                        }else {
                            refreshLayout.finishLoadmore(false)
                            ToastUtil.toastShort(response.body()!!.message)
                        }
                    }else {
                        refreshLayout.finishLoadmore(false)
                    }
                }

            })
        }
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when(event.type) {
            EventUtil.LIST_ITEM_CHANGE_EVENT -> {
                // The event data is taken as a row index into userList, the same position the
                // adapter uses.
                val position = event.data as Int
                // The follow flag is toggled and the follower count moves with it. For example,
                // false with a count of 5 becomes true with 6. A null count stays null because of
                // the ?. calls.
                userList[position].isFollowed = !userList[position].isFollowed!!
                if (userList[position].isFollowed!!) {
                    userList[position].cntFollower = userList[position].cntFollower?.plus(1)
                }else {
                    userList[position].cntFollower = userList[position].cntFollower?.minus(1)
                }
                // Only the changed row is rebound rather than the whole list.
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in onCreate, so the bus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
