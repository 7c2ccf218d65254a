/*
 * Shows the user's collected sentences in a collapsing detail layout with a header, a toolbar and
 * a pager, and adds a batch-management mode for acting on several sentences at once. The layout
 * calls back through the DetailPageTempViewPager2Delegate methods to bind the toolbar and header,
 * supply pages and titles, and report scroll offsets. onCreate builds the page fragments and
 * attaches click, long-click and selection callbacks to the sentence list. Those callbacks, the
 * bottom bar and the back key all go through setManageMode, which flips isManageMode and swaps
 * which toolbar, header and floating views are visible. Batch actions read the current page's
 * selectedItems, join their uuids and open a dialog or send a request.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.getPt
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_res.R
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.collection.dialog.CollectionAlbumDialog
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.create.AXReminderGeneralDialog
import com.talterex.axe.databinding.ActivityMinePrivateTagsBinding
import com.talterex.axe.databinding.LayoutHeaderMinePrivateDetailBinding
import com.talterex.axe.databinding.LayoutToolbarMinePrivateDetailBinding
import com.talterex.axe.extension.hideManageAnimation
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.extension.showManageAnimation
import com.talterex.axe.main.found.dialog.CollectionManageAlbumDialog
import com.talterex.axe.main.found.dialog.SelectManageTagsDialog
import kotlin.math.abs
import me.jessyan.autosize.utils.AutoSizeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AXMineCollectActivity : AXBaseActivity<ActivityMinePrivateTagsBinding>(), DetailPageTempViewPager2Delegate {
    @JvmField
    var num: String = ""

    private val fragmentList: MutableList<Fragment> = ArrayList()//fragment集合
    private var headerBinding: LayoutHeaderMinePrivateDetailBinding? = null //header
    private var toolbarBinding: LayoutToolbarMinePrivateDetailBinding? = null //toolbar

    /**
     * Mirrors whether every post on the current list is selected; the select-all button and
     * onSelectChange both write it, and it drives the button's tint and label.
     */
    private var isAllSelected = false  //是否全部选择
    private var isManageMode  = false //是否是管理模式
    /**
     * Remembers the list's last request to show the back-to-top button, so leaving manage mode
     * restores the button only when the list still wants it.
     */
    private var btTopCanShow  = false         //返回顶部按钮是否能显示

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMinePrivateTagsBinding =
        ActivityMinePrivateTagsBinding::inflate

    override fun onInitToolBar(toolbar: View) {
        // Kept so later code can reach the toolbar views; setupManageBottom uses it with ?. and
        // attaches nothing if it is still null.
        toolbarBinding = LayoutToolbarMinePrivateDetailBinding.bind(toolbar)
        binding.layoutDetail.setToolbarSkinBackground(applicationContext,R.color.skin_background_normal_color_0)
    }

    override fun onInitHeaderView(headerView: View) {
        // 初始化HeaderView
        headerBinding = LayoutHeaderMinePrivateDetailBinding.bind(headerView)
        //设置顶部间隔的高度 和toolbar高度一致
        headerBinding?.viewToolbarHeader?.post {
            // Runs inside post so toolbarHeight is read after layout; the spacer then pushes
            // header content down by exactly the toolbar's height.
            headerBinding?.viewToolbarHeader?.apply {
                val layoutParams = this.layoutParams
                layoutParams.height = binding.layoutDetail.toolbarHeight
                // Reassigning layoutParams, rather than only changing the height field, makes the
                // view request a new layout.
                this.layoutParams = layoutParams
            }
        }
        toolbarBinding?.toolbarTitle?.text = "收藏"
        toolbarBinding?.toolbarTitleNum?.text = num + "条句子"
        toolbarBinding?.toolbarBack?.setOnClickListener {
            finish()
        }
        //沉浸阅读
        arrayOf<View>(headerBinding!!.viewImmersiveReading,
            toolbarBinding!!.imvImmersiveReadingToolbar).setOnClickListener {
            // Both the header button and the collapsed toolbar icon open the same
            // immersive-reading screen, passing "latest" when page 0 is current and "earliest"
            // otherwise.
            ARouter.getInstance()
                .build("/axe/immersiveReading")
                .withString("type", AXPostType.Collect.type)
                .withString("sort",
                    if (binding.layoutDetail.viewPager.currentItem == 0) "latest" else "earliest")
                .navigation()
        }

        //批量管理
        arrayOf<View>(headerBinding!!.viewBatchManagement,
            toolbarBinding!!.imvBatchManagementToolbar).setOnClickListener {
            // Either batch-management button enters manage mode; it is left through
            // tvExitManagement, the back key, a dialog callback or an empty selection.
            setManageMode(true)
        }

        // 调整分页菜单高度
        binding.layoutDetail.tableView?.apply {
            val layoutParams = this.layoutParams
            // Fixes the tab strip's height at 44pt.
            layoutParams.height = getPt(44)
            this.layoutParams = layoutParams
        }
    }

    /**
     * 获取分页Fragment
     */
    override fun onInitPage(pagePosition: Int): Any {
        // Indexes straight into fragmentList, so the pager must never ask for a position beyond
        // the three entries built in onCreate.
        return fragmentList[pagePosition]
    }

    override fun getPageCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): String {
        // Titles by position: 0 sentences, 1 articles, 2 material; any other position gets an
        // empty title.
        return if (position == 0) {
            "句子"
        } else if (position == 1) {
            "文章"
        } else if (position == 2) {
            "素材"
        } else {
            ""
        }
    }

    /**
     * viewPager切换
     */
    override fun onPageSelected(position: Int) {
        // Tabs 1 and 2 act as links: selecting one snaps the pager back to page 0 and opens the
        // matching collection screen, so page 0 is the only page that stays shown here.
        when (position) {
            1 -> {
                //文章
                binding.layoutDetail.viewPager.currentItem = 0
                ARouter.getInstance().build("/axe/articleCollect").navigation()
            }
            2 -> {
                //tips
                binding.layoutDetail.viewPager.currentItem = 0
                ARouter.getInstance().build("/axe/writingTipsCollect")
                    .navigation()
            }
        }
    }

    /**
     * toolbar滚动变化
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Collapse progress is the scroll distance over the header's collapsible span; with
        // headerHeight 300 and toolbarHeight 100, an offset of -100 gives 0.5 and -200 gives 1.0.
        val percentage =
            abs(verticalOffset) / (binding.layoutDetail.headerHeight - binding.layoutDetail.toolbarHeight).toFloat()
        binding.layoutDetail.setToolbarAlpha(percentage)
        // The toolbar copies of the reading and manage icons appear only when percentage equals
        // exactly 1f, that is, when the header is fully collapsed.
        toolbarBinding?.imvImmersiveReadingToolbar?.isShow(percentage == 1f)
        toolbarBinding?.imvBatchManagementToolbar?.isShow(percentage == 1f)
    }

    override fun onInitStickyView(stickyView: View) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reserves a status-bar area of 45pt, converted to pixels for this screen.
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45f))
        binding.layoutDetail.setDelegate(this)

        // fragmentList must keep the order sentences, writing tips, articles, because every
        // handler finds the active fragment by viewPager.currentItem.
        val fragmentOne = ARouter.getInstance().build("/axe/fragmentExtractPost")
            .withString("type", AXPostType.Collect.type)
            .withString("sort", "latest")
            .navigation() as AXExtractPostFragment
        val fragmentTwo = ARouter.getInstance().build("/axe/fragmentExtractPost")
            .withString("type", AXPostType.Collect.type)
            .withString("sort", "earliest")
            .navigation() as AXExtractPostFragment
        // Callbacks are wired before the fragments are added to the list, so selection and click
        // events reach this activity from the start.
        setupFragmentCallbacks(fragmentOne)
        setupFragmentCallbacks(fragmentTwo)
        fragmentList.add(fragmentOne)
        fragmentList.add(AXWritingTipsCollectFragment())
        fragmentList.add(AXArticleCollectFragment())

        // The bottom bar is wired once here; its handlers look up the current fragment each time
        // they run.
        setupManageBottom()

        //返回顶部
        binding.btTop.setOnClickListener {
            // Scrolls only when the current page is the sentence list, then hides the button and
            // clears btTopCanShow so setManageMode will not bring it back.
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            if (fragment is AXExtractPostFragment) {
                fragment.scrollToPosition()
            }
            binding.btTop.visibility = View.GONE
            btTopCanShow = false
        }

        // Swiping is turned off, so pages change only through the tabs.
        binding.layoutDetail.viewPager.isUserInputEnabled = false
    }

    /**
     * 设置句子列表的各种点击回调
     */
    private fun setupFragmentCallbacks(fragment: AXExtractPostFragment) {
        // Collecting to an album redraws only the tapped row once the collection view reports
        // back.
        fragment.collectionClick = { position, post ->
            binding.collectionView.collectToAlbum(position, post, supportFragmentManager,
                refreshData = { _, _ ->
                    //回调更新列表
                    fragment.adapter.notifyItemChanged(position)
                })
        }

        // The same tap toggles selection in manage mode and opens the post's detail page
        // otherwise; a null post sends a null id.
        fragment.itemClick = { position, post, _ ->
            if (isManageMode) {
                //批量管理
                fragment.toggleSelect(position)
            } else {
                ARouter.getInstance().build("/axe/detail")
                    .withString("id", post?.uuid).navigation()
            }
        }

        // Records the list's latest request and applies it at once.
        fragment.onTopBtnChange = {
            //更新返回顶部按钮是否能够显示
            btTopCanShow = it
            binding.btTop.isShow(it)
        }

        // A long press opens a popup of 56dp action cells with a 20dp edge margin; each action
        // dismisses the popup itself.
        fragment.itemLongClick = { _, post, view ->
            val quickAction = QMUIPopups.quickAction(this@AXMineCollectActivity,
                getDp(56).toInt(),
                getDp(56).toInt())
                .shadow(true)
                .skinManager(QMUISkinManager.defaultInstance(this@AXMineCollectActivity))
                .edgeProtection(getDp(20).toInt())
            quickAction?.addAction(QMUIQuickAction.Action()
                .icon(R.drawable.icon_post_move)
                .text("收藏")
                .onClick { action, _, _ ->
                    supportFragmentManager.beginTransaction().add(CollectionAlbumDialog(post?.uuid?:""){
                    }, "dialog")
                        .commitAllowingStateLoss()
                    action.dismiss()
                })
            quickAction?.addAction(QMUIQuickAction.Action()
                .icon(R.drawable.icon_post_tag)
                .text("标签")
                .onClick { action, _, _ ->//   标签
                    val currentFragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
                    // The tag action works only when the current page is the sentence list; on
                    // other pages the popup stays open.
                    if (currentFragment is AXExtractPostFragment) {
                        // The single uuid is sent with true; on completion it clears any selection
                        // and leaves manage mode.
                        val dialog = SelectManageTagsDialog(post?.uuid ?: "", true) {
                            currentFragment.clearSelection()
                            setManageMode(false)
                        }
                        supportFragmentManager.beginTransaction()
                            .add(dialog, "dialogTag").commitAllowingStateLoss()
                        action.dismiss()
                    }
                })

            quickAction?.addAction(QMUIQuickAction.Action()
                .icon(R.drawable.icon_post_share)
                .text("分享")
                .onClick { action, _, _ ->
                    ARouter.getInstance().build("/axe/sharePost")
                        .withParcelable("post", post)
                        .navigation()
                    action.dismiss()
                })
            if (AXUserManager.isMe(post?.creator)) {
                // Edit is added only for posts whose creator is the signed-in user; members open
                // the editor in edit mode, and others get a VIP reminder dialog.
                quickAction?.addAction(QMUIQuickAction.Action()
                    .icon(R.drawable.icon_post_edit)
                    .text("编辑(VIP)")
                    .onClick { action, _, _ ->
                        action.dismiss()
                        if (AXUserManager.isMember()) {
                            ARouter.getInstance()
                                .build("/axe/releasePost")
                                .withParcelable("post", post)
                                .withBoolean("isEdit", true)
                                .navigation()
                        } else {

                            AXReminderGeneralDialog(this@AXMineCollectActivity,
                                isHaveMore = true,
                                titleString = "「编辑摘录」为VIP功能。",
                                infoString = "成为VIP可自由编辑已发布的摘录的句子，以及使用更多其他会员功能。",
                                reviewOnClick = {
                                }).show()

                        }
                    })
            }

            quickAction?.addAction(QMUIQuickAction.Action()
                .icon(R.drawable.icon_post_copy)
                .text("复制")
                .onClick { action, _, _ ->
                    if (post != null) {
                        // Copies the sentence with its referenced author, work name and uuid;
                        // nothing is copied when post is null.
                        CopyUtils.copySentence(this@AXMineCollectActivity, post.content,
                            post.referAuthorName, post.referWorksName, post.uuid)
                    }
                    action.dismiss()
                })
            quickAction?.show(view)
        }
        // Fires on every selection change; a count of zero or below leaves manage mode and resets
        // the prompt.
        fragment.onSelectChange = { _, _, size ->
            if (size <= 0) {
                setManageMode(false)
                toolbarBinding?.tvSelectInfo?.text = "请选择"
            } else {
                toolbarBinding?.tvSelectInfo?.text = "已选中${size}句"
            }
            //判断是否全选状态
            isAllSelected =
                size == fragment.adapter.data.count { it is AXPost }
            //并更新
            binding.imvSelectAll.skinSetImageTintList(this@AXMineCollectActivity,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2)
            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.tvSelectAll.skinSetTextColor(
                this@AXMineCollectActivity,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2)
        }
    }

    override fun onBackPressed() {
        // In manage mode, Back clears the selection and leaves the mode instead of closing the
        // screen.
        if (isManageMode) {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            if (fragment is AXExtractPostFragment) {
                fragment.clearSelection()
            }
            setManageMode(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 控制批量管理底部栏的显示与隐藏，以及toolbar UI变化
     */
    private fun setManageMode(isManage: Boolean) {
        // Set before any view changes so click handlers that run after this see the new mode.
        isManageMode = isManage
        if (isManage) {
            binding.manageBottom.showManageAnimation()
        } else {
            binding.manageBottom.hideManageAnimation()
        }
        toolbarBinding?.toolbarBack?.isShow(!isManage)
        toolbarBinding?.toolbarTitleNum?.isShow(!isManage)
        toolbarBinding?.imvImmersiveReadingToolbar?.isShow(!isManage)
        toolbarBinding?.imvBatchManagementToolbar?.isShow(!isManage)

        binding.btnAdd.isShow(!isManage)
        // The back-to-top button is touched only if the list last asked for it; otherwise it stays
        // hidden in both modes.
        if (btTopCanShow) {
            binding.btTop.isShow(!isManage)
        }

        headerBinding?.btnImmersiveReadingGroup?.isShow(!isManage)
        headerBinding?.btnBatchManagementGroup?.isShow(!isManage)

        toolbarBinding?.tvSelectInfo?.isShow(isManage)
        toolbarBinding?.tvExitManagement?.isShow(isManage)

        binding.layoutDetail.tableView?.isShow(!isManage)
        binding.layoutDetail.headView?.isShow(!isManage)
        // Resets the selection prompt on leaving manage mode so the next entry starts with the
        // default text.
        if (!isManage) toolbarBinding?.tvSelectInfo?.text = "请选择"
    }

    /**
     * 设置管理模式
     */
    private fun setupManageBottom() {
        // 退出管理模式
        toolbarBinding?.tvExitManagement?.setOnClickListener {
            // Leaving manage mode clears the list's selection first, so no rows stay checked in
            // normal mode.
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            if (fragment is AXExtractPostFragment) {
                fragment.clearSelection()
            }
            setManageMode(false)
        }
        // 全选逻辑
        binding.linearSelectAll.setOnClickListener {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            // Flips the flag before calling selectAll, so the list and the button styling below
            // receive the new state.
            isAllSelected = !isAllSelected
            if (fragment is AXExtractPostFragment) {
                fragment.selectAll(isAllSelected)
            }
            //并更新
            binding.imvSelectAll.skinSetImageTintList(this,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2)
            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.tvSelectAll.skinSetTextColor(this,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2)
        }

        binding.linearCollect.setOnClickListener {     //   收藏
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            if (fragment is AXExtractPostFragment) {
                val selectedPosts = fragment.selectedItems
                if (selectedPosts.isEmpty()) {
                    toast("请选择要收藏的句子")
                    return@setOnClickListener
                }
                // Selected uuids are joined with "&" into one string; for uuids a and b this gives
                // "a&b".
                val ids = selectedPosts.map { it.uuid }.joinToString("&")

                supportFragmentManager.beginTransaction()
                    .add(CollectionManageAlbumDialog(ids) {
                        fragment.clearSelection()
                        setManageMode(false)
                    }, "dialog")
                    .commitAllowingStateLoss()
            }
        }

        binding.linearTag.setOnClickListener {     //   标签
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            if (fragment is AXExtractPostFragment) {
                val selectedPosts = fragment.selectedItems
                if (selectedPosts.isEmpty()) {
                    toast("请选择要打标签的句子")
                    return@setOnClickListener
                }
                // Uses the same "&"-joined uuid string as batch collect.
                val ids = selectedPosts.map { it.uuid }.joinToString("&")

                supportFragmentManager.beginTransaction()
                    .add(SelectManageTagsDialog(ids) {
                        fragment.clearSelection()
                        setManageMode(false)
                    }, "dialogTag")
                    .commitAllowingStateLoss()
            }
        }

        // 批量移除标签
        binding.linearRemove.visibility = View.INVISIBLE
        // The remove button is hidden with INVISIBLE, which keeps its space in the bottom bar, and
        // its click handler is still attached.
        binding.linearRemove.setOnClickListener {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            if (fragment is AXExtractPostFragment) {
                val selectedPosts = fragment.selectedItems
                if (selectedPosts.isEmpty()) {
                    toast("请选择要删除的句子")
                    return@setOnClickListener
                }

                // The request is sent only after the user confirms; cancel just closes the dialog
                // and keeps the selection.
                QMUIDialog.MessageDialogBuilder(this)
                    .setTitle("确定删除")
                    .setMessage("确定要删除这些句子的标签吗？")
                    .addAction("取消") { dialog, _ -> dialog.dismiss() }
                    .addAction("确定") { dialog, _ ->
                        MainApplication.instance.apiService.batchRemoveTag(selectedPosts.map { it.uuid }.joinToString("&"),"")
                            .enqueue(removeTagCallback(fragment))
                        dialog.dismiss()
                    }
                    .setCancelable(true)
                    .show()
            }
        }

    }

    /**
     * 批量移除标签的请求回调
     */
    private fun <T> removeTagCallback(fragment: AXExtractPostFragment): Callback<T> {
        // Retrofit calls onResponse for every HTTP response, error codes included, so the
        // selection clears and manage mode ends whenever a response arrives.
        return object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                fragment.clearSelection()
                setManageMode(false)
            }

            /**
             * A network failure leaves the selection and manage mode as they were.
             */
            override fun onFailure(call: Call<T>, t: Throwable) {
            }
        }
    }

}
