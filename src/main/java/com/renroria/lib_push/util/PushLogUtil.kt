/*
 * Wraps Android logging under one fixed tag, and every method drops the message unless debug mode
 * is on and the message is non-null.
 */
package com.renroria.lib_push.util

import android.util.Log

class PushLogUtil {
    companion object {
        const val TAG = "PushLogUtil"

        /**
         * Starts false, so nothing is logged until setDebug(true) is called. Being in the
         * companion, the flag is shared across the whole process.
         */
        private var isDebug = false

        fun isDebug(): Boolean {
            return isDebug
        }

        fun setDebug(debug: Boolean) {
            isDebug = debug
        }

        fun i(log: String?) {
            if (isDebug && null != log) {
                Log.i(TAG, log)
            }
        }

        fun d(log: String?) {
            if (isDebug && null != log) {
                Log.d(TAG, log)
            }
        }

        fun e(log: String?) {
            if (isDebug && null != log) {
                Log.e(TAG, log)
            }
        }

        /**
         * Lets Java callers use this overload as a static method. The throwable's stack trace goes
         * to Log.e along with the message.
         */
        @JvmStatic
        fun e(log: String?, e: Throwable?) {
            if (isDebug && null != log) {
                Log.e(TAG, log, e)
            }
        }
    }
}
