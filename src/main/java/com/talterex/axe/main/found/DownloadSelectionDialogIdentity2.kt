/*
 * Also returns its Int input as is, so 3 gives 3.
 */
package com.talterex.axe.main.found

private object DownloadSelectionDialogIdentity2 : (Int) -> Int {
    override fun invoke(p1: Int): Int = p1
}
