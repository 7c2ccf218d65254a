/*
 * Base activity that copies the shared APPConstants state into the saved-instance bundle and
 * passes it back to APPConstants.restoreData when the activity is recreated. It also hides the
 * soft keyboard on touches that reach the activity. Subclasses must call super in onCreate and
 * onSaveInstanceState for this round trip to work.
 */
package com.talterex.axe.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager

import com.talterex.axe.utils.APPConstants

@SuppressLint("Registered")
open class AXBaseActivity:AppCompatActivity() {

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    // 点击空白处时收起软键盘
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Activity.onTouchEvent only receives touches that no view consumed. When a view has
        // focus, the event is not passed to super, and the result reports whether the keyboard was
        // hidden.
        if (currentFocus != null) {
            val manager: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            return manager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
        return super.onTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("AXBaseActivity", savedInstanceState.toString())
        // On a fresh launch this is null, so state is restored only after a recreation.
        if (null != savedInstanceState){
            Log.e("AXBaseActivity", "onRestoreData")
            APPConstants.restoreData(savedInstanceState.getBundle("APPConstants"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        Log.e("AXBaseActivity", "onSaveInstanceState")
        // All values go into one nested bundle, under the same key that onCreate reads back.
        if (null != outState){
            Log.e("saveData", APPConstants.dailyRecommend.toString())
            val appConstantsBundle = Bundle()
            appConstantsBundle.putBoolean("FIRST_OPEN", APPConstants.FIRST_OPEN)
            appConstantsBundle.putString("Access_Token", APPConstants.Access_Token)
            appConstantsBundle.putParcelable("userInfo", APPConstants.userInfo)
            appConstantsBundle.putParcelable("appconfig", APPConstants.appconfig)
            appConstantsBundle.putBoolean("isLogin", APPConstants.isLogin())
            appConstantsBundle.putParcelable("settings", APPConstants.settings)
            appConstantsBundle.putString("latestVersion", APPConstants.latestVersion)
            appConstantsBundle.putParcelable("dailyRecommend", APPConstants.dailyRecommend)
            outState.putBundle("APPConstants", appConstantsBundle)
        }
    }
}
