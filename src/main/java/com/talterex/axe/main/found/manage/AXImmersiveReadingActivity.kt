/*
 * Hosts the immersive reading fragment under a toolbar whose back and more-menu icons are tinted
 * to match the selected post-list theme or ad. onCreate reapplies the current theme and adds the
 * fragment once, passing the five intent-derived fields as route arguments. EventBus messages then
 * drive refreshThemeColor, which also switches the status bar theme, and selectRemotePicture,
 * which loads a theme's cover into the background image. onDestroy clears the fragment reference,
 * releases AXPostListConfigManager resources and unregisters from EventBus.
 */
package com.talterex.axe.main.found.manage

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.engine.GlideException
import com.renroria.lib_base.utils.kts.isBlackColor
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.common.bean.AXPostListThemeBean
import com.talterex.axe.common.config.AXPostListConfigManager
import com.talterex.axe.common.dialog.AXPostListUnlockDialog
import com.talterex.axe.databinding.ActivityImmersiveReadingBinding
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXImmersiveReadingActivity : AXBaseActivity<ActivityImmersiveReadingBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityImmersiveReadingBinding {
        return ActivityImmersiveReadingBinding::inflate
    }

    // Filled from the intent extras by AXImmersiveReadingActivity$$ARouter$$Autowired
    @JvmField
    var tag: String = ""

    @JvmField
    var tab: String = ""

    @JvmField
    var type: String = ""

    @JvmField
    var sort: String = ""

    @JvmField
    var id: String = ""

    /**
     * Kept so the unlock dialog callback can reopen the theme list. It is null before onCreate
     * finds or creates the fragment, and again after onDestroy.
     */
    var fragmentReading: AXImmersiveReadingFragment? = null
    private var isAdView: Boolean = false

    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // For an ad selection, an empty String means no ad, so the buttons take the theme's top
        // button color. A non-empty String forces #333333. Data that is null or not a String
        // changes nothing.
        when (event.type) {
            "post_list_select_ad" -> {
                val choiceSingleAd: String? = event.data as? String
                if (choiceSingleAd != null) {
                    if (choiceSingleAd.isEmpty()) {
                        isAdView = false
                        refreshThemeColor(AXPostListConfigManager.getTopBtnColor())
                    } else {
                        isAdView = true
                        refreshThemeColor("#333333")
                    }
                }
            }
            "post_list_select_theme" -> {
                // A missing or wrongly typed bean ends handling. A preview theme is applied at
                // once, then the unlock dialog is shown, and its callback reopens the fragment's
                // theme list dialog.
                val bean = event.data as? AXPostListThemeBean ?: return
                selectRemotePicture(bean.cover)
                refreshThemeColor(AXPostListConfigManager.getTopBtnColor())
                if (bean.isPreview) {
                    AXPostListUnlockDialog(this, bean) {
                        fragmentReading?.showSelectThemePostListDialog()
                    }.show()
                }
            }
            "post_list_select_gromore_ad" -> {
                isAdView = true
                refreshThemeColor("#FFFFFF")
            }
        }
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Clears the preview flag on the current theme, if there is one, and stores it again
        // through setTheme, so the active theme is reapplied with isPreview false.
        lifecycleScope.launchWhenCreated {
            AXPostListConfigManager.getNowThemeBean()?.apply {
                isPreview = false
                AXPostListConfigManager.setTheme(this@AXImmersiveReadingActivity, this)
            }
        }
        binding.imvBack.setOnClickListener {
            finish()
        }
        // After recreation the fragment manager already holds the fragment in layout_fragment, so
        // reusing it avoids adding a second copy.
        fragmentReading = supportFragmentManager.findFragmentById(R.id.layout_fragment) as? AXImmersiveReadingFragment
        if (fragmentReading == null) {
            fragmentReading =
                ARouter.getInstance().build("/axe/fragmentImmersiveReading").withString("tag", tag)
                    .withString("tab", tab).withString("sort", sort).withString("type", type)
                    .withString("id", id).navigation() as AXImmersiveReadingFragment
            fragmentReading?.let {
                supportFragmentManager.beginTransaction().add(R.id.layout_fragment, it).commit()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentReading = null
        AXPostListConfigManager.releaseResource()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Applies one color to every state, since the only state set is empty; for example, #FFFFFF
     * tints both icons white. Color.parseColor throws IllegalArgumentException for a string it
     * cannot parse. When isBlackColor reports true, the status bar dark theme is turned on;
     * otherwise it is turned off.
     */
    private fun refreshThemeColor(btnColor: String) {
        val colorStateList = ColorStateList(
            arrayOf(IntArray(0)),
            intArrayOf(Color.parseColor(btnColor))
        )
        binding.imvBack.imageTintList = colorStateList
        binding.toolbarMoreMenu.imageTintList = colorStateList
        if (!btnColor.isBlackColor()) {
            MyStatusBarUtils.setStatusBarDarkTheme(this, false)
        } else {
            MyStatusBarUtils.setStatusBarDarkTheme(this, true)
        }
    }

    private fun selectRemotePicture(coverUrl: String) {
        val desWidth = ScreenUtils.getScreenWidth()
        val desHeight = ScreenUtils.getScreenHeight()
        // When a converter is installed, the cover URL is rewritten for the full screen size;
        // otherwise the original URL is loaded. A failed load leaves the current background
        // untouched.
        val newImgUrl = RadiusImageView.defaultImageUrlConverter?.convertUrl(
            coverUrl, desWidth, desHeight
        ) ?: coverUrl
        ImageLoader.displayImageForBitmap(this, newImgUrl, object : ImageLoadListener<Bitmap> {
            override fun onLoadFailed(e: GlideException?) {

            }

            override fun onResourceReady(resource: Bitmap) {
                binding.postListImage.setImageBitmap(resource)
            }
        })
    }

}
