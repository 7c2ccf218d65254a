/*
 * Lets the user submit a new hot word made of a title and an intro. Tapping release shows a
 * loader, then sends both trimmed fields to createWord. The callback stops the loader and closes
 * the screen. Only a 2000 response sets RESULT_OK, and the launching search fragment uses that
 * result to decide whether to reload.
 */
package com.talterex.axe.hotWords

import android.os.Bundle
import android.view.LayoutInflater
import com.renroria.lib_base.loader.Loader
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityReleaseHotWordBinding
import retrofit2.Call

class AXReleaseHotWordActivity : AXBaseActivity<ActivityReleaseHotWordBinding>() {
    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityReleaseHotWordBinding {
        return ActivityReleaseHotWordBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //键盘弹出状态处理
        immersionBar
            .keyboardEnable(true)
            .init()

        binding.imvCancel.setOnClickListener {
            finish()
        }
        // Both fields are trimmed before they are sent, so leading and trailing spaces never reach
        // the server.
        binding.tvRelease.setOnClickListener {
            val title = binding.etTitle.text.toString().trim()
            val intro = binding.etIntro.text.toString().trim()
            
            // The loader shown here stays up until onExecuted stops it, so it covers the whole
            // network round trip.
            Loader.showLoading(this)
            MainApplication.instance.apiService
                .createWord(title, intro)
                .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                    override fun onExecuted(call: Call<AXResponse<Any>>) {
                        Loader.stopLoading()
                    }

                    override fun onRspCode2000(rsp: AXResponse<Any>) {
                        // AXSearchHotWordFragment checks for RESULT_OK with request code 0 and
                        // then refetches its list, so the new word shows up there.
                        setResult(RESULT_OK)
                        finish()
                    }

                    // A 2001 response also closes the screen, but without setting a result, so the
                    // caller keeps the default result and does not refresh.
                    override fun onRspCode2001(rsp: AXResponse<Any>) {
                        finish()
                    }
                })
        }
    }
}
