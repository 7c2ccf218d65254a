/*
 * Shows a list of comments in a RecyclerView, each row with the author's nickname and avatar, the
 * text, creation time, like count and a like icon. Rows are inflated from comment_item, and
 * onBindViewHolder fills them from the list entry at the same position. Tapping the like icon
 * sends a like or unlike request for that comment. On success the entry's liked flag and count are
 * changed in place and every row is redrawn; otherwise the server's message is shown as a toast.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.bean.AXComments
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.ToastUtil

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXCommentAdapter(var myList: List<AXComments>, context: Context) : RecyclerView.Adapter<AXCommentAdapter.MyViewHolder>() {

    var mInflater: LayoutInflater? = null
    var context: Context? = null
    /**
     * Avatars are cached in memory and on disk, follow EXIF orientation, and are decoded as
     * RGB_565 to halve memory per pixel.
     */
    var options = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()

    init {
        mInflater = LayoutInflater.from(context)
        this.context = context
    }


    /**
     * Row views are looked up once, when the holder is created, so each bind only sets values; a
     * null view throws at the first view!!.
     */
    class MyViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

        var commentTv: TextView? = view!!.findViewById(R.id.comment_tv)
        var nameTv: TextView? = view!!.findViewById(R.id.name_tv)
        var dateTv: TextView? = view!!.findViewById(R.id.date_tv)
        var praiseNumTv: TextView? = view!!.findViewById(R.id.textview_praise_count)

        var avartarImage: CircleImageView? = view!!.findViewById(R.id.imageview_consultant_head)
        var praiseImage: ImageView? = view!!.findViewById(R.id.praise_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = mInflater!!.inflate(R.layout.comment_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.nameTv!!.text = myList[position].creator.nickname
        holder.commentTv!!.text = myList[position].content
        holder.dateTv!!.text = myList[position].createdAt

        holder.praiseNumTv!!.text = myList[position].cntLike.toString()
        ImageLoader.getInstance().displayImage(myList[position].creator.avatar, holder.avartarImage!!, options)

        // Both branches set the icon because rows are recycled, so a reused row must not keep the
        // previous comment's icon.
        if (myList[position].isLiked){
            holder.praiseImage!!.setBackgroundResource(R.drawable.button_zan_pure)
        }else{
            holder.praiseImage!!.setBackgroundResource(R.drawable.button_zan_line)
        }
        holder.praiseImage!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // +1 to like, -1 to take back an existing like
                var delta : Int = 1
                if (myList[position].isLiked){
                    delta = -1
                }
                // The request carries the comment's uuid and the delta, so a liked comment sends
                // -1.
                MainApplication.instance.apiService.likeComment(myList[position].uuid, delta).enqueue(object: Callback<AXResponse<Any>>{
                    override fun onResponse(call: Call<AXResponse<Any>>?, response: Response<AXResponse<Any>>?) {
                        // Only HTTP 200 is handled; any other status leaves the row unchanged and
                        // shows no message.
                        if (response!!.code() == 200){
                            val result = response.body() as AXResponse<Any>
                            if (result.success){
                                // For a liked comment with 5 likes, delta is -1, so isLiked
                                // becomes false and cntLike becomes 4.
                                myList[position].isLiked = (delta==1)
                                myList[position].cntLike = myList[position].cntLike + delta
                                // Every row is rebound, so the new icon and count appear.
                                notifyDataSetChanged()
                            }else{
                                ToastUtil.toastShort(result.message)
                            }
                        }
                    }

                    // A network failure leaves the comment's liked state and count unchanged.
                    override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {
                    }
                })


            }
        })
    }
}
