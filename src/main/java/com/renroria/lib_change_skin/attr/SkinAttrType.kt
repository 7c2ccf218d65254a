/*
 * Base class for one skinnable attribute; type is the XML attribute name used as its registry key.
 */
package com.renroria.lib_change_skin.attr

import com.renroria.lib_change_skin.SkinManager
import com.renroria.lib_change_skin.resource.resourceManager.BaseResourceManager

/**
 * 属性项抽象类
 */
abstract class SkinAttrType(var type: String) {

    //重要：写入需要皮肤框架更新的属性项逻辑的实现
    abstract fun apply(entity: Any, resName: String)


    //获取当前皮肤资源管理器
    fun getResourceManager(): BaseResourceManager {
        return SkinManager.getResourceManager()
    }

    val resourceManager: BaseResourceManager
        /**
         * Renaming the getter keeps it from clashing with getResourceManager() on the JVM.
         */
        @JvmName("resourceManager") get() = getResourceManager()
}
