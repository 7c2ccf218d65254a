/*
 * Shows a milestone dialog that reports a count num, with the number drawn in blue. The type
 * string picks the message. tag and collect report created labels and albums. Any other value
 * shows the login user's registration date from AXUserManager and gives num as days since joining.
 * onCreate sizes the window to 85% of the screen width before initView builds the styled text and
 * applies the Song typeface to the title and both info views.
 */
package com.talterex.axe.main.found.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.toChineseDate
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.databinding.DialogManageNumTipBinding

/**
 * description：管理-数量弹窗
 */
class AXManageNumTipDialog(
    val mContext: Context, var num: String, var type: String) : LifeCycleDialog(mContext, R.style.AppRateDialog){

    private lateinit var binding: DialogManageNumTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogManageNumTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //一.设置悬浮框宽高
        val w = (ScreenUtils.getScreenWidth() * 0.85).toInt()
        val h = ViewGroup.LayoutParams.WRAP_CONTENT
        // 85% of the width, so a 1080 px screen gives 918 px.
        window?.setLayout(w, h)

        // 设置状态栏透明
        window?.addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        initView()
    }

    private fun initView() {
        val tip = when(type){
            "tag" -> "您在句子控创建了${num}个私人标签\n文火不熄，陪伴如一。"
            "collect" -> "您在句子控创建了${num}个专辑\n感恩相遇，致敬坚持。"
            else -> "您在${AXUserManager.getLoginUser()?.createdAtStr?.toChineseDate()}注册账号，加入句子控大家庭已经${num}天啦！"
        }

        val spannableString = SpannableString(tip)
        // In the registration message the date comes before num and may contain the same digits.
        // lastIndexOf picks the day count near the end, while tag and collect have num as their
        // first number.
        val startI = if(type == "tag") {
            tip.indexOf(num)
        } else if (type == "collect"){
            tip.indexOf(num)
        }else{
            tip.lastIndexOf(num)
        }
        // Both spans cover startI up to startI + num.length, exclusive at both ends, so they do
        // not spread to neighbouring characters. RelativeSizeSpan(1f) leaves the size unchanged.
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#2196F3")),startI,startI.plus(num.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)// 设置字体颜色
        spannableString.setSpan(RelativeSizeSpan(1f), startI, startI.plus(num.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 设置字体大小

        binding.tvTitle.inTypeFaceSong()
        binding.tvInfo.inTypeFaceSong()
        // tvInfoRegister gets the typeface here but no text in this method.
        binding.tvInfoRegister.inTypeFaceSong()
        binding.tvInfo.text = spannableString

    }

}
