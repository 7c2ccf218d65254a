/*
 * Feeds the browse-mode list with a work's posts: pageCall asks for 10 posts at a time from start
 * for the work id, in view mode, filtered by tab.
 */
package com.talterex.axe.works

import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.common.activity.AXPostBrowseFragment

/**
 * 作品的句子（浏览模式）：id 为作品，tab 为“热门”或“随机”。
 */
class AXDetailWorkFragment : AXPostBrowseFragment() {
    /**
     * Filled from the id argument by the router's injector; empty until then.
     */
    @JvmField var id: String = ""

    var source: AXPostSource? = null

    /**
     * 页面取到作品信息后交给列表
     */
    fun setWorkData(data: AXPostSource?) {
        source = data
    }

    override fun pageCall(start: Int) =
        MainApplication.getInstance().apiService.getWorkPosts(id, start, 10, "", "view", tab)
}
