/*
 * Runs a search screen with two states: a panel of hot-keyword and history labels, and a five-tab
 * result pager. The search button, the keyboard's search action and label taps all set keywords
 * and go through search(), which stores the term in a ';'-joined history string in shared storage,
 * swaps the label panel for the results and asks the current tab's fragment to load. Clearing the
 * text or pressing back swaps the panels back and reloads history from storage. Whether results
 * were showing is kept across recreation, and an EventBus subscription hides the keyboard on
 * request.
 */
package com.talterex.axe.activity

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.donkingliang.labels.LabelsView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.adapter.TabAdapter
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.data.AXSharedHelper
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.fragment.AXSearchResultTabFragment
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.SoftKeyboardUtil
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_ax_square_search.*

/**
 * 广场搜索界面
 */
class AXSquareSearchActivity : AXBaseActivity() {
    // Index shared by the TabLayout and fragmentList; set in onTabSelected and read by search() to
    // pick which fragment loads.
    var currentTab = 0
    // Filled by getTab() inside initview(), which must run before the adapter is built or any tab
    // listener fires.
    lateinit var fragmentList: ArrayList<Fragment>
    var nextStart = 0
    // Tab titles handed to TabAdapter; their order must match the fragments added in getTab().
    val list = arrayOf("推荐", "句子", "作者", "作品","用户")
    var hasMore: Boolean? = true
    var keywords = ""
    // In-memory history, newest first; it mirrors the stored string only after createHistoryTabs()
    // reloads it.
    var historyList = arrayListOf<String>()
    var hotKeywordList = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_square_search)
        EventBus.getDefault().register(this)
        MobclickAgent.onEvent(this, "open_discoverSearchPage")
        MyStatusBarUtils.setImmersiveStatusBar(this,toolbar)
        initview()
        // Runs after initview(), so the restored result panel overrides the label panel that the
        // layout shows by default.
        if(savedInstanceState!=null){
            val isSearchResultVisible = savedInstanceState.getBoolean("isSearchResultVisible")
            if(isSearchResultVisible){
                layout_labels.visibility=View.GONE
                search_result.visibility=View.VISIBLE
            }
        }
      
    }

    fun initview() {
        // Both label views are filled before the pager is set up, so the first screen is usable at
        // once.
        creatHotKeywordTabs()
        createHistoryTabs()
        var pager: ViewPager
        pager = findViewById(R.id.vp)
        getTab()

        val adapter = TabAdapter(supportFragmentManager, list, fragmentList)
        pager.adapter = adapter

        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.vp))
        findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
        search_tv.setOnClickListener {
            keywords = top_search.text.toString()
            search()
        }
        top_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An emptied box returns to the label panel and rereads history, so terms added by
                // earlier searches appear.
                if (s.toString() == "") {
                    layout_labels.visibility = View.VISIBLE
                    search_result.visibility = View.GONE
                    createHistoryTabs()
                    imv_delete.visibility = View.INVISIBLE
                } else {
                    if (imv_delete.visibility == View.INVISIBLE && s.toString() != "") {
                        imv_delete.visibility = View.VISIBLE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        imv_delete.setOnClickListener {
            top_search.setText("")
        }

        top_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = top_search.text.toString()
                    search()
                    return true
                }
                return false
            }
        })

        // Switching tabs reloads the newly selected fragment with the current box text, not the
        // last searched keywords.
        findViewById<TabLayout>(R.id.tabLayout)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    keywords = top_search.text.toString()
                    if (tab != null) {
                        currentTab = tab.position
                    }
                    val searchResultTabFragment = fragmentList[currentTab] as AXSearchResultTabFragment
                    searchResultTabFragment.loadData(keywords, 0, "")

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

        // Focus and the soft keyboard are requested 100 ms after setup rather than inside
        // onCreate; toggleSoftInput with 0 opens the keyboard when it is hidden.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                top_search.requestFocus()
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }, 100)


        tv_clear_history.setOnClickListener {
            if (historyList.size == 0) {
                ToastUtil.toastShort("历史记录为空")
            } else {
                val dialog = AlertDialog.Builder(this)
                    .setMessage("确定要清除历史记录？")
                    .setPositiveButton("确定", object : DialogInterface.OnClickListener {
                        // Clears the list, the shown labels and the stored string together, so a
                        // later createHistoryTabs() stays empty.
                        override fun onClick(dialog: DialogInterface?, which: Int) {
                            historyList.clear()
                            labels_history.labels = historyList
                            AXSharedHelper.save("SQUARE_SEARCH_HISTORY", "", this@AXSquareSearchActivity)
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                dialog.show()
            }
        }
    }

    private fun search() {
        MobclickAgent.onEvent(this, "do_discoverSearch")
        SoftKeyboardUtil.hideSoftKeyboard(this)
        // An empty term leaves the list unchanged but still rewrites storage and runs the search.
        // Example: history [a, b] and keywords b gives [b, a], stored as "b;a;".
        if (keywords != "") {
            historyList.remove(keywords)
            historyList.add(0, keywords)
        }
        // keep at most the 15 most recent entries
        val sb = StringBuilder()
        // With 16 entries the loop covers indices 0..14, so 15 are stored while the in-memory list
        // keeps 16 until history is reloaded.
        if (historyList.size <= 15) {
            for (i in historyList) {
                sb.append(i)
                sb.append(";")
            }
        } else {
            for (i in 0..14) {
                sb.append(historyList[i])
                sb.append(";")
            }
        }
        AXSharedHelper.save("SQUARE_SEARCH_HISTORY", sb.toString(), this@AXSquareSearchActivity)
        layout_labels.visibility = View.GONE
        search_result.visibility = View.VISIBLE
        // Every tab's data is cleared and dataInited set to false, so tabs other than the current
        // one hold no results from the previous term.
        for (i in 0 until fragmentList.size) {
            val fragment = fragmentList[i] as AXSearchResultTabFragment
            fragment.dataList.clear()
            fragment.listAdapter?.notifyDataSetChanged()
            fragment.dataInited = false
        }
        // select() on a tab that is already selected does not call onTabSelected, so the current
        // fragment is loaded directly below as well.
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(currentTab)!!.select()
        val fragment = fragmentList[currentTab]
        val searchResultTabFragment = fragment as AXSearchResultTabFragment
        searchResultTabFragment.loadData(keywords, 0, "")

    }

    private fun creatHotKeywordTabs() {
        hotKeywordList.clear()
        val config = APPConstants.appconfig
        // A null app config gives an empty hot-keyword panel instead of failing.
        val hotKeywords = config?.hotKeyWordSearch ?: arrayListOf()
        hotKeywordList.addAll(hotKeywords)
        labels_hot.labels = hotKeywordList
        labels_hot.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
            override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                keywords = data.toString()
                top_search.setText(keywords)
                top_search.setSelection(keywords.length)
                search()
            }
        })

    }

    private fun createHistoryTabs() {
        historyList.clear()
        // Splitting the stored "b;a;" yields [b, a, ""], and remove("") drops that single trailing
        // empty entry; an empty stored string yields [""], which becomes an empty list.
        historyList.addAll(AXSharedHelper.read("SQUARE_SEARCH_HISTORY", this@AXSquareSearchActivity).split(";"))
        historyList.remove("")
        labels_history.labels = historyList
        labels_history.setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
            override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                keywords = data.toString()
                top_search.setText(keywords)
                top_search.setSelection(keywords.length)
                search()
            }

        })
    }

    // Five fragments, one per title in list, in the same order; onTabSelected and search() cast
    // each one to AXSearchResultTabFragment.
    private fun getTab() {
        fragmentList = ArrayList()
        fragmentList.add(AXSearchResultTabFragment.newInstance("推荐"))
        fragmentList.add(AXSearchResultTabFragment.newInstance("句子"))
        fragmentList.add(AXSearchResultTabFragment.newInstance("作者"))
        fragmentList.add(AXSearchResultTabFragment.newInstance("作品"))
        fragmentList.add(AXSearchResultTabFragment.newInstance("用户"))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Back is handled only on ACTION_DOWN: from results it returns to the label panel with
        // history reloaded, otherwise it closes the screen; either way the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (search_result.visibility == View.VISIBLE) {
                    search_result.visibility = View.GONE
                    layout_labels.visibility = View.VISIBLE
                    createHistoryTabs()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate so the activity stops receiving events after it
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        // Only the panel state is saved; the keywords and the current tab are not put into the
        // bundle.
        var isSearchResultVisible = search_result.visibility == View.VISIBLE
        outState?.putBoolean("isSearchResultVisible", isSearchResultVisible)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // Other event types are ignored; this one hides the soft keyboard.
        if (event.type == EventUtil.HIDE_KEYBOARD_EVENT) {
            SoftKeyboardUtil.hideSoftKeyboard(this)
        }
    }

}
