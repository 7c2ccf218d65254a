/*
 * Offers to double the points of one sign-in entry, identified by an AXSignInItem, by watching a
 * reward ad. It reuses the sign-in dialog layout with a fixed title. The button closes the dialog
 * and loads the ad. On reward, a sign-in request for that entry's itemIndex is sent under a
 * loading indicator, and a success code opens an AXCommonAdDialog.
 */
package com.talterex.axe.userRights

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXSignInItem
import com.talterex.axe.bean.AXSignInResult
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogSignInBinding
import retrofit2.Call

class AXSignInDoubleDialog(var mContext: Context, var signInItem: AXSignInItem) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private lateinit var binding: DialogSignInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSignInBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Only the title is set; content text, button label and visibility keep the layout's
        // defaults.
        binding.tvTitle.text = "观看视频，领取积分"
        binding.imvDismiss.setOnClickListener {
            dismiss()
        }
        binding.layoutDoublePoint.setOnClickListener {
            // Dismissing first means the ad, loader and result dialog all use mContext rather than
            // this dialog.
            dismiss()
            AXRewardAdUtil.loadRewardAd(mContext,
                "签到积分翻倍",
                {
                    Loader.showLoading(mContext)
                    // itemIndex is passed along with the doubling request, so the server can tell
                    // which entry to double.
                    MainApplication.getInstance().apiService.signIn("翻倍", signInItem.itemIndex).enqueue(object : AXRetrofitCallback<AXResponse<AXSignInResult>>() {
                        override fun onExecuted(call: Call<AXResponse<AXSignInResult>>) {
                            // The loader is stopped here, paired with showLoading above.
                            Loader.stopLoading()
                        }

                        override fun onRspCode2000(rsp: AXResponse<AXSignInResult>) {
                            // Only response code 2000 shows the success dialog.
                            AXCommonAdDialog(mContext, com.renroria.lib_res.R.drawable.icon_point_in_dialog_new, "恭喜您，积分翻倍成功!", showAd = true).show()
                        }
                    })
                }, onSkip = {
                ToastUtils.showLong("跳过视频无法获得翻倍")
            })
        }

    }
}
