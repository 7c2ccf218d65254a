/*
 * Callback reporting which post-list theme was selected to its listener.
 */
package com.talterex.axe.common.config

import com.talterex.axe.common.bean.AXPostListThemeBean

interface AXPostListConfigDelegate {

    fun onSelectTheme(themeBean: AXPostListThemeBean)
}
