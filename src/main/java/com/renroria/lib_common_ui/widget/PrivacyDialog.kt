/*
 * Shows a modal privacy-consent dialog, sized to 80% of the screen, that the user can leave only
 * through its two buttons. The body text gets two clickable spans over the agreement titles, and
 * taps on them go to the supplied PrivacyDialogCallback. The cancel and commit buttons dismiss the
 * dialog and then notify the same callback. All setup happens in onCreate.
 */
package com.renroria.lib_common_ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.R
import com.renroria.lib_common_ui.databinding.DialogPrivacyBinding

/**
 * 隐私协议弹窗
 */
class PrivacyDialog(context: Context, var callback: PrivacyDialogCallback) :
    Dialog(context, R.style.Dialog) {
    /**
     * Assigned in onCreate, so it cannot be read before the dialog is first shown.
     */
    private lateinit var binding : DialogPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With this and the next line, neither the back key nor a touch outside closes the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        // A transparent window background leaves only the inflated layout visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        // For example, a 1080×2340 screen gives an 864×1872 window.
        window?.setLayout((width * 0.8).toInt(), (height * 0.8).toInt())

        val text =
            "句子控（以下简称“我们”）深知个人信息对您的重要性，并会尽全力保护您的个人信息安全可靠。我们致力于维持您对我们的信任，恪守以下原则，保护您的个人信息：权责一致原则、目的明确原则、选择同意原则、最少够用原则、确保安全原则、主体参与原则、公开透明原则等。同时，我们承诺，我们将按业界成熟的安全标准，采取相应的安全保护措施来保护您的个人信息。请在使用我们的产品（或服务）前，仔细阅读并了解《服务协议》和《隐私政策》。如您同意，请点击同意开始接受我们的服务。"
        val spannableString = SpannableString(text)

        val clickServiceTextSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 用户协议点击事件
                callback.onClickServiceTextSpan()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The super call keeps the default link styling and only the color is replaced.
                ds.color = Color.parseColor("#6699CC");
            }
        }
        val clickPrivacyTextSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // 隐私政策点击事件
                callback.onClickPrivacyTextSpan()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#6699CC");
            }
        }

        // 《服务协议》 and 《隐私政策》 positions within the text
        spannableString.setSpan(clickServiceTextSpan, 191, 197, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The offsets are fixed and the ends are excluded. Any edit to text before these positions
        // moves the links off the titles.
        spannableString.setSpan(clickPrivacyTextSpan, 198, 204, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spannableString
        // Without LinkMovementMethod, the ClickableSpan onClick handlers never receive taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        binding.tvCancel.setOnClickListener {
            // The dialog is dismissed before the callback runs.
            dismiss()
            callback.onCancelButtonClick()
        }
        binding.tvCommit.setOnClickListener {
            dismiss()
            callback.onCommitButtonClick()
        }

    }
}
