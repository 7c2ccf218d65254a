/*
 * Shows one circle's detail page: a collapsing header (cover, intro, announcements, topics,
 * banner, join buttons), a toolbar that fades in, and two feed pages. onCreate builds the "new"
 * and "hot" feed fragments, hands this activity to the layout as its page delegate, then calls
 * loadData. loadData fetches the circle by id, stores it in circle and asks the layout to refresh.
 * The toolbar and header setup methods return early while circle is null. Menus opened from the
 * toolbar or from a feed item all come back to onMenuItemClick, which tells them apart by
 * DataType; uuidMood carries the chosen item's uuid from showMoodMenu to that callback.
 */
package com.talterex.axe.main.home.square

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.numConversion
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXCircle
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.common.mixList.provider.AXCarouseImageItemAdapter
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.AxActivityCircleDetailsBinding
import com.talterex.axe.databinding.LayoutCircleToolbarDetailBinding
import com.talterex.axe.databinding.LayoutHeaderCircleDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.main.home.square.adapter.AXCircleTopicAdapter
import com.talterex.axe.main.home.square.dialog.AXBriefIntroductionDialog
import com.talterex.axe.topic.AXCircleToppingAdapter
import com.youth.banner.indicator.RectangleIndicator
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.abs

class AXCircleDetailsActivity :
    AXBaseActivity<AxActivityCircleDetailsBinding>(),
    DetailPageTempViewPager2Delegate,
    AXActionSheetTextDialog.OnMenuItemClickListener {
    @JvmField
    var id: String = ""

    /**
     * Tab titles; getPageCount uses this size, so it must match the number of entries in fragments
     * (two).
     */
    var titleList = arrayListOf<String>("最新", "热门")

    lateinit var toolbarBinding: LayoutCircleToolbarDetailBinding
    lateinit var headerBinding: LayoutHeaderCircleDetailBinding
    /**
     * Filled in onCreate in tab order: index 0 is the "new" feed and index 1 the "hot" feed,
     * matching titleList.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Holds the uuid of the feed item whose menu was opened last; onMenuItemClick reads it, so
     * only one pending menu target exists at a time.
     */
    var uuidMood = ""


    /**
     * Null until loadData gets a 2000 response.
     */
    var circle:AXCircle? = null

    override fun getBindingInflater(): (LayoutInflater) -> AxActivityCircleDetailsBinding {
        return AxActivityCircleDetailsBinding::inflate
    }

    override fun onInitToolBar(toolbar: View) {
        toolbarBinding = LayoutCircleToolbarDetailBinding.bind(toolbar)
        // The back button is wired before the null check, so it works even before the circle has
        // loaded.
        toolbarBinding.toolbarBack.setOnClickListener { finish() }
        val data = circle ?: return
        toolbarBinding.toolbarMoreMenu.setOnClickListener {
            val menuItems = arrayListOf<String>()
            // Only users who are not the circle's creator get a report entry; for the creator the
            // sheet still opens, but with no items.
            if(!AXUserManager.isMe(data.creator)){
                menuItems.add(getString(R.string.report))
            }
            // The DataType.Topic tag sends the choice into the Topic branch of onMenuItemClick,
            // which reports the whole circle by id.
            AXActionSheetTextDialog(
                this,
                DataType.Topic
            )
                .addItems(menuItems)
                .setOnItemClickListener(this)
                .build()
                .show()
        }
    }

    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderCircleDetailBinding.bind(headerView)
        val data = circle ?: return
        // 圈名
        toolbarBinding.toolbarTitle.text = data.name
        // 圈封面
        headerBinding.image.loadImage(data.cover)
        toolbarBinding.imageCircle.loadImage(data.cover)
        // Once the cover image reports its size, the header is fixed to 153pt (converted to
        // pixels) high and to the full screen width.
        headerBinding.image.getSize { _, _ ->
            headerView.layoutParams.height = AutoSizeUtils.pt2px(this, 153f)
            headerView.layoutParams.width = resources.displayMetrics.widthPixels
        }
        // 圈名
        headerBinding.name.text = data.name
        // 圈简介
        headerBinding.tvContent.text = data.intro
        // Deferred with post so that the TextView has been laid out; before that, layout can be
        // null and the ellipsis data is not ready. If the last visible line is ellipsized, the
        // intro is truncated, so the more icon is shown and both the text and the icon open the
        // full intro in a dialog. A null layout leaves everything unchanged.
        headerBinding.tvContent.post {
            val layout = headerBinding.tvContent.layout
            if(layout != null){
                if(layout.lineCount > 0){
                    if (layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                        headerBinding.moreIcon.isShow(true)
                        // 查看更多
                        headerBinding.tvContent.setOnClickListener { _->
                            AXBriefIntroductionDialog(data.intro).show(
                                supportFragmentManager, "AXBriefIntroductionDialog"
                            )
                        }
                        headerBinding.moreIcon.setOnClickListener { _->
                            AXBriefIntroductionDialog(data.intro).show(
                                supportFragmentManager, "AXBriefIntroductionDialog"
                            )
                        }
                    } else {
                        headerBinding.moreIcon.isShow(false)
                    }
                }else{
                    headerBinding.moreIcon.isShow(false)
                }
            }
        }
        // 加入人数/动态数
        headerBinding.info.text = "${numConversion(data.cntFoodie)}人加入 · ${numConversion(data.cntToast)}条动态"
        // 置顶
        val toppingAdapter = AXCircleToppingAdapter()
        headerBinding.circleRecycleviewLayout.adapter = toppingAdapter
        // A null list and an empty list both hide the announcement list and its divider; only a
        // non-null list is passed to the adapter.
        if (data.announcements == null) {
            headerBinding.circleRecycleviewLayout.isShow(false)
            headerBinding.line.isShow(false)
        } else {
            headerBinding.circleRecycleviewLayout.isShow(!data.announcements.isNullOrEmpty())
            headerBinding.line.isShow(!data.announcements.isNullOrEmpty())
            toppingAdapter.setList(data.announcements)
        }

        headerBinding.tvAllTopic.setOnClickListener{
            ARouter.getInstance().build("/axe/circleTopicAll")
                .withString("circleUuid", data.uuid)
                .navigation()
            }

        //给Topic设置数据
        val  circleTopicAdapterOne = AXCircleTopicAdapter(true)
        val  circleTopicAdapterTwo = AXCircleTopicAdapter(false)
        val oneList = mutableListOf<AXTopic>()
        val twoList = mutableListOf<AXTopic>()
        headerBinding.tvHotDiscussion.isShow(!data.topic.isNullOrEmpty())
        // With more than two topics, they alternate between the two rows: with 5 topics, indices
        // 0, 2 and 4 go to row one and 1 and 3 to row two. With one or two topics, all go to row
        // one and row two stays empty. The "all topics" link needs at least 4, so with 3 topics
        // the rows split 2/1 and no link is shown.
        if (data.topic != null){
            headerBinding.tvAllTopic.isShow(data.topic!!.size >= 4)
            if(data.topic!!.size >2){
                data.topic!!.forEachIndexed { index, axTopic ->
                    if(index % 2 == 0 ){
                        oneList.add(axTopic)
                    }else{
                        twoList.add(axTopic)
                    }
                }
            }else{
                oneList.addAll(data.topic!!)
            }
        }
        headerBinding.topicRecycleViewOne.adapter = circleTopicAdapterOne
        headerBinding.topicRecycleViewTwo.adapter = circleTopicAdapterTwo
        circleTopicAdapterOne.setList(oneList)
        circleTopicAdapterTwo.setList(twoList)

        headerBinding.userMoreImage.setOnClickListener{
            ARouter.getInstance().build("/axe/circleUserAll").withString("circleUuid",data.uuid).navigation()
        }
        // Each topic row is hidden when it received no topics, such as row two for lists of two or
        // fewer.
        headerBinding.topicRecycleViewOne.isShow(oneList.isNotEmpty());
        headerBinding.topicRecycleViewTwo.isShow(twoList.isNotEmpty());
        //给Banner设置数据
        if (data.broadcast_map != null) {
            // The adapter is attached only for a non-null map; the next line hides the banner for
            // null or empty maps.
            headerBinding.banner.addBannerLifecycleObserver(this)
                .setAdapter(
                    AXCarouseImageItemAdapter(
                        data.broadcast_map!!, 0, 0, 0, 0
                    )
                )
                .setIndicator(RectangleIndicator(this))
        }
        headerBinding.banner.isShow(!data.broadcast_map.isNullOrEmpty())
        // 加入
        headerBinding.cbFollow.isPositive = !data.hasJoin
        // isPositive means "not joined yet", so a positive button shows "+ 加入". The header and
        // toolbar buttons start from the same hasJoin value.
        toolbarBinding.toolbarCbFollow.isPositive = !data.hasJoin
        headerBinding.cbFollow.text = if(data.hasJoin)"已加入" else "+ 加入"
        toolbarBinding.toolbarCbFollow.text = if(data.hasJoin) "已加入" else "+ 加入"

        // LoginInterceptor wraps the click. The request sends "1" when the button is positive
        // (join) and "-1" otherwise (leave). Only code 2000 flips the state and label on both
        // buttons. Any other code or a failure leaves the UI unchanged, so it still matches the
        // server.
        headerBinding.cbFollow.setOnClickListener(LoginInterceptor()) {
            MainApplication.instance.apiService.circleJoin(
                id,
                if (headerBinding.cbFollow.isPositive) "1" else "-1"
            ).enqueue(
                object : Callback<AXResponse<Any>> {
                    override fun onResponse(
                        call: Call<AXResponse<Any>>,
                        response: Response<AXResponse<Any>>
                    ) {
                        when (response.body()?.code) {
                            2000 -> {
                                headerBinding.cbFollow.isPositive = !headerBinding.cbFollow.isPositive
                                toolbarBinding.toolbarCbFollow.isPositive = !toolbarBinding.toolbarCbFollow.isPositive
                                headerBinding.cbFollow.text = if(headerBinding.cbFollow.isPositive)"+ 加入" else "已加入"
                                toolbarBinding.toolbarCbFollow.text = if(toolbarBinding.toolbarCbFollow.isPositive) "+ 加入" else "已加入"
                            }
                        }
                    }

                    override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                    }
                }
            )
        }
        // Same request as the header button but keyed on the toolbar button's state; it also flips
        // both buttons, which keeps the two in sync whichever one is tapped.
        toolbarBinding.toolbarCbFollow.setOnClickListener(LoginInterceptor()) {
            MainApplication.instance.apiService.circleJoin(
                id,
                if (toolbarBinding.toolbarCbFollow.isPositive) "1" else "-1"
            ).enqueue(
                object : Callback<AXResponse<Any>> {
                    override fun onResponse(
                        call: Call<AXResponse<Any>>,
                        response: Response<AXResponse<Any>>
                    ) {
                        when (response.body()?.code) {
                            2000 -> {
                                headerBinding.cbFollow.isPositive = !headerBinding.cbFollow.isPositive
                                toolbarBinding.toolbarCbFollow.isPositive = !toolbarBinding.toolbarCbFollow.isPositive
                                headerBinding.cbFollow.text = if(headerBinding.cbFollow.isPositive)"+ 加入" else "已加入"
                                toolbarBinding.toolbarCbFollow.text = if(toolbarBinding.toolbarCbFollow.isPositive) "+ 加入" else "已加入"
                            }
                        }
                    }

                    override fun onFailure(call: Call<AXResponse<Any>>, t: Throwable) {
                    }
                }
            )
        }
    }

    override fun onInitStickyView(stickyView: View) {
    }

    override fun getPageCount(): Int {
        return titleList.size
    }

    /**
     * Returns the prebuilt fragment; position must be 0 or 1 because fragments holds exactly two
     * entries.
     */
    override fun onInitPage(position: Int): Any {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both feeds get the same circleId and differ only in the sort key, so id must already be
        // set when onCreate runs.
        val fragment = ARouter.getInstance().build("/axe/fragmentCircleDetails")
            .withString("circleId", id)
            .withString("sort","new")
            .navigation() as AXCircleDetailsFragment
        val fragment2 = ARouter.getInstance().build("/axe/fragmentCircleDetails")
            .withString("circleId", id)
            .withString("sort","hot")
            .navigation() as AXCircleDetailsFragment
        // A feed item's more button passes the item uuid and its author's uuid up to showMoodMenu.
        fragment.moreClick = { uuid, userUuid ->
            showMoodMenu(uuid,userUuid)
        }
        fragment2.moreClick = { uuid, userUuid ->
            showMoodMenu(uuid,userUuid)
        }
        // Both fragments are added before setDelegate, so the list is full for any page callback
        // made after that call.
        fragments.add(fragment)
        fragments.add(fragment2)
        //1.设置沉浸式状态栏
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45f))
        //2.配置DetailPageTempViewPager2Delegate代理类
        binding.layoutDetail.setDelegate(this)
        // The request runs asynchronously; until it succeeds, circle stays null.
        loadData()
        binding.btResponse.setOnClickListener{
            ARouter.getInstance().build("/axe/releaseMood")
                .withString("circleId", circle?.uuid)
                .withString("circleName", circle?.name)
                .navigation()
        }
    }

    /**
     * Records the target uuid first, because the dialog reports only its title back. The author's
     * own item offers delete; anyone else's item offers the quick "unrelated to circle" report and
     * the full report page.
     */
    private fun showMoodMenu(uuid :String, userUuid : String){
        uuidMood = uuid
        val menuItems = arrayListOf<String>()
        if (AXUserManager.isMe(userUuid)) {
            menuItems.add(getString(R.string.delete))
        } else {
            menuItems.add("与圈子内容无关")
            menuItems.add(getString(R.string.report))
        }
        AXActionSheetTextDialog(
            this,
            DataType.CircleDynamic
        )
            .addItems(menuItems)
            .setOnItemClickListener(this)
            .build()
            .show()
    }

    private fun loadData() {
        val call = MainApplication.instance.apiService.getCircleInfo(id)
        // contentView is passed to the callback base class; only onRspCode2000 changes state here.
        call.enqueue(object : AXRetrofitCallback<AXResponse<AXCircle>>(
            contentView
        ) {
            override fun onExecuted(call: Call<AXResponse<AXCircle>>) {

            }
            override fun onRspCode2000(rsp: AXResponse<AXCircle>) {
                // Stores the circle and then refreshes the layout, so the header and toolbar setup
                // methods find data instead of returning early.
                this@AXCircleDetailsActivity.circle = rsp.data
                binding.layoutDetail.refresh()
            }
        })

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The scroll ratio is |offset| / (headerHeight − toolbarHeight). With header 600, toolbar
        // 150 and offset −225, the ratio is 225/450 = 0.5, giving a half-opaque toolbar. At −450
        // or beyond, the ratio reaches 1, and the lines below show the title, the cover and the
        // follow button.
        binding.layoutDetail.setToolbarAlpha(abs(verticalOffset) / ((binding.layoutDetail.getHeaderHeight() - binding.layoutDetail.getToolbarHeight()) * 1f))

        toolbarBinding.toolbarTitle.isShow(abs(verticalOffset) / ((binding.layoutDetail.getHeaderHeight() - binding.layoutDetail.getToolbarHeight()) * 1f) >=1f)
        toolbarBinding.imageCircle.isShow(abs(verticalOffset) / ((binding.layoutDetail.getHeaderHeight() - binding.layoutDetail.getToolbarHeight()) * 1f) >=1f)
        toolbarBinding.toolbarCbFollow.isShow(abs(verticalOffset) / ((binding.layoutDetail.getHeaderHeight() - binding.layoutDetail.getToolbarHeight()) * 1f) >=1f)
    }


    /**
     * Dispatches on the dialog's DataType, then on the chosen title text, which is compared with
     * the same strings and resources used to build the menus.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        when (dataType) {
            DataType.CircleDynamic->{
                if(title == "与圈子内容无关"){
                    // The quick report is sent straight to the API as a "mood" report with reason
                    // code 11 and the fixed reason text; no report page is opened.
                    MainApplication.instance.apiService.doReport("mood",uuidMood,11,""
                        ,"与圈子内容无关")
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                ToastUtils.showShort("举报成功")
                            }
                        })
                }else if (title == getString(R.string.report)) {
                    // The full report opens the report page for the feed item stored in uuidMood.
                    ARouter.getInstance().build("/axe/report")
                        .withString("targetType", DataType.Mood.type)
                        .withString("targetId", uuidMood)
                        .navigation()
                } else if (title == getString(R.string.delete)) {
                    // After a successful delete, the code logs an analytics event, shows a toast
                    // and posts a "publish_mood" event with no payload on the default EventBus for
                    // any subscribers.
                    MainApplication.instance.apiService.deleteMood(uuidMood).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            MobclickAgent.onEvent(this@AXCircleDetailsActivity, "do_delete_mood")
                            ToastUtils.showShort("删除成功")
                            EventBus.getDefault().post(
                                BaseMessageEvent(
                                    "publish_mood",
                                    null
                                )
                            )
                        }
                    })
                }
            }
            DataType.Topic -> {
                // The toolbar menu reports the circle itself by id, not a feed item.
                if (title == getString(R.string.report)) {
                    ARouter.getInstance().build("/axe/report")
                        .withString("targetType", DataType.Circle.type)
                        .withString("targetId", id)
                        .navigation()
                } else if (title == getString(R.string.share)) {

                }
            }
            else -> {
            }
        }
    }

    private fun initData() {
    }
}
