/*
 * Shows the detail page for one post source, either a work or an author, chosen by the
 * "SOURCE_TYPE" extra. The page has a header with a sharp cover and a blurred copy, and below it a
 * paged list of posts fetched with Retrofit. onCreate registers with EventBus, reads the extras
 * and fills the title, then initView sizes the toolbar, loads the cover, binds the list and
 * requests the first page. Later pages arrive through the load-more listener, and each one
 * advances nextStart. A scroll listener fades in the blurred toolbar and toggles the floating bar,
 * bus events refresh rows or open the intro panel, and onDestroy unregisters from the bus.
 */
package com.talterex.axe.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.RelativeLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.nostra13.universalimageloader.core.ImageLoader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXSourceDetailAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostSource
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.ListItemChangeEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.BlurUtil
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlinx.android.synthetic.main.activity_ax_post_source_detail.*

import retrofit2.Call
import retrofit2.Response

/**
 * Also acts as the click listener for the intro and tab views, all handled in onClick.
 */
class AXSourceDetailActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Read from the "SOURCE" parcelable extra in onCreate; initView and both loaders read it, so
     * it must be set before initView runs.
     */
    lateinit var postSource: AXPostSource
    lateinit var eventBus: EventBus

    /**
     * Assigned in initView before any load starts, which the !! in the callbacks and onEvent
     * depend on.
     */
    var detailAdapter: AXSourceDetailAdapter? = null
    /**
     * Backs the adapter directly. The loaders only append to it, and onEvent changes items in
     * place by adapter position.
     */
    var juziList = ArrayList<AXPost>()

    /**
     * Holds the unblurred cover; bmp_toolbar_blur holds the blurred copy shared by the toolbar
     * image and the header background.
     */
    var bmp_toolbar: Bitmap? = null
    var bmp_toolbar_blur: Bitmap? = null

    /**
     * Toolbar dimension plus status bar height; set in initView and used by the scroll math.
     */
    var toolbarheight: Int = 0

    /**
     * Defaults to 0 when the extra is absent. Any value other than TYPE_WORKS takes the author
     * branches in onCreate and when choosing a loader.
     */
    var sourceType = 0
    var TYPE_WORKS = 1
    var TYPE_AUTHOR = 2

    /**
     * Offset of the next page to request; reset to 0 in initView and replaced by the server's
     * nextStart after each successful page.
     */
    internal var nextStart: Int = 0
    internal var hasMore: Boolean? = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ax_post_source_detail)

        // With the status bar translucent and the root not fitting system windows, content draws
        // under the status bar, which is why initView adds the status bar height to the toolbar
        // and pads cl_title.
        MyStatusBarUtils.setRootViewFitsSystemWindows(this, false)
        MyStatusBarUtils.setTranslucentStatus(this)

        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        postSource = intent.getParcelableExtra("SOURCE")
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)

        // Both branches set the same title. Only the works branch logs the analytics event and
        // fills the works count view; the other fills the author count view.
        if (sourceType == TYPE_WORKS) {
            MobclickAgent.onEvent(this, "open_workDetailPage")
            tv_title.text = postSource.name
            tv_works_posts_count.text = postSource.cntPost.toString()
        } else {
            tv_title.text = postSource.name
            author_post_count.text = postSource.cntPost.toString()
        }

        initView()
    }

    private fun initView() {

        // Copies the current params so other layout fields are kept and only the height changes.
        var layoutparams = RelativeLayout.LayoutParams(toolbar.layoutParams)

        this.toolbarheight = resources.getDimension(R.dimen.toolbar_height).toInt() + MyStatusBarUtils.getStatusBarHeight(this)
        layoutparams.height = this.toolbarheight

        toolbar.layoutParams = layoutparams

        // Pins the floating bar directly under the enlarged toolbar.
        var rel_params = RelativeLayout.LayoutParams(top_float_bar.layoutParams)
        rel_params.topMargin = this.toolbarheight
        top_float_bar.layoutParams = rel_params

        cl_title.setPadding(0, MyStatusBarUtils.getStatusBarHeight(this), 0, 0)

        // Keeps the toolbar drawn above the header and list, which share its RelativeLayout
        // parent.
        toolbar.bringToFront()

        tv_name_detail.text = postSource.name
        tv_intro_detail.text = postSource.intro

        var sourceCover = postSource.cover

        // The cover comes from one of three paths: no URL uses the bundled default, a file in
        // ImageLoader's disk cache is decoded synchronously, and otherwise Glide fetches it
        // asynchronously.
        if (sourceCover == null) {

            bmp_toolbar = BitmapFactory.decodeResource(resources, R.drawable.cover_default)
            bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)
            imv_blur_toolbar.setImageBitmap(bmp_toolbar_blur)
            imv_bg_detail.setImageBitmap(bmp_toolbar_blur)

            // With no cover URL, the same default bitmap serves as the sharp cover and as the
            // source of the blur.
            imv_cover_detail.setImageBitmap(bmp_toolbar)

        } else {
            //获取缓存地址
            val diskCache = ImageLoader.getInstance().diskCache
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, and that null
            // is what sends control to the Glide path.
            val cacheFile = diskCache.get(postSource.cover)
            bmp_toolbar = BitmapFactory.decodeFile(cacheFile.path)

            if (bmp_toolbar != null) {
                bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)
                imv_blur_toolbar.setImageBitmap(bmp_toolbar_blur)
                imv_bg_detail.setImageBitmap(bmp_toolbar_blur)
            } else {
                // Glide refuses to start a load for a destroyed activity, so the check skips the
                // fetch in that case.
                if (!isDestroyed) {
                    val picCover = Glide.with(this)
                    picCover.load(postSource.cover)
                            .asBitmap()
                            .into(object : SimpleTarget<Bitmap>() {
                                // The blur is computed here, in the callback, and the view updates
                                // are posted through runOnUiThread.
                                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {

                                    bmp_toolbar = resource
                                    bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)
                                    runOnUiThread(object : Runnable {
                                        override fun run() {
                                            imv_blur_toolbar.setImageBitmap(bmp_toolbar_blur)
                                            imv_bg_detail.setImageBitmap(bmp_toolbar_blur)
                                        }
                                    })
                                }
                            })
                }
            }

            // The sharp cover is shown through ImageLoader whether or not the disk cache had it.
            ImageLoader.getInstance().displayImage(postSource.cover, imv_cover_detail)

        }

        detailAdapter = AXSourceDetailAdapter(this, juziList, postSource, sourceType)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rv_juzi.layoutManager = linearLayoutManager
        rv_juzi.adapter = detailAdapter

        // Resets paging and turns off pull-to-refresh, so only load-more drives requests;
        // resetNoMoreData clears any earlier no-more footer state.
        hasMore = false
        nextStart = 0
        refreshLayout.setEnableRefresh(false)
        refreshLayout.resetNoMoreData()

        if (this.sourceType == 1) {
            loadWorksData()
        } else {
            loadAuthorData()
        }

        // Each load-more fetches from the current nextStart; the spinner stops only through the
        // finishLoadmore calls inside the loaders.
        refreshLayout.setOnLoadmoreListener(object : OnLoadmoreListener {
            override fun onLoadmore(refreshlayout: RefreshLayout?) {
                if (this@AXSourceDetailActivity.sourceType == 1) {
                    this@AXSourceDetailActivity.loadWorksData()
                } else {
                    this@AXSourceDetailActivity.loadAuthorData()
                }


            }
        })

        imv_back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })

        rv_juzi.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                resources.getDimension(R.dimen.detail_head_height)

                var float_bar_height = resources.getDimension(R.dimen.source_detail_float_bar_height).toInt()

                // Three cases: the header row (position 0) is at the top, the list has scrolled
                // past it, or the position is RecyclerView.NO_POSITION (-1), which happens when no
                // rows are laid out.
                val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                Log.e("visibility", "" + top_float_bar.visibility)
                if (firstVisibleItem == 0) {
                    val view = recyclerView.getChildAt(0)
                    if (view != null) {
                        // top is how far the header has scrolled off screen. The threshold
                        // headerHeight - toolbarheight - float_height is the point where the
                        // header's remaining part meets the floating bar.
                        val top = -view.top
                        val headerHeight = view.height
                        var float_height = float_bar_height
                        Log.e("StatusDetailActivity", "firstVisibleItem:" + firstVisibleItem + "\t" + "top:" + top + "\t" + "headerHeight:" + (headerHeight - this@AXSourceDetailActivity.toolbarheight - float_height))
                        if (top <= (headerHeight - this@AXSourceDetailActivity.toolbarheight - float_height) && top >= 0) {

                            // Example: headerHeight 900, toolbarheight 200, float_height 100 gives
                            // a threshold of 600, so top 300 yields f = 0.5 and the blurred
                            // toolbar at half opacity.
                            val f = (top * 1.0 / (headerHeight - this@AXSourceDetailActivity.toolbarheight - float_height)).toFloat()
                            imv_blur_toolbar.alpha = 1 * f
                            imv_blur_toolbar.invalidate()
                            Log.e("f", "f=" + f + "  headerHeight: " + (headerHeight - toolbarheight - float_height))
                        }
                        // Reaching the threshold shows the floating bar with the works or author
                        // sub-bar and makes the toolbar opaque; the GONE check keeps this from
                        // repeating on every scroll event.
                        if (top >= (headerHeight - this@AXSourceDetailActivity.toolbarheight - float_height) && top_float_bar.visibility == View.GONE) {
                            top_float_bar.visibility = View.VISIBLE

                            if (this@AXSourceDetailActivity.sourceType == this@AXSourceDetailActivity.TYPE_WORKS) {
                                top_works_bar.visibility = View.VISIBLE
                            } else if (this@AXSourceDetailActivity.sourceType == this@AXSourceDetailActivity.TYPE_AUTHOR) {
                                top_author_bar.visibility = View.VISIBLE
                            }

                            imv_blur_toolbar.alpha = 1f
                        }

                        // Scrolling back under the threshold hides only the outer bar; the sub-bar
                        // visibility is left as it was.
                        if (top < (headerHeight - this@AXSourceDetailActivity.toolbarheight - float_height) && top_float_bar.visibility == View.VISIBLE) {
                            top_float_bar.visibility = View.GONE
                        }
                    }
                } else if (firstVisibleItem > 0) {
                    // Once the header is off screen, the toolbar stays fully opaque and the
                    // floating bar stays visible.
                    imv_blur_toolbar.alpha = 1f
                    top_float_bar.visibility = View.VISIBLE
                    if (this@AXSourceDetailActivity.sourceType == this@AXSourceDetailActivity.TYPE_WORKS) {
                        top_works_bar.visibility = View.VISIBLE
                    } else if (this@AXSourceDetailActivity.sourceType == this@AXSourceDetailActivity.TYPE_AUTHOR) {
                        top_author_bar.visibility = View.VISIBLE
                    }
                } else {
                    imv_blur_toolbar.alpha = 0f
                    top_float_bar.visibility = View.GONE

                }
            }
        })

        imv_cancel.setOnClickListener(this)
        tv_works_detail.setOnClickListener(this)
        tv_about_author.setOnClickListener(this)
        tv_works_posts.setOnClickListener(this)
        tv_author_post.setOnClickListener(this)
        tv_related_works.setOnClickListener(this)

    }

    /**
     * imv_cancel closes the intro panel and returns to the detail panel; the detail links open the
     * intro only when it is non-empty, otherwise they show a short toast.
     */
    override fun onClick(view: View?) {


        when {
            view == imv_cancel -> {
                rl_source_info.visibility = View.GONE
                rl_source_detail.visibility = View.VISIBLE
            }

            view == tv_works_detail || view == tv_about_author -> {
                if (postSource.intro != null && postSource.intro != "") {
                    rl_source_detail.visibility = View.GONE
                    rl_source_info.visibility = View.VISIBLE
                } else {
                    ToastUtil.toastShort("暂无相关内容")
                }
            }

            view == tv_works_posts || view == tv_author_post -> {
            }

            view == tv_related_works -> {
            }
        }
    }


    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            EventUtil.LIST_ITEM_CHANGE_EVENT -> {
                // Assumes the event carries an AXPost and a position within juziList; otherwise
                // the cast or the indexing throws.
                val changeEvent = event as ListItemChangeEvent
                val post = event.data as AXPost
                juziList[changeEvent.position].isLiked = post.isLiked
                detailAdapter!!.notifyItemChanged(changeEvent.position)
            }

            // Same intro check and panel switch as the detail links in onClick.
            EventUtil.SHOW_RESOURCE_INFO_EVENT -> {
                if (postSource.intro != null && postSource.intro != "") {
                    rl_source_detail.visibility = View.GONE
                    rl_source_info.visibility = View.VISIBLE
                } else {
                    ToastUtil.toastShort("暂无相关内容")
                }
            }

            EventUtil.SHOW_AUTHOR_POST -> {

            }

            EventUtil.SHOW_RELATED_WORKS -> {

            }

        }
    }

    /**
     * Requests ten author posts starting at nextStart; the callback appends them and updates the
     * footer.
     */
    private fun loadAuthorData() {

        var apiService = MainApplication.instance.apiService
        var req = apiService.getAuthorPosts(postSource.uuid, nextStart, 10, "")
        req.enqueue(object : retrofit2.Callback<AXResponse<AXPage<AXPost>>> {

            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                refreshLayout.finishLoadmore(false)//传入false表示加载失败
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                Log.i("visiable", "topicResponse")
                // A network failure, a non-200 status and success=false all end load-more with
                // false, so the footer stops spinning. Only success=false shows the server
                // message.
                if (response!!.code() == 200) {
                    var rep = response.body() as AXResponse<AXPage<AXPost>>
                    if (rep.success) {

                        // Appends before notifying so the adapter sees the new rows, then advances
                        // the offset for the next load-more.
                        juziList.addAll(rep.data.list)
                        nextStart = rep.data.nextStart
                        detailAdapter!!.notifyDataSetChanged()

                        // When hasMore is false the footer switches to the no-more state, so it
                        // stops offering further loads.
                        if (!rep.data.hasMore) {
                            refreshLayout.finishLoadmoreWithNoMoreData()
                        } else {
                            refreshLayout.finishLoadmore(0)
                        }

                    } else {
                        refreshLayout.finishLoadmore(false)//传入false表示加载失败
                        ToastUtil.toastShort(rep.message)
                    }
                } else {
                    refreshLayout.finishLoadmore(false)//传入false表示加载失败
                }
            }


        })
    }

    /**
     * Same paging flow as loadAuthorData, but it calls getWorkPosts and handles rejection code
     * 4002 separately.
     */
    private fun loadWorksData() {

        var apiService = MainApplication.instance.apiService
        var req = apiService.getWorkPosts(postSource.uuid, nextStart, 10, "")
        req.enqueue(object : retrofit2.Callback<AXResponse<AXPage<AXPost>>> {

            override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                refreshLayout.finishLoadmore(false)//传入false表示加载失败
            }

            override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {
                Log.i("visiable", "topicResponse")
                if (response!!.code() == 200) {
                    var rep = response.body() as AXResponse<AXPage<AXPost>>
                    if (rep.success) {

                        juziList.addAll(rep.data.list)
                        nextStart = rep.data.nextStart
                        detailAdapter!!.notifyDataSetChanged()

                        if (!rep.data.hasMore) {
                            refreshLayout.finishLoadmoreWithNoMoreData()
                        } else {
                            refreshLayout.finishLoadmore(0)
                        }

                    } else {

                        refreshLayout.finishLoadmore(false)//传入false表示加载失败

                        // For code 4002 it asks LoginUtil to start a login with the server message
                        // instead of showing a toast.
                        if (rep.code != null && rep.code == 4002) {

                            LoginUtil.requestLogin(this@AXSourceDetailActivity, rep.message)

                        } else {
                            ToastUtil.toastShort(rep.message)
                        }
                    }
                } else {
                    refreshLayout.finishLoadmore(false)//传入false表示加载失败
                }
            }


        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the bus from delivering events to this finished activity.
        EventBus.getDefault().unregister(this)
    }
}
