/*
 * Shows a list of AXPost items as plain rows with content, author and works name, without like or
 * collect actions. A tap on a row or its text opens AXPostDetailActivity with the post UUID and
 * row position. A long press on the text copies it to the clipboard.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.ClipboardManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.talterex.axe.R
import com.talterex.axe.activity.AXPostDetailActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.utils.ToastUtil

class AXJUZIAdapter(internal var mcontext: Context, internal var juziList: List<AXPost>) : RecyclerView.Adapter<AXJUZIAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mcontext).inflate(R.layout.post_item, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Listeners are assigned again on every bind and capture the current position. The log line
     * records the list size each time a row binds.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.juziContent.text = juziList[position].content
        holder.juziAuthor.text = juziList[position].referAuthorName
        holder.juziWorksName.text = juziList[position].referWorksName

        Log.e("onBindViewHolder", "" + juziList.size)

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The detail screen gets the same UUID and JUZI_POSITION extras that the home
                // pager adapter sends.
                val mIntent = Intent(mcontext, AXPostDetailActivity::class.java)
                mIntent.putExtra("UUID", juziList[position].uuid)
                mIntent.putExtra("JUZI_POSITION", position)
                mcontext.startActivity(mIntent)
            }
        })

        // Forwards text taps to the row because the long-click listener below makes the text view
        // consume touches.
        holder.juziContent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //直接override内部句子项被点击事件
                holder.itemView.performClick()
            }
        })

        holder.juziContent.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                val cmb = mcontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the displayed text trimmed of surrounding whitespace; returning true
                // keeps a click from following the long press.
                var strContent = holder.juziContent.text.toString()
                strContent = strContent.trim()
                cmb.text = strContent
                ToastUtil.toastShort("复制成功")
                return true
            }
        })
    }

    override fun getItemCount(): Int {
        return juziList.size
    }

    /**
     * As an inner class, each holder also keeps a reference to its adapter; it looks up the three
     * text views once per inflated row.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var juziContent: TextView
        var juziAuthor: TextView
        var juziWorksName: TextView

        init {
            juziContent = itemView.findViewById<View>(R.id.juzi_content) as TextView
            juziAuthor = itemView.findViewById<View>(R.id.tv_author) as TextView
            juziWorksName = itemView.findViewById<View>(R.id.tv_works_name) as TextView
        }
    }


}
