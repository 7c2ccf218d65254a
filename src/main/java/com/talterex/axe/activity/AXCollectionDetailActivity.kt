/*
 * Shows one post collection. It fetches the collection named by the intent's "UUID" extra and
 * marks it "MINE" only when the logged-in user created it. Only after that fetch succeeds does it
 * build the screen: a toolbar padded for the translucent status bar, a blurred cover image that
 * fades in as the list scrolls, and a post list that pages in ten items at a time through
 * load-more. A follow button toggles the collection on the server and posts an EventBus event that
 * this activity also listens to. The activity registers on the bus in onCreate and unregisters in
 * onDestroy.
 */
package com.talterex.axe.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.adapter.AXMyCollectionDetailAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.BlurUtil
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXCollectionDetailActivity : AppCompatActivity() {

    /**
     * Read from the intent in onCreate before any request uses it.
     */
    lateinit var uuid: String
    /**
     * Null until getCollection succeeds; initView, loaddata and followCollection all dereference
     * it with !!, so they only run after it is set.
     */
    var collection: AXPostCollection? = null
    /**
     * The same list instance is handed to the adapter, so loaddata appends each page here and then
     * notifies the adapter instead of passing new data.
     */
    var collectedJuziList = arrayListOf<AXPost>()
    private var detailAdapter: AXMyCollectionDetailAdapter? = null
    /**
     * Toolbar dimension plus status bar height, set in initView; it sizes the toolbar, offsets the
     * float bar and feeds the scroll thresholds.
     */
    var toolbarheight = 0
    var bmp_toolbar: Bitmap? = null
    var bmp_toolbar_blur: Bitmap? = null
    var isStatusChanged = false
    /**
     * The caller's index from the "POSITION" extra, or -1 when absent; it decides which payload
     * followCollection posts.
     */
    var position = -1
    /**
     * Either "MINE" or "OTHERS"; it is decided in onCreate and passed to the adapter.
     */
    var type = "MINE"
    var loadType_more = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobclickAgent.onEvent(this, "open_collectionDetailPage")
        setContentView(R.layout.activity_ax_mycollection_detail)

        // The status bar is made translucent so content draws under it, which is why initView adds
        // the status bar height to the toolbar and pads the title.
        MyStatusBarUtils.setRootViewFitsSystemWindows(this, false)
        MyStatusBarUtils.setTranslucentStatus(this)
        // Registered before the fetch so events posted while the screen is open reach onEvent.
        EventBus.getDefault().register(this)
        uuid = intent.getStringExtra("UUID")
        position = intent.getIntExtra("POSITION", -1)
        MainApplication.instance.apiService
                .getCollection(uuid)
                .enqueue(object : Callback<AXResponse<AXPostCollection>> {
                    override fun onResponse(call: Call<AXResponse<AXPostCollection>>, response: Response<AXResponse<AXPostCollection>>) {
                        // Only HTTP 200 is handled; other codes and onFailure leave the screen
                        // unpopulated.
                        if (response.code() == 200) {

                            if (response.body()!!.success) {
                                collection = response.body()!!.data
                                // A logged-out user always sees "OTHERS"; otherwise the creator's
                                // uuid is compared with the stored user's uuid.
                                if (!APPConstants.isLogin()){
                                    type = "OTHERS"
                                }else{
                                    type = if (collection!!.creator?.uuid!! == APPConstants.userInfo!!.uuid) {
                                        "MINE"
                                    } else {
                                        "OTHERS"
                                    }
                                }

                                // Views are wired only now, because everything in initView reads
                                // the collection.
                                initView()
                            } else {
                                ToastUtil.toastShort(response.body()!!.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<AXResponse<AXPostCollection>>, t: Throwable) {

                    }
                })
    }

    private fun initView() {

        // The follow button is hidden on the user's own collection.
        if(type=="MINE"){
            findViewById<TextView>(R.id.top_tv_collect).visibility=View.GONE
        }
        // The existing toolbar params are copied into RelativeLayout params so only the height
        // changes.
        val toolBarParams = RelativeLayout.LayoutParams(findViewById<ConstraintLayout>(R.id.toolbar).layoutParams)
        // For example, a 144px toolbar dimension and a 72px status bar give a toolbarheight of
        // 216.
        toolbarheight = resources.getDimension(R.dimen.toolbar_height).toInt() + MyStatusBarUtils.getStatusBarHeight(this)
        toolBarParams.height = toolbarheight
        findViewById<ConstraintLayout>(R.id.toolbar).layoutParams = toolBarParams
        findViewById<ConstraintLayout>(R.id.cl_title).setPadding(0, MyStatusBarUtils.getStatusBarHeight(this), 0, 0)
        // Keeps the toolbar drawn above the list that scrolls beneath it.
        findViewById<ConstraintLayout>(R.id.toolbar).bringToFront()
        // The float bar is placed directly under the toolbar through its top margin.
        val titleParams = RelativeLayout.LayoutParams(findViewById<LinearLayout>(R.id.top_float_bar).layoutParams)
        titleParams.topMargin = toolbarheight
        findViewById<LinearLayout>(R.id.top_float_bar).layoutParams = titleParams
        Log.e("isDestroyed", isDestroyed.toString())
        // Glide throws if a load is started for a destroyed activity, which can happen because
        // this runs from a network callback.
        if (!isDestroyed) {
            Glide.with(this).load(this.collection!!.cover).asBitmap().into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap?, glideAnimation: GlideAnimation<in Bitmap>?) {
                    bmp_toolbar = resource
                    bmp_toolbar_blur = BlurUtil.doBlur3(bmp_toolbar, 0.12f, 80)

                    // Posts the ImageView update to the main thread, since the view must not be
                    // touched from another thread.
                    runOnUiThread {
                        findViewById<ImageView>(R.id.imv_blur_toolbar).setImageBitmap(bmp_toolbar_blur)
                    }
                }
            })
        }
        findViewById<TextView>(R.id.tv_collection_name).text= "「${collection!!.name}」"

        findViewById<TextView>(R.id.top_tv_count).text=collection!!.cntPost.toString()

        // The adapter shares collectedJuziList and gets the type and position, so it can render
        // the header at item 0.
        detailAdapter = AXMyCollectionDetailAdapter(this, collectedJuziList, collection!!,type,position)
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_juzi).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_juzi).adapter = detailAdapter
        // Pull-to-refresh is off, so new pages arrive only through load-more.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).resetNoMoreData()
        // Loads the first page; nextStart is still 0 here.
        loaddata(nextStart)
        // Each load-more request uses the nextStart that the previous successful response stored.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadmoreListener {
            loaddata(nextStart)
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        findViewById<ImageView>(R.id.imv_back).setOnClickListener {
            finish()
        }
        // The label starts from the fetched follow state; followCollection and onEvent keep it in
        // sync afterwards.
        if (collection!!.isFollowed) {
            findViewById<TextView>(R.id.top_tv_collect).text = "已收藏"
        } else {
            findViewById<TextView>(R.id.top_tv_collect).text = "+ 收藏"
        }
        findViewById<TextView>(R.id.top_tv_collect).setOnClickListener {
            // Following needs a login, so logged-out users are sent to the login page and no
            // request is made.
            if (!APPConstants.isLogin()) {
                LoginUtil.showLoginPage(this)
                return@setOnClickListener
            }
            followCollection()
        }

        findViewById<RecyclerView>(R.id.rv_juzi).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                val detailHeaderHeight = resources.getDimension(R.dimen.detail_head_height).toInt()
                val floatBarHeight = resources.getDimension(R.dimen.source_detail_float_bar_height).toInt()
                //列表的第一个可见item是第几项
                val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Item 0 is the header, so the fade is only computed while the header is still the
                // first visible item.
                if (firstVisibleItem == 0) {
                    val childAt = recyclerView.getChildAt(0)
                    if (childAt != null) {
                        //可见区域Item的top值，这个top值是与整个列表的顶部的距离
                        val top = -childAt.top
                        // The fade distance is the header height minus what the toolbar and float
                        // bar cover.
                        val headerHeight = childAt.height - toolbarheight - floatBarHeight
                        Log.e("StatusDetailActivity", "firstVisibleItem:$firstVisibleItem\ttop:$top\theaderHeight:$headerHeight")
                        if (top <= headerHeight && top >= 0) {
                            // Alpha rises linearly with scroll. For example, with an 800px header,
                            // a 216px toolbar and a 120px float bar, headerHeight is 464, and a
                            // top of 232 gives alpha 0.5.
                            val f = (top * 1.0 / headerHeight).toFloat()
                            findViewById<ImageView>(R.id.imv_blur_toolbar).alpha = 1 * f
                            findViewById<ImageView>(R.id.imv_blur_toolbar).invalidate()
                            Log.e("f", "f=" + f + "  headerHeight: " + headerHeight)

                        }
                        // The float bar appears once the header has scrolled past the point where
                        // it would sit under the toolbar. The visibility checks make it change
                        // only on transitions.
                        if (top >= detailHeaderHeight - toolbarheight - floatBarHeight && findViewById<LinearLayout>(R.id.top_float_bar).visibility == View.GONE) {
                            findViewById<LinearLayout>(R.id.top_float_bar).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.imv_blur_toolbar).alpha = 1f
                        } else if (top < detailHeaderHeight - toolbarheight - floatBarHeight && findViewById<LinearLayout>(R.id.top_float_bar).visibility == View.VISIBLE) {

                            findViewById<LinearLayout>(R.id.top_float_bar).visibility = View.GONE

                        }
                    }
                } else if (firstVisibleItem > 0) {
                    findViewById<ImageView>(R.id.imv_blur_toolbar).alpha = 1f
                    findViewById<LinearLayout>(R.id.top_float_bar).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.imv_blur_toolbar).alpha = 0f
                    findViewById<LinearLayout>(R.id.top_float_bar).visibility = View.GONE
                }
            }
        })
    }

    private fun followCollection() {
        // Sends -1 to unfollow when already followed and 1 to follow otherwise.
        val action = if (collection!!.isFollowed) -1 else 1
        // Clicks are disabled while the request is in flight so repeated taps cannot send
        // duplicate toggles. Both callbacks re-enable them.
        findViewById<TextView>(R.id.top_tv_collect).isClickable = false
        MainApplication.instance.apiService
                .followCollection(collection!!.uuid, action)
                .enqueue(object : Callback<AXResponse<Any>> {
                    override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                        findViewById<TextView>(R.id.top_tv_collect).isClickable = true
                    }

                    override fun onResponse(call: Call<AXResponse<Any>>, response: Response<AXResponse<Any>>) {
                        if (response.code() == 200) {

                            if (response.body()!!.success) {
                                // Local state and label flip only after the server reports
                                // success, so a failed request leaves the old state.
                                if (!collection!!.isFollowed) {
                                    MobclickAgent.onEvent(this@AXCollectionDetailActivity, "do_followCollection")
                                    findViewById<TextView>(R.id.top_tv_collect).text = "已收藏"
                                    collection!!.isFollowed = true
                                } else {
                                    findViewById<TextView>(R.id.top_tv_collect).text = "+ 收藏"
                                    collection!!.isFollowed = false
                                }
                                // Item 0 is the header, which shows the collection's follow state.
                                detailAdapter!!.notifyItemChanged(0)
                                // Other screens get the position to update that one entry, or the
                                // "loadData" payload when no position was passed.
                                if(position!= -1){
                                    EventBus.getDefault().post(BaseMessageEvent(EventUtil.UPDATE_MINE_PAGE_COLLECTIONS, position))
                                }else{
                                    EventBus.getDefault().post(BaseMessageEvent(EventUtil.UPDATE_MINE_PAGE_COLLECTIONS, "loadData"))
                                }
                            } else {
                                ToastUtil.toastShort(response.body()!!.message)
                            }
                        }
                        // Runs for every response, successful or not, so the button never stays
                        // disabled.
                        findViewById<TextView>(R.id.top_tv_collect).isClickable = true
                    }
                })

    }

    /**
     * Also receives this activity's own posts from followCollection and redraws the label from
     * collection.isFollowed.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        if (event.type == EventUtil.UPDATE_MINE_PAGE_COLLECTIONS) {

            if (collection!!.isFollowed) {
                findViewById<TextView>(R.id.top_tv_collect).text = "已收藏"
            } else {
                findViewById<TextView>(R.id.top_tv_collect).text = "+ 收藏"
            }

        }
    }
    internal var hasMore: Boolean? = true
    /**
     * The paging cursor returned by the server; it changes only after a successful page.
     */
    internal var nextStart: Int = 0
    /**
     * Requests ten posts starting at start, and appends them to collectedJuziList on success.
     */
    private fun loaddata(start: Int) {
        MainApplication.instance.apiService
                .getCollectionPostList(
                        collection!!.uuid,
                        start,
                        10,
                        ""
                ).enqueue(object : Callback<AXResponse<AXPage<AXPost>>> {


                    override fun onResponse(call: Call<AXResponse<AXPage<AXPost>>>?, response: Response<AXResponse<AXPage<AXPost>>>?) {

                        Log.i("visiable", "topicResponse")
                        // Only HTTP 200 is handled; other codes never finish the load-more,
                        // leaving its state unchanged.
                        if (response!!.code() == 200 ) {
                            val topicListResponse = response.body() as AXResponse<AXPage<AXPost>>
                            if (topicListResponse.success) {
                                collectedJuziList.addAll(topicListResponse.data.list)
                                nextStart = topicListResponse.data.nextStart
                                // The whole list is refreshed because the appended page size
                                // varies.
                                detailAdapter!!.notifyDataSetChanged()

                                // When the server reports no more items, load-more is finished in
                                // its no-more-data state; otherwise loading ends with no delay.
                                if (!topicListResponse.data.hasMore) {
                                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmoreWithNoMoreData()
                                } else {
                                    findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(0)
                                }
                            } else {

                                // Ends the load as failed, so the layout allows another attempt.
                                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                                // Code 4002 is routed to the login request with the server's
                                // message; any other code just shows the message.
                                if (topicListResponse.code != null && topicListResponse.code == 4002) {
                                    LoginUtil.requestLogin(this@AXCollectionDetailActivity, topicListResponse.message)
                                } else {
                                    ToastUtil.toastShort(topicListResponse.message)
                                }

                            }
                        }
                    }

                    // On a network failure nextStart is unchanged, so the next load-more retries
                    // the same start.
                    override fun onFailure(call: Call<AXResponse<AXPage<AXPost>>>?, t: Throwable?) {
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadmore(false)
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
