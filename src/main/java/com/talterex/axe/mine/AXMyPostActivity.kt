/*
 * Configures the shared two-tab post page for the user's own posts. Its binding supplies the tab
 * view, the sentence tab uses the my-post type, and the moment tab uses the create-post route.
 */
package com.talterex.axe.mine

import android.view.LayoutInflater

import com.renroria.lib_common_ui.widget.DetailPageTempView
import com.talterex.axe.databinding.ActivityAxMyPostBinding

/**
 * 我的摘录 (/axe/myPost)：我发布的句子和动态
 * selectTab: 打开时选中的页签标题
 */
class AXMyPostActivity : AXMyPostTabsActivity<ActivityAxMyPostBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxMyPostBinding =
        ActivityAxMyPostBinding::inflate

    override val layoutDetail: DetailPageTempView get() = binding.layoutDetail

    override val pageTitle = "我的摘录"

    override val postType = MyPostFragment.TYPE_MY_POST

    override val momentRoute = "/axe/fragmentMyAccountCreatePost"
}
