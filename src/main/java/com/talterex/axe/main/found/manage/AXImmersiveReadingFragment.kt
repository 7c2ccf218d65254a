/*
 * Shows a vertical reading list that snaps one post per screen. The routed `type` argument picks
 * the source, and loadData fetches pages of ten posts from the matching API endpoint into the base
 * paged-list fragment. The first load is held back from creation and run from onResume. Later
 * pages are fetched only when the user snaps onto the last item, because pull-up load-more is
 * turned off. Each settled page posts an EventBus message so the host can react to ad or post
 * items, while this fragment listens for follow-state events and font changes. Non-members also
 * get a list express ad in a header slot with a VIP button beside it.
 */
package com.talterex.axe.main.found.manage

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.widget.page.PageManageView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerView
import com.renroria.lib_common_ui.widget.recyclerview.flow.FlowLayoutRecyclerViewDelegate
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.adLoader.AXImageDetailsExpressAdLoader
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.auth.LoginUtil
import com.talterex.axe.base.fragment.AXPageRecyclerViewFragment
import com.talterex.axe.bean.AXAppConfig
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXPage
import com.talterex.axe.common.bean.AXPostListFontBean
import com.talterex.axe.common.config.AXPostListConfigManager
import com.talterex.axe.common.config.AXPostListFontDelegate
import com.talterex.axe.common.dialog.SelectThemePostListDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.FragmentCollectPostListReadingBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.sentence.PostListReadingAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import retrofit2.Call

/**
 * Items are typed Any so the list can hold AXPost entries and other kinds side by side; the scroll
 * handler treats every item that is not an AXPost as an ad page.
 */
class AXImmersiveReadingFragment:
    AXPageRecyclerViewFragment<Any, FragmentCollectPostListReadingBinding>(),AXPostListFontDelegate {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCollectPostListReadingBinding {
        return FragmentCollectPostListReadingBinding.inflate(inflater,container,false)
    }

    /**
     * These base-class hooks read safeBinding, so they return null once the view is destroyed
     * instead of touching a released binding.
     */
    override fun getRecyclerView(): FlowLayoutRecyclerView ?{
        return safeBinding?.recyclerView
    }

    override fun getRefreshLayout(): SmartRefreshLayout?{
        return safeBinding?.refreshLayout
    }

    override fun getPageManagerView(): PageManageView?{
        return safeBinding?.pageManageView
    }
    /**
     * Routed arguments marked required = false; when the route leaves one out, the empty-string
     * default stays in place.
     */
    @Autowired(name = "tag",required = false)
    @JvmField var tag: String = ""

    /**
     * Sent as a request argument by the Tag and Album branches of loadData; setDataMode also
     * replaces it at runtime.
     */
    @Autowired(name = "tab",required = false)
    @JvmField var tab: String = ""

    /**
     * Chooses the branch in loadData; a value that matches no AXPostType case makes loadData send
     * no request at all.
     */
    @Autowired(name = "type",required = false)
    @JvmField var type: String = ""

    @Autowired(name = "sort",required = false)
    @JvmField var sort: String = ""

    @Autowired(name = "id",required = false)
    @JvmField var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns off the base class's automatic first load so that onResume triggers the initial
        // fetch instead.
        isNeedFirstLoad = false
    }

    override fun onResume() {
        super.onResume()
        // refreshFetchData runs on every resume until mIsDataInitialed becomes true, so the first
        // page is requested again when the user returns if it never arrived.
        if (!mIsDataInitialed){
            refreshFetchData()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onEvent(event:BaseMessageEvent){
        if(event.type == "update_mine_page_collections_follow"){
            val tf = event.data as Int
            postListReadingAdapter?.axPostCollection?.isFollowed = tf == 1
            postListReadingAdapter?.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens with the view and is undone in onDestroyView, so events never reach
        // a fragment without a view.
        EventBus.getDefault().register(this)
        // Makes this fragment the font delegate, so a font picked in the theme dialog comes back
        // through onSelectFont.
        AXPostListConfigManager.setFontDelegate(this)
        initRecyclerView()
        // A new dialog is created for each view and released in onDestroyView; the show calls use
        // ?. so they are no-ops once it is cleared.
        selectThemePostListDialog = SelectThemePostListDialog()
        binding.postListTheme.setOnClickListener {
            selectThemePostListDialog?.show(childFragmentManager, "post")
        }
        // Uses the member price text from the global app config, or the built-in label when the
        // config or its field is missing.
        binding.rbMemberRemoveAd.text = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.memberPrice ?: "\u6c38\u4e45VIP\u514d\u5e7f\u544a"

        binding.rbMemberRemoveAd.setOnClickListener {
            MobclickAgent.onEvent(requireContext(),"grp_member","\u53e5\u5b50\u5217\u8868\u70b9\u51fbVIP\u53bb\u9664\u5e7f\u544a")

            // Logs an analytics event, then opens the member centre web page through the ARouter
            // webview route, tagged with a scene name and a title.
            ARouter.getInstance().build("/axe/webview").withString("url", "https://h5.app.example/vipCentreNew"+"?vipType=vip").withString("n2scene", "albumImmersiveClickToAd").withString("title", "\u4f1a\u5458\u4e2d\u5fc3").navigation()
        }
        showExpressList()
    }

    fun showSelectThemePostListDialog(){
        selectThemePostListDialog?.show(childFragmentManager, "post")
    }

    override fun onDestroyView() {
        selectThemePostListDialog = null
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    private var postListReadingAdapter: PostListReadingAdapter? = null

    private var selectThemePostListDialog: SelectThemePostListDialog? = null
    /**
     * Keeps a typed reference to the adapter so onEvent can reach axPostCollection. A collection
     * tap is handed to collectionView, whose callback writes the updated post back through
     * refreshData.
     */
    @SuppressLint("NotifyDataSetChanged") override fun setAdapter(): BaseQuickAdapter<Any, BaseViewHolder> {
        val readingAdapter = PostListReadingAdapter(
            collectionClick = { index, post ->
                binding.collectionView.collectToAlbum(index,post,childFragmentManager) { index, data ->
                    refreshData(index, data)
                }
            },
            themeClick = {
                selectThemePostListDialog?.show(childFragmentManager, "post")
            },
            infoClick = {
            }
        )
        postListReadingAdapter = readingAdapter

        return readingAdapter
    }
    /**
     * Replaces the post at its list position and notifies with a payload, so the row gets a
     * partial update instead of a full rebind; index must still be valid in adapter.data.
     */
    private fun refreshData(index: Int, data: AXPost) {
        adapter.data[index] = data
        adapter.notifyItemChanged(index,1)
    }
    @SuppressLint("NotifyDataSetChanged") fun setCollectionData(axPostCollection: AXPostCollection) {
    }

    fun showInfoView() {
    }

    /**
     * start is the item offset and the page size is fixed at 10; nextRoute is used only by the
     * Browse branch. A logged-out user gives an empty uuid for the per-user endpoints.
     */
    @SuppressLint("NotifyDataSetChanged") override fun loadData(start: Int, nextRoute: String) {
        val uuid = AXUserManager.loginUser?.uuid ?: ""
        when (type) {
            // Tag search. Like Album, it passes binding.root to the callback and handles code 4012
            // by ending the load and asking the user to log in.
            AXPostType.Tag.type -> {
                MainApplication.getInstance().apiService.searchPostV2(start,10,"",tag ?: "",tab)
                    .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                        override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                            // The page is cast to AXPage<Any> to match the base list's item type.
                            // The page jumper is turned off before setData hands the page to the
                            // base fragment.
                            val data = rsp.data as AXPage<Any>
                            data.pageJumperEnable = false
                            setData(data)
                        }
                        override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                            finishLoad(false)
                            activity?.let {
                                LoginUtil.requestLogin(it,rsp.message)
                            }
                        }
                        // Any failure ends the load as unsuccessful, so the refresh indicator
                        // stops instead of hanging.
                        override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, throwable: Throwable?) {
                            finishLoad(false)
                        }

                        override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                        }

                    })
            }
            AXPostType.Extract.type -> {
                // The user's own posts, liked posts and collected posts share the same shape:
                // uuid, offset, page size 10 and sort order. They do not handle 4012 separately.
                MainApplication.getInstance().apiService.userPosts(uuid, start, 10, sort ?: "").enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        val data = rsp.data as AXPage<Any>
                        data.pageJumperEnable = false
                        setData(data)
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, throwable: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
            }
            AXPostType.Like.type -> {
                MainApplication.getInstance().apiService.userLikes(uuid,start, 10, sort ?: "").enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        val data = rsp.data as AXPage<Any>
                        data.pageJumperEnable = false
                        setData(data)
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, throwable: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
            }
            AXPostType.Collect.type -> {
                MainApplication.getInstance().apiService.userCollects(uuid,start, 10, sort ?: "").enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        val data = rsp.data as AXPage<Any>
                        data.pageJumperEnable = false
                        setData(data)
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, throwable: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
            }
            AXPostType.Browse.type -> {
                // Browse history pages by the nextRoute value passed to loadData, not by the
                // numeric start offset.
                MainApplication.getInstance().apiService.getViewHistoryList(nextRoute,0).enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        val data = rsp.data as AXPage<Any>
                        data.pageJumperEnable = false
                        setData(data)
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, throwable: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
            }
            AXPostType.Album.type -> {
                MainApplication.getInstance().apiService.getCollectionPostList(id ?: "",start, 10,"","read", tab ?: "\'").enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPost>>>(binding.root) {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPost>>) {
                        val data = rsp.data as AXPage<Any>
                        data.pageJumperEnable = false
                        // Sends the collection's total post count to listeners before the page is
                        // added to the list.
                        EventBus.getDefault().post(BaseMessageEvent("post_list_all_num", data.totalNum))
                        setData(data)
                    }

                    override fun onRspCode4012(rsp: AXResponse<AXPage<AXPost>>) {
                        finishLoad(false)
                        activity?.let {
                            LoginUtil.requestLogin(it,rsp.message)
                        }
                    }

                    override fun onFail(call: Call<AXResponse<AXPage<AXPost>>>, throwable: Throwable?) {
                        finishLoad(false)
                    }

                    override fun onExecuted(call: Call<AXResponse<AXPage<AXPost>>>) {
                    }
                })
            }
        }
    }

    private fun initRecyclerView() {
        // The snap helper together with a vertical LinearLayoutManager makes each item settle as a
        // full page.
        val snapHlper = PagerSnapHelper()
        snapHlper.attachToRecyclerView(binding.recyclerView)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        // Pull-up loading is off; the next page is requested only from the idle-scroll check
        // below.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.recyclerView.addOnScrollListener(object:RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val firstVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                    val lastVisibleItem = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                    // A negative first position means no item is laid out, so nothing is done.
                    if (firstVisibleItem != null && firstVisibleItem >= 0 && lastVisibleItem !=null){
                        // Only react once a single page has snapped fully into view
                        if (firstVisibleItem == lastVisibleItem){
                            // For example, with 10 items loaded, settling on index 9 hands that
                            // item on and then calls downFetchData, because 9 >= 10 - 1; settling
                            // on index 8 only hands the item on.
                            val item = adapter.getItem(firstVisibleItem)

                            if (item is AXPost){
                                refreshView(firstVisibleItem, item)
                            }else{
                                // Any non-post item gets its own selection event with an empty
                                // payload.
                                EventBus.getDefault().post(BaseMessageEvent("post_list_select_gromore_ad",""))
                            }

                            // Reached the last page: load the next batch
                            if (firstVisibleItem >= adapter.data.size -1){
                                downFetchData()
                            }
                        }
                    }
                }
            }
        })
    }
    /**
     * Members return at once, so they get no ad and the VIP button click is never wired up.
     */
    private fun showExpressList(){
        if (AXUserManager.isMember()) return
        binding.vipToAdvertise.setOnClickListener {
            MobclickAgent.onEvent(context,"grp_member","\u6536\u85cf\u6c89\u6d78\u5f0f\u70b9\u51fbVIP\u53bb\u9664\u5e7f\u544a")
            ARouter.getInstance().build("/axe/webview").withString("url", "https://h5.app.example/vipCentreNew"+"?vipType=vip").withString("n2scene", "albumImmersiveClickToAd").withString("title", "\u4f1a\u5458\u4e2d\u5fc3").navigation()
        }
        // The ad width is the screen width converted from pixels to dp.
        val width = ConvertUtils.px2dp(ScreenUtils.getScreenWidth().toFloat())
        AdManager.loadExpressListAd(requireContext(),
            ExpressListAdConfig(width = width.toFloat(), height = 0f),
            AXImageDetailsExpressAdLoader,
            object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    // Gives up and returns false without showing the ad if the view or context is
                    // already gone when the ad arrives late.
                    val binding = safeBinding ?: return false
                    val ctx = context ?: return false
                    binding.layoutAdGromore.isShow(true)
                    binding.vipToAdvertise?.run { isShow(true) }

                    binding.vipToAdvertise?.text = AppGlobal.get<AXAppConfig>(GlobalKeys.APP_CONFIG)?.memberPrice ?: "\u6c38\u4e45VIP\u514d\u5e7f\u544a"
                    ad.show(binding.layoutAdGromore)
                    // On close, the ad slot and the VIP button become INVISIBLE rather than GONE,
                    // so they still take up their layout space.
                    ad.setOnCloseListener(ctx){
                        binding.layoutAdGromore.visibility=View.INVISIBLE
                        binding.vipToAdvertise.visibility=View.INVISIBLE
                    }
                    return true
                }

                override fun onError() {
                    super.onError()
                }
            }
        )
    }
    /**
     * Ad posts send their n2ads dataUrl, and nothing is sent when n2ads is null. Regular posts
     * send an empty string so listeners can clear any ad state.
     */
    private fun refreshView(position: Int, post: AXPost) {
        if (post.contentType == "ad") {
            post.n2ads?.run {
                EventBus.getDefault().post(BaseMessageEvent("post_list_select_ad",this.dataUrl))
            }
        }else{
            EventBus.getDefault().post(BaseMessageEvent("post_list_select_ad",""))
        }
    }

    /**
     * Switches the tab filter and reloads from the first page; only the Tag and Album requests
     * read tab.
     */
    fun setDataMode(mode: String){
        tab = mode
        refreshFetchData()
    }

    /**
     * Single-column layout: one span, one item per line, 16 units of outer offset at the top and
     * bottom, and no per-item or inner offsets.
     */
    override fun preferredFlowLayoutDelegate(): FlowLayoutRecyclerViewDelegate {
        return object : FlowLayoutRecyclerViewDelegate{
            override fun getTotalSpan(): Int {
                return 1
            }

            override fun getItemSpan(position: Int): Int {
                return 1
            }

            override fun getItemCountInLine(position: Int): Int {
                return 1
            }

            override fun getOuterOffset(): Rect {
                return Rect(0, 16, 0, 16)
            }

            override fun getItemOuterOffset(position: Int): Rect? {
                return null
            }

            override fun getInnerOffset(): Rect {
                return Rect(0,0,0,0)
            }

            override fun getItemInnerOffset(position: Int): Rect? {
                return null
            }
        }
    }

    /**
     * Rebinds every page so the new font shows on all visible items, then closes the theme dialog
     * if it is still held.
     */
    override fun onSelectFont(font: AXPostListFontBean, typeface: Typeface) {
        adapter.notifyDataSetChanged()
        selectThemePostListDialog?.dismiss()
    }
}
