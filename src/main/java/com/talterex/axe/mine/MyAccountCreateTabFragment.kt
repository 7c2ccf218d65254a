/*
 * Hosts a tabbed pager of a user's created, collected or liked content, with the tab set chosen by
 * the type argument and each tab label carrying a count. initData fills tabList and fragmentList
 * in step for that type, adds one tab view per label, and links the tab layout to a pager that
 * cannot be swiped. Tab selection moves the pager and changes the action icon's image and
 * visibility. Child pages post their totals as EventBus messages; onEvent stores them in counters
 * and setTabNum rebuilds the labels from those counters. Bus registration runs from onViewCreated
 * to onDestroyView, and refreshData forwards item updates to the first page of the current type.
 */
package com.talterex.axe.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.adapter.BaseFragmentPagerAdapter
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.fragment.BaseFragment
import com.renroria.lib_common_ui.widget.lazyViewPager.LazyFragmentPagerAdapter
import com.renroria.lib_res.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.view.tablayout.delegate.ViewPager1Delegate
import com.talterex.axe.databinding.FragmentMyAccountPostBinding
import com.talterex.axe.desktopWidget.getTabTextView
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.main.found.AXDiaryMineFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 账户页创造、收藏、喜欢的分类Tab页面
 */
@Route(path = "/axe/fragmentMyAccountCreateTab")
class MyAccountCreateTabFragment : BaseFragment<FragmentMyAccountPostBinding>(),
    LazyFragmentPagerAdapter.Laziable {
    companion object {
        /**
         * Builds the fragment through the route declared on this class and passes the given type.
         * It passes the logged-in user's uuid as id, or an empty string when nobody is logged in,
         * and always sets isMe to true. The cast assumes the route resolves to this class.
         */
        fun getInstance(type: String): MyAccountCreateTabFragment {
            return ARouter.getInstance()
                .build("/axe/fragmentMyAccountCreateTab")
                .withString("type", type)
                .withString("id", AXUserManager.loginUser?.uuid ?: "")
                .withBoolean("isMe", true)
                .navigation() as MyAccountCreateTabFragment
        }
    }

    /**
     * Account whose content is shown, read from the "id" argument. The action icon is shown only
     * when AXUserManager.isMe accepts this id.
     */
    @JvmField
    var id: String = ""

    /**
     * Holds one of the MyAccountType type strings. It selects the tab set that initData builds and
     * the count events that onEvent accepts, and defaults to CREATE when no argument is given.
     */
    @JvmField
    var type: String = MyAccountType.CREATE.type

    /**
     * Adds the diary and album tabs under CREATE and the diary tab under LIKE. onEvent also
     * compares it with each event's isMe flag.
     */
    @JvmField
    var isMe: Boolean = true

    /**
     * Label at index i names the page at fragmentList index i, so both lists must be filled in the
     * same order.
     */
    private val tabList = ArrayList<String>()
    val fragmentList = ArrayList<Fragment>()

    /**
     * Kept so refreshData can reach the first page. Only the field for the current type is set,
     * and onDestroyView clears all three.
     */
    private var createPostfragment: MyAccountCreatePostFragment? = null
    private var myAccountPostFragment: MyAccountPostFragment? = null
    private var likePostfragment: MyAccountLikeFragment? = null

    /**
     * Set by the tab listener and reapplied by setTabNum after the tab views are rebuilt. The
     * action icon's click target and image depend on it.
     */
    var selectIndex = 0
    private var diaryNum = 0 //日记数
    private var postNum = 0 //句子数
    /**
     * Shown on the CREATE album tab, and on the COLLECTION album tab when isMe is false.
     */
    private var albumNum = 0 //专辑数
    private var albumCollectNum = 0 //收藏的专辑数
    private var dynamicNum = 0 //动态数

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyAccountPostBinding {
        return FragmentMyAccountPostBinding.inflate(inflater, container, false)
    }

    /**
     * Each branch acts only when type is a tab set that shows that count, so the post-count events
     * for created, collected and liked posts can all write postNum without clashing.
     */
    @Subscribe
    fun onEvent(event: BaseMessageEvent) {
        when (event.type) {
            "my_account_diary_tab_all" -> {//日记tab用户的日记数量
                val data = event.data as AllNumBean
                // A count is accepted when its isMe matches this fragment's isMe, or when num is
                // -1 whatever isMe says. A value of -1 is stored as 0, so num 12 shows 12 on the
                // diary label while num -1 resets it to 0.
                if (type == MyAccountType.CREATE.type && (isMe == data.isMe || data.num == -1)) {
                    diaryNum = if (data.num != -1) data.num else 0
                    setTabNum()
                }
            }
            "my_account_post_tab_all" -> {//帐户-发布的帖子-帖子数量
                val data = event.data as AllNumBean
                if (type == MyAccountType.CREATE.type && (isMe == data.isMe || data.num == -1)) {
                    postNum = if (data.num != -1) data.num else 0
                    setTabNum()
                }
            }
            "my_account_post_collect_tab_all" -> {//帐户-收藏的帖子-帖子数量
                val data = event.data as AllNumBean
                if (type == MyAccountType.COLLECTION.type && (isMe == data.isMe || data.num == -1)) {
                    postNum = if (data.num != -1) data.num else 0
                    setTabNum()
                }
            }
            "number_of_albums_to_follow" -> {//帐户-收藏的图集-图集数量
                val data = event.data as AllNumBean
                // Album-collection counts are accepted under CREATE as well as COLLECTION. Only
                // the COLLECTION label reads albumCollectNum, and only when isMe is true.
                if ((type == MyAccountType.COLLECTION.type || type == MyAccountType.CREATE.type) && (isMe == data.isMe || data.num == -1)) {
                    albumCollectNum = if (data.num != -1) data.num else 0
                    setTabNum()
                }
            }
            "my_account_dynamic_tab_all" -> {//创造-动态-动态数量
                val data = event.data as AllNumBean
                if (type == MyAccountType.CREATE.type && (isMe == data.isMe || data.num == -1)) {
                    dynamicNum = if (data.num != -1) data.num else 0
                    setTabNum()
                }
            }
            "my_account_post_like_tab_all" -> {//帐户-喜欢的帖子-喜欢的帖子总数
                val data = event.data as AllNumBean
                if (type == MyAccountType.LIKE.type && (isMe == data.isMe || data.num == -1)) {
                    postNum = if (data.num != -1) data.num else 0
                    setTabNum()
                }
            }
            "my_account_album_like_tab_all" -> {//帐户-图集-图集总数
                val data = event.data as AllNumBean
                // albumNum feeds the CREATE album label, and the COLLECTION album label when isMe
                // is false.
                if ((type == MyAccountType.COLLECTION.type || type == MyAccountType.CREATE.type) && (isMe == data.isMe || data.num == -1)) {
                    albumNum = if (data.num != -1) data.num else 0
                    setTabNum()
                }
            }
            "my_account_diary_like_tab_all" -> {//帐户-喜欢的日记-喜欢的日记总数
                val data = event.data as AllNumBean
                if (type == MyAccountType.LIKE.type && (isMe == data.isMe || data.num == -1)) {
                    diaryNum = if (data.num != -1) data.num else 0
                    setTabNum()
                }
            }
            "my_account_dynamic_like_tab_all" -> {//喜欢-动态-动态数量
                val data = event.data as AllNumBean
                if (type == MyAccountType.LIKE.type && (isMe == data.isMe || data.num == -1)) {
                    dynamicNum = if (data.num != -1) data.num else 0
                    setTabNum()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here is paired with the unregister in onDestroyView. Events therefore reach
        // setTabNum only while the binding it writes to exists.
        EventBus.getDefault().register(this)
        initData()
        // Under CREATE, tab 0 opens manage search, tab 2 opens diary settings and tab 3 opens
        // collection editing; tab 1 does nothing. Under COLLECTION, tab 0 opens collection search
        // and every other tab opens collection editing. LIKE opens manage search.
        binding.imvSearch.setOnClickListener {
            if (type == MyAccountType.CREATE.type) {
                if (selectIndex == 0) {
                    ARouter.getInstance()
                        .build("/axe/mineManageSearch").navigation()
                } else if (selectIndex == 2) {
                    ARouter.getInstance().build("/axe/diarySetting").navigation()
                } else if (selectIndex == 3) {
                    ARouter.getInstance().build("/axe/editCollection")
                        .navigation(requireContext())
                }
            } else if (type == MyAccountType.COLLECTION.type) {
                if (selectIndex == 0) {
                    ARouter.getInstance()
                        .build("/axe/myCollectionSearch").navigation()
                } else {
                    ARouter.getInstance()
                        .build("/axe/editCollection").navigation(requireContext())
                }
            } else {
                ARouter.getInstance()
                    .build("/axe/mineManageSearch").navigation()
            }
        }
        // Starting visibility: the icon shows only for CREATE or COLLECTION on the viewer's own
        // account. The tab listener works it out again on each selection.
        binding.imvSearch.isShow(((type == MyAccountType.COLLECTION.type) || (type == MyAccountType.CREATE.type)) && AXUserManager.isMe(id))
        binding.imvSearch.skinSetImageTintList(this, R.color.skin_content_normal_color_3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // After these references are cleared, refreshData does nothing until initData runs again.
        createPostfragment = null
        myAccountPostFragment = null
        likePostfragment = null
    }

    /**
     * Clears and rebuilds every tab and page, so calling it again replaces all pages. Labels start
     * at count 0 until count events arrive.
     */
    fun initData() {
        binding.accountMyPostTabLayout.removeAllViews()

        tabList.clear()
        fragmentList.clear()
        if (type == MyAccountType.CREATE.type) {
            tabList.add("句子·0")
            tabList.add("动态·0")

            // The same route is built twice, with isPost true and then false, to give two pages;
            // only the first is kept in a field. collectionClick is read at this moment, so it
            // must be set before onViewCreated calls this method, or the page never receives it.
            createPostfragment = ARouter.getInstance()
                .build("/axe/fragmentMyAccountCreatePost")
                .withString("id", id)
                .withBoolean("isPost", true)
                .navigation() as MyAccountCreatePostFragment
            createPostfragment?.collectionClick = collectionClick
            createPostfragment?.let { fragmentList.add(it) }
            fragmentList.add(
                ARouter.getInstance()
                    .build("/axe/fragmentMyAccountCreatePost")
                    .withString("id", id)
                    .withBoolean("isPost", false)
                    .navigation() as MyAccountCreatePostFragment
            )
            // Only the viewer's own account gets the diary and album pages, giving four tabs
            // instead of two. The indexes 2 and 3 that the action icon and the tab listener check
            // depend on this order.
            if (isMe) {
                tabList.add("日记·0")
                fragmentList.add(
                    ARouter.getInstance()
                        .build("/axe/fragmentMyAccountCreateDiary")
                        .withString("id", id)
                        .withBoolean("isPost", false)
                        .navigation() as AXDiaryMineFragment
                )
                tabList.add("专辑·0")
                fragmentList.add(
                    ARouter.getInstance()
                        .build("/axe/fragmentMyAccountAlbum")
                        .withString("id", id)
                        .withBoolean("isPost", false)
                        .navigation() as MyAccountAlbumFragment
                )
            }



        } else if (type == MyAccountType.COLLECTION.type) {
            tabList.add("句子·0")
            tabList.add("专辑·0")

            // Unlike the CREATE and LIKE first pages, this page also receives isMe and both click
            // callbacks, read at this moment.
            myAccountPostFragment = ARouter.getInstance()
                .build("/axe/fragmentMyAccountPost")
                .withString("id", id)
                .withBoolean("isPost", true)
                .withBoolean("isMe", isMe)
                .navigation() as MyAccountPostFragment
            myAccountPostFragment?.collectionClick = collectionClick
            myAccountPostFragment?.collectionMyClick = collectionMyClick
            myAccountPostFragment?.let { fragmentList.add(it) }
            fragmentList.add(
                ARouter.getInstance()
                    .build("/axe/fragmentMyAccountAlbum")
                    .withString("id", id)
                    .withBoolean("isPost", false)
                    .withBoolean("isCollect", true)
                    .navigation() as MyAccountAlbumFragment
            )
        } else if (type == MyAccountType.LIKE.type) {
            tabList.add("句子·0")
            tabList.add("动态·0")

            likePostfragment = ARouter.getInstance()
                .build("/axe/fragmentMyAccountLikePost")
                .withString("id", id)
                .withBoolean("isPost", true)
                .navigation() as MyAccountLikeFragment
            likePostfragment?.collectionClick = collectionClick
            likePostfragment?.let { fragmentList.add(it) }
            fragmentList.add(
                ARouter.getInstance()
                    .build("/axe/fragmentMyAccountLikePost")
                    .withString("id", id)
                    .withBoolean("isPost", false)
                    .navigation() as MyAccountLikeFragment
            )

            // LIKE has three tabs for the viewer's own account and two otherwise; there is no
            // album tab.
            if (isMe) {
                tabList.add("日记·0")
                fragmentList.add(
                    ARouter.getInstance()
                        .build("/axe/fragmentMyAccountLikeDiary")
                        .withString("id", id)
                        .withBoolean("isPost", false)
                        .navigation() as MyAccountLikeDiaryFragment
                )
            }
        }

        tabList.forEach {
            binding.accountMyPostTabLayout.addView(requireContext().getTabTextView(it, true))
        }

        // Keeps every page alive so switching tabs never recreates one. With four tabs, the limit
        // is 4.
        binding.accountMyPostViewPage.offscreenPageLimit = tabList.size

        // Pages come from fragmentList by position, and each title is just the position number.
        binding.accountMyPostViewPage.adapter = object : BaseFragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return position.toString()
            }
        }
        // With swiping off, page changes come only from the tab listener and the calls made in
        // this method.
        binding.accountMyPostViewPage.setScrollable(false)

        ViewPager1Delegate.install(binding.accountMyPostViewPage, binding.accountMyPostTabLayout)

        binding.accountMyPostTabLayout.apply {
            configTabLayoutConfig {
                // The tab layout reports a list of selected indexes, and only the first is used.
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    val selectIndex = selectIndexList.first()
                    this@MyAccountCreateTabFragment.selectIndex = selectIndex
                    if (type == MyAccountType.CREATE.type) {
                        if (this@MyAccountCreateTabFragment.selectIndex == 0) {
                            binding.imvSearch.setImageResource(R.drawable.icon_search_new)
                            binding.imvSearch.skinSetImageTintList(
                                this@MyAccountCreateTabFragment,
                                R.color.skin_content_normal_color_3
                            )
                        } else if (this@MyAccountCreateTabFragment.selectIndex == 2) {
                            binding.imvSearch.setImageResource(R.drawable.icon_diary_setting)
                            binding.imvSearch.imageTintList = null
                        } else if (this@MyAccountCreateTabFragment.selectIndex == 3) {
                            binding.imvSearch.setImageResource(R.drawable.ic_collection_add)
                            binding.imvSearch.skinSetImageTintList(
                                this@MyAccountCreateTabFragment,
                                R.color.skin_content_normal_color_3
                            )
                        }
                        // 日记开启密码且未解锁时先去验证，停留在动态页
                        if (this@MyAccountCreateTabFragment.selectIndex == 2) {
                            // The stored selectIndex is already 2 at this point. If the diary
                            // password is on and not yet unlocked, the verification screen opens
                            // and both the pager and the tab layout are moved to index 1.
                            if (AXUserManager.isOpenDiaryPwd()) {
                                if (AXUserManager.diaryIsUnlock) {
                                    binding.accountMyPostViewPage.currentItem = selectIndex
                                } else {
                                    ARouter.getInstance()
                                        .build("/axe/diaryPrivacyPasswordVerification")
                                        .navigation()
                                    binding.accountMyPostViewPage.currentItem = 1
                                    binding.accountMyPostTabLayout.setCurrentItem(1)
                                }
                            } else {
                                binding.accountMyPostViewPage.currentItem = selectIndex
                            }
                        } else {
                            binding.accountMyPostViewPage.currentItem = selectIndex
                        }
                        // The icon is hidden on tab 1 and shown on tabs 0, 2 and 3, and only for
                        // the viewer's own account.
                        binding.imvSearch.isShow((this@MyAccountCreateTabFragment.selectIndex == 0
                                || this@MyAccountCreateTabFragment.selectIndex == 2
                                || this@MyAccountCreateTabFragment.selectIndex == 3) && AXUserManager.isMe(
                            this@MyAccountCreateTabFragment.id
                        ))
                    } else {
                        // For COLLECTION and LIKE, the image switches to the add icon on tabs
                        // after 0, but the visibility check below leaves the icon shown only on
                        // tab 0.
                        if (this@MyAccountCreateTabFragment.selectIndex == 0) {
                            binding.imvSearch.setImageResource(R.drawable.icon_search_new)
                        } else {
                            binding.imvSearch.setImageResource(R.drawable.ic_collection_add)
                        }
                        binding.imvSearch.skinSetImageTintList(
                            this@MyAccountCreateTabFragment,
                            R.color.skin_content_normal_color_3
                        )
                        binding.accountMyPostViewPage.currentItem = selectIndex
                        binding.imvSearch.isShow(
                            this@MyAccountCreateTabFragment.selectIndex == 0 && AXUserManager.isMe(this@MyAccountCreateTabFragment.id)
                        )
                    }
                }
            }
        }

        // The viewer's own collection opens on the album tab, at index 1, with no scroll
        // animation.
        if (type == MyAccountType.COLLECTION.type && isMe) {
            binding.accountMyPostViewPage.setCurrentItem(1,false)
        }
    }

    /**
     * Rebuilds the labels from the counters and replaces the tab views. For CREATE with isMe,
     * postNum 5, dynamicNum 3, diaryNum 0 and albumNum 2, it produces four labels ending in 5, 3,
     * 0 and 2.
     */
    private fun setTabNum() {
        tabList.clear()
        if (type == MyAccountType.CREATE.type) {
            tabList.add("句子·$postNum")
            tabList.add("动态·$dynamicNum")
            if (isMe) {
                tabList.add("日记·$diaryNum")
                tabList.add("专辑·$albumNum")
            }
        } else if (type == MyAccountType.COLLECTION.type) {
            tabList.add("句子·$postNum")
            // Shows the viewer's own collected-album count, or albumNum when viewing another
            // account.
            tabList.add("专辑·${if (isMe) albumCollectNum else albumNum}")
        } else if (type == MyAccountType.LIKE.type) {
            tabList.add("句子·$postNum")
            tabList.add("动态·$dynamicNum")
            if (isMe) {
                tabList.add("日记·$diaryNum")
            }
        }

        binding.accountMyPostTabLayout.removeAllViews()
        tabList.forEach {
            binding.accountMyPostTabLayout.addView(requireContext().getTabTextView(it, true))
        }
        // Removing the views dropped the selection, so the stored index is selected again.
        binding.accountMyPostTabLayout.setCurrentItem(selectIndex)
    }

    //更新数据
    fun refreshData(index: Int, post: AXPost) {
        // COLLECTION, and any type other than CREATE or LIKE, goes to the collection page. Each
        // call does nothing while its page reference is null.
        if (type == MyAccountType.CREATE.type) {
            createPostfragment?.refreshData(index, post)
        } else if (type == MyAccountType.LIKE.type) {
            likePostfragment?.refreshData(index, post)
        } else {
            myAccountPostFragment?.refreshData(index, post)
        }
    }

    //点击图集打开图集界面
    var collectionClick: ((index: Int, post: AXPost) -> Unit)? = null

    //点击我收藏的图集
    var collectionMyClick: ((index: Int, post: AXPost) -> Unit)? = null
}
