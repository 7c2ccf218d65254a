/*
 * Shows a list of AXPost records in a RecyclerView, one row per post. Each bind fills the row from
 * the post, turns doType into an action label, and sets listeners. A tap on the row opens
 * AXPostDetailActivity with the post's uuid under "UUID", and a long press on the text copies it.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talterex.axe.R
import com.talterex.axe.activity.AXPostDetailActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.utils.ToastUtil

class AXMineSearchAdapter(var mcontext: Context, var mList: List<AXPost>) :
    RecyclerView.Adapter<AXMineSearchAdapter.MyViewHolder>() {

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_from: TextView
        var tv_works: TextView
        var tv_content: TextView
        var tv_date: TextView

        init {
            tv_from = itemView.findViewById<TextView>(R.id.tv_from)
            tv_works = itemView.findViewById<TextView>(R.id.tv_works_sentence)
            tv_content = itemView.findViewById<TextView>(R.id.tv_content)
            tv_date = itemView.findViewById<TextView>(R.id.tv_date)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passing false uses the parent only for layout params, since RecyclerView attaches the
        // row itself.
        val view = LayoutInflater.from(mcontext).inflate(R.layout.search_mine_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        var post = mList.get(position)
        holder.tv_content.text = post.content
        holder.tv_date.text = post.doTime
        // Any other doType leaves tv_from as it was, so a recycled row may keep the previous
        // post's label.
        when(post.doType){
            "released" -> holder.tv_from.text = "发布了这句"
            "liked" -> holder.tv_from.text = "喜欢了这句"
            "collected" -> holder.tv_from.text = "收藏了这句"
        }
        holder.tv_works.text = post.referWorksName
        // Listeners are set again on every bind, replacing the ones from the row's earlier post,
        // and each lambda captures this post.
        holder.itemView.setOnClickListener {
            var intent = Intent(mcontext,AXPostDetailActivity::class.java)
            intent.putExtra("UUID",post.uuid)
            mcontext.startActivity(intent)
        }
        // A tap on the text behaves like a tap on the whole item
        holder.tv_content.setOnClickListener {
            holder.itemView.performClick()
        }
        // A long press copies the trimmed text to the clipboard
        holder.tv_content.setOnLongClickListener {
            var clip = mcontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var text = holder.tv_content.text.toString()
            clip.text = text.trim()
            ToastUtil.toastShort("复制成功")
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
