/*
 * A bottom sheet that fetches a config with getWowConfig, shows its content and sends that item
 * for uuid through createWow, or, when no sends remain, trades points through exchangeByPoint and
 * then reloads. loadData feeds initView, which sets the send button's text and click listener
 * again on every load, so the listener set in onViewCreated only applies until the first config
 * arrives. wowId and wowContext hold the current item and are shared between initView and the send
 * handlers, and sendSuc receives the sent content after the sheet is dismissed.
 */
package com.talterex.axe.main.home.square.dialog

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.reddot.v2.BadgeManager2
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXRainbowFartConfigBean
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.intercept.AlertDialogInterceptor
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogRainbowFartBinding
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.release.dialog.AXUseStickerDialog
import com.talterex.axe.release.dialog.StickerDialogType

//彩虹屁
class RainbowFartDialog(val uuid: String, val sendSuc: ((String) -> Unit)? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogRainbowFartBinding

    /**
     * This stays empty until a config loads, and both send handlers refuse to send while it is
     * empty.
     */
    private var wowId = ""

    private var wowContext = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRainbowFartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).setBackgroundColor(ContextCompat.getColor(requireContext(), com.renroria.lib_res.R.color.transparent))

        loadData()

        //换一句
        binding.anotherSentenceBtn.setOnClickListener {
            // Each tap fetches a new config, and initView then replaces the content, the id and
            // the send button setup.
            loadData()
        }

        //发送
        binding.sendBtn.setOnClickListener {
            if (wowId.isEmpty()) {
                ToastUtils.showShort("请选择一条")
                return@setOnClickListener
            }
            MainApplication.getInstance().getApiService()
                .createWow(uuid = uuid, wow_id = wowId).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                // Only the onRspCode2000 path dismisses the sheet and reports to sendSuc; this
                // class does not handle other outcomes.
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    dismiss()
                    sendSuc?.invoke(wowContext)
                }
            })
        }

        //关闭
        binding.close.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This runs once per successful load and stores the shown content in wowContext, so the text
     * passed to sendSuc matches what the user saw.
     */
    private fun initView(data: AXRainbowFartConfigBean) {
        binding.contentTv.text = data.wow.content
        wowContext = data.wow.content

        //发送按钮的文描，当有次数时，为剩余次数，没有次数时，为兑换需要的积分
        if (data.cnt_has_wow.toInt() > 0) {
            binding.sendBtn.text = "剩余发送次数(${data.cnt_has_wow}次)"
            binding.sendBtn.setOnClickListener {
                if (wowId.isEmpty()) {
                    ToastUtils.showShort("请选择一条")
                    return@setOnClickListener
                }
                MainApplication.getInstance().getApiService()
                        .createWow(uuid, wowId).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                dismiss()
                                sendSuc?.invoke(wowContext)
                            }
                        })
            }
        } else {
            binding.sendBtn.text = "50积分兑换3次"
            binding.sendBtn.setOnClickListener(AlertDialogInterceptor(null, "积分兑换不可撤销，您确定要兑换吗？")) {
                MainApplication.getInstance().getApiService()
                    .exchangeByPoint("Wow")
                    .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            ToastUtils.showShort("兑换成功-获得彩虹屁次数*3")
                            // After a successful exchange, the config is fetched again, so the new
                            // count sends the next initView into the branch above.
                            loadData()
                        }
                    })
            }
        }
        // This can come after the listeners are set because they read wowId only when clicked.
        wowId = data.wow.id.toString()

        //下划线
        binding.rules.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.rules.paint.isAntiAlias = true

        binding.rules.setOnClickListener {
            // The callback of the rule dialog opens the pointTask route with autoSignIn set and
            // passes the "EndSignIn" key to BadgeManager2.hasShowForFirstTime.
            AXUseStickerDialog(requireContext(), StickerDialogType.RAINBOW_FART_RULE){
                ARouter.getInstance().build("/axe/pointTask")
                    .withBoolean("autoSignIn", true)
                    .navigation()
                BadgeManager2.hasShowForFirstTime("EndSignIn")
            }.show()
        }
    }

    /**
     * This class only acts on onRspCode2000, which hands rsp.data to initView; other outcomes
     * leave the current view as it is.
     */
    private fun loadData() {
        MainApplication.getInstance().getApiService()
            .getWowConfig().enqueue(object : AXRetrofitCallback<AXResponse<AXRainbowFartConfigBean>>() {
                override fun onRspCode2000(rsp: AXResponse<AXRainbowFartConfigBean>) {
                    initView(rsp.data)
                }
            })
    }
}
