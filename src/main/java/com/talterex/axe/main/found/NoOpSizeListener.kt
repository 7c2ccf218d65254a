/*
 * Size callback that ignores every width and height it receives.
 */
package com.talterex.axe.main.found

private object NoOpSizeListener : (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {}
}
