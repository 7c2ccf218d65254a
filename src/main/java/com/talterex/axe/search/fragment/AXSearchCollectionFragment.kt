/*
 * Shows collection search results the same way as the author search. The base calls loadData with
 * an offset, this requests matching collections, and the page goes back through setData, or the
 * load ends as failed.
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
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.SimpleSmallCollectionAdapter
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.search.fragment.base.AXBaseSearchResultFragment
import retrofit2.Call

class AXSearchCollectionFragment : AXBaseSearchResultFragment<Any>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutContainerSearch.skinSetBackgroundColor(
            this,
            R.color.skin_background_normal_color_0
        )
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return SimpleSmallCollectionAdapter()
    }

    override fun loadData(start: Int, nextRoute: String) {
        // Offset paging asks for 10 items per request, and the nextRoute argument is ignored here.
        MainApplication.instance.apiService.searchCollections(keywords, start, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {
                    // A network failure reports the load to the base fragment as unsuccessful.
                    finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPostCollection>>) {
                    // Response code 4012 also ends the load as failed, then asks for login using
                    // the server's message. activity?.let skips the prompt when the fragment is no
                    // longer attached.
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }

            })
    }
}
