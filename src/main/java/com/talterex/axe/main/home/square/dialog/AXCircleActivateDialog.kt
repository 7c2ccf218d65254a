/*
 * Dialog where the user enters an invitation code to activate circle posting. onCreate inflates
 * the binding, sizes a fullscreen window and then calls setupUI, which must come after the binding
 * exists because every listener is wired through it. Typing toggles the submit button's positive
 * state, and the rules link opens a help page in the in-app web view route. Submitting sends the
 * code through apiService.authPubCode and shows a loading indicator while the call runs. On a 2000
 * response code the user stats are refreshed, a success toast is shown and the dialog closes.
 */
package com.talterex.axe.main.home.square.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.DialogCircleActivateBinding
import retrofit2.Call

/**
 * 激活弹窗
 */
class AXCircleActivateDialog(var mContext: Context) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    /**
     * Assigned in onCreate, and any access before that throws.
     */
    private lateinit var binding: DialogCircleActivateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogCircleActivateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        this.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Leaves 16dp on each side. For example, a 1080 px wide screen at density 3 gives 1080 -
        // 96 = 984 px.
        val width = ScreenUtils.getScreenWidth() - 32.getDp()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 沉浸式状态栏
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        setupUI()
    }

    private fun setupUI() {
        // AXe请输入激活码
        binding.editActivate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The button turns positive at the first character and goes back as soon as
                    // the field is emptied.
                    binding.btnActivate.setPositive(it.isNotEmpty())
                }
            }
        })

        val builder = SpannableStringBuilder().append("为了打造良好的社区氛围，拾光")
            .append(
                "圈子功能还在内测中"
            )
        // The span covers the last nine characters, which are exactly the nine-character phrase
        // just appended, so only that phrase takes the theme color. Because the span is exclusive
        // at both ends, the text appended next stays uncolored.
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, com.renroria.lib_res.R.color.skin_content_theme_color_1)),
            builder.length - 9, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(
            "。想在圈子发帖互动吗？快去获取邀请码吧~ (^.^)"
        )

        binding.info.text = builder
        // 关闭
        binding.imvClose.setOnClickListener {
           dismiss()
        }

        // 激活规则
        binding.rules.setOnClickListener {
            // Passes the help page address and the page title as extras to the web view route.
            ARouter.getInstance().build("/axe/webview").withString("url", "https://h5.app.example/help/invite_code_question").withString("title", "如何获取邀请码").navigation()
        }

        // 提交
        binding.btnActivate.setOnClickListener {
            Loader.showLoading(mContext)
            // The field text is sent exactly as typed, without trimming or an emptiness check
            // here.
            MainApplication.instance.apiService.authPubCode(binding.editActivate.text.toString()).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                override fun onExecuted(call: Call<AXResponse<Any>>) {
                    Loader.stopLoading()
                }

                // Stops the loader, then refreshes the stats before the toast and dismiss.
                override fun onRspCode2000(rsp: AXResponse<Any>) {
                    Loader.stopLoading()
                    AXUserManager.getStats()
                    ToastUtils.showShort("提交成功")
                    dismiss()

                }
            })
        }
    }

}
