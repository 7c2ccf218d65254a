/*
 * Runs only the last runnable handed in within the interval, on the thread whose looper the
 * Handler uses.
 */
package com.renroria.lib_base.utils

import android.os.Handler

class Debounce(private val mInterval: Long): Any() {
    private val mHandler = Handler()

    fun attempt(runnable: Runnable?) {
        // Cancels every pending post, so passing null only cancels.
        mHandler.removeCallbacksAndMessages(null);
        if (runnable != null) {
            mHandler.postDelayed(runnable, mInterval);
        }
    }
}
