/*
 * Hosts the recent-view screen. It supplies its view binding, the title-bar view for immersive
 * layout and the skin color for the status bar to the base activity, logs an open event, and
 * places the list fragment into its container.
 */
package com.talterex.axe.recentView

import android.os.Bundle
import android.view.LayoutInflater
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityRecentViewBinding
import com.renroria.lib_res.R as skinResR

class AXRecentViewActivity :
    AXBaseActivity<ActivityRecentViewBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRecentViewBinding {
        return ActivityRecentViewBinding::inflate
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return skinResR.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this@AXRecentViewActivity, "open_recent_view")

        binding.tvTitle.inTypeFaceSong()
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, AXRecentViewFragment())
                .commit()
        }

        binding.imvBack.setOnClickListener {
            finish()
        }
    }
}
