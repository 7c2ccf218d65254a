/*
 * Shows a multi-choice dialog for picking widget data sources from dataList. Entries whose display
 * text matches one already in the activity's sourceList start out checked. The checked state is
 * read only when the confirm button is pressed. At that point sourceList is rebuilt from the
 * checked indexes, tvSource shows the chosen names joined by a full-width comma, and initUI
 * refreshes the screen.
 */
package com.talterex.axe.desktopWidget

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talterex.axe.bean.AXWidgetIDataConfigItem
import com.talterex.axe.bean.AXWidgetStringConfigItem

internal class AXWidgetThemeDetailsActivitySourceSelection(
  private val activity: AXWidgetThemeDetailsActivity,
) : (List<AXWidgetIDataConfigItem>) -> Unit {
  override fun invoke(dataList: List<AXWidgetIDataConfigItem>): Unit {
          val items = dataList.map { it.display }
          // A stored source that is missing from dataList gives index -1. For example, sourceList
          // [A, X] against items [A, B] yields [0, -1].
          val defaultCheckedItems = activity.sourceList.map { items.indexOf(it.display) }.toIntArray()
          val builder = QMUIDialog.MultiCheckableDialogBuilder(activity)
              .setCheckedItems(defaultCheckedItems)
          builder.addItems(items.toTypedArray()) { dialog, index ->
              // 这里不直接处理，而是在确定按钮中统一处理
          }
          builder.addAction("取消") { dialog, _ ->
              dialog.dismiss()
          }
          builder.addAction("确定") { dialog, _ ->
              // 更新选中的数据源
              activity.sourceList.clear()
              val checkedItems = builder.getCheckedItemIndexes()
              checkedItems.forEach { index ->
                  if (index >= 0 && index < dataList.size) {
                      val selectedItem = dataList[index]
                      activity.sourceList.add(AXWidgetStringConfigItem(selectedItem.display, selectedItem.value))
                  }
              }
              // 更新UI显示
              activity.binding.tvSource.text = activity.sourceList.joinToString("，", transform = AXWidgetThemeDetailsActivitySourceDisplayName)
              activity.initUI()
              dialog.dismiss()
          }
          builder.create().show()
      }
  }
