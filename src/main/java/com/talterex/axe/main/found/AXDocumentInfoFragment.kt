/*
 * Shows the albums under one tab of the document-collection section as a paged list. The base
 * class asks for each page through loadData. The request goes out with start, tab and a page size
 * of 10, and the reply comes back through setData on success or finishLoad(false) on failure. A
 * button in the layout scrolls the list back to the first item.
 */
package com.talterex.axe.main.found

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.SimpleSmallCollectionAdapter
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentViewPageRecyclerViewBinding
import retrofit2.Call

/**
 * 发现 - 文案合集中某一个分类（tab）下的专辑列表
 */
@Route(path = "/axe/fgmDocumentInfoList")
class AXDocumentInfoFragment : AXTabPageListFragment<Any, FragmentViewPageRecyclerViewBinding>() {

    /**
     * Set from the "tab" argument by the injector, and stays empty when that key is absent.
     */
    @JvmField
    @Autowired(name = "tab")
    var tab = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentViewPageRecyclerViewBinding {
        return FragmentViewPageRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return SimpleSmallCollectionAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btTop.setOnClickListener {
            recyclerView?.scrollToPosition(0)
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        MainApplication.instance.apiService.tabDocumentList(start, "10", tab)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCollection>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCollection>>) {
                    // A reply can arrive after the view has been destroyed, and such a reply is
                    // dropped.
                    if (view == null) return
                    // The cast widens the page to Any so it matches the item type of the adapter.
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPostCollection>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }
}
