/*
 * Serves as the empty-state view for the hot-word search, and exposes its create-word button so
 * the fragment can attach a click handler.
 */
package com.talterex.axe.hotWords

import android.content.Context
import android.view.MotionEvent
import com.renroria.lib_common_ui.widget.RadiusButton
import com.renroria.lib_common_ui.widget.loadView.view.BaseLoadView
import com.talterex.axe.R

class AXSearchHotWordEmptyView(context: Context) :
    BaseLoadView(context, R.layout.layout_search_hot_word_empty_view) {
    var bt_create_word: RadiusButton

    init {
        bt_create_word = findViewById(R.id.bt_create_word)
    }

    /**
     * Returning true consumes every touch, so taps on empty areas never pass through to the views
     * underneath.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }
}
