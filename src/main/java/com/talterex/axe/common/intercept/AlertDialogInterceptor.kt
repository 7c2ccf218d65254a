/*
 * Route interceptor that asks for confirmation with a system AlertDialog before letting navigation
 * continue.
 */
package com.talterex.axe.common.intercept

import android.app.AlertDialog
import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.talterex.axe.common.intercept.base.MyRouteInterceptor

class AlertDialogInterceptor(
    var mTitle: String? = null,
    var mMessage: String? = null,
    var mPositiveText: String? = null,
    var mNegativeText: String? = null,
) : MyRouteInterceptor() {

    /**
     * The context-only check always reports false, and the route check always reports true.
     */
    override fun check(context: Context?): Boolean {
        return false
    }

    override fun check(context: Context?, postcard: Postcard): Boolean {
        return true
    }

    override fun grant(context: Context?, onSuccess: (() -> Unit)?) {
        // With no context, the action proceeds without asking.
        if (context == null) {
            onSuccess?.invoke()
            return
        }

        val builder = AlertDialog.Builder(context)
            .apply {
                // Title and message are applied only when set, and null button texts fall back to
                // default labels.
                mTitle?.let {
                    setTitle(it)
                }
                mMessage?.let {
                    setMessage(it)
                }
            }
            .setPositiveButton(mPositiveText ?: "确定") { _, _ ->
                onSuccess?.invoke()
            }
            .setNegativeButton(mNegativeText ?: "取消") { _, _ ->
                // do nothing
            }

        // Only the positive button runs onSuccess.
        builder.create().show()
    }
}
