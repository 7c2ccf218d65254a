/*
 * Returns its Int argument unchanged, so 7 gives 7.
 */
package com.talterex.axe.main.found

private object DownloadSelectionDialogIdentity1 : (Int) -> Int {
    override fun invoke(p1: Int): Int = p1
}
