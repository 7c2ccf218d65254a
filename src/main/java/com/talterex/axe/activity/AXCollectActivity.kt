/*
 * Shows a paged list of collections for the post whose id arrives in the "UUID" extra, fetched ten
 * at a time from the API into collectionList, which the adapter renders. A pull-to-refresh resets
 * the offset to 0 and replaces the list once a response succeeds. Load-more appends from the
 * nextStart the server returns. Tapping a row's radio button flips that item's postCollected flag
 * at once, sends collectPost, and on success posts the change over EventBus. Coming back from the
 * add screen with RESULT_OK starts another refresh.
 */
package com.talterex.axe.activity

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AxCollectAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_axcollect.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXCollectActivity : AppCompatActivity(),AxCollectAdapter.MyClickListener {


    private lateinit var tv_add_collection: TextView
    /**
     * The adapter holds this same list instance, so it is changed in place and then
     * notifyDataSetChanged is called, never reassigned.
     */
    var collectionList : ArrayList<AXPostCollection> = ArrayList()
    private var collectionAdapter : AxCollectAdapter? = null
    internal var hasMore: Boolean? = true
    /**
     * Offset for the next page, taken from the server's nextStart after each successful load.
     */
    internal var nextStart: Int = 0

    lateinit var withPost : String

    var loadType_refresh = 1
    var loadType_more = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_axcollect)
        MyStatusBarUtils.setImmersiveStatusBar(this, findViewById<Toolbar >(R.id.toolbar))
        MobclickAgent.onEvent(this, "juzi_collect_page_visit")
        // The activity must be started with a "UUID" string extra; a null here fails when assigned
        // to the non-null String.
        withPost = intent.getStringExtra("UUID")
        initView()

    }

    private fun initView() {

        tv_add_collection = findViewById(R.id.tv_add_collection)

        tv_add_collection.setOnClickListener {
            val intent = Intent(this@AXCollectActivity, AXAddCollectionActivity::class.java)
            startActivityForResult(intent, 1)
        }
        collectionAdapter = AxCollectAdapter(this, collectionList,withPost,AxCollectAdapter.TYPE_COLLECT,this)

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_collection.layoutManager = linearLayoutManager
        rv_collection.adapter = collectionAdapter


        // Going back to offset 0 and clearing the no-more state lets load-more work again after
        // the end was reached.
        refreshLayout.setOnRefreshListener {
            hasMore = false
            nextStart = 0
            it.resetNoMoreData()
            loaddata(nextStart, loadType_refresh)
        }

        refreshLayout.setOnLoadmoreListener {
            loaddata(nextStart, loadType_more)

        }
        // autoRefresh fires the refresh listener above, which performs the first load.
        refreshLayout.autoRefresh()

        //    取消动作
        toolbar_cancel.setOnClickListener { finish() }


    }


    /**
     * Requests 10 items from skip; loadType decides replace versus append. E.g. refresh with skip
     * 0 gets 10 items and nextStart 10, so the next load-more asks for skip 10.
     */
    private fun loaddata(skip: Int, loadType : Int) {
        val viewService = MainApplication.getInstance().getApiService()
        viewService.myCollection(withPost,skip,10).enqueue(object : Callback<AXResponse<AXPage<AXPostCollection>>> {
            override fun onResponse(call: Call<AXResponse<AXPage<AXPostCollection>>>?, response: Response<AXResponse<AXPage<AXPostCollection>>>?) {
                Log.i("visiable", "topicResponse")
                if (response!!.code() == 200) {
                    val body = response.body()

                    if (body!!.success) {
                        if (loadType == loadType_refresh){
                            // Cleared only after a successful response, so a failed refresh keeps
                            // the old items on screen.
                            collectionList.clear()
                        }
                        collectionList.addAll(body.data.list)
                        nextStart = body.data.nextStart
                        refreshLayout.finishRefresh(true)
                        collectionAdapter!!.notifyDataSetChanged()



                        // Once the server reports no more data, the footer stays in the no-more
                        // state until a refresh resets it.
                        if (!body.data.hasMore)
                            refreshLayout.finishLoadmoreWithNoMoreData()
                        else
                            refreshLayout.finishLoadmore(0)
                    } else {
                        ToastUtil.toastShort(body.message)
                        // Both indicators are finished because this callback doesn't know which
                        // one is spinning.
                        refreshLayout.finishRefresh(false)
                        refreshLayout.finishLoadmore(false)
                    }
                } else {
                    refreshLayout.finishRefresh(false)
                    refreshLayout.finishLoadmore(false)
                }
            }


            override fun onFailure(call: Call<AXResponse<AXPage<AXPostCollection>>>?, t: Throwable?) {
                refreshLayout.finishRefresh(false)
                refreshLayout.finishLoadmore(false)
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode isn't checked; startActivityForResult with code 1 is the only request made
        // here.
        if (resultCode == RESULT_OK) {

            MobclickAgent.onEvent(this, "result_createCollectionSuccess")
            refreshLayout.autoRefresh()
        }
    }




    override fun onRadioButtonClickListener(radioButton: View) {

        val button =radioButton as RadioButton

        // Row position is read from the view tag and must be an Int.
        val po = radioButton.getTag() as Int
        var value = 0

        if (!APPConstants.isLogin) {
            LoginUtil.showLoginPage(this@AXCollectActivity)
        } else {
            // Disabled until the request answers, so repeated taps can't send overlapping toggles.
            button.isClickable = false

            // Example: an item with postCollected true sends value -1 and becomes false; an
            // uncollected one sends 1 and becomes true.
            if (collectionList[po].postCollected) {
                value = -1
                collectionList[po].postCollected = false
            } else {
                value = 1
                collectionList[po].postCollected = true
            }
            val postUUID = collectionList[po].uuid

            val apiService = MainApplication.getInstance().getApiService()
            apiService.collectPost(withPost, postUUID, value).enqueue(object : Callback<AXResponse<Any>> {
                override fun onResponse(call: Call<AXResponse<Any>>?, response: Response<AXResponse<Any>>?) {
                    if (response!!.code() == 200) {
                        val body = response.body()

                        if (body!!.success) {
                            MobclickAgent.onEvent(this@AXCollectActivity, "do_collectSentence")

                            button.isChecked = value == 1
                            button.isClickable = true
                            val map = HashMap<String, Int>()
                            map["position"] = po
                            map["value"] = value
                            // The map carries the row position and the +1/-1 value for whoever
                            // handles the event.
                            EventBus.getDefault().post(BaseMessageEvent(EventUtil.UPDATE_MINE_PAGE_COLLECTIONS, map))

                        } else {
                            ToastUtil.toastShort(body.message)
                            // Undoes the early flip: value -1 means the item was collected before
                            // the tap.
                            collectionList[po].postCollected = value == -1
                            button.isClickable = true
                        }
                    }
                }

                override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {
                    button.isClickable = true
                }
            })

        }
    }
}
