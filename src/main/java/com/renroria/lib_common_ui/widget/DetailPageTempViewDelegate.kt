/*
 * Callback contract through which a detail page supplies its toolbar, header, sticky view, paged
 * content and titles, and reacts to page selection and app-bar offset changes.
 */
package com.renroria.lib_common_ui.widget

import android.view.View
import com.google.android.material.appbar.AppBarLayout

interface DetailPageTempViewDelegate {

    fun onInitToolBar(toolbar: View)

    fun onInitHeaderView(headerView: View)

    fun onInitStickyView(stickyView: View)

    fun onInitPage(position: Int): Any

    fun onInitPageName(position: Int): String {
        return getPageTitle(position)
    }

    fun onPageSelected(position: Int) {}

    fun getPageCount(): Int

    fun getPageTitle(position: Int): String

    fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) { }

}
