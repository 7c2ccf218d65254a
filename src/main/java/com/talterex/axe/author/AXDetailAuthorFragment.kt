/*
 * Pages through an author's posts in browse mode, ten per request starting at offset start, for
 * the author id and tab; setAuthorData only stores the author info in source.
 */
package com.talterex.axe.author

import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.common.activity.AXPostBrowseFragment

/**
 * 作者的句子（浏览模式）：id 为作者，tab 为“热门”或“随机”。
 */
class AXDetailAuthorFragment : AXPostBrowseFragment() {
    @JvmField var id: String = ""

    var source: AXPostSource? = null

    /**
     * 页面取到作者信息后交给列表
     */
    fun setAuthorData(data: AXPostSource) {
        source = data
    }

    override fun pageCall(start: Int) =
        MainApplication.getInstance().apiService.getAuthorPosts(id, start, 10, "", "view", tab)
}
