/*
 * Shows the signed-in user's browse history as a collapsing-header detail page, with two post
 * lists from the same route that differ only in their "latest" or "earliest" sort. onCreate builds
 * both fragments and wires their callbacks, and the layout delegate then hands over the toolbar
 * and header views through onInitToolBar and onInitHeaderView. A manage mode, switched by
 * setManageMode, lets the user select posts on the current page and collect, tag or delete them in
 * one go. Every batch action reads the page from viewPager.currentItem, so swiping is disabled
 * while managing. Deletes go through Retrofit, and a successful delete posts an EventBus event so
 * the lists reload.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.utils.kts.getDp
import com.renroria.lib_base.utils.kts.getPt
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_res.R
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.AXCommonAdDialog
import com.talterex.axe.ads.AXCommonAdDialogBottomModel
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.collection.dialog.CollectionAlbumDialog
import com.talterex.axe.common.intercept.base.MyRouteInterceptor
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.create.AXReminderGeneralDialog
import com.talterex.axe.databinding.ActivityMinePrivateTagsBinding
import com.talterex.axe.databinding.LayoutHeaderMinePrivateDetailBinding
import com.talterex.axe.databinding.LayoutToolbarMinePrivateDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.hideManageAnimation
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.extension.showManageAnimation
import com.talterex.axe.main.found.dialog.CollectionManageAlbumDialog
import com.talterex.axe.main.found.dialog.SelectManageTagsDialog
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.abs

/**
 * Extends the base activity with the generated binding and acts as the layout's page delegate,
 * answering its page, toolbar, header and scroll-offset callbacks.
 */
class AXMineBrowseActivity :
    AXBaseActivity<ActivityMinePrivateTagsBinding>(),
    DetailPageTempViewPager2Delegate {

    @JvmField
    @Autowired
    var num: String = ""

    /**
     * Stays null until the delegate calls onInitToolBar, so every use goes through a safe call.
     */
    private var toolbarBinding: LayoutToolbarMinePrivateDetailBinding? = null
    /**
     * Stays null until onInitHeaderView binds it.
     */
    private var headerBinding: LayoutHeaderMinePrivateDetailBinding? = null

    /**
     * Remembers the last show or hide request from a fragment, so leaving manage mode restores the
     * back-to-top button only when the list asked for it.
     */
    private var btTopCanShow = false
    /**
     * Decides whether an item tap toggles selection or opens the post detail, and whether the back
     * key leaves manage mode or closes the screen.
     */
    private var isManageMode = false
    /**
     * Tracks the label and tint of the select-all control; it is flipped on tap and recomputed on
     * every selection change.
     */
    private var isAllSelected = false
    /**
     * Its index equals the pager position: 0 is the latest-first list and 1 the earliest-first
     * list, which every currentItem lookup relies on.
     */
    private val fragmentList = ArrayList<AXExtractPostFragment>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMinePrivateTagsBinding =
        ActivityMinePrivateTagsBinding::inflate

    override fun getSkinImmersionStatusBarColor(): Int = R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converts 45 pt to pixels for the layout's immersive status bar offset.
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45F))

        //设置魔板模式
        binding.layoutDetail.setDelegate(this)

        //分别添加最新和最早的 Fragment
        val latestFragment = ARouter.getInstance().build("/axe/fragmentExtractPost")
            .withString("type", AXPostType.Browse.type)
            .withString("sort", "latest")
            .navigation() as AXExtractPostFragment

        // Same route and type as the latest fragment; only the sort extra differs.
        val earliestFragment = ARouter.getInstance().build("/axe/fragmentExtractPost")
            .withString("type", AXPostType.Browse.type)
            .withString("sort", "earliest")
            .navigation() as AXExtractPostFragment

        // 设置 Fragment 的回调
        setupFragmentCallbacks(latestFragment)
        // The callbacks must be set before the fragments go to the pager, so the first clicks and
        // scrolls already reach this activity.
        setupFragmentCallbacks(earliestFragment)

        // Adding in this order makes position 0 the latest list, which matches the "latest" sort
        // that the immersive-reading route picks for page 0.
        fragmentList.add(latestFragment)
        fragmentList.add(earliestFragment)

        //已登录但未开通VIP时显示遮罩弹窗
        val user = AXUserManager.getLoginUser()
        // With no signed-in user the lock overlay keeps its layout visibility.
        user?.let {
            // Members get the overlay hidden; signed-in non-members see it over the list.
            binding.layoutLock.isShow(!it.isMember())
        }
        binding.layoutLock.setOnClickListener {
            // One bottom button whose click opens the VIP centre web page.
            val list: List<AXCommonAdDialogBottomModel> = arrayListOf(
                AXCommonAdDialogBottomModel(R.drawable.icon_member_on_button_new,
                    "开通VIP",
                    onClick = createOpenVipAction(this@AXMineBrowseActivity)
                )
            )
            // Tapping the lock overlay shows the ad dialog carrying that single button.
            AXCommonAdDialog(this@AXMineBrowseActivity,
                R.drawable.icon_play_video_in_dialog_new,
                "解锁更多浏览记录",
                twoButtonModels = ArrayList(list)).show()
        }

        //监听按钮点击事件
        binding.btTop.setOnClickListener {
            // Scrolls only the visible page back to the top.
            fragmentList[binding.layoutDetail.viewPager.currentItem].scrollToPosition()
            // The button is hidden and the flag cleared, so a later exit from manage mode does not
            // bring it back until the fragment reports it again.
            binding.btTop.visibility = View.GONE
            btTopCanShow = false
        }

        // 设置管理底部按钮的点击事件
        setupManageBottom()
    }

    /**
     * Wires the exit control in the toolbar and the four bottom actions; each handler reads the
     * current page when it runs, not when it is set up.
     */
    private fun setupManageBottom() {
        // 退出管理
        toolbarBinding?.tvExitManagement?.setOnClickListener {
            // The selection belongs to the visible page, and since swiping is off in manage mode
            // it is the page where items were selected.
            val currentFragment =
                fragmentList[binding.layoutDetail.viewPager.currentItem]
            // Selection is cleared before the mode changes, so the list no longer shows checked
            // items.
            currentFragment.clearSelection()
            setManageMode(false)
        }

        // 全选/取消全选
        binding.linearSelectAll.setOnClickListener {
            // Looked up on each tap because the current page may differ between taps outside
            // manage mode.
            val fragment =
                fragmentList[binding.layoutDetail.viewPager.currentItem]
            // Flipped before the call, so the first tap selects all items and the next one clears
            // them.
            isAllSelected = !isAllSelected

            fragment.selectAll(isAllSelected)

            // 更新全选按钮的 UI 状态
            binding.imvSelectAll.skinSetImageTintList(
                this,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2
            )

            // The label names the next action: while everything is selected it offers to cancel
            // the selection.
            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.tvSelectAll.skinSetTextColor(
                this,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2
            )
        }

        // 收藏
        binding.linearCollect.setOnClickListener {
            val currentFragment =
                fragmentList[binding.layoutDetail.viewPager.currentItem]
            // An empty selection stops here with a toast, before any dialog opens.
            val selectedItems = currentFragment.selectedItems
            if (selectedItems.isEmpty()) {
                "请选择要收藏的句子".toast()
                return@setOnClickListener
            }
            // 将多个帖子id用 & 符号衔接
            val uuid = selectedItems.map { it.uuid }.joinToString("&")
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state, in which case it is not restored afterwards.
            supportFragmentManager
                .beginTransaction()
                .add(
                    CollectionManageAlbumDialog(
                        uuid,
                        collectAlbumDismissAction(currentFragment, this@AXMineBrowseActivity)
                    ),
                    "dialog"
                )
                .commitAllowingStateLoss()
        }

        // 标签
        binding.linearTag.setOnClickListener {
            val currentFragment =
                fragmentList[binding.layoutDetail.viewPager.currentItem]
            // Checked the same way as for collecting, with its own toast.
            val selectedItems = currentFragment.selectedItems
            if (selectedItems.isEmpty()) {
                "请选择要打标签的句子".toast()
                return@setOnClickListener
            }
            // 将多个帖子id用 & 符号衔接
            val uuid = selectedItems.map { it.uuid }.joinToString("&")
            // The dismiss action clears the selection on this page and leaves manage mode once the
            // tag dialog closes.
            supportFragmentManager
                .beginTransaction()
                .add(
                    SelectManageTagsDialog(
                        uuid,
                        callback = tagDialogDismissAction(currentFragment, this@AXMineBrowseActivity)
                    ),
                    "dialogTag"
                )
                .commitAllowingStateLoss()
        }

        // 移除
        binding.linearRemove.setOnClickListener {
            // The page is captured before the confirm dialog, but the delete callback later clears
            // whatever page is current then.
            val currentFragment =
                fragmentList[binding.layoutDetail.viewPager.currentItem]
            // Read once, before confirming; the list captured here is the one sent if the user
            // confirms.
            val selectedItems = currentFragment.selectedItems

            // An empty selection shows a toast and never opens the confirm dialog.
            if (selectedItems.isEmpty()) {
                "请选择要删除的句子".toast()
                return@setOnClickListener
            }

            // 显示确认对话框
            QMUIDialog.MessageDialogBuilder(this@AXMineBrowseActivity)
                .setTitle("确定删除")
                .setMessage("确定要删除这些句子的浏览记录吗？")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    val id = selectedItems.map { it.uuid }.joinToString("&")
                    // The '&'-joined ids go to the batch delete call as one request; enqueue
                    // returns at once and the result arrives in the callback.
                    MainApplication.instance.apiService.batchDeleteViewHistory(id).enqueue(
                        deleteViewHistoryCallback(this@AXMineBrowseActivity)
                    )
                    // The dialog closes without waiting for the network result.
                    dialog.dismiss()
                }
                .setCancelable(true)
                .show()
        }
    }

    /**
     * Called once for each of the two fragments; every lambda captures that fragment, so collect
     * and select events act on the list they came from.
     */
    private fun setupFragmentCallbacks(fragment: AXExtractPostFragment) {
        // 收藏句子回调
        fragment.collectionClick = { position, post ->
            binding.collectionView.collectToAlbum(
                position,
                post,
                supportFragmentManager
            ) { _, _ ->
                fragment.adapter.notifyDataSetChanged()
            }
        }

        // 点击列表回调
        fragment.itemClick = { position, post, _ ->
            if (isManageMode) {
                // In manage mode a tap only toggles that row; the fragment then reports the new
                // count through onSelectChange.
                fragment.toggleSelect(position)
            } else {
                // Outside manage mode the tap opens the post detail by its uuid, which is null
                // when the post is null.
                ARouter.getInstance().build("/axe/detail")
                    .withString("id", post?.uuid)
                    .navigation()
            }
        }

        // 回到顶部按钮显示状态回调
        fragment.onTopBtnChange = { isShowTopBtn ->
            btTopCanShow = isShowTopBtn
            binding.btTop.isShow(isShowTopBtn)
        }

        // A long press opens a 56 by 56 dp quick-action popup with 20 dp edge protection, anchored
        // to the pressed view; the actions are added in display order: collect, tag, share, edit,
        // copy, delete.
        fragment.itemLongClick = { position, post, view ->
            QMUIPopups.quickAction(this, 56.getDp(), 56.getDp())
                .shadow(true)
                .skinManager(QMUISkinManager.defaultInstance(this))
                .edgeProtection(20.getDp())
                ?.apply {
                    // Collects this one post; the dialog gets an empty callback, so no selection
                    // or mode is reset afterwards.
                    addAction(
                        QMUIQuickAction.Action()
                            .icon(R.drawable.icon_post_move)
                            .text("收藏")
                            .onClick { action, _, _ ->
                                supportFragmentManager
                                    .beginTransaction()
                                    .add(
                                        CollectionAlbumDialog(post?.uuid ?: "") { },
                                        "dialog"
                                    )
                                    .commitAllowingStateLoss()
                                action.dismiss()
                            }
                    )

                    // Tags this single post by its uuid instead of a joined selection.
                    addAction(
                        QMUIQuickAction.Action()
                            .icon(R.drawable.icon_post_tag)
                            .text("标签")
                            .onClick { action, _, _ ->
                                val currentFragment =
                                    fragmentList[binding.layoutDetail.viewPager.currentItem]
                                // Passes true as the second argument; on close it clears the
                                // selection on the current page and sets manage mode off, even
                                // when the popup was opened outside manage mode.
                                supportFragmentManager
                                    .beginTransaction()
                                    .add(
                                        SelectManageTagsDialog(post?.uuid ?: "",
                                            true,
                                            tagDialogDismissAction(currentFragment, this@AXMineBrowseActivity)
                                        ),
                                        "dialogTag"
                                    )
                                    .commitAllowingStateLoss()
                                // The popup is dismissed right after the dialog is added.
                                action.dismiss()
                            }
                    )

                    // Passes the whole post as a Parcelable to the share route.
                    addAction(
                        QMUIQuickAction.Action()
                            .icon(R.drawable.icon_post_share)
                            .text("分享")
                            .onClick { action, _, _ ->
                                ARouter.getInstance().build("/axe/sharePost")
                                    .withParcelable("post", post)
                                    .navigation()
                                action.dismiss()
                            }
                    )

                    // 编辑
                    if (AXUserManager.isMe(post?.creator)) {
                        // Offered only when the post's creator is the signed-in user.
                        addAction(
                            QMUIQuickAction.Action()
                                .icon(R.drawable.icon_post_edit)
                                .text("编辑(VIP)")
                                .onClick { action, _, _ ->
                                    action.dismiss()
                                    // Membership is checked at tap time, so a user who just became
                                    // a member can go straight to editing.
                                    if (AXUserManager.isMember()) {
                                        // Opens the release screen with the post and isEdit true,
                                        // so the existing post is edited instead of creating a new
                                        // one.
                                        ARouter.getInstance()
                                            .build("/axe/releasePost")
                                            .withParcelable("post", post)
                                            .withBoolean("isEdit", true)
                                            .navigation()
                                    } else {
                                        // Non-members get a reminder dialog whose action opens the
                                        // VIP centre, the same as the lock overlay.
                                        AXReminderGeneralDialog(this@AXMineBrowseActivity,
                                            true,
                                            "「编辑摘录」为VIP功能。",
                                            "成为VIP可自由编辑已发布的摘录的句子，以及使用更多其他会员功能。",
                                            reviewOnClick = createOpenVipAction(this@AXMineBrowseActivity)
                                        ).show()
                                    }
                                }
                        )
                    }

                    //填充操作项-复制句子
                    addAction(
                        QMUIQuickAction.Action()
                            .icon(R.drawable.icon_post_copy)
                            .text("复制")
                            .onClick { action, _, _ ->
                                post?.let {
                                    // A null post makes copy a no-op apart from closing the popup.
                                    CopyUtils.copySentence(
                                        this@AXMineBrowseActivity,
                                        it.content,
                                        it.referAuthorName,
                                        it.referWorksName,
                                        it.uuid
                                    )
                                }
                                // The popup is closed whether or not anything was copied.
                                action.dismiss()
                            }
                    )

                    // Tinted with the red attribute from the app theme to mark it as destructive.
                    addAction(
                        QMUIQuickAction.Action()
                            .icon(R.drawable.icon_post_delete)
                            .iconTintColorAttr(com.talterex.axe.R.attr.app_qmui_red_point_color)
                            .textColorAttr(com.talterex.axe.R.attr.app_qmui_red_point_color)
                            .text("删除")
                            .onClick { action, _, _ ->
                                action.dismiss()
                                // Uses the same confirm text and callback as the batch delete, but
                                // sends only this post's uuid; the callback resets the selection
                                // only when manage mode is on.
                                QMUIDialog.MessageDialogBuilder(this@AXMineBrowseActivity)
                                    .setTitle("确定删除")
                                    .setMessage("确定要删除这些句子的浏览记录吗？")
                                    .addAction("取消") { dialog, _ ->
                                        dialog.dismiss()
                                    }
                                    .addAction("确定")
                                    { dialog, _ ->
                                        MainApplication.instance.apiService.batchDeleteViewHistory(
                                            post?.uuid ?: ""
                                        ).enqueue(
                                            deleteViewHistoryCallback(this@AXMineBrowseActivity)
                                        )
                                        // The confirm dialog closes as soon as the request is
                                        // queued.
                                        dialog.dismiss()
                                    }
                                    .setCancelable(true)
                                    .show()
                            }
                    )

                }
                ?.show(view)
        }

        // Called by the fragment whenever its selection changes; a count of zero or below leaves
        // manage mode, so deselecting the last item exits.
        fragment.onSelectChange = { _, _, selectCount ->
            if (selectCount <= 0) {
                setManageMode(false)
                toolbarBinding?.tvSelectInfo?.text = "请选择"
            } else {
                toolbarBinding?.tvSelectInfo?.text = "已选中${selectCount}句"
            }
            val totalCount = fragment.adapter.data.filterIsInstance<AXPost>().size
            isAllSelected = selectCount == totalCount

            binding.imvSelectAll.skinSetImageTintList(
                this,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2
            )

            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.tvSelectAll.skinSetTextColor(
                this,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2
            )

        }
    }

    /**
     * Each view is hidden while managing and shown otherwise, except the select info and exit
     * controls, which do the opposite; the bottom bar slides in or out by animation instead of a
     * plain visibility change.
     */
    fun setManageMode(isManage: Boolean) {
        isManageMode = isManage
        // 显示/隐藏按钮
        if (isManage) {
            // Shows the bottom bar with the collect, tag, remove and select-all actions.
            binding.manageBottom.showManageAnimation()
        } else {
            binding.manageBottom.hideManageAnimation()
        }

        toolbarBinding?.toolbarBack?.isShow(!isManage)
        toolbarBinding?.toolbarTitleNum?.isShow(!isManage)
        toolbarBinding?.imvImmersiveReadingToolbar?.isShow(!isManage)
        toolbarBinding?.imvBatchManagementToolbar?.isShow(!isManage)
        binding.btnAdd.isShow(!isManage)
        // The back-to-top button is touched only when the list last asked for it, so leaving
        // manage mode never shows it at the top of the list.
        if (btTopCanShow) {
            binding.btTop.isShow(!isManage)
        }
        headerBinding?.btnImmersiveReadingGroup?.isShow(!isManage)
        headerBinding?.btnBatchManagementGroup?.isShow(!isManage)
        toolbarBinding?.tvSelectInfo?.isShow(isManage)
        toolbarBinding?.tvExitManagement?.isShow(isManage)
        // 控制ViewPager的滑动和头部的显示
        binding.layoutDetail.viewPager.isUserInputEnabled = !isManage
        // The header is hidden in manage mode, so the list gets the space.
        binding.layoutDetail.headView?.isShow(!isManage)
        // 退出管理模式时重置选择提示
        if (!isManage) {
            // Resets the prompt so the next manage session starts from the neutral text.
            toolbarBinding?.tvSelectInfo?.text = "请选择"
        }
    }


    override fun onInitToolBar(toolbar: View) {
        // Keeps the binding for setManageMode, the back handler and the scroll-offset handler,
        // which all reach it through safe calls.
        toolbarBinding = LayoutToolbarMinePrivateDetailBinding.bind(toolbar)
        binding.layoutDetail.setToolbarSkinBackground(this, R.color.skin_background_normal_color_0)
    }

    override fun onInitHeaderView(headerView: View) {
        // The header binding is force-unwrapped a few lines below, so it must be set before those
        // click wiring steps run.
        headerBinding = LayoutHeaderMinePrivateDetailBinding.bind(headerView)
        //设置Toolbar的高度
        headerBinding?.viewToolbarHeader?.let { view ->
            view.post {
                headerBinding?.viewToolbarHeader?.let { header ->
                    header.layoutParams = header.layoutParams.apply {
                        height = binding.layoutDetail.toolbarHeight
                    }
                }
            }
        }
        toolbarBinding?.toolbarTitle?.text = "浏览"
        toolbarBinding?.toolbarTitleNum?.text = "${num}条句子"

        toolbarBinding?.toolbarBack?.setOnClickListener {
            finish()
        }
        // The header button and the toolbar icon share one handler with an empty interceptor list,
        // so the route opens without any checks.
        arrayOf<View>(
            headerBinding!!.viewImmersiveReading,
            toolbarBinding!!.imvImmersiveReadingToolbar
        ).setOnClickListener(
            interceptors = *arrayOf<MyRouteInterceptor>()
        ) {
            // Opens immersive reading for the browse type with the sort of the visible page: page
            // 0 sends "latest", any other page sends "earliest".
            ARouter.getInstance().build("/axe/immersiveReading")
                .withString("type", AXPostType.Browse.type)
                .withString("sort", if (binding.layoutDetail.viewPager.currentItem == 0) "latest" else "earliest")
                .navigation()
        }

        // Both batch-management entry points, in the header and the toolbar, switch manage mode
        // on.
        arrayOf<View>(
            headerBinding!!.viewBatchManagement,
            toolbarBinding!!.imvBatchManagementToolbar
        ).setOnClickListener(
            interceptors = *arrayOf<MyRouteInterceptor>()
        ) {
            setManageMode(true)
        }

        //隐藏 TableView
        binding.layoutDetail.tableView?.isShow(false)

        //调整 TableView 的高度
        binding.layoutDetail.tableView?.let {
            it.layoutParams = it.layoutParams.apply {
                // The table view is hidden above and also set to 44 pt high.
                height = 44.getPt()
            }
        }
    }

    override fun getPageCount(): Int =
    1

    override fun getPageTitle(position: Int): String = ""

    override fun onInitStickyView(stickyView: View) {

    }

    /**
     * Returns the ready-made fragment for that pager position from fragmentList.
     */
    override fun onInitPage(position: Int): Any = fragmentList[position]

    /**
     * Fades the toolbar in with how far the header has collapsed, and shows the toolbar shortcuts
     * only when it is fully collapsed.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        //计算Header的滑动的绝对值
        val originHeight = binding.layoutDetail.headerHeight.toFloat() - binding.layoutDetail.toolbarHeight
        val realTimeHeight = abs(verticalOffset)
        // The offset is negative while scrolling up, so its absolute value is used; with a range
        // of 200, an offset of -100 gives 0.5 and -200 gives 1.0.
        val scale = realTimeHeight / originHeight
        binding.layoutDetail.setToolbarAlpha(scale)

        //Toolbar完全展开浏览
        toolbarBinding?.imvImmersiveReadingToolbar?.isShow(scale == 1.0f)
        toolbarBinding?.imvBatchManagementToolbar?.isShow(scale == 1.0f)
    }

    /**
     * In manage mode the back key behaves like the exit control and keeps the activity open.
     */
    override fun onBackPressed() {
        if (isManageMode) {
            // 处于管理模式时，点击物理返回键等同于点击"退出管理"按钮
            val currentFragment =
                fragmentList[binding.layoutDetail.viewPager.currentItem]
            currentFragment.clearSelection()
            setManageMode(false)
        } else {
            super.onBackPressed()
        }
    }

    // 打开VIP页面
    private fun createOpenVipAction(activity: AXMineBrowseActivity): () -> Unit = {
        ARouter.getInstance().build("/axe/webview").withString("url", "https://apph5.quotes.example/vipCentreNew?vipType=vip").withString("title", "会员中心").navigation(activity)
    }

    // 批量收藏弹窗关闭后清除选择并退出管理
    private fun collectAlbumDismissAction(
        fragment: AXExtractPostFragment,
        activity: AXMineBrowseActivity
    ): () -> Unit = {
        fragment.clearSelection()
        activity.setManageMode(false)
    }

    // 标签弹窗关闭后清除选择并退出管理
    private fun tagDialogDismissAction(
        fragment: AXExtractPostFragment,
        activity: AXMineBrowseActivity
    ): () -> Unit = {
        fragment.clearSelection()
        activity.setManageMode(false)
    }

    // 删除浏览记录的回调
    private fun <T> deleteViewHistoryCallback(activity: AXMineBrowseActivity): Callback<T> =
        object : Callback<T> {
            // Uses the activity passed in to read its manage-mode flag, fragments and pager.
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // A successful delete, by batch or by long press, reloads the browse pages so the
                // deleted records leave the list. The selection and manage mode are reset only when
                // the screen is still in manage mode, and failures are ignored.
                if (response.isSuccessful) {
                    EventBus.getDefault().post(BaseMessageEvent("clear_browsing_history", null))
                }
                if (response.isSuccessful && activity.isManageMode) {
                    // Clears the page that is current when the response arrives, not the page
                    // captured when the delete was confirmed.
                    activity.fragmentList[activity.binding.layoutDetail.viewPager.currentItem].clearSelection()
                    activity.setManageMode(false)
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
            }
        }

}
