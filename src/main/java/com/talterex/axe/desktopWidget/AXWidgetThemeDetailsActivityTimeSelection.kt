/*
 * Shows a single-choice dialog listing the config's change intervals. The interval whose display
 * text equals the widget setting's current one starts out checked. Tapping an item stores that
 * interval on widgetSetting, updates tvTimeTag, calls initUI and closes the dialog.
 */
package com.talterex.axe.desktopWidget

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talterex.axe.bean.AXWidgetConfig

internal class AXWidgetThemeDetailsActivityTimeSelection(
  private val activity: AXWidgetThemeDetailsActivity,
) : (AXWidgetConfig) -> Unit {
  override fun invoke(config: AXWidgetConfig): Unit {
          val intervals = config.changeIntervals
          val displayList =
              intervals.map { it.display }
                // A null widgetSetting, a null interval or a missing match all give -1.
                val currentIndex = activity.widgetSetting?.changeInterval?.let { current ->
                    intervals.indexOfFirst { it.display == current.display }
                } ?: -1
          val builder = QMUIDialog.CheckableDialogBuilder(activity)
              .setCheckedIndex(currentIndex)
              .addItems(displayList.toTypedArray()) { dialog, index ->
                  activity.widgetSetting?.changeInterval = intervals[index]
                  // Runs even when widgetSetting is null and the assignment above was skipped, so
                  // the label can show an interval that was never stored.
                  activity.binding.tvTimeTag.text = intervals[index].display
                  activity.initUI()
                  dialog.dismiss()
              }
          builder.create().show()
      }
  }
