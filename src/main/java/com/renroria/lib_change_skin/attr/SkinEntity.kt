/*
 * Holds a target object and its skin attributes, and reapplies every attribute in list order when
 * apply runs.
 */
package com.renroria.lib_change_skin.attr

/**
 * 对应属性对象
 */
class SkinEntity(
    view: Any,
    skinAttrList: List<SkinAttr>
) {

    var entity: Any = view

    private val mAttrs: List<SkinAttr> = skinAttrList

    //更新当前entity对应的所有属性
    fun apply() {
        for (attr in mAttrs) {
            attr.apply(entity)
        }
    }

}
