/*
 * Binds widget theme items into gallery cards. Each card and its preview image are sized from the
 * item's size and group type, the preview drawable is looked up by style ID, and a tap opens the
 * details route carrying the matching installed config ID, if there is one. The host Activity is
 * held weakly from attach until detach, and addWidgetToDesktopDirectly uses it to have
 * WidgetAddHelper pin a widget, picking the provider class from the style's component name. Global
 * widget settings are read again on every bind.
 */
package com.talterex.axe.desktopWidget.adapter

import android.app.Activity
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusImageView
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild
import com.talterex.axe.R
import com.talterex.axe.bean.AXWidgetThemeItemBean
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.desktopWidget.AXWidgetSetting
import com.talterex.axe.desktopWidget.WidgetAddHelper
import com.talterex.axe.desktopWidget.WidgetPermissionCallbackManager
import com.talterex.axe.desktopWidget.WidgetProvider2x2
import com.talterex.axe.desktopWidget.WidgetProvider4x2
import com.talterex.axe.desktopWidget.WidgetProvider4x4
import com.talterex.axe.desktopWidget.config.WidgetStyleConfig
import java.lang.ref.WeakReference

class AXWidgetFoundItemAdapter : QuickRecyclerAdapter<AXWidgetThemeItemBean, BaseViewHolder>(
    R.layout.item_wdiget_found_item
) {
    /**
     * Held weakly, and set only when the RecyclerView's context is itself an Activity; otherwise
     * it stays null and adding a widget logs and stops.
     */
    private var mActivity: WeakReference<Activity>? = null
    private val widgetPermissionCallbackManager = WidgetPermissionCallbackManager
    private var currentProvider: ComponentName? = null
    /**
     * Flips to true on attach and back to false on detach.
     */
    private var isAttached = false
    // 样式 ID 对应的预览图
    private val imagePathMap = mapOf(
        "SimpleCard4x4" to "drawable://${R.drawable.selected_copy_large}",
        "SimpleCard4x2" to "drawable://${R.drawable.selected_copy_middle}",
        "SimpleCard2x2" to "drawable://${R.drawable.bg_selecte_small_1}",

        "BaseCard014x4" to "drawable://${R.drawable.daily_copy_large}",
        "BaseCard014x2" to "drawable://${R.drawable.daily_copy_middle}",
        "BaseCard012x2" to "drawable://${R.drawable.bg_day_small_1}",
        "BaseCard0112x2" to "drawable://${R.drawable.bg_day_small_2}",
        "BaseCard0122x2" to "drawable://${R.drawable.bg_day_small_3}",
        "BaseCard0132x2" to "drawable://${R.drawable.bg_day_small_4}",
        "BaseCard0142x2" to "drawable://${R.drawable.bg_day_small_5}",

        "PoemCardV24x4" to "drawable://${R.drawable.ancient_poems_large}",
        "BaseCard024x2" to "drawable://${R.drawable.ancient_poems_middle}",
        "BaseCard024x4" to "drawable://${R.drawable.ancient_poems_large_new}",
        "BaseCard022x2" to "drawable://${R.drawable.bg_ancient_small_1}",
        "PoemCardV22x2" to "drawable://${R.drawable.bg_ancient_small_2}",

        "BaseCard034x4" to "drawable://${R.drawable.selected_pictures_large}",
        "BaseCard034x2" to "drawable://${R.drawable.selected_pictures_middle}",
        "BaseCard032x2" to "drawable://${R.drawable.bg_mindfulness_small_1}",

        "BaseCard044x4" to "drawable://${R.drawable.hot_calendar_large}",
        "BaseCard044x2" to "drawable://${R.drawable.hot_calendar_middle}",
    )

    /**
     * Captures the host Activity when the list is attached; a non-Activity context leaves any
     * earlier reference unchanged.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 获取Activity上下文
        recyclerView.context?.let {
            if (it is Activity)
                mActivity = WeakReference(it)
        }
        isAttached = true
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Undoes the attach-time state: unregisters the shared pin callback, nulls the static
        // context field on UMSLEnvelopeBuild, and resets the provider and attach flag.
        widgetPermissionCallbackManager.unregisterWidgetPinCallback()
        UMSLEnvelopeBuild.mContext = null
        currentProvider = null
        isAttached = false
    }

    override fun convert(holder: BaseViewHolder, item: AXWidgetThemeItemBean) {
        val widgetSettingAll: AXWidgetThemeMineAllBean? =
            AppGlobal.get(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL)
        // The first element is the installed config ID used by the click handler, or null when
        // nothing matches.
        val existingConfig = getExistingWidgetConfig(widgetSettingAll, item)
        val tvStyleName = item.subTitle
        val ivImage = holder.getView<RadiusImageView>(R.id.image_widget_found_item)

        // 通过 groupType 判断是否为 4x4 组件
        val is44 = item.groupType == "4x4"
        // A null size becomes the empty string, which getImageSize maps to the default 240x108.
        val size = getImageSize(item.size ?: "")
        var widthDp = size.first
        var heightDp = size.second

        // 4x4 cards get a fixed 256x264 dp cell; the image keeps its computed size, e.g. "large"
        // gives 240x240 dp, and is vertically centered in a full-height parent.
        if (is44) {

            val width = 256.dp
            val height = 264.dp

            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                this.width = width
                this.height = height
            }

            ivImage.layoutParams = ivImage.layoutParams.apply {
                this.width = widthDp.dp
                this.height = heightDp.dp
            }
            (ivImage.parent as? ConstraintLayout)?.let { parent ->
                parent.layoutParams = parent.layoutParams.apply {
                    this.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                (ivImage.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                    // 在父布局中垂直居中
                    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    params.verticalBias = 0.5f
                    // Assigning the params back makes the view pick up the changed constraints and
                    // bias.
                    ivImage.layoutParams = params
                }
            }
            // CENTER_INSIDE keeps the aspect ratio inside the fixed cell.
            ivImage.scaleType = ImageView.ScaleType.CENTER_INSIDE

        } else {
            //计算尺寸
            ivImage.layoutParams = ivImage.layoutParams.apply {
                // Other cards wrap the image with margins, e.g. "small" gives a 108x108 dp image
                // in a 124x132 dp cell.
                width = widthDp.dp
                height = heightDp.dp
            }
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                width = widthDp.dp + 16.dp // 额外增加边距
                height = heightDp.dp + 24.dp // 额外增加边距
            }
            // FIT_XY stretches the drawable to fill the computed image size.
            ivImage.scaleType = ImageView.ScaleType.FIT_XY
        }

        holder.itemView.setOnClickListener {
            // A null config ID means the details screen opens without an existing config, passed
            // on as -1.
            navigateToWidgetDetails(item, existingConfig.first)
        }

        // 加载图片
        imagePathMap[item.card.styleId]?.let {
            // Only style IDs listed in imagePathMap trigger a load; any other style skips it.
            ivImage.loadImage(
                imageURL = it,
                width = widthDp.dp,
                height = heightDp.dp
            )
        }
    }

    /**
     * Pins a widget for the item, but only while the weakly held Activity is still alive and not
     * finishing or destroyed.
     */
    private fun addWidgetToDesktopDirectly(
        item: AXWidgetThemeItemBean,
        widgetName: String,
        size: String,
        existingConfigId: Int?,
        adaptConfig: AXWidgetSetting,
        position: Int
    ) {
        val activity = mActivity?.get()
        if (activity == null) {
            LogUtils.e("WidgetCheck", "Activity 为空，无法添加小组件")
            return
        }

        if (activity.isFinishing || activity.isDestroyed) {
            LogUtils.e("WidgetCheck", "Activity 已结束，无法添加小组件")
            return
        }


        // A null item_type is passed on as an empty string.
        WidgetAddHelper.addWidgetToDesktop(
            activity,
            item.item_type ?: "",
            size,
            widgetName,
            existingConfigId,
            providerClassSelector = {
                var providerClass: Class<out AppWidgetProvider>? = null
                item.card.styleId?.let { styleId ->
                    WidgetStyleConfig.getComponentNameByStyleId(activity, styleId).className.let { className ->
                        // 4x4 组件
                        if (className == WidgetProvider4x4::class.java.name) {
                            // The style's component class name is compared with the three
                            // providers; a missing styleId or any other class name leaves the
                            // selector returning null.
                            providerClass = WidgetProvider4x4::class.java
                        }
                        else if (className == WidgetProvider4x2::class.java.name) {
                            providerClass = WidgetProvider4x2::class.java
                        }
                        else if (className == WidgetProvider2x2::class.java.name) {
                            providerClass = WidgetProvider2x2::class.java
                        }
                    }
                }
                providerClass
            }
        )
    }

    /**
     * 从已安装的小组件中查找相同配置（大小、类型、样式相同），有则返回小组件配置ID与样式ID，否则返回空
     * */
    private fun getExistingWidgetConfig(
        widgetSettingAll: AXWidgetThemeMineAllBean?,
        item: AXWidgetThemeItemBean
    ): Pair<Int?, Int?> {
        // Scans the installed list in order and returns the first entry whose size, item type and
        // style ID all equal the item's. The comparisons are on nullable values, so two nulls
        // count as equal.
        widgetSettingAll?.list?.forEach {
            if (it.config_json?.layoutSize == item.size && it.config_json?.itemType == item.item_type && it.widgetStyle?.styleId == item.card?.styleId) {
                return it.id to it.widget_style_id
            }
        }
        // Returned when the settings or their list are null, or when no entry matches.
        return Pair<Int?, Int?>(null, null)
    }

    /**
     * 跳转 去新建/编辑 小组件
     * */
    private fun navigateToWidgetDetails(item: AXWidgetThemeItemBean, configId: Int?) {
        // Sends size, item type, style card and subtitle, plus configId, which is -1 when there is
        // no existing config.
        ARouter.getInstance().build("/axe/widgetThemeDetails")
            .withString("layoutSize", item.size)
            .withString("itemType", item.item_type)
            .withInt("configId", configId ?: -1)
            .withParcelable("widgetStyle", item.card)
            .withString("subTitle", item.subTitle)
            .navigation()
    }

    /**
     * 根据尺寸获取图片尺寸
     * @param size 尺寸
     * @return 图片尺寸
     * */
    private fun getImageSize(size: String): Pair<Int, Int> {
        // "large" maps to 240x240 and "small" to 108x108; any other value, including empty, falls
        // back to 240x108.
        return when (size) {
            "large" -> 240 to 240
            "small" -> 108 to 108
            else -> 240 to 108
        }
    }
}
