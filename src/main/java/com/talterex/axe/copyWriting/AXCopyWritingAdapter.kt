/*
 * Binds copy-writing entries into list rows, choosing the row layout from the category string
 * given at construction and restyling the card and text for the symbol category. Tapping or
 * long-pressing a row copies its content when AXCopyWritingHelper reports copies left or
 * AXUserManager says the user is a member. Otherwise the row opens a dialog that offers a rewarded
 * video, which adds copies, and a login-gated route to the VIP web page. Non-members spend copies
 * through resumeCopyTimes, and the toast shows the remaining count. The unlock amount, the dialog
 * message and whether the tap dialog shows the video option all come from loadAppConfig, which
 * tries the in-memory store, then MMKV, then a registered factory.
 */
package com.talterex.axe.copyWriting

import android.util.TypedValue
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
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
import com.talterex.axe.extension.setOnClickListener

/**
 * The layout is picked once, when the adapter is built. Reassigning cate later changes the styling
 * and preview wiring in convert but not the inflated layout.
 */
class AXCopyWritingAdapter(var cate: String = "") :
    QuickRecyclerAdapter<AXCopyWriting, BaseViewHolder>(
        when (cate) {
            "短句" -> R.layout.item_copy_writing
            "恶搞图案" -> R.layout.item_copy_writing_a_spoof_pattern
            "颜文字" -> R.layout.item_copy_writing_performing_word
            "符号" -> R.layout.item_copy_writing
            else -> {
                R.layout.item_copy_writing
            }
        }
    ) {
    // Runs for every row as it is bound, so rows that are reused get their listeners and styling
    // set again here.
    override fun convert(helper: BaseViewHolder, item: AXCopyWriting) {
        helper.setText(R.id.tv_content, item.content)

        val cardview = helper.getView<CardView>(R.id.card_view)
        val contentView = helper.getView<TextView>(R.id.tv_content)
        // Both branches set the radius and text size, so a reused view never keeps the other
        // category's values. For example, the symbol category gets radius 0 and 16sp text with 8dp
        // padding, while any other category gets a 4dp radius and 14sp text.
        if (cate == "符号"){
            cardview.radius = 0F
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            contentView.setPadding(8.dp, 8.dp, 8.dp, 8.dp)
        }else{
            cardview.radius = 4.dp.toFloat()
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

        }
        // Read once per bind and shared by both dialogs below. When the config or its
        // memberEquityInfo is null, the fixed price text is shown instead.
        val config = loadAppConfig()
        val message = config?.memberEquityInfo?:"¥19.9解锁永久VIP，不限复制次数"

        helper.itemView.setOnClickListener {

            // Read again on every tap, so a config change takes effect without rebinding. A
            // missing config or a null pengyouquanVedioadOpen leaves the video option hidden.
            var hasUnlock = false
            val config = loadAppConfig()
            if (config != null) {
                hasUnlock = config.pengyouquanVedioadOpen ?: false
            }
            // The paywall opens only when both checks fail: no copies left and not a member. A
            // member with zero copies still copies freely.
            if (!AXCopyWritingHelper.hasCopyTimes()
                && !AXUserManager.isMember()
            ) {

                val config = loadAppConfig()
                // Falls back to 10 when the config or copyWritingUnlockCopyAmount is null. For
                // example, a config value of 5 makes a finished video add 5 copies and the dialog
                // say 5.
                var times = 10
                if (config != null) {
                    times = config.copyWritingUnlockCopyAmount ?: 10
                }

                // With hasUnlock the dialog shows two buttons, video and VIP. Without it, the
                // dialog shows only the VIP button.
                val buttons = if (hasUnlock) {
                    arrayListOf(
                        AXCommonAdDialogBottomModel(com.renroria.lib_res.R.drawable.icon_play_video_2_new, "看视频获取") {
                            // The first callback credits the copies and shows a confirmation
                            // dialog. The second only shows a toast and credits nothing.
                            AXRewardAdUtil.loadRewardAd(
                                this.context, "解锁朋友圈文案",
                                {

                                    AXCopyWritingHelper.addCopyTimes(times)
                                    AXCommonAdDialog(
                                        context,
                                        com.renroria.lib_res.R.drawable.icon_play_video_complete_in_dialog_new,
                                        "恭喜您获得${times}次复制机会",
                                        cancelOnTouchOutside = true
                                    ).show()

                                }, {
                                    ToastUtils.showLong("跳过视频无法获得复制机会")
                                }
                            )
                        },
                        AXCommonAdDialogBottomModel(com.renroria.lib_res.R.drawable.icon_member_on_button_new, "开通VIP") {
                            // The analytics event and the navigation are set as the chain's target
                            // behind a LoginInterceptor, so they are not run directly from the
                            // button.
                            InterceptorChain(context, arrayOf<MyRouteInterceptor>(LoginInterceptor()))
                                .setTarget {
                                    MobclickAgent.onEvent(context, "grp_member", "朋友圈文案点击开通SVIP")
                                    // The n2scene extra carries item.uuid, which ties the VIP page
                                    // visit to the entry that was tapped.
                                    ARouter.getInstance()
                                        .build("/axe/webview")
                                        .withString("url", "https://h5.vendor.example/vipCentreNew?vipType=vip")
                                        .withString("n2scene", "copyOfTheCircleOfFriends@${item.uuid}")
                                        .withString("title","会员中心")
                                        .navigation()
                                }
                                .start()
                        },
                    )
                } else {
                    arrayListOf(
                        AXCommonAdDialogBottomModel(com.renroria.lib_res.R.drawable.icon_member_on_button_new, "开通VIP") {
                            InterceptorChain(context, arrayOf<MyRouteInterceptor>(LoginInterceptor()))
                                .setTarget {
                                    MobclickAgent.onEvent(context, "grp_member", "朋友圈文案点击开通SVIP")
                                    ARouter.getInstance()
                                        .build("/axe/webview")
                                        .withString("url", "https://h5.vendor.example/vipCentreNew?vipType=vip")
                                        .withString("n2scene", "copyOfTheCircleOfFriends@${item.uuid}")
                                        .withString("title","会员中心")
                                        .navigation()
                                }
                                .start()


                        },
                    )
                }
                // 通用弹窗 获取复制次数
                AXCommonAdDialog(
                    context,
                    com.renroria.lib_res.R.drawable.icon_play_video_in_dialog_new,
                    "获取复制次数",
                    message,
                    false,
                    twoButtonModels = buttons
                ).show()
            } else {

                // The copy happens before any count is spent. A non-member is charged only on this
                // branch.
                CopyUtils.copyText(context, item.content)
                if (!AXUserManager.isMember()) {
                    // resumeCopyTimes is called before getCurCopyTimes, so the toast shows the
                    // count after this copy.
                    AXCopyWritingHelper.resumeCopyTimes()
                    ToastUtils.showShort("复制成功，还剩余${AXCopyWritingHelper.getCurCopyTimes()}次")
                } else {
                    ToastUtils.showShort("复制成功")

                }
                // Logged for members and non-members alike, once per successful copy.
                MobclickAgent.onEvent(
                    context,
                    "do_copy_the_circle_of_friends"
                )
            }


        }


        // Only the short-sentence category wires the preview view. Other categories leave
        // tv_preview untouched.
        if (cate == "短句"){
            helper.getView<TextView>(R.id.tv_preview).isShow(false)
            // The click goes through LoginInterceptor before the preview route is built.
            helper.getView<TextView>(R.id.tv_preview).setOnClickListener(LoginInterceptor()) {
                val postcard = ARouter.getInstance()
                    .build("/axe/momentsPreview")
                    .withString("content", item.content)

                // Passes the adapter's whole data list along with the tapped content, so the
                // preview screen receives every entry.
                postcard.withParcelableArrayList("writingList",this.data as ArrayList<AXCopyWriting>)
                    .navigation()
            }
        }


        // Repeats the tap flow, except this dialog always offers the video option no matter what
        // pengyouquanVedioadOpen says.
        helper.itemView.setOnLongClickListener {
            if (!AXCopyWritingHelper.hasCopyTimes()
                && !AXUserManager.isMember()
            ) {

                val config = loadAppConfig()
                var times = 10
                if (config != null) {
                    times = config.copyWritingUnlockCopyAmount ?: 10
                }
                val buttons =
                    arrayListOf(
                        AXCommonAdDialogBottomModel(com.renroria.lib_res.R.drawable.icon_play_video_2_new, "看视频获取") {
                            AXRewardAdUtil.loadRewardAd(
                                this.context, "解锁朋友圈文案",
                                {

                                    // Uses the same times value read just above, so the credited
                                    // amount matches the one in the dialog text.
                                    AXCopyWritingHelper.addCopyTimes(times)
                                    AXCommonAdDialog(
                                        context,
                                        com.renroria.lib_res.R.drawable.icon_play_video_complete_in_dialog_new,
                                        "恭喜您获得${times}次复制机会",
                                        cancelOnTouchOutside = true
                                    ).show()

                                }, {
                                    ToastUtils.showLong("跳过视频无法获得复制机会")
                                }
                            )
                        },
                        AXCommonAdDialogBottomModel(com.renroria.lib_res.R.drawable.icon_member_on_button_new, "开通VIP") {
                            InterceptorChain(context, arrayOf<MyRouteInterceptor>(LoginInterceptor()))
                                .setTarget {
                                    MobclickAgent.onEvent(context, "grp_member", "朋友圈文案点击开通SVIP")
                                    ARouter.getInstance()
                                        .build("/axe/webview")
                                        .withString("url", "https://h5.vendor.example/vipCentreNew?vipType=vip")
                                        .withString("n2scene", "copyOfTheCircleOfFriends@${item.uuid}")
                                        .withString("title","会员中心")
                                        .navigation()
                                }
                                .start()
                        },
                    )
                // 通用弹窗 获取复制次数
                AXCommonAdDialog(
                    context,
                    com.renroria.lib_res.R.drawable.icon_play_video_in_dialog_new,
                    "获取复制次数",
                    message,
                    false,
                    twoButtonModels = buttons
                ).show()
            } else {
                // Same charge-after-copy order as the tap path, so long-press and tap spend copies
                // in the same way.
                CopyUtils.copyText(context, item.content)
                if (!AXUserManager.isMember()) {
                    AXCopyWritingHelper.resumeCopyTimes()
                    ToastUtils.showShort("复制成功，还剩余${AXCopyWritingHelper.getCurCopyTimes()}次")
                } else {
                    ToastUtils.showShort("复制成功")

                }
                MobclickAgent.onEvent(
                    context,
                    "do_copy_the_circle_of_friends"
                )
            }


            // Returning true marks the long press as handled, so Android does not also fire the
            // click listener after it.
            true
        }
    }

    // 依次从内存、MMKV 和数据源读取应用配置，读取出错时移除该配置
    private fun loadAppConfig(): AXAppConfig? {
        // The same key is used for the memory store, MMKV and the data source, so a value found in
        // one source is cached under the same name.
        val key = GlobalKeys.APP_CONFIG
        // Ensures AppGlobal has been set up before mStore or mDataSource is touched.
        AppGlobal.checkHasInit()
        var value: Any? = AppGlobal.mStore.getData(key.name)
        try {
            // MMKV is consulted only when memory has nothing. It holds the config as a JSON string
            // that Gson parses into AXAppConfig.
            if (value == null && mmkv.containsKey(key.name)) {
                val stored = GsonUtils.fromJson<AXAppConfig>(
                    mmkv.decodeString(key.name),
                    object : TypeToken<AXAppConfig>() {}.type
                )
                // Caching the parsed value makes the next call return from memory. If the parse
                // gives null, the !! throws and the catch removes the key.
                AppGlobal.mStore.addData(key.name, stored!!)
                value = stored
            }
            // The factory is tried only when both memory and MMKV came up empty. A null factory or
            // a null result leaves value null.
            if (value == null && AppGlobal.mDataSource.containsKey(key.name)) {
                @Suppress("UNCHECKED_CAST")
                val factory = AppGlobal.mDataSource[key.name] as Function0<Any?>?
                val created = factory?.invoke()
                if (created != null) {
                    // Stored through AppGlobal.put, so later calls find it in memory.
                    AppGlobal.put(key, created)
                    value = created as AXAppConfig
                }
            }
        } catch (e: Exception) {
            // Any failure while parsing, invoking or casting clears the key, so the next call
            // starts over from the sources instead of reading a broken entry.
            AppGlobal.remove(key)
        }
        // Returns null when no source holds the config, which the callers turn into their
        // defaults.
        return value as AXAppConfig?
    }

}
