/*
 * Lists AXPost texts in a RecyclerView, giving each bound row a randomly chosen warm background
 * color. Tapping a row's text opens AXDetailActivity with that post passed as a Parcelable extra
 * under "post". addData appends another batch and redraws the whole list.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talterex.axe.R
import com.talterex.axe.activity.AXDetailActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.utils.AXWarmColor

import java.util.Random

class CollectAdapter(var myList: List<AXPost>,context: Context) : RecyclerView.Adapter<CollectAdapter.MyViewHolder>(), View.OnClickListener {
    override fun onClick(v: View?) {
        if (v != null) {
            // onBindViewHolder stores the row position in the view's tag.
            val position = v.tag as Int
            when(v.id){
                R.id.content_tv->{
                    val post = myList[position]
                    val intent = Intent(context, AXDetailActivity::class.java)
                    // The cast selects the Parcelable overload of putExtra; it throws
                    // ClassCastException if AXPost is not Parcelable.
                    intent.putExtra("post", post as Parcelable)
                    Log.i("home", post.content)
                    context!!.startActivity(intent)}
            }
        }
    }


    var context:Context?=context;
    var mInflater: LayoutInflater? = null
    init {
        mInflater = LayoutInflater.from(context)
    }

    fun addData(data:List<AXPost>){
        // plus builds a new list and leaves the old one untouched; notifyDataSetChanged then
        // rebinds every visible row.
        myList = myList.plus(data)
        this.notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = mInflater!!.inflate(R.layout.collect_page_item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val contentTv=holder.contentTv!!
        contentTv.text=myList[position].content


        //变色
        val colorIndex=Random().nextInt(AXWarmColor.colorList.size)
        contentTv.setBackgroundColor(AXWarmColor.hex2Int(AXWarmColor.colorList[colorIndex]))

        contentTv.tag=position
        contentTv.setOnClickListener(this)
    }

    class MyViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {
        var contentTv: TextView? = view!!.findViewById<TextView>(R.id.content_tv)
    }
}
