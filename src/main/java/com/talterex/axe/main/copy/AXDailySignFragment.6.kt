package com.talterex.axe.main.copy

import android.content.Context
import com.talterex.axe.main.DailySignViewModel

// The rest of this piece now stands in AXDailySignFragment.kt. This click handler is kept apart: it
// reads obj_type/obj_id and AXNavigationUtil/AXConstant.AXScheme, which the current
// DailySignViewModel.ContentItem and the tree do not have, and its name clashes with the
// handleDailyCardClick that the cards use there.
private fun handleDailyCardClick(context: Context, item: DailySignViewModel.ContentItem) {
    // Only obj_type 0 opens the slogan detail. Every other value, including unknown ones, opens
    // the story detail.
    if (item.obj_type == 0L) {
        // 单句处理
        AXNavigationUtil.navigateTo(context, AXConstant.AXScheme.PATH_SLOGAN_ZEN_DETAIL, mapOf("slogan_id" to item.obj_id.toString()))
    } else {
        // 短故事处理
        AXNavigationUtil.navigateTo(context, AXConstant.AXScheme.PATH_STORY_ZEN_DETAIL, mapOf("story_id" to item.obj_id.toString()))
    }
}
