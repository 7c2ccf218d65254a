package com.talterex.axe.release

import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.dialog.AXNewAiFriendDialog

/**
 * Opens the AI comment config while the user has uses left, otherwise offers the
 * AI friend dialog to users who are not super members.
 */
internal class AXNewReleasePostActivityAiRuleAction(
  private val activity: AXNewReleasePostActivity) : () -> Unit {
  override fun invoke() {
    // A missing user or missing AI comment data counts as zero uses left. Super members with no
    // uses left get nothing.
    if ((AXUserManager.getLoginUser()?.ai_comment_data?.remainCount ?: 0) > 0) {
      activity.updateOpenConfig()
    } else if (!AXUserManager.isSuperMember()){
      AXNewAiFriendDialog(activity) {}.show()
    }

  }
}
