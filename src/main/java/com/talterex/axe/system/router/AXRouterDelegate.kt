/*
 * Routing contract: ARouter's IProvider, which supplies init, plus onRoute, which handles an
 * intent with an optional context.
 */
package com.talterex.axe.system.router

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.template.IProvider

interface AXRouterDelegate: IProvider {
    fun onRoute(context: Context?, intent: Intent)
}
