/*
 * Shows a user's profile page: a header with avatar, blurred backdrop and counters, and one
 * RecyclerView that switches between three paged lists (posts, likes, collections) fetched through
 * the app's Retrofit API service. onCreate first decides whether the page belongs to the logged-in
 * user or to someone else, and that choice picks the header buttons and which endpoints the three
 * loaders call. Each list keeps its own backing list, adapter, next-start cursor and has-more
 * flag, and shares one refresh layout whose load-more callback is routed by currentTab. Following
 * a user and EventBus events update userInfo in place and tell other screens; the activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.talterex.axe.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.support.constraint.ConstraintLayout
import android.support.v4.widget.NestedScrollView
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXPersonalPageAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXUser
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.BlurUtil
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_personal_page.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 个人主页面
 */
class AXPersonalPageActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned once in onCreate, before initView or any loader runs; the loaders, initView and
     * onEvent all branch on it to choose the own-page or other-user behaviour.
     */
    var type = "" //枚举值，区分是自己的主页还是别人的
    val TYPE_MINE = "my_personal_page" //自己的页面
    val TYPE_OTHERS = "user_personal_page" //别人的页面
    /**
     * Comes from the "userInfo" Intent extra; on the own page onCreate replaces it with
     * APPConstants.userInfo, and the follow handler changes its follow flag and follower count in
     * place.
     */
    lateinit var userInfo: AXUser //页面对应用户数据
    val list = arrayOf("收藏", "发布") //我的发布项list
    /**
     * Each adapter is assigned only inside the first successful response of its loader, in the
     * same step that makes its list non-null, so onClick reads an adapter only after checking that
     * its list is non-null.
     */
    lateinit var juziAdapter: AXPersonalPageAdapter
    lateinit var likeAdapter: AXPersonalPageAdapter
    lateinit var collectionAdapter: AXPersonalPageAdapter
    var dataList = ArrayList<Any>()
    var hasMore: Boolean? = true
    /**
     * Null means the posts tab has never received a page; onClick uses this to choose between
     * fetching the first page and reattaching the existing adapter. Each later page is appended,
     * never replaced.
     */
    var juziList: ArrayList<Any>? = null
    var juziHasMore = true
    /**
     * Paging cursor for posts: starts at 0, is sent with a page size of 10, and is overwritten by
     * the nextStart of each successful response.
     */
    var juziNextStart = 0

    var likeList: ArrayList<Any>? = null
    var likeHasMore = true
    var likeNextStart = 0

    var collectionList: ArrayList<Any>? = null
    var collectionHasMore = true
    var collectionNextStart = 0

    /**
     * Toolbar height including the status bar; set later in onCreate and read by the scroll
     * listener to size the fade distance.
     */
    var toolbarheight = 0
    var statusBarHeight = 0


    /**
     * Holds "LIKE", "POST" or "COLLECTION"; onLoadmore and initTabs treat any value other than the
     * first two as the collection tab. Starts as "LIKE" because onCreate loads likes first.
     */
    var currentTab = "LIKE"

    /**
     * Avatar bitmap and its blurred copy; the blurred one fills both the header background and the
     * fading toolbar image.
     */
    var bmp_toolbar: Bitmap? = null
    var bmp_toolbar_blur: Bitmap? = null

    var options: DisplayImageOptions = DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()

    /**
     * Row position passed in through the "position" extra (-1 when absent); it is sent back with
     * LIST_ITEM_CHANGE_EVENT after a follow change.
     */
    var userItemPos = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_page)
        // With the status bar made translucent the content draws under it, so its height is
        // measured here and later added to the title margin, toolbar height and header height.
        MyStatusBarUtils.setRootViewFitsSystemWindows(this, false)
        MyStatusBarUtils.setTranslucentStatus(this)
        statusBarHeight = MyStatusBarUtils.getStatusBarHeight(this)
        // Registered before any event can matter; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        userItemPos = intent.getIntExtra("position", -1)
        // The extra must hold an AXUser; the cast throws if it is missing or of another type.
        userInfo = intent.getParcelableExtra<Parcelable>("userInfo") as AXUser
        // A logged-out viewer always sees another user's page; once logged in, a matching uuid
        // makes it the own page. APPConstants.userInfo is read only when isLogin() is not false.
        if (APPConstants.isLogin() == false) {
            type = TYPE_OTHERS
        } else if (userInfo.uuid.equals(APPConstants.userInfo!!.uuid)) {
            type = TYPE_MINE
        } else {
            type = TYPE_OTHERS
        }


        if (type.equals(TYPE_OTHERS)) {
            MobclickAgent.onEvent(this, "open_othersPersonalPage")
            bt_edit.visibility = View.GONE
            bt_follow.visibility = View.VISIBLE

            // The follow state in the extra must be non-null here; it sets the button's initial
            // label and colours, which the follow handler later flips.
            if (userInfo.getIsFollowed()!!) {
                bt_follow.setText("已关注")
                bt_follow.setBackgroundResource(R.drawable.bg_gray_button)
                bt_follow.setTextColor(resources.getColor(R.color.colorBlack))
            } else {
                bt_follow.setText("+ 关注")
                bt_follow.setBackgroundResource(R.drawable.bg_pink_button)
                bt_follow.setTextColor(resources.getColor(R.color.colorWhite))
            }
        } else {
            MobclickAgent.onEvent(this, "open_minePersonalPage")
            bt_edit.visibility = View.VISIBLE
            bt_follow.visibility = View.GONE
            // On the own page the header shows the app-wide user object, so counters changed
            // elsewhere and the USER_INFO_UPDATED_EVENT reload in onEvent read the same source.
            userInfo = APPConstants.userInfo!!
        }
        // Runs only after type and userInfo are final, because the title and header content depend
        // on both.
        initView()
        // Pull-to-refresh is off; only load-more paging is used, and resetNoMoreData clears any
        // end-of-list state before the first page.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.resetNoMoreData()
        // The first load matches the default currentTab of "LIKE"; initTabs then colours the like
        // tab as selected.
        loadLike()
        initTabs()
        // The one refresh layout serves all tabs, so load-more calls the loader of the current
        // tab, which continues from that tab's own cursor.
        refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout?) {
                if (currentTab.equals("LIKE")) {
                    loadLike()
                } else if (currentTab.equals("POST")) {
                    loadPost()
                } else {
                    loadCollection()
                }
            }
        })
        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                Log.e("onscroll", "x" + scrollX + "  y" + scrollY)
                // The fade distance is head height minus (toolbar height without the status bar)
                // minus float bar height, because toolbarheight already includes statusBarHeight.
                // Example: head 300, toolbar 50, float bar 40 gives 210; scrollY 105 gives f =
                // 0.5, and scrollY 250 gives f above 1, which is clamped.
                var a = resources.getDimension(R.dimen.personal_page_head_height).toInt()
                var f = (scrollY * 1.0 / (a - toolbarheight + statusBarHeight - resources.getDimension(R.dimen.source_detail_float_bar_height))).toFloat()
                Log.e("f", " " + f + " head_height" + a)
                // Visibility is toggled only on a change of state, so the pinned tab bar and
                // toolbar background appear or hide once per crossing and initTabs is not rerun on
                // every scroll frame.
                if (f >= 1) {
                    f = 1f
                    if (top_float_bar.visibility == View.GONE) {
                        top_float_bar.visibility = View.VISIBLE
                        imv_toolbar_bg.visibility = View.VISIBLE
                        initTabs()
                    }
                } else {
                    if (top_float_bar.visibility == View.VISIBLE) {
                        initTabs()
                        top_float_bar.visibility = View.GONE
                        imv_toolbar_bg.visibility = View.GONE
                    }
                }
                // Because f is clamped at 1, the blurred toolbar and title fade in over the fade
                // distance and stay opaque after it.
                imv_blur_toolbar.setAlpha(f)
                tv_title.setAlpha(f)
            }
        })
        // Pushes the title row below the translucent status bar.
        var cl_params = ConstraintLayout.LayoutParams(cl_title.layoutParams)
        cl_params.topMargin = statusBarHeight
        cl_title.layoutParams = cl_params
        // Enlarges the toolbar by the status bar height so its content sits below the status bar;
        // the scroll listener uses this value.
        var toolbarparams = RelativeLayout.LayoutParams(toolbar.layoutParams)
        toolbarheight = (resources.getDimension(R.dimen.toolbar_height)).toInt() + statusBarHeight
        toolbarparams.height = toolbarheight
        toolbar.layoutParams = toolbarparams

        // The header grows by the same status bar height so its visible part keeps the dimen
        // height.
        val linearlayoutParams = LinearLayout.LayoutParams(layout_head.layoutParams)
        linearlayoutParams.height = (resources.getDimension(R.dimen.personal_page_head_height)).toInt() + statusBarHeight
        layout_head.layoutParams = linearlayoutParams
        // The in-content tab row and its pinned copy share the same click handler, so either one
        // switches the tab.
        layout_juzi.setOnClickListener(this)
        layout_like.setOnClickListener(this)
        layout_collection.setOnClickListener(this)
        top_layout_juzi.setOnClickListener(this)
        top_layout_like.setOnClickListener(this)
        top_layout_collection.setOnClickListener(this)
        bt_edit.setOnClickListener(this)
        bt_follow.setOnClickListener(this)

        var manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerview.setLayoutManager(manager)
        recyclerview.setHasFixedSize(true)
        // With nested scrolling off, the list scrolls together with the NestedScrollView, and
        // paging is driven by the refresh layout's load-more, not by the RecyclerView itself.
        recyclerview.setNestedScrollingEnabled(false);

    }

    /**
     * Fills the header from userInfo; it runs from onCreate and again on USER_INFO_UPDATED_EVENT,
     * so every view it touches is overwritten each time.
     */
    private fun initView() {
        if (type.equals(TYPE_MINE)) {
            tv_title.setText("我的主页")
        } else {
            tv_title.setText(userInfo.nickname)
        }
        // With an avatar URL the blur source is first read from the image loader's disk cache; if
        // no decodable file is there, decodeFile returns null and the Glide branch loads the
        // bitmap instead.
        if (userInfo.avatar != null) {
            ImageLoader.getInstance().displayImage(userInfo.avatar, imv_avatar)
            var file = ImageLoader.getInstance().diskCache.get(userInfo.avatar)
            bmp_toolbar = BitmapFactory.decodeFile(file.getPath());
            if (bmp_toolbar != null) {
                bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)
                imv_blur_toolbar.setImageBitmap(bmp_toolbar_blur)
                imv_bg.setImageBitmap(bmp_toolbar_blur)
            } else {
                // Glide cannot start a load for a destroyed activity, so the load is skipped when
                // the page is already gone.
                if (!isDestroyed) {
                    Glide.with(this).load(userInfo.avatar).asBitmap().into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap?, p1: GlideAnimation<in Bitmap>?) {
                            // The blurred bitmap is built in the callback and handed to both image
                            // views through runOnUiThread.
                            bmp_toolbar = resource!!
                            bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)
                            runOnUiThread {
                                imv_blur_toolbar.setImageBitmap(bmp_toolbar_blur)
                                imv_bg.setImageBitmap(bmp_toolbar_blur)
                            }
                        }
                    })
                }
            }

        } else {
            // Without an avatar the default cover is used both for the avatar and as the source of
            // the blurred background.
            imv_avatar.setImageResource(R.drawable.cover_default)
            bmp_toolbar = BitmapFactory.decodeResource(resources, R.drawable.cover_default)
            bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)
            imv_blur_toolbar.setImageBitmap(bmp_toolbar_blur)
            imv_bg.setImageBitmap(bmp_toolbar_blur)
        }
        tv_name.setText(userInfo.nickname)
        tv_into.setText(userInfo.intro)
        // Counts are shown as number plus label; a null count would print as "null" through the
        // string template.
        tv_following.setText("${userInfo.cntFollowing}关注")
        tv_follower.setText("${userInfo.cntFollower}粉丝")
        tv_get_like.setText("${userInfo.cntGetLike}获赞")
        tv_post_count.setText("${userInfo.cntPost}")
        // Each count is written to both the in-content and the pinned tab rows so both show the
        // same numbers.
        top_tv_post_count.setText("${userInfo.cntPost}")
        tv_like_count.setText("${userInfo.cntLike}")
        top_tv_like_count.setText("${userInfo.cntLike}")
        tv_collection_count.setText("${userInfo.cntCollection}")
        top_tv_collection_count.setText("${userInfo.cntCollection}")
        imv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                this@AXPersonalPageActivity.finish()
            }
        })
    }

    /**
     * A tab click sets currentTab, recolours the tabs and restores the shared footer to that tab's
     * own has-more state. It then either fetches the tab's first page or reattaches its adapter,
     * so switching back keeps the items and cursor already loaded.
     */
    override fun onClick(v: View?) {
        if (v == top_layout_juzi || v == layout_juzi) {
            currentTab = "POST"
            initTabs()
            refreshLayout.resetNoMoreData()
            // Needed because the footer state left by another tab would otherwise block or allow
            // load-more wrongly; for example, if likes ended but posts have more, this reopens
            // load-more.
            refreshLayout.setLoadmoreFinished(!juziHasMore)
            // The first load creates the list and adapter and attaches them in its response
            // callback.
            if (juziList == null) {
                loadPost()
            } else {
                recyclerview.adapter = juziAdapter
                juziAdapter.notifyDataSetChanged()
            }
        } else if (v == top_layout_like || v == layout_like) {
            currentTab = "LIKE"
            initTabs()
            refreshLayout.resetNoMoreData()
            refreshLayout.setLoadmoreFinished(!likeHasMore)
            if (likeList == null) {
                loadLike()
            } else {
                recyclerview.adapter = likeAdapter
                likeAdapter.notifyDataSetChanged()
            }
        } else if (v == top_layout_collection || v == layout_collection) {
            // Resetting the footer before setting currentTab gives the same result, since neither
            // footer call reads currentTab.
            refreshLayout.resetNoMoreData()
            refreshLayout.setLoadmoreFinished(!collectionHasMore)
            currentTab = "COLLECTION"
            initTabs()

            if (collectionList == null) {
                loadCollection()
            } else {
                recyclerview.adapter = collectionAdapter
                collectionAdapter.notifyDataSetChanged()
            }
        } else if (v == bt_edit) {
            startActivity(Intent(this, AXModifyPersonalInfoActivity::class.java))
        } else if (v == bt_follow) {
            // A logged-out viewer is sent to the login page and no follow request is made.
            if (APPConstants.isLogin() == false) {
                LoginUtil.showLoginPage(this)
            } else {
                // The flag gives the direction of the request: -1 when the user is already
                // followed (unfollow), 1 when not (follow).
                var flag = -1
                if(userInfo.getIsFollowed()!!){
                    flag = -1
                }else{
                    flag = 1
                }
                // The button stays disabled until the response or the failure callback, so
                // repeated taps cannot send overlapping requests; both callbacks enable it again.
                bt_follow.setClickable(false)
                MainApplication.getInstance().getApiService().followUser(userInfo.uuid ,flag).enqueue(object : Callback<AXResponse<Any>>{
                    override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                        bt_follow.setClickable(true)
                    }

                    override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                        // A status other than 200 leaves every follow state and count as it was
                        // and only enables the button again.
                        if (response.code() == 200) {
                            var responseBody = response.body()
                            if (responseBody!!.success) {
                                // The branch is chosen from the same follow flag that chose the
                                // request flag, because the button was disabled in between.
                                // Example: following a user with 10 followers shows 11, and the
                                // viewer's own following count goes up by one.
                                if (userInfo.getIsFollowed()==false) {
                                    MobclickAgent.onEvent(this@AXPersonalPageActivity, "do_followUser")
                                    bt_follow.text = "已关注"
                                    userInfo.setIsFollowed(true)
                                    bt_follow.setBackgroundResource(R.drawable.bg_gray_button)
                                    bt_follow.setTextColor(resources.getColor(R.color.colorBlack))
                                    APPConstants.userInfo!!.cntFollowing = APPConstants.userInfo!!.cntFollowing!! + 1
                                    userInfo.cntFollower = userInfo.cntFollower!! + 1
                                    tv_follower.text = userInfo.cntFollower.toString() + "粉丝"
                                } else {
                                    MobclickAgent.onEvent(this@AXPersonalPageActivity, "do_unfollowUser")
                                    bt_follow.text = "+ 关注"
                                    userInfo.setIsFollowed(false)
                                    bt_follow.setBackgroundResource(R.drawable.bg_pink_button)
                                    bt_follow.setTextColor(resources.getColor(R.color.colorWhite))
                                    APPConstants.userInfo!!.cntFollowing = APPConstants.userInfo!!.cntFollowing!! - 1
                                    userInfo.cntFollower = userInfo.cntFollower!! - 1
                                    tv_follower.text = userInfo.cntFollower.toString() + "粉丝"
                                }
                                // Other screens are told about the change: the row at userItemPos
                                // (possibly -1) and the user info. This activity also receives
                                // USER_INFO_UPDATED_EVENT, but onEvent acts on it only for the own
                                // page, where the follow button is hidden.
                                EventBus.getDefault().post(BaseMessageEvent(EventUtil.LIST_ITEM_CHANGE_EVENT, userItemPos))
                                EventBus.getDefault().post(BaseMessageEvent(EventUtil.USER_INFO_UPDATED_EVENT, null))
                            } else {
                                // When the server reports no success, its message is shown and the
                                // local state is left unchanged.
                                ToastUtil.toastShort(responseBody.message)
                            }
                        }
                        bt_follow.setClickable(true)
                    }

                })
            }
        }
    }

    /**
     * Both tab rows are first reset to black titles and gray counts, then the current tab is
     * turned red; called on tab changes and whenever the pinned bar appears or hides, so both rows
     * always agree.
     */
    fun initTabs() {
        val colorRed = resources.getColor(R.color.colorRed)
        val colorBlack = resources.getColor(R.color.colorBlack)
        val colorGray = resources.getColor(R.color.colorGray)
        top_tv_post.setTextColor(colorBlack)
        top_tv_post_count.setTextColor(colorGray)
        top_tv_like.setTextColor(colorBlack)
        top_tv_like_count.setTextColor(colorGray)
        top_tv_collection.setTextColor(colorBlack)
        top_tv_collection_count.setTextColor(colorGray)
        if (currentTab.equals("POST")) {
            top_tv_post.setTextColor(colorRed)
            top_tv_post_count.setTextColor(colorRed)
        } else if (currentTab.equals("LIKE")) {
            top_tv_like.setTextColor(colorRed)
            top_tv_like_count.setTextColor(colorRed)
        } else {
            top_tv_collection.setTextColor(colorRed)
            top_tv_collection_count.setTextColor(colorRed)
        }

        tv_post.setTextColor(colorBlack)
        tv_post_count.setTextColor(colorGray)
        tv_like.setTextColor(colorBlack)
        tv_like_count.setTextColor(colorGray)
        tv_collection.setTextColor(colorBlack)
        tv_collection_count.setTextColor(colorGray)
        if (currentTab.equals("POST")) {
            tv_post.setTextColor(colorRed)
            tv_post_count.setTextColor(colorRed)
        } else if (currentTab.equals("LIKE")) {
            tv_like.setTextColor(colorRed)
            tv_like_count.setTextColor(colorRed)
        } else {
            tv_collection.setTextColor(colorRed)
            tv_collection_count.setTextColor(colorRed)
        }
    }

    /**
     * Fetches the next 10 posts from juziNextStart, using myPosts on the own page and userPosts
     * with the uuid otherwise. A success appends the page, moves the cursor forward, attaches the
     * posts adapter and ends the load-more with or without an end-of-list footer; any failure ends
     * it as failed.
     */
    fun loadPost() {
        if (type.equals(TYPE_MINE)) {
            MainApplication.getInstance().apiService.myPosts(juziNextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
                override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                    refreshLayout.finishLoadmore(false)
                }

                override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                    Log.i("visiable", "topicResponse")
                    // A status other than HTTP 200, or an unsuccessful body, ends the load-more as failed.
                    if (response!!.code() != 200) {
                        refreshLayout.finishLoadmore(false)
                    }
                    if (response!!.code() == 200) {
                        var responseBody = response.body() as AXResponse<AXPage<AXPost>>
                        if (responseBody.success) {

                            // The list and adapter are created only on the first successful page,
                            // with "JUZI" and "MINE"; later pages are appended to the same list
                            // the adapter was built with.
                            if (juziList == null) {
                                juziList = ArrayList<Any>()
                                juziAdapter = AXPersonalPageAdapter(this@AXPersonalPageActivity, juziList!!, "JUZI", "MINE")
                            }
                            juziList!!.addAll(responseBody.data!!.list)
                            juziNextStart = responseBody!!.data!!.nextStart
                            recyclerview.adapter = juziAdapter
                            juziAdapter.notifyDataSetChanged()
                            juziHasMore = responseBody.data!!.hasMore
                            // With no more data the footer shows the end state and stops further
                            // load-more; otherwise the load ends with no delay so another page can
                            // be requested.
                            if (!juziHasMore) {
                                refreshLayout.finishLoadmoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadmore(0)
                            }
                        } else {
                            // An unsuccessful body ends the load as failed; code 4002 goes to
                            // LoginUtil.requestLogin with the server message, and every other code
                            // only shows the message as a toast.
                            refreshLayout.finishLoadmore(false)
                            val code = responseBody.code
                            if (code != null && code == 4002) {
                                LoginUtil.requestLogin(this@AXPersonalPageActivity, responseBody.message)
                            } else {
                                ToastUtil.toastShort(responseBody.message)
                            }
                        }
                    }
                }

            })
        } else {
            // Same flow for another user's posts: the uuid selects the user, and the adapter is
            // built with "OTHERS".
            MainApplication.getInstance().apiService.userPosts(userInfo.uuid, juziNextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
                override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                    refreshLayout.finishLoadmore(false)
                }

                override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                    Log.i("visiable", "topicResponse")
                    if (response!!.code() != 200) {
                        refreshLayout.finishLoadmore(false)
                    }
                    if (response!!.code() == 200) {
                        var responseBody = response.body() as AXResponse<AXPage<AXPost>>
                        if (responseBody.success) {
                            if (juziList == null) {
                                juziList = ArrayList<Any>()
                                juziAdapter = AXPersonalPageAdapter(this@AXPersonalPageActivity, juziList!!, "JUZI", "OTHERS")
                            }
                            juziList!!.addAll(responseBody.data!!.list)
                            juziNextStart = responseBody!!.data!!.nextStart
                            recyclerview.adapter = juziAdapter
                            juziAdapter.notifyDataSetChanged()
                            juziHasMore = responseBody.data!!.hasMore
                            if (!juziHasMore) {
                                refreshLayout.finishLoadmoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadmore(0)
                            }
                        } else {
                            refreshLayout.finishLoadmore(false)
                            val code = responseBody.code
                            if (code != null && code == 4002) {
                                LoginUtil.requestLogin(this@AXPersonalPageActivity, responseBody.message)
                            } else {
                                ToastUtil.toastShort(responseBody.message)
                            }
                        }
                    }
                }

            })
        }


    }

    /**
     * Fetches the next 10 liked items from likeNextStart, using myLikes on the own page and
     * userLikes with the uuid otherwise; success and failure are handled the same way as in
     * loadPost. onCreate calls it first, so it creates the adapter shown on opening.
     */
    fun loadLike() {
        if (type.equals(TYPE_MINE)) {
            MainApplication.getInstance().apiService.myLikes(likeNextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
                override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                    refreshLayout.finishLoadmore(false)
                }

                override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                    Log.i("visiable", "topicResponse")
                    if (response!!.code() != 200) {
                        refreshLayout.finishLoadmore(false)
                    }
                    if (response!!.code() == 200) {
                        var responseBody = response.body() as AXResponse<AXPage<AXPost>>
                        if (responseBody.success) {
                            // The like list and adapter are created once, tagged "LIKE" and
                            // "MINE"; each later page is appended and the cursor replaced by the
                            // response's nextStart.
                            if (likeList == null) {
                                likeList = ArrayList<Any>()
                                likeAdapter = AXPersonalPageAdapter(this@AXPersonalPageActivity, likeList!!, "LIKE", "MINE")
                            }
                            likeList!!.addAll(responseBody.data!!.list)
                            likeNextStart = responseBody!!.data!!.nextStart
                            recyclerview.adapter = likeAdapter
                            likeAdapter.notifyDataSetChanged()
                            likeHasMore = responseBody.data!!.hasMore
                            if (!likeHasMore) {
                                refreshLayout.finishLoadmoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadmore(0)
                            }
                        } else {
                            refreshLayout.finishLoadmore(false)
                            val code = responseBody.code
                            if (code != null && code == 4002) {
                                LoginUtil.requestLogin(this@AXPersonalPageActivity, responseBody.message)
                            } else {
                                ToastUtil.toastShort(responseBody.message)
                            }
                        }
                    }
                }

            })
        } else {
            // Another user's likes are keyed by uuid, and the adapter is tagged "OTHERS".
            MainApplication.getInstance().apiService.userLikes(userInfo.uuid, likeNextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
                override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                    refreshLayout.finishLoadmore(false)
                }

                override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                    Log.i("visiable", "topicResponse")
                    if (response!!.code() != 200) {
                        refreshLayout.finishLoadmore(false)
                    }
                    if (response!!.code() == 200) {
                        var responseBody = response.body() as AXResponse<AXPage<AXPost>>
                        if (responseBody.success) {

                            if (likeList == null) {
                                likeList = ArrayList<Any>()
                                likeAdapter = AXPersonalPageAdapter(this@AXPersonalPageActivity, likeList!!, "LIKE", "OTHERS")
                            }
                            likeList!!.addAll(responseBody.data!!.list)
                            likeNextStart = responseBody!!.data!!.nextStart
                            recyclerview.adapter = likeAdapter
                            likeAdapter.notifyDataSetChanged()
                            likeHasMore = responseBody.data!!.hasMore
                            if (!likeHasMore) {
                                refreshLayout.finishLoadmoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadmore(0)
                            }
                        } else {
                            refreshLayout.finishLoadmore(false)
                            val code = responseBody.code
                            if (code != null && code == 4002) {
                                LoginUtil.requestLogin(this@AXPersonalPageActivity, responseBody.message)
                            } else {
                                ToastUtil.toastShort(responseBody.message)
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * Fetches the next 10 collections from collectionNextStart, using myCollection on the own page
     * and userCollections with the uuid otherwise. The items are AXPostCollection, which onEvent
     * later casts back when it flips a follow flag.
     */
    fun loadCollection() {
        if (type.equals(TYPE_MINE)) {
            MainApplication.getInstance().apiService.myCollection("", collectionNextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXPostCollection>>> {
                override fun onFailure(call: Call<AXResponse<AXPage<AXPostCollection>>>?, t: Throwable?) {
                    Log.i("加载用户专辑", "加载失败")
                    refreshLayout.finishLoadmore(false)
                }

                override fun onResponse(call: Call<AXResponse<AXPage<AXPostCollection>>>?, response: Response<AXResponse<AXPage<AXPostCollection>>>?) {
                    Log.i("visiable", "topicResponse")
                    if (response!!.code() != 200) {
                        refreshLayout.finishLoadmore(false)
                    }
                    if (response!!.code() == 200) {
                        var responseBody = response.body() as AXResponse<AXPage<AXPostCollection>>
                        if (responseBody.success) {

                            // The collection list and adapter are created once, tagged
                            // "COLLECTION" and "MINE"; later pages are appended.
                            if (collectionList == null) {
                                collectionList = ArrayList<Any>()
                                collectionAdapter = AXPersonalPageAdapter(this@AXPersonalPageActivity, collectionList!!, "COLLECTION", "MINE")
                            }
                            collectionList!!.addAll(responseBody.data!!.list)
                            collectionNextStart = responseBody!!.data!!.nextStart
                            recyclerview.adapter = collectionAdapter
                            collectionAdapter.notifyDataSetChanged()
                            collectionHasMore = responseBody.data!!.hasMore
                            if (!collectionHasMore) {
                                refreshLayout.finishLoadmoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadmore(0)
                            }
                        } else {
                            refreshLayout.finishLoadmore(false)
                            val code = responseBody.code
                            if (code != null && code == 4002) {
                                LoginUtil.requestLogin(this@AXPersonalPageActivity, responseBody.message)
                            } else {
                                ToastUtil.toastShort(responseBody.message)
                            }
                        }
                    }
                }

            })
        } else {
            // Another user's collections are keyed by uuid, and the adapter is tagged "OTHERS".
            MainApplication.getInstance().apiService.userCollections(userInfo.uuid, collectionNextStart, 10).enqueue(object : Callback<AXResponse<AXPage<AXPostCollection>>> {
                override fun onFailure(call: Call<AXResponse<AXPage<AXPostCollection>>>?, t: Throwable?) {
                    refreshLayout.finishLoadmore(false)
                }

                override fun onResponse(call: Call<AXResponse<AXPage<AXPostCollection>>>?, response: Response<AXResponse<AXPage<AXPostCollection>>>?) {
                    Log.i("visiable", "topicResponse")
                    if (response!!.code() != 200) {
                        refreshLayout.finishLoadmore(false)
                    }
                    if (response!!.code() == 200) {
                        var responseBody = response.body() as AXResponse<AXPage<AXPostCollection>>
                        if (responseBody.success) {

                            if (collectionList == null) {
                                collectionList = ArrayList<Any>()
                                collectionAdapter = AXPersonalPageAdapter(this@AXPersonalPageActivity, collectionList!!, "COLLECTION", "OTHERS")
                            }
                            collectionList!!.addAll(responseBody.data!!.list)
                            collectionNextStart = responseBody!!.data!!.nextStart
                            recyclerview.adapter = collectionAdapter
                            collectionAdapter.notifyDataSetChanged()
                            collectionHasMore = responseBody.data!!.hasMore
                            if (!collectionHasMore) {
                                refreshLayout.finishLoadmoreWithNoMoreData()
                            } else {
                                refreshLayout.finishLoadmore(0)
                            }
                        } else {
                            refreshLayout.finishLoadmore(false)
                            val code = responseBody.code
                            if (code != null && code == 4002) {
                                LoginUtil.requestLogin(this@AXPersonalPageActivity, responseBody.message)
                            } else {
                                ToastUtil.toastShort(responseBody.message)
                            }
                        }
                    }
                }

            })
        }
    }


    /**
     * EventBus 消息回调
     *
     * @param event
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        // UPDATE_MINE_PAGE_COLLECTIONS carries an Int index into collectionList and flips that
        // item's isFollowed; it needs the collection list loaded and the index in range, or the !!
        // or the get throws. USER_INFO_UPDATED_EVENT reloads the header only on the own page.
        when (event.type) {
            EventUtil.UPDATE_MINE_PAGE_COLLECTIONS -> {
                var pos = event.data as Int
                var flag = (collectionList!!.get(pos) as AXPostCollection).isFollowed
                (collectionList!!.get(pos) as AXPostCollection).isFollowed = !flag
            }
            EventUtil.USER_INFO_UPDATED_EVENT -> {
                if (type == TYPE_MINE) {
                    // The app-wide user object is read again before initView, so edits made on
                    // other screens appear in the header.
                    userInfo = APPConstants.userInfo!!
                    initView()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register in onCreate, so EventBus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
