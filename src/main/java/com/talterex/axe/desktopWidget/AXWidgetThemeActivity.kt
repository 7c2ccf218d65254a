/*
 * Shows the widget center: a tab strip with an all-widgets tab plus one tab per widget size, and a
 * fragment area whose content follows the selected tab. onCreate clamps the starting tab taken
 * from the intent, builds the tabs, then shows that tab's fragment. Later selections swap the
 * fragment through showTab. A Context extension builds the styled text views used as tabs.
 */
package com.talterex.axe.desktopWidget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_res.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.databinding.ActivityAxWidgetThemeBinding
import com.talterex.axe.desktopWidget.adapter.WidgetConstant
import com.talterex.axe.extension.setSkinTextColor

/**
 * 小组件中心（/axe/deskServerCard）
 * 第一个标签展示全部组件，其余标签按尺寸展示，index 为初始选中的标签
 */
class AXWidgetThemeActivity : AXBaseActivity<ActivityAxWidgetThemeBinding>() {

    // 标签标题与对应尺寸（null 表示全部）
    private val tabList = listOf(
        "全部" to null,
        WidgetConstant.SIZE_SMALL_TEXT to WidgetConstant.SIZE_SMALL,
        WidgetConstant.SIZE_MIDDLE_TEXT to WidgetConstant.SIZE_MIDDLE,
        WidgetConstant.SIZE_LARGE_TEXT to WidgetConstant.SIZE_LARGE
    )

    /**
     * Position in tabList of the tab shown first; only meaningful after onCreate has clamped it.
     */
    private var index = 0

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxWidgetThemeBinding =
        ActivityAxWidgetThemeBinding::inflate

    override fun getImmersionTitleBarId(): Int = com.talterex.axe.R.id.toolbar_all_layout

    override fun getSkinImmersionStatusBarColor(): Int = R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clamping keeps tabList lookups in range: an extra of 7 becomes 3, -1 becomes 0, and a
        // missing extra gives 0, the all-widgets tab.
        index = intent.getIntExtra("index", 0).coerceIn(0, tabList.size - 1)
        initView()
        showTab(index)
    }

    private fun initView() {
        binding.imvBack.setOnClickListener {
            finish()
        }
        binding.tvTitle.text = "小组件"
        // 我的组件
        binding.floatBtn.setOnClickListener {
            ARouter.getInstance().build("/axe/widgetMine").navigation()
        }
        tabList.forEach { (title, _) ->
            binding.tabLayout.addView(getTabTextView(title, true))
        }
        binding.tabLayout.configTabLayoutConfig {
            setOnSelectIndexChange { fromIndex, selectIndexList, isSlide, isReClick ->
                val targetIndex = selectIndexList.firstOrNull() ?: 0
                // An empty selection falls back to tab 0, and reselecting the current tab keeps
                // its fragment instead of rebuilding it.
                if (!isReClick) {
                    showTab(targetIndex)
                }
            }
        }
        binding.tabLayout.setCurrentItem(index, false)
    }

    private fun showTab(position: Int) {
        val layoutSize = tabList[position].second
        // A null size selects the all-widgets fragment; any other size opens the info fragment
        // with that size passed as the layoutSize string.
        val fragment = if (layoutSize == null) {
            ARouter.getInstance().build("/axe/fragmentWidgetFound").navigation() as Fragment
        } else {
            ARouter.getInstance().build("/axe/fragmentWidgetFoundInfo")
                .withString("layoutSize", layoutSize)
                .navigation() as Fragment
        }
        // Replace leaves only one tab's fragment in the container. With no back stack entry, the
        // back key leaves the activity rather than returning to a prior tab.
        supportFragmentManager.beginTransaction()
            .replace(com.talterex.axe.R.id.fragment_container, fragment)
            .commit()
    }
}

fun Context.getTabTextView(title: String, isNeedPadding: Boolean = false): AppCompatTextView {
    val textView = AppCompatTextView(this)

    textView.text = title
    textView.setSkinTextColor(R.color.skin_content_normal_color_2)
    textView.gravity = Gravity.CENTER
    textView.textSize = 14f
    if (isNeedPadding) {
        // Only left and right padding change; the existing top and bottom padding are kept.
        textView.setPadding(12.dp, textView.paddingTop, 12.dp, textView.paddingBottom)
    }

    return textView
}
