/*
 * Gives the 2x2 widget provider its own broadcast action strings and work names, each suffixed
 * with 2x2 so they differ from the 4x2 and 4x4 sets.
 */
package com.talterex.axe.desktopWidget

class WidgetProvider2x2 : BaseWidgetProvider() {
    companion object {
        // 2x2 小组件的广播 Action
        const val ACTION_REFRESH = "com.talterex.axe.widget.ACTION_REFRESH_2x2"
        const val ACTION_COPY = "com.talterex.axe.widget.ACTION_COPY_2x2"
        const val ACTION_UPDATE_LIKE = "com.talterex.axe.widget.ACTION_UPDATE_LIKE_2x2"
        const val ACTION_UPDATE_COLLECT = "com.talterex.axe.widget.ACTION_UPDATE_COLLECT_2x2"

        const val WORKER_NAME_PERIODIC = "WORKER_NAME_PERIODIC_2x2"
        const val WORKER_NAME_IMMEDIATE = "WORKER_NAME_IMMEDIATE_2x2"
    }
}
