/*
 * Companion-object helpers that write bitmaps to external storage, draw views into bitmaps, render
 * QR codes, and Base64-encode or scale bitmaps. The storage path fields come from gainSDCardPath,
 * which relies on isMountedSDCard. Each save helper creates its target directory and then writes
 * compressed bytes. Most failures inside the save helpers are printed, not thrown.
 */
package com.talterex.axe.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Environment
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.widget.ImageView
import android.widget.ScrollView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Hashtable

class FileUtils {

    companion object {
        private val TAG = FileUtils::class.java.simpleName

        /**
         * These paths are built once, when the companion object is first used. If storage is
         * unmounted then, the prefix is "" and TEMP_PATH becomes "/talterex/temp/".
         */
        var TEMP_PATH = gainSDCardPath() + File.separator + "talterex" + File.separator + "temp" + File.separator
        var SHARE_PATH = gainSDCardPath() + File.separator + "talterex" + File.separator + "share" + File.separator
        var PHOTO_PATH= gainSDCardPath() + File.separator + "talterex" + File.separator + "photo" + File.separator
        var update_path = gainSDCardPath() + File.separator + "talterex" + File.separator + "update" + File.separator
        var dailyPath = gainSDCardPath() + File.separator + "talterex" + File.separator + "daily" + File.separator


        /**
         * 判断SDCard是否挂载
         */
        fun isMountedSDCard(): Boolean {
            // Only the exact MEDIA_MOUNTED state counts as mounted. Read-only or removed storage
            // returns false.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                return true
            } else {
                Log.d(TAG, "SDCARD is not MOUNTED !")
                return false
            }
        }

        /**
         * 获取SD卡路径
         */
        fun gainSDCardPath(): String {
            var sdCardPath = ""
            if (isMountedSDCard()) {
                val storageDirectory = Environment.getExternalStorageDirectory()
                // Unwritable storage is only logged. Its path is still returned, so writes there
                // fail later inside the callers' try blocks.
                if (!storageDirectory.canWrite()) {
                    Log.d(TAG, "SDCARD can not write !")
                }
                sdCardPath = storageDirectory.path
            }
            return sdCardPath
        }

        /**
         * 将bitmap存入手机作为jpeg
         * @param fileName 如 2345.jpeg
         */
        fun saveAsJPEG(bitmap: Bitmap, path: String, fileName: String) {
            var dir = File(path)
            try {
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // path and fileName are joined with no separator, so path must end with one, as
                // every *_PATH field here does. For example, TEMP_PATH + "2345.jpeg" gives
                // ".../talterex/temp/2345.jpeg".
                val file = File(path + fileName)
                // The bitmap is compressed into memory at quality 100, and then the whole byte
                // array is written in one call. Any exception is printed, so the caller cannot
                // tell that the save failed.
                val fileOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                val out = FileOutputStream(file)
                out.write(fileOutputStream.toByteArray())
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 将bitmap存入手机作为PNG
         * @param fileName 如 2345.png
         */
        fun saveAsPNG(bitmap: Bitmap, path: String, fileName: String, quality: Int) {
            var dir = File(path)
            try {
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(path + fileName)
                val fileOutputStream = ByteArrayOutputStream()
                // PNG is lossless, and Bitmap.compress ignores the quality argument for it.
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, fileOutputStream)
                val out = FileOutputStream(file)
                out.write(fileOutputStream.toByteArray())
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The height is the sum of the children's heights, not the view's height. This captures
         * the full scrolled content, including the part off screen. RGB_565 drops alpha.
         * createBitmap throws if the width or the sum is 0, for example before layout.
         */
        fun getBitmapByView(scrollView: ScrollView): Bitmap {
            var h = 0
            var bitmap: Bitmap
            for (i in 0 until scrollView.childCount) {
                h += scrollView.getChildAt(i).height
            }
            bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            scrollView.draw(canvas)
            return bitmap
        }

        /**
         * Each child's height is added even where children overlap, so the result can exceed the
         * card. For example, two children of 100 and 50 give a 150-pixel-high bitmap.
         */
        fun getBitmapByView(cardView: CardView): Bitmap {
            var h = 0
            var bitmap: Bitmap
            for (i in 0 until cardView.childCount) {
                h += cardView.getChildAt(i).height
            }
            bitmap = Bitmap.createBitmap(cardView.width, h, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            cardView.draw(canvas)
            return bitmap
        }

        /**
         * The view's current measured size is used, so calling this before layout (width or height
         * 0) makes createBitmap throw.
         */
        fun getBitmapByView(imageView: ImageView): Bitmap {
            var bitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            imageView.draw(canvas)
            return bitmap
        }

        /**
         * 创建二维码
         */
        @Throws(WriterException::class)
        fun createQRImage(url: String?, w: Int, h: Int): Bitmap? {
            // A null or empty url returns null before any encoding.
            if (TextUtils.isEmpty(url)) {
                return null
            }
            val hints = Hashtable<EncodeHintType, String>()
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8")
            val bitMatrix = QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, w, h, hints)
            val pixels = IntArray(w * h)
            // Pixels are stored row by row at index y * w + x. For example, with w = 200 the point
            // (5, 2) goes to index 405. Set modules become red and the rest white, and hex2Int
            // parses the colour again for every pixel.
            for (y in 0..h-1) {
                for (x in 0..w-1) {
                    if (bitMatrix.get(x, y))
                        pixels[y * w + x] = AXWarmColor.hex2Int("#ff0000")
                    else
                        pixels[y * w + x] = AXWarmColor.hex2Int("#FFFFFF")
                }
            }
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            // A stride of w matches the row-major layout of the pixels array.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        }

        /**
         * 将drawable  png图片 转为  一个File文件
         */
        fun drawableToFile(mContext:Context, drawableId: Int, fileName:String): File? {
            val bmp = BitmapFactory.decodeResource(mContext.getResources(), drawableId)
            // This uses TEMP_PATH, which already ends with a separator, so fileName is appended
            // directly.
            val dir = File(FileUtils.TEMP_PATH)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val path = FileUtils.TEMP_PATH + fileName
            val file = File(path)

            try {
                // createNewFile returns false if the file exists. FileOutputStream then overwrites
                // it.
                file.createNewFile()
                val fos = FileOutputStream(file)
                // The quality value 20 has no effect for PNG.
                bmp.compress(Bitmap.CompressFormat.PNG, 20, fos)
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The File is returned even when writing failed, so it may be missing or empty.
            return file
        }

        /**
         * bitmap转string
         */
        fun bitmapToString(bitmap: Bitmap): String {
            val baos = ByteArrayOutputStream()
            // Encoding uses JPEG at quality 50. Base64.DEFAULT wraps the output with line breaks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            val bmpBytes = baos.toByteArray()
            Log.e("bmpBytes", "" + bmpBytes.size)
            return Base64.encodeToString(bmpBytes, Base64.DEFAULT)
        }

        /**
         * bitmap缩放
         *
         * @param dst_h
         * 目标新高
         */
        fun imageScale(bitmap: Bitmap, dst_h: Float): Bitmap {
            val w = bitmap.width
            val h = bitmap.height
            val matrix = Matrix()
            // The same factor is used on both axes, which keeps the aspect ratio. For example, a
            // 400x800 bitmap with dst_h 200 gives scale 0.25 and a 100x200 result.
            val scale = dst_h / h
            matrix.postScale(scale, scale)
            return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)// 调用Bitmap的方法创建新的Bitmap对象
        }
    }


}
