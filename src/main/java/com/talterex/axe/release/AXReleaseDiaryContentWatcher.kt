/*
 * Watches the diary content and, after each edit, trims a third trailing newline and caps the text
 * at 1000 characters.
 */
package com.talterex.axe.release

import android.text.Editable
import android.text.TextWatcher

internal class AXReleaseDiaryContentWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val str = s.toString()
        // Deleting the last char turns "x\n\n\n" into "x\n\n", so the text keeps at most two
        // trailing newlines.
        if (str.endsWith("\n\n\n")) {
            val lastCharIndex = str.length - 1
            s.delete(lastCharIndex, str.length)
        }
        if (s.length > 1000) {
            s.replace(1000, s.length, "")
        }
    }
}
