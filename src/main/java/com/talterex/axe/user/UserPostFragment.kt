/*
 * Shows the posts a user published as a paged list. The base id fragment supplies id_2 and the
 * paging, pageCall asks for 20 posts from start, and SimplePostAdapter renders them.
 */
package com.talterex.axe.user

import com.alibaba.android.arouter.facade.annotation.Route
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewIdFragment
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.bean.AXPost
import com.talterex.axe.sentence.SimplePostAdapter

/**
 * 用户发布的句子（/axe/fragmentUserPost，参数 id：用户 uuid）
 */
@Route(path = "/axe/fragmentUserPost")
class UserPostFragment : AXPageRecyclerViewIdFragment<AXPost, FragmentRecyclerViewBinding>(AXPageViews.DEFAULT) {

    override fun newAdapter() = SimplePostAdapter()

    override fun pageCall(start: Int) = MainApplication.getInstance().apiService.userPosts(id_2, start, 20)
}
