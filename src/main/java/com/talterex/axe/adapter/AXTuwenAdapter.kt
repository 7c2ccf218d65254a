/*
 * Shows image-and-text items in a RecyclerView. Each cover is sized to a fixed item width, keeps
 * its own proportions, and loads through the shared image loader with a placeholder. Tapping a
 * card or its text opens the post detail screen with the item's UUID and list position. A long
 * press on the text copies it to the clipboard.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.activity.AXPostDetailActivity
import com.talterex.axe.bean.AXTuwen
import com.talterex.axe.utils.ToastUtil

class AXTuwenAdapter(mcontext: Context, tuwenList: List<AXTuwen>, tuwenItemWidth: Int
) : RecyclerView.Adapter<AXTuwenAdapter.MyViewHolder>() {

    internal var mcontext = mcontext
    internal var tuwenList = tuwenList
    /**
     * Width in pixels given to every cover, and each cover's height is derived from it.
     */
    internal var tuwenItemWidth = tuwenItemWidth
    var options = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnLoading(R.drawable.cover_default).build()

    inner class MyViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_content = itemView.findViewById<TextView>(R.id.tv_content)
        var imv_cover = itemView.findViewById<ImageView>(R.id.imv_cover)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(mcontext).inflate(R.layout.fragment_square_tuwen_item, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // 文本
        holder.tv_content.text = tuwenList[position].getContent()

        // 显示cover
        val cover = holder.imv_cover
        val lp = LinearLayout.LayoutParams(cover.layoutParams)
        lp.width = tuwenItemWidth
        // Multiplying by 1.0 makes the ratio floating point, so integer division does not cut it.
        // Example: a width of 300 with an 800x600 cover gives 300 * 0.75 = 225. A cover width of
        // zero gives an infinite or NaN ratio, which toInt turns into Int.MAX_VALUE or 0.
        lp.height = (tuwenItemWidth * (tuwenList[position].getCoverHeight() * 1.0 / tuwenList[position].getCoverWidth())).toInt()
        holder.imv_cover.layoutParams = lp
        ImageLoader.getInstance().displayImage(tuwenList[position].getCover(), holder.imv_cover, options)

        // 点击事件
        holder.itemView.setOnClickListener {
            val intent = Intent(mcontext, AXPostDetailActivity::class.java)
            intent.putExtra("UUID", tuwenList[position].getUuid())
            intent.putExtra("JUZI_POSITION", position)
            mcontext.startActivity(intent)
        }
        holder.tv_content.setOnClickListener {
            // Sends taps on the text to the card's listener, so both open the same detail screen.
            holder.itemView.performClick()
        }
        holder.tv_content.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                val cmb = mcontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the trimmed text in place of whatever the clipboard held. Returning true
                // consumes the long press, so no click follows it.
                cmb.text = holder.tv_content.text.toString().trim()
                ToastUtil.toastShort("复制成功")
                return true
            }
        })
    }

    override fun getItemCount(): Int = tuwenList.size

}
