/*
 * Sets up the DCloud uni mini-program SDK with a capsule menu styled by size, color and weight,
 * whose action sheet holds one extra item.
 */
package com.renroria.lib_uni_app

import android.content.Context
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.MenuActionSheetItem

object UniApp {

    fun init(context: Context) {
        // The second argument is the item's id, separate from its shown title.
        val item = MenuActionSheetItem("关于", "gy")
        val items = ArrayList<MenuActionSheetItem>()
        items.add(item)
        val config = DCSDKInitConfig.Builder()
            .setCapsule(true)
            .setMenuDefFontSize("16px")
            .setMenuDefFontColor("#ff00ff")
            .setMenuDefFontWeight("normal")
            .setMenuActionSheetItems(items)
            .build()
        DCUniMPSDK.getInstance().initialize(context, config)
    }
}
