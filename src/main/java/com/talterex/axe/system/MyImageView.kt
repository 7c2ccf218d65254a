/*
 * Paints a horizontally tinted copy of a resource bitmap over the normal image view content. The
 * constructor reads the bitmap id and two colours from XML attributes. Each draw decodes the
 * bitmap, recolours it with changeColor and draws the result on top of what super.draw produced.
 */
package com.talterex.axe.system

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.talterex.axe.R

class MyImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs, 0) {

    /**
     * Holds -1 when my_drawable is unset; draw skips the overlay whenever decoding returns null.
     */
    private var drawableResource = 0
    private var startColor = 0
    private var endColor = 0

    init {
        initDrawable(attrs)
    }

    private fun initDrawable(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MyImageView)
        drawableResource = ta.getResourceId(R.styleable.MyImageView_my_drawable, -1)
        startColor = ta.getColor(R.styleable.MyImageView_start_color, ContextCompat.getColor(context, com.renroria.lib_res.R.color.colorPrimaryDark))
        endColor = ta.getColor(R.styleable.MyImageView_end_color, ContextCompat.getColor(context, com.renroria.lib_res.R.color.colorWhite))
        ta.recycle()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // Decoded again on every draw because changeColor recycles the bitmap it is given.
        val bitmap = BitmapFactory.decodeResource(resources, drawableResource) ?: return
        var paint = Paint()
        var rec = Rect()
        // The same rect is used as source and destination, so bitmap pixels map one to one onto
        // the view's top-left area without scaling.
        rec.set(0, 0, width, height)
        canvas.drawBitmap(changeColor(bitmap, startColor, endColor), rec, rec, paint)
    }

    /**
     * Keeps each pixel's alpha and replaces its RGB with a left-to-right blend, so src acts only
     * as a shape mask. The alpha of the two colours is ignored, and src is recycled before
     * returning.
     */
    private fun changeColor(src: Bitmap, startColor: Int, endColor: Int): Bitmap {
        val mapWidth = src.width
        val mapHeight = src.height
        val mArrayColor = IntArray(mapWidth * mapHeight)
        var position = 0

        var pEndColor = endColor
        var pEndR = Color.red(pEndColor)
        var pEndG = Color.green(pEndColor)
        var pEndB = Color.blue(pEndColor)

        var pStartColor = startColor
        var pStartR = Color.red(pStartColor)
        var pStartG = Color.green(pStartColor)
        var pStartB = Color.blue(pStartColor)

        var pResultR = 0
        var pResultG = 0
        var pResultB = 0
        var pResultA = 0


        //下面的x，y循环是将map的x，y坐标可以抽象成一条直线，
        // 通过对直线上的每一个点进行计算获得map上每个点的颜色值
        for (y in 0 until mapHeight) {
            for (x in 0 until mapWidth) {
                pResultA = Color.alpha(src.getPixel(x, y))
                // 整数运算
                val PERCENT = mapWidth - x

                pResultG = (pStartG * PERCENT + pEndG * x) / mapWidth
                pResultR = (PERCENT * pStartR + pEndR * x) / mapWidth
                pResultB = (pStartB * PERCENT + pEndB * x) / mapWidth

                mArrayColor[position] = Color.argb(pResultA, pResultR, pResultG, pResultB)
                position++
            }
        }

        src.recycle()
        //生成新的Bitmap
        return Bitmap.createBitmap(
            mArrayColor, mapWidth, mapHeight,
            Bitmap.Config.ARGB_8888
        )
    }
}
