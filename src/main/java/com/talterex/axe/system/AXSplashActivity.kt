/*
 * Splash screen that notifies AdManager of resume before the base class's onResume runs.
 */
package com.talterex.axe.system

import com.renroria.lib_ad.AdManager
import com.talterex.axe.base.activity.AXNewBaseSplashActivity

/**
 * 启动页
 *
 */
class AXSplashActivity : AXNewBaseSplashActivity() {

    override fun onResume() {
        AdManager.onResume()
        super.onResume()
    }
}
