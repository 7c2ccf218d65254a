package com.talterex.axe.main.found.adapter

//代表tag 的标签数据类
data class AXTagBean(val tag: String, val uuid: String = "", val cnt: Int = 0, var isSelect: Boolean = false) {

}
