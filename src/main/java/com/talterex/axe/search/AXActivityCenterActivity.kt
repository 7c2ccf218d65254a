/*
 * Shows an activity-center screen. It hosts a fragment obtained through ARouter's
 * "/axe/fgmActivityCenterTwo" route, with a "cate" string extra, inside R.id.layout_fragment. The
 * toolbar serves as the immersive title bar, and the status bar uses a skin background color. The
 * back image closes the screen.
 */
package com.talterex.axe.search

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityActivityCenterBinding

/**
 * 描述: 活动中心页
 */
class AXActivityCenterActivity : AXBaseActivity<ActivityActivityCenterBinding>() {
    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar
    override fun getBindingInflater(): (LayoutInflater) -> ActivityActivityCenterBinding =
        ActivityActivityCenterBinding::inflate
    override fun getSkinImmersionStatusBarColor(): Int =
        com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
        val mFragment = ARouter.getInstance().build("/axe/fgmActivityCenterTwo")
            .withString("cate", "活动")
            .navigation() as AXActivityCenterFragment
        supportFragmentManager.beginTransaction()
            .add(R.id.layout_fragment, mFragment)
            .commit()
        }
        binding.imvBack.setOnClickListener { finish() }
    }
}
