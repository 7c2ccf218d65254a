/*
 * Declares the name-based lookups that a skin resource source provides for drawables, color state
 * lists, packed color ints and color drawables, plus a reverse lookup from a resource id to its
 * name; every result is nullable.
 */
package com.renroria.lib_change_skin.resource.resourceManager

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

abstract class BaseResourceManager {

    abstract fun getDrawableByResName(name: String): Drawable?

    abstract fun getColorByResName(name: String): ColorStateList?

    abstract fun getColorIntByResName(name: String): Int?

    abstract fun getColorDrawableByResName(name: String): Drawable?

    abstract fun getResNameById(id: Int): String?
}
