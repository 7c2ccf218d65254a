/*
 * Searches the user's own posts. loadData fetches 10 posts per offset and, on the first page, puts
 * a title string in front before passing the page to setData. The adapter formats dates with the
 * given pattern and has to render both that string and AXPost items.
 */
package com.talterex.axe.search.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_res.R
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.mine.SimpleMinePostSearchAdapter
import com.talterex.axe.search.fragment.base.AXBaseSearchResultFragment
import retrofit2.Call

class AXSearchMinePostFragment : AXBaseSearchResultFragment<Any>() {

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return SimpleMinePostSearchAdapter("yyyy-MM-dd HH:mm:ss")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Here only the recycler view gets the background, and the call is skipped if recyclerView
        // is null.
        recyclerView?.skinSetBackgroundColor(
            requireContext(),
            R.color.skin_background_normal_color_1
        )
    }

    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService.searchMyPosts(keywords, "", start, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                // Casting to AXPage<Any> lets a String be inserted into a list of posts. The cast
                // is unchecked, and the list has to be mutable for add to work.
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                    (rsp.data as AXPage<Any>).also {
                        // The first non-empty page starts with a title item
                        if (start == 0) {
                            // Checking isNotEmpty keeps an empty first result empty instead of
                            // showing a title on its own. Later pages, where start > 0, never get
                            // one.
                            if (it.list.isNotEmpty()) it.list.add(0, "标题")
                        }
                        setData(it)
                    }
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, t: Throwable?) {
                    finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }
            })
    }

}
