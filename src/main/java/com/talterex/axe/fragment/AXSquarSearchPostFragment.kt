/*
 * Shows post search results in a vertical list and refreshes them from the API on demand.
 * onCreateView inflates the layout, and onViewCreated binds the RecyclerView to an adapter built
 * over dataList. loadData sends an asynchronous search request. On a successful reply it replaces
 * the contents of that same list and notifies the adapter, so it relies on onViewCreated having
 * already set listAdapter.
 */
package com.talterex.axe.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXSerchPostAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXSquarSearchPostFragment : Fragment() {

    companion object {
        fun newInstance(): AXSquarSearchPostFragment {
            val fragment = AXSquarSearchPostFragment()
            return fragment
        }
    }

    lateinit var listAdapter: AXSerchPostAdapter
    /**
     * Shared by reference with the adapter; it is refilled in place rather than reassigned so the
     * adapter keeps seeing the current results.
     */
    var dataList = ArrayList<AXPost>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var rootView = inflater.inflate(R.layout.fragment_square_search_tab, container, false)
        return rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)

        listAdapter  = AXSerchPostAdapter(dataList, context!!)

        requireView().findViewById<RecyclerView>(R.id.square_search_recycleview).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.square_search_recycleview).adapter = listAdapter

    }


    fun loadData(keywords: String) {
        // Requests with the fixed arguments 0 and 10 for the given keywords; no further pages are
        // fetched here.
        val requestcall = MainApplication.instance.apiService?.searchPosts(keywords, 0, 10)
        requestcall!!.enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                // Only an HTTP 200 reply whose body reports success replaces the list; other
                // replies leave the previous results on screen.
                if (response!!.code() == 200) {
                    val response = response.body() as AXResponse<AXPage<AXPost>>
                    if (response.success) {
                        // Clearing before adding makes each successful search replace the earlier
                        // results instead of appending to them.
                        dataList.clear()
                        dataList.addAll(response.data!!.list)
                        listAdapter.notifyDataSetChanged()
                    }
                }
            }

        })
    }
}
