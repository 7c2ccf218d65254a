/*
 * Replaces the diary editor's text with the given string and moves the cursor to its end.
 */
package com.talterex.axe.release

internal class AXReleaseDiaryEditDiaryCallback(private val activity: AXReleaseDiaryActivity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        // The content watcher is detached first so that its trimming and cap do not run on this
        // setText.
        activity.binding.editDiary.removeTextChangedListener(activity.contentTextWatcher)
        activity.binding.editDiary.setText(it)
        activity.binding.editDiary.setSelection(it.length)
        activity.binding.editDiary.addTextChangedListener(activity.contentTextWatcher)
    }
}
