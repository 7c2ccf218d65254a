/*
 * Shows the logged-in user's posts inside the shared manage layout. onCreate sets the title and
 * resolves a fragment through an ARouter path, passing the user's uuid and isPost=false. It
 * attaches that fragment to layout_fragment only on first creation. Back finishes the screen, and
 * the add button routes to /axe/releaseMood.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.isShow
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxManageBinding
import com.talterex.axe.mine.MyAccountCreatePostFragment

class AXMineDynamicActivity : AXBaseActivity<ActivityAxManageBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxManageBinding =
        ActivityAxManageBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text="我的动态"
        val loginUser = AXUserManager.loginUser
        // With no logged-in user, the id argument is an empty string. navigation() must return a
        // MyAccountCreatePostFragment, or the cast throws ClassCastException.
        val fragment = ARouter.getInstance().build("/axe/fragmentMyAccountCreatePost")
            .withString("id", loginUser?.uuid ?: "")
            .withBoolean("isPost", false)
            .navigation() as MyAccountCreatePostFragment
        // After recreation the fragment manager restores the earlier fragment, so adding the new
        // instance again would stack a duplicate over it.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.layout_fragment, fragment).commit()
        binding.imvBack.setOnClickListener { finish() }
        binding.imvAdd.isShow(true)
        binding.imvAdd.setOnClickListener {
            ARouter.getInstance().build("/axe/releaseMood").navigation()
        }
    }

    /**
     * Delegates to the base class and adds no cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
