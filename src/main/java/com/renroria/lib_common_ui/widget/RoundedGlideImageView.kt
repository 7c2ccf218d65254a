/*
 * Shows a network image clipped to a circle or to rounded corners, sized either from explicit
 * dimensions or from a height-to-width ratio. The ratio-based loadImage uses getSize to wait for
 * the next pre-draw and learn the view's current size. It then derives the missing dimension and
 * calls the dimension-based loadImage. That overload rewrites the layout params and passes the
 * work to startLoadingImage, which converts the URL and calls ImageLoader. mFixedWidth and
 * mFixedHeight keep the first base dimension seen, so later ratio loads skip the pre-draw wait,
 * while onMeasure separately applies the ratio and orientation read from XML.
 */
package com.renroria.lib_common_ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import com.renroria.lib_common_ui.R
import com.renroria.lib_common_ui.widget.RadiusImageView.Companion.defaultImageUrlConverter
import com.renroria.lib_image_loader.IImageUrlConverter
import com.renroria.lib_image_loader.ImageLoader

/**
 * 支持圆角的ImageView
 */
class RoundedGlideImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var mImageURL: String? = null //图片Url
    var originImageUrl: String? = null
    private var mObserver: ViewTreeObserver? = null


    /**
     * Holds the width captured by the first width-based ratio load, and -1 means none yet, so the
     * next such load waits for a pre-draw. It is public, so callers can also overwrite it.
     */
    var mFixedWidth = -1 //设置固定宽度，用于多次刷新
    private var mFixedHeight = -1 //固定高度，用于多次刷新

    /**
     * Stores height divided by width, not width by height: a ratio of 0.5 on a view 300px wide
     * gives a height of 150px. A value of -1 means unset.
     */
    private var mAspectRatio = -1F //保存宽高比


    /**
     * In onMeasure, 0 keeps the width and derives the height, and any other value except -1 keeps
     * the height. The ratio-based loadImage treats only 1 as height-fixed by default.
     */
    private var mFixOrientation = -1 //设置了AspectRatio之后，是否以高度固定


    private var isCircle : Boolean = false


    private var cornerRadius : Int = 0
    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedGlideImageView)
        this.mAspectRatio = typedArray.getFloat(R.styleable.RoundedGlideImageView_aspectRatioRounded, -1F)
        this.mFixOrientation = typedArray.getInteger(R.styleable.RoundedGlideImageView_fixOrientationRounded, -1)
        this.isCircle = typedArray.getBoolean(R.styleable.RoundedGlideImageView_isCircleRounded,false)
        // Read in pixels and used only when isCircle is false, because startLoadingImage otherwise
        // takes the circle display path.
        this.cornerRadius= typedArray.getDimensionPixelSize(R.styleable.RoundedGlideImageView_cornerRadiusRounded, 0)
        typedArray.recycle()

    }


    /**
     * 在 View 被加入视图树时，保存当前的 ViewTreeObserver
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The pre-draw callback in getSize unregisters itself through this stored observer, so
        // this field must be set before that callback fires.
        mObserver = viewTreeObserver
    }


    //获取imageView的大小
    fun getSize(onComplete: (Int, Int) -> Unit) {
        // Registers a one-shot listener and reports the size the view has at its next pre-draw, so
        // onComplete runs later and not before getSize returns. Returning true lets that frame
        // draw as usual.
        viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (mObserver!!.isAlive) {
                            mObserver!!.removeOnPreDrawListener(this)
                        }
                        onComplete.invoke(width, height)
                        return true
                    }
                })
    }

    /**
     * 修改View的宽度、高度
     * @param width  目标宽度
     * @param height 目标高度
     */
    fun setSize(width: Int, height: Int): RoundedGlideImageView {
        val lp = layoutParams
        lp.width = width
        lp.height = height
        // Assigning the changed params back is what requests a new layout, so the view must
        // already have layoutParams.
        layoutParams = lp
        return this
    }


    /**
     * 修改View宽度、维持长宽比
     * @param newWidth   目标宽度
     * @param aspectRatio 长宽比
     */
    fun setSize(newWidth: Int, aspectRatio: Float) : RoundedGlideImageView
            = setSize(newWidth, (newWidth * aspectRatio).toInt())

    /**
     * Uses the same height-to-width rule as mAspectRatio: with isHeightFixed, a height of 150 and
     * a ratio of 0.5 give a width of 300. onComplete runs inside the pre-draw callback, after the
     * resize is requested.
     */
    fun setAspectRatio(aspectRatio: Float, isHeightFixed: Boolean = false, onComplete: (() -> Unit)? = null) : RoundedGlideImageView {
        this.getSize { width, height ->
            if (isHeightFixed) {
                this.setSize((height / aspectRatio).toInt(), height)
            } else {
                this.setSize(width, (width * aspectRatio).toInt())
            }
            onComplete?.invoke()
        }
        return this
    }


    fun clearImage() {
        ImageLoader.clearImage(this)
    }


    /**
     * 根据给定尺寸，进行实际的图片加载
     * @param imageURL              原始图片URL
     * @param width                 期望的宽度
     * @param height                期望的高度
     * @param imageUrlConverter 图片URL转换机，根据不同图片域名的处理方式可以实现该接口完成适配
     */
    private fun startLoadingImage(imageURL: String?, width: Int, height: Int, imageUrlConverter: IImageUrlConverter? = defaultImageUrlConverter) {
        // originImageUrl keeps the caller's URL, and mImageURL ends up holding the converted one.
        // A null or empty URL shows the default cover and loads nothing.
        originImageUrl = imageURL
        mImageURL = imageURL
        if (TextUtils.isEmpty(imageURL)) {
            setImageResource(R.drawable.cover_default)
            return
        }
        // Width and height are passed to the converter, and with no converter the raw URL is
        // loaded unchanged.
        val url = imageUrlConverter?.let { converter ->
            imageURL?.let {
                converter.convertUrl(it, width, height).also {
                    mImageURL = it
                }
            } ?: imageURL
        } ?: imageURL


        if(isCircle){
            ImageLoader.displayImageForCircle(this,url)
        }else{
            ImageLoader.displayRoundedImage(this, url, cornerRadius)
        }

    }

    /**
     * @param imageURL      原始Url
     * @param width         加载图片的期望宽度
     * @param height        加载图片的期望高度
     * @param imageUrlConverter 用于处理图片URL的工具类
     */
    fun loadImage(imageURL: String?, width: Int, height: Int, imageUrlConverter: IImageUrlConverter? = defaultImageUrlConverter) {
        // Resizes first, so the view's layout matches the size handed to the URL converter.
        this.setSize(width, height)
        this.startLoadingImage(imageURL, width, height, imageUrlConverter)
    }


    /**
     * 根据指定的宽高比例，来加载一张图片
     * @param aspectRatio    宽高比
     * @param isHeightFixed  是否以高度为固定基准
     */
    fun loadImage(imageURL: String?, aspectRatio: Float = this.mAspectRatio, isHeightFixed: Boolean = (this.mFixOrientation == 1), imageUrlConverter: IImageUrlConverter? = defaultImageUrlConverter) {
        // With no ratio, the image loads at whatever size the view has at its next pre-draw, and
        // the view is not resized.
        if (aspectRatio == -1F) {
            this.getSize { width, height ->
                this.startLoadingImage(imageURL, width, height, imageUrlConverter)
            }
        } else {
            if (!isHeightFixed) { //以宽度为基准
                if (this.mFixedWidth == -1) { //保证只调用一次getSize
                    // On the first width-based load, waits for a pre-draw, caches the width, then
                    // calls the explicit-size overload. For example, a width of 400 and a ratio of
                    // 0.75 give a height of 300.
                    this.getSize { newWidth, newHeight ->
                        val fixedHeight = (newWidth * aspectRatio).toInt()
                        this.mFixedWidth = newWidth
                        this.loadImage(imageURL, newWidth, fixedHeight, imageUrlConverter)
                    }
                } else {  //不需要再次getSize，避免OnPreDrawListener泄露
                    // Later loads reuse the cached width, so a new ratio is applied to the first
                    // width seen, not to the current one.
                    val fixedHeight = (this.mFixedWidth * aspectRatio).toInt()
                    this.loadImage(imageURL, this.mFixedWidth, fixedHeight, imageUrlConverter)
                }
            } else { //以高度为基准
                if (this.mFixedHeight == -1) {
                    // Mirrors the width-based case with the height as base: a height of 300 and a
                    // ratio of 0.75 give a width of 400.
                    this.getSize { newWidth, newHeight ->
                        val fixedWidth = (newHeight / aspectRatio).toInt()
                        this.mFixedHeight = newHeight
                        this.loadImage(imageURL, fixedWidth, newHeight, imageUrlConverter)
                    }
                } else {  //不需要再次getSize，避免OnPreDrawListener泄露
                    val fixedWidth = (this.mFixedHeight / aspectRatio).toInt()
                    this.loadImage(imageURL, fixedWidth, this.mFixedHeight, imageUrlConverter)
                }
            }
        }
    }

    /**
     * onMeasure的主要内容，是根据长宽比例，修改当前View的高度或宽度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //measuredWidth 此时是没有计算比例之前的宽高，一般是通过父容器的match、wrap来计算
        var newWidth = measuredWidth
        var newHeight = measuredHeight

        // Applies only when both XML attributes were set and the parent gave a non-zero size in
        // both directions. Otherwise the size from super stands.
        if (mAspectRatio != -1F && mFixOrientation != -1
                && newWidth != 0
                && newHeight != 0) {
            //以宽度为基准
            if (mFixOrientation == 0) {
                newHeight = (measuredWidth * mAspectRatio).toInt()
            } else {
                newWidth = (newHeight / mAspectRatio).toInt()
            }
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY))
        }
    }
}
