/*
 * Turns a per-post span function into an index-based one; an index outside items throws on the
 * list lookup.
 */
package com.talterex.axe.main.home.copyfunny

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan

import com.talterex.axe.bean.AXCopy

class CopyFunnyScreenItemSpan(
    private val span: (AXCopy) -> StaggeredGridItemSpan,
    private val items: List<AXCopy>
) : (Int) -> StaggeredGridItemSpan {
    override fun invoke(index: Int): StaggeredGridItemSpan = span(items[index])
}
