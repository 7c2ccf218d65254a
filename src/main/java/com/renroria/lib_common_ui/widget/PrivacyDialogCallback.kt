/*
 * Events that PrivacyDialog forwards: taps on its two links and two buttons.
 */
package com.renroria.lib_common_ui.widget

interface PrivacyDialogCallback {
    fun onClickServiceTextSpan()
    fun onClickPrivacyTextSpan()
    fun onCancelButtonClick()
    fun onCommitButtonClick()
}
