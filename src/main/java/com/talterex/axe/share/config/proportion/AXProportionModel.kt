/*
 * Describes an aspect-ratio preset and converts it to preview sizes for a view spanning the screen
 * width minus 32 pt. A height of -1 marks the wallpaper preset, whose ratio follows the current
 * screen instead of the stored value.
 */
package com.talterex.axe.share.config.proportion

import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.kts.getPt

data class AXProportionModel(
    val name: String,
    val width: Int,
    val height: Int,
    val ratio: Float,
    var heightView: Int = -1
) {
    companion object {
        val WALLPAPER = AXProportionModel("壁纸", -1, -1, -1f)
        val RATIO_9_16 = AXProportionModel("9:16", 9, 16, 9f / 16)
        val RATIO_3_4 = AXProportionModel("3:4", 3, 4, 3f / 4)
        val RATIO_2_3 = AXProportionModel("2:3", 2, 3, 0.66f)
        val RATIO_1_1 = AXProportionModel("1:1", 1, 1, 1f)

        val RATIO_4_5 = AXProportionModel("4:5", 4, 5, 4f / 5)

        fun getAllProportions(): ArrayList<AXProportionModel> =
            arrayListOf(WALLPAPER, RATIO_9_16, RATIO_3_4, RATIO_2_3, RATIO_1_1)

        fun getAllCollections(): ArrayList<AXProportionModel> =
            arrayListOf(RATIO_3_4, RATIO_2_3, RATIO_4_5, RATIO_9_16)
    }

    private val ratioScreen = ScreenUtils.getScreenWidth().toFloat() / ScreenUtils.getScreenHeight()

    private val ratioScreenNew = ScreenUtils.getScreenHeight().toFloat() / ScreenUtils.getScreenWidth()

    val viewScreenWidth: Int
        get() = ScreenUtils.getScreenWidth() - getPt(32)

    /**
     * Width divided by the width/height ratio, e.g. viewScreenWidth 1000 at 3:4 (0.75) gives 1333.
     */
    val viewHeight: Int
        get() = (viewScreenWidth / getRealityRatio()).toInt()

    fun getProportionWidth(heightScreen: Int): Int = (heightScreen * getRealityRatio()).toInt()

    /**
     * Inverse of getRealityRatio: 3:4 gives 4/3, and the wallpaper preset gives screen height over
     * width.
     */
    fun getCollectionRatio(): Float = if (height == -1) ratioScreenNew else height.toFloat() / width

    fun getRealityRatio(): Float = if (height == -1) ratioScreen else ratio
}
