/*
 * Hosts a five-tab paged screen the same way. onCreate resolves one fragment per tab through
 * ARouter, appends them in the order of pageTitles, and then hands the activity to
 * binding.layoutDetail as its delegate. The layout reads counts, titles and pages back by index.
 * onInitToolBar also wires the back and search icons and restyles the title before applying the
 * toolbar background.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_common_ui.extension.skinSetToolbarBackground
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.renroria.lib_res.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxMyCollectionAllBinding

class AXMyCollectionAllActivity : AXBaseActivity<ActivityAxMyCollectionAllBinding>(),
        DetailPageTempViewDelegate {

    /**
     * This order fixes the tab positions and must match the order in which fragments are added in
     * onCreate.
     */
    private val pageTitles: ArrayList<String> = arrayListOf("句子","专辑","话题","作者","作品")
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxMyCollectionAllBinding =
            ActivityAxMyCollectionAllBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int = R.color.skin_background_normal_color_1

    override fun getImmersionTitleBarView(): View? = binding.layoutDetail.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This tab uses the "/axe/fragmentMyPost" route with a MyPostFragment type, not a
        // MyCollectionFragment constant.
        val fragment1 = ARouter.getInstance()
                .build("/axe/fragmentMyPost")
                .withInt("type", MyPostFragment.TYPE_MY_COLLECT)
                .navigation() as Fragment
        // This uses the same route and type as the second tab of AXMyCollectionActivity.
        val fragment2 = ARouter.getInstance()
                .build("/axe/fragmentMyCollection")
                .withInt("type", MyCollectionFragment.TYPE_MY_COLLECT)
                .navigation() as Fragment
        // The last three routes take no type extra, so each route alone selects its fragment.
        val fragment3 = ARouter.getInstance()
                .build("/axe/fragmentMyCollectionTopic")
                .navigation() as Fragment
        val fragment4 = ARouter.getInstance()
                .build("/axe/fragmentMyCollectionAuthor")
                .navigation() as Fragment
        val fragment5 = ARouter.getInstance()
                .build("/axe/fragmentMyCollectionWorks")
                .navigation() as Fragment
        // The add order is the tab order: index 0 pairs with the first title and index 4 with the
        // last.
        fragments.add(fragment1)
        fragments.add(fragment2)
        fragments.add(fragment3)
        fragments.add(fragment4)
        fragments.add(fragment5)
        binding.layoutDetail.setDelegate(this)
    }

    override fun onInitHeaderView(headerView: View) {}

    override fun onInitStickyView(stickyView: View) {}

    override fun onInitToolBar(toolbar: View) {
        // imvBack, imvSearch and tvTitle are accessed with safe calls, so each step is skipped
        // rather than throwing when that view is null.
        imvBack?.setOnClickListener { finish() }
        imvSearch?.setOnClickListener {
            // Search navigates to its own route, and no extras from this screen are passed along.
            ARouter.getInstance().build("/axe/myCollectionSearch").navigation()
        }
        tvTitle?.inTypeFaceSong()
        binding.layoutDetail.skinSetToolbarBackground(this, R.color.skin_background_normal_color_1)
        binding.layoutDetail.setToolbarElevation(0.0f)
    }

    override fun getPageCount(): Int = pageTitles.size

    override fun getPageTitle(position: Int): String = pageTitles[position]

    /**
     * This returns the prebuilt instance, so asking for the same position again yields the same
     * Fragment object.
     */
    override fun onInitPage(position: Int): Any = fragments[position]
}
