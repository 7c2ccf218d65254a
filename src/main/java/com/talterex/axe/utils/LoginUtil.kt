/*
 * Sends the user to AXLoginActivity, either directly or through a confirm dialog whose positive
 * button calls showLoginPage and whose negative button only closes it.
 */
package com.talterex.axe.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import com.talterex.axe.activity.AXLoginActivity

class LoginUtil {

    companion object {

        /**
         * 显示登录页面
         */
        fun showLoginPage(context: Context) {
            context.startActivity(Intent(context, AXLoginActivity::class.java))
        }

        /**
         * 在未登录时，如果用户走到了需要登录才能看的界面，则弹窗提示请用户进行登录或先去别的地方看看
         */
        fun requestLogin(context: Context, message: String?) {
            // A null message is shown as empty text, and showing the dialog needs an Activity
            // context.
            AlertDialog.Builder(context)
                .setMessage(message ?: "")
                .setPositiveButton("登录") { dialog, which -> showLoginPage(context) }
                .setNegativeButton("再看看", null)
                .create()
                .show()
        }
    }
}
