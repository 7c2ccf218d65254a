/*
 * Shows a vertically paged list of posts that snaps one item at a time, fed by a paged server
 * endpoint through a pull-to-refresh layout. The refresh and load-more listeners both call
 * loadPageData, which appends results to the list shared with the adapter and closes the layout's
 * indicators. The adapter is built only after the list's first layout, because it needs the
 * measured size. Like-state changes arrive as bus events and flip the flag on the matching post.
 */
package com.talterex.axe.fragment

import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXHomePagerSnapHelperAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.event.ListItemChangeEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXHomeJuziFragment : Fragment() {
    /**
     * Paging cursor sent to the server as a string; 0 asks for the first page, and each successful
     * response replaces it with the server's next value.
     */
    var nextStart = 0
    lateinit var rv_home_juzi: RecyclerView
    /**
     * The list handed to the adapter; every mutation here is followed by a notify call on
     * listAdapter.
     */
    var dataList = arrayListOf<AXPost>()
    var hasMore = true
    /**
     * A refresh load clears dataList before appending, while a more load (loadType_more) only
     * appends.
     */
    var loadType_refresh = 1
    var loadType_more = 2
    /**
     * Assigned in the first global layout callback, so it must not be read before that layout has
     * run, or the lateinit access throws.
     */
    lateinit var listAdapter: AXHomePagerSnapHelperAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home_juzi_tab, container, false)
        // The guard keeps a recreated view from registering twice, since EventBus throws when the
        // same subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView(view)
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Sends an analytics event each time this tab becomes visible to the user.
            MobclickAgent.onEvent(context, "open_beautifulSentencePage")
        }
    }

    private fun initView(view: View) {
        rv_home_juzi = view.findViewById(R.id.rv_home_juzi)
        rv_home_juzi.isNestedScrollingEnabled = false
        // A PagerSnapHelper settles the list on one item after each fling; both overrides delegate
        // to the base behaviour.
        val snapHelper = object : PagerSnapHelper() {
            override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
                return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
            }

            override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
                Log.e("snaplog: ", "---findSnapView---")
                val view = super.findSnapView(layoutManager)
                Log.e("snaplog: ", "tag: ${view!!.tag}")
                return view
            }
        }
        snapHelper.attachToRecyclerView(rv_home_juzi)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        rv_home_juzi.layoutManager = manager
        rv_home_juzi.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

            }
        })
        rv_home_juzi.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // removeOnGlobalLayoutListener only exists from API 16, so older devices use the
                // deprecated name; removing the listener makes the adapter get created once.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    rv_home_juzi.viewTreeObserver.removeGlobalOnLayoutListener(this)
                } else {
                    rv_home_juzi.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                // the adapter needs the measured size of the list, so it is created after the first layout
                listAdapter = AXHomePagerSnapHelperAdapter(dataList, context, rv_home_juzi.width, rv_home_juzi.height)
                rv_home_juzi.adapter = listAdapter
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Refresh restarts paging from 0 and clears the no-more-data state so load more works
        // again after the list had been exhausted.
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setOnRefreshListener { refreshlayout ->
                    hasMore = false
                    nextStart = 0
                    refreshlayout!!.resetNoMoreData()
                    loadPageData(nextStart.toString(), loadType_refresh)
                }
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .setOnLoadmoreListener { refreshlayout -> loadPageData(nextStart.toString(), loadType_more) }
        // autoRefresh fires the refresh listener above, which performs the first page load.
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        val layout2 = getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //统计 会话开始
    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("home")
    }

    //统计 会话结束
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("home")
    }

    /**
     * 加载数据
     */
    private fun loadPageData(start: String, loadType: Int) {
        // The call runs asynchronously; Retrofit delivers onResponse and onFailure on the main
        // thread, so the view and adapter can be touched directly.
        MainApplication.instance.apiService.homeList(start)
                .enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
                    override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                        // Any status other than 200 finishes both indicators as failed.
                        if (response!!.code() == 200) {
                            val response1 = response.body() as AXResponse<AXPage<AXPost>>
                            // Responses that arrive while the fragment is not visible are ignored,
                            // leaving the list and both indicators unchanged.
                            if (response1.success && isVisible) {
                                if (loadType == loadType_refresh) {
                                    dataList.clear()
                                }
                                // For example, a request with start "0" that returns nextStart 20
                                // makes the next load more send "20".
                                nextStart = response1.data.nextStart
                                dataList.addAll(response1.data.list)
                                listAdapter.notifyDataSetChanged()
                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                        .finishRefresh(true)
                                // When the server reports no more pages, the footer switches to
                                // its no-more-data state and blocks load more until a refresh
                                // resets it.
                                if (!response1.data.hasMore) {
                                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                            .finishLoadmoreWithNoMoreData()
                                } else {
                                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                            .finishLoadmore()
                                }
                            } else if (isVisible) {
                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                        .finishRefresh(false)
                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                        .finishLoadmore(false)
                                // Code 4002 opens the login flow with the server message; any
                                // other failure only shows that message as a toast.
                                if (response1.code != null && response1.code == 4002) {
                                    LoginUtil.requestLogin(context!!, response1.message)
                                } else {
                                    ToastUtil.toastShort(response1.message)
                                }
                            }
                        } else if (isVisible) {
                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                    .finishRefresh(false)
                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                    .finishLoadmore(false)
                        }
                    }

                    // Network or parsing failures close both indicators as failed without changing
                    // the list.
                    override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                        if (isVisible) {
                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                    .finishRefresh(false)
                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                    .finishLoadmore(false)
                        }
                    }
                })
    }

    @Subscribe
    fun onEvent(event: ListItemChangeEvent) {
        // Only events of the list-item-change type are handled; the position must index an item
        // currently in dataList.
        if (event.type == EventUtil.LIST_ITEM_CHANGE_EVENT) {
            val position = event.position
            // Flips the liked flag locally and redraws that single row rather than the whole list.
            dataList[position].isLiked = !dataList[position].isLiked
            listAdapter.notifyItemChanged(position)
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreateView; it runs only when the fragment is destroyed,
        // not when its view is.
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

}
