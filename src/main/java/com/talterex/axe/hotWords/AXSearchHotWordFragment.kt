/*
 * Searches hot words by paging through wordExplore, and replaces the default empty state with a
 * view that offers to create a word. The adapter keeps a list of callbacks per load status. The
 * callback added here wires the empty view's button to open the release screen with request code
 * 0. When that screen returns RESULT_OK, onActivityResult reloads the results so the new word
 * appears.
 */
package com.talterex.axe.hotWords

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.widget.loadView.LoadStatus
import com.renroria.lib_common_ui.widget.loadView.adapter.SimpleLoadViewAdapter
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXMixListItem
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.extension.navigation
import com.talterex.axe.search.fragment.base.AXMixSearchResultFragment
import retrofit2.Call

class AXSearchHotWordFragment: AXMixSearchResultFragment() {

    override fun preferredLoadViewAdapter(): SimpleLoadViewAdapter {
        return super.preferredLoadViewAdapter().apply {
            // empty
            setLoadView(LoadStatus.empty, AXSearchHotWordEmptyView::class.java)
            // The callback list for the empty status may not exist yet, so it is created before
            // anything is added and the add below always has a list.
            if (mViewForStatusClosureMap[LoadStatus.empty] == null) {
                mViewForStatusClosureMap[LoadStatus.empty] = ArrayList()
            }
            // Wire the "create word" button whenever the empty view is shown
            mViewForStatusClosureMap[LoadStatus.empty]?.add { _, view ->
                (view as? AXSearchHotWordEmptyView)?.bt_create_word?.setOnClickListener {
                    // Request code 0 must match the check in onActivityResult, or a successful
                    // release would not trigger a refresh.
                    ARouter.getInstance()
                        .build("/axe/releaseHotWord")
                        .navigation(this@AXSearchHotWordFragment, 0)
                }
            }
        }
    }

    override fun getData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService
            .wordExplore(start)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXMixListItem>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXMixListItem>>) {
                    setData(rsp.data)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXMixListItem>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The refresh runs only after a successful release. A cancel or a 2001 response returns
        // without RESULT_OK and leaves the list as it is.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            refreshFetchData()
        }
    }
}
