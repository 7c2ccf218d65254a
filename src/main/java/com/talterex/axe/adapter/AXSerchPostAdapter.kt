/*
 * Shows a list of AXPost entries in a RecyclerView with the post content, its tags as hashtags and
 * the name of the referred work. myList is the current data; addData swaps in a new list with the
 * posts appended and redraws all rows.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talterex.axe.R
import com.talterex.axe.activity.AXDetailActivity
import com.talterex.axe.bean.AXPost

class AXSerchPostAdapter (var myList :List<AXPost>, context: Context):RecyclerView.Adapter<AXSerchPostAdapter.MyViewHolder>() {

    var context: Context? = context

    var mInflater: LayoutInflater? = LayoutInflater.from(context)

    class MyViewHolder(view: View?): RecyclerView.ViewHolder(view!!) {
        // This field is bound to the view with id textview_name, yet it shows the post content,
        // not a name.
        var contentTextView: TextView? = view!!.findViewById(R.id.textview_name)
        var tagsTextView: TextView? = view!!.findViewById(R.id.textview_tags)
        var sourceTextView: TextView? = view!!.findViewById(R.id.textview_source)
    }

    fun addData(data:List<AXPost>) {
        myList = myList.plus(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = mInflater!!.inflate(R.layout.search_post_item,parent,false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.contentTextView!!.text = myList[position].content
        // Only the content text is clickable; it opens AXDetailActivity with the whole post under
        // "post", which compiles only if AXPost is Serializable or Parcelable.
        holder.contentTextView!!.setOnClickListener {
            val intent = Intent(context,AXDetailActivity::class.java)
            intent.putExtra("post",myList[position])
            context!!.startActivity(intent)
        }
        // When tags is null, the tags text is cleared. For tags ["a","b"] the text is "#a #b
        // " with a trailing space.
        if (myList[position].tags != null){
            // An empty tag list leaves this empty, so it shows the same as null tags.
            var tagString = ""
            for (tag in myList[position].tags!!){
                tagString += "#" + tag + " "
            }
            holder.tagsTextView!!.text = tagString
        } else {
            holder.tagsTextView!!.text = ""
        }
        holder.sourceTextView!!.text = myList[position].referWorksName
    }
}
