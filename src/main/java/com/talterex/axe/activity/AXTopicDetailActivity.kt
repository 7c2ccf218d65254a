/*
 * Shows one topic passed in the intent under the key TOPIC, loads its responses page by page from
 * the API into responseList, and lets a logged-in user either post a new response or reply to an
 * existing one from a single input box. The input hint decides which one the send button does: a
 * hint starting with "@" means reply mode, which clickListener sets up together with
 * targetResponseUuid and reviewPos. responseList is shared with the adapter, so each change to it
 * is followed by a notify call, and adapter positions run one ahead of list indices. Keyboard
 * callbacks move the reply bar and scroll the list so the item being answered stays in view, and
 * an EventBus subscription keeps counts in step with changes made on other screens.
 */
package com.talterex.axe.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXTopicDetailAdapter
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXReview
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.bean.AXTopicResponse
import com.talterex.axe.event.ListItemChangeEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.extension.SoftKeyBoardListener
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.Sha1Util
import com.talterex.axe.utils.SoftKeyboardUtil
import com.talterex.axe.utils.ToastUtil
import com.talterex.axe.widget.MyProgressDialog

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_ax_topic_detail.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as both the adapter's item click listener and the soft keyboard listener, so item taps and
 * keyboard changes all act on the same reply-mode fields.
 */
class AXTopicDetailActivity : AXBaseActivity(), AXTopicDetailAdapter.MyClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    lateinit var adapter: AXTopicDetailAdapter
    /**
     * Offset sent to getTopicResponse for the next page; it starts at 0 and is replaced by the
     * server's nextStart after each successful load, so pages are appended in order.
     */
    var nextStart = 0
    var hasMore: Boolean = true

    lateinit var progressDialog: MyProgressDialog
    lateinit var topic: AXTopic
    val responseList = arrayListOf<AXTopicResponse>()

    /**
     * Set together in clickListener: targetResponseUuid is the uuid of responseList[reviewPos],
     * and reviewPos stays -1 until a reply is first chosen, which keyBoardShow checks before
     * scrolling.
     */
    var targetResponseUuid = ""
    var reviewPos = -1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_topicDetailPage")
        setContentView(R.layout.activity_ax_topic_detail)
        MyStatusBarUtils.setRootViewFitsSystemWindows(this, false)
        MyStatusBarUtils.setTranslucentStatus(this)
        // Registered here and unregistered in onDestroy, so onEvent only receives events while the
        // activity exists.
        EventBus.getDefault().register(this)
        initView()
    }

    var options: DisplayImageOptions = DisplayImageOptions.Builder()
            .cacheInMemory(true)  // 设置下载的图片是否缓存在内存中
            .cacheOnDisk(true)    // 设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)  // 是否考虑JPEG图像EXIF参数（旋转，翻转）
            .bitmapConfig(Bitmap.Config.RGB_565)
            .showImageOnLoading(R.drawable.cover_default)
            .build()  // 构建完成


    private fun initView() {
        progressDialog = MyProgressDialog(this, R.style.ProgressDialog)
        // Must run before loadTopicReply and the adapter, because both read the lateinit topic.
        topic = intent.getParcelableExtra("TOPIC") as AXTopic

        collapsing_topbar_layout.title = topic.title
        collapsing_topbar_layout.isTitleEnabled = false

        // Requests the first page before the adapter is assigned below; Retrofit delivers the
        // callback later on the main thread, after initView has returned and adapter is set.
        loadTopicReply()

        refreshLayout.setEnableRefresh(false)//关闭下拉刷新
        refreshLayout.resetNoMoreData()//重置没有更多数据的状态
        // Each load-more gesture fetches the page at the current nextStart.
        refreshLayout.setOnLoadmoreListener {
            loadTopicReply()
        }

        adapter = AXTopicDetailAdapter(this, topic, responseList,this)
        rv_topic_reply.adapter = adapter
        rv_topic_reply.layoutManager = LinearLayoutManager(this)


        // Loads the cover as a bitmap into a plain target and sets it as the toolbar background;
        // the request is skipped once the activity is destroyed.
        if (!isDestroyed) {
            Glide.with(this)
                    .load(topic.cover)
                    .asBitmap()
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                            collapsing_topbar_layout.background = BitmapDrawable(resource)
                        }
                    })
        }


        tv_send.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (APPConstants.isLogin()) {//用户登录情况
                    var content = et_content.text.toString()
                    content = content.trim()
                    if (content.equals("")) {
                        ToastUtil.toastShort("请输入评论")
                    } else {
                        var timestamp = Sha1Util.getSecondTimestamp()
                        progressDialog.show()
                        // The "@" hint set in clickListener is what selects reply mode; any other
                        // hint posts a new response to the topic.
                        if (et_content.hint.toString().startsWith("@", true)) {//回复评论
                            ToastUtil.toastShort("回复评论")
                            // The reply signature covers content, target response uuid and
                            // timestamp, in that order, with the same timestamp sent in the
                            // request.
                            var sign = Sha1Util.sha1(content + targetResponseUuid + timestamp)
                            MainApplication.getInstance().apiService
                                    .createResponseReview(targetResponseUuid, "", content, sign, timestamp)
                                    .enqueue(object : Callback<AXResponse<AXReview>> {
                                        override fun onFailure(call: Call<AXResponse<AXReview>>, t: Throwable) {
                                            progressDialog.dismiss()
                                        }

                                        override fun onResponse(call: Call<AXResponse<AXReview>>, response: Response<AXResponse<AXReview>>) {
                                            progressDialog.dismiss()
                                            // Any non-200 status only dismisses the dialog; the
                                            // body is read only on 200.
                                            if (response.code() == 200) {
                                                val response = response.body()!!
                                                ToastUtil.toastShort(response.message)
                                                if (response.success) {
                                                    MobclickAgent.onEvent(this@AXTopicDetailActivity, "do_reviewTopicResponse")
                                                    // reviewPos indexes responseList while the adapter
                                                    // position is one higher, e.g. reviewPos 2 bumps
                                                    // responseList[2].cntReview and refreshes adapter
                                                    // item 3.
                                                    responseList[reviewPos].cntReview = responseList[reviewPos].cntReview!! + 1
                                                    adapter.notifyItemChanged(reviewPos+1)

                                                    et_content.setText("")
                                                    et_content.clearFocus()
                                                    //隐藏键盘
                                                    SoftKeyboardUtil.hideSoftKeyboard(this@AXTopicDetailActivity)
                                                    et_content.setHint("请输入评论")
                                                }
                                            }
                                        }
                                    })
                        } else {//发送话题回复
                            // A new response is signed over content and timestamp only, and on
                            // success is inserted at index 0 so it shows first.
                            var sign = Sha1Util.sha1(content + timestamp)
                            MainApplication.getInstance().apiService
                                    .createResponse(topic.uuid, content, sign, timestamp)
                                    .enqueue(object : Callback<AXResponse<AXTopicResponse>> {
                                        override fun onFailure(call: Call<AXResponse<AXTopicResponse>>, t: Throwable) {
                                            progressDialog.dismiss()
                                        }

                                        override fun onResponse(call: Call<AXResponse<AXTopicResponse>>, response: Response<AXResponse<AXTopicResponse>>) {
                                            progressDialog.dismiss()
                                            if (response.code() == 200) {
                                                val response = response.body()!!
                                                ToastUtil.toastShort(response.message)
                                                if (response.success) {
                                                    MobclickAgent.onEvent(this@AXTopicDetailActivity, "do_responseTopic")
                                                    responseList.add(0, response.data)
                                                    adapter.notifyDataSetChanged()

                                                    et_content.setText("")
                                                    et_content.clearFocus()
                                                    //隐藏键盘
                                                    SoftKeyboardUtil.hideSoftKeyboard(this@AXTopicDetailActivity)
                                                    et_content.setHint("请输入评论")
                                                }
                                            }
                                        }
                                    })
                        }
                    }
                } else {
                    LoginUtil.showLoginPage(this@AXTopicDetailActivity)
                }
            }

        })


        imv_back.setOnClickListener {
            finish()
        }

        imv_share.setOnClickListener {
            showShare("axe://www.quotes-site.example/topic?id=" + topic.uuid)
        }

        // Greys the send button while the box is empty and turns it black once any text is typed.
        et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString() == "") {
                    tv_send.setTextColor(resources.getColor(R.color.colorGray))
                } else {
                    tv_send.setTextColor(resources.getColor(R.color.colorBlack))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Routes keyboard show and hide to keyBoardShow and keyBoardHide below.
        SoftKeyBoardListener.setListener(this, this)

        rv_topic_reply.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Dragging the list closes the keyboard, which in turn triggers keyBoardHide.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){
                    //隐藏键盘
                    SoftKeyboardUtil.hideSoftKeyboard(this@AXTopicDetailActivity)
                }
            }
        })

    }

    private fun loadTopicReply() {
        MainApplication.getInstance().apiService
                .getTopicResponse(topic.uuid, nextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXTopicResponse>>> {
            override fun onFailure(call: Call<AXResponse<AXPage<AXTopicResponse>>>, t: Throwable) {
                refreshLayout.finishLoadmore(false)
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXTopicResponse>>>, response: Response<AXResponse<AXPage<AXTopicResponse>>>) {
                if (response.code() == 200) {
                    val response = response.body()!!
                    if (response.success) {
                        responseList.addAll(response.data.list)
                        nextStart = response.data.nextStart
                        adapter.notifyDataSetChanged()

                        // finishLoadmore(0) ends the spinner with no delay; the no-more-data state
                        // stops further load-more calls.
                        if (response.data.hasMore) {
                            refreshLayout.finishLoadmore(0)
                        } else {
                            refreshLayout.finishLoadmoreWithNoMoreData()
                        }

                    } else {
                        refreshLayout.finishLoadmore(false)
                        // Result code 4002 sends the user to login with the server's message;
                        // other failures just show the message.
                        if (response.code == 4002) {
                            LoginUtil.requestLogin(this@AXTopicDetailActivity, response.message)
                        } else {
                            ToastUtil.toastShort(response.message)
                        }
                    }
                }
            }
        })
    }

    /**
     * Receives taps from the adapter; the view's tag holds the adapter position of the tapped
     * response, which is one higher than its index in responseList.
     */
    override fun clickListener(v: View) {
        val items = arrayOf("回复评论")
        QMUIDialog.MenuDialogBuilder(this)
                .addItems(items) { dialog, which ->
                    dialog.dismiss()
                    // Runs 100 ms after the one-item menu is dismissed, so focus and the keyboard
                    // toggle happen after the dialog has closed.
                    Handler().postDelayed(Runnable {
                        val position = v.tag as Int
                        // Example: tag 3 gives reviewPos 2, so the hint names responseList[2]'s
                        // creator and replies target its uuid.
                        reviewPos = position-1
                        Log.e("reviewPos:   ", (reviewPos+1).toString())

                        targetResponseUuid = responseList.get(reviewPos).uuid
                        et_content.setHint("@" + responseList.get(reviewPos).creator.nickname)
                        et_content.requestFocus()

                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // 显示或者隐藏输入法
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)


                    }, 100)
                }
                .show()
    }


    /**
     * Back first leaves reply mode by restoring the plain hint and only finishes the activity when
     * no "@" hint is showing; either way the key is consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            if(et_content.hint.toString().startsWith("@")){
                et_content.setHint("请输入评论")
            }else{
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    //社会化分享
    private fun showShare(url: String) {
        // Builds a share sheet with the topic title and a deep link from topic.uuid; the callback
        // logs analytics and shows a toast for success, failure or cancel.
        val oks = OnekeyShare()
        oks.disableSSOWhenAuthorize()
        // title标题
        oks.setTitle(topic.title)
        // titleUrl是标题的网络链接
        oks.setTitleUrl(url)
        oks.setCallback(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                MobclickAgent.onEvent(this@AXTopicDetailActivity, "share_success")
                Log.d("ShareLogin", "onComplete ---->  "+"分享成功")
                Toast.makeText(this@AXTopicDetailActivity, "分享成功", Toast.LENGTH_SHORT).show()
                val name = platform.getName()
            }

            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                Toast.makeText(this@AXTopicDetailActivity, "分享失败", Toast.LENGTH_SHORT).show()
                Log.d("ShareLogin", "onError ---->  "+"失败"+throwable.getStackTrace().toString())
                Log.d("ShareLogin", "onError ---->  "+"失败"+throwable.message)
            }

            override fun onCancel(platform: Platform, i: Int) {
                Toast.makeText(this@AXTopicDetailActivity, "分享取消", Toast.LENGTH_SHORT).show()
                Log.d("ShareLogin", "onCancel ---->  "+"分享取消")
            }
        })

        // 启动分享GUI
        oks.show(this)
    }


    /**
     * Syncs a response changed on another screen; event.position is an adapter position, so the
     * list index is position minus 1.
     */
    @Subscribe
    fun onEvent(event: ListItemChangeEvent) {
        if (event.type == EventUtil.LIST_ITEM_CHANGE_EVENT) {
            val changeItem = event.data as AXTopicResponse
            //刷新列表
            responseList[event.position-1].cntReview = changeItem.cntReview
            // cntLike moves only when isLiked actually flips, e.g. false to true turns a count of
            // 5 into 6, and the same value twice leaves it alone.
            if(responseList[event.position-1].isLiked != changeItem.isLiked){//isLiked发生变化了
                responseList[event.position-1].isLiked = changeItem.isLiked
                if (changeItem.isLiked) {
                    responseList[event.position-1].cntLike =responseList[event.position-1].cntLike+ 1
                } else {
                    responseList[event.position-1].cntLike =responseList[event.position-1].cntLike- 1
                }
            }
            adapter.notifyItemChanged(event.position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Full root height, cached on the first keyboard show so later layout changes don't alter the
     * base used by both keyboard callbacks.
     */
    var rootViewHeight : Int = 0
    override fun keyBoardShow(rootViewVisibleHeight: Int, keyBoardHeight: Int) {
        if(rootViewHeight == 0){
            rootViewHeight = root_layout.height
        }
        Log.e("keyBoardShow:",rootViewVisibleHeight.toString())
        // Places the reply bar just above the keyboard, e.g. root 1920, keyboard 800, bar 120
        // gives y = 1000.
        layout_reply.setY((rootViewHeight - keyBoardHeight - layout_reply.height).toFloat())

        if(reviewPos!=-1){
            var layoutManager = rv_topic_reply.layoutManager
            var reviewItem = layoutManager.findViewByPosition(reviewPos + 1)
            if(reviewItem!=null){

                var reviewLocationXY = IntArray(2)
                reviewItem.getLocationOnScreen(reviewLocationXY)//控件在屏幕上的坐标
                var reviewLocationX = reviewLocationXY[0]//屏幕上的横坐标
                var reviewLocationY = reviewLocationXY[1]//屏幕上的纵坐标
                var reviewItemHeight = reviewItem.height
                Log.e("reviewLocationX:   ", reviewLocationX.toString())
                Log.e("reviewLocationY:   ", reviewLocationY.toString())

                // Distance from the reply bar's y to the bottom of the item being answered, e.g.
                // item top 900 with height 300 and bar at 1000 gives 200, which the list then
                // scrolls by.
                scrollDisY = (reviewLocationY - layout_reply.getY() + reviewItemHeight).toInt()
                Log.e("调整移动的距离:   ", scrollDisY.toString())

                rv_topic_reply.scrollBy(0,scrollDisY)

            }else{
                // The item is off screen, so no scroll is made and keyBoardHide has nothing to
                // undo.
                scrollDisY = 0
            }
        }
    }
    var scrollDisY = 0

    /**
     * Puts the reply bar back at the bottom of the root and scrolls the list back by the distance
     * stored at the last keyBoardShow.
     */
    override fun keyBoardHide(rootViewVisibleHeight: Int, keyBoardHeight: Int) {
        Log.e("keyBoardHide:",rootViewVisibleHeight.toString())
        layout_reply.setY((rootViewHeight - layout_reply.height).toFloat())

        rv_topic_reply.scrollBy(0,-scrollDisY)
    }

    var replyInitialHeight = 0
}
