/*
 * Shows one modal dialog whose title, body text and buttons are chosen by the StickerDialogType
 * given at construction. onCreate inflates the view binding, sizes the window and then calls
 * initView, which fills the views for that type. In each branch that wires it, the right button
 * dismisses the dialog and then runs reviewOnClick; the left button, where wired, only dismisses.
 * Cancelling by tapping outside closes the dialog without running the callback.
 */
package com.talterex.axe.release.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.databinding.DialogUseStickerBinding
import com.talterex.axe.release.dialog.StickerDialogType.*

class AXUseStickerDialog(
    val mContext: Context,
    val type: StickerDialogType,
    val name: String = "",
    private val reviewOnClick: () -> Unit
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {
    // Assigned in onCreate; initView reads it, so initView must only run after inflation or the
    // lateinit access throws.
    private lateinit var binding: DialogUseStickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogUseStickerBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // A tap outside cancels the dialog, and reviewOnClick is not invoked on that path.
        setCanceledOnTouchOutside(true)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val height: Int =
            WindowManager.LayoutParams.WRAP_CONTENT
        // Dialog takes 80% of the screen width
        val x = ScreenUtils.getScreenWidth() * 0.8
        // Width worked through: a 1080 px screen gives 864.0, so 864 px; 1081 px gives 864.8, and
        // toInt truncates it to 864.
        window?.setLayout(
            x.toInt(),
            height
        )
        // The translucent status flag is added on top of the fullscreen flag set above, not in its
        // place.
        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Runs last so that the binding exists and the window is already sized before the texts
        // and listeners are applied.
        initView()
    }

    private fun initView() {
        // Each view is reached through a safe call, so a view missing from the binding is skipped
        // without error; types with no branch fall to else and keep the layout's default texts and
        // visibility.
        when (type) {
            HEAD_PENDANT_RULE -> {
                binding.title?.setText("权益说明")
                binding.info?.setText(
                    "1.权益说明：兑换后可使用该挂件30天\n" +
                            "2.生效规则：兑换后立即生效并自动佩戴，有效期30天。\n" +
                            "3.权益查看：可在头像挂件-我的中查看装扮有效期及佩戴情况"
                )
                binding.btLeft?.isShow(false)
                binding.btRight?.setText("知道了")
                // dismiss is requested before the callback runs; every branch below wires the
                // right button the same way.
                binding.btRight?.setOnClickListener {
                    dismiss()
                    reviewOnClick.invoke()
                }
            }

            // Shows the left button explicitly; it only closes the dialog, while the right one
            // closes it and then runs reviewOnClick.
            RAINBOW_FART_RULE -> {
                binding.title?.setText("详细规则")
                binding.info?.setText("每人拥有6次发送彩虹屁的次数，超过次数则每50积分可兑换3次。")
                binding.btLeft?.isShow(true)
                binding.btRight?.setText("去赚积分")
                binding.btLeft?.setOnClickListener {
                    dismiss()
                }
                binding.btRight?.setOnClickListener {
                    dismiss()
                    reviewOnClick.invoke()
                }
            }

            RULE -> {
                binding.title?.setText("权益说明")
                binding.info?.setText(
                    "1.权益说明：兑换后可使用该贴纸30天\n" +
                            "2.生效规则：兑换后立即生效并自动佩戴，有效期30天。\n" +
                            "3.权益查看：可在帖子贴纸-我的中查看装扮有效期及佩戴情况"
                )
                binding.btLeft?.isShow(false)
                binding.btRight?.setText("知道了")
                binding.btRight?.setOnClickListener {
                    dismiss()
                    reviewOnClick.invoke()
                }
            }

            REDEMPTION_TIPS -> {
                // The title is name followed by "(30)", so with the default empty name it reads
                // just "(30)".
                binding.title?.setText("${name}(30)")
                binding.info?.setText(
                    "1.权益说明：兑换后可使用该贴纸30天\n" +
                            "2.生效规则：兑换后立即生效并自动佩戴，有效期30天。\n" +
                            "3.权益查看：可在帖子贴纸-我的中查看装扮有效期及佩戴情况"
                )
                binding.btLeft?.isShow(false)
                binding.btRight?.setText("立即兑换")
                binding.btRight?.setOnClickListener {
                    dismiss()
                    reviewOnClick.invoke()
                }
            }

            SUCCESS -> {
                binding.title?.setText("兑换成功")
                binding.info?.setText("在社区发表帖子，就可以看到你的贴纸哦~(有效期30天哦)")
                binding.btLeft?.isShow(false)
                binding.btRight?.setText("知道了")
                binding.btRight?.setOnClickListener {
                    dismiss()
                    reviewOnClick.invoke()
                }
            }

            RELEASE_MOOD_RULE -> {
                binding.title?.setText("控友发帖小贴士")
                binding.info?.setText(
                    "这样分享更容易被推荐：\n" +
                            "1.有价值的思考、观点、想法；\n" +
                            "2.添加图片，图文与主题相关；\n" +
                            "3.逻辑清晰，细节描述丰富；\n" +
                            "4.段落清晰，添加标点符号；\n\n" +
                            "含以下信息的内容将不会被推荐：\n" +
                            "1.讨论与主题无关、重复或无意义刷屏内容；\n" +
                            "2.其他网址链接、联系方式、二维码等营销文字或图片；\n\n" +
                            "在这里，希望你能和志同道合的小伙伴一起玩得开心！"
                )
                binding.btLeft?.isShow(false)
                binding.btRight?.setText("我知道了")
                // The listener is attached even though the left button was hidden just above, so
                // it fires only if the button is shown again elsewhere.
                binding.btLeft?.setOnClickListener {
                    dismiss()
                }
                binding.btRight?.setOnClickListener {
                    dismiss()
                    reviewOnClick.invoke()
                }
            }

            // Makes no isShow call, so the left button keeps whatever visibility the layout gives
            // it.
            INSUFFICIENT_POINTS -> {
                binding.title?.setText("余额不足")
                binding.info?.setText("当前积分余额不足，加油做任务赚取积分吧~")
                binding.btLeft?.setOnClickListener {
                    dismiss()
                }
                binding.btRight?.setOnClickListener {
                    dismiss()
                    reviewOnClick.invoke()
                }
            }

            // Wired like the previous branch: left dismisses, right dismisses then calls back,
            // with the left button's visibility left to the layout.
            INSUFFICIENT_LEVEL -> {
                binding.title?.setText("等级不足")
                binding.info?.setText("当前等级不足，需要LV2以上，加油做任务获取成长值吧~")
                binding.btLeft?.setOnClickListener {
                    dismiss()
                }
                binding.btRight?.setOnClickListener {
                    dismiss()
                    reviewOnClick.invoke()
                }
            }


            else -> {
            }
        }
    }
}
