/*
 * Shows a user's collections as a paged list. The base id fragment supplies id_2 and the paging,
 * pageCall asks for 20 collections at a time from start, and SimpleSmallCollectionAdapter renders
 * them.
 */
package com.talterex.axe.user

import com.alibaba.android.arouter.facade.annotation.Route
import com.renroria.lib_common_ui.databinding.FragmentRecyclerViewBinding
import com.talterex.axe.MainApplication
import com.talterex.axe.base.fragment.AXPageRecyclerViewIdFragment
import com.talterex.axe.base.fragment.AXPageViews
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.collection.SimpleSmallCollectionAdapter

/**
 * 用户的专辑（/axe/fragmentUserCollection，参数 id：用户 uuid）
 */
@Route(path = "/axe/fragmentUserCollection")
class UserCollectionFragment : AXPageRecyclerViewIdFragment<AXPostCollection, FragmentRecyclerViewBinding>(AXPageViews.DEFAULT) {

    override fun newAdapter() = SimpleSmallCollectionAdapter()

    /**
     * id_2 is sent as the user argument of userCollections.
     */
    override fun pageCall(start: Int) = MainApplication.getInstance().apiService.userCollections(id_2, start, 20)
}
