/*
 * Hosts a two-tab paged screen. onCreate builds both tab fragments through ARouter from the same
 * route, differing only in the "type" extra, then registers the activity as the
 * DetailPageTempViewDelegate of binding.layoutDetail. The layout reads the tab count, titles and
 * pages back through the delegate callbacks, which index pageTitles and fragments by the same
 * position, so the two lists must stay in matching order. onActivityResult shows a general tips
 * dialog for one request/result code pair.
 */
package com.talterex.axe.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_common_ui.extension.skinSetToolbarBackground
import com.renroria.lib_common_ui.widget.DetailPageTempViewDelegate
import com.renroria.lib_res.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.create.AXGeneralTipsDialog
import com.talterex.axe.databinding.ActivityAxMyCollectionBinding

/**
 * ------------- About ------------
 *
 * 我的收藏
 *
 * --------------------------------
 */

class AXMyCollectionActivity : AXBaseActivity<ActivityAxMyCollectionBinding>(),
        DetailPageTempViewDelegate {

    //页签
    private val pageTitles: ArrayList<String> = arrayListOf("我创建的","我收藏的")

    /**
     * Filled once in onCreate and index-aligned with pageTitles: position 0 holds the
     * TYPE_MY_CREATE fragment and position 1 the TYPE_MY_COLLECT one.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxMyCollectionBinding =
        ActivityAxMyCollectionBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int = R.color.skin_background_normal_color_1

    override fun getImmersionTitleBarView(): View? = binding.layoutDetail.getToolbar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as Fragment cast throws if navigation() returns null or a non-Fragment for this
        // route.
        val fragmentCreate = ARouter.getInstance()
                .build("/axe/fragmentMyCollection")
                .withInt("type", MyCollectionFragment.TYPE_MY_CREATE)
                .navigation() as Fragment
        val fragmentCollection = ARouter.getInstance()
                .build("/axe/fragmentMyCollection")
                .withInt("type", MyCollectionFragment.TYPE_MY_COLLECT)
                .navigation() as Fragment
        fragments.add(fragmentCreate)
        fragments.add(fragmentCollection)
        // Registered only after both fragments are in the list, since onInitPage indexes into it.
        binding.layoutDetail.setDelegate(this)
    }

    override fun onInitHeaderView(headerView: View) {

    }

    override fun onInitStickyView(stickyView: View) {

    }

    override fun onInitToolBar(toolbar: View) {
        binding.layoutDetail.skinSetToolbarBackground(this, R.color.skin_background_normal_color_1)
        binding.layoutDetail.setToolbarElevation(0.0f)
    }

    override fun getPageCount(): Int  = pageTitles.size

    override fun getPageTitle(position: Int): String = pageTitles[position]

    /**
     * Positions come from getPageCount, which counts pageTitles, so a title without a matching
     * fragment would throw IndexOutOfBoundsException here.
     */
    override fun onInitPage(position: Int): Any = fragments[position]

    //---------------------------------------------------------------Intent

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == 1002) {
            AXGeneralTipsDialog(this).show()
        }
    }

}
