/*
 * Asks the user to confirm a question about a post before opening an AI chat page in a web view.
 * initView prefills the editable question with the config's discuss_tip or a default question, and
 * shows the bot's avatar and name with the post's content and source. Send builds a page URL from
 * the bot model uuid, the converted toolbar height, the post uuid and the question. It then
 * navigates to the webview route and dismisses the dialog.
 */
package com.talterex.axe.main.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.bean.AXAiListConfig
import com.talterex.axe.bean.AXPost
import com.talterex.axe.databinding.DialogAxSelectAiConfirmBinding
import com.talterex.axe.user.px2pt

/**
 * toolbarHeight is in pixels and defaults to 44 dp. post may be null.
 */
class AXSelectAIConfirmDialog(var mContext: Context, val aiListConfig: AXAiListConfig, val post: AXPost?, val toolbarHeight: Int = 44.dp) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    private var dialogWidth: Int = 0
    private lateinit var binding: DialogAxSelectAiConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAxSelectAiConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
        initView()
    }

    private fun initView() {
        binding.etPostHint.setText(aiListConfig.discuss_tip ?: "如何理解这句话？")
        // Places the cursor after the prefilled text so that typing appends to it.
        binding.etPostHint.text?.let { binding.etPostHint.setSelection(it.length) }
        binding.imvAvatar.loadImage(aiListConfig.bot_model?.cover)
        binding.tvName.text = aiListConfig.bot_model?.name
        binding.tvPostTitle.text = post?.content
        binding.tvPostWork.text = post?.getPostSource()
        // The source row is hidden when post is null or reports no source.
        binding.linearLayoutPostWork.isShow(post?.isHavePostSource() ?: false)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnSend.setOnClickListener {
            val etPostHint = binding.etPostHint.text.toString()
            var question = etPostHint
            // Only a field that is empty falls back to the prefilled default. Input made only of
            // whitespace is sent as typed.
            if (etPostHint.isEmpty()) {
                question = aiListConfig.discuss_tip ?: "如何理解这句话？"
            }
            // Converted with px2pt and sent as the nh query value.
            val px2ptHeight = px2pt(context, toolbarHeight)
            // Only the question is URL-encoded, so characters such as & or spaces in it cannot
            // break the query. A null post gives an empty post_uuid.
            ARouter.getInstance()
                .build("/axe/webview")
                .withString("url", "https://h5.app.example/ai/immerse?mod_uuid=${aiListConfig.bot_model_uuid}&nh=${px2ptHeight}&post_uuid=" + (post?.uuid ?: "") + "&content=" + Uri.encode(question))
                .withInt("isInviteFriends", 1)
                .withBoolean("isShowRightBtn", false)
                .navigation()
            dismiss()
        }
    }
}
