/*
 * A relative guide placement that is lifted 65 dp above where the base RelativeGuide would put it.
 */
package com.talterex.axe.sentence

import android.view.View
import android.view.ViewGroup
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_common_ui.widget.guide.model.RelativeGuide

class AXPostDetailActivitySetupGuide1(topId: Int, guideViewId: Int): RelativeGuide(topId, 3, guideViewId) {
    override fun offsetMargin(marginInfo: RelativeGuide.MarginInfo?, viewGroup: ViewGroup?, view: View?) {
        // The base margins are computed first and the shift is applied on top; a null marginInfo
        // is left unchanged.
        super.offsetMargin(marginInfo, viewGroup, view)
        marginInfo?.run {
            // getDp converts 65 to pixels, so the lift scales with screen density.
            topMargin -= 65.getDp()
        }
    }
}
