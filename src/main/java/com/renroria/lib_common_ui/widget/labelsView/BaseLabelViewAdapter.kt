/*
 * Keeps a list of items and rebuilds all the children of a LabelsView from it. Each change to the
 * list calls notifyDataSetChanged, which clears the selection and the views. Then, for each
 * position, it reuses a cached holder, asks the subclass for one, or inflates a layout. It tags
 * the view with its item and position and calls bindLabelViewHolder. The LabelsView is reached
 * through the weak reference in labelsView, and every view operation goes through it. Clicks are
 * mapped back to the list item through the position tag and passed to the registered listeners.
 */
package com.renroria.lib_common_ui.widget.labelsView

import android.view.LayoutInflater
import android.view.View
import com.renroria.lib_common_ui.R
import java.lang.ref.WeakReference

/**
 * Description:LabelAdapter
 */
abstract class BaseLabelViewAdapter<T, VH : BaseLabelViewHolder> : View.OnClickListener,
    View.OnLongClickListener {

    private val mDataList = ArrayList<T>()
    /**
     * Holders cached by position and emptied only by clear(). After remove(1) on three items,
     * position 1 reuses the holder built for the old second item, so bindLabelViewHolder must
     * fully rebind it.
     */
    private val mLabelViewHolder = HashMap<Int, VH>()

    private var mLabelClickListener: OnLabelClickListener<T, VH>? = null
    private var mLabelLongClickListener: OnLabelLongClickListener<T, VH>? = null

    var labelsView: WeakReference<LabelsView>? = null

    /**
     * A null return (the default) falls back to R.layout.layout_label.
     */
    open fun getLabelViewId(position: Int): Int? = null

    /**
     * Consulted only when no holder is cached for the position; returning null leads to inflating
     * the layout from getLabelViewId.
     */
    open fun getLabelViewHolder(position: Int): VH? = null

    fun addData(data: T) {
        mDataList.add(data)
        notifyDataSetChanged()
    }

    fun addData(dataList: List<T>) {
        mDataList.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getData(position: Int): T {
        return mDataList[position]
    }

    fun remove(position: Int) {
        mDataList.removeAt(position)
        notifyDataSetChanged()
    }

    fun clear() {
        mDataList.clear()
        mLabelViewHolder.clear()
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged() {
        setLabels(mDataList)
    }

    fun replaceData(dataList: List<T>) {
        // clear() also drops the cached holders, so every position gets a fresh holder from
        // getLabelViewHolder or inflation.
        clear()
        addData(dataList)
        notifyDataSetChanged()
    }

    abstract fun bindLabelViewHolder(
        labelViewHolder: VH,
        position: Int,
        data: T
    )


    /**
     * Returns the backing list itself; edits made through it appear only after
     * notifyDataSetChanged.
     */
    val allData: ArrayList<T>
        get() = mDataList

    fun getLabelsView(): LabelsView? {
        return labelsView?.get()
    }

    private fun setLabels(labels: List<T>?) {
        // The selection is cleared before the views are removed, so no selection state refers to a
        // label that is about to be rebuilt.
        getLabelsView()?.innerClearAllSelect()
        getLabelsView()?.removeAllViews()
        if (labels != null) {
            var labelViewHolder: VH
            for (position in labels.indices) {
                // Reuse the cached holder, otherwise ask the subclass, otherwise inflate the label layout
                labelViewHolder = mLabelViewHolder[position] ?: getLabelViewHolder(position)
                        ?: BaseLabelViewHolder(
                            LayoutInflater.from(getLabelsView()?.context)
                                .inflate(getLabelViewId(position) ?: R.layout.layout_label, null, false)
                        ) as VH

                mLabelViewHolder[position] = labelViewHolder

                val labelView = labelViewHolder.labelView

                // onClick and onLongClick read this position tag to find the item again.
                labelView.setTag(LabelsView.KEY_DATA, labels[position])
                labelView.setTag(LabelsView.KEY_POSITION, position)

                labelView.setOnClickListener(this)
                labelView.setOnLongClickListener(this)
                getLabelsView()?.addView(labelView)
                bindLabelViewHolder(labelViewHolder, position, labels[position])
            }
        }
        // Re-selects position 0 after every rebuild in this mode, since the selection was cleared
        // at the start.
        if (getLabelsView()?.getSelectType() == com.renroria.lib_common_ui.widget.labelsView.LabelsView.SelectType.SINGLE_IRREVOCABLY) {
            getLabelsView()?.setSelects(0)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // A missing or non-Int position tag makes the click do nothing.
        val position: Int? = v.getTag(LabelsView.KEY_POSITION) as? Int
        if (position != null) {
            // An out-of-range position throws here; the elvis only returns early for a null item.
            val data: T = mDataList[(position)] ?: return
            mLabelClickListener?.onLabelClick(this, data, position)
        }
    }

    override fun onLongClick(v: View?): Boolean {
        if (v == null) return false
        var result = false
        val position: Int? = v.getTag(LabelsView.KEY_POSITION) as? Int
        if (position != null) {
            val data: T = mDataList[(position)] ?: return false
            // With no listener set this returns false, so the long press is not consumed.
            result = mLabelLongClickListener?.onLabelLongClick(v, this, data, position) ?: false
        }
        return result
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener<T, VH>) {
        this.mLabelClickListener = listener
        // Asks the attached LabelsView, if there is one, to make its labels clickable now that a
        // listener exists.
        getLabelsView()?.ensureLabelClickable()
    }

    fun setOnLabelLongClickListener(listener: OnLabelLongClickListener<T, VH>) {
        this.mLabelLongClickListener = listener
        getLabelsView()?.ensureLabelClickable()
    }
}
