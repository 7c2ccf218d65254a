/*
 * One selectable share option: a title, image Ints for the unselected and selected states, and a
 * selection flag.
 */
package com.talterex.axe.bean

data class AXShareBottomTypeBean(var title: String, var notSelectImage: Int, var selectImage: Int, var isSelect: Boolean = false)
