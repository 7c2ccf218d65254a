/*
 * Shows a user's history of daily recommended posts. The date list is fetched once with the first
 * date selected, and the posts for that date fill a horizontally paged list. A date click reloads
 * the posts for that date. Tapping a post opens a detail screen, and the like, collect and count
 * changes it returns are merged back into the shown post. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, and while registered it refreshes the non-member reminder
 * when user info changes.
 */
package com.talterex.axe.main.home.recommend

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_image_loader.ImageLoader
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXHistoryReadingDate
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.view.AXNormalPopup
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityHistoryReadingBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.main.home.recommend.adapter.HistoryReadingDateAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import retrofit2.Call

/**
 * Serves as the item and child-click listener for the recommend adapter, which registers it in
 * initView.
 */
class AXHistoryReadingActivity : AXBaseActivity<ActivityHistoryReadingBinding>(), OnItemClickListener,
    OnItemChildClickListener {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityHistoryReadingBinding = ActivityHistoryReadingBinding::inflate

    /**
     * Both adapters stay null until initView runs in onCreate, so every later use goes through a
     * safe call.
     */
    private var dateAdapter: HistoryReadingDateAdapter? = null
    private var recommendAdapter: HomeRecommendAdapter? = null

    /**
     * Only the user_info_updated_event type does anything here: it re-checks membership and shows
     * the reminder for non-members. Any other type is ignored.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "user_info_updated_event" -> {
                binding.nonMemberReminderLayout.isShow(!AXUserManager.isMember())
            }

        }
    }

    override fun getImmersionTitleBarId(): Int = R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int = com.renroria.lib_res.R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy, so events arrive only while the activity exists.
        EventBus.getDefault().register(this)
        binding.toolbarBack.setOnClickListener {
            finish()
        }
        // The click listener reads tipText when tapped, so after loadData succeeds the popup shows
        // the server-based day count.
        popup = AXNormalPopup(this)
        binding.imvRule.setOnClickListener {
            popup?.show(tipText, binding.imvRule)
        }
        initView()
        loadData()
        // Sets the starting visibility of the reminder. onEvent updates it later if membership
        // changes.
        binding.nonMemberReminderLayout.isShow(!AXUserManager.isMember())
        binding.nonMemberReminderLayout.setOnClickListener {
        }
        binding.activateNowBtn.setOnClickListener {
            // Records an analytics event, then routes to the webview screen with the member-centre
            // page and scene parameters.
            MobclickAgent.onEvent(this, "grp_member", "每日十句历史记录")
            ARouter.getInstance().build("/axe/webview")
                .withString("url", "https://h5.example/vipCentreNew?vipType=vip")
                .withString("n2scene", "tenSentencesADayHistory")
                .withString("title", "会员中心")
                .navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun initView() {
        val recommendAdapter = HomeRecommendAdapter({}, { image: ImageView, url: String ->
            ImageLoader.displayImage(this, image, url, imageUrlConverter = AXSDImageConverter)
        })
        this.recommendAdapter = recommendAdapter
        this.dateAdapter = HistoryReadingDateAdapter()
        // The date adapter passes the tapped date string straight to loadHistoryList, which
        // replaces the shown posts.
        this.dateAdapter?.clickItem = {
            loadHistoryList(it)
        }
        binding.dateRecycleView.adapter = dateAdapter
        // A horizontal layout plus PagerSnapHelper makes each swipe settle on a single post, one
        // post per page.
        binding.contentRecycleView.layoutManager = LinearLayoutManager(this).also {
            it.orientation = LinearLayoutManager.HORIZONTAL
        }
        PagerSnapHelper().attachToRecyclerView(binding.contentRecycleView)
        binding.contentRecycleView.adapter = recommendAdapter

        recommendAdapter.setOnItemClickListener(this)
        recommendAdapter.setOnItemChildClickListener(this)

    }

    /**
     * This default text is shown until loadData replaces it with the server's day count.
     */
    private var tipText: String = "VIP会员尊享查看近7天每日十句的特权"
    private fun loadData() {
        MainApplication.getInstance().getApiService().homeRecommendHistoryDate()
            .enqueue(object :
                AXRetrofitCallback<AXResponse<AXHomeRecommendHistoryDateData>>(contentView) {
                override fun onRspCode2000(rsp: AXResponse<AXHomeRecommendHistoryDateData>) {
                    // Appends one entry per date string, and only index 0 is marked selected. For
                    // example, the list ["d1","d2"] gives d1 selected and d2 unselected. Because
                    // addData appends, each call adds entries again, and loadData is only called
                    // from onCreate.
                    rsp.data.list?.forEachIndexed { index, tsString ->
                        dateAdapter?.addData(
                            AXHistoryReadingDate(
                                date = tsString,
                                isSelect = index == 0
                            )
                        )
                    }
                    // One full refresh after the loop, instead of one per added item.
                    dateAdapter?.notifyDataSetChanged()
                    rsp.data.list?.apply {
                        // A null or empty date list loads no posts, so the content list stays
                        // empty.
                        if (size > 0) {
                            loadHistoryList(queryDate = this[0])
                        }
                    }
                    binding.numberOfHistoricalRecords?.text = "您当前有${rsp.data.count}条历史记录"
                    // A missing how_many_days falls back to 5. A value of 7 produces the same
                    // sentence with 7 in it, and tipText below uses the same value.
                    binding.tvTitle?.text =
                        "成为VIP会员尊享查看内近${rsp.data.how_many_days ?: 5}天每日十句的特权"
                    tipText =
                        "VIP会员尊享查看近${rsp.data.how_many_days ?: 5}天每日十句的特权"
                }

                override fun onExecuted(call: Call<AXResponse<AXHomeRecommendHistoryDateData>>) {
                }

            })
    }

    private fun loadHistoryList(queryDate: String) {
        MainApplication.getInstance().getApiService().homeRecommendHistoryList(query_date = queryDate)
            .enqueue(object :
                AXRetrofitCallback<AXResponse<ArrayList<AXPost>>>(contentView) {
                // setList replaces the whole list. Scrolling to 0 makes a newly chosen date start
                // at its first post instead of keeping the old page index.
                override fun onRspCode2000(rsp: AXResponse<ArrayList<AXPost>>) {
                    val data = rsp.data as ArrayList
                    recommendAdapter?.setList(data)
                    binding.contentRecycleView?.scrollToPosition(0)
                }

                override fun onExecuted(call: Call<AXResponse<ArrayList<AXPost>>>) {
                }

            })
    }

    /**
     * Only rows of the full-screen post type open the detail screen. The uuid and adapter position
     * are passed, and request code 2 lets onActivityResult find the same row when the screen
     * returns.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter.getItemViewType(position)) {
            R.layout.item_post_full_screen -> {
                val item = adapter.getItem(position) as AXPost
                ARouter.getInstance()
                    .build("/axe/detail")
                    .withString("id", item.uuid)
                    .withInt("position", position)
                    .navigation(this, 2)
            }

        }
    }

    /**
     * Handles only the collect button. A user who is not logged in is sent to login and nothing
     * else happens. Otherwise collectionView handles the album choice and calls back with the
     * position and post to refresh.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val post  = adapter.getItem(position) as AXPost
        val isCollected = post.isCollected
        when (view.id) {
            R.id.imv_collect_layout -> {
                if (!AXUserManager.isLogin()) {
                    ARouter.getInstance().build("/axe/login").navigation(this)
                    return
                }
                binding.collectionView.collectToAlbum(position, post, supportFragmentManager) {i,p->
                    refreshData(i, p)
                }
            }
        }
    }
    
    /**
     * Payload 1 asks the adapter for a partial rebind of that row rather than a full one. What
     * gets redrawn depends on the adapter's payload handling.
     */
    private fun refreshData(position: Int, post: AXPost) {
        recommendAdapter?.notifyItemChanged(position, 1)
    }

    private var popup: AXNormalPopup? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            2 -> {
                // Position defaults to -1 so that a missing extra fails the range check below.
                // Change values default to 0, which matches no toggle branch.
                val position = data?.getIntExtra("position", -1) ?: -1
                val likeChange = data?.getIntExtra("likeChange", 0) ?: 0
                val collectChange =
                    data?.getIntExtra("collectChange", 0) ?: 0
                val cntComment = data?.getIntExtra("cntComment", 0) ?: 0
                val cntLike = data?.getIntExtra("cntLike", 0) ?: 0
                val cntCollect = data?.getIntExtra("cntCollect", 0) ?: 0
                // The position comes back from the detail screen and defaults to -1 when missing,
                // so it is checked against the current list before use. The list may have been
                // replaced by another date in the meantime.
                if (position in 0..<(recommendAdapter?.data?.size ?: 0)) {
                    val post = recommendAdapter?.getItem(position) as? AXPost
                    post!!.let {
                        // A change is applied only when it moves the state the opposite way. For
                        // example, not liked with likeChange 1 becomes liked and cntLike goes from
                        // 10 to 11. Already liked with likeChange 1 leaves the post untouched.
                        if ((it.isLiked && likeChange == -1) || (!it.isLiked && likeChange == 1)) {
                            it.isLiked = !it.isLiked
                            it.cntLike += likeChange
                        }
                        // Collect state follows the same rule as likes, using collectChange and
                        // cntCollect.
                        if ((it.isCollected && collectChange == -1) || (!it.isCollected && collectChange == 1)) {
                            it.isCollected = !it.isCollected
                            it.cntCollect += collectChange
                        }
                    }
                    // The counts from the detail screen then replace the local ones, and any
                    // missing extra leaves the local count as it is.
                    if (data?.hasExtra("cntComment") == true) post.cntComment = cntComment
                    if (data?.hasExtra("cntLike") == true) post.cntLike = cntLike
                    if (data?.hasExtra("cntCollect") == true) post.cntCollect = cntCollect
                    // The row is refreshed once, after both the toggles and the count overwrites.
                    recommendAdapter?.notifyItemChanged(position, 1)
                }
            }

            // Request code 1 handles only a collect change: the position defaults to 0 and no
            // counts are overwritten. The same range check and toggle rule apply as for code 2.
            1 -> {
                val position = data?.getIntExtra("position", 0) ?: 0
                val collectChange =
                    data?.getIntExtra("collectChange", 0) ?: 0
                if (position in 0..<(recommendAdapter?.data?.size ?: 0)) {
                    val post = recommendAdapter?.getItem(position) as? AXPost
                    post!!.let {
                        if ((it.isCollected && collectChange == -1) || (!it.isCollected && collectChange == 1)) {
                            it.isCollected = !it.isCollected
                            it.cntCollect += collectChange
                        }
                    }
                    recommendAdapter?.notifyItemChanged(position, 1)
                }
            }
        }
    }


}
