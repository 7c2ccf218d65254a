/*
 * Gson model for a layout's column count, width span, and top and bottom padding spans.
 */
package com.talterex.axe.common.bean

import com.google.gson.annotations.SerializedName

data class ItemLayout(@SerializedName("colCount") val colCount:Int, @SerializedName("widthSpan") val widthSpan:Int,@SerializedName("topPaddingSpan") val topPaddingSpan:Double, @SerializedName("bottomPaddingSpan") val bottomPaddingSpan:Double)//定义瀑布流横竖间距
