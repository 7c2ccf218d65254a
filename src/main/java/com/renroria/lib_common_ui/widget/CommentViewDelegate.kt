/*
 * Callbacks a CommentView sends when editing begins, text is submitted and editing ends.
 */
package com.renroria.lib_common_ui.widget

interface CommentViewDelegate {
    fun onBeginEdit()
    fun onSubmit(text: String)
    fun onEndEdit()
}
