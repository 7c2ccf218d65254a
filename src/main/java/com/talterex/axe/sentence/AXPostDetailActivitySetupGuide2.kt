/*
 * Positions a relative guide hint using RelativeGuide's own margins, then raises it 65 dp.
 */
package com.talterex.axe.sentence

import android.view.View
import android.view.ViewGroup
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.widget.guide.model.RelativeGuide

class AXPostDetailActivitySetupGuide2 constructor(position: Int, radius: Int) : RelativeGuide(position, 3, radius) {
    override fun offsetMargin(
        marginInfo: MarginInfo?,
        viewGroup: ViewGroup?,
        view: View?
    ) {
        // The base margins are computed first, so the shift below adjusts them instead of being
        // overwritten.
        super.offsetMargin(marginInfo, viewGroup, view)
        marginInfo?.let { margin ->
            margin.topMargin -= 65.dp
        }
    }
}
