package com.talterex.axe.release

/**
 * Empty callback used by AXNewReleasePostActivity.updateConfig.
 */
internal object AXNewReleasePostActivityUpdateConfig3 : () -> Unit {
  /**
   * Does nothing; it serves where a callback must be given but no action follows.
   */
  override fun invoke() {
  }
}
