/*
 * Shows the management-limit membership prompt. Its text depends on type and on whether the count
 * num has reached maxNum. onCreate sets the binding, window flags and an 80%-width, wrap-content
 * size before initView builds the tip. The upgrade button opens the membership web view with a
 * scene tag built from type, then dismisses the dialog. Tapping outside also cancels it.
 */
package com.talterex.axe.main.found.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogManageLimitTipBinding

/**
 * description：管理-会员弹窗
 */
class AXManageLimitTipDialog(val mContext: Context, var num: String, var maxNum: String, var type: String) : LifeCycleDialog(mContext, R.style.AppRateDialog){

    private lateinit var binding: DialogManageLimitTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogManageLimitTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //一.设置悬浮框宽高
        val w = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        val h = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setLayout(w, h)

        // 设置状态栏透明
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        initView()
    }

    private fun initView() {
        // 按数值比较，无法解析时按字符串比较
        val count = num.toLongOrNull()
        val limit = maxNum.toLongOrNull()
        // Comparing as numbers avoids text ordering: with num "9" and maxNum "10", 9 >= 10 is
        // false, but the string test "9" >= "10" would be true. The string comparison decides only
        // when either value fails toLongOrNull.
        val reached = if (count != null && limit != null) count >= limit else num >= maxNum
        val tip = if(reached){
            // Any type other than tag or journal, including an unknown value, gets the
            // sentence-management wording.
            when(type){
                "tag" -> "已达${num}个私人标签上限\n开通VIP解锁无限记录空间！"
                "journal" -> "已达${num}条日记上限\n开通VIP解锁无限记录空间！"
                else -> "已达${num}条句子管理上限\n开通VIP解锁无限记录空间！"
            }
        }else{
            // Below the limit, the text reports the current count rather than the cap.
            when(type){
                "tag" -> "您已创建${num}个私人标签\n开通VIP解锁无限记录空间！"
                "journal" -> "您已发布${num}篇日记\n开通VIP解锁无限记录空间！"
                else -> "您已摘录+收藏${num}个句子\n开通VIP解锁无限记录空间！"
            }
        }
        binding.tvTip.text = tip

        // 去解锁
        binding.btnUpgrade.setOnClickListener {
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://apph5.sample-app.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "manageLimitTipDialog-${type}")
                .withString("title", "会员中心")
                .navigation()
            // Dismissing after the navigation request means the dialog is gone when the user
            // returns from the web view.
            dismiss()
        }

    }

}
