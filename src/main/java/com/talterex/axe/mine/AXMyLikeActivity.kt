/*
 * Configures the shared two-tab post page for liked items. Its binding supplies the tab view, the
 * sentence tab uses the my-like post type, and the moment tab uses the like-post route.
 */
package com.talterex.axe.mine

import android.view.LayoutInflater

import com.renroria.lib_common_ui.widget.DetailPageTempView
import com.talterex.axe.databinding.ActivityAxMyLikeBinding

/**
 * 我的喜欢 (/axe/myLike)：我喜欢的句子和动态
 * selectTab: 打开时选中的页签标题
 */
class AXMyLikeActivity : AXMyPostTabsActivity<ActivityAxMyLikeBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxMyLikeBinding =
        ActivityAxMyLikeBinding::inflate

    override val layoutDetail: DetailPageTempView get() = binding.layoutDetail

    override val pageTitle = "我的喜欢"

    override val postType = MyPostFragment.TYPE_MY_LIKE

    override val momentRoute = "/axe/fragmentMyAccountLikePost"
}
