/*
 * Lists all topics of one circle by plugging the circle-topics endpoint and HotTopicAdapter into
 * the shared circle list page.
 */
package com.talterex.axe.main.home.square

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.topic.HotTopicAdapter

/**
 * 圈子的全部话题（/axe/circleTopicAll，circleUuid 为圈子 uuid），由圈子详情页的“全部话题”打开
 */
class AXCircleTopicAllActivity : AXCircleListActivity<AXTopic>() {

    override val pageTitle = "全部话题"

    /**
     * start and size come straight from the base page's loadData, which asks for 20 items per
     * page.
     */
    override fun pageCall(circleUuid: String, start: Int, size: Int) =
        MainApplication.Companion.instance.apiService.circleTopics(circleUuid, start, size)

    override fun setAdapter(): BaseQuickAdapter<AXTopic, BaseViewHolder> {
        return HotTopicAdapter()
    }
}
