/*
 * Binds each saved widget configuration to a list row: it renders a preview, opens a guide dialog
 * from the install button, and opens the details screen when the row is tapped. If an item has no
 * parsed config_json, the preview setting is looked up in two places. The first is the in-memory
 * list under DESKTOP_WIDGET_SETTING_ALL, matched by id. The second is the per-style setting that
 * AXWidgetUtil.getGlobalSetting returns. Deleting goes through a confirm dialog, then clears state
 * in a fixed order: desktop widget bindings, the per-style setting, the global list in memory and
 * in SharedPreferences, the adapter row, and finally a refresh event.
 */
package com.talterex.axe.desktopWidget.adapter

import android.app.Activity
import android.app.AlertDialog
import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_common_ui.adapter.QuickRecyclerAdapter
import com.renroria.lib_common_ui.widget.RadiusButton
import com.talterex.axe.R
import com.talterex.axe.bean.AXWidgetThemeMineAllBean
import com.talterex.axe.bean.AXWidgetThemeMineBean
import com.talterex.axe.desktopWidget.AXWidgetSetting
import com.talterex.axe.desktopWidget.AXWidgetUtil
import com.talterex.axe.desktopWidget.AXWidgetView
import com.talterex.axe.desktopWidget.WidgetConfigManager
import com.talterex.axe.desktopWidget.config.WidgetConfigUtil
import com.talterex.axe.desktopWidget.config.WidgetStyleConfig
import com.talterex.axe.desktopWidget.dialog.AXWidgetGuidePageDialog
import com.talterex.axe.event.BaseMessageEvent
import org.greenrobot.eventbus.EventBus

class AXWidgetMineAdapter :
    QuickRecyclerAdapter<AXWidgetThemeMineBean, BaseViewHolder>(R.layout.item_wdiget_mine) {

    var installClick: ((AXWidgetThemeMineBean) -> Unit)? = null
    /**
     * Read in convert, so a change only shows on rows that are bound again, for example after
     * notifyDataSetChanged.
     */
    var isShowDelete = true
    /**
     * Checked when the row is clicked, not when it is bound, so a change takes effect on the next
     * tap without rebinding.
     */
    var isCanEdit = true

    override fun convert(holder: BaseViewHolder, item: AXWidgetThemeMineBean) {
        val config = item.config_json
        val layoutSize = config?.layoutSize ?: "middle"
        val name = config?.name ?: "未知小组件"

        holder.setGone(R.id.btn_delete, !isShowDelete)

        val btnDelete = holder.getView<RadiusButton>(R.id.btn_delete)
        // Holders are recycled, so the button's enabled state, alpha and text are set again on
        // every bind rather than left from an earlier row.
        btnDelete.isEnabled = true
        btnDelete.alpha = 1.0f
        btnDelete.text = "删除"
        // holder.layoutPosition is read inside the listener, so it gives the row's position at
        // click time, after any earlier removals.
        btnDelete.setOnClickListener { showDeleteDialog(item, holder.layoutPosition) }

        // Opens only the guide dialog and never calls installClick; nothing happens when context
        // is not an Activity.
        holder.getView<RadiusButton>(R.id.btn_install).setOnClickListener {
            (context as? Activity)?.let { activity -> AXWidgetGuidePageDialog(activity).show() }
        }

        holder.getView<ConstraintLayout>(R.id.widget_mine_layout).setOnClickListener {
            if (!isCanEdit) return@setOnClickListener
            navigateToWidgetDetails(item)
        }

        // The run block is reached only when config_json is null; its result is null if neither
        // the global list nor the style lookup yields a setting.
        val widgetSetting = config ?: run {
            // 日志：检查是否需要从全局获取配置
            val style = item.widgetStyle
            LogUtils.i(
                "huancDebug",
                "【${style?.postDetail?.content}】从全局缓存中获取，item.id=${item.id}"
            )

            // 当传入的 config 为空时，直接从最终数据源（全局缓存）中获取最新配置
            val globalCache: AXWidgetThemeMineAllBean? =
                AppGlobal.get(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL)
            // Takes the first cached entry whose id matches and whose config_json is present; an
            // id match with a null config is skipped.
            val foundConfig =
                globalCache?.list?.find { it.id == item.id && it.config_json != null }?.config_json

            // 日志：检查全局缓存查找结果
            LogUtils.i(
                "huancDebug",
                "【${style?.postDetail?.content}】全局缓存查找结果：${if (foundConfig != null) "找到配置" else "未找到配置"}"
            )

            if (foundConfig != null) {
                foundConfig
            } else {
                // 如果全局缓存里也没有，再尝试从该样式的单独缓存中获取
                val itemType = config?.itemType ?: "daily_copy"
                val localLayoutSize = config?.layoutSize ?: "middle"
                val styleId = item.widgetStyle?.styleId ?: ""
                val selectedStyle = WidgetStyleConfig.findByStyleId(styleId)

                // 日志：检查单独缓存查找
                LogUtils.i(
                    "huancDebug",
                    "【${style?.postDetail?.content}】从单独缓存中获取，itemType=$itemType, layoutSize=$localLayoutSize, styleId=$styleId"
                )

                // Null when findByStyleId returns null, so getGlobalSetting is called only for a
                // known style.
                val arouterCount =
                    selectedStyle?.let {
                        AXWidgetUtil.getGlobalSetting(it.pattern, it.size, it.styleId, context)
                    }

                // 日志：检查单独缓存结果
                LogUtils.i(
                    "huancDebug",
                    "【${style?.postDetail?.content}】单独缓存查找结果：${if (arouterCount != null) "找到配置" else "未找到配置"}"
                )

                arouterCount
            }
        }

        // 优先使用 widgetSetting 中的 itemType，其次使用 item 自身配置中的值
        val itemType = widgetSetting?.itemType ?: config?.itemType ?: "daily_copy"

        // 日志：检查最终使用的配置
        LogUtils.i(
            "huancDebug",
            "【${item.widgetStyle?.postDetail?.content}】最终使用的配置：${if (widgetSetting != null) "正常配置" else "null（将触发兜底渲染）"}"
        )

        // Size and name come from config_json with defaults, while the setting may come from a
        // cache; a null setting is passed through unchanged.
        holder.getView<AXWidgetView>(R.id.widget_view).initView(
            widgetSetting,
            layoutSize,
            name,
            itemType,
            item.widgetStyle?.styleId ?: "",
            null,
            item.widgetStyle?.postDetail
        )
    }

    private fun showDeleteDialog(item: AXWidgetThemeMineBean, position: Int) {
        // With no context, no dialog is shown and nothing is deleted.
        context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setMessage("是否删除该小组件配置？")
                .setPositiveButton("确认") { _, _ ->
                    // 1. 在执行删除操作前，先从要删除的 item 中解析配置
                    val dataToDelete = try {
                        // Parses the raw config string separately from config_json; malformed JSON
                        // yields null. For example, if config is "{", the item type falls back to
                        // config_json's value and then to daily_copy.
                        Gson().fromJson(item.config, AXWidgetSetting::class.java)
                    } catch (e: Exception) {
                        null
                    }

                    // 2. 从 item 的 JSON 配置中获取 ItemType 和 LayoutSize
                    val itemType = dataToDelete?.itemType ?: item.config_json?.itemType ?: "daily_copy"
                    val layoutSize = dataToDelete?.layoutSize ?: item.config_json?.layoutSize ?: "middle"

                    // 获取配置的styleId
                    val styleId = item.widgetStyle?.styleId ?: ""

                    // 打印删除前的配置状态
                    LogUtils.d("WidgetDebug", "删除单条配置：configId=${item.id}, itemType=$itemType, layoutSize=$layoutSize, styleId=$styleId")

                    // 3. 解绑相关Widget并清除其记录的styleId和配置信息，确保桌面回退到默认态
                    cleanupWidgetBindings(ctx, item.id, styleId)

                    // 4.1 移除该样式对应的单独缓存配置
                    val selectedStyle1 = WidgetStyleConfig.findByStyleId(styleId)
                    // Removes the per-style setting only when the style id resolves; an unknown id
                    // leaves it in place.
                    selectedStyle1?.let {
                        AXWidgetUtil.removeGlobalSetting(it.pattern, it.size, it.styleId, ctx)
                    }

                    // 4.2 从 DESKTOP_WIDGET_SETTING_ALL 缓存中移除
                    val oldAllWidgets: AXWidgetThemeMineAllBean? = AppGlobal.get(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL)
                    // When the global list is not cached in memory, neither memory nor
                    // SharedPreferences is updated here.
                    oldAllWidgets?.let { allWidgets ->
                        val newList = allWidgets.list.filterNot { it.id == item.id }

                        // 创建筛选后列表的副本
                        val newAllWidgetsBean = AXWidgetThemeMineAllBean(ArrayList(newList))

                        // The filtered copy is stored under the same key in memory and written as
                        // JSON to the private (mode 0) preferences file; apply() writes
                        // asynchronously.
                        AppGlobal.put(GlobalKeys.DESKTOP_WIDGET_SETTING_ALL, newAllWidgetsBean)
                        ctx.getSharedPreferences("AX_WIDGET_CACHE", 0)
                            .edit()
                            .putString("DESKTOP_WIDGET_SETTING_ALL", Gson().toJson(newAllWidgetsBean))
                            .apply()

                        LogUtils.d("WidgetDebug", "更新本地缓存：删除ID=${item.id}的配置，剩余${newList.size}个配置")
                    }

                    // 5. 从 Adapter 中删除项
                    if (position != -1) {
                        // A position of -1 (no layout position) skips the row removal, but the
                        // cache cleanup above has already run.
                        removeAt(position)
                    }

                    // 6. 发送刷新事件，通知列表刷新
                    EventBus.getDefault().post(BaseMessageEvent("widget_mine_refresh", null))

                    // The toast shows even when no cache entry or row was removed.
                    ToastUtils.showShort("删除成功")
                }
                .setNegativeButton("取消", null)
                .create()
                .show()
        }
    }

    /**
     * 清理Widget绑定与styleId配置
     * 遍历该样式对应的所有Widget，解绑与目标configId相关的Widget，并清除其单独缓存的styleId
     */
    private fun cleanupWidgetBindings(context: Context, configId: Int, styleId: String) {
        // The component is resolved from the style id, so only widgets of that provider class are
        // scanned.
        val componentName = WidgetStyleConfig.getComponentNameByStyleId(context, styleId)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        // An empty id array makes the loop a no-op.
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)

        for (widgetId in widgetIds) {
            val widgetConfig = WidgetConfigManager.getWidgetConfig(context, widgetId)
            // Only widgets whose stored configId equals the deleted item's id are reset; other
            // widgets of the same style keep their bindings.
            if (widgetConfig?.configId == configId) {
                // 1. 解绑Widget与配置的关联
                WidgetConfigManager.unbindWidgetConfig(context, widgetId)

                // 2. 清除Widget单独缓存的styleId Key
                WidgetConfigUtil.clearWidgetSelectedStyleId(widgetId)

                // 3. 重置Widget的请求和刷新时间缓存，强制下次获取最新数据
                AXWidgetUtil.resetLastRequestTime(context, widgetId)
                // Both timestamps are reset together, so the next update of this widget is not
                // held back by an earlier request or refresh time.
                AXWidgetUtil.resetLastRefreshTime(context, widgetId)

                LogUtils.d("WidgetDebug", "解除Widget绑定并清除styleId：widgetId=$widgetId, configId=$configId, styleId=$styleId")
            }
        }
    }

    /**
     * The item's id and style fields are sent as extras; a null config_json sends middle for the
     * size, empty strings for type and subtitle, and a null widgetSetting.
     */
    private fun navigateToWidgetDetails(item: AXWidgetThemeMineBean) {
        ARouter.getInstance()
            .build("/axe/widgetThemeDetails")
            .withString("layoutSize", item.config_json?.layoutSize ?: "middle")
            .withInt("configId", item.id)
            .withInt("widgetStyleId", item.widget_style_id)
            .withString("itemType", item.config_json?.itemType ?: "")
            .withParcelable("widgetStyle", item.widgetStyle)
            .withParcelable("widgetSetting", item.config_json)
            .withString("subTitle", item.config_json?.name ?: "")
            .navigation()
    }
}
