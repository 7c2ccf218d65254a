/*
 * Two-tab page shared by the my-post and my-like screens. onCreate builds both fragments in
 * pageTitles order from ARouter routes, then registers itself as the DetailPageTempView delegate.
 * The view then calls back for the page count, titles, pages and toolbar setup. Subclasses supply
 * only the view, the title, the post type and the moment route, and the selectTab value picks the
 * opening tab by title.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.extension.skinSetToolbarBackground
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.renroria.lib_res.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import androidx.viewbinding.ViewBinding

import com.renroria.lib_common_ui.widget.DetailPageTempView

/**
 * 我的摘录、我的喜欢共用的页面：句子（/axe/fragmentMyPost 的 [postType]）和动态（[momentRoute]）两个页签
 * selectTab: 打开时选中的页签标题
 */
abstract class AXMyPostTabsActivity<T : ViewBinding> : AXBaseActivity<T>(), DetailPageTempViewDelegate {

    /**
     * Matched against pageTitles. "动态" opens on index 1, while null, empty or an unknown title
     * leaves the view's default tab.
     */
    @JvmField
    var selectTab: String? = ""

    private val pageTitles: ArrayList<String> = arrayListOf("句子", "动态")

    /**
     * 与pageTitles顺序一致
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    abstract val layoutDetail: DetailPageTempView

    /** 页面标题 */
    abstract val pageTitle: String

    /** 句子页签的 MyPostFragment 类型 */
    abstract val postType: Int

    /** 动态页签的路由 */
    abstract val momentRoute: String

    override fun getSkinImmersionStatusBarColor(): Int = R.color.skin_background_normal_color_1

    override fun getImmersionTitleBarView(): View? = layoutDetail.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fragments must be in the list before setDelegate below, because onInitPage only
        // indexes into it.
        fragments.add(
            ARouter.getInstance()
                .build("/axe/fragmentMyPost")
                .withInt("type", postType)
                .navigation() as Fragment
        )
        // The moment tab gets the logged-in user's uuid, or an empty id when no user is logged in,
        // with isPost set to false.
        fragments.add(
            ARouter.getInstance()
                .build(momentRoute)
                .withString("id", AXUserManager.getLoginUser()?.uuid ?: "")
                .withBoolean("isPost", false)
                .navigation() as Fragment
        )
        layoutDetail.setDelegate(this)
        val index = pageTitles.indexOf(selectTab ?: "")
        if (index >= 0) {
            layoutDetail.selectTab(index)
        }
    }

    override fun onInitHeaderView(headerView: View) {}

    override fun onInitStickyView(stickyView: View) {}

    override fun onInitToolBar(toolbar: View) {
        val tvTitle = toolbar.findViewById<TextView>(com.talterex.axe.R.id.tv_title)
        tvTitle.text = pageTitle
        tvTitle.inTypeFaceSong()
        toolbar.findViewById<ImageView>(com.talterex.axe.R.id.imv_back).setOnClickListener { finish() }
        // The toolbar uses the same skin color as the status bar and has no elevation, so no
        // shadow line shows under it.
        layoutDetail.skinSetToolbarBackground(this, R.color.skin_background_normal_color_1)
        layoutDetail.setToolbarElevation(0.0f)
    }

    override fun getPageCount(): Int = pageTitles.size

    override fun getPageTitle(position: Int): String = pageTitles[position]

    /**
     * Position stays within 0..1 while the view respects getPageCount.
     */
    override fun onInitPage(position: Int): Any = fragments[position]
}
