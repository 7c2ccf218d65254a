/*
 * Runs the save callback, then resets the saving flag.
 */
package com.talterex.axe.ui.share

import androidx.compose.runtime.MutableState

/** 顶部 AppBar 请求保存时的实现：调用保存动作并清除保存状态 */
private fun editorTopAppBarSaveRequest(onSaveRequest: () -> Unit, isSaving: MutableState<Boolean>) {
    onSaveRequest()
    // Skipped if the callback throws, so the flag stays true.
    isSaving.value = false
}
