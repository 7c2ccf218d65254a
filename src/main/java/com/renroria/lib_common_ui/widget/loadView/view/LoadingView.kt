/*
 * Loading panel whose progress bar follows the panel's own visibility whenever setVisibility is
 * called.
 */
package com.renroria.lib_common_ui.widget.loadView.view

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.R

class LoadingView(context: Context) : BaseLoadView(context, R.layout.layout_loading_view) {

    var loading: ProgressBar

    init {
        loading = findViewById(R.id.loading)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only VISIBLE passes true to isShow; INVISIBLE and GONE both pass false.
        if (visibility == View.VISIBLE) {
            loading.isShow(true)
        } else {
            loading.isShow(false)
        }
    }
}
