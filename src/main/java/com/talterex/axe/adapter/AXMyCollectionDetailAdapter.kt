/*
 * Shows one post collection in a RecyclerView as a single header row followed by one row per post
 * in juziList. getItemViewType gives position 0 type 0 and every later position type 1, and
 * onCreateViewHolder inflates the matching layout. The header holder fills itself from collection
 * when it is created and toggles the follow state through the API service. On success it changes
 * collection.isFollowed and posts an EventBus message. Post rows open AXPostDetailActivity on tap
 * and copy their text on long press.
 */
package com.talterex.axe.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.support.v7.widget.RecyclerView
import android.text.ClipboardManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.nostra13.universalimageloader.core.ImageLoader
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.activity.AXPostDetailActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.BlurUtil
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.utils.Util

import de.greenrobot.event.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A type of "MINE" hides the follow button. A collectionPos of -1 makes the follow event carry
 * "loadData" instead of a position.
 */
class AXMyCollectionDetailAdapter(internal var mcontext: Activity, internal var juziList: List<AXPost>, internal var collection: AXPostCollection, internal var type: String, var collectionPos: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A viewType of 0 gets the header layout and any other value gets post_item, matching
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(mcontext).inflate(R.layout.mycollection_detail_rv_header, parent, false)
            return MyViewHolder0(view)
        }
        val view = LayoutInflater.from(mcontext).inflate(R.layout.post_item, parent, false)
        return MyViewHolder1(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header holder sets its label only once, in init, so the label is set again here to
        // show the current isFollowed whenever the header is rebound.
        if (position == 0) {
            val holder1 = holder as MyViewHolder0
            if (collection.isFollowed) {
                holder1.tv_collect.text = "已收藏"
            } else {
                holder1.tv_collect.text = "+ 收藏"
            }
        }
        if (position > 0) {
            val holder1 = holder as MyViewHolder1
            // Position 0 is the header, so list items are shifted by one
            var actualPos = position - 1
            holder1.juziContent.text = juziList.get(actualPos).content
            holder1.juziAuthor.text = juziList.get(actualPos).referAuthorName
            holder1.juziWorksName.text = juziList.get(actualPos).referWorksName
            Log.e("onBindViewHolder", "" + juziList.size)
            // The listener captures actualPos at bind time. For example, position 3 opens
            // juziList[2] with UUID from that post and JUZI_POSITION 2.
            holder.itemView.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(mcontext, AXPostDetailActivity::class.java)
                    intent.putExtra("UUID", juziList.get(actualPos).uuid)
                    intent.putExtra("JUZI_POSITION", actualPos)
                    mcontext.startActivity(intent)
                }
            })
            // The long-click listener below makes the text view handle touches itself, so taps on
            // it are passed to the row to still open the detail screen.
            holder1.juziContent.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    holder.itemView.performClick()
                }
            })
            holder1.juziContent.setOnLongClickListener(object: View.OnLongClickListener {
                override fun onLongClick(view: View): Boolean {
                    // Copies the trimmed post text through the text-only ClipboardManager.
                    // Returning true consumes the long press, so no click follows it.
                    val manager = mcontext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    manager.text = (holder as MyViewHolder1).juziContent.text.toString().trim()
                    ToastUtil.toastShort("复制成功")
                    return true
                }
            })
        }
    }

    /**
     * The extra slot is the header, so an empty list still shows one row.
     */
    override fun getItemCount(): Int {
        return juziList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else {
            return 1
        }
    }

    /**
     * Binds the collection's intro, post count, cover and follow label once in init, because
     * onBindViewHolder refreshes only the label.
     */
    inner class MyViewHolder0(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var imv_cover: ImageView
        lateinit var imv_bg: ImageView
        lateinit var tv_intro: TextView
        lateinit var tv_count: TextView
        lateinit var tv_collect: TextView

        init {
            imv_cover = itemView.findViewById(R.id.imv_cover) as ImageView
            imv_bg = itemView.findViewById(R.id.imv_bg) as ImageView
            tv_intro = itemView.findViewById(R.id.tv_intro) as TextView
            tv_count = itemView.findViewById(R.id.tv_count) as TextView
            tv_collect = itemView.findViewById(R.id.tv_collect) as TextView

            tv_intro.text = collection.intro
            tv_count.text = "" + collection.cntPost
            ImageLoader.getInstance().displayImage(collection.cover, imv_cover)
            // The activity is checked first because Glide.with refuses an activity that is already
            // destroyed. The cover is loaded twice: as is into imv_cover, and as a blurred bitmap
            // into imv_bg.
            if (!Util.isDestroy(mcontext)) {
                Glide.with(mcontext).load(collection.cover).asBitmap().into(
                        object: SimpleTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                                val bitmap = BlurUtil.doBlur3(resource, 0.12f, 80)
                                imv_bg.setImageBitmap(bitmap)
                                bitmap.rowBytes
                                bitmap.height
                            }
                        }
                )
            }
            if (collection.isFollowed) {
                tv_collect.text = "已收藏"
            } else {
                tv_collect.text = "+ 收藏"
            }
            // In "MINE" mode the button is hidden and no click listener is attached.
            if (type == "MINE") {
                tv_collect.visibility = View.GONE
            } else {
                tv_collect.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(view: View) {
                        if (APPConstants.isLogin()) {
                            // The request asks for 1 to follow or -1 to unfollow, based on the
                            // current local flag. For example, isFollowed true sends -1.
                            var type: Int = if (collection.isFollowed) -1 else 1
                            // The button stays disabled until the callback returns, so repeated
                            // taps cannot send more requests. Both onFailure and onResponse turn
                            // it back on.
                            tv_collect.isClickable = false
                            MainApplication.instance.getApiService().followCollection(collection.uuid, type).enqueue(object: Callback<AXResponse<Any>> {
                                override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                                    tv_collect!!.isClickable = true
                                }

                                override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                                    // Only HTTP 200 is read. Any other code just re-enables the
                                    // button, with no message.
                                    if (response.code() == 200) {
                                        val response = response.body()!!
                                        if (response.success) {
                                            // The new state is taken from flipping the local flag,
                                            // not from the response body. The label and the flag
                                            // are changed together so they stay in step.
                                            if (!collection.isFollowed) {
                                                tv_collect.text = "已收藏"
                                                collection.isFollowed = true
                                            } else {
                                                tv_collect.text = "+ 收藏"
                                                collection.isFollowed = false
                                            }
                                            // Other screens get either a full reload request
                                            // ("loadData") when no position is known, or the index
                                            // of the collection to update.
                                            if(collectionPos == -1) {
                                                EventBus.getDefault().post(BaseMessageEvent(EventUtil.UPDATE_MINE_PAGE_COLLECTIONS, "loadData"))
                                            } else {
                                                EventBus.getDefault().post(BaseMessageEvent(EventUtil.UPDATE_MINE_PAGE_COLLECTIONS, collectionPos))
                                            }
                                        } else {
                                            // When the server reports failure, its message is
                                            // shown and the follow state stays unchanged.
                                            ToastUtil.toastShort(response.message)
                                        }
                                    }
                                    tv_collect.isClickable = true
                                }
                            })
                        } else {
                            // When the user is not logged in, no request is sent and the login
                            // page opens instead.
                            LoginUtil.showLoginPage(mcontext)
                        }
                    }
                })
            }

        }
    }

    /**
     * Only looks up the row's views. Post data is bound in onBindViewHolder because this holder is
     * reused for different posts.
     */
    inner class MyViewHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var juziContent: TextView
        lateinit var juziAuthor: TextView
        lateinit var juziWorksName: TextView

        init {
            juziContent = itemView.findViewById(R.id.juzi_content) as TextView
            juziAuthor = itemView.findViewById(R.id.tv_author) as TextView
            juziWorksName = itemView.findViewById(R.id.tv_works_name) as TextView
        }
    }
}
