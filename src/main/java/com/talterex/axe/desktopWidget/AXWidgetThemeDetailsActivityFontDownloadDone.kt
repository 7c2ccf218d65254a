/*
 * Runs when a font download completes. It marks the model as downloaded, passes it to the
 * activity's applyFont, then logs the font name with the current widget style id, which may be
 * null.
 */
package com.talterex.axe.desktopWidget

import com.blankj.utilcode.util.LogUtils
import com.talterex.axe.share.config.font.AXFontModel

internal class AXWidgetThemeDetailsActivityFontDownloadDone(
  private val model: AXFontModel,
  private val activity: AXWidgetThemeDetailsActivity,
) : () -> Unit {
  override fun invoke(): Unit {
      model.isDownloaded = true
      activity.applyFont(model)
      LogUtils.d("FontDebug", "${model.name}下载完成，自动应用到${activity.widgetStyle?.styleId}")
  }
}
