/*
 * Shows a two-column staggered grid of AXPost items, fetched through myCollects or myPosts
 * depending on the "type" argument, with pull-to-refresh and load-more. A refresh resets nextStart
 * and clears dataList before loading. Each loadData call requests 10 items from nextStart, appends
 * them to dataList, advances nextStart from the reply and ends the refresh or load-more state.
 * mContext must be set in onAttach before listAdapter is first used in onCreateView.
 */
package com.talterex.axe.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.talterex.axe.R
import com.talterex.axe.adapter.CollectAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.AXApiService
import com.talterex.axe.data.AXRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXCollectTypeFragment : Fragment(){
    lateinit var mContext: Context
    /**
     * Start offset sent with each request; 0 asks for the first page, and after each successful
     * reply it takes the server's nextStart.
     */
    var nextStart = 0
    /**
     * Created when the fragment is constructed, which builds AXRetrofit.instance if that has not
     * happened yet.
     */
    val apiService = AXRetrofit.instance.retrofit.create(AXApiService::class.java)
    var dataList = arrayListOf<AXPost>()
    var type = "collect"
    var hasMore = true

    /**
     * Lazy, so the adapter is created on first access in onCreateView, after onAttach has assigned
     * mContext.
     */
    val listAdapter: CollectAdapter by lazy {
        CollectAdapter(dataList,mContext)
    }


    companion object {
        /**
         * onCreateView reads "type" with !!, so instances made without this factory and its
         * arguments crash there.
         */
        fun newInstance(type: String): AXCollectTypeFragment {
            val fragment = AXCollectTypeFragment()
            val bundle = Bundle()
            bundle.putString("type",type)
            fragment.arguments = bundle

            return fragment
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.search_tab_fragment,container,false)
        val collectRv = view.findViewById<RecyclerView>(R.id.collectRv)
        collectRv.setHasFixedSize(true)
        collectRv.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        type = arguments!!.getString("type")
        // Drops items from an earlier view of this same fragment instance.
        dataList.clear()
        collectRv.adapter =listAdapter

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object :OnRefreshListener{
            override fun onRefresh(refreshlayout: RefreshLayout?) {
                hasMore = false
                // Resetting the offset and list and clearing the no-more-data footer makes
                // loadData fetch the first page again and re-enables load-more.
                nextStart = 0
                dataList.clear()
                refreshlayout!!.resetNoMoreData()
                loadData()
            }
        })
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadmoreListener(object :OnLoadmoreListener{
            override fun onLoadmore(refreshlayout: RefreshLayout?) {
                loadData()
            }
        })
        // Triggers the refresh listener above, which performs the first load.
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }

    fun loadData(){
        // The if/else expression picks the Call to enqueue; any type other than "collect" uses
        // myPosts, and 10 is the page size.
        if (type == "collect"){
            apiService.myCollects(nextStart,10)
        }else{
            apiService.myPosts(nextStart,10)
        }.enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                // The callback can arrive after the view is destroyed; view is then null and the
                // result is ignored.
                val layout = view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) ?: return
                layout.finishRefresh(false)
                layout.finishLoadmore(false)
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                val layout = view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout) ?: return
                // Any non-200 code, or a body with success false, falls through to the failure
                // endings below. For example, code 200 with success true and hasMore false appends
                // the items and shows no-more-data.
                if (response!!.code() == 200) {
                    val response = response.body() as AXResponse<AXPage<AXPost>>
                    if (response.success) {
                        dataList.addAll(response.data.list)
                        // The next load-more request starts from this value.
                        nextStart = response.data.nextStart
                        layout.finishRefresh(true)

                        listAdapter.notifyDataSetChanged()

                        if (!response.data.hasMore){
                            layout.finishLoadmoreWithNoMoreData()
                        }else{
                            layout.finishLoadmore()
                        }
                        return
                    }

                }
                layout.finishRefresh(false)
                layout.finishLoadmore(false)

            }
        })
    }

    override fun onAttach(context: Context?) {
        // Assigned before super.onAttach; the !! throws if the context is null.
        mContext = context!!
        super.onAttach(context)
    }


}
