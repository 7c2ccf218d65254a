/*
 * Shows a list of AXUser records as RecyclerView rows, each with a name, an avatar, a line of
 * counts and a follow or unfollow control. onBindViewHolder fills a MyViewHolder from mList and
 * sets up three listeners: tapping the row opens AXPersonalPageActivity for that user, and the two
 * buttons call followUser on the API service asynchronously. When the server reports success, the
 * callbacks change the shared AXUser and APPConstants.userInfo counts, post
 * USER_INFO_UPDATED_EVENT on EventBus, and call notifyDataSetChanged so every row is bound again
 * from the changed data. dataType decides whether unfollowing removes the row or only changes its
 * state.
 */
package com.talterex.axe.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcelable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.activity.AXPersonalPageActivity
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.hdodenhof.circleimageview.CircleImageView

import android.content.Context

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.ArrayList

/**
 * mList is kept by reference and changed in place by the unfollow callback, so the list the caller
 * passed in changes too.
 */
class AXFollowAndFansAdapter(var mcontext: Context, var mList: ArrayList<AXUser>, var dataType: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One set of display options, built once in init, is used for every avatar.
     */
    var options: DisplayImageOptions? = null

    init {
        // Memory and disk caching keep avatars from being fetched again when rows are recycled;
        // RGB_565 uses two bytes per pixel, and cover_default is shown until the image arrives.
        this.options = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .showImageOnLoading(R.drawable.cover_default)
                .build()
    }

    /**
     * viewType is ignored, so every row uses the search_user_item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(mcontext).inflate(R.layout.search_user_item, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    @SuppressLint("ResourceAsColor")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        val user = mList[position]
        // A null or empty nickname falls back to username.
        if (user!!.nickname != null && user.nickname != "") {
            myHolder.tv_name.setText(user.nickname)
        } else {
            myHolder.tv_name.setText(user.username)
        }

        ImageLoader.getInstance().displayImage(user.avatar, myHolder.headImageView, options)

        val cntPost: String = user.cntPost.toString()
        val cntCollection: String = user.cntCollection.toString()
        val cntFollowing: String = user.cntFollowing.toString()
        val cntFollower: String = user.cntFollower.toString()
        // For example, counts of 3, 0, 12 and 5 give "3句子  0专辑  12关注  5粉丝": posts, collections,
        // following, followers.
        myHolder.tv_intro.setText(cntPost + "句子  " + cntCollection + "专辑  " + cntFollowing + "关注  " + cntFollower + "粉丝")

        // The user goes into the Intent as a Parcelable under "userInfo", together with the
        // position it was bound at.
        holder.itemView.setOnClickListener {
            val intent = Intent(mcontext, AXPersonalPageActivity::class.java)
            intent.putExtra("userInfo", user as Parcelable)
            intent.putExtra("position", position)
            mcontext.startActivity(intent)
        }

        // Exactly one of the two controls is visible, chosen by isFollowed.
        if (user.isFollowed!!) {
            myHolder.bt_follow.visibility = View.GONE
            myHolder.bt_unfollow.visibility = View.VISIBLE
        } else {
            myHolder.bt_follow.visibility = View.VISIBLE
            myHolder.bt_unfollow.visibility = View.GONE
        }

        myHolder.bt_follow.setOnClickListener{
            // The action is 1 to follow and -1 to unfollow; this button is visible only while
            // isFollowed is false, so it normally sends 1.
            val action = if (user.isFollowed!!) -1 else 1
            (holder as MyViewHolder).bt_follow.setClickable(false)

            // The button stays unclickable until a callback runs, which stops repeated taps from
            // sending duplicate requests; both onFailure and onResponse make it clickable again.
            MainApplication.instance.getApiService().followUser(user.uuid, action)
                    .enqueue(object : Callback<AXResponse<Any>> {
                        override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                            (holder as MyViewHolder).bt_follow.setClickable(true)
                        }

                        override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                            // Any code other than 200 changes nothing and only makes the button
                            // clickable again.
                            if (response.code() == 200) {
                                val response = response.body()!!
                                if (response.success) {
                                    MobclickAgent.onEvent(mcontext, "do_followUser")
                                    // The signed-in user's following count goes up by one, and the
                                    // event tells other subscribers to refresh their copy.
                                    APPConstants.userInfo!!.cntFollowing = APPConstants.userInfo!!.cntFollowing!!+1
                                    EventBus.getDefault().post(BaseMessageEvent(EventUtil.USER_INFO_UPDATED_EVENT, null))
                                    user.cntFollower = user.cntFollower!!+1
                                    user.isFollowed = true

                                    // All rows are bound again; because isFollowed is now true,
                                    // this row swaps to the unfollow control.
                                    notifyDataSetChanged()
                                } else { //fail
                                    ToastUtil.toastShort(response.message)
                                }
                            }

                            (holder as MyViewHolder).bt_follow.setClickable(true)
                        }
                    })
        }

        myHolder.bt_unfollow.setOnClickListener{
            (holder as MyViewHolder).bt_unfollow.setClickable(false)

            // This path always sends -1, whatever isFollowed holds.
            MainApplication.instance.getApiService().followUser(user.uuid, -1)
                    .enqueue(object : Callback<AXResponse<Any>> {
                        override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                            (holder as MyViewHolder).bt_unfollow.setClickable(true)
                        }

                        override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                            if (response.code() == 200) {
                                val response = response.body()!!
                                if (response.success) {
                                    MobclickAgent.onEvent(mcontext, "do_unfollowUser")
                                    // In a "following" list the user is dropped from mList; in any
                                    // other list the row stays, shows follow again, and its
                                    // follower count falls by one, e.g. 5 to 4.
                                    if (dataType.equals("following")) {
                                        mList.remove(user)
                                    } else {
                                        user.isFollowed = false
                                        user.cntFollower = user.cntFollower!!-1
                                    }
                                    // This runs after the list changes, so getItemCount matches
                                    // the rows drawn.
                                    notifyDataSetChanged()

                                    // Mirrors the follow path: one less following for the
                                    // signed-in user, then the same update event.
                                    APPConstants.userInfo!!.cntFollowing = APPConstants.userInfo!!.cntFollowing!!-1
                                    EventBus.getDefault().post(BaseMessageEvent(EventUtil.USER_INFO_UPDATED_EVENT, null))
                                } else { //fail
                                    ToastUtil.toastShort(response.message)
                                }
                            }

                            (holder as MyViewHolder).bt_unfollow.setClickable(true)
                        }
                    })
        }
    }

    /**
     * The views are looked up once for each inflated row and reused on every bind; bt_unfollow is
     * a TextView, while bt_follow is a Button.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var headImageView: CircleImageView = itemView.findViewById(R.id.imv_head)
        var tv_intro: TextView = itemView.findViewById(R.id.tv_intro)
        var bt_follow: Button = itemView.findViewById(R.id.bt_follow)
        var bt_unfollow: TextView = itemView.findViewById(R.id.bt_unfollow)
    }
}
