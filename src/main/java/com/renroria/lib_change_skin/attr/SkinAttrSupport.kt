/*
 * Keeps a registry of skin attribute types keyed by XML attribute name, and turns a view's
 * inflation attributes into SkinAttr entries. init stores the context and registers the built-in
 * types. It must run before either lookup method, because the context is lateinit. An attribute is
 * kept only if its value references a resource whose entry name starts with "skin_" and its name
 * has a registered type.
 */
package com.renroria.lib_change_skin.attr

import android.content.Context
import android.util.AttributeSet

/**
 * 支持的属性项的管理类
 */
object SkinAttrSupport {

    private val mAttrTypes = HashMap<String, SkinAttrType>()

    private lateinit var mContext: Context

    fun init(context: Context) {
        mContext = context
        addSupportAttrTypes(
            arrayListOf(
                Background(),
                BackgroundTint(),
                Foreground(),
                TextColor(),
                TextColorHint(),
                SRC(),
                ChildDivider(),
                Tint(),
                DrawableTint(),
                ProgressTint()
            )
        )
    }

    /**
     * This throws if resourceId names no resource, because the entry-name lookup is not guarded
     * here.
     */
    fun getSkinAttr(attrName: String, resourceId: Int): SkinAttr? {
        val attrType = getSupportAttrType(attrName) ?: return null
        mContext.resources.getResourceEntryName(resourceId).also {
            return if (it.startsWith("skin_")) {
                SkinAttr(it, attrType)
            } else null
        }
    }

    fun getSkinAttrs(attrs: AttributeSet?): List<SkinAttr> {
        val skinAttrs = ArrayList<SkinAttr>()
        attrs ?: return skinAttrs

        for (i in 0 until attrs.attributeCount) {
            val attrName = attrs.getAttributeName(i)
            val attrValue = attrs.getAttributeValue(i)
            // needChangeSkin="false" anywhere in the set discards everything, including attributes
            // already collected before it.
            if (attrName == "needChangeSkin" && !attrValue.toBoolean()) {
                return ArrayList()
            }
            if (!attrValue.startsWith("@"))
                continue
            try {
                // Resource references arrive as "@" plus a decimal id, so "@2131034112" gives
                // 2131034112; a non-numeric value or an unknown id throws, and the catch skips it.
                val id = attrValue.substring(1).toInt()
                if (id == -1) continue
                val resName = mContext.resources.getResourceEntryName(id)
                if (resName.startsWith("skin_")) {
                    val attrType = getSupportAttrType(attrName)
                    attrType ?: continue
                    skinAttrs.add(SkinAttr(resName, attrType))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continue
            }
        }
        return skinAttrs
    }

    //通过这个方法来保存支持的属性 也可以自定义需要的属性
    //在SkinAttrType类的apply()方法中写入你要改变皮肤的属性逻辑
    fun addSupportAttrType(attrType: SkinAttrType) {
        // Registering a type name that already exists replaces the earlier entry.
        mAttrTypes[attrType.type] = attrType
    }

    fun addSupportAttrTypes(attrTypes: List<SkinAttrType>){
        for (skin in attrTypes){
            mAttrTypes[skin.type] = skin
        }
    }

    private fun getSupportAttrType(attrName: String): SkinAttrType? {
        return mAttrTypes[attrName]
    }
}
