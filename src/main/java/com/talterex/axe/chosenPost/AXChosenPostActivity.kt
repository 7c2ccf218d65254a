/*
 * Hosts AXChosenFragment as a full screen with its own toolbar, records an analytics event when
 * opened, and closes on the back image.
 */
package com.talterex.axe.chosenPost

import android.os.Bundle
import android.view.LayoutInflater
import com.renroria.lib_res.R
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityChosenPostBinding

class AXChosenPostActivity : AXBaseActivity<ActivityChosenPostBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityChosenPostBinding =
        ActivityChosenPostBinding::inflate

    /**
     * Returns true, opting this screen into the interstitial ads that the base activity offers.
     */
    override fun isInterstitialAdEnable(): Boolean {
        return true
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return R.color.skin_background_normal_color_1
    }

    override fun getImmersionTitleBarId(): Int {
        return com.talterex.axe.R.id.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_jingxuan")
        // Only the first creation adds the fragment; after recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = AXChosenFragment()
            supportFragmentManager.beginTransaction().add(com.talterex.axe.R.id.layout_fragment, fragment).commit()
        }
        binding.imvBack.setOnClickListener { finish() }
    }
}
