/*
 * Shows an opening-screen ad image with either a shake button or a tap button. A Show event is
 * logged when the view is built with data. Tapping either button logs a Click event and then runs
 * the caller's callback. All setup happens in init, so the view is complete once it is
 * constructed.
 */
package com.talterex.axe.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.databinding.AxSplashAdViewBinding

class AXSplashAdView constructor(
    context: Context, attrs: AttributeSet?, splashData: SplashDataBean?, onClick: (() -> Unit)?
) : FrameLayout(context, attrs) {
    private lateinit var binding: AxSplashAdViewBinding
    /**
     * Builds the view with no data and no click handler. Both button layouts keep their
     * layout-file visibility and nothing is logged.
     */
    constructor(context: Context) : this(context, null, null)
    constructor(context: Context, splashData: SplashDataBean?, onClick: (() -> Unit)?) : this(
        context, null, splashData, onClick
    )

    init {
        // Inflates into this FrameLayout. It must run before initView, which reads binding.
        binding = AxSplashAdViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView(splashData, onClick)
        if (splashData != null) {
            SplashManager.onLog(AdLogType.Show, AdN2Type.OPEN_SCREEN_AD, splashData)
            // The image is requested at the screen width.
            ImageLoader.displayImageNoLoading(
                binding.splashImage, splashData.dataUrl,
                urlConverter = RadiusImageView.defaultImageUrlConverter,
                imageWidth = ScreenUtils.getScreenWidth()
            )
        }
    }
    
    private fun initView(splashData: SplashDataBean?, onClick: (() -> Unit)?) {
        splashData?.apply {
            // Exactly one button layout is visible: the shake layout when isShake() is true, the
            // tap layout otherwise.
            binding.shakeBtnLayout.isShow(isShake())
            binding.clickBtnLayout.isShow(!isShake())
        }
        binding.shakeBtnLayout.setOnClickListener {
            splashData?.run {
                SplashManager.onLog(AdLogType.Click, AdN2Type.OPEN_SCREEN_AD, this)
            }
            onClick?.invoke()
        }
        binding.clickBtnLayout.setOnClickListener {
            splashData?.run {
                SplashManager.onLog(AdLogType.Click, AdN2Type.OPEN_SCREEN_AD, this)
            }
            onClick?.invoke()
        }
    }
}
