/*
 * Shows a list of AXPost rows with their text and like state, and handles taps on the like, share,
 * collect and content views in each row. Each tap on like or collect first checks that the user is
 * logged in; if not, the login screen opens instead. When logged in, the post's local flag is
 * flipped before the request is sent, along with a +1 or -1 delta. A 200 reply with success
 * redraws the list, and a failed one shows the server message as a toast. Collect and content taps
 * share the adapter's own onClick, which finds the post through the row position stored in each
 * view's tag.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.activity.AXLoginActivity
import com.talterex.axe.activity.AXShareActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.ToastUtil

import de.hdodenhof.circleimageview.CircleImageView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomePageAdapter(
    private var myList: List<AXPost>,
    var context: Context?
) : BaseAdapter(), View.OnClickListener {

    /**
     * Caches a row's views so recycled rows skip findViewById. getView assigns only contentTv,
     * likeButton, collectButton and shareButton, so only those may be read; reading any other
     * lateinit field throws.
     */
    class MyViewHolder {
        lateinit var headView: CircleImageView
        lateinit var nameTv: TextView
        lateinit var contentTv: TextView
        lateinit var likeButton: ImageView
        lateinit var collectButton: ImageView
        lateinit var commentsButton: ImageView
        lateinit var shareButton: ImageView
        lateinit var likeCountText: TextView
        lateinit var commentsCountText: TextView
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of the 4 used by ARGB_8888, halving bitmap memory
     * at the cost of alpha.
     */
    var options = DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()
    var mInflater: LayoutInflater? = null

    init {
        mInflater = LayoutInflater.from(context)

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var holder: MyViewHolder
        var view: View
        // A null convertView means a fresh row. Inflating with parent and attachToRoot false gives
        // the row the parent's layout params without adding it, since the ListView adds it itself.
        if (convertView == null) {
            holder = MyViewHolder()
            view = LayoutInflater.from(this.context).inflate(R.layout.home_page_item_layout,parent, false)
            holder.contentTv = view.findViewById(R.id.content_tv)
            holder.likeButton = view.findViewById(R.id.like_button)

            holder.collectButton = view.findViewById(R.id.collect_button)
            holder.shareButton = view.findViewById(R.id.share_button)

            view.tag = holder
        } else {
            view = convertView
            // For a recycled row, the holder saved in its tag is reused, so every field below must
            // be reset for the new position.
            holder = convertView.tag as MyViewHolder
        }

        holder.contentTv.text = myList.get(position).content
        // The icon is set in both branches because a recycled row may still show another post's
        // like state.
        if (myList.get(position).isLiked) {
            holder.likeButton.setImageResource(R.drawable.button_like_pink)
        } else {
            holder.likeButton.setImageResource(R.drawable.button_like_line)
        }
        holder.likeButton.tag = position
        // A new listener is created on each bind so it captures this call's position, rather than
        // the position the recycled row first had.
        holder.likeButton.setOnClickListener(object :View.OnClickListener {
            override fun onClick(p0: View?) {
                Log.i("sssss","1111")
                if (!APPConstants.isLogin()) {
                    showLoginPage()
                    return
                }
                val post_id = myList.get(position).uuid
                // show is the delta sent to the server and later added to cntLike. For example, a
                // liked post with cntLike 5 gets show -1 and isLiked false, and after a successful
                // reply its cntLike becomes 4.
                var show = 1
                if (myList.get(position).isLiked) {
                    show = -1
                    myList.get(position).isLiked = false
                } else {
                    myList.get(position).isLiked = true
                }
                val apiService = MainApplication.instance.apiService
                val callback = object: Callback<AXResponse<Any>> {
                    override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {
                        Log.i("error",call.toString())
                    }

                    override fun onResponse(
                        call: Call<AXResponse<Any>>?,
                        response: Response<AXResponse<Any>>?
                    ) {
                        if (response == null) throw NullPointerException()
                        // Only an HTTP 200 reply is read. For any other code, this callback does
                        // nothing further.
                        if (response.code() == 200) {
                            val baseResponse = response.body() ?: throw TypeCastException("null cannot be cast to non-null type com.talterex.axe.bean.AXResponse<kotlin.Any>")
                            if (baseResponse.success) {
                                // The count changes only after server success, while isLiked was
                                // already flipped before the request.
                                myList.get(position).cntLike += show
                                notifyDataSetChanged()
                            } else {
                                ToastUtil.toastShort(baseResponse.message)
                            }
                        }

                    }

                }
                apiService.likePost(post_id, show).enqueue(callback)
            }

        })

        var share = holder.shareButton
        share.tag = position
        share.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Shares the text shown in this row, which this bind set from the post's content.
                var share_content = holder.contentTv.text
                val intent = Intent(this@HomePageAdapter.context, AXShareActivity::class.java)
                intent.putExtra("share_content", share_content)
                context!!.startActivity(intent)
            }
        })

        // These tags hold the position because both views use the adapter's onClick, which casts
        // v.tag to Int.
        holder.collectButton .tag = position
        holder.contentTv.tag = position
        holder.contentTv.setOnClickListener(this@HomePageAdapter)
        holder.collectButton.setOnClickListener(this@HomePageAdapter)

        return view
    }

    /**
     * The row id is just the position.
     */
    override fun getItem(p0: Int): AXPost {
        return myList.get(p0)
    }


    override fun getItemId(p0: Int): Long {
        return p0.toLong()
    }


    override fun getCount(): Int {
        return myList.size
    }

    /**
     * Dispatches by view id. Only collect_button has a branch, so a tap on contentTv returns
     * without doing anything. A non-Int tag would throw a ClassCastException at the cast.
     */
    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        val position = v.tag as Int
        when (v.id) {
            R.id.collect_button -> {
                if (!APPConstants.isLogin()) {
                    showLoginPage()
                    return
                }
                // Uses the same +1/-1 scheme as like. On success only a redraw follows, since no
                // collect count is kept.
                var show = 1
                if (myList.get(position).isCollected) {
                    show = -1
                    myList.get(position).isCollected = false
                } else {
                    myList.get(position).isCollected = true
                }
                var apiService = MainApplication.instance.apiService
                val callback = object:  Callback<AXResponse<Any>> {
                    override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {

                    }

                    override fun onResponse(call: Call<AXResponse<Any>>?, response: Response<AXResponse<Any>>?) {
                        if (response == null) throw NullPointerException()
                        if (response.code() == 200) {
                            val baseResponse = response.body() ?: throw TypeCastException("null cannot be cast to non-null type com.talterex.axe.bean.AXResponse<kotlin.Any>")
                            if (baseResponse.success) {
                                notifyDataSetChanged()
                            } else {
                                ToastUtil.toastShort(baseResponse.message)
                            }
                        }

                    }

                }
                // The collect toggle goes through collectPost with the same +1/-1 value and no
                // chosen collection.
                apiService.collectPost(myList.get(position).uuid, "", show).enqueue(callback)
            }
        }
    }

    /**
     * Opens the login screen from the adapter's context. A null context throws at the !! operator.
     */
    fun showLoginPage() {
        var intent = Intent(context, AXLoginActivity::class.java)
        context!!.startActivity(intent)
    }
}
