/*
 * Carries a message and an optional retry action named by retryTaskKey.
 */
package com.renroria.lib_common_ui.widget.loadView

data class LoadStatusExtra(
    var message: String? = "",// 加载内容或者错误信息
    var retryTaskKey: String? = null,
    var retryTask: (() -> Unit)? = null //重试的task
)
