/*
 * Supplies rows for an adapter-backed list of post sources, showing each one's name and intro.
 * getView reuses a recycled row when it is given one, reading the holder stored in that row's tag.
 * It inflates a new row only when there is none to reuse.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.talterex.axe.R
import com.talterex.axe.bean.AXPostSource

class AXChoosePostSourceAdapter(var myList: List<AXPostSource>, var context: Context) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder : MyViewHolder
        val view : View
        // A new row keeps its holder in the tag, which is what lets the else branch cast the tag
        // back when the row is reused.
        if (null == convertView){
            holder = MyViewHolder()
            view = LayoutInflater.from(context).inflate(R.layout.post_search_source_list_item, parent, false)
            holder.nameTextView = view.findViewById(R.id.tv_name)
            holder.introTextView =  view.findViewById(R.id.textview_intro)
            view . tag = holder
        }
        else{
            holder = convertView.tag as MyViewHolder
            view = convertView
        }

        holder.nameTextView.text = myList.get(position).name
        // A null intro gets a fixed placeholder text, so a reused row never keeps the intro of the
        // item it showed before.
        if (null == myList.get(position).intro)
            holder.introTextView.text = "暂无简介，我们将尽快添加"
        else
            holder.introTextView.text = myList.get(position).intro

        return view
    }

    override fun getItem(position: Int): AXPostSource {
        return myList.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return myList.size
    }

    class MyViewHolder{
        lateinit var nameTextView : TextView
        lateinit var introTextView : TextView
    }
}
