/*
 * Binds a list of AXPost items to cards that show the content, author and works name, with buttons
 * to like, collect and share. A like tap flips isLiked on the item at once and sends likePost with
 * a delta of +1 or -1 through MainApplication's apiService. On a successful reply it adds the
 * delta to cntLike and redraws the whole list; on refusal or failure it puts isLiked back. Collect
 * taps go through the adapter's own onClick, which reads the position from the view's tag, while
 * share, card and text taps open AXPostDetailActivity directly. Like and collect send users who
 * are not logged in to AXLoginActivity.
 */
package com.talterex.axe.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.ClipboardManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.activity.AXCollectActivity
import com.talterex.axe.activity.AXDetailActivity
import com.talterex.axe.activity.AXLoginActivity
import com.talterex.axe.activity.AXPostDetailActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.ToastUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 句子列表适配器
 */
class AXHomePagerSnapHelperAdapter(private var myList: List<AXPost>,
                                   var context: Context?,
                                   var mWidth: Int,
                                   var mHeight: Int) : RecyclerView.Adapter<AXHomePagerSnapHelperAdapter.ViewHolder>(), View.OnClickListener {

    /**
     * Looks up the card's child views once per inflated layout, so binding only has to set text,
     * icons and listeners.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var tv_content: TextView
        internal var tv_author: TextView
        internal var tv_worksName: TextView
        internal var likeButton: ImageView
        internal var collectButton: ImageView
        internal var shareButton: ImageView
        internal var layoutPost: LinearLayout

        init {
            tv_content = itemView.findViewById<View>(R.id.tv_respond_content) as TextView
            tv_author = itemView.findViewById<View>(R.id.tv_author) as TextView
            tv_worksName = itemView.findViewById<View>(R.id.tv_works_name) as TextView
            likeButton = itemView.findViewById<View>(R.id.like_button) as ImageView
            collectButton = itemView.findViewById<View>(R.id.collect_button) as ImageView
            shareButton = itemView.findViewById<ImageView>(R.id.share_button)
            layoutPost = itemView.findViewById<View>(R.id.layout_post) as LinearLayout
        }
    }


    /**
     * attachToRoot is false because RecyclerView adds the item view to the list itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.home_page_item_layout, viewGroup, false)
        return ViewHolder(view)
    }


    /**
     * Every bind assigns all listeners again, so a recycled holder does not keep callbacks from
     * its previous post; each handler captures the position of this bind.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.tag = position
        viewHolder.tv_content.text = myList[position].content
        viewHolder.tv_author.text = myList[position].referAuthorName
        viewHolder.tv_worksName.text = myList[position].referWorksName

        //如果已点赞，则显示爱心填充图标，否则爱心线条图标
        if (myList[position].isLiked) {
            viewHolder.likeButton.setImageResource(R.drawable.button_like_pink)
        } else {
            viewHolder.likeButton.setImageResource(R.drawable.button_like_line)
        }

        //添加点赞功能,给like_button添加一个tag
        viewHolder.likeButton.tag = position
        // isLiked changes before the request is sent, so the data already holds the new state
        // while the call is pending; cntLike changes only after the server confirms.
        viewHolder.likeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (!APPConstants.isLogin()) { //还未登录,跳转至登录页
                    showLoginPage()
                } else {
                    var postUUID = myList[position].uuid

                    //有图标未点赞并点击 -> 该图标为红色爱心,并点赞；并提交服务器点赞操作
                    //有图标 -> 拿到根据position拿到数据中的uuid,并进行提交

                    var deltaLike: Int = 1
                    // deltaLike holds the direction: a liked post sends -1 to unlike and an
                    // unliked one sends +1. The same value later adjusts cntLike and drives the
                    // rollback.
                    if (myList[position].isLiked) {
                        //点赞 -> 取消点赞
                        deltaLike = -1
                        myList[position].isLiked = false
                    } else {
                        //添加友盟统计
                        MobclickAgent.onEvent(context, "do_likeSentence")

                        //更新数据集中该实体的isLiked
                        myList[position].isLiked = true
                    }

                    //提交服务器
                    MainApplication.instance
                            .apiService
                            .likePost(postUUID, deltaLike)
                            .enqueue(object : Callback<AXResponse<Any>> {
                                override fun onResponse(call: Call<AXResponse<Any>>?,
                                                        response: Response<AXResponse<Any>>?) {

                                    if (response == null) {
                                        throw  NullPointerException()
                                    }

                                    // Only HTTP 200 is handled. Any other status restores isLiked
                                    // and shows nothing.
                                    if (response.code() == 200) {

                                        var result = response!!.body() as AXResponse<Any>

                                        // The success flag in the reply decides between keeping
                                        // the new state and rolling it back.
                                        if (result.success) {
                                            //已经成功点赞,更新列表对应实体项

                                            myList[position].cntLike = myList[position].cntLike + deltaLike

                                            // The full redraw rebinds every card, and that rebind
                                            // is what swaps the heart icon to match isLiked. For
                                            // example, cntLike 5 with delta +1 becomes 6.
                                            this@AXHomePagerSnapHelperAdapter.notifyDataSetChanged()
                                        } else {
                                            // Rollback: a delta of -1 means the post was liked
                                            // before the tap, so isLiked returns to true; a delta
                                            // of +1 returns it to false. The server's message is
                                            // then shown.
                                            myList[position].isLiked = deltaLike < 0
                                            ToastUtil.toastShort(result.message)
                                        }
                                    } else {
                                        myList[position].isLiked = deltaLike < 0
                                    }
                                }

                                // A network or conversion failure gets the same rollback as a
                                // refused request, plus a fixed toast; cntLike stays unchanged.
                                override fun onFailure(call: Call<AXResponse<Any>>?, t: Throwable?) {
                                    Log.i("error", call.toString())
                                    myList[position].isLiked = deltaLike < 0
                                    Toast.makeText(context, "点赞失败", Toast.LENGTH_SHORT).show()
                                }
                            })
                }
            }
        })

        //分享句子
        viewHolder.shareButton.tag = position
        // Share opens the same detail screen as a tap on the card, passing the post UUID and this
        // position as extras.
        viewHolder.shareButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val mIntent = Intent(context, AXPostDetailActivity::class.java)
                mIntent.putExtra("UUID", myList[position].uuid)
                mIntent.putExtra("JUZI_POSITION", position)
                context!!.startActivity(mIntent)
            }
        })

        //收藏句子
        viewHolder.collectButton.tag = position
        // Collect uses the adapter-wide onClick, which recovers the position from the tag set just
        // above.
        viewHolder.collectButton.setOnClickListener(this)

        viewHolder.layoutPost.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val mIntent = Intent(context, AXPostDetailActivity::class.java)
                mIntent.putExtra("UUID", myList[position].uuid)
                mIntent.putExtra("JUZI_POSITION", position)
                context!!.startActivity(mIntent)
            }
        })

        //单击句子 -> 跳转详情
        viewHolder.tv_content.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //直接override内部句子项被点击事件
                viewHolder.layoutPost.performClick()
            }
        })

        //长按句子 -> 复制
        viewHolder.tv_content.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // Uses the text property of android.text.ClipboardManager; the copied string is
                // the text the view currently shows, trimmed at both ends.
                val cmb = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var strContent = viewHolder.tv_content.text.toString()
                strContent = strContent.trim()
                cmb.text = strContent
                ToastUtil.toastShort("复制成功")
                // Returning true marks the long press as handled, so no click follows it.
                return true
            }
        })

    }

    override fun getItemCount(): Int {
        return myList.size
    }


    /**
     * Shared handler chosen by view id. It expects the view's tag to be the Int position set
     * during binding, so a view without that tag would fail the cast.
     */
    override fun onClick(v: View?) {
        if (v == null) return

        val position = v.tag as Int
        when (v.id) {
            R.id.tv_respond_content -> {
                val detailPost = myList[position]
                val detailIntent = Intent(context, AXDetailActivity::class.java)
                detailIntent.putExtra("post", detailPost)
                context!!.startActivity(detailIntent)
            }
            R.id.like_button -> {
            }
            R.id.collect_button -> {
                // Collecting requires login; a logged-in user's post UUID goes to
                // AXCollectActivity.
                if (!APPConstants.isLogin()) { //没有登录,点击收藏后,先跳转至登录页
                    showLoginPage()
                    return
                }

                val mIntent = Intent(context, AXCollectActivity::class.java)
                mIntent.putExtra("UUID", myList[position].uuid)
                context!!.startActivity(mIntent)
            }

            else -> {
            }
        }
    }


    /**
     * Opens the login screen from the adapter's context; context must be non-null because the call
     * uses !!.
     */
    fun showLoginPage() {
        val intent = Intent(context, AXLoginActivity::class.java)
        context!!.startActivity(intent)
    }
}
