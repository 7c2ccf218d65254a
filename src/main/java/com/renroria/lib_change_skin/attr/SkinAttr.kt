/*
 * Pairs one skin resource name with the attribute type that applies it.
 */
package com.renroria.lib_change_skin.attr

/**
 * 皮肤属性项
 */
class SkinAttr(//属性值 对应res资源名
    var resName: String,
    //属性类型
    var type: SkinAttrType
) {
    fun apply(entity: Any) {
        type.apply(entity, resName)
    }
}
