/*
 * Shows an ad's filter words as a list inside a dialog built on the ad SDK's
 * TTDislikeDialogAbstract. The words are read once, at construction. onCreate binds DislikeAdapter
 * to the list and installs a click listener that dismisses the dialog and then runs the callback
 * set through setOnDislikeItemClick. getTTDislikeListViewIds returns the same view id, which tells
 * the base class which list to hook.
 */
package com.renroria.lib_ad.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.bytedance.sdk.openadsdk.DislikeInfo
import com.bytedance.sdk.openadsdk.FilterWord
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView
import com.renroria.lib_ad.R

/**
 * 穿山甲 自定义不感兴趣弹窗：列出广告的过滤词，选中任意一项即关闭弹窗并回调
 */
class AdDislikeDialog(context: Context, dislikeInfo: DislikeInfo) :
    TTDislikeDialogAbstract(context) {

    /**
     * A null filterWords list becomes an empty list, so the adapter count is 0 and the dialog
     * shows no rows instead of throwing.
     */
    private val mList: List<FilterWord> = dislikeInfo.filterWords ?: emptyList()

    /**
     * The callback is optional. A click with no callback set still dismisses the dialog.
     */
    private var mOnDislikeItemClick: (() -> Unit)? = null

    fun setOnDislikeItemClick(onDislikeItemClick: () -> Unit) {
        mOnDislikeItemClick = onDislikeItemClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = findViewById<TTDislikeListView>(R.id.lv_ad_dislike)
        listView.adapter = DislikeAdapter()
        // The item is handed to the SDK by the list view itself; here the dialog only closes and
        // tells the caller.
        listView.setOnItemClickListener { _, _, _, _ ->
            dismiss()
            mOnDislikeItemClick?.invoke()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ad_dislike
    }

    override fun getTTDislikeListViewIds(): IntArray {
        return intArrayOf(R.id.lv_ad_dislike)
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams? {
        return null
    }

    private inner class DislikeAdapter : BaseAdapter() {
        override fun getCount(): Int = mList.size

        override fun getItem(position: Int): Any = mList[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A recycled view is reused only when it is a TextView. Otherwise a new centred
            // TextView with 40 px padding on each side is created.
            val textView = (convertView as? TextView) ?: TextView(context).apply {
                setPadding(40, 40, 40, 40)
                gravity = Gravity.CENTER
            }
            textView.text = mList[position].name
            return textView
        }
    }
}
