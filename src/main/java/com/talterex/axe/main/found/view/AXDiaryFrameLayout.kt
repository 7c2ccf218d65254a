/*
 * On Android 10 (API 29) and later, removes the top system window inset before insets reach the
 * children. Adding (0, -top, 0, 0) leaves the top at 0 and keeps left, right and bottom the same,
 * so children do not reserve space for the status bar. On older versions the insets pass through
 * unchanged.
 */
package com.talterex.axe.main.found.view

import android.content.Context
import android.graphics.Insets
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class AXDiaryFrameLayout : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr)

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 计算新的顶部间隙
            val newTopInset = -insets.systemWindowInsets.top // 扣除状态栏高度
            // 创建新的 Insets 对象，只包含取反后的顶部间隙
            val newInsets = Insets.of(0, newTopInset, 0, 0)
            var finy = Insets.add(insets.systemWindowInsets, newInsets)

            val builder = WindowInsets.Builder(insets)
                .setSystemWindowInsets(finy);
            return super.dispatchApplyWindowInsets(builder.build())
        }
        // 否则调用父类的方法
        return super.dispatchApplyWindowInsets(insets)
    }

}
