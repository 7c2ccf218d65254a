/*
 * Builds a bottom sheet that lists text rows and reports the tapped row's label to a listener.
 * Callers add labels and set the listener first, then call build(), which turns each label into a
 * row, optionally appends a cancel row and creates the sheet. A row tap only records its label in
 * selectedMenu and dismisses the sheet. The dismiss listener then sends that label, with dataType
 * and contextItemPos, to the listener and clears it.
 */
package com.talterex.axe.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_common_ui.extension.skinSetBackgroundColor
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_res.R
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.talterex.axe.constants.DataType
import me.jessyan.autosize.utils.AutoSizeUtils

class AXActionSheetTextDialog(private val context: Context,
                              private val dataType: DataType) {

    /**
     * 回调时原样传给listener
     */
    var contextItemPos = 0

    /**
     * Labels kept in insertion order and turned into rows only in build(); duplicates become
     * separate rows.
     */
    private val items = ArrayList<String>()

    /**
     * Assigned in build(); row click handlers read it only when tapped, which happens after
     * build() has set it.
     */
    private lateinit var dialog: QMUIBottomSheet
    /**
     * Single vertical container that holds every row and becomes the sheet's content view.
     */
    private val rootView = LinearLayout(context)
    private val lp: QMUIPriorityLinearLayout.LayoutParams = QMUIPriorityLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    var listener: OnMenuItemClickListener? = null
    /**
     * When true, build() appends a cancel row after the items; withoutCancel() turns this off.
     */
    private var needCancel = true
    /**
     * Set by a row tap and read, then reset, by the dismiss listener; staying null means the sheet
     * closed without a row tap, so the listener is not called.
     */
    var selectedMenu: String? = null

    init {
        rootView.orientation = LinearLayout.VERTICAL
        lp.gravity = Gravity.CENTER
        rootView.skinSetBackgroundColor(context, R.color.skin_background_normal_color_2)
        rootView.layoutParams = lp
    }

    fun addItems(items: ArrayList<String>): AXActionSheetTextDialog {
        this.items.addAll(items)
        return this
    }

    fun addItem(item: String): AXActionSheetTextDialog {
        this.items.add(item)
        return this
    }

    /**
     * Returns the row wrapper rather than the TextView so build() can change the cancel row's top
     * margin.
     */
    private fun addChildView(textAndTag: String): LinearLayout {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        // The 1pt gap lets the root's different background colour show between rows as a divider.
        params.topMargin = AutoSizeUtils.pt2px(context, 1f)

        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.skinSetBackgroundColor(context, R.color.skin_background_normal_color_1)
        layout.layoutParams = params
        layout.gravity = Gravity.CENTER

        val view = TextView(context)
        view.height = AutoSizeUtils.pt2px(context, 60f)
        val params1 = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params1.gravity = Gravity.CENTER
        view.layoutParams = params1
        view.gravity = Gravity.CENTER
        view.text = textAndTag

        // Only Post rows whose label equals one of the two edit strings or one of the three fixed
        // literals get the icon; any exception here is printed and the row is still added without
        // it.
        try {
            //标注出vip功能
            if (dataType == DataType.Post && (textAndTag == context.getString(com.talterex.axe.R.string.edit) ||
                    textAndTag == context.getString(com.talterex.axe.R.string.diary_edit) ||
                    textAndTag == "\u6253\u5f00\u8bc4\u8bba" ||
                    textAndTag == "\u5173\u95ed\u8bc4\u8bba" ||
                    textAndTag == "\u5347\u7ea7VIP\u53bb\u5e7f\u544a")
            ) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat
                    .getDrawable(context, com.talterex.axe.R.drawable.icon_vip_functions), null)
                view.compoundDrawablePadding = 6.getDp()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        view.skinSetBackgroundColor(context, R.color.skin_background_normal_color_1)
        view.skinSetTextColor(context, R.color.skin_content_normal_color_1)
        layout.setOnClickListener {
            // The label is read from the TextView when tapped, so this is the text shown in the
            // row.
            selectedMenu = view.text.toString()
            // The callback runs from the dismiss listener set in build(), not here.
            dialog.dismiss()
        }

        layout.addView(view)
        rootView.addView(layout)
        return layout
    }

    fun build(): QMUIBottomSheet {
        for (s in items) {
            addChildView(s)
        }

        if (needCancel) {
            val string1 = context.getString(com.talterex.axe.R.string.cancel)
            // The cancel row is an ordinary row, so tapping it also reports the cancel label to
            // the listener; its top margin is then widened from 1pt to 10pt to set it apart.
            val addChildView = addChildView(string1)
            (addChildView.layoutParams as LinearLayout.LayoutParams).topMargin = AutoSizeUtils.pt2px(context, 10f)
        }

        dialog = QMUIBottomSheet(context)
        dialog.addContentView(rootView, lp)
        // Firing on dismiss means the callback runs after the sheet closes; resetting selectedMenu
        // stops a later dismiss without a tap from sending the old label again.
        dialog.setOnDismissListener {
            if (selectedMenu != null) {
                listener?.onMenuItemClick(selectedMenu!!, dataType, contextItemPos)
                selectedMenu = null
            }
        }
        return dialog
    }

    fun setOnItemClickListener(listener: OnMenuItemClickListener): AXActionSheetTextDialog {
        this.listener = listener
        return this
    }

    /**
     * Same as the single-argument overload, but also stores the position that is passed back
     * unchanged.
     */
    fun setOnItemClickListener(listener: OnMenuItemClickListener, contextItemPos: Int): AXActionSheetTextDialog {
        this.listener = listener
        this.contextItemPos = contextItemPos
        return this
    }

    fun withoutCancel(): AXActionSheetTextDialog {
        this.needCancel = false
        return this
    }

    interface OnMenuItemClickListener {
        fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int)
    }
}
