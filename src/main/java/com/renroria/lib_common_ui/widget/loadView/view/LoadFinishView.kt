/*
 * Result panel showing a status image, a message and an optional retry button, filled in by
 * calling configView after construction.
 */
package com.renroria.lib_common_ui.widget.loadView.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renroria.lib_common_ui.R
import com.renroria.lib_common_ui.widget.RadiusButton

class LoadFinishView(context: Context) : BaseLoadView(context, R.layout.layout_load_finish_view) {

    var tv_message: TextView
    var imv_status: ImageView
    var bt_retry: RadiusButton

    /**
     * Runs after the base class init has already inflated the layout, so these lookups find the
     * children.
     */
    init {
        tv_message = findViewById(R.id.tv_message)
        imv_status = findViewById(R.id.imv_status)
        bt_retry = findViewById(R.id.bt_retry)
    }

    fun configView(imageResId: Int, message: String, enableRetry: Boolean, retryText: String = "刷新") {
        imv_status.setImageResource(imageResId)
        tv_message.text = message
        // The retry text is set even when the button ends up hidden; GONE also removes it from
        // layout.
        bt_retry.text = retryText
        if (enableRetry) {
            bt_retry.visibility = View.VISIBLE
        } else {
            bt_retry.visibility = View.GONE
        }
    }
}
