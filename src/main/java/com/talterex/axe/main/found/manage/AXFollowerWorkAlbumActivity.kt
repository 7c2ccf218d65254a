/*
 * Shows a screen with a toolbar titled 关注 and three swipeable pages (albums, authors and works),
 * which it supplies to a shared detail-page layout through DetailPageTempViewPager2Delegate
 * callbacks. The layout asks for the page count, titles and page fragments, and the activity fills
 * in the toolbar. Child pages report their item counts over EventBus, and onEvent rewrites the
 * matching tab label with that number. Registration in onCreate and unregistration in onDestroy
 * bound the period in which those counts are received.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_res.R
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.common.view.tablayout.DslTabLayout
import com.talterex.axe.databinding.AxActivityFollowerAllBinding
import com.talterex.axe.databinding.LayoutToolbarMyLikeBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.mine.MyCollectionFragment
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXFollowerWorkAlbumActivity : AXBaseActivity<AxActivityFollowerAllBinding>(),
    DetailPageTempViewPager2Delegate {

    override fun getBindingInflater(): (LayoutInflater) -> AxActivityFollowerAllBinding =
        AxActivityFollowerAllBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int {
        return R.color.skin_background_normal_color_1
    }

    /**
     * Each count event carries an Int in data and targets a fixed tab index that matches
     * titleList: albums 0, authors 1, works 2. For example, a works count of 7 turns the third tab
     * into 作品·7. Unknown types are ignored.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "number_of_albums_to_follow" -> {
                // The unchecked cast throws ClassCastException if data is not an Int.
                val num = event.data as Int
                setTabName(0, "专辑·$num")
            }
            "number_of_works_to_follow" -> {
                val num = event.data as Int
                setTabName(2, "作品·$num")
            }
            "number_of_following_authors" -> {
                val num = event.data as Int
                setTabName(1, "作者·$num")
            }
        }
    }

    /**
     * Tab labels are reached as the DslTabLayout's direct children, so index must be a valid child
     * position and that child must be a TextView, or the cast fails.
     */
    private fun setTabName(index: Int, textName: String) {
        val textView = (binding.layoutDetail.tableView as DslTabLayout).getChildAt(index) as TextView
        textView.text = textName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45.0f))
        binding.layoutDetail.setDelegate(this)
        // The flag lives in AppGlobal rather than in this instance, so only a visit that still
        // reads the default 0 stores 1. Any other stored value is kept.
        if (clickOnTheAttentionPage == 0) {
            clickOnTheAttentionPage = 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onInitToolBar(toolbar: View) {
        LayoutToolbarMyLikeBinding.bind(toolbar).run {
            imvBack.setOnClickListener {
                finish()
            }
            tvTitle.text = "关注"
            tvTitle.inTypeFaceSong()
        }
    }

    override fun onInitHeaderView(headerView: View) {
    }

    override fun onInitStickyView(stickyView: View) {
    }

    private val titleList: ArrayList<String> = arrayListOf("专辑", "作者", "作品")
    override fun getPageCount(): Int = titleList.size

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

    /**
     * All four fragments are built through ARouter on every call, and position picks one of them:
     * 0 gives the collection list with TYPE_MY_COLLECT, 1 the authors list, and every other
     * position the works list.
     */
    override fun onInitPage(position: Int): Any? {
        var collectionFragment: Fragment? = null
        var topicFragment: Fragment? = null
        var authorFragment: Fragment? = null
        var workFragment: Fragment? = null
        collectionFragment =
            ARouter.getInstance().build("/axe/fragmentMyCollection").withInt("type", MyCollectionFragment.TYPE_MY_COLLECT).navigation() as Fragment
        topicFragment =
            ARouter.getInstance().build("/axe/fragmentMyCollectionTopic").navigation() as Fragment
        authorFragment =
            ARouter.getInstance().build("/axe/fragmentMyCollectionAuthor").navigation() as Fragment
        workFragment =
            ARouter.getInstance().build("/axe/fragmentMyCollectionWorks").navigation() as Fragment
        return when (position) {
            0 -> collectionFragment
            1 -> authorFragment
            else -> workFragment
        }

    }

    /**
     * Backed by AppGlobal under CLICK_ON_THE_ATTENTION_PAGE with a default of 0, so reads and
     * writes go straight to that shared store.
     */
    private var clickOnTheAttentionPage: Int
        get() = AppGlobal[GlobalKeys.CLICK_ON_THE_ATTENTION_PAGE, 0]
        set(value) {
            AppGlobal.put(GlobalKeys.CLICK_ON_THE_ATTENTION_PAGE, value)
        }

}
