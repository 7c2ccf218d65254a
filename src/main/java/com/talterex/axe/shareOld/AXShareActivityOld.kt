/*
 * Builds a shareable picture of a post and hands it to the share utility. Without a "shareType"
 * extra the activity fills the sentence card and stacks four tab fragments (style, font, image,
 * stamp) whose callbacks restyle that card. With shareType "topic" it first loads the referred
 * topic and only then fills the topic card. Taking a picture and sharing both pass through the
 * same permission check; grantRequestType remembers which of the two actions to resume after the
 * system dialog. A picked or re-cropped image goes through CropImage, then Luban compression, then
 * into bmp_share and cacheFile, and the style in currentStyle is redrawn.
 */
package com.talterex.axe.shareOld

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.engine.GlideException
import com.renroria.lib_base.loader.Loader
import com.renroria.lib_base.utils.ToastUtils
import com.renroria.lib_common_ui.extension.skinSetTextColor
import com.renroria.lib_image_loader.ImageLoadListener
import com.renroria.lib_image_loader.ImageLoader
import com.renroria.lib_res.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.umeng.analytics.MobclickAgent
import com.talterex.axe.MainApplication
import com.talterex.axe.base.activity.AXBaseActivity
import com.talterex.axe.base.utils.FormatUtil
import com.talterex.axe.base.utils.ScreenSizeUtil
import com.talterex.axe.bean.AXPost
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.bean.AXShareConfig
import com.talterex.axe.bean.AXTopic
import com.talterex.axe.common.utils.CopyUtils
import com.talterex.axe.common.utils.FileUtils
import com.talterex.axe.common.utils.UserPermissionUtils
import com.talterex.axe.constants.DataType
import com.talterex.axe.data.network.AXRetrofitCallback
import com.talterex.axe.databinding.ActivityAxShareOldBinding
import com.talterex.axe.event.BaseMessageEvent
import com.talterex.axe.image.AXHDImageConverter
import com.talterex.axe.image.enableImageViewer

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

import retrofit2.Call

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * The four tab fragments report user choices through the listener interfaces implemented here, and
 * every callback edits the views of the sentence card.
 */
class AXShareActivityOld : AXBaseActivity<ActivityAxShareOldBinding>(), View.OnClickListener,
    AXShareStyleFragment.ShareStyleOnClickListener,
    AXShareFontFragment.ShareFontOnClickListener,
    AXShareSelectImageFragment.SelectImageOnClickListener,
    AXShareStampFragment.StampOnClickListener {

    /**
     * A copy of constraintShare's layout params made in initShareSentence; the delayed block in
     * showStyleTwo resizes it and assigns it to imvShare, so it must be set before that block
     * runs.
     */
    private var params: ConstraintLayout.LayoutParams? = null
    /**
     * The bitmap shown on the card, taken from coverPath, from the loaded post cover, or from a
     * compressed crop result; styles two and three display it.
     */
    private var bmp_share: Bitmap? = null
    /**
     * Assigned in onCreate only when the "post" extra is present, and every later read needs it,
     * so callers must pass that extra.
     */
    lateinit var postDetail: AXPost
    /**
     * Null selects the sentence card and "topic" selects the topic card; any other non-null value
     * sets up neither card.
     */
    var shareType: String? = null
    var referTopic: AXTopic? = null
    private var shareConfig: AXShareConfig? = null
    var coverPath: String? = null
    internal var drawable_share_default: Drawable? = null

    private var currentStyle = SHARE_STYLE_ONE
    /**
     * The file that TYPE_CROP hands to the crop screen; it comes from coverPath, the downloaded
     * cover file, or a freshly picked and compressed image.
     */
    private var cacheFile: File? = null
    /**
     * Set by getPhoto and consumed in the compression callback, so that only a new pick replaces
     * cacheFile and the crop size; any other activity result clears it.
     */
    private var hasSelectedImage: Boolean? = false
    /**
     * Initial crop window height, always derived as width × shareImageRatio, for example 1200 ×
     * 0.67 = 804 after toInt.
     */
    private var cropImageHeight: Int = 0
    /**
     * Starts as the screen width converted to dp, then becomes the pixel width of the loaded cover
     * or the picked image.
     */
    private var cropImageWidth: Int = 0
    /**
     * Becomes true after the first crop result, after which showStyleTwo sizes the picture from
     * the bitmap's own aspect instead of the fixed ratio.
     */
    private var hasCroppedImage: Boolean? = false
    /**
     * PHOTO_GRANT and SHARE_GRANT are the values stored in grantRequestType, so
     * onRequestPermissionsResult knows whether to open the picker or share.
     */
    internal val PHOTO_GRANT = 1
    internal val SHARE_GRANT = 2
    // 授权申请请求码
    private val MY_PERMISSION_REQUEST_CODE = 1
    var isAllGranted = false
    /**
     * Written just before each permission check and read after the grant, so it must be set before
     * grantAll runs.
     */
    var grantRequestType: Int = 0
    internal var BY_CAMERA = 1

    /**
     * Default only; onCreate overwrites it from the share_image_ratio dimension resource before
     * any size is computed.
     */
    internal var shareImageRatio = 0.67f

    /**
     * Index i holds the fragment for radio button i (0 style, 1 font, 2 image, 3 stamp);
     * switchFragment and the radio listener depend on this order.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Starts at 0 because only the style fragment is left visible when the fragments are first
     * added.
     */
    private var lastShowFragment = 0

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAxShareOldBinding = ActivityAxShareOldBinding::inflate

    override fun getImmersionTitleBarId(): Int {
        return com.talterex.axe.R.id.toolbar
    }

    override fun getSkinImmersionStatusBarColor(): Int {
        return R.color.skin_background_normal_color_1
    }

    /**
     * Reads the ratio and extras, then takes exactly one of two setup paths, choosing by
     * shareType.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        MobclickAgent.onEvent(this, "share_page_visit")
        MobclickAgent.onEvent(this, "open_sentenceSharePage")
        val typedValue = TypedValue()
        // With resolveRefs true the dimension is read as a plain float value, which
        // typedValue.float then returns.
        resources.getValue(com.talterex.axe.R.dimen.share_image_ratio, typedValue, true)
        shareImageRatio = typedValue.float
        // Example: a 1080 px wide screen at density 3 gives 360 dp, and the height becomes 360 ×
        // 0.67 = 241.
        cropImageWidth = ConvertUtils.px2dp(ScreenSizeUtil.getScreenWidth(this).toFloat())
        cropImageHeight = (cropImageWidth * shareImageRatio).toInt()
        Log.e("cropImageWidth", cropImageWidth.toString())
        Log.e("cropImageHeight", cropImageHeight.toString())
        val intent = intent
        intent.getParcelableExtra<AXPost>("post")?.let { postDetail = it }
        shareType = intent.getStringExtra("shareType")
        coverPath = intent.getStringExtra("coverPath")
        // A local cover seeds both the crop source and the displayed bitmap; decodeFile yields
        // null for an unreadable file, leaving bmp_share empty.
        if (!coverPath.isNullOrEmpty()) {
            cacheFile = File(coverPath!!)
            bmp_share = BitmapFactory.decodeFile(coverPath)

        }
        if (shareType != null) {
            if (shareType == "topic") {
                // The topic request is made only when the post refers to a topic; without one the
                // topic card stays unfilled and the confirm button is never wired.
                val tid = postDetail.referTopicId
                if (tid != null) {
                    Loader.stopLoading()
                    MainApplication.getInstance().apiService.getTopic(tid)
                        .enqueue(object : AXRetrofitCallback<AXResponse<AXTopic>>() {
                            override fun onExecuted(call: Call<AXResponse<AXTopic>>) {
                                Loader.stopLoading()
                            }

                            // referTopic must be stored before initShareTopicSentence, which
                            // dereferences it with !!.
                            override fun onRspCode2000(rsp: AXResponse<AXTopic>) {
                                referTopic = rsp.data
                                initShareTopicSentence()
                            }

                        })
                }
            }
        } else {
            // Fills the card before the fragments are set up and the share config is requested;
            // the config request posts the font list to subscribers when it succeeds.
            initShareSentence()
            initFragments(savedInstanceState)
            getShareConfig()
        }

        binding.imvCancel.setOnClickListener {
            this@AXShareActivityOld.finish()
        }
    }

    /**
     * Fills the topic card from postDetail and referTopic, and only then wires the confirm button,
     * so sharing in topic mode is possible only after the topic has loaded.
     */
    private fun initShareTopicSentence() {
        binding.layoutShareTopicSentence.root.visibility = View.VISIBLE
        binding.imvConfirm.setOnClickListener(this)
        binding.layoutShareTopicSentence.tvTopic.text = referTopic!!.title
        binding.layoutShareTopicSentence.imvAvatar.loadImage(postDetail.creator?.avatar)
        binding.layoutShareTopicSentence.imvAvatar.enableImageViewer()
        binding.layoutShareTopicSentence.tvName.text = postDetail.creator?.nickname
        binding.layoutShareTopicSentence.tvDate.text = postDetail.createdAt
        binding.layoutShareTopicSentence.tvContent.text = postDetail.content

        // A long press copies the sentence together with author, work and uuid; returning true
        // consumes the long click.
        binding.layoutShareTopicSentence.tvContent.setOnLongClickListener {
            CopyUtils.copySentence(
                applicationContext,
                postDetail.content,
                postDetail.referAuthorName,
                postDetail.referWorksName,
                postDetail.uuid
            )
            true
        }
        // With no cover the image view is GONE, so it takes no space on the card.
        if (postDetail.cover == null) {
            binding.layoutShareTopicSentence.imvCover.visibility = View.GONE
        } else {
            binding.layoutShareTopicSentence.imvCover.visibility = View.VISIBLE
            binding.layoutShareTopicSentence.imvCover.loadImage(postDetail.cover,  0.5625f);
            binding.layoutShareTopicSentence.imvCover.enableImageViewer()
        }

        // Joins the formatted post count and view count with fixed labels.
        binding.layoutShareTopicSentence.tvCount.text = FormatUtil.IntegerToString(referTopic!!.cntPost) + "条句子 · " +
                FormatUtil.IntegerToString(referTopic!!.cntView) + "次浏览"
    }

    /**
     * On success it stores the config and posts the font list under "share_config_loaded_event" to
     * EventBus subscribers; other outcomes are not handled here, so shareConfig stays null.
     */
    private fun getShareConfig() {
        MainApplication.getInstance().apiService.getShareConfig().enqueue(object : AXRetrofitCallback<AXResponse<AXShareConfig>>() {
            override fun onRspCode2000(rsp: AXResponse<AXShareConfig>) {
                shareConfig = rsp.data
                EventBus.getDefault().post(BaseMessageEvent("share_config_loaded_event", rsp.data.fontList))
            }

        })
    }

    /**
     * On a fresh start it adds all four fragments in one transaction. After recreation the
     * FragmentManager has already restored them, so they are looked up by tag and given this new
     * activity as listener. A tag that is not found gets a new instance that is only added once
     * switchFragment first shows it.
     */
    private fun initFragments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            // add the four tab fragments, only the first one visible
            val styleFragment = AXShareStyleFragment.newInstance(this)
            fragments.add(styleFragment)
            // The tags "shareFrgm0" to "shareFrgm3" must match the lookups in the restore branch
            // below.
            fragmentTransaction.add(com.talterex.axe.R.id.share_fragment_container, styleFragment, "shareFrgm0")

            val fontFragment = AXShareFontFragment.newInstance(this)
            fragments.add(fontFragment)
            fragmentTransaction.add(com.talterex.axe.R.id.share_fragment_container, fontFragment, "shareFrgm1").hide(fontFragment)

            val imageFragment = AXShareSelectImageFragment.newInstance(this)
            fragments.add(imageFragment)
            fragmentTransaction.add(com.talterex.axe.R.id.share_fragment_container, imageFragment, "shareFrgm2").hide(imageFragment)

            val stampFragment = AXShareStampFragment.newInstance(this)
            fragments.add(stampFragment)
            fragmentTransaction.add(com.talterex.axe.R.id.share_fragment_container, stampFragment, "shareFrgm3").hide(stampFragment)
            fragmentTransaction.commit()
        } else {
            var f = supportFragmentManager.findFragmentByTag("shareFrgm0")
            var styleFragment: AXShareStyleFragment? = null
            if (f is AXShareStyleFragment) {
                styleFragment = f
                styleFragment.setOnClickListener(this)
            }
            if (styleFragment != null) {
                Log.d("复用了", "styleFragment")
                fragments.add(styleFragment)
            } else {
                // This instance is not added here; switchFragment adds it under the tag "0" the
                // first time it is chosen.
                fragments.add(AXShareStyleFragment.newInstance(this))
            }

            f = supportFragmentManager.findFragmentByTag("shareFrgm1")
            var fontFragment: AXShareFontFragment? = null
            if (f is AXShareFontFragment) {
                fontFragment = f
                fontFragment.setOnClickListener(this)
            }
            if (fontFragment != null) {
                Log.d("复用了", "fontFragment")
                fragments.add(fontFragment)
            } else {
                fragments.add(AXShareFontFragment.newInstance(this))
            }

            f = supportFragmentManager.findFragmentByTag("shareFrgm2")
            var imageFragment: AXShareSelectImageFragment? = null
            if (f is AXShareSelectImageFragment) {
                imageFragment = f
                imageFragment.setOnClickListener(this)
            }
            if (imageFragment != null) {
                Log.d("复用了", "imageFragment")
                fragments.add(imageFragment)
            } else {
                fragments.add(AXShareSelectImageFragment.newInstance(this))
            }

            f = supportFragmentManager.findFragmentByTag("shareFrgm3")
            var stampFragment: AXShareStampFragment? = null
            if (f is AXShareStampFragment) {
                stampFragment = f
                stampFragment.setOnClickListener(this)
            }
            if (stampFragment != null) {
                Log.d("复用了", "stampFragment")
                fragments.add(stampFragment)
            } else {
                fragments.add(AXShareStampFragment.newInstance(this))
            }
        }

        // The listener is attached before check, so checking the first button runs it and colors
        // that button, while switchFragment(0) does nothing because index 0 is already shown.
        binding.layoutShareSentence.radioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener)
        binding.layoutShareSentence.radioGroup.check(binding.layoutShareSentence.radioGroup.getChildAt(0).id)
    }

    /**
     * First resets every radio button to the normal color, then highlights the checked one and
     * switches to the fragment at the same child index. A child that is not a RadioButton is not
     * recolored but still counts toward the index.
     */
    private val mOnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val radioCount = group.childCount
        for (i in 0 until radioCount) {
            val radioButton = group.getChildAt(i) as? RadioButton
            radioButton?.skinSetTextColor(this, R.color.skin_content_normal_color_2)
            if (group.getChildAt(i).id == checkedId) {
                switchFragment(i)
                radioButton?.skinSetTextColor(this, R.color.skin_content_theme_color_1)
            }
        }
    }

    /**
     * An index past the list is ignored and the current index is a no-op; otherwise the previous
     * fragment is hidden and the new one is added if needed and shown. commitAllowingStateLoss
     * lets this run even after state is saved, at the cost of the change being lost on restore.
     */
    fun switchFragment(index: Int) {

        if (index >= fragments.size) {
            return
        }
        if (index != lastShowFragment) {
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.hide(fragments[lastShowFragment])
            if (!fragments[index].isAdded) {
                fragmentTransaction.add(com.talterex.axe.R.id.share_fragment_container, fragments[index], index.toString())
            }
            fragmentTransaction.show(fragments[index]).commitAllowingStateLoss()

            lastShowFragment = index
        }
    }

    /**
     * Shows the sentence card with style two as default, loading the post cover twice: once as a
     * bitmap to display and once as a file for later cropping.
     */
    private fun initShareSentence() {
        binding.layoutShareSentence.root.visibility = View.VISIBLE
        drawable_share_default = resources.getDrawable(com.talterex.axe.R.mipmap.sharebg)

        val oldParams = binding.layoutShareSentence.constraintShare!!.layoutParams
        // A separate params object, so that the later resizing in showStyleTwo does not change
        // constraintShare's own params.
        params = ConstraintLayout.LayoutParams(oldParams)

        if (postDetail != null) {
            if (postDetail.cover != null) {
                // When the bitmap arrives, the crop size follows its pixel width and style two is
                // applied again; this also sets currentStyle back to style two.
                ImageLoader.displayImageForBitmap(this, postDetail.cover, object : ImageLoadListener<Bitmap> {
                    override fun onResourceReady(resource: Bitmap) {
                        bmp_share = resource
                        cropImageWidth = bmp_share!!.width
                        cropImageHeight = (cropImageWidth * shareImageRatio).toInt()
                        binding.layoutShareSentence.imvBackground.setImageBitmap(bmp_share)
                        showStyleTwo()
                    }

                    // Failures are ignored; bmp_share keeps whatever coverPath gave it.
                    override fun onLoadFailed(e: GlideException?) {
                    }
                }, AXHDImageConverter)
                // The downloaded file becomes the crop source for TYPE_CROP.
                ImageLoader.displayImageForFile(this, postDetail.cover!!, object : ImageLoadListener<File> {
                    override fun onResourceReady(resource: File) {
                        cacheFile = resource
                    }

                    override fun onLoadFailed(e: GlideException?) {
                    }
                }, AXHDImageConverter)
            }
            showStyleTwo()
        }
        binding.layoutShareSentence.tvSentence!!.text = postDetail.content
        binding.layoutShareSentence.tvSentence.setOnLongClickListener { v ->
            CopyUtils.copySentence(this@AXShareActivityOld, postDetail.content, postDetail.referAuthorName, postDetail.referWorksName, postDetail.uuid)
            true
        }
        binding.layoutShareSentence.tvAuthor.text = postDetail.referAuthorName
        binding.layoutShareSentence.tvWorks.text = postDetail.referWorksName

        // The confirm button and the card picture both route to onClick.
        binding.imvConfirm.setOnClickListener(this)
        binding.layoutShareSentence.imvShare.setOnClickListener(this)
    }

    /**
     * Both branches first record the action in grantRequestType, then either request permissions,
     * with the action resumed in onRequestPermissionsResult, or run the action at once.
     */
    override fun onClick(view: View) {
        when (view.id) {
            com.talterex.axe.R.id.imv_confirm -> {
                grantRequestType = SHARE_GRANT
                isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this)
                if (!isAllGranted) {
                    grantAll()
                } else {
                    showShare()
                }
            }
            com.talterex.axe.R.id.imv_share -> {
                MobclickAgent.onEvent(this, "do_changeSharePic")
                grantRequestType = PHOTO_GRANT
                isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this)
                if (!isAllGranted) {
                    grantAll()
                } else {
                    getPhoto()
                }
            }
        }
    }

    /**
     * Plain style: both image views are hidden and the text uses the normal skin colors.
     */
    fun showStyleOne() {
        currentStyle = SHARE_STYLE_ONE
        binding.layoutShareSentence.imvShare!!.visibility = View.GONE
        binding.layoutShareSentence.imvBackground.visibility = View.GONE
        binding.layoutShareSentence.tvSentence.skinSetTextColor(this, R.color.skin_content_normal_color_1)
        binding.layoutShareSentence.tvAuthor.skinSetTextColor(this, R.color.skin_content_normal_color_2)
        binding.layoutShareSentence.tvWorks.skinSetTextColor(this, R.color.skin_content_normal_color_2)
        binding.layoutShareSentence.tvShareBy.skinSetTextColor(this, R.color.skin_content_normal_color_1)
        binding.layoutShareSentence.tvShareIntro.skinSetTextColor(this, R.color.skin_content_normal_color_1)
        binding.layoutShareSentence.tvWaterMark!!.skinSetTextColor(this, R.color.skin_content_normal_color_3)
    }

    /**
     * Picture style: the bitmap is shown in imvShare above the text, and the background view is
     * hidden.
     */
    private fun showStyleTwo() {
        currentStyle = SHARE_STYLE_TWO
        binding.layoutShareSentence.imvShare.visibility = View.VISIBLE
        binding.layoutShareSentence.imvBackground.visibility = View.GONE
        binding.layoutShareSentence.tvSentence.skinSetTextColor(this, R.color.skin_content_normal_color_1)
        binding.layoutShareSentence.tvAuthor.skinSetTextColor(this, R.color.skin_content_normal_color_2)
        binding.layoutShareSentence.tvWorks.skinSetTextColor(this, R.color.skin_content_normal_color_2)
        binding.layoutShareSentence.tvShareBy.skinSetTextColor(this, R.color.skin_content_normal_color_1)
        binding.layoutShareSentence.tvShareIntro.skinSetTextColor(this, R.color.skin_content_normal_color_1)
        binding.layoutShareSentence.tvWaterMark.skinSetTextColor(this, R.color.skin_content_normal_color_3)

        // The block reads constraintShare's width 70 ms later, so it sees the laid-out width
        // instead of the zero a view reports before its first layout.
        Handler().postDelayed({
            if (bmp_share != null) {
                // Cropped example: a card 1000 px wide and a 1200×900 bitmap give a height of
                // 1000×900/1200 = 750. Uncropped, the same card gets 1000 × 0.67 = 670.
                if (hasCroppedImage!!) { //裁切图
                    params!!.width = binding.layoutShareSentence.constraintShare!!.width
                    params!!.height = binding.layoutShareSentence.constraintShare!!.width * bmp_share!!.height /
                        bmp_share!!.width
                    binding.layoutShareSentence.imvShare!!.layoutParams = params
                } else { //原图
                    params!!.width = binding.layoutShareSentence.constraintShare!!.width
                    params!!.height = (binding.layoutShareSentence.constraintShare!!.width * shareImageRatio).toInt()
                    binding.layoutShareSentence.imvShare!!.layoutParams = params
                }
                binding.layoutShareSentence.imvShare!!.setImageBitmap(bmp_share)

            }
            // Removes the card's background resource.
            binding.layoutShareSentence.constraintShare!!.setBackgroundResource(0)
        }, 70)

    }

    /**
     * Background style: bmp_share fills imvBackground and all text switches to the on-theme color;
     * with a null bitmap the background image is cleared.
     */
    private fun showStyleThree() {
        currentStyle = SHARE_STYLE_THREE
        binding.layoutShareSentence.imvShare!!.visibility = View.GONE
        binding.layoutShareSentence.imvBackground.visibility = View.VISIBLE
        binding.layoutShareSentence.imvBackground.setImageBitmap(bmp_share)
        binding.layoutShareSentence.tvSentence.skinSetTextColor(this, R.color.skin_content_on_theme_bg_color)
        binding.layoutShareSentence.tvAuthor.skinSetTextColor(this, R.color.skin_content_on_theme_bg_color)
        binding.layoutShareSentence.tvWorks.skinSetTextColor(this, R.color.skin_content_on_theme_bg_color)
        binding.layoutShareSentence.tvShareBy.skinSetTextColor(this, R.color.skin_content_on_theme_bg_color)
        binding.layoutShareSentence.tvShareIntro.skinSetTextColor(this, R.color.skin_content_on_theme_bg_color)
        binding.layoutShareSentence.tvWaterMark!!.skinSetTextColor(this, R.color.skin_content_on_theme_bg_color)
    }

    /**
     * Sentence, share-by and intro text take resId, while author and works keep normal color 2.
     */
    private fun setColor(resId: Int) {
        binding.layoutShareSentence.tvSentence.skinSetTextColor(this, resId)
        binding.layoutShareSentence.tvAuthor.skinSetTextColor(this, R.color.skin_content_normal_color_2)
        binding.layoutShareSentence.tvWorks.skinSetTextColor(this, R.color.skin_content_normal_color_2)
        binding.layoutShareSentence.tvShareBy.skinSetTextColor(this, resId)
        binding.layoutShareSentence.tvShareIntro.skinSetTextColor(this, resId)
    }

    /**
     * Renders whichever card shareType selects into a bitmap, saves it as a JPEG named by the
     * current millisecond under SHARE_PATH, and passes that path with the post uuid and content to
     * ShareUtil.
     */
    private fun showShare() {
        MobclickAgent.onEvent(this, "share_button_click")
        val shareBitmap = if (shareType == null) {
            FileUtils.getBitmapByView(binding.layoutShareSentence.cardShareSentence)
        } else {
            FileUtils.getBitmapByView(binding.layoutShareTopicSentence.cardShareTopicSentence)
        }
        val name = System.currentTimeMillis().toString() + ".jpg"
        FileUtils.saveAsJPEG(shareBitmap!!, FileUtils.SHARE_PATH, name)
        ShareUtil.shareImage(this, postDetail.uuid, FileUtils.SHARE_PATH + name, postDetail.content, DataType.Post)
    }

    /**
     * Any denied permission shows a toast and stops; otherwise the action recorded in
     * grantRequestType is resumed.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == MY_PERMISSION_REQUEST_CODE) {
            //通过requestCode来识别是否同一个请求
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {//若有一个权限未被授权
                    ToastUtils.showShort("请去设置中心打开相应权限！")
                    return
                }
            }
            if (grantRequestType == PHOTO_GRANT) {
                getPhoto()
            } else if (grantRequestType == SHARE_GRANT) {
                showShare()
            }
        }
    }

    /**
     * Storage and camera are requested together under one code, matching the all-granted check in
     * onClick.
     */
    private fun grantAll() {
        val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        ActivityCompat.requestPermissions(this, permissions, MY_PERMISSION_REQUEST_CODE)
    }

    /**
     * Without a source URI, CropImage lets the user choose the image. The flag set right after
     * start is in place before the result comes back in onActivityResult.
     */
    private fun getPhoto() {
        val cropImageActivity = CropImage.activity()
        cropImageActivity.setGuidelines(CropImageView.Guidelines.ON).start(this)
        hasSelectedImage = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A null data intent is ignored, and hasSelectedImage keeps its value.
            data?.let {
                val result = CropImage.getActivityResult(data)

                if (resultCode == Activity.RESULT_OK) {

                    val img_path = result.uri.path
                    // Luban compresses the cropped file asynchronously; with ignoreBy(100), files
                    // under 100 KB are passed through without compression.
                    Luban.with(this)
                        .load(File(img_path!!))
                        .ignoreBy(100)
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {
                            }

                            // Only a fresh pick replaces cacheFile and the crop size. A re-crop
                            // leaves cacheFile alone, so later crops start again from the picked
                            // image rather than from the previous crop.
                            override fun onSuccess(file: File) {
                                if (hasSelectedImage == true) {
                                    cacheFile = file
                                    hasSelectedImage = false
                                    val bitmap = BitmapFactory.decodeFile(file.path)
                                    cropImageWidth = bitmap.width
                                    cropImageHeight = (cropImageWidth * shareImageRatio).toInt()
                                }
                                // The compressed file is always shown, whichever flow started it.
                                // Since currentStyle holds one value, exactly one of the three
                                // style methods below runs.
                                bmp_share = BitmapFactory.decodeFile(file.path)
                                if (bmp_share != null) {
                                    hasCroppedImage = true
                                    if (currentStyle == SHARE_STYLE_ONE) {
                                        showStyleOne()
                                    }
                                    if (currentStyle == SHARE_STYLE_TWO) {
                                        showStyleTwo()
                                    }
                                    if (currentStyle == SHARE_STYLE_THREE) {
                                        showStyleThree()
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                // A compression failure leaves bmp_share and cacheFile unchanged.
                                ToastUtils.showShort("图片压缩失败")
                            }
                        }).launch()
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    ToastUtils.showShort("裁剪图片出现错误")
                }
            }

        } else {
            // Any other request code clears the pending pick.
            hasSelectedImage = false

        }
    }

    /**
     * Style values match the companion constants; any other value is ignored.
     */
    override fun shareStyleOnClick(style: Int) {
        when (style) {
            SHARE_STYLE_ONE -> {
                showStyleOne()
                MobclickAgent.onEvent(this, "do_chooseShareStyle1")
            }
            SHARE_STYLE_TWO -> {
                showStyleTwo()
                MobclickAgent.onEvent(this, "do_chooseShareStyle2")
            }
            SHARE_STYLE_THREE -> {
                showStyleThree()
                MobclickAgent.onEvent(this, "do_chooseShareStyle3")
            }
        }
    }

    /**
     * Only the sentence card's six text views change. A font loaded from FONT_FILE_PATH + name
     * that fails is logged and leaves the current typefaces in place, while the default name
     * restores Typeface.DEFAULT.
     */
    override fun shareFontOnClick(font: AXFont) {
        if (font.name != "默认字体") {
            MobclickAgent.onEvent(this, "do_select_share_font")
            try {

                val fromFile = Typeface.createFromFile(FileUtils.FONT_FILE_PATH + font.name)
                binding.layoutShareSentence.tvSentence.typeface = fromFile
                binding.layoutShareSentence.tvAuthor.typeface = fromFile
                binding.layoutShareSentence.tvWorks.typeface = fromFile
                binding.layoutShareSentence.tvShareBy.typeface = fromFile
                binding.layoutShareSentence.tvShareIntro.typeface = fromFile
                binding.layoutShareSentence.tvWaterMark.typeface = fromFile

            } catch (e: Exception) {
                Log.e("createFromFile异常", e.toString())
            }

        } else {
            binding.layoutShareSentence.tvSentence.typeface = Typeface.DEFAULT
            binding.layoutShareSentence.tvAuthor.typeface = Typeface.DEFAULT
            binding.layoutShareSentence.tvWorks.typeface = Typeface.DEFAULT
            binding.layoutShareSentence.tvShareBy.typeface = Typeface.DEFAULT
            binding.layoutShareSentence.tvShareIntro.typeface = Typeface.DEFAULT
            binding.layoutShareSentence.tvWaterMark.typeface = Typeface.DEFAULT
        }
    }

    override fun selectImageOnClick(style: Int) {
        when (style) {
            // Same flow as imv_share in onClick: record PHOTO_GRANT, then request permissions or
            // open the picker.
            AXShareSelectImageFragment.TYPE_SELECT -> {
                MobclickAgent.onEvent(this, "do_changeSharePic")
                grantRequestType = PHOTO_GRANT
                isAllGranted = UserPermissionUtils.checkPermissionAllGranted(this)
                if (!isAllGranted) {
                    grantAll()
                } else {
                    getPhoto()
                }
            }
            // Cropping needs a source file. The initial window is anchored at the top-left, for
            // example 1200×804 for a picked image 1200 px wide with ratio 0.67.
            AXShareSelectImageFragment.TYPE_CROP -> {
                if (cacheFile != null) {
                    MobclickAgent.onEvent(this, "do_crop_share_image")
                    Log.d("CropImage", cropImageWidth.toString() + " " + cropImageHeight)
                    CropImage.activity(Uri.fromFile(cacheFile)).setInitialCropWindowRectangle(Rect(0, 0, cropImageWidth, cropImageHeight))
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(this)
                } else {
                    ToastUtils.showShort("请先选择图片")
                }
            }
        }
    }

    /**
     * QR code and text watermark are mutually exclusive stamps; other type values are ignored.
     */
    override fun stampOnClick(type: Int) {
        when (type) {
            AXShareStampFragment.TYPE_QR_CODE -> {
                binding.layoutShareSentence.layoutQrCode.visibility = View.VISIBLE
                binding.layoutShareSentence.tvWaterMark.visibility = View.GONE
                MobclickAgent.onEvent(this, "do_select_share_stamp_qr_code")
            }
            AXShareStampFragment.TYPE_TEXT -> {
                // INVISIBLE keeps the QR code's space in the layout, while the watermark in the QR code case
                // is GONE and frees its space.
                binding.layoutShareSentence.layoutQrCode.visibility = View.INVISIBLE
                binding.layoutShareSentence.tvWaterMark.visibility = View.VISIBLE
                MobclickAgent.onEvent(this, "do_select_share_stamp_text")
            }
        }
    }

    /**
     * Style ids shared by shareStyleOnClick, currentStyle and the redraw after compression.
     */
    companion object {
        private val SHARE_STYLE_ONE = 1
        private val SHARE_STYLE_TWO = 2
        private val SHARE_STYLE_THREE = 3
    }

}
