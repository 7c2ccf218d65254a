/*
 * Singleton function object that shows a long toast telling the user that skipping the video earns
 * no AI uses.
 */
package com.talterex.axe.common.fragment

import com.renroria.lib_base.utils.ToastUtils

internal object SkipVideoToastAction : () -> Unit {

    override fun invoke() {
        ToastUtils.showLong("跳过视频无法获得AI次数")
    }
}
