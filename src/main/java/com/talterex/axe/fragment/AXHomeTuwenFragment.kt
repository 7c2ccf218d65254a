/*
 * Shows a vertically scrolling, paged list of items from the API service inside a pull-to-refresh
 * layout. Callers build the fragment through newInstance, and onViewCreated connects the adapter
 * to myTuwenList and starts an automatic refresh. A refresh resets the paging cursor to 0 and
 * reloads, while load-more asks for the next 10 items from nextStart. The shared response callback
 * replaces the list on refresh or appends to it on load-more, stores the server's nextStart and
 * ends the layout's animations.
 */
package com.talterex.axe.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXTuwenAdapter
import com.talterex.axe.bean.AXDiscoveryTab
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTuwen
import com.talterex.axe.utils.DensityUtil
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.ScreenSizeUtil
import com.talterex.axe.utils.ToastUtil
import de.greenrobot.event.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class AXHomeTuwenFragment: Fragment() {
    lateinit var tabInfo: AXDiscoveryTab
    /**
     * Passed to the adapter in onViewCreated; loaddata changes it in place and then calls
     * notifyDataSetChanged.
     */
    var myTuwenList: ArrayList<AXTuwen> = ArrayList()
    /**
     * Paging cursor sent as the first argument of getTuwenList; a refresh sets it to 0 and each
     * successful response replaces it with the server's value.
     */
    var nextStart = 0
    var hasMore = true
    /**
     * These two values tell the response callback whether to clear the list before adding results
     * (refresh) or only append them (more).
     */
    var loadType_refresh = 1
    var loadType_more = 2

    lateinit var listAdapter: AXTuwenAdapter

    companion object {
        /**
         * Builds the fragment and assigns tabInfo before returning it.
         */
        fun newInstance(tabinfo: AXDiscoveryTab): AXHomeTuwenFragment {
            val fragment = AXHomeTuwenFragment()
            fragment.tabInfo = tabinfo
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View {
        val layoutView = inflater.inflate(R.layout.search_tab_fragment, container, false)

        return layoutView
    }

    /**
     * Logs an analytics event each time the fragment becomes visible to the user.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            MobclickAgent.onEvent(getContext(), "open_tuwenPage")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        // Screen width minus 29.5 dp converted to pixels; on a 1080 px screen at density 3 this is
        // roughly 1080 − 89 = 991 px.
        val tuwenImageWidth = ScreenSizeUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 29.5f)
        listAdapter = AXTuwenAdapter(getContext()!!, myTuwenList, tuwenImageWidth)

        getView()!!.findViewById<RecyclerView>(R.id.square_recycleview).layoutManager = linearLayoutManager
        getView()!!.findViewById<RecyclerView>(R.id.square_recycleview).adapter = listAdapter

        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout?) {
                    // Starts again from the first page, and resetNoMoreData re-enables load-more
                    // after an earlier finishLoadmoreWithNoMoreData.
                    hasMore = false
                    nextStart = 0
                    refreshlayout!!.resetNoMoreData()
                    loaddata(loadType_refresh)
                }
            })
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadmoreListener(object : OnLoadmoreListener {
                override fun onLoadmore(refreshlayout: RefreshLayout?) {
                    loaddata(loadType_more)
                }
            })

        // Fires the refresh listener set above, so the first page loads as soon as the view
        // exists; the listeners must be set before this call.
        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    private fun loaddata(loadType: Int) {
        // Asynchronous request for 10 items starting at nextStart as it stands when the call is
        // made.
        MainApplication.instance.apiService.getTuwenList(nextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXTuwen>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXTuwen>>>?, t: Throwable?) {
                // The view is only touched while the fragment is visible; otherwise the result is
                // dropped and the indicators are left as they are.
                if (isVisible) {
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                }
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXTuwen>>>?, response: Response<AXResponse<AXPage<AXTuwen>>>?) {
                // Only HTTP 200 is treated as a result, and its body is dereferenced with !!.
                if (response!!.code() == 200) {
                    val response1 = response.body()!!
                    if (response1.success && isVisible) {
                        // A refresh replaces the list contents, while load-more keeps the existing
                        // items and adds the new page after them.
                        if (loadType == loadType_refresh) {
                            myTuwenList.clear()
                        }
                        myTuwenList.addAll(response1.data.list)
                        nextStart = response1.data.nextStart
                        getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
                        listAdapter.notifyDataSetChanged()
                        // When the server reports no more data, load-more is disabled until the
                        // next refresh; otherwise finishLoadmore(0) ends the load with no delay.
                        if (!response1.data.hasMore) {
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                                .finishLoadmoreWithNoMoreData()
                        } else {
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(0)
                        }
                    } else {
                        if (isVisible) {
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                            getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                            // Code 4002 opens the login prompt with the server's message; a null
                            // or any other code, such as 500, shows that message as a short toast.
                            if (response1.code == null || response1.code != 4002) {
                                ToastUtil.toastShort(response1.message)
                            } else {
                                LoginUtil.requestLogin(getContext()!!, response1.message)
                            }
                        }
                    }
                } else if (isVisible) {
                    // A status other than 200 ends both animations as failed and shows no message.
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                    getView()!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Removes this fragment from the default EventBus when its view is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
