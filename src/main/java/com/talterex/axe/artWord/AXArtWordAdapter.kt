/*
 * Binds each art-word row in a list by showing its text and deciding, from lock state and
 * membership, which icon and tap action it gets. A locked row shows a lock icon, and tapping it
 * opens a dialog that offers unlocking by rewarded video or opening VIP. An open row shows a copy
 * icon, and tapping it copies the text. The app config is looked up on every bind and supplies the
 * dialog's membership text. Unlock state lives in AXArtWordHelper, keyed by each item's
 * lockContext, so unlocking one context opens every row that shares it.
 */
package com.talterex.axe.artWord

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXCommonAdDialogBottomModel
import com.talterex.axe.ads.AXRewardAdUtil
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.intercept.router.InterceptorChain
import com.talterex.axe.common.utils.CopyUtils

class AXArtWordAdapter : QuickRecyclerAdapter<AXArtWord, BaseViewHolder>(R.layout.item_art_word) {

    override fun convert(helper: BaseViewHolder, item: AXArtWord) {
        helper.setText(R.id.tv_content, item.content)

        // App config lookup: memory store first, then MMKV, then the registered data source
        val configKey = GlobalKeys.APP_CONFIG
        AppGlobal.checkHasInit()
        val stored = AppGlobal.mStore.getData<Any>(configKey.name)
        var appConfig: Any? = stored
        try {
            // MMKV is read only when the in-memory store misses. The decoded JSON is written back
            // into mStore so later binds skip parsing.
            if (stored == null && mmkv.containsKey(configKey.name)) {
                val parsed: Any? = GsonUtils.fromJson<AXAppConfig>(
                    mmkv.decodeString(configKey.name),
                    object : TypeToken<AXAppConfig>() {}.type
                )
                AppGlobal.mStore.addData(configKey.name, parsed as Any)
                appConfig = parsed
            }
            // This is the last fallback: a registered factory builds the config, and AppGlobal.put
            // keeps it for later lookups. If no level yields anything, config stays null and the
            // dialog uses its built-in text.
            if (appConfig == null && AppGlobal.mDataSource.containsKey(configKey.name)) {
                val created = AppGlobal.mDataSource[configKey.name]?.invoke()
                if (created != null) {
                    AppGlobal.put(configKey, created)
                    appConfig = created as AXAppConfig
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing or creating drops the key, so the same cached value is not
            // read again. appConfig keeps whatever was found before the failure, which is null
            // when the MMKV parse was the step that threw.
            AppGlobal.remove(configKey)
        }
        val config = appConfig as AXAppConfig?

        val memberEquityInfo = config?.memberEquityInfo

        // A row is locked only when all three hold: the item opts into locking, its lockContext is
        // not marked unlocked, and the user is not a member. For example, addLock true with an
        // unlocked context shows the copy icon.
        if (item.addLock && AXArtWordHelper.isLocked(item.lockContext) && !AXUserManager.isMember()) {
            helper.setImageResource(R.id.imv_copy_lock, com.renroria.lib_res.R.drawable.icon_lock_new)
            helper.itemView.setOnClickListener {
                AXCommonAdDialog(
                    context,
                    com.renroria.lib_res.R.drawable.icon_play_video_in_dialog_new,
                    "解锁花样文字",
                    memberEquityInfo?:"¥19.9解锁永久VIP，不限复制次数",
                    false,
                    null,
                    arrayListOf(
                        AXCommonAdDialogBottomModel(com.renroria.lib_res.R.drawable.icon_play_video_2_new, "看视频解锁", {
                            AXRewardAdUtil.loadRewardAd(context, "解锁花样文字", {
                                AXArtWordHelper.unlock(item.lockContext)
                                // The unlock covers the whole lockContext, so every bound row of
                                // that context must rebind to swap its icon and click listener.
                                notifyDataSetChanged()
                                AXCommonAdDialog(
                                    context,
                                    com.renroria.lib_res.R.drawable.icon_play_video_complete_in_dialog_new,
                                    "解锁成功",
                                    null,
                                    true
                                ).show()
                            }, {
                                // This second callback leaves the lock untouched and only shows a
                                // toast.
                                ToastUtils.showLong("跳过视频无法解锁花样文字")
                            })
                        }),
                        AXCommonAdDialogBottomModel(com.renroria.lib_res.R.drawable.icon_member_on_button_new, "开通VIP", {
                            MobclickAgent.onEvent(context, "grp_member", "花样文字点击开通SVIP")
                            // The chain gets LoginInterceptor ahead of the target block, which
                            // holds the navigation to the membership web page.
                            InterceptorChain(context, arrayOf<MyRouteInterceptor>(LoginInterceptor())).setTarget {
                                ARouter.getInstance()
                                    .build("/axe/webview")
                                    .withString("url", "https://h5.app.example/vipCentreNew?vipType=vip")
                                    .withString("n2scene", "patternCopy")
                                    .withString("title", "会员中心")
                                    .navigation()
                            }.start()
                        }),
                    )).show()
            }
        } else {
            helper.setImageResource(R.id.imv_copy_lock, com.renroria.lib_res.R.drawable.icon_copy_new)
            helper.itemView.setOnClickListener {
                CopyUtils.copyText(context, item.content)
                ToastUtils.showShort("复制成功")

                // Analytics fire only for these three contexts; any other lockContext copies
                // without logging an event.
                when(item.lockContext) {
                    "字体" -> MobclickAgent.onEvent(context, "do_art_word_copy_font")
                    "装饰" -> MobclickAgent.onEvent(context, "do_art_word_copy_decoration")
                    "英文" -> MobclickAgent.onEvent(context, "do_art_word_copy_english")
                }
            }
        }
        // A long press reuses whichever click listener was set above, and its return value reports
        // the long click as handled.
        helper.itemView.setOnLongClickListener {
            helper.itemView.performClick()
        }
    }
}
