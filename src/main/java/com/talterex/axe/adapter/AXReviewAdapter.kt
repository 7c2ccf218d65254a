/*
 * Binds a list of AXReview items to rows of a RecyclerView, each showing the creator's avatar,
 * nickname, text, date and like count, plus an optional quoted target review. Tapping the avatar
 * opens AXPersonalPageActivity; the stored user info is passed directly when the creator is the
 * logged-in user, and otherwise it is fetched through apiService.userInfo first. Tapping the like
 * icon sends likeResponseReview with +1 or -1, and only on success flips isLiked and adjusts
 * cntLike on the review object and the row's views. Long-pressing either text copies it to the
 * clipboard. Row taps go through this adapter's onClick to the supplied MyClickListener, and the
 * bound position is stored as the row's tag.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Parcelable
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.text.ClipboardManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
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
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXReview
import com.talterex.axe.bean.AXUser
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.ToastUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The list is held by reference, so later changes to reviewList or its items appear on the next
 * bind; the adapter is also the single click listener shared by every row view.
 */
class AXReviewAdapter(internal var mContext: Context, internal var reviewList: MutableList<AXReview>, internal var mListener: MyClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    /**
     * Every row uses the same layout and holder type, whatever viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.topic_response_detail_item, parent, false)
        return ResponseViewHolder(view)
    }

    /**
     * Image options shared by all avatar loads; RGB_565 stores two bytes per pixel with no alpha,
     * and cover_default is shown until the download finishes.
     */
    var options = DisplayImageOptions.Builder()
            .cacheInMemory(true)                        // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)                          // 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnLoading(R.drawable.cover_default)
            .build()

    /**
     * Each bind sets every listener again, so a recycled holder drops the listeners it had for its
     * previous item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val review = reviewList[position]

        // The avatar URL comes from the review's creator.
        ImageLoader.getInstance().displayImage(review.creator.avatar, (holder as ResponseViewHolder).imv_avatar, options)

        (holder as ResponseViewHolder).imv_avatar.setOnClickListener {
            // The intent is built once and filled later, either immediately or inside a network
            // callback.
            val intent = Intent(mContext, AXPersonalPageActivity::class.java)
            if (APPConstants.isLogin()) {
                // Comparing uuids lets the logged-in user's own stored info be passed with no
                // request.
                if (review.creator.uuid.equals(APPConstants.userInfo!!.uuid)) {
                    intent.putExtra("userInfo", APPConstants.userInfo as Parcelable)
                    mContext.startActivity(intent)
                } else {
                    // For other creators the profile is fetched first; the activity starts only on
                    // HTTP 200 with success set, otherwise the server message is toasted.
                    MainApplication.instance.apiService.userInfo(review.creator.uuid)
                            .enqueue(object : Callback<AXResponse<AXUser>> {
                                override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                                    // Responses with any code other than 200 do nothing.
                                    if (response!!.code() == 200) {
                                        val response = response.body() as AXResponse<AXUser>
                                        if (response.success) {
                                            intent.putExtra("userInfo", response.data as Parcelable)
                                            mContext.startActivity(intent)
                                        } else
                                            ToastUtil.toastShort(response.message)
                                    }
                                }

                                // Network failures produce no message and no navigation.
                                override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {}
                            })
                }
            } else {
                // When not logged in, the same fetch runs for every creator, including what would
                // be the user's own profile.
                MainApplication.instance.apiService.userInfo(review.creator.uuid)
                        .enqueue(object : Callback<AXResponse<AXUser>> {
                            override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                                if (response!!.code() == 200) {
                                    val response = response.body() as AXResponse<AXUser>
                                    if (response.success) {
                                        intent.putExtra("userInfo", response.data as Parcelable)
                                        mContext.startActivity(intent)
                                    } else
                                        ToastUtil.toastShort(response.message)
                                }
                            }

                            override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {}
                        })
            }


        }




        (holder as ResponseViewHolder).tv_nick_name.text = review.creator.nickname
        (holder as ResponseViewHolder).tv_response_content.text = review.content
        (holder as ResponseViewHolder).tv_response_content.setOnClickListener {
            // Passing the tap to the row lets taps on the text reach onClick and MyClickListener
            // too.
            holder!!.itemView.performClick()
        }

        (holder as ResponseViewHolder).tv_response_content.setOnLongClickListener(View.OnLongClickListener {
            // 得到剪贴板管理器
            val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Copies the displayed text with leading and trailing whitespace removed.
            cmb.text = (holder as ResponseViewHolder).tv_response_content.getText().toString().trim()

            ToastUtil.toastShort("复制成功")

            // Returning true consumes the long press, so no click follows it.
            true
        })

        (holder as ResponseViewHolder).tv_reply_date.text = review.createdAt
        (holder as ResponseViewHolder).tv_like_count.text = review.cntLike.toString()


        // Assumes isLiked is set; the filled icon marks a review the user already likes.
        if (review.isLiked!!) {
            (holder as ResponseViewHolder).imv_like.setImageResource(R.mipmap.icon_thumb_filled)
        } else {
            (holder as ResponseViewHolder).imv_like.setImageResource(R.mipmap.icon_thumb_line)
        }

//        点赞

        (holder as ResponseViewHolder).imv_like.setOnClickListener {
            // Logged-out users are sent to the login page and no request is made.
            if (APPConstants.isLogin()) {

                // Action 1 likes and -1 unlikes; for example, a review already liked sends -1.
                var action = 1
                if (review!!.isLiked!!) {
                    action = -1
                }

                MainApplication.instance.apiService.likeResponseReview(review.uuid, action)
                        .enqueue(object : Callback<AXResponse<Any>> {
                            override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                                // State changes only after the server confirms, so the icon and
                                // count are never updated ahead of the response.
                                if (response.code() == 200) {
                                    val response = response.body()!!
                                    if (response.success) {
                                        // isLiked is read again when the response arrives; for
                                        // example, liked with cntLike 5 becomes unliked with 4.
                                        if (review.isLiked!!) {
                                            review.cntLike = review.cntLike!! - 1
                                            review.isLiked = false
                                            (holder as ResponseViewHolder).tv_like_count.text = review.cntLike.toString()
                                            (holder as ResponseViewHolder).imv_like.setImageResource(R.mipmap.icon_thumb_line)
                                        } else {
                                            // The analytics event is recorded only for likes, not
                                            // for unlikes.
                                            MobclickAgent.onEvent(mContext, "do_likeTopicResponseReview")
                                            review.cntLike = review.cntLike!! + 1
                                            review.isLiked = true
                                            (holder as ResponseViewHolder).tv_like_count.text = review.cntLike.toString()
                                            (holder as ResponseViewHolder).imv_like.setImageResource(R.mipmap.icon_thumb_filled)
                                        }
                                    } else
                                        ToastUtil.toastShort(response.message)
                                }

                            }

                            // A failed request leaves the review and the row unchanged.
                            override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {}
                        })


            } else {
                LoginUtil.showLoginPage(mContext)
            }
        }





        // The quoted block appears only when there is a target review; the else branch hides it so
        // a recycled row shows no stale quote.
        if (review.targetReview != null) {
            val targetReview = review.targetReview
            (holder as ResponseViewHolder).layout_target_review.visibility = View.VISIBLE

            var responseComment: String? = null

            // The nickname is used unless it is null or empty, in which case the username is used
            // instead.
            if (targetReview!!.creator.nickname != null && targetReview!!.creator.nickname != "") {
                responseComment = "@" + targetReview.creator.nickname + "："
            } else {
                responseComment = "@" + targetReview.creator.username + "："
            }

            // The span covers only the prefix; for example, with prefix "@abc：" the first 5
            // characters are colored and the content keeps the default color.
            val string = SpannableStringBuilder(responseComment + targetReview.content)
            // 创建一个 ForegroundColorSpan 对象并设置它的颜色
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#ff33b5e5"))
            // 使用ForegroundColorSpan
            string.setSpan(foregroundColorSpan, 0, responseComment.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            (holder as ResponseViewHolder).tv_respond_content.setText(string);
            (holder as ResponseViewHolder).tv_respond_content.setOnClickListener {
                // Same forwarding as for the main text, so the quote also triggers the row click.
                holder!!.itemView.performClick()
            }

            (holder as ResponseViewHolder).tv_respond_content.setOnLongClickListener(View.OnLongClickListener {
                // 得到剪贴板管理器
                val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                // The copied text includes the colored @name prefix.
                cmb.text = (holder as ResponseViewHolder).tv_respond_content.getText().toString().trim()

                ToastUtil.toastShort("复制成功")

                true
            })

        } else {
            (holder as ResponseViewHolder).layout_target_review.visibility = View.GONE
        }


        // onClick receives the row view, and the listener can read back the position stored as its
        // tag.
        holder.itemView.setOnClickListener(this)
        // The tag holds the position at bind time.
        holder.itemView.setTag(position)
    }

    /**
     * One row per review, with no header or footer rows.
     */
    override fun getItemCount(): Int {
        return reviewList.size
    }

    /**
     * Every row click is forwarded unchanged to the listener given in the constructor.
     */
    override fun onClick(v: View) {

        mListener.clickListener(v)


    }

    /**
     * Callback through which the host receives row taps and the tapped view.
     */
    interface MyClickListener {

        fun clickListener(v: View)
    }

    /**
     * @brief 话题回复列表界面
     */
    inner class ResponseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        var imv_avatar: ImageView
        var tv_nick_name: TextView
        var tv_reply_date: TextView
        var tv_like_count: TextView
        var tv_response_content: TextView
        var imv_like: ImageView
        var layout_target_review: ConstraintLayout
        var tv_respond_content: TextView


        /**
         * The inflated layout must contain all eight ids, because each field is non-null and
         * assigned here.
         */
        init {
            imv_avatar = itemView.findViewById(R.id.imv_avatar)
            tv_nick_name = itemView.findViewById(R.id.tv_nick_name)
            tv_reply_date = itemView.findViewById(R.id.tv_reply_date)
            tv_like_count = itemView.findViewById(R.id.tv_like_count)
            tv_response_content = itemView.findViewById(R.id.tv_response_content)
            imv_like = itemView.findViewById(R.id.imv_like)
            layout_target_review = itemView.findViewById(R.id.layout_target_review)
            tv_respond_content = itemView.findViewById(R.id.tv_respond_content)
        }
    }
}
