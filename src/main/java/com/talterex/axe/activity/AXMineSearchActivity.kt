/*
 * Screen for searching the user's own posts, switching between a history view and a paged result
 * view. A keyword comes from the search button, the keyboard's search action or a tapped history
 * label; search() moves it to the front of historyList, saves up to 15 entries as one
 * semicolon-joined string under "MINE_SEARCH_HISTORY", resets paging and calls loadData. loadData
 * fetches pages of 10 into resultlist, which the adapter shares, and advances nextStart from each
 * response. Clearing the text or pressing back from the results reloads the history labels from
 * storage through createHistoryTabs.
 */
package com.talterex.axe.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXMineSearchAdapter
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.AXSharedHelper
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.SoftKeyboardUtil
import com.talterex.axe.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_ax_mine_search.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXMineSearchActivity : AXBaseActivity() {
    lateinit var searchAdapter: AXMineSearchAdapter
    var keywords = ""
    /**
     * The adapter keeps this same instance, so results are changed in place and the list is never
     * reassigned.
     */
    var resultlist: ArrayList<AXPost> = ArrayList<AXPost>()
    /**
     * Paging offset sent to the API; search() resets it to 0 and each successful page replaces it
     * with the server's nextStart.
     */
    var nextStart = 0
    var hasMore = true
    /**
     * A search load replaces resultlist, while a load-more (loadType_more) appends to it.
     */
    var loadType_search = 1
    var loadType_more = 2
    /**
     * Most recent keyword first; createHistoryTabs rebuilds it from the stored string.
     */
    var historyList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this,"open_mineSearchPage")
        setContentView(R.layout.activity_ax_mine_search)
        initView()
    }

    private fun initView() {

        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        createHistoryTabs()
        // Pull-to-refresh is off, so the layout is used only for load-more paging.
        refreshLayout.setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        searchAdapter = AXMineSearchAdapter(this, resultlist)
        rv_mine_search.layoutManager = layoutManager
        rv_mine_search.adapter = searchAdapter

        search_tv.setOnClickListener {
            keywords = top_search.text.toString()
            search()
        }
        refreshLayout.setOnLoadmoreListener { refreshLayout ->
            loadData(loadType_more)
        }

        top_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // An empty box returns to the history view and reloads the labels, so searches
                // saved meanwhile appear.
                if (p0.toString() == "") {
                    layout_search_result.visibility = View.GONE
                    layout_history.visibility = View.VISIBLE
                    tv_none.visibility = View.GONE
                    imv_delete.visibility = View.INVISIBLE
                    createHistoryTabs()

                } else {
                    if (imv_delete.visibility == View.INVISIBLE && p0.toString() != "") {
                        imv_delete.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })



        // The keyboard's search key behaves like the search button, and returning true consumes
        // the action.
        top_search.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = top_search.text.toString()
                search()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        imv_delete.setOnClickListener {
            top_search.setText("")
        }

        val timer = Handler()
        // The 100 ms delay lets the layout settle before the field takes focus and the keyboard is
        // forced open.
        timer.postDelayed(object : Runnable {
            override fun run() {
                top_search.requestFocus()
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED)
            }
        }, 100)
        tv_clear_history.setOnClickListener {
            if (historyList.size == 0) {
                ToastUtil.toastShort("历史记录为空")
            } else {
                val builder = AlertDialog.Builder(this)
                        .setMessage("确定要清除历史记录？")
                        .setPositiveButton("确定", DialogInterface.OnClickListener { dialog, which ->
                            historyList.clear()
                            labels_history.setLabels(historyList)
                            AXSharedHelper.save("MINE_SEARCH_HISTORY", "", this)
                        })
                        .setNegativeButton("取消", null)
                        .create()
                builder.show()
            }
        }
    }

    fun search() {
        MobclickAgent.onEvent(this,"do_mineSearch")
        SoftKeyboardUtil.hideSoftKeyboard(this)
        if (keywords != "") {
            // Removing before inserting moves a repeated keyword to the front instead of
            // duplicating it, e.g. [a, b, c] searching b gives [b, a, c].
            historyList.remove(keywords)
            historyList.add(0, keywords)
        }
        val sb = StringBuilder()
        // Only the first 15 entries are written, each followed by ";", so 16 entries save the
        // newest 15 as "k1;...;k15;". The in-memory list can hold more until the next reload trims
        // it.
        if (historyList.size<=15){
            for (i in historyList) {
                sb.append(i)
                sb.append(";")
            }
        }else{
            for (i in 0..14){
                sb.append(historyList[i])
                sb.append(";")
            }
        }
        AXSharedHelper.save("MINE_SEARCH_HISTORY", sb.toString(), this)
        layout_history.visibility = View.GONE
        layout_search_result.visibility = View.VISIBLE
        // Paging restarts from offset 0 and the no-more-data footer is cleared, because a new
        // keyword begins a new result set.
        nextStart = 0
        refreshLayout.resetNoMoreData()
        loadData(loadType_search)
    }

    fun createHistoryTabs() {
        historyList.clear()
        // The trailing ";" makes split yield a final empty entry, e.g. "a;b;" gives [a, b, ""],
        // and remove("") drops the first empty string it finds. An empty stored value gives [""],
        // which becomes an empty list.
        historyList.addAll(AXSharedHelper.read("MINE_SEARCH_HISTORY", this).split(";"))
        historyList.remove("")
        labels_history.setLabels(historyList)
        // Tapping a label fills the box, puts the cursor at the end and runs the search.
        labels_history.setOnLabelClickListener { label, data, position ->
            keywords = data.toString()
            top_search.setText(keywords)
            top_search.setSelection(keywords.length)
            search()
        }
    }

     fun loadData(loadType: Int) {
        // Requests 10 posts from nextStart for the current keywords; the second argument is sent
        // as an empty string.
        MainApplication.getInstance().apiService.searchMyPosts(keywords, "", nextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                if (response!!.code() == 200) {
                    val response = response.body() as AXResponse<AXPage<AXPost>>
                    if (response.success) {
                        // Only a search load clears the old results, so a load-more appends the
                        // new page below them.
                        if (loadType == loadType_search) {
                            resultlist.clear()
                        }
                        resultlist.addAll(response.data!!.list)
                        nextStart = response.data!!.nextStart
                        searchAdapter.notifyDataSetChanged()
                        // The footer shows "no more data" when the server reports none; otherwise
                        // the load-more finishes at once, with no delay.
                        if (!response.data!!.hasMore) {
                            refreshLayout.finishLoadmoreWithNoMoreData()
                        } else {
                            refreshLayout.finishLoadmore(0)
                        }
                        // The empty-state text depends on the whole merged list, so it shows only
                        // when nothing has loaded in total.
                        if (resultlist.size == 0) {
                            tv_none.visibility = View.VISIBLE
                        } else {
                            tv_none.visibility = View.GONE
                        }

                    } else {
                        ToastUtil.toastShort(response.message)
                        // Each failure path ends the load-more as unsuccessful so the footer
                        // leaves its loading state.
                        refreshLayout.finishLoadmore(false)
                    }
                } else {
                    refreshLayout.finishLoadmore(false)
                }
            }

            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                refreshLayout.finishLoadmore(false)
            }
        })
    }



    /**
     * The first back press on the result view returns to the history view instead of closing; a
     * back press from the history view finishes the activity. Both consume the key-down event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (layout_search_result.visibility ==View.VISIBLE){
                    layout_search_result.visibility = View.GONE
                    layout_history.visibility = View.VISIBLE
                    tv_none.visibility = View.GONE
                    createHistoryTabs()
                }else{
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
