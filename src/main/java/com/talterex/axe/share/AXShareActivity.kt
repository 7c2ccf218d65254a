/*
 * Builds a shareable image of a post. It picks a template view from the class stored in
 * AXShareConfigManager, sizes its container from the selected proportion, and renders the view
 * into a bitmap that is saved to the album or passed to ShareUtil. The activity registers itself
 * on AXShareConfigManager as the template and proportion delegate. Each template it creates
 * becomes the manager's typography and font delegate, plus one of its picture, illustration or
 * colour delegates, so the config fragments drive the preview through that shared manager. A row
 * of bottom buttons switches a six-page, non-swipeable ViewPager2 of config fragments. For
 * non-members, save and share are gated on the member-only settings in use.
 */
package com.talterex.axe.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.renroria.lib_ad.AdManager
import com.renroria.lib_ad.base.ad.BaseExpressListAd
import com.renroria.lib_ad.base.config.ExpressListAdConfig
import com.renroria.lib_ad.callback.ExpressListAdCallback
import com.renroria.lib_base.global.AppGlobal
import com.renroria.lib_base.global.GlobalKeys
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.permission.PermissionGroup
import com.renroria.lib_base.permission.PermissionManager
import com.renroria.lib_base.permission.RequestPermissionsCallback
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_base.utils.bitmapToFile
import com.renroria.lib_base.utils.insert2Album
import com.renroria.lib_base.utils.kts.pt
import com.renroria.lib_base.utils.kts.toast
import com.renroria.lib_res.R
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.ads.adLoader.AXSharePostDialogExpressAdLoader
import com.talterex.axe.auth.AXUserManager
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXShareBottomTypeBean
import com.talterex.axe.common.intercept.LoginInterceptor
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxShareBinding
import com.talterex.axe.extension.setOnClickListener
import com.talterex.axe.image.AXSDImageConverter
import com.talterex.axe.image.AXSaveAdDialog
import com.talterex.axe.main.dialog.PermissionDialog
import com.talterex.axe.share.adapter.AXShareBottomTypeAdapter
import com.talterex.axe.share.config.AXShareConfigManager
import com.talterex.axe.share.config.color.AXPureColorNewConfigFragment
import com.talterex.axe.share.config.font.AXFontNewConfigFragment
import com.talterex.axe.share.config.illustration.AXIllustrationNewConfigFragment
import com.talterex.axe.share.config.picture.AXPictureConfigFragment
import com.talterex.axe.share.config.picture.AXPictureModel
import com.talterex.axe.share.config.proportion.AXProportionModel
import com.talterex.axe.share.config.template.AXTemplateConfigDelegate
import com.talterex.axe.share.config.template.AXTemplateNewConfigFragment
import com.talterex.axe.share.config.typography.AXProportionConfigDelegate
import com.talterex.axe.share.config.typography.AXTypographyTabConfigFragment
import com.talterex.axe.share.dialog.AXShareMemberBean
import com.talterex.axe.share.dialog.AXShareMemberDialog
import com.talterex.axe.share.templateView.AXBaseTemplateView
import com.talterex.axe.share.templateView.classic.AXClassicTemplate1View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate2View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate3View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate4View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate5View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate6View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate7View
import com.talterex.axe.share.templateView.classic.AXClassicTemplate8View
import com.talterex.axe.share.templateView.illustration.AXIllustrationTemplateView
import com.talterex.axe.share.templateView.pureColor.AXPureColorTemplateView
import com.talterex.axe.shareOld.ShareUtil
import java.io.FileInputStream
import java.lang.reflect.Type
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as both template and proportion delegate for AXShareConfigManager, so template and ratio
 * choices made in the config fragments come back here and rebuild or resize the preview.
 */
class AXShareActivity : AXBaseActivity<ActivityAxShareBinding>(), AXTemplateConfigDelegate, AXProportionConfigDelegate {
    /** 分享中间部分的可用高度 */
    private var scrollViewMaxHeight = 0

    /**
     * Template view that is currently inside layoutShareView. Only onSelectTemplateView sets it,
     * and downloadImage and performShare render it. It stays null until a template is built, which
     * needs a non-null post.
     */
    private var currentTemplateView: AXBaseTemplateView? = null

    /**
     * When this is still null in onCreate, it is built from content and cover. If it stays null,
     * no template view is ever created and share() shows an error toast.
     */
    @JvmField
    var post: AXPost? = null

    /**
     * Only the value true selects DataType.Mood when sharing; false and null both give
     * DataType.Post.
     */
    @JvmField
    var isMood: Boolean? = false

    /**
     * URL-encoded text. It is read only when post is null, and only when both content and cover
     * are non-empty.
     */
    @JvmField
    @Autowired(name = "content")
    var content: String? = null

    @JvmField
    @Autowired(name = "cover")
    var cover: String? = null

    /**
     * Local image file used as the background when post has no cover; it is decoded with
     * BitmapFactory in setupDefaultTemplate.
     */
    @JvmField
    @Autowired(name = "coverPath")
    var coverPath: String? = null

    /**
     * Read from AppGlobal in onCreate. When it is empty, downloadImage and download return at once
     * and nothing is saved.
     */
    private var mDownloadPath: String? = null
    private var mHandler: Handler? = null


    /**
     * Each config fragment is created once on first access. The same instance is then shared by
     * bottomFragmentList, the pager adapter and configFragmentList.
     */
    private val colorConfigFragment by lazy { AXPureColorNewConfigFragment() }
    private val fontConfigFragment by lazy { AXFontNewConfigFragment() }
    private val illustrationConfigFragment by lazy { AXIllustrationNewConfigFragment() }
    private val pictureConfigFragment by lazy { AXPictureConfigFragment() }
    private val templateConfigFragment by lazy { AXTemplateNewConfigFragment() }
    /**
     * Built through ARouter with post as a parcelable argument. Because it is lazy, the fragment
     * receives whatever post holds at first access. That first access is in initBottomView, after
     * onCreate has built any fallback post.
     */
    private val typographyConfigFragment by lazy {
         ARouter.getInstance()
            .build("/axe/fragmentShareConfigTypographyTab")
            .withParcelable("post", post)
            .navigation()  as AXTypographyTabConfigFragment
    }

    /**
     * Parallel lists: the title at index i belongs to the fragment at index i. The show*ConfigView
     * methods always clear and refill both together.
     */
    private val tabList = arrayListOf<String>()
    private val configFragmentList = arrayListOf<Fragment>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxShareBinding =
        ActivityAxShareBinding::inflate

    override fun getImmersionTitleBarId(): Int = com.talterex.axe.R.id.toolbar

    override fun getSkinImmersionStatusBarColor(): Int = R.color.skin_background_normal_color_1

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!AXUserManager.isMember()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) //禁止截屏
        }
        super.onCreate(savedInstanceState)


        // Fallback post for callers that pass only URL-encoded content and cover strings. When
        // either string is missing, post stays null and no template is built.
        if(post == null){
            if(!content.isNullOrEmpty() && !cover.isNullOrEmpty()){
                // These locals shadow the properties, so the decoded values go into the new AXPost
                // while the fields keep their encoded form.
                val content = URLDecoder.decode(content!!, "UTF-8")
                val cover = URLDecoder.decode(cover, "UTF-8")

                // The uuid is empty and cover is passed by name. All other fields get null or 0,
                // so later code reads only content, cover and uuid from this post.
                post = AXPost("", content, 0, 0, 0, false, false, null, cover = cover,
                    null, null, null, null, null, null, null, null, null, null, null, 0, 0,
                    null, null, null, null, null, null, null, null, null, 0, null, null)
            }
        }

        MobclickAgent.onEvent(this, "grp_share", "打开分享页面")

        setupConfigSheet()
        setupConfigViewPager()

        binding.imvCancel.setOnClickListener {
            finish()
        }

        // Runs behind LoginInterceptor. Members go straight to the photo permission request and
        // then share(). A denial shows PermissionDialog, whose action opens the app's system
        // settings.
        binding.imvConfirm.setOnClickListener(LoginInterceptor()) {
            if (AXUserManager.isMember()) {
                // 是会员直接分享
                PermissionManager.getInstance()
                    .request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                        override fun onGranted() {
                            share()
                        }

                        override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                            PermissionDialog(this@AXShareActivity, PermissionGroup.PHOTO) {
                                PermissionUtils.launchAppDetailsSettings()
                            }.show()
                        }
                    })
            } else {
                // For non-members, this collects each member-only setting still in use: hidden
                // watermark, a VIP font colour, a member illustration on the illustration
                // template, or text alpha other than 100. For example, a hidden watermark plus
                // alpha 80 gives two entries. A non-empty list opens AXShareMemberDialog and
                // nothing is shared. An empty list falls through to the permission request.
                val memberList = arrayListOf<AXShareMemberBean>()
                if (!AXShareConfigManager.isWatermarkShown) {
                    memberList.add(AXShareMemberBean(R.drawable.icon_member_remove_the_watermark, "去水印", "removeTheWatermark"))
                }
                if (AXShareConfigManager.selectedFontColor.isVip) {
                    memberList.add(AXShareMemberBean(R.drawable.icon_member_font_color, "特别字色", "specialColor"))
                }
                if (AXShareConfigManager.selectedTemplateViewClazz == AXIllustrationTemplateView::class.java
                    && AXShareConfigManager.selectedIllustration.isMember()) {
                    memberList.add(AXShareMemberBean(R.drawable.icon_member_illustration, "插画", "illustration"))
                }
                if (AXShareConfigManager.textAlpha != 100) {
                    memberList.add(AXShareMemberBean(R.drawable.icon_member_alpha, "透明度", "transparency"))
                }
                if (memberList.isNotEmpty()) {
                    AXShareMemberDialog(memberList)
                        .show(supportFragmentManager, "dialog")
                } else {
                    PermissionManager.getInstance()
                        .request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
                            override fun onGranted() {
                                share()
                            }

                            override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                                PermissionDialog(this@AXShareActivity, PermissionGroup.PHOTO) {
                                    PermissionUtils.launchAppDetailsSettings()
                                }.show()
                            }
                        })
                }
            }
        }


        mDownloadPath = AppGlobal.get(GlobalKeys.IMAGE_DOWNLOAD_PATH)
        mHandler = AppGlobal.get(GlobalKeys.HANDLER)
        // Uses the same member gate as the confirm button. Here the final step is downloadImage(),
        // which requests photo permission itself.
        binding.imvShareDownload.setOnClickListener(LoginInterceptor()) {
            if (AXUserManager.isMember()) {
                downloadImage()
            } else {
                val memberList = arrayListOf<AXShareMemberBean>()
                if (!AXShareConfigManager.isWatermarkShown) {
                    memberList.add(AXShareMemberBean(R.drawable.icon_member_remove_the_watermark, "去水印", "removeTheWatermark"))
                }
                if (AXShareConfigManager.selectedFontColor.isVip) {
                    memberList.add(AXShareMemberBean(R.drawable.icon_member_font_color, "特别字色", "specialColor"))
                }
                if (AXShareConfigManager.selectedTemplateViewClazz == AXIllustrationTemplateView::class.java
                    && AXShareConfigManager.selectedIllustration.isMember()) {
                    memberList.add(AXShareMemberBean(R.drawable.icon_member_illustration, "插画", "illustration"))
                }
                if (AXShareConfigManager.textAlpha != 100) {
                    memberList.add(AXShareMemberBean(R.drawable.icon_member_alpha, "透明度", "transparency"))
                }
                if (memberList.isNotEmpty()) {
                    AXShareMemberDialog(memberList)
                        .show(supportFragmentManager, "dialog")
                } else {
                    downloadImage()
                }
            }
        }

        // The manager routes template and proportion selections back through these fields. They
        // are assigned before setupDefaultTemplate so the default selection reaches this activity.
        AXShareConfigManager.templateDelegate = this
        AXShareConfigManager.proportionDelegate = this
        // setupDefaultTemplate posts its template creation to run after layout. By then
        // initBottomView below has created bottomTypeAdapter, so the button rewrite in
        // onSelectTemplateView has a list to work on.
        setupDefaultTemplate()

        initBottomView()
    }

    /** 底部两个listView ：1是导航栏选择模板、图片文字布局，2是导航栏的细分页面 */
    private var bottomTypeAdapter: AXShareBottomTypeAdapter? = null

    /** 底部view的放 Fragment 列表 */
    private val bottomFragmentList = arrayListOf<Fragment>()

    /**
     * The order of bottomFragmentList fixes the pager indices that the button handler uses: 0
     * template, 1 illustration, 2 picture, 3 colour, 4 font, 5 typography. It is cleared first so
     * a second call cannot duplicate pages.
     */
    private fun initBottomView (){
        bottomFragmentList.clear()
        bottomFragmentList.add(templateConfigFragment)
        bottomFragmentList.add(illustrationConfigFragment)
        bottomFragmentList.add(pictureConfigFragment)
        bottomFragmentList.add(colorConfigFragment)
        bottomFragmentList.add(fontConfigFragment)
        bottomFragmentList.add(typographyConfigFragment)

        // Clicks are dispatched on the button title, not its position. When onSelectTemplateView
        // renames the second button to "插画" or "纯色", that same slot then opens page 1 or page 3.
        // Each page branch returns early when the checked page is already showing. Otherwise it
        // jumps to the page without smooth scrolling.
        bottomTypeAdapter = AXShareBottomTypeAdapter {item ->
            when (item.title) {
                "模板" -> {
                    if (binding.bottomViewPager.getCurrentItem() == 0) {
                        return@AXShareBottomTypeAdapter
                    }
                    binding.bottomViewPager.setCurrentItem(0,false) // 切换到指定页面
                    updatePagerHeightForChild(bottomFragmentList[0].view, binding.bottomViewPager)
                }
                "插画" -> {
                    if (binding.bottomViewPager.getCurrentItem() == 1) {
                        return@AXShareBottomTypeAdapter
                    }
                    binding.bottomViewPager.setCurrentItem(1, false)
                    val view = bottomFragmentList[1].view
                    updatePagerHeightForChild(view, binding.bottomViewPager)
                }
                "图片" -> {
                    if (binding.bottomViewPager.getCurrentItem() == 1) {
                        return@AXShareBottomTypeAdapter
                    }
                    binding.bottomViewPager.setCurrentItem(2, false)
                    val view = bottomFragmentList[2].view
                    updatePagerHeightForChild(view, binding.bottomViewPager)
                }
                "纯色" -> {
                    if (binding.bottomViewPager.getCurrentItem() == 1) {
                        return@AXShareBottomTypeAdapter
                    }
                    binding.bottomViewPager.setCurrentItem(3, false)
                    val view = bottomFragmentList[3].view
                    updatePagerHeightForChild(view, binding.bottomViewPager)
                }
                "字体" -> {
                    if (binding.bottomViewPager.getCurrentItem() == 4) {
                        return@AXShareBottomTypeAdapter
                    }
                    binding.bottomViewPager.setCurrentItem(4, false)
                    val view = bottomFragmentList[4].view
                    updatePagerHeightForChild(view, binding.bottomViewPager)
                }
                "排版" -> {
                    if (binding.bottomViewPager.getCurrentItem() == 5) {
                        return@AXShareBottomTypeAdapter
                    }
                    binding.bottomViewPager.setCurrentItem(5, false)
                    val view = bottomFragmentList[5].view

                    updatePagerHeightForChild(view, binding.bottomViewPager)
                }
                "去水印" ->{
                    // This entry changes no page. It flips the shared watermark flag and pushes
                    // the new value to the current template through the typography delegate.
                    AXShareConfigManager.isWatermarkShown = !AXShareConfigManager.isWatermarkShown
                    AXShareConfigManager.typographyDelegate?.onChangeWatermarksVisibility(AXShareConfigManager.isWatermarkShown)
                }
                else -> {}
            }
        }

        binding.bottomRecycleView.adapter = bottomTypeAdapter
        // Starts with five buttons, the first marked selected. Index 1, "图片", is the slot that
        // onSelectTemplateView replaces according to the template type.
        bottomTypeAdapter?.setList(arrayListOf(
            AXShareBottomTypeBean("模板",R.drawable.icon_share_template_not_selected, R.drawable.icon_share_template_selected, true),
            AXShareBottomTypeBean("图片",R.drawable.icon_share_image_not_selected, R.drawable.icon_share_image_selected),
            AXShareBottomTypeBean("排版",R.drawable.icon_share_typesetting_not_selected, R.drawable.icon_share_typesetting_selected),
            AXShareBottomTypeBean("字体",R.drawable.icon_share_font_not_selected, R.drawable.icon_share_font_selected),
            AXShareBottomTypeBean("去水印",R.drawable.icon_share_inpainting, R.drawable.icon_share_inpainting),
        ))

        // The adapter hands out the fixed fragment instances. A limit of 6 with six pages keeps
        // every page within range of any position, so each fragment gets a view that the button
        // handler can read.
        binding.bottomViewPager.adapter = AXShareBottomAdapter(this)
        binding.bottomViewPager.isUserInputEnabled = false // 禁用用户滑动切换
        binding.bottomViewPager.offscreenPageLimit = 6
    }

    /** 底部view的假的Adapter */
    private inner class AXShareBottomAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = 6

        override fun createFragment(position: Int): Fragment {
            return bottomFragmentList[position]
        }
    }

    /**
     * The template is created inside post{} so that layoutFrameShareView already has its measured
     * height, which the template constructors and proportion sizing read. The background source is
     * chosen in order: the post's remote cover, then the local coverPath, then the first result of
     * a remote picture query. An empty query result leaves no picture selected.
     */
    private fun setupDefaultTemplate() {
        binding.layoutFrameShareView.post {

            onSelectTemplateView(AXShareConfigManager.selectedTemplateViewClazz)
        }

        if (!post?.cover.isNullOrEmpty()) {
            val uri = post!!.cover!!
            val url = AXSDImageConverter.convertUrl(uri, 0, 0)
            // The converted URL is used for both URL fields, and the model is given width and
            // height of 1 and 1.
            val model = AXPictureModel(uri, url, url, 1, 1)
            AXShareConfigManager.selectRemotePicture(this, model)
        } else if (!coverPath.isNullOrEmpty()) {
            val bitmap = BitmapFactory.decodeFile(coverPath!!)
            AXShareConfigManager.selectLocalPicture(bitmap!!)
        }
        else {
            // 拉取一个默认的背景图
            (MainApplication.getInstance().apiService.getSharePicture("风景", 0, 1))
                .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<AXPictureModel>>>() {
                    override fun onRspCode2000(rsp: AXResponse<AXPage<AXPictureModel>>) {
                        if (rsp.data.list.isNotEmpty()) {
                            AXShareConfigManager.selectRemotePicture(this@AXShareActivity, rsp.data.list[0])
                        }
                    }
                })
        }

    }

    private fun updatePagerHeightForChild(view: View?, pager: ViewPager2) {
    }

    /** 显示经典模板的配置界面 */
    private fun showClassicConfigView() {
        configFragmentList.clear()
        tabList.clear()

        tabList.add("模板")
        configFragmentList.add(templateConfigFragment)

        tabList.add("图片")
        configFragmentList.add(pictureConfigFragment)

        tabList.add("字体")
        configFragmentList.add(fontConfigFragment)

        tabList.add("排版")
        configFragmentList.add(typographyConfigFragment)

        notifyConfigViewChanged()
    }

    /** 显示插画模板的配置界面 */
    private fun showIllustrationConfigView() {
        configFragmentList.clear()
        tabList.clear()

        tabList.add("插画")
        configFragmentList.add(illustrationConfigFragment)

        tabList.add("字体")
        configFragmentList.add(fontConfigFragment)

        tabList.add("排版")
        configFragmentList.add(typographyConfigFragment)

        notifyConfigViewChanged()
    }

    /** 显示纯色模板的配置界面 */
    private fun showPureColorConfigView() {
        configFragmentList.clear()
        tabList.clear()

        tabList.add("配色")
        configFragmentList.add(colorConfigFragment)

        tabList.add("字体")
        configFragmentList.add(fontConfigFragment)

        tabList.add("排版")
        configFragmentList.add(typographyConfigFragment)

        notifyConfigViewChanged()
    }

    // region Delegate
    private var shareTemplateType: String = ""
    /**
     * Builds the template that matches clazz, giving it post and the frame height. The new view is
     * registered as the manager's picture, illustration or colour delegate, and its label is
     * stored in shareTemplateType for analytics. Button 1 is rewritten with its isSelect flag
     * kept. An unmatched clazz, or a null post, returns with the current view and buttons
     * unchanged.
     */
    override fun onSelectTemplateView(clazz: Type) {
        if (post == null) {
            return
        }
        var tempView: AXBaseTemplateView? = null

        // Works on a copy, so setList receives a new list. If the adapter does not exist yet, the
        // list is empty, the size checks skip the rewrite and setList is not called.
        val list = bottomTypeAdapter?.data?.toMutableList() ?: ArrayList()

        if (clazz == AXIllustrationTemplateView::class.java) {
            val templateView = AXIllustrationTemplateView(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.illustrationDelegate = templateView
            tempView = templateView
            shareTemplateType = "插画"

            if (list.size > 1) {
                list[1] = AXShareBottomTypeBean("插画", R.drawable.icon_share_illustration_not_selected, R.drawable.icon_share_illustration_selected, list[1].isSelect)
            }
        } else if (clazz == AXPureColorTemplateView::class.java) {
            val templateView = AXPureColorTemplateView(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.colorDelegate = templateView
            tempView = templateView
            shareTemplateType = "纯色"

            if( list.size > 1){
                list[1] = AXShareBottomTypeBean("纯色", R.drawable.icon_share_solid_color_not_selected, R.drawable.icon_share_solid_color_selected, list[1].isSelect)
            }
        } else if (clazz == AXClassicTemplate1View::class.java) {
            val templateView = AXClassicTemplate1View(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.pictureDelegate = templateView
            tempView = templateView
            shareTemplateType = "经典-顶部圆图"

            if( list.size > 1){
                list[1] = AXShareBottomTypeBean("图片", R.drawable.icon_share_image_not_selected, R.drawable.icon_share_image_selected, list[1].isSelect)
            }
        } else if (clazz == AXClassicTemplate2View::class.java) {
            val templateView = AXClassicTemplate2View(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.pictureDelegate = templateView
            tempView = templateView
            shareTemplateType = "经典-顶部方图"

            if( list.size > 1){
                list[1] = AXShareBottomTypeBean("图片", R.drawable.icon_share_image_not_selected, R.drawable.icon_share_image_selected, list[1].isSelect)
            }
        } else if (clazz == AXClassicTemplate3View::class.java) {
            val templateView = AXClassicTemplate3View(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.pictureDelegate = templateView
            tempView = templateView
            shareTemplateType = "经典-背景图-无日期"

            if( list.size > 1){
                list[1] = AXShareBottomTypeBean("图片", R.drawable.icon_share_image_not_selected, R.drawable.icon_share_image_selected, list[1].isSelect)
            }
        } else if (clazz == AXClassicTemplate4View::class.java) {
            val templateView = AXClassicTemplate4View(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.pictureDelegate = templateView
            tempView = templateView
            shareTemplateType = "经典-背景图-有日期"

            if( list.size > 1){
                list[1] = AXShareBottomTypeBean("图片", R.drawable.icon_share_image_not_selected, R.drawable.icon_share_image_selected, list[1].isSelect)
            }
        } else if (clazz == AXClassicTemplate5View::class.java) {
            val templateView = AXClassicTemplate5View(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.pictureDelegate = templateView
            tempView = templateView
            shareTemplateType = "经典-背景图-有日期-底部图片"

            if( list.size > 1){
                list[1] = AXShareBottomTypeBean("图片", R.drawable.icon_share_image_not_selected, R.drawable.icon_share_image_selected, list[1].isSelect)
            }
        } else if (clazz == AXClassicTemplate6View::class.java) {
            val templateView = AXClassicTemplate6View(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.pictureDelegate = templateView
            tempView = templateView
            shareTemplateType = "经典-背景图-有日期-右边图片"
            if( list.size > 1){
                list[1] = AXShareBottomTypeBean("图片", R.drawable.icon_share_image_not_selected, R.drawable.icon_share_image_selected, list[1].isSelect)
            }
        } else if (clazz == AXClassicTemplate7View::class.java) {
            val templateView = AXClassicTemplate7View(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.pictureDelegate = templateView
            tempView = templateView
            shareTemplateType = "早安-左边"
            if( list.size > 1){
                list[1] = AXShareBottomTypeBean("图片", R.drawable.icon_share_image_not_selected, R.drawable.icon_share_image_selected, list[1].isSelect)
            }
        } else if (clazz == AXClassicTemplate8View::class.java) {
            val templateView = AXClassicTemplate8View(this, post!!, binding.layoutFrameShareView.height)
            AXShareConfigManager.pictureDelegate = templateView
            tempView = templateView
            shareTemplateType = "早安-右边"
            if( list.size > 1){
                list[1] = AXShareBottomTypeBean("图片", R.drawable.icon_share_image_not_selected, R.drawable.icon_share_image_selected, list[1].isSelect)
            }
        }

        // Reached when clazz matched none of the known template classes, so nothing after this
        // point runs.
        if (tempView == null) {
            return
        }

        currentTemplateView = tempView

        bottomTypeAdapter?.setList(list)

        // 配置比例
        val model = AXShareConfigManager.selectedProportion
        // A heightView of -1 marks an uncomputed height. It is filled once with the frame height
        // minus 32.pt and stored back into the shared model. For example, a 1000px frame with
        // 32.pt equal to 64px gives 936.
        if (model.heightView == -1) {
            model.heightView = binding.layoutFrameShareView.height - 32.pt
        }
        // If the width the model derives for that height is wider than viewScreenWidth, the
        // model's viewHeight and viewScreenWidth are used instead. Otherwise the box keeps
        // heightView and takes the derived width.
        if (model.getProportionWidth(model.heightView) > model.viewScreenWidth) {
            binding.layoutShareView.updateLayoutParams {
                height = model.viewHeight
                width = model.viewScreenWidth
            }
        } else {
            binding.layoutShareView.updateLayoutParams {
                height = model.heightView
                width = model.getProportionWidth(model.heightView)
            }
        }
        // 添加 View
        binding.layoutShareView.removeAllViews()
        binding.layoutShareView.addView(tempView)
        val layoutParams = tempView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        tempView.layoutParams = layoutParams

        // 配置模板
        AXShareConfigManager.typographyDelegate = tempView
        AXShareConfigManager.fontDelegate = tempView
    }

    /**
     * Applies the same sizing rule as onSelectTemplateView, but only resizes layoutShareView and
     * keeps the current template view. A -1 height is filled in and stored on the passed model.
     */
    override fun onSelectProportion(proportion: AXProportionModel) {
        if (proportion.heightView == -1) {
            proportion.heightView = binding.layoutFrameShareView.height - 32.pt
        }
        if (proportion.getProportionWidth(proportion.heightView) > proportion.viewScreenWidth) {
            binding.layoutShareView.updateLayoutParams {
                height = proportion.viewHeight
                width = proportion.viewScreenWidth
            }
        } else {
            binding.layoutShareView.updateLayoutParams {
                height = proportion.heightView
                width = proportion.getProportionWidth(proportion.heightView)
            }
        }
    }

    /**
     * The manager's shared state is released when this screen ends, after the superclass has
     * finished its own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        AXShareConfigManager.releaseResource()
    }

    // endregion


    private fun downloadImage() {
        // The flow is: photo permission, then loading indicator, then render the template to a
        // bitmap on the IO dispatcher. Back on Main, download() saves it and loadExpressAd()
        // follows. Each exit stops the loader: a null bitmap here, a failed file or denial in
        // download, and both ad callbacks.
        if (TextUtils.isEmpty(mDownloadPath)) {
            return
        }

        PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
            override fun onGranted() {
                Loader.showLoading(this@AXShareActivity)

                lifecycleScope.launch(Dispatchers.IO) {
                    // 将当前模板绘制成图片
                    val templateView = currentTemplateView
                    // A missing view or a zero-sized one yields null instead of calling
                    // Bitmap.createBitmap, which rejects non-positive dimensions.
                    val bitmap = if (templateView == null || templateView.width <= 0 || templateView.height <= 0) {
                        null
                    } else {
                        Bitmap.createBitmap(templateView.width, templateView.height, Bitmap.Config.ARGB_8888)
                            .also { templateView.draw(Canvas(it)) }
                    }
                    withContext(Dispatchers.Main) {
                        if (bitmap == null) {
                            Loader.stopLoading()
                        } else {
                            // The current time in milliseconds becomes the file name without
                            // suffix, for example 1700000000000, stored as 1700000000000.jpg.
                            download(bitmap, System.currentTimeMillis().toString()) {
                                loadExpressAd()
                            }
                        }
                    }
                }
            }

            override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                Loader.stopLoading()
                val dialog =
                    PermissionDialog(this@AXShareActivity, PermissionGroup.PHOTO) {
                        PermissionUtils.launchAppDetailsSettings()
                    }
                dialog.show()
            }
        })
    }

    /**
     * Asks for a list ad 80% of the screen wide, converted to dp, with height 0f. For example, a
     * 1080px screen gives 864px, which is 288dp at density 3. Both callbacks stop the loader. A
     * loaded ad appears in AXSaveAdDialog with the save message; an error shows the same message
     * as a toast.
     */
    fun loadExpressAd() {
        val dpWidth = ConvertUtils.px2dp((ScreenUtils.getScreenWidth() * 0.8).toInt().toFloat()).toFloat()

        val config = ExpressListAdConfig(dpWidth, 0f)
        AdManager.loadExpressListAd(this,
            config, AXSharePostDialogExpressAdLoader, object : ExpressListAdCallback {
                override fun onLoaded(ad: BaseExpressListAd): Boolean {
                    Loader.stopLoading()
                    AXSaveAdDialog(this@AXShareActivity, "保存成功", ad).show()
                    return true
                }

                override fun onError() {
                    Loader.stopLoading()
                    "保存成功".toast()
                }
            })
    }

    /**
     * Requests photo permission again, writes the bitmap as a JPEG through bitmapToFile, and
     * copies it into the album under the same base name plus ".jpg". The stream is closed by use.
     * onComplete runs only after the album insert; a missing file stops the loader and skips it.
     */
    fun download(bitmap: Bitmap, fileNameWithoutSuffix: String, onComplete:()->Unit) {
        if (TextUtils.isEmpty(mDownloadPath)) {
            return
        }

        PermissionManager.getInstance().request(arrayOf(PermissionGroup.PHOTO), object : RequestPermissionsCallback() {
            override fun onGranted() {
                val file = bitmapToFile(this@AXShareActivity, bitmap, fileNameWithoutSuffix, "jpg")
                if (file == null || !file.exists()) {
                    Loader.stopLoading()
                    return
                }
                FileInputStream(file).use {
                    insert2Album(this@AXShareActivity, it, "$fileNameWithoutSuffix.jpg")
                }
                onComplete()
            }

            override fun noAuthorization(needGrantingPermissions: ArrayList<String>) {
                Loader.stopLoading()
                PermissionDialog(this@AXShareActivity, PermissionGroup.PHOTO) {
                    PermissionUtils.launchAppDetailsSettings()
                }.show()
            }
        })
    }

    /**
     * Copies the property to a local so the null check holds for the call below.
     */
    fun share() {
        val post = post
        if (post == null) {
            ToastUtils.showShort("分享数据异常，请重试")
            return
        }

        performShare(post)
    }

    /**
     * Renders the current template off the main thread, writes it to a file, inserts it into the
     * album and shares the album path. Each failure step shows its own toast and stops. The
     * coroutine is tied to lifecycleScope and ends if the activity is destroyed first.
     */
    private fun performShare(post: AXPost) {
        val templateView = currentTemplateView
        if (templateView == null) {
            ToastUtils.showShort("分享失败，没有可分享的内容")
            return
        }


        lifecycleScope.launch(Dispatchers.Main) {
            // 在 IO 线程把模板绘制成图片
            val bitmap = withContext(Dispatchers.IO) {
                if (templateView.width <= 0 || templateView.height <= 0) {
                    null
                } else {
                    Bitmap.createBitmap(templateView.width, templateView.height, Bitmap.Config.ARGB_8888)
                        .also { templateView.draw(Canvas(it)) }
                }
            }
            if (bitmap == null) {
                ToastUtils.showShort("分享图片生成失败，请稍后重试")
                return@launch
            }

            // Catches exceptions thrown by the file write and album insert. The delayed share
            // block runs later on the looper, outside this try.
            try {
                val filename = System.currentTimeMillis().toString() + ".jpg"
                val file = bitmapToFile(this@AXShareActivity, bitmap, System.currentTimeMillis().toString(), "jpg")
                if (file == null || !file.exists()) {
                    ToastUtils.showShort("分享图片保存失败，请稍后重试")
                    return@launch
                }

                val inputStream = FileInputStream(file)
                val path: String = insert2Album(this@AXShareActivity, inputStream, filename)
                if (TextUtils.isEmpty(path)) {
                    ToastUtils.showShort("分享图片插入相册失败，请稍后重试")
                    return@launch
                }

                // After 300 ms on the main thread, the album path, post uuid and content go to
                // ShareUtil, and the template label is logged together with the share event.
                Handler(Looper.getMainLooper()).postDelayed({
                    // 分享至各个渠道
                    val _dataType = if (this@AXShareActivity.isMood == true) {
                        DataType.Mood
                    } else {
                        DataType.Post
                    }
                    ShareUtil.shareImage(this@AXShareActivity, post.uuid, path, post.content, _dataType)

                    // 友盟埋点
                    MobclickAgent.onEvent(this@AXShareActivity, "grp_share", "使用模板_${shareTemplateType}")
                }, 300)
            } catch (e: Exception) {
                ToastUtils.showShort("分享失败，请稍后重试")
            }
        }
    }

    /** 底部缩放高度控制的效果 */
    private var scrollViewDownTouchX = 0L.toFloat()
    private var scrollViewDownTouchY = 0L.toFloat()

    private fun fullExpandBottomSheet() {


    }

    /** bottom half Expand */
    private fun halfExpandBottomSheet() {


    }
    private fun hideBottomSheet() {

    }

    /**
     * Called by each show*ConfigView method once it has refilled tabList and configFragmentList.
     */
    private fun notifyConfigViewChanged() {

    }

    /**
     * Called from onCreate, before setupConfigViewPager and before any click listener is set.
     */
    private fun setupConfigSheet() {

    }

    private fun setupConfigViewPager() {

    }
}
