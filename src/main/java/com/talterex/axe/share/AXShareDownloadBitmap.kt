package com.talterex.axe.share

import com.talterex.axe.common.utils.FileUtils

/*
* 从View获取图片
 */
suspend fun downloadBitmap(activity: AXShareActivity) = FileUtils.getBitmapFromView(activity.binding.layoutShareView)
