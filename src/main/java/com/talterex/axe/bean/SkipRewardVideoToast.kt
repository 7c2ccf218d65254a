/*
 * Function object that shows a long toast when invoked; it is passed to loadRewardAd.
 */
package com.talterex.axe.bean

import com.renroria.lib_base.utils.ToastUtils

object SkipRewardVideoToast : () -> Unit{
    override fun invoke() {
        ToastUtils.showLong("跳过视频无法获得积分")
    }
}
