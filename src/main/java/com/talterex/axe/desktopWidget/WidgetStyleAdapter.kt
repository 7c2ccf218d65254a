/*
 * Binds a fixed list of user widget style configs to RecyclerView rows, each showing the config
 * name and an AXWidgetView preview built from that config's stored settings and post detail.
 * Tapping a row hands its config item back through the onStyleSelected lambda, and the adapter
 * keeps no selection state of its own.
 */
package com.talterex.axe.desktopWidget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.talterex.axe.R

// 适配器：展示用户配置的样式
class WidgetStyleAdapter(
    private val configList: List<WidgetStyleSelectActivity.WidgetConfigItem>,
    private val onStyleSelected: (WidgetStyleSelectActivity.WidgetConfigItem) -> Unit
) : RecyclerView.Adapter<WidgetStyleAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches each row view itself.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_widget_style, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = configList[position]

        // 1. 设置样式名称
        holder.itemView.findViewById<TextView>(R.id.tv_style_name).text = item.configName

        // 2. 获取配置并渲染预览（与小组件使用同一数据源）
        val previewView = holder.itemView.findViewById<AXWidgetView>(R.id.widget_preview)
        // When config_json is present, a missing layoutSize falls back to small and a missing
        // itemType falls back to daily_copy. When config_json is null, the preview is not
        // initialised and only a debug log is written.
        val configJson = item.mineBean.config_json
        val widgetStyle = item.mineBean.widgetStyle
        val postDetail = widgetStyle?.postDetail
        configJson?.let { configJson ->
            // 配置有效：执行初始化
            previewView.initView(
                widgetSetting = configJson,
                layoutSize = configJson.layoutSize ?: "small",
                name = item.configName,
                itemType = configJson.itemType ?: "daily_copy",
                styleId = item.styleId,
                post = null, // 预览不传入帖子数据
                postDetail,
            )
        } ?: run {
            // 配置无效：打印日志
            LogUtils.d("WidgetDebug", "样式配置为空，跳过预览渲染：configName=${item.configName}")
        }

        // 3. 点击事件
        holder.itemView.setOnClickListener { onStyleSelected(item) }
    }

    override fun getItemCount(): Int = configList.size
}
