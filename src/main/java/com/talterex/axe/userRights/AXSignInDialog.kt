/*
 * Shows the result of a daily sign-in from an AXSignInResult, with a title, optional content and,
 * if doubling is allowed, a double-points button. Tapping that button closes the dialog and plays
 * a reward ad. When the reward callback runs, a loading indicator appears while a doubled sign-in
 * request is sent, and a success code opens an AXCommonAdDialog.
 */
package com.talterex.axe.userRights

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSignInResult
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogSignInBinding
import retrofit2.Call

/**
 * mContext is kept separately because the ad, the loader and the follow-up dialog are all started
 * from it after this dialog is dismissed.
 */
class AXSignInDialog(
    var mContext: Context,
    var signInResult: AXSignInResult
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    /**
     * Assigned in onCreate; reading it before the dialog is created throws.
     */
    private lateinit var binding: DialogSignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSignInBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.tvTitle.text = signInResult.title
        // Null and empty content both hide the text view, so no blank gap is left.
        if (signInResult.content.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = signInResult.content
        }
        binding.imvDismiss.setOnClickListener {
            dismiss()
        }
        // canDouble is nullable; null is treated like false and hides the button.
        if (signInResult.canDouble == true) {
            binding.layoutDoublePoint.visibility = View.VISIBLE
            val doublingRate = signInResult.doublingRate
            // Null or 0 falls back to the generic label; a rate of 3 gives "3倍领取".
            if (doublingRate != null && doublingRate != 0) {
                binding.tvDouble.text = "${doublingRate}倍领取"
            } else {
                binding.tvDouble.text = "翻倍领取"
            }
            binding.layoutDoublePoint.setOnClickListener {
                // The dialog closes before the ad loads, so it stays closed whatever the ad
                // outcome.
                dismiss()
                AXRewardAdUtil.loadRewardAd(mContext,
                    "签到积分翻倍",
                    {
                        // The loader starts only in the reward callback and is stopped by
                        // onExecuted below.
                        Loader.showLoading(mContext)
                        MainApplication.getInstance().apiService.signIn("翻倍").enqueue(object : AXRetrofitCallback<AXResponse<AXSignInResult>>() {
                            override fun onExecuted(call: Call<AXResponse<AXSignInResult>>) {
                                Loader.stopLoading()
                            }

                            override fun onRspCode2000(rsp: AXResponse<AXSignInResult>) {
                                // The success dialog appears only for response code 2000; other
                                // codes show nothing here.
                                AXCommonAdDialog(mContext, com.renroria.lib_res.R.drawable.icon_point_in_dialog_new, "恭喜您，积分翻倍成功!", showAd = true).show()
                            }
                        })
                    }, onSkip = {
                    ToastUtils.showLong("跳过视频无法获得翻倍")
                })
            }
        } else {
            binding.layoutDoublePoint.visibility = View.GONE
        }
    }
}
