/*
 * Shows an author's profile page with a blurred cover header and two paged lists, the author's
 * posts and related works, which share one RecyclerView and one load-more footer. onCreate reads
 * the author from the intent, lays out the header under a translucent status bar and requests the
 * first page of posts. Each list keeps its own backing list, adapter, next start offset and
 * has-more flag; currentTab picks which list a load-more pull extends and which tab is
 * highlighted. Scrolling the page fades in the blurred toolbar and switches to a pinned copy of
 * the tab bar once the header has scrolled past.
 */
package com.talterex.axe.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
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
import com.talterex.axe.adapter.AXAuthorDetailAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.utils.BlurUtil
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_author_detail.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXAuthorDetailActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set from the "AUTHOR" intent extra in onCreate before initView or any loader reads it, since
     * all of them use its fields.
     */
    lateinit var author: AXPostSource

    var statusBarHeight = 0
    var toolbarheight = 0

    var bmp_toolbar: Bitmap? = null
    var bmp_toolbar_blur: Bitmap? = null

    var dataList = ArrayList<Any>()//列表的data
    var hasMore: Boolean? = true

    /**
     * Stays null until the first page of posts loads successfully; onClick treats null as "never
     * loaded" and fetches instead of reattaching postAdapter, so a failed first load is retried on
     * the next tab click.
     */
    var postList: ArrayList<Any>? = null
    var worksList: ArrayList<Any>? = null

    /**
     * Offset for the next request, taken from the server's nextStart after each successful page; a
     * failed request leaves it unchanged so the same page is asked for again.
     */
    var postNextStart = 0
    var worksNextStart = 0

    var postHasMore = true
    var worksHahMore = true

    /**
     * Created in the same step that first creates postList, so it is initialized whenever postList
     * is non-null.
     */
    lateinit var postAdapter: AXAuthorDetailAdapter
    lateinit var worksAdapter: AXAuthorDetailAdapter

    /**
     * Either "POST" or "WORKS"; decides which loader a load-more pull calls and which tab initTabs
     * paints red.
     */
    var currentTab = "POST"

    var options = DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        MobclickAgent.onEvent(this, "open_authorDetailPage")
        setContentView(R.layout.activity_author_detail)

        // The root view stops fitting system windows and the status bar turns translucent, so
        // content draws under the status bar; that is why statusBarHeight is read next and added
        // to the header sizes in initView.
        MyStatusBarUtils.setRootViewFitsSystemWindows(this, false)
        MyStatusBarUtils.setTranslucentStatus(this)

        statusBarHeight = MyStatusBarUtils.getStatusBarHeight(this)

        author = intent.getParcelableExtra("AUTHOR")

        top_tv_post_count.text = author.cntPost.toString()
        tv_post_count.text = author.cntPost.toString()

        initView()

        loadPost()

        initTabs()

        // Pull-to-refresh is off; the layout is used only for its load-more footer.
        refreshLayout.setEnableRefresh(false)

        // Load-more extends whichever list is showing, with the paging state of that tab.
        refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout) {
                if (currentTab == "POST") {
                    loadPost()
                } else {
                    loadWorks()
                }
            }
        })

        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerview.layoutManager = linearLayoutManager
        // Nested scrolling is turned off, so the list does not take part in nested scroll events.
        recyclerview.setHasFixedSize(true)
        recyclerview.isNestedScrollingEnabled = false
    }

    private fun initView() {

        // The title bar is pushed down by the status bar height so it sits below the translucent
        // status bar.
        val params_titlebar = ConstraintLayout.LayoutParams(cl_title.layoutParams)
        params_titlebar.topMargin = statusBarHeight
        cl_title.layoutParams = params_titlebar

        val params_toolbar = RelativeLayout.LayoutParams(toolbar.layoutParams)
        // Stored because the scroll listener uses it; for example a 56px toolbar dimension with a
        // 24px status bar gives 80.
        toolbarheight = (resources.getDimension(R.dimen.toolbar_height) + statusBarHeight).toInt()
        params_toolbar.height = toolbarheight
        toolbar.layoutParams = params_toolbar

        val params_con = LinearLayout.LayoutParams(layout_head.layoutParams)
        params_con.height = (resources.getDimension(R.dimen.detail_head_height) + statusBarHeight).toInt()
        layout_head.layoutParams = params_con

        tv_name.text = author.name
        tv_intro.text = author.intro

        tv_name_detail.text = author.name
        tv_intro_detail.text = author.intro

        tv_post_count.text = author.cntPost.toString()
        top_tv_post_count.text = author.cntPost.toString()

        // The same blurred bitmap fills the toolbar and both header backgrounds; without a cover
        // the bundled default image is blurred instead.
        if (author.cover != null) {
            ImageLoader.getInstance().displayImage(author.cover, imv_cover)
            ImageLoader.getInstance().displayImage(author.cover, imv_cover_detail)

            // The cover is decoded straight from ImageLoader's disk cache so it can be blurred
            // here; if that yields no bitmap, Glide downloads it.
            var file = ImageLoader.getInstance().diskCache.get(author.cover)
            //从磁盘加载
            bmp_toolbar = BitmapFactory.decodeFile(file.path)
            if (bmp_toolbar != null) {
                bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)
                imv_blur_toolbar.setImageBitmap(bmp_toolbar_blur)
                imv_bg.setImageBitmap(bmp_toolbar_blur)
                imv_bg_detail.setImageBitmap(bmp_toolbar_blur)
            } else {
                // Glide.with rejects an activity that is already destroyed, so the download is
                // skipped in that case.
                if(!this.isDestroyed)
                Glide.with(this).load(author.cover).asBitmap().into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                        // The blur is applied in the callback, and the views are set on the UI
                        // thread through runOnUiThread.
                        bmp_toolbar = resource?: throw NullPointerException()
                        bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)
                        runOnUiThread(object : Runnable {
                            override fun run() {
                                imv_blur_toolbar.setImageBitmap(bmp_toolbar_blur)
                                imv_bg.setImageBitmap(bmp_toolbar_blur)
                                imv_bg_detail.setImageBitmap(bmp_toolbar_blur)
                            }
                        })
                    }
                })
            }
        } else {
            imv_cover.setImageResource(R.drawable.cover_default)
            imv_cover_detail.setImageResource(R.drawable.cover_default)
            bmp_toolbar = BitmapFactory.decodeResource(resources, R.drawable.cover_default)
            bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)
            imv_blur_toolbar.setImageBitmap(bmp_toolbar_blur)
            imv_bg.setImageBitmap(bmp_toolbar_blur)
            imv_bg_detail.setImageBitmap(bmp_toolbar_blur)
        }

        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            Log.e("onscroll", "x" + scrollX + "  y" + scrollY)
            // Header height without the status bar, as used by the fade range below.
            val head_height = resources.getDimension(R.dimen.detail_head_height).toInt()
            // Progress of the fade: scrollY divided by the distance the header scrolls before the
            // float bar would reach the toolbar. With head 300, toolbar dimension 56, status 24
            // (toolbarheight 80) and float bar 44, the divisor is 300-80+24-44=200, so scrollY 100
            // gives 0.5 and scrollY 250 gives 1.25.
            var f: Float = (scrollY * 1.0 / (head_height - toolbarheight + statusBarHeight - resources.getDimension(R.dimen.source_detail_float_bar_height))).toFloat()
            Log.e("f", " " + f + " head_height" + head_height)
            // Below 1 the pinned tab bar is hidden; at 1 or above the value is clamped to 1 and
            // the bar is shown. initTabs runs on each switch so both tab bars show the current
            // selection colors.
            if (f < 1) {
                if (top_float_bar.visibility == View.VISIBLE) {
                    initTabs()
                    top_float_bar.visibility = View.GONE
                }
            } else {
                f = 1f
                if (top_float_bar.visibility == View.GONE) {
                    top_float_bar.visibility = View.VISIBLE
                    initTabs()
                }
            }

            // Toolbar blur fades in linearly with scroll and stays fully opaque past the
            // threshold.
            imv_blur_toolbar.alpha = f
        })

        layout_post.setOnClickListener(this)
        layout_works.setOnClickListener(this)
        layout_about.setOnClickListener(this)
        top_layout_post.setOnClickListener(this)
        top_layout_works.setOnClickListener(this)
        top_layout_about.setOnClickListener(this)
        imv_cancel.setOnClickListener(this)
        imv_back.setOnClickListener(this)

    }

    /**
     * Resets every label in both the inline and the pinned tab bar to black titles and gray
     * counts, then paints the current tab's title and count red in both bars.
     */
    private fun initTabs() {
        val red = resources.getColor(R.color.colorRed)
        val black = resources.getColor(R.color.colorBlack)
        val gray = resources.getColor(R.color.colorGray)
        top_tv_post.setTextColor(black)
        top_tv_post_count.setTextColor(gray)
        top_tv_works.setTextColor(black)
        top_tv_works_count.setTextColor(gray)
        tv_post.setTextColor(black)
        tv_post_count.setTextColor(gray)
        tv_works.setTextColor(black)
        tv_works_count.setTextColor(gray)

        if (currentTab == "POST") {
            top_tv_post.setTextColor(red)
            top_tv_post_count.setTextColor(red)
            tv_post.setTextColor(red)
            tv_post_count.setTextColor(red)
        } else {
            top_tv_works.setTextColor(red)
            top_tv_works_count.setTextColor(red)
            tv_works.setTextColor(red)
            tv_works_count.setTextColor(red)
        }
    }

    /**
     * Tab clicks on the inline and the pinned bar are handled the same way.
     */
    override fun onClick(view: View?) {
        when (view) {
            top_layout_post, layout_post -> {
                currentTab = "POST"
                initTabs()
                // The footer's no-more state belongs to one tab, so it is cleared and then set
                // again from the flag of the tab being switched to.
                refreshLayout.resetNoMoreData()
                refreshLayout.setLoadmoreFinished(!postHasMore)
                // A list that is already loaded is only reattached and redrawn; its page position
                // and contents are kept.
                if (postList == null) {
                    loadPost()
                } else {
                    recyclerview.adapter = postAdapter
                    postAdapter.notifyDataSetChanged()
                }
            }
            top_layout_works, layout_works -> {
                currentTab = "WORKS"
                initTabs()
                refreshLayout.resetNoMoreData()
                refreshLayout.setLoadmoreFinished(!worksHahMore)
                if (worksList == null) {
                    loadWorks()
                } else {
                    recyclerview.adapter = worksAdapter
                    worksAdapter.notifyDataSetChanged()
                }

            }
            top_layout_about, layout_about -> {
                // With an empty or missing intro a toast is shown instead of the info panel.
                if (author.intro == null || author.intro == "") {
                    ToastUtil.toastShort("暂无相关内容")
                } else {
                    // The info panel replaces the lists until imv_cancel swaps them back.
                    refreshLayout.visibility = View.GONE
                    rl_source_info.visibility = View.VISIBLE
                }
            }
            imv_cancel -> {
                rl_source_info.visibility = View.GONE
                refreshLayout.visibility = View.VISIBLE
            }
            imv_back -> {
                finish()
            }
        }
    }

    private fun loadWorks() {
        val apiService = MainApplication.getInstance().apiService
        // Requests 10 related works starting at worksNextStart.
        apiService.relatedWorks(author.uuid, worksNextStart, 10)
                .enqueue(object : Callback<AXResponse<AXPage<AXPostSource>>> {
                    override fun onResponse(call: Call<AXResponse<AXPage<AXPostSource>>>?, response: Response<AXResponse<AXPage<AXPostSource>>>?) {
                        Log.i("visiable", "topicResponse")
                        // Only HTTP 200 is parsed; any other status just ends the load-more
                        // spinner as failed.
                        if (response!!.code() == 200) {
                            val response = response.body() as AXResponse<AXPage<AXPostSource>>
                            if (response.success) {
                                // The first successful page creates the list and its adapter;
                                // later pages append to the same list.
                                if (worksList == null) {
                                    worksList = ArrayList()
                                    worksAdapter = AXAuthorDetailAdapter(this@AXAuthorDetailActivity, worksList!!, "WORKS")
                                }
                                worksList!!.addAll(response.data.list)
                                worksNextStart = response.data.nextStart
                                // The adapter is attached only when the works tab is showing, so a
                                // response that arrives after switching to posts does not replace
                                // the posts list.
                                if (currentTab == "WORKS") {
                                    recyclerview.adapter = worksAdapter
                                    worksAdapter.notifyDataSetChanged()
                                }
                                worksHahMore = response.data.hasMore
                                // The works count labels come from totalNum in the response, while
                                // the post counts come from author.cntPost.
                                top_tv_works_count.text = response.data.totalNum.toString()
                                tv_works_count.text = response.data.totalNum.toString()
                                // The no-more footer is set only on the works tab, so a stale
                                // works response cannot mark the posts footer as finished; onClick
                                // applies worksHahMore when the tab is opened.
                                if (!worksHahMore && currentTab == "WORKS") {
                                    refreshLayout.finishLoadmoreWithNoMoreData()
                                } else {
                                    refreshLayout.finishLoadmore(0)
                                }
                            } else {
                                // A failed business response ends loading as failed; code 4002
                                // routes the message to LoginUtil.requestLogin, any other code
                                // shows it as a toast.
                                refreshLayout.finishLoadmore(false)
                                if (response.code == 4002) {//需要登录
                                    LoginUtil.requestLogin(this@AXAuthorDetailActivity, response.message)
                                } else {
                                    ToastUtil.toastShort(response.message)
                                }
                            }
                        } else {
                            refreshLayout.finishLoadmore(false)
                        }

                    }

                    // Network errors only end the spinner; offsets stay, so the next pull retries.
                    override fun onFailure(call: Call<AXResponse<AXPage<AXPostSource>>>?, t: Throwable?) {
                        refreshLayout.finishLoadmore(false)
                    }
                })
    }

    private fun loadPost() {
        val apiService = MainApplication.getInstance().apiService
        // Requests 10 posts starting at postNextStart, passing an empty string as the last
        // argument.
        apiService.getAuthorPosts(author.uuid, postNextStart, 10, "")
                .enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {
                    override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                        Log.i("visiable", "topicResponse")
                        if (response!!.code() == 200) {
                            val response = response.body() as AXResponse<AXPage<AXPost>>
                            if (response.success) {
                                if (postList == null) {
                                    postList = ArrayList()
                                    postAdapter = AXAuthorDetailAdapter(this@AXAuthorDetailActivity, postList!!, "POST")
                                }
                                postList!!.addAll(response.data.list)
                                postNextStart = response.data.nextStart
                                // Unlike loadWorks, postAdapter is attached and redrawn on every
                                // successful page whichever tab is showing.
                                recyclerview.adapter = postAdapter
                                postAdapter.notifyDataSetChanged()
                                postHasMore = response.data.hasMore as Boolean
                                // The footer is marked finished when the server reports no more
                                // posts; otherwise loading ends with no delay.
                                if (!postHasMore) {
                                    refreshLayout.finishLoadmoreWithNoMoreData()
                                } else {
                                    refreshLayout.finishLoadmore(0)
                                }
                            } else {
                                refreshLayout.finishLoadmore(false)
                                // Same handling as in loadWorks: code 4002 goes to
                                // LoginUtil.requestLogin, and other codes show the server message.
                                if (response.code == 4002) {//需要登录
                                    LoginUtil.requestLogin(this@AXAuthorDetailActivity, response.message)
                                } else {
                                    ToastUtil.toastShort(response.message)
                                }
                            }
                        } else {
                            refreshLayout.finishLoadmore(false)
                        }

                    }

                    override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                        refreshLayout.finishLoadmore(false)
                    }
                })
    }


}
