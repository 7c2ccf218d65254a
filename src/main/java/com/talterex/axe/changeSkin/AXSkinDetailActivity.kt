/*
 * Shows one skin passed in through ARouter and applies it. onCreate finishes at once when skin is
 * null; otherwise it fills in the title, size, cover, tags, status text and screenshots, then sets
 * the button label. A button click does one of four things: nothing for the current skin, the
 * member centre for a non-member on a member skin, a toast for an unusable point skin, or
 * changeSkin. changeSkin picks an asset or network loader and drives the progress overlay from
 * SkinManager's callbacks. updateButton recomputes isInUse from SkinManager at start and after
 * completion or error.
 */
package com.talterex.axe.changeSkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_change_skin.callback.ISkinChangingCallback
import com.renroria.lib_change_skin.resource.resourceLoader.AssetResourceLoader
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxSkinDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import org.greenrobot.eventbus.EventBus

/**
 * 皮肤详情：封面、截图、获取方式，使用该皮肤
 */
@Route(path = "/axe/skinDetail")
class AXSkinDetailActivity : AXBaseActivity<ActivityAxSkinDetailBinding>() {

    /**
     * 皮肤列表点击时传入，inUse 为列表绑定时的状态
     */
    @Autowired
    @JvmField
    var skin: AXSkin? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxSkinDetailBinding =
        ActivityAxSkinDetailBinding::inflate

    override fun getImmersionTitleBarId(): Int =
        R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The local val shadows the field so the listeners below capture a non-null skin.
        val skin = skin ?: run {
            finish()
            return
        }
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = skin.visibleName
        binding.tvTitle.inTypeFaceSong()
        binding.tvName.text = skin.visibleName
        binding.tvSize.text = skin.size
        // Passes height over width as the image's ratio.
        binding.imvCover.loadImage(skin.cover, skin.coverHeight / skin.coverWidth)
        //设置免费/会员/积分标签，与列表一致
        when (skin.obtainMethod) {
            "free" -> {
                binding.tvFree.visibility = View.VISIBLE
                binding.layoutNotFree.visibility = View.GONE
            }
            else -> {
                binding.tvFree.visibility = View.GONE
                binding.layoutNotFree.visibility = View.VISIBLE
                // For example, "point" shows only the points icon, "member" shows only the member
                // icon, and any other non-free value shows both.
                binding.imvMember.visibility = if (skin.obtainMethod == "point") View.GONE else View.VISIBLE
                binding.imvPoint.visibility = if (skin.obtainMethod == "member") View.GONE else View.VISIBLE
            }
        }
        // 积分皮肤：显示兑换所需积分与天数；已获得的显示到期时间
        binding.tvStatus.text = when {
            // Branches are checked in order, so an expired status wins. A point skin without
            // expiredAt shows its price, any skin with expiredAt shows the date, and otherwise the
            // text is empty.
            skin.status == -1 -> skin.visibleName + "已到期，请重新获取"
            skin.obtainMethod == "point" && skin.expiredAt.isNullOrEmpty() ->
                "${skin.pointConsume}积分兑换${skin.pointRedeemDays}天"
            !skin.expiredAt.isNullOrEmpty() -> "有效期至${skin.expiredAt}"
            else -> ""
        }
        // The screenshot adapter gets the picture height-to-width ratio.
        binding.rvPicture.adapter = SkinPictureAdapter(skin.picHeight / skin.picWidth).apply {
            addData(skin.pictures)
        }
        // The progress overlay stays hidden until changeSkin's onStart.
        binding.layoutProgress.visibility = View.GONE
        updateButton(skin)
        binding.btDownload.setOnClickListener {
            when {
                // Tapping while the current skin is already in use does nothing.
                skin.name == SkinManager.getCurrentSkinName() -> Unit
                // 会员皮肤：非会员去会员中心
                skin.obtainMethod == "member" && !AXUserManager.isMember() -> {
                    ARouter.getInstance().build("/axe/webview")
                        .withString("url", "https://apph5.example/vipCentreNew?vipType=vip")
                        .withString("n2scene", "skinVip")
                        .withString("title", "会员中心")
                        .navigation()
                }
                // 积分皮肤：未兑换（无有效期）或已到期时不能使用
                skin.obtainMethod == "point" && (skin.expiredAt.isNullOrEmpty() || skin.status == -1) -> {
                    // Reuses the status text set above, so an unredeemed skin shows its price and
                    // an expired one shows the expiry message.
                    Toast.makeText(this, binding.tvStatus.text, Toast.LENGTH_SHORT).show()
                }
                else -> changeSkin(skin)
            }
        }
    }

    private fun updateButton(skin: AXSkin) {
        // Writes isInUse back onto the skin object, so it reflects SkinManager now rather than the
        // list state passed in.
        skin.isInUse = skin.name == SkinManager.getCurrentSkinName()
        binding.btDownload.text = if (skin.isInUse) "使用中" else "使用"
    }

    /**
     * 内置皮肤从 assets 加载，其余从网络下载后加载
     */
    private fun changeSkin(skin: AXSkin) {
        // Only "asset" loads by skin name from assets; every other downloadMethod uses the network
        // loader.
        val loader = if (skin.downloadMethod == "asset") AssetResourceLoader(this, skin.name)
        else AXSkinNetworkResourceLoader(this, skin)
        SkinManager.changeSkin(loader, object : ISkinChangingCallback {
            override fun onStart() {
                binding.layoutProgress.visibility = View.VISIBLE
                binding.progressBar.progress = 0
                binding.tvProgress.text = "0%"
            }

            override fun onProgress(progress: Float) {
                // Progress is a fraction that is truncated to a percent; for example, 0.456 gives
                // 45.
                binding.progressBar.progress = (progress * 100).toInt()
                binding.tvProgress.text = "${(progress * 100).toInt()}%"
            }

            override fun onComplete(skinName: String?, skinInfo: String?, loaderType: String?) {
                binding.layoutProgress.visibility = View.GONE
                updateButton(skin)
                // Tells other subscribers that the skin changed.
                EventBus.getDefault().post(BaseMessageEvent(EventUtil.SKIN_CHANGED_EVENT, ""))
            }

            override fun onError(error: String?) {
                binding.layoutProgress.visibility = View.GONE
                // After an error the label still comes from whichever skin SkinManager reports as
                // current.
                updateButton(skin)
                // A null error message falls back to "换肤失败".
                Toast.makeText(this@AXSkinDetailActivity, error ?: "换肤失败", Toast.LENGTH_SHORT).show()
            }
        })
    }
}
