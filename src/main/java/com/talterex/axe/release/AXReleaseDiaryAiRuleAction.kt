/*
 * Picks the AI rule action from the logged-in user's remaining AI comment count and their
 * membership.
 */
package com.talterex.axe.release

import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.dialog.AXNewAiFriendDialog

internal class AXReleaseDiaryAiRuleAction(private val activity: AXReleaseDiaryActivity) : () -> Unit {

    override fun invoke(): Unit =
        if ((AXUserManager.getLoginUser()?.ai_comment_data?.remainCount ?: 0) > 0) {
            activity.updateOpenConfig()
        } else if (!AXUserManager.isSuperMember()) {
            // The dialog's second parameter keeps its default value.
            AXNewAiFriendDialog(activity) { AXReleaseDiaryAiFriendDialogNoop() }.show()
        } else {
            Unit
        }
}
