/*
 * Forwards each string it receives to the fragment's showWowText.
 */
package com.talterex.axe.mine

internal class ShowWowTextCallback(private val fragment: MyAccountLikeFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.showWowText(it)
    }
}
