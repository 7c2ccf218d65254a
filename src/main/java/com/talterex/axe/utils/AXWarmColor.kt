/*
 * Picks a random colour from a fixed list of hex strings and turns it into a packed colour int
 * through Color.parseColor.
 */
package com.talterex.axe.utils

import android.graphics.Color
import java.util.Random

class AXWarmColor {
    companion object {
        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
         */
        fun hex2Int(value: String): Int {
            return Color.parseColor(value)
        }

        /**
         * A new Random is made on each call. The index runs from 0 to colorList.size - 1, so every
         * entry can be picked. "#B81B6C" appears twice, so it has twice the odds of the other
         * entries.
         */
        fun randomWarmColr() : Int {
            val random = Random()
            val index = random.nextInt(colorList.size)
            return hex2Int(colorList[index])
        }


        var colorList= arrayOf<String>("#CC3366", "#F65314", "#7CBB00", "#00A1F1",
                "#FFBB00", "#199900", "#252525", "#F4B300", "#78BA00", "#2673EC", "#AE113D", "#2E1700", "#B01E00",
                "#4E0038", "#C1004F", "#7200AC", "#2D004E", "#4617B4", "#1F0068","#006AC1", "#001E4E", "#008287", "#004D60", "#004A00", "#00C13F", "#15992A",
                "#FF981D", "#E56C19","#FF2E12","#B81B1B","#FF1D77","#B81B6C","#AA40FF","#691BB8","#1FAEFF","#1B58B8","#56C5FF","#569CE3","#00D8CC","#00AAAA",
                "#91D100","#B81B6C","#E1B700","#D39D09","#FF76BC","#E064B7","#00A4A4","#FF7D23","#696969")
    }
}
