/*
 * Routing task for the url extra; it reads that value when routed, and init is empty.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent

class AXJDRouterTask : AXRouterDelegate {

    override fun onRoute(context: Context?, intent: Intent) {
        val url = intent.getStringExtra("url")
    }

    override fun init(context: Context?) {

    }
}
