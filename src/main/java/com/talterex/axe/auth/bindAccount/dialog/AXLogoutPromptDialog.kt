/*
 * A prompt dialog for the account-cancellation flow. Its title, body and right-button label depend
 * on the LogoutPromptDialogType passed in. onCreate inflates the layout and sizes the window to
 * 80% of the screen width, then initView fills in the texts. The left button only dismisses. The
 * right button dismisses and then runs reviewOnClick, so the caller decides what happens next.
 * userName and clear_at appear only in the body for a completed cancellation.
 */
package com.talterex.axe.auth.bindAccount.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogLogoutPromptBinding

/**
 * reviewOnClick runs for the right button in all three types, so the caller must track which type
 * it opened to react correctly.
 */
class AXLogoutPromptDialog(
    val mContext: Context,
    val type: LogoutPromptDialogType,
    val userName: String = "",
    val clear_at: String = "",
    private val reviewOnClick: ( ) -> Unit
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    private lateinit var binding: DialogLogoutPromptBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLogoutPromptBinding.inflate(LayoutInflater.from(mContext))
        setContentView(binding.root)
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
        window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        initView()
    }

    private fun initView() {
        val bt_left = binding.root.findViewById<View>(R.id.bt_left)
        val title = binding.root.findViewById<TextView>(R.id.title)
        val info = binding.root.findViewById<TextView>(R.id.info)
        val bt_right = binding.root.findViewById<TextView>(R.id.bt_right)
        bt_left?.setOnClickListener{
            dismiss()
        }

        // Each branch sets the title, the body, the right-button text and its listener. All three
        // branches use the same title.
        when(type){
            LogoutPromptDialogType.LOGOUT_PROMPT -> {
                title?.text = "温馨提示"
                info?.text = "1.申请注销后，句子控将在7个工作日内完成账号注销核查和处理。\n" +
                        "2.注销后，该账号的所有信息，包括但不限于会员权益、头像、昵称、收藏、点赞、创建专辑、摘录、评论、点赞等，均将清除且无法恢复，请谨慎操作。\n" +
                        "3.注销成功后，该登录方式可以重新注册，生成的账号为一个全新账号，不包含账号的任何信息。"
                bt_right?.text = "确认注销"
                // The dialog is dismissed before reviewOnClick runs, so anything the callback
                // shows does not appear beneath this dialog.
                bt_right?.setOnClickListener{
                    dismiss()
                    reviewOnClick()
                }
            }
            LogoutPromptDialogType.PROMPT_DURING_LOGOUT -> {
                title?.text = "温馨提示"
                info?.text = "该账号已提交注销，系统正在核查和处理。若要登陆并恢复使用账号，请点击放弃注销。"
                bt_right?.text = "放弃注销"
                bt_right?.setOnClickListener{
                    dismiss()
                    reviewOnClick()
                }
            }
            LogoutPromptDialogType.PROMPT_FOR_SUCCESSFUL_LOGOUT -> {
                title?.text = "温馨提示"
                // clear_at and userName are inserted verbatim, with no formatting. The clear_at
                // value sits directly before the submission sentence, and userName directly after
                // the account label.
                info?.text = "您于$clear_at" + "提交的账号注销申请已经通过。\n" +
                        "账号：$userName" +
                        "已经被注销。\n" +
                        "该账号下的所有数据已被删除。\n" +
                        "重新登录后将会为你生成一个新的账号ID。"
                bt_right?.text = "确定"
                bt_right?.setOnClickListener{
                    dismiss()
                    reviewOnClick()
                }
            }
        }
    }
}
