package com.talterex.axe.release

/**
 * Empty callback used by AXNewReleasePostActivity.showPromptDialog.
 */
internal object AXNewReleasePostActivityPromptReviewNoop : () -> Unit {
  /**
   * Does nothing; it serves where a callback must be given but no action follows.
   */
  override fun invoke() {
  }
}
