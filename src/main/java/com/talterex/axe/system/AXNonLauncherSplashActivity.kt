/*
 * Splash activity that AXLaunchHelper places on top of its launches.
 */
package com.talterex.axe.system

import com.talterex.axe.base.activity.AXNewBaseSplashActivity

class AXNonLauncherSplashActivity: AXNewBaseSplashActivity() {

}
