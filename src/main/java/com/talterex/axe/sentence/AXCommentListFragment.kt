/*
 * A paged comment list whose first page combines two requests. getCommentList(0) loads the
 * comments, then getPostAICommentV2 fetches AI comments, which go in front of them. Later pages
 * use only getCommentList. Items form a mixed Any list: AXComment, AXAiComment, and, when there
 * are no AI comments, the creatorUuid string as a placeholder row. Clicks on the first two types
 * go to the subclass hooks. Route arguments are read in setAdapter before any load, and the
 * ability to comment is stored until an adapter exists.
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
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXAiComment
import com.talterex.axe.bean.AXAiListComment
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import retrofit2.Call

/**
 * 摘录、日记、心情详情页的评论列表：第一页前面放 AI 评论，后面是按 sort（hot / time）排的评论。
 * 子类给出评论类型（AXComment.TYPE_*）和评论列表请求。
 */
abstract class AXCommentListFragment : AXPageRecyclerViewFragment<Any, FragmentRecyclerViewBinding>() {

    /** 内容 id，由路由参数 "id" 传入 */
    var id_2: String = ""

    /** "hot" 或 "time" */
    var sort: String = "hot"

    /** 内容作者的 uuid；没有 AI 评论时用它显示“未开启 AI 好友”一行 */
    var creatorUuid: String = ""

    /** 能否评论；详情的回答可以先于 onCreate 到，这时先记下，由 setAdapter 带给 adapter */
    private var isCanComment = true

    /**
     * Passed to CommentFirstLevelAdapter when the adapter is created.
     */
    abstract val commentType: Int

    /** getPostAICommentV2 的 model_type */
    abstract val aiModelType: String

    /**
     * start is 0 for the first page, which triggers the AI request.
     */
    abstract fun getCommentList(start: Int): Call<AXResponse<AXPage<AXComment>>>

    abstract fun onClickComment(position: Int, comment: AXComment)

    abstract fun onClickAiComment(position: Int, comment: AXAiComment)

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? = safeBinding?.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout? = safeBinding?.refreshLayout

    override fun getPageManagerView(): PageManageView? = safeBinding?.pageManageView

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        // The route arguments are read here because setAdapter runs in onCreate, before any load.
        arguments?.let {
            // getString with a default keeps the field's current value when an argument is
            // missing.
            id_2 = it.getString("id", id_2)
            sort = it.getString("sort", sort)
            creatorUuid = it.getString("creatorUuid", creatorUuid)
        }
        // The adapter receives isCanComment as it is at creation; later changes go through
        // setIsCanComment.
        return CommentFirstLevelAdapter(commentType, isCanComment).apply {
            // Item taps and child-view taps share one handler. The string placeholder row matches
            // neither type and does nothing.
            setOnItemClickListener { _, _, position -> onClickItem(position) }
            setOnItemChildClickListener { _, _, position -> onClickItem(position) }
        }
    }

    private fun onClickItem(position: Int) {
        when (val item = adapter.getItemOrNull(position)) {
            is AXComment -> onClickComment(position, item)
            is AXAiComment -> onClickAiComment(position, item)
        }
    }

    /**
     * A full refresh starts again from 0, so the AI comments are requested again as well.
     */
    fun sort(sort: String) {
        this.sort = sort
        refreshFetchData()
    }

    fun setIsCanComment(isCanComment: Boolean) {
        this.isCanComment = isCanComment
        // Before the adapter exists the value is only stored; setAdapter passes it on.
        if (!isAdapterInitialized) return
        (adapter as CommentFirstLevelAdapter).isCanComment = isCanComment
        adapter.notifyDataSetChanged()
    }

    /**
     * 新评论：没有 targetComment 的放到列表最前面，回复挂到被回复的那条评论下面。
     */
    fun addComment(comment: AXComment) {
        val target = comment.targetComment
        if (target == null) {
            insertItem(0, comment)
            return
        }
        // A reply is attached only to a parent already loaded among the top-level items. If the
        // parent is not loaded, the reply is dropped. For example, a parent with cntComment 3
        // becomes 4 and gains the reply in subComment, which is created if null.
        val index = adapter.data.indexOfFirst { it is AXComment && it.uuid == target.uuid }
        if (index < 0) return
        val parent = adapter.data[index] as AXComment
        parent.cntComment += 1
        if (parent.subComment == null) parent.subComment = arrayListOf()
        parent.subComment?.add(comment)
        adapter.notifyItemChanged(index)
    }

    override fun loadData(start: Int, nextRoute: String) {
        getCommentList(start).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXComment>>>(binding.root) {
            override fun onRspCode2000(rsp: AXResponse<AXPage<AXComment>>) {
                // The cast to AXPage<Any> lets AI comments and the placeholder string share the
                // comments' list. Type arguments are erased at runtime, so no check happens here.
                val page = rsp.data as AXPage<Any>
                if (start == 0) {
                    loadAiComments(page)
                } else {
                    setData(page)
                }
            }

            override fun onRspCode4012(rsp: AXResponse<AXPage<AXComment>>) {
                finishLoad(false)
                // A 4012 response stops loading and, if still attached to an activity, asks for
                // login with the server's message.
                activity?.run { LoginUtil.requestLogin(this, rsp.message) }
            }

            override fun onFail(call: Call<AXResponse<AXPage<AXComment>>>, t: Throwable?) {
                finishLoad(false)
            }
        })
    }

    /**
     * The AI comments go in front of the first page. A failed AI request still shows the page.
     */
    private fun loadAiComments(page: AXPage<Any>) {
        MainApplication.instance.apiService.getPostAICommentV2(id_2, aiModelType)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXAiListComment>>() {
                override fun onRspCode2000(rsp: AXResponse<AXAiListComment>) {
                    val aiComments = rsp.data?.comment_list
                    if (!aiComments.isNullOrEmpty()) {
                        // For example, 2 AI comments in front of a 20-comment page give 22 items,
                        // with the AI ones at 0 and 1.
                        page.list.addAll(0, aiComments)
                    } else if (creatorUuid.isNotEmpty()) {
                        // With no AI comments and a known creator, a single string row is put
                        // first as a placeholder.
                        page.list.add(0, creatorUuid)
                    }
                    setData(page)
                }

                override fun onFail(call: Call<AXResponse<AXAiListComment>>, t: Throwable?) {
                    setData(page)
                }
            })
    }
}
