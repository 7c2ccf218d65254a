/*
 * Holds a private lambda that does nothing when invoked.
 */
package com.talterex.axe.ui.share

private val AdvancedSettingsDialogAction = {
}
