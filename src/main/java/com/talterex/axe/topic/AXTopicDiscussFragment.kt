/*
 * Shows a paged list of comments for one topic, fetched with the route-injected id and a sort key
 * and rendered by CommentFirstLevelAdapter. The base page fragment drives paging through loadData,
 * and each successful page resets the title count through setTotalNum. A radio group switches
 * between "hot" and "newest" and restarts the fetch. Local removals and insertions shift totalNum
 * by one, so the title stays in step without refetching. Comment taps go to the optional delegate.
 */
package com.talterex.axe.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.renroria.lib_res.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXComment
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentTopicDiscussBinding
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.sentence.CommentFirstLevelAdapter
import org.greenrobot.eventbus.EventBus
import retrofit2.Call

class AXTopicDiscussFragment : AXPageRecyclerViewFragment<Any, FragmentTopicDiscussBinding>(),
    OnItemClickListener {
    /**
     * Filled by ARouter from the "id" extra and sent as the topic id in every comment-list
     * request.
     */
    @JvmField
    @Autowired(name = "id")
    var id_2: String = ""

    /**
     * Chooses between the header layout and the divider line, and decides whether loaded counts
     * are broadcast over EventBus.
     */
    @JvmField
    @Autowired
    var isOnlyComment = false

    /**
     * Sort key sent with each request. It starts as "hot" to match rbHot, which is tinted as
     * selected during setup.
     */
    @JvmField
    @Autowired
    var sort: String = "hot"

    /**
     * Comment count shown in the title. It is set from each server page and then shifted by local
     * inserts and removals.
     */
    private var totalNum: Int = 0

    fun setTotalNum(totalNum: Int) {
        this.totalNum = totalNum
        // For example, a count of 12 renders as "评论(12)".
        binding.tvTitle.text = "评论(${totalNum})"
    }

    var delegate: TopicCommentDelegate? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTopicDiscussBinding {
        return FragmentTopicDiscussBinding.inflate(inflater, container, false)
    }

    override fun getRecyclerView(): FlowLayoutRecyclerView? {
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout? {
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView? {
        return safeBinding?.pageManageView
    }

    override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        return CommentFirstLevelAdapter(1).apply {
            setOnItemClickListener(this@AXTopicDiscussFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRadioGroup()
    }

    private fun setupRadioGroup() {
        // When isOnlyComment is true, layoutHeader is hidden and lineTopic shown; otherwise the
        // reverse.
        binding.layoutHeader.isShow(!isOnlyComment)
        binding.lineTopic.isShow(isOnlyComment)

        // rbHot is tinted up front because the listener only runs on later checked changes.
        binding.rbHot.skinSetTextColor(this, R.color.skin_content_theme_color_1)
        binding.radioGroup.setOnCheckedChangeListener { view, id ->
            for (i in 0 until view.childCount) {
                val rb = view.getChildAt(i) as? RadioButton
                rb?.skinSetTextColor(this, R.color.skin_content_normal_color_2)
                if (view.getChildAt(i).id == id) {
                    rb?.skinSetTextColor(this, R.color.skin_content_theme_color_1)
                }
            }
            // These ids come from the app's R, not the imported lib_res R. Any other checked id
            // only recolors the buttons and leaves sort and the data unchanged.
            if (id == com.talterex.axe.R.id.rb_hot) {
                sort = "hot"
                refreshFetchData()
            } else if (id == com.talterex.axe.R.id.rb_newest) {
                sort = "newest"
                refreshFetchData()
            }
        }
    }

    /**
     * Removes the row and lowers the title count, so 5 comments become 4 without a reload.
     */
    fun removeComment(index: Int) {
        removeItem(index)
        setTotalNum(totalNum - 1)
    }

    /**
     * Inserts the comment at the given position and raises the title count by one.
     */
    fun insertComment(index: Int, comment: AXComment) {
        insertItem(index, comment)
        setTotalNum(totalNum + 1)
    }

    override fun loadData(start: Int, nextRoute: String) {
        // start is passed through as the paging offset together with the current sort, so a sort
        // change takes effect on the next fetch.
        MainApplication.instance.apiService
            .getTopicCommentList(id_2, "", sort, start)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXPage<AXComment>>>(binding.root) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<AXComment>>) {
                    val page = rsp.data!!
                    // The cast lets a comment page fill the adapter, whose items are typed as Any.
                    setData(page as AXPage<Any>)
                    setTotalNum(page.totalNum)
                    // Only in comment-only mode is the new count posted under
                    // "topic_for_comment_number", so other listeners can update their own count.
                    if (isOnlyComment) {
                        //查看评论
                        EventBus.getDefault().post(
                            BaseMessageEvent(
                                "topic_for_comment_number",
                                totalNum
                            )
                        )
                    }
                }

                override fun onRspCode4012(rsp: AXResponse<AXPage<AXComment>>) {
                    finishLoad(false)
                    // A 4012 response ends the load as failed. If the fragment is still attached
                    // to an activity, LoginUtil is then asked to prompt for login with the
                    // server's message.
                    activity?.run { LoginUtil.requestLogin(this, rsp.message) }
                }

                override fun onFail(
                    call: Call<AXResponse<AXPage<AXComment>>>,
                    t: Throwable?
                ) {
                    // On a request failure the load only finishes as failed; no data is replaced.
                    finishLoad(false)
                }
            })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items that are not AXComment are ignored. Otherwise the position and comment go to the
        // delegate, if one is set.
        val comment = adapter.getItem(position) as? AXComment ?: return
        delegate?.onClickComment(position, comment)
    }

    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate? {
        // Returning null gives the recycler no flow-layout delegate.
        return null
    }

}
