/*
 * Builds a popup dialog with an icon, a title, an optional subtitle, an optional single button, a
 * row of up to two buttons and, if asked, an express list ad below. onCreate inflates the binding,
 * sizes the window to 80% of the screen width with wrap-content height, fills the views in
 * setupUI, and then loads the ad. The ad request reads dialogWidth, so the width must be computed
 * before loadExpressAd runs. Every button click runs its model's onClick first and then dismisses
 * the dialog.
 */
package com.talterex.axe.ads

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.LifeCycleDialog
import com.talterex.axe.R
import com.talterex.axe.ads.adLoader.AXDialogExpressAdLoader
import com.talterex.axe.databinding.DialogCommonAdBinding

/**
 * The constructor values are read only during onCreate, so changing them after onCreate has run
 * does not refresh the views.
 */
class AXCommonAdDialog(
    var mContext: Context,
    var iconResId: Int,
    var title: String,
    var subTitle: String? = null,
    var showAd: Boolean = true,
    var oneButtonModel: AXCommonAdDialogBottomModel? = null,
    var twoButtonModels: ArrayList<AXCommonAdDialogBottomModel>? = null,
    var cancelOnTouchOutside: Boolean = true
) : LifeCycleDialog(mContext, R.style.AppRateDialog) {

    /**
     * Assigned in onCreate; setupUI and the ad callback both use it, so neither may run before the
     * layout is inflated.
     */
    private lateinit var binding: DialogCommonAdBinding
    /**
     * Width in pixels, which stays 0 until onCreate sets it; the window size and the ad width both
     * come from it.
     */
    private var dialogWidth = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化 ViewBinding
        binding = DialogCommonAdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置外部可点击取消
        setCanceledOnTouchOutside(cancelOnTouchOutside)

        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // For example, a 1080 px wide screen gives a dialog 864 px wide.
        dialogWidth = (ScreenUtils.getScreenWidth() * 0.8).toInt()

        // Wrap-content height lets the dialog grow when the ad is placed in its container.
        window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        // 初始化视图
        setupUI()
        if (showAd) {
            loadExpressAd()
        }
    }

    private fun setupUI() {
        // 设置关闭按钮
        binding.imvTopClose.setOnClickListener { dismiss() }
        binding.imvBottomClose.setOnClickListener { dismiss() }

        // 设置图标
        binding.imvIcon.setImageResource(iconResId)

        // 设置标题
        binding.tvTitle.text = title

        // 设置副标题
        if (!subTitle.isNullOrEmpty()) {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.tvSubTitle.text = subTitle
        } else {
            binding.tvSubTitle.visibility = View.GONE
        }

        // An empty list counts as no buttons. The bottom close icon appears only when there are no
        // buttons at all; otherwise the top close icon is used.
        if (oneButtonModel == null && (twoButtonModels == null || twoButtonModels!!.isEmpty())) {
            binding.imvBottomClose.visibility = View.VISIBLE
            binding.imvTopClose.visibility = View.GONE
        } else {
            binding.imvBottomClose.visibility = View.GONE
            binding.imvTopClose.visibility = View.VISIBLE
        }

        // 设置底部内容
        if (oneButtonModel == null) {
            binding.layoutOneButton.visibility = View.GONE
        } else {
            binding.layoutOneButton.visibility = View.VISIBLE
            val buttonModel = oneButtonModel!!

            binding.imvOneButton.setImageResource(buttonModel.iconResId)
            binding.tvOneButton.text = buttonModel.text

            // The caller's action runs before dismiss, so it still executes while the dialog is
            // showing.
            binding.layoutOneButton.setOnClickListener {
                buttonModel.onClick.invoke()
                dismiss() // 关闭弹窗
            }
        }

        // 设置底部内容
        if (twoButtonModels.isNullOrEmpty()) {
            binding.layoutTwoButton.visibility = View.GONE
        } else {
            // With a single entry, the first slot is turned off with isShow(false) and the model
            // fills the second slot.
            if (twoButtonModels!!.size == 1) {
                binding.layoutTwoButton.visibility = View.VISIBLE
                val model = twoButtonModels!![0]

                binding.layoutTwoButton1.isShow(false)
                binding.imvTwoButton2.setImageResource(model.iconResId)
                binding.tvTwoButton2.text = model.text
                binding.layoutTwoButton2.setOnClickListener {
                    model.onClick.invoke()
                    dismiss() // 关闭弹窗
                }
            } else {
                // With more than two entries, only the first two are used and the rest are
                // ignored.
                binding.layoutTwoButton.visibility = View.VISIBLE
                val model1 = twoButtonModels!![0]
                val model2 = twoButtonModels!![1]
                // 处理 button1
                binding.imvTwoButton1.setImageResource(model1.iconResId)
                binding.tvTwoButton1.text = model1.text
                binding.layoutTwoButton1.setOnClickListener {
                    model1.onClick.invoke()
                    dismiss() // 关闭弹窗
                }

                // 处理 button2
                binding.imvTwoButton2.setImageResource(model2.iconResId)
                binding.tvTwoButton2.text = model2.text
                binding.layoutTwoButton2.setOnClickListener {
                    model2.onClick.invoke()
                    dismiss() // 关闭弹窗
                }
            }
        }
    }


    /***
     *   加载信息流广告并显示在弹窗中
     */
    private fun loadExpressAd() {
        // The ad config takes dp rather than pixels; for example, 864 px at a density of 3 becomes
        // 288 dp. The height is passed as 0F.
        val width = ConvertUtils.px2dp(dialogWidth.toFloat()).toFloat()

        // 设置广告类型的广告位
        AdManager.loadExpressListAd(
            mContext, ExpressListAdConfig(
                width = width, height = 0F
            ), AXDialogExpressAdLoader, object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // The ad is shown inside the dialog's own container, so this needs the binding
                    // from onCreate.
                    ad.show(binding.layoutAdContainer)
                    return true
                }

            })
    }


}
