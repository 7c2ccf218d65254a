/*
 * Lets the user search for an author or a work and returns the chosen item's name and uuid to the
 * caller. The "type" extra decides the title, the search hint, the endpoint and the header text.
 * Text changes reset the shared list, the nextStart cursor and the no-more-data flag before
 * loadData fetches page one. Load-more then asks for later pages from that cursor. A header row
 * opens a create screen, and a successful create clears the list and reloads the current search.
 */
package com.talterex.axe.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXChoosePostSourceAdapter
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_axchoose_post_source.*
import retrofit2.Call
import retrofit2.Response

class AXChoosePostSourceActivity : AXBaseActivity() {

    private lateinit var listAdapter: AXChoosePostSourceAdapter
    /**
     * The adapter holds this same list, so each clear or addAll here must be followed by
     * notifyDataSetChanged.
     */
    var dataList = ArrayList<AXPostSource>()
    lateinit var type: String
    /**
     * Paging cursor sent as the start argument and replaced by the server's nextStart after each
     * successful page; reset to 0 whenever a new result set begins.
     */
    var nextStart: Int = 0
    /**
     * When empty, loadData only shows a toast and sends no request.
     */
    var searchText: String = ""
    /**
     * Latest request, kept so a newer query can cancel it before that page lands in the cleared
     * list.
     */
    private var searchCall: Call<AXResponse<AXPage<AXPostSource>>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_axchoose_post_source)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        // Only "authors" and "works" are handled; for any other value the toolbar keeps its layout
        // text and loadData sends nothing.
        type = intent.getStringExtra("type")
        if (type == "authors") {
            toolbar_title.text = "选择作者"
            top_search.queryHint = "搜索作者"

        } else if (type == "works") {
            toolbar_title.text = "选择作品"
            top_search.queryHint = "搜索作品"
        }

        try {
            // Reaches SearchView's private mSearchPlate field by reflection to make its background
            // transparent; any failure is only printed and the search keeps working.
            var mSearchPlateField = top_search.javaClass.getDeclaredField("mSearchPlate")
            mSearchPlateField.isAccessible = true
            var mSearchPlateView = mSearchPlateField.get(top_search) as View
            mSearchPlateView.setBackgroundColor(Color.TRANSPARENT)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        top_search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submit keeps the current list and nextStart, so this load continues from the
                // existing cursor instead of starting over.
                searchText = query!!
                loadData()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each edit starts a fresh search: typing "ab" then "abc" cancels the "ab" call,
                // clears rows, re-enables load-more and requests "abc" from 0.
                if (!newText.equals("")) {
                    searchText = newText!!
                    searchCall?.cancel()
                    refreshLayout.resetNoMoreData()
                    dataList.clear()
                    listAdapter.notifyDataSetChanged()
                    nextStart = 0
                    loadData()
                } else {
                    // Clearing the text hides the create header and empties the list without
                    // sending a request.
                    headerView.visibility = View.GONE
                    searchCall?.cancel()
                    dataList.clear()
                    listAdapter.notifyDataSetChanged()
                    nextStart = 0
                }
                return false
            }

        })

        imv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        // The adapter must exist before any text listener callback calls notifyDataSetChanged on
        // it.
        listAdapter = AXChoosePostSourceAdapter(dataList, this)
        listview_search_result.adapter = listAdapter
        headerView.visibility = View.GONE
        // Position indexes dataList directly, so the list must match what the adapter shows.
        listview_search_result.setOnItemClickListener { parent, view, position, id ->
            var i = Intent()
            i.putExtra("name", dataList[position].name)
            i.putExtra("uuid", dataList[position].uuid)
            setResult(Activity.RESULT_OK, i)
            finish()
        }

        headerView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Request code 1 is matched in onActivityResult; the current search text pre-fills
                // the name to create.
                var i = Intent(this@AXChoosePostSourceActivity, AXAddPostSourceActivity::class.java)
                i.putExtra("SOURCE_TYPE", type)
                i.putExtra("NAME", searchText)
                startActivityForResult(i, 1)
            }
        })

        // Pull-to-refresh is off, so further pages arrive only through the load-more callback
        // below.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.resetNoMoreData()
        refreshLayout.setOnLoadmoreListener(object :OnLoadmoreListener{
            override fun onLoadmore(layout: RefreshLayout) {
                loadData()
            }
        })
    }

    /**
     * Sends one page request for searchText using type to choose the endpoint, and appends the
     * page to dataList in the callback.
     */
    private fun loadData() {
        if (searchText == "") {
            ToastUtil.toastShort("请输入关键字")
            return
        }
        if (type == "authors") {
            // Asks for 10 items from nextStart and stores the call before enqueueing so a later
            // text change can cancel it.
            MainApplication.instance.apiService.searchAuthors(searchText, nextStart, 10)
                    .also { searchCall = it }
                    .enqueue(object : retrofit2.Callback<AXResponse<AXPage<AXPostSource>>> {
                        override fun onResponse(call: Call<AXResponse<AXPage<AXPostSource>>>?, response: Response<AXResponse<AXPage<AXPostSource>>>?) {
                            if (response!!.code() == 200) {
                                var remoteData = response.body() as AXResponse<AXPage<AXPostSource>>
                                if (remoteData.success) {
                                    dataList.addAll(remoteData.data.list)
                                    nextStart = remoteData.data.nextStart
                                    refreshLayout.finishRefresh(true)
                                    listAdapter.notifyDataSetChanged()
                                    // When hasMore is false the layout stops offering load-more
                                    // until resetNoMoreData runs on the next text change.
                                    if (!remoteData.data.hasMore) {
                                        refreshLayout.finishLoadmoreWithNoMoreData()
                                    } else {
                                        refreshLayout.finishLoadmore(0)
                                    }
                                    // The create header appears after any successful page, even an
                                    // empty one, offering to create the searched name.
                                    tv_notfound.setText("没有找到? 创建作者: ${searchText}")
                                    headerView.visibility = View.VISIBLE
                                } else {
                                    refreshLayout.finishLoadmore(false)
                                    // Code 4002 sends the user to login with the server message;
                                    // every other failure code only shows that message.
                                    when (remoteData.code) {
                                        // login required
                                        4002 -> {
                                            LoginUtil.requestLogin(this@AXChoosePostSourceActivity, remoteData.message)
                                        }
                                        else -> {
                                            ToastUtil.toastShort(remoteData.message)
                                        }
                                    }
                                }
                            }
                        }

                        // Retrofit also reports a cancelled call here, so cancelling only ends the
                        // load-more state and leaves the list unchanged.
                        override fun onFailure(call: Call<AXResponse<AXPage<AXPostSource>>>?, t: Throwable?) {
                            refreshLayout.finishLoadmore(false)
                        }


                    })
        } else if (type == "works") {
            // Same flow as the authors branch, but with the works endpoint and the works header
            // text.
            MainApplication.instance.apiService.searchWorks(searchText, nextStart, 10)
                    .also { searchCall = it }
                    .enqueue(object : retrofit2.Callback<AXResponse<AXPage<AXPostSource>>> {
                        override fun onFailure(call: Call<AXResponse<AXPage<AXPostSource>>>?, t: Throwable?) {
                            refreshLayout.finishLoadmore(false)
                        }

                        override fun onResponse(call: Call<AXResponse<AXPage<AXPostSource>>>?, response: Response<AXResponse<AXPage<AXPostSource>>>?) {
                            if (response!!.code() == 200) {
                                var remoteData = response.body() as AXResponse<AXPage<AXPostSource>>
                                if (remoteData.success) {
                                    dataList.addAll(remoteData.data.list)
                                    nextStart = remoteData.data.nextStart
                                    refreshLayout.finishRefresh(true)
                                    listAdapter.notifyDataSetChanged()
                                    if (!remoteData.data.hasMore) {
                                        refreshLayout.finishLoadmoreWithNoMoreData()
                                    } else {
                                        refreshLayout.finishLoadmore(0)
                                    }
                                    tv_notfound.setText("没有找到? 创建作品: ${searchText}")
                                    headerView.visibility = View.VISIBLE
                                } else {
                                    refreshLayout.finishLoadmore(false)
                                    when (remoteData.code) {
                                        // login required
                                        4002 -> {
                                            LoginUtil.requestLogin(this@AXChoosePostSourceActivity, remoteData.message)
                                        }
                                        else -> {
                                            ToastUtil.toastShort(remoteData.message)
                                        }
                                    }
                                }
                            }
                        }

                    })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a successful create, the list restarts at 0 with the same search text so the new
        // entry can show up in the results.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ToastUtil.toastShort("创建成功")
            dataList.clear()
            listAdapter.notifyDataSetChanged()
            nextStart = 0
            loadData()
        }
    }
}
