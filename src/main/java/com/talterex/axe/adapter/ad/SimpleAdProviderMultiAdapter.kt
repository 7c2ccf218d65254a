/*
 * Provider-style adapter base that places simple ads using the simple item provider and the full
 * screen width.
 */
package com.talterex.axe.adapter.ad

import com.blankj.utilcode.util.ConvertUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.adapter.ad.base.BaseAdItemProvider
import com.talterex.axe.adapter.ad.base.BaseAdProviderMultiAdapter
import com.talterex.axe.base.utils.ScreenSizeUtil

/**
 * @Description: 简化广告采用 provider 式多类型同屏
 */
abstract class SimpleAdProviderMultiAdapter<T> : BaseAdProviderMultiAdapter<T>() {
    /**
     * Full screen width in dp with no 32 dp margin, unlike the simple delegate adapter.
     */
    override val adWidth: Float
        get() = ConvertUtils.px2dp(
            ScreenSizeUtil.getScreenWidth(
                MainApplication.instance
            ).toFloat()
        ).toFloat()
    /**
     * Returns a fresh provider on each read. Registration happens once, in the base init block.
     */
    override val adItemProvider: BaseAdItemProvider
        get() = SimpleAdItemProvider()
}
