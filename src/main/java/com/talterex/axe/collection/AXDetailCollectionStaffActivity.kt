/*
 * Shows one post collection fetched by its id, with a collapsing header over two paged post lists;
 * the creator can batch-select posts to collect, tag or untag, while other users can follow the
 * collection. onCreate wires the bottom management bar and then requests the collection. On
 * success it stores the collection and the ownership flag, builds both list fragments, registers
 * itself as the delegate of layoutDetail and refreshes it; the overridden delegate methods then
 * supply pages, titles, toolbar and header. Every bottom-bar, back-press and result action targets
 * the fragment under the pager's current item. setManageMode is the one switch between browsing
 * and managing, and isManageMode, btTopCanShow and isAllSelected are shared by all the click
 * callbacks.
 */
package com.talterex.axe.collection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.kts.dp
import com.renroria.lib_base.utils.kts.isShow
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_common_ui.extension.skinSetImageTintList
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_image_loader.ImageLoader
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.R
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.MyStatusBarUtils
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXPostCollection
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.collection.dialog.CollectionAlbumDialog
import com.talterex.axe.common.dialog.AXActionSheetTextDialog
import com.talterex.axe.common.mixList.provider.AXUserHeadPortrait
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.common.view.DetailPageTempViewPager2Delegate
import com.talterex.axe.constants.DataType
import com.talterex.axe.create.AXGeneralTipsDialog
import com.talterex.axe.create.AXReminderGeneralDialog
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityDetailCollectionNewBinding
import com.talterex.axe.databinding.LayoutHeaderCollectionDetailNewBinding
import com.talterex.axe.databinding.LayoutToolbarMinePrivateDetailBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.extension.showManageAnimation
import com.talterex.axe.extension.hideManageAnimation
import com.talterex.axe.extension.loadBackground
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.AXSpecifySizeImageConverter
import com.talterex.axe.image.enableImageViewer
import com.talterex.axe.main.found.dialog.CollectionManageAlbumDialog
import com.talterex.axe.main.found.dialog.SelectManageTagsDialog
import com.talterex.axe.main.found.manage.AXExtractStaffPostFragment
import com.talterex.axe.main.found.manage.AXPostType
import com.talterex.axe.shareOld.ShareUtil

import org.greenrobot.eventbus.EventBus

import retrofit2.Call

import me.jessyan.autosize.utils.AutoSizeUtils

import kotlin.math.abs

/**
 * Acts as the pager delegate for layoutDetail and as the receiver of picks from the more-menu
 * action sheet built in initView.
 */
class AXDetailCollectionStaffActivity: AXBaseActivity<ActivityDetailCollectionNewBinding>(), DetailPageTempViewPager2Delegate,
    AXActionSheetTextDialog.OnMenuItemClickListener{
    /**
     * Injected by ARouter under the key "id". It is the collection requested in loadData and is
     * also passed to both list fragments and to immersive reading; when null, nothing is requested
     * and no fragments are built.
     */
    @Autowired(name = "id")
    @JvmField
    var id_2: String? = ""

    /**
     * Injected by ARouter under the key "position"; it stays -1 when the route does not supply it.
     */
    @Autowired(name = "position")
    @JvmField
    var position = -1

    /**
     * Set in onInitToolBar and onInitHeaderView and nulled in onDestroy. onInitHeaderView
     * dereferences toolbarBinding with !!, so it relies on onInitToolBar having run first.
     */
    internal var toolbarBinding: LayoutToolbarMinePrivateDetailBinding? = null
    internal var headerBinding: LayoutHeaderCollectionDetailNewBinding? = null

    /**
     * Null until the load succeeds; replaced by the edited copy returned from the edit screen in
     * onActivityResult.
     */
    var collection: AXPostCollection? = null
    /**
     * Taken from the loaded collection. It decides the fragments' isFromOtherAlbum flag, the add
     * button, what item clicks and long clicks do, and whether the header button enters manage
     * mode or follows.
     */
    private var isCreatedByTheUser = false

    private var isDarkTop: Boolean = false
    /**
     * Last value a fragment reported through onTopBtnChange. It is kept so that leaving manage
     * mode brings the back-to-top button back only if the list had asked for it.
     */
    private var btTopCanShow = false
    private var isManageMode = false
    /**
     * One flag shared by both tabs. It is flipped by the select-all button and recomputed from the
     * fragment's counts in onSelectChange.
     */
    private var isAllSelected = false

    /**
     * Index 0 is the hot tab and index 1 the newest tab, matching getPageTitle; the list stays
     * empty until the collection has loaded.
     */
    private var fragmentList = ArrayList<AXExtractStaffPostFragment>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDetailCollectionNewBinding = ActivityDetailCollectionNewBinding::inflate

    /**
     * Fixed at two pages, one for each fragment built in initFragment.
     */
    override fun getPageCount(): Int {
        return 2
    }

    /**
     * Position 0 gives "最热"; any other position gives "最新".
     */
    override fun getPageTitle(position: Int): String {
        return if (position == 0) "最热" else "最新"
    }

    override fun getImmersionTitleBarId(): Int {
        return R.id.loading_back
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return com.renroria.lib_res.R.color.skin_background_normal_color_1
    }

    /**
     * Normally returns a prepared fragment. For an index outside fragmentList it returns a new
     * fragment with no route arguments and none of the callbacks from setupFragmentCallbacks.
     */
    override fun onInitPage(position: Int): Any {
        return fragmentList.getOrNull(position) ?: AXExtractStaffPostFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bottom bar is wired before loading because its listeners look up the current
        // fragment only at click time, so they need no loaded data.
        initData()
        loadData()
    }

    private fun initData() {
        // The 45pt height is converted to pixels with AutoSizeUtils before being passed to
        // layoutDetail.
        binding.layoutDetail.setImmersiveStatusBar(AutoSizeUtils.pt2px(this, 45f))
        setupManageBottomBasic()
    }

    /**
     * Clearing first means a repeat call replaces the two fragments instead of appending to the
     * list. Both come from the same ARouter route and differ only in tab: "" for hot and "最新" for
     * newest.
     */
    private fun initFragment() {
        fragmentList.clear()
        val hotFragment = ARouter.getInstance()
            .build("/axe/fragmentStaffExtractPost")
            .withString("type", AXPostType.Album.type)
            .withString("tab", "")
            .withString("id", id_2)
            .withBoolean("isFromOtherAlbum", !isCreatedByTheUser)
            .navigation() as AXExtractStaffPostFragment
        val newestFragment = ARouter.getInstance()
            .build("/axe/fragmentStaffExtractPost")
            .withString("type", AXPostType.Album.type)
            .withString("tab", "最新")
            .withString("id", id_2)
            .withBoolean("isFromOtherAlbum", !isCreatedByTheUser)
            .navigation() as AXExtractStaffPostFragment
        // Callbacks are attached before the fragments are listed, so any page served by onInitPage
        // already reports clicks and selection back here.
        setupFragmentCallbacks(hotFragment)
        setupFragmentCallbacks(newestFragment)
        fragmentList.add(hotFragment)
        fragmentList.add(newestFragment)
        // Scrolls whichever page is current. It also clears btTopCanShow, so leaving manage mode
        // does not re-show the button until the fragment reports again.
        binding.btTop.setOnClickListener {
            fragmentList.getOrNull(binding.layoutDetail.viewPager.currentItem)?.let { fragment ->
                fragment.scrollToPosition()
                binding.btTop.visibility = View.GONE
                btTopCanShow = false
            }
        }
        // Starts hidden; onTopBtnChange shows it later.
        binding.btTop.isShow(false)
    }

    private fun loadData() {
        id_2?.let { id ->
            MainApplication.getInstance()
                .apiService
                .getCollection(id)
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPostCollection>>() {
                    override fun onExecuted(call: Call<AXResponse<AXPostCollection>>) {}

                    // The collection and ownership flag must be set before initView and
                    // initFragment, because both read isCreatedByTheUser. The fragments must exist
                    // before setDelegate and refresh so that onInitPage finds them.
                    override fun onRspCode2000(rsp: AXResponse<AXPostCollection>) {
                        collection = rsp.data
                        isCreatedByTheUser = rsp.data.isCreatedByTheUser()
                        initView()
                        initFragment()
                        binding.layoutDetail.setDelegate(this@AXDetailCollectionStaffActivity)
                        binding.layoutDetail.refresh()
                    }

                    // A 4004 response code closes the screen.
                    override fun onRspCode4004(rsp: AXResponse<AXPostCollection>) {
                        finish()
                    }

                    // On failure, only the loading frame is hidden, and neither fragments nor
                    // delegate are set up.
                    override fun onFail(call: Call<AXResponse<AXPostCollection>>, t: Throwable?) {
                        super.onFail(call, t)
                        binding.loadingFrameLayout.isShow(false)
                    }
                })
        }
    }

    /**
     * Runs from the load callback and again from onInitToolBar. While collection is null it does
     * nothing, and the toolbar block only takes effect once toolbarBinding exists. Repeat calls
     * replace the click listeners rather than adding new ones.
     */
    private fun initView() {
        collection?.let { item ->
            binding.tvNameDetail.text = item.name
            binding.tvIntroDetail.text = item.intro
            // Closes the source-info overlay that tapping the header cover or intro opens.
            binding.imvCancel.setOnClickListener { binding.rlSourceInfo.visibility = View.GONE }
            binding.imvCoverDetail.loadImage(item.cover)
            // The image viewer is enabled only for a non-empty cover, so a blank cover cannot be
            // opened.
            item.cover?.takeIf { it.isNotEmpty() }?.let {
                binding.imvCoverDetail.enableImageViewer()
            }

            // Request code 2 makes onActivityResult refresh the current page after a post is
            // released.
            binding.btnAdd.setOnClickListener {
                ARouter.getInstance()
                    .build("/axe/releasePost")
                    .withParcelable("collection", item)
                    .navigation(this, 2)
            }
            binding.btnAdd.isShow(isCreatedByTheUser)

            binding.rlSourceInfo.loadBackground(item.cover)

            toolbarBinding?.let { binding ->
                binding.toolbarBack.setOnClickListener { finish() }
                binding.toolbarBack.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                binding.imvImmersiveReadingToolbar.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                binding.imvBatchManagementToolbar.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                binding.toolbarMoreMenu.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                binding.toolbarMoreMenu.isShow(true)
                binding.toolbarTitle.skinSetTextColor(this, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                binding.tvSelectInfo.skinSetTextColor(this, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                // The menu is rebuilt on each tap. Example: a pending collection gets only delete;
                // otherwise share is added, plus edit, delete and post2collection for the creator,
                // or report for anyone else. onMenuItemClick matches these titles as strings, so
                // the labels here must match the ones there.
                binding.toolbarMoreMenu.setOnClickListener {
                    val menu = AXActionSheetTextDialog(this, DataType.Collection)
                        .setOnItemClickListener(this)
                    if (item.status == "pending"){//待审核，仅支持删除
                        menu.addItem(getString(R.string.delete))
                    }else{
                        menu.addItem(getString(R.string.share))
                        if (AXUserManager.isMe(item.creator)) {
                            menu
                                .addItem(getString(R.string.edit))
                                .addItem(getString(R.string.delete))
                                .addItem(getString(R.string.post2collection))
                        } else {
                            menu.addItem(getString(R.string.report))
                        }
                    }
                    menu.build().show()
                }
            }
        }
    }

    private fun setupManageBottomBasic() {
        // Applies the flipped flag to the current fragment only, then recolours the icon and label
        // to the theme colour when all are selected, or to the normal colour otherwise.
        binding.linearSelectAll.setOnClickListener {
            fragmentList.getOrNull(binding.layoutDetail.viewPager.currentItem)?.let { fragment ->
                isAllSelected = !isAllSelected
                fragment.selectAll(isAllSelected)
                binding.imvSelectAll.skinSetImageTintList(this@AXDetailCollectionStaffActivity,
                    if (isAllSelected) com.renroria.lib_res.R.color.skin_content_theme_color_1 else com.renroria.lib_res.R.color.skin_content_normal_color_2
                )
                binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
                binding.tvSelectAll.skinSetTextColor(this@AXDetailCollectionStaffActivity,
                    if (isAllSelected) com.renroria.lib_res.R.color.skin_content_theme_color_1 else com.renroria.lib_res.R.color.skin_content_normal_color_2
                )
            }
        }
        // Requires a non-empty selection. The uuids are joined with "&" (for example, posts a and
        // b give "a&b"). When the dialog reports back, the selection is cleared and manage mode
        // ends.
        binding.linearCollect.setOnClickListener {
            fragmentList.getOrNull(binding.layoutDetail.viewPager.currentItem)?.let { fragment ->
                val selectedItems = fragment.selectedItems
                if (selectedItems.isEmpty()) {
                    toast("请选择要收藏的句子")
                    return@setOnClickListener
                }
                val postIds = selectedItems.map { it.uuid }.joinToString("&")
                val dialog = CollectionManageAlbumDialog(postIds) {
                    fragment.clearSelection()
                    setManageMode(false)
                }
                // The dialog is added through a transaction with commitAllowingStateLoss, so it is
                // not blocked if the activity state has already been saved.
                supportFragmentManager.beginTransaction().add(dialog, "dialog").commitAllowingStateLoss()
            }
        }
        // Works like the collect button but opens the tag dialog under the tag "dialogTag".
        binding.linearTag.setOnClickListener {
            fragmentList.getOrNull(binding.layoutDetail.viewPager.currentItem)?.let { fragment ->
                val selectedItems = fragment.selectedItems
                if (selectedItems.isEmpty()) {
                    toast("请选择要打标签的句子")
                    return@setOnClickListener
                }
                val postIds = selectedItems.map { it.uuid }.joinToString("&")
                val dialog = SelectManageTagsDialog(postIds) {
                    fragment.clearSelection()
                    setManageMode(false)
                }
                supportFragmentManager.beginTransaction().add(dialog, "dialogTag").commitAllowingStateLoss()
            }
        }
        // INVISIBLE keeps this button's space in the bottom row while hiding it.
        binding.linearRemove.visibility = View.INVISIBLE
        binding.linearRemove.setOnClickListener {
            fragmentList.getOrNull(binding.layoutDetail.viewPager.currentItem)?.let { fragment ->
                val selectedItems = fragment.selectedItems
                if (selectedItems.isEmpty()) {
                    toast("请选择要删除的句子")
                    return@setOnClickListener
                }
                // Asks for confirmation first. On a 2000 response the selection is cleared, manage
                // mode ends and the page reloads. The dialog itself closes at once, without
                // waiting for the response.
                QMUIDialog.MessageDialogBuilder(this@AXDetailCollectionStaffActivity)
                    .setTitle("确定删除")
                    .setMessage("确定要删除这些句子的标签吗？")
                    .addAction("取消") { dialog, _ -> dialog.dismiss() }
                    .addAction("确定") { dialog, _ ->
                        MainApplication.getInstance().apiService.batchRemoveTag(
                            selectedItems.map { it.uuid }.joinToString("&"), ""
                        ).enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                fragment.clearSelection()
                                setManageMode(false)
                                fragment.refreshFetchData()
                            }
                        })
                        dialog.dismiss()
                    }
                    .setCancelable(true)
                    .show()
            }
        }
    }

    /**
     * Needs toolbarBinding, so it is called from onInitToolBar rather than with the other
     * bottom-bar wiring.
     */
    private fun setupManageBottomToolbarRelated(){
        toolbarBinding?.tvExitManagement?.setOnClickListener {
            fragmentList.getOrNull(binding.layoutDetail.viewPager.currentItem)?.let { fragment ->
                fragment.clearSelection()
                setManageMode(false)
            }
        }
    }

    /**
     * Connects one list fragment's events to this screen's state. The activity's isManageMode, not
     * the fragment's own flag, decides what a tap does.
     */
    private fun setupFragmentCallbacks(fragment: AXExtractStaffPostFragment) {
        // After collectToAlbum reports back, the whole adapter is redrawn so the item's collected
        // state updates.
        fragment.collectionClick = { position, item ->
            binding.collectionView.collectToAlbum(position, item, supportFragmentManager) { _, _ ->
                fragment.adapter.notifyDataSetChanged()
            }
        }
        // For the creator in manage mode, a tap toggles selection at that position; in every other
        // case it opens the post detail by uuid.
        fragment.itemClick = { position, item, isManageModeFromFragment ->
            if (isCreatedByTheUser) {
                if (isManageMode) {
                    fragment.toggleSelect(position)
                } else {
                    ARouter.getInstance().build("/axe/detail").withString("id", item?.uuid).navigation()
                }
            } else {
                ARouter.getInstance().build("/axe/detail").withString("id", item?.uuid).navigation()
            }
        }
        // Remembers the request but shows the button only outside manage mode.
        fragment.onTopBtnChange = { isDisplay ->
            btTopCanShow = isDisplay
            binding.btTop.isShow(isDisplay && !isManageMode)
        }
        // For the creator, a popup anchored to the pressed view offers collect, tag, share, edit
        // (only on their own posts) and copy. For anyone else, a long press copies the sentence
        // directly.
        fragment.itemLongClick = { position, item, view ->
            if (isCreatedByTheUser) {
                // Popup sizes are 56dp, with 20dp edge protection; the action list is built and
                // shown only if edgeProtection returns non-null.
                QMUIPopups.quickAction(this, 56.dp, 56.dp)
                    .shadow(true)
                    .skinManager(QMUISkinManager.defaultInstance(this))
                    .edgeProtection(20.dp)?.apply {
                        addAction(QMUIQuickAction.Action().icon(com.renroria.lib_res.R.drawable.icon_post_move).text("收藏").onClick { quickAction, action, pos ->
                            val dialog = CollectionAlbumDialog(item?.uuid ?: "") { }
                            supportFragmentManager.beginTransaction().add(dialog, "dialog").commitAllowingStateLoss()
                            quickAction.dismiss()
                        })
                        addAction(QMUIQuickAction.Action().icon(com.renroria.lib_res.R.drawable.icon_post_tag).text("标签").onClick { quickAction, action, pos ->
                            val current = fragmentList.getOrNull(binding.layoutDetail.viewPager.currentItem) ?: return@onClick
                            val dialog = SelectManageTagsDialog(item?.uuid ?: "", true) {
                                current.refreshFetchData()
                            }
                            supportFragmentManager.beginTransaction().add(dialog, "dialogTag").commitAllowingStateLoss()
                            quickAction.dismiss()
                        })
                        addAction(QMUIQuickAction.Action().icon(com.renroria.lib_res.R.drawable.icon_post_share).text("分享").onClick { quickAction, action, pos ->
                            ARouter.getInstance().build("/axe/sharePost").withParcelable("post", item).navigation()
                            quickAction.dismiss()
                        })
                        if (AXUserManager.isMe(item?.creator)) {
                            // The popup is dismissed first. Members open the release screen in
                            // edit mode, and non-members see the VIP reminder dialog.
                            addAction(QMUIQuickAction.Action().icon(com.renroria.lib_res.R.drawable.icon_post_edit).text("编辑(VIP)").onClick { quickAction, action, pos ->
                                quickAction.dismiss()
                                if(AXUserManager.isMember()){
                                    ARouter.getInstance().build("/axe/releasePost").withParcelable("post", item).withBoolean("isEdit", true).navigation()
                                }else{
                                    AXReminderGeneralDialog(
                                        this@AXDetailCollectionStaffActivity,
                                        true,
                                        "「编辑摘录」为VIP功能。",
                                        "成为VIP可自由编辑已发布的摘录的句子，以及使用更多其他会员功能。",
                                        reviewOnClick = { }
                                    ).show()
                                }
                            })
                        }
                        addAction(QMUIQuickAction.Action().icon(com.renroria.lib_res.R.drawable.icon_post_copy).text("复制").onClick { quickAction, action, pos ->
                            item?.let { CopyUtils.copySentence(this@AXDetailCollectionStaffActivity, it.content, it.referAuthorName, it.referWorksName, it.uuid) }
                            quickAction.dismiss()
                        })
                        show(view)
                    }
            } else {
                item?.let { CopyUtils.copySentence(this@AXDetailCollectionStaffActivity, it.content, it.referAuthorName, it.referWorksName, it.uuid) }
            }
        }
        // Reaching zero selected ends manage mode, so deselecting the last item leaves it. The
        // total argument is ignored; the count is taken from the adapter instead.
        fragment.onSelectChange = { total, _, selectedCount ->
            if (selectedCount <= 0) {
                setManageMode(false)
                toolbarBinding?.tvSelectInfo?.text = "请选择"
            } else {
                toolbarBinding?.tvSelectInfo?.text = "已选中${selectedCount}句"
            }

            binding.imvSelectAll.let {
                // Only AXPost entries count. Example: 10 posts and 10 selected sets the flag and
                // shows "取消全选", while 9 selected shows "全选".
                val allCount = fragment.adapter.data.count { it is AXPost }
                isAllSelected = (selectedCount == allCount)
                binding.imvSelectAll.skinSetImageTintList(
                    this@AXDetailCollectionStaffActivity,
                    if (isAllSelected) com.renroria.lib_res.R.color.skin_content_theme_color_1 else com.renroria.lib_res.R.color.skin_content_normal_color_2
                )
                binding.tvSelectAll.text = if (isAllSelected) "取消全选" else "全选"
                binding.tvSelectAll.skinSetTextColor(this@AXDetailCollectionStaffActivity,
                    if (isAllSelected) com.renroria.lib_res.R.color.skin_content_theme_color_1 else com.renroria.lib_res.R.color.skin_content_normal_color_2
                )
            }
        }
    }

    /**
     * Callers clear the fragment selection before turning this off, because this method neither
     * clears the selection nor resets isAllSelected. In manage mode the browsing toolbar buttons
     * are hidden, the select info and exit label are shown, and the toolbar switches to the normal
     * colour with a dark status-bar theme. Leaving reverses all of this and resets the select info
     * to "请选择".
     */
    fun setManageMode(manageMode: Boolean) {
        isManageMode = manageMode
        if (isManageMode) {
            binding.manageBottom.showManageAnimation()
        } else {
            binding.manageBottom.hideManageAnimation()
        }
        toolbarBinding?.apply {
            toolbarBack.isShow(!manageMode)
            toolbarTitleNum.isShow(!manageMode)
            toolbarMoreMenu.isShow(!manageMode)
            imvImmersiveReadingToolbar.isShow(!manageMode)
            imvBatchManagementToolbar.isShow(!manageMode)
            tvSelectInfo.isShow(manageMode)
            tvExitManagement.isShow(manageMode)
            if (manageMode) {
                toolbarBack.skinSetImageTintList(this@AXDetailCollectionStaffActivity, com.renroria.lib_res.R.color.skin_content_normal_color_1)
                toolbarMoreMenu.skinSetImageTintList(this@AXDetailCollectionStaffActivity, com.renroria.lib_res.R.color.skin_content_normal_color_1)
                toolbarTitle.skinSetTextColor(this@AXDetailCollectionStaffActivity, com.renroria.lib_res.R.color.skin_content_normal_color_1)
                tvSelectInfo.skinSetTextColor(this@AXDetailCollectionStaffActivity, com.renroria.lib_res.R.color.skin_content_normal_color_1)
                MyStatusBarUtils.setStatusBarDarkTheme(this@AXDetailCollectionStaffActivity, true)
            } else {
                toolbarBack.skinSetImageTintList(this@AXDetailCollectionStaffActivity, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                toolbarMoreMenu.skinSetImageTintList(this@AXDetailCollectionStaffActivity, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                toolbarTitle.skinSetTextColor(this@AXDetailCollectionStaffActivity, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                tvSelectInfo.skinSetTextColor(this@AXDetailCollectionStaffActivity, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                MyStatusBarUtils.setStatusBarDarkTheme(this@AXDetailCollectionStaffActivity, false)
                tvSelectInfo.text = "请选择"
            }
        }
        binding.btnAdd.isShow(!manageMode)
        // The back-to-top button is touched only if a fragment last asked for it.
        if (btTopCanShow) {
            binding.btTop.isShow(!manageMode)
        }
        headerBinding?.apply {
            btnImmersiveReadingGroup?.isShow(!manageMode)
            btnBatchManagementGroup?.isShow(!manageMode)
        }

        // Disabling swipes keeps the user on one page while managing, so the bottom-bar actions
        // keep acting on the same fragment. The tab bar and head view are hidden for the same
        // span.
        binding.layoutDetail.viewPager.setUserInputEnabled(!manageMode)
        binding.layoutDetail.tableView?.isShow(!manageMode)
        binding.layoutDetail.headView?.isShow(!manageMode)
        binding.btnAdd.isShow(!manageMode)
    }

    /**
     * Dispatches on the title string built in initView.
     */
    override fun onMenuItemClick(title: String, dataType: DataType, contextItemPos: Int) {
        when (title) {
            getString(R.string.share) -> {
                ShareUtil.shareUrl(this, this.collection?.uuid, this.collection?.cover ?: "", this.collection?.name, this.collection?.intro, dataType)
            }
            // Request code 1 makes onActivityResult take the edited collection back.
            getString(R.string.edit) -> {
                ARouter.getInstance().build("/axe/editCollection").withParcelable("collection", collection)
                    .navigation(this, 1)
            }
            // On a 2000 response it logs an analytics event, posts an EventBus message so other
            // pages reload their collections, and then closes this screen.
            getString(R.string.delete) -> {
                collection?.uuid?.let { uuid ->
                    MainApplication.getInstance().apiService.deleteCollection(uuid)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                MobclickAgent.onEvent(this@AXDetailCollectionStaffActivity, "do_delete_collection")
                                EventBus.getDefault().post(BaseMessageEvent("delete_mine_page_collections", "loadData"))
                                finish()
                            }
                        })
                }
            }
            // Shares request code 2 with the add button, so the current page reloads afterwards.
            getString(R.string.post2collection) -> {
                ARouter.getInstance().build("/axe/releasePost").withParcelable("collection", collection)
                    .navigation(this, 2)
            }
            getString(R.string.report) -> {
                ARouter.getInstance().build("/axe/report").withString("targetType", DataType.Collection.type).withString("targetId", collection?.uuid).navigation()
            }
        }
    }

    /**
     * Binds the toolbar, then re-runs initView so the toolbar styling and more-menu listener are
     * applied now that the binding exists.
     */
    override fun onInitToolBar(toolbar: View) {
        toolbarBinding = LayoutToolbarMinePrivateDetailBinding.bind(toolbar)
        toolbarBinding?.toolbarBack?.setOnClickListener { finish() }
        setupManageBottomToolbarRelated()
        // Deferred with post so the spacer height is set after layout, matching layoutDetail's
        // toolbarHeight; headerBinding is read again when the post runs.
        headerBinding?.viewToolbarHeader?.post {
            headerBinding?.viewToolbarHeader?.let {
                val params = it.layoutParams as ViewGroup.LayoutParams
                params.height = binding.layoutDetail.toolbarHeight
                it.layoutParams = params
            }
        }
        initView()
    }

    override fun onInitStickyView(stickyView: View) {}

    /**
     * Fills the header only when the collection is loaded; otherwise it just stores the binding.
     */
    override fun onInitHeaderView(headerView: View) {
        headerBinding = LayoutHeaderCollectionDetailNewBinding.bind(headerView)
        collection?.let { item ->
            if (!item.cover.isNullOrEmpty()){
                headerBinding?.imvCover?.loadImage(item.cover)
            }
            headerBinding?.imvCover?.enableImageViewer()
            // Once the cover view's size is known, the blurred background and the toolbar
            // background use a converter sized to it.
            headerBinding?.imvCover?.getSize { width, height ->
                val converter = AXSpecifySizeImageConverter(width, height)
                ImageLoader.displayGaussImage(this@AXDetailCollectionStaffActivity, headerBinding!!.imvBg, item.cover, converter = converter) { }
                this.binding.layoutDetail.setToolbarBackground(item.cover, converter)
            }
            headerBinding?.imvCreator?.loadImage(item.creator?.avatar)

            // Tapping the cover or intro opens the source-info overlay, which imvCancel or a back
            // press closes.
            arrayOf<View>(headerBinding!!.imvCover, headerBinding!!.tvIntro).setOnClickListener {
                binding.rlSourceInfo.visibility = View.VISIBLE
            }

            headerBinding?.memberView?.isShow(item.isSVIP)

            headerBinding?.tvCreator?.text = item.creator?.nickname

            headerBinding?.tvTitle?.text = item.name

            // A null or empty intro shows the "暂无简介" placeholder.
            item.intro?.takeIf { it.isNotEmpty() }?.let {
                headerBinding?.tvIntro?.text = "简介：${item.intro}"
            } ?: run {
                headerBinding?.tvIntro?.text = "简介：暂无简介"
            }

            headerBinding?.tvCollectCount?.text = "共${item.cntPost}条句子"

            headerBinding?.layoutCreator?.setOnClickListener {
                ARouter.getInstance().build("/axe/user")
                    .withString("id", item.creator?.uuid).navigation()
            }

            if (!item.follow_user_icon.isNullOrEmpty()) {
                val adapter = AXUserHeadPortrait()
                item.follow_user_icon?.let {
                    adapter.data.addAll( it)
                }
            }

            // Header and toolbar buttons open the same route with the current page. Page 0 passes
            // tab "" and sort "latest"; page 1 passes tab "最新" and sort "earliest".
            arrayOf<View>(headerBinding!!.viewImmersiveReading, toolbarBinding!!.imvImmersiveReadingToolbar).setOnClickListener{
                ARouter.getInstance()
                    .build("/axe/immersiveReading")
                    .withString("type", AXPostType.Album.type)
                    .withString("tab", if (binding.layoutDetail.viewPager.currentItem == 0) "" else "最新")
                    .withString("id", id_2)
                    .withString("sort", if (binding.layoutDetail.viewPager.currentItem == 0) "latest" else "earliest")
                    .navigation()
            }

            // For the creator this enters manage mode; for anyone else it toggles follow. Example:
            // if the collection is followed, opType is -1, and on success isFollowed becomes false
            // and both icons and the label switch to "关注".
            arrayOf<View>(headerBinding!!.viewBatchManagement, toolbarBinding!!.imvBatchManagementToolbar).setOnClickListener{
                if (isCreatedByTheUser){
                    setManageMode(true)
                }else{
                    // 1：关注，-1：取消关注
                    val opType = if (item.isFollowed) -1 else 1
                    // Disabled until onExecuted, so repeated taps cannot send overlapping follow
                    // requests.
                    headerBinding?.viewBatchManagement?.isClickable = false
                    Loader.showLoading(this@AXDetailCollectionStaffActivity)
                    MainApplication.getInstance().apiService.followCollection(item.uuid, opType)
                        .enqueue(object : AXRetrofitCallback<AXResponse<Any>>() {
                            override fun onRspCode2000(rsp: AXResponse<Any>) {
                                item.isFollowed = opType == 1
                                val followIcon = if (item.isFollowed) com.renroria.lib_res.R.drawable.album_has_been_followed else com.renroria.lib_res.R.drawable.icon_album_follow
                                headerBinding?.tvBatchManagement?.text = if (item.isFollowed) "已关注" else "关注"
                                headerBinding?.imvBatchManagement?.setImageResource(followIcon)
                                toolbarBinding?.imvBatchManagementToolbar?.setImageResource(followIcon)
                            }

                            override fun onExecuted(call: Call<AXResponse<Any>>) {
                                super.onExecuted(call)
                                headerBinding?.viewBatchManagement?.isClickable = true
                            }
                        })
                }
            }
            // Sets the starting label and icons from ownership and follow state. For a followed
            // collection the toolbar icon gets a null tint instead of the on-theme colour.
            if (isCreatedByTheUser){
                toolbarBinding?.toolbarTitle?.text = "我的专辑"
                headerBinding?.tvBatchManagement?.text = "批量管理"
                headerBinding?.imvBatchManagement?.setImageResource(com.renroria.lib_res.R.drawable.icon_batch_management)
                toolbarBinding?.imvBatchManagementToolbar?.setImageResource(com.renroria.lib_res.R.drawable.icon_batch_management)
            }else{
                toolbarBinding?.toolbarTitle?.text = ""
                if (item.isFollowed){
                    headerBinding?.tvBatchManagement?.text = "已关注"
                    headerBinding?.imvBatchManagement?.setImageResource(com.renroria.lib_res.R.drawable.album_has_been_followed)
                    toolbarBinding?.imvBatchManagementToolbar?.setImageResource(com.renroria.lib_res.R.drawable.album_has_been_followed)
                    toolbarBinding?.imvBatchManagementToolbar?.skinSetImageTintList(this, null)
                }else{
                    headerBinding?.tvBatchManagement?.text = "关注"
                    headerBinding?.imvBatchManagement?.setImageResource(com.renroria.lib_res.R.drawable.icon_album_follow)
                    toolbarBinding?.imvBatchManagementToolbar?.setImageResource(com.renroria.lib_res.R.drawable.icon_album_follow)
                    toolbarBinding?.imvBatchManagementToolbar?.skinSetImageTintList(this, com.renroria.lib_res.R.color.skin_content_on_theme_bg_color)
                }
            }
        }
    }

    /**
     * The fraction is the collapse offset divided by the header's collapsible height. Example:
     * header 300 and toolbar 100 give 200, so an offset of -100 is 0.5 and -200 is 1.0. It runs on
     * every offset change and re-sets the toolbar title and buttons each time.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val percentage = abs(offset) / (binding.layoutDetail.headerHeight - binding.layoutDetail.toolbarHeight).toFloat()

        binding.layoutDetail.setToolbarAlpha(percentage)

        toolbarBinding?.let { bar->
            if (!isCreatedByTheUser){//别人的专辑
                bar.toolbarTitle.text = collection?.name ?: ""
                // The title shows from full collapse onward, but the toolbar buttons appear only
                // when the fraction is exactly 1.
                bar.toolbarTitle.isShow(percentage >= 1f)
                bar.imvImmersiveReadingToolbar.isShow(percentage == 1f)
                bar.imvBatchManagementToolbar.isShow(percentage == 1f)
            }else{//我的专辑
                bar.toolbarTitle.isShow(true)
                // The owner always sees a title: "我的专辑" while expanded, with the collection name
                // appended once fully collapsed.
                bar.toolbarTitle.text = if (percentage >= 1f) "我的专辑·" + (collection?.name ?: "") else "我的专辑"
                bar.imvImmersiveReadingToolbar.isShow(percentage == 1f)
                bar.imvBatchManagementToolbar.isShow(percentage == 1f)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 1 with result 1002 shows the tips dialog, whatever else the result carries.
        if (requestCode == 1 && resultCode == 1002){
            AXGeneralTipsDialog(this).show()
        }
        // With RESULT_OK, request 1 takes the edited collection from the "editCollection" extra,
        // and request 2 reloads the current page.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 1){
                data?.getParcelableExtra<AXPostCollection>("editCollection")?.let { editedCollection ->
                    collection = editedCollection
                }
            }else if (requestCode == 2){//发布摘录
                fragmentList.getOrNull(binding.layoutDetail.viewPager.currentItem)?.apply {
                    refreshFetchData()
                }
            }
        }
    }

    /**
     * Back first leaves manage mode, then closes the source-info overlay, and only then leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (isManageMode){
            fragmentList.getOrNull(binding.layoutDetail.viewPager.currentItem)?.let { fragment ->
                fragment.clearSelection()
                setManageMode(false)
            }
        }else if (binding.rlSourceInfo.visibility == View.VISIBLE){
            binding.rlSourceInfo.visibility = View.GONE
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Drops the view bindings and fragment references so the callbacks above find null bindings
     * and an empty list after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        toolbarBinding = null
        headerBinding = null
        fragmentList.clear()
    }
}
