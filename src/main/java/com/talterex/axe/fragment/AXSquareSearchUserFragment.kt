/*
 * Shows a vertical list of users that match a search keyword. onCreateView inflates the layout,
 * onViewCreated gives the RecyclerView a linear layout manager and an adapter built over dataList,
 * and loadData fetches matches and swaps them into that same list before asking the adapter to
 * redraw. loadData uses listAdapter, so it must not run before onViewCreated has set it.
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
import com.talterex.axe.adapter.AXSearchUserAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXSquareSearchUserFragment : Fragment() {

    companion object {
        /**
         * Factory with no arguments, so every instance starts with an empty dataList.
         */
        fun newInstance(): AXSquareSearchUserFragment {
            return AXSquareSearchUserFragment()
        }
    }

    // 数据
    var dataList : ArrayList<AXUser> = ArrayList()
    // 数据适配器
    lateinit var listAdapter : AXSearchUserAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_square_search_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 创建布局管理器
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // 关联视图
        val listView = this.view!!.findViewById<RecyclerView>(R.id.square_search_recycleview)

        // 设置视图
        listView.layoutManager = layoutManager

        // Adapter
        listAdapter = AXSearchUserAdapter(dataList, context!!)

        // 设置数据适配器
        val listView2 = this.view!!.findViewById<RecyclerView>(R.id.square_search_recycleview)
        // The adapter keeps the dataList reference, so later changes to dataList show up after a
        // notify.
        listView2.adapter = listAdapter

    }

    fun loadData(keywords: String) {
        // The keyword is sent with the fixed values 0 and 10 on every call, and the reply arrives
        // asynchronously.
        MainApplication.getInstance().apiService.searchUsers(keywords, 0, 10).enqueue(object :
            Callback<AXResponse<AXPage<AXUser>>> {
            override fun onResponse(
                call: Call<AXResponse<AXPage<AXUser>>>?,
                response: Response<AXResponse<AXPage<AXUser>>>?
            ) {
                // Any status other than 200 is ignored and the current list stays; a null response
                // would throw here.
                if (response!!.code() == 200) {
                    val resp: AXResponse<AXPage<AXUser>> = response.body() as AXResponse<AXPage<AXUser>>
                    // Clearing before adding replaces earlier results rather than appending; an
                    // empty result list leaves the screen empty.
                    if (resp.success) {
                        // 清理原有数据
                        dataList.clear()
                        // 添加数据
                        dataList.addAll(resp.data.list)
                        // 刷新界面
                        listAdapter.notifyDataSetChanged()

                    }
                }
            }

            // Network failures are ignored, so the previous results stay on screen.
            override fun onFailure(call: Call<AXResponse<AXPage<AXUser>>>?, t: Throwable?) {
            }

        })
    }


}
