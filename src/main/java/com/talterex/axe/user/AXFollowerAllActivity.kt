/*
 * Hosts a four-tab pager of what the current user follows: users, authors, works and topics. The
 * page delegate reads the tab count and titles from titleList and builds each page's fragment
 * through ARouter. While the activity is alive, it is registered on the default EventBus, and
 * BaseMessageEvent counts rewrite the matching tab labels. On its first open, it also sets a flag
 * in the AppGlobal store.
 */
package com.talterex.axe.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.utils.kts.inTypeFaceSong
import com.renroria.lib_res.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.common.view.tablayout.DslTabLayout
import com.talterex.axe.databinding.AxActivityFollowerAllBinding
import com.talterex.axe.event.BaseMessageEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AXFollowerAllActivity : AXBaseActivity<AxActivityFollowerAllBinding>(),
    DetailPageTempViewPager2Delegate{

    /**
     * Tab titles in page order. getPageCount and getPageTitle read from this list, and setTabName
     * uses the same indexes, so index 1 is the author tab.
     */
    private var titleList = arrayListOf("关注的用户", "作者", "作品", "话题")

    /**
     * Backed by the AppGlobal store rather than a field, so the value outlives this activity. A
     * missing key reads as 0.
     */
    private var clickOnTheAttentionPage: Int
    get(){
        return AppGlobal.get(GlobalKeys.CLICK_ON_THE_ATTENTION_PAGE, 0)
    }
    set(value){
        AppGlobal.put(GlobalKeys.CLICK_ON_THE_ATTENTION_PAGE, value)
    }

    override fun getBindingInflater(): (LayoutInflater) -> AxActivityFollowerAllBinding =
        AxActivityFollowerAllBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int {
        return R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so the bus stops delivering events once the
        // activity is gone.
        EventBus.getDefault().register(this)
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45f))
        binding.layoutDetail.setDelegate(this)

        // Flips 0 to 1 on the first visit. Later launches read 1 and leave it unchanged.
        if(clickOnTheAttentionPage == 0){
            clickOnTheAttentionPage = 1
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: BaseMessageEvent){
        // Each count event maps to a fixed tab index, and unknown types are ignored. The data must
        // be an Int or the cast throws. For example, "number_of_following_authors" with data 12
        // sets tab 1 to "作者·12".
        when(event.type){
            "number_of_followers" -> {
                setTabName(0, "关注的用户·${event.data as Int}")
            }
            "number_of_following_authors" -> {
                setTabName(1, "作者·${event.data as Int}")
            }
            "number_of_works_to_follow"->{
                setTabName(2, "作品·${event.data as Int}")
            }
            "number_of_topics_to_follow"->{
                setTabName(3, "话题·${event.data as Int}")
            }
        }
    }

    /**
     * Assumes each child of the DslTabLayout is a TextView, in titleList order.
     */
    private fun setTabName(index: Int, textName: String){
        ((binding.layoutDetail.tableView as DslTabLayout).getChildAt(index) as TextView).setText(textName)
    }

    override fun onInitToolBar(toolbar: View) {
        val ivHeader: AppCompatImageView = toolbar.findViewById(com.talterex.axe.R.id.imv_back)
        val tvTitle: TextView = toolbar.findViewById(com.talterex.axe.R.id.tv_title)

        ivHeader.setOnClickListener {
            finish()
        }

        tvTitle.setText("关注")
        tvTitle.inTypeFaceSong()
    }

    override fun onInitHeaderView(headerView: View) {

    }

    override fun onInitStickyView(stickyView: View) {

    }

    override fun getPageCount(): Int {
        return titleList.size
    }

    override fun getPageTitle(position: Int): String {
        return titleList[position]
    }

    override fun onInitPage(position: Int): Any? {

        // The topic fragment is the default, so position 3, or any unmatched position, returns it.
        // All three collection fragments are created on every call before the position is checked.
        var selectedFragment: Fragment = ARouter
            .getInstance()
            .build("/axe/fragmentMyCollectionTopic")
            .navigation() as Fragment

        val authorFragment = ARouter
            .getInstance()
            .build("/axe/fragmentMyCollectionAuthor")
            .navigation() as Fragment
        val workFragment = ARouter
            .getInstance()
            .build("/axe/fragmentMyCollectionWorks")
            .navigation() as Fragment

        when(position){
            0->{
                selectedFragment = ARouter
                    .getInstance()
                    .build("/axe/fragmentFollowerOrFans")
                    .withString("type", "following")
                    .withString("userId", AXUserManager.loginUser?.uuid?:"")
                    .navigation() as AXFollowerOrFansFragment
            }
            1->{
                selectedFragment = authorFragment
            }
            2->{
                selectedFragment = workFragment
            }
        }

        return selectedFragment
    }

}
