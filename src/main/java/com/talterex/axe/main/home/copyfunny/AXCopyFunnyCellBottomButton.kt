/*
 * Opens an AXCopy's scheme as an ACTION_VIEW intent from the given context. It does nothing when
 * the scheme is null or empty, or when no activity can handle it.
 */
package com.talterex.axe.main.home.copyfunny

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talterex.axe.bean.AXCopy

/**
 * 图文卡片“做同款”按钮：打开卡片自带的 scheme，列表与详情页共用
 */
object AXCopyFunnyCellBottomButton {

    fun copyFunnyButtonClick(post: AXCopy, context: Context) {
        // 没有 scheme 时不做处理
        val scheme = post.scheme
        if (scheme.isNullOrEmpty()) {
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)))
        } catch (e: ActivityNotFoundException) {
            // 没有可处理该 scheme 的应用时不做处理
        }
    }
}
