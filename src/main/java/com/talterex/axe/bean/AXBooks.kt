/*
 * Holds one book or product entry decoded through Gson, where SerializedName maps JSON keys onto
 * renamed fields, and derives display text and purchase behaviour from it. hasBook, read from
 * commCategory, classifies the entry: 0 is a book, 1 a good thing, -1 means no items. buyBooks
 * picks how to open surl from source.
 */
package com.talterex.axe.bean

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.annotations.SerializedName
import java.net.URLDecoder

data class AXBooks(
    @SerializedName("pictUrl")
    var cover: String,
    var intro: String,
    val itemId: String,
    val id: String,
    var name: String,
    val publishing: String,
    @SerializedName("sourceType")
    val source: String,
    val sourceLog: String,
    var surl: String,
    var price: String,
    val shopTitle: String,
    var originPrice: String,
    val manualStatus: Int,
    val sourceTypeExplain: String,
    var card_type: String,
    @SerializedName("commCategory")
    var hasBook: Int
) {
    fun getTitleContext(): String {
        // Returns the first label only when manualStatus is zero or negative and hasBook is 0; for
        // example, manualStatus 1 with hasBook 0 returns the second label.
        return if (manualStatus <= 0 && isBook()) "关联书籍" else "好物优选"
    }

    fun isShowInfo(): Boolean {
        return card_type == "with_intro"
    }

    fun getPurchaseChannels(): String {
        return "在${sourceTypeExplain}购买"
    }

    fun buyBooks(context: Context) {
        when (source) {
            "tb" -> {
                // For "tb", surl is URL-decoded as UTF-8 and opened in the in-app web view route
                // instead of an external app.
                ARouter.getInstance().build("/axe/webview")
                    .withString("url", URLDecoder.decode(surl, "UTF-8"))
                    .withBoolean("isBookJump", true)
                    .withString("title", "商品详情")
                    .navigation()
            }
            "qmm" -> {
                if (!TextUtils.isEmpty(surl)) {
                    try {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(surl)));
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            // "jd" items are not opened
            "jd" -> {
            }
            else -> {
                // An empty surl launches nothing, and if no activity can handle the URI the
                // ActivityNotFoundException is swallowed.
                if (!TextUtils.isEmpty(surl)) {
                    Intent(Intent.ACTION_VIEW, Uri.parse(surl)).also { intent ->
                        try {
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    fun isBook(): Boolean {
        return hasBook == 0
    }

    fun isGoodThing() = hasBook == 1

    fun isHaveItems() = hasBook != -1
}
