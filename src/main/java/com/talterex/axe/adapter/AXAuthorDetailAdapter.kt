/*
 * Feeds a RecyclerView with one of two kinds of row, chosen by the tabName passed in. A "POST" tab
 * shows quotes of type AXPost, and any other tab shows works of type AXPostSource with a cover
 * image. onCreateViewHolder and onBindViewHolder both test tabName, so it must not change while
 * holders of the other kind are on screen. Every element of mList must be of the type that tab
 * expects, or the cast in binding throws. Tapping a row opens a detail screen for that item.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.activity.AXPostDetailActivity
import com.talterex.axe.activity.AXSourceDetailActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.utils.ToastUtil

class AXAuthorDetailAdapter(// Store the context for easy access
        var mContext: Context, internal var mList: ArrayList<Any>, internal var tabName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    ///加载图片设置
    var options: DisplayImageOptions? = null

    /**
     * The options are built once per adapter and reused for every cover load, with the default
     * cover shown while an image is loading.
     */
    init {
        options = DisplayImageOptions.Builder() //	设置下载的图片是否缓存在内存中
                .cacheInMemory(true) ////		  设置下载的图片是否缓存在SD卡中
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).showImageOnLoading(R.drawable.cover_default).build() // 创建配置过得DisplayImageOption对象
    }

    /**
     * Usually involves inflating a layout from XML and returning the holder
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        // The viewType argument is ignored; the layout follows tabName alone, so every row in one
        // adapter uses the same holder class.
        if (tabName == "POST") {
            // Inflate the custom layout
            val contactView = LayoutInflater.from(mContext).inflate(R.layout.post_item, parent, false)

            // Return a new holder instance
            viewHolder = PostViewHolder(contactView)
        } else {
            // Inflate the custom layout
            val contactView = LayoutInflater.from(mContext).inflate(R.layout.search_source_item, parent, false)

            // Return a new holder instance
            viewHolder = WorksViewHolder(contactView)
        }

        return viewHolder
    }

    /**
     * Involves populating data into the item through holder
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {
        if (tabName == "POST") {
            val post = mList.get(position) as AXPost
            (holder as PostViewHolder).juziContent.text = post.content
            holder.juziAuthor.text = post.referAuthorName
            holder.juziWorksName.text = post.referWorksName

            // The listener captures this row's post and is set again on each bind, so a recycled
            // holder always opens the detail screen with its current post's uuid under "UUID".
            holder.itemView.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    val intent = Intent(mContext, AXPostDetailActivity::class.java)
                    intent.putExtra("UUID", post.uuid)
                    mContext.startActivity(intent)
                }
            })

            // A tap on the content view is passed on to the row's own click, so it opens the same
            // detail screen.
            holder.juziContent.setOnClickListener(View.OnClickListener { holder.itemView.performClick() })

            // A long press copies the trimmed quote text to the clipboard and shows a toast. It
            // returns true, which consumes the press so no click follows.
            holder.juziContent.setOnLongClickListener(object : View.OnLongClickListener {

                override fun onLongClick(v: View?): Boolean {
                    val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // 将文本内容放到系统剪贴板里。
                    cmb.text = (holder as PostViewHolder).juziContent.text.toString().trim()
                    ToastUtil.toastShort("复制成功")
                    return true
                }
            })
        } else {
            (holder as WorksViewHolder).imv_cover.setImageResource(R.drawable.cover_default)
            val works = mList[position] as AXPostSource
            ImageLoader.getInstance()
                    .displayImage(works.cover,
                            holder.imv_cover, options)//显示图片
            holder.tv_name.text = works.name
            holder.tv_intro.text = works.intro

            holder.itemView.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {
                    val intent = Intent(mContext, AXSourceDetailActivity::class.java)
                    // The works item is sent whole as a Parcelable, together with a SOURCE_TYPE of
                    // 1. AXPostSource must implement Parcelable or this cast throws.
                    intent.putExtra("SOURCE", works as Parcelable)
                    intent.putExtra("SOURCE_TYPE", 1)
                    mContext.startActivity(intent)
                }
            })
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class PostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var juziContent: TextView
        var juziAuthor: TextView
        var juziWorksName: TextView

        init {
            juziContent = itemView.findViewById(R.id.juzi_content)
            juziAuthor = itemView.findViewById(R.id.tv_author)
            juziWorksName = itemView.findViewById(R.id.tv_works_name)
        }

    }

    class WorksViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_cover = itemView.findViewById<ImageView>(R.id.imageview_works_cover)
        var tv_name = itemView.findViewById<TextView>(R.id.tv_name)
        var tv_intro = itemView.findViewById<TextView>(R.id.tv_intro)
    }
}
