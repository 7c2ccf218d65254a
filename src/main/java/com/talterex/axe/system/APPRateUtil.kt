/*
 * Decides when to ask the user for an app rating and shows that prompt. Callers report actions
 * through recordOperation. It keeps a count per action, a rated flag and the count at the last
 * prompt in the "default" SharedPreferences. canShowRateDialog compares these with the threshold
 * arrays. showDialog sets the rated flag from either button, then opens the market page or the
 * feedback route.
 */
package com.talterex.axe.system

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.bean.AXPointTaskType

/**
 * 评分程序
 * class APPRateUtil
 */
object APPRateUtil {
    val OPERATION_LIKE = "OPERATION_LIKE"

    /**
     * Like and share counts must equal one of these values exactly to prompt, while open-detail
     * counts are compared with >=.
     */
    val LikeThresholds = intArrayOf(10, 100)

    val OPERATION_SHARE = "OPERATION_SHARE"

    val ShareThresholds = intArrayOf(10, 20, 50, 100)

    val OPERATION_OPEN_DETAIL = "OPERATION_OPEN_DETAIL"

    val OpenDetailThresholds = intArrayOf(20, 50, 100)

    val KEY_RATED_STATUS = "KEY_RATED_STATUS"

    /**
     * Count saved when the dialog was last shown, so open-detail thresholds already passed are not
     * used again.
     */
    val KEY_LAST_RATED_OPERATION_TIMES = "KEY_LAST_RATED_OPERATION_TIMES"

    val KEY_RATE_APP_VERSION = "rate_app_version"

    /**
     * 查询应用评分
     * @param context Context
     */
    fun checkRate(context: Context) {
        recordOperation(context, OPERATION_OPEN_DETAIL, 0)
    }

    /**
     * 记录用户行为
     * @param context Context
     * @param operation String 用户行为关键字
     * @param count Int 最近一次用户行为的次数
     */
    fun recordOperation(context: Context, operation: String, count: Int) {
        val preferences =
            context.applicationContext.getSharedPreferences("default", Context.MODE_PRIVATE)

        // Each operation string is its own preference key holding that action's running total.
        var operationTimes = preferences.getInt(operation, 0)
        var rated = preferences.getBoolean(KEY_RATED_STATUS, false)
        var lastRatedOperationTimes = preferences.getInt(KEY_LAST_RATED_OPERATION_TIMES, 0)
        val appVersion = preferences.getString(KEY_RATE_APP_VERSION, "")

        // 版本变化后重置评分状态
        if (appVersion != "6.0.5") {
            preferences.edit()
                .putBoolean(KEY_RATED_STATUS, false)
                .putString(KEY_RATE_APP_VERSION, "6.0.5")
                .putInt(KEY_LAST_RATED_OPERATION_TIMES, 0)
                .apply()
            operationTimes = 0
            lastRatedOperationTimes = 0
            rated = false
        }

        operationTimes += count
        preferences.edit().putInt(operation, operationTimes).apply()

        // Only calls with count 0 can show the dialog; calls that add to a counter just store the
        // new total.
        if (count == 0 &&
            canShowRateDialog(operationTimes, lastRatedOperationTimes, operation) && !rated
        ) {
            showDialog(context)
            // This is saved whichever button is pressed, so the next open-detail prompt needs a
            // higher threshold.
            preferences.edit().putInt(KEY_LAST_RATED_OPERATION_TIMES, operationTimes).apply()
        }
    }

    /**
     * 显示评分提示弹窗
     * @param context Context
     */
    fun showDialog(context: Context) {
        val preferences =
            context.applicationContext.getSharedPreferences("default", Context.MODE_PRIVATE)
        val appRateDialog = AXAppRateDialog(context)
        //显示弹窗
        MobclickAgent.onEvent(context, "open_rate_dialog")
        //点击五星评分
        appRateDialog.setOnPositiveListener(object :
            AXAppRateDialog.OnPositiveButtonClickListener {
            override fun onPositiveButtonClick() {
                MobclickAgent.onEvent(context, "do_positive_rate")
                appRateDialog.dismiss()
                // Setting the flag stops further prompts until the version marker changes.
                preferences.edit().putBoolean(KEY_RATED_STATUS, true).apply()

                try {
                    val uri = Uri.parse("market://details?id=${context.packageName}")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent);
                    // Points are granted five seconds after the market opens, through a Handler
                    // bound to the calling thread's Looper.
                    Handler().postDelayed({
                            AXPointTaskType.Review5star.earnPoints()
                        }, 5000
                    )
                } catch (e: Exception) {
                    ToastUtils.showShort("您的手机没有安装应用市场")
                    e.printStackTrace()
                }
            }
        })
        //点击吐槽评分
        appRateDialog.setOnNegativeListener(object :
            AXAppRateDialog.OnNegativeButtonClickListener {
            override fun onNegativeButtonClick() {
                MobclickAgent.onEvent(context, "do_negative_rate")
                appRateDialog.dismiss()
                preferences.edit().putBoolean(KEY_RATED_STATUS, true).apply()
                ARouter.getInstance().build("/axe/feedback").navigation()
            }
        })
        appRateDialog.show()
    }

    /**
     * 是否显示评分提示弹窗
     * @param operationTimes Int
     * @param lastRatedOperationTimes Int
     * @param operation String
     * @return Boolean
     */
    private fun canShowRateDialog(
        operationTimes: Int,
        lastRatedOperationTimes: Int,
        operation: String
    ): Boolean {
        if (operation == OPERATION_LIKE) {
            for (time in LikeThresholds) {
                if (operationTimes == time) {
                    return true
                }
            }
        } else if (operation == OPERATION_SHARE) {
            for (time in ShareThresholds) {
                if (operationTimes == time) {
                    return true
                }
            }
        } else if (operation == OPERATION_OPEN_DETAIL) {
            for (time in OpenDetailThresholds) {
                // Example: with 60 operations and the last prompt at 20, threshold 20 fails
                // because 20 < 20 is false. Threshold 50 passes, so the dialog shows, the saved
                // count becomes 60, and only 100 can trigger it next.
                if (operationTimes >= time && lastRatedOperationTimes < time) {
                    return true
                }
            }
        }
        return false
    }
}
