/*
 * Empty-state view built on BaseLoadView from a fixed layout, which holds references to that
 * layout's title texts, its recommendation list and the refresh container around it. Callers fill
 * these views in. No logic lives here beyond looking them up once.
 */
package com.talterex.axe.hotWords

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.renroria.lib_common_ui.widget.loadView.view.BaseLoadView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.talterex.axe.R

class AXAuthorCollectionEmptyView(context: Context) : BaseLoadView(context, R.layout.layout_author_collection_empty_view){

    var emptyLayoutTitle : AppCompatTextView
    var recommendationTitle : AppCompatTextView
    var recyclerView : FlowLayoutRecyclerView
    var refreshLayout : SmartRefreshLayout

    /**
     * Kotlin runs the superclass constructor before this block, so findViewById here can only find
     * views that the BaseLoadView constructor has already attached for the given layout.
     */
    init {
        recyclerView = findViewById(R.id.recommendation_recyclerView)
        emptyLayoutTitle = findViewById(R.id.empty_layout_title)
        recommendationTitle = findViewById(R.id.recommendation_title)
        refreshLayout = findViewById(R.id.refresh_layout)
    }

}
