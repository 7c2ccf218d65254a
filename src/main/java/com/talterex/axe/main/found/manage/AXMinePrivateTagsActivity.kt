/*
 * Lists the sentences that carry one private tag on two pages: collected sentences at index 0 and
 * the user's own sentences at index 1. Each page is an AXPrivateTagsPostFragment obtained through
 * ARouter. The activity acts as delegate of the collapsing detail layout, supplying pages, titles,
 * toolbar and header, and it installs click, selection and scroll callbacks in both fragments. A
 * shared isManageMode flag switches item clicks between opening the detail page and toggling
 * selection, and swaps the toolbar and bottom controls. Tag removal, rename and delete call the
 * API and broadcast the result over EventBus so other screens can update.
 */
package com.talterex.axe.main.found.manage

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.utils.ToastUtils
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
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.dialog.CollectionAlbumDialog
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.constants.DataType
import com.talterex.axe.create.AXReminderGeneralDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityMinePrivateTagsBinding
import com.talterex.axe.databinding.LayoutHeaderMinePrivateDetailBinding
import com.talterex.axe.databinding.LayoutToolbarMinePrivateDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.hideManageAnimation
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.extension.showManageAnimation
import com.talterex.axe.main.found.dialog.CollectionManageAlbumDialog
import com.talterex.axe.main.found.dialog.SelectManageTagsDialog
import kotlin.math.abs
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus

/**
 * The injector fills tag, tagUuid and num from intent extras. An empty tag stands for the untagged
 * list, which hides the more menu and the per-item delete action.
 */
class AXMinePrivateTagsActivity : AXBaseActivity<ActivityMinePrivateTagsBinding>(),
    DetailPageTempViewPager2Delegate,
    AXActionSheetTextDialog.OnMenuItemClickListener {

    /**
     * Shown in the toolbar title and in the remove and delete prompts. A successful rename
     * overwrites it locally.
     */
    @JvmField
    var tag: String? = ""

    /**
     * Identifies the tag for batch removal, rename and delete requests. A null value is sent as an
     * empty string.
     */
    @JvmField
    var tagUuid: String? = ""

    /**
     * Count text shown as given, followed by the sentence suffix in the toolbar. It is not
     * recomputed after removals.
     */
    @JvmField
    var num = ""

    /**
     * Indexed by ViewPager position. Every handler takes the fragment at currentItem from here, so
     * the order of adds in onCreate decides which page each action targets.
     */
    private val fragmentList = ArrayList<AXPrivateTagsPostFragment>()

    /**
     * Last visibility requested by a fragment's onTopBtnChange. setManageMode uses it to bring the
     * back-to-top button back after manage mode ends.
     */
    private var btTopCanShow = false
    /**
     * Toggled by the select-all button and recomputed from the real count on every selection
     * change. It drives the select-all label and tint.
     */
    private var isAllSelected = false
    /**
     * Read by the item click handler and by onBackPressed. Only setManageMode writes it.
     */
    private var isManageMode = false
    /**
     * Both bindings stay null until the layout calls onInitHeaderView and onInitToolBar, so most
     * accesses go through safe calls.
     */
    private var headerBinding: LayoutHeaderMinePrivateDetailBinding? = null
    private var toolbarBinding: LayoutToolbarMinePrivateDetailBinding? = null
    override fun getBindingInflater(): (LayoutInflater) -> ActivityMinePrivateTagsBinding =
        ActivityMinePrivateTagsBinding::inflate
    override fun getSkinImmersionStatusBarColor() = R.color.skin_background_normal_color_0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar offset is 45 pt converted to pixels for this device.
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45f))
        binding.layoutDetail.setDelegate(delegate = this)
        // Both fragments get the same tag. The "tab" extra selects own sentences ("me") or
        // collected ones ("collect").
        val fragment =
            ARouter.getInstance().build("/axe/fragmentPrivateTagsPost").withString("tag", tag).withString("tab", "me").navigation() as AXPrivateTagsPostFragment
        val fragment2 =
            ARouter.getInstance().build("/axe/fragmentPrivateTagsPost").withString("tag", tag).withString("tab", "collect").navigation() as AXPrivateTagsPostFragment
        setupFragmentCallbacks(fragment)
        setupFragmentCallbacks(fragment2)

        // Collected goes first so that index 0 matches the "收藏的句子" title and the index check in
        // the immersive reading handler.
        fragmentList.add(fragment2)
        fragmentList.add(fragment)
        setupManageBottom()

        binding.btnAdd.isShow(true)
        // With a tag, the release page receives it so the new post starts with that tag. Otherwise
        // the page opens without extras.
        binding.btnAdd.setOnClickListener {
            if (!tag.isNullOrEmpty()) {
                ARouter.getInstance().build("/axe/releasePost")
                    .withString("tag", tag)
                    .navigation()
            } else {
                ARouter.getInstance().build("/axe/releasePost")
                    .navigation()
            }
        }
        // Scrolls the visible page to the top and hides the button. It also clears btTopCanShow so
        // leaving manage mode does not show the button again.
        binding.btTop.setOnClickListener {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            fragment.scrollToPosition()
            binding.btTop.visibility = View.GONE
            btTopCanShow = false
        }
    }

    /**
     * All bottom-bar actions work on the current page's fragment. The page cannot change during
     * management because setManageMode disables swiping.
     */
    private fun setupManageBottom() {
        toolbarBinding?.tvExitManagement?.setOnClickListener {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            fragment.clearSelection()
            setManageMode(false)
        }
        // Flips the flag and selects or clears every item on the page. onSelectChange then
        // recomputes the flag from the actual count whenever the fragment reports a change.
        binding.linearSelectAll.setOnClickListener {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            isAllSelected = !isAllSelected
            if (isAllSelected) {
                fragment.selectAll(true)
            } else {
                fragment.selectAll(false)
            }
            // Uses the theme colour when everything is selected and the normal colour otherwise.
            // onSelectChange applies the same colour pair.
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
        binding.linearCollect.setOnClickListener {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            val selectedItems = fragment.selectedItems
            // An empty selection only shows a toast; no dialog opens.
            if (selectedItems.isEmpty()) {
                toast("请选择要收藏的句子")
                return@setOnClickListener
            }
            // Selected uuids are joined with "&", so uuids a1 and b2 become "a1&b2". Both batch
            // dialogs and batchRemoveTag receive the ids in this form.
            val ids = selectedItems.map { it.uuid }.joinToString("&")
            // When the dialog completes, the page reloads, the selection is cleared and manage
            // mode ends.
            val dialog = CollectionManageAlbumDialog(ids) {
                fragment.refreshFetchData()
                fragment.clearSelection()
                setManageMode(false)
            }
            // commitAllowingStateLoss lets the dialog be added even after instance state is saved,
            // at the price of the transaction not surviving a state restore.
            supportFragmentManager.beginTransaction().add(dialog, "dialog").commitAllowingStateLoss()
        }
        binding.linearTag.setOnClickListener {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            val selectedItems = fragment.selectedItems
            if (selectedItems.isEmpty()) {
                toast("请选择要打标签的句子")
                return@setOnClickListener
            }
            val ids = selectedItems.map { it.uuid }.joinToString("&")
            // Follows the same flow as batch collect, but the dialog is added under the
            // "dialogTag" tag.
            val dialog = SelectManageTagsDialog(ids) {
                fragment.refreshFetchData()
                fragment.clearSelection()
                setManageMode(false)
            }
            supportFragmentManager.beginTransaction().add(dialog, "dialogTag").commitAllowingStateLoss()
        }
        binding.linearRemove.setOnClickListener {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            val selectedItems = fragment.selectedItems
            if (selectedItems.isEmpty()) {
                toast("请选择要删除的句子")
                return@setOnClickListener
            }
            // Asks for confirmation before removing the current tag from every selected sentence.
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle("是否将选中句子从此标签移除？")
                .setMessage("选中句子将不再使用「${tag}」标签")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    MainApplication.instance.apiService.batchRemoveTag(selectedItems.map { it.uuid }.joinToString("&"), tagUuid ?: "").enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                        // Runs only on the success code. It leaves manage mode and posts
                        // "label_the_delete", leaving any list refresh to listeners of that event.
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            setManageMode(false)
                            EventBus.getDefault().post(BaseMessageEvent("label_the_delete", null))
                        }
                    })
                    // The confirm dialog closes at once, without waiting for the request to
                    // finish.
                    dialog.dismiss()
                }
                .setCancelable(true)
                .show()
        }
    }

    /**
     * Both fragments get identical handlers. Each closure captures its own fragment, so results go
     * back to the page that raised them.
     */
    private fun setupFragmentCallbacks(fragment: AXPrivateTagsPostFragment) {
        // The collection view files the item into an album. Its result callback writes the updated
        // data back into the fragment at index i.
        fragment.collectionClick = { position, item ->
            binding.collectionView.collectToAlbum(position, item, supportFragmentManager) { i, data ->
                fragment.refreshData(i, data)
            }
        }
        // In manage mode a click toggles selection at that position. Otherwise it opens the detail
        // page for the item's uuid.
        fragment.itemClick = { position, item, _ ->
            if (isManageMode) {
                fragment.toggleSelect(position)
            } else {
                ARouter.getInstance()
                    .build("/axe/detail")
                    .withString("id", item?.uuid)
                    .navigation()

            }
        }
        // Stores the fragment's request so setManageMode can restore the button, and applies it
        // immediately.
        fragment.onTopBtnChange = {
            btTopCanShow = it
            binding.btTop.isShow(it)
        }
        // Builds the long-press popup with collect, tag, share and copy entries. An edit entry
        // appears only for the user's own posts, and delete only when a tag is set. The popup is
        // anchored on the pressed item view.
        fragment.itemLongClick = { position, item, itemView ->
            val quickAction = QMUIPopups.quickAction(this, 56.dp, 56.dp)
                .shadow(true)
                .skinManager(QMUISkinManager.defaultInstance(this@AXMinePrivateTagsActivity))
                .edgeProtection(20.dp)
            quickAction?.addAction(
                QMUIQuickAction.Action().icon(R.drawable.icon_post_move).text("收藏")
                    .onClick { quickAction, action, position ->
                        val dialog = CollectionAlbumDialog(item?.uuid ?: "") {
                            EventBus.getDefault().post(BaseMessageEvent("collect_the_sentence", null))
                        }
                        supportFragmentManager.beginTransaction().add(dialog, "dialog").commitAllowingStateLoss() //显示弹框
                        quickAction.dismiss()
                    }
            )
            quickAction?.addAction(QMUIQuickAction.Action().icon(R.drawable.icon_post_tag).text("标签").onClick { quickAction, action, position ->
                val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]

                // On completion it reloads the page, clears any selection and leaves manage mode,
                // as the batch flow does.
                val dialog = SelectManageTagsDialog(item?.uuid ?: "", true) {
                    fragment.refreshFetchData()
                    fragment.clearSelection()
                    setManageMode(false)
                }
                supportFragmentManager.beginTransaction().add(dialog, "dialogTag").commitAllowingStateLoss()
                quickAction.dismiss()
            })
            quickAction?.addAction(
                QMUIQuickAction.Action().icon(R.drawable.icon_post_share).text("分享").onClick { quickAction, action, position ->
                    ARouter.getInstance().build("/axe/sharePost")
                        .withParcelable("post", item)
                        .navigation()
                    quickAction.dismiss()
                }
            )
            if (AXUserManager.isMe(item?.creator)) {
                quickAction?.addAction(
                    QMUIQuickAction.Action().icon(R.drawable.icon_post_edit).text("编辑(VIP)").onClick { quickAction, action, position ->
                        if (AXUserManager.isMember()) {
                            ARouter.getInstance().build("/axe/releasePost")
                                .withParcelable("post", item)
                                .withBoolean("isEdit", true)
                                .navigation()
                        }else {

                            AXReminderGeneralDialog(this, true, "「编辑摘录」为VIP功能。",
                                "成为VIP可自由编辑已发布的摘录的句子，以及使用更多其他会员功能。") {
                                MobclickAgent.onEvent(this@AXMinePrivateTagsActivity, "grp_member", "编辑摘录点击VIP去除广告")
                                ARouter.getInstance()
                                    .build("/axe/webview")
                                    .withString("url", "https://h5.app.example/vipCentreNew?vipType=vip")
                                    .withString("n2scene", "editSentence")
                                    .withString("title", "会员中心")
                                    .navigation()
                            }.show()
                        }
                        quickAction.dismiss()
                    }
                )
            }
            quickAction?.addAction(
                QMUIQuickAction.Action().icon(R.drawable.icon_post_copy).text("复制").onClick { quickAction, action, position ->
                    item?.let {
                        CopyUtils.copySentence(
                            this@AXMinePrivateTagsActivity,
                            it.content,
                            it.referAuthorName,
                            it.referWorksName,
                            it.uuid
                        )
                    }
                    quickAction.dismiss()
                }
            )
            if (!tag.isNullOrEmpty()) {
                quickAction?.addAction(
                    QMUIQuickAction.Action().icon(R.drawable.icon_post_delete).iconTintColorAttr(com.talterex.axe.R.attr.app_qmui_red_point_color)
                        .textColorAttr(com.talterex.axe.R.attr.app_qmui_red_point_color)
                        .text("删除")
                        .onClick { quickAction, action, position ->
                            quickAction.dismiss()
                            QMUIDialog.MessageDialogBuilder(this@AXMinePrivateTagsActivity)
                                .setTitle("是否将选中句子从此标签移除？")
                                .setMessage("选中句子将不再使用「${tag}」标签")
                                .addAction("取消") { dialog, _ ->
                                    dialog.dismiss()
                                }
                                .addAction("确定") { dialog, _ ->
                                    MainApplication.instance.apiService.batchRemoveTag(item?.uuid ?: "", tagUuid ?: "").enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                                            setManageMode(false)
                                            EventBus.getDefault().post(BaseMessageEvent("label_the_delete", null))
                                        }
                                    })
                                    dialog.dismiss()
                                }
                                .setCancelable(true)
                                .show()
                        }
                )
            }
            quickAction?.show(itemView)
        }
        // A count of zero ends manage mode and resets the prompt; otherwise the prompt shows the
        // count. isAllSelected is true only when the count equals the number of AXPost rows, so
        // with 5 posts, 5 selected sets it and 4 clears it. Non-post rows are never counted.
        fragment.onSelectChange = { _, _, selectCount ->
            if (selectCount <= 0) {
                setManageMode(false)
                toolbarBinding?.tvSelectInfo?.text = "请选择"
            } else {
                toolbarBinding?.tvSelectInfo?.text = "已选中${selectCount}句"
            }
            val valid = fragment.adapter.data.count { it is AXPost }
            isAllSelected = selectCount == valid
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
    }

    /**
     * Every control is set from manageMode alone, so calling it twice with the same value changes
     * nothing. Manage mode shows the bottom bar, selection info and exit text, and hides
     * navigation, add, top, more, reading and batch controls, the tabs and the head view.
     */
    fun setManageMode(manageMode: Boolean) {
        this@AXMinePrivateTagsActivity.isManageMode = manageMode
        if (manageMode) {
            binding.manageBottom.showManageAnimation()
        } else {
            binding.manageBottom.hideManageAnimation()
        }
        toolbarBinding?.toolbarBack?.isShow(!manageMode)
        toolbarBinding?.toolbarTitleNum?.isShow(!manageMode)
        binding.btnAdd.isShow(!manageMode)
        // Touches the top button only when a fragment asked for it, so a button that was hidden
        // stays hidden after exit.
        if (btTopCanShow) binding.btTop.isShow(!manageMode && btTopCanShow)
        // The more menu exists only for a named tag, so leaving manage mode must not reveal it on
        // the untagged list.
        if (!tag.isNullOrEmpty()){
            toolbarBinding?.toolbarMoreMenu?.isShow(!manageMode)
        }
        toolbarBinding?.imvImmersiveReadingToolbar?.isShow(!manageMode)
        toolbarBinding?.imvBatchManagementToolbar?.isShow(!manageMode)
        headerBinding?.btnImmersiveReadingGroup?.isShow(!manageMode)
        headerBinding?.btnBatchManagementGroup?.isShow(!manageMode)
        toolbarBinding?.tvSelectInfo?.isShow(manageMode)
        toolbarBinding?.tvExitManagement?.isShow(manageMode)
        // Locking the page keeps currentItem, and therefore the fragment used by every handler,
        // fixed while a selection exists.
        binding.layoutDetail.viewPager.isUserInputEnabled = !manageMode // 管理模式下禁用 ViewPager 滑动
        binding.layoutDetail.tableView?.isShow(!manageMode)
        binding.layoutDetail.headView?.isShow(!manageMode)
        // Resets the prompt so the next manage session starts blank.
        if (!manageMode) {
            toolbarBinding?.tvSelectInfo?.text = "请选择"
        }
    }

    /**
     * Keeps the toolbar binding that the header setup and mode switching rely on.
     */
    override fun onInitToolBar(toolbar: View) {
        toolbarBinding = LayoutToolbarMinePrivateDetailBinding.bind(toolbar)
        binding.layoutDetail.setToolbarSkinBackground(
            this@AXMinePrivateTagsActivity,
            R.color.skin_background_normal_color_0
        )
    }

    override fun onInitStickyView(stickyView: View) {

    }

    /**
     * The header spacer takes the toolbar height. It is set inside post so the height is read
     * after the current layout pass.
     */
    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderMinePrivateDetailBinding.bind(headerView)
        headerBinding?.viewToolbarHeader?.post {
            headerBinding?.viewToolbarHeader?.apply {
                val lp = layoutParams
                lp.height = binding.layoutDetail.toolbarHeight
                layoutParams = lp
            }
        }
        // The title is "#" followed by the tag, or a placeholder when the tag is empty. The count
        // line appends the sentence suffix to num.
        toolbarBinding?.toolbarTitle?.text = "#" + tag?.ifEmpty { "未添加标签" }
        toolbarBinding?.toolbarTitleNum?.text = num + "条句子"
        toolbarBinding?.toolbarBack?.setOnClickListener {
            finish()
        }
        toolbarBinding?.toolbarMoreMenu?.isShow(!tag.isNullOrEmpty())
        toolbarBinding?.toolbarMoreMenu?.setOnClickListener {
            AXActionSheetTextDialog(this, DataType.Tag).setOnItemClickListener(this).addItem("重命名").addItem("删除标签").build().show()
        }
        // The header and toolbar versions share one handler. The !! assumes onInitToolBar already
        // ran, so the toolbar must be initialised before the header.
        arrayOf<View>(headerBinding!!.viewImmersiveReading, toolbarBinding!!.imvImmersiveReadingToolbar).setOnClickListener {
            ARouter.getInstance()
                .build("/axe/immersiveReading")
                .withString("tag", tag)
                .withString("type", AXPostType.Tag.type)
                .withString("tab", if (binding.layoutDetail.viewPager.currentItem == 1) "me" else "collect")
                .navigation()
        }
        arrayOf<View>(headerBinding!!.viewBatchManagement, toolbarBinding!!.imvBatchManagementToolbar).setOnClickListener {
            setManageMode(true)
        }
        // Fixes the tab strip height at 44 pt.
        binding.layoutDetail.tableView?.apply {
            val lp = layoutParams
            lp.height = 44.pt
            layoutParams = lp
        }
    }

    /**
     * Pages come straight from fragmentList, which holds exactly the two fragments added in
     * onCreate.
     */
    override fun onInitPage(position: Int): Any = fragmentList[position]
    override fun getPageCount(): Int = 2

    override fun getPageTitle(position: Int): String = if (position == 0) "收藏的句子" else "我的句子"

    /**
     * alpha is the collapsed offset divided by the header's scroll range. With a 300 px header, a
     * 100 px toolbar and an offset of -100, alpha is 100/200 = 0.5. The toolbar icons appear only
     * at exactly 1, when the offset reaches -200.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, offset: Int) {
        val currentOffset = abs(offset).toFloat()
        val totalScrollRange = (binding.layoutDetail.headerHeight - binding.layoutDetail.toolbarHeight).toFloat()
        val alpha = currentOffset / totalScrollRange
        binding.layoutDetail.setToolbarAlpha(alpha)
        toolbarBinding?.imvImmersiveReadingToolbar?.isShow(alpha == 1f)
        toolbarBinding?.imvBatchManagementToolbar?.isShow(alpha == 1f)
    }

    /**
     * In manage mode, back clears the selection and leaves manage mode instead of closing the
     * screen.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (isManageMode) {
            val fragment = fragmentList[binding.layoutDetail.viewPager.currentItem]
            fragment.clearSelection()
            setManageMode(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Matches the two sheet items from the more menu by their title text.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        if (title == "重命名") {
            val renameDialog = QMUIDialog.EditTextDialogBuilder(this)
            renameDialog.setTitle("修改标签").setDefaultText(tag).setPlaceholder("请输入标签").setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }.addAction("确定") { dialog, _ ->
                    val text = renameDialog.editText.text.toString()
                    // Empty input and input over 10 characters (for example 11) only show a toast.
                    // The dialog stays open for correction.
                    if (text.isEmpty()) {
                        ToastUtils.showShort("请输入标签")
                        return@addAction
                    }
                    if (text.length > 10) {
                        ToastUtils.showShort("标签不能超过10个字符")
                        return@addAction
                    }
                    // On success it updates tag and the title locally, broadcasts
                    // "label_the_delete" and closes the dialog.
                    MainApplication.instance.apiService.renameTag(text, tagUuid ?: "").enqueue(object : AXRetrofitCallback<AXResponse<Any>>(contentView) {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            toast("修改成功")
                            tag = text
                            toolbarBinding?.toolbarTitle?.text = "#$tag"
                            EventBus.getDefault().post(BaseMessageEvent("label_the_delete", null))
                            dialog.dismiss()
                        }
                    })
                }.show()
        } else if (title == "删除标签") {
            // On success the tag is gone, so after broadcasting the activity closes itself.
            QMUIDialog.MessageDialogBuilder(this)
                .setTitle("是否删除此标签？")
                .setMessage("我的摘录和收藏的句子将全部移除「$tag」标签")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction("确定") { dialog, _ ->
                    MainApplication.instance.apiService.deleteTag(tagUuid ?: "").enqueue(object : AXRetrofitCallback<AXResponse<Any>>(contentView) {
                        override fun onRspCode2000(rsp: AXResponse<Any>) {
                            toast("删除成功")
                            EventBus.getDefault().post(BaseMessageEvent("label_the_delete", null))
                            dialog.dismiss()
                            finish()
                        }
                    })
                }
                .setCancelable(true)
                .show()
        }
    }

}
