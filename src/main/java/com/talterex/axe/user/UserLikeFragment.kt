/*
 * Shows the posts a user liked as a paged list. The base id fragment supplies id_2 and the paging,
 * pageCall asks for 20 posts from start, and SimplePostAdapter renders them.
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
 * 用户喜欢的句子（/axe/fragmentUserLike，参数 id：用户 uuid）
 */
@Route(path = "/axe/fragmentUserLike")
class UserLikeFragment : AXPageRecyclerViewIdFragment<AXPost, FragmentRecyclerViewBinding>(AXPageViews.DEFAULT) {

    override fun newAdapter() = SimplePostAdapter()

    override fun pageCall(start: Int) = MainApplication.getInstance().apiService.userLikes(id_2, start, 20)
}
