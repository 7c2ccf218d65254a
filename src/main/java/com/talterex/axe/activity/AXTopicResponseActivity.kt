/*
 * Shows one topic response with its author, like state and a paged list of reviews, and lets the
 * user like it, review it directly, or reply to one listed review. The response object and its
 * list index come from the intent. loadResponseReview appends pages to reviewList using the
 * nextStart cursor, and the adapter renders them. Sending a review signs the text with a SHA-1
 * check code, puts the returned review first in the list, and posts a ListItemChangeEvent carrying
 * the changed object and index. Reply mode is shared state: clickListener sets reviewPos together
 * with an "@" hint, and a successful reply or the back key clears both. Keyboard callbacks move
 * the input bar and scroll toward the review being answered.
 */
package com.talterex.axe.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.nostra13.universalimageloader.core.ImageLoader
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXReviewAdapter
import com.talterex.axe.base.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXReview
import com.talterex.axe.bean.AXTopicResponse
import com.talterex.axe.bean.AXUser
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

import kotlinx.android.synthetic.main.activity_ax_topic_response.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives review taps from AXReviewAdapter through clickListener and soft-keyboard show/hide
 * events through the keyBoardShow/keyBoardHide overrides.
 */
class AXTopicResponseActivity : AXBaseActivity(), AXReviewAdapter.MyClickListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    /**
     * Read from the intent in onCreate and changed in place (cntReview, cntLike, isLiked), so each
     * ListItemChangeEvent posts the updated object.
     */
    lateinit var topicResponse: AXTopicResponse
    /**
     * List index taken from the intent, or -1 if the extra is absent; it is passed unchanged in
     * every ListItemChangeEvent.
     */
    var position = -1
    /**
     * Paging cursor: 0 for the first request, then replaced by the server's nextStart after each
     * successful page.
     */
    var nextStart = 0
    var hasMore = true
    val reviewList = ArrayList<AXReview>()
    /**
     * Index in reviewList of the review being replied to, or -1 when a new review targets the
     * response itself; it is only meaningful while the input hint starts with "@".
     */
    private var reviewPos = -1
    lateinit var adapter: AXReviewAdapter
    lateinit var progressDialog: MyProgressDialog
    var replyInitialHeight = 0
    /**
     * Distance scrolled by the last keyBoardShow, kept so keyBoardHide can scroll back by the same
     * amount.
     */
    var scrollDisY = 0
    /**
     * Root layout height, captured on the first keyboard show while still 0 and reused as the
     * baseline after that.
     */
    var rootViewHeight = 0

    /**
     * The order matters: the layout must be set before the synthetic views are used, and
     * topicResponse must be read before initView and loadResponseReview, which both dereference
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_topicResponseReviewPage")
        setContentView(R.layout.activity_ax_topic_response)
        MyStatusBarUtils.setImmersiveStatusBar(this, toolbar)
        progressDialog = MyProgressDialog(this, R.style.ProgressDialog)
        topicResponse = intent.getParcelableExtra<AXTopicResponse>("topicResponse")
        position = intent.getIntExtra("position", -1)
        initView()

        adapter = AXReviewAdapter(this, reviewList, this)
        rv_response_detail.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(this)
        rv_response_detail.layoutManager = linearLayoutManager
        // The list sits inside scrollView, which does the scrolling, so keyBoardShow and
        // keyBoardHide scroll scrollView rather than the list.
        rv_response_detail.isNestedScrollingEnabled = false


        // First page request; nextStart is still 0 here.
        loadResponseReview()

        // Pull-to-refresh is off, so later pages arrive only through load-more, which calls the
        // same loader with the advanced cursor.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.resetNoMoreData()
        refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                loadResponseReview()
            }
        })

        imv_back.setOnClickListener {
            finish()
        }


        tv_send.setOnClickListener {

            // Users who are not logged in get the login page and no request is sent.
            if (APPConstants.isLogin()) {

                val content = et_content.text.toString().trim()
                // Trimming makes input that is only whitespace count as empty.
                if (content == "") {
                    ToastUtil.toastShort("请输入评论")
                    return@setOnClickListener
                }
                // The same timestamp goes into the check string and the request, so the two must
                // stay paired.
                val timesteamp = Sha1Util.getSecondTimestamp()
                val response_uuid = topicResponse.uuid

                // 发送请求前 显示 loading
                progressDialog.show()

                // Reply mode is recognised by the hint that clickListener sets to "@nickname"; the
                // second argument makes the prefix match ignore case.
                if (et_content.hint.toString().startsWith("@", true)) {
                    // 回复 评论区评论
                    val reply_uuid = reviewList[reviewPos].uuid
                    // The fields are joined without separators in this order. For example, content
                    // "hi", reply "r1", response "t1" and timestamp "100" give "hir1t1100", which
                    // is then SHA-1 hashed.
                    val check_string = content + reply_uuid + response_uuid + timesteamp
                    val check_code = Sha1Util.sha1(check_string)

                    MainApplication.instance.apiService.createResponseReview(response_uuid,
                            reply_uuid, content, check_code, timesteamp)
                            .enqueue(object : Callback<AXResponse<AXReview>> {
                                override fun onFailure(call: Call<AXResponse<AXReview>>, t: Throwable) {
                                    // 请求失败 隐藏 loading
                                    progressDialog.dismiss()
                                }

                                override fun onResponse(call: Call<AXResponse<AXReview>>, response: Response<AXResponse<AXReview>>) {
                                    progressDialog.dismiss()
                                    // Only HTTP 200 is handled; for any other status the dialog is
                                    // closed and nothing else happens.
                                    if (response.code() == 200) {
                                        val loginResp = response.body()!!
                                        ToastUtil.toastShort(loginResp.message)
                                        if (loginResp.success) {
                                            // 调用友盟统计
                                            MobclickAgent.onEvent(this@AXTopicResponseActivity, "do_reviewTopicResponseReview")

                                            // Inserting at 0 moves every existing review down by
                                            // one index, which is one reason reviewPos is reset to
                                            // -1 below.
                                            reviewList.add(0, loginResp.data)
                                            adapter.notifyDataSetChanged()

                                            et_content.setText("")
                                            et_content.clearFocus()
                                            SoftKeyboardUtil.hideSoftKeyboard(this@AXTopicResponseActivity)
                                            et_content.hint = "请输入评论"
                                            reviewPos = -1
                                            // The count is raised locally rather than fetched
                                            // again; the !! throws if cntReview is null.
                                            topicResponse.cntReview = topicResponse.cntReview!! + 1
                                            tv_review_cnt.text = "回复（${topicResponse.cntReview})"
                                            EventBus.getDefault().post(ListItemChangeEvent(EventUtil.LIST_ITEM_CHANGE_EVENT, topicResponse, position))
                                        }
                                    }
                                }
                            })
                } else {
                    // 直接评论该回复
                    val check_string = content + response_uuid + timesteamp
                    // For a direct review the reply uuid is left out of the check string and an
                    // empty string is sent in its place.
                    val check_code = Sha1Util.sha1(check_string)

                    MainApplication.instance.apiService.createResponseReview(response_uuid, "",
                            content, check_code, timesteamp)
                            .enqueue(object : Callback<AXResponse<AXReview>> {
                                override fun onFailure(call: Call<AXResponse<AXReview>>, t: Throwable) {
                                    // 请求失败 隐藏 loading
                                    progressDialog.dismiss()
                                }

                                override fun onResponse(call: Call<AXResponse<AXReview>>, response: Response<AXResponse<AXReview>>) {
                                    progressDialog.dismiss()
                                    if (response.code() == 200) {
                                        val loginResp = response.body()!!
                                        ToastUtil.toastShort(loginResp.message)
                                        if (loginResp.success) {
                                            // 调用友盟统计
                                            MobclickAgent.onEvent(this@AXTopicResponseActivity, "do_reviewTopicResponse")

                                            // The new direct review is also placed first, the same
                                            // as a reply.
                                            reviewList.add(0, loginResp.data)
                                            adapter.notifyDataSetChanged()

                                            et_content.setText("")
                                            et_content.clearFocus()
                                            SoftKeyboardUtil.hideSoftKeyboard(this@AXTopicResponseActivity)
                                            topicResponse.cntReview = topicResponse.cntReview!! + 1
                                            tv_review_cnt.text = "回复（${topicResponse.cntReview})"
                                            EventBus.getDefault().post(ListItemChangeEvent(EventUtil.LIST_ITEM_CHANGE_EVENT, topicResponse, position))
                                        }
                                    }
                                }
                            })
                }

            } else {
                LoginUtil.showLoginPage(this)
            }
        }


        // The send button text is gray while the field is empty and black otherwise; this changes
        // only its colour, and the empty check on send is separate.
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

        // Stops the parent from intercepting touches and hides the keyboard when the finger lifts.
        // Returning false lets scrollView still handle the gesture itself.
        scrollView.setOnTouchListener(View.OnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                Log.d("scrollView_release:", "clicked")
                SoftKeyboardUtil.hideSoftKeyboard(this@AXTopicResponseActivity)
            }
            return@OnTouchListener false
        })
    }

    /**
     * Each call requests the page that starts at nextStart. On success it appends the items,
     * advances the cursor and ends load-more, marking no more data when hasMore is false (0 means
     * no delay). A failure or a success=false reply ends load-more as failed. Server code 4002
     * sends the user to the login flow with the message; any other code is shown as a toast.
     */
    private fun loadResponseReview() {
        MainApplication.instance.apiService.getResponseReview(topicResponse.uuid, nextStart)
                .enqueue(object : Callback<AXResponse<AXPage<AXReview>>> {
                    override fun onFailure(call: Call<AXResponse<AXPage<AXReview>>>, t: Throwable) {
                        refreshLayout.finishLoadmore(false)
                    }

                    override fun onResponse(call: Call<AXResponse<AXPage<AXReview>>>, response: Response<AXResponse<AXPage<AXReview>>>) {
                        if (response.code() == 200) {
                            val page = response.body()!!
                            if (page.success) {
                                reviewList.addAll(page.data.list)
                                nextStart = page.data.nextStart
                                adapter.notifyDataSetChanged()
                                if (!page.data.hasMore) {
                                    refreshLayout.finishLoadmoreWithNoMoreData()
                                } else {
                                    refreshLayout.finishLoadmore(0)
                                }
                            } else {
                                refreshLayout.finishLoadmore(false)
                                when(page.code) {
                                    4002 -> LoginUtil.requestLogin(this@AXTopicResponseActivity, page.message)
                                    else -> ToastUtil.toastShort(page.message)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Fills the header from topicResponse and wires the avatar and like clicks; it is called once
     * from onCreate, after topicResponse is set.
     */
    private fun initView() {
        ImageLoader.getInstance().displayImage(topicResponse.creator.avatar, imv_avatar)
        imv_avatar.setOnClickListener {
            var intent = Intent(this@AXTopicResponseActivity, AXPersonalPageActivity::class.java)
            // Because && short-circuits, userInfo!! is only evaluated when logged in. For the
            // user's own profile the local copy is passed and no request is made.
            if (APPConstants.isLogin() && topicResponse.creator.uuid == APPConstants.userInfo!!.uuid) {
                intent.putExtra("userInfo", APPConstants.userInfo)
                startActivity(intent)
            } else {

                // For other users the profile is fetched first and the page opens only if that
                // succeeds; a failed request leaves the screen unchanged.
                MainApplication.instance.apiService.userInfo(topicResponse.creator.uuid)
                        .enqueue(object : Callback<AXResponse<AXUser>> {
                            override fun onResponse(call: Call<AXResponse<AXUser>>?, response: Response<AXResponse<AXUser>>?) {
                                if (response!!.code() == 200) {
                                    val loginResp = response.body()!!
                                    if (loginResp.success) {
                                        intent.putExtra("userInfo", loginResp.data)
                                        startActivity(intent)
                                    } else {
                                        ToastUtil.toastShort(loginResp.message)
                                    }
                                }
                            }

                            override fun onFailure(call: Call<AXResponse<AXUser>>?, t: Throwable?) {

                            }
                        })
            }

        }
        tv_review_cnt.text = "回复（${topicResponse.cntReview.toString()})"
        tv_nick_name.text = topicResponse.creator.nickname
        tv_reply_date.text = topicResponse.createdAt
        tv_response_content.text = topicResponse.content
        tv_like_count.text = topicResponse.cntLike.toString()
        if (topicResponse.isLiked) {
            imv_like.setImageResource(R.mipmap.icon_thumb_filled)
        } else {
            imv_like.setImageResource(R.mipmap.icon_thumb_line)
        }
        // Sends -1 to remove an existing like and +1 to add one. Local state flips only after the
        // server reports success, and the branch is chosen from isLiked at that moment. For
        // example, cntLike 5 and isLiked false send +1, then become 6 with a filled icon.
        imv_like.setOnClickListener {
            if (APPConstants.isLogin()) {
                var flag = 0
                if (topicResponse.isLiked) {
                    flag = -1
                } else {
                    flag = +1
                }
                MainApplication.instance.apiService.likeResponse(topicResponse.uuid, flag)
                        .enqueue(object : Callback<AXResponse<Any>> {
                            override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                                if (response.code() == 200) {
                                    val loginResp = response.body()!!
                                    if (loginResp.success) {
                                        if (topicResponse.isLiked) {
                                            topicResponse.cntLike -= 1
                                            topicResponse.isLiked = false
                                            tv_like_count.text = topicResponse.cntLike.toString()
                                            imv_like.setImageResource(R.mipmap.icon_thumb_line)
                                        } else {
                                            // 调用友盟统计
                                            MobclickAgent.onEvent(this@AXTopicResponseActivity, "do_likeTopicResponse")

                                            topicResponse.cntLike += 1
                                            topicResponse.isLiked = true
                                            tv_like_count.text = topicResponse.cntLike.toString()
                                            imv_like.setImageResource(R.mipmap.icon_thumb_filled)
                                        }
                                        EventBus.getDefault().post(ListItemChangeEvent(EventUtil.LIST_ITEM_CHANGE_EVENT, topicResponse, position))
                                    } else {
                                        ToastUtil.toastShort(loginResp.message)
                                    }
                                }
                            }

                            override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {

                            }
                        })
            } else {
                LoginUtil.showLoginPage(this@AXTopicResponseActivity)
            }
        }

        // Registers this activity for keyboard show/hide callbacks, which drive keyBoardShow and
        // keyBoardHide.
        SoftKeyBoardListener.setListener(this, this)

    }


    override fun clickListener(v: View) {
        val menuItems = arrayOf<CharSequence>("回复评论")
        QMUIDialog.MenuDialogBuilder(this)
                .addItems(menuItems) { dialog, which ->
                    dialog.dismiss()
                    // 延时进去 键盘弹出 更加平滑自然
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            reviewPos = v.tag as Int
                            et_content.hint = "@${reviewList[reviewPos].creator.nickname}"
                            et_content.requestFocus()
                            val imm = et_content.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                        }

                    }, 100)
                }.show()
    }

    /**
     * Back in reply mode only leaves reply mode by restoring the default hint and clearing
     * reviewPos; back outside reply mode closes the activity. Either way the key is consumed by
     * returning true.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_DOWN) {
            if (et_content.hint.toString().startsWith("@")) {
                et_content.hint = "请输入评论"
                reviewPos = -1
            } else {
                this@AXTopicResponseActivity.finish()
            }
            return true
        }

        return super.onKeyDown(keyCode, event)

    }

    override fun keyBoardShow(rootViewVisibleHeight: Int, keyBoardHeight: Int) {
        if (rootViewHeight == 0)
            rootViewHeight = root_layout.height
        // Places the input bar just above the keyboard. For example, root 1920, keyboard 800 and
        // bar 120 give y = 1000.
        layout_reply.y = (rootViewHeight - keyBoardHeight - layout_reply.height).toFloat()

        // 软键盘 弹起 自动移动至待回复 评论 底部
        if (reviewPos != -1) {
            // The adapter position is taken to equal the reviewList index, because reviewList is
            // the adapter's data.
            var view = rv_response_detail.getLayoutManager().findViewByPosition(reviewPos)
            var location = IntArray(2)
            view.getLocationOnScreen(location)
            var reviewLocationX = location[0] // 评论左边X坐标
            var reviewLocationY = location[1] // 评论顶部Y坐标
            var showHeight = view.height
            Log.e("reviewLocationX:   ", reviewLocationX.toString())
            Log.e("reviewLocationY:   ", reviewLocationY.toString())
            // Scrolls by the gap between the review's bottom edge and the bar's top. For example,
            // a review top of 1200 with height 150 and bar y 1000 gives 350 px down. The value is
            // assigned, not added, so only the latest scroll is remembered.
            scrollDisY = (reviewLocationY - layout_reply.y + showHeight).toInt()
            Log.e("调整移动的距离:   ", scrollDisY.toString())
            scrollView.scrollBy(0, scrollDisY)
        }
    }

    /**
     * This reverses the scroll last applied in keyBoardShow. scrollDisY is cleared once that
     * scroll has been reversed.
     */
    override fun keyBoardHide(rootViewVisibleHeight: Int, keyBoardHeight: Int) {
        Log.e("keyBoardHide:", rootViewVisibleHeight.toString())
        // Puts the bar back at the bottom, using the height stored on the first keyboard show.
        layout_reply.y = (rootViewHeight - layout_reply.height).toFloat()
        // 关闭键盘时 滚动回原来的位置
        scrollView.scrollBy(0, -scrollDisY)
        scrollDisY = 0
    }


}
