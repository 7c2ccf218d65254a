/*
 * Shows a grid of color entries in which at most one can be selected, backed by the select flag on
 * each AXColorBean. Each bind shows the checkbox only for a selected bean. A tap clears every
 * bean's flag, marks the tapped bean, records its position in pos and redraws the whole grid.
 * getSelectItem then returns the bean at pos.
 */
package com.talterex.axe.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout

import com.talterex.axe.R
import com.talterex.axe.bean.AXColorBean

class RecyclerGridViewAdapter(var myList:List<AXColorBean>,context: Context) : RecyclerView.Adapter<RecyclerGridViewAdapter.ViewHolder>() {

    class ViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var shareColorLayout: RelativeLayout = view!!.findViewById(R.id.share_color_layout)
        var selectCb: CheckBox = view!!.findViewById(R.id.select_cb)
    }

    var context: Context? = null

    private var mInflater: LayoutInflater? = null
    /**
     * A value of -1 means no tap has happened yet. Beans that are already selected when passed in
     * do not set pos.
     */
    private var pos = -1
    init {
        this.context = context
        mInflater = LayoutInflater.from(context)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val colorBean: AXColorBean = myList.get(position)
        // Both branches copy the flag into isChecked, but only a selected bean's checkbox is
        // visible.
        if (colorBean.select) {
            holder.selectCb.visibility = View.VISIBLE
            holder.selectCb.isChecked = colorBean.select
        } else {
            holder.selectCb.visibility = View.GONE
            holder.selectCb.isChecked = colorBean.select
        }
        holder.shareColorLayout.setOnClickListener {
            for (b in myList ) {
                b.select = false
            }
            colorBean.select = true
            // The bind position is captured in the listener. This works here because
            // notifyDataSetChanged rebinds every row, refreshing the captured positions.
            pos = position
            notifyDataSetChanged()
        }
    }

    /**
     * Returns null until the first tap, even if some bean was already marked select.
     */
    fun getSelectItem(): AXColorBean? {
        if (pos == -1) {
            return null
        }
        return myList.get(pos)
    }


    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewHolder {
        val view: View = mInflater!!.inflate(R.layout.share_color_item, parent, false)
        return ViewHolder(view)
    }


    override fun getItemCount(): Int {
        return myList.size
    }

}
