/*
 * Wraps a QMUI popup around one padded, centered, grey TextView that grows from its center and
 * prefers to open above its anchor; show sets the text and then anchors the popup to the given
 * view.
 */
package com.talterex.axe.common.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup

class AXNormalPopup(context: Context, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT ,height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) : QMUIPopup(context, width, height) {

     /**
      * Built from the base popup's mContext; callers may restyle it before calling show.
      */
     var textView: TextView = TextView(
        mContext
    )

    init {
        // 初始化一些参数
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.gravity = Gravity.CENTER_HORIZONTAL
        // 调整行距
        textView.setLineSpacing(QMUIDisplayHelper.dp2px(mContext, 4).toFloat(), 1.0f)
        // 四周添加padding，不然会太挤
        val padding: Int = QMUIDisplayHelper.dp2px(mContext, 20)
        textView.setPadding(padding, padding, padding, padding)
        textView.text = ""
        textView.setTextColor(Color.parseColor("#777777"))
        // The TextView is the whole popup content, and show only changes its text, so one instance
        // can be reused for different messages.
        view(textView)
        animStyle(ANIM_GROW_FROM_CENTER)
        preferredDirection( QMUIPopup.DIRECTION_TOP)
    }



    fun show(text: String?, showView: View) {
        // A null text leaves the view empty.
        textView.text = text
        super.show(showView)

    }

}
