/*
 * Shows the logged-in user's diary list in the same manage layout used for posts, with an extra
 * settings button. onCreate resolves an AXDiaryMineFragment through ARouter with the user's uuid
 * and isPost=false. That fragment is attached only when there is no saved state. Back, add and
 * settings clicks finish the screen or route to /axe/releaseDiary and /axe/diarySetting.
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
import com.talterex.axe.main.found.AXDiaryMineFragment

class AXMineJournalActivity : AXBaseActivity<ActivityAxManageBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxManageBinding =
        ActivityAxManageBinding::inflate

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle.text = "我的日记"
        val loginUser = AXUserManager.loginUser
        // An absent login user yields an empty id. The cast throws if the route does not resolve
        // to AXDiaryMineFragment.
        val fragment = ARouter.getInstance().build("/axe/fragmentMyAccountCreateDiary")
            .withString("id", loginUser?.uuid ?: "")
            .withBoolean("isPost", false)
            .navigation() as AXDiaryMineFragment
        // On recreation the restored fragment is kept, and this freshly built instance is never
        // attached.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_fragment, fragment)
                .commit()
        }
        binding.imvBack.setOnClickListener {
            finish()
        }
        // The shared layout's add and settings buttons are both passed true through isShow before
        // their click handlers are set.
        binding.imvAdd.run {
            isShow(true)
        }
        binding.btnDiarySetting.run {
            isShow(true)
        }
        binding.imvAdd.setOnClickListener {
            ARouter.getInstance().build("/axe/releaseDiary").navigation()
        }
        binding.btnDiarySetting.setOnClickListener {
            ARouter.getInstance().build("/axe/diarySetting").navigation()
        }
    }
}
