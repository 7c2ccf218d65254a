/*
 * Converts dp and AutoSize pt values to pixels through Int extension properties. Wrapper functions
 * with @JvmName let Java call them as static methods. dp uses the density from
 * Resources.getSystem() rather than a context, and pt goes through ContextTools.context. toInt
 * truncates results toward zero.
 */
package com.renroria.lib_base.utils.kts

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import com.renroria.lib_base.utils.ContextTools
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * dp 转 px，按系统屏幕密度换算，例如密度 3 时 56.dp 为 168。
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

@JvmName("intGetDp")
fun Int.getDp(): Int = this.dp

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp

val Int.getDp: Int
    get() = this.dp

/**
 * pt 转 px（AutoSize 的 pt 单位）。
 */
val Int.pt: Int
    get() = AutoSizeUtils.pt2px(ContextTools.context, this.toFloat())

@JvmName("intGetPt")
fun Int.getPt(): Int = this.pt

@JvmName("getPtOf")
fun getPt(value: Int): Int = value.pt

/**
 * px 转 sp
 */
fun px2sp(context: Context, pxValue: Float): Int {
    val fontScale = context.resources.displayMetrics.scaledDensity
    // Adding 0.5 before truncating rounds to the nearest value. For example, 44 px at scale 3
    // gives 14.67 + 0.5 and so 15.
    return (pxValue / fontScale + 0.5f).toInt()
}
