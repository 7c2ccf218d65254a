/*
 * Callbacks that typography settings code, such as AXTypographyAlignmentFragment, calls to report
 * an edit, with one method per setting. Alignment arrives as an Android Gravity flag value, colour
 * as a String and opacity as an Int. onSelectProportion has the same signature as the one in
 * AXProportionConfigDelegate, so a class implementing both interfaces satisfies them with a single
 * method.
 */
package com.talterex.axe.share.config.typography

import com.talterex.axe.share.config.proportion.AXProportionModel

interface AXTypographyConfigDelegate {

    /**
     * 字号
     */
    fun onChangeFontSize(offset: Float, increment: Float)

    /**
     * 字重
     */
    fun onChangeTextBold(isBold: Boolean)

    /**
     * 颜色
     */
    fun onChangeTextColor(color: String)

    /**
     * 透明度
     */
    fun onChangeTextAlpha(alpha: Int)

    /**
     * 斜体
     */
    fun onChangeTextItalic(isItalic: Boolean)

    /**
     * 下划线
     */
    fun onChangeTextUnderline(isUnderline: Boolean)

    /**
     * 字符间距
     */
    fun onChangeLetterSpacing(value: Float)

    /**
     * 行间距
     */
    fun onChangeLineSpacingMultiplier(value: Float)

    /**
     * 作者
     */
    fun onChangeAuthorVisibility(isShown: Boolean)

    /**
     * 作品
     */
    fun onChangeWorksVisibility(isShown: Boolean)

    /**
     * 水印
     */
    fun onChangeWatermarksVisibility(isShown: Boolean)

    /**
     * 数据
     */
    fun onChangeDataVisibility(isShown: Boolean)

    /**
     * 早晨
     */
    fun onChangeGoodMorningVisibility(isShown: Boolean)

    /**
     * 晚安
     */
    fun onChangeGoodNightVisibility(isShown: Boolean)

    /**
     * 选择的对齐方式
     */
    fun onSelectGravity(gravity: Int)

    /**
     * 选择的尺寸比例
     */
    fun onSelectProportion(proportion: AXProportionModel)
}
