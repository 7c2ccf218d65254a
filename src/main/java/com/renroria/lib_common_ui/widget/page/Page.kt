/*
 * Mutable record for one page entry: number, selection flag, size and item index bounds.
 */
package com.renroria.lib_common_ui.widget.page

data class Page(
    var pageNumber: Int,
    var isSelect: Boolean,
    var pageSize: Int,
    var isPageInitialized: Boolean,
    var firstItemIndex: Int,
    var lastItemIndex: Int
)
