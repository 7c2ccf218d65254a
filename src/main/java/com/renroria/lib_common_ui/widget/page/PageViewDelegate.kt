/*
 * Callbacks for page selection and page changes; button gravity defaults to null.
 */
package com.renroria.lib_common_ui.widget.page

interface PageViewDelegate {

    fun getPageButtonGravity(): Int? = null

    /**
     * 页数选择事件
     */
    fun onSelectPage(page: Page)

    /**
     * 页数切换事件
     */
    fun onPageChanged(page: Page)
}
