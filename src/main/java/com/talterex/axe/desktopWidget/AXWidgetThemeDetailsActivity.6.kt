package com.talterex.axe.desktopWidget

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.renroria.lib_base.image.AXImagePickerManager
import com.renroria.lib_base.utils.kts.dp
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXWidgetCardBean
import com.talterex.axe.databinding.ActivityAxWidgetThemeDetailsBinding
import com.talterex.axe.desktopWidget.adapter.AXThemeColorAdapter
import com.talterex.axe.share.config.font.AXFontColorModel
import com.talterex.axe.share.config.font.AXShareFontColorAdapter
import com.talterex.axe.share.config.font.dialog.ColorPickerDialog

class AXWidgetThemeDetailsActivity :
    AXBaseActivity<ActivityAxWidgetThemeDetailsBinding>(),
    AXImagePickerManager.ImagePickerCallback {

    var widgetStyle     : AXWidgetCardBean? = null
    var widgetSetting   : AXWidgetSetting? = null
    var layoutSize      : String? = null
    var itemType        : String? = null

    /** 当前选中字体颜色 */
    private var setFontColor: String? = null
    private var logoIsShow: Boolean = false
    private var showPostCover   : Boolean = false
    private var customBackgroundImage : String? = null
    private var themeBgColor : String? = null
    private var themeColorAdapter: AXThemeColorAdapter = AXThemeColorAdapter()



    private fun initLayoutSize(): LayoutCalcResult {

        // 1. 基准尺寸（px -> dp）
        val screenW = ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(MainApplication.instance))
        val edgeMargin = 16.dp
        val topBottomOffset = 100.dp
        val logoHeight = 30.dp
        val bottomHeight = 40.dp
        var occupyHeight = edgeMargin * 2

        // 2. Root 基准尺寸
        val rootSize = screenW - if (layoutSize == "small") 200 else 100
        val widgetWidth = rootSize.dp

        // 3. 根据 layoutSize 分支算高度
        val fontAreaHeight = when (layoutSize) {
            "small" -> rootSize
            "large" -> (rootSize * 1.0f).toInt()
            else      -> (rootSize * 0.5f).toInt()
        }

        // 4. 组件高度
        val widgetHeight = fontAreaHeight.dp

        // 5. 从整体高度里减去 logo 和保留区，得到 contentWrapView 的实际可用高度
        val totalHeight = widgetHeight
        // Only large reserves logo space, and only when logoIsShow. Small reserves just the edge
        // margins.
        occupyHeight += when (layoutSize) {
            "large" -> ( bottomHeight ) + if(logoIsShow) logoHeight else 0
            "middle" -> ( bottomHeight )
            "small" -> 0
            else      -> ( bottomHeight )
        }

        // occupyHeight is in px: 2 × 16 dp margin plus 40 dp bottom area for middle. A 300 dp
        // middle root is 150 dp tall, leaving 150 - 72 = 78 dp for content.
        val contentWrapHeight = totalHeight - occupyHeight

        // 6. 应用到 View
        findPreviewView<View>(R.id.layout_root)?.let {
            val lp = it.layoutParams
            lp.width = widgetWidth
            lp.height = widgetHeight
            if (layoutSize == "small") {
                // Small keeps the root square by taking the height as width.
                lp.width = widgetHeight
            }
            it.layoutParams = lp
        }
        findPreviewView<LinearLayout>(R.id.layout_center_content)?.let {
            val lp = it.layoutParams
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = contentWrapHeight
            it.layoutParams = lp
        }

        findPreviewView<LinearLayout>(R.id.layout_content)?.let {
            // 直接设置 LayoutParams 的尺寸
            val lp = it.layoutParams
            lp.width  = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = lp
        }

        // The preview container gets the same size as the root so the widget is not clipped or
        // stretched.
        binding.previewContainer.layoutParams = (binding.previewContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (this@AXWidgetThemeDetailsActivity.layoutSize == "small") {
                width  = widgetHeight
                height = widgetHeight
            } else {
                width  = widgetWidth
                height = widgetHeight
            }
        }

        // The last flag is true only for the large layout.
        return LayoutCalcResult(widgetWidth, widgetHeight, contentWrapHeight, edgeMargin, layoutSize == "large")
    }

    /* 6. Font color list */
    private fun initFontColor() {
        val fontColorList = arrayListOf(
        AXFontColorModel.COLOR_PICKER,
            AXFontColorModel("白色", "#FFFFFF"),
            AXFontColorModel("黑色", "#000000")
        )
        val adapter = AXShareFontColorAdapter(
            onPickerClick   = { showColorPicker() },
            isShowAdd       = false,
            checkSelected   = { it.color == setFontColor },
            onColorSelected = { it ->
                setFontColor = it.color
                initUI()
            }
        )
        adapter.setList(fontColorList)
        binding.rvFontColor.adapter = adapter
    }

    private fun showColorPicker() {
        // 颜色无法解析时回退为黑色
        val color = try {
            (setFontColor ?: "#000000").replace("#", "").toInt(16)
        } catch (e: NumberFormatException) {
            0x000000
        }
        ColorPickerDialog.Builder(this, color)
            .setHexValueEnabled(true)
            .setOnColorPickedListener { selectedColor: Int ->
                // 直接使用传过来的 selectedColor（Int）做业务
                val hex = "#%06X".format(0xFFFFFF and selectedColor)
                setFontColor = hex
                initUI()
            }
            .build()
            .show()
    }

    /** 7. Color list for theme */
    private fun initThemeColor() {

        // These item types and card styles have no theme colour choice. The section is hidden and
        // the current font and background colours stay as they are.
        if (itemType == "hot_calendar" || itemType == "selected_copy") {
            binding.themeColorTv.visibility       = View.GONE
            binding.themeColorRecycleView.visibility = View.GONE
            return
        } else if (widgetStyle?.styleId in listOf(
                "BaseCard0112x2",
                "BaseCard0122x2",
                "BaseCard0132x2",
                "BaseCard0142x2"
            )
        ) {
            binding.themeColorTv.visibility = View.GONE
            binding.themeColorRecycleView.visibility = View.GONE
            return
        }

       themeBgColor = widgetSetting?.backgroundColor ?: "#FFFFFF"
        // Null entries are dropped first, so adapter positions index straight into this list.
        val list = widgetStyle?.styleDetails?.filterNotNull() ?: emptyList()
        // With no style details, the colours reset to white and the preview redraws without a
        // picker.
        if (list.isEmpty()) {
            binding.themeColorTv.visibility = View.GONE
            binding.themeColorRecycleView.visibility = View.GONE
            themeBgColor = "#FFFFFF"
            setFontColor = "#FFFFFF"
            initUI()
            return          // 没数据就别再往下走
        }


        binding.themeColorTv.visibility = View.VISIBLE
        binding.themeColorRecycleView.visibility = View.VISIBLE

        var selectedPos = -1
        var selectedFontColor = "#FFFFFF"

        // The run branch runs only when widgetSetting is null. If nothing matches, selectedPos
        // stays -1 and the font defaults to white.
        widgetSetting?.let { setting ->
            val isShowPostCover = setting.showPostCover ?: false
            val customBg = setting.customBackgroundImage

            list.forEachIndexed { index, it ->
                if (isShowPostCover && it.type == "showPostCover") {
                    selectedFontColor = it.fontColor ?: "#FFFFFF"
                    selectedPos = index
                    // return@let leaves the whole search, so the first matching entry wins.
                    return@let
                } else if (!isShowPostCover && customBg != null) {
                    // Values are trimmed and stripped of surrounding backticks, the same
                    // normalisation the click handler stores, so a saved background compares equal
                    // to its entry.
                    val bg = it.value?.trim()?.removeSurrounding("`")
                    if (bg == customBg) {
                        selectedFontColor = it.fontColor ?: "#FFFFFF"
                        selectedPos = index
                        return@let
                    }
                }
            }
        } ?: run {
            selectedFontColor = widgetStyle?.fontColor ?: "#FFFFFF"
        }

        themeBgColor = "#FFFFFF"
        setFontColor = selectedFontColor

        /* 点击监听 */
        themeColorAdapter.setOnItemClickListener { adapter, _, pos ->
            if (pos in list.indices) {
                val item = list[pos]
                themeBgColor = "#FFFFFF"
                val itemFontColor = item.fontColor ?: "#FFFFFF"
                setFontColor = itemFontColor
                widgetSetting?.fontColor = itemFontColor

                // ---- 公用：处理热点日历类型 ----
                if (itemType == "hot_calendar") {
                    widgetSetting?.showPostCover = true
                    customBackgroundImage = widgetStyle?.cover
                    LogUtils.e("image", "热点日历句子配图: $customBackgroundImage")
                }

                // ---- 按 type 分支 ----
                if (item.type == "showPostCover") {
                    // 句子封面
                    widgetSetting?.showPostCover = true
                    customBackgroundImage = widgetStyle?.postDetail?.cover
                    LogUtils.e("image", "句子配图: $customBackgroundImage")
                } else {
                    // 自定义背景
                    widgetSetting?.showPostCover = false
                    // A null value is stored as an empty string.
                    customBackgroundImage = item.value?.trim()
                        ?.removeSurrounding("`")
                        .orEmpty()
                }

                // 单次刷新 + 选中定位
                themeColorAdapter.setSelectedPosition(pos)
                // The whole list is redrawn so the old highlight clears after the selection moves.
                adapter.notifyDataSetChanged()
                initUI()
            }
        }

        // The selection is set before the list is supplied, so the first bind already shows it.
        themeColorAdapter.setSelectedPosition(selectedPos)
        themeColorAdapter.setList(list)
        binding.themeColorRecycleView.adapter = themeColorAdapter

        initUI()
    }
}
