/*
 * Gives the 4x4 widget provider its own broadcast action strings and work names, each suffixed
 * with 4x4 so they differ from the 2x2 and 4x2 sets.
 */
package com.talterex.axe.desktopWidget

class WidgetProvider4x4 : BaseWidgetProvider() {
    companion object {
        // 4x4 小组件的广播 Action
        const val ACTION_REFRESH = "com.talterex.axe.widget.ACTION_REFRESH_4x4"
        const val ACTION_COPY = "com.talterex.axe.widget.ACTION_COPY_4x4"
        const val ACTION_UPDATE_LIKE = "com.talterex.axe.widget.ACTION_UPDATE_LIKE_4x4"
        const val ACTION_UPDATE_COLLECT = "com.talterex.axe.widget.ACTION_UPDATE_COLLECT_4x4"

        const val WORKER_NAME_PERIODIC = "WORKER_NAME_PERIODIC_4x4"
        const val WORKER_NAME_IMMEDIATE = "WORKER_NAME_IMMEDIATE_4x4"
    }
}
