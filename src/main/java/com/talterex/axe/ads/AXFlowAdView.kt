/*
 * Renders one ad record into a FrameLayout holding five alternative layouts from a single binding,
 * choosing one by the record's style string. setAdData stores the record and its type and passes
 * true to isShow on the matching container and false on the rest. It then fills that container's
 * text and images and wires click handlers that log a click through SplashManager and open the
 * record's scheme as a view intent. Some styles add a VIP control that sends an analytics event
 * and routes to an in-app web view. setOnClose reads the stored record, so it must run after
 * setAdData; its close handlers log a close, then run the caller's callback.
 */
package com.talterex.axe.ads

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_ad.log.AdLogType
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.timeToRough
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.ads.splashAd.AdN2Type
import com.talterex.axe.ads.splashAd.SplashDataBean
import com.talterex.axe.ads.splashAd.SplashManager
import com.talterex.axe.databinding.AxFlowAdViewBinding

class AXFlowAdView : FrameLayout {

    private lateinit var binding: AxFlowAdViewBinding
    /**
     * The same fixed image is loaded into every style's live indicator whatever isLiveType is;
     * only the indicator's container follows isLiveType.
     */
    private val gitUrl = "https://static.example/images/image-live.gif"

    /**
     * Both fields are null until the first setAdData; the close handlers read them again at click
     * time rather than capturing them.
     */
    var adDataBean: SplashDataBean? = null
    var adN2Type: AdN2Type? = null


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val mInflater = LayoutInflater.from(context)

        // With attachToRoot set to true, the inflated layout becomes a child of this view, so no
        // addView call is needed.
        binding = AxFlowAdViewBinding.inflate(mInflater, this, true)
    }

    /**
     * Delegates with null attrs, for creating the view from code.
     */
    constructor(context: Context) : this(context, null)


    /**
     * isRecommendList only affects top_pic__bot_text, and isFollow only forces the style. A style
     * that matches no branch changes nothing, so whatever layout an earlier call showed stays as
     * it was. Each call replaces the click listeners on the chosen branch's views.
     */
    fun setAdData(adDataBean: SplashDataBean, adN2Type: AdN2Type,isRecommendList: Boolean = false,isFollow: Boolean = false) {
        if (isFollow) {
            // This writes into the caller's bean, so later readers of that object see the forced
            // style, setOnClose included. For example, an "only_pic" bean passed with isFollow
            // true renders, and later closes, as top_text__bot_pic.
            adDataBean.style = "top_text__bot_pic"
        }

        this.adDataBean = adDataBean
        this.adN2Type = adN2Type
        // Matching is on the exact string, so any other spelling or case falls through every
        // branch.
        when (adDataBean.style) {

            "only_pic" ->{
                // Each branch passes true for one container and false for the other four, so
                // reusing the view with a new style replaces the old layout rather than stacking
                // the two.
                binding.layoutAdConstraintOnlyImage.isShow(true)
                binding.layoutAdConstraint.isShow(false)
                binding.layoutAdConstraintTextTop.isShow(false)
                binding.layoutAdConstraintPostListBrowse.isShow(false)
                binding.layoutAdConstraintImageLeft.isShow(false)
                binding.liveImageLayoutOnlyImage.isShow(adDataBean.isLiveType)
                ImageLoader.displayImage(binding.liveImageOnlyImage, gitUrl)
                binding.adViewOnlyImage.text = adDataBean.show_as_tip
                binding.adViewOnlyImage.isShow(adDataBean.isAdType)
                binding.closeAdOnlyImage.isShow(adDataBean.isAdType)
                binding.imvCoverAdOnlyImage.loadImage(adDataBean.dataUrl)
                // The lambda captures this call's adDataBean and adN2Type parameters, so it keeps
                // acting on this record even if the fields are replaced later. The click is logged
                // before the scheme is checked, so a click is still logged when the scheme is
                // empty.
                binding.layoutAdConstraintOnlyImage.setOnClickListener {
                    SplashManager.onLog(AdLogType.Click,adN2Type,adDataBean)
                    // TextUtils.isEmpty is true for both null and "", and either one skips the
                    // intent.
                    if (!TextUtils.isEmpty(adDataBean.scheme)) {
                        // startActivity throws ActivityNotFoundException when no app handles the
                        // URI; catching it leaves the click with only its log entry.
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(adDataBean.scheme))
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
            "top_text__bot_pic" -> {
                // The aspect ratio is assigned before the image loads below.
                binding.imvCoverAdTextTop.mAspectRatio = adDataBean.imageAspectRatio
                binding.imvCoverAdTextTop.apply {
                    // The cast needs this view's layout params to be MarginLayoutParams, or it
                    // throws ClassCastException. Assigning layoutParams back makes the new end
                    // margin take effect. Each style reads its own margin field: imageMarginEnd
                    // here, imageTopMarginEnd and imageBrowseMarginEnd in the others.
                    layoutParams = (layoutParams as MarginLayoutParams).apply {
                        marginEnd = adDataBean.imageMarginEnd
                    }
                }
                // The second image is loaded whether or not twoImageIsShow lets it be shown.
                binding.imvCoverTwoAdTextTop.isShow(adDataBean.twoImageIsShow)
                binding.imvCoverTwoAdTextTop.loadImage(adDataBean.twoImageUrl)
                binding.layoutAdConstraintTextTop.isShow(true)
                binding.layoutAdConstraint.isShow(false)
                binding.layoutAdConstraintOnlyImage.isShow(false)
                binding.layoutAdConstraintPostListBrowse.isShow(false)
                binding.layoutAdConstraintImageLeft.isShow(false)

                // Only this style and left_pic__right_text show the isSOfficialAd badge.
                binding.imvUserIdentificationTopText.isShow(adDataBean.isSOfficialAd)

                binding.adViewTextTop.text = adDataBean.show_as_tip
                binding.adViewTextTop.isShow(adDataBean.isAdType)
                binding.vipToAdvertiseTextTop.isShow(adDataBean.isShowVipAd)
                binding.closeAdTextTop.isShow(adDataBean.isAdType)
                binding.liveImageLayoutTextTop.isShow(adDataBean.isLiveType)
                ImageLoader.displayImage(binding.liveImageTextTop, gitUrl)
                binding.titleTvAdTextTop.text = adDataBean.title
                // The safe call yields null text when request_time is null, which clears any
                // earlier time left on a reused view.
                binding.timeAdTextTop.text = (adDataBean.request_time)?.timeToRough()
                binding.imvCoverAdTextTop.loadImage(adDataBean.dataUrl)
                binding.imvLogoAdTextTop.loadImage(adDataBean.partner_logo)
                binding.tvAdNameTextTop.text = adDataBean.partner_cn

                binding.layoutAdConstraintTextTop.setOnClickListener {
                    SplashManager.onLog(AdLogType.Click,adN2Type,adDataBean)
                    if (!TextUtils.isEmpty(adDataBean.scheme)) {
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(adDataBean.scheme))
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
                binding.vipToAdvertiseTextTop.setOnClickListener {
                    // The event label joins adN2Type's string form with fixed text, so each type
                    // reports a distinct label; a null type contributes the text "null".
                    MobclickAgent.onEvent(context, "grp_member", "$adN2Type" + "点击VIP去除广告")
                    // Opens the web view route with url, n2scene and title extras; navigation() is
                    // called without a context argument.
                    ARouter.getInstance()
                        .build("/axe/webview")
                        .withString(
                            "url",
                            "https://h5.example/vipCentreNew?vipType=vip"
                        )
                        .withString("n2scene", "selfBuiltAdClick")
                        .withString("title", "会员中心").navigation()
                }
            }
            "top_pic__bot_text" -> {
                binding.imvCoverAd.mAspectRatio = adDataBean.imageAspectRatio
                binding.imvCoverAd.apply {
                    layoutParams = (layoutParams as MarginLayoutParams).apply {
                        marginEnd = adDataBean.imageTopMarginEnd
                    }
                }
                binding.imvCoverTwoAd.isShow(adDataBean.twoImageIsShow)
                binding.imvCoverTwoAd.loadImage(adDataBean.twoImageUrl)
                binding.layoutAdConstraint.isShow(true)
                binding.layoutAdConstraintOnlyImage.isShow(false)
                binding.layoutAdConstraintTextTop.isShow(false)
                binding.layoutAdConstraintPostListBrowse.isShow(false)
                binding.layoutAdConstraintImageLeft.isShow(false)
                binding.adView.text = adDataBean.show_as_tip
                binding.adView.isShow(adDataBean.isAdType)
                binding.vipToAdvertise.isShow(adDataBean.isShowVipAd)
                binding.closeAd.isShow(adDataBean.isAdType)
                binding.liveImageLayout.isShow(adDataBean.isLiveType)
                ImageLoader.displayImage(binding.liveImage, gitUrl)
                binding.titleTvAd.text = adDataBean.title
                // The partner name shows only in recommend lists. The divider needs both a
                // recommend list and isAdType: with isRecommendList true and isAdType false, the
                // name shows and the line is hidden.
                binding.titleTvAdName.isShow(isRecommendList)
                binding.line.isShow(isRecommendList&&adDataBean.isAdType)
                binding.titleTvAdName.text = adDataBean.partner_cn
                binding.imvCoverAd.loadImage(adDataBean.dataUrl)
                binding.layoutAdConstraint.setOnClickListener {
                    SplashManager.onLog(AdLogType.Click,adN2Type,adDataBean)
                    if (!TextUtils.isEmpty(adDataBean.scheme)) {
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(adDataBean.scheme))
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
                binding.vipToAdvertise.setOnClickListener {
                    MobclickAgent.onEvent(context, "grp_member", "$adN2Type" + "点击VIP去除广告")
                    ARouter.getInstance()
                        .build("/axe/webview")
                        .withString(
                            "url",
                            "https://h5.example/vipCentreNew?vipType=vip"
                        )
                        .withString("n2scene", "selfBuiltAdClick")
                        .withString("title", "会员中心").navigation()
                }
            }
            "post_list_browse" -> {
                // Same aspect-ratio and margin step as the other picture styles, reading
                // imageBrowseMarginEnd.
                binding.imvCoverAdPostListBrowse.mAspectRatio = adDataBean.imageAspectRatio
                binding.imvCoverAdPostListBrowse.apply {
                    layoutParams = (layoutParams as MarginLayoutParams).apply {
                        marginEnd = adDataBean.imageBrowseMarginEnd
                    }
                }
                binding.imvCoverTwoAdPostListBrowse.isShow(adDataBean.twoImageIsShow)
                binding.imvCoverTwoAdPostListBrowse.loadImage(adDataBean.twoImageUrl)
                binding.layoutAdConstraintPostListBrowse.isShow(true)
                binding.layoutAdConstraintTextTop.isShow(false)
                binding.layoutAdConstraint.isShow(false)
                binding.layoutAdConstraintOnlyImage.isShow(false)
                binding.layoutAdConstraintImageLeft.isShow(false)
                // Only this style applies inTypeFaceSong, here to both its author and title views.
                binding.authorTvAdPostListBrowse.inTypeFaceSong()
                binding.titleTvAdPostListBrowse.inTypeFaceSong()
                binding.liveImageLayoutListBrowse.isShow(adDataBean.isLiveType)
                ImageLoader.displayImage(binding.liveImageListBrowse, gitUrl)
                binding.adViewPostListBrowse.text = adDataBean.show_as_tip
                binding.adViewPostListBrowse.isShow(adDataBean.isAdType)
                binding.closeAdPostListBrowse.isShow(adDataBean.isAdType)
                binding.titleTvAdPostListBrowse.text = adDataBean.title
                // title is called with isNotEmpty directly, so it must be non-null. An empty title
                // hides both the title and the author line view.
                binding.titleTvAdPostListBrowse.isShow(adDataBean.title.isNotEmpty())
                binding.authorTvAdPostListBrowseLine.isShow(adDataBean.title.isNotEmpty())
                binding.authorTvAdPostListBrowse.text = adDataBean.partner_cn.toString()
                binding.authorTvAdPostListBrowse.inTypeFaceSong()
                binding.imvCoverAdPostListBrowse.loadImage(adDataBean.dataUrl)
                binding.layoutAdConstraintPostListBrowse.setOnClickListener {
                    SplashManager.onLog(AdLogType.Click,adN2Type,adDataBean)
                    if (!TextUtils.isEmpty(adDataBean.scheme)) {
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(adDataBean.scheme))
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
            "left_pic__right_text" -> {
                // Unlike the other picture-with-text styles, this one sets no aspect ratio, margin
                // or second image.
                binding.layoutAdConstraintTextTop.isShow(false)
                binding.layoutAdConstraint.isShow(false)
                binding.layoutAdConstraintOnlyImage.isShow(false)
                binding.layoutAdConstraintPostListBrowse.isShow(false)
                binding.layoutAdConstraintImageLeft.isShow(true)

                binding.imvUserIdentificationImageLeft.isShow(adDataBean.isSOfficialAd)

                binding.adViewImageLeft.text = adDataBean.show_as_tip
                binding.adViewImageLeft.isShow(adDataBean.isAdType)
                binding.vipToAdvertiseImageLeft.isShow(adDataBean.isShowVipAd)
                binding.closeAdImageLeft.isShow(adDataBean.isAdType)
                binding.liveImageLayoutImageLeft.isShow(adDataBean.isLiveType)
                ImageLoader.displayImage(binding.liveImageImageLeft, gitUrl)
                binding.titleTvAdImageLeft.text = adDataBean.title
                binding.imvCoverAdImageLeft.loadImage(adDataBean.dataUrl)
                binding.imvLogoAdImageLeft.loadImage(adDataBean.partner_logo)
                binding.tvAdNameImageLeft.text = adDataBean.partner_cn
                // Same log-then-open-scheme click handling as the other containers.
                binding.layoutAdConstraintImageLeft.setOnClickListener {
                    SplashManager.onLog(AdLogType.Click,adN2Type,adDataBean)
                    if (!TextUtils.isEmpty(adDataBean.scheme)) {
                        try {
                            context.startActivity(
                                Intent(Intent.ACTION_VIEW, Uri.parse(adDataBean.scheme))
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
                // Same analytics event and web view route as the other VIP controls.
                binding.vipToAdvertiseImageLeft.setOnClickListener {
                    MobclickAgent.onEvent(context, "grp_member", "$adN2Type" + "点击VIP去除广告")
                    ARouter.getInstance()
                        .build("/axe/webview")
                        .withString(
                            "url",
                            "https://h5.example/vipCentreNew?vipType=vip"
                        )
                        .withString("n2scene", "selfBuiltAdClick")
                        .withString("title", "会员中心").navigation()
                }
            }
        }
    }

    /**
     * Returns without attaching anything when no record has been stored. The branch is chosen from
     * the stored style, so the call must follow setAdData, and calling it again replaces the
     * listener. Only styles with a branch below get a close listener.
     */
    fun setOnClose(onClick: (() -> Unit)?) {

        // This local copy is used only to choose the branch; the handlers read the field again
        // when clicked.
        val adDataBean = adDataBean ?: return
        when (adDataBean.style) {
            "only_pic" -> {
                binding.closeAdOnlyImage.setOnClickListener {
                    // Reading the fields at click time means a later setAdData with a new record
                    // makes this handler log that newer record. The log is skipped if either field
                    // is null, but onClick still runs.
                    this.adDataBean?.let {
                        adN2Type?.let { adN2Type ->
                            SplashManager.onLog(
                                AdLogType.Close,
                                adN2Type,
                                it
                            )
                        }
                    }

                    // The callback runs after the close log; when onClick is null, a tap only
                    // logs.
                    onClick?.invoke()
                }
            }
            "top_text__bot_pic" -> {
                // Same log-then-callback sequence, on this style's close control.
                binding.closeAdTextTop.setOnClickListener {
                    this.adDataBean?.let {
                        adN2Type?.let { adN2Type ->
                            SplashManager.onLog(
                                AdLogType.Close,
                                adN2Type,
                                it
                            )
                        }
                    }
                    onClick?.invoke()
                }
            }

            "top_pic__bot_text" -> {
                // Same log-then-callback sequence, on the top_pic__bot_text close control.
                binding.closeAd.setOnClickListener {
                    this.adDataBean?.let {
                        adN2Type?.let { adN2Type ->
                            SplashManager.onLog(
                                AdLogType.Close,
                                adN2Type,
                                it
                            )
                        }
                    }
                    onClick?.invoke()
                }
            }
            "post_list_browse" -> {
                // Same log-then-callback sequence, on the post_list_browse close control.
                binding.closeAdPostListBrowse.setOnClickListener {
                    this.adDataBean?.let {
                        adN2Type?.let { adN2Type ->
                            SplashManager.onLog(
                                AdLogType.Close,
                                adN2Type,
                                it
                            )
                        }
                    }
                    onClick?.invoke()
                }
            }
        }
    }
}
