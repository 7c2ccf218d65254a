/*
 * Shows the user's own posts of the Extract type in two pages, one fragment sorted "latest" and
 * one "earliest", inside a collapsing header layout that calls back into this activity as its
 * delegate for toolbar, header, page count, pages and scroll offset. Each fragment reports clicks,
 * long presses, top-button visibility and selection counts through lambdas set here. The activity
 * answers with navigation, a quick-action popup or batch-management UI. Every batch action reads
 * the fragment at the pager's current index, and isManageMode decides whether a tap selects or
 * opens detail. onInitHeaderView dereferences toolbarBinding with !!, so onInitToolBar must run
 * first.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.pt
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
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.collection.dialog.CollectionAlbumDialog
import com.talterex.axe.collection.dialog.bean.SelectCollectAllBean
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
import me.jessyan.autosize.utils.AutoSizeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.math.abs

class AXMineExtractActivity : AXBaseActivity<ActivityMinePrivateTagsBinding>(),
    DetailPageTempViewPager2Delegate {

    /**
     * Holds the two page fragments in pager order, index 0 sorted latest and index 1 earliest;
     * onInitPage, the top button, back handling and all batch actions index it by
     * viewPager.currentItem.
     */
    private val fragmentList = mutableListOf<AXExtractPostFragment>()
    /**
     * Bound in onInitToolBar; before that every safe call through it is skipped, so listeners or
     * visibility changes made through it earlier do not take effect.
     */
    private var toolbarBinding: LayoutToolbarMinePrivateDetailBinding? = null
    /**
     * Bound in onInitHeaderView, where its header spacer is resized to the layout's toolbar
     * height.
     */
    private var headerBinding: LayoutHeaderMinePrivateDetailBinding? = null
    /**
     * Read once in onInitHeaderView to build the count text, e.g. "12" gives "12条句子"; assigning it
     * later does not update the toolbar.
     */
    @JvmField
    var num:String=""

    // 批量管理相关状态
    private var isManageMode = false
    /**
     * Whether the current fragment's selection covers all its posts; flipped by the select-all
     * button and recomputed on every selection count change.
     */
    private var isAllSelected = false

    // 收藏到专辑后的回调
    private val collectAlbumSelectCallback: (ArrayList<SelectCollectAllBean>) -> Unit = {}

    // VIP弹窗确认回调
    private val vipCallback: () -> Unit = {}


    override fun getBindingInflater(): (LayoutInflater) -> ActivityMinePrivateTagsBinding {
        return ActivityMinePrivateTagsBinding::inflate
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return R.color.skin_background_normal_color_0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Converts 45pt to pixels for the immersive status bar, then registers this activity as
        // the delegate the layout asks for pages, toolbar and header.
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45f))
        binding.layoutDetail.setDelegate(this)
        // 创建两个AXExtractPostFragment实例
        val fragment1 = ARouter.getInstance().build("/axe/fragmentExtractPost")
            .withString("type", AXPostType.Extract.type).withString("sort", "latest")
            .navigation() as AXExtractPostFragment
        // Both fragments come from the same route and type and differ only in the sort argument;
        // the cast throws if the route yields another class.
        val fragment2 = ARouter.getInstance().build("/axe/fragmentExtractPost")
            .withString("type",  AXPostType.Extract.type).withString("sort", "earliest")
            .navigation() as AXExtractPostFragment

        // 设置回调
        setupFragmentCallbacks(fragment1)
        // Each fragment gets its own handlers, so callbacks such as onSelectChange read totals
        // from the fragment that raised them.
        setupFragmentCallbacks(fragment2)

        // The order of adding fixes the page index: fragment1 becomes page 0 (最新) and fragment2
        // page 1 (最早).
        fragmentList.add(fragment1)
        fragmentList.add(fragment2)

        // Bottom-bar listeners are attached once here; the exit listener goes through
        // toolbarBinding and is set only if the toolbar is already bound.
        setupManageBottom()

        binding.btnAdd.isShow(true)

        //点击新增添加
        binding.btnAdd.setOnClickListener {
            ARouter.getInstance().build("/axe/releasePost").navigation()
        }

        //回到顶部
        binding.btTop.setOnClickListener {
            // Scrolls only the visible page and hides the button at once; the fragment's
            // onTopBtnChange callback shows it again when it reports so.
            fragmentList[binding.layoutDetail.viewPager.currentItem].scrollToPosition()
            binding.btTop.visibility = View.GONE
        }
    }


    /**
     * 设置底部管理工具栏点击事件
     */
    private fun setupManageBottom() {
        // 退出管理
        toolbarBinding?.tvExitManagement?.setOnClickListener {
            // Clearing the fragment's selection before leaving manage mode keeps checked marks
            // from carrying over into normal mode.
            fragmentList[binding.layoutDetail.viewPager.currentItem].clearSelection()
            setManageMode(false)
        }

        // 全选/取消全选
        binding.linearSelectAll.setOnClickListener {
            // Flips the flag first, then pushes it to the visible fragment and repaints icon and
            // label from the new value.
            isAllSelected = !isAllSelected
            fragmentList[binding.layoutDetail.viewPager.currentItem].selectAll(
                isAllSelected
            )
            binding.imvSelectAll.skinSetImageTintList(
                applicationContext,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2
            )
            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.tvSelectAll.skinSetTextColor(
                applicationContext,
                if (isAllSelected) R.color.skin_content_theme_color_1 else R.color.skin_content_normal_color_2
            )
        }

        // 收藏
        binding.linearCollect.setOnClickListener {
            // Selected items come from the visible fragment only; an empty selection stops here
            // with a toast and opens no dialog.
            val cur = fragmentList[binding.layoutDetail.viewPager.currentItem]
            val selected = cur.selectedItems
            if (selected.isEmpty()) {
                toast("请选择要收藏的句子")
                return@setOnClickListener
            }
            // Joins the selected uuids with '&', e.g. uuids a and b give "a&b"; the callback
            // clears the selection and leaves manage mode when the dialog invokes it.
            CollectionManageAlbumDialog(
                selected.map { it.uuid }.joinToString("&"),
                collectDialogCallback(cur,this,)
            ).let {
                // commitAllowingStateLoss lets the dialog be added even after the activity saved
                // its state, though such a transaction can be lost on restore.
                supportFragmentManager
                    .beginTransaction()
                    .add(it, "dialog").commitAllowingStateLoss()
            }
        }
        // 标签
        binding.linearTag.setOnClickListener {
            val cur = fragmentList[binding.layoutDetail.viewPager.currentItem]
            val selected = cur.selectedItems
            if (selected.isEmpty()) {
                toast("请选择要打标签的句子")
                return@setOnClickListener
            }
            // Uses the same '&' joining as collect; tagDialogCallback clears the selection and
            // ends manage mode afterwards.
            SelectManageTagsDialog(
                selected.map { it.uuid }.joinToString("&"),
                callback = tagDialogCallback(cur,this)
            ).let { dlg ->
                supportFragmentManager
                    .beginTransaction()
                    .add(dlg, "dialogTag").commitAllowingStateLoss()
            }
        }

        // 删除
        binding.linearRemove.visibility = View.INVISIBLE
        // The remove item starts invisible, yet its listener is set, so making the view visible is
        // enough to enable it.
        binding.linearRemove.setOnClickListener {
            val cur = fragmentList[binding.layoutDetail.viewPager.currentItem]
            val selected = cur.selectedItems
            if (selected.isEmpty()) {
                toast("请选择要删除的句子")
                return@setOnClickListener
            }
            // Confirm sends the joined uuids to batchRemoveTag asynchronously and its callback
            // ends manage mode on response; cancel only dismisses.
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle("确定删除")
                .setMessage("确定要删除这些句子的标签吗？")
                .addAction("取消") { dialog, index -> dialog.dismiss() }
                .addAction("确定") { dialog, index ->
                    MainApplication.instance.apiService.batchRemoveTag(selected.map { it.uuid }
                        .joinToString("&"), "")
                        .enqueue(batchRemoveCallback(cur, this))
                    // The dialog closes right after enqueue, without waiting for the request.
                    dialog.dismiss()

                }
                .setCancelable(true) // 允许取消
                .show()
        }
    }

    /**
     * 设置Fragment回调
     */
    private fun setupFragmentCallbacks(fragment: AXExtractPostFragment) {
        //收藏
        fragment.collectionClick = { position, post ->
            binding.collectionView.collectToAlbum(
                position,
                post,
                supportFragmentManager,
                collectToAlbumCallback(fragment)
                )
        }

        // 监听句子条目点击事件
        fragment.itemClick = { position, post, _ ->
            if (isManageMode) {
                // In manage mode a tap toggles the item's selection instead of opening detail; the
                // fragment then reports the new count through onSelectChange.
                fragment.toggleSelect(position)
            } else {
                // Outside manage mode a tap opens the detail route with the post's uuid, which is
                // null when post is null.
                ARouter.getInstance().build("/axe/detail")
                    .withString("id", post?.uuid).navigation()
            }
        }
        // The !! throws if the fragment reports a null visibility flag.
        fragment.onTopBtnChange = { isShow ->
            binding.btTop.isShow(isShow!!)
        }
        // 监听句子长按事件
        fragment.itemLongClick = { position, post, view ->
            val builder = QMUIPopups.quickAction(this, 56.dp, 56.dp)
                .shadow(true)
                .skinManager(QMUISkinManager.defaultInstance(this))
                .edgeProtection(20.dp)
            builder?.addAction(QMUIQuickAction.Action().icon(R.drawable.icon_post_move).text("收藏")
                .onClick { action, quickAction, position ->
                supportFragmentManager
                    .beginTransaction()
                    .add(CollectionAlbumDialog(post?.uuid ?: "",collectAlbumSelectCallback), "dialog")
                    .commitAllowingStateLoss()
                // Each popup action dismisses the popup itself; collect opens an album dialog for
                // this single post's uuid, or an empty id when post is null.
                action.dismiss()
            })
            builder?.addAction(QMUIQuickAction.Action().icon(R.drawable.icon_post_tag).text("标签")
                .onClick { action, quickAction, position ->
                val cur = fragmentList[binding.layoutDetail.viewPager.currentItem]
                // The tag dialog gets the single uuid with true as second argument, and its
                // callback clears the selection of the fragment at the pager's current index
                // rather than of the captured fragment parameter.
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        SelectManageTagsDialog(
                            post?.uuid ?: "",
                            true,
                            callback = tagSelectCallback(cur,this)
                        )
                        , "dialogTag"
                    ).commitAllowingStateLoss()
                action.dismiss()
            })
            builder?.addAction(QMUIQuickAction.Action().icon(R.drawable.icon_post_share).text("分享")
                .onClick { action, quickAction, position ->
                ARouter.getInstance().build("/axe/sharePost").withParcelable("post", post)
                    .navigation()
                // Share hands the whole post as a Parcelable to the share route.
                action.dismiss()
            })
            if (AXUserManager.isMe(post?.creator)) {
                // The edit action is added only when the post's creator is the current user;
                // membership is checked at tap time, not when the popup is built.
                builder?.addAction(QMUIQuickAction.Action().icon(R.drawable.icon_post_edit).text("编辑(VIP)")
                    .onClick { action, quickAction, position ->
                    action.dismiss()
                    // Members go to the release route with the post and isEdit true; others get
                    // the VIP reminder dialog.
                    if (AXUserManager.isMember()) {
                        // 拥有编辑权限，跳转到编辑页面
                        ARouter.getInstance().build("/axe/releasePost")
                            .withParcelable("post", post)
                            .withBoolean("isEdit", true)
                            .navigation()
                    } else {
                        // 无权限，显示开通VIP弹窗
                        AXReminderGeneralDialog(
                            this,
                            true,
                            "「编辑摘录」为VIP功能。",
                            "成为VIP可自由编辑已发布的摘录的句子，以及使用更多其他会员功能。",
                            reviewOnClick = vipCallback
                        ).show()
                    }
                })
            }
            builder?.addAction(QMUIQuickAction.Action().icon(R.drawable.icon_post_copy).text("复制")
                .onClick { action, quickAction, position ->
                post?.let {
                    // Copies content with author, work name and uuid; a null post copies nothing
                    // but the popup is still dismissed.
                    CopyUtils.copySentence(
                        this,
                        it.content,
                        it.referAuthorName,
                        it.referWorksName,
                        it.uuid
                    )
                }
                action.dismiss()
            }
            )
            builder?.addAction(QMUIQuickAction.Action().icon(R.drawable.icon_post_delete)
                .iconTintColorAttr(com.talterex.axe.R.attr.app_qmui_red_point_color)
                .textColorAttr(com.talterex.axe.R.attr.app_qmui_red_point_color).text("删除")
                .onClick { action, quickAction, position ->
                action.dismiss()
                // Deleting asks for confirmation first; deletePostCallback runs only when the
                // dialog's confirm button is pressed.
                AXReminderGeneralDialog(
                    this,
                    true,
                    "删除句子",
                    "确定删除选中的句子吗？",
                    rightText = "确认删除",
                    reviewOnClick = deletePostCallback(post, this)
                ).show()
            }
            )
            //长按事件
            builder?.show(view)
        }

        // 选中数量变化
        fragment.onSelectChange = { _, _, count ->
            val selected = count
            if (selected <= 0) {
                // A count of zero or less leaves manage mode and resets the label; a positive
                // count shows it, e.g. 3 gives 已选中3句. Select-all compares the count with the
                // AXPost entries in the adapter only, so with 3 posts plus other rows, selecting 3
                // sets isAllSelected and shows 取消全选.
                setManageMode(false)
                toolbarBinding?.tvSelectInfo?.setText("请选择")
            } else {
                // 设置标题选中信息
                toolbarBinding?.tvSelectInfo?.text = "已选中${selected}句"
            }
            val total = fragment.adapter.data.count { it is AXPost }
            isAllSelected = selected == total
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
     * 设置管理模式
     */
    private fun setManageMode(enable: Boolean) {
        // Every toggle below follows this one flag: normal controls show when enable is false, the
        // select info and exit button when it is true.
        isManageMode = enable
        // toolbar/底栏
        binding.manageBottom?.let { bottom ->
            if (enable) bottom.showManageAnimation() else bottom.hideManageAnimation()
        }
        toolbarBinding?.toolbarBack?.isShow(enable.not())
        toolbarBinding?.toolbarTitleNum?.isShow(enable.not())
        toolbarBinding?.imvImmersiveReadingToolbar?.isShow(enable.not())
        toolbarBinding?.imvBatchManagementToolbar?.isShow(enable.not())
        binding.btnAdd.isShow(enable.not())
        binding.btTop.isShow(enable.not())
        headerBinding?.btnImmersiveReadingGroup?.isShow(!enable)
        headerBinding?.btnBatchManagementGroup?.isShow(!enable)
        toolbarBinding?.tvSelectInfo?.isShow(enable)
        toolbarBinding?.tvExitManagement?.isShow(enable)
        // 禁用界面操作
        binding.layoutDetail.viewPager?.setUserInputEnabled(!enable)
        // Swiping is switched off and the tab bar and header hidden, so in manage mode the pager
        // stays on the fragment whose selection every batch action reads through currentItem.
        binding.layoutDetail.tableView?.isShow(!enable)
        binding.layoutDetail.headView?.isShow(!enable)
        binding.btnAdd?.isShow(!enable)
        // Leaving manage mode resets the selection label; entering keeps whatever text the last
        // count set.
        if (!enable) {
            toolbarBinding?.tvSelectInfo?.text = "请选择"
        }
    }

    override fun onInitToolBar(toolbar: View) {
        toolbarBinding = LayoutToolbarMinePrivateDetailBinding.bind(toolbar)
        binding.layoutDetail.setToolbarSkinBackground(
            applicationContext,
            R.color.skin_background_normal_color_0
        )
    }

    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderMinePrivateDetailBinding.bind(headerView)
        // The resize is posted to the view's queue, so it runs after the current pass rather than
        // during binding.
        headerBinding?.viewToolbarHeader?.post {
            headerBinding?.viewToolbarHeader?.updateLayoutParams {
                height = binding.layoutDetail.toolbarHeight
            }
        }
        toolbarBinding?.toolbarTitle?.text = "摘录"
        toolbarBinding?.toolbarTitleNum?.text = "$num"+"条句子"
        toolbarBinding?.toolbarBack?.setOnClickListener {
            this.finish()
        }
        // The !! throws unless onInitToolBar bound the toolbar first. Header and toolbar buttons
        // share one handler, which sends sort latest for page 0 and earliest otherwise, matching
        // fragmentList order.
        arrayOf<View>(
            headerBinding!!.viewImmersiveReading,
            toolbarBinding!!.imvImmersiveReadingToolbar
        ).setOnClickListener {
            ARouter.getInstance().build("/axe/immersiveReading")
                .withString("type", AXPostType.Extract.type)
                .withString("sort", if (binding.layoutDetail.viewPager!!.currentItem==0) "latest" else "earliest")
                .navigation()
        }
        arrayOf<View>(
            headerBinding!!.viewBatchManagement,
            toolbarBinding!!.imvBatchManagementToolbar
        ).setOnClickListener {
            // Only enters manage mode; it is left via the exit button, back press, a finished
            // batch action or a selection count of zero.
            setManageMode(true)
        }
        binding.layoutDetail.tableView?.updateLayoutParams {
            height = 44.pt
        }
    }

    override fun onInitStickyView(stickyView: View) {

    }

    override fun getPageCount(): Int {
        // Must equal fragmentList's size, since onInitPage indexes the list directly.
        return 2
    }

    override fun getPageTitle(position: Int): String {
        // Titles follow fragmentList order: page 0 最新, any other index 最早.
        return if(position==0) "最新" else "最早"
    }

    override fun onInitPage(position: Int): Any {
        return fragmentList[position]
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        with(binding.layoutDetail) {
            // Alpha is scrolled distance over the collapsible range; e.g. headerHeight 300 and
            // toolbarHeight 100 give a range of 200, so offset -100 yields 0.5 and -200 yields 1.
            val toolbarAlpha =
                abs(offset) / (headerHeight.toFloat() - toolbarHeight)
            setToolbarAlpha(toolbarAlpha)
            // The toolbar shortcut icons appear only when alpha is exactly 1f, that is, fully
            // collapsed.
            toolbarBinding?.imvImmersiveReadingToolbar?.isShow(toolbarAlpha == 1f)
            toolbarBinding?.imvBatchManagementToolbar?.isShow(toolbarAlpha == 1f)
        }
    }

    override fun onBackPressed() {
        // In manage mode back clears the visible fragment's selection and leaves the mode instead
        // of closing the activity.
        if (isManageMode) {
            fragmentList[binding.layoutDetail.viewPager.currentItem].clearSelection()
            setManageMode(false)
        } else {
            super.onBackPressed()
        }
    }

    // 批量收藏完成后退出管理
    private fun collectDialogCallback(
        fragment: AXExtractPostFragment,
        activity: AXMineExtractActivity
    ): () -> Unit = {
        fragment.clearSelection()
        activity.setManageMode(false)
    }

    // 批量打标签完成后退出管理
    private fun tagDialogCallback(
        fragment: AXExtractPostFragment,
        activity: AXMineExtractActivity
    ): () -> Unit = {
        fragment.clearSelection()
        activity.setManageMode(false)
    }

    // 单条打标签完成后清除选中
    private fun tagSelectCallback(
        fragment: AXExtractPostFragment,
        activity: AXMineExtractActivity
    ): () -> Unit = {
        fragment.clearSelection()
    }

    // 批量删除标签请求回调
    private fun <T> batchRemoveCallback(
        fragment: AXExtractPostFragment,
        activity: AXMineExtractActivity
    ): Callback<T> = object : Callback<T> {
        // Any response, whatever its status code, clears the selection and leaves manage mode.
        override fun onResponse(call: Call<T>, response: Response<T>) {
            fragment.clearSelection()
            activity.setManageMode(false)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
        }
    }

    // 收藏到专辑后刷新列表
    private fun <A, B> collectToAlbumCallback(fragment: AXExtractPostFragment): (A, B) -> Unit = { _, _ ->
        fragment.adapter.notifyDataSetChanged()
    }

    // 删除句子确认回调
    private fun deletePostCallback(post: AXPost?, activity: AXMineExtractActivity): () -> Unit = {
    }

}
