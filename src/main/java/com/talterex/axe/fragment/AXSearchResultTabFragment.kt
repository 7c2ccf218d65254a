/*
 * Shows one tab of search results, picked by resultTabName, as a paged list in a RecyclerView
 * inside a SmartRefreshLayout that only supports loading more. Callers create it through
 * newInstance and then drive it with loadData. Each call picks one of five search endpoints by tab
 * name, requests ten items from a start offset, and appends what comes back to dataList, which the
 * adapter reads directly. The server's nextStart is kept so the load-more listener can ask for the
 * next page with the same keywords. An EventBus subscription keeps follow state and follower
 * counts in the user tab in step with changes made elsewhere, and dragging the list posts a
 * request to hide the soft keyboard.
 */
package com.talterex.axe.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXSquareSearchAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.ToastUtil
import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXSearchResultTabFragment : Fragment() {
    /**
     * Built in onViewCreated over dataList, so it stays null until the view exists; the response
     * callbacks dereference it with !!.
     */
    var listAdapter: AXSquareSearchAdapter? = null

    /**
     * Selects the endpoint in loadData and is handed to the adapter; set by newInstance and, after
     * the fragment is recreated, restored from the saved state in onViewCreated.
     */
    lateinit var resultTabName: String

    /**
     * Keywords of the last loadData call; comparing a new call against them decides whether the
     * list is cleared, and the load-more listener reuses them.
     */
    var keywords: String = ""

    /**
     * Offset the server returned with the last page; the load-more listener passes it as start for
     * the next request. It is set back to 0 on a fresh load.
     */
    var nextStart: Int = 0

    var mylist = ArrayList<AXPost>()

    /**
     * Holds AXPostSource, AXPost or AXUser items depending on the tab, hence the element type Any.
     * The adapter shares this same list, so items are added in place and then announced with
     * notifyDataSetChanged.
     */
    var dataList = ArrayList<Any>()

    var hasMore = true

    /**
     * Set only by a successful response that arrives while the fragment is visible; it is cleared
     * when a search uses different keywords.
     */
    var isDataInited = false;

    companion object {
        /**
         * Stores the tab name on the field directly rather than in the arguments bundle, which is
         * why onSaveInstanceState writes it out and onViewCreated reads it back.
         */
        fun newInstance(resultTabName: String): AXSearchResultTabFragment {
            val fragment = AXSearchResultTabFragment()
            fragment.resultTabName = resultTabName
            return fragment
        }

    }


    /**
     * Registers with EventBus here and unregisters in onDestroy, so onEvent can be delivered for
     * the whole fragment lifetime, including before the view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册
        EventBus.getDefault().register(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_square_search_tab, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After the system recreates the fragment, the value set by newInstance is gone; it must
        // be restored here before the adapter below reads it, or the lateinit access would throw.
        if (savedInstanceState != null) {
            Log.e("onViewStateRestored", savedInstanceState.getString("resultTabName"));
            resultTabName = savedInstanceState.getString("resultTabName")
        }

        this.view!!.findViewById<RecyclerView>(R.id.square_search_recycleview)
                .setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))


        // The adapter is given the same dataList instance and the tab name.
        listAdapter = AXSquareSearchAdapter(context!!, dataList, resultTabName)
        this.view!!.findViewById<RecyclerView>(R.id.square_search_recycleview).adapter = listAdapter

        // Pull-down refresh is off, so the only gesture is pulling up to load more;
        // resetNoMoreData clears any no-more-data state left from earlier.
        this.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        this.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()

        // Load more repeats the current keywords from the stored nextStart. Example: if the first
        // page returned nextStart 10, pulling up calls loadData(keywords, 10, "loadMore"), which
        // skips the reset and appends the next page.
        this.view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                loadData(keywords, nextStart, "loadMore")
            }
        })

        this.view!!.findViewById<RecyclerView>(R.id.square_search_recycleview)
                .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only the start of a drag posts the event, not every scroll state change;
                        // this fragment's own onEvent ignores HIDE_KEYBOARD_EVENT, so another
                        // subscriber handles it.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            //滚动时，发布事件，隐藏软键盘
                            EventBus.getDefault().post(BaseMessageEvent(EventUtil.HIDE_KEYBOARD_EVENT,""))
                        }
                    }
                })
    }

    /**
     * Entry point for both new searches and paging: loadType "loadMore" marks paging, and any
     * other value is treated as a search. Requests use the start argument as given, and each
     * successful response's items are appended to dataList.
     */
    fun loadData(keywords: String, start: Int, loadType: String) {
        // A search with different keywords discards the current results first. Example: while
        // showing results for "a", loadData("b", 0, "search") clears the list and marks data as
        // not loaded, so the request below goes out; loadData("a", 0, "search") clears nothing
        // and, once data is loaded, sends no request.
        if (loadType != "loadMore" && keywords != this.keywords) {
            isDataInited = false
            dataList.clear()
            listAdapter?.notifyDataSetChanged()
        }
        this.keywords = keywords
        // Once the first page has loaded, only "loadMore" calls and calls with new keywords send a
        // request; any other call just records the keywords. Until a load succeeds, every call
        // counts as the first load.
        if(!isDataInited || loadType=="loadMore") {
            // On a first load the footer and paging state are reset, so an earlier no-more-data
            // state does not block loading more; this step is skipped when the refresh layout is
            // not found.
            if (!isDataInited) {
                if(view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!=null) {
                    view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
                    this.nextStart = 0
                    hasMore = true
                }
            }

            // 获取到的tab名称为"作品"："作者"："句子"："推荐"："用户"
            when (resultTabName) {
                "作品" -> {
                    // This branch and the ones after it each call their own endpoint with a page
                    // size of 10 and handle the response the same way, differing in item type; a
                    // tab name outside these five sends nothing.
                    MainApplication.getInstance().apiService.searchWorks(this.keywords, start, 10)
                            .enqueue(object : Callback<AXResponse<AXPage<AXPostSource>>> {
                                override fun onFailure(call: Call<AXResponse<AXPage<AXPostSource>>>?, t: Throwable?) {
                                    // A network failure ends the load-more animation as failed;
                                    // the view is touched only while the fragment is visible,
                                    // because view is null once the fragment's view has been
                                    // destroyed.
                                    if(isVisible) view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                }

                                override fun onResponse(call: Call<AXResponse<AXPage<AXPostSource>>>?, response: Response<AXResponse<AXPage<AXPostSource>>>?) {
                                    // Only HTTP 200 is examined; the body is then cast to the
                                    // expected wrapper type.
                                    if (response!!.code() == 200) {
                                        var resp = response.body() as AXResponse<AXPage<AXPostSource>>
                                        // Success is applied only while visible; a success that
                                        // arrives while hidden is dropped and leaves isDataInited
                                        // unchanged, so the next call loads again.
                                        if (resp.success && isVisible) {

                                            isDataInited = true

                                            // 将加载到的新数据加入到dataList中
                                            dataList.addAll(resp.data.list)
                                            // Kept for the next load-more call made by the
                                            // listener in onViewCreated.
                                            nextStart = resp.data.nextStart

                                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)

                                            listAdapter!!.notifyDataSetChanged()

                                            // With hasMore false the footer switches to
                                            // no-more-data, and pulling up does nothing until
                                            // resetNoMoreData runs on a fresh load; otherwise
                                            // loading finishes with no delay.
                                            if (!resp.data.hasMore) {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmoreWithNoMoreData()
                                            } else {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(0)
                                            }

                                        } else if (isVisible) {
                                            // Failure reported by the server: code 4002 calls
                                            // LoginUtil.requestLogin with the server message, and
                                            // any other code shows the message as a short toast.
                                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                            var code = resp.code
                                            if (code != null && code == 4002) {
                                                LoginUtil.requestLogin(context!!, resp.message)
                                            } else {
                                                ToastUtil.toastShort(resp.message)
                                            }
                                        }
                                    }
                                }
                            })
                }

                "作者" -> {
                    // Same flow as the branch above, using searchAuthors; the items are
                    // AXPostSource here too.
                    MainApplication.getInstance().apiService.searchAuthors(this.keywords, start, 10)
                            .enqueue(object : Callback<AXResponse<AXPage<AXPostSource>>> {
                                override fun onFailure(call: Call<AXResponse<AXPage<AXPostSource>>>?, t: Throwable?) {
                                    if(isVisible) view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                }

                                override fun onResponse(call: Call<AXResponse<AXPage<AXPostSource>>>?, response: Response<AXResponse<AXPage<AXPostSource>>>?) {
                                    if (response!!.code() == 200) {
                                        var resp = response.body() as AXResponse<AXPage<AXPostSource>>
                                        if (resp.success && isVisible) {

                                            isDataInited = true

                                            // 将加载到的新数据加入到dataList中
                                            dataList.addAll(resp.data.list)
                                            nextStart = resp.data.nextStart

                                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)

                                            listAdapter!!.notifyDataSetChanged()

                                            if (!resp.data.hasMore) {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmoreWithNoMoreData()
                                            } else {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(0)
                                            }

                                        } else if (isVisible) {
                                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                            var code = resp.code
                                            if (code != null && code == 4002) {
                                                LoginUtil.requestLogin(context!!, resp.message)
                                            } else {
                                                ToastUtil.toastShort(resp.message)
                                            }
                                        }
                                    }
                                }
                            })
                }

                "句子" -> {
                    // Same flow, using searchPosts; the items are AXPost.
                    MainApplication.getInstance().apiService.searchPosts(this.keywords, start, 10)
                            .enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
                                override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                                    if(isVisible) view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                }

                                override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                                    if (response!!.code() == 200) {
                                        var resp = response.body() as AXResponse<AXPage<AXPost>>
                                        if (resp.success && isVisible) {

                                            isDataInited = true

                                            // 将加载到的新数据加入到dataList中
                                            dataList.addAll(resp.data.list)
                                            nextStart = resp.data.nextStart

                                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)

                                            listAdapter!!.notifyDataSetChanged()
                                            if (!resp.data.hasMore) {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmoreWithNoMoreData()
                                            } else {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(0)
                                            }

                                        } else if (isVisible) {
                                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                            var code = resp.code
                                            if (code != null && code == 4002) {
                                                LoginUtil.requestLogin(context!!, resp.message)
                                            } else {
                                                ToastUtil.toastShort(resp.message)
                                            }
                                        }
                                    }
                                }
                            })
                }

                "推荐" -> {
                    // Same flow, using searchPostsSmart; the items are AXPost.
                    MainApplication.getInstance().apiService.searchPostsSmart(this.keywords, start, 10)
                            .enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
                                override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                                    if(isVisible) view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                }

                                override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                                    if (response!!.code() == 200) {
                                        var resp = response.body() as AXResponse<AXPage<AXPost>>
                                        if (resp.success && isVisible) {

                                            isDataInited = true

                                            // 将加载到的新数据加入到dataList中
                                            dataList.addAll(resp.data.list)
                                            nextStart = resp.data.nextStart

                                            listAdapter!!.notifyDataSetChanged()
                                            if (!resp.data.hasMore) {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmoreWithNoMoreData()
                                            } else {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(0)
                                            }

                                        } else if (isVisible) {
                                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                            var code = resp.code
                                            if (code != null && code == 4002) {
                                                LoginUtil.requestLogin(context!!, resp.message)
                                            } else {
                                                ToastUtil.toastShort(resp.message)
                                            }
                                        }
                                    }
                                }
                            })
                }

                "用户" -> {
                    // Same flow, using searchUsers; the items are AXUser, which onEvent later
                    // edits in place by position.
                    MainApplication.getInstance().apiService.searchUsers(this.keywords, start, 10)
                            .enqueue(object : Callback<AXResponse<AXPage<AXUser>>> {
                                override fun onFailure(call: Call<AXResponse<AXPage<AXUser>>>?, t: Throwable?) {
                                    if(isVisible) view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                }

                                override fun onResponse(call: Call<AXResponse<AXPage<AXUser>>>?, response: Response<AXResponse<AXPage<AXUser>>>?) {
                                    if (response!!.code() == 200) {
                                        var resp = response.body() as AXResponse<AXPage<AXUser>>
                                        if (resp.success && isVisible) {

                                            isDataInited = true

                                            // 将加载到的新数据加入到dataList中
                                            dataList.addAll(resp.data.list)
                                            nextStart = resp.data.nextStart

                                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)

                                            listAdapter!!.notifyDataSetChanged()
                                            if (!resp.data.hasMore) {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmoreWithNoMoreData()
                                            } else {
                                                view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(0)
                                            }

                                        } else if (isVisible) {
                                            view!!.findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                            var code = resp.code
                                            if (code != null && code == 4002) {
                                                LoginUtil.requestLogin(context!!, resp.message)
                                            } else {
                                                ToastUtil.toastShort(resp.message)
                                            }
                                        }
                                    }
                                }
                            })
                }
            }
        }
    }

    /**
     * Every registered instance receives every BaseMessageEvent, but only the user tab reacts, and
     * only to LIST_ITEM_CHANGE_EVENT, whose data is the list position of the changed user.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == EventUtil.LIST_ITEM_CHANGE_EVENT && resultTabName == "用户") {
            val position = event.data as Int
            val user = dataList[position] as AXUser
            // Toggles the follow state and moves the follower count with it. Example: a user who
            // is not followed with cntFollower 5 becomes followed with 6, and toggling again gives
            // back 5. A null count stays null through the safe calls.
            user.isFollowed = !user.isFollowed!!
            if(user.isFollowed!!) {
                user.cntFollower = user.cntFollower?.plus(1)
            }else{
                user.cntFollower = user.cntFollower?.minus(1)
            }
            // Rebinds only that row instead of the whole list.
            listAdapter!!.notifyItemChanged(position)
        }
    }

    /**
     * Keeps the tab name across recreation because newInstance did not put it in the arguments;
     * onViewCreated reads it back under the same key.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.e("onSaveInstanceState", resultTabName);
        outState.putString("resultTabName", resultTabName)
    }

    /**
     * Balances the registration in onCreate so that EventBus stops delivering events to this
     * instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁时解除注册
        EventBus.getDefault().unregister(this);
    }
}
