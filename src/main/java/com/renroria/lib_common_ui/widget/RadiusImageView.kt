package com.renroria.lib_common_ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewTreeObserver
import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_change_skin.attr.SkinAttrType
import com.renroria.lib_common_ui.R
import com.renroria.lib_image_loader.IImageUrlConverter
import com.renroria.lib_image_loader.ImageLoader
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class RadiusImageView : QMUIRadiusImageView {
    /**
     * Holds the URL exactly as passed to startLoadingImage; mImageURL holds the converted one when
     * a converter is used.
     */
    var originImageUrl: String? = null
    /**
     * 当前bitmap
     */
    var bitmap: Bitmap? = null
    private var mImageURL: String? = null
    /**
     * A value of -1 means no width has been captured yet. The first width-fixed ratio load stores
     * the measured width here, and later loads reuse it instead of waiting for a pre-draw.
     */
    var mFixedWidth = -1
    /*package*/ internal var mFixedHeight = -1
    /**
     * Height divided by width, with -1 meaning unset. For example, width 300 and ratio 0.5 give a
     * height of 150.
     */
    var mAspectRatio = -1f
    /**
     * A value of 0 keeps the width and derives the height, -1 means unset, and loadImage treats
     * only 1 as height-fixed.
     */
    private var mFixOrientation = -1
    private var mObserver: ViewTreeObserver? = null

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setSelectedBorderWidth(0)
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusImageView)
        mAspectRatio = a.getFloat(R.styleable.RadiusImageView_aspectRatio, -1f)
        mFixOrientation = a.getInteger(R.styleable.RadiusImageView_fixOrientation, -1)
        a.recycle()

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Kept so that getSize's listener can check that this observer is alive before
        // unregistering from it.
        mObserver = viewTreeObserver
    }


    /**
     * Defers the callback until just before the next draw, when layout has run and width and
     * height are real values.
     */
    fun getSize(onComplete: (width: Int, height: Int) -> Unit) {
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (mObserver!!.isAlive) {
                    // The listener removes itself so that the callback does not repeat on every
                    // later frame.
                    mObserver!!.removeOnPreDrawListener(this)
                }
                onComplete(width, height)
                // Returning true lets the pending draw go ahead.
                return true
            }
        })
    }


    /**
     * Expects layoutParams to already exist. Reassigning the params makes the view request a new
     * layout.
     */
    fun setSize(width: Int, height: Int):RadiusImageView {
        val lp = layoutParams
        lp.width = width
        lp.height = height
        layoutParams = lp;
        return this;
    }

    fun setSize(width: Int, aspectRatio: Float):RadiusImageView {
        // For example, width 200 and ratio 1.5 give a height of 300.
        return setSize(width, (width * aspectRatio).toInt())
    }

    /**
     * 根据当前尺寸和长宽比设置图片的宽高
     *
     * @param aspectRatio  长宽比
     * @param isHeightFixed 是否固定高度
     */
    fun setAspectRatio(
        aspectRatio: Float,
        isHeightFixed: Boolean = false,
        onComplete: (() -> Unit)? = null
    ):RadiusImageView {
        // The resize happens after layout, so onComplete runs later than the moment setAspectRatio
        // returns.
        getSize { width, height ->
            if (isHeightFixed) {
                // Height-fixed means width = height / ratio, so a height of 120 and a ratio of
                // 0.75 give a width of 160.
                setSize((height / aspectRatio).toInt(), height)
            } else {
                setSize(width, (width * aspectRatio).toInt())
            }
            onComplete?.invoke()

        }

        return this

    }

    override fun setImageBitmap(bitmap: Bitmap?) {
        super.setImageBitmap(bitmap)
        this.bitmap = bitmap
    }

    /**
     * 清除图片
     */
    fun clearImage() {
        ImageLoader.clearImage(this)
    }

    /**
     * 加载图片，支持 drawable:// 形式的本地资源
     */
    private fun startLoadingImage(
        imageURL: String?,
        width: Int,
        height: Int,
        imageUrlConverter: IImageUrlConverter? = defaultImageUrlConverter
    ) {
        originImageUrl = imageURL
        var imageURL = imageURL
        this.mImageURL = imageURL


        // Both null and empty URLs show the default cover and skip loading.
        if (TextUtils.isEmpty(imageURL)) {
            setImageResource(R.drawable.cover_default)
            return
        }


        if (!imageURL.isNullOrEmpty()) {
            if (imageURL.startsWith("drawable://")) {
                try{
                    val s = imageURL.substring(11)
                    setImageResource(Integer.parseInt(s))
                    return
                }catch (e:Exception){
                    e.printStackTrace()

                }
            }
        }

        // The converter receives the target size so it can build a size-specific URL.
        if (imageUrlConverter != null && imageURL != null) {
            imageURL = imageUrlConverter.convertUrl(imageURL, width, height)
            this.mImageURL = imageURL
        }
        if (isCircle) {
            ImageLoader.displayImageForCircle(this, imageURL)
        } else {
            ImageLoader.displayImage(this, imageURL)
        }
    }

    /**
     * 以指定尺寸加载图片
     *
     * @param imageURL       要加载的URL
     * @param width          指定要显示的宽度
     * @param height         指定要显示的高度
     * @param imageUrlConverter url 转换器
     */
    fun loadImage(
        imageURL: String?, width: Int, height: Int,
        imageUrlConverter: IImageUrlConverter? = defaultImageUrlConverter
    ) {
        // Sizes the view first so that the displayed image matches the dimensions passed to the
        // converter.
        setSize(width, height)
        startLoadingImage(imageURL, width, height, imageUrlConverter)
    }


    fun loadImage(
        imageURL: String?,
        aspectRatio: Float = this.mAspectRatio,
        isHeightFixed: Boolean = mFixOrientation == 1,
        imageUrlConverter: IImageUrlConverter? = defaultImageUrlConverter
    ) {
        // With no ratio, the view keeps its current size and the load waits for layout to supply
        // that size.
        if (aspectRatio == -1f) {
            getSize { width, height ->
                startLoadingImage(imageURL, width, height, imageUrlConverter)
            }
            return
        }
        if (!isHeightFixed) {
            // Once cached, mFixedWidth is reused even if the view is later laid out at a different
            // width.
            if (mFixedWidth == -1) {
                getSize { width, _ ->
                    val heightLimit = (width * aspectRatio).toInt()
                    mFixedWidth = width
                    loadImage(imageURL, width, heightLimit, imageUrlConverter)
                }
            } else {
                loadImage(
                    imageURL,
                    mFixedWidth,
                    (mFixedWidth * aspectRatio).toInt(),
                    imageUrlConverter
                )
            }
        } else {
            // Mirrors the width branch: the first call caches the measured height, and the width
            // is derived from it as height / ratio.
            if (mFixedHeight == -1) {
                getSize { _, height ->
                    val widthLimit = (height / aspectRatio).toInt()
                    mFixedHeight = height
                    loadImage(
                        imageURL, widthLimit, height, imageUrlConverter
                    )
                }
            } else {
                loadImage(
                    imageURL, (mFixedHeight / aspectRatio).toInt(), mFixedHeight,
                    imageUrlConverter
                )
            }
        }


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = measuredWidth
        var height = measuredHeight
        // Adjusts only when both XML attributes are set and the parent pass produced a non-zero
        // size.
        if (mAspectRatio != -1f && mFixOrientation != -1) {
            if (width != 0 && height != 0) {
                if (mFixOrientation == 0) {
                    // Orientation 0 derives the height; any other set value derives the width.
                    height = (measuredWidth * mAspectRatio).toInt()
                } else {
                    width = (height / mAspectRatio).toInt()
                }
                setMeasuredDimension(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
            }
        }
    }

    companion object {
        /**
         * Shared by every instance as the default converter. When it is null, URLs pass through
         * unchanged.
         */
        var defaultImageUrlConverter: IImageUrlConverter? = null

        init {
            // Runs once when the class is initialised. Only RadiusImageView targets are recolored,
            // and a color name that fails to resolve leaves the border as it is.
            SkinManager.addSupportAttrType(object : SkinAttrType("qmui_border_color") {
                override fun apply(entity: Any, resName: String) {
                    if (entity is RadiusImageView) {
                        resourceManager.getColorIntByResName(resName)?.let {
                            entity.borderColor = it
                        }

                    }
                }
            })
        }
    }
}
