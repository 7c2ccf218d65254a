/*
 * Shows a list of AXUser entries in a RecyclerView, each row with nickname, intro and avatar, and
 * opens AXPersonalPageActivity for the tapped user. myList holds the current data; addData swaps
 * in a longer list and redraws every row. onCreateViewHolder inflates a row once per holder, and
 * onBindViewHolder fills it for each position.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.activity.AXPersonalPageActivity
import com.talterex.axe.bean.AXUser

import de.hdodenhof.circleimageview.CircleImageView

class AXSearchUserAdapter (var myList :List<AXUser>, context: Context):RecyclerView.Adapter<AXSearchUserAdapter.MyViewHolder>() {

    /**
     * Images are cached in memory and on disk, rotated by their EXIF data, and decoded as RGB_565,
     * which uses two bytes per pixel instead of four and drops alpha.
     */
    var options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()

    var context: Context? = context

    var mInflater: LayoutInflater? = LayoutInflater.from(context)

    class MyViewHolder(view: View?): RecyclerView.ViewHolder(view!!) {
        var nameTextview: TextView? = view!!.findViewById(R.id.textview_name)
        var headImageView: CircleImageView? = view!!.findViewById(R.id.imv_head)
        var introTextView: TextView? = view!!.findViewById(R.id.textview_intro)
        var layoutSearchUser: ConstraintLayout? = view!!.findViewById(R.id.layout_search_user_item)
    }

    /**
     * List.plus builds a new list, so myList is replaced, not mutated; 3 existing users plus 2 new
     * give 5, and notifyDataSetChanged rebinds all of them.
     */
    fun addData(data:List<AXUser>) {
        myList = myList.plus(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still gives it the parent's layout params.
        val view = mInflater!!.inflate(R.layout.search_user_item,parent,false)

        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.nameTextview!!.text = myList[position].nickname
        holder.introTextView!!.text = myList[position].intro
        ImageLoader.getInstance().displayImage(myList[position].avatar, holder.headImageView, options)
        // The whole row is the tap target, and the user's uuid goes in the extra "useruuid".
        holder.layoutSearchUser!!.setOnClickListener {
            val intent = Intent(context,AXPersonalPageActivity::class.java)
            intent.putExtra("useruuid",myList[position].uuid)
            context!!.startActivity(intent)
        }
    }

}
