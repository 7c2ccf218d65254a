/*
 * Shows a notification list in a RecyclerView, turning each AXNotificationItem's type string into
 * one of four row layouts. getItemViewType maps the string to a view-type number, and
 * onCreateViewHolder inflates the matching layout into one of the nested holder classes.
 * onBindViewHolder works out the same number again, casts the holder and copies the sender's
 * avatar, nickname, event time and the post or comment text into it. The backing list is mutable
 * and shared by reference: addData appends to it and redraws every row, and follow rows send a
 * follow request when their button is tapped.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_image_loader.ImageLoader
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXNotificationItem
import com.talterex.axe.bean.AXResponse

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * myList is kept by reference, so getItemCount and every bind read whatever the list holds at that
 * moment, including changes made outside this adapter.
 */
class AXNotificationAdapter(var myList: MutableList<AXNotificationItem>, context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()

    var context: Context? = null
    var mInflater: LayoutInflater? = null

    init {
        this.context = context
        mInflater = LayoutInflater.from(context)
    }

    /**
     * Appends to the end, then calls notifyDataSetChanged, so every visible row is rebound, not
     * just the new ones; an empty list still triggers the full redraw.
     */
    fun addData(data: List<AXNotificationItem>) {
        myList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Each holder asserts its view is non-null and assumes the inflated layout contains every id
     * it looks up.
     */
    class CommentPostViewHolder(view: View?): RecyclerView.ViewHolder(view!!) {
        var headImage: CircleImageView? = view!!.findViewById<CircleImageView>(R.id.circleImageView_head)
        var eventUsername: TextView? = view!!.findViewById<TextView>(R.id.textview_name)
        var eventDate: TextView? = view!!.findViewById<TextView>(R.id.textview_date)
        var commentContent: TextView? = view!!.findViewById<TextView>(R.id.text_view_comment)
        var postContent: TextView? = view!!.findViewById<TextView>(R.id.feed_content)
    }

    class FollowEventViewHolder(view: View?): RecyclerView.ViewHolder(view!!) {
        var headImage: CircleImageView? = view!!.findViewById<CircleImageView>(R.id.circleImageView_head)
        var eventUsername: TextView? = view!!.findViewById<TextView>(R.id.textview_name)
        var eventDate: TextView? = view!!.findViewById<TextView>(R.id.textview_date)
        var followButton: Button? = view!!.findViewById<Button>(R.id.button_follow)
    }

    /**
     * Same fields as LikeCommentViewHolder. Here textview_origin shows the liked post, while in
     * LikeCommentViewHolder it shows the liked comment.
     */
    class LikePostViewHolder(view: View?): RecyclerView.ViewHolder(view!!) {
        var headImage: CircleImageView? = view!!.findViewById<CircleImageView>(R.id.circleImageView_head)
        var eventUsername: TextView? = view!!.findViewById<TextView>(R.id.textview_name)
        var eventDate: TextView? = view!!.findViewById<TextView>(R.id.textview_date)
        var originContent: TextView? = view!!.findViewById<TextView>(R.id.textview_origin)
    }

    class LikeCommentViewHolder(view: View?): RecyclerView.ViewHolder(view!!) {
        var headImage: CircleImageView? = view!!.findViewById<CircleImageView>(R.id.circleImageView_head)
        var eventUsername: TextView? = view!!.findViewById<TextView>(R.id.textview_name)
        var eventDate: TextView? = view!!.findViewById<TextView>(R.id.textview_date)
        var originContent: TextView? = view!!.findViewById<TextView>(R.id.textview_origin)
    }

    /**
     * viewType is the number from getItemViewType: 0 is a comment on a post, 1 a follow, 2 a liked
     * post and 3 a liked comment. Any other value, including the 100 given to unknown types, gets
     * the comment-on-post layout. attachToRoot is false because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {
            0 -> return CommentPostViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_comment_post_item, parent, false))
            1 -> return FollowEventViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_follow_event_item, parent, false))
            2 -> return LikePostViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_like_post_item, parent, false))
            3 -> return LikeCommentViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_like_comment_item, parent, false))
            else -> return CommentPostViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_comment_post_item, parent, false))
        }
    }

    /**
     * Matching is exact and case-sensitive: "PostBeLiked" gives 2, while "postbeliked" or any
     * unlisted string gives 100.
     */
    override fun getItemViewType(position: Int): Int {
        when(myList[position].type) {
            "PostBeCommented" -> return 0
            "UserBeFollowed" -> return 1
            "PostBeLiked" -> return 2
            "CommentBeLiked" -> return 3
            else -> return 100
        }
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    /**
     * The branch is chosen from getItemViewType(position) again, not from the holder, so the cast
     * holds only while the item at this position keeps the type it had when its holder was
     * created. A position of type 100 matches no branch, so nothing is written to its views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            0 -> {
                var myholder = holder as CommentPostViewHolder
                ImageLoader.displayImage(myholder.headImage!!, myList[position].sender.avatar)
                myholder.eventUsername!!.text = myList[position].sender.nickname
                myholder.eventDate!!.text = myList[position].eventTime
                myholder.commentContent!!.text = myList[position].comment.content
                myholder.postContent!!.text = myList[position].post.content
            }

            1 -> {
                var myholder = holder as FollowEventViewHolder
                ImageLoader.displayImage(myholder.headImage!!, myList[position].sender.avatar)
                myholder.eventUsername!!.text = myList[position].sender.nickname
                myholder.eventDate!!.text = myList[position].eventTime
                // The background is set on every bind, so a recycled follow row always shows this
                // drawable.
                myholder.followButton!!.setBackgroundResource(R.drawable.circle_submit_bg)
                myholder.followButton!!.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The listener captures this bind's position and reads the sender uuid
                        // from myList only at tap time. The request runs asynchronously through
                        // enqueue, and onFailure does nothing, so network errors give no feedback.
                        MainApplication.getInstance().getApiService().followUser(myList[position].sender.uuid, 1).enqueue(object: Callback<AXResponse<Any>>{
                            override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {
                            }

                            override fun onResponse(call: Call<AXResponse<Any>>?, response: Response<AXResponse<Any>>?) {
                                // Only HTTP 200 is handled; other status codes are ignored
                                // silently. A 200 with no body throws TypeCastException inside the
                                // callback.
                                if (response!!.code() == 200) {
                                    val response = response.body() ?: throw TypeCastException("null cannot be cast to non-null type com.talterex.axe.bean.AXResponse<kotlin.Any>")
                                    // success chooses between a fixed confirmation toast and the
                                    // message sent by the server.
                                    if (response.success) {
                                        ToastUtils.showShort("关注成功")
                                    } else {
                                        ToastUtils.showShort(response.message)
                                    }
                                }
                            }
                        })
                    }
                })
            }

            2 -> {
                var myholder = holder as LikePostViewHolder
                ImageLoader.displayImage(myholder.headImage!!, myList[position].sender.avatar)
                myholder.eventUsername!!.text = myList[position].sender.nickname
                myholder.eventDate!!.text = myList[position].eventTime
                myholder.originContent!!.text = myList[position].post.content
            }
            // Same fields as the liked-post row, but textview_origin is filled from the comment
            // rather than the post.
            3 -> {
                var myholder = holder as LikeCommentViewHolder
                ImageLoader.displayImage(myholder.headImage!!, myList[position].sender.avatar)
                myholder.eventUsername!!.text = myList[position].sender.nickname
                myholder.eventDate!!.text = myList[position].eventTime
                myholder.originContent!!.text = myList[position].comment.content
            }
        }
    }



}
