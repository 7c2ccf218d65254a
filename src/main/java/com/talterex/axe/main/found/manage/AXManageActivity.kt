/*
 * Hosts the manage screen by adding one AXManageFragment to the layout_fragment container, giving
 * the toolbar and the immersive status bar the same skin background color, and closing the
 * activity when the back icon is tapped.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxManageBinding

class AXManageActivity : AXBaseActivity<ActivityAxManageBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxManageBinding =
        ActivityAxManageBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.skinSetBackgroundColor(this, com.renroria.lib_res.R.color.skin_background_normal_color_0)
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_fragment, AXManageFragment())
                .commit()
        }

        binding.imvBack.setOnClickListener {
            finish()
        }
    }
}
