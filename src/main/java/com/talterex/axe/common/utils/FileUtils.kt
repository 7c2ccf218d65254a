/*
 * Provides local file and image helpers: directory paths under the external storage root, saving
 * bitmaps as JPEG or PNG with a media scan, rendering views into bitmaps at various scales,
 * drawing QR codes, Base64 encoding, scaling and MD5 hashing of files. Bitmaps from the capture
 * methods are usually passed to saveAsJPEG or saveAsPNG together with one of the path fields;
 * those methods append the file name directly to the path and then call noticeScanMedia.
 * generateExactPreviewBitmap chains captureExactSizeBitmap, then captureBitmapFallback, then a
 * final rescale. The only shared state is the path fields, which are set when the companion object
 * is first used, and the display metrics that captureExactSizeBitmap changes and then restores.
 */
package com.talterex.axe.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ScrollView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ColorUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.talterex.axe.MainApplication
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Hashtable

/**
 * 本地文件处理
 */
class FileUtils {
    companion object {
        /**
         * Tag for the log lines written by isMountedSDCard and gainSDCardPath.
         */
        private val TAG = "FileUtils";

        /**
         * These are computed once, when the companion is first used. If storage is not mounted
         * then, the prefix is "" and the paths start at "/talterex".
         */
        var TEMP_PATH = gainSDCardPath() + File.separator + "talterex" + File.separator + "temp" + File.separator
        /**
         * Every path built from gainSDCardPath ends with a separator because callers append a bare
         * file name, e.g. SHARE_PATH + "a.jpg" gives ".../talterex/share/a.jpg".
         */
        var SHARE_PATH = gainSDCardPath() + File.separator + "talterex" + File.separator + "share" + File.separator
        var PHOTO_PATH = gainSDCardPath() + File.separator + "talterex" + File.separator + "photo" + File.separator
        var update_path = gainSDCardPath() + File.separator + "talterex" + File.separator + "update" + File.separator
        /**
         * Fixed absolute path that does not depend on storage state, unlike the other fields.
         */
        var FONT_FILE_PATH = File.separator + "data" + File.separator + "data" + File.separator + "com.talterex.axe" + File.separator + "files" + File.separator
        var dailyPath = gainSDCardPath() + File.separator + "talterex" + File.separator + "daily" + File.separator
        var savePath = gainSDCardPath() + File.separator + "talterex" + File.separator



        /**
         * 判断SDCard是否存在
         */
        fun isMountedSDCard(): Boolean {
            // Only the exact MEDIA_MOUNTED state counts, so a read-only mount also returns false.
            val sdCardExist = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            if (sdCardExist) {
                return true
            }
            Log.d(TAG, "SDCARD is not MOUNTED !")
            return false
        }

        /**
         * 获取SD卡根目录路径
         */
        fun gainSDCardPath(): String {
            if (isMountedSDCard()) {
                val sdDir = Environment.getExternalStorageDirectory()
                // An unwritable root is only logged and its path is still returned; later writes
                // then fail inside the save methods' catch blocks.
                if (!sdDir.canWrite()) {
                    Log.d(TAG, "SDCARD can not write !")
                }
                return sdDir.path
            }
            return ""
        }



        /**
         * Asks the scanner to index the file, and once the scan reports a uri, broadcasts
         * ACTION_MEDIA_SCANNER_SCAN_FILE for that uri. The application instance is used, so no
         * activity context is needed.
         */
        private fun noticeScanMedia(file: File?, fileName: String) {
            MediaScannerConnection.scanFile(
                MainApplication.getInstance(),
                arrayOf(file?.absolutePath),
                null,
                { path, uri ->
                    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    mediaScanIntent.data = uri
                    MainApplication.getInstance().sendBroadcast(mediaScanIntent)
                })

        }

        /**
         * Creates the directory if needed, compresses the whole image into memory, writes it in
         * one call and then triggers a media scan. Any exception is printed and swallowed, so
         * callers get no signal that the save failed.
         */
        fun saveAsJPEG(bitmap: Bitmap, path: String, fileName: String) {
            val fileDir = File(path)
            try {
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                // Plain concatenation, so path must end with a separator: "/x/photo" + "a.jpg"
                // would give "/x/photoa.jpg".
                val file = File(path + fileName)
                val byteArrayOutputStream = ByteArrayOutputStream()
                // 100 is the highest JPEG quality, so the file is as large as possible.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.write(byteArrayOutputStream.toByteArray())
                fileOutputStream.close()
                noticeScanMedia(file,fileName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Same flow as saveAsJPEG; PNG is lossless and Bitmap.compress ignores quality for it.
         */
        fun saveAsPNG(bitmap: Bitmap, path: String, fileName: String, quality: Int) {
            val fileDir = File(path)
            try {
                if (!fileDir.exists()) {
                    fileDir.mkdirs()
                }
                val file = File(path + fileName)
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream)
                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.write(byteArrayOutputStream.toByteArray())

                fileOutputStream.close()
                noticeScanMedia(file,fileName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }




        /**
         * Height is the sum of the children's laid-out heights, so a scrolled child is captured in
         * full, not just the visible part. The view must already be laid out: a zero width or
         * height makes createBitmap throw. RGB_565 drops alpha and uses half the memory of
         * ARGB_8888.
         */
        fun getBitmapByView(scrollView: ScrollView) : Bitmap {
            var h = 0;
            val bitmap:Bitmap
            for (i in 0 until scrollView.childCount) {
                h += scrollView.getChildAt(i).height
            }
            bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            scrollView.draw(canvas)
            return bitmap
        }
        /**
         * Renders at three times size: a 360x500 group gives a 1080x1500 bitmap, and the canvas is
         * scaled by 3 so drawing fills it. Kotlin picks the most specific overload by static type,
         * so ScrollView and CardView arguments go to their own 1x versions instead.
         */
        fun getBitmapByView(viewGroup: ViewGroup) : Bitmap {
            var h = 0;
            val bitmap:Bitmap
            for (i in 0 until viewGroup.childCount) {
                h += viewGroup.getChildAt(i).height
            }
            bitmap = Bitmap.createBitmap((viewGroup.width * 3f).toInt(), (h * 3f).toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.scale(3f, 3f)
            viewGroup.draw(canvas)
            return bitmap
        }
        /**
         * 获取 view 的 bitmap
         */
        fun getBitmapFromView(view: View): Bitmap? {
            // 确保视图已经被测量和布局
            if (view.measuredWidth <= 0 || view.measuredHeight <= 0) {
                // UNSPECIFIED in both directions lets the view take its natural content size. This
                // only runs when the view has no measured size, so a view that is already measured
                // keeps its dimensions.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }

            // 获取视图的实际大小
            val width = view.measuredWidth
            val height = view.measuredHeight

            // 如果宽高仍然无效，返回 null
            if (width <= 0 || height <= 0) {
                return null
            }

            // 创建 Bitmap
            val bitmap = Bitmap.createBitmap((width * 2f).toInt(), (height  * 2f).toInt(), Bitmap.Config.ARGB_8888)

            // 如果 Bitmap 创建失败，返回 null
            if (bitmap == null) {
                return null
            }

            val canvas = Canvas(bitmap)
            // Drawing at scale 2 fills the doubled bitmap, e.g. a 200x100 view becomes 400x200.
            canvas.scale(2f, 2f);
            // 绘制视图
            view.draw(canvas)

            return bitmap
        }


        fun getHotWordBitmapByView(viewGroup: ViewGroup) : Bitmap {
            val bitmap:Bitmap
          // measure(0, 0) passes size 0 with mode UNSPECIFIED, so the height becomes the content's
          // natural height. The width stays the current laid-out width, and the group is drawn
          // with its existing layout.
          viewGroup.measure(0,0)
            val mh = viewGroup.measuredHeight
            bitmap = Bitmap.createBitmap((viewGroup.width * 3f).toInt(), (mh * 3f).toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.scale(3f, 3f)
            viewGroup.draw(canvas)
            return bitmap
        }

        /**
         * Same as the ScrollView overload: 1x scale, RGB_565, with height summed over the
         * children.
         */
        fun getBitmapByView(cardView: CardView) : Bitmap {
            var h = 0;
            val bitmap:Bitmap
            for (i in 0 until cardView.childCount) {
                h += cardView.getChildAt(i).height
            }
            bitmap = Bitmap.createBitmap(cardView.width, h, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            cardView.draw(canvas)
            return bitmap
        }

        fun getBitmapByView(imageView: ImageView) : Bitmap {
            val bitmap:Bitmap
            // Exactly the current view size. The new RGB_565 bitmap starts zero-filled, so
            // anything the view leaves transparent comes out black.
            bitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            imageView.draw(canvas)
            return bitmap
        }

        /**
         * 生成二维码图片
         * @return bitmap
         */
        fun createQRImage(url: String?, w: Int, h: Int): Bitmap? {
            // 判断URL合法性
            if (TextUtils.isEmpty(url)) {
                // A null or empty url returns null before encoding. Errors thrown by encode, such
                // as WriterException, are not caught here and reach the caller.
                return null
            }
            val hints = Hashtable<EncodeHintType, String>()
            // The UTF-8 charset hint makes non-ASCII text encode as UTF-8 bytes.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8")
            // 图像数据转换，使用了矩阵转换
            val bitMatrix = QRCodeWriter().encode(
                url, BarcodeFormat.QR_CODE, w, h,
                hints
            )
            // Row-major pixels: index y * w + x, so with w = 200 the pixel (5, 2) is at 405.
            val pixels = IntArray(w * h)
            // 下面这里按照二维码的算法，逐个生成二维码的图片，两个for循环是图片横列扫描的结果
            for (y in 0 until h) {
                for (x in 0 until w) {
                    if (bitMatrix.get(x, y)) {
                        // Dark modules are drawn dark grey rather than pure black, on a white
                        // background.
                        pixels[y * w + x] = ColorUtils.string2Int("#333333")
                    } else {
                        pixels[y * w + x] = ColorUtils.string2Int("#FFFFFF")
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            // A stride of w matches the row-major layout filled above.
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        }


        /* 将drawable资源保存为临时目录下的PNG文件 */
        fun drawableToFile(
            mContext: Context,
            drawableId: Int, fileName: String
        ): File? {
            // Decodes the resource, makes sure TEMP_PATH exists and writes the result as PNG
            // there; the quality value 20 has no effect for PNG. The File is returned even when
            // writing failed, because the exception is only printed.
            val bitmap = BitmapFactory.decodeResource(mContext.getResources(), drawableId)
            val fileDir = File(TEMP_PATH)
            var file: File? = null
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            file = File("$TEMP_PATH$fileName")
            try {
                // If the file already exists this does nothing, and the FileOutputStream below
                // truncates it, so a file with the same name is overwritten.
                file.createNewFile()
                val out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 20, out)
                out.flush()
                out.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return file
        }

        // 将Bitmap转换成JPEG字节流，再由字节流->String
        fun bitmapToString(bitmap: Bitmap): String {
            val baos = ByteArrayOutputStream()
            // JPEG at quality 50 drops alpha. Base64.DEFAULT inserts line breaks into the output.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }
        /**
         * 按照特定比例缩放图片
         * @param bitmap 传入的Bitmap
         * @param dst_h 目标高度
         */
        fun imageScale(bitmap: Bitmap, dst_h: Float): Bitmap {
            val width = bitmap.getWidth()
            val height = bitmap.getHeight()
            val matrix = Matrix()
            // One factor for both axes keeps the aspect ratio: a 400x200 bitmap with dst_h 100
            // gives scale 0.5 and a 200x100 result.
            val scale = dst_h / height
            matrix.postScale(scale, scale) // 长和宽放大缩小的比例
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        }

        private fun getFile() {
            val sdpath = Environment.getExternalStorageDirectory().absolutePath
            Log.d("ATG", sdpath)
            getFileMD5(File("$sdpath/e8706cf83a2cda33dae5c40025922d75.apk"))
        }

        /**
         * Returns null for anything that is not a regular file, or when reading fails. Otherwise
         * the file is fed to the digest in 8 KB chunks.
         */
        fun getFileMD5(file: File): String? {
            if (!file.isFile) {
                return null
            }
            var digest: MessageDigest? = null
            var fis: FileInputStream
            val buffer = ByteArray(8192)
            var len: Int
            try {
                digest = MessageDigest.getInstance("MD5")
                fis = FileInputStream(file)
                // Stores the byte count in len and stops at -1, the end of the stream.
                while (fis.read(buffer).also { len = it } != -1) {
                    digest.update(buffer, 0, len)
                }
                fis.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
            // Signum 1 keeps the value non-negative, and %032x pads with leading zeros, so a
            // digest whose first byte is 0x0a still yields a 32-character string starting with
            // "0a".
            val bigInt = BigInteger(1, digest.digest())
            return String.format("%032x", bigInt)
        }


        /**
         * 截取精确尺寸的Bitmap（核心方法）
         * @param view 目标视图
         * @param targetWidth 目标宽度（px）
         * @param targetHeight 目标高度（px），若不大于0则按宽度自适应
         * @return 精确尺寸的Bitmap，失败返回null
         */
        fun captureExactSizeBitmap(
            view: View,
            targetWidth: Int,
            targetHeight: Int
        ): Bitmap? {
            // 1. 参数合法性校验
            if (targetWidth <= 0) return null
            // A targetHeight of zero or less means the view picks its own height rather than being
            // forced.
            val isAdaptiveHeight = targetHeight <= 0

            // 2. 保存原始状态
            val originalLayerType = view.layerType
            val originalLayoutParams = view.layoutParams
            // The steps below change the DisplayMetrics of the view's resources in place. The
            // density values are saved here so that finally can write them back whether the
            // capture succeeds or not.
            val originalDensity = view.resources.displayMetrics.density
            val originalScaledDensity = view.resources.displayMetrics.scaledDensity

            var bitmap: Bitmap? = null
            try {
                // 3. 临时设置：软件渲染 + 重置屏幕密度
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                val displayMetrics = view.resources.displayMetrics
                displayMetrics.density = 1.0f // 屏幕密度=1，1dp=1px
                displayMetrics.scaledDensity = 1.0f // 字体缩放密度=1

                // 4. 按目标尺寸测量
                val widthSpec = View.MeasureSpec.makeMeasureSpec(targetWidth, View.MeasureSpec.EXACTLY)
                // For example, targetWidth 1080 with targetHeight 0 gives width EXACTLY 1080 and
                // height UNSPECIFIED. The view might then measure to 1080x2400, and the bitmap
                // takes that size.
                val heightSpec = if (isAdaptiveHeight) {
                    // 高度自适应：用UNSPECIFIED让子View自适应高度
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                } else {
                    // 高度固定：强制指定
                    View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY)
                }
                view.measure(widthSpec, heightSpec)

                // 5. 按测量结果布局
                val measuredWidth = view.measuredWidth
                val measuredHeight = view.measuredHeight
                // Returning from inside try still runs finally, so the view state is restored, and
                // the null result sends generateExactPreviewBitmap to its fallback.
                if (measuredWidth <= 0 || measuredHeight <= 0) return null
                // Lays the view out at the origin so it draws at the canvas origin. This overrides
                // its on-screen bounds until the layout request made in finally.
                view.layout(0, 0, measuredWidth, measuredHeight)

                // 6. 创建精确尺寸的Bitmap
                bitmap = Bitmap.createBitmap(
                    measuredWidth,
                    measuredHeight,
                    Bitmap.Config.ARGB_8888
                )

                // 7. 绘制到Bitmap
                val canvas = Canvas(bitmap)

                view.draw(canvas)

            } catch (e: Exception) {
                // bitmap is still null if the failure happened before it was created, hence the
                // safe call.
                bitmap?.recycle() // 异常分支释放Bitmap
                bitmap = null    // 异常返回null
            } finally {
                view.setLayerType(originalLayerType, null)
                view.layoutParams = originalLayoutParams

                // 恢复屏幕密度
                val displayMetricsRecovery = view.resources.displayMetrics
                displayMetricsRecovery.density = originalDensity
                displayMetricsRecovery.scaledDensity = originalScaledDensity

                // 请求重新布局和重绘
                view.requestLayout()
                // Together with requestLayout, the next frame measures the view again under its
                // parent's real constraints, undoing the measure and layout done for the capture.
                view.invalidate()
            }
            // The size follows the measured result and can differ from the target, for example
            // when the height is adaptive. The caller handles this.
            return bitmap
        }


        fun getScreenHeight(context: Context): Int {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            // Fills a fresh DisplayMetrics from the default display, not from any view's
            // resources.
            wm.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }



        /**
         * 兜底：普通截图 + 缩放至目标尺寸
         */
        fun captureBitmapFallback(
            view: View,
            targetWidth: Int,
            targetHeight: Int
        ): Bitmap? {
            // Unlike the exact capture, this requires both targets to be positive and the view to
            // be laid out already. An adaptive-height request that fails the exact path therefore
            // ends in null here too.
            if (targetWidth <= 0 || targetHeight <= 0 || view.width <= 0 || view.height <= 0) return null
            // 先截取View原生尺寸
            val sourceBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(sourceBitmap)
            view.draw(canvas)
            // 缩放到目标尺寸
            return Bitmap.createScaledBitmap(sourceBitmap, targetWidth, targetHeight, true).also {
                sourceBitmap.recycle() // 释放原生源，节省内存
            }
        }

        /**
         * 生成精确尺寸的预览Bitmap，精准截图失败时使用兜底方案
         * @param targetView 要截图的View
         * @param actualWidth 目标Bitmap宽度（px）
         * @param actualHeight 目标Bitmap高度（px）
         * @return 精确尺寸的Bitmap，失败返回null
         */
        fun generateExactPreviewBitmap(
            targetView: View,
            actualWidth: Int,
            actualHeight: Int
        ): Bitmap? {
            // Tries the exact capture first and uses the scaled screenshot only when it returns
            // null.
            var originalBitmap = captureExactSizeBitmap(targetView, actualWidth, actualHeight)
            if (originalBitmap == null) {
                Log.d("GenerateBitmap", "精准截图失败，尝试降级方案")
                originalBitmap = captureBitmapFallback(targetView, actualWidth, actualHeight)
            }

            if (originalBitmap == null) return null
            // Rescales only when the size is wrong and both targets are positive. With
            // actualHeight 0 the adaptive-height result, e.g. 1080x2400, is returned as it is.
            val finalBitmap = if (originalBitmap.width != actualWidth || originalBitmap.height != actualHeight) {
                if (actualWidth > 0 && actualHeight > 0) {
                    val scaled = Bitmap.createScaledBitmap(originalBitmap, actualWidth, actualHeight, true)
                    // Recycles the intermediate only when scaling produced a different object, so
                    // the returned bitmap is never recycled.
                    if (scaled != originalBitmap && !originalBitmap.isRecycled) {
                        originalBitmap.recycle()
                    }
                    scaled // 返回最终生效的缩放Bitmap
                } else {
                    originalBitmap
                }
            } else {
                originalBitmap
            }
            return finalBitmap
        }

    }
}
