/*
 * Shows author search results by giving the shared search-result base an author adapter and, when
 * the base asks for a page, requesting matching authors and handing the page back through setData,
 * or ending the load as failed with finishLoad(false). Paging is by offset, and nextRoute is not
 * used.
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
import com.talterex.axe.author.SimpleAuthorAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.search.fragment.base.AXBaseSearchResultFragment
import retrofit2.Call

class AXSearchAuthorFragment : AXBaseSearchResultFragment<Any>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super runs first because binding is used here, then the search container takes the
        // skin's normal background color.
        binding.layoutContainerSearch.skinSetBackgroundColor(
            this,
            R.color.skin_background_normal_color_0
        )
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return SimpleAuthorAdapter()
    }

    override fun loadData(start: Int, nextRoute: String) {
        // Asks for 10 authors from offset start. The AXPostSource page is cast to AXPage<Any>,
        // which only changes the static type because generics are erased.
        MainApplication.instance.apiService.searchAuthors(keywords, start, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostSource>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostSource>>) {
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPostSource>>>, t: Throwable?) {
                    finishLoad(false)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXPostSource>>) {
                    finishLoad(false)
                    activity?.let { LoginUtil.requestLogin(it, rsp.message) }
                }
            })
    }
}
