/*
 * Gives the 4x2 widget provider its own broadcast action strings and work names, each suffixed
 * with 4x2 so they stay apart from the 2x2 and 4x4 sets.
 */
package com.talterex.axe.desktopWidget

class WidgetProvider4x2 : BaseWidgetProvider() {
    companion object {
        // 4x2 小组件的广播 Action
        const val ACTION_REFRESH = "com.talterex.axe.widget.ACTION_REFRESH_4x2"
        const val ACTION_COPY = "com.talterex.axe.widget.ACTION_COPY_4x2"
        const val ACTION_UPDATE_LIKE = "com.talterex.axe.widget.ACTION_UPDATE_LIKE_4x2"
        const val ACTION_UPDATE_COLLECT = "com.talterex.axe.widget.ACTION_UPDATE_COLLECT_4x2"

        // Worker 名称常量
        const val WORKER_NAME_PERIODIC = "WORKER_NAME_PERIODIC_4x2"
        const val WORKER_NAME_IMMEDIATE = "WORKER_NAME_IMMEDIATE_4x2"
    }
}
