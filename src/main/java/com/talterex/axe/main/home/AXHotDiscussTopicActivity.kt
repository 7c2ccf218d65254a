/*
 * Shows a paged list of hot discussion topics by filling in the hooks of a generic recycler-view
 * activity: the binding inflaters, container ids, status-bar colour and adapter. Each page is
 * fetched from the API service and handed to rvFrgm, which receives the page data and is told when
 * loading ends or no further pages exist.
 */
package com.talterex.axe.main.home

import android.os.Bundle
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_res.R.color.skin_background_normal_color_1
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXRecyclerViewActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxRecyclerViewBinding
import com.talterex.axe.databinding.LayoutToolbarMyTagDetailBinding
import com.talterex.axe.main.home.adapter.AXHotDiscussTopicAdapter
import retrofit2.Call

class AXHotDiscussTopicActivity : AXRecyclerViewActivity<AXTopic, LayoutToolbarMyTagDetailBinding, ActivityAxRecyclerViewBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxRecyclerViewBinding = ActivityAxRecyclerViewBinding::inflate

    override fun getToolbarBindingInflater(): (LayoutInflater) -> LayoutToolbarMyTagDetailBinding = LayoutToolbarMyTagDetailBinding::inflate

    override fun getFragmentContainerId(): Int = R.id.fragment_container

    override fun getToolbarContainerId(): Int = R.id.toolbar_container

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int = skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Title text is set after super.onCreate, since toolbarBinding is used only once the base
        // class has run; the back icon simply finishes the activity.
        toolbarBinding.tvTitle.text = "热议话题"
        toolbarBinding.imvBack.setOnClickListener {
            finish()
        }
    }

    override fun setAdapter(): BaseQuickAdapter<AXTopic, BaseViewHolder> {
        return AXHotDiscussTopicAdapter()
    }

    /**
     * Requests a page of 10 topics starting at start; each response or failure is reported back to
     * rvFrgm to end that load.
     */
    override fun loadData(start: Int, nextRoute: String?) {
        MainApplication.getInstance().apiService.getHotDiscussTopicList(start, 10)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXPage<AXTopic>>>() {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXTopic>>) {
                    val data = rsp.data
                    // The page is passed on before the hasMore check, so a final page is still
                    // shown when the list is then marked as having no more data.
                    rvFrgm.setData(data)
                    if (!data!!.hasMore) {
                        rvFrgm.finishLoadWithNoMoreData()
                    }
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXTopic>>>, t: Throwable?) {
                    // A failed request ends the pending load with false rather than adding any
                    // items.
                    rvFrgm.finishLoad(false)
                }
            })
    }

}
