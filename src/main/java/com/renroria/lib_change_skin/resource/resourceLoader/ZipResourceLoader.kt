/*
 * Loads a skin from files on disk in the background and packs it into a FileResourceManager. A
 * caller picks one of two entry points: loadZippedSource first unzips an archive into a fresh
 * folder, while loadUnzippedResource points straight at an unpacked folder. Both store paths in
 * fields and then start the task, whose doInBackground reads color.json, the image folder and the
 * color folder from that folder. Each reader builds a map keyed by resource name and mostly skips
 * entries it cannot parse. The result carries either the manager or an error message, and skinPath
 * is what gets saved and restored, apart from the paths used for loading.
 */
package com.renroria.lib_change_skin.resource.resourceLoader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ZipUtils
import com.renroria.lib_change_skin.resource.resourceManager.FileResourceManager
import com.renroria.lib_change_skin.util.SkinFileUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONException
import org.json.JSONObject

/**
 * Within this class, skinPath is only read and written by the save and restore overrides at the
 * end; none of the loading steps reads it.
 */
abstract class ZipResourceLoader(
    var skinPath: String, context: Context
) : BaseResourceLoader(context) {

    /**
     * 解压位置
     */
    var unzipName: String? = null
    /**
     * Together with unzipName, this names the folder the archive is unpacked into, File(unzipPath,
     * unzipName): unzipPath /data/skins and unzipName night give /data/skins/night.
     */
    var unzipPath: String? = null

    /**
     * 皮肤路径
     */
    var unzippedSkinPath: String? = null
    /**
     * Set only by loadZippedSource; when it is non-empty, doInBackground unzips it first and then
     * replaces unzippedSkinPath with the unpacked folder.
     */
    var zippedSkinPath: String? = null

    fun loadUnzippedResource(unzippedSkinPath: String) {
        this.unzippedSkinPath = unzippedSkinPath
        // doInBackground reads the field set just above, so the field has to be assigned before
        // the task starts.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    fun loadZippedSource(zippedSkinPath: String, unzipPath: String, unzipName: String) {
        this.zippedSkinPath = zippedSkinPath
        this.unzipPath = unzipPath
        this.unzipName = unzipName
        // All three fields are needed; a null unzipPath or unzipName makes doInBackground fail
        // with its generic error.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    override fun doInBackground(vararg params: Void?): ResourceLoadResult {
        try {
            // 尝试解压资源
            if (zippedSkinPath?.isNotEmpty() == true) {
                try {
                    val unzipDir = File(unzipPath!!, unzipName!!)
                    val unzipDirPath = unzipDir.absolutePath!!
                    // Clears any earlier unpack in the same folder so that files from an older
                    // skin do not mix with the new one.
                    FileUtils.delete(unzipDirPath)
                    // Unzips into the parent unzipPath rather than into unzipDir, so the archive's
                    // own top folder has to be named unzipName for unzipDirPath to hold the skin
                    // files.
                    ZipUtils.unzipFile(zippedSkinPath!!, unzipPath!!)
                    // Reached only if unzipping did not throw; an IOException is swallowed and any
                    // unzippedSkinPath set earlier is then loaded instead.
                    unzippedSkinPath = unzipDirPath
                } catch (e: IOException) {
                }
            }

            // 加载已经解压的资源
            if (unzippedSkinPath?.isNotEmpty() == true) {
                if (!SkinFileUtils.isFileExists(unzippedSkinPath)) {
                    return ResourceLoadResult(null, "皮肤不存在")
                }
                // Each reader returns an empty map when its file or folder is missing, so a skin
                // may provide any subset of color.json, image and color.
                val colorFilePath = File(unzippedSkinPath!!, "color.json").absolutePath!!
                val colorMap = loadColorIntMap(colorFilePath)
                val imagePath = File(unzippedSkinPath!!, "image").absolutePath!!
                val drawableMap = loadImageDrawableMap(imagePath)
                val colorListPath = File(unzippedSkinPath!!, "color").absolutePath!!
                val colorListMap = loadColorStateListMap(colorListPath)
                val resourceManager = FileResourceManager(colorMap, drawableMap, colorListMap)
                return ResourceLoadResult(resourceManager, null)
            }
        } catch (e: Exception) {
            return ResourceLoadResult(null, "加载皮肤资源失败")
        }
        // Reached when neither path field is non-empty, for example when neither load method has
        // set one.
        return ResourceLoadResult(null, "加载皮肤资源失败")
    }

    /**
     * 加载 int 颜色
     */
    private fun loadColorIntMap(path: String): HashMap<String, Int> {
        val jsonObject = loadJSONFromPath(path)
        val intMap = HashMap<String, Int>()
        jsonObject?.let {
            val keys = it.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // A value that is not a JSON string makes this cast throw. Nothing here catches
                // that, so it ends the whole load with doInBackground's failure result.
                val rgbaStr = it.get(key) as String
                // 不能解析 rgba 颜色
                try {
                    // Color.parseColor takes #RRGGBB or #AARRGGBB with alpha first, so "#80FF0000"
                    // is half-transparent red; strings it rejects are skipped.
                    intMap[key] = Color.parseColor(rgbaStr)
                } catch (e: IllegalArgumentException) {
                }
            }
        }
        return intMap
    }

    /**
     * 加载 ColorStateList 颜色
     */
    private fun loadColorStateListMap(path: String): HashMap<String, ColorStateList> {
        val pathDir = File(path)
        val colorStateListMap = HashMap<String, ColorStateList>()
        try {
            // If the color folder is missing, listFiles gives null and the loop throws; the catch
            // below then returns an empty map. An error in the middle of the loop keeps the
            // entries already added.
            for (file in pathDir.listFiles()) {
                val colorJSONFileName = file.absolutePath!!
                val colorStateListJSONObject = loadJSONFromPath(colorJSONFileName)
                colorStateListJSONObject?.let {
                    val colorStateList = loadColorStateListFromJSONObject(it)
                    colorStateList?.let {
                        val colorName = file.name
                        // For example, color/text_main.json becomes key text_main; a file whose
                        // JSON or default color fails to parse is left out.
                        colorStateListMap[colorName.removeSuffix(".json")] = it
                    }
                }
            }
        } catch (e: Exception) {
        }
        return colorStateListMap
    }

    /**
     * 加载 Drawable
     */
    private fun loadImageDrawableMap(path: String): HashMap<String, Drawable> {
        val pathDir = File(path)
        val drawableMap = HashMap<String, Drawable>()
        try {
            // A missing image folder makes list() return null; the loop then throws and the catch
            // yields an empty map.
            for (fileName in pathDir.list()) {
                var key = fileName
                // Strips .jpg and then .png, each at most once, so bg.png becomes bg and a.png.jpg
                // becomes a; any other extension stays in the key.
                for (s in listOf(".jpg", ".png")) {
                    key = key.removeSuffix(s)
                }
                // createFromPath returns null for a file it cannot decode, and such files get no
                // entry.
                val drawable = Drawable.createFromPath(File(path, fileName).absolutePath)
                drawable?.let {
                    drawableMap[key] = it
                }
            }
        } catch (e: Exception) {
        }
        return drawableMap
    }

    /**
     * 将 path 指定 json 文本转换 json 对象，若 path 指定文本不符合 json 格式，返回 null
     */
    private fun loadJSONFromPath(path: String): JSONObject? {
        val stringBuilder = StringBuilder()
        try {
            val inputStream = FileInputStream(File(path))
            val inputStreamReader = InputStreamReader(inputStream)
            val bufferedReader = BufferedReader(inputStreamReader)
            // Lines are joined without separators, which JSON tolerates because a newline outside
            // a string is only whitespace.
            var line = bufferedReader.readLine()
            while (line != null) {
                stringBuilder.append(line)
                line = bufferedReader.readLine()
            }
            bufferedReader.close()
            inputStreamReader.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // After a read failure the builder holds whatever was read, often nothing. Empty text is
        // rejected as JSON, so a missing file yields null.
        return try {
            JSONObject(stringBuilder.toString())
        } catch (e: JSONException) {
            null
        }
    }

    /**
     * color.json 方式加载 ColorStateList
     */
    private fun loadColorStateListFromJSONObject(jsonObject: JSONObject): ColorStateList? {
        try {
            val states = ArrayList<IntArray>()
            val colors = ArrayList<Int>()

            // * state 存在情况，先添加状态和颜色，然后添加 default
            val keys = jsonObject.keys()
            // ColorStateList uses the color of the first spec that matches, so the specs follow
            // the order keys() yields, and an earlier matching entry hides a later one.
            while (keys.hasNext()) {
                val key = keys.next()
                // Each recognised state key expects a nested object such as
                // {"true":"#FF0000","false":"#888888"}. Either half may be missing and is then
                // skipped; unknown keys, including default, are ignored in this loop.
                when (key) {
                    "state_selected" -> {
                        val trueColor = loadStateColor(jsonObject, key, "true")
                        val falseColor = loadStateColor(jsonObject, key, "false")
                        trueColor?.let {
                            states.add(intArrayOf(android.R.attr.state_selected))
                            colors.add(it)
                        }
                        falseColor?.let {
                            // A negated attribute makes the spec match only when that state is
                            // off.
                            states.add(intArrayOf(-android.R.attr.state_selected))
                            colors.add(it)
                        }
                    }
                    "state_focused" -> {
                        val trueColor = loadStateColor(jsonObject, key, "true")
                        val falseColor = loadStateColor(jsonObject, key, "false")
                        trueColor?.let {
                            states.add(intArrayOf(android.R.attr.state_focused))
                            colors.add(it)
                        }
                        falseColor?.let {
                            states.add(intArrayOf(-android.R.attr.state_focused))
                            colors.add(it)
                        }
                    }
                    "state_pressed" -> {
                        val trueColor = loadStateColor(jsonObject, key, "true")
                        val falseColor = loadStateColor(jsonObject, key, "false")
                        trueColor?.let {
                            states.add(intArrayOf(android.R.attr.state_pressed))
                            colors.add(it)
                        }
                        falseColor?.let {
                            states.add(intArrayOf(-android.R.attr.state_pressed))
                            colors.add(it)
                        }
                    }
                    "state_checked" -> {
                        val trueColor = loadStateColor(jsonObject, key, "true")
                        val falseColor = loadStateColor(jsonObject, key, "false")
                        trueColor?.let {
                            states.add(intArrayOf(android.R.attr.state_checked))
                            colors.add(it)
                        }
                        falseColor?.let {
                            states.add(intArrayOf(-android.R.attr.state_checked))
                            colors.add(it)
                        }
                    }
                    "state_checkable" -> {
                        val trueColor = loadStateColor(jsonObject, key, "true")
                        val falseColor = loadStateColor(jsonObject, key, "false")
                        trueColor?.let {
                            states.add(intArrayOf(android.R.attr.state_checkable))
                            colors.add(it)
                        }
                        falseColor?.let {
                            states.add(intArrayOf(-android.R.attr.state_checkable))
                            colors.add(it)
                        }
                    }
                    "state_window_focused" -> {
                        val trueColor = loadStateColor(jsonObject, key, "true")
                        val falseColor = loadStateColor(jsonObject, key, "false")
                        trueColor?.let {
                            states.add(intArrayOf(android.R.attr.state_window_focused))
                            colors.add(it)
                        }
                        falseColor?.let {
                            states.add(intArrayOf(-android.R.attr.state_window_focused))
                            colors.add(it)
                        }
                    }
                    "state_enabled" -> {
                        val trueColor = loadStateColor(jsonObject, key, "true")
                        val falseColor = loadStateColor(jsonObject, key, "false")
                        trueColor?.let {
                            states.add(intArrayOf(android.R.attr.state_enabled))
                            colors.add(it)
                        }
                        falseColor?.let {
                            states.add(intArrayOf(-android.R.attr.state_enabled))
                            colors.add(it)
                        }
                    }
                }
            }
            // * 添加 default 颜色
            val defaultColor = Color.parseColor(jsonObject.getString("default"))
            // An empty spec matches every state, so default goes last as the catch-all. For
            // {"state_pressed":{"true":"#FF0000"},"default":"#000000"}, the specs are [pressed]
            // and [] with colors red and black. A missing default throws, and the method returns
            // null.
            states.add(intArrayOf())
            colors.add(defaultColor)

            return ColorStateList(states.toTypedArray(), colors.toIntArray())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // * 根据 json 对象和状态获取 int 类型颜色
    private fun loadStateColor(jsonObject: JSONObject, state: String, boolValue: String): Int? {
        return try {
            // Returns null when the state object or its true or false entry is missing or not a
            // parseable color.
            Color.parseColor(jsonObject.getJSONObject(state).getString(boolValue))
        } catch (e: Exception) {
            null
        }
    }

    override fun getNeedSavingSkinInfo(): String {
        // Saves the path given at construction or by restoreSkin, not the folder this loader last
        // loaded.
        return skinPath
    }

    override fun restoreSkin(skinInfo: String) {
        // Only stores the path; no loading starts here.
        skinPath = skinInfo
    }
}
