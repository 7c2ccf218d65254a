/*
 * Shows a source's detail page as a list: a header describing a work or an author, then one row
 * per post in juziList. Adapter position 0 is the header (view type 0), and position n maps to
 * juziList[n - 1]. The header is filled once, when HeadViewHolder is constructed, from postSource
 * and sourceType. Header taps are not handled here; they are posted to the default EventBus as
 * BaseMessageEvents for a subscriber to act on. Row taps open AXPostDetailActivity, and a long
 * press on a row's text copies it to the clipboard.
 */
package com.talterex.axe.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v7.widget.RecyclerView
import android.text.ClipboardManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.nostra13.universalimageloader.core.ImageLoader
import com.talterex.axe.R
import com.talterex.axe.activity.AXPostDetailActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.BlurUtil
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.utils.Util

import de.greenrobot.event.EventBus

/**
 * Action:作者界面、作品页面的句子列表
 */
class AXSourceDetailAdapter(internal var mcontext: Activity, internal var juziList: List<AXPost>, internal var postSource: AXPostSource, internal var sourceType: Int)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder for a post_item row; its three text views are looked up once and then reused by
     * onBindViewHolder on every rebind.
     */
    inner class JuziViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var juziContent: TextView
        lateinit var juziAuthor: TextView
        lateinit var juziWorksName: TextView

        init {
            juziContent = itemView.findViewById(R.id.juzi_content) as TextView
            juziAuthor = itemView.findViewById(R.id.tv_author) as TextView
            juziWorksName = itemView.findViewById(R.id.tv_works_name) as TextView
        }
    }

    /**
     * Holder for the source_detail_head header. All of its binding happens in init, not in
     * onBindViewHolder, so it shows postSource as it was when the holder was built.
     */
    inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_cover: ImageView? = null
        var imv_bg: ImageView? = null
        lateinit var tv_intro: TextView
        lateinit var layout_works_bar: LinearLayout
        lateinit var tv_works_post_count: TextView
        lateinit var tv_works_detail: TextView
        lateinit var layout_author_bar: LinearLayout
        lateinit var tv_author_post_count: TextView
        lateinit var tv_related_works_cnt: TextView
        lateinit var tv_about_author: TextView
        var layout_author_post: RelativeLayout? = null
        var layout_related_works: RelativeLayout? = null
        var layout_about_author: RelativeLayout? = null

        init {
            imv_cover = itemView.findViewById(R.id.imv_works_cover) as ImageView?
            imv_bg = itemView.findViewById(R.id.imv_bg) as ImageView?
            tv_intro = itemView.findViewById(R.id.tv_intro) as TextView
            layout_works_bar = itemView.findViewById(R.id.layout_works_bar) as LinearLayout
            tv_works_post_count = itemView.findViewById(R.id.works_posts_count) as TextView
            tv_works_detail = itemView.findViewById(R.id.tv_works_detail) as TextView

            layout_author_bar = itemView.findViewById(R.id.layout_author_bar) as LinearLayout
            tv_author_post_count = itemView.findViewById(R.id.author_post_count) as TextView
            tv_related_works_cnt = itemView.findViewById(R.id.related_works_count) as TextView
            tv_about_author = itemView.findViewById(R.id.tv_about_author) as TextView
            layout_author_post = itemView.findViewById(R.id.layout_author_post) as RelativeLayout?
            layout_related_works = itemView.findViewById(R.id.layout_related_works) as RelativeLayout?
            layout_about_author = itemView.findViewById(R.id.layout_about_author) as RelativeLayout?

            if (sourceType == 1) {//作品
                // sourceType 1 shows the works bar and hides the author bar. For values other than
                // 1 or 2, neither bar's visibility is set here, so the layout's defaults remain.
                layout_author_bar.visibility = View.GONE
                layout_works_bar.visibility = View.VISIBLE
                tv_works_post_count.text = postSource.cntPost.toString()

                // Posts SHOW_RESOURCE_INFO_EVENT with a null payload; the receiving subscriber
                // decides what to show.
                tv_works_detail.setOnClickListener {
                    EventBus.getDefault().post(BaseMessageEvent(EventUtil.SHOW_RESOURCE_INFO_EVENT, null))
                }
            } else if (sourceType == 2) {//作者
                // sourceType 2 shows the author bar. The three author rows are dereferenced with
                // !!, so the header layout must contain all three ids in this mode; each row posts
                // its own event type.
                layout_works_bar.visibility = View.GONE
                layout_author_bar.visibility = View.VISIBLE
                tv_author_post_count.text = postSource.cntPost.toString()
                //关于作者
                layout_about_author!!.setOnClickListener {
                    EventBus.getDefault().post(BaseMessageEvent(EventUtil.SHOW_RESOURCE_INFO_EVENT, null))
                }
                //作者的句子
                layout_author_post!!.setOnClickListener {
                    EventBus.getDefault().post(BaseMessageEvent(EventUtil.SHOW_AUTHOR_POST, null))
                }

                //相关作品
                layout_related_works!!.setOnClickListener {
                    EventBus.getDefault().post(BaseMessageEvent(EventUtil.SHOW_RELATED_WORKS, null))
                }
            }

            // Copies the intro text from postSource into the header.
            tv_intro.text = postSource.intro

            // With no cover URL, the default drawable is used for the cover, and a blurred copy of
            // it becomes the background. It uses the same doBlur3 arguments as the remote branch,
            // so both branches are processed the same way.
            if (postSource.cover == null) {
                imv_cover!!.setImageResource(R.drawable.cover_default)
                val bitmap = BlurUtil.doBlur3(BitmapFactory.decodeResource(mcontext.resources, R.drawable.cover_default), 0.12f, 80)
                imv_bg!!.setImageBitmap(bitmap)

            } else {
                // Loads the same URL twice: the image loader sets the cover view directly, and
                // Glide fetches a Bitmap for the blurred background.
                val imageLoader = ImageLoader.getInstance()
                imageLoader.displayImage(postSource.cover, imv_cover)
                // Skips the Glide request when the activity is already destroyed, because
                // Glide.with does not accept a destroyed Activity; the background then stays
                // unset.
                if (!Util.isDestroy(mcontext)) {
                    Glide.with(mcontext)
                            .load(postSource.cover)
                            .asBitmap()
                            .into(object : SimpleTarget<Bitmap>() {
                                // Runs after Glide has decoded the cover; the blurred result
                                // replaces whatever the background view held.
                                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                                    val bitmap = BlurUtil.doBlur3(resource, 0.12f, 80)
                                    imv_bg!!.setImageBitmap(bitmap)
                                    val rowBytes = bitmap.rowBytes
                                    val allocationByteCount = bitmap.height
                                }
                            })
                }
            }

            // The cover and the intro post the same SHOW_RESOURCE_INFO_EVENT as the works-detail
            // and about-author controls.
            imv_cover!!.setOnClickListener { EventBus.getDefault().post(BaseMessageEvent(EventUtil.SHOW_RESOURCE_INFO_EVENT, null)) }
            tv_intro.setOnClickListener { EventBus.getDefault().post(BaseMessageEvent(EventUtil.SHOW_RESOURCE_INFO_EVENT, null)) }

        }
    }

    /**
     * viewType comes from getItemViewType: 0 builds the header, and any other value builds a post
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(mcontext).inflate(R.layout.source_detail_head, parent, false)
            return HeadViewHolder(view)
        } else {
            val view = LayoutInflater.from(mcontext).inflate(R.layout.post_item, parent, false)
            return JuziViewHolder(view)
        }
    }

    /**
     * Position 0 is skipped because the header binds itself in init. Rows are shifted by one, so,
     * for example, adapter position 3 shows juziList[2]. The listeners capture this bind's
     * position and are replaced on each rebind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position > 0) {
            val juziHolder = holder as JuziViewHolder
            juziHolder.juziContent.text = juziList[position - 1].content
            juziHolder.juziAuthor.text = juziList[position - 1].referAuthorName
            juziHolder.juziWorksName.text = juziList[position - 1].referWorksName
            Log.e("onBindViewHolder", "" + juziList.size)
            holder.itemView.setOnClickListener {
                val intent = Intent(mcontext, AXPostDetailActivity::class.java)
                intent.putExtra("UUID", juziList[position - 1].uuid)
                // Passes the list index, not the adapter position, so the first row (adapter
                // position 1) sends 0.
                intent.putExtra("JUZI_POSITION", position - 1)
                mcontext.startActivity(intent)
            }
            // Forwards taps on the text to the row, so tapping the text opens the detail page just
            // like tapping elsewhere on the row.
            juziHolder.juziContent.setOnClickListener { holder.itemView.performClick() }
            juziHolder.juziContent.setOnLongClickListener {
                //得到剪贴板管理器
                val cmb = mcontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the trimmed text through the older text-based ClipboardManager API.
                // Returning true consumes the long press, so no click follows it.
                cmb.text = (holder as JuziViewHolder).juziContent.text.toString().trim()
                ToastUtil.toastShort("复制成功")
                true
            }
        }
    }

    /**
     * Adds one slot for the header, so an empty juziList still shows the header.
     */
    override fun getItemCount(): Int {
        return juziList.size + 1
    }

    /**
     * Only position 0 is the header; every other position is a post row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else {
            return 1
        }
    }
}
