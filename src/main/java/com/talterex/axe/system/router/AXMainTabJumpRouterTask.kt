/*
 * Switches the main page's tab by posting main_page_jump_to_index with an index parsed from the
 * intent as a String or an Int, defaulting to 0; no navigation follows.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

class AXMainTabJumpRouterTask : AXRouterDelegate {

    override fun onRoute(context: Context?, intent: Intent) {
        val index = try {
            intent.getStringExtra("index").let {
                // A parseable string only serves as the default for getIntExtra, so an Int extra
                // with the same key takes precedence.
                intent.getIntExtra("index", (it ?: "").toIntOrNull() ?: 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: 0
        EventBus.getDefault().post(BaseMessageEvent("main_page_jump_to_index", index))
    }

    override fun init(context: Context?) {

    }

}
