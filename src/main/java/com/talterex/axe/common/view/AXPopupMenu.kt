/*
 * Builds a platform PopupMenu from a menu resource and routes three item ids to ARouter paths:
 * plain post release, post release with isContribute set to true, and topic release.
 */
package com.talterex.axe.common.view

import android.content.Context
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import com.alibaba.android.arouter.launcher.ARouter
import com.talterex.axe.R

class AXPopupMenu(context: Context?, anchor: View, menuRes: Int) : PopupMenu(context, anchor) {

    init {
        // Inflates into the base menu here, so the resource must contain these ids for the routes
        // to fire.
        menuInflater.inflate(menuRes, menu)
        setOnClickListener(context)
    }

    private fun setOnClickListener(context: Context?) {
        setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.release_post -> {
                    ARouter.getInstance().build("/axe/releasePost").navigation(context)
                }
                R.id.contribute_post -> {
                    ARouter.getInstance().build("/axe/releasePost")
                        .withBoolean("isContribute", true).navigation(context)
                }
                R.id.release_topic -> {
                    ARouter.getInstance().build("/axe/releaseTopic").navigation(context)
                }
            }
            // Returns true for every item, so ids with no route are consumed silently.
            true
        }
    }


}
