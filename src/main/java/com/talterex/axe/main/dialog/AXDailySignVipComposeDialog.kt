/*
 * Shows a centered, transparent-backed dialog for one daily-sign content item and picks between an
 * upgrade prompt and a limited-free prompt from the item's permission fields and the user's
 * membership level. onCreate sizes the window, and setContent then makes the choice and composes
 * one of the two private layouts. Both layouts log a "grp_member" event, route to the
 * "/axe/webview" member-centre page and dismiss. The free layout can also open the item's scheme
 * through an ACTION_VIEW intent before dismissing.
 */
package com.talterex.axe.main.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_common_ui.widget.ComposeLifeCycleOwnerDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.main.DailySignViewModel

/**
 * The dialog holds the item for its whole life; every text fallback, the scheme and the n2scene
 * route extra are read from it at composition or click time.
 */
class AXDailySignVipComposeDialog(context: Context, val item: DailySignViewModel.ContentItem) :
    ComposeLifeCycleOwnerDialog(context, R.style.AppRateDialog) {

    init {
        // Makes a tap outside the card dismiss the dialog, which is the only way to close it
        // besides the two text or button actions.
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window can be null before the dialog is attached, so all sizing is skipped rather
        // than risking a crash.
        val dialogWindow: Window? = window
        if (dialogWindow != null) {
            // A transparent window background leaves only the rounded Card visible instead of the
            // default dialog frame behind it.
            dialogWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // Width is 80% of the screen in pixels, truncated; for example, a 1080 px wide screen
            // gives 864 px.
            val width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            dialogWindow.attributes = WindowManager.LayoutParams().apply {
                // Copying the current attributes first keeps every other window setting, so only
                // width, height and gravity change.
                copyFrom(dialogWindow.attributes)
                this.width = width
                this.height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = android.view.Gravity.CENTER
            }
        }
    }

    @Composable
    override fun setContent() {
        MaterialTheme {
            // 权益判断
            val hasVip = AXUserManager.isMember()
            // Membership is read once each time this content composes, so the branch below
            // reflects the flags at that moment.
            val hasSvip = AXUserManager.isSuperMember()
            // Branch outcomes: 1 shows the free layout only for members, 2 only for super members,
            // 3 for everyone, and any other value always shows the upgrade layout. In every case
            // the style flag is true only when view_permission equals 2.
            when (item.limit_view_permission) {
                1 -> {
                    //VIP限免
                    if (hasVip) {
                        // This user qualifies under the value-1 rule, so the free layout is shown.
                        FreeDialogContent(item.view_permission == 2)
                    } else {
                        // A non-member under the value-1 rule gets the upgrade prompt instead.
                        UpgradeDialogContent(item.view_permission == 2)
                    }
                }
                2 -> {
                    //SVIP限免
                    if (hasSvip) {
                        // Only isSuperMember is checked here, so a plain member falls through to
                        // the upgrade layout.
                        FreeDialogContent(item.view_permission == 2)
                    } else {
                        UpgradeDialogContent(item.view_permission == 2)
                    }
                }
                // Value 3 skips all membership checks.
                3 -> {
                    //无权益限免
                    FreeDialogContent(item.view_permission == 2)
                }
                else -> {
                    // Also catches 0, negative or unknown values, so unrecognised data defaults to
                    // asking for an upgrade.
                    UpgradeDialogContent(item.view_permission == 2)
                }
            }
        }
    }

    /**
     * isSvipStyle switches the background image, colours, default texts, tracking label and target
     * member-centre URL together, so the two looks never mix.
     */
    @Composable
    private fun UpgradeDialogContent(isSvipStyle: Boolean) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                elevation = 8.dp
            ) {
                // The image is fixed at 303 by 323 dp and cropped to fit, so the card's height
                // follows the image rather than the text.
                Image(
                    painter = painterResource(if (isSvipStyle) R.drawable.bg_dialog_svip else R.drawable.bg_dialog_vip),
                    contentDescription = null,
                    modifier = Modifier
                        .width(303.dp)
                        .height(323.dp),
                    contentScale = ContentScale.Crop
                )
                // Inside the Card the image and this column share one layered layout, so the
                // column is drawn on top of the image rather than below it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This 140 dp gap pushes the title down over the lower part of the background
                    // image.
                    Spacer(modifier = Modifier.height(140.dp))

                    // 标题
                    Text(
                        text = item.title ?: if (isSvipStyle) "升级SVIP解锁更多内容模板" else "升级VIP解锁更多内容",
                        color = if (isSvipStyle) Color(0xFF040E65) else Color(0xFF5E3D05),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // A null title falls back to a style-specific default, but an empty string is
                    // shown as an empty title.
                    Spacer(modifier = Modifier.height(12.dp))
                    // 副标题
                    Text(
                        text = item.intro ?: if (isSvipStyle) "独家小众日签模板，让你的文案更有趣！" else "优质文案与创作素材，随时取用。",
                        color = if (isSvipStyle) Color(0x63040E65) else Color(0x6390600F),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // 升级VIP按钮
                    val buttonBackground =
                        if (isSvipStyle) Brush.horizontalGradient(listOf(Color(0xFF040E65), Color(0xFF040E65))) else Brush.horizontalGradient(listOf(Color(0xFFFFE3A3), Color(0xFFFDEACA)))
                    // The route extra n2scene joins item.n2scene (or "other" when null) with
                    // itemType (or nothing when null); for example, "daily" and "card" give
                    // "dailycard", and a null n2scene with "card" gives "othercard".
                    Button(
                        onClick = {
                            val trackScene =
                                if (isSvipStyle) "日签点击开通SVIP" else "日签点击开通VIP"
                            MobclickAgent.onEvent(context, "grp_member", trackScene)
                            val url =
                                if (isSvipStyle) "https://h5.app.example/vipCentreNew?vipType=svip" else "https://h5.app.example/vipCentreNew?vipType=vip"
                            ARouter.getInstance().build("/axe/webview").withString("url", url)
                                .withString("title", "会员中心")
                                .withString("n2scene", (item.n2scene ?: "other") + (item.itemType ?: "")).navigation()
                            dismiss()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(40.dp))
                            .background(buttonBackground, shape = RoundedCornerShape(40.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(40.dp)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent
                        ),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        ),
                    ) {
                        // The button's own colour is transparent and its elevation zero so the
                        // brush painted by the modifier shows, while padding applied before clip
                        // keeps 16 dp outside the pill.
                        Text(
                            text = if (isSvipStyle) "立刻升级SVIP" else "立刻升级VIP",
                            color = if (isSvipStyle) Color.White else Color(0xFF5E3D05),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // item.category, when not null, replaces the "再考虑下" label; tapping it only
                    // dismisses and logs nothing.
                    Spacer(modifier = Modifier.height(12.dp))
                    // 底部次要按钮
                    Text(
                        text = item.category ?: "再考虑下",
                        color = if (isSvipStyle) Color(0xFFA1ABB5) else Color(0x755E3D05),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable(onClick = {
                                dismiss()
                            })
                    )
                }
            }
        }
    }


    /**
     * isSvipLimit is again item.view_permission == 2 and drives colours, texts, tracking label and
     * URL in the same way as the upgrade layout, but this layout has no background image.
     */
    @Composable
    private fun FreeDialogContent(isSvipLimit: Boolean) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                elevation = 8.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With no image to clear, a 40 dp top gap is enough before the title.
                    Spacer(modifier = Modifier.height(40.dp))
                    // 限时免费标题
                    Text(
                        text = if (isSvipLimit) "⏰ 特别福利｜VIP限免阅读！" else "⏰ 限时免费阅读！",
                        color = if (isSvipLimit) Color(0xFF040E65) else Color(0xFF5E3D05),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Unlike the upgrade layout, these texts ignore item.title and item.intro and
                    // always use the built-in strings.
                    Spacer(modifier = Modifier.height(24.dp))
                    // 描述
                    Text(
                        text = if (isSvipLimit) "原SVIP专属内容限时向VIP用户免费开放" else "原VIP专属内容限时向普通用户免费开放",
                        color = if (isSvipLimit) Color(0x63040E65) else Color(0x6390600F),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // 按钮
                    val buttonBackground =
                        if (isSvipLimit) Brush.horizontalGradient(listOf(Color(0xFF040E65), Color(0xFF040E65))) else Brush.horizontalGradient(listOf(Color(0xFFFFE3A3), Color(0xFFFDEACA)))
                    // This click path is identical to the upgrade button: it logs the event, opens
                    // the member-centre webview with the same n2scene rule, then dismisses.
                    Button(
                        onClick = {
                            val trackScene =
                                if (isSvipLimit) "日签点击开通SVIP" else "日签点击开通VIP"
                            MobclickAgent.onEvent(context, "grp_member", trackScene)
                            val url =
                                if (isSvipLimit) "https://h5.app.example/vipCentreNew?vipType=svip" else "https://h5.app.example/vipCentreNew?vipType=vip"
                            ARouter.getInstance().build("/axe/webview").withString("url", url)
                                .withString("title", "会员中心")
                                .withString("n2scene", (item.n2scene ?: "other") + (item.itemType ?: "")).navigation()
                            dismiss()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .padding(horizontal = 16.dp)
                            .clip(RoundedCornerShape(40.dp))
                            .background(buttonBackground, shape = RoundedCornerShape(40.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(40.dp)),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.Transparent
                        ),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        )
                    ) {
                        // The button label comes from the same flag as the upgrade layout, so both
                        // layouts show the same caption for the same item.
                        Text(
                            text = if (isSvipLimit) "立刻升级SVIP" else "立刻升级VIP",
                            color = if (isSvipLimit) Color.White else Color(0xFF5E3D05),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    // Tapping this text opens the item's content; when scheme is null or empty,
                    // nothing is launched and the dialog still closes.
                    Spacer(modifier = Modifier.height(12.dp))
                    // 次要按钮
                    Text(
                        text = "体验限免内容",
                        color = if (isSvipLimit) Color(0xFFA1ABB5) else Color(0x755E3D05),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(top = 4.dp, bottom = 4.dp)
                            .clickable(onClick = {
                                val scheme = item.scheme
                                if (!TextUtils.isEmpty(scheme)) {
                                    // Uri.parse does not check the scheme, so a value that no
                                    // installed app can handle only fails at startActivity.
                                    try {
                                        // An ActivityNotFoundException is caught and ignored, and
                                        // dismiss runs after this block whether or not the launch
                                        // succeeded.
                                        context.startActivity(
                                            Intent(
                                                Intent.ACTION_VIEW,
                                                Uri.parse(scheme)
                                            )
                                        )
                                    } catch (e: ActivityNotFoundException) {
                                    }
                                }
                                dismiss()
                            })
                    )
                }
            }
        }
    }
}
