package com.talterex.axe.share.config.picture

/**
 *Description: 图片配置菜单实体类
 */
data class AXPictureMenuModel(
    var id:String,
    var iconResId:Int,//图标资源id
    var name:String//菜单名称
) {
}
