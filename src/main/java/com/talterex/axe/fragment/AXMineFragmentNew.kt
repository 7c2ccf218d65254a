/*
 * Builds the signed-in user's "mine" page. It has a row of five round shortcut tiles sized from
 * the screen width, click handlers that open native screens or a web view with a URL and title,
 * and an expandable list of created and followed collections loaded from the server. onViewCreated
 * registers with EventBus, creates the lists, builds the adapter over them in initView, and loads
 * data only when logged in. loadMyCreate fills the group titles and child list 0, then chains
 * loadMyCollected to append child list 1. The adapter holds the same gData and iData instances, so
 * changes show after setAdapter or notifyDataSetChanged. EventBus messages reload, clear or patch
 * that data until onDestroy unregisters.
 */
package com.talterex.axe.fragment

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.activity.AXBindMobileActivity
import com.talterex.axe.activity.AXMineSearchActivity
import com.talterex.axe.activity.AXMyTagsActivity
import com.talterex.axe.activity.AXPostNewActivity
import com.talterex.axe.activity.AXSchemeWebviewActivity
import com.talterex.axe.adapter.AXExpandableListAdapter
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.AXURL
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.event.util.EventUtil
import com.talterex.axe.utils.APPConstants
import com.talterex.axe.utils.LoginUtil
import com.talterex.axe.utils.MyStatusBarUtils
import com.talterex.axe.utils.ScreenSizeUtil
import com.talterex.axe.utils.ToastUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_ax_mine.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXMineFragmentNew : Fragment(), View.OnClickListener {


    /**
     * The layout is inflated without attaching, and the synthetic view properties used later
     * (explist_collection, layout_circle1, and so on) resolve against this returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_ax_mine, container, false)
    }

    /**
     * The lists must exist before initView, because the adapter receives these exact references;
     * initView running first would hit an uninitialized lateinit and throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //透明状态栏
        MyStatusBarUtils.setImmersiveStatusBar(activity, view.findViewById<ViewGroup>(com.jph.takephoto.R.id.toolbar))
        // The check keeps the same instance from being registered twice if the view is created
        // again while the fragment stays alive.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        gData = ArrayList()
        iData = ArrayList()
        mCreatedCollections = ArrayList()
        mFollowedCollections = ArrayList()
        initView()
        if (APPConstants.isLogin()) {
            loadMyCreate()
        }
    }

    /**
     * gData holds the group titles and iData holds one child list per group, matched by index, so
     * the adapter expects iData[i] to exist for each gData[i].
     */
    lateinit var gData: ArrayList<String>//一级目录
    lateinit var iData: ArrayList<ArrayList<AXPostCollection>>//二级目录
    lateinit var mAdapter: AXExpandableListAdapter

    /**
     * After a successful load, mCreatedCollections is the same object as iData[0] and
     * mFollowedCollections the same as iData[1], so clearing either one also empties that group.
     */
    lateinit var mCreatedCollections: ArrayList<AXPostCollection>
    lateinit var mFollowedCollections: ArrayList<AXPostCollection>
    /**
     * nextStart is sent as the start argument of myCollection and is overwritten by each
     * successful response of both requests.
     */
    internal var nextStart: Int = 0
    internal var hasMore: Boolean? = true
    var withPost = ""

    /**
     * The request is asynchronous, and only an HTTP 200 reply is handled; other codes and network
     * failures leave all lists as they were. Each caller clears gData first, so the two titles
     * appended here are not doubled on reload.
     */
    private fun loadMyCreate() {
        MainApplication.instance.apiService.myCollection(withPost, nextStart, -1)
                .enqueue(object : Callback<AXResponse<AXPage<AXPostCollection>>> {
                    override fun onResponse(call: Call<AXResponse<AXPage<AXPostCollection>>>?, response: Response<AXResponse<AXPage<AXPostCollection>>>?) {
                        Log.i("visiable", "topicResponse")
                        if (response!!.code() == 200) {
                            val xxpageresponse = response.body() as AXResponse<AXPage<AXPostCollection>>
                            if (xxpageresponse.success) {
                                gData.add("我创建的收藏夹")
                                gData.add("我收藏的收藏夹")
                                // iData is emptied and the created list is put at index 0 before
                                // loadMyCollected runs, so its append lands at index 1 and lines
                                // up with the second title.
                                iData.clear()
                                mCreatedCollections.clear()
                                mCreatedCollections.addAll(xxpageresponse.data.list)
                                iData.add(0, mCreatedCollections)
                                // The safe call skips the update when the fragment's view is gone
                                // by the time the response arrives.
                                explist_collection?.setAdapter(mAdapter)
                                loadMyCollected()
                                nextStart = xxpageresponse.data.nextStart

                            } else {
                                ToastUtil.toastShort(xxpageresponse.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<AXResponse<AXPage<AXPostCollection>>>?, t: Throwable?) {

                        Log.i("加载用户专辑", "加载失败")

                    }
                })
    }

    private fun loadMyCollected(){
        // The followed list is fetched only from inside loadMyCreate's success branch, so it never
        // appears without the created list before it.
        MainApplication.instance.apiService.myFollowedCollection(0, 10)
                .enqueue(object : Callback<AXResponse<AXPage<AXPostCollection>>> {
                    override fun onResponse(call: Call<AXResponse<AXPage<AXPostCollection>>>?, response: Response<AXResponse<AXPage<AXPostCollection>>>?) {
                        Log.i("visiable", "topicResponse")
                        if (response!!.code() == 200) {
                            val xxpageresponse = response.body() as AXResponse<AXPage<AXPostCollection>>
                            if (xxpageresponse.success) {
                                mFollowedCollections.clear()
                                mFollowedCollections.addAll(xxpageresponse.data.list)
                                // This is an append, so the list sits at index 1 only because
                                // iData was just reset to the single created list. A second
                                // response without a reload would add a third child list.
                                iData.add(mFollowedCollections)
                                explist_collection?.setAdapter(mAdapter)
                                // This replaces the nextStart value that loadMyCreate just stored.
                                nextStart = xxpageresponse.data.nextStart

                            } else {
                                ToastUtil.toastShort(xxpageresponse.message)
                            }
                        }
                    }

                    override fun onFailure(call: Call<AXResponse<AXPage<AXPostCollection>>>?, t: Throwable?) {

                    }
                })
    }
    /**
     * Tiles are resized before the adapter is built. Every clickable view here routes to this
     * fragment's onClick, which tells them apart by identity.
     */
    private fun initView() {
        initTop()
        mAdapter = AXExpandableListAdapter(gData, iData, activity as Context)
        toolbar_post.setOnClickListener(this)
        layout_search.setOnClickListener(this)
        layout_time_line.setOnClickListener(this)
        layout_recent_view.setOnClickListener(this)
        layout_participate.setOnClickListener(this)
        layout_discuss.setOnClickListener(this)
        layout_release.setOnClickListener(this)
        layout_like.setOnClickListener(this)
        layout_collect.setOnClickListener(this)
        layout_tag.setOnClickListener(this)
    }

    /**
     * Five tiles and eight margins share the screen width. For example, with a 1080 px screen and
     * a 12 px margin, (1080 − 96) / 5 = 196.8, so each tile is 196 px and the centered icons are
     * 0.5 × 196.8 = 98 px.
     */
    private fun initTop() {
        //动态重置顶部圆形控件的大小
        val percentWidth = (ScreenSizeUtil.getScreenWidth(activity as Context) - resources.getDimension(R.dimen.mine_top_bar_margin) * 8) / 5
        val innerPercent = 0.5
        val layoutParams = RelativeLayout.LayoutParams(layout_circle1.getLayoutParams())
        val layoutParams2 = RelativeLayout.LayoutParams(layout_circle2.getLayoutParams())
        val layoutParams3 = RelativeLayout.LayoutParams(layout_circle3.getLayoutParams())
        val layoutParams4 = RelativeLayout.LayoutParams(layout_circle4.getLayoutParams())
        val layoutParams5 = RelativeLayout.LayoutParams(layout_circle5.getLayoutParams())
        val layoutParamsInset = RelativeLayout.LayoutParams(imv_timeline.getLayoutParams())
        layoutParams.width = percentWidth.toInt()
        layoutParams.height = percentWidth.toInt()
        layoutParams2.width = percentWidth.toInt()
        layoutParams2.height = percentWidth.toInt()
        layoutParams3.width = percentWidth.toInt()
        layoutParams3.height = percentWidth.toInt()
        layoutParams4.width = percentWidth.toInt()
        layoutParams4.height = percentWidth.toInt()
        layoutParams5.width = percentWidth.toInt()
        layoutParams5.height = percentWidth.toInt()
        // One params object is given to all five icons, so they all get the same size and
        // centering, and a later change to it would reach every icon.
        layoutParamsInset.addRule(RelativeLayout.CENTER_IN_PARENT)
        layoutParamsInset.width = (innerPercent * percentWidth).toInt()
        layoutParamsInset.height = (innerPercent * percentWidth).toInt()
        layout_circle1.setLayoutParams(layoutParams)
        layout_circle2.setLayoutParams(layoutParams2)
        layout_circle3.setLayoutParams(layoutParams3)
        layout_circle4.setLayoutParams(layoutParams4)
        layout_circle5.setLayoutParams(layoutParams5)
        imv_timeline.setLayoutParams(layoutParamsInset)
        imv_recent_view.setLayoutParams(layoutParamsInset)
        imv_participate.setLayoutParams(layoutParamsInset)
        imv_topic.setLayoutParams(layoutParamsInset)
        imv_search.setLayoutParams(layoutParamsInset)
    }

    /**
     * Every click is gated on login; logged-out users get the login page instead. The prepared
     * web-view intent, with its "type" extra, is started only by the branches that add a url and
     * title.
     */
    override fun onClick(view: View?) {
        if (APPConstants.isLogin()) {
            val intent = Intent(activity as Context, AXSchemeWebviewActivity::class.java)
            intent.putExtra("type", "request_from_native")
            when (view) {
                toolbar_post -> {
                    // A null or empty mobile number shows a dialog that asks the user to bind one,
                    // and posting opens only once a number is present.
                    if (APPConstants.getUserInfo()!!.mobile == null || APPConstants.getUserInfo()!!.mobile == "") {
                        AlertDialog.Builder(context).setTitle("绑定手机号")
                                .setMessage("根据相关政策，您需先绑定手机号")
                                .setPositiveButton("绑定",object :DialogInterface.OnClickListener{
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                        val intent = Intent(activity as Context, AXBindMobileActivity::class.java)
                                        startActivity(intent)
                                    }

                                }).setNegativeButton("取消",null).create().show()
                    } else {
                        startActivity(Intent(activity as Context, AXPostNewActivity::class.java))
                    }
                }
                layout_search -> startActivity(Intent(activity as Context, AXMineSearchActivity::class.java))
                layout_time_line -> {
                    MobclickAgent.onEvent(context, "open_timelinePage")
                    intent.putExtra("url", AXURL.URLTimeLine)
                    intent.putExtra("title", "时光轴")
                    startActivity(intent)
                }
                layout_recent_view -> {
                    MobclickAgent.onEvent(context, "open_recentViewPage")
                    intent.putExtra("url", AXURL.URLLRecentView)
                    intent.putExtra("title", "最近浏览")
                    startActivity(intent)
                }
                layout_participate -> {
                    MobclickAgent.onEvent(context, "open_myParticipatePage")
                    intent.putExtra("url", AXURL.URLJoin)
                    intent.putExtra("title", "我的参与")
                    startActivity(intent)
                }
                layout_discuss -> {
                    MobclickAgent.onEvent(context, "open_myTopicPage")
                    intent.putExtra("url", AXURL.URLTopic)
                    intent.putExtra("title", "我的话题")
                    startActivity(intent)
                }
                layout_release -> {
                    MobclickAgent.onEvent(context, "open_myRelease")
                    intent.putExtra("url", AXURL.URLRelease)
                    intent.putExtra("title", "我的发布")
                    startActivity(intent)
                }
                layout_like -> {
                    MobclickAgent.onEvent(context, "open_myLikePage")
                    intent.putExtra("url", AXURL.URLLike)
                    intent.putExtra("title", "我的喜欢")
                    startActivity(intent)
                }
                layout_collect -> {
                    MobclickAgent.onEvent(context, "open_myCollectPage")
                    intent.putExtra("url", AXURL.URLCollect)
                    intent.putExtra("title", "我的收藏")
                    startActivity(intent)
                }
                layout_tag -> {
                    MobclickAgent.onEvent(context, "open_myTagPage")
                    startActivity(Intent(activity as Context, AXMyTagsActivity::class.java))
                }
            }
        } else LoginUtil.showLoginPage(context!!)
    }

    /**
     * 重设高度
     */
    private fun resetExpListHeight() {
        // The list is given a fixed height equal to every group header plus every child row. For
        // example, with a 48 px group, a 40 px item, and groups of 3 and 2 children, the height is
        // 2 × 48 + 5 × 40 = 296 px. iData must have at least as many entries as gData, or get(i)
        // throws.
        var height = 0
        val groupHeight = resources.getDimension(R.dimen.exp_list_group_height).roundToInt()
        val itemHeight = resources.getDimension(R.dimen.exp_list_item_height).roundToInt()
        for (i in 0 until gData.size) {
            height += groupHeight
            for (j in iData.get(i).indices) {
                height += itemHeight
            }
        }
        val params = LinearLayout.LayoutParams(explist_collection.getLayoutParams())
        params.height = height
        explist_collection.setLayoutParams(params)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Login clears the titles and reloads both lists, and logout clears only the titles so that no
     * groups are shown. The page-collections message either reloads, clears, or patches one post
     * count.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        val type = event.type
        if (type == EventUtil.USER_LOGIN_EVENT) {
            gData.clear()
            loadMyCreate()
        } else if (type == EventUtil.USER_LOGOUT_EVENT) {
            // iData keeps its old child lists here; only the group titles are removed before the
            // refresh.
            gData.clear()
            mAdapter.notifyDataSetChanged()
        } else if (type == EventUtil.UPDATE_MINE_PAGE_COLLECTIONS) {
            //更新指定收藏夹(清除收藏数据）
            Log.e("清除专辑数据", "UPDATE_MINE_PAGE_COLLECTIONS")
            // event.data is matched against two command strings, and any other value is treated as
            // a map of Int values.
            if (event.data == "loadData") {
                gData.clear()
                loadMyCreate()
            } else if (event.data == "clearData") {
                gData.clear()
                mAdapter.notifyDataSetChanged()
            } else {
                // The map needs "position" and "value" entries. For example, position 2 with value
                // 1 adds one to cntPost of the third created collection. Only the created group
                // (iData[0]) is patched, and positions at or past its size are ignored.
                val map = event.data as HashMap<String, Int>
                val position = map["position"] as Int
                val incValue = map.get("value") as Int
                if (iData.isNotEmpty() && position < iData[0].size) {
                    iData[0][position].cntPost += incValue
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Unregistering here pairs with the registration in onViewCreated, so no events reach this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
