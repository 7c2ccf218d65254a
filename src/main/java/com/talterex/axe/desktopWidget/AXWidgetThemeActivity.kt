package com.talterex.axe.desktopWidget

import android.content.Context
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_res.R
import com.talterex.axe.extension.setSkinTextColor

fun Context.getTabTextView(title: String, isNeedPadding: Boolean = false): AppCompatTextView {
    val textView = AppCompatTextView(this)

    textView.text = title
    textView.setSkinTextColor(R.color.skin_content_normal_color_2)
    textView.gravity = Gravity.CENTER
    // The float setter takes sp, so this is 14sp.
    textView.textSize = 14f
    if (isNeedPadding) {
        // Only left and right padding change; top and bottom keep their current values.
        textView.setPadding(12.dp, textView.paddingTop, 12.dp, textView.paddingBottom)
    }

    return textView
}
