/*
 * Builds a splash view that shows a birthday picture and, for a logged-in user, a personal
 * greeting. The constructor inflates the layout and calls initView once. initView looks for the
 * app config in the in-memory store, then in MMKV (decoded with Gson), then in a registered data
 * source. It picks a random image and title from the config's birthday data, or uses fixed
 * defaults. The greeting views are filled only when AXUserManager returns a logged-in user;
 * otherwise they keep what the layout sets.
 */
package com.talterex.axe.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.databinding.AxSplashBirthdayAdViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AXSplashBirthdayAdView : FrameLayout {
    private lateinit var binding: AxSplashBirthdayAdViewBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated with attachToRoot true so the layout becomes this frame's child; binding must
        // be set before initView reads it.
        binding = AxSplashBirthdayAdViewBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        // Look up the app config: memory store first, then MMKV, then the registered data source
        val keys = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        val data = AppGlobal.mStore.getData<Any>(keys.name)
        var value: Any? = data
        var restored = true
        if (data == null) {
            try {
                // A value found in MMKV is decoded from its JSON string and cached in the memory
                // store so later reads skip the decode; if decoding yields null, the cast to Any
                // throws and is handled like any other decode failure.
                if (mmkv.containsKey(keys.name)) {
                    value = GsonUtils.fromJson<AXAppConfig>(
                        mmkv.decodeString(keys.name),
                        object : TypeToken<AXAppConfig>() {}.type
                    )
                    AppGlobal.mStore.addData(keys.name, value as Any)
                }
            } catch (e: Exception) {
                restored = false
            }
        }
        if (restored) {
            try {
                // The data source is asked only when neither store held a value; a supplier result
                // that is not an AXAppConfig fails the cast and the key is removed.
                if (value == null && AppGlobal.mDataSource.containsKey(keys.name)) {
                    val provided = AppGlobal.mDataSource[keys.name]?.invoke()
                    if (provided != null) {
                        AppGlobal.put(keys, provided)
                        value = provided as AXAppConfig
                    }
                }
            } catch (e: Exception) {
                AppGlobal.remove(keys)
            }
        } else {
            // After a failed restore the key is cleared and value falls back to data, which is
            // null on this path, so the defaults below are used.
            AppGlobal.remove(keys)
            value = data
        }
        val birthdayData = (value as AXAppConfig?)?.birthdayData

        val imgURL: String
        val info: String
        if (birthdayData != null && birthdayData.imageList.isNotEmpty() && birthdayData.titleList.isNotEmpty()) {
            // random() throws on an empty list, so birthdayData is used only when it has at least
            // one image and one title.
            imgURL = birthdayData.imageList.random()
            info = birthdayData.titleList.random()
        } else {
            imgURL = "https://static.cdn.example/images/image-230111165852-K3YX.png"
            info = "生日快乐🎂愿你踏浪而行，每一岁都能奔走在自己的热爱里💕"
        }

        val screenWidth = ScreenUtils.getScreenWidth()
        ImageLoader.displayImageNoLoading(
            binding.splashImage,
            imgURL,
            urlConverter = RadiusImageView.defaultImageUrlConverter,
            imageWidth = screenWidth
        )

        val loginUser = AXUserManager.getLoginUser()
        loginUser?.let {
            binding.avatarImage.loadImage(it.avatar, 100.dp, 100.dp)

            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            binding.time.text = sdf.format(Date(System.currentTimeMillis()))
            binding.name.text = "亲爱的 ${loginUser.nickname}"
            binding.info.text = info
        }
    }
}
