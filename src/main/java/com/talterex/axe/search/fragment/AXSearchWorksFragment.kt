/*
 * Shows works search results by giving the shared search result base a works adapter and a works
 * search request. The base supplies the keywords and the binding, and it receives results through
 * setData or failures through finishLoad. loadData enqueues one request for a page of 10 from the
 * given offset. A success hands the page to the base. A failure ends the load. A 4012 response
 * ends the load and then asks for login.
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
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentSearchPageRecyclerViewBinding
import com.talterex.axe.search.fragment.base.AXBaseSearchResultFragment
import com.talterex.axe.works.SimpleWorksAdapter
import retrofit2.Call

class AXSearchWorksFragment : AXBaseSearchResultFragment<Any>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as FragmentSearchPageRecyclerViewBinding).layoutContainerSearch.skinSetBackgroundColor(
            this, R.color.skin_background_normal_color_0
        )
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // Unlike the topic and user adapters, SimpleWorksAdapter takes no argument; the cast fits
        // it to the base's Any item type.
        return SimpleWorksAdapter() as BaseQuickAdapter<Any, BaseViewHolder>
    }

    override fun loadData(start: Int, nextRoute: String) {
        // Searches works that match keywords, taking 10 entries from position start.
        val call = MainApplication.instance.getApiService()
            .searchWorks(keywords, start, 10)
        call.enqueue(object: AXRetrofitCallback<AXResponse<AXPage<AXPostSource>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostSource>>) {
                // The page of AXPostSource is cast to AXPage<Any> for the base's generic setData.
                setData(rsp.data as AXPage<Any>)
            }

            override fun onFail(
                call: Call<AXResponse<AXPage<AXPostSource>>>,
                t: Throwable?
            ) {
                // A failure adds nothing and ends the load with a false result.
                finishLoad(false)
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXPostSource>>) {
                finishLoad(false)
                // activity is null after the fragment detaches, so the login prompt is only shown
                // while attached.
                activity?.let { LoginUtil.requestLogin(it, rsp.message) }
            }
        })
    }

}
