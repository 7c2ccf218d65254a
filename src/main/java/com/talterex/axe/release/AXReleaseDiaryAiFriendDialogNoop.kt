/*
 * No-op function object, called from the AI friend dialog callback in AXReleaseDiaryAiRuleAction.
 */
package com.talterex.axe.release

internal object AXReleaseDiaryAiFriendDialogNoop : () -> Unit {
    override fun invoke() = Unit
}
