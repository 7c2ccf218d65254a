/*
 * Shows every picture of one post as a paged list, fetched in the "new" order.
 * AXPageRecyclerViewFragment supplies the views returned by the three getters and drives paging
 * through loadData. setAdapter reads the post from the arguments, and loadData does nothing while
 * post is still null. Each row's menu opens AXPostCoverMenu, and a successful delete is reported
 * to the hosting AXPostCoverActivity.
 */
package com.talterex.axe.sentence.picture

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 更多配图（/axe/fragmentPostPicMore，参数 post）：按时间排的全部配图列表
 */
@Route(path = "/axe/fragmentPostPicMore")
class AXPostCoverMoreFragment : AXPageRecyclerViewFragment<AXPostCover, FragmentRecyclerViewBinding>() {

    var post: AXPost? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun setAdapter(): BaseQuickAdapter<AXPostCover, BaseViewHolder> {
        // A missing argument leaves post null, so every later menu tap and load returns early.
        post = arguments?.getParcelable("post")
        return AXPostCoverListAdapter(post) { position ->
            val post = post ?: return@AXPostCoverListAdapter
            // A position with no item, such as after the list has reloaded, opens no menu.
            val cover = adapter.getItemOrNull(position) ?: return@AXPostCoverListAdapter
            AXPostCoverMenu(requireContext(), post, cover) {
                (activity as? AXPostCoverActivity)?.onCoversChanged()
            }.show()
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        val post = post ?: return
        // Paging is driven by the nextRoute cursor from the base class; start is not sent.
        MainApplication.getInstance().apiService.getPostCoverList(post.uuid, "new", nextRoute)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPostCover>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXPostCover>>) {
                    setData(rsp.data)
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXPostCover>>>, t: Throwable?) {
                    // A failure is reported to the base class as an unsuccessful load, and no data
                    // is set.
                    finishLoad(false)
                }
            })
    }
}
