/*
 * Looks up skin resources by name in a given Resources object and package, optionally appending
 * "_suffix" to each name so one package can hold several skins side by side. Each lookup turns the
 * name into an id with getIdentifier and then loads it. A missing name gives id 0, so the load
 * throws, and the exception is printed and turned into null. A drawable lookup retries the name
 * under the color type, and the color-drawable lookup reuses the color-int lookup.
 */
package com.renroria.lib_change_skin.resource.resourceManager

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils

class ResourceManager(resources: Resources,
                      pkgName: String?,
                      suffix: String?) : BaseResourceManager() {
    private var mResources: Resources = resources
    var mPkgName: String? = pkgName
    var mSuffix: String = ""
    private val DEFTYPE_DRAWABLE = "drawable"
    private val DEFTYPE_COLOR = "color"

    init {
        // A null suffix becomes the empty string, which makes appendSuffix leave names unchanged.
        mSuffix = suffix ?: ""
    }

    override fun getDrawableByResName(name: String): Drawable? {
        val drawableResName = appendSuffix(name)
        try {
            val id = mResources.getIdentifier(drawableResName, DEFTYPE_DRAWABLE, mPkgName)
            // getIdentifier returns 0 for an unknown name, and getDrawable(0) throws
            // Resources.NotFoundException, which sends control to the color fallback.
            return mResources.getDrawable(id, null)
        } catch (e: Exception) {
            // Not a drawable; try a color resource of the same name
            try {
                val id = mResources.getIdentifier(drawableResName, DEFTYPE_COLOR, mPkgName)
                return mResources.getDrawable(id, null)
            } catch (e1: Resources.NotFoundException) {
                // Only a not-found error is caught by the fallback; if the color lookup also
                // fails, the first exception is printed and null is returned.
                e.printStackTrace()
            }
        }
        return null
    }

    private fun appendSuffix(name: String): String {
        // For name "bg" and suffix "night" this yields "bg_night"; with an empty suffix it yields
        // "bg".
        return if (!TextUtils.isEmpty(mSuffix)) "${name}_${mSuffix}" else name
    }

    override fun getColorByResName(name: String): ColorStateList? {
        var colorResName = appendSuffix(name)
        var colorStateList : ColorStateList? = null

        try {
            val id = mResources.getIdentifier(colorResName, DEFTYPE_COLOR, mPkgName);
            colorStateList = mResources.getColorStateList(id)
        } catch (e : Exception) {
            e.printStackTrace()
        }

        return colorStateList
    }

    override fun getColorIntByResName(name: String): Int? {
        var colorResName = appendSuffix(name)
        var color: Int? = null

        try {
            val id = mResources.getIdentifier(colorResName, DEFTYPE_COLOR, mPkgName);
            color = mResources.getColor(id)
        } catch (e : Exception) {
            e.printStackTrace()
        }

        return color
    }

    override fun getColorDrawableByResName(name: String): Drawable? {
        try {
            // getColorIntByResName appends the suffix itself
            return getColorIntByResName(name)?.let { ColorDrawable(it) }
        }catch (e : Exception) {
            e.printStackTrace()
        }

        return null
    }

    override fun getResNameById(id: Int): String? {
        return try {
            // Resolves the entry name in this manager's Resources; an unknown id throws, and the
            // result is null.
            mResources.getResourceEntryName(id)
        } catch (e : Exception) {
            e.printStackTrace()
            null
        }
    }
}
