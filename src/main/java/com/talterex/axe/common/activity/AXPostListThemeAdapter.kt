/*
 * Multi-type adapter whose only provider draws theme items; every position reports the theme
 * layout id, so that provider binds all rows.
 */
package com.talterex.axe.common.activity

import com.renroria.lib_common_ui.adapter.ProviderMultiAdapter
import com.talterex.axe.R

internal class AXPostListThemeAdapter : ProviderMultiAdapter<Any>() {

    init {
        addItemProvider(AXPostListThemeProvider())
    }

    override fun getItemType(data: List<Any>, position: Int): Int {
        return R.layout.item_post_list_theme
    }

}
