/*
 * Paged post list for the /axe/fragmentTopicPost route. It hands AXPageRecyclerViewIdFragment the
 * binding inflater and the lambdas that pick the recycler, the refresh layout and the page state
 * view. For a given start, pageCall asks getTopicPostList for 20 posts, passing id_2 and "hot".
 * The header title is set after super.onViewCreated returns.
 */
package com.talterex.axe.topic

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewIdFragment
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.FragmentTopicPostBinding
import com.talterex.axe.sentence.SimplePostAdapter

/**
 * 话题下的句子（/axe/fragmentTopicPost，参数 id：话题 uuid），按热度排
 */
@Route(path = "/axe/fragmentTopicPost")
class AXTopicPostFragment : AXPageRecyclerViewIdFragment<AXPost, FragmentTopicPostBinding>(
    AXPageViews(FragmentTopicPostBinding::inflate, { it.recyclerView }, { it.refreshLayout }, { it.pageManageView })
) {

    override fun newAdapter() = SimplePostAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = "句子"
    }

    override fun pageCall(start: Int) = MainApplication.getInstance().apiService.getTopicPostList(id_2, start, 20, "hot")
}
