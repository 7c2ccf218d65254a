/*
 * Shows the user's liked sentences in a collapsing detail layout, backed by two list fragments
 * built through ARouter with the same liked type, one sorted latest and one earliest. Each
 * fragment reports taps, long presses, selection changes and back-to-top availability through
 * callback properties that this activity assigns, and the activity turns them into navigation,
 * copying and manage-mode UI. Manage mode is one flag switched by setManageMode. While it is on,
 * taps select items, swiping is disabled, and the bottom bar's collect, tag and remove actions
 * work on the fragment at the ViewPager's current index. The toolbar and header bindings are
 * filled by the layout's init callbacks and read with safe calls elsewhere.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_res.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.talterex.axe.MainApplication
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.data.network.AXFBAResponse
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
import kotlin.math.abs

/**
 * Acts as the delegate of layoutDetail, which calls back here for the toolbar, header, pages and
 * scroll offset.
 */
class AXMineLikeActivity : AXBaseActivity<ActivityMinePrivateTagsBinding>(), DetailPageTempViewPager2Delegate {
    /**
     * Text placed before the sentence-count suffix in the toolbar; it stays empty unless set
     * before onInitHeaderView runs.
     */
    @JvmField
    var num = ""

    private var headerBinding: LayoutHeaderMinePrivateDetailBinding? = null
    private var toolbarBinding: LayoutToolbarMinePrivateDetailBinding? = null
    /**
     * When true, item taps toggle selection instead of opening the detail page, and back press
     * leaves the mode instead of finishing.
     */
    private var isManageMode = false
    /**
     * Mirrors whether the current fragment's posts are all selected; the select-all button flips
     * it, and onSelectChange recomputes it from the count.
     */
    private var isAllSelected = false
    /**
     * Remembers the fragment's last request to show the back-to-top button, so leaving manage mode
     * restores it only if the fragment wanted it.
     */
    private var btTopCanShow = false

    // 存储对fragments的引用
    private var fragmentList = ArrayList<AXExtractPostFragment>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMinePrivateTagsBinding =
        ActivityMinePrivateTagsBinding::inflate

    override fun getImmersionTitleBarId(): Int = com.talterex.axe.R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int {
        return R.color.skin_background_normal_color_1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 45pt is converted to pixels for the current screen before being used as the status-bar
        // inset.
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45f))
        binding.layoutDetail.setDelegate(this)

        // 创建最新排序的Fragment
        val fragment1 = ARouter.getInstance()
            .build("/axe/fragmentExtractPost")
            .withString("type", AXPostType.Like.type)
            .withString("sort","latest")
            .withBoolean("isFromOtherAlbum", true)
            .navigation() as AXExtractPostFragment

        // 创建最早排序的Fragment
        val fragment2 = ARouter.getInstance()
            .build("/axe/fragmentExtractPost")
            .withString("type", AXPostType.Like.type)
            .withString("sort","earliest")
            .withBoolean("isFromOtherAlbum", true)
            .navigation() as AXExtractPostFragment

        // 设置fragment的回调
        setupFragmentCallbacks(fragment1)
        // Each fragment gets its own callbacks bound to that instance, so adapter refreshes and
        // selection changes reach the fragment that raised the event.
        setupFragmentCallbacks(fragment2)

        // 添加到列表
        fragmentList.add(fragment1)
        // Order matters: index 0 is latest and index 1 earliest, matching the currentItem lookups
        // and the sort choice for immersive reading.
        fragmentList.add(fragment2)

        // 设置底部管理栏点击事件
        setupManageBottom()

        // 隐藏批量管理按钮组
        headerBinding?.btnBatchManagementGroup?.isShow(false)

        // Scrolls the visible fragment back to the top and clears btTopCanShow, so setManageMode
        // will not show the button again until the fragment reports it.
        binding.btTop.setOnClickListener {
            fragmentList[binding.layoutDetail.viewPager.currentItem].scrollToPosition()
            binding.btTop.visibility = View.GONE
            btTopCanShow = false
        }
    }

    private fun setupManageBottom() {
        // 退出管理
        toolbarBinding?.tvExitManagement?.setOnClickListener {
            // Selection is cleared before leaving the mode so the fragment does not keep checked
            // items for the next session.
            fragmentList[binding.layoutDetail.viewPager.currentItem].clearSelection()
            setManageMode(false)
        }

        // 全选
        binding.linearSelectAll.setOnClickListener {
            val currentFragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            // Flips the local flag and pushes it to the fragment, e.g. false becomes true, so
            // every post is selected and the button turns to the theme color.
            isAllSelected = !isAllSelected
            currentFragment.selectAll(isAllSelected)

            // 更新全选按钮UI
            binding.imvSelectAll.skinSetImageTintList(
                this,
                if (isAllSelected) R.color.skin_content_theme_color_1
                else R.color.skin_content_normal_color_2
            )
            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.tvSelectAll.skinSetTextColor(
                this,
                if (isAllSelected) R.color.skin_content_theme_color_1
                else R.color.skin_content_normal_color_2
            )
        }

        // 收藏
        binding.linearCollect.setOnClickListener {
            val currentFragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            val selectedItems = currentFragment.selectedItems
            // An empty selection stops here with a toast; otherwise the uuids are joined with '&',
            // e.g. a, b, c become "a&b&c", and passed to the dialog as one string.
            if (selectedItems.isEmpty()) {
                toast("请选择要收藏的句子")
                return@setOnClickListener
            }

            // 收集所有选中项的ID
            val ids = selectedItems.map { it.uuid }.joinToString("&")

            // 显示收藏对话框
            val dialog = CollectionManageAlbumDialog(ids) {
                // 操作成功后退出管理模式
                currentFragment.clearSelection()
                setManageMode(false)
            }
            // The dialog callback clears the fragment captured at click time, which is still the
            // visible one because swiping is disabled in manage mode.
            supportFragmentManager.beginTransaction()
                .add(dialog, "dialog")
                .commitAllowingStateLoss()
        }

        // 添加标签
        binding.linearTag.setOnClickListener {
            val currentFragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            val selectedItems = currentFragment.selectedItems
            if (selectedItems.isEmpty()) {
                toast("请选择要打标签的句子")
                return@setOnClickListener
            }

            // 收集所有选中项的ID
            val ids = selectedItems.map { it.uuid }.joinToString("&")

            // 显示选择标签对话框
            SelectManageTagsDialog(ids) {
                // 操作成功后退出管理模式
                currentFragment.clearSelection()
                setManageMode(false)
            }.run {
                supportFragmentManager.beginTransaction()
                    .add(this, "dialogTag")
                    .commitAllowingStateLoss()
            }
        }

        // 移除(删除标签)
        binding.linearRemove.run {
            // INVISIBLE hides the remove action but keeps its space in the bottom bar, and its
            // click listener stays attached.
            visibility = View.INVISIBLE
            setOnClickListener {
                val currentFragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
                val selectedItems = currentFragment.selectedItems
                if (selectedItems.isEmpty()) {
                    toast("请选择要删除的句子")
                    return@setOnClickListener
                }

                // 确认删除对话框
                QMUIDialog.MessageDialogBuilder(this@AXMineLikeActivity)
                    .setTitle("确定删除")
                    .setMessage("确定要删除这些句子的标签吗？")
                    .addAction("取消") { dialog, index ->
                        dialog.dismiss()
                    }
                    .addAction("确定") { dialog, index ->
                        // 删除选中的标签
                        MainApplication.getInstance().getApiService()
                            .batchRemoveTag(selectedItems.map { it.uuid }.joinToString("&"), "")
                            .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                // Manage mode ends only in this success callback; any other
                                // outcome leaves the selection and the bar as they were.
                                override fun onRspCode2000(rsp: AXResponse<Any>) {
                                    // 操作成功后退出管理模式
                                    currentFragment.clearSelection()
                                    setManageMode(false)
                                }
                            })
                        // The dialog closes as soon as the request is queued, without waiting for
                        // the response.
                        dialog.dismiss()
                    }
                    .setCancelable(true)
                    .show()
            }
        }
    }

    // 设置fragment的回调函数
    private fun setupFragmentCallbacks(fragment: AXExtractPostFragment) {
        // 收藏点击事件
        fragment.collectionClick = { it, post ->
            this@AXMineLikeActivity.binding.collectionView.collectToAlbum(
                it,
                post,
                supportFragmentManager
            ) { isCollection, _ ->
                fragment.adapter.notifyItemChanged(it)
            }
        }

        // 条目点击事件
        fragment.itemClick = { position, post, _ ->
            if (isManageMode) {
                // In manage mode a tap changes selection only and never opens the detail page.
                fragment.toggleSelect(position)
            } else {
                // Opens the detail page using the post's uuid; post is nullable, so the id passed
                // may be null.
                ARouter.getInstance().build("/axe/detail")
                    .withString("id", post?.uuid)
                    .navigation()
            }
        }

        // 返回顶部按钮显示/隐藏
        fragment.onTopBtnChange = {
            btTopCanShow = it
            binding.btTop.isShow(it)
        }

        // 条目长按事件
        fragment.itemLongClick = { position, post, view ->
            post?.let {
                // A long press copies the sentence with its author, work name and uuid, whether or
                // not manage mode is on.
                CopyUtils.copySentence(
                    this@AXMineLikeActivity,
                    it.content,
                    it.referAuthorName,
                    it.referWorksName,
                    it.uuid
                )
            }
        }

        // 选择项变化回调
        fragment.onSelectChange = { position, isSelected, selectedCount ->
            if (selectedCount <= 0) {
                // Deselecting the last item leaves manage mode, so an empty selection never keeps
                // the bottom bar open.
                setManageMode(false)
                toolbarBinding?.tvSelectInfo?.text = "请选择"
            } else {
                // 更新工具栏选择信息
                toolbarBinding?.tvSelectInfo?.text = "已选中${selectedCount}句"
            }

            // 更新全选状态
            isAllSelected = selectedCount == fragment.adapter.data.count { it is AXPost }
            binding.imvSelectAll.skinSetImageTintList(
                this@AXMineLikeActivity,
                if (isAllSelected) R.color.skin_content_theme_color_1
                else R.color.skin_content_normal_color_2
            )
            binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
            binding.tvSelectAll.skinSetTextColor(
                this@AXMineLikeActivity,
                if (isAllSelected) R.color.skin_content_theme_color_1
                else R.color.skin_content_normal_color_2
            )
        }
    }

    override fun getPageCount(): Int {
        return 1
    }

    override fun getPageTitle(position: Int): String {
        return ""
    }

    override fun onInitToolBar(toolbar: View) {
        // toolbarBinding is set only here, so the toolbar listeners in setupManageBottom attach
        // only if this has already run, because they are reached through safe calls.
        toolbarBinding = LayoutToolbarMinePrivateDetailBinding.bind(toolbar)
        binding.layoutDetail.setToolbarSkinBackground(this, R.color.skin_background_normal_color_0)
    }

    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderMinePrivateDetailBinding.bind(headerView)
        // Deferred with post so the height is applied after the current layout pass.
        headerBinding?.viewToolbarHeader?.post {
            headerBinding?.viewToolbarHeader?.apply {
                val params = layoutParams as ViewGroup.LayoutParams
                // Makes the header spacer as tall as the layout's toolbar, so header content
                // starts below the overlaid toolbar.
                params.height = binding.layoutDetail.toolbarHeight
                layoutParams = params
            }
        }

        toolbarBinding?.toolbarTitle?.text = "喜欢"
        toolbarBinding?.toolbarTitleNum?.text = "${num}条句子"
        toolbarBinding?.toolbarBack?.setOnClickListener { finish() }
        // Both bindings are dereferenced with !!, so onInitToolBar must run before this method;
        // the sort follows the page, with index 0 giving latest and any other index giving
        // earliest.
        arrayOf(headerBinding!!.viewImmersiveReading, toolbarBinding!!.imvImmersiveReadingToolbar).setOnClickListener {
            ARouter.getInstance()
                .build("/axe/immersiveReading")
                .withString("type", AXPostType.Like.type)
                .withString("sort", if (binding.layoutDetail.viewPager.currentItem == 0) "latest" else "earliest")
                .navigation()
        }

        // 隐藏批量管理入口
        headerBinding?.viewBatchManagement?.isShow(false)
        headerBinding?.tvBatchManagement?.isShow(false)
        headerBinding?.imvBatchManagement?.isShow(false)
        // The entry views are hidden above, but the listener still enters manage mode if
        // viewBatchManagement is shown later.
        headerBinding?.viewBatchManagement?.setOnClickListener {
            setManageMode(true) // 进入管理模式
        }

        // 隐藏标签栏
        binding.layoutDetail.tableView?.isShow(false)
    }

    override fun onInitStickyView(stickyView: View) {}

    override fun onInitPage(position: Int): Any {
        // The page index goes straight into fragmentList, so any position other than 0 or 1
        // throws.
        return fragmentList[position]
    }

    override fun onInitPageName(position: Int): String {
        return super.onInitPageName(position)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Maps the collapse distance to 0..1; e.g. with headerHeight 300 and toolbarHeight 100, an
        // offset of -100 gives 0.5 and an offset of -200 gives 1.
        val percent = abs(verticalOffset) / (binding.layoutDetail.headerHeight - binding.layoutDetail.toolbarHeight).toFloat()
        binding.layoutDetail.setToolbarAlpha(percent)
        // The toolbar's immersive-reading icon appears only when the header is fully collapsed, at
        // exactly 1f.
        toolbarBinding?.imvImmersiveReadingToolbar?.isShow(percent == 1f)
    }

    /**
     * Central switch for manage mode: every entry and exit path goes through here so the flag, the
     * bottom bar, the toolbar items and swiping stay in step.
     */
    private fun setManageMode(manageMode: Boolean) {
        isManageMode = manageMode

        if (manageMode) {
            // 显示底部管理栏
            binding.manageBottom.showManageAnimation()
        } else {
            // 隐藏底部管理栏
            binding.manageBottom.hideManageAnimation()
        }

        // 显示/隐藏相关UI元素
        toolbarBinding?.toolbarBack?.isShow(!manageMode)
        toolbarBinding?.toolbarTitleNum?.isShow(!manageMode)
        toolbarBinding?.imvImmersiveReadingToolbar?.isShow(!manageMode)
        binding.btnAdd.isShow(!manageMode)

        // The back-to-top button is changed only if the fragment last asked for it, so leaving
        // manage mode never shows it on a list at the top.
        if (btTopCanShow) {
            binding.btTop.isShow(!manageMode)
        }

        // 切换标题头按钮显示状态
        headerBinding?.btnImmersiveReadingGroup?.isShow(!manageMode)

        // 显示/隐藏选择提示
        toolbarBinding?.tvSelectInfo?.isShow(manageMode)
        toolbarBinding?.tvExitManagement?.isShow(manageMode)

        // 禁用/启用ViewPager滑动
        binding.layoutDetail.viewPager.setUserInputEnabled(!manageMode)
        binding.layoutDetail.headView?.isShow(!manageMode)

        // Resets the prompt on exit so the next session starts from the unselected text.
        if (!manageMode) {
            // 重置选择提示
            toolbarBinding?.tvSelectInfo?.text = "请选择"
        }
    }

    override fun onBackPressed() {
        // Back press first leaves manage mode, clearing the current fragment's selection, and
        // finishes the activity only on a later press.
        if (isManageMode) {
            fragmentList[binding.layoutDetail.viewPager.currentItem].clearSelection()
            setManageMode(false)
        } else {
            super.onBackPressed()
        }
    }
}
