/*
 * Lets a listener receive the size proportion chosen for a share image.
 */
package com.talterex.axe.share.config.typography

import com.talterex.axe.share.config.proportion.AXProportionModel

interface AXProportionConfigDelegate {
    /**
     * 选择的尺寸比例
     */
    fun onSelectProportion(proportion: AXProportionModel)
}
