/*
 * Feeds one list of Any to two item providers: AXPictureMenuModel items use the menu layout ID as
 * their view type, and every other item uses the picture layout.
 */
package com.talterex.axe.share.config.picture

import com.renroria.lib_common_ui.adapter.ProviderMultiAdapter
import com.talterex.axe.R

class AXPictureAdapter: ProviderMultiAdapter<Any> {
    
    constructor(): super() {
        addItemProvider(AXPictureProvider())
        addItemProvider(AXPictureMenuProvider())
    }
    
    override fun getItemType(data: List<Any>, position: Int): Int {
        val item = data[position]
        
        return if (item is AXPictureMenuModel) {
            R.layout.item_share_picture_menu
        } else {
            R.layout.item_share_picture
        }
    }
}
