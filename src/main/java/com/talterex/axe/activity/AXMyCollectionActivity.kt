/*
 * Builds the collection screen: onCreate sets the layout and puts the status bar behind the
 * toolbar, and loaddata pulls pages of AXPostCollection items from apiService.myCollection. Each
 * page arrives in a Retrofit callback. A successful refresh replaces the contents of
 * collectionList, and a load-more appends to it. The server's nextStart is kept as the cursor for
 * the next request. The SmartRefreshLayout indicators are then closed with success, failure or
 * no-more-data.
 */
package com.talterex.axe.activity

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.widget.ImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AxCollectAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXMyCollectionActivity : AppCompatActivity() {

    var rv_myCollection: RecyclerView? = null

    /**
     * Holds the rows for mCollectionAdapter; refresh results replace its contents and load-more
     * results are appended.
     */
    var collectionList: ArrayList<AXPostCollection> = ArrayList()

    lateinit var mCollectionAdapter: AxCollectAdapter
    lateinit var imv_back: ImageView

    /**
     * This is the server-issued cursor for the next page, copied from each successful response
     * rather than counted locally.
     */
    internal var nextStart: Int = 0
    internal var hasMore: Boolean? = true

    /**
     * Sent unchanged as the first argument of every myCollection request.
     */
    var withPost: String = ""

    /**
     * Compared with the loadType passed to loaddata; only the refresh value clears the list before
     * new items are added.
     */
    var loadType_refresh = 1
    var loadType_more = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_mycollection)
        MyStatusBarUtils.setImmersiveStatusBar(this, findViewById<ConstraintLayout>(R.id.toolbar))
    }

    /**
     * Requests 10 items starting at start. Failure, an HTTP status other than 200, or success ==
     * false all stop both the refresh and load-more indicators, so neither stays spinning. In
     * those cases the list and nextStart are left untouched.
     */
    private fun loaddata(start: Int, loadType: Int) {
        MainApplication.getInstance().apiService.myCollection(withPost, start, 10).enqueue(object : Callback<AXResponse<AXPage<AXPostCollection>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXPostCollection>>>?, t: Throwable?) {
                Log.i("加载用户专辑", "加载失败")
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false) //传入false表示加载失败
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXPostCollection>>>?, response: Response<AXResponse<AXPage<AXPostCollection>>>?) {
                Log.i("visiable", "topicResponse")
                // The body is cast only after a 200 status; any other status just stops the
                // indicators.
                if (response!!.code() == 200) {
                    val response = response.body() as AXResponse<AXPage<AXPostCollection>>
                    if (response.success) {
                        if (loadType == loadType_refresh) {
                            // For example, with 25 loaded items, a refresh returning 10 leaves
                            // exactly those 10, while a load-more returning 10 leaves 35.
                            collectionList.clear()
                        }

                        collectionList.addAll(response.data.list)
                        nextStart = response.data.nextStart

                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)

                        mCollectionAdapter.notifyDataSetChanged()
                        // Once the server reports hasMore == false, the layout stops firing
                        // load-more until its no-more-data flag is reset.
                        if (!response.data.hasMore) {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                        } else {
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(0)
                        }
                    } else {
                        ToastUtil.toastShort(response.message)
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                    }
                } else {
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                }
            }
        })
    }
}
