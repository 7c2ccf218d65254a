/*
 * Provides two ways to send the user to the login screen: a direct launch of AXLoginActivity, and
 * a confirmation dialog whose positive button performs that same launch. Both are companion
 * functions, so callers need no instance. A null message in requestLogin shows an empty dialog
 * body, and the negative button only closes the dialog.
 */
package com.talterex.axe.auth

import android.app.AlertDialog
import android.content.Context
import android.content.Intent

/**
 * 登录工具类
 * 
 * 提供显示登录页面和请求登录的功能。
 * 主要功能：
 * 1. 显示登录页面
 * 2. 请求用户登录
 */
class LoginUtil {
    companion object {
        /**
         * 显示登录页面
         */
        fun showLoginPage(context: Context?) {
            val intent = Intent(context, AXLoginActivity::class.java)
            context?.startActivity(intent)
        }
        
        /**
         * 请求登录
         */
        fun requestLogin(context: Context, message: String?) {
            AlertDialog.Builder(context)
                .setMessage(message ?: "")
                .setPositiveButton("登录") { _, _ ->
                    showLoginPage(context)
                }
                .setNegativeButton("再看看", null)
                .create().show()
        }
    }
}
