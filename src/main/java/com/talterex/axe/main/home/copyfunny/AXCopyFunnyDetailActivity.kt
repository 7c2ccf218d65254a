/*
 * Shows one AXCopy post full screen in Compose and can save a post image to the device album.
 * ARouter injects the post into the activity first, and only then is the content set, so the
 * screen is built from the passed post. The screen stacks two layers in a Box: a column with a
 * header row (back arrow, creator avatar, name) and the cover image at screen width, and a bottom
 * overlay with an action button and a tagged intro line. The button hands the post and this
 * activity to AXCopyFunnyCellBottomButton.copyFunnyButtonClick. The private suspend helper
 * downloads an image at a quality read from the app config and inserts it into the album, with a
 * toast for the outcome.
 */
package com.talterex.axe.main.home.copyfunny

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.mmkv
import com.renroria.lib_change_skin.base.BaseSkinActivity
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXCopy
import com.talterex.axe.bean.AXImageLoadConfig
import com.talterex.axe.compose.AxeTheme
import com.talterex.axe.ui.AXRadiusImageDp
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Skinnable activity that builds its whole UI in Compose from the injected post.
 */
class AXCopyFunnyDetailActivity : BaseSkinActivity() {

    @JvmField
    @Autowired
    var post: AXCopy = AXCopy(null, null, 0, 0, null, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setContent so the first composition reads the routed post
        // rather than the default.
        ARouter.getInstance().inject(this)
        
        // A ComposeView is the whole content view, so no XML layout is inflated.
        val composeView = ComposeView(this)
        setContentView(composeView)
        MyStatusBarUtils.setStatusBarDarkTheme(this, true)
        
        // The AxeTheme wrapper supplies the AxeTheme.colors values that the screen reads.
        composeView.setContent {
            AxeTheme() {
                CopyFunnyDetailScreen(post = post)
            }
        }
    }

    @Composable
    fun CopyFunnyDetailScreen(post: AXCopy) {
        // The screen width in dp comes from the current configuration and sizes the cover image.
        val configuration = LocalConfiguration.current
        val screenWidthDp = configuration.screenWidthDp.dp
        // The name falls back to an empty string when the creator or its username is null, so the
        // Text never receives null.
        val username = post.creator?.username ?: ""

        // The column fills the Box first. The bottom column is declared after it, so it draws on
        // top of the image when the two overlap.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AxeTheme.colors.backgroundPrimary),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // user row
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // back button
                    Icon(
                        painter = painterResource(id = com.renroria.lib_res.R.drawable.icon_back_arrow_new),
                        contentDescription = "返回",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable {
                                // The back arrow just closes this activity and returns to the
                                // previous screen.
                                finish()
                            },
                        tint = AxeTheme.colors.textPrimary
                    )

                    Spacer(modifier = Modifier.width(16.dp))

                    // 用户头像
                    AXRadiusImageDp(
                        url = post.creator?.avatar,
                        widthDp = 32.dp,
                        heightDp = 32.dp,
                        cornerRadiusDp = 16.dp,
                        modifier = Modifier.clip(CircleShape)
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // weight(1f) gives the name all the width left after the 20dp icon, the
                    // spacers and the 32dp avatar.
                    Text(
                        text = username,
                        modifier = Modifier.weight(1f),
                        color = AxeTheme.colors.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // image
                val aspectRatio = if (post.imageWidth > 0 && post.imageHeight > 0) {
                    // The width divided by the height gives the image's ratio. For example, 1080
                    // by 1920 gives 0.5625, so a 360dp-wide screen gets a cover about 640dp tall.
                    post.imageWidth.toFloat() / post.imageHeight.toFloat()
                } else {
                    // A square ratio is used when either dimension is zero or negative, which also
                    // avoids dividing by zero.
                    1f
                }

                // The cover gets the full screen width and the computed ratio. ContentScale.Fit
                // keeps the whole picture visible inside those bounds, and the zero corner radius
                // keeps its edges square.
                AXRadiusImageDp(
                    url = post.cover,
                    widthDp = screenWidthDp,
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    aspectRatio = aspectRatio,
                    cornerRadiusDp = 0.dp,
                    contentScale = ContentScale.Fit
                )
            }

            // The overlay is pinned to the bottom of the Box and lifted 80dp above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(alignment = Alignment.BottomCenter)
                    .padding(bottom = 80.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 24.dp,
                            end = 24.dp
                        ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The click passes the current post and this activity as the context to the
                    // shared bottom-button handler.
                    Button(
                        onClick = {
                            AXCopyFunnyCellBottomButton.copyFunnyButtonClick(post = post, this@AXCopyFunnyDetailActivity)
                        },
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AxeTheme.colors.themeAccent,
                            contentColor = AxeTheme.colors.backgroundPrimary
                        ),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        )
                    ) {

                    }
                }

                // This row shows a small bordered tag label followed by the post intro.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The order of modifiers matters here. The border and background come before
                    // the padding, so the 0.5dp outline wraps the padded label.
                    Box(
                        modifier = Modifier
                            .border(
                                width = 0.5.dp,
                                color = colorResource(id = com.renroria.lib_res.R.color.skin_content_normal_color_1_5),
                                shape = RoundedCornerShape(2.dp)
                            )
                            .background(color = Color.Transparent)
                            .clickable {
                            }
                            .padding(start = 2.dp, end = 2.dp, top = 1.dp, bottom = 1.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "推广",
                            color = colorResource(id = com.renroria.lib_res.R.color.skin_content_normal_color_1_4),
                            fontSize = 8.sp,
                            lineHeight = 10.sp
                        )
                    }

                    Spacer(modifier = Modifier.width(4.dp))

                    Text(
                        text = post.intro,
                        color = colorResource(id = com.renroria.lib_res.R.color.skin_content_normal_color_1_6),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }

    /**
     * This helper strips any query from the URL and finds the app config to choose the SD quality
     * parameters. It then streams the image into the album and reports the result with a toast on
     * the main thread. The return is true only when insert2Album returns a non-empty result.
     */
    private suspend fun saveSdImageToAlbum(context: Context, imgUrl: String): Boolean {
        return try {
            // Everything after the first "?" is dropped, so "a.jpg?w=100" becomes "a.jpg" before
            // the quality parameters are added.
            val url = if (imgUrl.contains("?")) {
                imgUrl.substringBefore("?")
            } else {
                imgUrl
            }
            // read the app config from memory, then MMKV, then the registered data source
            val appGlobal = AppGlobal
            val configKey = GlobalKeys.APP_CONFIG
            // The init check runs before the memory store, MMKV or data source is read.
            appGlobal.checkHasInit()
            var data: Any? = appGlobal.mStore.getData(configKey.name)
            try {
                // If the memory store has no config, the JSON stored in MMKV is parsed and cached
                // back into the memory store for later lookups.
                if (data == null && mmkv.containsKey(configKey.name)) {
                    val stored = GsonUtils.fromJson<AXAppConfig>(
                        mmkv.decodeString(configKey.name),
                        object : TypeToken<AXAppConfig>() {}.type
                    ) as Any
                    appGlobal.mStore.addData(configKey.name, stored)
                    data = stored
                }
                // As a last source, the registered provider is called. Its result is stored
                // through AppGlobal.put and then cast to AXAppConfig.
                if (data == null && appGlobal.mDataSource.containsKey(configKey.name)) {
                    val provided = appGlobal.mDataSource[configKey.name]?.invoke()
                    if (provided != null) {
                        AppGlobal.put(configKey, provided)
                        data = provided as AXAppConfig
                    }
                }
            } catch (e: Exception) {
                // Any failure in the lookup removes the config key. The method still goes on with
                // whatever data holds, so a null value leads to the default image config.
                appGlobal.remove(configKey)
            }
            // A missing config or a missing image config both fall back to
            // AXImageLoadConfig.defaultImageLoadConfig.
            val imageLoadConfig = (data as AXAppConfig?)?.imageLoadConfig
                ?: AXImageLoadConfig.defaultImageLoadConfig
            // The quality parameters from sdLevel are appended after a single "?" to the stripped
            // URL.
            val appDomain = url + "?" + imageLoadConfig.sdLevel.params
            // The stream opens on the calling coroutine's dispatcher, and use closes it after the
            // insert, whether the insert succeeds or fails.
            URL(appDomain).openStream().use { inputStream ->
                val success = insert2Album(context, inputStream, "copyfunny_${System.currentTimeMillis()}.jpg")
                // Toasts must be shown on the main thread, so the switch happens only for the
                // message.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        context,
                        if (success.isNotEmpty()) "已保存到相册" else "保存失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // This value becomes the result of use and so the method's return value.
                success.isNotEmpty()
            }
        } catch (e: Exception) {
            // Any exception, such as a malformed URL or an I/O error, is printed, reported with a
            // failure toast and returned as false.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            }
            false
        }
    }
}
