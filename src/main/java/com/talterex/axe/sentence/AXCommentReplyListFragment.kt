/*
 * Shows the replies under one comment as a paged list. setAdapter reads the parent comment from
 * the "topicComment" argument and builds the adapter. loadData then sends that comment's uuid and
 * the page start to the subclass's getReplyList, and hands the returned page to setData. Taps on
 * AXComment rows go to the callback passed to setOnClickComment. A failed request or code 4012
 * ends the load as unsuccessful, and 4012 also asks the user to log in.
 */
package com.talterex.axe.sentence

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 评论详情页里的回复列表：路由参数 "topicComment" 是被回复的那条评论，列表是它下面的回复。
 * 子类给出评论类型（AXComment.TYPE_*）和回复列表请求。
 */
abstract class AXCommentReplyListFragment : AXPageRecyclerViewFragment<Any, FragmentRecyclerViewBinding>() {

    /**
     * Stays null until setAdapter reads the argument, and stays null when the argument is absent.
     */
    var comment: AXComment? = null

    /**
     * Optional. While it is unset, taps on replies do nothing.
     */
    private var onClickComment: ((Int, AXComment) -> Unit)? = null

    fun setOnClickComment(onClickComment: (Int, AXComment) -> Unit) {
        this.onClickComment = onClickComment
    }

    abstract val commentType: Int

    /** commentUuid 为被回复评论的 uuid */
    abstract fun getReplyList(commentUuid: String, start: Int): Call<AXResponse<AXPage<AXComment>>>

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The parent comment is only filled here, so loadData sees it only after setAdapter has
        // run.
        comment = arguments?.getParcelable("topicComment")
        return CommentSecondLevelAdapter(commentType).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItemOrNull(position) as? AXComment ?: return@setOnItemClickListener
                onClickComment?.invoke(position, item)
            }
        }
    }

    override fun loadData(start: Int, nextRoute: String) {
        // With no parent comment, an empty uuid string is sent instead of failing.
        getReplyList(comment?.uuid ?: "", start)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXComment>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXComment>>) {
                    // The cast is unchecked, and it succeeds at runtime because generic type
                    // arguments are erased.
                    setData(rsp.data as AXPage<Any>)
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXComment>>) {
                    finishLoad(false)
                    // The login request is made only while the fragment is still attached to an
                    // activity.
                    activity?.run { LoginUtil.requestLogin(this, rsp.message) }
                }

                override fun onFail(call: Call<AXResponse<AXPage<AXComment>>>, t: Throwable?) {
                    finishLoad(false)
                }
            })
    }
}
