/*
 * Feeds a RecyclerView with one header row showing a topic's title, intro and date, then one row
 * per reply in responseList. getItemViewType and getItemCount together reserve position 0 for the
 * header, so each reply row reads responseList[position - 1]. Binding a reply row wires up its
 * controls: long-press copies the reply text, the thumb icon toggles the like through a network
 * call and updates the row in place, the reply count opens the reply screen, and the avatar leads
 * to the creator's profile page. Whole-row taps go to the caller's MyClickListener, with the
 * adapter position stored as the row's tag.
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
import android.widget.TextView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.activity.AXPersonalPageActivity
import com.talterex.axe.activity.AXTopicResponseActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXTopicResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.ToastUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The header holder reads topic once, when it is created; items of responseList are read by index
 * and have their like fields changed in place when a like toggles; mListener receives every
 * reply-row tap.
 */
class AXTopicDetailAdapter(internal var mContext: Context, internal var topic: AXTopic, internal var responseList: MutableList<AXTopicResponse>, internal var mListener: MyClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * Shared by every avatar load: it caches in memory and on disk, respects EXIF orientation,
     * decodes to RGB_565 (2 bytes per pixel instead of 4 for ARGB_8888), and shows cover_default
     * while loading.
     */
    var options: DisplayImageOptions? = null


    init {
        options = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.cover_default)
                .build()
    }

    /**
     * View type 0 inflates the header layout, and any other value inflates the reply layout, which
     * matches the 0/1 split in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(mContext).inflate(R.layout.topic_detail_head, parent, false)
            return HeadViewHolder(view)
        } else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.reply_rv_item, parent, false)
            return ReplyViewHolder(view)
        }
    }


    /**
     * At position 0 nothing is bound here, because HeadViewHolder sets the header texts in its own
     * init.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the topic header; replies start at position 1.
        if (position > 0) {
            val holder = holder as ReplyViewHolder
            // Example: adapter position 3 reads responseList[2].
            val topicResponse = responseList[position - 1]
            ImageLoader.getInstance().displayImage(topicResponse.creator.avatar, holder.imv_avatar, options)
            holder.tv_nick_name.text = topicResponse.creator.nickname
            holder.tv_reply_content.text = topicResponse.content
            // Tapping the text performs the row's click, so it reaches onClick and mListener just
            // as a tap on the row does.
            holder.tv_reply_content.setOnClickListener(View.OnClickListener { holder.itemView.performClick() })
            holder.tv_reply_content.setOnLongClickListener(View.OnLongClickListener {
                // Copies the trimmed reply text to the clipboard and returns true, which consumes
                // the long press so no click follows it.
                val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = (holder as ReplyViewHolder).tv_reply_content.text.toString().trim()
                ToastUtil.toastShort("复制成功")
                true
            })
            holder.tv_reply_date.text = topicResponse.createdAt
            holder.tv_like_count.text = topicResponse.cntLike.toString()
            // The review count is followed by a fixed suffix label.
            holder.tv_reply_count.text = topicResponse.cntReview.toString() + "条回复>"
            if (topicResponse.isLiked!!) {
                holder.imv_like.setImageResource(R.mipmap.icon_thumb_filled)
            } else {
                holder.imv_like.setImageResource(R.mipmap.icon_thumb_line)
            }
            holder.imv_like.setOnClickListener(View.OnClickListener {
                if (APPConstants.isLogin) {
                    // Sends -1 to remove an existing like and +1 to add one; for example, a liked
                    // reply with cntLike 5 sends -1.
                    val direction = if (topicResponse.isLiked!!) -1 else 1
                    MainApplication.instance!!.apiService!!.likeResponse(topicResponse.uuid!!, direction).enqueue(object : Callback<AXResponse<Any>> {
                        override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                            when (response.code()) {
                                200 -> {
                                    val axResponse = response.body()

                                    // Local state changes only on HTTP 200 with success in the
                                    // body; other status codes and onFailure leave the icon and
                                    // count as they were.
                                    if (axResponse!!.success) {
                                        if (topicResponse.isLiked!!) {
                                            // Example: cntLike 5 becomes 4 and the icon switches
                                            // to the outline thumb.
                                            topicResponse.cntLike = topicResponse.cntLike!! - 1
                                            topicResponse.isLiked = false
                                            (holder as ReplyViewHolder).tv_like_count.text = topicResponse.cntLike.toString()
                                            holder.imv_like.setImageResource(R.mipmap.icon_thumb_line)
                                        } else {
                                            // The analytics event is logged only when a like is
                                            // added, not when it is removed.
                                            MobclickAgent.onEvent(mContext, "do_likeTopicResponse")
                                            topicResponse.cntLike = topicResponse.cntLike!! + 1
                                            topicResponse.isLiked = true
                                            (holder as ReplyViewHolder).tv_like_count.text = topicResponse.cntLike.toString()
                                            holder.imv_like.setImageResource(R.mipmap.icon_thumb_filled)
                                        }
                                    } else {
                                        ToastUtil.toastShort(axResponse.message)
                                    }
                                }
                                else -> {
                                }
                            }
                        }

                        override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {

                        }
                    })

                } else {
                    // When logged out, no request is sent and the login page opens instead.
                    LoginUtil.showLoginPage(mContext)
                }
            })
            holder.tv_reply_count.setOnClickListener {
                val intent = Intent(mContext, AXTopicResponseActivity::class.java)
                intent.putExtra("topicResponse", topicResponse)
                // This is the adapter position, which includes the header, so the matching
                // responseList index is one less.
                intent.putExtra("position", position)
                mContext.startActivity(intent)
            }

            holder.itemView.setOnClickListener(this)
            // The tag lets MyClickListener read which adapter position was tapped through v.tag.
            holder.itemView.tag = position
            holder.imv_avatar.setOnClickListener {
                val intent = Intent(mContext, AXPersonalPageActivity::class.java)
                // There are three paths: when logged out, the profile is fetched; when logged in
                // and the creator is the current user, the stored userInfo is passed with no
                // request; otherwise the profile is fetched.
                if (!APPConstants.isLogin) {
                    MainApplication.instance!!.apiService!!.userInfo(topicResponse.creator.uuid).enqueue(object : Callback<AXResponse<AXUser>> {
                        override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                            when (response!!.code()) {
                                200 -> {
                                    val axResponse = response.body() as AXResponse<AXUser>

                                    if (axResponse.success) {
                                        // The intent is built before the request, but the activity
                                        // starts only after a successful response, with the
                                        // returned user attached.
                                        intent.putExtra("userInfo", axResponse.data)
                                        mContext.startActivity(intent)
                                    } else {
                                        ToastUtil.toastShort(axResponse.message)
                                    }
                                }
                                else -> {
                                }
                            }
                        }

                        override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {

                        }
                    })

                } else {
                    // Compares the creator's uuid with the stored uuid of the logged-in user to
                    // decide whether a fetch is needed.
                    if (topicResponse.creator.uuid == APPConstants.userInfo!!.uuid) {
                        intent.putExtra("userInfo", APPConstants.userInfo)
                        mContext.startActivity(intent)
                    } else {
                        MainApplication.instance!!.apiService!!.userInfo(topicResponse.creator.uuid).enqueue(object : Callback<AXResponse<AXUser>> {
                            override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                                when (response!!.code()) {
                                    200 -> {
                                        val axResponse = response.body() as AXResponse<AXUser>

                                        if (axResponse.success) {
                                            intent.putExtra("userInfo", axResponse.data)
                                            mContext.startActivity(intent)
                                        } else {
                                            ToastUtil.toastShort(axResponse.message)
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }

                            override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {

                            }
                        })
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {

        // Adds one row for the header, so an empty responseList still yields 1 item, the header
        // alone.
        return responseList.size + 1
    }

    /**
     * Every reply row's itemView uses this adapter as its click listener, so each row tap is
     * passed straight on, and the view carries its position tag.
     */
    override fun onClick(v: View) {
        mListener.clickListener(v)
    }

    /**
     * Only position 0 is the header type, and every later position is a reply.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    /**
     * Fills the header texts from topic once in init, since onBindViewHolder does not rebind
     * position 0; later edits to topic show up only when this holder is recreated.
     */
    internal inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_top_title: TextView
        var tv_top_content: TextView
        var tv_date: TextView

        init {
            tv_top_title = itemView.findViewById(R.id.tv_topic_title)
            tv_top_content = itemView.findViewById(R.id.tv_topic_content)
            tv_date = itemView.findViewById(R.id.tv_date)
            tv_top_title.text = topic.title
            tv_top_content.text = topic.intro
            tv_date.text = topic.createdAt


        }
    }

    /**
     * Looks up each reply view by id once per holder, so rebinding reuses the cached references.
     */
    internal inner class ReplyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imv_avatar: ImageView
        var imv_like: ImageView
        var tv_nick_name: TextView
        var tv_reply_content: TextView
        var tv_reply_date: TextView
        var tv_like_count: TextView
        var tv_reply_count: TextView

        init {
            imv_avatar = itemView.findViewById(R.id.imv_avatar)
            imv_like = itemView.findViewById(R.id.imv_like)
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name)
            tv_reply_content = itemView.findViewById(R.id.tv_reply_content)
            tv_reply_date = itemView.findViewById(R.id.tv_reply_date)
            tv_like_count = itemView.findViewById(R.id.tv_like_count)
            tv_reply_count = itemView.findViewById(R.id.tv_reply_count)

        }
    }


    /**
     * Implemented by the caller; it receives the tapped reply row, whose tag holds its adapter
     * position.
     */
    interface MyClickListener {
        fun clickListener(v: View)
    }
}
