/*
 * Shows posts as text cards in a RecyclerView, each with a like button and a share button. Tapping
 * the text opens the detail screen with the whole post, and the share button passes on the text
 * shown in the row. A like tap needs login. It flips the post's liked flag at once and then sends
 * a like or unlike request. Only a successful reply changes the count and redraws the list, and
 * every other outcome sets the flag back. Items in the list passed in are edited in place.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.activity.AXDetailActivity
import com.talterex.axe.activity.AXLoginActivity
import com.talterex.axe.activity.AXShareActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.ToastUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXSquareAdapter(myList: MutableList<AXPost>, context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var myList = myList
    var mcontext = context
    var options = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build()

    /**
     * Holder for the text-only row. It is the only kind the adapter creates and binds, and its
     * views are looked up once so that binding can reuse them.
     */
    class MyViewHolder1(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        var contentTv: TextView? = itemView!!.findViewById<TextView>(R.id.content_tv)
        var likeButton: ImageView? = itemView!!.findViewById<ImageView>(R.id.like_button)
        var shareButton: ImageView? = itemView!!.findViewById<ImageView>(R.id.share_button)
    }

    class MyViewHolder0(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        var imageView: ImageView? = itemView!!.findViewById<ImageView>(R.id.fragment_square_item_Image)
        var contentTextView: TextView? = itemView!!.findViewById<TextView>(R.id.fragment_square_item_text)
        var shareImageView: ImageView? = itemView!!.findViewById<ImageView>(R.id.button_share)
        var likeButton: ImageView? = itemView!!.findViewById<ImageView>(R.id.like_button)
        var commentsButton: ImageView? = itemView!!.findViewById<ImageView>(R.id.comments_button)
        var likeCountText: TextView? = itemView!!.findViewById<TextView>(R.id.like_count_textview)
        var commentsCountText: TextView? = itemView!!.findViewById<TextView>(R.id.comments_count_textview)
    }

    /**
     * Ignores viewType and always inflates the text-only layout, which is what lets
     * onBindViewHolder cast every holder to MyViewHolder1.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder1(LayoutInflater.from(mcontext).inflate(
                R.layout.home_page_item_layout, parent, false))
    }

    override fun getItemCount(): Int = myList.size

    override fun getItemViewType(position: Int): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MyViewHolder1
        // 内容
        holder.contentTv!!.text = myList[position].getContent()
        holder.contentTv!!.setTextColor(Color.BLACK)
        // 点击事件
        holder.contentTv!!.setOnClickListener {
            // The listeners read myList at click time, using the position captured when the row
            // was bound.
            val post = myList[position]
            val intent = Intent(mcontext, AXDetailActivity::class.java)
            intent.putExtra("post", post)
            mcontext.startActivity(intent)
        }
        // 点赞按钮图片
        if (myList[position].getIsLiked())
            // The icon follows the flag only when a row is bound. A click does not touch it, so it
            // changes once a successful reply redraws the list.
            holder.likeButton!!.setImageResource(R.drawable.button_like_pink)
        else
            holder.likeButton!!.setImageResource(R.drawable.button_like_line)
        // 点赞按钮
        holder.likeButton!!.setOnClickListener {
            if (!APPConstants.isLogin()) {
                showLoginPage()
            } else {
                val postId = myList[position].getUuid()
                // type is both the count change and the direction of the request: 1 likes and -1
                // unlikes. Example: a liked post with 5 likes gives type -1, and its flag becomes
                // false at once. On success its count becomes 4.
                var type = 1
                if (myList[position].getIsLiked()) {
                    type = -1
                    myList[position].setIsLiked(false)
                } else {
                    myList[position].setIsLiked(true)
                }
                // The request runs asynchronously, and its callbacks use the type and position
                // from this click.
                MainApplication.getInstance().getApiService().likePost(postId, type).enqueue(object : Callback<AXResponse<Any>> {
                    override fun onResponse(call: Call<AXResponse<Any>>?, response: Response<AXResponse<Any>>?) {
                        // Only a 200 success response keeps the change. A failed body shows the server
                        // message, the count is left untouched and the liked flag is restored.
                        if (response!!.code() == 200) {
                            val resp = response.body() as AXResponse<Any>
                            if (resp.getSuccess()) {
                                myList[position].setCntLike(myList[position].getCntLike() + type)
                                // Redrawing every row is what updates the like icon to match the
                                // new flag.
                                this@AXSquareAdapter.notifyDataSetChanged()
                            } else {
                                // type == -1 is true exactly when the post was liked before the
                                // click, so this puts the old flag back.
                                myList[position].setIsLiked(type == -1)
                                ToastUtil.toastShort(resp.getMessage())
                            }
                        } else {
                            // A non-200 reply puts the flag back without showing any message.
                            myList[position].setIsLiked(type == -1)
                        }
                    }
                    override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {
                        // A network or conversion failure also puts the flag back, with no message
                        // and no redraw.
                        myList[position].setIsLiked(type == -1)
                    }
                })
            }
        }
        // 分享按钮
        holder.shareButton!!.setTag(position)
        holder.shareButton!!.setOnClickListener {
            // Shares the text that the row currently shows, not a new read from the post.
            var text = holder.contentTv!!.text
            val intent = Intent(mcontext, AXShareActivity::class.java)
            intent.putExtra("share_content", text)
            mcontext.startActivity(intent)
        }
    }

    /** 显示登录页面 */
    fun showLoginPage() {
        val intent = Intent(mcontext, AXLoginActivity::class.java)
        mcontext.startActivity(intent)
    }

}
