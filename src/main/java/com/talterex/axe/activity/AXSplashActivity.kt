/*
 * Splash screen that shows its layout, then after one second sets RESULT_OK and finishes. It also
 * builds its own AXApiService from the shared Retrofit at construction and holds two private
 * helpers. loadConfig fetches the app config into APPConstants.appconfig and then finishes with
 * RESULT_OK. enterMainActivity reads a VIEW deep link and forwards its path and parameters to
 * MainActivity.
 */
package com.talterex.axe.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.talterex.axe.MainActivity
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.AXApiService
import com.talterex.axe.data.AXRetrofit
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.ToastUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ClassName:AXSplashActivity
 * Description:起始页
 */
class AXSplashActivity : AXBaseActivity() {

    /**
     * Created in init from AXRetrofit's shared instance; loadConfig uses MainApplication's service
     * instead.
     */
    val apiService: AXApiService


    init {
        val retrofit = AXRetrofit.instance.retrofit
        apiService = retrofit.create(AXApiService::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val handler = Handler()
        val runnable = Runnable {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The fixed 1000 ms delay is all that keeps the splash on screen; no network result is
        // awaited here.
        handler.postDelayed(runnable, 1000)
    }

    /**
     * 加载应用配置
     */
    private fun loadConfig() {
        val call = MainApplication.instance.apiService.appConfig
        call.enqueue(object : Callback<AXResponse<AXAppConfig>> {
            override fun onResponse(call: Call<AXResponse<AXAppConfig>>?, response: Response<AXResponse<AXAppConfig>>?) {
                if (response!!.code() == 200) {
                    val axResponse = response.body()!!
                    if (axResponse.success) {
                        // The config is stored before finishing, so it is in place once the caller
                        // resumes; on a non-success reply the splash stays open after the toast.
                        APPConstants.appconfig = axResponse.data
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        ToastUtil.toastShort(axResponse.message)
                    }
                }
            }

            override fun onFailure(call: Call<AXResponse<AXAppConfig>>?, t: Throwable?) {

            }
        })
    }

    /**
     * 进入主界面
     */
    private fun enterMainActivity() {

        val intent = intent
        var path = ""
        val parameters = Bundle()
        // Only ACTION_VIEW intents are read. For a URI with path "/detail?id=42", "42" is put
        // under JUZI_UUID; other paths are forwarded with an empty bundle.
        if (intent != null && Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            path = uri.path
            if (path == "/detail") {
                parameters.putString("JUZI_UUID", uri.getQueryParameter("id"))
            }
        }
        // When FIRST_OPEN is true nothing is started, and the splash is left open.
        if (!APPConstants.FIRST_OPEN) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("PATH", path)
            intent.putExtra("PARAMETERS", parameters)
            startActivity(intent)
            finish()
        }

    }
}
