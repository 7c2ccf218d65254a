/*
 * Tells the user the AI chat allowance is used up and offers follow-up actions that depend on
 * membership. onCreate sizes the window and then calls initView. initView reads the logged-in user
 * from AXUserManager to choose which controls are visible and which title is shown. The
 * super-member button and the right-hand trial button both run itemClick and then close. The
 * left-hand button opens the member-centre web page through ARouter and leaves the dialog open.
 */
package com.talterex.axe.main.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.kts.setVisible
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.databinding.DialogAiLimitBinding

class AXAiLimitDialog(
    var mContext: Context,
    private var itemClick: () -> Unit
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private lateinit var binding: DialogAiLimitBinding
    private var dialogWidth = 0

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAiLimitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // This is 80% of the screen width, truncated. For example, a 1080-pixel screen gives 864.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        initView()
    }


    private fun initView() {

        // Falls back to 0 when there is no logged-in user or no AI comment data, so the
        // super-member title then shows a count of 0.
        val maxAiCommentCount = AXUserManager.loginUser?.ai_comment_data?.max_ai_comment_count?:0
        val remainCount = AXUserManager.loginUser?.ai_comment_data?.remainCount
        // Super members see only the single enable button, with a title that includes the maximum
        // count. Everyone else sees the non-member layout and a fixed title.
        if (AXUserManager.isSuperMember()) {
            //超级会员
            binding.constraintLayoutNonMembers.setVisible(false)
            binding.tvEnabledImmediately.setVisible(true)
            binding.tvTitle.text = "今天已经和AI宝宝聊了${maxAiCommentCount}句咯，宝宝累了，明天再来找它玩儿吧～"
        } else {
            //非会员
            binding.constraintLayoutNonMembers.setVisible(true)
            binding.tvEnabledImmediately.setVisible(false)
            binding.tvTitle.text = "宝宝，体验次数用完啦，好舍不得你，升级SVIP再来找我玩哦"
        }

        binding.imvClose.setOnClickListener {
            dismiss()
        }

        binding.tvEnabledImmediately.setOnClickListener {
            itemClick.invoke()
            dismiss()
        }
        binding.tvImmediatelyAttemptRight.setOnClickListener {
            itemClick.invoke()
            dismiss()
        }

        // Unlike the other buttons, this one does not dismiss, so the dialog stays behind the page
        // it opens.
        binding.tvEnabledImmediatelyLeft.setOnClickListener {
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.app.example/vipCentreNew?vipType=svip")
                .withString("n2scene", "aiFriend")
                .withString("title", "会员中心")
                .navigation()
        }

    }
}
