/*
 * Clipboard helpers. copySentence builds the text from the content plus an optional author and
 * work name and puts it on the clipboard through copyText. It then shows a toast and reports the
 * copy when a uuid is given. For users who are not members, it also loads a feed ad that is shown
 * in an interstitial dialog. vibrationPrompt gives a short buzz with whichever API the device's
 * Android version offers.
 */
package com.talterex.axe.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.utils.ToastUtils
import com.talterex.axe.ads.adLoader.AXCopyPostDialogExpressAdLoader
import com.talterex.axe.ads.adLoader.AdLogNewType
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.log.AXLogger
import com.talterex.axe.main.dialog.AXInterstitialAdDialog

/**
 * 复制到剪贴板
 */
object CopyUtils {

    /**
     * 只把文本放进剪贴板，提示由调用方负责
     */
    fun copyText(context: Context, text: String?) {
        // A null text is stored as an empty string; the clip label is "text".
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /**
     * 复制句子：正文后另起一行附上出处，如作者 "A"、作品 "W" 得到 "正文\n- A W -"，两者都没有时只复制正文。
     * 复制后提示"复制成功"，有 uuid 时上报这次复制；非会员在页面中复制时再弹出复制信息流广告
     */
    fun copySentence(context: Context?, content: String?, referAuthorName: String?, referWorksName: String?, uuid: String?) {
        // A null context ends the call before anything is copied.
        context ?: return
        // Work name only: a null author and the work "W" give " W", trimmed to "W", so the copied
        // text is the content, a newline and "- W -".
        val source = StringBuilder()
            .append(referAuthorName ?: "")
            .append(if (referWorksName.isNullOrEmpty()) "" else " $referWorksName")
            .toString()
            .trim()
        val text = if (source.isEmpty()) (content ?: "") else "${content ?: ""}\n- $source -"
        copyText(context, text)
        ToastUtils.showShort("复制成功")

        if (!uuid.isNullOrEmpty()) {
            AXLogger.reportCopy(uuid)
        }

        if (!AXUserManager.isMember()) {
            showCopyAd(context)
        }
    }

    /**
     * 短振动提示（约 50ms）
     */
    fun vibrationPrompt(context: Context) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from Android 8.0 (API 26) on; older devices use the plain
        // duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(50)
        }
    }

    /**
     * 复制信息流弹窗，宽度为屏幕宽度的 80%；每日次数与开关由 AXCopyPostDialogExpressAdLoader 控制
     */
    private fun showCopyAd(context: Context) {
        // Without an Activity behind the context, no ad is loaded.
        val activity = ActivityUtils.getActivityByContext(context) ?: return
        // Ad width in dp: on a 1080 px screen, 80% is 864 px, about 288 dp at a density of 3.
        val adWidth = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toFloat()).toFloat()
        AdManager.loadExpressListAd(
            activity,
            ExpressListAdConfig(adWidth, 0f, 0, AdLogNewType.SentenceCopy.tName),
            AXCopyPostDialogExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    AXInterstitialAdDialog(activity, ad).show()
                    return true
                }
            })
    }
}
